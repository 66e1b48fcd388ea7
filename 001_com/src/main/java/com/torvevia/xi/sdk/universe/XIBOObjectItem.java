/*
 * Declares what XIBOClass, XIBOObject and XIBOCondition share, since all three extend it:
 * visibility flags, a description, the parent class, and for SELECT and WHERE alike an SQL
 * fragment, object references, table ids and aggregate-aware entries.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XIBO Object Item</b></em>' of a legacy universe.
 */
public interface XIBOObjectItem extends XIEntity {

	boolean isPrivate();

	void setPrivate(boolean newPrivate);

	boolean isHidden();

	void setHidden(boolean newHidden);

	String getDescription();

	void setDescription(String newDescription);

	/**
	 * The parent is an XIBOClass, whose getObjects list holds XIBOObjectItem elements, so classes
	 * can nest in classes.
	 */
	XIBOClass getParentClass();

	void setParentClass(XIBOClass newParentClass);

	XISQLFragment getSelectFragment();

	void setSelectFragment(XISQLFragment newSelectFragment);

	XISQLFragment getWhereFragment();

	void setWhereFragment(XISQLFragment newWhereFragment);

	EList<XIReference> getSelectObjectReferences();

	EList<XIReference> getWhereObjectReferences();

	boolean isInherited();

	void setInherited(boolean newInherited);

	/**
	 * Tables are named by Integer ids, and extra tables have a list of their own.
	 */
	EList<Integer> getSelectTables();

	EList<Integer> getWhereTables();

	EList<Integer> getExtraTables();

	EList<XIAggregateAware> getSelectAggregateAwares();

	EList<XIAggregateAware> getWhereAggregateAwares();

	int getCoreUniversePosition();

	void setCoreUniversePosition(int newCoreUniversePosition);

	/**
	 * These return plain strings and have no setters.
	 */
	String getSelect();

	String getWhere();
}
