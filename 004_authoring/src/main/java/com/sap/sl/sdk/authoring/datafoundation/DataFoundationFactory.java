package com.sap.sl.sdk.authoring.datafoundation;

import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;

import java.util.Date;

public interface DataFoundationFactory {
	/**
	 * Creates a new empty monosource data foundation.<br>
	 * If the provided connection name is empty, the new data foundation will be linked 
	 * to the default connection.
	 * 
	 * @param dataFoundationName
	 *            the name for the new data foundation.
	 * @param connectionName
	 *            the name of the connection to link to this data foundation
	 * 
	 * @return A new instance of a monosource data foundation.
	 */
	public MonoSourceDataFoundation createMonoSourceDataFoundation(String dataFoundationName, String connectionName);

	/**
	 * Creates a new empty multisource data foundation.
	 * 
	 * @param dataFoundationName
	 *            the name for the new data foundation.
	 * 
	 * @return A new instance of a multisource data foundation.
	 */
	public MultiSourceDataFoundation createMultiSourceDataFoundation(String dataFoundationName);

	/**
	 * Creates a new empty {@link DatabaseTable} with the given dataFoundation.<br>
	 * If the given expression is empty, the table is a database table (similar to a base table),
	 * while a derived table is created if a non-empty expression is provided.
	 * 
	 * @param name
	 *            the name of the new table.
	 *            
	 * @param qualifier
	 *            the qualifier name of the newly created table 
	 *            
	 * @param owner            
	 *            the owner name of the newly created table
	 *                 
	 * @param dataFoundation
	 *            the DataFoundation that will contain this table.
	 * 
	 * @return A new instance of a database table with the given name and
	 *         dataFoundation.
	 */
	public DatabaseTable createDatabaseTable(String name, String qualifier, String owner, DataFoundation dataFoundation);

	/**
	 * Creates a new empty {@link DerivedTable} with the given dataFoundation.<br>
	 * If the given expression is empty, the table is a database table (similar to a base table),
	 * while a derived table is created if a non-empty expression is provided.
	 * 
	 * @param name
	 *            the name of the new table.
	 *            
	 * @param expression
	 *            the expression of the table creation.
	 * 			
	 * @param dataFoundation
	 *            the DataFoundation that will contain this table.
	 * 
	 * @return A new instance of a derived table with the given name and
	 *         dataFoundation.
	 */
	public DerivedTable createDerivedTable(String name, String expression, DataFoundation dataFoundation);
	
	/**
	 * Creates a new empty {@link DerivedTable} with the given dataFoundation.<br>
	 * If the given expression is empty, the table is a database table (similar to a base table),
	 * while a derived table is created if a non-empty expression is provided.
	 * 
	 * @param name
	 *            the name of the new table.
	 *            
	 * @param expression
	 *            the expression of the table creation.
	 * 
	 * @param sourceShortName 
	 * 			  the source short name of the source associated to this derived table            
	 * 			
	 * @param multiSourceDataFoundation
	 *            the multi source {@link DataFoundation} that will contain this table.
	 * 
	 * @return A new instance of a derived table with the given name and
	 *         dataFoundation.
	 */
	public DerivedTable createDerivedTable(String name, String expression, String sourceShortName, MultiSourceDataFoundation multiSourceDataFoundation);

	/**
	 * Creates a new {@link AliasTable} with the given dataFoundation.
	 * 
	 * @param name
	 *            the name of the new table.
	 *            
	 * @param aliased
	 *            The table to which belongs the information in the alias table.            
	 * 			
	 * @param dataFoundation
	 *            the DataFoundation that will contain this table.
	 * 
	 * @return A new instance of an AliasTable with the given name and
	 *         dataFoundation.
	 */
	public AliasTable createAliasTable(String name, Table aliased, DataFoundation dataFoundation);
	
	/**
	 * Creates a new {@link DatabaseColumn DatabaseColumn} with the given
	 * dataType and owner {@link Table table}.
	 * 
	 * @param name
	 *            A string that indicates the column name.
	 * @param dataType
	 *            The column data type.
	 * @param parentTable
	 *            The Table that will contain this column.
	 * 
	 * @return A new instance of a column with the given name, dataType, and
	 *         owner table.
	 */
	public DatabaseColumn createColumn(String name, SQLDataType dataType, Table parentTable);

	/**
	 * Creates a new {@link CalculatedColumn CalculatedColumn} with the given
	 * name and owner {@link Table Table}.<br>
	 * This creates a empty <code>CalculatedColumn</code> so a definition must be added subsequently.
	 * 
	 * @param name
	 *            indicates the column name.
	 *            
	 * @param parentTable
	 *            the Table that will contain this column.
	 * 
	 * @return A new instance of a calculated column with the given name and
	 *         owner table.
	 */
	public CalculatedColumn createCalculatedColumn(String name, DatabaseTable parentTable);

	/**
	 * Creates a new {@link SQLJoin SqlJoin} with the given dataFoundation
	 * argument. A join is empty with this instanciation, this approach must be
	 * used with the createContext method.
	 * 
	 * @param name
	 *            indicates the join name.
	 *            
	 * @param dataFoundation    
	 *            the DataFoundation that will contain this join.
	 * 			
	 * @return A new instance of a sql Join with the given name and DataFoundation.
	 */
	public SQLJoin createSqlJoin(String name, DataFoundation dataFoundation);

	/**
	 * Creates a new {@link Context Context} with the given dataFoundation
	 * argument. You need to have a join defined before creating a context.
	 * 
	 * @param name
	 *            indicates the context name.
	 *            
	 * @param dataFoundation
	 *            the DataFoundation that will contain this context.
	 * 
	 * @return A new instance of a context with the given name and
	 *         dataFoundation.
	 */
	public Context createContext(String name, DataFoundation dataFoundation);

	/**
	 * Creates a new {@link DataFoundationView dataFoundationView} with the same given name
	 * and dataFoundation.
	 * 
	 * @param name 
	 *            The name to set. It must be unique across all views, except the
	 *            master view. The master view name must be the same as the
	 *            dataFoundationView master view name.
	 *            
	 * @param dataFoundation
	 *            the DataFoundation that will contain this view.
	 * 
	 * @return a new instance of a DataFoundation with the given name and dataFoundation.
	 */
	public DataFoundationView createDataFoundationView(String name, DataFoundation dataFoundation);

	/**
	 * Creates a new {@link TableView dataView} from the given table and view in
	 * a DataFoundation, like a simple database table. If the item is an
	 * aliasedTable, its definition dialog will be the more complete of the two.
	 * 
	 * @param table
	 *            the table to be added to the view.
	 *            
	 * @param view
	 *            the view that will contain this tableView
	 * 
	 * @return A new instance of a DataView with the given table and view.
	 */
	public TableView createTableView(Table table, DataFoundationView view);

	/**
	 * Creates a new {@link DataFederatorSourceInfo datafederatorSourceInfo} for a 
	 * {@link MultiSourceDataFoundation multiSource data foundation}.<br>
	 * The data foundation conserves connections info where tables are sourced.
	 * <br><br>
	 * 
	 * @param shortName
	 * 			the identifier of the connection base / table prefix the data foundation to an existing connection.
	 * 
	 * @param connectionPath
	 * 			the connection object repository path that locates the connection to be associated with this
	 * 			identifier.
	 * 
	 * @param multiSourceDataFoundation
	 * 			the multisource data foundation that will contain this data federator source info.
	 * 
	 * @return A new instance of a datafederatorSourceInfo with its shortname, connectionPath and its
	 * 		   multisource data foundation associated.
	 */
	public DataFederatorSourceInfo createDataFederatorSourceInfo(String shortName, String connectionPath, MultiSourceDataFoundation multiSourceDataFoundation);
	
	/**
	 * Creates a new {@link DataFederatorSourceInfo datafederatorSourceInfo}.<br><br>
	 *  
	 * @param shortName
	 * 			the identifier of the connection base / table prefix the data foundation to an existing connection.
	 * 
	 * @param connectionPath
	 * 			the connection object repository path that locates the connection to be associated with this
	 * 			identifier.
	 * 
	 * @return A new instance of a datafederatorSourceInfo with its shortname and connectionPath.
	 */
	public DataFederatorSourceInfo createDataFederatorSourceInfo(String shortName, String connectionPath);

	
	/**
	 * Creates a new {@link PrimaryKey primaryKey} with the given owner table.
	 * 
	 * @param parentTable
	 * 			The Table that will contain this PrimaryKey.
	 * 
	 * @return A new instance of a primary key associated to the table parentTable.
	 */
	public PrimaryKey createPrimaryKey(DatabaseTable parentTable);
	
	/**
	 * Creates a new {@link StaticLov staticLov} with the given name 
	 * and dataFoundation.
	 * 
	 * @param name
	 * 			The name of the StaticLov to create.
	 * 
	 * @param dataFoundation	
	 * 			The DataFoundation that will contain this StaticLov
	 * 
	 * @return A static list of values with the given name and dataFoundation.
	 */	
	public StaticLov createStaticLov(String name, DataFoundation dataFoundation);
	
	/**
	 * Creates a new {@link StaticLovColumn staticLovColumn} with the given name 
	 * and the StaticLov.
	 * 
	 * @param name
	 * 			The name of the StaticLovColumn to create.
	 * 			
	 * @param staticLov 
	 * 			The StaticLov that will contain this StaticLovColumn
	 * 
	 * @return A new instance of a StaticLov column with the given name and StaticLov (parent).
	 */
	public StaticLovColumn createStaticLovColumn(String name, StaticLov staticLov);
	
	/**
	 * Creates a new {@link StaticLovRow staticLovRow}.
	 * 
	 * @param parentStaticLov 
	 * 			The StaticLov that will contain this staticLovRow
	 * 
	 * @return A new instance of a StaticLovRow with the given staticLov (parent)
	 */
	public StaticLovRow createStaticLovRow(StaticLov parentStaticLov);
	
	/**
	 * Creates a new {@link SQLQueryLov sqlQueryLov} with the given name 
	 * and the DataFoundation.
	 * 
	 * @param name
	 * 			The <code>sqlQueryLov</code> to create.
	 * 
	 * @param dataFoundation
	 * 			The DataFoundation that will contain this SQLquery.
	 * 
	 * @return A new instance of a sqlQueryLov with the given name and dataFoundation.
	 */	
	public SQLQueryLov createSQLQueryLov(String name, DataFoundation dataFoundation); 
	
	/**
	 * Creates a new {@link Parameter Parameter} with the given name and
	 * dataFoundation.
	 * 
	 * @param name
	 * 			The name of the Parameter to create.
	 * 
	 * @param dataFoundation
	 *			The DataFoundation that will contain this Parameter
	 * 
	 * @return A new instance of a DataFoundation parameter with the given name and dataFoundation.
	 */
	public Parameter createParameter(String name, DataFoundation dataFoundation);
	
	/**
	 * Creates a new {@link SingleValueAnswer SingleValueAnswer}.
	 * 
	 * @return A new instance of a ValueAnswer.
	 */
	public SingleValueAnswer createSingleValueAnswer();
	
	/**
	 * Creates a new {@link MultipleValueAnswer MultipleValueAnswer}.
	 * 
	 * @return A new instance of a MultipleValuesAnswer.
	 */
	public MultipleValueAnswer createMultipleValueAnswer();
	
	/**
	 * Creates a new {@link IntervalAnswer Interval}.
	 * 
	 * @return A new instance of an AnswerInterval.
	 */
	public IntervalAnswer createIntervalAnswer();
	
	/**
	 * Creates a new {@link StringValue StringValue} with the given
	 * value.
	 * 
	 * @param value
	 *            indicates the value.
	 * 
	 * @return A new instance of a String value.
	 */
	public StringValue createStringValue(String value);
	
	/**
	 * Creates a new {@link DateValue DateValue} with the given
	 * value.
	 * 
	 * @param value
	 *            indicates the value.
	 * 
	 * @return A new instance of Date value.
	 */
	public DateValue createDateValue(Date value);
	
	/**
	 * Creates a new {@link NumericValue NumericValue} with the given
	 * value.
	 * 
	 * @param value
	 *            indicates the value.
	 * 
	 * @return A new instance of Double value.
	 */
	public NumericValue createNumericValue(Double value);
	
	/**
	 * Creates a new {@link HierarchicalValue HierarchicalValue}.
	 * 
	 * @return A new instance of a hierarchical value.
	 */
	public HierarchicalValue createHierarchicalValue();
	
	/**
	 * Creates a {@link CustomProperty CustomProperty} for on the data foundation.
	 * 
	 * @param name
	 * 			The name of the CustomProperty to create. <br>
	 * 			Name must not be null.
	 * 
	 * @param value 
	 * 			The value of the CustomProperty to create associated to the custom property name. <br>
	 * 			Value must not be null.
	 * 
	 * @param dataFoundation 
	 * 			The data foundation on which the custom property is created
	 * 
	 * @return A new instance of a custom property with the given custom property name and value for the given DataFoundation.
	 * 
	 * @see DataFoundation
	 */
	public CustomProperty createCustomProperty(String name, String value, DataFoundation dataFoundation);
	
	/**
	 * Creates a {@link CustomProperty CustomProperty} for on the parameter.
	 * 
	 * @param name
	 * 			the name of the CustomProperty to create. <br>
	 * 			Name must not be null.
	 * 
	 * @param value 
	 * 			the value of the CustomProperty to create associated to the custom property name. <br>
	 * 			Value must not be null.
	 * 
	 * @param parameter 
	 * 			The parameter on which the custom property is created.
	 * 
	 * @return A new instance of a custom property defined by its name and value.
	 * 
	 * @see Parameter
	 */
	public CustomProperty createCustomProperty(String name, String value, Parameter parameter);
	
	/**
	 * Creates a {@link QueryScriptProperty QueryScriptProperty} with the given script and script type.
	 * 
	 * @param script
	 * 			The specified script for the query.
	 * 
	 * @param type 
	 * 			The specified query script type.
	 *
	 * @param dataFoundation
	 * 			The data foundation on which the query script property is created.
	 *
	 * @return A new instance of a script property defined by its scrip and type.
	 */
	public QueryScriptProperty createQueryScriptProperty(String script, String type, DataFoundation dataFoundation);

	
}
