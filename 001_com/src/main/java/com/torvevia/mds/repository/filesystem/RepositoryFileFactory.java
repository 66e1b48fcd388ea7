/*
 * Turns a repository file type into the concrete RepositoryFile object for a file on disk. The
 * single create method tests the given type against twelve specific constants, builds the matching
 * class from the repository and file, and falls back to a plain RepositoryFileDiskImpl for any
 * other type.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.File;

public class RepositoryFileFactory {

	protected static RepositoryFile create(DiskBasedRepository repository, File file, RepositoryFileType fileType) throws RepositoryException {
		RepositoryFile result = null;
		// Types are compared by reference, so a null fileType matches no branch and reaches the
		// fallback below.
		if (fileType == RepositoryFileType.UNIVERSE) {
		    result = new UniverseFileImpl (repository, file);
		} else if (fileType == RepositoryFileType.BUSINESS_SECURITY_PROFILE) {
            result = new BSPFileImpl (repository, file);
		} else if (fileType == RepositoryFileType.DATA_SECURITY_PROFILE) {
		    result = new DSPFileImpl (repository, file);
		} else if (fileType == RepositoryFileType.BUSINESS_SECURITY_OPTIONS) {
            result = new BSOFileImpl (repository, file);
        } else if (fileType == RepositoryFileType.DATA_SECURITY_OPTIONS) {
            result = new DSOFileImpl (repository, file);
        } else if (fileType == RepositoryFileType.BUSINESS_LAYER) {
            result = new BusinessLayerFileImpl (repository, file);
        } else if (fileType == RepositoryFileType.DATAFOUNDATION) {
            result = new DataFoundationFileImpl (repository, file);
        } else if (fileType == RepositoryFileType.CONNECTION) {
            result = new ConnectionFileImpl (repository, file);
        } else if (fileType == RepositoryFileType.RELATIONAL_CNX) {
            result = new RelationalConnectionFileImpl (repository, file);
        } else if (fileType == RepositoryFileType.OLAP_CNX) {
            result = new OlapConnectionFileImpl (repository, file);
        } else if (fileType == RepositoryFileType.CONNECTION_SHORTCUT) {
			result = new ConnectionShortcutFileImpl ( repository, file );
		} else if (fileType == RepositoryFileType.SIMPLE_FILE) {
			result = new SimpleFileImpl (repository, file);
		}
        else {
            // Passing UNDEFINED rather than null matters: RepositoryFileDiskImpl.getType returns a
            // non-null stored type directly, so this object never opens the file as an archive to
            // read its content type.
            result = new RepositoryFileDiskImpl (repository, file, RepositoryFileType.UNDEFINED);
        }
		return result;
	}

}
