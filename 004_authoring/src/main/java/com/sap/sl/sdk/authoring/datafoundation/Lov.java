package com.sap.sl.sdk.authoring.datafoundation;

import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.Nameable;

/**
 * The <em>List of Values</em> list of values used in converted or native universes. They are meant for multivalued
 * {@link Parameter parameter}, in order to propose one or multiple selected value as answer to the user.<br>
 * <br>
 * A <code>lov</code> is composed of the following properties:
 * <ul>
 * <li><code>lovId</code>: an id of the <code>lov</code> associated to one of its lovColumns</li>
 * <li><code>lovColumnId</code>: id of the <code>lovColumn</code></li>
 * <li><code>name</code>: name of the <code>lov</code></li>
 * <li><code>desciption</code>: description of the <code>lov</code></li>
 * </ul>
 * 
 * @see LovColumn
 * @see CustomProperty
 */
public interface Lov extends Identifiable, Nameable, Inheritable {
	
	/**
	 * Gets the lov description. This description may include
	 * information that is useful to the user.
	 * 
	 * @return the description of the lov.
	 */
	public String getDescription();
	
	/**
	 * Sets the <code>lov</code> description. This description may include some
	 * information that is useful to the user.
	 * 
	 * @param description A string that indicates the description.
	 */
	public void setDescription(String description);
	
	/**
	 * Verify if the Lov object is visible in the SAP Universe Builder UI.
	 * 
	 * @return true if the object is hidden, false otherwise.
	 */
	public boolean isHidden();
	
	/**
	 * Make the {@link Lov} hidden.
	 * 
	 * @param isHidden A boolean that make the {@link Lov}.
	 */
	public void setHidden( boolean isHidden );
}
