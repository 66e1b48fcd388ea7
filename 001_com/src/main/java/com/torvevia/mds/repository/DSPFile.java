/*
 * Security profile file that also manages its connection links: it lists them by ConnectionKind
 * and creates or deletes them.
 */
package com.torvevia.mds.repository;

import java.util.List;

public interface DSPFile extends RepositoryFile, SecurityProfile {
	public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind kind);

	void createConnectionLinksTo(final List<ResourceID> connections, final boolean overwriteConnections);

	void deleteConnectionLinksTo(final List<ImmutableRepositoryConnection> connectionsIds);

	void deleteAllConnectionLink();

	public List<Principal> getPrincipalsOptim();
}
