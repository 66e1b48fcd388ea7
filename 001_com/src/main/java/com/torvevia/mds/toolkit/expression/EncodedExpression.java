package com.torvevia.mds.toolkit.expression;

import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>EncodedExpression</b></em>'.
 *
 * @generated
 */
public class EncodedExpression extends EObjectImpl 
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
	 * The cached value of the '{@link #getParsedParts() <em>parsedParts</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<ParsedPart> parsedParts;

	/**
	 * @generated
	 */
	public EncodedExpression()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ExpressionPackage.Literals.ENCODED_EXPRESSION;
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
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION, oldExpression, expression));
	}

	/**
	 * @generated
	 */
	public EList<ParsedPart> getParsedParts()
	{
		if (parsedParts == null)
		{
			parsedParts = new EObjectContainmentEList<ParsedPart>(ParsedPart.class, this, ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS);
		}
		return parsedParts;
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
				return ((InternalEList<?>)getParsedParts()).basicRemove(otherEnd, msgs);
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
			case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
				return getExpression();
			case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
				return getParsedParts();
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
			case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
				setExpression((String)newValue);
				return;
			case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
				getParsedParts().clear();
				getParsedParts().addAll((Collection<? extends ParsedPart>)newValue);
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
			case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
				getParsedParts().clear();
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
			case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
				return parsedParts != null && !parsedParts.isEmpty();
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

} //EncodedExpression
