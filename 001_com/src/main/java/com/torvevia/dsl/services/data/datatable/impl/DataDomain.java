/*
 * Contract for a pool of distinct values shared by DataColumnDomained columns. Each value is
 * addressed by an int index, and the pool can be re-sorted while its registered columns are kept
 * in step.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import java.util.List;

public interface DataDomain<T extends Comparable<T>>
{
	public void addColumn(DataColumnDomained<T> col);

	public void removeColumn(DataColumnDomained<T> col);

	public void reserve(int size);

	public int addValue(T value);

	public T getValue(int index);

	public Class<?> getDataType();

	public int size();

	public void checkAndReorder();

	public List<T> getValues();
}
