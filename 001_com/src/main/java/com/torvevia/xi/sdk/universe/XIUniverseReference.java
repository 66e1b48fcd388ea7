package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/** 
 * Represents a CMS infostore object reference.
 */
public interface XIUniverseReference extends EObject {

	/**
	 * Get the infostore id.
	 * @return the infostore id.
	 */
	long getId();
	
	/**
	 * Set the infostore id.
	 * @param value the value of the infostore id.
	 */
	void setId(long value);
	
	/**
	 * Get the infostore name.
	 * @return the infostore name.
	 */
	String getName();
	
	/**
	 * Set the infostore name.
	 * @param value the value of the infostore name.
	 */
	void setName(String value);
	
	/**
	 * Get the infostore path.
	 * @return the infostore path.
	 */
	String getPath();
	
	/**
	 * Set the infostore path.
	 * @param value the value of the infostore path.
	 */
	void setPath(String value);
}
