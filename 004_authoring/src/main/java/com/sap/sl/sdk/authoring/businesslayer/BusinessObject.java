package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.authoring.datafoundation.LovColumn;

/**
 * A business layer item that carries query behavior. getSelect and getWhere are deprecated, and
 * the binding has a getter only. The three usable flags are independent, so an object can appear
 * in results but not in conditions or sorts. The associated list of values is a single LovColumn,
 * not a whole Lov. A separate flag enables it, so it can stay set while disabled. The display
 * format holds a DataFormat, a date-time or number format created by BusinessLayerFactory.
 */
public interface BusinessObject extends BlItem {

	/**
	 * Gets the select statement.
	 * 
	 * @return
	 */
	@Deprecated
	public String getSelect();

	/**
	 * Sets the select statement.
	 * 
	 * @param value
	 */
	@Deprecated
	public void setSelect(String value);

	/**
	 * Gets the where statement.
	 * 
	 * @return
	 */
	@Deprecated
	public String getWhere();

	/**
	 * Sets the where statement.
	 * 
	 * @param value
	 */
	@Deprecated
	public void setWhere(String value);

	/**
	 * Gets the access level.
	 * 
	 * @return
	 */
	public AccessLevel getAccessLevel();

	/**
	 * Sets the access level.
	 * 
	 * @param value
	 */
	public void setAccessLevel(AccessLevel value);

	/**
	 * Gets the binding of this business object.
	 * 
	 * @return
	 */
	public Binding getBinding();

	/**
	 * Gets the data type of this business object.
	 * 
	 * @return
	 */
	public DataType getDataType();

	/**
	 * Sets the data type of this business object.
	 * 
	 * @param value
	 */
	public void setDataType(DataType value);

	/**
	 * Indicates if this business object is usable in query results.
	 * 
	 * @return
	 */
	public boolean isUsableInResults();

	/**
	 * Sets whether or not this business object is usable in query results.
	 * 
	 * @param value
	 */
	public void setUsableInResults(boolean value);

	/**
	 * Indicates if this business object is usable in query prompts.
	 * 
	 * @return
	 */
	public boolean isUsableInConditions();

	/**
	 * Sets whether or not this business object is usable in query prompts.
	 * 
	 * @param value
	 */
	public void setUsableInConditions(boolean value);

	/**
	 * Indicates if this business object is usable in query sorts.
	 * 
	 * @return
	 */
	public boolean isUsableInSort();

	/**
	 * Sets whether or not this business object is usable in query sorts.
	 * 
	 * @param value
	 */
	public void setUsableInSort(boolean value);

	/**
	 * Gets the associated {@link LovColumn} object.
	 * 
	 * @return
	 */
	public LovColumn getAssociatedLov();

	/**
	 * Sets the associated {@link LovColumn} object.
	 * 
	 * @param value
	 */
	public void setAssociatedLov(LovColumn value);

	/**
	 * Indicates the associated list of values for this business object is enabled.
	 * 
	 * @return
	 */
	public boolean isAssociatedLovEnabled();

	/**
	 * Sets whether the associated list of values for this business object is enabled.
	 * 
	 * @param enable
	 */
	public void setAssociatedLovEnabled(boolean enable);

	/**
	 * <p>Gets the display format of this business object.</p>
	 * 
	 * <p>See {@link DateTimeFormat} and {@link NumberFormat}.</p>
	 * 
	 * @return
	 */
	public DisplayFormat getDisplayFormat();

	/**
	 * Gets the technical information on the performance cost of a business object.
	 * 
	 * @return
	 */
	public String getTechnicalInformation();

	/**
	 * Sets the technical information on the performance cost of a business object.
	 * 
	 * @param value
	 */
	public void setTechnicalInformation(String value);

	/**
	 * Gets the column mapping.
	 * 
	 * @return
	 */
	public String getMapping();

	/**
	 * Sets the column mapping.
	 * 
	 * @param newMapping
	 */
	public void setMapping(String newMapping);

	/**
	 * Gets the description of lineage information for this business object.
	 * 
	 * @return
	 */
	public String getLineage();

	/**
	 * Set the description of lineage information for this business object.
	 * 
	 * @param value
	 */
	public void setLineage(String value);
}
