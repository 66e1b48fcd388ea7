/*
 * Tree node contract that extends TreeNode so children can be added, removed, replaced or inserted
 * by index, and the parent reassigned.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import java.util.Collection;

public interface ModifiableTreeNode<T extends ModifiableTreeNode<?>> extends TreeNode<T>{
	
	Collection<T> getChildren();
	
	void addChild(T child);
	
	void removeChild(TreeNode<?> child);
	
	void removeChild(int index);
	
	void setChild(int index, T child);
	
	void insertChild(T child, int index);
	
	void setParent(ModifiableTreeNode<?> parent);

}
