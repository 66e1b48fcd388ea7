/*
 * Declares one column of a list of values: display and technical names, a data type, a hidden
 * flag, and a key column.
 */
package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.toolkit.DataType;

import org.eclipse.emf.ecore.EObject;

/**
 * @model
 */
public interface LovColumn extends EObject {
	
	/**
	 * @model
	 */
	public String getName();
	public void setName(String name);

	/**
	 * @model
	 */
	public String getTechnicalName();
	public void setTechnicalName(String techicalName);

	/**
	 * @model
	 */
	public LovColumn getKeyColumn();
	/**
	 * A non-containment reference, so it points at a column without owning it.
	 */
	public void setKeyColumn(LovColumn keyColumn);
	
	/**
	 * @model
	 */
	public DataType getType();
	public void setType(DataType type);

	/**
	 * @model
	 */
	public boolean isHidden();
	public void setHidden(boolean hidden);
	
}
