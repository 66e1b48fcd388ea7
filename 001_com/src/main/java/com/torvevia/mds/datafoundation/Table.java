/*
 * Declares a table that is identifiable, an entity and inheritable, with columns, keys, data
 * source, data foundation, weight and delimitation.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Inheritable;

import org.eclipse.emf.common.util.EList;

public interface Table extends Identifiable, Entity, Inheritable {
	/**
	 * No setter exists for this list, so callers change columns through the returned EList itself;
	 * the foreign key list works the same way.
	 */
	EList<Column> getColumns();

	DataSource getDataSource();

	void setDataSource(DataSource value);

	Key getPrimaryKey();

	void setPrimaryKey(Key value);

	Key getSecondaryKey();

	void setSecondaryKey(Key value);

	EList<Key> getForeignKeys();

	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation value);

	boolean isInherited();

	void setInherited(boolean value);

	int getWeight();

	void setWeight(int value);

	byte getDelimitation();

	void setDelimitation(byte value);
}
