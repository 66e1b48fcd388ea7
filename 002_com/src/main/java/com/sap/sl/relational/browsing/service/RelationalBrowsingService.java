/*
 * Declares how relational sources are browsed through a session. A session is opened from a
 * connection specification or from a repository connection item. It is then passed to every query:
 * listing root nodes, listing a node's children, checking whether table search is supported, and
 * searching tables by schema and pattern. closeSession ends the session.
 */
package com.sap.sl.relational.browsing.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.Table;
import com.sap.sl.repository.item.RelationalConnectionItem;

import java.util.List;

/**
 * Provides services for the browsing of relational resources.
 */
public interface RelationalBrowsingService extends ManagedService {
    RelationalBrowsingSession openSession(ConnectionSpecification connection);

    RelationalBrowsingSession openSession(RelationalConnectionItem itemToOpen);

    void closeSession(RelationalBrowsingSession session);

    List<Node> getChildNodes(RelationalBrowsingSession session,
            Node parent);

    List<Node> getRootNodes(RelationalBrowsingSession session);

    boolean isSearchTableSupported(RelationalBrowsingSession session);

    List<Table> searchTables(RelationalBrowsingSession session,
            String schemaName, String tablePattern, boolean namesIncludeType);
}
