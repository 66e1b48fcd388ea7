package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.ConnectionFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

/**
 * A connection file stored on disk, typed as OLAP_CNX.
 */
public class OlapConnectionFileImpl extends RepositoryFileDiskImpl implements ConnectionFile {

    /**
     * Default Constructor
     */
    public OlapConnectionFileImpl() {
        // The no-argument constructor leaves the repository, file and type unset, which is up to
        // the superclass to handle.
        super();
    }

    /**
     * Constructor
     * @param repository The repository this file belongs to.
     * @param file the outputFile where to persist this Connection.
     */
    public OlapConnectionFileImpl(DiskBasedRepository repository, File file) {
        super(repository, file, RepositoryFileType.OLAP_CNX);
    }

}
