package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.ParameterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Compatible Context Pair</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.CompatibleContextPairImpl#getFirstContext <em>First Context</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.CompatibleContextPairImpl#getSecondContext <em>Second Context</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CompatibleContextPairImpl extends EObjectImpl implements CompatibleContextPair {
	/**
	 * The cached value of the '{@link #getFirstContext() <em>First Context</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFirstContext()
	 * @generated
	 * @ordered
	 */
	protected ExecPlanContext firstContext;

	/**
	 * The cached value of the '{@link #getSecondContext() <em>Second Context</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSecondContext()
	 * @generated
	 * @ordered
	 */
	protected ExecPlanContext secondContext;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CompatibleContextPairImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExecPlanContext getFirstContext() {
		return firstContext;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFirstContext(ExecPlanContext newFirstContext) {
		ExecPlanContext oldFirstContext = firstContext;
		firstContext = newFirstContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT, oldFirstContext, firstContext));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExecPlanContext getSecondContext() {
		return secondContext;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSecondContext(ExecPlanContext newSecondContext) {
		ExecPlanContext oldSecondContext = secondContext;
		secondContext = newSecondContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT, oldSecondContext, secondContext));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				return getFirstContext();
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				return getSecondContext();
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
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				setFirstContext((ExecPlanContext)newValue);
				return;
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				setSecondContext((ExecPlanContext)newValue);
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
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				setFirstContext((ExecPlanContext)null);
				return;
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				setSecondContext((ExecPlanContext)null);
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
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				return firstContext != null;
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				return secondContext != null;
		}
		return super.eIsSet(featureID);
	}

} //CompatibleContextPairImpl
