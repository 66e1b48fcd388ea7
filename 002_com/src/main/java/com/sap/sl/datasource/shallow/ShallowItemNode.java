package com.sap.sl.datasource.shallow;

/**
 * A representation of the model object '<em><b>Shallow Item Node</b></em>'.
 * 
 *
 */
public interface ShallowItemNode extends ShallowTreeNode { 
	/**
	 * Returns the item of this shallow item node.
	 * 
	 * @return The item of this shallow item node.
	 * 
	 */
		ShallowBusinessLayerItem getItem();
} // ShallowItemNode
