// Stand-in for the RFC connector's client API: a destination, the named connection settings of a
// system. The system is the in-memory stand-in server the settings name (see
// com.sap.conn.jco.standin.BwServer); the logon is checked against it on first use.
package com.sap.conn.jco;

import com.sap.conn.jco.standin.BwServer;

import java.util.Properties;

public class JCoDestination {

    private final String name;

    private final Properties properties;

    private BwServer system;

    public JCoDestination(String name, Properties properties) {
        this.name = name;
        this.properties = properties;
    }

    public Properties getProperties() {
        return properties;
    }

    /** The system the destination reaches, after logon. */
    public synchronized BwServer getSystem() throws JCoException {
        if (system == null) {
            system = BwServer.logon(properties);
        }
        return system;
    }

    public JCoRepository getRepository() throws JCoException {
        getSystem();
        return new JCoRepository(this);
    }

    public JCoAttributes getAttributes() throws JCoException {
        final BwServer server = getSystem();
        final String language = properties.getProperty("jco.client.lang", "EN");
        return new JCoAttributes(server.getSystemID(), server.getHost(), server.getRelease(), language.toUpperCase());
    }
}
