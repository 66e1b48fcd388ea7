/*
 * Presents a window of a DataTable as a RowSet. Each getIterator call builds a fresh
 * RowSetIteratorImpl over startPosition and chunkSize, so iteration can be repeated.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.RowSet;
import com.sap.sl.resultset.RowSetIterator;

import java.util.List;

public class RowSetImpl implements RowSet
{
    private final DataTable table;
    private final int startPosition;
    private final int chunkSize;

    /**
     * Nothing is checked here; the iterator clamps the end to the row count and uses all rows when
     * chunkSize is zero or negative.
     */
    public RowSetImpl(DataTable table, int startPosition, int chunkSize)
    {
        this.table = table;
        this.startPosition = startPosition;
        this.chunkSize = chunkSize;
    }

    @Override
    public List<? extends ColumnDescriptor> getDescriptors()
    {
        return table.getColumns();
    }

    @Override
    public RowSetIterator getIterator()
    {
        return new RowSetIteratorImpl(table, this.startPosition, this.chunkSize);
    }
}
