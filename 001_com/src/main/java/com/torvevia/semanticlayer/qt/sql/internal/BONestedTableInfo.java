/*
 * Groups a mapped table name, a where-clause buffer and the used columns, which the TreeSet keeps
 * sorted and free of comparator-equal duplicates; toString prints all three.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.services.parser.decoder.EntityComparator;

import java.util.SortedSet;
import java.util.TreeSet;

public class BONestedTableInfo
{
	SortedSet<Column> usedColumns = new TreeSet<Column>(new EntityComparator());
	String mappedTableName;
	StringBuilder where = new StringBuilder();

	@Override
	public String toString()
	{
		return mappedTableName + " " + where + " " + usedColumns;
	}
}
