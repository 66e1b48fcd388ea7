/*
 * A tree node that refers to one business layer item.
 */
package com.sap.sl.datasource;

public interface ItemNode extends TreeNode {

	BusinessLayerItem getItem();

	void setItem(BusinessLayerItem value);

} // ItemNode
