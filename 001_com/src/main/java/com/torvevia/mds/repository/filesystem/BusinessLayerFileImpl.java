/*
 * Disk-backed repository file that its two-argument constructor types as BUSINESS_LAYER; the
 * no-argument constructor passes nothing to the superclass.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.BusinessLayerFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

public class BusinessLayerFileImpl extends RepositoryFileDiskImpl implements BusinessLayerFile
{

	public BusinessLayerFileImpl()
	{

	}


	public BusinessLayerFileImpl( DiskBasedRepository repository, File file )
	{
		super( repository, file, RepositoryFileType.BUSINESS_LAYER );

	}

}
