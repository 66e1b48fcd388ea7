/*
 * Declares a list-of-values model type that joins the identity, entity, property-bag, hidden and
 * inheritance contracts with its own columns and settings. Columns are a containment list, so each
 * LovColumn has at most one owning Lov, and adding it to another list moves it there. The other
 * members are getter and setter pairs for refresh, search, filtering, editing and hierarchy flags,
 * plus row and time limits.
 */
package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.PropertyBagSupport;

import org.eclipse.emf.common.util.EList;

/**
 * @model
 */
public interface Lov extends Identifiable, Entity, PropertyBagSupport, HiddenSupport, Inheritable {
	/**
	 * @model containment="true"
	 */
	public EList<LovColumn> getColumns();

	/**
	 * @model
	 */
	public boolean isAutomaticRefresh();
	public void setAutomaticRefresh(boolean value);
	
	/**
	 * @model
	 */
	public boolean isSearchOnDatabase();
	public void setSearchOnDatabase(boolean value);
	
	/**
	 * @model
	 */
	public boolean isFilterBeforeUse();
	public void setFilterBeforeUse(boolean value);

	/**
	 * @model
	 */	
	public boolean isMaxRowsEnabled();
	public void setMaxRowsEnabled(boolean value);

	/**
	 * @model
	 */	
	public int getMaxRows();
	/**
	 * A plain int with no range given here; it comes paired with isMaxRowsEnabled, so read both
	 * together.
	 */
	public void setMaxRows(int value);

	/**
	 * @model
	 */	
	public boolean isMaxRetrievalTimeEnabled();
	public void setMaxRetrievalTimeEnabled(boolean value);

	/**
	 * @model
	 */	
	public int getMaxRetrievalTime();
	/**
	 * Like the row limit, paired with an enable flag; no unit or range is stated here.
	 */
	public void setMaxRetrievalTime(int value);

	/**
	 * @model
	 */
	public boolean isHierarchical();
	public void setHierarchical(boolean value);

	/**
	 * @model
	 */
	public boolean isAllowEdit();
	public void setAllowEdit(boolean value);

}
