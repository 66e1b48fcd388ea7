/*
 * Disk-backed repository file that its two-argument constructor types as CONNECTION; the
 * no-argument constructor passes nothing to the superclass.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.ConnectionFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

public class ConnectionFileImpl extends RepositoryFileDiskImpl implements ConnectionFile
{

	public ConnectionFileImpl()
	{

	}


	public ConnectionFileImpl( DiskBasedRepository repository, File file )
	{
		super( repository, file, RepositoryFileType.CONNECTION );

	}

}
