/*
 * Cell set root node that keeps its axes in an ordered list; the axis count and lookup by index
 * both read that list.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.CellSetNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.ArrayList;
import java.util.List;

public class CellSetNodeImpl extends ResultNodeImpl implements CellSetNode {

	private List<AxisNode> axes = new ArrayList<AxisNode>();

    public CellSetNodeImpl(){
        super(ResultNodeType.CELLSET);
    }
	
	@Override
	public AxisNode getAxis(int index) {
		return axes.get(index);
	}

	@Override
	public int getAxisCount() {
		return axes.size();
	}

    /**
     * Parses the formatted text as a Float, so text such as 2.5 yields 2.5f.
     */
    @Override
    public Object getCellValue(int[] coords) {
        String val = getFormattedCellValue(coords);
        return new Float(val);
    }

    @Override
    public String getFormattedCellValue(int[] coords) {
        return null;
    }

}
