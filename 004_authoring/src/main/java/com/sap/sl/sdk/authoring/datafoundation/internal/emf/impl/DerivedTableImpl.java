package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.DerivedTable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Derived Table</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DerivedTableImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DerivedTableImpl#getSourceShortName <em>Source Short Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DerivedTableImpl extends TableImpl implements DerivedTable
{
	/**
	 * The default value of the '{@link #getExpression() <em>expression</em>}' attribute.
	 * @see #getExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpression() <em>expression</em>}' attribute.
	 * @see #getExpression()
	 * @generated
	 * @ordered
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourceShortName() <em>sourceShortName</em>}' attribute.
	 * @see #getSourceShortName()
	 * @generated
	 * @ordered
	 */
	protected static final String SOURCE_SHORT_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSourceShortName() <em>sourceShortName</em>}' attribute.
	 * @see #getSourceShortName()
	 * @generated
	 * @ordered
	 */
	protected String sourceShortName = SOURCE_SHORT_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DerivedTableImpl()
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
		return DataFoundationPackageImpl.Literals.DERIVED_TABLE;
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
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DERIVED_TABLE__EXPRESSION, oldExpression, expression));
	}

	/**
	 * @generated
	 */
	public String getSourceShortName()
	{
		return sourceShortName;
	}

	/**
	 * @generated
	 */
	public void setSourceShortName(String newSourceShortName)
	{
		String oldSourceShortName = sourceShortName;
		sourceShortName = newSourceShortName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DERIVED_TABLE__SOURCE_SHORT_NAME, oldSourceShortName, sourceShortName));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.DERIVED_TABLE__EXPRESSION:
				return getExpression();
			case DataFoundationPackageImpl.DERIVED_TABLE__SOURCE_SHORT_NAME:
				return getSourceShortName();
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
			case DataFoundationPackageImpl.DERIVED_TABLE__EXPRESSION:
				setExpression((String)newValue);
				return;
			case DataFoundationPackageImpl.DERIVED_TABLE__SOURCE_SHORT_NAME:
				setSourceShortName((String)newValue);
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
			case DataFoundationPackageImpl.DERIVED_TABLE__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case DataFoundationPackageImpl.DERIVED_TABLE__SOURCE_SHORT_NAME:
				setSourceShortName(SOURCE_SHORT_NAME_EDEFAULT);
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
			case DataFoundationPackageImpl.DERIVED_TABLE__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case DataFoundationPackageImpl.DERIVED_TABLE__SOURCE_SHORT_NAME:
				return SOURCE_SHORT_NAME_EDEFAULT == null ? sourceShortName != null : !SOURCE_SHORT_NAME_EDEFAULT.equals(sourceShortName);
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
		result.append(", sourceShortName: ");
		result.append(sourceShortName);
		result.append(')');
		return result.toString();
	}

} //DerivedTableImpl
