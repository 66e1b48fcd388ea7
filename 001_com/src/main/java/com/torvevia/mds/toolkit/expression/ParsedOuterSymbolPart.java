package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ParsedOuterSymbolPart</b></em>'.
 *
 * @generated
 */
public class ParsedOuterSymbolPart extends ParsedPart 
{
	/**
	 * The default value of the '{@link #isPrefix() <em>prefix</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean PREFIX_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isPrefix() <em>prefix</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean prefix = PREFIX_EDEFAULT;

	/**
	 * The default value of the '{@link #getSymbol() <em>symbol</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String SYMBOL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSymbol() <em>symbol</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String symbol = SYMBOL_EDEFAULT;

	/**
	 * @generated
	 */
	public ParsedOuterSymbolPart()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ExpressionPackage.Literals.PARSED_OUTER_SYMBOL_PART;
	}

	/**
	 * @generated
	 */
	public boolean isPrefix()
	{
		return prefix;
	}

	/**
	 * @generated
	 */
	public void setPrefix(boolean newPrefix)
	{
		boolean oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_OUTER_SYMBOL_PART__PREFIX, oldPrefix, prefix));
	}

	/**
	 * @generated
	 */
	public String getSymbol()
	{
		return symbol;
	}

	/**
	 * @generated
	 */
	public void setSymbol(String newSymbol)
	{
		String oldSymbol = symbol;
		symbol = newSymbol;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_OUTER_SYMBOL_PART__SYMBOL, oldSymbol, symbol));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__PREFIX:
				return isPrefix();
			case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__SYMBOL:
				return getSymbol();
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
			case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__PREFIX:
				setPrefix((Boolean)newValue);
				return;
			case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__SYMBOL:
				setSymbol((String)newValue);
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
			case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__PREFIX:
				setPrefix(PREFIX_EDEFAULT);
				return;
			case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__SYMBOL:
				setSymbol(SYMBOL_EDEFAULT);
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
			case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__PREFIX:
				return prefix != PREFIX_EDEFAULT;
			case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__SYMBOL:
				return SYMBOL_EDEFAULT == null ? symbol != null : !SYMBOL_EDEFAULT.equals(symbol);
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
		result.append(" (prefix: ");
		result.append(prefix);
		result.append(", symbol: ");
		result.append(symbol);
		result.append(')');
		return result.toString();
	}

} //ParsedOuterSymbolPart
