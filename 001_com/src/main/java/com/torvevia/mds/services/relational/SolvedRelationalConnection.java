/*
 * Adds to RelationalConnection a property map, a flag telling whether properties exist, and an
 * accessor for a source Connection.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;

import java.util.Map;

public interface SolvedRelationalConnection extends RelationalConnection {
    boolean hasProperties();

    Map<String, Object> getPropertySet();

    Connection getSource();
}
