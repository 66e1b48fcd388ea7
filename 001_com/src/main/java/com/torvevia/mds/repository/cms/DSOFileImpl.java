/*
 * Wraps a queried infostore collection, or a file newly created by name, as a data security
 * options repository file, and reads the ID and CUID of the collection's first info object.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityOptions;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class DSOFileImpl extends RepositoryFileImpl implements DSOFile
{
    private static final ILogger LOGGER = LoggerManager
            .getLogger(DSOFileImpl.class);

    /**
     * Wraps an existing query result; the ID and CUID getters read element 0, so the collection
     * must not be empty.
     */
    public DSOFileImpl(RepositoryImpl repo, IInfoObjects collection)
    {
        super(repo, collection, RepositoryFileType.DATA_SECURITY_OPTIONS);
    }

    /**
     * Creation by name is left to RepositoryFileImpl, which can throw RepositoryException.
     */
    public DSOFileImpl(RepositoryImpl repo, String name) throws RepositoryException
    {
        super(repo, name, RepositoryFileType.DATA_SECURITY_OPTIONS);
    }

    private IDSLBusinessSecurityOptions getNestedInfoObject ()
    {
        return (IDSLBusinessSecurityOptions)infoCollection.get(0);
    }

    public int getNestedInfoObjectID ()
    {
        return ((IInfoObject)infoCollection.get(0)).getID();
    }

    /**
     * The checked SDKException from getCUID is rethrown unchecked as a NestedException, so callers
     * need no throws clause.
     */
    public String getNestedInfoObjectCUID ()
    {
        try {
            return ((IInfoObject)infoCollection.get(0)).getCUID();
        }
        catch (SDKException ex)
        {
            throw new NestedException (ex);
        }
    }
}
