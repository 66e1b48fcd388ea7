// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;
import com.crystaldecisions.sdk.uri.IStatelessPageInfo;
import com.crystaldecisions.sdk.uri.PagingQueryOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The info store of one session: it queries, creates and commits the objects of the repository.
 */
public final class InfoStore implements IInfoStore {

    /** Properties the repository computes when an object is read. */
    static final String[] DERIVED_PROPERTIES = { "SI_PARENT_CUID", "SI_PARENT_FOLDER_CUID", "SI_HAS_CHILDREN", "SI_PATH",
        "SI_USERGROUPS", "SI_SUBGROUPS", "SI_GROUP_MEMBERS", "SI_AGGREGATE_COUNT" };

    private final IEnterpriseSession session;
    private final Store.SessionData sessionData;

    public InfoStore(IEnterpriseSession session, Store.SessionData sessionData) {
        this.session = session;
        this.sessionData = sessionData;
    }

    IEnterpriseSession session() {
        return this.session;
    }

    Store.SessionData sessionData() {
        return this.sessionData;
    }

    public IInfoObjects newInfoObjectCollection() {
        return new InfoObjects(this);
    }

    public IPluginMgr getPluginMgr() throws SDKException {
        return PluginRegistry.get();
    }

    /** A new object of the plug-in's kind, with its identifiers, owned by the session's user. */
    AbstractInfoObject create(IPluginInfo plugin) throws SDKException {
        PluginRegistry.PluginInfo info = PluginRegistry.get().byProgID(plugin.getProgID());
        AbstractInfoObject object = PluginRegistry.instantiate(info);
        object.infoStore = this;
        SDKPropertyBag bag = object.bag;
        String cuid = Store.newCUID();
        bag.setProperty("SI_ID", Integer.valueOf(Store.get().newID()));
        bag.setProperty("SI_CUID", cuid);
        bag.setProperty("SI_GUID", cuid);
        bag.setProperty("SI_RUID", cuid);
        bag.setProperty("SI_KIND", info.kind);
        bag.setProperty("SI_SPECIFIC_KIND", info.specificKind);
        bag.setProperty("SI_PROGID", info.progID);
        bag.setProperty("SI_PARENTID", Integer.valueOf(0));
        bag.setProperty("SI_OWNER", this.sessionData.userName);
        bag.setProperty("SI_OWNERID", Integer.valueOf(this.sessionData.userID));
        bag.setProperty("SI_CREATION_TIME", new Date());
        bag.setProperty("SI_UPDATE_TS", new Date());
        return object;
    }

    public void commit(IInfoObjects objects) throws SDKException {
        Store store = Store.get();
        if (objects instanceof InfoObjects) {
            for (IInfoObject deleted : ((InfoObjects) objects).deleted) {
                if (store.entry(deleted.getID()) != null) {
                    store.delete(deleted.getID());
                }
            }
            ((InfoObjects) objects).deleted.clear();
        }
        for (Object object : objects) {
            if (!(object instanceof AbstractInfoObject)) {
                throw new SDKException("Not an info object of this repository: " + object);
            }
            store.save((AbstractInfoObject) object);
        }
        for (Object object : objects) {
            AbstractInfoObject info = (AbstractInfoObject) object;
            Store.Entry entry = store.entry(info.getID());
            info.bag = view(entry);
        }
    }

    public IInfoObjects query(String query) throws SDKException {
        return new QueryEngine(this, query).run();
    }

    /** The object as the session reads it: a copy of what is stored, with the computed properties. */
    SDKPropertyBag view(Store.Entry entry) {
        Store store = Store.get();
        SDKPropertyBag bag = entry.bag.copy();
        int parentID = entry.parentID();
        Store.Entry parent = parentID == 0 ? null : store.entry(parentID);
        if (parent != null) {
            bag.setProperty("SI_PARENT_CUID", parent.bag.getString("SI_CUID"));
            bag.setProperty("SI_PARENT_FOLDER_CUID", parent.bag.getString("SI_CUID"));
            bag.setProperty("SI_PARENT_FOLDER", Integer.valueOf(parentID));
        }
        bag.setProperty("SI_HAS_CHILDREN", Boolean.valueOf(store.hasChildren(entry.id())));
        List<String> names = new ArrayList<String>();
        List<Integer> ids = new ArrayList<Integer>();
        for (Store.Entry ancestor : store.ancestors(entry.id())) {
            names.add(ancestor.bag.getString("SI_NAME"));
            ids.add(Integer.valueOf(ancestor.id()));
        }
        SDKPropertyBag path = (SDKPropertyBag) bag.addPropertyBag("SI_PATH", null).getValue();
        path.addItem("SI_NUM_FOLDERS", Integer.valueOf(names.size()), 0);
        for (int i = 0; i < names.size(); i++) {
            path.addItem("SI_FOLDER_NAME" + (i + 1), names.get(i), 0);
            path.addItem("SI_FOLDER_ID" + (i + 1), ids.get(i), 0);
        }
        String kind = entry.kind();
        if ("User".equals(kind) || "UserGroup".equals(kind)) {
            Store.putList(bag, "SI_USERGROUPS", store.directGroups(entry.id()));
        }
        if ("UserGroup".equals(kind)) {
            Set<Integer> users = new LinkedHashSet<Integer>();
            Set<Integer> groups = new LinkedHashSet<Integer>();
            for (Integer member : store.directMembers(entry.id())) {
                Store.Entry memberEntry = store.entry(member.intValue());
                if (memberEntry != null && "UserGroup".equals(memberEntry.kind())) {
                    groups.add(member);
                } else {
                    users.add(member);
                }
            }
            Store.putList(bag, "SI_GROUP_MEMBERS", users);
            Store.putList(bag, "SI_SUBGROUPS", groups);
        }
        SDKPropertyBag files = (SDKPropertyBag) bag.addPropertyBag("SI_FILES", null).getValue();
        files.addItem("SI_NUM_FILES", Integer.valueOf(entry.files.size()), 0);
        for (int i = 0; i < entry.files.size(); i++) {
            files.addItem("SI_FILE" + (i + 1), "file" + (i + 1), 0);
            files.addItem("SI_VALUE" + (i + 1), Integer.valueOf(entry.files.get(i).length), 0);
        }
        return bag;
    }

    /** A session copy of a stored object. */
    AbstractInfoObject materialize(Store.Entry entry, SDKPropertyBag view) throws SDKException {
        AbstractInfoObject object = PluginRegistry.instantiate(PluginRegistry.get().byProgID(entry.progID == null ? entry.kind() : entry.progID));
        object.infoStore = this;
        object.bag = view;
        object.files = new ArrayList<byte[]>();
        for (byte[] file : entry.files) {
            object.files.add(file.clone());
        }
        return object;
    }

    /** An object holding the count of the objects a COUNT query selected. */
    AbstractInfoObject count(String field, int count) {
        GenericInfoObject object = new GenericInfoObject();
        object.infoStore = this;
        SDKPropertyBag aggregate = (SDKPropertyBag) object.bag.addPropertyBag("SI_AGGREGATE_COUNT", null).getValue();
        aggregate.addItem(field.toUpperCase(Locale.ROOT).equals("SI_NAME") ? PropertyIDs.SI_NAME : field, Integer.valueOf(count), 0);
        return object;
    }

    /**
     * The query selecting what a path:// or cuid:// address names. A path is
     * path://AppObjects|InfoObjects|SystemObjects/name/name... where a name may be * (any one
     * folder) or ** (any number of folders) and a backslash takes the next character as it is;
     * "@fields" ends the address.
     */
    public IStatelessPageInfo getStatelessPageInfo(String uri, PagingQueryOptions options) throws SDKException {
        String address = uri;
        String fields = "*";
        int at = address.lastIndexOf('@');
        if (at > 0) {
            fields = address.substring(at + 1);
            address = address.substring(0, at);
        }
        List<Integer> ids = new ArrayList<Integer>();
        if (address.startsWith("cuid://")) {
            for (String cuid : address.substring("cuid://".length()).split(",")) {
                for (Store.Entry entry : Store.get().entries()) {
                    if (cuid.trim().equals(entry.bag.getString("SI_CUID"))) {
                        ids.add(Integer.valueOf(entry.id()));
                    }
                }
            }
        } else if (address.startsWith("path://")) {
            ids.addAll(PathMatcher.match(address.substring("path://".length())));
        } else {
            throw new SDKException.InvalidQuery(uri, "unknown address");
        }
        Collections.sort(ids);
        final StringBuilder sql = new StringBuilder("SELECT ").append(fields).append(" FROM CI_INFOOBJECTS, CI_APPOBJECTS, CI_SYSTEMOBJECTS WHERE SI_ID IN (");
        if (ids.isEmpty()) {
            sql.append("-1");
        }
        for (int i = 0; i < ids.size(); i++) {
            sql.append(i == 0 ? "" : ",").append(ids.get(i));
        }
        sql.append(")");
        return new IStatelessPageInfo() {
            public String getPageSQL() {
                return sql.toString();
            }
        };
    }

    /** Matches repository paths. */
    static final class PathMatcher {

        private static final String WILDCARD = "\u0001";

        private PathMatcher() {
        }

        static List<Integer> match(String path) throws SDKException {
            List<String> segments = split(path);
            if (segments.isEmpty()) {
                throw new SDKException.InvalidQuery(path, "empty path");
            }
            String top = segments.remove(0);
            int root;
            if (top.equalsIgnoreCase("AppObjects")) {
                root = Store.APPLICATION_ROOT_ID;
            } else if (top.equalsIgnoreCase("InfoObjects")) {
                root = Store.PUBLIC_ROOT_ID;
            } else if (top.equalsIgnoreCase("SystemObjects")) {
                root = 0;
            } else {
                throw new SDKException.InvalidQuery(path, "unknown top " + top);
            }
            List<Integer> ids = new ArrayList<Integer>();
            Store store = Store.get();
            for (Store.Entry entry : store.entries()) {
                List<String> chain = new ArrayList<String>();
                chain.add(entry.bag.getString("SI_NAME"));
                boolean underRoot = root == 0;
                for (Store.Entry ancestor : store.ancestors(entry.id())) {
                    if (ancestor.id() == root) {
                        underRoot = true;
                        break;
                    }
                    chain.add(0, ancestor.bag.getString("SI_NAME"));
                }
                if (underRoot && entry.id() != root && matches(segments, 0, chain, 0)) {
                    ids.add(Integer.valueOf(entry.id()));
                }
            }
            return ids;
        }

        private static boolean matches(List<String> pattern, int p, List<String> names, int n) {
            if (p == pattern.size()) {
                return n == names.size();
            }
            String segment = pattern.get(p);
            if (segment.equals(WILDCARD + "**")) {
                for (int skip = n; skip <= names.size(); skip++) {
                    if (matches(pattern, p + 1, names, skip)) {
                        return true;
                    }
                }
                return false;
            }
            if (n == names.size()) {
                return false;
            }
            return (segment.equals(WILDCARD + "*") || segment.equals(names.get(n))) && matches(pattern, p + 1, names, n + 1);
        }

        private static List<String> split(String path) {
            List<String> segments = new ArrayList<String>();
            StringBuilder current = new StringBuilder();
            boolean escaped = false;
            boolean literal = false;
            for (int i = 0; i < path.length(); i++) {
                char c = path.charAt(i);
                if (escaped) {
                    current.append(c);
                    escaped = false;
                    literal = true;
                } else if (c == '\\') {
                    escaped = true;
                } else if (c == '/') {
                    add(segments, current, literal);
                    current.setLength(0);
                    literal = false;
                } else {
                    current.append(c);
                }
            }
            add(segments, current, literal);
            return segments;
        }

        private static void add(List<String> segments, StringBuilder current, boolean literal) {
            if (current.length() > 0) {
                String segment = current.toString();
                segments.add(!literal && (segment.equals("*") || segment.equals("**")) ? WILDCARD + segment : segment);
            }
        }
    }
}
