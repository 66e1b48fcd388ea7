/*
 * Combines DataTable instances by key join, union, intersection and difference, and every
 * combining method builds a new DataTableImpl named after its inputs. A join first groups the row
 * positions of every table under their key cell in a sorted map. It then lays out the destination
 * columns, with the shared key first and then each table's other columns, and walks each key group
 * with a join-type iterator. Each array the iterator returns holds one row position per table,
 * with -1 meaning no row, and mergeRows turns each array into one destination row. The set
 * operations compare whole rows with List.contains and take their columns from the first table
 * only.
 */
package com.torvevia.dsl.services.data.helpers;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;

public final class DataTableJoiner
{
    /**
     * Selects the iterator used for each key group in mergeRowsWithTheSameKeyColumnValue.
     * CROSS_JOIN is accepted here, but that method throws UnsupportedOperationException as soon as
     * a key group is merged with it.
     */
    public enum JoinType
    {
        INNER_JOIN,
        CROSS_JOIN,
        LEFT_OUTER_JOIN,
        RIGHT_OUTER_JOIN,
        FULL_OUTER_JOIN;
    }

    /**
     * DISTINCT drops a row equal to one already in the result, while ALL keeps every row of every
     * table.
     */
    public enum UnionType
    {
        DISTINCT,
        ALL;
    }

    /**
     * Only static methods are offered, and the private constructor prevents instances.
     */
    private DataTableJoiner()
    {
    }

    /**
     * Two-table join without column reordering: passing null as the order list skips the sort step
     * of the overload below.
     */
    public static DataTable joinDataTables( DataTable leftDataTable,
                                            DataTable rightDataTable,
                                            String leftColumnIdentifier,
                                            String rightColumnIdentifier,
                                            JoinType joinType )
    {
        return DataTableJoiner.joinDataTables( leftDataTable, rightDataTable, null, leftColumnIdentifier, rightColumnIdentifier, joinType );
    }

    /**
     * Joins the two tables through the array form, with the left table at index 0 and the right at
     * index 1. If an order list is given, it then reorders the destination's columns to follow it.
     */
    public static DataTable joinDataTables( DataTable leftDataTable,
                                            DataTable rightDataTable,
                                            final List<String> sortedColumnIdentifiers,
                                            String leftColumnIdentifier,
                                            String rightColumnIdentifier,
                                            JoinType joinType )
    {
        DataTable[] dataTables = new DataTable[]
        {
            leftDataTable, rightDataTable
        };
        String[] keyColumnIdentifiers = new String[]
        {
            leftColumnIdentifier, rightColumnIdentifier
        };

        DataTable destinationTable = DataTableJoiner.joinDataTables( dataTables, keyColumnIdentifiers, joinType );

        if ( sortedColumnIdentifiers != null && !sortedColumnIdentifiers.isEmpty() )
        {
            // Sorts the list returned by getColumns in place. Each column ranks by the position of
            // its getObjectIdentifier in the order list, and an absent identifier ranks -1, so
            // unlisted columns move ahead of all listed ones. Collections.sort is stable, so
            // unlisted columns keep their relative order. Example: order [b, a] with columns a, b,
            // c gives c, b, a.
            Collections.sort( destinationTable.getColumns(), new Comparator<DataColumn>()
            {
                public int compare( DataColumn o1, DataColumn o2 )
                {
                    // The subtraction cannot overflow because both indexes lie between -1 and the
                    // list size.
                    return sortedColumnIdentifiers.indexOf( o1.getObjectIdentifier() ) - sortedColumnIdentifiers.indexOf( o2.getObjectIdentifier() );
                }
            } );
        }

        return destinationTable;
    }

    /**
     * keyColumnIdentifiers needs one entry per table, matched by position, and each entry is
     * compared with DataColumn.getIdentifier. The steps run in a fixed order: the key indexes come
     * first because both the key column choice and the column layout need them. The column mapping
     * is built before the merge, which writes values by destination index.
     */
    public static DataTable joinDataTables( DataTable[] dataTables,
                                            String[] keyColumnIdentifiers,
                                            JoinType joinType )
    {
        String destinationTableName = DataTableJoiner.createDataTableName( dataTables );
        DataTableImpl destinationTable = new DataTableImpl( destinationTableName );
        // A TreeMap keeps the key values in ascending order, so joined rows come out grouped and
        // sorted by key. Every key value must therefore be comparable with every other one under
        // natural ordering. Null key cells are grouped together before every other key.
        Map<Object, RowPositionsArrays> rowPositionsMap = new TreeMap<Object, RowPositionsArrays>( new Comparator<Object>()
        {
            @SuppressWarnings( "unchecked" )
            public int compare( Object o1, Object o2 )
            {
                if ( o1 == null || o2 == null )
                {
                    return o1 == o2 ? 0 : ( o1 == null ? -1 : 1 );
                }
                return ( ( Comparable<Object> )o1 ).compareTo( o2 );
            }
        } );

        // Returns each table's key column index, with -1 where the identifier is not found, and
        // fills the map in the same pass.
        int[] keyColumnIndexes = DataTableJoiner.fillRowPositionsMap( rowPositionsMap, dataTables, keyColumnIdentifiers );
        // The key column object comes from the first table whose key was found, and it becomes
        // destination column 0.
        DataColumn keyColumn = DataTableJoiner.findKeyColumn( dataTables, keyColumnIndexes );
        int[][] columnsMappingArray = DataTableJoiner.createDestinationTableColumns( destinationTable, dataTables, keyColumnIndexes, keyColumn );

        DataTableJoiner.mergeTables( destinationTable, dataTables, rowPositionsMap, columnsMappingArray, keyColumnIndexes, joinType );

        return destinationTable;
    }

    public static DataTable uniteDataTables( DataTable leftDataTable,
                                             DataTable rightDataTable,
                                             UnionType unionType )
    {
        return DataTableJoiner.uniteDataTables( new DataTable[]
        {
            leftDataTable, rightDataTable
        }, unionType );
    }

    /**
     * The column layout is copied from the first table only, and the rows of all tables are
     * appended in table order. Each source row is cast to DataRowImpl and passed to addRow as it
     * is, so a row of any other class raises ClassCastException.
     */
    public static DataTable uniteDataTables( DataTable[] dataTables,
                                             UnionType unionType )
    {
        String destinationTableName = DataTableJoiner.createDataTableName( dataTables );
        DataTableImpl destinationTable = new DataTableImpl( destinationTableName );

        // Columns creation.
        List<? extends DataColumn> dataColumns = dataTables[0].getColumns();
        for ( DataColumn dataColumn : dataColumns )
        {
            destinationTable.newDataColumn( dataColumn );
        }

        // Rows merging
        int dataTableCount = dataTables.length;

        for ( int dataTableIndex = 0; dataTableIndex < dataTableCount; dataTableIndex++ )
        {
            DataTable sourceDataTable = dataTables[dataTableIndex];
            List<DataRow> sourceDataRows = sourceDataTable.getRows();
            for ( DataRow sourceRow : sourceDataRows )
            {
                DataRowImpl destinationDataRow;
                // A null unionType makes this switch throw NullPointerException before any case is
                // chosen.
                switch ( unionType )
                {
                    case DISTINCT:
                        {
                            List<DataRow> destinationDataRows = destinationTable.getRows();
                            // contains relies on DataRow.equals and checks the growing result, so
                            // duplicates within a single table are dropped too. Each check scans
                            // every row added so far. Example: rows x, x, y in the first table and
                            // y in the second yield x, y.
                            if ( destinationDataRows.contains( sourceRow ) )
                            {
                                destinationDataRow = null;
                            }
                            else
                            {
                                destinationDataRow = ( DataRowImpl )sourceRow;
                            }
                        }
                        break;

                    case ALL:
                        {
                            destinationDataRow = ( DataRowImpl )sourceRow;
                        }
                        break;

                    default:
                        // Only reached by an enum constant that has no case above.
                        throw new IllegalArgumentException();
                }

                if ( destinationDataRow != null )
                {
                    destinationTable.addRow( destinationDataRow );
                }
            }
        }

        return destinationTable;
    }

    public static DataTable intersectDataTables( DataTable leftDataTable,
                                                 DataTable rightDataTable )
    {
        return DataTableJoiner.intersectDataTables( new DataTable[]
        {
            leftDataTable, rightDataTable
        } );
    }

    /**
     * Keeps each row of the first table for which an equal row appears in every other table,
     * checked with List.contains. Duplicates in the first table are kept each time they match, and
     * a one-table array returns all its rows. Example: first table x, x, y and second table x give
     * x, x.
     */
    public static DataTable intersectDataTables( DataTable[] dataTables )
    {
        String destinationTableName = DataTableJoiner.createDataTableName( dataTables );
        DataTableImpl destinationTable = new DataTableImpl( destinationTableName );

        // Columns creation.
        List<? extends DataColumn> dataColumns = dataTables[0].getColumns();
        for ( DataColumn dataColumn : dataColumns )
        {
            destinationTable.newDataColumn( dataColumn );
        }

        // Rows merging
        List<DataRow> firstDataRows = dataTables[0].getRows();
        int dataTableCount = dataTables.length;
        for ( DataRow firstRow : firstDataRows )
        {
            boolean commonRow = true;
            // Starts at 1 because table 0 is the source of the candidate rows.
            for ( int dataTableIndex = 1; dataTableIndex < dataTableCount; dataTableIndex++ )
            {
                DataTable sourceDataTable = dataTables[dataTableIndex];
                List<DataRow> sourceDataRows = sourceDataTable.getRows();
                if ( !sourceDataRows.contains( firstRow ) )
                {
                    commonRow = false;
                    break;
                }
            }

            if ( commonRow )
            {
                // The first table's row object itself is added, cast to DataRowImpl.
                destinationTable.addRow( ( DataRowImpl )firstRow );
            }

        }

        return destinationTable;
    }

    public static DataTable excludeDataRows( DataTable leftDataTable,
                                             DataTable rightDataTable )
    {
        return DataTableJoiner.excludeDataRows( new DataTable[]
        {
            leftDataTable, rightDataTable
        } );
    }

    /**
     * Keeps each row of the first table that no other table contains, which is the first table
     * minus all the rest. Example: first table x, y, z, second table y and third table z leave x.
     */
    public static DataTable excludeDataRows( DataTable[] dataTables )
    {
        String destinationTableName = DataTableJoiner.createDataTableName( dataTables );
        DataTableImpl destinationTable = new DataTableImpl( destinationTableName );

        // Columns creation.
        List<? extends DataColumn> dataColumns = dataTables[0].getColumns();
        for ( DataColumn dataColumn : dataColumns )
        {
            destinationTable.newDataColumn( dataColumn );
        }

        // Rows merging
        List<DataRow> firstDataRows = dataTables[0].getRows();
        int dataTableCount = dataTables.length;
        for ( DataRow firstRow : firstDataRows )
        {
            boolean exclusiveRow = true;
            for ( int dataTableIndex = 1; dataTableIndex < dataTableCount; dataTableIndex++ )
            {
                DataTable sourceDataTable = dataTables[dataTableIndex];
                List<DataRow> sourceDataRows = sourceDataTable.getRows();
                // One match in any later table is enough to drop the row, so the loop stops there.
                if ( sourceDataRows.contains( firstRow ) )
                {
                    exclusiveRow = false;
                    break;
                }
            }

            if ( exclusiveRow )
            {
                destinationTable.addRow( ( DataRowImpl )firstRow );
            }

        }

        return destinationTable;
    }

    /*
     * Merges the imported DataTables into the DataTableImpl
     */
    private static final void mergeTables( DataTableImpl destinationTable,
                                           DataTable[] dataTables,
                                           Map<Object, RowPositionsArrays> rowPositionsMap,
                                           int[][] columnsMappingArray,
                                           int[] keyColumnIndexes,
                                           JoinType joinType )
    {
        // Merge the rows sharing each key value.
        Set<Object> keyCells = rowPositionsMap.keySet();
        // Each key is looked up again with get, and the groups are merged one after another, so
        // all rows of one key are added before the next key's rows.
        for ( Object keyCell : keyCells )
        {
            RowPositionsArrays rowPositionsArrays = rowPositionsMap.get( keyCell );

            DataTableJoiner.mergeRowsWithTheSameKeyColumnValue( destinationTable, dataTables, rowPositionsArrays, columnsMappingArray, keyColumnIndexes, joinType );
        }
    }

    /*
     * Merges source DataRows which have the same key column value.
     */
    private static final void mergeRowsWithTheSameKeyColumnValue( DataTableImpl destinationTable,
                                                                 DataTable[] dataTables,
                                                                 RowPositionsArrays rowPositionsArrays,
                                                                 int[][] columnsMappingArray,
                                                                 int[] keyColumnIndexes,
                                                                 JoinType joinType )
    {
        Iterator<int[]> rowPositionsIterator;
        // The chosen iterator yields one int array per destination row, with a row position for
        // each table in table order, or -1 where that table adds no row. CROSS_JOIN throws only
        // when a group exists, so tables with no rows at all return an empty table without
        // throwing.
        switch ( joinType )
        {
            case INNER_JOIN:
                rowPositionsIterator = new RowPositionsInnerJoinIterator( rowPositionsArrays );
                break;

            case CROSS_JOIN:
                throw new UnsupportedOperationException();

            case LEFT_OUTER_JOIN:
                rowPositionsIterator = new RowPositionsLeftOuterJoinIterator( rowPositionsArrays );
                break;

            case RIGHT_OUTER_JOIN:
                rowPositionsIterator = new RowPositionsRightOuterJoinIterator( rowPositionsArrays );
                break;

            case FULL_OUTER_JOIN:
                rowPositionsIterator = new RowPositionsFullOuterJoinIterator( rowPositionsArrays );
                break;

            default:
                throw new IllegalArgumentException();
        }

        while ( rowPositionsIterator.hasNext() )
        {
            // The array is the iterator's reused buffer, and mergeRows reads all of it before next
            // is called again.
            int[] rowPositions = rowPositionsIterator.next();

            DataTableJoiner.mergeRows( destinationTable, dataTables, rowPositions, columnsMappingArray, keyColumnIndexes );
        }
    }

    /**
     * Builds one destination row from one position per table, writing by destination index through
     * the column mapping. Destination column 0 receives the key of the first table that supplies a
     * row. A table without a row (position -1) writes null into all its mapped columns, including
     * column 0 while no key is set yet. Example: a right outer join with positions [-1, 4] writes
     * null and then row 4's key into column 0.
     */
    private static final void mergeRows( DataTableImpl destinationTable,
                                         DataTable[] dataTables,
                                         int[] rowPositions,
                                         int[][] columnsMappingArray,
                                         int[] keyColumnIndexes )
    {
        DataRowImpl destinationRow = destinationTable.newDataRow();
        boolean keyColumnSet = false;

        for ( int tableIndex = 0; tableIndex < dataTables.length; tableIndex++ )
        {
            int rowPosition = rowPositions[tableIndex];
            DataTable dataTable = dataTables[tableIndex];
            DataRow dataRow = rowPosition < 0 ? null : dataTable.getRow( rowPosition );
            int columnCount = dataTable.getColumnsCount();
            int keyColumnIndex = keyColumnIndexes[tableIndex];
            int[] columnsMapping = columnsMappingArray[tableIndex];
            for ( int columnIndex = 0; columnIndex < columnCount; columnIndex++ )
            {
                // Once a key has been written, the key columns of later tables are skipped so they
                // cannot replace it. A table whose key index is -1 never matches here, so all of
                // its columns are written.
                if ( columnIndex != keyColumnIndex || !keyColumnSet )
                {
                    final int destinationColumnIndex = columnsMapping[columnIndex];
                    DataColumn dataColumn = dataTable.getColumn( columnIndex );
                    Object value;
                    String formattedValue;
                    if ( dataRow == null )
                    {
                        value = null;
                        formattedValue = null;
                    }
                    else
                    {
                        value = dataRow.getValue( dataColumn );
                        formattedValue = dataRow.getFormattedValue( dataColumn );
                        if ( columnIndex == keyColumnIndex )
                        {
                            keyColumnSet = true;
                        }
                    }
                    destinationRow.setValue( destinationColumnIndex, value );
                    destinationRow.setFormattedValue( destinationColumnIndex, formattedValue );
                }
            }
        }
    }

    /**
     * Linear search by getIdentifier that returns the first matching index, or -1 when no column
     * matches. A null identifier throws NullPointerException at equals.
     */
    private static int getColumnIndex( DataTable dataTable,
                                       String columnIdentifier )
    {
        int columnCount = dataTable.getColumnsCount();

        int keyColumnIndex = -1;

        for ( int columnIndex = 0; columnIndex < columnCount; columnIndex++ )
        {
            DataColumn dataColumn = dataTable.getColumn( columnIndex );
            if ( columnIdentifier.equals( dataColumn.getIdentifier() ) )
            {
                keyColumnIndex = columnIndex;
                break;
            }
        }
        return keyColumnIndex;
    }

    /*
     * Creates the columns of the destination DataTable
     */
    private static int[][] createDestinationTableColumns( DataTableImpl destinationTable,
                                                          DataTable[] dataTables,
                                                          int[] keyColumnIndexes,
                                                          DataColumn keyDataColumn )
    {
        int dataTableCount = dataTables.length;

        // The result maps each table's column index to a destination column index. Key columns map
        // to 0 because the key column is added first. Example: tables (id, a) and (id, b, c) with
        // key id give destination columns id, a, b, c and mappings [0, 1] and [0, 2, 3].
        int[][] columnsMappingArray = new int[dataTableCount][];

        destinationTable.newDataColumn( keyDataColumn );

        // Create remaining columns
        for ( int dataTableIndex = 0; dataTableIndex < dataTableCount; dataTableIndex++ )
        {
            DataTable dataTable = dataTables[dataTableIndex];
            int keyColumnIndex = keyColumnIndexes[dataTableIndex];
            int columnCount = dataTable.getColumnsCount();

            int[] columnsMapping = new int[columnCount];

            columnsMappingArray[dataTableIndex] = columnsMapping;

            for ( int columnIndex = 0; columnIndex < columnCount; columnIndex++ )
            {
                if ( columnIndex == keyColumnIndex )
                {
                    // Key column already added.
                    columnsMapping[columnIndex] = 0;
                }
                else
                {
                    DataColumn dataColumn = dataTable.getColumn( columnIndex );
                    // The current column count is the index the column added on the next line will
                    // take.
                    columnsMapping[columnIndex] = destinationTable.getColumnsCount();
                    destinationTable.newDataColumn( dataColumn );
                }
            }
        }

        return columnsMappingArray;
    }

    /**
     * Joins the table names with " + ", so names A and B give "A + B"; an empty array gives an
     * empty string.
     */
    private static String createDataTableName( DataTable[] dataTables )
    {
        StringBuilder dataTableNameBuilder = new StringBuilder();
        for ( int dataTableIndex = 0; dataTableIndex < dataTables.length; dataTableIndex++ )
        {
            DataTable dataTable = dataTables[dataTableIndex];

            if ( dataTableIndex > 0 )
            {
                dataTableNameBuilder.append( " + " );
            }
            dataTableNameBuilder.append( dataTable.getName() );
        }
        return dataTableNameBuilder.toString();
    }

    /**
     * Returns the key column of the first table whose key index is not negative, or null when no
     * table has its key column.
     */
    public static DataColumn findKeyColumn( DataTable[] dataTables,
                                            int[] keyColumnIndexes )
    {
        DataColumn keyColumn = null;
        int tableCount = dataTables.length;
        for ( int tableIndex = 0; tableIndex < tableCount; tableIndex++ )
        {
            int keyColumnIndex = keyColumnIndexes[tableIndex];
            if ( keyColumnIndex >= 0 )
            {
                DataTable dataTable = dataTables[tableIndex];
                keyColumn = dataTable.getColumn( keyColumnIndex );
                break;
            }
        }
        return keyColumn;
    }

    /**
     * Resolves each table's key column index and records every row position under its key cell,
     * handling tables in array order. Rows are scanned in ascending order, so each table's
     * positions within a group stay in ascending row order.
     */
    public static int[] fillRowPositionsMap( Map<Object, RowPositionsArrays> rowPositionsMap,
                                             DataTable[] dataTables,
                                             String[] keyColumnIdentifiers )
    {
        int tableCount = dataTables.length;

        int[] keyColumnIndexes = new int[tableCount];

        for ( int tableIndex = 0; tableIndex < tableCount; tableIndex++ )
        {
            DataTable dataTable = dataTables[tableIndex];

            int keyColumnIndex = DataTableJoiner.getColumnIndex( dataTable, keyColumnIdentifiers[tableIndex] );
            DataColumn keyColumn = keyColumnIndex < 0 ? null : dataTable.getColumn( keyColumnIndex );

            keyColumnIndexes[tableIndex] = keyColumnIndex;

            DataTableJoiner.mapRowPositionsArray( dataTables, keyColumn, rowPositionsMap, tableIndex );
        }

        return keyColumnIndexes;
    }

    // Records the position of each row of the table under its key column value.
    private static void mapRowPositionsArray( DataTable[] dataTables,
                                              DataColumn keyColumn,
                                              Map<Object, RowPositionsArrays> rowPositionsMap,
                                              int tableIndex )
    {
        int dataTableCount = dataTables.length;
        DataTable dataTable = dataTables[tableIndex];
        int rowCount = dataTable.getRowCount();
        for ( int rowPosition = 0; rowPosition < rowCount; rowPosition++ )
        {
            DataRow dataRow = dataTable.getRow( rowPosition );
            Object keyCell = dataRow.getValue( keyColumn );
            RowPositionsArrays rowPositionsList = rowPositionsMap.get( keyCell );

            if ( rowPositionsList == null )
            {
                // A new group gets a slot for every table, so tables that have no rows for this
                // key keep a count of 0.
                rowPositionsList = new RowPositionsArrays( dataTableCount );
                rowPositionsMap.put( keyCell, rowPositionsList );
            }

            rowPositionsList.addRowPosition( tableIndex, rowPosition );
        }
    }

    // Helpers.
    private static final class RowPositionsArrays
    {
        /**
         * Number of tables, fixed at construction; both arrays below have this length.
         */
        private final int tableCount;

        /**
         * Per table, the row positions under one key. The entry is null until the first add, and
         * after growth it can be longer than the count, with unused slots at the end.
         */
        private final int[][] rowPositionsArray;

        /**
         * Per table, how many entries of the position array are in use.
         */
        private final int[] rowPositionsCounts;

        public RowPositionsArrays( int tableCount )
        {
            this.tableCount = tableCount;
            this.rowPositionsArray = new int[tableCount][];
            this.rowPositionsCounts = new int[tableCount];
        }

        public int getTableCount()
        {
            return this.tableCount;
        }

        /**
         * Returns the backing array itself; only its first getRowPositionsCount entries are
         * filled.
         */
        public int[] getRowPositions( int tableIndex )
        {
            return this.rowPositionsArray[tableIndex];
        }

        public int getRowPositionsCount( int tableIndex )
        {
            return this.rowPositionsCounts[tableIndex];
        }

        /**
         * Appends with capacity doubling. The first add creates a one-slot array, and the capacity
         * then goes from 1 to 2 to 4 to 8 as the 2nd, 3rd and 5th positions arrive.
         */
        public void addRowPosition( int tableIndex,
                                    int rowPosition )
        {
            int[] rowPositions = this.rowPositionsArray[tableIndex];
            int rowPositionsCount = this.rowPositionsCounts[tableIndex];

            if ( rowPositionsCount == 0 )
            {
                this.rowPositionsArray[tableIndex] = new int[]
                {
                    rowPosition
                };
            }
            else
            {
                if ( rowPositionsCount == rowPositions.length )
                {
                    this.rowPositionsArray[tableIndex] = new int[2 * rowPositions.length];
                    System.arraycopy( rowPositions, 0, this.rowPositionsArray[tableIndex], 0, rowPositionsCount );
                }
                this.rowPositionsArray[tableIndex][rowPositionsCount] = rowPosition;
            }
            this.rowPositionsCounts[tableIndex] = rowPositionsCount + 1;
        }
    }

    /**
     * Shared state for the join iterators: one cursor per table into that table's position list,
     * which the subclasses advance like an odometer, and one output array rewritten on every next
     * call.
     */
    private abstract static class AbstractRowPositionsIterator implements Iterator<int[]>
    {
        private final RowPositionsArrays rowPositionsArrays;

        /**
         * Per-table cursor into the key group's positions; every cursor starts at 0.
         */
        private final int[] rowPositionsIndexes;

        /**
         * Returned by every next call, so callers must read it before calling next again.
         */
        private final int[] currentRowPositions;

        protected AbstractRowPositionsIterator( RowPositionsArrays rowPositionsArrays )
        {
            this.rowPositionsArrays = rowPositionsArrays;
            this.rowPositionsIndexes = new int[rowPositionsArrays.getTableCount()];
            this.currentRowPositions = new int[rowPositionsArrays.getTableCount()];
        }

        @Override
        public final void remove()
        {
            throw new UnsupportedOperationException();
        }

        protected final int getTableCount()
        {
            return this.rowPositionsArrays.getTableCount();
        }

        protected final int getRowPositionsCount( int tableIndex )
        {
            return this.rowPositionsArrays.getRowPositionsCount( tableIndex );
        }

        protected final int getRowPositionsIndex( int tableIndex )
        {
            return this.rowPositionsIndexes[tableIndex];
        }

        protected final int[] getRowPositions( int tableIndex )
        {
            return this.rowPositionsArrays.getRowPositions( tableIndex );
        }

        protected final void setRowPositionsIndex( int tableIndex,
                                                   int rowPositionsIndex )
        {
            this.rowPositionsIndexes[tableIndex] = rowPositionsIndex;
        }

        /**
         * Sets the cursors from fromIndex inclusive to toIndex exclusive, as Arrays.fill does.
         */
        protected final void resetRowPositionsIndexes( int fromIndex,
                                                       int toIndex,
                                                       int value )
        {
            Arrays.fill( this.rowPositionsIndexes, fromIndex, toIndex, value );
        }

        protected final int[] getCurrentRowPositions()
        {
            return this.currentRowPositions;
        }

        /**
         * Stores the row position at the cursor, or -1 when the table has no positions for this
         * key or the cursor is at or past the array's length. mergeRows reads that -1 as no row
         * from this table.
         */
        protected final void setCurrentRowPosition( int tableIndex,
                                                    int rowPositionsIndex )
        {
            int[] rowPositions = this.getRowPositions( tableIndex );
            this.currentRowPositions[tableIndex] = ( rowPositions != null && rowPositionsIndex < rowPositions.length ) ? rowPositions[rowPositionsIndex] : -1;
        }
    }

    /**
     * Yields the Cartesian product of the group's rows, one row from each table, with the last
     * table varying fastest. A key that is missing from any table yields nothing.
     */
    private static final class RowPositionsInnerJoinIterator extends AbstractRowPositionsIterator
    {
        public RowPositionsInnerJoinIterator( RowPositionsArrays rowPositionsArrays )
        {
            super( rowPositionsArrays );
        }

        @Override
        public boolean hasNext()
        {
            int tableCount = this.getTableCount();
            boolean hasMore = tableCount > 0;

            for ( int tableIndex = 0; tableIndex < tableCount; tableIndex++ )
            {
                int rowPositionsCount = this.getRowPositionsCount( tableIndex );
                int rowPositionsIndex = this.getRowPositionsIndex( tableIndex );
                // A table with no rows has count 0 and cursor 0, so it ends the group at once, and
                // table 0 reaching its count marks the end of the product.
                if ( rowPositionsIndex == rowPositionsCount )
                {
                    hasMore = false;
                    break;
                }
            }

            return hasMore;
        }

        @Override
        public int[] next()
        {
            int tableCount = this.getTableCount();
            for ( int tableIndex = 0; tableIndex < tableCount; tableIndex++ )
            {
                int rowPositionsCount = this.getRowPositionsCount( tableIndex );
                int rowPositionsIndex = this.getRowPositionsIndex( tableIndex );

                if ( rowPositionsIndex == rowPositionsCount )
                {
                    throw new NoSuchElementException();
                }

                this.setCurrentRowPosition( tableIndex, rowPositionsIndex );
            }

            // Advances like an odometer from the last table. A table that passes its count is
            // reset to 0 together with the tables after it, and the carry moves one table left.
            // Table 0 is never reset, so its overflow ends iteration. Example: counts [2, 3] give
            // cursor pairs (0,0), (0,1), (0,2), (1,0), (1,1), (1,2), which is six rows.
            for ( int tableIndex = tableCount - 1; tableIndex >= 0; tableIndex-- )
            {
                int rowPositionsCount = this.getRowPositionsCount( tableIndex );
                int nextIndex = this.getRowPositionsIndex( tableIndex ) + 1;

                this.setRowPositionsIndex( tableIndex, nextIndex );

                if ( nextIndex >= rowPositionsCount && tableIndex != 0 )
                {
                    this.resetRowPositionsIndexes( tableIndex, tableCount, 0 );
                }
                else
                {
                    break;
                }
            }

            return this.getCurrentRowPositions();
        }
    }

    /**
     * Pairs every table-0 row of the group with each combination of the other tables' rows. A
     * table without rows for the key contributes -1 once instead of excluding the group, and a key
     * absent from table 0 yields nothing.
     */
    private static final class RowPositionsLeftOuterJoinIterator extends AbstractRowPositionsIterator
    {
        public RowPositionsLeftOuterJoinIterator( RowPositionsArrays rowPositionsArrays )
        {
            super( rowPositionsArrays );
        }

        @Override
        public boolean hasNext()
        {
            int tableCount = this.getTableCount();
            boolean hasMore = tableCount > 0;

            for ( int tableIndex = 0; tableIndex < tableCount; tableIndex++ )
            {
                int rowPositionsCount = this.getRowPositionsCount( tableIndex );
                int rowPositionsIndex = this.getRowPositionsIndex( tableIndex );
                if ( rowPositionsCount == 0 && tableIndex == 0 )
                {
                    hasMore = false;
                    break;
                }
                // A table with rows ends iteration when its cursor passes its count. An empty
                // table never ends it, because its cursor keeps being reset by the carry.
                if ( ( rowPositionsCount == 0 && tableIndex == 0 ) || ( rowPositionsCount > 0 && rowPositionsIndex >= rowPositionsCount ) )
                {
                    hasMore = false;
                    break;
                }
            }

            return hasMore;
        }

        @Override
        public int[] next()
        {
            int tableCount = this.getTableCount();
            for ( int tableIndex = 0; tableIndex < tableCount; tableIndex++ )
            {
                int rowPositionsCount = this.getRowPositionsCount( tableIndex );
                int rowPositionsIndex = this.getRowPositionsIndex( tableIndex );

                if ( ( rowPositionsCount == 0 && tableIndex == 0 ) || ( rowPositionsCount > 0 && rowPositionsIndex >= rowPositionsCount ) )
                {
                    throw new NoSuchElementException();
                }

                this.setCurrentRowPosition( tableIndex, rowPositionsIndex );
            }

            for ( int tableIndex = tableCount - 1; tableIndex >= 0; tableIndex-- )
            {
                int rowPositionsCount = this.getRowPositionsCount( tableIndex );
                int nextIndex = this.getRowPositionsIndex( tableIndex ) + 1;

                this.setRowPositionsIndex( tableIndex, nextIndex );

                // An empty table always carries, so its cursor returns to 0 and its position stays
                // -1. Example: counts [2, 0] give [p0, -1] and then [p1, -1], after which table
                // 0's cursor reaches 2 and hasNext turns false.
                if ( ( rowPositionsCount <= 0 || nextIndex >= rowPositionsCount ) && tableIndex != 0 )
                {
                    this.resetRowPositionsIndexes( tableIndex, tableCount, 0 );
                }
                else
                {
                    break;
                }
            }

            return this.getCurrentRowPositions();
        }
    }

    /**
     * Mirror of the left outer iterator: rows of the last table must exist, the other tables are
     * paired with them or contribute -1, and the first table varies fastest.
     */
    private static final class RowPositionsRightOuterJoinIterator extends AbstractRowPositionsIterator
    {
        public RowPositionsRightOuterJoinIterator( RowPositionsArrays rowPositionsArrays )
        {
            super( rowPositionsArrays );
        }

        @Override
        public boolean hasNext()
        {
            int tableCount = this.getTableCount();

            boolean hasMore = tableCount > 0;

            for ( int tableIndex = tableCount - 1; tableIndex >= 0; tableIndex-- )
            {
                int rowPositionsCount = this.getRowPositionsCount( tableIndex );
                int rowPositionsIndex = this.getRowPositionsIndex( tableIndex );
                if ( rowPositionsCount == 0 && tableIndex == tableCount - 1 )
                {
                    hasMore = false;
                    break;
                }
                if ( ( rowPositionsCount == 0 && tableIndex == tableCount - 1 ) || ( rowPositionsCount > 0 && rowPositionsIndex >= rowPositionsCount ) )
                {
                    hasMore = false;
                    break;
                }
            }

            return hasMore;
        }

        @Override
        public int[] next()
        {
            int tableCount = this.getTableCount();

            // Positions are captured for every table before any cursor moves, so the returned
            // array describes the state before this advance.
            for ( int tableIndex = tableCount - 1; tableIndex >= 0; tableIndex-- )
            {
                int rowPositionsCount = this.getRowPositionsCount( tableIndex );
                int rowPositionsIndex = this.getRowPositionsIndex( tableIndex );

                if ( rowPositionsCount == 0 && tableIndex == tableCount - 1 )
                {
                    throw new NoSuchElementException();
                }

                if ( ( rowPositionsCount == 0 && tableIndex == tableCount - 1 ) || ( rowPositionsCount > 0 && rowPositionsIndex >= rowPositionsCount ) )
                {
                    throw new NoSuchElementException();
                }

                this.setCurrentRowPosition( tableIndex, rowPositionsIndex );
            }

            // The last table is the outermost one, so the first tables advance first.
            for ( int tableIndex = 0; tableIndex < tableCount; tableIndex++ )
            {
                int rowPositionsCount = this.getRowPositionsCount( tableIndex );
                int nextIndex = this.getRowPositionsIndex( tableIndex ) + 1;

                this.setRowPositionsIndex( tableIndex, nextIndex );

                // The carry runs rightward, and the tables up to this one are reset. Example:
                // counts [2, 1] give left cursors 0 and then 1 with right cursor 0. After the
                // second row the left table resets and the right cursor reaches its count of 1, so
                // hasNext turns false.
                if ( ( rowPositionsCount <= 0 || nextIndex >= rowPositionsCount ) && tableIndex != tableCount - 1 )
                {
                    this.resetRowPositionsIndexes( 0, tableIndex + 1, 0 );
                }
                else
                {
                    break;
                }
            }

            return this.getCurrentRowPositions();
        }
    }

    /**
     * Walks every combination over all tables, and each table without rows for the key contributes
     * -1 once. A key with rows in any table therefore produces at least one row.
     */
    private static final class RowPositionsFullOuterJoinIterator extends AbstractRowPositionsIterator
    {
        /**
         * Set when the carry runs past table 0; after that, hasNext returns false and next throws.
         */
        private boolean limitReached;

        public RowPositionsFullOuterJoinIterator( RowPositionsArrays rowPositionsArrays )
        {
            super( rowPositionsArrays );
        }

        @Override
        public boolean hasNext()
        {
            boolean hasMore = false;

            if ( !this.limitReached )
            {
                int tableCount = this.getTableCount();
                for ( int tableIndex = 0; tableIndex < tableCount; tableIndex++ )
                {
                    int rowPositionsCount = this.getRowPositionsCount( tableIndex );
                    if ( rowPositionsCount > 0 )
                    {
                        hasMore = true;
                        break;
                    }
                }
            }

            return hasMore;
        }

        @Override
        public int[] next()
        {
            if ( this.limitReached )
            {
                throw new NoSuchElementException();
            }

            int tableCount = this.getTableCount();
            // No bounds check is needed here: the cursors stay below each nonempty table's count
            // until limitReached is set, and empty tables give -1.
            for ( int tableIndex = 0; tableIndex < tableCount; tableIndex++ )
            {
                int rowPositionsIndex = this.getRowPositionsIndex( tableIndex );
                this.setCurrentRowPosition( tableIndex, rowPositionsIndex );
            }

            for ( int tableIndex = tableCount - 1; tableIndex >= 0; tableIndex-- )
            {
                int rowPositionsCount = this.getRowPositionsCount( tableIndex );
                int nextIndex = this.getRowPositionsIndex( tableIndex ) + 1;

                this.setRowPositionsIndex( tableIndex, nextIndex );

                // Unlike the other iterators, table 0 also carries, and its overflow sets
                // limitReached instead of being caught by a cursor bound. Example: counts [0, 3]
                // give [-1, r0], [-1, r1] and [-1, r2]. Then the right table resets, table 0 with
                // count 0 carries, and iteration ends.
                if ( rowPositionsCount <= 0 || nextIndex >= rowPositionsCount )
                {
                    if ( tableIndex > 0 )
                    {
                        this.resetRowPositionsIndexes( tableIndex, tableCount, 0 );
                    }
                    else
                    {
                        this.limitReached = true;
                    }
                }
                else
                {
                    break;
                }
            }

            return this.getCurrentRowPositions();
        }
    }
}
