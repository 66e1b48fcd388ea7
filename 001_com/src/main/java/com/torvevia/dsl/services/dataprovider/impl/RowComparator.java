/*
 * Orders DataRows by a list of key column indexes, compared in order until one key differs.
 * Constructors take the indexes directly, take every column of a table, or look up given
 * DataColumn objects in a table. The ascending flag negates each non-zero result and can be
 * changed later through its setter.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;

import java.util.Comparator;

/**
 * {@code RowComparator} compares two rows on the key columns specified by
 * their index in the {@code DataTable}.
 */
public class RowComparator implements Comparator<DataRow> {
	private int[] keyColumnsIndexes = null;
	private boolean ascending = true;

	public RowComparator(int[] keyColumnIndexes) {
		this.keyColumnsIndexes = keyColumnIndexes;
	}

	public RowComparator(int[] keyColumnIndexes, boolean ascending) {
		this.keyColumnsIndexes = keyColumnIndexes;
		this.ascending = ascending;
	}

	/**
	 * By default, all columns of the DataTable will be used as key columns
	 * (ordered using natural order).
	 */
	public RowComparator(DataTable dataTable, boolean ascending) {
		// Keys are columns 0 to n-1 in table order, so a 3-column table gives {0, 1, 2}.
		keyColumnsIndexes = new int[dataTable.getColumnsCount()];
		for (int loop = 0; loop < keyColumnsIndexes.length; loop++) {
			keyColumnsIndexes[loop] = loop;
		}
		this.ascending = ascending;
	}

	public RowComparator(DataTable dataTable) {
		this(dataTable, true);
	}

	public RowComparator(DataTable dataTable, DataColumn[] keyColumns,
			boolean ascending) {
		keyColumnsIndexes = new int[keyColumns.length];
		for (int loop = 0; loop < keyColumns.length; loop++) {
			keyColumnsIndexes[loop] = dataTable.getColumns()
					.indexOf(keyColumns[loop]);
		}
		this.ascending = ascending;
	}

	public RowComparator(DataTable dataTable, DataColumn[] keyColumns) {
		this(dataTable, keyColumns, true);
	}

	@Override
	@SuppressWarnings("unchecked")
	public int compare(DataRow r1, DataRow r2) {
		for (int iC : keyColumnsIndexes) {
			Object o1 = r1.getValue(iC);
			Object o2 = r2.getValue(iC);
			// A null sorts before any non-null value when ascending and after it when descending;
			// two nulls count as equal and the next key decides.
			if (o1 == null) {
				if (o2 != null) {
					return (ascending ? -1 : 1);
				}
			} else {
				if (o2 == null) {
					return (ascending ? 1 : -1);
				}
				// Values of different classes are ordered by their class names.
				if (o1.getClass() != o2.getClass()) {
					// Example: an Integer against a String compares "java.lang.Integer" with
					// "java.lang.String", so the Integer comes first when ascending.
					int c = o1.getClass().getName().compareTo(o2.getClass().getName());
					if (c != 0) {
						return (ascending ? c : -c);
					}
					// Distinct classes with the same name count as equal on this key.
					continue;
				}
				// Values of the same class that are not Comparable count as equal on this key.
				if ( ( o1 instanceof Comparable ) && ( o2 instanceof Comparable ) ) {
					int c = ( (Comparable) o1 ).compareTo(o2);
					if (c != 0) {
						return (ascending ? c : -c);
					}
				}

			}
		}
		// Zero only when every key compared equal, which includes an empty key list.
		return 0;
	}

	public boolean isAscending() {
		return ascending;
	}

	public void setAscending(boolean ascending) {
		this.ascending = ascending;
	}
}
