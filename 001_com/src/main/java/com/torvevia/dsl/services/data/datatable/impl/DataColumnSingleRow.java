/*
 * A column holding one value that every rowId reads back, with an optional formatted text that
 * replaces the computed one.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.helpers.DataTableHelper;

public class DataColumnSingleRow extends DataColumnImpl
{
	private static final long serialVersionUID = 1728410725188395679L;
	private Object value = null;
	private String formattedValue = null;

	public DataColumnSingleRow(DataTableImpl dataTable, String id, String name, Class<?> dataType, String objectIdentifier)
	{
		this(dataTable, id, name, dataType, -1, objectIdentifier);
	}

	public DataColumnSingleRow(DataTableImpl dataTable, String id, String name, Class<?> dataType, int index, String objectIdentifier)
	{
		super(dataTable, id, name, index, objectIdentifier, dataType);
	}

	@Override
	public void removeAllRows()
	{
		// The formatted override is cleared with the value.
		value = null;
		formattedValue = null;
	}

	/**
	 * rowId is ignored here and in setValue, so a write to any row replaces the one shared value.
	 */
	public Object getValue(int rowId)
	{
		return value;
	}

	public Comparable<?> getComparableValue(int rowId)
	{
		// A non-comparable or null value falls back to the empty string, so callers always receive
		// a Comparable.
		return (value instanceof Comparable<?>) ? (Comparable<?>) value : ""; //$NON-NLS-1$
	}

	public void setValue(int rowId, Object value)
	{
		this.value = value;
	}

	@Override
	protected String getFormattedValue(int rowId)
	{
		// A formatted text stored through setFormattedValue wins. Otherwise the text is derived
		// from the data type and the value.
		return formattedValue == null ? DataTableHelper.getFormattedValue(getDataType(), value) : formattedValue;
	}

	@Override
	public void setFormattedValue(int rowId, String value)
	{
		this.formattedValue = value;
	}
}
