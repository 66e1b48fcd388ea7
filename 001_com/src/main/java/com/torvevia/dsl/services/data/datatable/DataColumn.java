/*
 * Describes a column of a DataTable whose values are read and written by row index. It can also
 * give a comparable form of each value, report whether it is an image column and hold custom
 * string properties.
 */
package com.torvevia.dsl.services.data.datatable;

import com.sap.sl.resultset.ColumnDescriptor;

import java.util.Map;

public interface DataColumn extends ColumnDescriptor
{
	public static String VIDEO = "VIDEO";

	public DataTable getDataTable();

	public void setValue(int rowIndex, Object value);

	public Object getValue(int rowIndex);

	public Comparable<?> getComparableValue(int rowIndex);

	public void removeAllRows();

	public boolean isImage();

	public Map<String, String> getCustomProperties();
}
