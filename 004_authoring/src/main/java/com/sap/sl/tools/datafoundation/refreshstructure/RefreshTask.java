package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.JoinHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A change that brings a table of a data foundation in line with the database: a column to add,
 * a column to remove, a data type to change or a table to remove. The change is described first
 * and made only when {@link #apply()} is called.
 */
public abstract class RefreshTask
{
	/**
	 * @return a sentence telling what the task changes
	 */
	public abstract String getDescription();

	/**
	 * Makes the change in the data foundation.
	 */
	public abstract void apply();

	/**
	 * Lists and logs show the task as its description.
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}

	/**
	 * Builds the qualified name used in descriptions, e.g. table "Sales" and column "Amount" give
	 * "Sales.Amount".
	 */
	static String getColumnName(Table table, Column column)
	{
		return table.getBusinessName() + '.' + column.getBusinessName();
	}

	/**
	 * Adds to a table a column the database gives and the table lacks.
	 */
	public static class AddColumnTask extends RefreshTask
	{
		private final Table table;
		private final Column column;

		public AddColumnTask(Table table, Column column)
		{
			this.table = table;
			this.column = column;
		}

		@Override
		public String getDescription()
		{
			return "Column " + getColumnName(table, column) + " added."; //$NON-NLS-1$ //$NON-NLS-2$
		}

		@Override
		public void apply()
		{
			table.getColumns().add(column);
		}
	}

	/**
	 * Removes from a table a column the database no longer gives; the references to the column
	 * (joins, keys) are removed with it.
	 */
	public static class RemoveColumnTask extends RefreshTask
	{
		private final Table table;
		private final Column column;

		public RemoveColumnTask(Table table, Column column)
		{
			this.table = table;
			this.column = column;
		}

		@Override
		public String getDescription()
		{
			return "Column " + getColumnName(table, column) + " removed: it is no longer in the database."; //$NON-NLS-1$ //$NON-NLS-2$
		}

		@Override
		public void apply()
		{
			// EcoreUtil.delete takes the column out of its table and out of every feature that
			// references it in the resource set. With recursive set to true, its contents are
			// deleted too.
			EcoreUtil.delete(column, true);
		}
	}

	/**
	 * Gives a column of a table the data type the database gives.
	 */
	public static class UpdateDataTypeTask extends RefreshTask
	{
		private final Table table;
		private final Column column;
		private final SQLDataType oldDataType;
		private final SQLDataType dataType;

		public UpdateDataTypeTask(Table table, Column column, SQLDataType dataType)
		{
			this.table = table;
			this.column = column;
			// The old type is read at construction, so the description still shows it after apply
			// has changed the column.
			this.oldDataType = column.getDataType();
			this.dataType = dataType;
		}

		@Override
		public String getDescription()
		{
			return "Data type of column " + getColumnName(table, column) + " changed from " + oldDataType //$NON-NLS-1$ //$NON-NLS-2$
					+ " to " + dataType + '.'; //$NON-NLS-1$
		}

		@Override
		public void apply()
		{
			column.setDataType(dataType);
		}
	}

	/**
	 * Removes from the data foundation a table the database no longer holds, with its joins.
	 */
	public static class RemoveTableTask extends RefreshTask
	{
		private final Table table;

		public RemoveTableTask(Table table)
		{
			this.table = table;
		}

		@Override
		public String getDescription()
		{
			return "Table " + table.getBusinessName() + " removed: it is no longer in the database."; //$NON-NLS-1$ //$NON-NLS-2$
		}

		@Override
		public void apply()
		{
			// The joins are copied first, so the loop does not depend on whether deleting a join
			// changes the list getJoins returned.
			List<?> joins = new ArrayList<Object>(JoinHelper.getJoins(table));
			for (Object join : joins)
			{
				EcoreUtil.delete((org.eclipse.emf.ecore.EObject) join, true);
			}
			// The table is deleted only after its joins.
			EcoreUtil.delete(table, true);
		}
	}
}
