/*
 * Disk-backed repository file that its two-argument constructor types as DATA_SECURITY_OPTIONS;
 * the no-argument constructor passes nothing to the superclass.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

public class DSOFileImpl extends RepositoryFileDiskImpl implements DSOFile
{

	public DSOFileImpl()
	{

	}


	public DSOFileImpl( DiskBasedRepository repository, File file )
	{
		super( repository, file, RepositoryFileType.DATA_SECURITY_OPTIONS );

	}

}
