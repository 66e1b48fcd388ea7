/*
 * Declares the EMF factory for the rpc model, with one create method per model type, such as
 * StringValue, BoVariables or CheckCustomSqlResult, plus access to rpcPackage. The impl classes
 * shown have protected constructors, so callers outside their package obtain instances through
 * this factory.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.proxyconsumption.services.rpc.impl.rpcFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface rpcFactory extends EFactory {

	/**
	 * Initialised once, when the interface is first loaded, from rpcFactoryImpl.init(). Being a
	 * static interface field, this one instance is shared by every caller.
	 */
	rpcFactory eINSTANCE = rpcFactoryImpl.init();

	StringValue createStringValue();

	StringValues createStringValues();

	QuerySpecAndStrippingObjects createQuerySpecAndStrippingObjects();

	ExecutionPlanInput createExecutionPlanInput();

	CubeDataSource createCubeDataSource();

	SubstitutePromptInput createSubstitutePromptInput();

	CubeConnection createCubeConnection();

	DataSourceIdentifier createDataSourceIdentifier();

	SearchSettings createSearchSettings();

	LovInput createLovInput();

	Lov createLov();

	LovQuery createLovQuery();

	LovStatic createLovStatic();

	LovRow createLovRow();

	LovColumn createLovColumn();

	QueryExecutionPlanWrapper createQueryExecutionPlanWrapper();

	CustomSQLUpdate createCustomSQLUpdate();

	CustomSQLUpdates createCustomSQLUpdates();

	QueryOnQueryUpdate createQueryOnQueryUpdate();

	QueryOnQueryUpdates createQueryOnQueryUpdates();

	BoVariables createBoVariables();

	SessionVariables createSessionVariables();

	SubstitutionInput createSubstitutionInput();

	QueryParameters createQueryParameters();

	LocalizationBinding createLocalizationBinding();

	CheckCustomSqlInput createCheckCustomSqlInput();

	CheckCustomSqlResult createCheckCustomSqlResult();

	CheckDataAccessRightInput createCheckDataAccessRightInput();

	DataSourceVersion createDataSourceVersion();

	DataSourceHeaderInput createDataSourceHeaderInput();

	DataSourceForRefreshInput createDataSourceForRefreshInput();

	CubeDataSourceHeader createCubeDataSourceHeader();

	rpcPackage getrpcPackage();

}
