// Stand-in for the connectivity foundation library of the connection server: works through JDBC.
package com.sap.connectivity.foundation.api;

/**
 * Kind of data source a connection reaches.
 */
public enum ConnectivityType {
    Relational, OLAP
}
