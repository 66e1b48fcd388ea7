package com.torvevia.dsl.commons.resource;

/**
 * Abstraction of all objects that have a name
 */
public interface NamedObject {
	/**
	 * Get object name
	 * 
	 * @return the name
	 */
	String getName();
}
