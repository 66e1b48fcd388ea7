// Stand-in for the multidimensional server: a server held in memory in this process, known by its
// name. Tests and programs fill it with users and applications (each holding cubes with their
// outline and data); the client API stand-in (com.essbase.api.session.IEssbase and what it leads
// to) reads it.
package com.essbase.api.standin;

import com.essbase.api.base.EssException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EssServer {

    private static final Map<String, EssServer> SERVERS = new HashMap<String, EssServer>();

    private final String name;

    private String version = "11.1.2.3.000";

    private final Map<String, String> users = new HashMap<String, String>();

    private final Map<String, EssApplication> applications = new LinkedHashMap<String, EssApplication>();

    private EssServer(String name) {
        this.name = name;
    }

    /** The server of that name, made (empty) when there is none yet. */
    public static synchronized EssServer get(String name) {
        EssServer server = SERVERS.get(name.toUpperCase());
        if (server == null) {
            server = new EssServer(name);
            SERVERS.put(name.toUpperCase(), server);
        }
        return server;
    }

    public static synchronized void remove(String name) {
        SERVERS.remove(name.toUpperCase());
    }

    static synchronized EssServer find(String name) throws EssException {
        final EssServer server = name == null ? null : SERVERS.get(name.toUpperCase());
        if (server == null) {
            throw new EssException(1042017, "Network error: cannot locate server " + name);
        }
        return server;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public EssServer setVersion(String version) {
        this.version = version;
        return this;
    }

    /** Declares a user; once a user is declared, only declared users sign on. */
    public synchronized EssServer addUser(String user, String password) {
        users.put(user.toLowerCase(), password);
        return this;
    }

    synchronized boolean checkUser(String user, String password) {
        if (users.isEmpty()) {
            return true;
        }
        final String expected = user == null ? null : users.get(user.toLowerCase());
        return expected != null && expected.equals(password);
    }

    public synchronized EssApplication addApplication(String applicationName, String description) {
        final EssApplication application = new EssApplication(applicationName, description);
        applications.put(applicationName.toUpperCase(), application);
        return application;
    }

    public synchronized List<EssApplication> getApplications() {
        return Collections.unmodifiableList(new ArrayList<EssApplication>(applications.values()));
    }

    /** The application of that name (case ignored), or an error. */
    public synchronized EssApplication application(String applicationName) throws EssException {
        final EssApplication application = applicationName == null ? null : applications.get(applicationName.toUpperCase());
        if (application == null) {
            throw new EssException(1051030, "Application " + applicationName + " does not exist");
        }
        return application;
    }
}
