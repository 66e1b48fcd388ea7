package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.shallow.ShallowBusinessObjectReference;
import com.sap.sl.datasource.shallow.ShallowLevel;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ShallowLevel</b></em>'.
 *
 * @generated
 */
public class ShallowLevelImpl extends ShallowBusinessObjectImpl implements ShallowLevel {
	protected static final boolean ALL_LEVEL_EDEFAULT = false;

	protected boolean allLevel = ALL_LEVEL_EDEFAULT;

	protected static final int ORDINAL_EDEFAULT = 0;

	protected int ordinal = ORDINAL_EDEFAULT;

	protected ShallowBusinessObjectReference sourceDimension;

	protected ShallowLevelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowLevel();
	}

	public boolean isAllLevel() {
		return allLevel;
	}

	public void setAllLevel(boolean newAllLevel) {
		boolean oldAllLevel = allLevel;
		allLevel = newAllLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_LEVEL__ALL_LEVEL, oldAllLevel, allLevel));
	}

	public int getOrdinal() {
		return ordinal;
	}

	public void setOrdinal(int newOrdinal) {
		int oldOrdinal = ordinal;
		ordinal = newOrdinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_LEVEL__ORDINAL, oldOrdinal, ordinal));
	}

	public ShallowBusinessObjectReference getSourceDimension() {
		return sourceDimension;
	}

	public NotificationChain basicSetSourceDimension(ShallowBusinessObjectReference newSourceDimension, NotificationChain msgs) {
		ShallowBusinessObjectReference oldSourceDimension = sourceDimension;
		sourceDimension = newSourceDimension;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_LEVEL__SOURCE_DIMENSION, oldSourceDimension, newSourceDimension);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSourceDimension(ShallowBusinessObjectReference newSourceDimension) {
		if (newSourceDimension != sourceDimension) {
			NotificationChain msgs = null;
			if (sourceDimension != null)
				msgs = ((InternalEObject) sourceDimension).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ShallowPackage.SHALLOW_LEVEL__SOURCE_DIMENSION, null, msgs);
			if (newSourceDimension != null)
				msgs = ((InternalEObject) newSourceDimension).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ShallowPackage.SHALLOW_LEVEL__SOURCE_DIMENSION, null, msgs);
			msgs = basicSetSourceDimension(newSourceDimension, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_LEVEL__SOURCE_DIMENSION, newSourceDimension, newSourceDimension));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_LEVEL__SOURCE_DIMENSION:
			return basicSetSourceDimension(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_LEVEL__ALL_LEVEL:
			return isAllLevel();
		case ShallowPackage.SHALLOW_LEVEL__ORDINAL:
			return getOrdinal();
		case ShallowPackage.SHALLOW_LEVEL__SOURCE_DIMENSION:
			return getSourceDimension();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_LEVEL__ALL_LEVEL:
			setAllLevel((Boolean) newValue);
			return;
		case ShallowPackage.SHALLOW_LEVEL__ORDINAL:
			setOrdinal((Integer) newValue);
			return;
		case ShallowPackage.SHALLOW_LEVEL__SOURCE_DIMENSION:
			setSourceDimension((ShallowBusinessObjectReference) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_LEVEL__ALL_LEVEL:
			setAllLevel(ALL_LEVEL_EDEFAULT);
			return;
		case ShallowPackage.SHALLOW_LEVEL__ORDINAL:
			setOrdinal(ORDINAL_EDEFAULT);
			return;
		case ShallowPackage.SHALLOW_LEVEL__SOURCE_DIMENSION:
			setSourceDimension((ShallowBusinessObjectReference) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_LEVEL__ALL_LEVEL:
			return allLevel != ALL_LEVEL_EDEFAULT;
		case ShallowPackage.SHALLOW_LEVEL__ORDINAL:
			return ordinal != ORDINAL_EDEFAULT;
		case ShallowPackage.SHALLOW_LEVEL__SOURCE_DIMENSION:
			return sourceDimension != null;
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

} // ShallowLevelImpl
