// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.RepositoryProxyInterface;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.dsl.BSOFile;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLFileList;
import com.bo.repo_proxy.dsl.DSLPrincipal;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.dsl.DSOFile;
import com.bo.repo_proxy.serialization.CCIS;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.bo.repo_proxy.serialization.CustomMappedAttribute;
import com.bo.repo_proxy.serialization.CustomMappedAttributeList;
import com.bo.repo_proxy.serialization.ItemTree;
import com.bo.repo_proxy.serialization.ItemTreeNode;
import com.bo.repo_proxy.serialization.MapStringString;
import com.bo.repo_proxy.serialization.NodeObject;
import com.bo.repo_proxy.serialization.PQuery;
import com.bo.repo_proxy.serialization.QueryDescription;
import com.bo.repo_proxy.serialization.QueryDescriptionList;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.internal.IdLists;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.plugin.desktop.folder.IFolder;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.sap.connectivity.cis.plugin.api.IDataConnection;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The repository proxy of the in-memory repository: it opens SDK sessions and reads the
 * repository through them.
 */
final class InMemoryRepositoryProxy implements RepositoryProxyInterface {

    private final Map<String, IEnterpriseSession> sessions = new HashMap<String, IEnterpriseSession>();

    InMemoryRepositoryProxy() {
    }

    // ---------------------------------------------------------------- sessions

    public synchronized SessionInfo openSession(SessionSpec sessionSpec) throws RepoAccessException {
        try {
            IEnterpriseSession session;
            if (sessionSpec.serializedSessionToken() != null) {
                session = CrystalEnterprise.getSessionMgr().getSession(sessionSpec.serializedSessionToken());
            } else if (sessionSpec.logonToken() != null) {
                session = CrystalEnterprise.getSessionMgr().logonWithToken(sessionSpec.logonToken());
            } else {
                throw new RepoAccessException("The session specification names no session");
            }
            String token = session.getLogonTokenMgr().getDefaultToken();
            this.sessions.put(token, session);
            IUserInfo user = session.getUserInfo();
            return new SessionInfo(token, session.getClusterName(), user.getUserName(), user.getUserID(), user.getLocale().toString(),
                    user.getPreferredViewingLocale().toString(), user.getProfileString("DBUSER"), user.getSecondaryCredentialEx("DBPASS"));
        } catch (SDKException e) {
            throw new RepoAccessException("Cannot open the session", e);
        }
    }

    public synchronized void closeSession(String logonToken) throws RepoAccessException {
        IEnterpriseSession session = this.sessions.remove(logonToken);
        if (session == null) {
            throw new RepoAccessException("No session for " + logonToken);
        }
        session.logoff();
    }

    private synchronized IEnterpriseSession session(String logonToken) throws RepoAccessException {
        IEnterpriseSession session = this.sessions.get(logonToken);
        if (session == null) {
            try {
                session = CrystalEnterprise.getSessionMgr().getSession(logonToken);
            } catch (SDKException e) {
                throw new RepoAccessException("No session for " + logonToken, e);
            }
            this.sessions.put(logonToken, session);
        }
        return session;
    }

    private IInfoStore infoStore(String logonToken) throws RepoAccessException {
        try {
            return (IInfoStore) session(logonToken).getService("InfoStore");
        } catch (SDKException e) {
            throw new RepoAccessException("No info store for " + logonToken, e);
        }
    }

    private List<IInfoObject> query(String logonToken, String query) throws RepoAccessException {
        try {
            IInfoObjects objects = infoStore(logonToken).query(query);
            List<IInfoObject> result = new ArrayList<IInfoObject>();
            for (Object object : objects) {
                result.add((IInfoObject) object);
            }
            return result;
        } catch (SDKException e) {
            throw new RepoAccessException("The query failed: " + query, e);
        }
    }

    private IInfoObject byCuid(String logonToken, String cuid) throws RepoAccessException {
        List<IInfoObject> objects = query(logonToken, "SELECT * FROM CI_INFOOBJECTS WHERE SI_CUID='" + quote(cuid) + "'");
        if (objects.isEmpty()) {
            throw new RepoAccessException("No object of CUID " + cuid);
        }
        return objects.get(0);
    }

    private IInfoObject byID(String logonToken, int id) throws RepoAccessException {
        List<IInfoObject> objects = query(logonToken, "SELECT * FROM CI_INFOOBJECTS WHERE SI_ID=" + id);
        return objects.isEmpty() ? null : objects.get(0);
    }

    private static String quote(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    private static String kind(IInfoObject object) {
        try {
            return object.getSpecificKind();
        } catch (SDKException e) {
            return plainKind(object);
        }
    }

    private static String plainKind(IInfoObject object) {
        try {
            return object.getKind();
        } catch (SDKException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String cuid(IInfoObject object) {
        try {
            return object.getCUID();
        } catch (SDKException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- tree

    public ItemTree getTree(String logonToken, int rootFolderID, int folderKey, int itemTypes, boolean withACL) throws RepoAccessException {
        IInfoObject root;
        if (rootFolderID != -1) {
            root = byID(logonToken, rootFolderID);
        } else {
            RepoProxyConstants.Folders folder = RepoProxyConstants.Folders.of(folderKey);
            if (folder == null) {
                throw new RepoAccessException("Unknown folder " + folderKey);
            }
            root = byCuid(logonToken, folder.cuid());
        }
        if (root == null) {
            throw new RepoAccessException("No folder " + rootFolderID);
        }
        return new ItemTree(node(logonToken, root, itemTypes));
    }

    private ItemTreeNode node(String logonToken, IInfoObject folder, int itemTypes) throws RepoAccessException {
        ItemTreeNode node = new ItemTreeNode(new NodeObject(folder.getID(), cuid(folder), folder.getTitle(), plainKind(folder)), true);
        for (IInfoObject child : query(logonToken, "SELECT * FROM CI_INFOOBJECTS WHERE SI_PARENTID=" + folder.getID() + " ORDER BY SI_NAME")) {
            if (child instanceof IFolder) {
                node.add(node(logonToken, child, itemTypes));
            } else if ((RepoProxyConstants.typeOf(kind(child)) & itemTypes) != 0 || (RepoProxyConstants.typeOf(plainKind(child)) & itemTypes) != 0) {
                node.add(new ItemTreeNode(new NodeObject(child.getID(), cuid(child), child.getTitle(), kind(child)), false));
            }
        }
        return node;
    }

    // ---------------------------------------------------------------- objects

    private static int type(IInfoObject object) {
        int type = RepoProxyConstants.typeOf(kind(object));
        return type != 0 ? type : RepoProxyConstants.typeOf(plainKind(object));
    }

    private static String string(IInfoObject object, String name) {
        return object.properties().getString(name);
    }

    public Connection getConnection(String logonToken, String cuid, boolean withACL) throws RepoAccessException {
        IInfoObject object = byCuid(logonToken, cuid);
        // an object of another kind is no connection
        return (type(object) & (131072 | 262144 | 1048576)) != 0 ? connection(object) : null;
    }

    private Connection connection(IInfoObject object) throws RepoAccessException {
        int type = type(object);
        if (object instanceof IDataConnection) {
            IDataConnection data = (IDataConnection) object;
            MapStringString clientParams = new MapStringString();
            clientParams.items.putAll(data.getClientParams());
            try {
                com.sap.connectivity.foundation.api.Connection connection = data.getConnection();
                boolean available = connection != null;
                com.sap.connectivity.foundation.api.Connection.PropertySet.Entry mode = available
                        ? connection.Properties().get("AUTHENTICATION_MODE") : null;
                return new CCIS(object.getID(), cuid(object), object.getTitle(), object.getDescription(), type, data.getURI(),
                        clientParams, available, available ? connection.DataBase() : clientParams.items.get("DBMS"),
                        available ? connection.NetworkLayer() : clientParams.items.get("NETWORKLAYER"),
                        available ? connection.ConnectString() : null, available ? connection.ParamString() : null,
                        mode != null && mode.ObjectValue() == AuthenticationMode.CallerImpersonation,
                        "OLAP".equalsIgnoreCase(clientParams.items.get("CONNECTIVITY_TYPE")));
            } catch (CSException e) {
                throw new RepoAccessException("Cannot read the connection " + object.getTitle(), e);
            }
        }
        if ("CommonConnection".equals(plainKind(object))) {
            MapStringString parameters = new MapStringString();
            IProperties bag = object.properties().getProperties("SI_CONNECTION_PARAMETERS");
            if (bag != null) {
                for (Object value : bag.values()) {
                    Object entry = ((IProperty) value).getValue();
                    if (entry instanceof IProperties) {
                        IProperties parameter = (IProperties) entry;
                        if (parameter.getString("SI_NAME") != null) {
                            parameters.items.put(parameter.getString("SI_NAME"), parameter.getString("SI_VALUE"));
                        }
                    }
                }
            }
            return new CommonConnection(object.getID(), cuid(object), object.getTitle(), object.getDescription(), type,
                    string(object, "SI_CONNECTION_TYPE"), string(object, "SI_MD_SERVER"), string(object, "SI_MD_USERNAME"),
                    string(object, "SI_MD_PASSWORD"), string(object, "SI_MD_PROVIDER_CAPTION"), string(object, "SI_MD_CATALOG_CAPTION"),
                    string(object, "SI_MD_CUBE_CAPTION"), parameters);
        }
        return new Connection(object.getID(), cuid(object), object.getTitle(), object.getDescription(), type);
    }

    public PQuery getPQuery(String logonToken, String cuid, boolean withACL) throws RepoAccessException {
        IInfoObject object = byCuid(logonToken, cuid);
        if (type(object) != 524288) {
            return null;
        }
        IProperties properties = object.properties();
        IProperties connection = properties.getProperties("SI_CONNECTION");
        QueryDescriptionList queries = new QueryDescriptionList();
        IProperties list = properties.getProperties("SI_QUERIES");
        if (list != null) {
            for (Object value : list.values()) {
                Object entry = ((IProperty) value).getValue();
                if (entry instanceof IProperties) {
                    IProperties query = (IProperties) entry;
                    queries.add(new QueryDescription(query.getString("SI_TYPE"), query.getString("SI_VALUE")));
                }
            }
        }
        return new PQuery(cuid(object), object.getTitle(), connection == null ? null : connection.getString("SI_VALUE"), queries);
    }

    private DSLFile file(IInfoObject object) throws RepoAccessException {
        IProperties properties = object.properties();
        byte[] data = null;
        try {
            if (object.getFiles().size() > 0) {
                InputStream in = ((IRemoteFile) object.getFiles().get(0)).getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                data = out.toByteArray();
            }
        } catch (SDKException e) {
            throw new RepoAccessException("Cannot read the content of " + object.getTitle(), e);
        } catch (IOException e) {
            throw new RepoAccessException("Cannot read the content of " + object.getTitle(), e);
        }
        Object digest = properties.getProperty("SI_SL_DATA_DIGEST") == null ? null : properties.getProperty("SI_SL_DATA_DIGEST").getValue();
        String digestText = digest instanceof byte[] ? new String((byte[]) digest, StandardCharsets.UTF_8) : (String) digest;
        Date updated = properties.getDate("SI_SL_UPDATE_TS");
        if (updated == null) {
            updated = properties.getDate("SI_UPDATE_TS");
        }
        MapStringString parameterSet = new MapStringString();
        IProperties parameters = properties.getProperties("SI_SL_PARAMETER_SET");
        if (parameters != null) {
            int total = parameters.getInt(PropertyIDs.SI_TOTAL);
            for (int i = 1; i <= total; i++) {
                IProperty entry = parameters.getProperty(String.valueOf(i));
                if (entry != null && entry.getValue() instanceof IProperties) {
                    IProperties parameter = (IProperties) entry.getValue();
                    parameterSet.items.put(parameter.getString("SI_SL_PARAMETER_NAME"), parameter.getString("SI_SL_PARAMETER_VALUE"));
                }
            }
        }
        return new DSLFile(cuid(object), object.getTitle(), path(object), type(object), properties.getString("SI_SL_BUSINESS_NAME"),
                properties.getString("SI_SL_UNIQUE_NAME"), digestText, properties.getString("SI_SL_LAST_SUBMITTER"), updated,
                properties.getInt("SI_SL_VERSION_NUMBER"), data, parameterSet);
    }

    /** The folders above the object, from the top down, as "/A/B/". */
    private static String path(IInfoObject object) {
        IProperties path = object.properties().getProperties("SI_PATH");
        StringBuilder text = new StringBuilder("/");
        if (path != null) {
            int count = path.getInt("SI_NUM_FOLDERS");
            for (int i = count; i >= 1; i--) {
                text.append(path.getString("SI_FOLDER_NAME" + i)).append('/');
            }
        }
        return text.toString();
    }

    public DSLUniverse getDSLUniverse(String logonToken, String cuid, boolean withACL) throws RepoAccessException {
        return new DSLUniverse(file(byCuid(logonToken, cuid)));
    }

    public DSLUniverse getDSLUniverseByPath(String logonToken, String path, boolean withACL) throws RepoAccessException {
        String trimmed = path.replace('\\', '/');
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        int slash = trimmed.lastIndexOf('/');
        String name = trimmed.substring(slash + 1);
        String folders = slash < 0 ? "/" : trimmed.substring(0, slash + 1);
        if (!folders.startsWith("/")) {
            folders = '/' + folders;
        }
        for (IInfoObject candidate : query(logonToken, "SELECT * FROM CI_APPOBJECTS WHERE SI_NAME='" + quote(name) + "'")) {
            String candidatePath = path(candidate);
            if (RepoProxyConstants.typeOf(kind(candidate)) == 4096 && (candidatePath.equals(folders) || candidatePath.endsWith(folders))) {
                return new DSLUniverse(file(candidate));
            }
        }
        throw new RepoAccessException("No universe at " + path);
    }

    public DSLFile getDSLFile(String logonToken, String cuid, boolean withACL) throws RepoAccessException {
        return file(byCuid(logonToken, cuid));
    }

    public int getIdFromCuid(String logonToken, String cuid, int defaultID) throws RepoAccessException {
        List<IInfoObject> objects = query(logonToken, "SELECT SI_ID FROM CI_INFOOBJECTS WHERE SI_CUID='" + quote(cuid) + "'");
        return objects.isEmpty() ? defaultID : objects.get(0).getID();
    }

    // ---------------------------------------------------------------- links

    /** The objects linked to the object whose type number is in the filter. */
    private List<IInfoObject> linked(String logonToken, IInfoObject object, int types) throws RepoAccessException {
        List<IInfoObject> result = new ArrayList<IInfoObject>();
        for (Integer id : IdLists.linkedIDs(object.properties(), null)) {
            IInfoObject target = byID(logonToken, id.intValue());
            if (target != null && (types == -1 || (type(target) & types) != 0)) {
                result.add(target);
            }
        }
        return result;
    }

    private DSLPrincipal principal(String logonToken, IInfoObject object) {
        Set<Integer> groups = com.crystaldecisions.sdk.occa.infostore.internal.IdLists.<Integer> values(object.properties(), "SI_USERGROUPS");
        Set<Integer> subGroups = com.crystaldecisions.sdk.occa.infostore.internal.IdLists.<Integer> values(object.properties(), "SI_SUBGROUPS");
        return new DSLPrincipal(object.getID(), cuid(object), object.getTitle(), plainKind(object), ints(groups), ints(subGroups));
    }

    private static int[] ints(Set<Integer> values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            result[i++] = value.intValue();
        }
        return result;
    }

    public DSLPrincipalList getPrincipalsByFile(String logonToken, String cuid, boolean withACL) throws RepoAccessException {
        DSLPrincipalList principals = new DSLPrincipalList();
        for (Integer id : IdLists.linkedIDs(byCuid(logonToken, cuid).properties(), "SI_SL_PRINCIPALS")) {
            IInfoObject principal = byID(logonToken, id.intValue());
            if (principal != null) {
                principals.add(principal(logonToken, principal));
            }
        }
        return principals;
    }

    public DSLPrincipalList getAncestorGroups(String logonToken, int principalID, boolean withACL) throws RepoAccessException {
        DSLPrincipalList groups = new DSLPrincipalList();
        for (IInfoObject group : query(logonToken, "SELECT * FROM CI_SYSTEMOBJECTS WHERE Ancestors(\"SI_NAME='UserGroup-User'\", \"SI_ID="
                + principalID + "\") AND SI_KIND='UserGroup'")) {
            groups.add(principal(logonToken, group));
        }
        return groups;
    }

    private ConnectionList connections(String logonToken, String cuid, int connectionTypes) throws RepoAccessException {
        ConnectionList connections = new ConnectionList();
        int types = connectionTypes == -1 ? (131072 | 262144 | 1048576) : connectionTypes;
        for (IInfoObject target : linked(logonToken, byCuid(logonToken, cuid), types)) {
            connections.add(connection(target));
        }
        return connections;
    }

    public ConnectionList getDSLUniverseConnections(String logonToken, String cuid, int connectionTypes, boolean withACL)
            throws RepoAccessException {
        return connections(logonToken, cuid, connectionTypes);
    }

    public ConnectionList getDataSecurityProfileConnections(String logonToken, String cuid, int connectionTypes, boolean withACL)
            throws RepoAccessException {
        return connections(logonToken, cuid, connectionTypes);
    }

    private DSLFileList files(String logonToken, String universeCuid, int type, boolean sessionUserOnly) throws RepoAccessException {
        DSLFileList files = new DSLFileList();
        Set<Integer> principals = null;
        if (sessionUserOnly) {
            principals = new LinkedHashSet<Integer>();
            try {
                int user = session(logonToken).getUserInfo().getUserID();
                principals.add(Integer.valueOf(user));
                for (DSLPrincipal group : getAncestorGroups(logonToken, user, false)) {
                    principals.add(Integer.valueOf(group.getId()));
                }
            } catch (SDKException e) {
                throw new RepoAccessException("Cannot read the session's user", e);
            }
        }
        for (IInfoObject target : linked(logonToken, byCuid(logonToken, universeCuid), type)) {
            if (principals != null) {
                Set<Integer> assigned = IdLists.linkedIDs(target.properties(), "SI_SL_PRINCIPALS");
                assigned.retainAll(principals);
                if (assigned.isEmpty()) {
                    continue;
                }
            }
            files.add(file(target));
        }
        return files;
    }

    public DSLFileList getDataSecurityProfiles(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException {
        return files(logonToken, universeCuid, 32768, false);
    }

    public DSLFileList getBusinessSecurityProfiles(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException {
        return files(logonToken, universeCuid, 8192, false);
    }

    public DSLFileList getDataSecurityProfileForSessionUser(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException {
        return files(logonToken, universeCuid, 32768, true);
    }

    public DSLFileList getBusinessSecurityProfileForSessionUser(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException {
        return files(logonToken, universeCuid, 8192, true);
    }

    public DSOFile getDataSecurityOptions(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException {
        DSLFileList files = files(logonToken, universeCuid, 65536, false);
        return files.isEmpty() ? null : new DSOFile(files.get(0));
    }

    public BSOFile getBusinessSecurityOptions(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException {
        DSLFileList files = files(logonToken, universeCuid, 16384, false);
        return files.isEmpty() ? null : new BSOFile(files.get(0));
    }

    public boolean checkRight(String logonToken, String cuid, int rightID, String rightPluginKind, String scope, String applicableKind,
            boolean useCache) throws RepoAccessException {
        try {
            return byCuid(logonToken, cuid).getSecurityInfo2().checkRight(
                    new com.crystaldecisions.sdk.occa.infostore.RightDescriptor(rightID, rightPluginKind, false, scope, applicableKind), useCache);
        } catch (SDKException e) {
            throw new RepoAccessException("Cannot check the right " + rightID + " on " + cuid, e);
        }
    }

    // ---------------------------------------------------------------- custom attributes

    public MapStringString getCustomMappedAttributesByUser(String logonToken) throws RepoAccessException {
        MapStringString values = new MapStringString();
        try {
            IInfoObject user = byID(logonToken, session(logonToken).getUserInfo().getUserID());
            IProperties attributes = user == null ? null : user.properties().getProperties("SI_CUSTOM_MAPPED_ATTRIBUTES");
            if (attributes != null) {
                for (Object value : attributes.values()) {
                    Property attribute = (Property) value;
                    values.items.put(attribute.getName(), attribute.getValue() == null ? null : attribute.getValue().toString());
                }
            }
        } catch (SDKException e) {
            throw new RepoAccessException("Cannot read the session's user", e);
        }
        return values;
    }

    public CustomMappedAttributeList getCustomMappedAttributes(String logonToken) throws RepoAccessException {
        CustomMappedAttributeList result = new CustomMappedAttributeList();
        for (IInfoObject definitions : query(logonToken, "SELECT * FROM CI_SYSTEMOBJECTS WHERE SI_KIND='CustomMappedAttribute'")) {
            if (!(definitions instanceof com.torvevia.sdk.plugin.desktop.custommappedattribute.ICustomMappedAttribute)) {
                continue;
            }
            java.util.Collection<com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttribute> attributes;
            try {
                attributes = ((com.torvevia.sdk.plugin.desktop.custommappedattribute.ICustomMappedAttribute) definitions).getAttributes();
            } catch (SDKException e) {
                throw new RepoAccessException("Cannot read the custom attributes", e);
            }
            for (com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttribute attribute : attributes) {
                List<RepoProxyConstants.AuthenticationMode> sources = new ArrayList<RepoProxyConstants.AuthenticationMode>();
                for (com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttributeSource source : attribute.getSources()) {
                    String name = source.getSourceName();
                    if ("secLDAP".equals(name)) {
                        sources.add(RepoProxyConstants.AuthenticationMode.LDAP);
                    } else if ("secWinAD".equals(name)) {
                        sources.add(RepoProxyConstants.AuthenticationMode.WINAD);
                    } else if ("secSAPR3".equals(name)) {
                        sources.add(RepoProxyConstants.AuthenticationMode.SAP);
                    } else {
                        sources.add(RepoProxyConstants.AuthenticationMode.ENTERPRISE);
                    }
                }
                result.add(new CustomMappedAttribute(attribute.getName(), attribute.getFriendlyName(), sources));
            }
        }
        return result;
    }
}
