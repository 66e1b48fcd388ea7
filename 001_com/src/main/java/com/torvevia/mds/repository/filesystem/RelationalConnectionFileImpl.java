package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.ConnectionFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

/**
 * A connection file stored on disk, typed as RELATIONAL_CNX.
 */
public class RelationalConnectionFileImpl extends RepositoryFileDiskImpl implements ConnectionFile {

    /**
     * Default Constructor
     */
    public RelationalConnectionFileImpl() {
        // The no-argument constructor leaves the repository, file and type unset, which is up to
        // the superclass to handle.
        super();
    }
    
    /**
     * Constructor
     * @param repository The repository this file belongs to.
     * @param file The file this object is persisted in. 
     */
    public RelationalConnectionFileImpl(DiskBasedRepository repository, File file) {
        super(repository, file, RepositoryFileType.RELATIONAL_CNX);
    }
}
