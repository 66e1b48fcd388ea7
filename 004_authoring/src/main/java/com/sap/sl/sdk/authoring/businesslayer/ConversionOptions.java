package com.sap.sl.sdk.authoring.businesslayer;

/**
 * Settings for converting a universe; BusinessLayerFactory.createConversionOptions makes them with
 * no owner. The date conversion type uses the datafoundation DataType, written fully qualified
 * because this package has its own DataType enum. isOverwritten governs what happens when a
 * universe with the same name already exists.
 */
public interface ConversionOptions {

	/**
	 * Indicates if filters using lists of values and filters referencing other
	 * objects within the universes are converted to prompts.
	 * 
	 * @return
	 */
	public boolean isPromptConverted();

	/**
	 * Sets whether or not filters defined using lists of values and filters
	 * that reference other objects within the universes are converted to prompts.
	 * 
	 * @param value
	 */
	public void setPromptConverted(boolean value);

	/**
	 * Gets the data type of converted date prompts.
	 * 
	 * @return
	 */
	public com.sap.sl.sdk.authoring.datafoundation.DataType getDateConversionType();

	/**
	 * Sets the data type of converted date prompts.
	 * 
	 * @param value
	 */
	public void setDateConversionType(com.sap.sl.sdk.authoring.datafoundation.DataType value);

	/**
	 * Indicates if the microuniverse references are added for the objects
	 * of a converted universe.
	 * 
	 * @return
	 */
	public boolean isCoreUniversesIncluded();

	/**
	 * Sets whether or not references to microuniverse objects are added
	 * for the objects of a converted universe.
	 * 
	 * @param value
	 */
	public void setCoreUniversesIncluded(boolean value);

	/**
	 * Indicates if overwriting is allowed when an existing {@link Universe}
	 * has the same name.
	 * 
	 * @return
	 */
	public boolean isOverwritten();

	/**
	 * Sets if overwriting is allowed when an existing {@link Universe}
	 * has the same name.
	 * 
	 * @param value
	 */
	public void setOverwritten(boolean value);
}
