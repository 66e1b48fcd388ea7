/*
 * Declares data source settings: a type identifier, row and time limits, and a begin SQL string
 * alongside an executable variant.
 */
package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EObject;

public interface DataSource extends EObject {
	String getDataSourceTypeId();

	void setDataSourceTypeId(String value);

	long getMaxRowsRetrieved();

	void setMaxRowsRetrieved(long value);

	long getMaxRetrievalTimeInSeconds();

	void setMaxRetrievalTimeInSeconds(long value);

	String getBeginSQL();

	void setBeginSQL(String value);

	String getExecutableBeginSQL();

	void setExecutableBeginSQL(String value);
}
