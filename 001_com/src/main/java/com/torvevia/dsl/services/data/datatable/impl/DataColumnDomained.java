/*
 * A column that stores, for each row, an index into a shared DataDomain instead of the value
 * itself, so several columns can share one pool of distinct values. Writing a value adds it to the
 * domain and records the returned index, and reading maps the index back through the domain. When
 * the domain re-sorts, it calls reorder on each registered column so the stored indices keep
 * pointing at the same values.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.helpers.DataTableHelper;

import java.util.ArrayList;
import java.util.List;

public class DataColumnDomained<T extends Comparable<T>> extends DataColumnImpl
{

	private static final long serialVersionUID = -7963609161863768282L;

	private final List<Integer> valuesIndex = new ArrayList<Integer>();

	private DataDomain<T> domain;

	public DataColumnDomained()
	{
		super();
	}

	public DataColumnDomained(DataTableImpl dataTable, String id, String name, DataDomain<T> domain, String objectIdentifier, Class<?> dataType)
	{
		this(dataTable, id, name, domain, -1, objectIdentifier, dataType);
	}

	public DataColumnDomained(DataTableImpl dataTable, String id, String name, DataDomain<T> domain, int index, String objectIdentifier, Class<?> dataType)
	{
		super(dataTable, id, name, index, objectIdentifier, dataType);
		this.domain = domain;
		// Registering with the domain is what lets checkAndReorder later rewrite this column's
		// indices; dispose removes the registration.
		domain.addColumn(this);
	}

	public DataDomain<T> getDomain()
	{
		return domain;
	}

	public void removeAllRows()
	{
		valuesIndex.clear();
	}

	@Override
	public Class<?> getDataType()
	{
		return domain.getDataType();
	}

	/**
	 * Rows beyond the stored ones read as null. So does a stored index of -1, which the domain
	 * returns for null values.
	 */
	public T getValue(int rowId)
	{
		if (rowId < valuesIndex.size())
		{
			return domain.getValue(valuesIndex.get(rowId).intValue());
		}
		return null;
	}

	public int getDirectValue(int rowId)
	{
		return valuesIndex.get(rowId).intValue();
	}

	/**
	 * Returns the domain index, not the value. After the domain's checkAndReorder, index order
	 * follows value order, so comparing indices ranks rows by value.
	 */
	public Comparable<?> getComparableValue(int rowId)
	{
		return valuesIndex.get(rowId);
	}

	@SuppressWarnings("all")
	public void setValue(int rowId, Object value)
	{
		int size = valuesIndex.size();
		// A rowId equal to the current size, or a negative one, appends a row. A rowId inside the
		// list overwrites that row. A larger rowId is ignored, since no padding is done here.
		if ((rowId == size) || (rowId < 0))
		{
			valuesIndex.add(Integer.valueOf(domain.addValue((T) value)));
		}
		else
		{
			if (rowId < size)
			{
				valuesIndex.set(rowId, domain.addValue((T) value));
			}
		}
	}

	/**
	 * Uses the same placement rules as setValue, but stores an index the caller already holds
	 * without touching the domain.
	 */
	public void setDirectValue(int rowId, int domainValueIndex)
	{
		int size = valuesIndex.size();
		if ((rowId == size) || (rowId < 0))
		{
			valuesIndex.add(domainValueIndex);
		}
		else
		{
			if (rowId < size)
			{
				valuesIndex.set(rowId, domainValueIndex);
			}
		}
	}

	@Override
	public void setFormattedValue(int rowId, String value)
	{
		// this feature is not supported for DataDomain
	}

	@Override
	protected String getFormattedValue(int rowId)
	{
		T value = getValue(rowId);
		return DataTableHelper.getFormattedValue(null, value);
	}

	@Override
	public void dispose()
	{
		super.dispose();
		domain.removeColumn(this);
	}

	@Override
	public boolean equals(Object object)
	{
		if (this == object)
		{
			return true;
		}

		if (object instanceof DataColumnDomained)
		{
			@SuppressWarnings("all")
			DataColumnDomained<T> column = (DataColumnDomained) object;
			return (this.domain == column.domain) && this.getName().equals(column.getName());
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		return domain.hashCode();
	}

	/**
	 * trans maps an old domain index to its new one, and stored -1 entries are left as they are.
	 * Example: with trans {1, 0}, stored indices 0, 1, -1 become 1, 0, -1.
	 */
	public void reorder(int[] trans)
	{
		int n = valuesIndex.size();
		for (int i = 0; i < n; ++i)
		{
			int index = valuesIndex.get(i).intValue();
			if (index >= 0)
				valuesIndex.set(i, trans[index]);
		}
	}

	public List<Integer> getValuesIndex()
	{
		return valuesIndex;
	}

	@Override
	public String toString()
	{
		String string = "";
		string += "Name: " + getName() + " values: " + valuesIndex.size();
		string += " map: " + (domain.getValues().size() > 10 ? domain.getValues().subList(0, 10) : domain.getValues());
		return string;
	}
}
