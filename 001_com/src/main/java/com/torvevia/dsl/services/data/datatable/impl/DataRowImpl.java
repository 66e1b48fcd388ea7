/*
 * Keeps one row of a column-oriented table. The row holds no cell values itself, only a row ID
 * issued by its owning DataTableImpl, and every get or set is passed to a column of that table
 * under this ID. Columns are reached by position, by DataColumn object or by name, and equals and
 * hashCode compare the values read that way.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DataRowImpl implements DataRow, Serializable
{
    private static final long serialVersionUID = -4703567385679961440L;
    
    private DataTableImpl dataTable;
    private int rowId;

    private Map<String,String> properties;


    /**
     * Index -1 makes the table append the row instead of inserting it.
     */
    public DataRowImpl(DataTableImpl dataTable)
    {
        this(dataTable, -1);
    }

    /**
     * The ID is taken before the row is handed to addRow. That call inserts the row at index only
     * when 0 <= index < row count, appends it otherwise, and keeps no reference when the table is
     * streaming or has store set.
     */
    public DataRowImpl(DataTableImpl dataTable, int index)
    {
        this.dataTable = dataTable;

        //all values of this row are stored in the columns under this row ID
        this.rowId = dataTable.getNextId();

        dataTable.addRow(index, this);
    }


    public DataTable getDataTable()
    {
        return this.dataTable;
    }

    public int getId()
    {
        return this.rowId;
    }

    /**
     * columnIndex is the column's position in the table, not a row ID.
     */
    public Object getValue(int columnIndex)
    {
        DataColumn dataColumn = dataTable.getColumn(columnIndex);
        return dataColumn.getValue(this.rowId);
    }
    
    /**
     * Expects the column to be a DataColumnImpl, which is the type the table's newDataColumn
     * methods return.
     */
    public String getFormattedValue(int columnIndex)
    {
        DataColumn dataColumn = dataTable.getColumn(columnIndex);
        return ((DataColumnImpl) dataColumn).getFormattedValue(this.rowId);
    }
    
    public Comparable<?> getComparableValue(int columnIndex)
    {
    	DataColumn dataColumn = dataTable.getColumn(columnIndex);
    	return dataColumn.getComparableValue(this.rowId);
    }

    /**
     * A null column yields null, which is how getValue(String) returns null for a name that no
     * column carries.
     */
    public Object getValue(DataColumn col) {
    	if(col == null)
    		return null;
        return ((DataColumnImpl) col).getValue(this.rowId);
    }
    
    public String getFormattedValue(DataColumn col)
    {
        return ((DataColumnImpl) col).getFormattedValue(this.rowId);
    }

    public void setValue(int columnIndex, Object value)
    {
        DataColumn dataColumn = dataTable.getColumn(columnIndex);
        dataColumn.setValue(this.rowId, value);
    }

    public void setValue(DataColumn column, Object value) {
        column.setValue(this.rowId, value);
    }

    public void setValue(String column, Object value)
    {
        this.dataTable.getColumnByName(column).setValue(this.rowId, value);
    }

    public void setFormattedValue(int columnIndex, String value)
    {
        ((DataColumnImpl) dataTable.getColumn(columnIndex)).setFormattedValue(this.rowId, value);
    }

    /**
     * Joins this row's value in every column with ", " and cuts the last separator, so values 1,
     * null and "a" give "1, null, a".
     */
    @Override
    public String toString()
    {
        int size = dataTable.getColumnsCount();
        if(size == 0)
            return "";

        DataColumn dataColumn;
        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < size; i++)
        {
            dataColumn = dataTable.getColumn(i);
            Object value = dataColumn.getValue(this.rowId);
            sb.append(String.valueOf(value));
            sb.append(", ");
        }

        return sb.substring(0, sb.length() - 2);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
             return true;

        if (!(obj instanceof DataRow))
            return false;

        DataRowImpl row = (DataRowImpl) obj;
        if (dataTable.getColumnsCount() != row.getDataTable().getColumnsCount())
            return false;

        //rows are equal when they have the same number of columns and equal values per column index
        for (int columnIndex = 0; columnIndex < dataTable.getColumnsCount(); columnIndex++) {
            Object thisValue = this.getValue(columnIndex);
            Object otherValue = row.getValue(columnIndex);
            // Two nulls count as equal, while a null on only one side makes the rows differ.
            if (thisValue != null && !thisValue.equals(otherValue))
                return false;
            if (thisValue == null && otherValue != null)
                return false;
        }
        return true;

    }

    @Override
    public int hashCode()
    {
        //Object.hashCode  should be consistent with Object.equals

        int code = dataTable.getColumnsCount();

        // Starts from the column count and skips nulls, so two columns holding Integer 3 and null
        // give (2 << 8) | 3 = 515.
        for (int columnIndex = 0; columnIndex < dataTable.getColumnsCount(); columnIndex++)
        {
            Object thisValue = this.getValue(columnIndex);
            if (thisValue != null)
                //shift the hash by one byte for each non-null value before combining
                code = ((code << 8) | thisValue.hashCode());
        }
        return code;
    }


    public Object getValue(String columnName) {
        return this.getValue(dataTable.getColumnByName(columnName));
    }
    
    /**
     * Writes values[i] into column i, so an array longer than the column count ends in
     * IndexOutOfBoundsException from getColumn.
     */
    public void setValues(Object[] values) {
    	for(int i = 0; i < values.length; i++) {
    		this.setValue(i, values[i]);
    	}
    }
    
    /**
     * Returns "[null]" both when the value is null and when no column has that name.
     */
    public String getString(String columnName)
    {
        Object value = this.getValue(dataTable.getColumnByName(columnName));

        return value == null ? "[null]" : value.toString();
    }

    /**
     * Creates the map on first use and returns the live map, so entries callers put in it stay
     * with the row.
     */
    public Map<String,String> getProperties() {
        if (this.properties == null)
            this.properties = new HashMap<String,String>();
        return this.properties;
    }

}
