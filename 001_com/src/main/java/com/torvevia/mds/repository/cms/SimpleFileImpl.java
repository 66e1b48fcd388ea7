/*
 * Wraps the single simple-file info object at index 0 of a CMS collection and exposes its numeric
 * ID and CUID. The base class holds the repository and the collection, and both constructors fix
 * the file type to SIMPLE_FILE.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SimpleFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSimpleFile;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class SimpleFileImpl extends RepositoryFileImpl implements SimpleFile {
	@SuppressWarnings("unused")
	private final static ILogger LOGGER = LoggerManager
			.getLogger(SimpleFileImpl.class);

	@SuppressWarnings("dep-ann")
	public SimpleFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.SIMPLE_FILE);
	}

	@SuppressWarnings("dep-ann")
	public SimpleFileImpl(RepositoryImpl repository, String name)
			throws RepositoryException {
		super(repository, name, RepositoryFileType.SIMPLE_FILE);
	}

	private IDSLSimpleFile getNestedInfoObject() {
		return (IDSLSimpleFile) infoCollection.get(0);
	}

	@Override
	public int getNestedInfoObjectID() {

		// Only element 0 is read, and any further elements in the collection are ignored.
		IInfoObject info = (IInfoObject) infoCollection.get(0);
		return info.getID();
	}

	@Override
	public String getNestedInfoObjectCUID() {

		try {
			IInfoObject info = (IInfoObject) infoCollection.get(0);
			// The checked SDKException is rethrown as NestedException, which must be unchecked
			// because this method declares no throws clause.
			return info.getCUID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

}
