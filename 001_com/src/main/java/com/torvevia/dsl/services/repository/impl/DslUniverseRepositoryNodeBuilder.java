/*
 * Gives AbstractRepositoryNodeTreeBuilder a single item tree for the universes folder and turns
 * each CUID into a DslUniverseItemImpl. It uses the proxy and the logon token of the session
 * passed at construction. Instances come only from newInstance, because the constructor is
 * private.
 */
package com.torvevia.dsl.services.repository.impl;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.serialization.ItemTree;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.repository.item.impl.DslUniverseItemImpl;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * DSL universe repository builder.
 */
public class DslUniverseRepositoryNodeBuilder extends
        AbstractRepositoryNodeTreeBuilder {

    /**
     * Factory method.
     */
    public static RepositoryNodeTreeBuilder newInstance(
            RepositoryProxyInterface repositoryProxyInterface,
            SessionInfo sessionInfo, ManagedSession managedSession) {
        return new DslUniverseRepositoryNodeBuilder(repositoryProxyInterface,
                sessionInfo, managedSession);
    }

    private DslUniverseRepositoryNodeBuilder(
            RepositoryProxyInterface repositoryProxyInterface,
            SessionInfo sessionInfo, ManagedSession managedSession) {
        super(repositoryProxyInterface, sessionInfo, managedSession);
    }

    /**
     * Build the repository item of the RepositoryNode.
     * 
     * @param cuid
     *            The CUID of the Universe
     * @return The DslUniverseItemImpl of the given CUID
     */
    @Override
    protected DslUniverseItemImpl buildRepositoryItem(String cuid) {
        // The token is read from the SessionInfo held by the base builder; in browse that session
        // is closed only after build returns.
        return RepositoryItemBuilder.buildDslUniverseItem(
                getRepositoryProxyInterface(), getSessionInfo().logonToken(),
                cuid);
    }

    /**
     * Get the universe item tree.
     * 
     * @return a map of RepoProxyConstants.Folders and ItemTree
     */
    @Override
    protected HashMap<RepoProxyConstants.Folders, ItemTree> getItemTreeMaps() {
        // Passes the unspecified root folder id, the UNIVERSES_FOLDER key and the fixed value 4096
        // unchanged to getItemTree. A LinkedHashMap is returned through the HashMap type.
        LinkedHashMap<RepoProxyConstants.Folders, ItemTree> itemTreeMap = new LinkedHashMap<RepoProxyConstants.Folders, ItemTree>();
        ItemTree itemTree = getItemTree(getUnspecifiedRootFolderId(),
                RepoProxyConstants.Folders.UNIVERSES_FOLDER.getKey(),
                4096);
        // The single entry is put even when getItemTree returns null.
        itemTreeMap.put(RepoProxyConstants.Folders.UNIVERSES_FOLDER, itemTree);
        return itemTreeMap;
    }
}
