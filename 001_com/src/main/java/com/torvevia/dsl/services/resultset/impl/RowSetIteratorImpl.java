package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.Row;
import com.sap.sl.resultset.RowSetIterator;

public class RowSetIteratorImpl implements RowSetIterator
{
    int rowIndex;
    int rowIndexEnd;
    DataTable table;

    /**
     * The end is exclusive. For example, start 10 with chunk 5 covers rows 10 to 14. A chunk of
     * zero or less, or one that runs past the table, is cut to the row count. For instance, start
     * 10 with chunk 50 on a 30-row table ends at 30.
     */
    public RowSetIteratorImpl(DataTable table, int startPosition, int chunkSize)
    {
        this.table = table;
        rowIndex = startPosition;
        rowIndexEnd = startPosition + chunkSize;
        // Reduce chunkSize to the maximum if it goes past the number of row in the table
        // or if it is <= 0
        if (rowIndexEnd > table.getRowCount() || chunkSize <= 0)
        {
            rowIndexEnd = table.getRowCount();
        }
    }

    @Override
    public boolean hasNext()
    {
        return rowIndex < rowIndexEnd;
    }

    @Override
    public Row next()
    {
        // next() does no bounds check of its own; callers must test hasNext() first.
        return table.getRow(rowIndex++);
    }
}
