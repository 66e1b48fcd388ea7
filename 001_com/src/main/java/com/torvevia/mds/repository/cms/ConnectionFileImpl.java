/*
 * Represents a connection file in the repository: RepositoryFileImpl holds the queried info
 * objects with the CONNECTION type, and this class reads the connection's ID and CUID from the
 * first element of that collection.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ConnectionFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLConnection;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class ConnectionFileImpl extends RepositoryFileImpl implements ConnectionFile {

	/**
	 * The collection is already queried; element 0 must exist and be the connection, because every
	 * accessor reads index 0.
	 */
	public ConnectionFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.CONNECTION);
	}

	/**
	 * Looks the file up by name through the superclass, which may throw RepositoryException.
	 */
	public ConnectionFileImpl(RepositoryImpl repository, String name) throws RepositoryException {
		super(repository, name, RepositoryFileType.CONNECTION);
	}

	private IDSLConnection getNestedInfoObject() {
		// Casts element 0 to the connection interface, failing with ClassCastException for any
		// other kind.
		return (IDSLConnection) infoCollection.get(0);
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
	
	private static final ILogger LOGGER = LoggerManager.getLogger(ConnectionFileImpl.class);
}
