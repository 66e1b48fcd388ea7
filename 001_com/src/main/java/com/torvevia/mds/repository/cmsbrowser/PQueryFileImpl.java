package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.PQueryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

/**
 * Implementation of the <code>PQueryFile</code> API.
 */
public class PQueryFileImpl extends RepositoryFileImpl implements PQueryFile
{
    /**
     * Not set by the constructor; it stays null until setConnectionCUID is called.
     */
    private String connectionCUID;

    /**
     * Also starts out null and is only filled through setQueryView; nothing here reads it from the
     * info object collection.
     */
    private String queryView;

    /**
     * PQueryFileImpl contructor
     *
     * @param repository
     *            the repository instance
     * @param collection
     *            a collection used to perform further operations
     * @param fileType
     *            the {@linkplain RepositoryFileType} of this file
     */
    public PQueryFileImpl(RepositoryImpl repository, IInfoObjects collection,
            RepositoryFileType fileType)

    {
        // super call to store parameters
        super(repository, collection, fileType);
    }

    /**
     * {@inheritDoc}
     */
    public String getConnectionCUID()
    {
        return connectionCUID;
    }

    /**
     * {@inheritDoc}
     */
    public void setConnectionCUID(String connectionCUID)
    {
        this.connectionCUID = connectionCUID;
    }

    /**
     * {@inheritDoc}
     */
    public String getQueryView()
    {
        return queryView;
    }

    /**
     * {@inheritDoc}
     */
    public void setQueryView(final String queryView)
    {
        this.queryView = queryView;
    }

}
