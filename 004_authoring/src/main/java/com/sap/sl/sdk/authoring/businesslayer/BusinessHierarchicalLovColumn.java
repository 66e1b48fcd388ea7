package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.authoring.datafoundation.LovColumn;
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;

/**
 * A column tied to one Dimension. BusinessLayerFactory.createBusinessHierarchicalLovColumn builds
 * it from the LOV and that dimension, and adds it to the LOV.
 */
public interface BusinessHierarchicalLovColumn extends LovColumn {

	/**
	 * Gets the {@link BusinessHierarchicalLov} which contains this column.
	 * 
	 * @return
	 */
	public BusinessHierarchicalLov getBusinessHierarchicalLov();

	/**
	 * Gets the data type of this column.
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

	/**
	 * Gets the associated dimension.
	 * 
	 * @return
	 */
	public Dimension getDimension();

	/**
	 * Sets the associated dimension.
	 * 
	 * @param value
	 */
	public void setDimension(Dimension value);

}
