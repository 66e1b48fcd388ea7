package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Named Set Set Expression</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.NamedSetSetExpressionImpl#getNamedSetIdentifier <em>Named Set Identifier</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class NamedSetSetExpressionImpl extends SetExpressionImpl implements
		NamedSetSetExpression {

	/**
	 * The default value of the '{@link #getNamedSetIdentifier() <em>Named Set Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNamedSetIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String NAMED_SET_IDENTIFIER_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getNamedSetIdentifier() <em>Named Set Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNamedSetIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String namedSetIdentifier = NAMED_SET_IDENTIFIER_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected NamedSetSetExpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.NAMED_SET_SET_EXPRESSION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getNamedSetIdentifier() {
		return namedSetIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setNamedSetIdentifier(String newNamedSetIdentifier) {
		String oldNamedSetIdentifier = namedSetIdentifier;
		namedSetIdentifier = newNamedSetIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER, oldNamedSetIdentifier, namedSetIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
				return getNamedSetIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
				setNamedSetIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
				setNamedSetIdentifier(NAMED_SET_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
				return NAMED_SET_IDENTIFIER_EDEFAULT == null ? namedSetIdentifier != null : !NAMED_SET_IDENTIFIER_EDEFAULT.equals(namedSetIdentifier);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (namedSetIdentifier: ");
		result.append(namedSetIdentifier);
		result.append(')');
		return result.toString();
	}

} //NamedSetSetExpressionImpl
