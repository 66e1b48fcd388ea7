/*
 * Declares the model contract for a table in a legacy universe: its columns, the joins attached to
 * it, its layout box and display state, and lists of object and filter ids marked incompatible
 * with it.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XI Table</b></em>' of a legacy universe.
 */
public interface XITable extends XIEntity {

	EList<XIColumn> getColumns();

	/**
	 * Joins are kept in two lists, split by primary key and foreign key side.
	 */
	EList<XIJoin> getPrimaryKeyJoins();

	EList<XIJoin> getForeignKeyJoins();

	int getAliasId();

	void setAliasId(int newAliasId);

	int getScroll();

	void setScroll(int newScroll);

	String getDerivedTableSQL();

	void setDerivedTableSQL(String newDerivedTableSQL);

	XITableState getTableState();

	void setTableState(XITableState newTableState);

	/**
	 * Layout is held as four separate int edges, not as an aw Rectangle.
	 */
	int getLeftPosition();

	void setLeftPosition(int newLeftPosition);

	int getRightPosition();

	void setRightPosition(int newRightPosition);

	int getBottomPosition();

	void setBottomPosition(int newBottomPosition);

	int getTopPosition();

	void setTopPosition(int newTopPosition);

	int getWeight();

	void setWeight(int newWeight);

	int getNumberOfLines();

	void setNumberOfLines(int newNumberOfLines);

	int getProperties();

	void setProperties(int newProperties);

	EList<Integer> getIncompatibleObjectIds();

	EList<Integer> getIncompatibleFilterIds();

	boolean isInherited();

	void setInherited(boolean newInherited);

	/**
	 * Derived has a getter only, so its value comes from the implementation alone.
	 */
	boolean isDerived();
}
