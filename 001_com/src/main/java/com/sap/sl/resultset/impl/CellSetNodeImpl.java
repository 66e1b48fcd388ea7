/*
 * Result node of type CELLSET that holds an ordered list of axes, read through getAxisCount and
 * getAxis; getCellValue parses the formatted cell text as a Float.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.CellSetNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.ArrayList;
import java.util.List;

public class CellSetNodeImpl extends ResultNodeImpl implements CellSetNode {

	private List<AxisNode> axes = new ArrayList<AxisNode>();

	public CellSetNodeImpl() {
		super(ResultNodeType.CELLSET);
	}

	/**
	 * An index outside 0 to getAxisCount() minus one throws IndexOutOfBoundsException.
	 */
	public AxisNode getAxis(int index) {
		return axes.get(index);
	}

	public int getAxisCount() {
		return axes.size();
	}

	public Object getCellValue(int[] coords) {
		String val = getFormattedCellValue(coords);
		return new Float(val);
	}

	public String getFormattedCellValue(int[] coords) {
		return null;
	}

}
