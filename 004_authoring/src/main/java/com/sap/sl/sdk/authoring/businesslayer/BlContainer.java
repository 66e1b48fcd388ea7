package com.sap.sl.sdk.authoring.businesslayer;

import java.util.List;

/**
 * A child's index in getChildren is its position in the container, so list order matters.
 */
public interface BlContainer extends BlItem {

	/**
	 * <p>Gets the list of objects contained in this folder. The index of the object in the list is also the
	 * position of the object in the folder.</p>
	 * 
	 * <p><code>Note:</code> The contained objects are {@link BlItem}s.</p>
	 * 
	 * @return
	 */
	public List<BlItem> getChildren();
}
