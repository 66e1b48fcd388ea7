package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!-- end-user-doc -->
 * 
 * @generated
 */
public class DatafoundationFactoryImpl extends EFactoryImpl implements DatafoundationFactory
{
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static DatafoundationFactory init()
	{
		try
		{
			DatafoundationFactory theDatafoundationFactory = (DatafoundationFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.datafoundation"); 
			if (theDatafoundationFactory != null)
			{
				return theDatafoundationFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DatafoundationFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DatafoundationFactoryImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case DatafoundationPackage.DATA_FOUNDATION:
				return createDataFoundation();
			case DatafoundationPackage.SQL_DATA_SOURCE:
				return createSQLDataSource();
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE:
				return createDataFederatorDataSource();
			case DatafoundationPackage.TABLE:
				return createTable();
			case DatafoundationPackage.KEY:
				return createKey();
			case DatafoundationPackage.SQL_TABLE:
				return createSQLTable();
			case DatafoundationPackage.DERIVED_TABLE:
				return createDerivedTable();
			case DatafoundationPackage.ALIAS_TABLE:
				return createAliasTable();
			case DatafoundationPackage.COLUMN:
				return createColumn();
			case DatafoundationPackage.CALCULATED_COLUMN:
				return createCalculatedColumn();
			case DatafoundationPackage.INPUT_COLUMN:
				return createInputColumn();
			case DatafoundationPackage.ALIAS_COLUMN:
				return createAliasColumn();
			case DatafoundationPackage.JOIN:
				return createJoin();
			case DatafoundationPackage.SQL_JOIN:
				return createSQLJoin();
			case DatafoundationPackage.CONTEXT:
				return createContext();
			case DatafoundationPackage.FAMILY:
				return createFamily();
			case DatafoundationPackage.SQL_CONTROL:
				return createSQLControl();
			case DatafoundationPackage.CONNECTION_CONTROL:
				return createConnectionControl();
			case DatafoundationPackage.ETABLE_TO_STRING_MAP_ENTRY:
				return (EObject) createETableToStringMapEntry();
			case DatafoundationPackage.FEDERATED_TABLE:
				return createFederatedTable();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case DatafoundationPackage.CARDINALITY:
				return createCardinalityFromString(eDataType, initialValue);
			case DatafoundationPackage.SQL_DATA_TYPE:
				return createSQLDataTypeFromString(eDataType, initialValue);
			case DatafoundationPackage.OUTER:
				return createOuterFromString(eDataType, initialValue);
			case DatafoundationPackage.JOIN_OPERATOR:
				return createJoinOperatorFromString(eDataType, initialValue);
			case DatafoundationPackage.ANSI92_FROM_FILTER_LEVEL:
				return createAnsi92FromFilterLevelFromString(eDataType, initialValue);
			case DatafoundationPackage.BEHAVIOR:
				return createBehaviorFromString(eDataType, initialValue);
			case DatafoundationPackage.KEY_TYPE:
				return createKeyTypeFromString(eDataType, initialValue);
			case DatafoundationPackage.RUNNABLE:
				return createRunnableFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case DatafoundationPackage.CARDINALITY:
				return convertCardinalityToString(eDataType, instanceValue);
			case DatafoundationPackage.SQL_DATA_TYPE:
				return convertSQLDataTypeToString(eDataType, instanceValue);
			case DatafoundationPackage.OUTER:
				return convertOuterToString(eDataType, instanceValue);
			case DatafoundationPackage.JOIN_OPERATOR:
				return convertJoinOperatorToString(eDataType, instanceValue);
			case DatafoundationPackage.ANSI92_FROM_FILTER_LEVEL:
				return convertAnsi92FromFilterLevelToString(eDataType, instanceValue);
			case DatafoundationPackage.BEHAVIOR:
				return convertBehaviorToString(eDataType, instanceValue);
			case DatafoundationPackage.KEY_TYPE:
				return convertKeyTypeToString(eDataType, instanceValue);
			case DatafoundationPackage.RUNNABLE:
				return convertRunnableToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Table createTable()
	{
		TableImpl table = new TableImpl();
		return table;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Column createColumn()
	{
		ColumnImpl column = new ColumnImpl();
		return column;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DataFoundation createDataFoundation()
	{
		DataFoundationImpl dataFoundation = new DataFoundationImpl();
		return dataFoundation;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Join createJoin()
	{
		JoinImpl join = new JoinImpl();
		return join;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public SQLDataSource createSQLDataSource()
	{
		SQLDataSourceImpl sqlDataSource = new SQLDataSourceImpl();
		return sqlDataSource;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DataFederatorDataSource createDataFederatorDataSource()
	{
		DataFederatorDataSourceImpl dataFederatorDataSource = new DataFederatorDataSourceImpl();
		return dataFederatorDataSource;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Context createContext()
	{
		ContextImpl context = new ContextImpl();
		return context;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Key createKey()
	{
		KeyImpl key = new KeyImpl();
		return key;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public CalculatedColumn createCalculatedColumn()
	{
		CalculatedColumnImpl calculatedColumn = new CalculatedColumnImpl();
		return calculatedColumn;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public InputColumn createInputColumn()
	{
		InputColumnImpl inputColumn = new InputColumnImpl();
		return inputColumn;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public SQLTable createSQLTable()
	{
		SQLTableImpl sqlTable = new SQLTableImpl();
		return sqlTable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Family createFamily()
	{
		FamilyImpl family = new FamilyImpl();
		return family;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public AliasTable createAliasTable()
	{
		AliasTableImpl aliasTable = new AliasTableImpl();
		return aliasTable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DerivedTable createDerivedTable()
	{
		DerivedTableImpl derivedTable = new DerivedTableImpl();
		return derivedTable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public SQLJoin createSQLJoin()
	{
		SQLJoinImpl sqlJoin = new SQLJoinImpl();
		return sqlJoin;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public AliasColumn createAliasColumn()
	{
		AliasColumnImpl aliasColumn = new AliasColumnImpl();
		return aliasColumn;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public SQLControl createSQLControl()
	{
		SQLControlImpl sqlControl = new SQLControlImpl();
		return sqlControl;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public ConnectionControl createConnectionControl()
	{
		ConnectionControlImpl connectionControl = new ConnectionControlImpl();
		return connectionControl;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Map.Entry<Table, String> createETableToStringMapEntry()
	{
		ETableToStringMapEntryImpl eTableToStringMapEntry = new ETableToStringMapEntryImpl();
		return eTableToStringMapEntry;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public FederatedTable createFederatedTable()
	{
		FederatedTableImpl federatedTable = new FederatedTableImpl();
		return federatedTable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Cardinality createCardinalityFromString(EDataType eDataType, String initialValue)
	{
		Cardinality result = Cardinality.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String convertCardinalityToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public SQLDataType createSQLDataTypeFromString(EDataType eDataType, String initialValue)
	{
		SQLDataType result = SQLDataType.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String convertSQLDataTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Outer createOuterFromString(EDataType eDataType, String initialValue)
	{
		Outer result = Outer.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String convertOuterToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public JoinOperator createJoinOperatorFromString(EDataType eDataType, String initialValue)
	{
		JoinOperator result = JoinOperator.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String convertJoinOperatorToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Ansi92FromFilterLevel createAnsi92FromFilterLevelFromString(EDataType eDataType, String initialValue)
	{
		Ansi92FromFilterLevel result = Ansi92FromFilterLevel.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String convertAnsi92FromFilterLevelToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Behavior createBehaviorFromString(EDataType eDataType, String initialValue)
	{
		Behavior result = Behavior.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String convertBehaviorToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public KeyType createKeyTypeFromString(EDataType eDataType, String initialValue)
	{
		KeyType result = KeyType.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String convertKeyTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Runnable createRunnableFromString(EDataType eDataType, String initialValue)
	{
		return (Runnable)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String convertRunnableToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DatafoundationPackage getDatafoundationPackage()
	{
		return (DatafoundationPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static DatafoundationPackage getPackage()
	{
		return DatafoundationPackage.eINSTANCE;
	}

} //DatafoundationFactoryImpl
