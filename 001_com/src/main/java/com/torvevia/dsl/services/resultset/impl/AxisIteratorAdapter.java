/*
 * Walks the rows of an axis node's data table in order, keeping a zero-based cursor. reset rewinds
 * the cursor and returns the owning node.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.Row;

public class AxisIteratorAdapter implements AxisIterator {

	private final AxisNodeAdapter node;
	private final DataTable table;
	private int position = 0;
	
	AxisIteratorAdapter(AxisNodeAdapter node) {
		this.node = node;
		this.table = node.getTable();
	}
	
	public int getPosition() {
		return position;
	}

	public boolean hasNext() {
		// Equivalent to position < rowCount. With 3 rows, next returns rows 0, 1 and 2, and then
		// hasNext is false.
		return (position + 1) <= table.getRowCount();
	}

	public Row next() {
		return table.getRow(position++);
	}

	public ResultNode reset() {
		position = 0;
		return node;
	}

	public void close() {
		// nothing to do ...
	}

	public AxisNodeAdapter getNode() {
		return node;
	}

}
