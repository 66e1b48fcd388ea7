// Stand-in for the connectivity foundation library of the connection server: works through JDBC.
package com.sap.connectivity.foundation.api;

import java.util.LinkedHashMap;

/**
 * A relational connection: network layer, database, connection and parameter strings, and the
 * typed parameters read from them.
 */
public class Connection {

    /**
     * The parameters of a connection by identifier.
     */
    public static class PropertySet extends LinkedHashMap<String, PropertySet.Entry> {

        private static final long serialVersionUID = 1L;

        /**
         * One parameter value.
         */
        public static class Entry {

            private final Object value;

            public Entry(Object value) {
                this.value = value;
            }

            public Object ObjectValue() {
                return this.value;
            }

            public String StringValue() {
                return this.value == null ? null : this.value.toString();
            }

            @Override
            public String toString() {
                return StringValue();
            }
        }
    }

    private final String networkLayer;
    private final String dataBase;
    private final String connectString;
    private final String paramString;
    private final PropertySet properties;

    public Connection(String networkLayer, String dataBase, String connectString, String paramString, PropertySet properties) {
        this.networkLayer = networkLayer;
        this.dataBase = dataBase;
        this.connectString = connectString;
        this.paramString = paramString;
        this.properties = properties == null ? new PropertySet() : properties;
    }

    public String NetworkLayer() {
        return this.networkLayer;
    }

    public String DataBase() {
        return this.dataBase;
    }

    public String ConnectString() {
        return this.connectString;
    }

    public String ParamString() {
        return this.paramString;
    }

    public PropertySet Properties() {
        return this.properties;
    }
}
