/*
 * Source of an axis: parse yields the column descriptors, then hasMoreRows and parseRow step
 * through the rows, with getRecordIndex as the position.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.Row;

import java.util.List;

public interface DataProviderResultParser {
	
	public boolean hasMoreRows();
	
	public Row parseRow();
	
	public int getRecordIndex();
	
	public List<ColumnDescriptor> parse();
}
