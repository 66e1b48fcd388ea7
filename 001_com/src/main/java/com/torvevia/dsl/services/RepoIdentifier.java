package com.torvevia.dsl.services;

/**
 * To be implemented by objects identified in the repository by both their identifier and their path.
 */
public interface RepoIdentifier {

	/**
	 * Retrieve the identifier for the element
	 * @return the identifier.
	 */	
	public abstract String getIdentifier();
	
	/**
	 * Retrieve the folder and name path for the element
	 * @return the folder and name path.
	 */	
	public abstract String getPath();
	
	/**
	 * Whether the element supports path.
	 */	
	public abstract boolean supportsPath();
	
}
