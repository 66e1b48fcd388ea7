/*
 * Adapts a DataProviderResultParser to the axis iterator contract. Row checks, row reads and the
 * position all go to the parser, so no cursor is kept here.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.Row;

public class AxisIteratorImpl implements AxisIterator {

	private DataProviderResultParser parser;
	
	private ResultNode resultNode;

	public AxisIteratorImpl(DataProviderResultParser parser, ResultNode resultNode) {
		this.parser = parser;
		this.resultNode = resultNode;
	}

	@Override
	public boolean hasNext() {
		return parser.hasMoreRows();
	}

	@Override
	public Row next() {
		return parser.parseRow();
	}

	/**
	 * Hands back the owning node and leaves the parser position as it is.
	 */
	@Override
	public ResultNode reset() {
		return resultNode;
	}

	@Override
	public int getPosition() {
		return parser.getRecordIndex();
	}

	@Override
	public void close() {
		// nothing to release
	}

}
