/*
 * Wraps a business security options object taken from a CMS query result and reports its numeric
 * ID and CUID. Both values are read from the first element of the inherited info collection.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityOptions;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class BSOFileImpl extends RepositoryFileImpl implements BSOFile {

    private static final ILogger LOGGER = LoggerManager.getLogger(BSOFileImpl.class);

    public BSOFileImpl(RepositoryImpl repository, IInfoObjects collection) {

        super(repository, collection, RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
    }

    public BSOFileImpl(RepositoryImpl repository, String name)

    throws RepositoryException {

        super(repository, name, RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
    }

    /**
     * Casts element 0 to the options interface, so a collection whose first element is another
     * kind of object fails here with a ClassCastException.
     */
    private IDSLBusinessSecurityOptions getNestedInfoObject() {

        return (IDSLBusinessSecurityOptions) infoCollection.get(0);
    }

    @Override
    public int getNestedInfoObjectID() {

        return ((IInfoObject) infoCollection.get(0)).getID();
    }

    @Override
    public String getNestedInfoObjectCUID() {

        try {
            // getCUID declares the checked SDKException, so it is rewrapped as the unchecked
            // NestedException and the overridden signature needs no throws clause.
            return ((IInfoObject) infoCollection.get(0)).getCUID();
        } catch (SDKException eSDK) {
            throw new NestedException(eSDK);
        }
    }
}
