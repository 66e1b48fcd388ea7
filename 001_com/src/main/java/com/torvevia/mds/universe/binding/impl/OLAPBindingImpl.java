package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.OLAPBinding;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OLAPBinding</b></em>'.
 *
 * @generated
 */
public class OLAPBindingImpl extends EntityBindingImpl implements OLAPBinding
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
	 * The default value of the '{@link #getHierarchyUniqueName() <em>hierarchyUniqueName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String HIERARCHY_UNIQUE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHierarchyUniqueName() <em>hierarchyUniqueName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String hierarchyUniqueName = HIERARCHY_UNIQUE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEncodedExpression() <em>encodedExpression</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected EncodedExpression encodedExpression;

	/**
	 * The default value of the '{@link #isCustom() <em>custom</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean CUSTOM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCustom() <em>custom</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean custom = CUSTOM_EDEFAULT;

	/**
	 * The default value of the '{@link #getSolveOrder() <em>solveOrder</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String SOLVE_ORDER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSolveOrder() <em>solveOrder</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String solveOrder = SOLVE_ORDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getScopeIsolation() <em>scopeIsolation</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String SCOPE_ISOLATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScopeIsolation() <em>scopeIsolation</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String scopeIsolation = SCOPE_ISOLATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getFormatString() <em>formatString</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String FORMAT_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFormatString() <em>formatString</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String formatString = FORMAT_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #getLanguage() <em>language</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String LANGUAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLanguage() <em>language</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String language = LANGUAGE_EDEFAULT;

	/**
	 * @generated
	 */
	protected OLAPBindingImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BindingPackage.Literals.OLAP_BINDING;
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
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__EXPRESSION, oldExpression, expression));
	}

	/**
	 * @generated
	 */
	public String getHierarchyUniqueName()
	{
		return hierarchyUniqueName;
	}

	/**
	 * @generated
	 */
	public void setHierarchyUniqueName(String newHierarchyUniqueName)
	{
		String oldHierarchyUniqueName = hierarchyUniqueName;
		hierarchyUniqueName = newHierarchyUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__HIERARCHY_UNIQUE_NAME, oldHierarchyUniqueName, hierarchyUniqueName));
	}

	/**
	 * @generated
	 */
	public EncodedExpression getEncodedExpression()
	{
		return encodedExpression;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetEncodedExpression(EncodedExpression newEncodedExpression, NotificationChain msgs)
	{
		EncodedExpression oldEncodedExpression = encodedExpression;
		encodedExpression = newEncodedExpression;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__ENCODED_EXPRESSION, oldEncodedExpression, newEncodedExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setEncodedExpression(EncodedExpression newEncodedExpression)
	{
		if (newEncodedExpression != encodedExpression)
		{
			NotificationChain msgs = null;
			if (encodedExpression != null)
				msgs = ((InternalEObject)encodedExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.OLAP_BINDING__ENCODED_EXPRESSION, null, msgs);
			if (newEncodedExpression != null)
				msgs = ((InternalEObject)newEncodedExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.OLAP_BINDING__ENCODED_EXPRESSION, null, msgs);
			msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__ENCODED_EXPRESSION, newEncodedExpression, newEncodedExpression));
	}

	/**
	 * @generated
	 */
	public boolean isCustom()
	{
		return custom;
	}

	/**
	 * @generated
	 */
	public void setCustom(boolean newCustom)
	{
		boolean oldCustom = custom;
		custom = newCustom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__CUSTOM, oldCustom, custom));
	}

	/**
	 * @generated
	 */
	public String getSolveOrder()
	{
		return solveOrder;
	}

	/**
	 * @generated
	 */
	public void setSolveOrder(String newSolveOrder)
	{
		String oldSolveOrder = solveOrder;
		solveOrder = newSolveOrder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__SOLVE_ORDER, oldSolveOrder, solveOrder));
	}

	/**
	 * @generated
	 */
	public String getScopeIsolation()
	{
		return scopeIsolation;
	}

	/**
	 * @generated
	 */
	public void setScopeIsolation(String newScopeIsolation)
	{
		String oldScopeIsolation = scopeIsolation;
		scopeIsolation = newScopeIsolation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__SCOPE_ISOLATION, oldScopeIsolation, scopeIsolation));
	}

	/**
	 * @generated
	 */
	public String getFormatString()
	{
		return formatString;
	}

	/**
	 * @generated
	 */
	public void setFormatString(String newFormatString)
	{
		String oldFormatString = formatString;
		formatString = newFormatString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__FORMAT_STRING, oldFormatString, formatString));
	}

	/**
	 * @generated
	 */
	public String getLanguage()
	{
		return language;
	}

	/**
	 * @generated
	 */
	public void setLanguage(String newLanguage)
	{
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__LANGUAGE, oldLanguage, language));
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BindingPackage.OLAP_BINDING__ENCODED_EXPRESSION:
				return basicSetEncodedExpression(null, msgs);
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
			case BindingPackage.OLAP_BINDING__EXPRESSION:
				return getExpression();
			case BindingPackage.OLAP_BINDING__HIERARCHY_UNIQUE_NAME:
				return getHierarchyUniqueName();
			case BindingPackage.OLAP_BINDING__ENCODED_EXPRESSION:
				return getEncodedExpression();
			case BindingPackage.OLAP_BINDING__CUSTOM:
				return isCustom();
			case BindingPackage.OLAP_BINDING__SOLVE_ORDER:
				return getSolveOrder();
			case BindingPackage.OLAP_BINDING__SCOPE_ISOLATION:
				return getScopeIsolation();
			case BindingPackage.OLAP_BINDING__FORMAT_STRING:
				return getFormatString();
			case BindingPackage.OLAP_BINDING__LANGUAGE:
				return getLanguage();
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
			case BindingPackage.OLAP_BINDING__EXPRESSION:
				setExpression((String)newValue);
				return;
			case BindingPackage.OLAP_BINDING__HIERARCHY_UNIQUE_NAME:
				setHierarchyUniqueName((String)newValue);
				return;
			case BindingPackage.OLAP_BINDING__ENCODED_EXPRESSION:
				setEncodedExpression((EncodedExpression)newValue);
				return;
			case BindingPackage.OLAP_BINDING__CUSTOM:
				setCustom((Boolean)newValue);
				return;
			case BindingPackage.OLAP_BINDING__SOLVE_ORDER:
				setSolveOrder((String)newValue);
				return;
			case BindingPackage.OLAP_BINDING__SCOPE_ISOLATION:
				setScopeIsolation((String)newValue);
				return;
			case BindingPackage.OLAP_BINDING__FORMAT_STRING:
				setFormatString((String)newValue);
				return;
			case BindingPackage.OLAP_BINDING__LANGUAGE:
				setLanguage((String)newValue);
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
			case BindingPackage.OLAP_BINDING__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case BindingPackage.OLAP_BINDING__HIERARCHY_UNIQUE_NAME:
				setHierarchyUniqueName(HIERARCHY_UNIQUE_NAME_EDEFAULT);
				return;
			case BindingPackage.OLAP_BINDING__ENCODED_EXPRESSION:
				setEncodedExpression((EncodedExpression)null);
				return;
			case BindingPackage.OLAP_BINDING__CUSTOM:
				setCustom(CUSTOM_EDEFAULT);
				return;
			case BindingPackage.OLAP_BINDING__SOLVE_ORDER:
				setSolveOrder(SOLVE_ORDER_EDEFAULT);
				return;
			case BindingPackage.OLAP_BINDING__SCOPE_ISOLATION:
				setScopeIsolation(SCOPE_ISOLATION_EDEFAULT);
				return;
			case BindingPackage.OLAP_BINDING__FORMAT_STRING:
				setFormatString(FORMAT_STRING_EDEFAULT);
				return;
			case BindingPackage.OLAP_BINDING__LANGUAGE:
				setLanguage(LANGUAGE_EDEFAULT);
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
			case BindingPackage.OLAP_BINDING__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case BindingPackage.OLAP_BINDING__HIERARCHY_UNIQUE_NAME:
				return HIERARCHY_UNIQUE_NAME_EDEFAULT == null ? hierarchyUniqueName != null : !HIERARCHY_UNIQUE_NAME_EDEFAULT.equals(hierarchyUniqueName);
			case BindingPackage.OLAP_BINDING__ENCODED_EXPRESSION:
				return encodedExpression != null;
			case BindingPackage.OLAP_BINDING__CUSTOM:
				return custom != CUSTOM_EDEFAULT;
			case BindingPackage.OLAP_BINDING__SOLVE_ORDER:
				return SOLVE_ORDER_EDEFAULT == null ? solveOrder != null : !SOLVE_ORDER_EDEFAULT.equals(solveOrder);
			case BindingPackage.OLAP_BINDING__SCOPE_ISOLATION:
				return SCOPE_ISOLATION_EDEFAULT == null ? scopeIsolation != null : !SCOPE_ISOLATION_EDEFAULT.equals(scopeIsolation);
			case BindingPackage.OLAP_BINDING__FORMAT_STRING:
				return FORMAT_STRING_EDEFAULT == null ? formatString != null : !FORMAT_STRING_EDEFAULT.equals(formatString);
			case BindingPackage.OLAP_BINDING__LANGUAGE:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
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
		result.append(", hierarchyUniqueName: ");
		result.append(hierarchyUniqueName);
		result.append(", custom: ");
		result.append(custom);
		result.append(", solveOrder: ");
		result.append(solveOrder);
		result.append(", scopeIsolation: ");
		result.append(scopeIsolation);
		result.append(", formatString: ");
		result.append(formatString);
		result.append(", language: ");
		result.append(language);
		result.append(')');
		return result.toString();
	}

} //OLAPBindingImpl
