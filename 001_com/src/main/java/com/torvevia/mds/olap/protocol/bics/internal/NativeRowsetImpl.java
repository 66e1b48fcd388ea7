/*
 * Exposes a BICS result set as a flat rowset that keeps only the rows-axis tuples matching the
 * requested dimensions. The constructor maps each rows-axis characteristic to a requested
 * dimension position and marks the qualifying rows in a bit set. It also maps each requested
 * measure to a columns-axis ordinal. getElements and getCells then walk the marked rows by their
 * rank among valid rows, so callers count rows in valid-row numbering while result-set reads use
 * the original tuple ordinals. Row and cell totals are fixed at construction from the same bit
 * set.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTuple;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

class NativeRowsetImpl extends RowsetImpl {
    
    /**
     * Indexed by rows-axis position; holds the position in dimensions where that characteristic
     * appears, or -1 if it is not requested.
     */
    private final int[] dimensionMapping;
    /**
     * Indexed by requested measure; holds the columns-axis tuple ordinal supplying it, or -1 when
     * none was found.
     */
    private final int[] measureOrdinals;
    /**
     * Bit i is set when rows-axis tuple i passes isValid.
     */
    private BitSet validRows;
    private final int validRowsCount;
    private final long validCellsCount;
    
	public NativeRowsetImpl(IResultSet rset, BICSStatement.Statement statement, BICSClient bicsClient) {
	    super(rset, statement, bicsClient);
	    
	    List<IQvCharacteristic> allDimensions = rset.getQueryView().getRowsAxis().getCharacteristics();
	    
	    // Maps each rows-axis characteristic to its index in the requested dimensions, or -1 if not requested
	    dimensionMapping = new int[allDimensions.size()];
	    for (int i = 0; i < allDimensions.size(); i++) {
	    	IQvCharacteristic characteristic = allDimensions.get(i);
	    	// Characteristics are compared by identity. The positional check is a shortcut for
	    	// when both lists share an order; otherwise a linear search runs.
	    	if (i < dimensions.size() && characteristic == dimensions.get(i)) {
	    		dimensionMapping[i] = i;
	    	}
	    	else {
	    		dimensionMapping[i] = -1;
	    		for (int j = 0; j < dimensions.size(); j++) {
	    			if (characteristic == dimensions.get(j)) {
	    				dimensionMapping[i] = j;
	    				break;
	    			}
	    		}
	    	}
	    }
	    
	    IRsAxis rowsAxis = rset.getRowsAxis();
	    // With no data the rows axis is never read and every count becomes zero.
	    final int numberOfRows = (rset.getState()).equals(ResultSet.State.NO_DATA_AVAILABLE) ? 0 :
	    	rowsAxis.getTuplesCount();
	    
	    validRows = new BitSet(numberOfRows);
	    for (int i = 0; i < numberOfRows; i++) 
	    {
	    	IRsAxisTuple tuple = rowsAxis.getTuple(i);
	    	if (isValid(tuple)) {
	    		validRows.set(i);
	    	}
	    }
	    
	    measureOrdinals = new int[statement.getMeasureCount()];	    
	    Arrays.fill(measureOrdinals, -1);
	    if (statement.getMeasureCount() > 0) {
	        // Without a key-figures structure only the first requested measure is bound, to column
	        // 0; other measures keep -1 and yield null cells.
	        if (keyFiguresStructure == null) {
	            measureOrdinals[0] = 0;
	        }
	        else { 
	            IRsAxis colsAxis = rset.getColumnsAxis();
	            for (int ordinal = 0; ordinal < colsAxis.getTuplesCount(); ordinal++) {
	                IRsAxisTuple axisTuple = colsAxis.getTuple(ordinal);
	                // The first element of each column tuple names the measure member, looked up
	                // in the inherited measureMapping. Unmapped names are skipped, and if two
	                // columns map to one measure the later ordinal wins.
	                IRsAxisTupleElement element = axisTuple.getElement(0);
	                Integer i = measureMapping.get(element.getCharacteristicMember().getName());
	                if (i != null) {
	                    measureOrdinals[i.intValue()] = ordinal;
	                }
	            }
	        }
	    }
	    
	    validRowsCount = validRows.cardinality();
	    // Widened to long before multiplying so large grids cannot overflow int, e.g. 100000 rows
	    // times 30000 measures is 3000000000.
	    validCellsCount = ((long)validRows.cardinality()) * statement.getMeasureCount();
	}
	
	/**
	 * A tuple qualifies when every requested characteristic holds a non-result member and every
	 * other characteristic holds a result member; an empty mapping accepts every tuple.
	 */
	private boolean isValid(IRsAxisTuple tuple) {
		for (int tupleElementIdx = 0; tupleElementIdx < dimensionMapping.length; tupleElementIdx++) {
			int dimIdx = dimensionMapping[tupleElementIdx];
			IRsAxisTupleElement tupleElement = tuple.getElement(tupleElementIdx);
			boolean isResult = tupleElement.getCharacteristicMember().getType().isResult();
			if (dimIdx >= 0 ) {
				if (isResult) {
					return false;
				}
			}
			else {
				if (!isResult) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Applies the same checks as isValid while copying requested elements into their dimension
	 * slots; for rows already in validRows it runs to the end, so its return value is ignored by
	 * getElements.
	 */
	private boolean project(IRsAxisTuple tuple, IRsAxisTupleElement[] projectedTuple) {
		for (int tupleElementIdx = 0; tupleElementIdx < dimensionMapping.length; tupleElementIdx++) {
			int dimIdx = dimensionMapping[tupleElementIdx];
			IRsAxisTupleElement tupleElement = tuple.getElement(tupleElementIdx);
			boolean isResult = tupleElement.getCharacteristicMember().getType().isResult();
			if (dimIdx >= 0 ) {
				if (isResult) {
					return false;
				}
				projectedTuple[dimIdx] = tupleElement;
			}
			else {
				if (!isResult) {
					return false;
				}
			}
		}
		return true;
	}
	
	@Override
	public Iterator<? extends IRsAxisTupleElement> getElements(final int firstRow, final int lastRow) {
		final int tupleSize = dimensions.size();
		final IRsAxis rowsAxis = resultSet.getRowsAxis();
		
		// Source ordinal of the firstRow-th valid row
		int sourceOrdinal = -1;
		for (int i = 0; i <= firstRow; i++) {
			sourceOrdinal = validRows.nextSetBit(sourceOrdinal+1);
			if (sourceOrdinal < 0) break;
		}
		final int firstRowOrdinal = sourceOrdinal;
		
		return new Iterator<IRsAxisTupleElement>() {
			
			private int ordinal = tupleSize;
			// On -1 the cursor starts at the last set bit, so the first search finds nothing and
			// the iterator is empty.
			private int sourceRowOrdinal = firstRowOrdinal < 0 ? validRows.length() - 1 : firstRowOrdinal - 1;
			// Counts valid rows consumed, making lastRow an exclusive bound in valid-row
			// numbering.
			private int targetRowOrdinal = firstRow - 1;
			
			// Reused for every row; each advance in hasNext overwrites it.
			private final IRsAxisTupleElement[] projectedTuple = new IRsAxisTupleElement[tupleSize];

			public boolean hasNext() {
				if (ordinal < tupleSize) {
					return true;
				}
				sourceRowOrdinal = validRows.nextSetBit(sourceRowOrdinal+1);
				if (sourceRowOrdinal < 0 || ++targetRowOrdinal >= lastRow) {
					return false;
				}
				NativeRowsetImpl.this.project(rowsAxis.getTuple(sourceRowOrdinal), projectedTuple);
				ordinal = 0;
				return true;
			}

			public IRsAxisTupleElement next() {
				// Returns null instead of throwing once rows run out.
				if (ordinal >= tupleSize && !hasNext()) {
					return null;
				}
				return projectedTuple[ordinal++];
			}

			public void remove() {
				throw new RuntimeException("Unsupported operation");
			}
			
		};
	}
	
	
    @Override
    public long getTotalNumberOfCells() {
        return validCellsCount;
    }
	
    @Override
	public Iterator<? extends IRsDataCell> getCells(final int firstColumnOrdinal, final int firstRow, final int lastColumnOrdinal, final int lastRow) {
        
	    int sourceOrdinal = -1;
        for (int i = 0; i <= firstRow; i++) {
            sourceOrdinal = validRows.nextSetBit(sourceOrdinal+1);
            if (sourceOrdinal < 0) break;
        }
        final int firstRowOrdinal = sourceOrdinal;
	    
	    final int fromColumnOrdinal = firstColumnOrdinal;
	    // Clamped to the measure count; the range is half-open, e.g. 3 measures with
	    // lastColumnOrdinal 5 yields columns up to 2.
	    final int toColumnOrdinal = lastColumnOrdinal < statement.getMeasureCount() ? lastColumnOrdinal : statement.getMeasureCount();
	    
	    return new Iterator<IRsDataCell>() {
	        
	        private int columnOrdinal = toColumnOrdinal;
	        private int sourceRowOrdinal = firstRowOrdinal < 0 ? validRows.length() - 1 : firstRowOrdinal - 1;
	        private int targetRowOrdinal = firstRow - 1;

            public boolean hasNext() {
                if (columnOrdinal < toColumnOrdinal) {
                    return true;
                }
                sourceRowOrdinal = validRows.nextSetBit(sourceRowOrdinal+1);
                if (sourceRowOrdinal < 0 || ++targetRowOrdinal >= lastRow) {
                    return false;
                }
                columnOrdinal = fromColumnOrdinal;
                // An empty column range ends iteration at the first row.
                return columnOrdinal < toColumnOrdinal;
            }

            public IRsDataCell next() {
                if (columnOrdinal >= toColumnOrdinal && ! hasNext()) {
                    return null;
                }
                int rowOrdinal = sourceRowOrdinal;
                int measureOrdinal = measureOrdinals[columnOrdinal++];

                // Unbound measures yield null in their slot, keeping one value per requested
                // column.
                return (rowOrdinal > -1 && measureOrdinal > -1 ? resultSet.getDataCell(measureOrdinal, rowOrdinal) : null);
            }

            public void remove() {
                throw new RuntimeException("Unsupported operation");
                
            }
	    };
	}
	
    @Override
    public int getRowsAxisSize() {
        return validRowsCount;
    }
}
