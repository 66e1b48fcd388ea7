package com.sap.sl.sdk.authoring.connection;

import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.SlResource;

/**
 * This class serves to define the common elements of generic connections. A
 * connection defines how information stored in a datasource is retrieved.
 *
 */
public interface Connection extends SlResource, Nameable {
	/**
	 * Gets the name of this object.
	 *
	 * @return name of this object
	 */
	@Override
	public abstract String getName();

	/**
	 * Sets the name for this object.
	 *
	 * @param name
	 *            name to set for this object
	 */
	@Override
	public abstract void setName(String name);

	/**
	 * The description is kept separately from the name.
	 */
	public abstract String getDescription();

	public abstract void setDescription(String description);
}
