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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldExpression, expression));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldHierarchyUniqueName, hierarchyUniqueName));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldEncodedExpression, newEncodedExpression);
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
				msgs = ((InternalEObject)encodedExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newEncodedExpression != null)
				msgs = ((InternalEObject)newEncodedExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newEncodedExpression, newEncodedExpression));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCustom, custom));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSolveOrder, solveOrder));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldScopeIsolation, scopeIsolation));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldFormatString, formatString));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLanguage, language));
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 4:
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
			case 2:
				return getExpression();
			case 3:
				return getHierarchyUniqueName();
			case 4:
				return getEncodedExpression();
			case 5:
				return isCustom();
			case 6:
				return getSolveOrder();
			case 7:
				return getScopeIsolation();
			case 8:
				return getFormatString();
			case 9:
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
			case 2:
				setExpression((String)newValue);
				return;
			case 3:
				setHierarchyUniqueName((String)newValue);
				return;
			case 4:
				setEncodedExpression((EncodedExpression)newValue);
				return;
			case 5:
				setCustom((Boolean)newValue);
				return;
			case 6:
				setSolveOrder((String)newValue);
				return;
			case 7:
				setScopeIsolation((String)newValue);
				return;
			case 8:
				setFormatString((String)newValue);
				return;
			case 9:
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
			case 2:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case 3:
				setHierarchyUniqueName(HIERARCHY_UNIQUE_NAME_EDEFAULT);
				return;
			case 4:
				setEncodedExpression((EncodedExpression)null);
				return;
			case 5:
				setCustom(CUSTOM_EDEFAULT);
				return;
			case 6:
				setSolveOrder(SOLVE_ORDER_EDEFAULT);
				return;
			case 7:
				setScopeIsolation(SCOPE_ISOLATION_EDEFAULT);
				return;
			case 8:
				setFormatString(FORMAT_STRING_EDEFAULT);
				return;
			case 9:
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
			case 2:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case 3:
				return HIERARCHY_UNIQUE_NAME_EDEFAULT == null ? hierarchyUniqueName != null : !HIERARCHY_UNIQUE_NAME_EDEFAULT.equals(hierarchyUniqueName);
			case 4:
				return encodedExpression != null;
			case 5:
				return custom != CUSTOM_EDEFAULT;
			case 6:
				return SOLVE_ORDER_EDEFAULT == null ? solveOrder != null : !SOLVE_ORDER_EDEFAULT.equals(solveOrder);
			case 7:
				return SCOPE_ISOLATION_EDEFAULT == null ? scopeIsolation != null : !SCOPE_ISOLATION_EDEFAULT.equals(scopeIsolation);
			case 8:
				return FORMAT_STRING_EDEFAULT == null ? formatString != null : !FORMAT_STRING_EDEFAULT.equals(formatString);
			case 9:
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
