package com.torvevia.mds.toolkit.expression;

import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>BusinessSQLEncodedExpression</b></em>'.
 *
 * @generated
 */
public class BusinessSQLEncodedExpression extends SQLEncodedExpression 
{
	/**
	 * The default value of the '{@link #isGroupFunction() <em>groupFunction</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean GROUP_FUNCTION_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isGroupFunction() <em>groupFunction</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean groupFunction = GROUP_FUNCTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isAnalyticalFunction() <em>analyticalFunction</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean ANALYTICAL_FUNCTION_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAnalyticalFunction() <em>analyticalFunction</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean analyticalFunction = ANALYTICAL_FUNCTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAwareCalls() <em>awareCalls</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<AggregateAwareCall> awareCalls;

	/**
	 * @generated
	 */
	public BusinessSQLEncodedExpression()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ExpressionPackage.Literals.BUSINESS_SQL_ENCODED_EXPRESSION;
	}

	/**
	 * @generated
	 */
	public boolean isGroupFunction()
	{
		return groupFunction;
	}

	/**
	 * @generated
	 */
	public void setGroupFunction(boolean newGroupFunction)
	{
		boolean oldGroupFunction = groupFunction;
		groupFunction = newGroupFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION, oldGroupFunction, groupFunction));
	}

	/**
	 * @generated
	 */
	public boolean isAnalyticalFunction()
	{
		return analyticalFunction;
	}

	/**
	 * @generated
	 */
	public void setAnalyticalFunction(boolean newAnalyticalFunction)
	{
		boolean oldAnalyticalFunction = analyticalFunction;
		analyticalFunction = newAnalyticalFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__ANALYTICAL_FUNCTION, oldAnalyticalFunction, analyticalFunction));
	}

	/**
	 * @generated
	 */
	public EList<AggregateAwareCall> getAwareCalls()
	{
		if (awareCalls == null)
		{
			awareCalls = new EObjectContainmentEList<AggregateAwareCall>(AggregateAwareCall.class, this, ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS);
		}
		return awareCalls;
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS:
				return ((InternalEList<?>)getAwareCalls()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION:
				return isGroupFunction();
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__ANALYTICAL_FUNCTION:
				return isAnalyticalFunction();
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS:
				return getAwareCalls();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION:
				setGroupFunction((Boolean)newValue);
				return;
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__ANALYTICAL_FUNCTION:
				setAnalyticalFunction((Boolean)newValue);
				return;
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS:
				getAwareCalls().clear();
				getAwareCalls().addAll((Collection<? extends AggregateAwareCall>)newValue);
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
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION:
				setGroupFunction(GROUP_FUNCTION_EDEFAULT);
				return;
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__ANALYTICAL_FUNCTION:
				setAnalyticalFunction(ANALYTICAL_FUNCTION_EDEFAULT);
				return;
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS:
				getAwareCalls().clear();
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
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION:
				return groupFunction != GROUP_FUNCTION_EDEFAULT;
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__ANALYTICAL_FUNCTION:
				return analyticalFunction != ANALYTICAL_FUNCTION_EDEFAULT;
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS:
				return awareCalls != null && !awareCalls.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (groupFunction: ");
		result.append(groupFunction);
		result.append(", analyticalFunction: ");
		result.append(analyticalFunction);
		result.append(')');
		return result.toString();
	}

} //BusinessSQLEncodedExpression
