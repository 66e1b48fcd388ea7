package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

/**
 * <b>INTERNAL</b><p>
 */
public class ResultObjectImpl  extends BOQueryObject implements ResultObject {

	/**
	 * Defaults: visible, empty hierarchy id and alias, levelDepth -1, no member selection, not a
	 * hierarchy, not a stripping candidate.
	 */
	private boolean isVisible = true;
	private String activeHierarchyIdentifier = ""; //$NON-NLS-1$
	private int levelDepth = -1;
	private String uniqueName = ""; //$NON-NLS-1$
    private String aliasName = ""; //$NON-NLS-1$
	private MemberSelectionImpl queryMS = null;
	private boolean hierarchy = false;
	private boolean isQueryStrippingCandidate = false;

	public ResultObjectImpl() {}

	public ResultObjectImpl(String objectIdentifier) {
		super(objectIdentifier);
	}
	
	/**
	 * Build a ResultObjectImpl With A uUniqueQualifiedObjectName
	 * @param uri - The object id
	 * @param objectUniqueName the unique Name
	 * @param bVisible - The Visibilty
	 */
	public ResultObjectImpl(String uri, String objectUniqueName, boolean bVisible) {
		// Through the three-argument constructor, hierarchy id and alias start empty, not null;
		// uniqueName is set only after the chained constructor returns.
		this (uri, bVisible,""); //$NON-NLS-1$
    uniqueName = objectUniqueName;
	}

	/**
	 * Build a ResultObjectImpl in the BOQueryImpl
	 * @param uri - The object id
	 * @param bVisible - The Visibilty
	 */
	public ResultObjectImpl(String uri, boolean bVisible) {
		this (uri, bVisible,""); //$NON-NLS-1$
	}

	/**
	 * Build a ResultObject in the BOQueryImpl
	 * @param uri - The object id
	 * @param bVisible - The Visibilty
	 * @param activeHierarchyURI - The Uri of the ActifHierarchy
	 */
	public ResultObjectImpl(String uri, boolean bVisible, String activeHierarchyURI) {
		this (uri, bVisible, activeHierarchyURI, ""); //$NON-NLS-1$
	}

	/**
	 * Build a ResultObject in the BOQueryImpl
	 * @param uri - The object id
	 * @param bVisible - The Visibilty
	 * @param hierarchyIdentifier - The identifier of the HierarchyObject
	 * @param anAliasName The object alias name
	 */
	public ResultObjectImpl(String uri, boolean bVisible, String hierarchyIdentifier, String anAliasName) {
		super(uri);
		isVisible = bVisible;
		activeHierarchyIdentifier = hierarchyIdentifier;
		queryMS = null;
		aliasName = anAliasName;
	}

	/**
	 * Copy constructor
	 * @param rhs The ResultObjectImpl to copy
	 */
	protected ResultObjectImpl(ResultObjectImpl rhs) {
		// The copy takes over every field, so clone gives an object equal to its source.
		super(rhs.Identifier, rhs.businessName);
		isVisible = rhs.isVisible;
		uniqueName = rhs.uniqueName;
		aliasName = rhs.aliasName;
		isQueryStrippingCandidate = rhs.isQueryStrippingCandidate;
		activeHierarchyIdentifier=(rhs.activeHierarchyIdentifier);
		levelDepth = (rhs.levelDepth);
		// The member selection is deep-copied so that the copy and the source can be edited
		// independently.
		if (rhs.queryMS != null)
			queryMS = new MemberSelectionImpl(rhs.queryMS);
		hierarchy = rhs.hierarchy;
	}

	@Override
	@SuppressWarnings({"PMD.UseStringBufferForStringAppends"})
	public String toString () {
		// uniqueName and businessName show only when non-null, so an empty string still prints its
		// brackets. activeHierarchyIdentifier is dereferenced without a null check, so a null
		// value set through the setter throws here.
		return (businessName == null ? "" : " [businessName=" + businessName + "]") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ (uniqueName == null ? "" :  " [uniqueName=" + uniqueName +"]")  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$ //$NON-NLS-4$//$NON-NLS-5$
				+ " [Identifier=" + Identifier + "]" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ (activeHierarchyIdentifier.length()>0 ?  " [activeHierarchyIdentifier=" + activeHierarchyIdentifier + "]" : "") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ (!isVisible ? " [hidden object]" : "") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ (isQueryStrippingCandidate ? " [Stripped object]" : "") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ (queryMS == null ? "" : " [memberSelection "  + queryMS + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Compares by object identifier alone, unlike equals, which compares every field; Identifier
	 * must be non-null.
	 */
	boolean isSameReqObject( ResultObjectImpl other) {
		return Identifier.equals(other.Identifier);
	}

	boolean isSameReqObjectId( String uri) {
		return Identifier.equals(uri);
	}

	/**
	 * Get The Object Unique Name
	 * @return objectUniqueName
	 */
	public String getUniqueName() {
		return uniqueName;
	}

  /**
   *  Returns the visibility of the objet
   *  @return <CODE>true</CODE> if resultobject is visible in the select otherwise <CODE>false</CODE>
   */
  public boolean isVisible() {
    return isVisible;
  }

	/**
	 * Set The Object Unique Name
	 * @param uniqueobjectUame  The object unique Name 
	 */
	public void setUniqueName(String uniqueobjectUame) {
		uniqueName = uniqueobjectUame;
	}
	/**
	 * Set the Visibility
	 * @param visible - visibility
	 */
	public void setVisible(boolean visible) {
		isVisible = visible;
	}

	/**
	 * Checks whether an alias name is set.
	 * 
	 * @return true if the aliasName is not null nor empty
	 */
	public boolean hasAliasName() {
		// Null and empty both count as no alias.
		return aliasName != null && aliasName.length() > 0;
	}

	/**
	 * Returns the aliasName.
	 * 
	 * @return String
	 */
	public String getAliasName() {
		return aliasName;
	}

	/**
	 * Sets the aliasName.
	 * 
	 * @param anAliasName
	 *            The aliasName to set
	 */
	public void setAliasName(String anAliasName) {
		aliasName = anAliasName;
	}

	/**
	 * @return the activeHierarchyIdentifier
	 */
	public String getActiveHierarchyIdentifier() {
		return activeHierarchyIdentifier;
	}

	/**
	 * @param hierarchyIdentifier - the active hierarchy identifier to set
	 */
	public void setActiveHierarchyIdentifier(String hierarchyIdentifier) {
		this.activeHierarchyIdentifier = hierarchyIdentifier;
	}

	/**
	 * @return - the Level Depth
	 */
	public int getLevelDepth() {
		return levelDepth;
	}

	/**
	 * @param level - the level depth to set
	 */
	public void setLevelDepth(int level) {
		levelDepth = level;
	}

	/**
	 * @return the queryMS
	 */
	public MemberSelection getMemberSelection() {
		return queryMS;
	}

	/**
	 * Create and set the queryMS to set
	 * @param hierarchyIdentifier - The HierarchyId
	 * @return The Member Selection
	 */
	public MemberSelection createMemberSelection(String hierarchyIdentifier) {
		queryMS = new MemberSelectionImpl(hierarchyIdentifier);
		return queryMS;
	}

	/**
	 * @param ms - set the queryMS
	 */
	public void setMemberSelection(MemberSelection ms) {
		// The cast makes this accept only MemberSelectionImpl instances or null; any other
		// implementation throws ClassCastException.
		queryMS = (MemberSelectionImpl) ms;
	}

	/**
	 *   Accept The Visitor - Gets Recursed Down The BOQuery Tree
	 * @param visitor - The BOQueryVisitor
	 * @return The object created by the visitor
	 * @throws QuerySpecException
	 */
	@Override
	public Object accept (BOQueryVisitor visitor) throws QuerySpecException {
		// Order of visits: this object, then the base-class children, then the member selection;
		// only this object's visit result is returned.
		Object o = visitor.visit(this);

		super.accept(visitor);

		if (getMemberSelection() != null)
			((MemberSelectionImpl)getMemberSelection()).accept(visitor);

		return o;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Clone goes through the copy constructor rather than Object.clone, and never throws
		// CloneNotSupportedException.
		return new ResultObjectImpl(this);
	}
	/**
	 * @return the hierarchy
	 */
	public boolean isHierarchy() {
		return hierarchy;
	}

	/**
	 * @param isHierarchy - the hierarchy flag to set
	 */
	public void setHierarchy(boolean isHierarchy) {
		this.hierarchy = isHierarchy;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
  public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ResultObjectImpl other = (ResultObjectImpl) obj;
		if (activeHierarchyIdentifier == null) {
			if (other.activeHierarchyIdentifier != null)
				return false;
		} else if (!activeHierarchyIdentifier
				.equals(other.activeHierarchyIdentifier))
			return false;
		if (aliasName == null) {
			if (other.aliasName != null)
				return false;
		} else if (!aliasName.equals(other.aliasName))
			return false;
		if (hierarchy != other.hierarchy)
			return false;
		if (isQueryStrippingCandidate != other.isQueryStrippingCandidate)
			return false;
		if (isVisible != other.isVisible)
			return false;
		if (levelDepth != other.levelDepth)
			return false;
		if (queryMS == null) {
			if (other.queryMS != null)
				return false;
		} else if (!queryMS.equals(other.queryMS))
			return false;
		if (uniqueName == null) {
			if (other.uniqueName != null)
				return false;
		} else if (!uniqueName.equals(other.uniqueName))
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
  public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime
				* result
				+ ((activeHierarchyIdentifier == null) ? 0 : activeHierarchyIdentifier
						.hashCode());
		result = prime * result
				+ ((aliasName == null) ? 0 : aliasName.hashCode());
		// The constants 1231 and 1237 follow Boolean.hashCode. Every field compared in equals is
		// also hashed here, so the equals and hashCode contract holds.
		result = prime * result + (hierarchy ? 1231 : 1237);
		result = prime * result + (isQueryStrippingCandidate ? 1231 : 1237);
		result = prime * result + (isVisible ? 1231 : 1237);
		result = prime * result + levelDepth;
		result = prime * result + ((queryMS == null) ? 0 : queryMS.hashCode());
		result = prime * result
				+ ((uniqueName == null) ? 0 : uniqueName.hashCode());
		return result;
	}	

	/**
	 * Sets if the object is suitable in order to be stripped in the context of interactive query stripping
	 * @param value
	 */
	public void setQueryStrippingCandidate(boolean value) {
		isQueryStrippingCandidate = value;
	}

	/**
	 * Check if the object is suitable in order to be stripped in the context of interactive query stripping
	 * @return true if the object is suitable in order to be stripped in the context of interactive query stripping
	 */
	public boolean isQueryStrippingCandidate() {
		return isQueryStrippingCandidate;
	}
}
