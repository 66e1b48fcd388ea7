/*
 * Serves read requests for repository items through a repository proxy. Each call opens its own
 * short-lived proxy session, builds the result through RepositoryItemBuilder or a node-tree
 * builder, and closes the session in a finally block. Every item lookup first checks that the info
 * is a CmsItemInfo with a CUID or a path. A session is opened in one of two ways. Without the
 * CONFIG_NAME session property, it reuses the managed session's logon token and CMS name. With it,
 * it sends the serialized session in the mode the subclass supplies. Writes and the
 * business-variant, relational-connection and UNV-universe reads always throw
 * UnknownRepositoryItemActionException, and the nested exceptions wrap failures with keys from
 * Messages.
 */
package com.torvevia.dsl.services.repository.impl;

import com.bo.RepositoryProxyInterface.RepositoryProxyFactory;
import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.UnvUniverseItem;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;
import com.sap.sl.repository.service.RepositoryService;
import com.sap.sl.repository.service.exception.RepositoryServiceException.UnknownRepositoryItemActionException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This repository service works on top of the RepositoryProxy. In order to
 * chain the login to get a session on the RepositoryProxy side, this service
 * received information from the parent session (which is the SL Enterprise
 * Session).
 */
public abstract class AbstractRepositoryService extends AbstractManagedService
        implements RepositoryService {

    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

    /**
     * Key of the session property whose value, if non-empty, moves openRepositoryProxySession from
     * logon-token chaining to the serialized-session branch and is sent as the domain.
     */
    private static final String CONFIG_NAME = "CONFIG_NAME";
    /**
     * getHostName keeps the name up to the first HOST_DELIMITER and appends everything from the
     * first PORT_DELIMITER onward.
     */
    private static final String HOST_DELIMITER = ".";
    private static final String PORT_DELIMITER = ":";
    /**
     * Suffix searched for in the configuration name in session mode 6; the name is cut at its
     * first occurrence.
     */
    private static final String OFFLINE_TAG = " (Offline";
    /**
     * Sent as the application name, and only in the CONFIG_NAME branch of
     * openRepositoryProxySession.
     */
    private static final String REPO_PROXY_APPLICATION_NAME = "WebIntelligence";

    /**
     * Opens one proxy session and hands it, with the managed session, to the builder that
     * RepositoryNodeTreeBuilderFactory picks for the type. That builder appends nodes to the list,
     * and the session is closed in finally. If the open throws, sessionInfo stays null and nothing
     * is closed. If building throws, the session is still closed and no list is returned.
     */
    public List<RepositoryNode> browse(RepoItemType type) {
        List<RepositoryNode> nodes = new ArrayList<RepositoryNode>();
        RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory
                .getFactory().getRepoProxyInterface();
        SessionInfo sessionInfo = null;
        try {
            sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            RepositoryNodeTreeBuilder builder = RepositoryNodeTreeBuilderFactory.INSTANCE
                    .createBuilder(type, repositoryProxyInterface, sessionInfo,
                            getServiceContext().getSession());
            builder.build(nodes);
        } finally {
            if (sessionInfo != null) {
                closeRepositoryProxySession(repositoryProxyInterface,
                        sessionInfo);
            }
        }
        return nodes;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.sap.sl.repository.service.RepositoryService#browse(com.sap.sl.repository.item.RepositoryBrowsingCriterion)
     */
    @Override
    public List<RepositoryNode> browse(RepositoryBrowsingCriterion criterion) {
        // Only the criterion's item type reaches browse; nothing else in the criterion is read.
        RepoItemType itemType = criterion.getItemType();
        return browse(itemType);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.sap.sl.repository.service.RepositoryService#getItem(com.sap.sl.repository.item.info.RepositoryItemInfo)
     */
    @Override
    public RepositoryItem getItem(RepositoryItemInfo repositoryItemInfo) {
        // Validation runs before any proxy session is opened, so bad info fails without contacting
        // the proxy.
        CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

        RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory
                .getFactory().getRepoProxyInterface();
        String logonToken = null;
        try {
            // Tries the item as an OLAP connection first, then as a PQuery; the first non-null
            // result is returned, and null means neither builder produced an item.
            SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();

            OlapConnectionItem olapConnectionItem = RepositoryItemBuilder
                    .buildOlapConnectionItem(repositoryProxyInterface,
                            logonToken, cmsItemInfo);
            if (olapConnectionItem != null) {
                return olapConnectionItem;
            }

            PQueryItem pQueryItem = RepositoryItemBuilder.buildPQueryItem(
                    repositoryProxyInterface, logonToken, cmsItemInfo);
            if (pQueryItem == null)
                return null;
            return pQueryItem;

        } finally {
            // The token is assigned only after the open succeeded, so a failed open skips the
            // close. An exception thrown by the close replaces whatever the try block returned or
            // threw.
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface,
                        logonToken);
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.sap.sl.repository.service.RepositoryService#getDslUniverseItem(com.sap.sl.repository.item.info.RepositoryItemInfo)
     */
    @Override
    public DslUniverseItem getDslUniverseItem(
            RepositoryItemInfo repositoryItemInfo) {
        // Same open, build, close sequence as getItem, but only the DSL universe builder is tried;
        // its result, null included, is returned after the session is closed.
        CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

        RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory
                .getFactory().getRepoProxyInterface();
        DslUniverseItem dslUniverseItem = null;
        String logonToken = null;

        try {
            SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();
            dslUniverseItem = RepositoryItemBuilder.buildDslUniverseItem(
                    repositoryProxyInterface, logonToken, cmsItemInfo);
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface,
                        logonToken);
            }
        }
        return dslUniverseItem;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.sap.sl.repository.service.RepositoryService#getOlapConnectionItem(com.sap.sl.repository.item.info.RepositoryItemInfo)
     */
    @Override
    public OlapConnectionItem getOlapConnectionItem(
            RepositoryItemInfo repositoryItemInfo) {
        // Unlike getItem, no PQuery fallback: a null OLAP build is returned as null.
        CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

        RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory
                .getFactory().getRepoProxyInterface();
        OlapConnectionItem olapConnectionItem = null;
        String logonToken = null;

        try {
            SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();
            olapConnectionItem = RepositoryItemBuilder.buildOlapConnectionItem(
                    repositoryProxyInterface, logonToken, cmsItemInfo);
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface,
                        logonToken);
            }
        }
        return olapConnectionItem;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.sap.sl.repository.service.RepositoryService#getPQueryItem(com.sap.sl.repository.item.info.RepositoryItemInfo)
     */
    @Override
    public PQueryItem getPQueryItem(RepositoryItemInfo repositoryItemInfo) {
        CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

        RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory
                .getFactory().getRepoProxyInterface();
        String logonToken = null;
        try {
            SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();
            // The return happens inside try, so finally closes the session before the value
            // reaches the caller.
            return RepositoryItemBuilder.buildPQueryItem(
                    repositoryProxyInterface, logonToken, cmsItemInfo);
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface,
                        logonToken);
            }
        }
    }

    /**
     * The repository proxy reads connections, PQueries and DSL universes only: business variants,
     * relational connection items, UNV universe items and item writes are refused with
     * UnknownRepositoryItemActionException, naming the item.
     */
    @Override
    public List<BusinessVariantItem> browseBusinessVariantItems(BusinessVariantBrowsingCriterion criterion) {
        throw new UnknownRepositoryItemActionException(String.valueOf(criterion.getItemType()));
    }

    /**
     * Validation runs first. A non-CMS info therefore yields UnsupportedRepositoryTypeException,
     * and an info with neither CUID nor path yields InvalidCmsItemInfoException, instead of the
     * unsupported-action exception.
     */
    @Override
    public RelationalConnectionItem getRelationalConnectionItem(RepositoryItemInfo itemInfo) {
        throw new UnknownRepositoryItemActionException(identifierOf(validateRepositoryItemInfo(itemInfo)));
    }

    @Override
    public UnvUniverseItem getUnvUniverseItem(RepositoryItemInfo itemInfo) {
        throw new UnknownRepositoryItemActionException(identifierOf(validateRepositoryItemInfo(itemInfo)));
    }

    @Override
    public BusinessVariantItem getBusinessVariantItem(RepositoryItemInfo itemInfo) {
        throw new UnknownRepositoryItemActionException(identifierOf(validateRepositoryItemInfo(itemInfo)));
    }

    /**
     * Write operations name the item by getName() in the refusal and open no session.
     */
    @Override
    public void createItem(RepositoryItem newItem) {
        throw new UnknownRepositoryItemActionException(newItem.getName());
    }

    @Override
    public void createBusinessVariantItem(BusinessVariantItem bvItem) {
        throw new UnknownRepositoryItemActionException(bvItem.getName());
    }

    @Override
    public void updateItem(RepositoryItem item) {
        throw new UnknownRepositoryItemActionException(item.getName());
    }

    @Override
    public void updateBusinessVariantItem(BusinessVariantItem bvItem) {
        throw new UnknownRepositoryItemActionException(bvItem.getName());
    }

    @Override
    public void deleteItem(RepositoryItem item) {
        throw new UnknownRepositoryItemActionException(item.getName());
    }

    @Override
    public void deleteBusinessVariantItem(BusinessVariantItem bvItem) {
        throw new UnknownRepositoryItemActionException(bvItem.getName());
    }

    /** The CUID of the item info, else its path. */
    private static String identifierOf(CmsItemInfo cmsItemInfo) {
        // A non-empty CUID always wins. Example: CUID "" and path "/Folder/Item" give
        // "/Folder/Item".
        String cuid = cmsItemInfo.getCuid();
        return cuid != null && cuid.length() != 0 ? cuid : cmsItemInfo.getPath();
    }

    /**
     * Returns the same object already cast, so callers can use the CMS accessors without casting
     * again.
     */
    private CmsItemInfo validateRepositoryItemInfo(RepositoryItemInfo itemInfo) {
        if (!(itemInfo instanceof CmsItemInfo)) {
            throw new UnsupportedRepositoryTypeException(
                    itemInfo.getRepositoryType());
        }
        CmsItemInfo cmsItemInfo = (CmsItemInfo) itemInfo;
        String cuid = cmsItemInfo.getCuid();
        String path = cmsItemInfo.getPath();
        // Rejects only when both are null or empty; one is enough, e.g. a null CUID with path "/a"
        // passes.
        if ((cuid == null || cuid.length() == 0)
                && (path == null || path.length() == 0)) {
            throw new InvalidCmsItemInfoException();
        }
        return cmsItemInfo;
    }

    /**
     * Builds a SessionSpec from the current managed session and opens it on the given proxy. The
     * caller owns the returned session and must close it with closeRepositoryProxySession.
     * SessionException from the managed session becomes CannotRetrieveSesisonTokenException, and
     * RepoAccessException from the proxy becomes RepositoryProxyOpenSessionFailedException.
     */
    private SessionInfo openRepositoryProxySession(
            RepositoryProxyInterface repositoryProxyInterface) {
        ServiceContext serviceContext = getServiceContext();
        ManagedSession managedSession = serviceContext.getSession();
        int sessionMode = getSessionMode();

        SessionSpec sessionSpec = new SessionSpec();

        // The cast means a property value that is not a String fails with ClassCastException.
        String configName = (String) managedSession.getSessionProperties()
                .getSessionProperty(CONFIG_NAME);

        // No configuration name: the spec gets the managed session's logon token, fixed session
        // mode 2 and the CMS name of the underlying enterprise session as domain.
        if (configName == null || configName.length() == 0) {
            String logonToken;
            NativeSession nativeSession;
            try {
                logonToken = managedSession.getLogonToken();
                nativeSession = managedSession.getNativeSession();
            } catch (SessionException e) {
                throw new CannotRetrieveSesisonTokenException(e);
            }
            // The enterprise session is reached through the native session's handler lookup and is
            // read only for its CMS name.
            IEnterpriseSession enterpriseSession = nativeSession
                    .getSessionHandler(IEnterpriseSession.class);
            String domainName = enterpriseSession.getCMSName();
            sessionSpec.logonToken(logonToken);
            sessionSpec.sessionMode(2);
            sessionSpec.domain(domainName);
        } else {
            // Configuration name present: the spec gets the subclass mode, the application name
            // and the serialized managed session, with the configuration name as domain.
            sessionSpec.sessionMode(sessionMode);
            sessionSpec.appName(REPO_PROXY_APPLICATION_NAME);
            String serializedSession;
            try {
                serializedSession = managedSession.getSerializedSession();
            } catch (SessionException e) {
                throw new CannotRetrieveSesisonTokenException(e);
            }

            // Offline mode: strip the offline tag from the configuration name
            if (sessionMode == 6) {
                sessionSpec.logonToken(serializedSession);
                // Example: "Sales (Offline)" becomes "Sales". The test is pos > 0, so a missing
                // tag (-1) and a name that begins with the tag (0) both leave the name whole.
                int pos = configName.indexOf(OFFLINE_TAG);
                if (pos > 0) {
                    configName = configName.substring(0, pos);
                }
            } else {
                // Modes other than 6 send the serialized session in its own field instead of as
                // the logon token.
                sessionSpec.serializedSessionToken(serializedSession);
            }
            sessionSpec.sessionMode(sessionMode);
            if (configName != null) {
                sessionSpec.domain(configName);
            }
        }
        SessionInfo sessionInfo;
        try {
            sessionInfo = repositoryProxyInterface.openSession(sessionSpec);
        } catch (RepoAccessException e) {
            // The exception carries configName, which is null in the token-chaining branch.
            throw new RepositoryProxyOpenSessionFailedException(configName, e);
        }
        return sessionInfo;
    }

    /**
     * Shortens a CMS name to its first dot-separated label plus any port part, then lower-cases it
     * in the principal's locale, or English if that is null. Example: "HostA.dom.local:6400" has
     * '.' at 5 and ':' at 15, giving "HostA" + ":6400" = "hosta:6400". "HostA:6400" has no '.', so
     * it is only lower-cased.
     */
    private String getHostName(String cmsName) {
        int portPos = cmsName.indexOf(PORT_DELIMITER);
        int hostPos = cmsName.indexOf(HOST_DELIMITER);
        String hostName;
        if (hostPos == -1) {
            hostName = cmsName;
        } else if (portPos == -1) {
            hostName = cmsName.substring(0, hostPos);
        } else {
            hostName = cmsName.substring(0, hostPos)
                    + cmsName.substring(portPos);
        }

        ManagedSession managedSession = getServiceContext().getSession();
        Locale locale = managedSession.getPrincipalLocale();
        return locale == null ? hostName.toLowerCase(Locale.ENGLISH) : hostName
                .toLowerCase(locale);
    }

    /**
     * Session mode for the serialized-session branch; the value 6 also selects the offline
     * handling in openRepositoryProxySession.
     */
    protected abstract int getSessionMode();

    /**
     * Overload for callers that hold the SessionInfo, as browse does; it closes by that session's
     * logon token.
     */
    private void closeRepositoryProxySession(
            RepositoryProxyInterface repositoryProxyInterface,
            SessionInfo sessionInfo) {
        String logonToken = sessionInfo.logonToken();
        closeRepositoryProxySession(repositoryProxyInterface, logonToken);
    }

    /**
     * Wraps RepoAccessException in a runtime exception whose message parameter is the token that
     * failed to close.
     */
    private void closeRepositoryProxySession(
            RepositoryProxyInterface repositoryProxyInterface,
            String logonToken) {
        try {
            repositoryProxyInterface.closeSession(logonToken);
        } catch (RepoAccessException e) {
            throw new RepositoryProxyCloseSessionFailedException(logonToken, e);
        }
    }

    /**
     * Raised when the managed session cannot supply its logon token, native session or serialized
     * session; the SessionException is kept as cause.
     */
    public static final class CannotRetrieveSesisonTokenException extends
            BaseRuntimeException {
        /** Serial version UID. */
        private static final long serialVersionUID = 1L;

        public CannotRetrieveSesisonTokenException(Throwable cause) {
            super(Messages.CANNOT_RETRIEVE_SESSION_TOKEN, cause);
        }
    }

    /**
     * The string argument becomes the single message parameter; openRepositoryProxySession passes
     * the configuration name here.
     */
    public static final class RepositoryProxyOpenSessionFailedException extends
            BaseRuntimeException {
        /** Serial version UID. */
        private static final long serialVersionUID = 1L;

        public RepositoryProxyOpenSessionFailedException(String logonToken,
                Throwable cause) {
            super(Messages.REPO_PROXY_OPEN_SESSION_FAILED,
                    new Serializable[] { logonToken }, cause);
        }
    }

    /**
     * The closed session's logon token becomes the single message parameter, and the proxy's
     * exception is kept as cause.
     */
    public static final class RepositoryProxyCloseSessionFailedException extends
            BaseRuntimeException {
        /** Serial version UID. */
        private static final long serialVersionUID = 1L;

        public RepositoryProxyCloseSessionFailedException(String logonToken,
                Throwable cause) {
            super(Messages.REPO_PROXY_CLOSE_SESSION_FAILED,
                    new Serializable[] { logonToken }, cause);
        }
    }

    /**
     * The message parameter is the toString of the rejected item info's repository type.
     */
    public static final class UnsupportedRepositoryTypeException extends
            BaseRuntimeException {
        /** Serial version UID. */
        private static final long serialVersionUID = 1L;

        public UnsupportedRepositoryTypeException(RepositoryType repositoryType) {
            super(Messages.UNSUPPORTED_REPOSITORY_TYPE,
                    new Serializable[] { repositoryType.toString() });
        }
    }

    /**
     * Has no message parameter; raised when both the CUID and the path of a CmsItemInfo are null
     * or empty.
     */
    public static final class InvalidCmsItemInfoException extends
            BaseRuntimeException {
        /** Serial version UID. */
        private static final long serialVersionUID = 1L;

        public InvalidCmsItemInfoException() {
            super(Messages.INVALID_EMPTY_CMS_ITEM_INFO);
        }
    }
}
