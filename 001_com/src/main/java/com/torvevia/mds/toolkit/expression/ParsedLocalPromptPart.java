package com.torvevia.mds.toolkit.expression;

import com.torvevia.mds.entity.Entity;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ParsedLocalPromptPart</b></em>'.
 *
 * @generated
 */
public class ParsedLocalPromptPart extends ParsedPart 
{
	/**
	 * The cached value of the '{@link #getPrompt() <em>prompt</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Entity prompt;

	/**
	 * The cached value of the '{@link #getLov() <em>lov</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Entity lov;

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
	 * @generated
	 */
	public ParsedLocalPromptPart()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ExpressionPackage.Literals.PARSED_LOCAL_PROMPT_PART;
	}

	/**
	 * @generated
	 */
	public Entity getPrompt()
	{
		return prompt;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetPrompt(Entity newPrompt, NotificationChain msgs)
	{
		Entity oldPrompt = prompt;
		prompt = newPrompt;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT, oldPrompt, newPrompt);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setPrompt(Entity newPrompt)
	{
		if (newPrompt != prompt)
		{
			NotificationChain msgs = null;
			if (prompt != null)
				msgs = ((InternalEObject)prompt).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT, null, msgs);
			if (newPrompt != null)
				msgs = ((InternalEObject)newPrompt).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT, null, msgs);
			msgs = basicSetPrompt(newPrompt, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT, newPrompt, newPrompt));
	}

	/**
	 * @generated
	 */
	public Entity getLov()
	{
		return lov;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetLov(Entity newLov, NotificationChain msgs)
	{
		Entity oldLov = lov;
		lov = newLov;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV, oldLov, newLov);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setLov(Entity newLov)
	{
		if (newLov != lov)
		{
			NotificationChain msgs = null;
			if (lov != null)
				msgs = ((InternalEObject)lov).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV, null, msgs);
			if (newLov != null)
				msgs = ((InternalEObject)newLov).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV, null, msgs);
			msgs = basicSetLov(newLov, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV, newLov, newLov));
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
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION, oldExpression, expression));
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
				return basicSetPrompt(null, msgs);
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
				return basicSetLov(null, msgs);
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
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
				return getPrompt();
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
				return getLov();
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
				return getExpression();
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
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
				setPrompt((Entity)newValue);
				return;
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
				setLov((Entity)newValue);
				return;
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
				setExpression((String)newValue);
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
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
				setPrompt((Entity)null);
				return;
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
				setLov((Entity)null);
				return;
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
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
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
				return prompt != null;
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
				return lov != null;
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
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

} //ParsedLocalPromptPart
