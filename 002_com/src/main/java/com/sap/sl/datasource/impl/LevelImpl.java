package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;

import java.util.Collection;
import java.util.List;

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
 *
 * @generated
 */
public class LevelImpl extends BusinessObjectImpl implements Level {
	protected EList<Attribute> attributes;

	protected static final boolean ALL_LEVEL_EDEFAULT = false;

	protected boolean allLevel = ALL_LEVEL_EDEFAULT;

	protected static final int ORDINAL_EDEFAULT = 0;

	protected int ordinal = ORDINAL_EDEFAULT;

	protected Dimension dimension;

	protected LevelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.LEVEL;
	}

	public Hierarchy getHierarchy() {
		if (eContainerFeatureID() != DatasourcePackage.LEVEL__HIERARCHY) return null;
		return (Hierarchy) eContainer();
	}

	public NotificationChain basicSetHierarchy(Hierarchy newHierarchy, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newHierarchy, DatasourcePackage.LEVEL__HIERARCHY, msgs);
		return msgs;
	}

	public void setHierarchy(Hierarchy newHierarchy) {
		if (newHierarchy != eInternalContainer() || (eContainerFeatureID() != DatasourcePackage.LEVEL__HIERARCHY && newHierarchy != null)) {
			if (EcoreUtil.isAncestor(this, newHierarchy))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newHierarchy != null)
				msgs = ((InternalEObject) newHierarchy).eInverseAdd(this, 19, Hierarchy.class, msgs);
			msgs = basicSetHierarchy(newHierarchy, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.LEVEL__HIERARCHY, newHierarchy, newHierarchy));
	}

	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, DatasourcePackage.LEVEL__ATTRIBUTES);
		}
		return attributes;
	}

	public boolean isAllLevel() {
		return allLevel;
	}

	public void setAllLevel(boolean newAllLevel) {
		boolean oldAllLevel = allLevel;
		allLevel = newAllLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.LEVEL__ALL_LEVEL, oldAllLevel, allLevel));
	}

	public int getOrdinal() {
		return ordinal;
	}

	public void setOrdinal(int newOrdinal) {
		int oldOrdinal = ordinal;
		ordinal = newOrdinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.LEVEL__ORDINAL, oldOrdinal, ordinal));
	}

	public Dimension getDimension() {
		return dimension;
	}

	public void setDimension(Dimension newDimension) {
		Dimension oldDimension = dimension;
		dimension = newDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.LEVEL__DIMENSION, oldDimension, dimension));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.LEVEL__HIERARCHY:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetHierarchy((Hierarchy) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.LEVEL__HIERARCHY:
			return basicSetHierarchy(null, msgs);
		case DatasourcePackage.LEVEL__ATTRIBUTES:
			return ((InternalEList<?>) getAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DatasourcePackage.LEVEL__HIERARCHY:
			return eInternalContainer().eInverseRemove(this, 19, Hierarchy.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.LEVEL__HIERARCHY:
			return getHierarchy();
		case DatasourcePackage.LEVEL__ATTRIBUTES:
			return getAttributes();
		case DatasourcePackage.LEVEL__ALL_LEVEL:
			return isAllLevel();
		case DatasourcePackage.LEVEL__ORDINAL:
			return getOrdinal();
		case DatasourcePackage.LEVEL__DIMENSION:
			return getDimension();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.LEVEL__HIERARCHY:
			setHierarchy((Hierarchy) newValue);
			return;
		case DatasourcePackage.LEVEL__ATTRIBUTES:
			getAttributes().clear();
			getAttributes().addAll((Collection<? extends Attribute>) newValue);
			return;
		case DatasourcePackage.LEVEL__ALL_LEVEL:
			setAllLevel((Boolean) newValue);
			return;
		case DatasourcePackage.LEVEL__ORDINAL:
			setOrdinal((Integer) newValue);
			return;
		case DatasourcePackage.LEVEL__DIMENSION:
			setDimension((Dimension) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.LEVEL__HIERARCHY:
			setHierarchy((Hierarchy) null);
			return;
		case DatasourcePackage.LEVEL__ATTRIBUTES:
			getAttributes().clear();
			return;
		case DatasourcePackage.LEVEL__ALL_LEVEL:
			setAllLevel(ALL_LEVEL_EDEFAULT);
			return;
		case DatasourcePackage.LEVEL__ORDINAL:
			setOrdinal(ORDINAL_EDEFAULT);
			return;
		case DatasourcePackage.LEVEL__DIMENSION:
			setDimension((Dimension) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.LEVEL__HIERARCHY:
			return getHierarchy() != null;
		case DatasourcePackage.LEVEL__ATTRIBUTES:
			return attributes != null && !attributes.isEmpty();
		case DatasourcePackage.LEVEL__ALL_LEVEL:
			return allLevel != ALL_LEVEL_EDEFAULT;
		case DatasourcePackage.LEVEL__ORDINAL:
			return ordinal != ORDINAL_EDEFAULT;
		case DatasourcePackage.LEVEL__DIMENSION:
			return dimension != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("allLevel: ");
		result.append(allLevel);
		result.append(", ");
		result.append("ordinal: ");
		result.append(ordinal);
		result.append(')');
		return result.toString();
	}

} // LevelImpl
