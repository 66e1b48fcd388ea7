/*
 * Gives AbstractRepositoryNodeTreeBuilder item trees for the inbox, favorites and public folders
 * and turns each CUID into a PQueryItemImpl. It uses the proxy and the logon token of the session
 * passed at construction. Folders whose tree comes back null are logged and left out. Instances
 * come only from newInstance, because the constructor is private.
 */
package com.torvevia.dsl.services.repository.impl;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.serialization.ItemTree;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.repository.item.impl.PQueryItemImpl;
import com.sap.tracelog.TraceLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * PQuery repository node builder.
 */
public class PQueryRepositoryNodeBuilder extends
        AbstractRepositoryNodeTreeBuilder {

    /**
     * Factory method.
     */
    public static RepositoryNodeTreeBuilder newInstance(
            RepositoryProxyInterface repositoryProxyInterface,
            SessionInfo sessionInfo, ManagedSession managedSession) {
        return new PQueryRepositoryNodeBuilder(repositoryProxyInterface,
                sessionInfo, managedSession);
    }

    private PQueryRepositoryNodeBuilder(
            RepositoryProxyInterface repositoryProxyInterface,
            SessionInfo sessionInfo, ManagedSession managedSession) {
        super(repositoryProxyInterface, sessionInfo, managedSession);
    }

    /**
     * Build the repository item of the RepositoryNode.
     * 
     * @param cuid The CUID of the PQuery
     * @return The PQueryItemImpl of the given CUID
     */
    @Override
    protected PQueryItemImpl buildRepositoryItem(String cuid) {
        // The token is read from the SessionInfo held by the base builder; in browse that session
        // is closed only after build returns.
        return RepositoryItemBuilder.buildPQueryItem(
                getRepositoryProxyInterface(), getSessionInfo().logonToken(),
                cuid);
    }

    /**
     * Get the 3 folders item trees (inbox, favorites and public)
     * 
     * @return a map of RepoProxyConstants.Folders and ItemTree
     */
    @Override
    protected HashMap<RepoProxyConstants.Folders, ItemTree> getItemTreeMaps() {
        // A LinkedHashMap keeps the folders in insertion order: inbox, then favorites, then
        // public.
        LinkedHashMap<RepoProxyConstants.Folders, ItemTree> itemTreeMap = new LinkedHashMap<RepoProxyConstants.Folders, ItemTree>();
        RepoProxyConstants.Folders[] folderTypes = new RepoProxyConstants.Folders[] {
                RepoProxyConstants.Folders.INBOXES_FOLDER,
                RepoProxyConstants.Folders.FAVORITE_FOLDER,
                RepoProxyConstants.Folders.PUBLIC_FOLDER };
        for (RepoProxyConstants.Folders folderType : folderTypes) {
            // Each folder uses the same unspecified root id and passes the fixed value 524288
            // unchanged as the third argument.
            ItemTree itemTree = getItemTree(getUnspecifiedRootFolderId(),
                    folderType.getKey(), 524288);
            // A null tree is logged as a warning and skipped, so the map holds zero to three
            // entries and never a null value. Example: if only the favorites call returns null,
            // the map holds inbox then public.
            if (null == itemTree) {
                TraceLog
                        .Warning("itemTree returned by RepoProxy is null for folder %s. Skipping this itemTree while browsing pQueries",
                                new Object[] { folderType });
            } else {
                itemTreeMap.put(folderType, itemTree);
            }
        }
        return itemTreeMap;
    }

    /**
     * Carries the given CUID as the single message parameter of the
     * QUERY_VIEW_TYPE_NOT_FOUND_IN_PQUERY_RESOURCE key.
     */
    public static final class QueryViewTypeNoFoundInPQueryResourceException
            extends BaseRuntimeException {
        /** Serial version UID. */
        private static final long serialVersionUID = 1L;

        public QueryViewTypeNoFoundInPQueryResourceException(String cuid) {
            super(Messages.QUERY_VIEW_TYPE_NOT_FOUND_IN_PQUERY_RESOURCE,
                    new Serializable[] { cuid });
        }
    }
}
