package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.ColumnSet;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.DictionaryPropertySet;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.InputColumn;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.TableSet;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.torvevia.mds.services.datafederator.procedures.sources.GetSourceTableName;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.relational.catalog.CSColumn;
import com.torvevia.mds.services.relational.catalog.CSOwner;
import com.torvevia.mds.services.relational.catalog.CSQualifier;
import com.torvevia.mds.services.relational.catalog.CSTable;
import com.torvevia.mds.services.relational.internal.DerivedTableSQLHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class provides the ability to do queries on the datafoundation Objects.
 */

public class DataFoundationService
{

    private final String DELIMITERS = "\"'`";

    private static final String ROW_COUNT_SQL_PREFIX = "SELECT COUNT(*) FROM ";


    private CsService csService;

    private static boolean isEmpty(String str)
    {
        return ((str == null) || (str.length() == 0)); 
    }
    
    // once a ping to the db has failed, no further pings are done for qualifier and owner
    private boolean bPingFailed = false;
    
    
	private static ILogger LOGGER = LoggerManager.getLogger(DataFoundationService.class); 
	
	private static String getString(Field field) throws CSException
	{
		// A SQL NULL field is read as "", so callers cannot tell a null from an empty string.
		return (field.NullData()) ? "" : field.getString();
    }
	
	/**
	 * Replaces each data source's quoted catalog with its msu qualifier. replaceAll treats the
	 * quoted catalog as a regular expression, so regex characters in a catalog name change what is
	 * matched.
	 */
	public static String QT2DFSQL(String sql,DataFoundation datafoundation)
	{
		String sTranslatedsql = sql;
		String sQT_CompliantCatalog, sDF_CompliantCatalog;
		for(DataFederatorDataSource df:datafoundation.getDataSources()) {
			sQT_CompliantCatalog = DataFoundationHelper.getMsuQualifier(df);
			sDF_CompliantCatalog = '\"'+df.getCatalog()+'\"';
			
			sTranslatedsql = sTranslatedsql.replaceAll(sDF_CompliantCatalog,sQT_CompliantCatalog);
			
		}
		return sTranslatedsql;
	}
	/*
	 * Reactivates the connection previously deactivated because a ping has failed
	 */
	public void reactivateConnection (){
		// Lets getQualifier and getOwner query the database again after an earlier ping failure.
		bPingFailed=false;
	}

	/**
	 * Converts in the reverse direction from the DataFoundation overload, replacing the msu
	 * qualifier with the quoted catalog for at most the two tables given. It uses literal replace
	 * rather than regex.
	 */
	public static String QT2DFSQL(String sql,Table table1,Table table2)
	{
		String sTranslatedsql = sql;
		String sQT_CompliantCatalog, sDF_CompliantCatalog;
		if(table1 != null && table1.getDataFoundation().isDataFederator()){
			DataFederatorDataSource df=(DataFederatorDataSource)table1.getDataSource();
			sDF_CompliantCatalog = '\"'+df.getCatalog()+'\"';		
			sQT_CompliantCatalog = DataFoundationHelper.getMsuQualifier(df);
		
			sTranslatedsql = sTranslatedsql.replace(sQT_CompliantCatalog,sDF_CompliantCatalog);			
		}
		
		if(table2 != null && table2.getDataFoundation().isDataFederator()){
			DataFederatorDataSource df=(DataFederatorDataSource)table2.getDataSource();
			sDF_CompliantCatalog = '\"'+df.getCatalog()+'\"';		
			sQT_CompliantCatalog = DataFoundationHelper.getMsuQualifier(df);
			
			sTranslatedsql = sTranslatedsql.replace(sQT_CompliantCatalog,sDF_CompliantCatalog);
			
		}
		return sTranslatedsql;

	}
	

	
    /**
     * Constructor.
     * @param csService the cs service instance.
     * @throws IllegalArgumentException if one input parameter is invalid.
     */
    public DataFoundationService(CsService csService)
    {
        if (csService == null) {
            throw new IllegalArgumentException();
        }
        this.csService = csService;
    }
    
	/**
	 * Return the connection solver.
	 * @return the connection solver
	 */
    public IConnectionSolver getConnectionSolver()
    {
        return csService.getConnectionSolver();
    }

	/**
	 * Return the connection server service.
	 * @return the connection server service
	 */
   private CsService getCsService()
    {
        return csService;
    }

    /**
     * Compute the name of the given table. Takes care of delimitation
     * as specified in the PRM.
     * @param table the table.
     * @return the table name.
     * @throws ServiceException if the name computation failed.
     */
    public String computeFullyQualifiedName(Table table) throws ServiceException
    {
        return computeFullyQualifiedName(table, false);
    }


    /**
     * Compute the SQL name of the given table. Takes care of delimitation
     * as specified in the PRM.
     * @param table the table.
     * @param nativeSql boolean value indicating request for table
     * name in NativeSQL vs DBMS native SQL 
     * @return the table name.
     * @throws ServiceException if the name computation failed.
     */
    public String computeFullyQualifiedName(Table table, boolean nativeSql) throws ServiceException
    {
        return computeFullyQualifiedName(table, null, nativeSql); 
    }    
    
    /**
     * Compute the fully qualified name of the given column. Takes care of
     * delimitation as specified in the PRM.
     * @param column the column.
     * @return the column name.
     * @throws ServiceException if the name computation failed.
     */
    public String computeFullyQualifiedName(Column column) throws ServiceException
    {
        return computeFullyQualifiedName(column, false);
    }    

    /**
     * Compute the fully qualified name of the given cs column. Takes care of
     * delimitation as specified in the PRM.
     * @param emfElement the emf element
     * @param df the file datasource 
     * @param csProvider the cs provider.
     * @return the fully qualified name.
     * @throws CSException if the name computation failed.
     */
	public String computeFullyQualifiedName(Object emfElement,
			                                DataFederatorDataSource df,
			                                ICsProvider csProvider,
			                                boolean nativeSql) 
       throws CSException
	{
        CSColumn csColumn = null;
        CSTable csTable = null;
        if (emfElement instanceof CSColumn){
        	csColumn = (CSColumn) emfElement;
        	csTable = csColumn.getCSTable();        	
        }
        else{
        	csTable = (CSTable) emfElement;
        }           
        CSQualifier csQualifier = csTable.getCSQualifier(); 
        String qualifier = (csQualifier == null) ? null : csQualifier.getName();
        CSOwner csOwner = csTable.getCSOwner();
        String owner = (csOwner == null) ? null : csOwner.getName();
        String tableName = csTable.getName(); 
        String columnName = (csColumn == null) ? null : csColumn.getName();
        // protect all identifiers
        return computeFullyQualifiedName(qualifier, owner, 
        		                        tableName, columnName, csProvider,
                                        df, 255, 
                                        nativeSql);
	}       
    
    /**
     * Compute the fully qualified name of the given column. Takes care of
     * delimitation as specified in the PRM.
     * @param column the column.
     * @param nativeSql the boolean value indicating if nativeSQL is being requested.
     * @return the column name.
     * @throws ServiceException if the name computation failed.
     */
    public String computeFullyQualifiedName(Column column, boolean nativeSql) throws ServiceException
    {
        return computeFullyQualifiedName(column.getTable(), column, nativeSql); 
    }
    
    /** 
     * computes the fully qualified DBMS name for the given table or column.
     * @param table the table object to base the fully qualified name on or the table that owns this table.
     * @param column the column of the table or null if only the table name requested.
     * @return the fully qualified DBMS name of the table or column.
     */
    private String computeFullyQualifiedName(Table table, Column column, boolean nativeSql) throws ServiceException
    {
        DataFoundation df = table.getDataFoundation();
        // The provider is created per call and closed in the finally block. Any failure, including
        // a runtime one, is rethrown wrapped in a NestedException.
        SolverCsProvider csProvider = new SolverCsProvider(getConnectionSolver(),
                                                           df.getDataSource());
        try {
        	return computeFullyQualifiedName(table, column, csProvider, nativeSql);
        }                                  
        catch (Exception cex) {
        	throw NestedException.create(cex);
        }
        finally {
        	csProvider.close();
        }
    }

    /** 
     * computes the fully qualified DBMS name for the given table or column. The cs provider must be closed by the caller.
     * @param table the table object to base the fully qualified name on or the table that owns this table.
     * @param column the column of the table or null if only the table name requested.
     * @param csProvider the provider for relational connection and system dictionary and job
     * @return the fully qualified DBMS name of the table or column.
     */
    private String computeFullyQualifiedName(Table table, Column column, ICsProvider csProvider, boolean nativeSql)
        throws CSException
    {
        if (table == null) {
            throw new IllegalArgumentException("Table cannot be null");
        }
        String tableName = table.getBusinessName();
        String columnName = (column == null) ? null : column.getBusinessName();
        // protection flags: 1 qualifier, 2 owner, 4 table, 8 column
        int protection = 0;
        if (column != null && DelimitationHelper.isDelimitationNeeded(column, null, csProvider, csService)) {
            protection |= 8;
        }
        if (DelimitationHelper.isDelimitationNeeded(table, DelimitationHelper.TableFlag.TABLE, csProvider, csService)) {
            protection |= 4;
        }
        String name;
        if (table instanceof SQLTable) {
            SQLTable sqlTable = (SQLTable) table;
            // table is already known to be non-null here, so the DataFoundation always comes from
            // the table.
            DataFoundation df = (table != null) ? table.getDataFoundation() : column.getTable().getDataFoundation();
            boolean isMsu = df.isDataFederator();
            // In a Data Federator foundation the table's qualifier is ignored, because the
            // qualifier is rebuilt later from the data source.
            String qualifier = (isMsu) ? null : sqlTable.getQualifier();
            String owner = sqlTable.getOwner();
            DataFederatorDataSource dataSource = (isMsu) ? (DataFederatorDataSource) sqlTable.getDataSource() : null;
            if (DelimitationHelper.isDelimitationNeeded(table, DelimitationHelper.TableFlag.QUALIFIER, csProvider, csService)) {
                protection |= 1;
            }
            if (DelimitationHelper.isDelimitationNeeded(table, DelimitationHelper.TableFlag.OWNER, csProvider, csService)) {
                protection |= 2;
            }
            name = computeFullyQualifiedName(qualifier, owner, tableName, columnName, csProvider,
            		                         dataSource, protection, nativeSql);
        }
        else {
            RelationalConnection connection = csProvider.getConnection();
            String cs = csService.getCatalogSeparator(connection);
            String ip = getIdentifierProtection(connection);
            name = DataFoundationHelper.getColumnName(null, null, tableName, columnName, 
                                                      cs, ip, protection).toString();
        }
        return name;
    }

    /** 
     * Computes the fully qualified DBMS name for the given table or column. All names
     * should be business names as returned from the system dictionary or relational
     * connection server. 
     * @param qualifier the qualifier name.
     * @param owner the owner name.
     * @param table the table name.
     * @param column the column name.
     * @param csProvider the cs provider.
     * @param df the data federator data source  
     * @param protection the identifier protection 
     * @param nativeSql the boolean value indicating native SQL is being requested
     */
    private String computeFullyQualifiedName(String qualifier, String owner,
                                             String table, String column,
                                             ICsProvider csProvider,
                                             DataFederatorDataSource df, 
                                             int protection,
                                             boolean nativeSql) 
        throws CSException
    {
        String cs = csService.getCatalogSeparator(csProvider.getConnection());
        String ip = getIdentifierProtection(csProvider.getConnection());
        if (df != null) {
        	if (nativeSql) {
        		String catalog = DataFoundationHelper.getCatalog(df);
        		Job job = csProvider.getJob();
        		GetSourceTableName sourceTableName = QueryServerHelper.getSourceName(job, catalog, 
        				                                                             owner, table);
        		qualifier = sourceTableName.getCatalog();
        		owner = sourceTableName.getSchema();
        	}
        	else {
        		// the qualifier is replaced by the msu qualifier of the datasource and is not protected
        		protection &= ~1;
        		qualifier = DataFoundationHelper.getMsuQualifier(df);
        		owner = getOwner(owner, csProvider);
        	}
        }
        else {
	        qualifier = getQualifier(qualifier, csProvider);
	        // The owner is only checked against the current owner when no qualifier remains. When
	        // a qualifier is written out, the owner is kept as given.
	        if (isEmpty(qualifier)) {
	        	owner = getOwner(owner, csProvider);
	        }
        }
        return DataFoundationHelper.getColumnName(qualifier, owner, table, column, cs, ip, protection).toString();
    }

    /**
     * Returns "" when the qualifier can be left out because it matches the connection's current
     * qualifier, or when qualifiers are unsupported or the input is empty. Otherwise it returns
     * the qualifier unchanged. After a failed ping the input is returned unchanged, even if it is
     * null.
     */
    private String getQualifier(String qualifier, IDictionaryProvider dictionaryProvider)
        throws CSException
    {
    	//we should not do even one call to db no matter what the qualifier is after 1 ping failure
    	if (bPingFailed) {
    		return qualifier;
    	}
    	
        //if input qualifier is null or empty
    	//don't have to do db ping
    	if (!isEmpty(qualifier)) {
    		RelationalConnection connection = dictionaryProvider.getConnection();
    		if (csService.getPRMProperties(connection).isQualifiersSupported()) {
    			String currentQualifier = null; 
    			try {
    				currentQualifier = csService.getCurrentQualifier(dictionaryProvider);	
    			}
    			catch (CSException ex)
    			{
    				//ping to db failed - we shouldn't go any further   
    				bPingFailed = true;
    				currentQualifier = ""; 
    			}    			
    			
    			// Comparing with "" after a failure means any non-empty qualifier is kept.
    			if (qualifier.compareToIgnoreCase(currentQualifier) != 0) {
    				return qualifier;
    			}
    		}
    	}
    	return "";
    }

    /**
     * Same rules as getQualifier, applied to owners: "" means the owner matches the current one or
     * cannot be used; after a failed ping the input is returned unchanged.
     */
    private String getOwner(String owner, IDictionaryProvider dictionaryProvider)
        throws CSException
    {
    	//we should not do even one call to db no matter what the owner is after 1 ping failure
    	if (bPingFailed) {
    		return owner;
    	}

        //if input owner is null or empty
    	//don't have to do db ping
    	if (!isEmpty(owner)) {
    		RelationalConnection connection = dictionaryProvider.getConnection();
    		if (csService.getPRMProperties(connection).isOwnersSupported()) {
    			String currentOwner = null; 
    			try {
    				currentOwner = csService.getCurrentOwner(dictionaryProvider);
    			}
    			catch (CSException ex)
    			{
    				//ping to db failed - we shouldn't go any further   
    				bPingFailed = true;
    				currentOwner = ""; 
    			}
    			if (owner.compareToIgnoreCase(currentOwner) != 0) {
    				return owner;
    			}
    		}
    	}
    	return "";
    }

    /**
     * Returns all the tables in the relational database defined by the datasource.
     * @param datasource the datasource.
     * @return all the tables in the database defined by the datasource.
     * @throws ServiceException if the creation of the tables failed.
     */
    public List<SQLTable> getTables(SQLDataSource datasource) throws ServiceException
    {
        return getTables(datasource, null, null);
    }
   
    public List<SQLTable> getTables(SQLDataSource dataSource, 
			                        String qualifier, String owner) 
        throws ServiceException
    {
        ArrayList<SQLTable> sqlTables = new ArrayList<SQLTable>(128);
        Dictionary dictionary = null;
        try {
            SolvedRelationalConnection connection = getConnectionSolver().solveRelational(dataSource);
            dictionary = csService.createDictionary(connection);
            // retrieve relational connection server tables
            TableSet tableSet = null;
            PrmProperties prmProperties = csService.getPRMProperties(connection);
            // Qualifier and owner filters only apply when the connection's PRM supports them;
            // otherwise the unsupported filter is ignored.
            if ((qualifier != null) && prmProperties.isQualifiersSupported()) {
                if ((owner != null) && prmProperties.isOwnersSupported()) {
                    tableSet = dictionary.Tables(new QualifierType(qualifier), 
                                                 new OwnerType(owner));
                }
                else {
                    tableSet = dictionary.Tables(new QualifierType(qualifier));
                }
            }
            else if ((owner != null) && prmProperties.isOwnersSupported()) {
                tableSet = dictionary.Tables(new OwnerType(owner));
            }            
            else {
                tableSet = dictionary.Tables();
            }

            //create SQLTables
            for (Iterator tt = tableSet.iterator(); tt.hasNext();) { 
                com.torvevia.connectionserver.Table csTable = 
                	(com.torvevia.connectionserver.Table) tt.next();
                SQLTable sqlTable = DatafoundationFactory.eINSTANCE.createSQLTable();
                sqlTable.setBusinessName(csTable.Name());
                sqlTable.setDescription(csTable.Description());
                sqlTable.setOwner(csTable.Owner().toString());
                sqlTable.setQualifier(csTable.Qualifier().toString());
                sqlTable.setType(csTable.Type());
                sqlTable.setDataSource(dataSource);
                sqlTables.add(sqlTable);
                // propagate the delimitation flags to the emf objects
                IConnectionSolver solver = getConnectionSolver();
                // Delimitation flags are set per table right after creation, so later name
                // computation knows which parts need quoting.
                DelimitationHelper.delimitTable(sqlTable, dataSource.getDataFoundation(), solver);
                DelimitationHelper.delimitQualifier(sqlTable, dataSource.getDataFoundation(), solver);
                DelimitationHelper.delimitOwner(sqlTable, dataSource.getDataFoundation(), solver);
            }
        }
        catch (CSException cex) {
            throw MdsServiceError.CONNECTION_SERVER.createException(cex);
        }
        finally {
            // The dictionary is always closed, even when building the tables fails.
            if (dictionary != null) {
                dictionary.close();
            }
        }
        sqlTables.trimToSize();
        return sqlTables;
    }
    
    /** Maximum number of rows to check dependencies in a table.  **/
    private static final int MAX_CHECKED_ROWS = 4096;

    /**
     * Detect the dependencies between the given columns of a table.
     * @param table the table to analyse.
     * @param fkeyColumns the foreign keys columns.
     * @return the detected dependency trees.
     * @throws ServiceException if an error occurred during the creation of the dependency trees.
     */
    public List<DependencyNode> detectInternalDependencies(Table table, Set<Column> fkeyColumns) throws ServiceException
    {
        List<DependencyNode> rootNodes = new ArrayList<DependencyNode>();
        
        int nbCol = 0;
        int nbDep = 0;
        boolean[][] dependencyMatrix = null;
        int[] nbValues = null;
        int[] nbNulls = null;
        Column[] columns = null;
        Job job = null;
        StringBuffer sql = new StringBuffer();
        try {
            DescriptionSet descriptions = DescriptionSet.getInstance();
    
            // Computes the list to check
            sql.append("SELECT "); 
            // The array is sized for every column, but only the first nbCol entries are filled
            // because BLOB columns are skipped. Later loops only index below nbCol.
            columns = new Column[table.getColumns().size()];
    		for (Column column : table.getColumns()) 
            {
                DataType dt = DataFoundationHelper.getDataType(column);
                if (dt == DataType.BLOB) {
                    continue;
                }
                // Every selected column is described as a Java String, so each value of a row is
                // read with getString and compared as text.
                descriptions.add(ColumnDescription.getInstance(JAVAType.JAVA_String));
                if (nbCol > 0) sql.append(", ");
                if (column instanceof CalculatedColumn) {
                    sql.append(((CalculatedColumn) column).getExpression());
                } else {
                    // Alias columns are resolved to the column they alias, and calculated columns
                    // contribute their expression, so the SELECT runs against the underlying
                    // table.
                    sql.append(computeFullyQualifiedName((column instanceof AliasColumn) ? ((AliasColumn) column).getAliasedColumn() : column));
                }
                columns[nbCol++] = column;
            } 
            // With fewer than two non-BLOB columns there is no pair to compare, so an empty list
            // is returned before any query is run.
            if (nbCol < 2){
                // nothing to detect
                return rootNodes;
            }
            
            SolvedRelationalConnection connection = DataFoundationHelper.getConnectionForExecution(table, getConnectionSolver());
            sql.append(" FROM ");
            // A derived table is inlined as its own expression in the FROM clause, and an alias
            // table is replaced by the table it aliases.
            sql.append((table instanceof DerivedTable) ? ((DerivedTable)table).getExpression() : 
                                                         computeFullyQualifiedName((table instanceof AliasTable) ? ((AliasTable)table).getAliasedTable() : table));
    
            // Executes the query and initializes the informations to be gathered
            List<Map<String, String[]>> maps = new ArrayList<Map<String,String[]>>(nbCol);
            dependencyMatrix = new boolean[nbCol][nbCol]; // matrix initialized by false
            // Each ordered pair of distinct columns starts out assumed dependent, so a table of 4
            // columns begins with 4*3 = 12 candidate dependencies, and each contradiction found
            // decrements this count.
            nbDep = nbCol * (nbCol - 1);     // number of dependencies to find
            nbNulls = new int[nbCol];
            for (int iCol =0;iCol < nbCol;iCol++) {
                maps.add(new HashMap<String,String[]>());
                nbNulls[iCol] = 0; // number of null values per column
                // Every matrix cell starts true, including the diagonal; the diagonal is never
                // read as a dependency because the loops that use the matrix always skip i ==
                // iCol.
                for (int i=0;i<nbCol;) dependencyMatrix[iCol][i++] = true;      // a column is dependent of all other columns (except itself)
            }
            job = csService.createJob(connection);
            ResultSet resultSet = job.execute(sql.toString(), descriptions);

            // For each row do
            int iRow = 0;
            // Rows are scanned until every column pair has lost its assumed dependency (nbDep
            // reaches 0), the result set ends, or MAX_CHECKED_ROWS rows have been read, whichever
            // comes first.
            for (Iterator it = resultSet.Records().iterator();it.hasNext() && 0 < nbDep && iRow < MAX_CHECKED_ROWS;iRow++) 
            {
                // retrieves string values of the row
                Record record = (Record) it.next();
                String[] values = new String[nbCol];
                for (int iCol = 0;iCol < nbCol;iCol++) 
                { 
                	Field field = (Field) record.get(iCol);
                    if(field.NullData()){ 
                    	// store null values to help to detect eligible primary keys
                    	nbNulls[iCol]++;
                    	values[iCol] = "";
                    } else {
                    	values[iCol] = field.getString();
                    }
                }
    
                // Check for dependencies existing between all pairs of columns
                int minNbKey = 0;
                for (int iCol=0;iCol < nbCol;iCol++) 
                {
                    String key = values[iCol];
                    Map<String, String[]> map = maps.get(iCol);
                    // Each column keeps a map from a value to the first row seen with it. Seeing
                    // the same value again lets the other columns of the two rows be compared: if
                    // column i differs, column i cannot depend on column iCol.
                    String[] previousValues = map.get(key);
                    if (previousValues == null) {
                        // First time for this key
                        map.put(key, values);
                    }
                    else {
                        // Key already encountered
                        boolean[] areDependentCol = dependencyMatrix[iCol];
                        for (int i=0;i<nbCol;i++) {
                            if(areDependentCol[i] && i != iCol){
                                String value = values[i];
                                // An empty value, which is also how a null is stored, never
                                // contradicts a dependency. It is skipped here, and an empty
                                // previous value is replaced by the first non-empty value seen for
                                // that key.
                                if (value.length() > 0) { 
                                    String previousValue = previousValues[i];
                                    if (previousValue.length() == 0) {
                                        previousValues[i] = value;
                                    } else if (!previousValue.equals(value)) {
                                        // dependency between columns iCol and i is no longer valid
                                        areDependentCol[i] = false;
                                        nbDep--;
                                    }
                                }
                            }
                        }
                    }
                    // minNbKey starts at 0 and map sizes are never negative, so it only decreases
                    // when nbKey is below 0, which cannot happen. It therefore stays 0, and the
                    // early exit below never triggers.
                    int nbKey = map.size();
                    if (nbKey < minNbKey) minNbKey = nbKey;
                }
    
                // Allow to stop if we have enough data
                if ((128 < iRow && 2 < minNbKey) || (1024 < iRow && 1 < minNbKey)) {
                    break;
                }
            } // end for each row
            
            // Close the resultSet
            resultSet.close();
            // whe should now have computed all dependencies
    
            // Compute estimated number of values for each column
            nbValues = new int[nbCol];
            for (int iCol=0;iCol < nbCol; iCol++) {
                Set<String> set = maps.get(iCol).keySet();
                int size = set.size();
                // A column with a single distinct value that is empty, "0" or "-1" is given 0
                // values. Columns with 0 values get no dependency node and are left out as
                // children.
                if (size == 1) {
                    // only one value for column iCol
                    String value = set.iterator().next();
                    if (value.length()==0 || value.equals("0") || value.equals("-1")) {
                        // this a "null" or "empty" field
                        size = 0;
                    }
                }else if (iRow < size*3 && (size+nbNulls[iCol]) == iRow) {
                    // Enough values analysed and every value corresponds to only one row
                    size = iRow;
                }
                nbValues[iCol] = size;
            }         
            
        } catch (CSException cex) {
            ServiceException exception = MdsServiceError.CONNECTION_SERVER.createException(cex);
            LOGGER.error("DatFoundationService.detectInternalDependencies", (exception));
            throw exception;
        } finally {
            if (job != null) {
                job.close();
            }
        }
        
        // Now compute the nodes and the trees
        DependencyNode[] dependencyNodes = new DependencyNode[nbCol];
        
        // Reset the node of each column
        for (int iCol =0;iCol < nbCol;iCol++) {
            dependencyNodes[iCol] = null;
        }
        List<DependencyNode> nodes = new ArrayList<DependencyNode>();
        for (int iCol =0;iCol < nbCol;iCol++) {
            if (nbValues[iCol] != 0) {
                // Search if an existing node can be used
                DependencyNode node = null;
                // Foreign key columns never merge into an earlier column's node; each one always
                // gets its own node.
                if (fkeyColumns == null || !fkeyColumns.contains(columns[iCol])){
                    for (int i =0;i < iCol && node == null;i++) {
                        // Column iCol joins the node of an earlier column i when the two depend on
                        // each other, or when one depends on the other and their value counts
                        // differ by less than a quarter of the larger. For example, 100 and 80
                        // values gives (100-80)*4 = 80 < 100, so they merge.
                        if ((dependencyMatrix[iCol][i] && (dependencyMatrix[i][iCol] || (nbValues[iCol] - nbValues[i])*4 <  nbValues[iCol]))
                        ||  (dependencyMatrix[i][iCol] && (nbValues[i] - nbValues[iCol])*4 <  nbValues[i]))
                        { 
                            // it has an ancestor
                            node = dependencyNodes[i];
                        }
                    }
                }
                if (node == null) {
                    // Create the new node
                    nodes.add(node = new DependencyNode(null, columns[iCol], nbValues[iCol]));
                } else {
                    // add this column in the node.
                    node.columns.add(columns[iCol]);
                }
                dependencyNodes[iCol] = node;
            }
        }
    
        // Create the tree branches (children of the nodes just created)
        for (int iCol =0;iCol < nbCol;iCol++) {
            DependencyNode node = dependencyNodes[iCol];
            if (node != null) {
                for (int i =0;i < nbCol;i++) {
                    if (i != iCol
                    && dependencyMatrix[iCol][i]         // if there is a dependency
                    && nbValues[i] > 0) {             // but not null columns 
                        DependencyNode child = dependencyNodes[i];
                        if (child != null && child != node &&                // not the node itself
                            ! node.children.contains(child)){           // nor already child
                            // Add this child node
                            node.children.add(child);
                            // Add the node as parent of the found child
                            child.parents.add(node);
                        }
                    }
                }
            }
        }
        
        // Manage redundancies in the tree : for each parent remove its children that are also children of its own children
        List<DependencyNode> children = new ArrayList<DependencyNode>();
        for (DependencyNode node : nodes) {
            children.clear();
            children.addAll(node.children);
            for(DependencyNode child : children){
                // For each parent, any child that is also reachable through one of its other
                // children is removed from the parent. This leaves only direct edges in the tree.
                // The child list is copied first because removeTransitive changes node.children
                // while this loop runs.
                removeTransitive(node, child);
            }
        }
        
        // Creates root trees
        for (DependencyNode node : nodes) {
            // After removing redundant edges, the nodes with no parent are the roots returned to
            // the caller.
            if (node.parents.isEmpty()) {
                rootNodes.add(node);
            }
        }
        return rootNodes;
    }

    /** Removes all redundancies in the tree : all children of "*node" that are found more that once in the dependency graph of "*startnode" */
    private static void removeTransitive(DependencyNode startNode, DependencyNode node)
    {
        // startNode.children is changed inside this loop. Iterating node.children stays consistent
        // only while node and startNode are different nodes, which the caller guarantees by
        // passing a child of startNode.
        for(DependencyNode child : node.children){
            if(startNode.children.contains(child)){
                startNode.children.remove(child);
                child.parents.remove(startNode);
                removeTransitive(startNode, child);
            }
        }
    }    
    
    /**
     * Populates a DSTable with the primary and foreign keys detected 
     * in the underlying database table.  
     * @param table the table to populate with detected keys 
     * @param dictionaryProvider the dictionary and connection 
     * provider for the database.
     * @throws ServiceException if a service error occurs.
     */
    public void populateDSKeys(SQLTable table, IDictionaryProvider dictionaryProvider) throws ServiceException
    {
        if (isEmpty(table.getBusinessName())) {
            throw MdsServiceError.UNDEFINED_TABLE_BUSINESSNAME.createException(null);
        }
        // Detected keys replace the existing keys of the table
        List<Key> detectedKeys = detectKeys(table, dictionaryProvider);
        updateTableKeys(table, detectedKeys, true);        
    }
    
    /**
     * Updates DSTable keys with values provided in a list argument.  If eraseUserDefined is true, all current keys will be 
     * overwritten, otherwise if no primary key is detected, it is preserved.  
     * If no foreign key is detected, only user defined ones are preserved.
     * @param table the table to populate 
     * @param keys the list of keys that will replace existing ones
     * @param eraseUserDefined indicates whether to erase all previous keys 
     */
    public static void updateTableKeys(Table table, List<Key> keys, boolean eraseUserDefined)
    {
    	if (keys == null) {
            return;
        }
        Key csPrimaryKey = null;
        List<Key> csForeignKeys = new ArrayList<Key>();
        List<Key> userAddedFKs = new ArrayList<Key>();

        
    	// Only when the caller does not erase user-defined keys and nothing was detected are
    	// foreign keys without an other-column name saved; those keys were not produced by
    	// detection.
    	if (!eraseUserDefined && keys.isEmpty()) {
    		// save user-added foreign keys
    		for (Key fk : table.getForeignKeys()) {
    			if (fk.getOtherColumnName() == null) {
    				// was user-added
    				userAddedFKs.add(fk);
    			}
    		}
    	}
        
        for (Iterator t = keys.iterator(); t.hasNext();) {
            Key key = (Key) t.next();
            // Null entries in the key list are ignored.
            if (key == null) {
                continue;
            }
            switch (key.getKeyType()) {
                case PRIMARY: {
                    // At most one primary key is allowed in the list; a second one aborts the
                    // update before the table is changed.
                    if (csPrimaryKey != null) {
                        throw new IllegalStateException("Multiple primary keys defined");
                    }
                    csPrimaryKey = key;
                    break;
                }

                case FOREIGN: {
                    csForeignKeys.add(key);
                    break;
                }

                default: {
                    // skip
                }
            }
        }
        // A missing detected primary key only clears the existing one when eraseUserDefined is
        // true; otherwise the current primary key stays.
        if (eraseUserDefined || (csPrimaryKey != null)) {
        	table.setPrimaryKey(csPrimaryKey);
        }
        // Foreign keys are always replaced by the detected ones. The user-added keys saved above
        // are appended back only when detection returned nothing.
        table.getForeignKeys().clear();
        table.getForeignKeys().addAll(csForeignKeys);
                
        if (!eraseUserDefined && keys.isEmpty()) {
        	// re-add user-defined foreign keys
        	table.getForeignKeys().addAll(userAddedFKs);
        }
        
    }
    
    /**
     * Creates and returns a SQL table corresponding to the given
     * relational connection server table. All columns of the table
     * are mapped as emf columns whose business name is the same as 
     * the corresponding database column.
     * @param dataSource the DS in which the table is created.
     * @param csTable the relational connection server table. 
     * @param useTableQualifier the indicates whether table qualifier should be mapped
     * @param useTableOwner the indicates whether table owner should be mapped
     * @param csProvider the connection server provider
     * @return the corresponding SQL table.
     */
    public SQLTable createSQLTable(DataSource dataSource, 
                    			   CSTable csTable, 
                    			   boolean useTableQualifier,
                    			   boolean useTableOwner,
                    			   ICsProvider csProvider)
    {
        DatafoundationFactory factory = 
                DatafoundationPackage.eINSTANCE.getDatafoundationFactory();
        SQLTable sqlTable = factory.createSQLTable();
        sqlTable.setBusinessName(csTable.getName());
        sqlTable.setDataSource(dataSource);
        sqlTable.setType(csTable.getType());
        DelimitationHelper.delimitTable(
                        sqlTable, csProvider, getConnectionSolver().getCSService());
        if (useTableQualifier) {
            String qualifier = csTable.getQualifier();
            if (!isEmpty(qualifier)) {
                sqlTable.setQualifier(qualifier);
                DelimitationHelper.delimitQualifier(
                        sqlTable, csProvider, getConnectionSolver().getCSService());
            }
        }
        if (useTableOwner) {
            String owner =  csTable.getOwner();
            if (!isEmpty(owner)) {
                sqlTable.setOwner(owner);
                DelimitationHelper.delimitOwner(
                        sqlTable, csProvider, getConnectionSolver().getCSService());
            }
        }
        // Children are loaded only when not yet populated; a table whose columns are still null
        // afterwards yields a SQL table with no columns.
        if (csTable.getChildren() == null) {
            try {
                csTable.populateChildren(csProvider);
            }
            catch (CSException e) {
                throw NestedException.create(e);
            } 
        }
        if (csTable.getColumns() == null) {
            return sqlTable;
        }
        for (CSColumn csColumn :csTable.getColumns()) {
            
    		//process input column
    		InputColumn ic = csColumn.getColumn().InputColumn();
    		Column column;
    		// Any input mode other than NOINPUT creates an input column; only OPTIONAL ones are
    		// marked not mandatory.
    		if (!InputColumn.NOINPUT.equals(ic)) {
    			column = factory.createInputColumn();
    			if (InputColumn.OPTIONAL.equals(ic)){
    				((com.torvevia.mds.datafoundation.InputColumn)column).setMandatory(false);
    			}
    		}
    		else {
    			column = factory.createColumn();
    		}
        	ColumnInfo columnInfo = csColumn.getColumn();
            column.setBusinessName(columnInfo.Name());
            column.setDataType(DataFoundationHelper.getSQLDataType(columnInfo.DataType()));
            column.setDescription(columnInfo.Description());
            column.setDecimalDigits(columnInfo.DecimalDigits());
            column.setDisplaySize(columnInfo.DisplaySize());
            column.setNullable(columnInfo.Nullable());
            column.setUnsigned(columnInfo.Unsigned());
            DelimitationHelper.delimitColumn(column, csProvider, getCsService());
            sqlTable.getColumns().add(column);
        }
        return sqlTable;
    }    
    
    /**
     * Update derived table expression and columns.
     * 
     * @param derivedTable The derived table to update its expression
     * @param sql The sql expression to set to the derived table.
     * @param solver the connection solver
     * @return always true.
     * @throws ServiceException if error occurs.
     */
    public boolean updateDerivedTableExpression(DerivedTable derivedTable, String sql,
                                                IConnectionSolver solver)
       throws ServiceException
    {
        derivedTable.setExpression(sql);
        
        DataSource dataSource = derivedTable.getDataSource();
        if (dataSource == null) {
            throw new IllegalArgumentException();
        }
    
    
        // Get all columns of the derived table from a describe

        // The sql may reference other derived tables (nested derived tables).
        // It is expanded before the columns are described.

        final String expandedSQL = getDerivedTableExpandedSQL(sql, derivedTable.getDataFoundation());
        List<Column> dbColumns = getColumns(dataSource, expandedSQL);

        
        // Add/Keep columns defined by EMF

        List<Column> columns = derivedTable.getColumns();
        // An empty derived table simply takes the described columns. The branch below does not
        // re-run delimitation on them.
        if (columns.isEmpty()) {
            // no defined columns
            columns.addAll(dbColumns);
        } else {
            // Go through the dbColumns and add the ones that don't exist yet
            HashMap<Column, Column> mapEMFColumn2DBColumn = new HashMap<Column, Column>();
            for (Column dbColumn1 : dbColumns) {
                Column foundEMFColumn = null;
                for (Column emfColumn1 : derivedTable.getColumns()) {
                    // Columns match by business name, ignoring case and one level of surrounding
                    // quote, backquote or apostrophe. The EMF column is kept, and its data type
                    // and name follow the database.
                    if (areSameColumns(emfColumn1, dbColumn1)) {
                        mapEMFColumn2DBColumn.put(emfColumn1, dbColumn1);
                        foundEMFColumn = emfColumn1;
                        break;
                    }
                }
                if (foundEMFColumn == null) {
                    // Add dbColumn since it doesn't exist
                    derivedTable.getColumns().add(dbColumn1);
                    // A newly added column maps to itself, so the removal pass below keeps it.
                    mapEMFColumn2DBColumn.put(dbColumn1, dbColumn1);
                } else {
                    // If the column has a different data type, set the data type to the latter
                    
                    if (foundEMFColumn.getDataType() != dbColumn1.getDataType()) {
                        foundEMFColumn.setDataType(dbColumn1.getDataType());
                    }
                    foundEMFColumn.setBusinessName(dbColumn1.getBusinessName());
                    
                }
            }

            // Remove the columns that don't exist anymore. (mapEMFColumn2DBColumn.get() returns null.
            List<Column> columnsToRemove = new ArrayList<Column>();
            // EMF columns that no longer match any described column are removed.
            for (Column emfColumn : derivedTable.getColumns()) {
                if (mapEMFColumn2DBColumn.get(emfColumn) == null) {
                    columnsToRemove.add(emfColumn);
                }
            }
            derivedTable.getColumns().removeAll(columnsToRemove);
            
            DelimitationHelper.delimitTable(derivedTable, derivedTable.getDataFoundation(), solver);
            for(Column currentColumn : derivedTable.getColumns()){
                DelimitationHelper.delimitColumn(currentColumn, derivedTable.getDataFoundation(), solver);
            }
        }
        
        return true;
    }
    
    
    /**
     * Retrieves the list of columns of a table.The columns are 
     * described using the current CS table object.
     * @param dictionaryProvider the dictionary and connection provider
     * @param table the datasource table.
     * @return the list of columns. 
     * @throws CSException if a CSException occurred while retrieving columns.
     */
    public List<Column> getColumns(IDictionaryProvider dictionaryProvider, 
                                   SQLTable table) 
        throws CSException 
    {
        com.torvevia.connectionserver.Table csTable =
            createCsTable(table, dictionaryProvider);
        // The column set is closed even if building or delimiting the columns fails.
        ColumnSet columnSet = dictionaryProvider.getDictionary().Columns(csTable);
        try { 
            List<Column> columns = DataFoundationHelper.createColumnsList(columnSet);
            for (Column column : columns) {
                DelimitationHelper.delimitColumn(column, dictionaryProvider, getCsService());
            }
            return columns;
        } finally {
            columnSet.close();
        }
    }
    
    
    /**
     * Retrieves the list of result set columns of a PhysicalStatement object.
     * @param job the service provider.
     * @param dataSource dataSource whose prm is used
     * @param sql the sql.
     * @param skipInputColumns the flag if input columns have to be skipped or not.
     * @return the list of result set columns to be included into a virtual table. 
     * @throws CSException if a CSException occurred while retrieving columns.
     */
    public List<Column> getColumns(Job job, DataSource dataSource, String sql, boolean skipInputColumns) throws CSException 
    {
		DataSource prmDataSource = DataFoundationHelper.getDataSourceForPrm(dataSource);
        
		List<Column> columns;    
			//df difference -- only for sql datasource do we do the describe
			if (prmDataSource instanceof SQLDataSource) {
				DescriptionSet descriptionSet = job.describe(sql);
				columns = DataFoundationHelper.createColumnsList(descriptionSet, skipInputColumns);
			}
			else {
				DataFederatorDataSource df = (DataFederatorDataSource) prmDataSource; 
				String catalog = DataFoundationHelper.getCatalog(df);
				
				columns = QueryServerHelper.nativeDescribe(job, catalog, sql);   
			} 
		return columns;            
    }
    
    /**
     * Retrieves the list of result set columns of a PhysicalStatement object.
     * @param job the service provider.
     * @param dataSource dataSource whose prm is used
     * @param sql the sql.
     * @return the list of result set columns to be included into a virtual table. 
     * @throws CSException if a CSException occurred while retrieving columns.
     */
    public List<Column> getColumns(Job job, DataSource dataSource, String sql) throws CSException
    {
		return getColumns(job, dataSource, sql, false);
	}

    /**
     * Retrieves the list of columns of a physical statement.The columns are 
     * described using the current CS table object.
     * @param dataSource the data source for job execution.
     * @param sql the sql.
     * @return the list of columns. 
     * @throws NestedException if a CSException occurred while retrieving columns.
     */
	@Deprecated
    private List<Column> getColumns(DataSource dataSource, String sql) 
    {
        Job job = null;

        try {
        	DataSource execDataSource = DataFoundationHelper.getDataSourceForExecution(dataSource);
            SolvedRelationalConnection connection = getConnectionSolver().solveRelational(execDataSource);
            job = getCsService().createJob(connection);
        	return getColumns(job, dataSource, sql);
        }
        catch (CSException e) {
            throw new NestedException(e);
        } finally {
            if (job != null) {
                job.close();
            }
        }
    }   
	
    /**
     * Returns true if the given column name is valid for the given data source. 
     * @param dataSource the data source.
     * @param columnName the column name.
     * @return true if the given column name is valid for the given data source,
     * otherwise false.
     */
    public boolean isValidColumnName(DataSource dataSource, String columnName)
    {
        if (columnName == null) {
            return false;
        }
        int size = columnName.length();
        if (size == 0) {
            return false;
        }
        // A name wrapped in double quotes is valid as long as no other double quote appears inside
        // it, which includes the empty quoted name "".
        if ((columnName.charAt(0) == '\"') &&
            (columnName.charAt(size-1) == '\"')) 
        {
            for (int i=1;i < size-1; i++) {
                if (columnName.charAt(i) == '\"') {
                    return false;
                }
            }
            return true;
        }
        // The flag is always false, so the lowercase-only check never runs.
        boolean isDelimitLowerCase = false;
        if (isDelimitLowerCase) {
            for (int i = 0;i < size;i++) {
                if (((columnName.charAt(i) < 'a') || 
                     (columnName.charAt(i) > 'z')) &&
                    (columnName.charAt(i) != '_') &&
                    (columnName.charAt(i) != '$')) 
                {
                    return false;
                }
            }
            return true;
        } 
        // An unquoted name may contain only ASCII letters, digits, '_' and '$'; a leading digit is
        // accepted.
        for (int i = 0;i < size;i++) {
            if (((columnName.charAt(i) < 'a') || 
                 (columnName.charAt(i) > 'z')) &&
                ((columnName.charAt(i) < 'A') || 
                 (columnName.charAt(i) > 'Z')) &&
                ((columnName.charAt(i) < '0') ||
                 (columnName.charAt(i) > '9')) && 
                 (columnName.charAt(i) != '_') &&
                 (columnName.charAt(i) != '$')) 
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if PRIMARY or FOREIGN keys are supported.
     * @param dictionary the dictionary.
     * @return true if PRIMARY or FOREIGN keys are supported.
     * @throws NestedException if fetching properties failed.
     */
    public boolean keySupported(Dictionary dictionary)
    {
        DictionaryPropertySet propertySet = null;
        try {
            propertySet = dictionary.Properties();
            // True when the dictionary reports primary keys, foreign keys, or both.
            boolean supported = propertySet.getBooleanProperty("PRIMARYKEY_AVAILABLE");
            supported |= propertySet.getBooleanProperty("FOREIGNKEYS_AVAILABLE");
            return supported;
        }
        catch (CSException e) {
            throw NestedException.create(e);
        }
    }

    
    /**
     * Returns the corresponding CS table object. 
     * @param table the SQL table.
     * @param dictionaryProvider the dictionary and connection provider
     * @return the corresponding CS table.
     */
    public com.torvevia.connectionserver.Table createCsTable(SQLTable table,
                                                                             IDictionaryProvider dictionaryProvider)
     {
        String qualifier = DataFoundationHelper.getQualifier(table);
        String owner = table.getOwner();
        String tableName = table.getBusinessName();
        return DataFoundationHelper.createCsTable(qualifier, owner, tableName);
    }

    /**
     * Get a list of keys (primary key and foreign keys)  
     * @param table the DSTable we want to detect keys for
     * @param dictionaryProvider the dictionary and connection provider 
     * @return the list of detected keys
     * @throws ServiceException if a service exception occured while detecting 
     * any key 
     */
    public List<Key> detectKeys(SQLTable table, IDictionaryProvider dictionaryProvider)
        throws ServiceException
    {
    	// create the relational connection server table corresponding to the DS table.
        com.torvevia.connectionserver.Table csTable = createCsTable(table, dictionaryProvider);
    	List<Key> keys = Collections.emptyList();
        try {
            Key primaryKey = detectPrimaryKey(table, csTable, dictionaryProvider);
            List<Key> foreignKeys = detectForeignKeys(table, csTable, dictionaryProvider);
	        // An empty, immutable list is returned when no key is found, so callers must not add
	        // to it.
	        int nb = ((primaryKey != null) ? 1 : 0) + foreignKeys.size();
	        if (nb > 0) {
	            keys = new ArrayList<Key>(nb);
	            if (primaryKey != null) {
	                keys.add(primaryKey);
	            }
	            // Add detected foreign keys to the list of tables' keys in the Datafoundation Model
	            if (!foreignKeys.isEmpty()) {
	                keys.addAll(foreignKeys);                
	            }
	        }
        	return keys;
        }
        catch (CSException cex) {
        	throw MdsServiceError.CONNECTION_SERVER.createException(cex);
        }
     }

    /**
     * Detect and returns the primary key of a given table. 
     * @param table the DS table.
     * @param csTable the corresponding connection server table.
     * @param dictionaryProvider the dictionary
     * @return the primary key if any otherwise null.
     * @throws CSException if an error occurred during the detection.
     */
    private Key detectPrimaryKey(SQLTable table, com.torvevia.connectionserver.Table csTable, IDictionaryProvider dictionaryProvider)
    	throws CSException
    {
        Dictionary dictionary = dictionaryProvider.getDictionary();
        if (!dictionary.Properties().getBooleanProperty("PRIMARYKEY_AVAILABLE")) {
            return null;
        }
    	ResultSet resultSet = null;
    	Key key = null;
	    try {
	        resultSet = dictionary.PrimaryKey(csTable);
	    	if (resultSet.Records().size() > 0) {
		        key = DatafoundationFactory.eINSTANCE.createKey();
                key.setKeyType(KeyType.PRIMARY);
                for (Iterator t = resultSet.Records().iterator(); t.hasNext();) {
                	Record csRecord = (Record) t.next();
                    // The key name comes from the first record only, from column 1. When that
                    // field is null, it defaults to "PK_" plus the table name.
                    if (key.getName() == null) {
                    	Field nameField = (Field) csRecord.get(1);
                        if (!nameField.NullData()) {
                            key.setName(nameField.getString());
                        } else {
                            key.setName("PK_" + table.getBusinessName());
                        }
                    }
                    String sCol = getString((Field)csRecord.get(0));
                    if(sCol.length() != 0){
	                    // Key column names that do not match a column of the table are silently
	                    // dropped, so a key can end up with fewer columns than the database
	                    // reports.
	                    Column column = DataFoundationHelper.getColumnByName(table, sCol);
	                    if (column != null) {
	                        key.getColumns().add(column);
	                    }
                    }
                }
	    	}
	    }
	    finally {
	    	if (resultSet != null) {
	    		resultSet.close();
	    	}
	    }
	    return key;
    }
    
    private static String getStringValue(Record record, int index)
    	throws CSException
    {
        if (record == null) {
            throw new IllegalArgumentException("Record cannot be null");
        }
        // An index past the end returns null instead of failing; a null field inside the record is
        // treated as an error.
        if (index >= record.size()) {
        	return null;
        }
        Field field = (Field)record.get(index);
        if (field == null) {
            throw new IllegalStateException("Field cannot be null");
        }
        return getString(field);
    }

    
    /**
     * Detects the row count for an SQL expression
     * @param job the job to execute the SQL
     * @param expression the SQL expression
     * @param df the datafoundation
     * @throws CSException if any retrieval error occurs
     * @return the row count
     */
	public long detectRowCount(Job job,
							   String expression,
							   DataFoundation df) 
    	throws CSException
	{
		String sql = getSqlRowCount(expression, df);
        return getCsService().getRowCount(job, sql);
	}
	
	/**
	 * Returns the SQL count statement.
	 * @param expression the SQL expression.
	 * @param df the datafoundation.
	 * @return the count statement.
	 */
	public String getSqlRowCount(String expression, DataFoundation df) {
		if(expression != null && expression.length() > 0){
			// An expression that starts with "WITH" is returned unchanged instead of being wrapped
			// in a count query. The check is case-sensitive.
			if(expression.startsWith("WITH",0)) {
				return expression;	
			} 
	
			// A configured END_SQL suffix is stripped from the inner expression and appended after
			// the count wrapper, so it ends the statement rather than the subquery. For example,
			// "SELECT a FROM t" + E becomes "SELECT COUNT(*) FROM (SELECT a FROM t) T\nE".
			String endSQL = df.getDataSource().getParameters().get(DynamicParametersDictionary.END_SQL);
	
			if(endSQL != null && endSQL.length()> 0){
				expression = removeEndSQL	(expression,endSQL);
			} else {
				endSQL = "";
			}
			String sql = 
			   ROW_COUNT_SQL_PREFIX + "(" + expression 
                   + ") T";
			sql = sql + "\n" + endSQL;
	        return sql;
		} else {
			return expression;
		}
		
	}

	private String removeEndSQL(String expression,String endSQL){
		// The last occurrence is cut together with everything after it, even when END_SQL is not
		// at the very end of the expression.
		int index = expression.lastIndexOf(endSQL,expression.length());
		if (index < 0) {
			return expression;
		}
		return expression.substring(0,index);
	}	
	

	private List<Key> detectForeignKeys(SQLTable table, com.torvevia.connectionserver.Table 
		csTable, IDictionaryProvider dictionaryProvider)
    	throws CSException
    {
        Dictionary dictionary = dictionaryProvider.getDictionary();
        if (!dictionary.Properties().getBooleanProperty("FOREIGNKEYS_AVAILABLE")) {
            return Collections.emptyList();
        }
        List<Key> foreignKeys = Collections.emptyList();
	    ResultSet resultSet = dictionary.ForeignKeys(csTable);
	    try {
	    int nbForeignKeys = resultSet.Records().size();
	    if(nbForeignKeys > 0){
	    	foreignKeys = new ArrayList<Key>(nbForeignKeys);
	        int unnamedFKCount = 0;
	        for (Iterator t = resultSet.Records().iterator(); t.hasNext();) {
                Record csRecord = (Record) t.next();
                // getStringValue returns null for an index beyond the record size, so short
                // records yield "null" inside the concatenated path.
                String fkColumnName = getStringValue(csRecord, 0);
                if (!isEmpty(fkColumnName)) {
                    String pkColumnQualifier = getStringValue(csRecord, 1);
                    String pkColumnOwner = getStringValue(csRecord, 2);
                    String pkColumnTableName = getStringValue(csRecord, 3);
                    String pkColumnName = getStringValue(csRecord, 4);
                    String fkName = getStringValue(csRecord, 5);
                    // The referenced column is encoded as qualifier#owner#table#column.
                    // getColumnFromFullyQualifiedName splits on the same separator and expects
                    // exactly four parts, so a '#' inside any name part makes the lookup return
                    // null.
                    String pkColumnFullyQualifiedPath = pkColumnQualifier + SEPARATOR + 
                                                        pkColumnOwner + SEPARATOR + 
                                                        pkColumnTableName + SEPARATOR + 
                                                        pkColumnName;
                    if (isEmpty(fkName)) {
                        // Unnamed foreign keys are numbered per table in record order, for example
                        // FK_ORDERS_1 and FK_ORDERS_2.
                        fkName = "FK_" + table.getBusinessName() + '_' + (++unnamedFKCount);                       
                    }
                    // Create a new datafoundation object
                    Key fk = DatafoundationFactory.eINSTANCE.createKey();
                    fk.setKeyType(KeyType.FOREIGN);
                    fk.setName(fkName);                                 
                    fk.setOtherColumnName(pkColumnFullyQualifiedPath); 
                    foreignKeys.add(fk);
                    Column fkColumn = DataFoundationHelper.getColumnByName(table, fkColumnName);
                    if (fkColumn != null) {
                        if (!fk.getColumns().contains(fkColumn)){
                            fk.getColumns().add(fkColumn);
                        }
                    } else {
                        LOGGER.warn(table.getBusinessName() + '.' + fkColumnName + " not found!");
                    }
                    
                    // Now checks if the key points to an Alias table
                    // If yes, then copy the foreign key and make it points to the alias column instead.
                    Column pkColumn = getColumnFromFullyQualifiedName(pkColumnFullyQualifiedPath, 
                                                                      table.getDataFoundation().getTables(),
                                                                      dictionaryProvider);
                    if (pkColumn != null){
                        List<AliasColumn> aliasColumns = AliasHelper.getAliasColumns(pkColumn);
                        if (aliasColumns != null){
                            // Add the foreign keys to all alias columns
                            for (AliasColumn aliasColumn : aliasColumns){
                                // copy the foreign key for the alias column
                                Key fkCopy = (Key) EMFHelper.copy(fk);
                                // The copy points at the alias column through the
                                // ALIAS#ALIAS#table#column form, which
                                // getColumnFromFullyQualifiedName recognises by its two leading
                                // ALIAS tokens.
                                fkCopy.setOtherColumnName("ALIAS#ALIAS#" + aliasColumn.getTable().getBusinessName() +
                                                           SEPARATOR + aliasColumn.getBusinessName());
                                foreignKeys.add(fkCopy);
                            }
                        }
                    }
                }
            }
	    }
      
	    } finally {
	        resultSet.close();
	    }
        return foreignKeys;
    }
    
    public Column getColumnFromFullyQualifiedName(String fullyQualifiedPKColumn,
                                                  List<Table> tables,
                                                  IDictionaryProvider dictionaryProvider)
    {
        String[] tokens = fullyQualifiedPKColumn.split(String.valueOf(SEPARATOR));
        if ((tokens != null) && (tokens.length == 4)){
            // A path whose first two parts are ALIAS is looked up by alias table and column name
            // among the given tables; any other four-part path goes through findColumn.
            if (tokens[0].equals(ALIASTOKEN) && tokens[1].equals(ALIASTOKEN)){
                // this should be an alias
                return DataFoundationHelper.getColumnByName(tables, tokens[2], tokens[3], false);
            } else {
                return DataFoundationHelper.findColumn(tokens[0], tokens[1], tokens[2], tokens[3], 
                                                       tables, getConnectionSolver(), dictionaryProvider);
            }
        }
        return null;
    }    
    private static final char SEPARATOR = '#';
    private static final String ALIASTOKEN = "ALIAS";

    
    /**
     * Get the tokenized sql expression to be stored in the file. 
     * The tokens are placeholders for the fully qualified names of tables and columns.
     * Internally, the tables names in the sql are expanded and delimited according to 
     * the db dictionary.  For example,
     * Public.BUSINESS_CUSTOMER (HyperSQLDB)
     * "BUSINESS.GroupSales" (MS SQL Server) 
     * 
     * @param displaySQL the displayed sql expression.
     * @param dataFoundation the data foundation (used to delimitate the table/column names)
     * @return the tokenized SQL to be stored in the file.
     */
    public String getDerivedTableTokenizedSQL(String displaySQL,
                                              DataFoundation dataFoundation)
    {
        String tokenizedSQL = 
            DerivedTableSQLHelper.getDerivedTableTokenizedSQL(displaySQL, dataFoundation);
        return (tokenizedSQL == null) ? displaySQL : tokenizedSQL;
    }

    /**
     * Get the expanded sql expression in which the tokens for fully qualified top-level tables and column names 
     * are replaced respectively by expanded table names and delimited column names. For example, the expanded sql
     * for HyperSQLDB might be 
     * select * from Public.BUSINESS_CUSTOMER
     * For MS SQLServer it might be
     * select "BUSINESS"."CUSTOMER" 
     * @param tokenizedSQL the token sql stored in the file (using tokens for fully qualified table and column names).
     * @param dataFoundation the data foundation.
     * @param derivedTableError this object will retrieve the first error which occurs after replacing the tokens
     * @return the expanded sql where the tokens have been replaced by the corresponding names for fully qualified top-level tables/columns.
     */
    public String getDerivedTableExpandedSQL(String tokenizedSQL,
                                             DataFoundation dataFoundation,
                                             DerivedTableError derivedTableError)
    {
        return DerivedTableSQLHelper.getDerivedTableExpandedSQL(tokenizedSQL, dataFoundation, getConnectionSolver(), derivedTableError);
    }
    
    /**
     * Get the expanded sql expression, ignoring the errors that occur while replacing the tokens.
     * @param tokenizedSQL the token sql stored in the file.
     * @param dataFoundation the data foundation.
     * @return the expanded sql.
     */
	public String getDerivedTableExpandedSQL(String tokenizedSQL,
		 									 DataFoundation dataFoundation)
    {
    	DerivedTableError derivedTableError = new DerivedTableError();
    	return DerivedTableSQLHelper.getDerivedTableExpandedSQL(tokenizedSQL, dataFoundation, getConnectionSolver(), derivedTableError);
    }


    public String decodeDerivedTable(DerivedTable derivedTable, 
                                     DataFoundation dataFoundation, 
    		                         Collection<DerivedTable> nestedNativeDerivedTables, 
    		                         DerivedTableError derivedTableError)
    {
    	return DerivedTableSQLHelper.decodeDerivedTable(derivedTable, dataFoundation, nestedNativeDerivedTables, 
    			                                        getConnectionSolver(), derivedTableError);
    }
    
    /**
     * Returns the displayed sql. Note that the original sql (encoded in the file and
     * the one initially given prior to saving the file) might contain tokens 
     * for fully qualified table and column names.
     * @param tokenizedSQL the displayed sql expression with possible tokens.
     * @param dataFoundation the data foundation.
     * @return the displayed sql with possible expansions of tokens and alias columns.
     */
    public String getDerivedTableDisplaySQL(String tokenizedSQL, DataFoundation dataFoundation)
    {
    	return DerivedTableSQLHelper.getDerivedTableDisplaySQL(tokenizedSQL, dataFoundation, getConnectionSolver());
    }

    /**
     * Check Derived Table SQL for derived table referencing itself.
     * @param tokenizedSQL the tokenized SQL expression
     * @param dataFoundation the data foundation which owns the derived table
     * @return the status. OK in case the derived table is not referencing itself.
     */
    public IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL, DataFoundation dataFoundation){
    	return DerivedTableSQLHelper.checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation);    	
    }

    /**
     * Recursively detects all existing relationships to the given table
     * @param table the table for which detection is to be performed
     * @param recursive indicates whether detection should be entirely or not
     * @return a list of related tables
     * @throws ServiceException if a service error occurs.
     */
	public List<Table> detectRelatedTables(final DataFoundation dataFoundation,
			Table table,
			boolean recursive)
	throws ServiceException
	{
		List<Table> relatedTables = new ArrayList<Table>();
		relatedTables.add(table);
		relatedTables = detectRelatedTablesEx (dataFoundation, recursive, table,	relatedTables);        
		return relatedTables;
	}

	private static List<Table> detectRelatedTablesEx (DataFoundation dataFoundation, 
													  boolean recursive, 
													  Table originTable,
													  List<Table> relatedTables)
	throws ServiceException
	{
		// The direction flag is set again for every join. A join whose first left and right
		// columns both belong to the origin table is skipped.
		boolean nextTableIsLeft = false;	
		List<Join> originTableJoins = JoinHelper.getJoins(originTable);

		for (Join join: originTableJoins) {

			if (!acceptJoin(join)) { continue; }
			
			Column leftField = join.getLeftColumns().get(0);
			Column rightField = join.getRightColumns().get(0);

			if (originTable != leftField.getTable()) {
				nextTableIsLeft = true;
			} 
			else if (originTable != rightField.getTable()) {				
				nextTableIsLeft = false;
			}
			else { continue;}

			Cardinality cardinality = join.getCardinality();
			// The walk follows 1:1 joins, and 1:N or N:1 joins only when the next table is on the
			// one side of the join.
			if (((cardinality == Cardinality.C1_1)) ||  
					(nextTableIsLeft && (cardinality == Cardinality.C1_N)) ||
					(!nextTableIsLeft && (cardinality == Cardinality.CN_1))) {
				Table nextTable = (nextTableIsLeft)? leftField.getTable() : rightField.getTable();
			
				// In recursive mode a visited table is never revisited, which stops the walk from
				// looping on cycles. In non-recursive mode each qualifying neighbour is added
				// without a duplicate check.
				if (!relatedTables.contains(nextTable) && recursive) {
					relatedTables.add(nextTable);
					detectRelatedTablesEx(dataFoundation, recursive, nextTable,relatedTables);
				}
				else if (!recursive) {
					relatedTables.add(nextTable);
				}				
			}        		
		}
		return relatedTables;
	}
	
	private static boolean acceptJoin(Join join){
		if (join.isShortcut()) {
			return false;
		}
		// Joins whose expression contains '@' are skipped, as are shortcut joins.
		if (join.getExpression().indexOf('@')!= -1 ) {
			return false;
		}
		return true;
	}
    
    /**
     * Returns the identifier protection of a connection.
     * @param connection the relational connection.
     * @return the table delimiter of the connection.
     */
    private String getIdentifierProtection(RelationalConnection connection)
    {
        String ip;
        try {
            ip = csService.getPRMProperties(connection).getTableDelimiter();
        }
        catch (CSException e) {
            throw NestedException.create(e);
        }
        return ip;
    }

    
    /**
     * Compare the 2 full names without taking into account the possible delimitation (" ")
     * and case sensitivity.
     */
    private boolean areSameColumns(Column c1, Column c2)
    {
        String name1 = c1.getBusinessName();
        String name2 = c2.getBusinessName();
        if (name1.compareToIgnoreCase(name2) == 0) {
            return true;
        }
        name1 = getUndelimitedName(name1);
        name2 = getUndelimitedName(name2);
        return name1.compareToIgnoreCase(name2) == 0;
    }

    /**
     * Get the undelimited name. (i.e. remove quotes if present)
     * Used to compare columns
     */
    private String getUndelimitedName(String s)
    {
        for (char delimiter : DELIMITERS.toCharArray()) {
            // Reads the first and last characters without a length check, so an empty name throws.
            // A one-character name made of a single delimiter is both first and last and yields
            // "".
            if ((s.charAt(0) ==  delimiter) && 
                (s.charAt(s.length()-1) == delimiter)) 
            {
                return s.substring(1,s.length()-1);
            }
        }
        return s;
    }

}
