/*
 * Repository file exposing a connection CUID and a query view string.
 */
package com.torvevia.mds.repository;

public interface PQueryFile extends RepositoryFile {
	public String getConnectionCUID();

	public String getQueryView();

}
