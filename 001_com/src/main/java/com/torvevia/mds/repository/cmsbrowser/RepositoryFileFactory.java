package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

/**
 * Maps each supported RepositoryFileType to its implementation class; DATA_SECURITY_PROFILE is not
 * handled here and falls into the exception branch.
 */
public class RepositoryFileFactory
{

    /**
     * Instances the most suitable implementation of a {@link RepositoryFile}
     * according to a <code>RepositoryFileType</code> and an
     * <code>IInfoObjects</code> collection.
     * 
     * @param repository
     *            into which creation is to take place
     * @param collection
     *            collection of underlying SDK objects reresenting repository
     *            objects
     * @param fileType
     *            the <code>RepositoryFileType</code> : describing the instance
     *            type to use
     * @return the instanced RepositoyFile, should not be <code>null</code> as a
     *         ecxeption is thrown if fileTYpe is not supported.
     * @throws RepositoryException
     */
    public static RepositoryFile create(
            RepositoryImpl repository, IInfoObjects collection,
            RepositoryFileType fileType) throws RepositoryException
    {
        RepositoryFile result = null;

        if (fileType == RepositoryFileType.UNIVERSE)
        {
            result = new UniverseFileImpl(repository, collection);
        }
        else if (fileType == RepositoryFileType.RELATIONAL_CNX)
        {
            // The plain connection types and UNV_UNIVERSE need no subclass behaviour, so they
            // share the base RepositoryFileImpl.
            result =
                    new RepositoryFileImpl(repository, collection, fileType);        }
        else if (fileType == RepositoryFileType.OLAP_CNX)
        {
            result =
                    new RepositoryFileImpl(repository, collection, fileType);        }
        else if (fileType == RepositoryFileType.DATAFEDERATOR_CNX)
        {
            result =
                    new RepositoryFileImpl(repository, collection, fileType);        }
        else if (fileType == RepositoryFileType.UNV_UNIVERSE)
        {
            result =
                    new RepositoryFileImpl(repository, collection, fileType);        }
        else if (fileType == RepositoryFileType.PQUERY)
        {
            result =
                    new PQueryFileImpl(repository, collection,fileType);
        }
        else if (fileType == RepositoryFileType.SETS)
        {
            result = new SetsFileImpl(repository, collection, fileType);
        }
        else
        {
            // Any other type, including a newly added enum value, ends up here; a null fileType
            // fails with NullPointerException on toString instead.
            throw new RepositoryException(
                    Messages.UNKNOWN_FILE_TYPE_EXCEPTION,
                    fileType.toString());
        }
        return result;
    }

}
