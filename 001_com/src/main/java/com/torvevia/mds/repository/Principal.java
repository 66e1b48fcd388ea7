/*
 * Adds setters for each ImmutablePrincipal value, making a principal editable.
 */
package com.torvevia.mds.repository;

public interface Principal extends ImmutablePrincipal {
	public void setUniqueID(String uniqueID);

	public void setID(int id);
	
	public void setBusinessName(String businessName);

	public void setDescription(String description);

	public void setKind(String cuid);
}
