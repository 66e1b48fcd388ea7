/*
 * Walks an axis row by row by handing each call to the parser it shares with its AxisNodeImpl, so
 * hasNext, next and getPosition all read the same parser cursor.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.Row;

/**
 * This class is an implementation of the AxisIterator interface.
 *
 */
public  class AxisIteratorImpl implements AxisIterator {

	private DataProviderResultParser parser;
	private ResultNode resultNode;
	
	public AxisIteratorImpl(DataProviderResultParser parser, ResultNode resultNode) {
		this.parser = parser;
		this.resultNode = resultNode;
	}
	
	public boolean hasNext() {
		return parser.hasMoreRows();
	}

	public Row next() {
		return parser.parseRow();
	}

	public void close(){
	}

	/**
	 * Hands back the owning node without moving the parser cursor.
	 */
	public ResultNode reset() {
		return resultNode;
	}

	public int getPosition() {
		return parser.getRecordIndex();
	}
}
