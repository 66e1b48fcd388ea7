package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Member Selection Completion</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSelectionCompletionImpl#getRelativeDepth <em>Relative Depth</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MemberSelectionCompletionImpl extends EObjectImpl implements
		MemberSelectionCompletion {

	/**
	 * The default value of the '{@link #getRelativeDepth() <em>Relative Depth</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRelativeDepth()
	 * @generated
	 * @ordered
	 */
	protected static final int RELATIVE_DEPTH_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getRelativeDepth() <em>Relative Depth</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRelativeDepth()
	 * @generated
	 * @ordered
	 */
	protected int relativeDepth = RELATIVE_DEPTH_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MemberSelectionCompletionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.MEMBER_SELECTION_COMPLETION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getRelativeDepth() {
		return relativeDepth;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setRelativeDepth(int newRelativeDepth) {
		int oldRelativeDepth = relativeDepth;
		relativeDepth = newRelativeDepth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH, oldRelativeDepth, relativeDepth));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
				return new Integer(getRelativeDepth());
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
			case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
				setRelativeDepth(((Integer)newValue).intValue());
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
			case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
				setRelativeDepth(RELATIVE_DEPTH_EDEFAULT);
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
			case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
				return relativeDepth != RELATIVE_DEPTH_EDEFAULT;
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
		result.append(" (relativeDepth: ");
		result.append(relativeDepth);
		result.append(')');
		return result.toString();
	}

} //MemberSelectionCompletionImpl
