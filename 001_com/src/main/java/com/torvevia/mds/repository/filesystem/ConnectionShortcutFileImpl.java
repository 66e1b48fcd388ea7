/*
 * Disk-backed repository file that its two-argument constructor types as CONNECTION_SHORTCUT,
 * tying it to that repository and file; the no-argument constructor passes nothing to the
 * superclass.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.ConnectionShortcutFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

public class ConnectionShortcutFileImpl extends RepositoryFileDiskImpl implements ConnectionShortcutFile
{

	public ConnectionShortcutFileImpl()
	{

	}


	public ConnectionShortcutFileImpl( DiskBasedRepository repository, File file )
	{
		super( repository, file, RepositoryFileType.CONNECTION_SHORTCUT );

	}

}
