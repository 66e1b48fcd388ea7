package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.parameter.RowValue;

import org.eclipse.emf.common.util.EList;

/**
 * @model
 */
public interface StaticLov extends Lov {

	/**
	 * @model type="com.torvevia.mds.parameter.RowValue"
	 */
	public EList<RowValue> getValues();

	/**
	 * @model containment="true"
	 */	
	public EList<StaticLovRow> getRows();

	
}
