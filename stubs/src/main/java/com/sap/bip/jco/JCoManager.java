// Stand-in for the connector manager of the platform: keeps the destinations the clients declare,
// by name, in this process.
package com.sap.bip.jco;

import com.sap.conn.jco.JCoDestination;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class JCoManager {

    private static final Map<String, JCoDestination> DESTINATIONS = new HashMap<String, JCoDestination>();

    private JCoManager() {
    }

    public static synchronized void addDestination(String name, Properties properties) {
        DESTINATIONS.put(name, new JCoDestination(name, properties));
    }

    /** Declares a destination named by its own properties (server, or system alias). */
    public static synchronized void addDestination(Properties properties) {
        final String name = properties.getProperty("SERVER", properties.getProperty("jco.client.ashost", ""));
        DESTINATIONS.put(name, new JCoDestination(name, properties));
    }

    public static synchronized void removeDestination(String name) {
        DESTINATIONS.remove(name);
    }

    /** The destination of that name, or null. */
    public static synchronized JCoDestination getDestination(String name) {
        return DESTINATIONS.get(name);
    }
}
