// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The repository server of this stand-in: the info objects it holds in memory, the groups users
 * belong to, the explicit rights and the open sessions. There is one per process.
 */
public final class Store {

    /** An open session. */
    public static final class SessionData {
        public final int userID;
        public final String userName;
        public final String cmsName;
        public final String authentication;
        public final String serializedSession;
        public final String logonToken;

        SessionData(int userID, String userName, String cmsName, String authentication) {
            this.userID = userID;
            this.userName = userName;
            this.cmsName = cmsName;
            this.authentication = authentication;
            this.serializedSession = "SESSION:" + UUID.randomUUID();
            this.logonToken = cmsName + "@TOKEN:" + UUID.randomUUID();
        }
    }

    /** What the repository holds of one object. */
    static final class Entry {
        final String progID;
        SDKPropertyBag bag;
        List<byte[]> files;

        Entry(String progID, SDKPropertyBag bag, List<byte[]> files) {
            this.progID = progID;
            this.bag = bag;
            this.files = files;
        }

        int id() {
            return this.bag.getInt("SI_ID");
        }

        int parentID() {
            return this.bag.getInt("SI_PARENTID");
        }

        String kind() {
            return this.bag.getString("SI_KIND");
        }
    }

    public static final int ROOT_ID = 4;
    public static final int EVERYONE_ID = 1;
    public static final int ADMINISTRATORS_ID = 2;
    public static final int USERS_FOLDER_ID = 19;
    public static final int GROUPS_FOLDER_ID = 20;
    public static final int PUBLIC_ROOT_ID = 23;
    public static final int APPLICATION_ROOT_ID = 95;
    public static final int CONNECTIONS_FOLDER_ID = 97;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CUID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_.";
    private static final Store INSTANCE = new Store();

    private final TreeMap<Integer, Entry> entries = new TreeMap<Integer, Entry>();
    /** The groups each user or group belongs to directly. */
    private final Map<Integer, Set<Integer>> memberships = new HashMap<Integer, Set<Integer>>();
    private final Map<String, SessionData> sessions = new HashMap<String, SessionData>();
    private final Map<String, SessionData> tokens = new HashMap<String, SessionData>();
    private final String clusterGUID = UUID.randomUUID().toString();
    private int nextID = 1000;
    final Rights rights = new Rights(this);

    private Store() {
        system(ROOT_ID, "CrystalEnterprise.Folder", "Folder", "AXNWWTizCNNBrOt2AVUPfyE", "Root", 0);
        this.entries.get(Integer.valueOf(ROOT_ID)).bag.setProperty("SI_GUID", this.clusterGUID);
        system(EVERYONE_ID, "CrystalEnterprise.UserGroup", "UserGroup", newCUID(), "Everyone", GROUPS_FOLDER_ID);
        system(ADMINISTRATORS_ID, "CrystalEnterprise.UserGroup", "UserGroup", newCUID(), "Administrators", GROUPS_FOLDER_ID);
        system(USERS_FOLDER_ID, "CrystalEnterprise.Folder", "Folder", newCUID(), "Users", 0);
        system(GROUPS_FOLDER_ID, "CrystalEnterprise.Folder", "Folder", newCUID(), "User Groups", 0);
        system(PUBLIC_ROOT_ID, "CrystalEnterprise.Folder", "Folder", "ASHnC0S_Pw5LhKFbZ.iA_j4", "Root Folder", 0);
        system(APPLICATION_ROOT_ID, "CrystalEnterprise.Folder", "Folder", "AXvZXmnw0m5FlCfZzIxMzBI", "Root Folder 95", 0);
        system(96, "CrystalEnterprise.Folder", "Folder", "AWcPjwbDdBxPoXPBOUCsKkk", "Universes", APPLICATION_ROOT_ID);
        system(CONNECTIONS_FOLDER_ID, "CrystalEnterprise.Folder", "Folder", "AZVXOgKIBEdOkiXzUuybja4", "Connections", APPLICATION_ROOT_ID);
        system(98, "CrystalEnterprise.Folder", "Folder", "ATJ.lasKPUlFljtDSI64p.o", "Profiles", APPLICATION_ROOT_ID);
        system(99, "CrystalEnterprise.Folder", "Folder", "AQWf5xHleYhMtArmmG_7YUE", "Projects", APPLICATION_ROOT_ID);
        system(100, "CrystalEnterprise.Folder", "Folder", "AWigQI18AAZJoXfRHLzWJ2c", "Favorites", 0);
        system(101, "CrystalEnterprise.Folder", "Folder", "AVmJiqdOvoRBoU1vQCZydFE", "Inboxes", 0);
        system(102, "CrystalEnterprise.InformationDesigner", "InformationDesigner", "AX4dbFdA8k9AhSFoRJN9An4", "Information Designer",
                APPLICATION_ROOT_ID);
        // The root folder of the sets (the repository of sets the authoring services browse)
        system(103, "CrystalEnterprise.Folder", "Folder", "ASetsRootFolderCUID0001", "Sets", 0);
    }

    public static Store get() {
        return INSTANCE;
    }

    private void system(int id, String progID, String kind, String cuid, String name, int parentID) {
        SDKPropertyBag bag = new SDKPropertyBag();
        bag.setProperty("SI_ID", Integer.valueOf(id));
        bag.setProperty("SI_CUID", cuid);
        bag.setProperty("SI_GUID", cuid);
        bag.setProperty("SI_RUID", cuid);
        bag.setProperty("SI_NAME", name);
        bag.setProperty("SI_KIND", kind);
        bag.setProperty("SI_SPECIFIC_KIND", kind);
        bag.setProperty("SI_PROGID", progID);
        bag.setProperty("SI_PARENTID", Integer.valueOf(parentID));
        bag.setProperty("SI_OWNER", "Administrator");
        bag.setProperty("SI_CREATION_TIME", new Date());
        bag.setProperty("SI_UPDATE_TS", new Date());
        this.entries.put(Integer.valueOf(id), new Entry(progID, bag, new ArrayList<byte[]>()));
    }

    static String newCUID() {
        StringBuilder cuid = new StringBuilder(23).append('A');
        for (int i = 0; i < 22; i++) {
            cuid.append(CUID_CHARACTERS.charAt(RANDOM.nextInt(CUID_CHARACTERS.length())));
        }
        return cuid.toString();
    }

    synchronized int newID() {
        return this.nextID++;
    }

    public Rights rights() {
        return this.rights;
    }

    private Entry user(int userID) throws SDKException {
        Entry user = this.entries.get(Integer.valueOf(userID));
        if (user == null) {
            throw new SDKException.ObjectNotFound(String.valueOf(userID));
        }
        return user;
    }

    /** The CUID of a user. */
    public synchronized String userCUID(int userID) throws SDKException {
        return user(userID).bag.getString("SI_CUID");
    }

    /** Keeps a value on a user. */
    public synchronized void setUserProperty(int userID, String name, String value) throws SDKException {
        user(userID).bag.setProperty(name, value);
    }

    /** A value kept on a user (profile values such as DBUSER, secondary credentials such as DBPASS). */
    public synchronized String userProperty(int userID, String name) throws SDKException {
        return user(userID).bag.getString(name);
    }

    // ---------------------------------------------------------------- sessions

    /**
     * Opens a session for the user of that name, making the user when it does not exist yet.
     */
    public synchronized SessionData logon(String userName, String cmsName, String authentication) throws SDKException {
        if (userName == null || userName.trim().length() == 0) {
            throw new SDKException.SecurityError("A user name is needed to log on");
        }
        Entry user = null;
        for (Entry entry : this.entries.values()) {
            if ("User".equals(entry.kind()) && userName.equalsIgnoreCase(entry.bag.getString("SI_NAME"))) {
                user = entry;
                break;
            }
        }
        // A name that matches no user creates a new user, and no password is ever checked. The
        // real server refuses a logon for a name it does not know or with wrong credentials.
        if (user == null) {
            int id = newID();
            system(id, "CrystalEnterprise.User", "User", newCUID(), userName, USERS_FOLDER_ID);
            user = this.entries.get(Integer.valueOf(id));
            user.bag.setProperty("SI_USERFULLNAME", userName);
            user.bag.setProperty("SI_OWNER", userName);
            join(id, EVERYONE_ID);
            if (userName.equalsIgnoreCase("Administrator")) {
                join(id, ADMINISTRATORS_ID);
            }
        }
        SessionData session = new SessionData(user.id(), user.bag.getString("SI_NAME"), cmsName == null ? "localhost:6400" : cmsName,
                authentication == null || authentication.length() == 0 ? "secEnterprise" : authentication);
        this.sessions.put(session.serializedSession, session);
        this.tokens.put(session.logonToken, session);
        return session;
    }

    /** The open session of a serialized session or logon token. */
    public synchronized SessionData session(String serializedSessionOrToken) throws SDKException {
        SessionData session = this.sessions.get(serializedSessionOrToken);
        if (session == null) {
            session = this.tokens.get(serializedSessionOrToken);
        }
        if (session == null) {
            throw new SDKException.SecurityError("No open session for " + serializedSessionOrToken);
        }
        return session;
    }

    public synchronized void logoff(SessionData session) {
        this.sessions.remove(session.serializedSession);
        this.tokens.remove(session.logonToken);
    }

    // ---------------------------------------------------------------- groups

    private void join(int memberID, int groupID) {
        Set<Integer> groups = this.memberships.get(Integer.valueOf(memberID));
        if (groups == null) {
            groups = new LinkedHashSet<Integer>();
            this.memberships.put(Integer.valueOf(memberID), groups);
        }
        groups.add(Integer.valueOf(groupID));
    }

    /** The groups a user or group belongs to directly. */
    synchronized Set<Integer> directGroups(int memberID) {
        Set<Integer> groups = this.memberships.get(Integer.valueOf(memberID));
        return groups == null ? new LinkedHashSet<Integer>() : new LinkedHashSet<Integer>(groups);
    }

    /** The users and groups directly in a group. */
    synchronized Set<Integer> directMembers(int groupID) {
        Set<Integer> members = new LinkedHashSet<Integer>();
        for (Map.Entry<Integer, Set<Integer>> membership : this.memberships.entrySet()) {
            if (membership.getValue().contains(Integer.valueOf(groupID))) {
                members.add(membership.getKey());
            }
        }
        return members;
    }

    /** The principal itself and every group it belongs to, directly or not. */
    synchronized Set<Integer> principalAndGroups(int principalID) {
        Set<Integer> all = new LinkedHashSet<Integer>();
        List<Integer> todo = new ArrayList<Integer>();
        todo.add(Integer.valueOf(principalID));
        while (!todo.isEmpty()) {
            Integer id = todo.remove(0);
            if (all.add(id)) {
                Set<Integer> groups = this.memberships.get(id);
                if (groups != null) {
                    todo.addAll(groups);
                }
            }
        }
        return all;
    }

    // ---------------------------------------------------------------- objects

    /** A copy of the properties of the object of that CUID, or null. */
    public synchronized SDKPropertyBag propertiesOf(String cuid) {
        for (Entry entry : this.entries.values()) {
            if (cuid.equals(entry.bag.getString("SI_CUID"))) {
                return entry.bag.copy();
            }
        }
        return null;
    }

    synchronized Entry entry(int id) {
        return this.entries.get(Integer.valueOf(id));
    }

    synchronized Collection<Entry> entries() {
        return new ArrayList<Entry>(this.entries.values());
    }

    /** The ancestors of an object, from its parent up. */
    synchronized List<Entry> ancestors(int id) {
        List<Entry> ancestors = new ArrayList<Entry>();
        Entry entry = this.entries.get(Integer.valueOf(id));
        Set<Integer> seen = new LinkedHashSet<Integer>();
        while (entry != null && entry.parentID() != 0 && seen.add(Integer.valueOf(entry.parentID()))) {
            entry = this.entries.get(Integer.valueOf(entry.parentID()));
            if (entry != null) {
                ancestors.add(entry);
            }
        }
        return ancestors;
    }

    synchronized boolean hasChildren(int id) {
        for (Entry entry : this.entries.values()) {
            if (entry.parentID() == id) {
                return true;
            }
        }
        return false;
    }

    /** Stores the object: added when new, replaced otherwise. */
    synchronized void save(AbstractInfoObject object) throws SDKException {
        int id = object.getID();
        if (id == 0) {
            throw new SDKException("The object has no identifier");
        }
        int parentID = object.getParentID();
        if (parentID != 0 && !this.entries.containsKey(Integer.valueOf(parentID))) {
            throw new SDKException.ObjectNotFound("parent " + parentID);
        }
        SDKPropertyBag bag = object.bag.copy();
        for (String derived : InfoStore.DERIVED_PROPERTIES) {
            bag.remove(derived);
        }
        bag.setProperty("SI_UPDATE_TS", new Date());
        List<byte[]> files = new ArrayList<byte[]>();
        for (byte[] file : object.files) {
            files.add(file.clone());
        }
        Entry old = this.entries.get(Integer.valueOf(id));
        String progID = old != null ? old.progID : bag.getString("SI_PROGID");
        this.entries.put(Integer.valueOf(id), new Entry(progID, bag, files));
    }

    /** Removes the object, the objects under it and their rights. */
    synchronized void delete(int id) throws SDKException {
        if (!this.entries.containsKey(Integer.valueOf(id))) {
            throw new SDKException.ObjectNotFound(String.valueOf(id));
        }
        List<Integer> todo = new ArrayList<Integer>();
        todo.add(Integer.valueOf(id));
        while (!todo.isEmpty()) {
            Integer current = todo.remove(0);
            this.entries.remove(current);
            this.memberships.remove(current);
            for (Set<Integer> groups : this.memberships.values()) {
                groups.remove(current);
            }
            this.rights.forget(current.intValue());
            for (Entry entry : this.entries.values()) {
                if (entry.parentID() == current.intValue()) {
                    todo.add(Integer.valueOf(entry.id()));
                }
            }
        }
    }

    /** Keeps the total of a bag of numbered entries. */
    static void putList(SDKPropertyBag bag, String name, Collection<?> values) {
        bag.remove(name);
        SDKPropertyBag list = (SDKPropertyBag) bag.addPropertyBag(name, null).getValue();
        list.addItem(PropertyIDs.SI_TOTAL, Integer.valueOf(values.size()), 0);
        int i = 1;
        for (Object value : values) {
            list.addItem(String.valueOf(i++), value, 0);
        }
    }
}
