/*
 * Builds a single axis over a DataProviderResultParser. The constructor reads all column
 * descriptors from the parser, and each iterator made later pulls rows from that same parser. The
 * row count comes from the caller, not from parsing.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.ArrayList;
import java.util.List;

public class AxisNodeImpl implements AxisNode {

	private DataProviderResultParser parser;

	private List<ColumnDescriptor> columnDescriptors = new ArrayList<ColumnDescriptor>();
	
	private final List<Integer> groupings = new ArrayList<Integer>();
	
	private int rowCount;

	public AxisNodeImpl(DataProviderResultParser parser, int rowCount) {
		this.parser = parser;
		this.rowCount = rowCount;
		// Runs parse once here, before any iterator exists, so column metadata is ready when rows
		// are read.
		this.columnDescriptors = parser.parse();
	}
	
	/**
	 * Every iterator created here wraps the same parser instance, not a copy.
	 */
	@Override
	public AxisIterator createIterator() {
		return new AxisIteratorImpl(parser, this);
	}

	@Override
	public int getAxisOrdinal() {
		return 0;
	}

	@Override
	public int getColumnCount() {
		return columnDescriptors.size();
	}

	@Override
	public ColumnDescriptor getColumnDescriptor(int index) {
		return columnDescriptors.get(index);
	}

	@Override
	public int getGroupingIdentifier() {
		return 0;
	}

	@Override
	public int getRowCount() {
		return this.rowCount;
	}

	@Override
	public boolean hasIncompatibleObjects() {
		return false;
	}

	/**
	 * True only when the list holds more than one grouping value.
	 */
	@Override
	public boolean hasMultipleGroupings() {
		return this.groupings.size()>1?true:false;
	}

	@Override
	public List<ResultNode> getChildren() {
		return null;
	}

	@Override
	public ResultNodeType getNodeType() {
		return null;
	}

	@Override
	public int getBaseGroupingId() {
		return 0;
	}

	@Override
	public int getGroupingIdIndex() {
		return 0;
	}

	@Override
	public List<Integer> getGroupingIds() {
		return null;
	}

	@Override
	public List<Integer> getGroupingValues() {
		return null;
	}

}
