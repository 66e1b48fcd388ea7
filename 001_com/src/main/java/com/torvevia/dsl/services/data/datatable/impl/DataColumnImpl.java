/*
 * Common base for the column variants. It holds the owning table, the image flag and lazily
 * created custom properties, and leaves the storage of raw and formatted values to subclasses.
 * Constructing a column also registers it with its table when that table is a DataTableImpl.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.ResultValueType;
import com.sap.sl.resultset.impl.ColumnDescriptorImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class DataColumnImpl extends ColumnDescriptorImpl implements DataColumn, Serializable
{
	private static final long serialVersionUID = -2316071362577856187L;

	private DataTable dataTable;

	private boolean image = false;

	private Map<String, String> customProperties;

	public DataColumnImpl()
	{
		super();
	}

	public DataColumnImpl(DataTable dataTable, String id, String name, int index, String objectIdentifier, Class<?> dataType)
	{
		// A negative index means append: the descriptor position becomes the table's current
		// column count, while the original index is passed on to addColumn.
		super(name, id, objectIdentifier, dataType, index >= 0 ? index : dataTable.getColumnsCount());
		this.dataTable = dataTable;
		if (dataTable instanceof DataTableImpl)
		{
			((DataTableImpl) dataTable).addColumn(index, this);
		}
	}

	public DataColumnImpl(DataTable dataTable, String id, String name, int index, String objectIdentifier, Class<?> dataType, ResultValueType resultValueType)
	{
		super(name, id, objectIdentifier, dataType, index >= 0 ? index : dataTable.getColumnsCount(), resultValueType);
		this.dataTable = dataTable;
		if (dataTable instanceof DataTableImpl)
		{
			((DataTableImpl) dataTable).addColumn(index, this);
		}
	}

	@Override
	public DataTable getDataTable()
	{
		return dataTable;
	}

	/**
	 * Code to free potentialy allocated ressources
	 */
	public void dispose()
	{
		// do nothing
	}

	@Override
	public boolean equals(Object object)
	{
		if (this == object)
		{
			return true;
		}
		if (object instanceof DataColumnImpl)
		{
			@SuppressWarnings("all")
			DataColumnImpl column = (DataColumnImpl) object;
			// Two columns are equal when their data type and name match, whatever table they
			// belong to and whatever values they hold.
			return this.getDataType().equals(column.getDataType()) && this.getName().equals(column.getName());
		}
		else
		{
			return false;
		}
	}

	@Override
	public boolean isImage()
	{
		return image;
	}

	public void setImage(boolean image)
	{
		this.image = image;
	}

	protected abstract String getFormattedValue(int rowId);

	protected abstract void setFormattedValue(int rowId, String value);

	@Override
	public Map<String, String> getCustomProperties()
	{
		// The map is created on first request, so a column that never uses properties allocates
		// none.
		if (customProperties == null)
		{
			customProperties = new HashMap<String, String>();
		}
		return customProperties;
	}
}
