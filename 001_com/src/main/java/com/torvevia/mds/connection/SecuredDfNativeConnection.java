package com.torvevia.mds.connection;

/**
 * DataFoundation native connectivity.
 * 
 */
public interface SecuredDfNativeConnection extends SecuredConnectionProxy {
	// no methods decl.
}
