/*
 * Declares the model contract for a join in a legacy universe: the table ids and column names it
 * links, its SQL expression fragment, outer type, cardinality and ANSI-92 level enums, boolean
 * flags and per-table column mappings.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XI Join</b></em>' of a legacy universe.
 */
public interface XIJoin extends XIEntity {

	EList<Integer> getTableIds();

	EList<String> getColumnNames();

	int getFilterLevel();

	void setFilterLevel(int newFilterLevel);

	/**
	 * Primary and foreign table ids are boxed Integer, so either can hold null, unlike the int
	 * filter level.
	 */
	Integer getPrimaryTableId();

	void setPrimaryTableId(Integer newPrimaryTableId);

	Integer getForeignTableId();

	void setForeignTableId(Integer newForeignTableId);

	EList<String> getFields();

	XISQLFragment getSqlExpression();

	void setSqlExpression(XISQLFragment newSqlExpression);

	XIOuterType getOuterType();

	void setOuterType(XIOuterType newOuterType);

	XICardinality getCardinality();

	void setCardinality(XICardinality newCardinality);

	boolean isShortcut();

	void setShortcut(boolean newShortcut);

	XIAnsi92Level getAnsi92Level();

	void setAnsi92Level(XIAnsi92Level newAnsi92Level);

	boolean isRegular();

	void setRegular(boolean newRegular);

	/**
	 * List features have no setter; callers add to or clear the returned list in place.
	 */
	EList<XIColumnMapping> getColumnMappings();

	EList<Integer> getAnsi92FromObjectIds();
}
