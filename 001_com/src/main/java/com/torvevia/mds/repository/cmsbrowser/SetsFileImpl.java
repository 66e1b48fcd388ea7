package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SetsFile;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

/**
 * Implementation of the <code>SetsFile</code> API: a set object of the repository's sets folder.
 */
public class SetsFileImpl extends RepositoryFileImpl implements SetsFile
{
    /**
     * @param repository
     *            the repository instance
     * @param collection
     *            the collection holding the set object
     * @param fileType
     *            the {@linkplain RepositoryFileType} of this file
     */
    public SetsFileImpl(RepositoryImpl repository, IInfoObjects collection, RepositoryFileType fileType)
    {
        // Adds nothing to RepositoryFileImpl; the type only marks the file as a set for code that
        // checks for SetsFile.
        super(repository, collection, fileType);
    }
}
