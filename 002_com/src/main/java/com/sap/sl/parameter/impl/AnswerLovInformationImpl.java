package com.sap.sl.parameter.impl;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.ParameterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Answer Lov Information</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerLovInformationImpl#getLovID <em>Lov ID</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerLovInformationImpl#getLovInfo <em>Lov Info</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerLovInformationImpl#getLovProperties <em>Lov Properties</em>}</li>
 * </ul>
 *
 */
public class AnswerLovInformationImpl extends EObjectImpl implements AnswerLovInformation {
	/**
	 * The default value of the '{@link #getLovID() <em>Lov ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLovID()
	 * @generated
	 * @ordered
	 */
	protected static final String LOV_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLovID() <em>Lov ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLovID()
	 * @generated
	 * @ordered
	 */
	protected String lovID = LOV_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLovInfo() <em>Lov Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLovInfo()
	 * @generated
	 * @ordered
	 */
	protected LovInfo lovInfo;

	/**
	 * The cached value of the '{@link #getLovProperties() <em>Lov Properties</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLovProperties()
	 * @generated
	 * @ordered
	 */
	protected LovProperties lovProperties;

	protected AnswerLovInformationImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_LOV_INFORMATION;
	}

	public String getLovID() {
		return lovID;
	}

	public void setLovID(String newLovID) {
		String oldLovID = lovID;
		lovID = newLovID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldLovID, lovID));
	}

	public LovInfo getLovInfo() {
		return lovInfo;
	}

	public NotificationChain basicSetLovInfo(LovInfo newLovInfo, NotificationChain msgs) {
		LovInfo oldLovInfo = lovInfo;
		lovInfo = newLovInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldLovInfo, newLovInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLovInfo(LovInfo newLovInfo) {
		if (newLovInfo != lovInfo) {
			NotificationChain msgs = null;
			if (lovInfo != null)
				msgs = ((InternalEObject)lovInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newLovInfo != null)
				msgs = ((InternalEObject)newLovInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetLovInfo(newLovInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newLovInfo, newLovInfo));
	}

	public LovProperties getLovProperties() {
		return lovProperties;
	}

	public NotificationChain basicSetLovProperties(LovProperties newLovProperties, NotificationChain msgs) {
		LovProperties oldLovProperties = lovProperties;
		lovProperties = newLovProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldLovProperties, newLovProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLovProperties(LovProperties newLovProperties) {
		if (newLovProperties != lovProperties) {
			NotificationChain msgs = null;
			if (lovProperties != null)
				msgs = ((InternalEObject)lovProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newLovProperties != null)
				msgs = ((InternalEObject)newLovProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetLovProperties(newLovProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newLovProperties, newLovProperties));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetLovInfo(null, msgs);
			case 2:
				return basicSetLovProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLovID();
			case 1:
				return getLovInfo();
			case 2:
				return getLovProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLovID((String)newValue);
				return;
			case 1:
				setLovInfo((LovInfo)newValue);
				return;
			case 2:
				setLovProperties((LovProperties)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setLovID(LOV_ID_EDEFAULT);
				return;
			case 1:
				setLovInfo((LovInfo)null);
				return;
			case 2:
				setLovProperties((LovProperties)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return LOV_ID_EDEFAULT == null ? lovID != null : !LOV_ID_EDEFAULT.equals(lovID);
			case 1:
				return lovInfo != null;
			case 2:
				return lovProperties != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (lovID: ");
		result.append(lovID);
		result.append(')');
		return result.toString();
	}

} //AnswerLovInformationImpl
