package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.DataSourceElement;

import java.util.List;

/**
 * Shallow representation of a drillPath
 * 
 *
 */
public interface ShallowDrillPath extends DataSourceElement {

	/**
	 * Returns the dimensions of this shallow drill path.
	 * 
	 * @return The dimensions of this shallow drill path.
	 * 
	 */
	List<ShallowBusinessObjectReference> getDimensions();
}
