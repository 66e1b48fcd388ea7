package com.sap.sl.sdk.authoring.security.internal.emf.impl;

import com.sap.sl.sdk.authoring.security.TableMapping;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table Mapping</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.TableMappingImpl#getOriginalTable <em>Original Table</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.TableMappingImpl#getReplacementTable <em>Replacement Table</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TableMappingImpl extends EObjectImpl implements TableMapping
{
	/**
	 * The default value of the '{@link #getOriginalTable() <em>originalTable</em>}' attribute.
	 * @see #getOriginalTable()
	 * @generated
	 * @ordered
	 */
	protected static final String ORIGINAL_TABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOriginalTable() <em>originalTable</em>}' attribute.
	 * @see #getOriginalTable()
	 * @generated
	 * @ordered
	 */
	protected String originalTable = ORIGINAL_TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getReplacementTable() <em>replacementTable</em>}' attribute.
	 * @see #getReplacementTable()
	 * @generated
	 * @ordered
	 */
	protected static final String REPLACEMENT_TABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReplacementTable() <em>replacementTable</em>}' attribute.
	 * @see #getReplacementTable()
	 * @generated
	 * @ordered
	 */
	protected String replacementTable = REPLACEMENT_TABLE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TableMappingImpl()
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
		return SecurityPackageImpl.Literals.TABLE_MAPPING;
	}

	/**
	 * @generated
	 */
	public String getOriginalTable()
	{
		return originalTable;
	}

	/**
	 * @generated
	 */
	public void setOriginalTable(String newOriginalTable)
	{
		String oldOriginalTable = originalTable;
		originalTable = newOriginalTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackageImpl.TABLE_MAPPING__ORIGINAL_TABLE, oldOriginalTable, originalTable));
	}

	/**
	 * @generated
	 */
	public String getReplacementTable()
	{
		return replacementTable;
	}

	/**
	 * @generated
	 */
	public void setReplacementTable(String newReplacementTable)
	{
		String oldReplacementTable = replacementTable;
		replacementTable = newReplacementTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackageImpl.TABLE_MAPPING__REPLACEMENT_TABLE, oldReplacementTable, replacementTable));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case SecurityPackageImpl.TABLE_MAPPING__ORIGINAL_TABLE:
				return getOriginalTable();
			case SecurityPackageImpl.TABLE_MAPPING__REPLACEMENT_TABLE:
				return getReplacementTable();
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
			case SecurityPackageImpl.TABLE_MAPPING__ORIGINAL_TABLE:
				setOriginalTable((String)newValue);
				return;
			case SecurityPackageImpl.TABLE_MAPPING__REPLACEMENT_TABLE:
				setReplacementTable((String)newValue);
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
			case SecurityPackageImpl.TABLE_MAPPING__ORIGINAL_TABLE:
				setOriginalTable(ORIGINAL_TABLE_EDEFAULT);
				return;
			case SecurityPackageImpl.TABLE_MAPPING__REPLACEMENT_TABLE:
				setReplacementTable(REPLACEMENT_TABLE_EDEFAULT);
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
			case SecurityPackageImpl.TABLE_MAPPING__ORIGINAL_TABLE:
				return ORIGINAL_TABLE_EDEFAULT == null ? originalTable != null : !ORIGINAL_TABLE_EDEFAULT.equals(originalTable);
			case SecurityPackageImpl.TABLE_MAPPING__REPLACEMENT_TABLE:
				return REPLACEMENT_TABLE_EDEFAULT == null ? replacementTable != null : !REPLACEMENT_TABLE_EDEFAULT.equals(replacementTable);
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
		result.append(" (originalTable: ");
		result.append(originalTable);
		result.append(", replacementTable: ");
		result.append(replacementTable);
		result.append(')');
		return result.toString();
	}

} //TableMappingImpl
