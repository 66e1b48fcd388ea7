/*
 * Stores a prompt identifier string on top of PromptOperandImpl and exposes it through EMF's
 * reflective accessors, sending a SET notification on each assignment. eUnset restores the null
 * default, eIsSet reports whether the value differs from that default, and toString appends the
 * identifier to the inherited text.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.UniversePromptOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Universe Prompt Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.queryspec.impl.UniversePromptOperandImpl#getPromptIdentifier <em>Prompt Identifier</em>}</li>
 * </ul>
 * </p>
 */
public class UniversePromptOperandImpl extends PromptOperandImpl implements UniversePromptOperand
{
	/**
	 * The default value of the '{@link #getPromptIdentifier() <em>Prompt Identifier</em>}' attribute.
	 * 
	 * @see #getPromptIdentifier()
	 */
	protected static final String PROMPT_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPromptIdentifier() <em>Prompt Identifier</em>}' attribute.
	 * 
	 * @see #getPromptIdentifier()
	 */
	protected String promptIdentifier = PROMPT_IDENTIFIER_EDEFAULT;

	protected UniversePromptOperandImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return QueryspecPackage.Literals.UNIVERSE_PROMPT_OPERAND;
	}

	public String getPromptIdentifier()
	{
		return promptIdentifier;
	}

	/**
	 * There is no equality check, so assigning the current value again still notifies, with equal
	 * old and new values.
	 */
	public void setPromptIdentifier(String newPromptIdentifier)
	{
		String oldPromptIdentifier = promptIdentifier;
		promptIdentifier = newPromptIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER,
					oldPromptIdentifier, promptIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
				return getPromptIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
				setPromptIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
				// Resets to PROMPT_IDENTIFIER_EDEFAULT through the setter so listeners are
				// notified of the reset.
				setPromptIdentifier(PROMPT_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
				// With the null default this reduces to promptIdentifier != null; the equals
				// branch only matters if the default is changed to a non-null value.
				return PROMPT_IDENTIFIER_EDEFAULT == null ? promptIdentifier != null : !PROMPT_IDENTIFIER_EDEFAULT
						.equals(promptIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// An unresolved proxy prints only the inherited text.
		if (eIsProxy())
			return super.toString();

		// Example: inherited text T and identifier P1 give "T (promptIdentifier: P1)"; a null
		// identifier prints as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (promptIdentifier: ");
		result.append(promptIdentifier);
		result.append(')');
		return result.toString();
	}

} //UniversePromptOperandImpl
