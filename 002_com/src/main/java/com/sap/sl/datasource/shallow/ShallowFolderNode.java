package com.sap.sl.datasource.shallow;

/**
 * Folder node of a perspective tree; its children come from
 * PerspectiveLazyLoadingService.getChildren, not from this node.
 */
public interface ShallowFolderNode extends ShallowTreeNode {

	/**
	 * Returns the name of this shallow folder node.
	 * 
	 * @return The name of this shallow folder node.
	 * 
	 */
	public abstract String getName();

	/**
	 * Returns the identifier of this shallow folder node.
	 * 
	 * @return The identifier of this shallow folder node.
	 * 
	 */
	public abstract String getIdentifier();

	/**
	 * Returns the description of this shallow folder node.
	 * 
	 * @return The description of this shallow folder node.
	 * 
	 */
	public abstract String getDescription();

} // ShallowFolderNode
