package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Hierarchy</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getLevels <em>Levels</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getCalculatedMembers <em>Calculated Members</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getKeyDimension <em>Key Dimension</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getParentKeyDimension <em>Parent Key Dimension</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#isWithTotalLevel <em>With Total Level</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getTotalLevelCaption <em>Total Level Caption</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getDefaultMember <em>Default Member</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getMaxDepth <em>Max Depth</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#isAllowsMemberSelection <em>Allows Member Selection</em>}</li>
 * </ul>
 */
public class HierarchyImpl extends BusinessObjectImpl implements Hierarchy {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 */
	protected static final HierarchyType TYPE_EDEFAULT = HierarchyType.LEVEL_BASED;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 */
	protected HierarchyType type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLevels() <em>Levels</em>}' containment reference list.
	 *
	 * @see #getLevels()
	 */
	protected EList<Level> levels;

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference list.
	 *
	 * @see #getAttributes()
	 */
	protected EList<Attribute> attributes;

	/**
	 * The cached value of the '{@link #getCalculatedMembers() <em>Calculated Members</em>}' containment reference list.
	 *
	 * @see #getCalculatedMembers()
	 */
	protected EList<CalculatedMember> calculatedMembers;

	/**
	 * The cached value of the '{@link #getKeyDimension() <em>Key Dimension</em>}' reference.
	 *
	 * @see #getKeyDimension()
	 */
	protected Dimension keyDimension;

	/**
	 * The cached value of the '{@link #getParentKeyDimension() <em>Parent Key Dimension</em>}' reference.
	 *
	 * @see #getParentKeyDimension()
	 */
	protected Dimension parentKeyDimension;

	/**
	 * The default value of the '{@link #isWithTotalLevel() <em>With Total Level</em>}' attribute.
	 *
	 * @see #isWithTotalLevel()
	 */
	protected static final boolean WITH_TOTAL_LEVEL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithTotalLevel() <em>With Total Level</em>}' attribute.
	 *
	 * @see #isWithTotalLevel()
	 */
	protected boolean withTotalLevel = WITH_TOTAL_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getTotalLevelCaption() <em>Total Level Caption</em>}' attribute.
	 *
	 * @see #getTotalLevelCaption()
	 */
	protected static final String TOTAL_LEVEL_CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTotalLevelCaption() <em>Total Level Caption</em>}' attribute.
	 *
	 * @see #getTotalLevelCaption()
	 */
	protected String totalLevelCaption = TOTAL_LEVEL_CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 *
	 * @see #getDefaultMember()
	 */
	protected static final String DEFAULT_MEMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 *
	 * @see #getDefaultMember()
	 */
	protected String defaultMember = DEFAULT_MEMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxDepth() <em>Max Depth</em>}' attribute.
	 *
	 * @see #getMaxDepth()
	 */
	protected static final int MAX_DEPTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxDepth() <em>Max Depth</em>}' attribute.
	 *
	 * @see #getMaxDepth()
	 */
	protected int maxDepth = MAX_DEPTH_EDEFAULT;

	/**
	 * The default value of the '{@link #isAllowsMemberSelection() <em>Allows Member Selection</em>}' attribute.
	 *
	 * @see #isAllowsMemberSelection()
	 */
	protected static final boolean ALLOWS_MEMBER_SELECTION_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAllowsMemberSelection() <em>Allows Member Selection</em>}' attribute.
	 *
	 * @see #isAllowsMemberSelection()
	 */
	protected boolean allowsMemberSelection = ALLOWS_MEMBER_SELECTION_EDEFAULT;

	protected HierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.HIERARCHY;
	}

	public HierarchyType getType() {
		return type;
	}

	public void setType(HierarchyType newType) {
		HierarchyType oldType = type;
		// A null type is stored as LEVEL_BASED, so getType never returns null, and the
		// notification carries the stored value rather than the null that was passed in.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__TYPE, oldType, type));
	}

	public EList<Level> getLevels() {
		// The list is created on first access. Feature 31 is this hierarchy's levels list, and
		// adding a level through it also sets that level's container to this hierarchy.
		if (levels == null) {
			// 30 is the level's hierarchy feature
			levels = new EObjectContainmentWithInverseEList<Level>(Level.class, this, BusinessPackage.HIERARCHY__LEVELS, 30);
		}
		return levels;
	}

	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			// Attributes are contained without an opposite feature, so adding one only sets its
			// container. Nothing on the attribute points back here.
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, BusinessPackage.HIERARCHY__ATTRIBUTES);
		}
		return attributes;
	}

	public EList<CalculatedMember> getCalculatedMembers() {
		if (calculatedMembers == null) {
			// 12 is the calculated member's feature pointing back to its hierarchy
			calculatedMembers = new EObjectContainmentWithInverseEList<CalculatedMember>(CalculatedMember.class, this, BusinessPackage.HIERARCHY__CALCULATED_MEMBERS, 12);
		}
		return calculatedMembers;
	}

	public Dimension getKeyDimension() {
		return keyDimension;
	}

	public void setKeyDimension(Dimension newKeyDimension) {
		// This is a plain reference with no inverse. The getter returns the stored object as is,
		// and a SET notification is sent even when the value is unchanged.
		Dimension oldKeyDimension = keyDimension;
		keyDimension = newKeyDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__KEY_DIMENSION, oldKeyDimension, keyDimension));
	}

	public Dimension getParentKeyDimension() {
		return parentKeyDimension;
	}

	public void setParentKeyDimension(Dimension newParentKeyDimension) {
		Dimension oldParentKeyDimension = parentKeyDimension;
		parentKeyDimension = newParentKeyDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION, oldParentKeyDimension, parentKeyDimension));
	}

	public boolean isWithTotalLevel() {
		return withTotalLevel;
	}

	public void setWithTotalLevel(boolean newWithTotalLevel) {
		boolean oldWithTotalLevel = withTotalLevel;
		withTotalLevel = newWithTotalLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL, oldWithTotalLevel, withTotalLevel));
	}

	public String getTotalLevelCaption() {
		return totalLevelCaption;
	}

	public void setTotalLevelCaption(String newTotalLevelCaption) {
		String oldTotalLevelCaption = totalLevelCaption;
		totalLevelCaption = newTotalLevelCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION, oldTotalLevelCaption, totalLevelCaption));
	}

	public String getDefaultMember() {
		return defaultMember;
	}

	public void setDefaultMember(String newDefaultMember) {
		String oldDefaultMember = defaultMember;
		defaultMember = newDefaultMember;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__DEFAULT_MEMBER, oldDefaultMember, defaultMember));
	}

	public int getMaxDepth() {
		return maxDepth;
	}

	public void setMaxDepth(int newMaxDepth) {
		// No range check is made; any int, including a negative one, is stored. The default 0
		// counts as unset.
		int oldMaxDepth = maxDepth;
		maxDepth = newMaxDepth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__MAX_DEPTH, oldMaxDepth, maxDepth));
	}

	public boolean isAllowsMemberSelection() {
		return allowsMemberSelection;
	}

	public void setAllowsMemberSelection(boolean newAllowsMemberSelection) {
		boolean oldAllowsMemberSelection = allowsMemberSelection;
		allowsMemberSelection = newAllowsMemberSelection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION, oldAllowsMemberSelection, allowsMemberSelection));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This runs when the other end starts the link, for example Level.setHierarchy(this).
		// basicAdd inserts without calling back into the level, which stops the two ends from
		// looping. Attributes (32) have no opposite, so they never arrive here.
		switch (featureID) {
			case BusinessPackage.HIERARCHY__LEVELS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getLevels()).basicAdd(otherEnd, msgs);
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCalculatedMembers()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Feature 32 is listed here even without an opposite. A contained attribute that is moved
		// elsewhere must still be dropped from this list.
		switch (featureID) {
			case BusinessPackage.HIERARCHY__LEVELS:
				return ((InternalEList<?>)getLevels()).basicRemove(otherEnd, msgs);
			case BusinessPackage.HIERARCHY__ATTRIBUTES:
				return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				return ((InternalEList<?>)getCalculatedMembers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 30 to 40 are this class's own features. Any other ID goes to BusinessObjectImpl.
		// Primitive values are returned boxed.
		switch (featureID) {
			case BusinessPackage.HIERARCHY__TYPE:
				return getType();
			case BusinessPackage.HIERARCHY__LEVELS:
				return getLevels();
			case BusinessPackage.HIERARCHY__ATTRIBUTES:
				return getAttributes();
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				return getCalculatedMembers();
			case BusinessPackage.HIERARCHY__KEY_DIMENSION:
				return getKeyDimension();
			case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
				return getParentKeyDimension();
			case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
				return isWithTotalLevel() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
				return getTotalLevelCaption();
			case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
				return getDefaultMember();
			case BusinessPackage.HIERARCHY__MAX_DEPTH:
				return new Integer(getMaxDepth());
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				return isAllowsMemberSelection() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// For the three lists, newValue must be a Collection. The list is cleared first, which
		// detaches the old children, and then refilled. Objects added this way leave their
		// previous container.
		switch (featureID) {
			case BusinessPackage.HIERARCHY__TYPE:
				setType((HierarchyType)newValue);
				return;
			case BusinessPackage.HIERARCHY__LEVELS:
				getLevels().clear();
				getLevels().addAll((Collection<? extends Level>)newValue);
				return;
			case BusinessPackage.HIERARCHY__ATTRIBUTES:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				getCalculatedMembers().clear();
				getCalculatedMembers().addAll((Collection<? extends CalculatedMember>)newValue);
				return;
			case BusinessPackage.HIERARCHY__KEY_DIMENSION:
				setKeyDimension((Dimension)newValue);
				return;
			case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
				setParentKeyDimension((Dimension)newValue);
				return;
			case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
				// Boolean and Integer values are unboxed, so a null newValue for features 36, 39
				// or 40 throws NullPointerException.
				setWithTotalLevel((Boolean)newValue);
				return;
			case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
				setTotalLevelCaption((String)newValue);
				return;
			case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
				setDefaultMember((String)newValue);
				return;
			case BusinessPackage.HIERARCHY__MAX_DEPTH:
				setMaxDepth((Integer)newValue);
				return;
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				setAllowsMemberSelection((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each feature goes back to its declared default. Clearing a list also removes the
		// children from this container.
		switch (featureID) {
			case BusinessPackage.HIERARCHY__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case BusinessPackage.HIERARCHY__LEVELS:
				getLevels().clear();
				return;
			case BusinessPackage.HIERARCHY__ATTRIBUTES:
				getAttributes().clear();
				return;
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				getCalculatedMembers().clear();
				return;
			case BusinessPackage.HIERARCHY__KEY_DIMENSION:
				setKeyDimension((Dimension)null);
				return;
			case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
				setParentKeyDimension((Dimension)null);
				return;
			case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
				setWithTotalLevel(WITH_TOTAL_LEVEL_EDEFAULT);
				return;
			case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
				setTotalLevelCaption(TOTAL_LEVEL_CAPTION_EDEFAULT);
				return;
			case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
				setDefaultMember(DEFAULT_MEMBER_EDEFAULT);
				return;
			case BusinessPackage.HIERARCHY__MAX_DEPTH:
				setMaxDepth(MAX_DEPTH_EDEFAULT);
				return;
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				setAllowsMemberSelection(ALLOWS_MEMBER_SELECTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A list counts as set only when it holds elements. A list that was never read is still
		// null and is not created here. Enum literals are singletons, so the identity comparison
		// on type is enough.
		switch (featureID) {
			case BusinessPackage.HIERARCHY__TYPE:
				return type != TYPE_EDEFAULT;
			case BusinessPackage.HIERARCHY__LEVELS:
				return levels != null && !levels.isEmpty();
			case BusinessPackage.HIERARCHY__ATTRIBUTES:
				return attributes != null && !attributes.isEmpty();
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				return calculatedMembers != null && !calculatedMembers.isEmpty();
			case BusinessPackage.HIERARCHY__KEY_DIMENSION:
				return keyDimension != null;
			case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
				return parentKeyDimension != null;
			case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
				return withTotalLevel != WITH_TOTAL_LEVEL_EDEFAULT;
			case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
				// Because the default caption is null, any non-null caption, including an empty
				// string, counts as set.
				return TOTAL_LEVEL_CAPTION_EDEFAULT == null ? totalLevelCaption != null : !TOTAL_LEVEL_CAPTION_EDEFAULT.equals(totalLevelCaption);
			case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
				return DEFAULT_MEMBER_EDEFAULT == null ? defaultMember != null : !DEFAULT_MEMBER_EDEFAULT.equals(defaultMember);
			case BusinessPackage.HIERARCHY__MAX_DEPTH:
				return maxDepth != MAX_DEPTH_EDEFAULT;
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				return allowsMemberSelection != ALLOWS_MEMBER_SELECTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only its base description, since its fields have not been loaded.
		if (eIsProxy()) return super.toString();

		// Only attribute values are listed. References and child lists are left out. Example: "
		// (type: LEVEL_BASED, withTotalLevel: false, ..., maxDepth: 0, allowsMemberSelection:
		// true)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", withTotalLevel: ");
		result.append(withTotalLevel);
		result.append(", totalLevelCaption: ");
		result.append(totalLevelCaption);
		result.append(", defaultMember: ");
		result.append(defaultMember);
		result.append(", maxDepth: ");
		result.append(maxDepth);
		result.append(", allowsMemberSelection: ");
		result.append(allowsMemberSelection);
		result.append(')');
		return result.toString();
	}

} //HierarchyImpl
