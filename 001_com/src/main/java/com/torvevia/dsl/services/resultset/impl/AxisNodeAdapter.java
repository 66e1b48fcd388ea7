/*
 * Exposes a data table as an axis node, delegating column, row and grouping queries to the table.
 * It adds an axis ordinal, a grouping identifier and a strict flag that is only stored and
 * returned. Each createIterator call gives an iterator with its own cursor over the same table.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.io.Serializable;
import java.util.List;

public class AxisNodeAdapter implements AxisNode, ConfigurableNode, Serializable {
	
	private static final long serialVersionUID = -2785068769379572315L;
	
	private DataTable table;
	private int ordinal;
	private int groupingId;
	
	private boolean strict;
	
	public AxisNodeAdapter(DataTable table, int ordinal, int groupingId) {
		this.table = table;
		this.ordinal = ordinal;
		this.groupingId = groupingId;
	}
	
	public DataTable getTable() {
		return table;
	}

	public AxisIterator createIterator() {
		// Each iterator is independent, so several walks over the same node can run at once.
		return new AxisIteratorAdapter(this);
	}

	public int getAxisOrdinal() {
		return ordinal;
	}

	public int getColumnCount() {
		return table.getColumnsCount();
	}

	public ColumnDescriptor getColumnDescriptor(int index) {
		return table.getColumn(index);
	}

	public int getRowCount() {
		return table.getRowCount();
	}

	public boolean hasIncompatibleObjects() {
		return false;
	}

	public List<ResultNode> getChildren() {
		// Returns null rather than an empty list, so callers must check before iterating.
		return null;
	}

	public ResultNodeType getNodeType() {
		return ResultNodeType.AXIS;
	}

	public boolean hasMultipleGroupings() {
		// True only when this node has a negative grouping identifier and the table lists at least
		// one grouping id. For example, -1 with ids [0, 3] gives true; 2 with the same ids gives
		// false; -1 with an empty or null list gives false.
		return (groupingId < 0 && table.getGroupingIds() != null && table.getGroupingIds().size() > 0);
	}

	public int getGroupingIdentifier() {
		return groupingId;
	}

	public List<Integer> getGroupingIds() {
		return table.getGroupingIds();
	}

	public int getGroupingIdIndex() {
		return table.getGroupingIdIndex();
	}

	public int getBaseGroupingId() {
		return table.getBaseGroupingId();
	}

	public List<Integer> getGroupingValues() {
		return table.getGroupingValues();
	}

	/**
	 * @see com.torvevia.dsl.services.resultset.impl.ConfigurableNode#isStrict()
	 */
	public boolean isStrict() {
		return strict;
	}

	/**
	 * @see com.torvevia.dsl.services.resultset.impl.ConfigurableNode#setStrict(boolean)
	 */
	public void setStrict(boolean strict) {
		this.strict = strict;
	}
}
