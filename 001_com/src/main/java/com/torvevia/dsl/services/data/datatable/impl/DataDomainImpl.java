/*
 * Holds distinct values in insertion order in valuesList, with a TreeMap from each value to its
 * position for lookup. addValue hands out indices and getValue resolves them. checkAndReorder
 * later sorts the list and passes an old-to-new index table to every registered column. cardinal
 * records the size at the last sort, so that work is repeated only when the value count has
 * changed.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class DataDomainImpl<T extends Comparable<T>> implements DataDomain<T>, Serializable
{
	private static final long serialVersionUID = -4564865701253539357L;

	/**
	 * Starts at -1 so the first checkAndReorder always runs, even on an empty domain; clear resets
	 * it to -1.
	 */
	protected int cardinal = -1;

	protected ArrayList<T> valuesList = new ArrayList<T>();

	protected Map<T, Integer> valuesIndex = new TreeMap<T, Integer>();

	protected List<DataColumnDomained<T>> columns = new ArrayList<DataColumnDomained<T>>();

	public void clear()
	{
		this.cardinal = -1;
		valuesList.clear();
		valuesIndex.clear();
	}

	public void reserve(int size)
	{
		valuesList.ensureCapacity(size);
	}

	public int size()
	{
		return valuesList.size();
	}

	public void addColumn(DataColumnDomained<T> col)
	{
		for (DataColumnDomained<T> c : columns)
		{
			if (c == col)
				return;
		}
		columns.add(col);
	}

	public void removeColumn(DataColumnDomained<T> col)
	{
		columns.remove(col);
	}

	/**
	 * Values that the TreeMap finds equal by compareTo share one index. Null is never stored and
	 * maps to -1. Example: adding b, a, b returns 0, 1, 0.
	 */
	public int addValue(T value)
	{
		if (value == null)
			return -1;
		Integer index = valuesIndex.get(value);
		if (index != null)
			return index.intValue();
		int i = valuesList.size();
		valuesList.add(value);
		valuesIndex.put(value, new Integer(i));
		return i;
	}

	public T getValue(int index)
	{
		return (index < 0) ? null : valuesList.get(index);
	}

	@SuppressWarnings("all")
	public void checkAndReorder()
	{
		int size = valuesIndex.size();

		// if the size of valuesIndex has changed, we need to reorder
		if (this.cardinal != size)
		{
			this.cardinal = size;
			// trans[old] = new. Example: values b at 0 and a at 1 sort to a, b, so trans becomes
			// {1, 0} and valuesList becomes [a, b].
			int[] trans = new int[size];
			Set<Map.Entry<T, Integer>> entrySet = valuesIndex.entrySet();
			List<Map.Entry<T, Integer>> entryList = new ArrayList<Map.Entry<T, Integer>>(size);
			for (Map.Entry<T, Integer> entry : entrySet)
				entryList.add(entry);
			Collections.sort(entryList, new Comparator<Map.Entry<T, Integer>>() {
				public int compare(Map.Entry<T, Integer> o1, Map.Entry<T, Integer> o2)
				{
					return o1.getKey().compareTo(o2.getKey());
				}
			});
			for (int i = 0; i < size; i++)
			{
				Map.Entry<T, Integer> entry = entryList.get(i);
				valuesList.set(i, entry.getKey());
				trans[entry.getValue().intValue()] = i;
				// Only existing keys are written here, so the TreeMap's key set is unchanged and
				// only the stored positions move.
				valuesIndex.put(entry.getKey(), i);
			}

			// now, reorder the domain indices in each columns
			for (DataColumnDomained<T> col : columns)
				col.reorder(trans);
		}
	}

	public void serializeOutBegin(DataOutput output) throws IOException
	{
	}

	public void serializeOutEnd(DataOutput output) throws IOException
	{
	}

	public void serializeInBegin(DataInput input) throws IOException
	{
	}

	public void serializeInEnd(DataInput input) throws IOException
	{
	}

	public List<T> getValues()
	{
		return valuesList;
	}
}
