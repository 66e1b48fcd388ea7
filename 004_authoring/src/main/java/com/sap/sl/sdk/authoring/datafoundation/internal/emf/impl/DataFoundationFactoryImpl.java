package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.AliasTable;
import com.sap.sl.sdk.authoring.datafoundation.Answer;
import com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn;
import com.sap.sl.sdk.authoring.datafoundation.Cardinality;
import com.sap.sl.sdk.authoring.datafoundation.Context;
import com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationView;
import com.sap.sl.sdk.authoring.datafoundation.DataType;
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
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.MonoSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.NumericValue;
import com.sap.sl.sdk.authoring.datafoundation.OuterType;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.datafoundation.PrimaryKey;
import com.sap.sl.sdk.authoring.datafoundation.SQLDataType;
import com.sap.sl.sdk.authoring.datafoundation.SQLJoin;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovRow;
import com.sap.sl.sdk.authoring.datafoundation.StringValue;
import com.sap.sl.sdk.authoring.datafoundation.TableState;
import com.sap.sl.sdk.authoring.datafoundation.TableView;
import com.sap.sl.sdk.authoring.datafoundation.TypedValue;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class DataFoundationFactoryImpl extends EFactoryImpl implements DataFoundationFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final DataFoundationFactoryImpl eINSTANCE = init();

	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static DataFoundationFactoryImpl init()
	{
		try
		{
			DataFoundationFactoryImpl theDataFoundationFactory = (DataFoundationFactoryImpl) EPackage.Registry.INSTANCE
					.getEFactory("http://com.sap.sl.sdk.authoring.datafoundation");
			if (theDataFoundationFactory != null)
			{
				return theDataFoundationFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DataFoundationFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DataFoundationFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case DataFoundationPackageImpl.MONO_SOURCE_DATA_FOUNDATION:
				return (EObject) createMonoSourceDataFoundation();
			case DataFoundationPackageImpl.MULTI_SOURCE_DATA_FOUNDATION:
				return (EObject) createMultiSourceDataFoundation();
			case DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO:
				return (EObject) createDataFederatorSourceInfo();
			case DataFoundationPackageImpl.ALIAS_TABLE:
				return (EObject) createAliasTable();
			case DataFoundationPackageImpl.DATABASE_TABLE:
				return (EObject) createDatabaseTable();
			case DataFoundationPackageImpl.DERIVED_TABLE:
				return (EObject) createDerivedTable();
			case DataFoundationPackageImpl.FEDERATED_TABLE:
				return (EObject) createFederatedTable();
			case DataFoundationPackageImpl.CALCULATED_COLUMN:
				return (EObject) createCalculatedColumn();
			case DataFoundationPackageImpl.DATABASE_COLUMN:
				return (EObject) createDatabaseColumn();
			case DataFoundationPackageImpl.INPUT_COLUMN:
				return (EObject) createInputColumn();
			case DataFoundationPackageImpl.SQL_JOIN:
				return (EObject) createSQLJoin();
			case DataFoundationPackageImpl.CONTEXT:
				return (EObject) createContext();
			case DataFoundationPackageImpl.DATA_FOUNDATION_VIEW:
				return (EObject) createDataFoundationView();
			case DataFoundationPackageImpl.TABLE_VIEW:
				return (EObject) createTableView();
			case DataFoundationPackageImpl.KEY:
				return (EObject) createKey();
			case DataFoundationPackageImpl.PRIMARY_KEY:
				return (EObject) createPrimaryKey();
			case DataFoundationPackageImpl.LOV:
				return (EObject) createLov();
			case DataFoundationPackageImpl.LOV_COLUMN:
				return (EObject) createLovColumn();
			case DataFoundationPackageImpl.STATIC_LOV:
				return (EObject) createStaticLov();
			case DataFoundationPackageImpl.STATIC_LOV_COLUMN:
				return (EObject) createStaticLovColumn();
			case DataFoundationPackageImpl.STATIC_LOV_ROW:
				return (EObject) createStaticLovRow();
			case DataFoundationPackageImpl.SQL_QUERY_LOV:
				return (EObject) createSQLQueryLov();
			case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN:
				return (EObject) createSQLQueryLovColumn();
			case DataFoundationPackageImpl.PARAMETER:
				return (EObject) createParameter();
			case DataFoundationPackageImpl.ANSWER:
				return (EObject) createAnswer();
			case DataFoundationPackageImpl.SINGLE_VALUE_ANSWER:
				return (EObject) createSingleValueAnswer();
			case DataFoundationPackageImpl.MULTIPLE_VALUE_ANSWER:
				return (EObject) createMultipleValueAnswer();
			case DataFoundationPackageImpl.INTERVAL_ANSWER:
				return (EObject) createIntervalAnswer();
			case DataFoundationPackageImpl.TYPED_VALUE:
				return (EObject) createTypedValue();
			case DataFoundationPackageImpl.FLAT_VALUE:
				return (EObject) createFlatValue();
			case DataFoundationPackageImpl.HIERARCHICAL_VALUE:
				return (EObject) createHierarchicalValue();
			case DataFoundationPackageImpl.DATE_VALUE:
				return (EObject) createDateValue();
			case DataFoundationPackageImpl.STRING_VALUE:
				return (EObject) createStringValue();
			case DataFoundationPackageImpl.NUMERIC_VALUE:
				return (EObject) createNumericValue();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName()
						+ "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case DataFoundationPackageImpl.DATA_TYPE:
				return createDataTypeFromString(eDataType, initialValue);
			case DataFoundationPackageImpl.CARDINALITY:
				return createCardinalityFromString(eDataType, initialValue);
			case DataFoundationPackageImpl.OUTER_TYPE:
				return createOuterTypeFromString(eDataType, initialValue);
			case DataFoundationPackageImpl.SQL_DATA_TYPE:
				return createSQLDataTypeFromString(eDataType, initialValue);
			case DataFoundationPackageImpl.LOV_PARAMETER_DATA_TYPE:
				return createLovParameterDataTypeFromString(eDataType, initialValue);
			case DataFoundationPackageImpl.TABLE_STATE:
				return createTableStateFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName()
						+ "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case DataFoundationPackageImpl.DATA_TYPE:
				return convertDataTypeToString(eDataType, instanceValue);
			case DataFoundationPackageImpl.CARDINALITY:
				return convertCardinalityToString(eDataType, instanceValue);
			case DataFoundationPackageImpl.OUTER_TYPE:
				return convertOuterTypeToString(eDataType, instanceValue);
			case DataFoundationPackageImpl.SQL_DATA_TYPE:
				return convertSQLDataTypeToString(eDataType, instanceValue);
			case DataFoundationPackageImpl.LOV_PARAMETER_DATA_TYPE:
				return convertLovParameterDataTypeToString(eDataType, instanceValue);
			case DataFoundationPackageImpl.TABLE_STATE:
				return convertTableStateToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName()
						+ "' is not a valid classifier");
		}
	}

	@Override
	public MonoSourceDataFoundation createMonoSourceDataFoundation()
	{
		MonoSourceDataFoundationImpl monoSourceDataFoundation = new MonoSourceDataFoundationImpl();
		return monoSourceDataFoundation;
	}

	@Override
	public MultiSourceDataFoundation createMultiSourceDataFoundation()
	{
		MultiSourceDataFoundationImpl multiSourceDataFoundation = new MultiSourceDataFoundationImpl();
		return multiSourceDataFoundation;
	}

	@Override
	public DataFederatorSourceInfo createDataFederatorSourceInfo()
	{
		DataFederatorSourceInfoImpl dataFederatorSourceInfo = new DataFederatorSourceInfoImpl();
		return dataFederatorSourceInfo;
	}

	@Override
	public AliasTable createAliasTable()
	{
		AliasTableImpl aliasTable = new AliasTableImpl();
		return aliasTable;
	}

	@Override
	public DatabaseTable createDatabaseTable()
	{
		DatabaseTableImpl databaseTable = new DatabaseTableImpl();
		return databaseTable;
	}

	@Override
	public DerivedTable createDerivedTable()
	{
		DerivedTableImpl derivedTable = new DerivedTableImpl();
		return derivedTable;
	}

	@Override
	public FederatedTable createFederatedTable()
	{
		FederatedTableImpl federatedTable = new FederatedTableImpl();
		return federatedTable;
	}

	@Override
	public CalculatedColumn createCalculatedColumn()
	{
		CalculatedColumnImpl calculatedColumn = new CalculatedColumnImpl();
		return calculatedColumn;
	}

	@Override
	public DatabaseColumn createDatabaseColumn()
	{
		DatabaseColumnImpl databaseColumn = new DatabaseColumnImpl();
		return databaseColumn;
	}

	@Override
	public InputColumn createInputColumn()
	{
		InputColumnImpl inputColumn = new InputColumnImpl();
		return inputColumn;
	}

	@Override
	public SQLJoin createSQLJoin()
	{
		SQLJoinImpl sqlJoin = new SQLJoinImpl();
		return sqlJoin;
	}

	@Override
	public Context createContext()
	{
		ContextImpl context = new ContextImpl();
		return context;
	}

	@Override
	public Key createKey()
	{
		KeyImpl key = new KeyImpl();
		return key;
	}

	@Override
	public PrimaryKey createPrimaryKey()
	{
		PrimaryKeyImpl primaryKey = new PrimaryKeyImpl();
		return primaryKey;
	}

	@Override
	public Lov createLov()
	{
		LovImpl lov = new LovImpl();
		return lov;
	}

	@Override
	public LovColumn createLovColumn()
	{
		LovColumnImpl lovColumn = new LovColumnImpl();
		return lovColumn;
	}

	@Override
	public StaticLov createStaticLov()
	{
		StaticLovImpl staticLov = new StaticLovImpl();
		return staticLov;
	}

	@Override
	public StaticLovColumn createStaticLovColumn()
	{
		StaticLovColumnImpl staticLovColumn = new StaticLovColumnImpl();
		return staticLovColumn;
	}

	@Override
	public StaticLovRow createStaticLovRow()
	{
		StaticLovRowImpl staticLovRow = new StaticLovRowImpl();
		return staticLovRow;
	}

	@Override
	public SQLQueryLov createSQLQueryLov()
	{
		SQLQueryLovImpl sqlQueryLov = new SQLQueryLovImpl();
		return sqlQueryLov;
	}

	@Override
	public SQLQueryLovColumn createSQLQueryLovColumn()
	{
		SQLQueryLovColumnImpl sqlQueryLovColumn = new SQLQueryLovColumnImpl();
		return sqlQueryLovColumn;
	}

	@Override
	public Parameter createParameter()
	{
		ParameterImpl parameter = new ParameterImpl();
		return parameter;
	}

	@Override
	public Answer createAnswer()
	{
		AnswerImpl answer = new AnswerImpl();
		return answer;
	}

	@Override
	public SingleValueAnswer createSingleValueAnswer()
	{
		SingleValueAnswerImpl singleValueAnswer = new SingleValueAnswerImpl();
		return singleValueAnswer;
	}

	@Override
	public MultipleValueAnswer createMultipleValueAnswer()
	{
		MultipleValueAnswerImpl multipleValueAnswer = new MultipleValueAnswerImpl();
		return multipleValueAnswer;
	}

	@Override
	public IntervalAnswer createIntervalAnswer()
	{
		IntervalAnswerImpl intervalAnswer = new IntervalAnswerImpl();
		return intervalAnswer;
	}

	@Override
	public TypedValue createTypedValue()
	{
		TypedValueImpl typedValue = new TypedValueImpl();
		return typedValue;
	}

	@Override
	public FlatValue createFlatValue()
	{
		FlatValueImpl flatValue = new FlatValueImpl();
		return flatValue;
	}

	@Override
	public HierarchicalValue createHierarchicalValue()
	{
		HierarchicalValueImpl hierarchicalValue = new HierarchicalValueImpl();
		return hierarchicalValue;
	}

	@Override
	public DateValue createDateValue()
	{
		DateValueImpl dateValue = new DateValueImpl();
		return dateValue;
	}

	@Override
	public StringValue createStringValue()
	{
		StringValueImpl stringValue = new StringValueImpl();
		return stringValue;
	}

	@Override
	public NumericValue createNumericValue()
	{
		NumericValueImpl numericValue = new NumericValueImpl();
		return numericValue;
	}

	@Override
	public DataFoundationView createDataFoundationView()
	{
		DataFoundationViewImpl dataFoundationView = new DataFoundationViewImpl();
		return dataFoundationView;
	}

	@Override
	public TableView createTableView()
	{
		TableViewImpl tableView = new TableViewImpl();
		return tableView;
	}

	public DataType createDataTypeFromString(EDataType eDataType, String initialValue)
	{
		DataType result = DataType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Cardinality createCardinalityFromString(EDataType eDataType, String initialValue)
	{
		Cardinality result = Cardinality.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCardinalityToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OuterType createOuterTypeFromString(EDataType eDataType, String initialValue)
	{
		OuterType result = OuterType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOuterTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SQLDataType createSQLDataTypeFromString(EDataType eDataType, String initialValue)
	{
		SQLDataType result = SQLDataType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSQLDataTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LovParameterDataType createLovParameterDataTypeFromString(EDataType eDataType,
			String initialValue)
	{
		LovParameterDataType result = LovParameterDataType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLovParameterDataTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TableState createTableStateFromString(EDataType eDataType, String initialValue)
	{
		TableState result = TableState.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTableStateToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataFoundationPackageImpl getDataFoundationPackageImpl()
	{
		return (DataFoundationPackageImpl) getEPackage();
	}

	@Deprecated
	public static DataFoundationPackageImpl getPackage()
	{
		return DataFoundationPackageImpl.eINSTANCE;
	}

} //DataFoundationFactoryImpl
