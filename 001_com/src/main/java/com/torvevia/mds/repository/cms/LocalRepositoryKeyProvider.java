/*
 * Supplies one key with id LOCAL_KEY and ACTIVE status, whose authority depends on how the
 * instance was built: a fixed Publisher authority, a given cluster name, or the session's cluster
 * name, optionally paired with the cluster cuid. Constructors record the action, session and
 * cluster data and build a first key wrapper. retrieveKeyById rebuilds that wrapper from the
 * action on every call, while getActiveKey reuses whatever wrapper is current; both call generate
 * before returning it. The cluster cuid is read lazily from the InfoStore through the session and
 * cached, so the query runs at most once per successful lookup.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.AbstractRepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

/**
 * A RepositoryKeyProvider implementation for the local cluster. Also used for
 * LCM and Repoproxy key retrieval.
 */
public class LocalRepositoryKeyProvider extends AbstractRepositoryKeyProvider {
    private static final long serialVersionUID = 1L;
    private static final ILogger LOGGER = LoggerManager.getLogger(LocalRepositoryKeyProvider.class);

    /**
     * May be null; the constructors then fall back to the Publisher authority, and retrieveKeyById
     * keeps the caller's authority for actions other than LCM and REPOPROXY.
     */
    private IEnterpriseSession session;
    /**
     * Set only by the REPOPROXY constructor; retrieveKeyById rebuilds the authority from it for
     * that action.
     */
    private String cluster;
    /**
     * Cache for getClusterCuid; stays null until a constructor supplies it or the first InfoStore
     * query fills it.
     */
    private String clusterCuid = null;

    /**
     * Creates a LocalRepositoryKeyProvider using the given parameters
     * 
     * @param action
     *            identifies the usage for this instance of LocalRepositoryKeyProvider
     */
    public LocalRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("LocalRepositoryKeyProvider");
        this.action = action;
        // With no session there is no cluster name to use, so the authority defaults to Publisher.
        this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "LOCAL_KEY", KeyStatus.ACTIVE);
    }
    
    /**
     * Creates a LocalRepositoryKeyProvider using the given parameters
     * 
     * @param cluster
     *            the name of the cluster
     */
    public LocalRepositoryKeyProvider(String cluster) {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("LocalRepositoryKeyProvider REPOPROXY");
        this.action = RepositoryKeyProvider.KeyProviderAction.REPOPROXY;
        this.cluster = cluster;
        this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(cluster), "LOCAL_KEY", KeyStatus.ACTIVE);
    }
    
    /**
     * Creates a LocalRepositoryKeyProvider using the given parameters
     * 
     * @param action
     *            identifies the usage for this instance of LocalRepositoryKeyProvider
     * @param session
     *            an active session to the repository
     */
    public LocalRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction action, IEnterpriseSession session) {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("LocalRepositoryKeyProvider " + action);
        this.action = action;
        this.session = session;
        if (session != null) {
            // Only the cluster name is used here, so no InfoStore query is made.
            this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(session.getClusterName()), "LOCAL_KEY", KeyStatus.ACTIVE);
        } else {
            this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "LOCAL_KEY", KeyStatus.ACTIVE);
        }
    }

    /**
     * Creates a LocalRepositoryKeyProvider using the given parameters
     * 
     * @param action
     *            identifies the usage for this instance of LocalRepositoryKeyProvider
     * @param session
     *            an active session to the repository
     * @param clusterCuid
     *            the cluster cuid
     */
    public LocalRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction action, IEnterpriseSession session, String clusterCuid) {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("LocalRepositoryKeyProvider " + action + " cuid");
        this.action = action;
        this.session = session;
        this.clusterCuid = clusterCuid;
        if (session != null) {
            // The cuid comes from the caller, so getClusterCuid will return it later without
            // querying.
            this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(session.getClusterName(), clusterCuid), "LOCAL_KEY", KeyStatus.ACTIVE);
        } else {
            this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "LOCAL_KEY", KeyStatus.ACTIVE);
        }
    }

    /**
     * Creates a LocalRepositoryKeyProvider using the given session
     * 
     * @param session
     *            an active session to the repository
     */
    public LocalRepositoryKeyProvider(IEnterpriseSession session) {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("LocalRepositoryKeyProvider just session");
        this.session = session;
        this.action = RepositoryKeyProvider.KeyProviderAction.AUTHORING;
        if (session != null) {
            // clusterCuid is still null at this point, so building an instance with a session runs
            // the InfoStore query during construction.
            this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(session.getClusterName(), getClusterCuid()), "LOCAL_KEY", KeyStatus.ACTIVE);
        } else {
            this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "LOCAL_KEY", KeyStatus.ACTIVE);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId) throws ArchiveException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("retrieveKeyById");
        // Special case for LCM and Repoproxy
        if (this.action == RepositoryKeyProvider.KeyProviderAction.LCM) {
            this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(this.session.getClusterName()), "LOCAL_KEY", KeyStatus.ACTIVE);
        } else if (this.action == RepositoryKeyProvider.KeyProviderAction.REPOPROXY) {
            this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(this.cluster), "LOCAL_KEY", KeyStatus.ACTIVE);
        } else if ("Publisher".equals(authority.getName()) || this.session == null) {
            this.keyWrapper = new KeyWrapper(authority, "LOCAL_KEY", KeyStatus.ACTIVE, null);
        } else {
            // Uses the cluster name plus the cached cuid, or the queried cuid on the first call.
            this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(this.session.getClusterName(), getClusterCuid()), "LOCAL_KEY", KeyStatus.ACTIVE);
        }

        // LOCAL_KEY is the only id accepted; the wrapper has already been replaced above even when
        // the id is rejected.
        if ("LOCAL_KEY".equals(keyId)) {
            generate();
            return this.keyWrapper;
        } else {
            throw new RuntimeException("Bad Encryption");
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public KeyWrapper getActiveKey() {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("retrieveActiveKey");
        // Returns the wrapper from the constructor or from the most recent retrieveKeyById call.
        generate();
        return this.keyWrapper;
    }

    /**
     * Returns the cluster cuid, querying the InfoStore for it once if it is not known yet.
     */
    private String getClusterCuid() {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("getClusterCuid");
        if (clusterCuid != null) {
            return clusterCuid;
        } else {
            try {
                String query = Queries.selectClusterGuid;
                IInfoStore infostore = (IInfoStore) session.getService("InfoStore");
                IInfoObjects col = infostore.query(query);
                // Exactly one cluster object must come back; zero or several results raise a
                // RuntimeException and leave the cache null.
                if (col.size() != 1) {
                    LOGGER.error("RepositoryImpl.getSystemInfo(): can't access cluster InfoObject ");
                    throw new RuntimeException("RepositoryImpl.getSystemInfo(): can't access cluster InfoObject ");
                }
                IInfoObject obj = (IInfoObject) col.get(0);
                // Caching the GUID lets later calls return at the first branch.
                clusterCuid = obj.getGUID();
                return clusterCuid;
            } catch (SDKException e) {
                // The failure is logged only when debug is enabled, but it is always rethrown
                // wrapped in NestedException.
                if (LOGGER.isDebugEnabled())
                    LOGGER.error("RepositoryImpl.getSystemInfo(): fail while reading cluster InfoObject ", e);
                throw new NestedException("RepositoryImpl.getSystemInfo(): can't access cluster InfoObject ", e);
            }
        }
    }
}
