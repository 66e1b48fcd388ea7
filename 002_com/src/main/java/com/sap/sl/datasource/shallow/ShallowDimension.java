package com.sap.sl.datasource.shallow;

/**
 * Shallow representation of a dimension
 * 
 *
 */
public interface ShallowDimension extends ShallowBusinessObject {

	/**
	 * @return The shallow hierarchy starting with 'active dimension
	 *         hierarchies'. If it is not set, the only hierarchy would be
	 *         'default hierarchy' or the only hierarchy it has.
	 * 
	 */
	public ShallowHierarchy getActiveHierarchy();

} // ShallowDimension
