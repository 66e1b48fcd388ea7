package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.NamedSet;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Model object for a hierarchy with a type, owned lists of levels, calculated members, named sets
 * and attributes, and selection and depth settings; own feature IDs are 18 to 25.
 */
public class HierarchyImpl extends BusinessObjectImpl implements Hierarchy {
	
	protected static final HierarchyType TYPE_EDEFAULT = HierarchyType.LEVEL_BASED;
	protected HierarchyType type = TYPE_EDEFAULT;
	
	protected EList<Level> levels;
	
	protected EList<CalculatedMember> calculatedMembers;

	protected EList<NamedSet> namedSets;

	protected EList<Attribute> attributes;
	
	protected static final boolean ALLOWS_MEMBER_SELECTION_EDEFAULT = true;
	protected boolean allowsMemberSelection = ALLOWS_MEMBER_SELECTION_EDEFAULT;
	protected static final boolean ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT = false;
	protected boolean allowsMemberSelectionCompletion = ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT;
	protected static final int MAX_DEPTH_EDEFAULT = 0;
	protected int maxDepth = MAX_DEPTH_EDEFAULT;

	protected HierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.HIERARCHY;
	}
	
	public HierarchyType getType() {
		return type;
	}

	public void setType(HierarchyType newType) {
		HierarchyType oldType = type;
		// Null is replaced by the level-based default, so getType never returns null.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldType, type));
	}

	/**
	 * Lists are created on first access; eIsSet checks the fields directly so that reading does
	 * not create them.
	 */
	public List<Level> getLevels() {
		if (levels == null)
			levels = new EObjectContainmentWithInverseEList<Level>(Level.class, this, 19, 18);
		return levels;
	}

	public List<CalculatedMember> getCalculatedMembers() {
		if (calculatedMembers == null)
			calculatedMembers = new EObjectContainmentWithInverseEList<CalculatedMember>(CalculatedMember.class, this, 20, 7);
		return calculatedMembers;
	}
	
	public List<NamedSet> getNamedSets() {
		if (namedSets == null)
			namedSets = new EObjectContainmentWithInverseEList<NamedSet>(NamedSet.class, this, 21, 7);
		return namedSets;
	}
	
	public List<Attribute> getAttributes() {
		if (attributes == null)
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, 22);
		return attributes;
	}

	public boolean isAllowsMemberSelection() {
		return allowsMemberSelection;
	}

	public void setAllowsMemberSelection(boolean newAllowsMemberSelection) {
		boolean oldAllowsMemberSelection = allowsMemberSelection;
		allowsMemberSelection = newAllowsMemberSelection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldAllowsMemberSelection, allowsMemberSelection));
	}

	public boolean isAllowsMemberSelectionCompletion() {
		return allowsMemberSelectionCompletion;
	}

	public void setAllowsMemberSelectionCompletion(boolean newAllowsMemberSelectionCompletion) {
		boolean oldAllowsMemberSelectionCompletion = allowsMemberSelectionCompletion;
		allowsMemberSelectionCompletion = newAllowsMemberSelectionCompletion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldAllowsMemberSelectionCompletion, allowsMemberSelectionCompletion));
	}

	public int getMaxDepth() {
		return maxDepth;
	}

	public void setMaxDepth(int newMaxDepth) {
		int oldMaxDepth = maxDepth;
		maxDepth = newMaxDepth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldMaxDepth, maxDepth));
	}

	/**
	 * Walks up the containers and stops at the first analysis dimension or dimension; a hierarchy
	 * outside both is never default.
	 */
	public boolean isDefaultHierarchy() {
		EObject container = this;
		while (container != null) {
			if (container instanceof AnalysisDimension) {
				AnalysisDimension analysisDimension = (AnalysisDimension)container;
				// Compared by identity, so an equal but distinct hierarchy does not match.
				return (analysisDimension.getDefaultHierarchy() == this);
			}
			
			if (container instanceof Dimension) {
				Dimension dimension = (Dimension)container;
				return (dimension.getActiveHierarchy() == this);
			}
			
			container = container.eContainer();
		}
		
		return false;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 19:
				// Called when a child sets its back reference to this hierarchy; basicAdd avoids
				// calling the inverse again.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getLevels()).basicAdd(otherEnd, msgs);
			case 20:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCalculatedMembers()).basicAdd(otherEnd, msgs);
			case 21:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getNamedSets()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 19:
				return ((InternalEList<?>)getLevels()).basicRemove(otherEnd, msgs);
			case 20:
				return ((InternalEList<?>)getCalculatedMembers()).basicRemove(otherEnd, msgs);
			case 21:
				return ((InternalEList<?>)getNamedSets()).basicRemove(otherEnd, msgs);
			case 22:
				return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 18:
				return getType();
			case 19:
				return getLevels();
			case 20:
				return getCalculatedMembers();
			case 21:
				return getNamedSets();
			case 22:
				return getAttributes();
			case 23:
				return isAllowsMemberSelection() ? Boolean.TRUE : Boolean.FALSE;
			case 24:
				return isAllowsMemberSelectionCompletion() ? Boolean.TRUE : Boolean.FALSE;
			case 25:
				return new Integer(getMaxDepth());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 18:
				setType((HierarchyType)newValue);
				return;
			case 19:
				// Setting a list replaces its whole content; the new value must be a collection of
				// the matching element type.
				getLevels().clear();
				getLevels().addAll((Collection<? extends Level>)newValue);
				return;
			case 20:
				getCalculatedMembers().clear();
				getCalculatedMembers().addAll((Collection<? extends CalculatedMember>)newValue);
				return;
			case 21:
				getNamedSets().clear();
				getNamedSets().addAll((Collection<? extends NamedSet>)newValue);
				return;
			case 22:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;				
			case 23:
				setAllowsMemberSelection(((Boolean)newValue).booleanValue());
				return;
			case 24:
				setAllowsMemberSelectionCompletion(((Boolean)newValue).booleanValue());
				return;
			case 25:
				setMaxDepth(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 18:
				setType(TYPE_EDEFAULT);
				return;
			case 19:
				getLevels().clear();
				return;
			case 20:
				getCalculatedMembers().clear();
				return;
			case 21:
				getNamedSets().clear();
				return;
			case 22:
				getAttributes().clear();
				return;
			case 23:
				setAllowsMemberSelection(ALLOWS_MEMBER_SELECTION_EDEFAULT);
				return;
			case 24:
				setAllowsMemberSelectionCompletion(ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT);
				return;
			case 25:
				setMaxDepth(MAX_DEPTH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 18:
				return type != TYPE_EDEFAULT;
			case 19:
				return levels != null && !levels.isEmpty();
			case 20:
				return calculatedMembers != null && !calculatedMembers.isEmpty();
			case 21:
				return namedSets != null && !namedSets.isEmpty();
			case 22:
				return attributes != null && !attributes.isEmpty();
			case 23:
				return allowsMemberSelection != ALLOWS_MEMBER_SELECTION_EDEFAULT;
			case 24:
				return allowsMemberSelectionCompletion != ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT;
			case 25:
				return maxDepth != MAX_DEPTH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only scalar features are printed; list contents are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", allowsMemberSelection: ");
		result.append(allowsMemberSelection);
		result.append(", allowsMemberSelectionCompletion: ");
		result.append(allowsMemberSelectionCompletion);
		result.append(", maxDepth: ");
		result.append(maxDepth);
		result.append(')');
		return result.toString();
	}

} //HierarchyImpl
