package com.sap.sl.sdk.authoring.datafoundation.internal.emf.util;

import com.sap.sl.sdk.authoring.datafoundation.AliasTable;
import com.sap.sl.sdk.authoring.datafoundation.Answer;
import com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn;
import com.sap.sl.sdk.authoring.datafoundation.Context;
import com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationView;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseColumn;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseTable;
import com.sap.sl.sdk.authoring.datafoundation.DateValue;
import com.sap.sl.sdk.authoring.datafoundation.DerivedTable;
import com.sap.sl.sdk.authoring.datafoundation.FederatedTable;
import com.sap.sl.sdk.authoring.datafoundation.FlatValue;
import com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue;
import com.sap.sl.sdk.authoring.datafoundation.InputColumn;
import com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer;
import com.sap.sl.sdk.authoring.datafoundation.Key;
import com.sap.sl.sdk.authoring.datafoundation.Lov;
import com.sap.sl.sdk.authoring.datafoundation.LovColumn;
import com.sap.sl.sdk.authoring.datafoundation.MonoSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.NumericValue;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.datafoundation.PrimaryKey;
import com.sap.sl.sdk.authoring.datafoundation.SQLJoin;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovRow;
import com.sap.sl.sdk.authoring.datafoundation.StringValue;
import com.sap.sl.sdk.authoring.datafoundation.TableView;
import com.sap.sl.sdk.authoring.datafoundation.TypedValue;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 */
public interface DataFoundationFactory {
	/**
	 * The singleton instance of the factory.
	 */
	DataFoundationFactory INSTANCE = DataFoundationFactoryImpl.eINSTANCE;

	/**
	 * Returns a new object of class '<em>Mono Source Data Foundation</em>'.
	 * @return a new object of class '<em>Mono Source Data Foundation</em>'.
	 */
	MonoSourceDataFoundation createMonoSourceDataFoundation();

	/**
	 * Returns a new object of class '<em>Multi Source Data Foundation</em>'.
	 * @return a new object of class '<em>Multi Source Data Foundation</em>'.
	 */
	MultiSourceDataFoundation createMultiSourceDataFoundation();

	/**
	 * Returns a new object of class '<em>Data Federator Source Info</em>'.
	 * @return a new object of class '<em>Data Federator Source Info</em>'.
	 */
	DataFederatorSourceInfo createDataFederatorSourceInfo();

	/**
	 * Returns a new object of class '<em>Alias Table</em>'.
	 * @return a new object of class '<em>Alias Table</em>'.
	 */
	AliasTable createAliasTable();

	/**
	 * Returns a new object of class '<em>Database Table</em>'.
	 * @return a new object of class '<em>Database Table</em>'.
	 */
	DatabaseTable createDatabaseTable();

	/**
	 * Returns a new object of class '<em>Derived Table</em>'.
	 * @return a new object of class '<em>Derived Table</em>'.
	 */
	DerivedTable createDerivedTable();

	/**
	 * Returns a new object of class '<em>Federated Table</em>'.
	 * @return a new object of class '<em>Federated Table</em>'.
	 */
	FederatedTable createFederatedTable();

	/**
	 * Returns a new object of class '<em>Calculated Column</em>'.
	 * @return a new object of class '<em>Calculated Column</em>'.
	 */
	CalculatedColumn createCalculatedColumn();

	/**
	 * Returns a new object of class '<em>Database Column</em>'.
	 * @return a new object of class '<em>Database Column</em>'.
	 */
	DatabaseColumn createDatabaseColumn();

	/**
	 * Returns a new object of class '<em>Input Column</em>'.
	 * @return a new object of class '<em>Input Column</em>'.
	 */
	InputColumn createInputColumn();

	/**
	 * Returns a new object of class '<em>SQL Join</em>'.
	 * @return a new object of class '<em>SQL Join</em>'.
	 */
	SQLJoin createSQLJoin();

	/**
	 * Returns a new object of class '<em>Context</em>'.
	 * @return a new object of class '<em>Context</em>'.
	 */
	Context createContext();

	/**
	 * Returns a new object of class '<em>Key</em>'.
	 * @return a new object of class '<em>Key</em>'.
	 */
	Key createKey();

	/**
	 * Returns a new object of class '<em>Primary Key</em>'.
	 * @return a new object of class '<em>Primary Key</em>'.
	 */
	PrimaryKey createPrimaryKey();

	/**
	 * Returns a new object of class '<em>Lov</em>'.
	 * @return a new object of class '<em>Lov</em>'.
	 */
	Lov createLov();

	/**
	 * Returns a new object of class '<em>Lov Column</em>'.
	 * @return a new object of class '<em>Lov Column</em>'.
	 */
	LovColumn createLovColumn();

	/**
	 * Returns a new object of class '<em>Static Lov</em>'.
	 * @return a new object of class '<em>Static Lov</em>'.
	 */
	StaticLov createStaticLov();

	/**
	 * Returns a new object of class '<em>Static Lov Column</em>'.
	 * @return a new object of class '<em>Static Lov Column</em>'.
	 */
	StaticLovColumn createStaticLovColumn();

	/**
	 * Returns a new object of class '<em>Static Lov Row</em>'.
	 * @return a new object of class '<em>Static Lov Row</em>'.
	 */
	StaticLovRow createStaticLovRow();

	/**
	 * Returns a new object of class '<em>SQL Query Lov</em>'.
	 * @return a new object of class '<em>SQL Query Lov</em>'.
	 */
	SQLQueryLov createSQLQueryLov();

	/**
	 * Returns a new object of class '<em>SQL Query Lov Column</em>'.
	 * @return a new object of class '<em>SQL Query Lov Column</em>'.
	 */
	SQLQueryLovColumn createSQLQueryLovColumn();

	/**
	 * Returns a new object of class '<em>Parameter</em>'.
	 * @return a new object of class '<em>Parameter</em>'.
	 */
	Parameter createParameter();

	/**
	 * Returns a new object of class '<em>Answer</em>'.
	 * @return a new object of class '<em>Answer</em>'.
	 */
	Answer createAnswer();

	/**
	 * Returns a new object of class '<em>Single Value Answer</em>'.
	 * @return a new object of class '<em>Single Value Answer</em>'.
	 */
	SingleValueAnswer createSingleValueAnswer();

	/**
	 * Returns a new object of class '<em>Multiple Value Answer</em>'.
	 * @return a new object of class '<em>Multiple Value Answer</em>'.
	 */
	MultipleValueAnswer createMultipleValueAnswer();

	/**
	 * Returns a new object of class '<em>Interval Answer</em>'.
	 * @return a new object of class '<em>Interval Answer</em>'.
	 */
	IntervalAnswer createIntervalAnswer();

	/**
	 * Returns a new object of class '<em>Typed Value</em>'.
	 * @return a new object of class '<em>Typed Value</em>'.
	 */
	TypedValue createTypedValue();

	/**
	 * Returns a new object of class '<em>Flat Value</em>'.
	 * @return a new object of class '<em>Flat Value</em>'.
	 */
	FlatValue createFlatValue();

	/**
	 * Returns a new object of class '<em>Hierarchical Value</em>'.
	 * @return a new object of class '<em>Hierarchical Value</em>'.
	 */
	HierarchicalValue createHierarchicalValue();

	/**
	 * Returns a new object of class '<em>Date Value</em>'.
	 * @return a new object of class '<em>Date Value</em>'.
	 */
	DateValue createDateValue();

	/**
	 * Returns a new object of class '<em>String Value</em>'.
	 * @return a new object of class '<em>String Value</em>'.
	 */
	StringValue createStringValue();

	/**
	 * Returns a new object of class '<em>Numeric Value</em>'.
	 * @return a new object of class '<em>Numeric Value</em>'.
	 */
	NumericValue createNumericValue();

	/**
	 * Returns a new object of class '<em>Data Foundation View</em>'.
	 * @return a new object of class '<em>Data Foundation View</em>'.
	 */
	DataFoundationView createDataFoundationView();

	/**
	 * Returns a new object of class '<em>Table View</em>'.
	 * @return a new object of class '<em>Table View</em>'.
	 */
	TableView createTableView();

} //DataFoundationFactory
