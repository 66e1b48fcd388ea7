/*
 * A column that keeps each row's raw value and an optional formatted text in two parallel lists
 * indexed by rowId. A write that lands past the end is padded with null entries first.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.sap.sl.resultset.ResultValueType;

import java.util.ArrayList;
import java.util.List;

public class DataColumnValue extends DataColumnImpl
{
	private static final long serialVersionUID = 7741389626194748577L;

	private final List<Object> values = new ArrayList<Object>();

	private final List<String> formattedValues = new ArrayList<String>();

	public DataColumnValue(DataTable dataTable, String id, String name, Class<?> dataType, String objectIdentifier)
	{
		this(dataTable, id, name, dataType, -1, objectIdentifier);
	}

	public DataColumnValue(DataTable dataTable, String id, String name, Class<?> dataType, String objectIdentifier, ResultValueType resultValueType)
	{
		super(dataTable, id, name, -1, objectIdentifier, dataType, resultValueType);
	}

	/**
	 * Private, so outside callers can only construct at the append position of -1.
	 */
	private DataColumnValue(DataTable dataTable, String id, String name, Class<?> dataType, int index, String objectIdentifier)
	{
		super(dataTable, id, name, index, objectIdentifier, dataType);
	}

	@Override
	public void removeAllRows()
	{
		// formattedValues is cleared too, so old formatted text does not apply to rows written
		// afterwards.
		values.clear();
		formattedValues.clear();
	}

	public Object getValue(int rowId)
	{
		if (rowId < values.size())
		{
			return values.get(rowId);
		}
		return null;
	}

	public Comparable<?> getComparableValue(int rowId)
	{
		// Like getValue, a rowId past the end yields no stored value.
		final Object obj = getValue(rowId);
		return (obj instanceof Comparable<?>) ? (Comparable<?>) obj : ""; //$NON-NLS-1$
	}

	public void setValue(int rowId, Object value)
	{
		// A negative rowId, or one equal to the size, appends, and a smaller one overwrites. A
		// larger one first fills the gap with null. Example: with 2 stored values, setValue(5, x)
		// adds null at 2, 3 and 4, then x at 5.
		int size = values.size();
		if ((rowId == size) || (rowId < 0))
		{
			values.add(value);
		}
		else
		{
			if (rowId < size)
			{
				values.set(rowId, value);
			}
			else
			{
				while (values.size() < rowId)
				{
					values.add(null);
				}
				values.add(value);
			}
		}
	}

	@Override
	protected String getFormattedValue(int rowId)
	{
		// Stored formatted text wins when present; a null entry falls back to the stored value.
		if (rowId < formattedValues.size())
		{
			final String value = formattedValues.get(rowId);
			if (value != null)
			{
				return value;
			}
		}
		final Object obj = getValue(rowId);
		// A null value formats as the literal text [null] and never reaches
		// DataTableHelper.formatValue, which receives the column's value type.
		return (obj != null) ? DataTableHelper.formatValue(getValueType(), obj) : "[null]"; //$NON-NLS-1$
	}

	@Override
	protected void setFormattedValue(int rowId, String value)
	{
		// Follows the same append, overwrite and padding rules as setValue. The two lists can
		// therefore differ in length, which getFormattedValue handles by treating a missing entry
		// as absent.
		int size = formattedValues.size();
		if ((size == rowId) || (rowId < 0))
		{
			formattedValues.add(value);
		}
		else
		{
			if (rowId < size)
			{
				formattedValues.set(rowId, value);
			}
			else
			{
				while (formattedValues.size() < rowId)
				{
					formattedValues.add(null);
				}
				formattedValues.add(value);
			}
		}
	}
}
