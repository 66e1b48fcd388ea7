package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer;
import com.sap.sl.sdk.authoring.datafoundation.TypedValue;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Interval Answer</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.IntervalAnswerImpl#getLowValue <em>Low Value</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.IntervalAnswerImpl#getHighValue <em>High Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IntervalAnswerImpl extends AnswerImpl implements IntervalAnswer
{
	/**
	 * The cached value of the '{@link #getLowValue() <em>lowValue</em>}' reference.
	 * @see #getLowValue()
	 * @generated
	 * @ordered
	 */
	protected TypedValue lowValue;

	/**
	 * The cached value of the '{@link #getHighValue() <em>highValue</em>}' reference.
	 * @see #getHighValue()
	 * @generated
	 * @ordered
	 */
	protected TypedValue highValue;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IntervalAnswerImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DataFoundationPackageImpl.Literals.INTERVAL_ANSWER;
	}

	/**
	 * @generated
	 */
	public TypedValue getLowValue()
	{
		if (lowValue != null && ((EObject)lowValue).eIsProxy())
		{
			InternalEObject oldLowValue = (InternalEObject)lowValue;
			lowValue = (TypedValue)eResolveProxy(oldLowValue);
			if (lowValue != oldLowValue)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DataFoundationPackageImpl.INTERVAL_ANSWER__LOW_VALUE, oldLowValue, lowValue));
			}
		}
		return lowValue;
	}

	/**
	 * @generated
	 */
	public TypedValue basicGetLowValue()
	{
		return lowValue;
	}

	/**
	 * @generated
	 */
	public void setLowValue(TypedValue newLowValue)
	{
		TypedValue oldLowValue = lowValue;
		lowValue = newLowValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.INTERVAL_ANSWER__LOW_VALUE, oldLowValue, lowValue));
	}

	/**
	 * @generated
	 */
	public TypedValue getHighValue()
	{
		if (highValue != null && ((EObject)highValue).eIsProxy())
		{
			InternalEObject oldHighValue = (InternalEObject)highValue;
			highValue = (TypedValue)eResolveProxy(oldHighValue);
			if (highValue != oldHighValue)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DataFoundationPackageImpl.INTERVAL_ANSWER__HIGH_VALUE, oldHighValue, highValue));
			}
		}
		return highValue;
	}

	/**
	 * @generated
	 */
	public TypedValue basicGetHighValue()
	{
		return highValue;
	}

	/**
	 * @generated
	 */
	public void setHighValue(TypedValue newHighValue)
	{
		TypedValue oldHighValue = highValue;
		highValue = newHighValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.INTERVAL_ANSWER__HIGH_VALUE, oldHighValue, highValue));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.INTERVAL_ANSWER__LOW_VALUE:
				if (resolve) return getLowValue();
				return basicGetLowValue();
			case DataFoundationPackageImpl.INTERVAL_ANSWER__HIGH_VALUE:
				if (resolve) return getHighValue();
				return basicGetHighValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.INTERVAL_ANSWER__LOW_VALUE:
				setLowValue((TypedValue)newValue);
				return;
			case DataFoundationPackageImpl.INTERVAL_ANSWER__HIGH_VALUE:
				setHighValue((TypedValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.INTERVAL_ANSWER__LOW_VALUE:
				setLowValue((TypedValue)null);
				return;
			case DataFoundationPackageImpl.INTERVAL_ANSWER__HIGH_VALUE:
				setHighValue((TypedValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.INTERVAL_ANSWER__LOW_VALUE:
				return lowValue != null;
			case DataFoundationPackageImpl.INTERVAL_ANSWER__HIGH_VALUE:
				return highValue != null;
		}
		return super.eIsSet(featureID);
	}

} //IntervalAnswerImpl
