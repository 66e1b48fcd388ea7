/*
 * Wraps the single data-security-options info object at index 0 of its collection and exposes that
 * object's numeric ID and CUID. The file type is fixed to DATA_SECURITY_OPTIONS.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityOptions;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class DSOFileImpl extends RepositoryFileImpl implements DSOFile {
	@SuppressWarnings("unused")
	private final static ILogger LOGGER = LoggerManager.getLogger(DSOFileImpl.class);

	@SuppressWarnings("dep-ann")
	public DSOFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.DATA_SECURITY_OPTIONS);
	}

	private IDSLBusinessSecurityOptions getNestedInfoObject() {
		return (IDSLBusinessSecurityOptions) infoCollection.get(0);
	}

	@Override
	public int getNestedInfoObjectID() {
		// Only the first element is consulted, and any others are ignored.
		IInfoObject info = (IInfoObject) infoCollection.get(0);
		return info.getID();
	}

	@Override
	public String getNestedInfoObjectCUID() {
		try {
			IInfoObject info = (IInfoObject) infoCollection.get(0);
			// The checked SDK exception becomes a NestedException, so the interface method
			// declares no throws clause.
			return info.getCUID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

}
