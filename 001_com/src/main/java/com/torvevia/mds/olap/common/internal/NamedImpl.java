package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.common.INamed;

/**
 * Simple implementation of {@link INamed} holding a name.
 * 
 */
public class NamedImpl implements INamed {

	/** Local name */
	private String name;

	/**
	 * Creates a named element.
	 * 
	 * @param name Local name of the element
	 */
	public NamedImpl(String name) {
		// The name is stored as given; a null name is kept and returned unchanged.
		this.name = name;
	}

	/**
	 * This read-only attribute (property) returns the local name of this element.
	 * 
	 * @return The name.
	 */
	public String getName() {
		return name;
	}

}
