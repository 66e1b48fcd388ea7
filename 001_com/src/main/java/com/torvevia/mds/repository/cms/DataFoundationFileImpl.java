/*
 * Gives typed access to a data foundation file held in the repository by reading the first info
 * object of the inherited collection. The constructors tag the file with the data foundation type,
 * and the ID and CUID accessors read that same first object.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.DataFoundationFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataFoundation;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class DataFoundationFileImpl extends RepositoryFileImpl implements DataFoundationFile {
	private static final ILogger LOGGER = LoggerManager.getLogger(DataFoundationFileImpl.class);

	public DataFoundationFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.DATAFOUNDATION);
	}

	public DataFoundationFileImpl(RepositoryImpl repository, String name) throws RepositoryException {
		super(repository, name, RepositoryFileType.DATAFOUNDATION);
	}

	/**
	 * Casts the first collection element to the data foundation interface, so that element must
	 * implement IDSLDataFoundation.
	 */
	private IDSLDataFoundation getNestedInfoObject() {
		return (IDSLDataFoundation) infoCollection.get(0);
	}

	@Override
	public int getNestedInfoObjectID() {
		return ((IInfoObject) infoCollection.get(0)).getID();
	}

	/**
	 * The CUID read can throw the checked SDKException, which is rethrown unchecked as
	 * NestedException so callers need no catch.
	 */
	@Override
	public String getNestedInfoObjectCUID() {
		try {
			return ((IInfoObject) infoCollection.get(0)).getCUID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}
}
