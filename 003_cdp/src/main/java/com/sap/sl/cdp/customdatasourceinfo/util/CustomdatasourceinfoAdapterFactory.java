package com.sap.sl.cdp.customdatasourceinfo.util;

import com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage;
import com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfo;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class CustomdatasourceinfoAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected static CustomdatasourceinfoPackage modelPackage;

	/**
	 * The switch that delegates to the createXXX methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected CustomdatasourceinfoSwitch<Adapter> modelSwitch =
		new CustomdatasourceinfoSwitch<Adapter>()
		{
			@Override
			public Adapter caseCustomDataSourceInfo(CustomDataSourceInfo object)
			{
				return createCustomDataSourceInfoAdapter();
			}

			@Override
			public Adapter caseBaseDataSourceInfo(BaseDataSourceInfo object)
			{
				return createBaseDataSourceInfoAdapter();
			}

			@Override
			public Adapter caseFHSQLDataSourceInfo(FHSQLDataSourceInfo object)
			{
				return createFHSQLDataSourceInfoAdapter();
			}

			@Override
			public Adapter caseDataSourceInfo(DataSourceInfo object)
			{
				return createDataSourceInfoAdapter();
			}

			@Override
			public Adapter defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public CustomdatasourceinfoAdapterFactory()
	{
		if (modelPackage == null)
		{
			modelPackage = CustomdatasourceinfoPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object)
	{
		if (object == modelPackage)
		{
			return true;
		}
		if (object instanceof EObject)
		{
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target)
	{
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo <em>Custom Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo
	 * @generated
	 */
	public Adapter createCustomDataSourceInfoAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo <em>Base Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo
	 * @generated
	 */
	public Adapter createBaseDataSourceInfoAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo <em>FHSQL Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo
	 * @generated
	 */
	public Adapter createFHSQLDataSourceInfoAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasourceinfo.DataSourceInfo <em>Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.DataSourceInfo
	 * @generated
	 */
	public Adapter createDataSourceInfoAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter()
	{
		return null;
	}

}
