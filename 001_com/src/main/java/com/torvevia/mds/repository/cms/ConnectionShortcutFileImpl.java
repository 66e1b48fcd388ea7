/*
 * Represents a connection shortcut in the repository, stored by RepositoryFileImpl with the
 * CONNECTION_SHORTCUT type; it implements ConnectionFile too, so callers can read the nested
 * object's ID and CUID the same way as for a connection.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ConnectionFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLConnectionShortcut;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class ConnectionShortcutFileImpl extends RepositoryFileImpl implements ConnectionFile {

	/**
	 * The collection is already queried; element 0 must exist and be the shortcut, because every
	 * accessor reads index 0.
	 */
	public ConnectionShortcutFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.CONNECTION_SHORTCUT);
	}

	public ConnectionShortcutFileImpl(RepositoryImpl repository, String name) throws RepositoryException {
		// Looks the shortcut up by name through the superclass, which may throw
		// RepositoryException.
		super(repository, name, RepositoryFileType.CONNECTION_SHORTCUT);
	}

	private IDSLConnectionShortcut getNestedInfoObject() {
		// Casts element 0 to the shortcut interface, failing with ClassCastException for any other
		// kind.
		return (IDSLConnectionShortcut) infoCollection.get(0);
	}

	@Override
	public int getNestedInfoObjectID() {
		return ((IInfoObject) infoCollection.get(0)).getID();
	}

	@Override
	public String getNestedInfoObjectCUID() {
		try {
			return ((IInfoObject) infoCollection.get(0)).getCUID();
		}
		catch (SDKException e) {
			// The override declares no checked exception, so an SDK failure reading the CUID is
			// rethrown as NestedException.
			throw new NestedException(e);
		}
	}
	
	private static final ILogger LOGGER = LoggerManager.getLogger(ConnectionShortcutFileImpl.class);
}
