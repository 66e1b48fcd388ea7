package com.sap.sl.sdk.authoring.connection;

/**
 * This class serves to define a connection parameter. A parameter is represented
 * by a name. Its value is returned as a string.
 *
 */
public interface ConnectionParameter {
	/**
	 * Gets the name of this object.
	 *
	 * @return name of this object
	 */
	public abstract String getName();

	/**
	 * Gets the parameter value. If a conversion is needed, the value is provided
	 * by its string representation. If the parameter value has not been set, the
	 * default value returned is <i>null</i>.
	 *
	 * @return the parameter value, or <i>null</i> if it has not been set.
	 */
	public abstract String getValue();

	
	/**
	 * Sets the parameter value, or reset the parameter value to 
	 * its default.
	 *
	 * @param value the value of the parameter. If <i>null</i>, 
	 * reset the parameter value to its default.
	 *
	 */
	public abstract void setValue(String value);
}
