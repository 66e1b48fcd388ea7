package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Analytical Function</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.AnalyticalFunctionImpl#getPartitionByIdentifiers <em>Partition By Identifiers</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.AnalyticalFunctionImpl#getAlias <em>Alias</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.AnalyticalFunctionImpl#getOrderByIdentifier <em>Order By Identifier</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.AnalyticalFunctionImpl#getOrderByIdentifierName <em>Order By Identifier Name</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.AnalyticalFunctionImpl#getFunctionType <em>Function Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AnalyticalFunctionImpl extends EObjectImpl implements AnalyticalFunction {
	/**
	 * The cached value of the '{@link #getPartitionByIdentifiers() <em>Partition By Identifiers</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPartitionByIdentifiers()
	 * @generated
	 * @ordered
	 */
	protected EList<String> partitionByIdentifiers;

	/**
	 * The default value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAlias()
	 * @generated
	 * @ordered
	 */
	protected static final String ALIAS_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAlias()
	 * @generated
	 * @ordered
	 */
	protected String alias = ALIAS_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrderByIdentifier() <em>Order By Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderByIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String ORDER_BY_IDENTIFIER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getOrderByIdentifier() <em>Order By Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderByIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String orderByIdentifier = ORDER_BY_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrderByIdentifierName() <em>Order By Identifier Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderByIdentifierName()
	 * @generated
	 * @ordered
	 */
	protected static final String ORDER_BY_IDENTIFIER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOrderByIdentifierName() <em>Order By Identifier Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderByIdentifierName()
	 * @generated
	 * @ordered
	 */
	protected String orderByIdentifierName = ORDER_BY_IDENTIFIER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFunctionType() <em>Function Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFunctionType()
	 * @generated
	 * @ordered
	 */
	protected static final AnalyticalFunctionType FUNCTION_TYPE_EDEFAULT = AnalyticalFunctionType.TOP;

	/**
	 * The cached value of the '{@link #getFunctionType() <em>Function Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFunctionType()
	 * @generated
	 * @ordered
	 */
	protected AnalyticalFunctionType functionType = FUNCTION_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AnalyticalFunctionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.ANALYTICAL_FUNCTION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List<String> getPartitionByIdentifiers() {
		if (partitionByIdentifiers == null) {
			partitionByIdentifiers = new EDataTypeEList<String>(String.class, this, QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS);
		}
		return partitionByIdentifiers;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAlias(String newAlias) {
		String oldAlias = alias;
		alias = newAlias;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS, oldAlias, alias));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOrderByIdentifier() {
		return orderByIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderByIdentifier(String newOrderByIdentifier) {
		String oldOrderByIdentifier = orderByIdentifier;
		orderByIdentifier = newOrderByIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER, oldOrderByIdentifier, orderByIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOrderByIdentifierName() {
		return orderByIdentifierName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderByIdentifierName(String newOrderByIdentifierName) {
		String oldOrderByIdentifierName = orderByIdentifierName;
		orderByIdentifierName = newOrderByIdentifierName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME, oldOrderByIdentifierName, orderByIdentifierName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AnalyticalFunctionType getFunctionType() {
		return functionType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFunctionType(AnalyticalFunctionType newFunctionType) {
		AnalyticalFunctionType oldFunctionType = functionType;
		functionType = newFunctionType == null ? FUNCTION_TYPE_EDEFAULT : newFunctionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE, oldFunctionType, functionType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				return getPartitionByIdentifiers();
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				return getAlias();
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				return getOrderByIdentifier();
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME:
				return getOrderByIdentifierName();
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				return getFunctionType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				getPartitionByIdentifiers().clear();
				getPartitionByIdentifiers().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				setAlias((String)newValue);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				setOrderByIdentifier((String)newValue);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME:
				setOrderByIdentifierName((String)newValue);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				setFunctionType((AnalyticalFunctionType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				getPartitionByIdentifiers().clear();
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				setAlias(ALIAS_EDEFAULT);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				setOrderByIdentifier(ORDER_BY_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME:
				setOrderByIdentifierName(ORDER_BY_IDENTIFIER_NAME_EDEFAULT);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				setFunctionType(FUNCTION_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				return partitionByIdentifiers != null && !partitionByIdentifiers.isEmpty();
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				return ALIAS_EDEFAULT == null ? alias != null : !ALIAS_EDEFAULT.equals(alias);
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				return ORDER_BY_IDENTIFIER_EDEFAULT == null ? orderByIdentifier != null : !ORDER_BY_IDENTIFIER_EDEFAULT.equals(orderByIdentifier);
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME:
				return ORDER_BY_IDENTIFIER_NAME_EDEFAULT == null ? orderByIdentifierName != null : !ORDER_BY_IDENTIFIER_NAME_EDEFAULT.equals(orderByIdentifierName);
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				return functionType != FUNCTION_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (partitionByIdentifiers: ");
		result.append(partitionByIdentifiers);
		result.append(", alias: ");
		result.append(alias);
		result.append(", orderByIdentifier: ");
		result.append(orderByIdentifier);
		result.append(", orderByIdentifierName: ");
		result.append(orderByIdentifierName);
		result.append(", functionType: ");
		result.append(functionType);
		result.append(')');
		return result.toString();
	}

} //AnalyticalFunctionImpl
