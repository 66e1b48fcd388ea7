package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SimpleFile;

import java.io.File;

/**
 * implements a repository filesystem simple file
 * 
 */
public class SimpleFileImpl extends RepositoryFileDiskImpl implements SimpleFile
{

	/**
	 * Instantiates a new simple file impl.
	 */
	public SimpleFileImpl()
	{
		// Leaves repository, file and type to the superclass defaults.
		super();
	}

	/**
	 * Instantiates a new simple file impl.
	 * 
	 * @param repository
	 *            the repository
	 * @param file
	 *            the file
	 */
	public SimpleFileImpl( DiskBasedRepository repository, File file )
	{
		// The type is always SIMPLE_FILE, whatever the file holds.
		super( repository, file, RepositoryFileType.SIMPLE_FILE );
	}
}
