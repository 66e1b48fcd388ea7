package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Nameable;

import java.util.List;

/**
 * A named subset of the layer's items. The list type admits any BlItem, folders included.
 */
public interface BusinessLayerView extends Identifiable, Nameable {

	/**
	 * Gets the description applied to this business layer view.
	 * 
	 * @return
	 */
	public String getDescription();

	/**
	 * Sets the description applied to this business layer view.
	 * 
	 * @param newDescription
	 */
	public void setDescription(String newDescription);

	/**
	 * Gets the list of business objects included in this business layer view.
	 * 
	 * @return
	 */
	public List<BlItem> getObjects();
}
