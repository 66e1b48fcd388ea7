// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/**
 * A database session running SQL statements.
 */
public interface Job {

    JobPropertySet Properties();

    /** The columns the statement returns, without fetching rows. */
    DescriptionSet Describe(String sql) throws CSException;

    ResultSet Execute(String sql) throws CSException;

    /** Runs the statement last described, fetching its columns as the descriptions ask. */
    ResultSet Execute(DescriptionSet descriptions) throws CSException;

    ResultSet Execute(String sql, DescriptionSet descriptions) throws CSException;

    ResultSet Execute(String sql, ParameterSet parameters) throws CSException;

    ResultSet Execute(String sql, ParameterSet parameters, DescriptionSet descriptions) throws CSException;

    /** Checks the connection and tells what it reached. */
    String PingInfo() throws CSException;

    boolean isClosed();

    void close();
}
