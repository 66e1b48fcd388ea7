/*
 * Result node holding indexed axes and cells addressed by one position per axis.
 */
package com.sap.sl.resultset;

public interface CellSetNode extends ResultNode {
	
	public int getAxisCount();
	
	public AxisNode getAxis(int axisIndex);
	
	public Object getCellValue(int[] axisPositions);
	
	public String getFormattedCellValue(int[] axisPositions);
}
