// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * Settings of a dictionary (catalog access).
 */
public class DictionaryPropertySet extends PropertySet {

    DictionaryPropertySet() {
    }
}
