// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * Settings of a job (SQL execution); MAX_ROWS limits the records fetched, 0 meaning no limit.
 */
public class JobPropertySet extends PropertySet {

    JobPropertySet() {
    }
}
