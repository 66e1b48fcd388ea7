package com.sap.sl.sdk.authoring.connection;

/**
 * This class serves to define the common functional elements of connections to relational providers.
 *
 */
public interface RelationalConnection extends DatabaseConnection {}
