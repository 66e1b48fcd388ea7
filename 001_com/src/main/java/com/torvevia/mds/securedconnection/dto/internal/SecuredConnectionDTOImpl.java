package com.torvevia.mds.securedconnection.dto.internal;

/**
 * Base of the secured connection transfer objects: the name of the connection.
 */
public abstract class SecuredConnectionDTOImpl {

	/**
	 * The name is neither checked nor copied, so null is kept as given.
	 */
	private String name;

	public SecuredConnectionDTOImpl(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}
}
