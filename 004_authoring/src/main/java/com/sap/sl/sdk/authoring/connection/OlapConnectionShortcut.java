package com.sap.sl.sdk.authoring.connection;

/**
 * This class serves to define the common functional elements of connection
 * shortcuts to OLAP connections. A connection shortcut is an OLAP object reference.
 *
 */
public interface OlapConnectionShortcut extends ConnectionShortcut {}
