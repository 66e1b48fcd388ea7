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

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/** 
 * The <b>Switch</b> for the model's inheritance hierarchy. 
 * It supports the call {@link #doSwitch <em>doSwitch(object)</em>}
 *  to invoke the <code>caseXXX</code> method for each class of the model,
 *  starting with the actual class of the object
 *  and proceeding up the inheritance hierarchy
 *  until a non-null result is returned,
 *  which is the result of the switch.
 * 
 */
public class DatafoundationSwitch<T>
{
	/** 
	 * The cached model package 
	 */
	protected static DatafoundationPackage modelPackage;

	/** 
	 * Creates an instance of the switch.
	 */
	public DatafoundationSwitch()
		{
		// Static cache shared with all switch instances; only the first constructor call assigns
		// it.
		if (modelPackage == null)
			{
			modelPackage = DatafoundationPackage.eINSTANCE;
			}
		}

	/** 
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 */
	public T doSwitch(EObject theEObject)
		{
		// The dispatch starts from the object's own class; a null object fails here with
		// NullPointerException.
		return doSwitch(theEObject.eClass(), theEObject);
		}

	/** 
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject)
		{
		// Only classes owned by this package have classifier IDs that match the cases below, so a
		// class from another package has to be climbed first.
		if (theEClass.eContainer() == modelPackage)
			{
			return doSwitch(theEClass.getClassifierID(), theEObject);
			}
		else
			{
			// Only the first supertype is followed, so a foreign class reaches this package only
			// through its primary inheritance chain; a class with no supertypes goes straight to
			// the default case.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
			}
		}

	/** 
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 */
	protected T doSwitch(int classifierID, EObject theEObject)
		{
		// The case numbers are the classifier IDs of this package's classes, so they must stay in
		// step with the package's classifier order or the casts below will fail.
		switch (classifierID)
			{
			case DatafoundationPackage.DATA_FOUNDATION:
				{
				// Cases are tried from the most specific class to the most general, and the first
				// non-null result wins. For example, a non-null caseDataFoundation means
				// caseIdentifiable is never called.
				DataFoundation dataFoundation = (DataFoundation)theEObject;
				T result = caseDataFoundation(dataFoundation);
				if (result == null) result = caseIdentifiable(dataFoundation);
				if (result == null) result = caseEntity(dataFoundation);
				if (result == null) result = casePropertyBagSupport(dataFoundation);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.DATA_SOURCE:
				{
				DataSource dataSource = (DataSource)theEObject;
				T result = caseDataSource(dataSource);
				if (result == null) result = caseIdentifiable(dataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.SQL_DATA_SOURCE:
				{
				SQLDataSource sqlDataSource = (SQLDataSource)theEObject;
				T result = caseSQLDataSource(sqlDataSource);
				if (result == null) result = caseDataSource(sqlDataSource);
				if (result == null) result = caseIdentifiable(sqlDataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE:
				{
				DataFederatorDataSource dataFederatorDataSource = (DataFederatorDataSource)theEObject;
				T result = caseDataFederatorDataSource(dataFederatorDataSource);
				if (result == null) result = caseDataSource(dataFederatorDataSource);
				if (result == null) result = caseIdentifiable(dataFederatorDataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.TABLE:
				{
				Table table = (Table)theEObject;
				T result = caseTable(table);
				if (result == null) result = caseIdentifiable(table);
				if (result == null) result = caseEntity(table);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.KEY:
				{
				// A key has no model supertypes listed here, so only its own case is tried before
				// the default case.
				Key key = (Key)theEObject;
				T result = caseKey(key);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.SQL_TABLE:
				{
				SQLTable sqlTable = (SQLTable)theEObject;
				T result = caseSQLTable(sqlTable);
				if (result == null) result = caseTable(sqlTable);
				if (result == null) result = caseIdentifiable(sqlTable);
				if (result == null) result = caseEntity(sqlTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.DERIVED_TABLE:
				{
				DerivedTable derivedTable = (DerivedTable)theEObject;
				T result = caseDerivedTable(derivedTable);
				if (result == null) result = caseTable(derivedTable);
				if (result == null) result = caseIdentifiable(derivedTable);
				if (result == null) result = caseEntity(derivedTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.ALIAS_TABLE:
				{
				AliasTable aliasTable = (AliasTable)theEObject;
				T result = caseAliasTable(aliasTable);
				if (result == null) result = caseTable(aliasTable);
				if (result == null) result = caseIdentifiable(aliasTable);
				if (result == null) result = caseEntity(aliasTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.COLUMN:
				{
				Column column = (Column)theEObject;
				T result = caseColumn(column);
				if (result == null) result = caseIdentifiable(column);
				if (result == null) result = caseEntity(column);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.CALCULATED_COLUMN:
				{
				CalculatedColumn calculatedColumn = (CalculatedColumn)theEObject;
				T result = caseCalculatedColumn(calculatedColumn);
				if (result == null) result = caseColumn(calculatedColumn);
				if (result == null) result = caseIdentifiable(calculatedColumn);
				if (result == null) result = caseEntity(calculatedColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.INPUT_COLUMN:
				{
				InputColumn inputColumn = (InputColumn)theEObject;
				T result = caseInputColumn(inputColumn);
				if (result == null) result = caseColumn(inputColumn);
				if (result == null) result = caseIdentifiable(inputColumn);
				if (result == null) result = caseEntity(inputColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.ALIAS_COLUMN:
				{
				AliasColumn aliasColumn = (AliasColumn)theEObject;
				T result = caseAliasColumn(aliasColumn);
				if (result == null) result = caseColumn(aliasColumn);
				if (result == null) result = caseIdentifiable(aliasColumn);
				if (result == null) result = caseEntity(aliasColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.JOIN:
				{
				Join join = (Join)theEObject;
				T result = caseJoin(join);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.SQL_JOIN:
				{
				SQLJoin sqlJoin = (SQLJoin)theEObject;
				T result = caseSQLJoin(sqlJoin);
				if (result == null) result = caseJoin(sqlJoin);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.CONTEXT:
				{
				Context context = (Context)theEObject;
				T result = caseContext(context);
				if (result == null) result = caseIdentifiable(context);
				if (result == null) result = caseEntity(context);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.FAMILY:
				{
				Family family = (Family)theEObject;
				T result = caseFamily(family);
				if (result == null) result = caseEntity(family);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.SQL_CONTROL:
				{
				SQLControl sqlControl = (SQLControl)theEObject;
				T result = caseSQLControl(sqlControl);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.CONNECTION_CONTROL:
				{
				ConnectionControl connectionControl = (ConnectionControl)theEObject;
				T result = caseConnectionControl(connectionControl);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.ETABLE_TO_STRING_MAP_ENTRY:
				{
				// The cast is unchecked because of type erasure; it rests on classifier 19 always
				// being a table-to-string map entry.
				@SuppressWarnings("unchecked") Map.Entry<Table, String> eTableToStringMapEntry = (Map.Entry<Table, String>)theEObject;
				T result = caseETableToStringMapEntry(eTableToStringMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			case DatafoundationPackage.FEDERATED_TABLE:
				{
				// Classifier 20 follows the map entry in the ID order, yet it climbs the same
				// table chain as the other table kinds.
				FederatedTable federatedTable = (FederatedTable)theEObject;
				T result = caseFederatedTable(federatedTable);
				if (result == null) result = caseTable(federatedTable);
				if (result == null) result = caseIdentifiable(federatedTable);
				if (result == null) result = caseEntity(federatedTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
				}
			// An ID with no case gives the default case instead of an exception.
			default: return defaultCase(theEObject);
			}
		}


	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Table</em>'.
	 */
	public T caseTable(Table object)
		{
		// Every case returns null by default, which means "not handled here" and moves the switch
		// on to the next case; a subclass returns non-null to stop the search.
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Column</em>'.
	 */
	public T caseColumn(Column object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Data Foundation</em>'.
	 */
	public T caseDataFoundation(DataFoundation object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Data Source</em>'.
	 */
	public T caseDataSource(DataSource object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Join</em>'.
	 */
	public T caseJoin(Join object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>SQL Data Source</em>'.
	 */
	public T caseSQLDataSource(SQLDataSource object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Data Federator Data Source</em>'.
	 */
	public T caseDataFederatorDataSource(DataFederatorDataSource object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Context</em>'.
	 */
	public T caseContext(Context object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Key</em>'.
	 */
	public T caseKey(Key object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Calculated Column</em>'.
	 */
	public T caseCalculatedColumn(CalculatedColumn object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Input Column</em>'.
	 */
	public T caseInputColumn(InputColumn object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>SQL Table</em>'.
	 */
	public T caseSQLTable(SQLTable object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Family</em>'.
	 */
	public T caseFamily(Family object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Alias Table</em>'.
	 */
	public T caseAliasTable(AliasTable object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Derived Table</em>'.
	 */
	public T caseDerivedTable(DerivedTable object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>SQL Join</em>'.
	 */
	public T caseSQLJoin(SQLJoin object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Alias Column</em>'.
	 */
	public T caseAliasColumn(AliasColumn object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>SQL Control</em>'.
	 */
	public T caseSQLControl(SQLControl object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Connection Control</em>'.
	 */
	public T caseConnectionControl(ConnectionControl object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Table To String Map Entry</em>'.
	 */
	public T caseETableToStringMapEntry(Map.Entry<Table, String> object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Federated Table</em>'.
	 */
	public T caseFederatedTable(FederatedTable object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	 */
	public T caseIdentifiable(Identifiable object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Entity</em>'.
	 */
	public T caseEntity(Entity object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Property Bag Support</em>'.
	 */
	public T casePropertyBagSupport(PropertyBagSupport object)
		{
		return null;
		}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 */
	public T defaultCase(EObject object)
		{
		// The last resort of every path; its null return becomes the result of the whole switch
		// when nothing is overridden.
		return null;
		}

}
