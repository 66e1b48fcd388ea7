/*
 * Gives AbstractRepositoryNodeTreeBuilder a single item tree for the connections folder and turns
 * each CUID into an OlapConnectionItemImpl. It uses the proxy and the logon token of the session
 * passed at construction. Instances come only from newInstance, because the constructor is
 * private.
 */
package com.torvevia.dsl.services.repository.impl;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.serialization.ItemTree;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.repository.item.impl.OlapConnectionItemImpl;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * OLAP connection repository builder.
 */
public class OlapConnectionRepositoryNodeBuilder extends
        AbstractRepositoryNodeTreeBuilder {

    /**
     * Factory method.
     */
    public static RepositoryNodeTreeBuilder newInstance(
            RepositoryProxyInterface repositoryProxyInterface,
            SessionInfo sessionInfo, ManagedSession managedSession) {
        return new OlapConnectionRepositoryNodeBuilder(
                repositoryProxyInterface, sessionInfo, managedSession);
    }

    private OlapConnectionRepositoryNodeBuilder(
            RepositoryProxyInterface repositoryProxyInterface,
            SessionInfo sessionInfo, ManagedSession managedSession) {
        super(repositoryProxyInterface, sessionInfo, managedSession);
    }

    /**
     * Build the repository item of the RepositoryNode.
     * 
     * @param cuid The CUID of the connection
     * @return The OlapConnectionItemImpl of the given CUID
     */
    @Override
    protected OlapConnectionItemImpl buildRepositoryItem(String cuid) {
        // The token is read from the SessionInfo held by the base builder; in browse that session
        // is closed only after build returns.
        return RepositoryItemBuilder.buildOlapConnectionItem(
                getRepositoryProxyInterface(), getSessionInfo().logonToken(),
                cuid);
    }

    /**
     * Get the connection item tree.
     * 
     * @return a map of RepoProxyConstants.Folders and ItemTree
     */
    @Override
    protected HashMap<RepoProxyConstants.Folders, ItemTree> getItemTreeMaps() {
        LinkedHashMap<RepoProxyConstants.Folders, ItemTree> itemTreeMap = new LinkedHashMap<RepoProxyConstants.Folders, ItemTree>();
        // Passes the unspecified root folder id, the CONNECTIONS_FOLDER key and the fixed value
        // 131072 unchanged to getItemTree. A LinkedHashMap is returned through the HashMap type.
        ItemTree itemTree = getItemTree(getUnspecifiedRootFolderId(),
                RepoProxyConstants.Folders.CONNECTIONS_FOLDER.getKey(),
                131072);
        // The single entry is put even when getItemTree returns null.
        itemTreeMap.put(RepoProxyConstants.Folders.CONNECTIONS_FOLDER,
                itemTree);
        return itemTreeMap;
    }
}
