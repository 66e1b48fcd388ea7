package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.authoring.commons.BlItemInheritedData;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.Nameable;

/**
 * Base of folders, containers, business objects and filters. The parent is always a BlContainer.
 * getInheritedData narrows the inherited return type to BlItemInheritedData, so callers need no
 * cast. The state is the corruption state read from the business layer, and valid means no
 * problem.
 */
public interface BlItem extends Identifiable, Nameable, Customizable, Inheritable {

	/**
	 * Gets the description of this object.
	 * 
	 * @return
	 */
	public String getDescription();

	/**
	 * Sets the description of this object.
	 * 
	 * @param newDescription
	 */
	public void setDescription(String newDescription);

	/**
	 * Gets the parent of this object.
	 * 
	 * @return
	 */
	public BlContainer getParent();

	/**
	 * <p>Gets the corruption state of this object. The object can be in a different state due to a problem. If all is well,
	 * the object is valid.</p>
	 * 
	 * <p><code>Read from Business Layer</code></p>
	 * 
	 * @return
	 */
	public ItemState getState();

	/**
	 * Sets the corruption state of this object.
	 * 
	 * @param value
	 */
	public void setState(ItemState value);

	/**
	 * Gets the path to this object in terms of a Business Layer.
	 * 
	 * @return
	 */
	public String getPath();

	/**
     * Gets the {@link BlItemInheritedData} instance of this {@link BlItem}. The {@link BlItemInheritedData} class extends the {@link Inheritable} functionality
     * from {@link BlItem} objects. 
     */
	@Override
	public BlItemInheritedData getInheritedData();
}
