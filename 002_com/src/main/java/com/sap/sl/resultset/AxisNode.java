/*
 * Describes one result axis: its row and column counts, per-column descriptors, an iterator over
 * its rows, and grouping information for split or multiply grouped data.
 */
package com.sap.sl.resultset;

import java.util.List;

public interface AxisNode extends ResultNode {
	
	public int getAxisOrdinal();

	public int getRowCount();

	public int getColumnCount();

	public ColumnDescriptor getColumnDescriptor(int columnIndex);
	
	public AxisIterator createIterator();

	public boolean hasIncompatibleObjects();
	
	public boolean hasMultipleGroupings();
	public int getGroupingIdentifier();
	public List<Integer> getGroupingIds();

	public List<Integer> getGroupingValues();

	public int getGroupingIdIndex();
	public int getBaseGroupingId();
}
