package com.sap.sl.sdk.authoring.datafoundation;

import com.sap.sl.sdk.framework.IStatus;

import java.util.List;

/**
 * Service for table naming, LOV column detection and connection binding in data foundations.
 * splitTableFullName and getTableFullName are inverses: the split returns qualifier, owner and
 * table name in that order. For example, q:tablename.owner.dbtable{owner.tablename} splits into
 * its qualifier, its owner and its table name. refreshStructure reads the tables and columns of
 * the connection at the given path; with loadContent it also reads the first three rows of each
 * table. The two setConnectionPath overloads differ by target. The string form binds a monosource
 * data foundation. The list form binds multisource sources, and adding a source info to it does
 * not add it as a data source. Operation outcomes are returned as IStatus values rather than
 * thrown.
 */
public interface DataFoundationService {
	
	/** 
	 * Gets the table parts names from the full name of a table. <br>
	 * <br>
	 * If a full name is provided in the input tableFullName parameter, the result of the
	 * method will be an array of String containing the three parts of a table name: 
	 * qualifier, owner and table name in the indices of the result String array.
	 * 
	 * @param tableFullName The full name of a table containing the qualifier, owner
	 * 						and table name eg q:tablename.dbtable{tablename}, q:tablename.owner.dbtable{owner.tablename}</br>
	 * 						or q:\tablename\owner\dbtable{owner.tablename}
	 * 
	 * @return an array of String containing all the three parts of a table name.
	 * 
	 * @see <code>getTableFullName</code>
	 */
	public String[] splitTableFullName(String tableFullName);
	
	/**
	 * Returns the full name of a Table.<br>
	 * <br>
	 * If a qualifier name, an owner and a table name are provided, this method will return
	 * a correctly formatted full name for a table. 
	 * Typical examples of full names are:
	 * <ul>
	 * <li>q:tablename.dbtable{tablename}</li>
	 * <li>q:tablename.owner.dbtable{owner.tablename}</li> 
	 * <li>q:\tablename\owner\dbtable{owner.tablename}</li>
	 * </ul>
	 * 
	 * @param qualifier name of the qualifier.
	 * @param owner name of the owner.
	 * @param tableName name of the table.
	 * 
	 * @return full name of a table
	 * 
	 * @see <code>splitTableFullName</code>
	 */
	public String getTableFullName(String qualifier, String owner, String tableName);
	
	/**
	 * A utility for DataFoundation models.  It goes through the SQL looking for the select clauses and selects all columns associated with this lov.  If there is an explicit column name listing, then an error is returned 
	 * @param sqlQueryLov a model
	 */
	public void detectLovColumns(SQLQueryLov sqlQueryLov);

	/**
	 * Provides the full name from qualifier, owner, table name and name type 
	 * 
	 * @param table The table 
	 * @return The full name of the provided table.
	 */
	public String getTableFullName(Table table);

	/**
	 * reads all the tables and columns of a connection. If loadContent is
	 * set, it reads also the table content (first three rows of the table)
	 * 
	 * @param connectionPath path of the connection to read.
	 * @param loadContent the loadContent 
	 * @return IStatus with status of the operation.
	 */
	public IStatus refreshStructure(String connectionPath, boolean loadContent);

	/**
	 * Sets the used connection for this {@link MonoSourceDataFoundation data foundation}.
	 * 
	 * @param shortName The shortName is the part of the comopsed name<br>
	 * 		  of a <code>DatabaseTable</code> that identify the source.
	 * @param connectionPath Identifies the contents of this set. 
	 * @return IStatus with status of the operation.
	 */
	public IStatus setConnectionPath(String shortName, String connectionPath);

    /**
     * Resolves the provided connections referenced by a <code>DerivedTable</code>'s expression with the 
     * <code>shortName</code> path.<br>
     * Sets the used connection for this {@link MultiSourceDataFoundation multi source data foundation}.
     * 
     * @param shortName
     *            The shortName is the part of the comopsed name<br>
     *            of a <code>DerivedTable</code> that identify the source.
     * @param dataFederatorSourceInfoList The list of connections that can appear only in a
     *     <code>MultiSourceDataFoundation</code>.<br>
     *     In need case we could associate a logical prefix, called a <code>shortName</code>,<br>
     *     for a connection path.<br>
     *     <br>
     *     For example, "Getdata" could replace @/Application/BOBJ1/mysql.connection
     *     which is a little bit long.<br>
     *     So it is possible to act on the contents of <code>MultiSourceConnectionDefition</code>
     *     via this API in order modify this String set.<br>
     *     NB: Adding a connection in this <code>DataFederationDefinition</code> will not
     *     automatically add it as a data source.
     * @return IStatus with status of the operation.
     */
    public IStatus setConnectionPath(String shortName, List<DataFederatorSourceInfo> dataFederatorSourceInfoList);

}
