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
			case 0:
				return createDataFoundation();
			case 2:
				return createSQLDataSource();
			case 3:
				return createDataFederatorDataSource();
			case 4:
				return createTable();
			case 5:
				return createKey();
			case 6:
				return createSQLTable();
			case 7:
				return createDerivedTable();
			case 8:
				return createAliasTable();
			case 9:
				return createColumn();
			case 10:
				return createCalculatedColumn();
			case 11:
				return createInputColumn();
			case 12:
				return createAliasColumn();
			case 13:
				return createJoin();
			case 14:
				return createSQLJoin();
			case 15:
				return createContext();
			case 16:
				return createFamily();
			case 17:
				return createSQLControl();
			case 18:
				return createConnectionControl();
			case 19:
				return (EObject) createETableToStringMapEntry();
			case 20:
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
			case 21:
				return createCardinalityFromString(eDataType, initialValue);
			case 22:
				return createSQLDataTypeFromString(eDataType, initialValue);
			case 23:
				return createOuterFromString(eDataType, initialValue);
			case 24:
				return createJoinOperatorFromString(eDataType, initialValue);
			case 25:
				return createAnsi92FromFilterLevelFromString(eDataType, initialValue);
			case 26:
				return createBehaviorFromString(eDataType, initialValue);
			case 27:
				return createKeyTypeFromString(eDataType, initialValue);
			case 28:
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
			case 21:
				return convertCardinalityToString(eDataType, instanceValue);
			case 22:
				return convertSQLDataTypeToString(eDataType, instanceValue);
			case 23:
				return convertOuterToString(eDataType, instanceValue);
			case 24:
				return convertJoinOperatorToString(eDataType, instanceValue);
			case 25:
				return convertAnsi92FromFilterLevelToString(eDataType, instanceValue);
			case 26:
				return convertBehaviorToString(eDataType, instanceValue);
			case 27:
				return convertKeyTypeToString(eDataType, instanceValue);
			case 28:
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
