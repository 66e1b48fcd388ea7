package com.sap.sl.cdp.customdatasourceinfo.util;

import com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage;
import com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfo;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class CustomdatasourceinfoSwitch<T>
{
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static CustomdatasourceinfoPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CustomdatasourceinfoSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = CustomdatasourceinfoPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject)
	{
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject)
	{
		if (theEClass.eContainer() == modelPackage)
		{
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else
		{
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO:
			{
				CustomDataSourceInfo customDataSourceInfo = (CustomDataSourceInfo)theEObject;
				T result = caseCustomDataSourceInfo(customDataSourceInfo);
				if (result == null) result = caseBaseDataSourceInfo(customDataSourceInfo);
				if (result == null) result = caseDataSourceInfo(customDataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO:
			{
				BaseDataSourceInfo baseDataSourceInfo = (BaseDataSourceInfo)theEObject;
				T result = caseBaseDataSourceInfo(baseDataSourceInfo);
				if (result == null) result = caseDataSourceInfo(baseDataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO:
			{
				FHSQLDataSourceInfo fhsqlDataSourceInfo = (FHSQLDataSourceInfo)theEObject;
				T result = caseFHSQLDataSourceInfo(fhsqlDataSourceInfo);
				if (result == null) result = caseCustomDataSourceInfo(fhsqlDataSourceInfo);
				if (result == null) result = caseBaseDataSourceInfo(fhsqlDataSourceInfo);
				if (result == null) result = caseDataSourceInfo(fhsqlDataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Custom Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Custom Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCustomDataSourceInfo(CustomDataSourceInfo object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Base Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Base Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBaseDataSourceInfo(BaseDataSourceInfo object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>FHSQL Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>FHSQL Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFHSQLDataSourceInfo(FHSQLDataSourceInfo object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source Info</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSourceInfo(DataSourceInfo object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object)
	{
		return null;
	}

} //CustomdatasourceinfoSwitch
