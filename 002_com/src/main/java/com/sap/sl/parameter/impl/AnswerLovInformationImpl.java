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
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID, oldLovID, lovID));
	}

	public LovInfo getLovInfo() {
		return lovInfo;
	}

	public NotificationChain basicSetLovInfo(LovInfo newLovInfo, NotificationChain msgs) {
		LovInfo oldLovInfo = lovInfo;
		lovInfo = newLovInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, oldLovInfo, newLovInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLovInfo(LovInfo newLovInfo) {
		if (newLovInfo != lovInfo) {
			NotificationChain msgs = null;
			if (lovInfo != null)
				msgs = ((InternalEObject)lovInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, null, msgs);
			if (newLovInfo != null)
				msgs = ((InternalEObject)newLovInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, null, msgs);
			msgs = basicSetLovInfo(newLovInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, newLovInfo, newLovInfo));
	}

	public LovProperties getLovProperties() {
		return lovProperties;
	}

	public NotificationChain basicSetLovProperties(LovProperties newLovProperties, NotificationChain msgs) {
		LovProperties oldLovProperties = lovProperties;
		lovProperties = newLovProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, oldLovProperties, newLovProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLovProperties(LovProperties newLovProperties) {
		if (newLovProperties != lovProperties) {
			NotificationChain msgs = null;
			if (lovProperties != null)
				msgs = ((InternalEObject)lovProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, null, msgs);
			if (newLovProperties != null)
				msgs = ((InternalEObject)newLovProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, null, msgs);
			msgs = basicSetLovProperties(newLovProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, newLovProperties, newLovProperties));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
				return basicSetLovInfo(null, msgs);
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
				return basicSetLovProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
				return getLovID();
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
				return getLovInfo();
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
				return getLovProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
				setLovID((String)newValue);
				return;
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
				setLovInfo((LovInfo)newValue);
				return;
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
				setLovProperties((LovProperties)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
				setLovID(LOV_ID_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
				setLovInfo((LovInfo)null);
				return;
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
				setLovProperties((LovProperties)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
				return LOV_ID_EDEFAULT == null ? lovID != null : !LOV_ID_EDEFAULT.equals(lovID);
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
				return lovInfo != null;
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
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
