// Stand-in for the OLAP server (a business warehouse system reached over RFC): a system held in
// memory in this process, known by its host name. Tests and programs fill it with InfoAreas,
// InfoProviders, queries and users; the RFC functions of the MDX provider (BapiFunctions) and the
// analysis client stand-in (com.sap.ip.bi.standin) read it.
package com.sap.conn.jco.standin;

import com.sap.bip.jco.PropertiesWithDynamicCreds;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class BwServer {

    private static final Map<String, BwServer> SERVERS = new HashMap<String, BwServer>();

    private final String host;

    private String release = "731";

    private String systemID = "BWS";

    private final Map<String, String> users = new HashMap<String, String>();

    private final Map<String, String> infoAreas = new LinkedHashMap<String, String>();

    private final Map<String, String> infoAreaParents = new HashMap<String, String>();

    private final Map<String, BwCube> cubes = new LinkedHashMap<String, BwCube>();

    private final Map<String, BwDataset> datasets = new HashMap<String, BwDataset>();

    private int datasetCounter;

    private BwServer(String host) {
        this.host = host;
    }

    /** The system of that host, made (empty) when there is none yet. */
    public static synchronized BwServer get(String host) {
        BwServer server = SERVERS.get(host);
        if (server == null) {
            server = new BwServer(host);
            SERVERS.put(host, server);
        }
        return server;
    }

    /** Forgets the system of that host. */
    public static synchronized void remove(String host) {
        SERVERS.remove(host);
    }

    /**
     * The system named by connection properties (jco.client.ashost, else jco.client.mshost), once
     * the user (jco.client.user, jco.client.passwd, or those of the credential provider of the
     * properties) is logged on to it. A system with no users declared takes any user.
     */
    public static BwServer logon(Properties properties) throws JCoException {
        String host = properties.getProperty("jco.client.ashost");
        if (host == null || host.length() == 0) {
            host = properties.getProperty("jco.client.mshost", "");
        }
        final BwServer server;
        synchronized (BwServer.class) {
            server = SERVERS.get(host);
        }
        if (server == null) {
            throw new JCoException(JCoException.JCO_ERROR_COMMUNICATION, "JCO_ERROR_COMMUNICATION",
                    "Connect to the RFC gateway failed: partner '" + host + "' not reached");
        }
        if (properties instanceof PropertiesWithDynamicCreds && ((PropertiesWithDynamicCreds) properties).getCredentialProvider() != null) {
            final PropertiesWithDynamicCreds.CredentialProvider provider = ((PropertiesWithDynamicCreds) properties).getCredentialProvider();
            server.checkLogon(provider.getUser(), provider.getPassword());
        } else {
            server.checkLogon(properties.getProperty("jco.client.user"), properties.getProperty("jco.client.passwd"));
        }
        return server;
    }

    private synchronized void checkLogon(String user, String password) throws JCoException {
        // A real system rejects a user it has no account for, but this stub lets any user and
        // password log on to a system with no users declared. A test must add a user before a
        // logon here can fail.
        if (users.isEmpty()) {
            return;
        }
        final String expected = user == null ? null : users.get(user.toUpperCase());
        if (expected == null || !expected.equals(password)) {
            throw new JCoException(JCoException.JCO_ERROR_LOGON_FAILURE, "RFC_ERROR_LOGON_FAILURE",
                    "Name or password is incorrect (repeat logon)");
        }
    }

    public String getHost() {
        return host;
    }

    public String getRelease() {
        return release;
    }

    /** The system id (three characters). */
    public String getSystemID() {
        return systemID;
    }

    public BwServer setSystemID(String systemID) {
        this.systemID = systemID;
        return this;
    }

    public BwServer setRelease(String release) {
        this.release = release;
        return this;
    }

    /** Declares a user; once a user is declared, only declared users log on. */
    public synchronized BwServer addUser(String user, String password) {
        users.put(user.toUpperCase(), password);
        return this;
    }

    /** Adds an InfoArea under the InfoArea of name parent, or at the top when parent is null. */
    public synchronized BwServer addInfoArea(String name, String text, String parent) {
        infoAreas.put(name, text);
        if (parent != null) {
            infoAreaParents.put(name, parent);
        }
        return this;
    }

    public synchronized List<String> getInfoAreas() {
        return Collections.unmodifiableList(new ArrayList<String>(infoAreas.keySet()));
    }

    public synchronized String getInfoAreaText(String name) {
        return infoAreas.get(name);
    }

    /** The InfoArea holding the InfoArea, or null for a top InfoArea. */
    public synchronized String getInfoAreaParent(String name) {
        return infoAreaParents.get(name);
    }

    /** Adds an InfoProvider to an InfoArea (added to the system when it is not yet). */
    public synchronized BwCube addCube(String name, String text, String infoArea) {
        if (!infoAreas.containsKey(infoArea)) {
            infoAreas.put(infoArea, infoArea);
        }
        final BwCube cube = new BwCube(name, text, infoArea);
        cubes.put(name, cube);
        return cube;
    }

    public synchronized List<BwCube> getCubes() {
        return Collections.unmodifiableList(new ArrayList<BwCube>(cubes.values()));
    }

    public synchronized BwCube getCube(String name) {
        return cubes.get(name);
    }

    /** The query of that name on any InfoProvider, or null. */
    public synchronized BwQuery getQuery(String name) {
        for (BwCube cube : cubes.values()) {
            final BwQuery query = cube.getQuery(name);
            if (query != null) {
                return query;
            }
        }
        return null;
    }

    /** A new function of that name, or null when the system has none. */
    public JCoFunction createFunction(String name) {
        return BapiFunctions.create(name);
    }

    /** Runs the function on the system. */
    public synchronized void execute(JCoFunction function) throws JCoException {
        BapiFunctions.execute(this, function);
    }

    synchronized String addDataset(BwDataset dataset) {
        final String id = "DS" + (++datasetCounter);
        datasets.put(id, dataset);
        return id;
    }

    synchronized BwDataset getDataset(String id) {
        return datasets.get(id);
    }

    synchronized void removeDataset(String id) {
        datasets.remove(id);
    }
}
