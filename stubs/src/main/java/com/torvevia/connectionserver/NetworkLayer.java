// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * A way to reach databases (the JDBC layer here): its display name and internal name.
 */
public interface NetworkLayer {

    String Name();

    String InternalName();
}
