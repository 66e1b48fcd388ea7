package com.sap.sl.sdk.authoring.datafoundation.internal.emf.util;

import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.datafoundation.AliasTable;
import com.sap.sl.sdk.authoring.datafoundation.Answer;
import com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn;
import com.sap.sl.sdk.authoring.datafoundation.Column;
import com.sap.sl.sdk.authoring.datafoundation.Context;
import com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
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
import com.sap.sl.sdk.authoring.datafoundation.Join;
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
import com.sap.sl.sdk.authoring.datafoundation.Table;
import com.sap.sl.sdk.authoring.datafoundation.TableView;
import com.sap.sl.sdk.authoring.datafoundation.TypedValue;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationPackageImpl;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Switch over the EObject classes of the data foundation model package.
 */
public class DataFoundationSwitch<T> {
	/**
	* The cached model package
	*/
	protected static DataFoundationPackageImpl modelPackage;

	/**
	* Creates an instance of the switch.
	*/
	public DataFoundationSwitch() {
		// The package is cached in a static field shared by every switch instance. It is filled
		// lazily by the first constructor call and never reset afterwards. The null check and the
		// assignment are not synchronized. Concurrent first constructions may each assign the
		// field, but all of them assign the same eINSTANCE.
		if (modelPackage == null) {
			modelPackage = DataFoundationPackageImpl.eINSTANCE;
		}
	}

	/**
	* Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	*/
	public T doSwitch(EObject theEObject) {
		// The argument must not be null, since eClass() is called on it straight away. The
		// dispatch starts from the object's own runtime class, not from any static type the caller
		// holds.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	* Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	*/
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// The check is by identity against the cached package, so only classes owned by this exact
		// package instance take the classifier-ID path. A class from any other package, including
		// one that extends this model, walks up its supertypes until it reaches one owned here.
		if (theEClass.eContainer() == modelPackage) {
			// The classifier ID is used directly as the switch label. The labels below must
			// therefore stay in step with the IDs the package assigns. If they drift, the cast in
			// the matching case throws ClassCastException, or the wrong case methods run.
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// Only the first supertype is followed. For a class from another package, any other
			// supertypes are never consulted. A class whose first-supertype chain never reaches
			// this package ends in defaultCase once a class with no supertypes is met.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	* Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	*/
	protected T doSwitch(int classifierID, EObject theEObject) {
		// case labels are the classifier IDs of the data foundation package
		switch (classifierID) {
			// Every case block follows the same rule. The most specific case method runs first,
			// then each supertype's case method in order, and defaultCase runs last. The first
			// non-null result ends the chain. An override of a general case, such as caseNameable,
			// is therefore reached only when every more specific case returned null. Reordering
			// these lines changes which override wins.
			case DataFoundationPackageImpl.DATA_FOUNDATION: {
				// The cast relies on the classifier ID matching the object's class. It cannot fail
				// as long as the labels and the package IDs agree.
				DataFoundation dataFoundation = (DataFoundation)theEObject;
				T result = caseDataFoundation(dataFoundation);
				// The data foundation falls back through the common interfaces in this order:
				// SlResource, Nameable, Customizable, then QueryScriptCustomizable.
				if (result == null) result = caseSlResource(dataFoundation);
				if (result == null) result = caseNameable(dataFoundation);
				if (result == null) result = caseCustomizable(dataFoundation);
				if (result == null) result = caseQueryScriptCustomizable(dataFoundation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A mono-source foundation tries its own case first, then the whole DataFoundation
			// chain. An override of caseDataFoundation therefore also covers this subtype, unless
			// caseMonoSourceDataFoundation returns non-null first.
			case DataFoundationPackageImpl.MONO_SOURCE_DATA_FOUNDATION: {
				MonoSourceDataFoundation monoSourceDataFoundation = (MonoSourceDataFoundation)theEObject;
				T result = caseMonoSourceDataFoundation(monoSourceDataFoundation);
				if (result == null) result = caseDataFoundation(monoSourceDataFoundation);
				if (result == null) result = caseSlResource(monoSourceDataFoundation);
				if (result == null) result = caseNameable(monoSourceDataFoundation);
				if (result == null) result = caseCustomizable(monoSourceDataFoundation);
				if (result == null) result = caseQueryScriptCustomizable(monoSourceDataFoundation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A multi-source foundation falls back along the same DataFoundation chain as the
			// mono-source case.
			case DataFoundationPackageImpl.MULTI_SOURCE_DATA_FOUNDATION: {
				MultiSourceDataFoundation multiSourceDataFoundation = (MultiSourceDataFoundation)theEObject;
				T result = caseMultiSourceDataFoundation(multiSourceDataFoundation);
				if (result == null) result = caseDataFoundation(multiSourceDataFoundation);
				if (result == null) result = caseSlResource(multiSourceDataFoundation);
				if (result == null) result = caseNameable(multiSourceDataFoundation);
				if (result == null) result = caseCustomizable(multiSourceDataFoundation);
				if (result == null) result = caseQueryScriptCustomizable(multiSourceDataFoundation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This class has no supertype cases in the chain. A null from its own case goes
			// straight to defaultCase.
			case DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO: {
				DataFederatorSourceInfo dataFederatorSourceInfo = (DataFederatorSourceInfo)theEObject;
				T result = caseDataFederatorSourceInfo(dataFederatorSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A table falls back through Identifiable, Nameable, then Inheritable. Each table
			// subtype below repeats this order after caseTable.
			case DataFoundationPackageImpl.TABLE: {
				Table table = (Table)theEObject;
				T result = caseTable(table);
				if (result == null) result = caseIdentifiable(table);
				if (result == null) result = caseNameable(table);
				if (result == null) result = caseInheritable(table);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An alias table tries caseTable before the interface cases. A generic table handler
			// therefore also receives alias tables.
			case DataFoundationPackageImpl.ALIAS_TABLE: {
				AliasTable aliasTable = (AliasTable)theEObject;
				T result = caseAliasTable(aliasTable);
				if (result == null) result = caseTable(aliasTable);
				if (result == null) result = caseIdentifiable(aliasTable);
				if (result == null) result = caseNameable(aliasTable);
				if (result == null) result = caseInheritable(aliasTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DataFoundationPackageImpl.DATABASE_TABLE: {
				DatabaseTable databaseTable = (DatabaseTable)theEObject;
				T result = caseDatabaseTable(databaseTable);
				if (result == null) result = caseTable(databaseTable);
				if (result == null) result = caseIdentifiable(databaseTable);
				if (result == null) result = caseNameable(databaseTable);
				if (result == null) result = caseInheritable(databaseTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DataFoundationPackageImpl.DERIVED_TABLE: {
				DerivedTable derivedTable = (DerivedTable)theEObject;
				T result = caseDerivedTable(derivedTable);
				if (result == null) result = caseTable(derivedTable);
				if (result == null) result = caseIdentifiable(derivedTable);
				if (result == null) result = caseNameable(derivedTable);
				if (result == null) result = caseInheritable(derivedTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DataFoundationPackageImpl.FEDERATED_TABLE: {
				FederatedTable federatedTable = (FederatedTable)theEObject;
				T result = caseFederatedTable(federatedTable);
				if (result == null) result = caseTable(federatedTable);
				if (result == null) result = caseIdentifiable(federatedTable);
				if (result == null) result = caseNameable(federatedTable);
				if (result == null) result = caseInheritable(federatedTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A column falls back only through Identifiable and Nameable. Unlike Table, it is
			// never offered to caseInheritable.
			case DataFoundationPackageImpl.COLUMN: {
				Column column = (Column)theEObject;
				T result = caseColumn(column);
				if (result == null) result = caseIdentifiable(column);
				if (result == null) result = caseNameable(column);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DataFoundationPackageImpl.CALCULATED_COLUMN: {
				CalculatedColumn calculatedColumn = (CalculatedColumn)theEObject;
				T result = caseCalculatedColumn(calculatedColumn);
				if (result == null) result = caseColumn(calculatedColumn);
				if (result == null) result = caseIdentifiable(calculatedColumn);
				if (result == null) result = caseNameable(calculatedColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DataFoundationPackageImpl.DATABASE_COLUMN: {
				DatabaseColumn databaseColumn = (DatabaseColumn)theEObject;
				T result = caseDatabaseColumn(databaseColumn);
				if (result == null) result = caseColumn(databaseColumn);
				if (result == null) result = caseIdentifiable(databaseColumn);
				if (result == null) result = caseNameable(databaseColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DataFoundationPackageImpl.INPUT_COLUMN: {
				InputColumn inputColumn = (InputColumn)theEObject;
				T result = caseInputColumn(inputColumn);
				if (result == null) result = caseColumn(inputColumn);
				if (result == null) result = caseIdentifiable(inputColumn);
				if (result == null) result = caseNameable(inputColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A join is offered to Identifiable and Inheritable, but never to caseNameable.
			case DataFoundationPackageImpl.JOIN: {
				Join join = (Join)theEObject;
				T result = caseJoin(join);
				if (result == null) result = caseIdentifiable(join);
				if (result == null) result = caseInheritable(join);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An SQL join tries caseJoin before the interface cases, in the same order as a plain
			// join.
			case DataFoundationPackageImpl.SQL_JOIN: {
				SQLJoin sqlJoin = (SQLJoin)theEObject;
				T result = caseSQLJoin(sqlJoin);
				if (result == null) result = caseJoin(sqlJoin);
				if (result == null) result = caseIdentifiable(sqlJoin);
				if (result == null) result = caseInheritable(sqlJoin);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A context falls back through Identifiable and then Nameable only.
			case DataFoundationPackageImpl.CONTEXT: {
				Context context = (Context)theEObject;
				T result = caseContext(context);
				if (result == null) result = caseIdentifiable(context);
				if (result == null) result = caseNameable(context);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A data foundation view has Nameable as its only supertype case.
			case DataFoundationPackageImpl.DATA_FOUNDATION_VIEW: {
				DataFoundationView dataFoundationView = (DataFoundationView)theEObject;
				T result = caseDataFoundationView(dataFoundationView);
				if (result == null) result = caseNameable(dataFoundationView);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A table view reaches no supertype case. A null from caseTableView goes straight to
			// defaultCase.
			case DataFoundationPackageImpl.TABLE_VIEW: {
				TableView tableView = (TableView)theEObject;
				T result = caseTableView(tableView);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A key has no supertype case in this chain.
			case DataFoundationPackageImpl.KEY: {
				Key key = (Key)theEObject;
				T result = caseKey(key);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A primary key falls back to caseKey before defaultCase.
			case DataFoundationPackageImpl.PRIMARY_KEY: {
				PrimaryKey primaryKey = (PrimaryKey)theEObject;
				T result = casePrimaryKey(primaryKey);
				if (result == null) result = caseKey(primaryKey);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An LOV falls back through Identifiable, Nameable, then Inheritable, matching the
			// table order.
			case DataFoundationPackageImpl.LOV: {
				Lov lov = (Lov)theEObject;
				T result = caseLov(lov);
				if (result == null) result = caseIdentifiable(lov);
				if (result == null) result = caseNameable(lov);
				if (result == null) result = caseInheritable(lov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An LOV column is offered only to caseNameable after its own case, and never to
			// caseIdentifiable.
			case DataFoundationPackageImpl.LOV_COLUMN: {
				LovColumn lovColumn = (LovColumn)theEObject;
				T result = caseLovColumn(lovColumn);
				if (result == null) result = caseNameable(lovColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A static LOV tries caseLov before the interface cases.
			case DataFoundationPackageImpl.STATIC_LOV: {
				StaticLov staticLov = (StaticLov)theEObject;
				T result = caseStaticLov(staticLov);
				if (result == null) result = caseLov(staticLov);
				if (result == null) result = caseIdentifiable(staticLov);
				if (result == null) result = caseNameable(staticLov);
				if (result == null) result = caseInheritable(staticLov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A static LOV column tries caseLovColumn, then caseNameable.
			case DataFoundationPackageImpl.STATIC_LOV_COLUMN: {
				StaticLovColumn staticLovColumn = (StaticLovColumn)theEObject;
				T result = caseStaticLovColumn(staticLovColumn);
				if (result == null) result = caseLovColumn(staticLovColumn);
				if (result == null) result = caseNameable(staticLovColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A static LOV row has no supertype case.
			case DataFoundationPackageImpl.STATIC_LOV_ROW: {
				StaticLovRow staticLovRow = (StaticLovRow)theEObject;
				T result = caseStaticLovRow(staticLovRow);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An SQL query LOV uses the same fallback chain as a static LOV.
			case DataFoundationPackageImpl.SQL_QUERY_LOV: {
				SQLQueryLov sqlQueryLov = (SQLQueryLov)theEObject;
				T result = caseSQLQueryLov(sqlQueryLov);
				if (result == null) result = caseLov(sqlQueryLov);
				if (result == null) result = caseIdentifiable(sqlQueryLov);
				if (result == null) result = caseNameable(sqlQueryLov);
				if (result == null) result = caseInheritable(sqlQueryLov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An SQL query LOV column uses the same fallback chain as a static LOV column.
			case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN: {
				SQLQueryLovColumn sqlQueryLovColumn = (SQLQueryLovColumn)theEObject;
				T result = caseSQLQueryLovColumn(sqlQueryLovColumn);
				if (result == null) result = caseLovColumn(sqlQueryLovColumn);
				if (result == null) result = caseNameable(sqlQueryLovColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A parameter is the only non-foundation class offered to caseCustomizable. The order
			// is Identifiable, Nameable, Customizable, then Inheritable.
			case DataFoundationPackageImpl.PARAMETER: {
				Parameter parameter = (Parameter)theEObject;
				T result = caseParameter(parameter);
				if (result == null) result = caseIdentifiable(parameter);
				if (result == null) result = caseNameable(parameter);
				if (result == null) result = caseCustomizable(parameter);
				if (result == null) result = caseInheritable(parameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An answer has no supertype case. Its subtypes fall back to caseAnswer.
			case DataFoundationPackageImpl.ANSWER: {
				Answer answer = (Answer)theEObject;
				T result = caseAnswer(answer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A single-value answer falls back to caseAnswer before defaultCase.
			case DataFoundationPackageImpl.SINGLE_VALUE_ANSWER: {
				SingleValueAnswer singleValueAnswer = (SingleValueAnswer)theEObject;
				T result = caseSingleValueAnswer(singleValueAnswer);
				if (result == null) result = caseAnswer(singleValueAnswer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DataFoundationPackageImpl.MULTIPLE_VALUE_ANSWER: {
				MultipleValueAnswer multipleValueAnswer = (MultipleValueAnswer)theEObject;
				T result = caseMultipleValueAnswer(multipleValueAnswer);
				if (result == null) result = caseAnswer(multipleValueAnswer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DataFoundationPackageImpl.INTERVAL_ANSWER: {
				IntervalAnswer intervalAnswer = (IntervalAnswer)theEObject;
				T result = caseIntervalAnswer(intervalAnswer);
				if (result == null) result = caseAnswer(intervalAnswer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A typed value has no supertype case. Its subtypes fall back to it, directly or
			// through caseFlatValue.
			case DataFoundationPackageImpl.TYPED_VALUE: {
				TypedValue typedValue = (TypedValue)theEObject;
				T result = caseTypedValue(typedValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DataFoundationPackageImpl.FLAT_VALUE: {
				FlatValue flatValue = (FlatValue)theEObject;
				T result = caseFlatValue(flatValue);
				if (result == null) result = caseTypedValue(flatValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A hierarchical value skips caseFlatValue and falls back to caseTypedValue directly.
			case DataFoundationPackageImpl.HIERARCHICAL_VALUE: {
				HierarchicalValue hierarchicalValue = (HierarchicalValue)theEObject;
				T result = caseHierarchicalValue(hierarchicalValue);
				if (result == null) result = caseTypedValue(hierarchicalValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A date value tries caseFlatValue and then caseTypedValue. A handler for flat values
			// therefore also receives date, string and numeric values.
			case DataFoundationPackageImpl.DATE_VALUE: {
				DateValue dateValue = (DateValue)theEObject;
				T result = caseDateValue(dateValue);
				if (result == null) result = caseFlatValue(dateValue);
				if (result == null) result = caseTypedValue(dateValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DataFoundationPackageImpl.STRING_VALUE: {
				StringValue stringValue = (StringValue)theEObject;
				T result = caseStringValue(stringValue);
				if (result == null) result = caseFlatValue(stringValue);
				if (result == null) result = caseTypedValue(stringValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DataFoundationPackageImpl.NUMERIC_VALUE: {
				NumericValue numericValue = (NumericValue)theEObject;
				T result = caseNumericValue(numericValue);
				if (result == null) result = caseFlatValue(numericValue);
				if (result == null) result = caseTypedValue(numericValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any ID without a label here falls through to defaultCase, so an unknown ID yields
			// defaultCase's result rather than an error.
			default: return defaultCase(theEObject);
		}
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Data Foundation</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseDataFoundation(DataFoundation object) {
		// Every case method in this class returns null. That keeps the chain moving to the next,
		// more general case, so subclasses override only the cases they handle.
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Mono Source Data Foundation</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseMonoSourceDataFoundation(MonoSourceDataFoundation object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Multi Source Data Foundation</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseMultiSourceDataFoundation(MultiSourceDataFoundation object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Data Federator Source Info</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseDataFederatorSourceInfo(DataFederatorSourceInfo object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Table</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseTable(Table object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Alias Table</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseAliasTable(AliasTable object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Database Table</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseDatabaseTable(DatabaseTable object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Derived Table</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseDerivedTable(DerivedTable object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Federated Table</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseFederatedTable(FederatedTable object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Column</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseColumn(Column object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Calculated Column</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseCalculatedColumn(CalculatedColumn object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Database Column</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseDatabaseColumn(DatabaseColumn object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Input Column</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseInputColumn(InputColumn object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Join</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseJoin(Join object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>SQL Join</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseSQLJoin(SQLJoin object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Context</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseContext(Context object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Key</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseKey(Key object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Primary Key</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T casePrimaryKey(PrimaryKey object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Lov</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseLov(Lov object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Lov Column</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseLovColumn(LovColumn object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Static Lov</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseStaticLov(StaticLov object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Static Lov Column</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseStaticLovColumn(StaticLovColumn object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Static Lov Row</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseStaticLovRow(StaticLovRow object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>SQL Query Lov</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseSQLQueryLov(SQLQueryLov object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>SQL Query Lov Column</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseSQLQueryLovColumn(SQLQueryLovColumn object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Parameter</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseParameter(Parameter object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Answer</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseAnswer(Answer object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Single Value Answer</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseSingleValueAnswer(SingleValueAnswer object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Multiple Value Answer</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseMultipleValueAnswer(MultipleValueAnswer object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Interval Answer</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseIntervalAnswer(IntervalAnswer object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Typed Value</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseTypedValue(TypedValue object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Flat Value</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseFlatValue(FlatValue object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Hierarchical Value</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseHierarchicalValue(HierarchicalValue object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Date Value</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseDateValue(DateValue object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>String Value</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseStringValue(StringValue object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Numeric Value</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseNumericValue(NumericValue object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Data Foundation View</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseDataFoundationView(DataFoundationView object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Table View</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseTableView(TableView object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Sl Resource</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseSlResource(SlResource object) {
		// This case is reached only by the data foundation classes, and only after their own cases
		// return null.
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Nameable</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseNameable(Nameable object) {
		// Many classes fall back to this case: foundations, tables, columns, contexts, views,
		// LOVs, LOV columns and parameters. An override here acts as a broad catch-all for named
		// objects.
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Customizable</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseCustomizable(Customizable object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Query Script Customizable</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseQueryScriptCustomizable(QueryScriptCustomizable object) {
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseIdentifiable(Identifiable object) {
		// This case is reached by tables, columns, joins, contexts, LOVs and parameters, but not
		// by LOV columns or views.
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Inheritable</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T caseInheritable(Inheritable object) {
		// This case is reached by tables, joins, LOVs and parameters, and always last before
		// defaultCase.
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	* <!-- begin-user-doc --> This implementation returns null;
	* returning a non-null result will terminate the switch, but this is the last case anyway. <!-- end-user-doc -->
	* @param object the target of the switch.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	*/
	public T defaultCase(EObject object) {
		// This case is the final fallback for every path. It is also the result for objects of
		// foreign classes whose first-supertype chain never reaches this package. Returning null
		// here makes doSwitch return null when no case matched.
		return null;
	}
}
