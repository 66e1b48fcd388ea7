package com.sap.sl.sdk.authoring.connection;

/**
 * This class serves to define the common functional elements of connection
 * shortcuts to relational providers. A connection shortcut is a table object
 * reference.
 *
 */
public interface RelationalConnectionShortcut extends ConnectionShortcut {}
