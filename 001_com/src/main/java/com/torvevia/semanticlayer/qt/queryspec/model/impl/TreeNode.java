package com.torvevia.semanticlayer.qt.queryspec.model.impl;

/**
 * Tree node with typed children.
 * 
 */
public interface TreeNode<T extends TreeNode<?>> {


	/**
	 * @return the parent node, null for the tree's root
	 */
	public TreeNode<?> getParent(  );

	/**
	 * @return the number of children of this node
	 */
	public int getChildCount(  );

	/**
	 * @return the child positioned at <code>index<code>.
	 */
	public T getChild( int index );

	/**
	 * @return an iterable object to loop through children.
	 */
	public Iterable<T> getChildren(  );


	/**
	 * Returns index of the child that contains aDescendant.<p>
	 * 
	 *  If aDescendant is not a descendant of this node, -1 is returned.
	 * @param aDescendant
	 * @return position of the child that contains aDescendant.
	 */
	public int getChildPosition( TreeNode<?> aDescendant );

}
