/*
 * Shortcut type that adds no members beyond ConnectionShortcut.
 */
package com.sap.sl.sdk.authoring.connection;

public interface DataFederatorConnectionShortcut extends ConnectionShortcut {
	
}
