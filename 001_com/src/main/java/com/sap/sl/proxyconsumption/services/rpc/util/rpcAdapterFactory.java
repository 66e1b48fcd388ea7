package com.sap.sl.proxyconsumption.services.rpc.util;

import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.Lov;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects;
import com.sap.sl.proxyconsumption.services.rpc.SearchSettings;
import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.StringValue;
import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.proxyconsumption.services.rpc.rpcPackage
 * @generated
 */
public class rpcAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static rpcPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public rpcAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = rpcPackage.eINSTANCE;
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
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected rpcSwitch<Adapter> modelSwitch =
		new rpcSwitch<Adapter>() {
			@Override
			public Adapter caseStringValue(StringValue object) {
				return createStringValueAdapter();
			}
			@Override
			public Adapter caseStringValues(StringValues object) {
				return createStringValuesAdapter();
			}
			@Override
			public Adapter caseQuerySpecAndStrippingObjects(QuerySpecAndStrippingObjects object) {
				return createQuerySpecAndStrippingObjectsAdapter();
			}
			@Override
			public Adapter caseExecutionPlanInput(ExecutionPlanInput object) {
				return createExecutionPlanInputAdapter();
			}
			@Override
			public Adapter caseCubeDataSource(CubeDataSource object) {
				return createCubeDataSourceAdapter();
			}
			@Override
			public Adapter caseSubstitutePromptInput(SubstitutePromptInput object) {
				return createSubstitutePromptInputAdapter();
			}
			@Override
			public Adapter caseCubeConnection(CubeConnection object) {
				return createCubeConnectionAdapter();
			}
			@Override
			public Adapter caseDataSourceIdentifier(DataSourceIdentifier object) {
				return createDataSourceIdentifierAdapter();
			}
			@Override
			public Adapter caseSearchSettings(SearchSettings object) {
				return createSearchSettingsAdapter();
			}
			@Override
			public Adapter caseLovInput(LovInput object) {
				return createLovInputAdapter();
			}
			@Override
			public Adapter caseLov(Lov object) {
				return createLovAdapter();
			}
			@Override
			public Adapter caseLovQuery(LovQuery object) {
				return createLovQueryAdapter();
			}
			@Override
			public Adapter caseLovStatic(LovStatic object) {
				return createLovStaticAdapter();
			}
			@Override
			public Adapter caseLovRow(LovRow object) {
				return createLovRowAdapter();
			}
			@Override
			public Adapter caseLovColumn(LovColumn object) {
				return createLovColumnAdapter();
			}
			@Override
			public Adapter caseQueryExecutionPlanWrapper(QueryExecutionPlanWrapper object) {
				return createQueryExecutionPlanWrapperAdapter();
			}
			@Override
			public Adapter caseCustomSQLUpdate(CustomSQLUpdate object) {
				return createCustomSQLUpdateAdapter();
			}
			@Override
			public Adapter caseCustomSQLUpdates(CustomSQLUpdates object) {
				return createCustomSQLUpdatesAdapter();
			}
			@Override
			public Adapter caseQueryOnQueryUpdate(QueryOnQueryUpdate object) {
				return createQueryOnQueryUpdateAdapter();
			}
			@Override
			public Adapter caseQueryOnQueryUpdates(QueryOnQueryUpdates object) {
				return createQueryOnQueryUpdatesAdapter();
			}
			@Override
			public Adapter caseBoVariables(BoVariables object) {
				return createBoVariablesAdapter();
			}
			@Override
			public Adapter caseSessionVariables(SessionVariables object) {
				return createSessionVariablesAdapter();
			}
			@Override
			public Adapter caseSubstitutionInput(SubstitutionInput object) {
				return createSubstitutionInputAdapter();
			}
			@Override
			public Adapter caseQueryParameters(QueryParameters object) {
				return createQueryParametersAdapter();
			}
			@Override
			public Adapter caseLocalizationBinding(LocalizationBinding object) {
				return createLocalizationBindingAdapter();
			}
			@Override
			public Adapter caseCheckCustomSqlInput(CheckCustomSqlInput object) {
				return createCheckCustomSqlInputAdapter();
			}
			@Override
			public Adapter caseCheckCustomSqlResult(CheckCustomSqlResult object) {
				return createCheckCustomSqlResultAdapter();
			}
			@Override
			public Adapter caseCheckDataAccessRightInput(CheckDataAccessRightInput object) {
				return createCheckDataAccessRightInputAdapter();
			}
			@Override
			public Adapter caseDataSourceVersion(DataSourceVersion object) {
				return createDataSourceVersionAdapter();
			}
			@Override
			public Adapter caseDataSourceHeaderInput(DataSourceHeaderInput object) {
				return createDataSourceHeaderInputAdapter();
			}
			@Override
			public Adapter caseDataSourceForRefreshInput(DataSourceForRefreshInput object) {
				return createDataSourceForRefreshInputAdapter();
			}
			@Override
			public Adapter caseCubeDataSourceHeader(CubeDataSourceHeader object) {
				return createCubeDataSourceHeaderAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.StringValue <em>String Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.StringValue
	 * @generated
	 */
	public Adapter createStringValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.StringValues <em>String Values</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.StringValues
	 * @generated
	 */
	public Adapter createStringValuesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects <em>Query Spec And Stripping Objects</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects
	 * @generated
	 */
	public Adapter createQuerySpecAndStrippingObjectsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput <em>Execution Plan Input</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput
	 * @generated
	 */
	public Adapter createExecutionPlanInputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource <em>Data Source</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.CubeDataSource
	 * @generated
	 */
	public Adapter createCubeDataSourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput <em>Substitute Prompt Input</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput
	 * @generated
	 */
	public Adapter createSubstitutePromptInputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection <em>Connection</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.CubeConnection
	 * @generated
	 */
	public Adapter createCubeConnectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier <em>Data Source Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier
	 * @generated
	 */
	public Adapter createDataSourceIdentifierAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.SearchSettings <em>Search Settings</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.SearchSettings
	 * @generated
	 */
	public Adapter createSearchSettingsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.LovInput <em>Lov Input</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.LovInput
	 * @generated
	 */
	public Adapter createLovInputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.Lov <em>Lov</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.Lov
	 * @generated
	 */
	public Adapter createLovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery <em>Lov Query</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.LovQuery
	 * @generated
	 */
	public Adapter createLovQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.LovStatic <em>Lov Static</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.LovStatic
	 * @generated
	 */
	public Adapter createLovStaticAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.LovRow <em>Lov Row</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.LovRow
	 * @generated
	 */
	public Adapter createLovRowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.LovColumn <em>Lov Column</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.LovColumn
	 * @generated
	 */
	public Adapter createLovColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper <em>Query Execution Plan Wrapper</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper
	 * @generated
	 */
	public Adapter createQueryExecutionPlanWrapperAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate <em>Custom SQL Update</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate
	 * @generated
	 */
	public Adapter createCustomSQLUpdateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates <em>Custom SQL Updates</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates
	 * @generated
	 */
	public Adapter createCustomSQLUpdatesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate <em>Query On Query Update</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate
	 * @generated
	 */
	public Adapter createQueryOnQueryUpdateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates <em>Query On Query Updates</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates
	 * @generated
	 */
	public Adapter createQueryOnQueryUpdatesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables <em>Bo Variables</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.BoVariables
	 * @generated
	 */
	public Adapter createBoVariablesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables <em>Session Variables</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.SessionVariables
	 * @generated
	 */
	public Adapter createSessionVariablesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput <em>Substitution Input</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput
	 * @generated
	 */
	public Adapter createSubstitutionInputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters <em>Query Parameters</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.QueryParameters
	 * @generated
	 */
	public Adapter createQueryParametersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding <em>Localization Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding
	 * @generated
	 */
	public Adapter createLocalizationBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput <em>Check Custom Sql Input</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput
	 * @generated
	 */
	public Adapter createCheckCustomSqlInputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult <em>Check Custom Sql Result</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult
	 * @generated
	 */
	public Adapter createCheckCustomSqlResultAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput <em>Check Data Access Right Input</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput
	 * @generated
	 */
	public Adapter createCheckDataAccessRightInputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion <em>Data Source Version</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion
	 * @generated
	 */
	public Adapter createDataSourceVersionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput <em>Data Source Header Input</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput
	 * @generated
	 */
	public Adapter createDataSourceHeaderInputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput <em>Data Source For Refresh Input</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput
	 * @generated
	 */
	public Adapter createDataSourceForRefreshInputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader <em>Cube Data Source Header</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader
	 * @generated
	 */
	public Adapter createCubeDataSourceHeaderAdapter() {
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
	public Adapter createEObjectAdapter() {
		return null;
	}

} //rpcAdapterFactory
