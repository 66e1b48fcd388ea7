/*
 * Represents a set expression that refers to a named set through one string identifier, as an EMF
 * object that extends SetExpressionImpl. setNamedSetIdentifier stores the value and sends a SET
 * notification only when listeners are attached. The reflective eGet, eSet, eUnset and eIsSet
 * methods handle that one feature ID and pass every other ID on to SetExpressionImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class NamedSetSetExpressionImpl extends SetExpressionImpl implements NamedSetSetExpression
{
	/**
	 * With a null default, eIsSet reports the identifier as set for any non-null value, including
	 * the empty string, and eUnset returns it to null.
	 */
	protected static final String NAMED_SET_IDENTIFIER_EDEFAULT = null;

	protected String namedSetIdentifier = NAMED_SET_IDENTIFIER_EDEFAULT;

	protected NamedSetSetExpressionImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return QueryspecPackage.Literals.NAMED_SET_SET_EXPRESSION;
	}

	public String getNamedSetIdentifier()
	{
		return namedSetIdentifier;
	}

	/**
	 * Assigns even when the value is unchanged, so every call sends a notification while listeners
	 * are present.
	 */
	public void setNamedSetIdentifier(String newNamedSetIdentifier)
	{
		String oldNamedSetIdentifier = namedSetIdentifier;
		namedSetIdentifier = newNamedSetIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER,
					oldNamedSetIdentifier,
					namedSetIdentifier));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER :
				return getNamedSetIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER :
				setNamedSetIdentifier((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER :
				setNamedSetIdentifier(NAMED_SET_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER :
				return NAMED_SET_IDENTIFIER_EDEFAULT == null ? namedSetIdentifier != null : !NAMED_SET_IDENTIFIER_EDEFAULT
						.equals(namedSetIdentifier);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass form; otherwise the identifier is appended, and it shows
	 * as null when it was never set.
	 */
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (namedSetIdentifier: ");
		result.append(namedSetIdentifier);
		result.append(')');
		return result.toString();
	}
}
