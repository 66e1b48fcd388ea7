package com.torvevia.dsl.commons.resource;

/**
 * An object that can be closed without declaring checked exceptions.
 * <p>
 * Subinterfaces can declare a specific return type and/or throw specific exceptions
 */
public interface CloseableObject {
	/**
	 * Closes this object.
	 * 
	 * @throws RuntimeException
	 */
	void close();
}
