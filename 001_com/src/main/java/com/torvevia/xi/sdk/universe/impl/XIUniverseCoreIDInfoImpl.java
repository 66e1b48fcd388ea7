package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>XI Universe Core ID Info</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link XIUniverseCoreIDInfoImpl#getOriginalUniverseId <em>Original Universe Id</em>}</li>
 *   <li>{@link XIUniverseCoreIDInfoImpl#getCurrentUniverseId <em>Current Universe Id</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class XIUniverseCoreIDInfoImpl extends EObjectImpl implements XIUniverseCoreIDInfo {
	/**
	 * The default value of the '{@link #getOriginalUniverseId() <em>Original Universe Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getOriginalUniverseId()
	 * @generated
	 * @ordered
	 */
	protected static final int ORIGINAL_UNIVERSE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOriginalUniverseId() <em>Original Universe Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getOriginalUniverseId()
	 * @generated
	 * @ordered
	 */
	protected int originalUniverseId = ORIGINAL_UNIVERSE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCurrentUniverseId() <em>Current Universe Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCurrentUniverseId()
	 * @generated
	 * @ordered
	 */
	protected static final int CURRENT_UNIVERSE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCurrentUniverseId() <em>Current Universe Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCurrentUniverseId()
	 * @generated
	 * @ordered
	 */
	protected int currentUniverseId = CURRENT_UNIVERSE_ID_EDEFAULT;

	protected XIUniverseCoreIDInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_UNIVERSE_CORE_ID_INFO;
	}

	public int getOriginalUniverseId() {
		return originalUniverseId;
	}

	public void setOriginalUniverseId(int newOriginalUniverseId) {
		int oldOriginalUniverseId = originalUniverseId;
		originalUniverseId = newOriginalUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_UNIVERSE_CORE_ID_INFO__ORIGINAL_UNIVERSE_ID, oldOriginalUniverseId, originalUniverseId));
	}

	public int getCurrentUniverseId() {
		return currentUniverseId;
	}

	public void setCurrentUniverseId(int newCurrentUniverseId) {
		int oldCurrentUniverseId = currentUniverseId;
		currentUniverseId = newCurrentUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_UNIVERSE_CORE_ID_INFO__CURRENT_UNIVERSE_ID, oldCurrentUniverseId, currentUniverseId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_UNIVERSE_CORE_ID_INFO__ORIGINAL_UNIVERSE_ID:
				return new Integer(getOriginalUniverseId());
			case UniversePackage.XI_UNIVERSE_CORE_ID_INFO__CURRENT_UNIVERSE_ID:
				return new Integer(getCurrentUniverseId());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_UNIVERSE_CORE_ID_INFO__ORIGINAL_UNIVERSE_ID:
				setOriginalUniverseId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_UNIVERSE_CORE_ID_INFO__CURRENT_UNIVERSE_ID:
				setCurrentUniverseId(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_UNIVERSE_CORE_ID_INFO__ORIGINAL_UNIVERSE_ID:
				setOriginalUniverseId(ORIGINAL_UNIVERSE_ID_EDEFAULT);
				return;
			case UniversePackage.XI_UNIVERSE_CORE_ID_INFO__CURRENT_UNIVERSE_ID:
				setCurrentUniverseId(CURRENT_UNIVERSE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_UNIVERSE_CORE_ID_INFO__ORIGINAL_UNIVERSE_ID:
				return originalUniverseId != ORIGINAL_UNIVERSE_ID_EDEFAULT;
			case UniversePackage.XI_UNIVERSE_CORE_ID_INFO__CURRENT_UNIVERSE_ID:
				return currentUniverseId != CURRENT_UNIVERSE_ID_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (originalUniverseId: ");
		result.append(originalUniverseId);
		result.append(", currentUniverseId: ");
		result.append(currentUniverseId);
		result.append(')');
		return result.toString();
	}

} // XIUniverseCoreIDInfoImpl
