package com.torvevia.mds.connection;

/**
 * A secured relational connection proxy.
 * 
 */
public interface SecuredRelationalConnectionProxy extends SecuredConnectionProxy {
	// no methods decl.
}
