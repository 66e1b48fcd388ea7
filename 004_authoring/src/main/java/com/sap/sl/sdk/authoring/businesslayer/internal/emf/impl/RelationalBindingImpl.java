package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.RelationalBinding;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Relational Binding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.RelationalBindingImpl#getSelect <em>Select</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.RelationalBindingImpl#getWhere <em>Where</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.RelationalBindingImpl#getExtraTables <em>Extra Tables</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RelationalBindingImpl extends EObjectImpl implements RelationalBinding
{
	/**
	 * The default value of the '{@link #getSelect() <em>select</em>}' attribute.
	 * @see #getSelect()
	 * @generated
	 * @ordered
	 */
	protected static final String SELECT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSelect() <em>select</em>}' attribute.
	 * @see #getSelect()
	 * @generated
	 * @ordered
	 */
	protected String select = SELECT_EDEFAULT;

	/**
	 * The default value of the '{@link #getWhere() <em>where</em>}' attribute.
	 * @see #getWhere()
	 * @generated
	 * @ordered
	 */
	protected static final String WHERE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getWhere() <em>where</em>}' attribute.
	 * @see #getWhere()
	 * @generated
	 * @ordered
	 */
	protected String where = WHERE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExtraTables() <em>extraTables</em>}' attribute list.
	 * @see #getExtraTables()
	 * @generated
	 * @ordered
	 */
	protected EList<String> extraTables;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RelationalBindingImpl()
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
		return BusinessLayerPackageImpl.Literals.RELATIONAL_BINDING;
	}

	/**
	 * @generated
	 */
	public String getSelect()
	{
		return select;
	}

	/**
	 * @generated
	 */
	public void setSelect(String newSelect)
	{
		String oldSelect = select;
		select = newSelect;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.RELATIONAL_BINDING__SELECT, oldSelect, select));
	}

	/**
	 * @generated
	 */
	public String getWhere()
	{
		return where;
	}

	/**
	 * @generated
	 */
	public void setWhere(String newWhere)
	{
		String oldWhere = where;
		where = newWhere;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.RELATIONAL_BINDING__WHERE, oldWhere, where));
	}

	/**
	 * @generated
	 */
	public EList<String> getExtraTables()
	{
		if (extraTables == null)
		{
			extraTables = new EDataTypeUniqueEList<String>(String.class, this, BusinessLayerPackageImpl.RELATIONAL_BINDING__EXTRA_TABLES);
		}
		return extraTables;
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__SELECT:
				return getSelect();
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__WHERE:
				return getWhere();
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__EXTRA_TABLES:
				return getExtraTables();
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
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__SELECT:
				setSelect((String)newValue);
				return;
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__WHERE:
				setWhere((String)newValue);
				return;
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__EXTRA_TABLES:
				getExtraTables().clear();
				getExtraTables().addAll((Collection<? extends String>)newValue);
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
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__SELECT:
				setSelect(SELECT_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__WHERE:
				setWhere(WHERE_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__EXTRA_TABLES:
				getExtraTables().clear();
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
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__SELECT:
				return SELECT_EDEFAULT == null ? select != null : !SELECT_EDEFAULT.equals(select);
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__WHERE:
				return WHERE_EDEFAULT == null ? where != null : !WHERE_EDEFAULT.equals(where);
			case BusinessLayerPackageImpl.RELATIONAL_BINDING__EXTRA_TABLES:
				return extraTables != null && !extraTables.isEmpty();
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
		result.append(" (select: ");
		result.append(select);
		result.append(", where: ");
		result.append(where);
		result.append(')');
		return result.toString();
	}

} //RelationalBindingImpl
