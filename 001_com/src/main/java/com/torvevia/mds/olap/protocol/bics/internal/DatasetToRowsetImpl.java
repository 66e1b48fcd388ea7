package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTuple;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

/**
 * This class is used to pass from a dataset-like structure to a rowset-like structure.
 * Regular tuples (tuple that only contains dimensions) are repeated N times, N being the number
 * of tuples on the hybrid axis.
 *
 */
class DatasetToRowsetImpl extends RowsetImpl {
    /** Mapping between the IQVxxx structures and the position in the dimension array */
    private final int[] dimensionMapping;

    /** The normal position of axes are ROWS and COLUMNS. If the keyfigures are set on the ROWS
     * we need to swpa the axes
     */
    private final boolean swapAxes;

    /** A bit set representing the valid tuples on the "regular" (tuple only contains dimensions)
     * axis */
    private final BitSet regularTuples;

    /** A list of tuples on the "hybrid" (tuple contains dimensions and key figures)
     * axis. Each int[] contains the ordinals of the measures in the curse container */
    private final List<int[]> hybridTuples;

    /** Total number of rows **/
    private final int validRowsCount;

    /** Total number of cells **/
    private final long validCellsCount;


    /**
     * Builds the flattened view once: the dimension mapping, which axis holds the key figures, the
     * accepted regular tuples and the grouped hybrid tuples. Row and cell counts are fixed here
     * and never change afterwards.
     */
    public DatasetToRowsetImpl(IResultSet resultSet, BICSStatement.Statement statement, BICSClient client) {
        super(resultSet, statement, client);
        //Create the dimension mapping of the dimensions so that the
        //dimensions on the axes have a position between 0 and dimensions.size-1.
        //Instead of their position defined in the query view
        int sourceCharacteristicCount = queryView.getRowsAxis().countCharacteristics();
        // The mapping is indexed by position across rows then columns. Rows characteristics take
        // indices 0..r-1 and columns characteristics follow them, which is why later lookups add
        // the rows tuple size as an offset.
        sourceCharacteristicCount += queryView.getColumnsAxis().countCharacteristics();
        dimensionMapping = new int[sourceCharacteristicCount];
        //We keep the list of characteristics found on the axes
        List<IQvCharacteristic> sourceCharacteristics = new ArrayList<IQvCharacteristic>(queryView.getRowsAxis().getCharacteristics());
        sourceCharacteristics.addAll(queryView.getColumnsAxis().getCharacteristics());
        for (int source=0; source < sourceCharacteristics.size(); source++) {
            // For each dimension (except the keyfigure structure), we compare the dimension to the result set dimension. The position in the result set is stored.
            IQvCharacteristic sourceCharacteristic = sourceCharacteristics.get(source);
            // Reference comparison only: a characteristic counts as the key figure structure or as
            // a dimension only if it is the same instance.
            if (sourceCharacteristic != keyFiguresStructure) {
                //Except the keyfiure structure
                dimensionMapping[source] = Integer.MIN_VALUE;
                for (int target=0; target < this.dimensions.size(); target++) {
                    if (sourceCharacteristic == this.dimensions.get(target)) {
                        dimensionMapping[source] = target;
                        break;
                    }
                }
            } else {
                // Integer.MAX_VALUE marks the key figure structure, which the hybrid analysis
                // skips and getTuple ignores through its upper bound check.
                dimensionMapping[source] = Integer.MAX_VALUE;
            }
        }
        //If a keyfigure structure is present and on the rows then the axis are swapped
        this.swapAxes = (keyFiguresStructure != null) && (keyFiguresStructure.getAxis().getAxisName() == Axis.ROWS);
        int sourceRowTupleSize = queryView.getRowsAxis().getCharacteristics().size();
        if (swapAxes) {
            // The offset handed to each analysis must match the axis position in the mapping: 0
            // for rows, and the rows characteristic count for columns.
            this.hybridTuples = analyzeHybridAxis(resultSet.getRowsAxis(), 0);
            this.regularTuples = analyzePureDimensionalAxis(resultSet.getColumnsAxis(), sourceRowTupleSize);
        } else {
            this.regularTuples =  analyzePureDimensionalAxis(resultSet.getRowsAxis(), 0);
            this.hybridTuples = analyzeHybridAxis(resultSet.getColumnsAxis(), sourceRowTupleSize);
        }
        // We can immediately compute these invariants
        this.validRowsCount = this.hybridTuples.size() * this.regularTuples.cardinality();
        // The cast to long happens before the multiplication so the cell count cannot overflow
        // int.
        this.validCellsCount = ((long) (this.regularTuples.cardinality())) * this.hybridTuples.size()* statement.getMeasureCount();
    }

    /**
     * Returns the dimension members of rows firstRow (inclusive) to lastRow (exclusive), row after
     * row, with one element per dimension in each row.
     */
    public Iterator<? extends IRsAxisTupleElement> getElements(final int firstRow, final int lastRow) {
        if (dimensions.isEmpty() || firstRow >= this.validRowsCount) {
            // With no dimensions a row has no elements, and from a firstRow past the last row
            // there is no row to read, so the iterator is empty.
            return new Iterator<IRsAxisTupleElement>() {
                public boolean hasNext() {
                    return false;
                }

                public IRsAxisTupleElement next() {
                    return null;
                }

                public void remove() {
                }
            };
        }

        final DataSetIterator itr = new DataSetIterator(); //Create a dataset iterator and seek to the appropriate row
        // The seek leaves the cursor one step before firstRow, so the first itr.next() inside
        // hasNext lands on it.
        itr.seek(firstRow);

        return new Iterator<IRsAxisTupleElement>() {
            private IRsAxisTupleElement[] currentTuple;

            private int ordinal;

            // Row ordinal starts from 0
            private int currentRow = firstRow -1;

            public void remove() {
                throw new RuntimeException("Unsupported operation");
            }

            public boolean hasNext() {
                // the current tuple is not null if next has been computed
                if (currentTuple != null) {
                    return true;
                }

                // The shared cursor advances before the row limit is checked, so the cursor can
                // end one row past lastRow; that does no harm because the cursor is local to this
                // iterator.
                if (itr.next() && (++currentRow < lastRow) ) {
                    // getTuple returns the same array object for every row, so the elements are
                    // read before the next row is fetched.
                    currentTuple = itr.getTuple();
                    ordinal = 0;
                    return true;
                }

                return false;
            }

            // When an element is returned. A new element is read only if all previous elements have been read
            public IRsAxisTupleElement next() {
                // Returns null rather than throwing NoSuchElementException once the rows are
                // exhausted.
                if (currentTuple == null && !hasNext()) {
                    return null;
                }

                IRsAxisTupleElement result = currentTuple[ordinal++];

                //We go beyond the size all elements of the current tuple have been read
                if (ordinal >= currentTuple.length) {
                    // Clearing the tuple makes the next hasNext call advance to the following row.
                    currentTuple = null;
                }

                return result;
            }
        };
    }

    /**
     * Private class which will iterator over the cells and the structure
     */
    private class DataSetIterator {
        /** Size of the axis ordinate **/
        private final int rowsSize;

        /** Size of the axis abscise **/
        private final int columnsSize;

        /** Position of the cursor on the ordinate axis **/
        private int rowOrdinal;

        /** Position of the cursor on the abscise axis **/
        private int columnOrdinal;

        /** Tuple at the current position **/
        private final IRsAxisTupleElement[] currentTuple;

        /** Cells at the current position **/
        private final IRsDataCell[] currentCells;

        /**
         * Private construtor
         */
        DataSetIterator() {
            //Sizes are inverted if needed
            this.rowsSize  = DatasetToRowsetImpl.this.swapAxes ? DatasetToRowsetImpl.this.hybridTuples.size() : DatasetToRowsetImpl.this.regularTuples.cardinality();
            // Regular ordinals are real result set ordinals, skipping rejected tuples through the
            // bit set. Hybrid ordinals are indices into hybridTuples.
            this.columnsSize = DatasetToRowsetImpl.this.swapAxes ? DatasetToRowsetImpl.this.regularTuples.cardinality() : DatasetToRowsetImpl.this.hybridTuples.size();

            this.rowOrdinal = -1;
            // Starting at columnsSize forces the first next() to move on to a new row.
            this.columnOrdinal = this.columnsSize;
            this.currentTuple = new IRsAxisTupleElement[DatasetToRowsetImpl.this.dimensions.size()];
            this.currentCells = new IRsDataCell[DatasetToRowsetImpl.this.statement.getMeasureCount()];
        }

        /**
         * Sets the cursor just before the given row ordinal, so that the next call to next() moves to it
         * @param targetRowOrdinal goto rowOrdinal (starts from 0)
         */
        private void seek(int targetRowOrdinal) {

            // Row ordinal starts from 0
            if (targetRowOrdinal == 0) {
                this.rowOrdinal = -1;
                this.columnOrdinal = DatasetToRowsetImpl.this.swapAxes ? DatasetToRowsetImpl.this.regularTuples.length() - 1 : this.columnsSize;
            } else {
                // Seeking row n places the cursor on logical row n-1, so the next call to next()
                // moves to n. For example, with 3 columns and n=5, the cursor lands on row 1,
                // column 1.
                targetRowOrdinal--;
                this.rowOrdinal = targetRowOrdinal / this.columnsSize;
                this.columnOrdinal = targetRowOrdinal  % this.columnsSize;
                int count = 0;
                int realOrdinal = DatasetToRowsetImpl.this.regularTuples.nextSetBit(0); //first valid regular tuple

                if (DatasetToRowsetImpl.this.swapAxes) {
                    //The same as below but row and column are swaped
                    while ((realOrdinal >=0) && (count++ < this.columnOrdinal)) {
                        // Walks forward to the columnOrdinal-th set bit, turning the logical index
                        // into a real result set ordinal.
                        realOrdinal = DatasetToRowsetImpl.this.regularTuples.nextSetBit(realOrdinal + 1);
                    }
                    this.columnOrdinal =  realOrdinal;
                } else {
                    while ((realOrdinal >=0) && (count++ < this.rowOrdinal)) {
                        realOrdinal = DatasetToRowsetImpl.this.regularTuples.nextSetBit(realOrdinal + 1);
                    }
                    this.rowOrdinal =  realOrdinal;
                }
            }
        }

        /***
         * Search the next element on the cursor
         * @return true if the next row could be found. false if this was the last
         */
        private boolean next() {
            boolean moveToNextRow;
            if (!DatasetToRowsetImpl.this.swapAxes) {
                moveToNextRow = (++this.columnOrdinal >= this.columnsSize);
            } else {
                this.columnOrdinal  = DatasetToRowsetImpl.this.regularTuples.nextSetBit(this.columnOrdinal + 1);
                moveToNextRow = (this.columnOrdinal  < 0);
            }
            //We go the end of the current rows
            if (moveToNextRow)  {
                //Get the next real row ordinal
                boolean noMoreTuples;
                if (DatasetToRowsetImpl.this.swapAxes) {
                    noMoreTuples = (++this.rowOrdinal >= this.rowsSize);
                } else {
                    this.rowOrdinal  = DatasetToRowsetImpl.this.regularTuples.nextSetBit(this.rowOrdinal + 1);
                    noMoreTuples = (this.rowOrdinal  < 0);
                }
                if (noMoreTuples) {
                    //if no further row we stop.
                    return false;
                } else {
                    //if further row we get the first column (depending on some input tuples may be invalid).
                    if (!DatasetToRowsetImpl.this.swapAxes) {
                        this.columnOrdinal  = 0;
                    } else {
                        this.columnOrdinal  = DatasetToRowsetImpl.this.regularTuples.nextSetBit(0);
                        // If no regular tuple is valid there are no rows at all.
                        if (this.columnOrdinal  < 0) {
                            return false;
                        }
                    }
                }
            }

            return true;
        }

        /***
         * Returns the tuple at the current position
         * @return tuple at the current position
         */
        private IRsAxisTupleElement[] getTuple() {
            IRsAxisTuple rowTuple, columnsTuple;
            int offset = 0;
            if (!DatasetToRowsetImpl.this.swapAxes) {
                rowTuple = DatasetToRowsetImpl.this.resultSet.getRowsAxis().getTuple(this.rowOrdinal);
                //the row tuple goes in the dimensions that are present on the rows axis
                for (int source=0; source < rowTuple.size(); source++) {
                    int target = DatasetToRowsetImpl.this.dimensionMapping[source];
                    if ((target >= 0) && (target < this.currentTuple.length)) {
                        this.currentTuple[target] = rowTuple.getElement(source);
                    }
                }
                if (this.columnOrdinal < DatasetToRowsetImpl.this.hybridTuples.size()) {
                    //We retrieve any tuple found at the current ordinal
                    final int[] columnOrdinals = DatasetToRowsetImpl.this.hybridTuples.get(this.columnOrdinal);
                    // All tuples in a hybrid group share the same dimension members, so the
                    // position held in slot 0 (or the lead tuple's position encoded there when
                    // that measure has no tuple) stands for the whole group.
                    columnsTuple = DatasetToRowsetImpl.this.resultSet.getColumnsAxis().getTuple(columnOrdinals[0] < 0 ? -columnOrdinals[0] - 1 : columnOrdinals[0]);
                    offset = rowTuple.size();

                    //the column tuple goes in the dimensions not present on the rows axis
                    for (int source=0; source < columnsTuple.size(); source++) {
                        // The column characteristics follow the rows characteristics in
                        // dimensionMapping, so their index is shifted by the rows tuple size.
                        final int target = DatasetToRowsetImpl.this.dimensionMapping[offset + source];
                        if ((target >= 0) && (target < this.currentTuple.length)) {
                            this.currentTuple[target] = columnsTuple.getElement(source);
                        }
                    }
                }
            } else {
                if (this.rowOrdinal < DatasetToRowsetImpl.this.hybridTuples.size()) {
                    //We retrieve any tuple found at the current ordinal
                    final int[] rowOrdinals = DatasetToRowsetImpl.this.hybridTuples.get(this.rowOrdinal);
                    rowTuple = DatasetToRowsetImpl.this.resultSet.getRowsAxis().getTuple(rowOrdinals[0] < 0 ? -rowOrdinals[0] - 1 : rowOrdinals[0]);

                    offset = rowTuple.size();
                    //the row tuple goes in the dimensions that are present on the rows axis
                    for (int source=0; source < rowTuple.size(); source++) {
                        int target = DatasetToRowsetImpl.this.dimensionMapping[source];
                        if ((target >= 0) && (target < this.currentTuple.length)) {
                            this.currentTuple[target] = rowTuple.getElement(source);
                        }
                    }
                }

                columnsTuple = DatasetToRowsetImpl.this.resultSet.getColumnsAxis().getTuple(this.columnOrdinal);
                //the column tuple goes in the dimensions not present on the rows axis
                for (int source=0; source < columnsTuple.size(); source++) {
                    // The offset is the rows tuple size only when the row ordinal names a hybrid
                    // group. Otherwise it stays 0 and the column elements are mapped from the
                    // start of dimensionMapping.
                    int target = DatasetToRowsetImpl.this.dimensionMapping[offset + source];
                    if ((target >= 0) && (target < this.currentTuple.length)) {
                        this.currentTuple[target] = columnsTuple.getElement(source);
                    }
                }
            }
            return this.currentTuple;
        }

        /**
         *     Returns the cells of all measures at the current position
         * @return the cells at the current position
         */
        private IRsDataCell[] getCells() {
            IRsDataCell cell;
            if (!DatasetToRowsetImpl.this.swapAxes) {
                final int[] columnOrdinals = DatasetToRowsetImpl.this.hybridTuples.get(this.columnOrdinal);
                // for each measure in the cursesContainer we extract the real ordinal and exctract the cell from the result set.
                for (int m = 0; m < DatasetToRowsetImpl.this.statement.getMeasureCount(); m++) {
                    //We retrieve the cells defined on the hybrid ordinals
                    cell = (columnOrdinals[m] < 0) ? null : DatasetToRowsetImpl.this.resultSet.getDataCell(columnOrdinals[m], this.rowOrdinal);
                    this.currentCells[m] = cell;
                }
            } else {
                final int[] rowOrdinals = DatasetToRowsetImpl.this.hybridTuples.get(this.rowOrdinal);
                // for each measure in the cursesContainer we extract the real ordinal and exctract the cell from the result set.
                for (int m = 0; m < DatasetToRowsetImpl.this.statement.getMeasureCount(); m++) {
                    //We retrieve the cells defined on the hybrid ordinals
                    cell = (rowOrdinals[m] < 0) ? null : DatasetToRowsetImpl.this.resultSet.getDataCell(this.columnOrdinal, rowOrdinals[m]);
                    this.currentCells[m] = cell;
                }
            }

            return this.currentCells;
        }
    }

    /**
     * Private helper which will compute the valid coordinates for an axis which only
     * contains regular coordinates
     * @param rsAxis the axis to analyse
     * @param offset offset to start to add the coordinates to the dimensionMapping
     * @return the valid coordinates for an axis which only
     * contains regular coordinates as bit set
     */
    private BitSet analyzePureDimensionalAxis(final IRsAxis rsAxis, final int offset) {
        final BitSet result = new BitSet(rsAxis.size());
        for (int tupleIndex = 0; tupleIndex < rsAxis.size(); tupleIndex++) {
            // The tuple is considered as valid.
            final IRsAxisTuple tuple = rsAxis.getTuple(tupleIndex);
            boolean accepted = true;
            for (int elementOrdinal=0; elementOrdinal < tuple.size(); elementOrdinal++) {
                // We analyse each element of the tuple
                final IRsAxisTupleElement element = tuple.getElement(elementOrdinal);
                final IQvCharacteristicMember characteristicMember = element.getCharacteristicMember();
                final boolean isResult = characteristicMember.getType().isResult();
                if ((isResult && (dimensionMapping[offset + elementOrdinal] >= 0)) ||
                        (!isResult && (dimensionMapping[offset + elementOrdinal] < 0))) {
                    // If the element is a result element with a valid position or
                    // it's not a result element and has a negative position then the tuple is not valid
                    accepted=false;
                    break;
                }
            }
            if (accepted) {
                /* All elements of the tuple are valid */
                result.set(tupleIndex);
            }
        }
        return result;
    }

    /**
     * Private helper which will compute the valid coordinates for an axis which contain cursesContainer
     * @param rsAxis the axis to analyse
     * @param offset offset to start to add the coordinates to the dimensionMapping
     * @return The valid coordinates for an axis which contain cursesContainer
     */
    private List<int[]> analyzeHybridAxis(final IRsAxis rsAxis, final int offset) {

        final IQvAxis qvAxis = rsAxis.getAxis();
        int dimensionCount = 0;

        int measurePosition = -1;
        for (final IQvCharacteristic characteristic :qvAxis.getCharacteristics()) {
            if (characteristic == this.keyFiguresStructure) {
                // measurePosition counts only the non key figure characteristics that come before
                // the structure, which matches its element index when the structure is the only
                // non dimension characteristic.
                measurePosition = dimensionCount;
            } else {
                dimensionCount++;
            }
        }
        final BitSet parsed = new BitSet(rsAxis.size());
        final List<int[]> result = new ArrayList<int[]>();
        outerLoop:
        for (int tupleIndex = 0; tupleIndex < rsAxis.size(); tupleIndex++) {
            // The tuple is analyses if not marked as done.
            if (!parsed.get(tupleIndex)) {

                IRsAxisTuple leadTuple = rsAxis.getTuple(tupleIndex);
                // Tuples are marked once they are consumed, either as a lead or as a group member,
                // so none is counted twice.
                parsed.set(tupleIndex);

                IRsAxisTupleElement element;
                int mapping;
                boolean accepted = true;
                for (int elementOrdinal=0; elementOrdinal < leadTuple.size(); elementOrdinal++) {
                    // We analyse each element of current tuple
                    element = leadTuple.getElement(elementOrdinal);
                    mapping = dimensionMapping[offset + elementOrdinal];
                    if (mapping == Integer.MAX_VALUE) {
                        // If the element is a key figure element we do skip it.
                        continue;
                    }
                    final IQvCharacteristicMember characteristicMember = element.getCharacteristicMember();
                    final boolean isResult = characteristicMember.getType().isResult();

                    if ((isResult && (mapping >= 0)) ||
                            (!isResult && (mapping < 0))) {
                        // If the element is a result element with a valid position or
                        // it's not a result element and has a negative position then the tuple is not valid
                        accepted=false;
                        break;
                    }
                }

                if (accepted) {
                    //All elements of the tuple are valid
                    final int[] measuresIndex = new int[this.statement.getMeasureCount()];
                    // Slots of measures without a tuple hold the lead tuple position encoded as a negative value.
                    Arrays.fill(measuresIndex, -tupleIndex - 1);
                    result.add(measuresIndex);
                    // Without a key figure structure each accepted tuple forms its own group, and
                    // only slot 0 is filled.
                    if (this.keyFiguresStructure == null) {
                        // If the key figure structure is null, return the tuple index as is.
                        // If the key figure structure is null, the real position of the measure in curse container has no importance
                        measuresIndex[0] = tupleIndex;
                        continue outerLoop;
                    }
                    // The curse container is populated in a specific order (same as the order in measureMapping). We need to get the position of the measure inside it in order to populate the data cell for the right measure
                    // simply call measureMapping with the measure name, it will return the position of the measure in the curse container.
                    IQvCharacteristicMember measure = leadTuple.getElement(measurePosition).getCharacteristicMember();
                    final Integer targetPosition = measureMapping.get(measure.getName());
                    if (targetPosition != null) {
                        // A measure name with no entry in measureMapping is dropped, and its slot
                        // stays marked as missing.
                        measuresIndex[targetPosition] = tupleIndex;
                    }

                    int missing = this.statement.getMeasureCount()-1;
                    innerLoop:
                    for (int j=tupleIndex +1; (missing>0) && j < rsAxis.size(); j++) {
                        if (!parsed.get(j)) {
                            IRsAxisTuple tuple =  rsAxis.getTuple(j);
                            // It's not the keyfigure element
                            boolean sameRow = true;
                            for (int k=0; k < tuple.size(); k++) {
                                if ((k == measurePosition) ||
                                        (tuple.getElement(k).getCharacteristicMember() == leadTuple.getElement(k).getCharacteristicMember())) {
                                    continue;
                                }
                                if (k < measurePosition) {
                                    // If the difference is not on an element on the right of the key figure element then the result is not coherent (ambiguous): stop searching for further measures
                                    break innerLoop;
                                }
                                // A difference after the key figure element only skips this tuple
                                // and lets the search go on.
                                sameRow = false;
                                break;
                            }
                            if (sameRow) {
                                parsed.set(j);
                                measure = tuple.getElement(measurePosition).getCharacteristicMember();
                                final Integer targetPos = this.measureMapping.get(measure.getName());
                                if (targetPos != null) {
                                    measuresIndex[targetPos] = j;
                                }
                                missing--;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public int getRowsAxisSize() {
        return this.validRowsCount;
    }

    public long getTotalNumberOfCells() {
        return this.validCellsCount;
    }

    public Iterator<? extends IRsDataCell> getCells(final int firstColumn, final int firstRow, final int lastColumn, final int lastRow) {
        if (this.statement.getMeasureCount() == 0 || firstRow >= this.validRowsCount) {
            return new Iterator<IRsDataCell>() {
                public boolean hasNext() {
                    return false;
                }

                public IRsDataCell next() {
                    return null;
                }

                public void remove() {
                }
            };
        }

        final DataSetIterator itr = new DataSetIterator(); //Create a dataset iterator and seek in the dataset
        itr.seek(firstRow);
        return new Iterator<IRsDataCell>() {
            private IRsDataCell[] currentCells;

            // Row ordinal starts from 0 : firstRow is used in the init to position the iterator
            private int rowOrdinal = firstRow - 1;

            private int columnOrdinal;

            // Column indices are measure indices: they are capped at the measure count and read as
            // firstColumn (inclusive) to finalColumn (exclusive).
            private final int finalColumn = (lastColumn < DatasetToRowsetImpl.this.statement.getMeasureCount())? lastColumn: DatasetToRowsetImpl.this.statement.getMeasureCount();

            public void remove() {
                throw new RuntimeException("Unsupported operation");
            }

            public boolean hasNext() {
                // the current cells is not null if next has been computed
                if (this.currentCells != null) {
                    return true;
                }

                if (itr.next()) {
                    // We have not reached the last row yet
                    if ((++this.rowOrdinal < lastRow)) {
                        // Continue analysing current row if rowOrdinal is lesser than the last row to be returned
                        this.columnOrdinal = firstColumn;
                        // An empty column range ends the iteration at once, even though rows
                        // remain.
                        if (this.columnOrdinal >= this.finalColumn) return false;
                        this.currentCells = itr.getCells();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    // The dataset has no more rows
                    return false;
                }
            }

            // When a cell is returned. A new cell is read only if all previous cells have been read
            public IRsDataCell next() {
                if ((this.currentCells == null) && !hasNext()) {
                    return null;
                }

                IRsDataCell result = this.currentCells[this.columnOrdinal ++];

                //We go beyond the size all cells of the current row have been read
                if (this.columnOrdinal >= this.finalColumn) {
                    this.currentCells = null;
                }

                return result;
            }
        };
    }

}
