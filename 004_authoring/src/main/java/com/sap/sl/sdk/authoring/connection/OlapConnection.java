package com.sap.sl.sdk.authoring.connection;

/**
 * This class serves to define the common functional elements of connections to OLAP providers.
 *
 */
public interface OlapConnection extends DatabaseConnection {}
