/*
 * Editable connection adding a setter for each value that ImmutableRepositoryConnection exposes.
 */
package com.torvevia.mds.repository;

public interface RepositoryConnection extends ImmutableRepositoryConnection {
	public void setUniqueID(String uniqueID);

	public void setID(int id);

	public void setBusinessName(String businessName);

	public void setDescription(String description);

	public void setKind(String kind);
}
