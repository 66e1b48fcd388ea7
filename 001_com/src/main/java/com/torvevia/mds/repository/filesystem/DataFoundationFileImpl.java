/*
 * Disk-backed repository file that its two-argument constructor types as DATAFOUNDATION; the
 * no-argument constructor passes nothing to the superclass.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.DataFoundationFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

public class DataFoundationFileImpl extends RepositoryFileDiskImpl implements DataFoundationFile
{

	public DataFoundationFileImpl()
	{

	}


	public DataFoundationFileImpl( DiskBasedRepository repository, File file )
	{
		super( repository, file, RepositoryFileType.DATAFOUNDATION );

	}

}
