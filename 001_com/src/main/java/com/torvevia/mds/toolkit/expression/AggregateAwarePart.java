package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>AggregateAwarePart</b></em>'.
 *
 * @generated
 */
public class AggregateAwarePart extends EObjectImpl 
{
	/**
	 * The default value of the '{@link #getExpression() <em>expression</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpression() <em>expression</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBusinessExpression() <em>businessExpression</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected BusinessSQLEncodedExpression businessExpression;

	/**
	 * @generated
	 */
	public AggregateAwarePart()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ExpressionPackage.Literals.AGGREGATE_AWARE_PART;
	}

	/**
	 * @generated
	 */
	public String getExpression()
	{
		return expression;
	}

	/**
	 * @generated
	 */
	public void setExpression(String newExpression)
	{
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.AGGREGATE_AWARE_PART__EXPRESSION, oldExpression, expression));
	}

	/**
	 * @generated
	 */
	public AggregateAwareCall getAggregateAwareCall()
	{
		if (eContainerFeatureID() != ExpressionPackage.AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL) return null;
		return (AggregateAwareCall)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetAggregateAwareCall(AggregateAwareCall newAggregateAwareCall, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newAggregateAwareCall, ExpressionPackage.AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setAggregateAwareCall(AggregateAwareCall newAggregateAwareCall)
	{
		if (newAggregateAwareCall != eInternalContainer() || (eContainerFeatureID() != ExpressionPackage.AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL && newAggregateAwareCall != null))
		{
			if (EcoreUtil.isAncestor(this, newAggregateAwareCall))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newAggregateAwareCall != null)
				msgs = ((InternalEObject)newAggregateAwareCall).eInverseAdd(this, 0, AggregateAwareCall.class, msgs);
			msgs = basicSetAggregateAwareCall(newAggregateAwareCall, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL, newAggregateAwareCall, newAggregateAwareCall));
	}

	/**
	 * @generated
	 */
	public BusinessSQLEncodedExpression getBusinessExpression()
	{
		return businessExpression;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetBusinessExpression(BusinessSQLEncodedExpression newBusinessExpression, NotificationChain msgs)
	{
		BusinessSQLEncodedExpression oldBusinessExpression = businessExpression;
		businessExpression = newBusinessExpression;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, oldBusinessExpression, newBusinessExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setBusinessExpression(BusinessSQLEncodedExpression newBusinessExpression)
	{
		if (newBusinessExpression != businessExpression)
		{
			NotificationChain msgs = null;
			if (businessExpression != null)
				msgs = ((InternalEObject)businessExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, null, msgs);
			if (newBusinessExpression != null)
				msgs = ((InternalEObject)newBusinessExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, null, msgs);
			msgs = basicSetBusinessExpression(newBusinessExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, newBusinessExpression, newBusinessExpression));
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ExpressionPackage.AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetAggregateAwareCall((AggregateAwareCall)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ExpressionPackage.AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL:
				return basicSetAggregateAwareCall(null, msgs);
			case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
				return basicSetBusinessExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (eContainerFeatureID())
		{
			case ExpressionPackage.AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL:
				return eInternalContainer().eInverseRemove(this, 0, AggregateAwareCall.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ExpressionPackage.AGGREGATE_AWARE_PART__EXPRESSION:
				return getExpression();
			case ExpressionPackage.AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL:
				return getAggregateAwareCall();
			case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
				return getBusinessExpression();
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
			case ExpressionPackage.AGGREGATE_AWARE_PART__EXPRESSION:
				setExpression((String)newValue);
				return;
			case ExpressionPackage.AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL:
				setAggregateAwareCall((AggregateAwareCall)newValue);
				return;
			case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
				setBusinessExpression((BusinessSQLEncodedExpression)newValue);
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
			case ExpressionPackage.AGGREGATE_AWARE_PART__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case ExpressionPackage.AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL:
				setAggregateAwareCall((AggregateAwareCall)null);
				return;
			case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
				setBusinessExpression((BusinessSQLEncodedExpression)null);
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
			case ExpressionPackage.AGGREGATE_AWARE_PART__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case ExpressionPackage.AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL:
				return getAggregateAwareCall() != null;
			case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
				return businessExpression != null;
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
		result.append(" (expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}

} //AggregateAwarePart
