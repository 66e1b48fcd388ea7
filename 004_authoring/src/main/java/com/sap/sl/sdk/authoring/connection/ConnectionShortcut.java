package com.sap.sl.sdk.authoring.connection;

/**
 * This class serves to define the common functional elements of generic connection shortcuts. A
 * connection shortcut is table object reference.
 *
 */
public interface ConnectionShortcut extends Connection {
	/**
	 * The path locates the referenced object. It is read and written independently of the server
	 * name.
	 */
	public abstract String getPath();

	public abstract void setPath(String path);
	
	/**
	 * The server name can only be read through this interface.
	 */
	public abstract String getServerName();
}
