package com.torvevia.mds.datafoundation.util;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/** 
 * The Adapter Factory for the model. It provides 
 * an adapter <code>create<em>XXX</em></code> method for each class of the model.
 * 
 */
public class DatafoundationAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package.
	 */
	protected static DatafoundationPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public DatafoundationAdapterFactory()
		{
		// Shared static cache: the first instance stores the package singleton, and later
		// instances reuse it.
		if (modelPackage == null)
			{
			modelPackage = DatafoundationPackage.eINSTANCE;
			}
		}

	public boolean isFactoryForType(Object object)
		{
		// True when asked about the package itself, so callers can look the factory up by its
		// package.
		if (object == modelPackage)
			{
			return true;
			}
		if (object instanceof EObject)
			{
			// Only objects whose class comes directly from this package qualify; an object whose
			// class is defined in another package returns false.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
			}
		return false;
		}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected DatafoundationSwitch<Adapter> modelSwitch = new DatafoundationSwitch<Adapter>()
		{
		// The overrides return the type-specific create method's result; a null from one of them
		// moves the switch on to the next less specific case for the same object.
		public Adapter caseDataFoundation(DataFoundation object)
			{
			return createDataFoundationAdapter();
			}
		public Adapter caseDataSource(DataSource object)
			{
			return createDataSourceAdapter();
			}
		public Adapter caseSQLDataSource(SQLDataSource object)
			{
			return createSQLDataSourceAdapter();
			}
		public Adapter caseDataFederatorDataSource(DataFederatorDataSource object)
			{
			return createDataFederatorDataSourceAdapter();
			}
		public Adapter caseTable(Table object)
			{
			return createTableAdapter();
			}
		public Adapter caseKey(Key object)
			{
			return createKeyAdapter();
			}
		public Adapter caseSQLTable(SQLTable object)
			{
			return createSQLTableAdapter();
			}
		public Adapter caseDerivedTable(DerivedTable object)
			{
			return createDerivedTableAdapter();
			}
		public Adapter caseAliasTable(AliasTable object)
			{
			return createAliasTableAdapter();
			}
		public Adapter caseColumn(Column object)
			{
			return createColumnAdapter();
			}
		public Adapter caseCalculatedColumn(CalculatedColumn object)
			{
			return createCalculatedColumnAdapter();
			}
		public Adapter caseInputColumn(InputColumn object)
			{
			return createInputColumnAdapter();
			}
		public Adapter caseAliasColumn(AliasColumn object)
			{
			return createAliasColumnAdapter();
			}
		public Adapter caseJoin(Join object)
			{
			return createJoinAdapter();
			}
		public Adapter caseSQLJoin(SQLJoin object)
			{
			return createSQLJoinAdapter();
			}
		public Adapter caseContext(Context object)
			{
			return createContextAdapter();
			}
		public Adapter caseFamily(Family object)
			{
			return createFamilyAdapter();
			}
		public Adapter caseSQLControl(SQLControl object)
			{
			return createSQLControlAdapter();
			}
		public Adapter caseConnectionControl(ConnectionControl object)
			{
			return createConnectionControlAdapter();
			}
		// Map entries of tables to strings are model objects in their own right, so they get a
		// case like any other class.
		public Adapter caseETableToStringMapEntry(Map.Entry<Table, String> object)
			{
			return createETableToStringMapEntryAdapter();
			}
		public Adapter caseFederatedTable(FederatedTable object)
			{
			return createFederatedTableAdapter();
			}
		public Adapter caseIdentifiable(Identifiable object)
			{
			return createIdentifiableAdapter();
			}
		public Adapter caseEntity(Entity object)
			{
			return createEntityAdapter();
			}
		public Adapter casePropertyBagSupport(PropertyBagSupport object)
			{
			return createPropertyBagSupportAdapter();
			}
		// Reached when every more specific case yields null, or when the object's class and all of
		// its first supertypes lie outside this package.
		public Adapter defaultCase(EObject object)
			{
			return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target)
		{
		// The target must be an EObject; any other notifier makes this cast throw
		// ClassCastException.
		return modelSwitch.doSwitch((EObject)target);
		}




	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.Table <em>Table</em>}'.
	 */
	public Adapter createTableAdapter()
		{
		// Returning null makes the switch fall through to broader cases; since all create methods
		// return null, this factory produces no adapters unless a subclass overrides one.
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.Column <em>Column</em>}'.
	 */
	public Adapter createColumnAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.DataFoundation <em>Data Foundation</em>}'.
	 */
	public Adapter createDataFoundationAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.DataSource <em>Data Source</em>}'.
	 */
	public Adapter createDataSourceAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.Join <em>Join</em>}'.
	 */
	public Adapter createJoinAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.SQLDataSource <em>SQL Data Source</em>}'.
	 */
	public Adapter createSQLDataSourceAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.DataFederatorDataSource <em>Data Federator Data Source</em>}'.
	 */
	public Adapter createDataFederatorDataSourceAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.Context <em>Context</em>}'.
	 */
	public Adapter createContextAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.Key <em>Key</em>}'.
	 */
	public Adapter createKeyAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.CalculatedColumn <em>Calculated Column</em>}'.
	 */
	public Adapter createCalculatedColumnAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.InputColumn <em>Input Column</em>}'.
	 */
	public Adapter createInputColumnAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.SQLTable <em>SQL Table</em>}'.
	 */
	public Adapter createSQLTableAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.Family <em>Family</em>}'.
	 */
	public Adapter createFamilyAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.AliasTable <em>Alias Table</em>}'.
	 */
	public Adapter createAliasTableAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.DerivedTable <em>Derived Table</em>}'.
	 */
	public Adapter createDerivedTableAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.SQLJoin <em>SQL Join</em>}'.
	 */
	public Adapter createSQLJoinAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.AliasColumn <em>Alias Column</em>}'.
	 */
	public Adapter createAliasColumnAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.SQLControl <em>SQL Control</em>}'.
	 */
	public Adapter createSQLControlAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.ConnectionControl <em>Connection Control</em>}'.
	 */
	public Adapter createConnectionControlAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>Table To String Map Entry</em>}'.
	 */
	public Adapter createETableToStringMapEntryAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.FederatedTable <em>Federated Table</em>}'.
	 */
	public Adapter createFederatedTableAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
	 */
	public Adapter createIdentifiableAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
	 */
	public Adapter createEntityAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.PropertyBagSupport <em>Property Bag Support</em>}'.
	 */
	public Adapter createPropertyBagSupportAdapter()
		{
		return null;
		}

	/**
	 * Creates a new adapter for the default case.
	 */
	public Adapter createEObjectAdapter()
		{
		// Final fallback of the switch; returning null here leaves the object without an adapter.
		return null;
		}

}
