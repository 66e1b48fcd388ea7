package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.HierarchyType;

/**
 * Shallow hierarchy with its type (flat, level based or parent child) and whether members may be
 * selected from it.
 */
public interface ShallowHierarchy extends ShallowBusinessObject {

	/**
	 * Returns the HierarchyType of this hierarchy. Regular flat, level, parent-child hierarchy.
	 * 
	 * @return The hierarchy type of this hierarchy.
	 *
	 */
	public abstract HierarchyType getType();

	/**
	 * Returns whether member selection is allowed for this business object.
	 * 
	 * @return Whether member selection is allowed for this business object.
	 * 
	 */
	public abstract boolean isAllowsMemberSelection();

} // ShallowHierarchy
