/*
 * Read-only view of a repository connection's identifiers, name, description and kind.
 */
package com.torvevia.mds.repository;

public interface ImmutableRepositoryConnection {
	public String getUniqueID();

	public int getID();

	public String getBusinessName();

	public String getDescription();

	public String getKind();
}
