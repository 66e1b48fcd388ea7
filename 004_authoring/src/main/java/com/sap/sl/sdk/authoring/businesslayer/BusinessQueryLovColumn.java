package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.authoring.datafoundation.LovColumn;
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;

/**
 * Unlike the hierarchical LOV column, it has no Dimension; only its data type can be set.
 */
public interface BusinessQueryLovColumn extends LovColumn {

	/**
	 * Gets the {@link BusinessQueryLov} which contains this column.
	 * 
	 * @return
	 */
	public BusinessQueryLov getBusinessQueryLov();

	/**
	 * Gets the datatype of this column.
	 * 
	 * @return
	 */
	public LovParameterDataType getDataType();

	/**
	 * Sets the datatype of this column.
	 * 
	 * @param value
	 */
	public void setDataType(LovParameterDataType value);

}
