package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Level</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#getHierarchy <em>Hierarchy</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#getDimension <em>Dimension</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#isAllLevel <em>All Level</em>}</li>
 * </ul>
 */
public class LevelImpl extends BusinessObjectImpl implements Level {
	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference list.
	 *
	 * @see #getAttributes()
	 */
	protected EList<Attribute> attributes;

	/**
	 * The cached value of the '{@link #getDimension() <em>Dimension</em>}' reference.
	 *
	 * @see #getDimension()
	 */
	protected Dimension dimension;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 */
	protected static final DimensionType TYPE_EDEFAULT = DimensionType.REGULAR;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 */
	protected DimensionType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAllLevel() <em>All Level</em>}' attribute.
	 *
	 * @see #isAllLevel()
	 */
	protected static final boolean ALL_LEVEL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAllLevel() <em>All Level</em>}' attribute.
	 *
	 * @see #isAllLevel()
	 */
	protected boolean allLevel = ALL_LEVEL_EDEFAULT;

	protected LevelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.LEVEL;
	}

	public Hierarchy getHierarchy() {
		// No field holds the hierarchy; it is derived from the container. A level contained
		// through any feature other than 30 reports null.
		if (eContainerFeatureID != BusinessPackage.LEVEL__HIERARCHY) return null;
		return (Hierarchy)eContainer();
	}

	public NotificationChain basicSetHierarchy(Hierarchy newHierarchy, NotificationChain msgs) {
		// Only this side's container pointer changes. The hierarchy's levels list is not touched,
		// so the caller must update that end itself.
		msgs = eBasicSetContainer((InternalEObject)newHierarchy, BusinessPackage.LEVEL__HIERARCHY, msgs);
		return msgs;
	}

	public void setHierarchy(Hierarchy newHierarchy) {
		// The full relink runs when the target differs from the current container, or when it is
		// the same object but holds this level through another feature. Otherwise only a SET
		// notification with equal old and new values is sent.
		if (newHierarchy != eInternalContainer() ||
			(eContainerFeatureID != BusinessPackage.LEVEL__HIERARCHY && newHierarchy != null)) {
			// This rejects a hierarchy that sits inside this level, which would make a containment
			// cycle.
			if (EcoreUtil.isAncestor(this, newHierarchy))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The level leaves its old container before it joins the new one, so it is never in
			// two levels lists at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 31 is the hierarchy's levels feature
			if (newHierarchy != null)
				msgs = ((InternalEObject)newHierarchy).eInverseAdd(this, 31, Hierarchy.class, msgs);
			// All changes are gathered in one chain and dispatched together after both ends agree.
			msgs = basicSetHierarchy(newHierarchy, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.LEVEL__HIERARCHY, newHierarchy, newHierarchy));
	}

	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			// Feature IDs are numbered per class. Here 31 is the level's attributes, whereas in
			// HierarchyImpl 31 is levels and 32 is attributes.
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, BusinessPackage.LEVEL__ATTRIBUTES);
		}
		return attributes;
	}

	public Dimension getDimension() {
		return dimension;
	}

	public void setDimension(Dimension newDimension) {
		Dimension oldDimension = dimension;
		dimension = newDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.LEVEL__DIMENSION, oldDimension, dimension));
	}

	public DimensionType getType() {
		return type;
	}

	public void setType(DimensionType newType) {
		DimensionType oldType = type;
		// A null type is stored as REGULAR.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.LEVEL__TYPE, oldType, type));
	}

	public boolean isAllLevel() {
		return allLevel;
	}

	public void setAllLevel(boolean newAllLevel) {
		boolean oldAllLevel = allLevel;
		allLevel = newAllLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.LEVEL__ALL_LEVEL, oldAllLevel, allLevel));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// This is reached from the hierarchy's levels list. Any previous container is left
			// first, then the pointer is set without calling back, because the list already holds
			// this level.
			case BusinessPackage.LEVEL__HIERARCHY:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetHierarchy((Hierarchy)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				// The hierarchy has already removed this level from its list, so only the pointer
				// is cleared.
				return basicSetHierarchy(null, msgs);
			case BusinessPackage.LEVEL__ATTRIBUTES:
				return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When this level leaves a hierarchy, the hierarchy is told to drop it from its levels
		// feature (31). Other container features are handled by the superclass.
		switch (eContainerFeatureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				return eInternalContainer().eInverseRemove(this, 31, Hierarchy.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				return getHierarchy();
			case BusinessPackage.LEVEL__ATTRIBUTES:
				return getAttributes();
			case BusinessPackage.LEVEL__DIMENSION:
				return getDimension();
			case BusinessPackage.LEVEL__TYPE:
				return getType();
			case BusinessPackage.LEVEL__ALL_LEVEL:
				return isAllLevel() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				setHierarchy((Hierarchy)newValue);
				return;
			case BusinessPackage.LEVEL__ATTRIBUTES:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case BusinessPackage.LEVEL__DIMENSION:
				setDimension((Dimension)newValue);
				return;
			case BusinessPackage.LEVEL__TYPE:
				setType((DimensionType)newValue);
				return;
			case BusinessPackage.LEVEL__ALL_LEVEL:
				setAllLevel((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				// Unsetting removes the level from its hierarchy's levels list as well.
				setHierarchy((Hierarchy)null);
				return;
			case BusinessPackage.LEVEL__ATTRIBUTES:
				getAttributes().clear();
				return;
			case BusinessPackage.LEVEL__DIMENSION:
				setDimension((Dimension)null);
				return;
			case BusinessPackage.LEVEL__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case BusinessPackage.LEVEL__ALL_LEVEL:
				setAllLevel(ALL_LEVEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				// This is derived from the container, so it is true only while a hierarchy holds
				// the level through feature 30.
				return getHierarchy() != null;
			case BusinessPackage.LEVEL__ATTRIBUTES:
				return attributes != null && !attributes.isEmpty();
			case BusinessPackage.LEVEL__DIMENSION:
				return dimension != null;
			case BusinessPackage.LEVEL__TYPE:
				return type != TYPE_EDEFAULT;
			case BusinessPackage.LEVEL__ALL_LEVEL:
				return allLevel != ALL_LEVEL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", allLevel: ");
		result.append(allLevel);
		result.append(')');
		return result.toString();
	}

} //LevelImpl
