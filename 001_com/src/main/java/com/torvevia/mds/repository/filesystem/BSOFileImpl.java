/*
 * Disk-backed repository file that its two-argument constructor types as
 * BUSINESS_SECURITY_OPTIONS; the no-argument constructor passes nothing to the superclass.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

public class BSOFileImpl extends RepositoryFileDiskImpl implements BSOFile
{

	public BSOFileImpl()
	{

	}


	public BSOFileImpl( DiskBasedRepository repository, File file )
	{
		super( repository, file, RepositoryFileType.BUSINESS_SECURITY_OPTIONS );

	}

}
