/*
 * Tabular result: column descriptors plus an iterator over its rows.
 */
package com.sap.sl.resultset;

import java.util.List;

public interface RowSet {
	
	public RowSetIterator getIterator();
	
	public List<? extends ColumnDescriptor> getDescriptors();
}
