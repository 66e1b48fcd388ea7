// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * A database a network layer reaches: its name and its family.
 */
public interface DataBase {

    String Name();

    String Family();
}
