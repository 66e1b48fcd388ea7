package com.torvevia.mds.connection;

/**
 * Secured OLAP connection proxy.
 * 
 */
public interface SecuredOlapConnectionProxy extends SecuredConnectionProxy {
	// no methods decl.
}
