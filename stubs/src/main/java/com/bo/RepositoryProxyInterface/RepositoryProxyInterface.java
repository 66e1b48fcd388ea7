// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.RepositoryProxyInterface;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.BSOFile;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLFileList;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.dsl.DSOFile;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.bo.repo_proxy.serialization.CustomMappedAttributeList;
import com.bo.repo_proxy.serialization.ItemTree;
import com.bo.repo_proxy.serialization.MapStringString;
import com.bo.repo_proxy.serialization.PQuery;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;

/**
 * Reads the repository for a session named by its logon token.
 */
public interface RepositoryProxyInterface {

    SessionInfo openSession(SessionSpec sessionSpec) throws RepoAccessException;

    void closeSession(String logonToken) throws RepoAccessException;

    /**
     * The folders and items under a folder: the folder of that ID, or when it is -1 the special
     * folder of that key; items are kept when their type number is in the filter.
     */
    ItemTree getTree(String logonToken, int rootFolderID, int folderKey, int itemTypes, boolean withACL) throws RepoAccessException;

    Connection getConnection(String logonToken, String cuid, boolean withACL) throws RepoAccessException;

    PQuery getPQuery(String logonToken, String cuid, boolean withACL) throws RepoAccessException;

    DSLUniverse getDSLUniverse(String logonToken, String cuid, boolean withACL) throws RepoAccessException;

    /** The universe of a path of folder names ending with the universe's name. */
    DSLUniverse getDSLUniverseByPath(String logonToken, String path, boolean withACL) throws RepoAccessException;

    DSLFile getDSLFile(String logonToken, String cuid, boolean withACL) throws RepoAccessException;

    /** The ID of the object of that CUID, or the given default when there is none. */
    int getIdFromCuid(String logonToken, String cuid, int defaultID) throws RepoAccessException;

    DSLPrincipalList getPrincipalsByFile(String logonToken, String cuid, boolean withACL) throws RepoAccessException;

    DSLPrincipalList getAncestorGroups(String logonToken, int principalID, boolean withACL) throws RepoAccessException;

    ConnectionList getDSLUniverseConnections(String logonToken, String cuid, int connectionTypes, boolean withACL)
            throws RepoAccessException;

    ConnectionList getDataSecurityProfileConnections(String logonToken, String cuid, int connectionTypes, boolean withACL)
            throws RepoAccessException;

    DSLFileList getDataSecurityProfiles(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException;

    DSLFileList getBusinessSecurityProfiles(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException;

    /** The data security profiles of the universe that apply to the session's user or its groups. */
    DSLFileList getDataSecurityProfileForSessionUser(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException;

    /** The business security profiles of the universe that apply to the session's user or its groups. */
    DSLFileList getBusinessSecurityProfileForSessionUser(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException;

    DSOFile getDataSecurityOptions(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException;

    BSOFile getBusinessSecurityOptions(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException;

    /**
     * Whether the session's user has the right on the object of that CUID; refused only where the
     * right was denied.
     */
    boolean checkRight(String logonToken, String cuid, int rightID, String rightPluginKind, String scope, String applicableKind,
            boolean useCache) throws RepoAccessException;

    /** The custom attributes of the session's user. */
    MapStringString getCustomMappedAttributesByUser(String logonToken) throws RepoAccessException;

    /** The custom attributes defined on users. */
    CustomMappedAttributeList getCustomMappedAttributes(String logonToken) throws RepoAccessException;
}
