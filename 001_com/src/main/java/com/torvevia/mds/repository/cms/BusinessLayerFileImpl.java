/*
 * Wraps a business layer object taken from a CMS query result and reports its numeric ID and CUID.
 * Both values are read from the first element of the inherited info collection.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BusinessLayerFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessLayer;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class BusinessLayerFileImpl extends RepositoryFileImpl implements BusinessLayerFile {

    @SuppressWarnings("unused")
	private static final ILogger LOGGER = LoggerManager.getLogger(BusinessLayerFileImpl.class);

    public BusinessLayerFileImpl(RepositoryImpl repository, IInfoObjects collection) {

        super(repository, collection, RepositoryFileType.BUSINESS_LAYER);
    }

    public BusinessLayerFileImpl(RepositoryImpl repository, String name) throws RepositoryException {

        super(repository, name, RepositoryFileType.BUSINESS_LAYER);
    }

    /**
     * Casts element 0 to the business layer interface, so a collection headed by another kind of
     * object throws ClassCastException here.
     */
    private IDSLBusinessLayer getNestedInfoObject() {

        return (IDSLBusinessLayer) infoCollection.get(0);
    }

    @Override
    public int getNestedInfoObjectID() {

        return ((IInfoObject) infoCollection.get(0)).getID();
    }

    @Override
    public String getNestedInfoObjectCUID() {

        try {
            // SDKException is checked, so it is rewrapped in the unchecked NestedException to keep
            // the overridden signature free of a throws clause.
            return ((IInfoObject) infoCollection.get(0)).getCUID();
        } catch (SDKException eSDK) {
            throw new NestedException(eSDK);
        }
    }
}
