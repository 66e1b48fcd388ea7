/*
 * Holds one OLAP query result and offers its cells in three forms: a cell cursor, an iterable of
 * cells and a flat two-table data set. It is built either from an IOlapDataSet plus a cursor or
 * from a ready list of cells. Each form is adapted to the other on demand: getCellSet wraps the
 * cursor, and getCellCursor wraps the list. Axes start empty and are filled by callers through the
 * list getAxisSet returns. In cursor mode every view reads the one shared cursor, so cells
 * consumed through one view are gone for the others.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.datatable.IDataSet;
import com.torvevia.mds.olap.datatable.impl.DataRow;
import com.torvevia.mds.olap.datatable.impl.DataSet;
import com.torvevia.mds.olap.datatable.impl.DataTable;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapDataSet;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITuple;
import com.torvevia.mds.olap.query.ITupleMember;
import com.torvevia.mds.olap.query.enums.CellDataType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An implementation of IQueryResult.  Instantiated via either a raw IOlapDataSet with a cell cursor or a flat list of cells.
 */
public class QueryResultImpl implements IQueryResult {
	private IOlapDataSet olapDataSet		 = null;
	private List<IAxis> axisSet				 = null;
	/**
	 * Set only by the list constructor; in cursor mode it stays null and getCellSet builds an
	 * adapter instead.
	 */
	private Iterable<ICellData> cellSet		 = null;
	/**
	 * Built on the first getDataSet call and reused afterwards.
	 */
	private DataSet dataSet					 = null;
	/**
	 * Set only by the cursor constructor; in list mode it stays null and getCellCursor wraps
	 * cellSet instead.
	 */
	private ICellCursor cellCursor			 = null;
	private IOlapInfo olapInfo				 = null;
	
	public QueryResultImpl(IOlapDataSet olapDataSet, ICellCursor cells) {
		this.olapDataSet = olapDataSet;
		this.axisSet = new ArrayList<IAxis>();
		this.cellCursor = cells;
		this.olapInfo = new OlapInfoImpl(this);
	}
	
	public QueryResultImpl(Iterable<ICellData> cells) {
		this.axisSet = new ArrayList<IAxis>();
		this.cellSet = cells;
		this.olapInfo = new OlapInfoImpl(this);
	}

	/**
	 * Only a result built from an IOlapDataSet has anything to release; list-mode results do
	 * nothing here.
	 */
	public void dispose() {
		if(olapDataSet != null)
			olapDataSet.dispose();
	}
	
	@Override
	public List<IAxis> getAxisSet() {
		// The live list is returned, so axes the caller adds become this result's axes and drive
		// makeDataSet and getNumberOfCells.
		return axisSet;
	}
	
	@Override
	public IDataSet getDataSet(){
		// Cached so that cells coming from a one-pass cursor are read only once.
		if(this.dataSet == null) {
			this.dataSet = makeDataSet();
		}
		return this.dataSet;
	}
	
	/**
	 * @see com.torvevia.mds.olap.query.IQueryResult#getOlapInfo()
	 */
	@Override
	public IOlapInfo getOlapInfo() {
		return olapInfo;
	}
	
	/**
	 * Lays the result out as a grid: axis 0 gives the columns, axis 1 (if present) gives the rows,
	 * and any further axes are ignored. Header holds one row per column-axis hierarchy, and Data
	 * holds one row per row-axis tuple. Both tables start with one corner column per row-axis
	 * hierarchy, followed by one column per column tuple. For example, with 3 column tuples over 2
	 * hierarchies and 4 row tuples over 1 hierarchy, each table has 4 columns, Header gets 2 rows,
	 * Data gets 4 rows, and 12 cells are read in order.
	 */
	private DataSet makeDataSet() {
		int rowCount;
		int rowDepth;


		DataSet dataSet = new DataSet("Flat DataSet Result");
		DataTable headerTable = new DataTable("Header");
		dataSet.addTable(headerTable);
    	DataTable dataTable = new DataTable("Data");
    	dataSet.addTable(dataTable);
		
    	// With no axes, both tables are still added but get no columns or rows.
    	if (getAxisSet().size() == 0){
    		return dataSet;  //if zero axis - return an empty data set
    	}         
    	
    	int colCount = getAxisSet().get(0).getTuplesCount();
    	int colDepth = getOlapInfo().getAxisInfo().get(0).getHierarchyInfos().size();

		if (getAxisSet().size() > 1){
			rowCount = getAxisSet().get(1).getTuplesCount();
			rowDepth = getOlapInfo().getAxisInfo().get(1).getHierarchyInfos().size();
		}
		else{
			// A single axis yields one data row with no corner columns, so all colCount cells land
			// in that row.
			rowCount = 1;				
			rowDepth = 0;
		}
		//deal with columns    	
    			

		for (int i=0;i<rowDepth;i++)
	    {
		    //add corner columns
		    headerTable.newDataColumn("rowColumns"+String.valueOf(i+1),String.class);
		    dataTable.newDataColumn("rowColumns"+String.valueOf(i+1),String.class);
	    }
		
		for (int j =0; j < colCount; j++)
		{
			headerTable.newDataColumn("column"+String.valueOf(j+1),String.class);
			dataTable.newDataColumn("column"+String.valueOf(j+1),String.class);
		}
		ArrayList<ITuple> columnsTuples = new ArrayList<ITuple>(colCount);
		
		for (ITuple tuple : getAxisSet().get(0).getTuples()){
 			columnsTuples.add(tuple);		
		}
		
		for(int rowIndex=0;rowIndex<colDepth;rowIndex++){
			DataRow headerRow = headerTable.newDataRow();
			// Corner cells of every header row repeat the row-axis hierarchy names; rowDepth is 0
			// when there is one axis, so axis 1 is never read then.
			for(int columnIndex=0;columnIndex<rowDepth;columnIndex++){
				//add corner columns
				IHierarchyInfo hierarchyInfo = getOlapInfo().getAxisInfo().get(1).getHierarchyInfos().get(columnIndex);
				headerRow.set(columnIndex, hierarchyInfo.getName());
			}
			for(int columnIndex=rowDepth;columnIndex<(colCount+rowDepth);columnIndex++){
				int num = columnIndex - rowDepth;
				// Header row k shows the k-th member of each column tuple, so each tuple must hold
				// at least colDepth members.
				ITupleMember member = columnsTuples.get(num).get(rowIndex);
				headerRow.set(columnIndex, member.getCaption());
			}
		}
		// a single-axis result has no row tuples
		Iterator<ITuple> rowIterator = getAxisSet().size() > 1 ? getAxisSet().get(1).getTuples().iterator() : null;
		// Cells are taken row by row and left to right, so the column position varies fastest in
		// the cell order; in cursor mode this advances the shared cursor.
		Iterator<ICellData> cellIterator = getCellSet().iterator();
		
		for(int rowIndex=colDepth;rowIndex<(rowCount+colDepth);rowIndex++){		
			DataRow dataRow = dataTable.newDataRow();
			ITuple rowTuple = null;
			if (rowIterator != null) {
				assert(rowIterator.hasNext());
				rowTuple = rowIterator.next();
			}
			for(int columnIndex=0;columnIndex<(colCount+rowDepth);columnIndex++){
				if (columnIndex < rowDepth && rowIndex >= colDepth){
					ITupleMember member = rowTuple.get(columnIndex);
					dataRow.set(columnIndex, member.getCaption());
				}
				else if (columnIndex >= rowDepth && rowIndex >= colDepth){
					ICellData cellData = cellIterator.next();
					// A null entry in the cell list is written as an empty string.
					if (cellData == null){
						dataRow.set(columnIndex, "");
					}
					else{
						dataRow.set(columnIndex, cellData.getValue());
					}
				}
			}
		}
		return dataSet;		
	}

	@Override
	public ICellCursor getCellCursor(){
		// In cursor mode the stored cursor itself is returned, so every caller and getCellSet
		// share its position.
		if (cellCursor != null) return cellCursor;
		// List mode builds a new cursor on a fresh iterator for each call, each one starting
		// before the first cell.
		final Iterator<ICellData> iterator = cellSet.iterator();
		return new ICellCursor(){
			int cellOrdinal = -1;
			ICellData cell = null;

			@Override
			public boolean next() {
				// The accessors below read cell, which stays null until next() first returns true,
				// so next() must come first; after the end, cell keeps the last value.
				if (iterator.hasNext()) {
					cell = iterator.next();
					cellOrdinal++;
					return true;
				}
				else {
					return false;
				}
			}

			@Override
			public String getCurrency() {
				return cell.getCurrency();
			}

			@Override
			public String getUnit() {
				return cell.getUnit();
			}

			@Override
			public String getStringDataType() {
				return cell.getStringDataType();
			}

			@Override
			public CellDataType getDataType() {
				return cell.getDataType();
			}

			@Override
			public String getFormattedValue() {
				return cell.getFormattedValue();
			}

			@Override
			public int getOrdinal() {
				return cell.getOrdinal();
			}

			@Override
			public String getValue() {
				return cell.getValue();
			}

			@Override
			public boolean isEmptyCell() {
				return cell.isEmptyCell();
			}

			@Override
			public int getErrorCode() {
				return cell.getErrorCode();
			}

			@Override
			public String getErrorDescription() {
				return cell.getErrorDescription();
			}

			@Override
			public boolean hasError() {
				return cell.hasError();
			}

			@Override
			public List<IOlapProperty> getProperties() {
				return cell.getProperties();
			}

			@Override
			public String getStringProperty(String propertyName) {
				return cell.getStringProperty(propertyName);
			}

			@Override
			public boolean supportsNativeTypes() {
				// Because native types are not supported, getIntValue and getDoubleValue parse the
				// string value, and a non-numeric value throws NumberFormatException.
				return false;
			}

			@Override
			public int getIntValue() {
				return Integer.parseInt(getValue());
			}

			@Override
			public double getDoubleValue() {
				return Double.parseDouble(getValue());
			}
			
		};
	}

	@Deprecated 
	@Override
	public Iterable<ICellData> getCellSet(){
		// List mode returns the stored iterable. Cursor mode adapts the cursor, and every iterator
		// made from that adapter reads the same cursor, so cells taken by one iterator are missed
		// by the next.
		if (cellSet != null) return cellSet;
		return new Iterable<ICellData>() {
			@Override
			public java.util.Iterator<ICellData> iterator() {
				return new java.util.Iterator<ICellData>() {
					boolean checked = false;
					boolean hasNext = false;
					@Override
					public boolean hasNext() {
						// The cursor is advanced once and the answer remembered, so repeated
						// hasNext calls do not skip cells.
						if (!checked) {
							try {
								hasNext =  cellCursor.next();
							} catch (OlapException e) {
								// Iterator.hasNext cannot throw checked exceptions, so the failure
								// is wrapped in an unchecked one.
								throw new IllegalStateException(e);
							}
							checked = true;
						}
						return hasNext;
						
					}

					@Override
					public ICellData next() {
						try {
							// Uses the looked-ahead answer if hasNext already advanced; otherwise
							// it advances now, so next works without a prior hasNext.
							if (checked ? hasNext : cellCursor.next()) {
								// the looked-ahead cell is consumed now
								checked = false;
								// The cell is copied into a CellDataImpl because the cursor moves
								// on; only the ordinal, both values, the type string, currency and
								// unit are carried over.
								return new CellDataImpl(cellCursor.getOrdinal(), cellCursor.getFormattedValue(), cellCursor.getValue(), cellCursor.getStringDataType(),
										cellCursor.getCurrency(), cellCursor.getUnit());
							}
						} catch (OlapException e) {
							// A cursor failure here ends iteration the same way as running out of
							// cells.
							e.printStackTrace();
							
						}
						throw new NoSuchElementException();
					}

					@Override
					public void remove() {
						throw new UnsupportedOperationException("cell sets are immutable");
					}				
				};
				
			}
		};
	}
	
	/**
	 * @return the number of cells
	 */
	public int getNumberOfCells(){
		// Returns the product of the tuple counts of all axes: 3 column tuples by 4 row tuples
		// gives 12, no axes gives 1, and an axis with no tuples gives 0.
		int result = 1;
		for(IAxis axis : axisSet){
			result*=axis.getTuplesCount();
		}
		return result;
	}
	
}
