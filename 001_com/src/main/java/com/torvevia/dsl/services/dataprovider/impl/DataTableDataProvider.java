/*
 * Combines the DataProvider and CustomLovProvider contracts and adds access to the DataTable that
 * supplies the data.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.lov.impl.CustomLovProvider;
import com.sap.sl.dataprovider.DataProvider;

public interface DataTableDataProvider
		extends DataProvider, CustomLovProvider {

	public DataTable getSourceDataTable();

}
