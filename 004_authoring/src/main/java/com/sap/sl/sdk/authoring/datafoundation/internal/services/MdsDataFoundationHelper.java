package com.sap.sl.sdk.authoring.datafoundation.internal.services;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.sap.sl.sdk.authoring.internal.NamingHelper;

/**
 * Helper class used to retrieve a table by the full name in the data foundation.
 */
public class MdsDataFoundationHelper {

	/**
	 * Gets the table full qualified name following that pattern: qualifier.schema.tableName.
	 * 
	 * @param table the table.
	 * @return the table full qualified name
	 */
	public static String getTableName(Table table) {
		// Tables that are not SQL tables keep a null qualifier and a null owner, so only the
		// business name decides the result.
		String qualifier = null;
		String owner = null;
		if (table instanceof SQLTable) {
			SQLTable sqlTable = (SQLTable) table;
			DataSource dataSource = sqlTable.getDataSource();
			// For data federator sources the source ID takes the place of the qualifier, so names
			// match the short names used for those sources.
			if (dataSource instanceof DataFederatorDataSource) {
				qualifier = ((DataFederatorDataSource) dataSource).getSourceId();
			}
			else {
				qualifier = sqlTable.getQualifier();
			}
			owner = sqlTable.getOwner();
		}
		return NamingHelper.getTableName(qualifier, owner, table.getBusinessName());
	}

	/**
	 * Gets the table from a table full name.
	 * 
	 * @param fullName the full qualified name of a table following that pattern:
	 *            <code>qualifier.owner.table</code>
	 * @param dataFoundation the data foundation.
	 * @return the table
	 */
	public static Table getTable(String fullName,
			DataFoundation dataFoundation) {
		// The result is expected to hold qualifier, owner and table name at indexes 0 to 2, which
		// is the reverse of getTableName.
		String[] splitedName = NamingHelper.splitTableName(fullName);
		String qualifier = splitedName[0];
		String owner = splitedName[1];
		String tableName = splitedName[2];

		return DataFoundationHelper.getTable(qualifier, owner, tableName, dataFoundation.getTables());
	}
}
