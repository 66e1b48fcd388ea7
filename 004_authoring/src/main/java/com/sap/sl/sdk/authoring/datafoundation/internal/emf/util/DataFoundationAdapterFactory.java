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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 */
public class DataFoundationAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static DataFoundationPackageImpl modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public DataFoundationAdapterFactory() {
		// The package reference is static, so it is shared by every instance of this factory and
		// every subclass. It is filled only on first construction. The assignment always stores
		// the same singleton, so two threads racing here both write the same value and the check
		// needs no lock.
		if (modelPackage == null) {
			// Reading eINSTANCE forces the package class to load and register its metadata.
			// isFactoryForType compares against this exact object, so it must hold the same
			// instance that model objects report from eClass().getEPackage().
			modelPackage = DataFoundationPackageImpl.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type. Callers that ask the factory by
		// package, rather than by model instance, then get a positive answer.
		if (object == modelPackage) {
			return true;
		}
		// Any value that is not an EObject is rejected here, including null, which fails
		// instanceof. So this method never throws for foreign arguments.
		if (object instanceof EObject) {
			// This is an identity comparison on the package, not a subtype check. An object whose
			// class is defined in another package is refused, even if that class extends a type of
			// this model.
			if (((EObject)object).eClass().getEPackage() == modelPackage)
				return true;
			else
				return false;
		}
		// Objects that are neither the package nor an EObject are not supported by this factory.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected DataFoundationSwitch<Adapter> modelSwitch = new DataFoundationSwitch<Adapter>() {
		// Each case ignores its argument and delegates to a no-argument create method. The adapter
		// chosen therefore depends only on which case the switch reaches, never on the object's
		// state. Subclasses customise behaviour by overriding the create methods, not this
		// anonymous switch.
		@Override
		public Adapter caseDataFoundation(DataFoundation object) {
			return createDataFoundationAdapter();
		}
		@Override
		public Adapter caseMonoSourceDataFoundation(MonoSourceDataFoundation object) {
			return createMonoSourceDataFoundationAdapter();
		}
		@Override
		public Adapter caseMultiSourceDataFoundation(MultiSourceDataFoundation object) {
			return createMultiSourceDataFoundationAdapter();
		}
		@Override
		public Adapter caseDataFederatorSourceInfo(DataFederatorSourceInfo object) {
			return createDataFederatorSourceInfoAdapter();
		}
		@Override
		public Adapter caseTable(Table object) {
			return createTableAdapter();
		}
		@Override
		public Adapter caseAliasTable(AliasTable object) {
			return createAliasTableAdapter();
		}
		@Override
		public Adapter caseDatabaseTable(DatabaseTable object) {
			return createDatabaseTableAdapter();
		}
		@Override
		public Adapter caseDerivedTable(DerivedTable object) {
			return createDerivedTableAdapter();
		}
		@Override
		public Adapter caseFederatedTable(FederatedTable object) {
			return createFederatedTableAdapter();
		}
		@Override
		public Adapter caseColumn(Column object) {
			return createColumnAdapter();
		}
		@Override
		public Adapter caseCalculatedColumn(CalculatedColumn object) {
			return createCalculatedColumnAdapter();
		}
		@Override
		public Adapter caseDatabaseColumn(DatabaseColumn object) {
			return createDatabaseColumnAdapter();
		}
		@Override
		public Adapter caseInputColumn(InputColumn object) {
			return createInputColumnAdapter();
		}
		@Override
		public Adapter caseJoin(Join object) {
			return createJoinAdapter();
		}
		@Override
		public Adapter caseSQLJoin(SQLJoin object) {
			return createSQLJoinAdapter();
		}
		@Override
		public Adapter caseContext(Context object) {
			return createContextAdapter();
		}
		@Override
		public Adapter caseDataFoundationView(DataFoundationView object) {
			return createDataFoundationViewAdapter();
		}
		@Override
		public Adapter caseTableView(TableView object) {
			return createTableViewAdapter();
		}
		@Override
		public Adapter caseKey(Key object) {
			return createKeyAdapter();
		}
		@Override
		public Adapter casePrimaryKey(PrimaryKey object) {
			return createPrimaryKeyAdapter();
		}
		@Override
		public Adapter caseLov(Lov object) {
			return createLovAdapter();
		}
		@Override
		public Adapter caseLovColumn(LovColumn object) {
			return createLovColumnAdapter();
		}
		@Override
		public Adapter caseStaticLov(StaticLov object) {
			return createStaticLovAdapter();
		}
		@Override
		public Adapter caseStaticLovColumn(StaticLovColumn object) {
			return createStaticLovColumnAdapter();
		}
		@Override
		public Adapter caseStaticLovRow(StaticLovRow object) {
			return createStaticLovRowAdapter();
		}
		@Override
		public Adapter caseSQLQueryLov(SQLQueryLov object) {
			return createSQLQueryLovAdapter();
		}
		@Override
		public Adapter caseSQLQueryLovColumn(SQLQueryLovColumn object) {
			return createSQLQueryLovColumnAdapter();
		}
		@Override
		public Adapter caseParameter(Parameter object) {
			return createParameterAdapter();
		}
		@Override
		public Adapter caseAnswer(Answer object) {
			return createAnswerAdapter();
		}
		@Override
		public Adapter caseSingleValueAnswer(SingleValueAnswer object) {
			return createSingleValueAnswerAdapter();
		}
		@Override
		public Adapter caseMultipleValueAnswer(MultipleValueAnswer object) {
			return createMultipleValueAnswerAdapter();
		}
		@Override
		public Adapter caseIntervalAnswer(IntervalAnswer object) {
			return createIntervalAnswerAdapter();
		}
		@Override
		public Adapter caseTypedValue(TypedValue object) {
			return createTypedValueAdapter();
		}
		@Override
		public Adapter caseFlatValue(FlatValue object) {
			return createFlatValueAdapter();
		}
		@Override
		public Adapter caseHierarchicalValue(HierarchicalValue object) {
			return createHierarchicalValueAdapter();
		}
		@Override
		public Adapter caseDateValue(DateValue object) {
			return createDateValueAdapter();
		}
		@Override
		public Adapter caseStringValue(StringValue object) {
			return createStringValueAdapter();
		}
		@Override
		public Adapter caseNumericValue(NumericValue object) {
			return createNumericValueAdapter();
		}
		// The commons types from the shared authoring package are listed here as well. The switch
		// can then fall back to them when a model class inherits from them and no more specific
		// case produced an adapter.
		@Override
		public Adapter caseSlResource(SlResource object) {
			return createSlResourceAdapter();
		}
		@Override
		public Adapter caseNameable(Nameable object) {
			return createNameableAdapter();
		}
		@Override
		public Adapter caseCustomizable(Customizable object) {
			return createCustomizableAdapter();
		}
		@Override
		public Adapter caseQueryScriptCustomizable(QueryScriptCustomizable object) {
			return createQueryScriptCustomizableAdapter();
		}
		@Override
		public Adapter caseIdentifiable(Identifiable object) {
			return createIdentifiableAdapter();
		}
		@Override
		public Adapter caseInheritable(Inheritable object) {
			return createInheritableAdapter();
		}
		// Reached only when no case for the object's class or any of its supertypes returned a
		// non-null adapter. It is the final fallback of the switch.
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast assumes every target is an EObject. A Notifier that is not an EObject raises
		// ClassCastException here instead of returning null. doSwitch first tries the case for the
		// object's own class. If that case returns null, it tries the cases of the supertypes in
		// turn, and finally defaultCase. Because every create method below returns null, this
		// factory yields null for every target unless a subclass overrides at least one of them.
		return modelSwitch.doSwitch((EObject)target);
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.DataFoundation Data Foundation}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.DataFoundation
	 */
	public Adapter createDataFoundationAdapter() {
		// Returning null is not an error. It tells the switch to continue with the next supertype
		// case. Overriding this method with a non-null result stops that search for any object
		// that reaches this case first.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.MonoSourceDataFoundation Mono Source Data Foundation}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.MonoSourceDataFoundation
	 */
	public Adapter createMonoSourceDataFoundationAdapter() {
		// Null here lets the switch go on to the cases of this type's supertypes.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation Multi Source Data Foundation}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation
	 */
	public Adapter createMultiSourceDataFoundationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo Data Federator Source Info}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo
	 */
	public Adapter createDataFederatorSourceInfoAdapter() {
		// Null here means no adapter is supplied at this level and the switch keeps searching.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.Table Table}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.Table
	 */
	public Adapter createTableAdapter() {
		// Overriding this returns an adapter for any object whose search reaches this case with
		// nothing found yet. A more specific case that returns non-null still takes precedence,
		// because it is consulted earlier.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.AliasTable Alias Table}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.AliasTable
	 */
	public Adapter createAliasTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.DatabaseTable Database Table}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.DatabaseTable
	 */
	public Adapter createDatabaseTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.DerivedTable Derived Table}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.DerivedTable
	 */
	public Adapter createDerivedTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.FederatedTable Federated Table}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.FederatedTable
	 */
	public Adapter createFederatedTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.Column Column}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.Column
	 */
	public Adapter createColumnAdapter() {
		// Same rule as the table case. A non-null result here applies to every object that reaches
		// this case without an earlier, more specific match.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn Calculated Column}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn
	 */
	public Adapter createCalculatedColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.DatabaseColumn Database Column}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.DatabaseColumn
	 */
	public Adapter createDatabaseColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.InputColumn Input Column}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.InputColumn
	 */
	public Adapter createInputColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.Join Join}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.Join
	 */
	public Adapter createJoinAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.SQLJoin SQL Join}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.SQLJoin
	 */
	public Adapter createSQLJoinAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.Context Context}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.Context
	 */
	public Adapter createContextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.DataFoundationView Data Foundation View}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.DataFoundationView
	 */
	public Adapter createDataFoundationViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.TableView Table View}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.TableView
	 */
	public Adapter createTableViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.Key Key}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.Key
	 */
	public Adapter createKeyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.PrimaryKey Primary Key}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.PrimaryKey
	 */
	public Adapter createPrimaryKeyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.Lov Lov}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.Lov
	 */
	public Adapter createLovAdapter() {
		// Null lets the switch continue to more general cases. Returning an adapter here ends the
		// search at this level.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.LovColumn Lov Column}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.LovColumn
	 */
	public Adapter createLovColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.StaticLov Static Lov}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.StaticLov
	 */
	public Adapter createStaticLovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn Static Lov Column}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn
	 */
	public Adapter createStaticLovColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.StaticLovRow Static Lov Row}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.StaticLovRow
	 */
	public Adapter createStaticLovRowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov SQL Query Lov}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov
	 */
	public Adapter createSQLQueryLovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn SQL Query Lov Column}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn
	 */
	public Adapter createSQLQueryLovColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.Parameter Parameter}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.Parameter
	 */
	public Adapter createParameterAdapter() {
		// Returns no adapter, so parameter objects fall through to their supertype cases or to the
		// default.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.Answer Answer}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.Answer
	 */
	public Adapter createAnswerAdapter() {
		// Answer objects fall through to more general cases while this method returns null.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer Single Value Answer}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer
	 */
	public Adapter createSingleValueAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer Multiple Value Answer}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer
	 */
	public Adapter createMultipleValueAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer Interval Answer}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer
	 */
	public Adapter createIntervalAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.TypedValue Typed Value}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.TypedValue
	 */
	public Adapter createTypedValueAdapter() {
		// Null keeps the search going, as for the other value types.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.FlatValue Flat Value}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.FlatValue
	 */
	public Adapter createFlatValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue Hierarchical Value}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue
	 */
	public Adapter createHierarchicalValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.DateValue Date Value}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.DateValue
	 */
	public Adapter createDateValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.StringValue String Value}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.StringValue
	 */
	public Adapter createStringValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.datafoundation.NumericValue Numeric Value}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.NumericValue
	 */
	public Adapter createNumericValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.commons.SlResource Sl Resource}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.SlResource
	 */
	public Adapter createSlResourceAdapter() {
		// Shared commons type. Overriding this method affects every model object that reaches this
		// case, whatever its concrete class.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.commons.Nameable Nameable}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.Nameable
	 */
	public Adapter createNameableAdapter() {
		// Like the other commons cases, this one is only consulted after all more specific cases
		// for the object have returned null.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.commons.Customizable Customizable}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.Customizable
	 */
	public Adapter createCustomizableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable Query Script Customizable}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable
	 */
	public Adapter createQueryScriptCustomizableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.commons.Identifiable Identifiable}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.Identifiable
	 */
	public Adapter createIdentifiableAdapter() {
		// An adapter returned here would serve any object that reaches this case, so it should not
		// assume a concrete model class.
		return null;
	}

	/**
	 * Creates a new adapter for a target of type '{@link com.sap.sl.sdk.authoring.commons.Inheritable Inheritable}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.Inheritable
	 */
	public Adapter createInheritableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// Last resort for every object. While this returns null, createAdapter produces no adapter
		// for targets that no other override handles.
		return null;
	}

} //DataFoundationAdapterFactory
