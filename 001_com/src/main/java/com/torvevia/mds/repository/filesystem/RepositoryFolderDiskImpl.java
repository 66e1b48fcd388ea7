/*
 * Wraps one directory on disk as a repository folder, answering listing, lookup, create and delete
 * calls directly against the file system through java.io.File. A folder is built either from a
 * File, or from a root directory plus a URI whose decoded path is joined to the root and must stay
 * inside it; either way the directory is created when missing. Each query re-lists the directory,
 * so results reflect the disk at call time and nothing is cached. Child folders and files it hands
 * out carry the same DiskBasedRepository, and file creation, file typing and relative paths are
 * delegated to that repository.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.repository.FileInfo;
import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.FolderInfoImpl;
import com.torvevia.mds.repository.PathEncodeDecode;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A folder on the disk.
 * 
 */
public final class RepositoryFolderDiskImpl implements RepositoryFolder
{
	/**
	 * The logger.
	 */
	private static final GenericLogger LOGGER = LoggingHelper.getLogger( RepositoryFolderDiskImpl.class );

	/**
	 * Shared with every child folder and file wrapper created here, so the whole tree resolves
	 * types and paths through one repository object.
	 */
	private DiskBasedRepository repository;
	/**
	 * The folder on disk.
	 */
	private File dir;

	/**
	 * Charset for the URL decoding in the URI constructor; getResourceID repeats the same name as
	 * a literal.
	 */
	private static final String ENCODING = "UTF-8";

	/**
	 * Instantiates a new repository folder disk impl.
	 * 
	 * @param repository
	 *            the repository
	 * @param folder
	 *            the folder
	 */
	public RepositoryFolderDiskImpl( DiskBasedRepository repository, File folder )
	{
		// The isDebug guard keeps the message string from being built when debug logging is off;
		// the same pattern recurs in every method below.
		if ( LOGGER.isDebug() ) LOGGER.logDebug("addTo(parent: " + folder + ")");
		this.dir = folder;
		// An existing directory is reused as is, so wrapping a folder twice, as getChildFolder and
		// getChildFolders do, never clears or recreates it.
		if ( !dir.exists() )
			dir.mkdirs();
		this.repository = repository;
	}

	/**
	 * Resolves the URI's path against rootFolder, refuses any result outside that root, and
	 * creates the directory if it does not exist; createFolder passes this folder's own directory
	 * as the root.
	 */
	public RepositoryFolderDiskImpl( DiskBasedRepository repository, File rootFolder, URI folderUri )
	{
		String decodedUniversePath = null;
		try
		{
			// The raw URI path is URL-decoded once, so a name encoded as createFolder(String)
			// encodes it keeps its "+" and "%" signs.
			decodedUniversePath = URLDecoder.decode( folderUri.getRawPath(), ENCODING );
		}
		catch ( UnsupportedEncodingException e )
		{
			LOGGER.logError("RepositoryFolderDiskImpl(DiskBasedRepository, File, URI)", e);
			throw new InvalidUriException( folderUri.toString(), e );
		}
		String folderPath = null;
		// A separator is inserted only when neither side has one. For example, root /data/repo and
		// path "/reports" give /data/repo/reports, and root /data/repo and path "reports" give
		// /data/repo/reports too.
		if ( rootFolder.getAbsolutePath().endsWith( "/" ) || decodedUniversePath.startsWith( "/" ) )
		{
			folderPath = String.format( "%s%s", rootFolder.getAbsolutePath(), decodedUniversePath );
		}
		else
		{
			folderPath = String.format( "%s/%s", rootFolder.getAbsolutePath(), decodedUniversePath );
		}
		File file = new File( folderPath );
		try
		{
			// The check runs on the joined path before anything is created, so a path such as
			// "/../other" that resolves to /data/other throws InvalidUriException and no directory
			// is made outside the root.
			if ( !isWithin( rootFolder, file ) )
			{
				throw new InvalidUriException( folderUri.toString(), new IllegalArgumentException(
					"Folder is outside of the repository root: " + folderUri ) );
			}
		}
		catch ( IOException e )
		{
			LOGGER.logError("RepositoryFolderDiskImpl(DiskBasedRepository, File, URI)", e);
			throw new InvalidUriException( folderUri.toString(), e );
		}
		// Runs only after the containment check has passed, so mkdirs never touches a path outside
		// rootFolder.
		if ( !file.exists() )
			file.mkdirs();

		this.dir = file;
		this.repository = repository;
	}

	/**
	 * True when file is root itself or lies below it, comparing canonical paths. getCanonicalPath
	 * may throw IOException, which the caller turns into InvalidUriException.
	 */
	private static boolean isWithin( File root, File file ) throws IOException
	{
		// Canonical paths resolve "." and ".." segments and symbolic links, so a link pointing out
		// of the root is judged by its target.
		String rootPath = root.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		// The trailing separator stops sibling prefixes from matching. For example, root
		// /data/repo gives prefix /data/repo/, so /data/repo2/x is rejected while /data/repo/x is
		// accepted.
		String prefix = rootPath.endsWith( File.separator ) ? rootPath : rootPath + File.separator;
		// The equals test lets the root itself count as inside, since its path does not start with
		// its own prefix plus a separator.
		return filePath.equals( rootPath ) || filePath.startsWith( prefix );
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getName()
	 */
	public String getName()
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getName() - start");


		if ( LOGGER.isDebug() ) LOGGER.logDebug("getName()");
		String name = "";
		if ( dir != null )
			name = dir.getName();

		if (LOGGER.isDebug()) LOGGER.logDebug("getName() - end");
		return name;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#listFolderNames()
	 */
	public List<String> listFolderNames() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("listFolderNames() - start");


		if ( LOGGER.isDebug() ) LOGGER.logDebug("listFolderNames()");
		// Only directories are kept, in the order listFiles returns them, which java.io.File does
		// not guarantee.
		List<String> ret = new ArrayList<String>();
		if ( dir != null )
		{
			File directories[] = dir.listFiles();
			for ( int i = 0; i < directories.length; i++ )
			{
				if ( directories[ i ].isDirectory() )
					ret.add( directories[ i ].getName() );
			}
		}

		if (LOGGER.isDebug()) LOGGER.logDebug("listFolderNames() - end");
		return ret;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#fileExists(java.lang.String)
	 */
	public boolean fileExists( String name ) throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("fileExists(String) - start");


		if ( LOGGER.isDebug() ) LOGGER.logDebug("fileExists(name: " + name + ")");
		boolean ret = false;
		if ( dir != null )
		{
			File files[] = dir.listFiles();
			for ( int i = 0; i < files.length; i++ )
			{
				if ( files[ i ].isFile() )
				{
					// Matches the name exactly with String.equals, so the match is case-sensitive
					// and only regular files count; a directory of the same name gives false.
					if ( files[ i ].getName().equals( name ) )
					{
						ret = true;
						break;
					}
				}
			}
		}

	if (LOGGER.isDebug()) LOGGER.logDebug("fileExists(String) - end");
	return ret;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#folderExists(java.lang.String)
	 */
	public boolean folderExists( String name ) throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("folderExists(String) - start");


		if ( LOGGER.isDebug() ) LOGGER.logDebug("folderExists(name: " + name + ")");
		// Same scan as fileExists, but only directories can match.
		boolean ret = false;
		if ( dir != null )
		{
			File directories[] = dir.listFiles();
			for ( int i = 0; i < directories.length; i++ )
			{
				if ( directories[ i ].isDirectory() )
				{
					if ( directories[ i ].getName().equals( name ) )
					{
						ret = true;
						break;
					}
				}
			}
		}

	if (LOGGER.isDebug()) LOGGER.logDebug("folderExists(String) - end");
	return ret;
	}

	/**
	 * Returns the single entry of this directory whose name equals fileName and whose kind matches
	 * isFolder, or null when there is none. More than one match ends in a RepositoryException.
	 */
	private File getSingleFile( String fileName, final boolean isFolder )
			throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getSingleFile(String, boolean) - start");


		File ret = null;

		try
		{
			// Final copies that the anonymous filter below can capture.
			final String name = fileName;
			final boolean isDir = isFolder;

			FileFilter filter = new FileFilter() {
				/* (non-Javadoc)
				 * @see java.io.FileFilter#accept(java.io.File)
				 */
				public boolean accept( File directory )
				{
					if (LOGGER.isDebug()) LOGGER.logDebug("accept(File) - start");


					if ( isDir )
					{
						boolean returnboolean = name.equals( directory.getName() ) && directory.isDirectory();
						if (LOGGER.isDebug()) LOGGER.logDebug("accept(File) - end");
						return returnboolean;
					}
					else
					{
						boolean returnboolean = name.equals( directory.getName() ) && directory.isFile();
						if (LOGGER.isDebug()) LOGGER.logDebug("accept(File) - end");
						return returnboolean;
					}
				}
			};
			// The filter does the name and kind test during listing, so files holds only exact
			// matches.
			File files[] = dir.listFiles( filter );
			// This exception is thrown inside the try and is caught by the handler below, so
			// callers receive the wrapping RepositoryException with this one as its cause.
			if ( files.length > 1 )
			{
				throw new RepositoryException( "getSingleFile() error" );
			}
			else if ( files.length > 0 )
			{
				ret = files[ 0 ];
			}
		}
		catch ( Exception e )
		{
			// Every failure here is logged and rethrown as a RepositoryException, including a
			// NullPointerException from the filter when fileName is null.
			LOGGER.logError("getSingleFile(String, boolean)", e);
			throw new RepositoryException( "RepositoryFolderDiskImpl.getSingleFile():", e );
		}

	if (LOGGER.isDebug()) LOGGER.logDebug("getSingleFile(String, boolean) - end");
	return ret;
	}

	/**
	 * Gets the disk file.
	 * 
	 * @return the disk file
	 */
	public File getDiskFile()
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getDiskFile() - start");


	if (LOGGER.isDebug()) LOGGER.logDebug("getDiskFile() - end");
	// Returns the wrapped File itself, so callers act on the same directory this object lists.
	return dir;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getURI()
	 */
	public URI getURI()
	{
	return null;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#createFile(java.lang.String, com.torvevia.mds.repository.RepositoryFileType)
	 */
	public RepositoryFile createFile( String fileName, RepositoryFileType fileType )
			throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("createFile(String) - start");


		RepositoryFile file = null;
		try
		{
			// The name is encoded into a URI before the repository sees it; the repository
			// resolves that URI against this folder's directory.
			URI encodedURI = PathEncodeDecode.encodePathInUri( fileName );

			file = this.repository.createFile( encodedURI, dir, fileType );
		}
		catch ( RepositoryException e )
		{
			// A RepositoryException from the repository passes through unchanged; the other
			// failures below are all reported as FILE_CREATION_EXCEPTION with the original name as
			// argument.
			LOGGER.logError("createFile(String)", e);
			throw e;
		}
		catch ( InvalidUriException e )
		{
			LOGGER.logError("createFile(String)", e);
			throw new RepositoryException( Messages.FILE_CREATION_EXCEPTION, new Serializable[] { fileName }, e );
		}
		catch ( URISyntaxException e )
		{
			LOGGER.logError("createFile(String)", e);
			throw new RepositoryException( Messages.FILE_CREATION_EXCEPTION, new Serializable[] { fileName }, e );
		}
		catch ( UnsupportedEncodingException e )
		{
			LOGGER.logError("createFile(String)", e);
			throw new RepositoryException( Messages.FILE_CREATION_EXCEPTION, new Serializable[] { fileName }, e );
		}


	if (LOGGER.isDebug()) LOGGER.logDebug("createFile(String) - end");
	return file;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#createFolder(java.lang.String)
	 */
	public RepositoryFolder createFolder( String folderName ) throws RepositoryException
	{
		// An existing folder of the same name is not an error: the constructor only creates the
		// directory when missing and otherwise just wraps it.
		if (LOGGER.isDebug()) LOGGER.logDebug("createFolder(String) - start");


		try
		{
			// The folder name is encoded as createFile encodes a file name and resolved under this
			// folder, not under the repository root, and it must pass the same containment check
			// against this folder.
			RepositoryFolder returnRepositoryFolder = new RepositoryFolderDiskImpl( this.repository, dir,
				PathEncodeDecode.encodePathInUri( folderName ) );
			if (LOGGER.isDebug()) LOGGER.logDebug("createFolder(String) - end");
			return returnRepositoryFolder;
		}
		catch ( URISyntaxException | UnsupportedEncodingException e )
		{
			LOGGER.logError("createFolder(String)", e);

			if (LOGGER.isDebug()) LOGGER.logDebug("createFolder(String) - end");
			throw new RepositoryException( Messages.FOLDER_CREATION_EXCEPTION, new Serializable[] { folderName }, e );
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getChildFile(java.lang.String)
	 */
	public RepositoryFile getChildFile( String fileName ) throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getChildFile(String) - start");


		RepositoryFile result = null;

		// The name is looked up as it stands, the name that createFile(String) gives the file.
		File file = getSingleFile( fileName, false );
		if ( file != null )
		{
			// The file type comes from the repository's inspection of the file, and the factory
			// picks the wrapper class for that type; null is returned when no regular file has
			// this name.
			RepositoryFileType fileType = this.repository.getRepositoryFileType( file );
			result = RepositoryFileFactory.create( this.repository, file, fileType );
		}

		if (LOGGER.isDebug()) LOGGER.logDebug("getChildFile(String) - end");
		return result;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getChildFiles()
	 */
	public List<RepositoryFile> getChildFiles() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getChildFiles() - start");


		List<RepositoryFile> files = new ArrayList<RepositoryFile>();
		// Every entry that is not a directory is wrapped, each typed UNDEFINED rather than looked
		// up as getChildFile does.
		for ( File file : this.dir.listFiles() )
		{
			if ( !file.isDirectory() )
			{
				files.add( new RepositoryFileDiskImpl( this.repository, file, RepositoryFileType.UNDEFINED ) );
			}
		}

		if (LOGGER.isDebug()) LOGGER.logDebug("getChildFiles() - end");
		return files;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getChildFolder(java.lang.String)
	 */
	public RepositoryFolder getChildFolder( String folderName ) throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getChildFolder(String) - start");


		RepositoryFolder result = null;
		// The directory is listed twice, once by folderExists and once by getSingleFile; the plain
		// constructor then wraps the existing directory.
		if ( folderExists( folderName ) )
		{
			result = new RepositoryFolderDiskImpl( this.repository, getSingleFile( folderName, true ) );
		}

		if (LOGGER.isDebug()) LOGGER.logDebug("getChildFolder(String) - end");
		return result;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getChildFolders()
	 */
	public List<RepositoryFolder> getChildFolders() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getChildFolders() - start");


		List<RepositoryFolder> files = new ArrayList<RepositoryFolder>();

		for ( File file : this.dir.listFiles() )
		{
			if ( file.isDirectory() )
			{
				// Uses the plain constructor, which does no root containment check and creates
				// nothing for an existing directory.
				files.add( new RepositoryFolderDiskImpl( this.repository, file ) );
			}
		}

		if (LOGGER.isDebug()) LOGGER.logDebug("getChildFolders() - end");
		return files;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getFilesInfo()
	 */
	public List<FileSystemObjectInfo> getFilesInfo() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getFilesInfo() - start");


		List<FileSystemObjectInfo> files = new ArrayList<FileSystemObjectInfo>();

		// Both files and directories are reported here, since no kind filter is applied.
		for ( File file : this.dir.listFiles() )
		{
			// Anonymous FileInfo bound to one entry; setFile returns the same object so it can be
			// built and filled in one expression.
			FileInfo info = new FileInfo() {
				private File file;

				public String getDescription()
				{
					if (LOGGER.isDebug()) LOGGER.logDebug("getDescription() - start");


					String returnString = this.file.getPath();
					if (LOGGER.isDebug()) LOGGER.logDebug("getDescription() - end");
					return returnString;
				}

				// Must run before any other getter, since every getter reads this.file.
				public FileInfo setFile( File file )
				{
					if (LOGGER.isDebug()) LOGGER.logDebug("setFile(File) - start");


					this.file = file;
					if (LOGGER.isDebug()) LOGGER.logDebug("setFile(File) - end");
					return this;
				}

				public String getDigest()
				{
					if (LOGGER.isDebug()) LOGGER.logDebug("getDigest() - start");


					if (LOGGER.isDebug()) LOGGER.logDebug("getDigest() - end");
					return null;
				}

				public Date getLastUpdateTime()
				{
					if (LOGGER.isDebug()) LOGGER.logDebug("getLastUpdateTime() - start");


					if (LOGGER.isDebug()) LOGGER.logDebug("getLastUpdateTime() - end");
					return null;
				}

				public String getName()
				{
					if (LOGGER.isDebug()) LOGGER.logDebug("getName() - start");


					String returnString = this.file.getName();
					if (LOGGER.isDebug()) LOGGER.logDebug("getName() - end");
					return returnString;
				}

				public int getVersion()
				{
					if (LOGGER.isDebug()) LOGGER.logDebug("getVersion() - start");


					if (LOGGER.isDebug()) LOGGER.logDebug("getVersion() - end");
					return 0;
				}

				public String getLastSubmitter()
				{
					if (LOGGER.isDebug()) LOGGER.logDebug("getLastSubmitter() - start");


					if (LOGGER.isDebug()) LOGGER.logDebug("getLastSubmitter() - end");
					return null;
				}

				public ResourceID getResourceID()
				{
					if (LOGGER.isDebug()) LOGGER.logDebug("getResourceID() - start");


					ResourceID result = null;
					try
					{
						// The resource id is the URL-encoded absolute path. For example,
						// /data/repo/a b.txt becomes %2Fdata%2Frepo%2Fa+b.txt, because URLEncoder
						// encodes "/" as %2F and a space as "+".
						String encodedrid = URLEncoder.encode( this.file.getAbsolutePath(), "UTF-8" );
						result = ResourceIDImpl.create( encodedrid );
					}
					catch ( UnsupportedEncodingException e )
					{
						// On an encoding failure the error is only logged and the getter returns
						// null.
						LOGGER.logError("getResourceID()", e);
					}

					if (LOGGER.isDebug()) LOGGER.logDebug("getResourceID() - end");
					return result;
				}

				public RepositoryFileType getType()
				{
					// Type is derived from the file itself on each call, not stored.
					return StorageMapping.getFileTypeFromFile( this.file );
				}

			}.setFile( file );
			files.add( info );
		}

		if (LOGGER.isDebug()) LOGGER.logDebug("getFilesInfo() - end");
		return files;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#listChildFiles()
	 */
	public List<String> listChildFiles() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("listChildFiles() - start");


		List<String> ret = new ArrayList<String>();
		if ( dir != null )
		{
			// Only regular files are named, in listFiles order.
			File files[] = dir.listFiles();
			for ( int i = 0; i < files.length; i++ )
			{
				if ( files[ i ].isFile() )
					ret.add( files[ i ].getName() );
			}
		}

	if (LOGGER.isDebug()) LOGGER.logDebug("listChildFiles() - end");
	return ret;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#listChildFolders()
	 */
	public List<String> listChildFolders() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("listChildFolders() - start");


		// Same result as listFolderNames, through which the directory is listed.
		List<String> returnList = listFolderNames();
		if (LOGGER.isDebug()) LOGGER.logDebug("listChildFolders() - end");
		return returnList;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getDescription()
	 */
	public String getDescription() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getDescription() - start");


		throw new UnsupportedOperationException( "no description right now" );
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getLastUpdateTime()
	 */
	public Date getLastUpdateTime() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getLastUpdateTime() - start");


		throw new UnsupportedOperationException( "no time right now" );
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getParentFolder()
	 */
	public RepositoryFolder getParentFolder() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getParentFolder() - start");


		// The parent is wrapped through the plain constructor, so the root containment check of
		// the URI constructor is not applied to it.
		RepositoryFolder returnRepositoryFolder = new RepositoryFolderDiskImpl( this.repository, dir.getParentFile() );
		if (LOGGER.isDebug()) LOGGER.logDebug("getParentFolder() - end");
		return returnRepositoryFolder;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getUniqueIdentifier()
	 */
	public String getUniqueIdentifier() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getUniqueIdentifier() - start");


		// The value is the bare directory name. For example, both /data/repo/a/x and
		// /data/repo/b/x give "x".
		String returnString = dir.getName();
		if (LOGGER.isDebug()) LOGGER.logDebug("getUniqueIdentifier() - end");
		return returnString;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#deleteFile(java.lang.String)
	 */
	public void deleteFile( String fileName ) throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("deleteFile(String) - start");


		// A missing file ends in a RepositoryException; a failed delete is ignored.
		File file = getSingleFile( fileName, false );
		if ( file == null )
			throw new RepositoryException( Messages.DELETE_CHILD_FILE_EXCEPTION, fileName );
		file.delete();

	if (LOGGER.isDebug()) LOGGER.logDebug("deleteFile(String) - end");
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#deleteFolder(java.lang.String)
	 */
	public void deleteFolder( String folderName ) throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("deleteFolder(String) - start");


		File folder = getSingleFile( folderName, true );
		// File.delete removes only an empty directory, so a folder that still holds entries, or a
		// missing one, ends in DELETE_CHILD_FOLDER_EXCEPTION.
		if ( folder == null || !folder.delete() )
			throw new RepositoryException( Messages.DELETE_CHILD_FOLDER_EXCEPTION, folderName );
		if (LOGGER.isDebug()) LOGGER.logDebug("deleteFolder(String) - end");
	}

	public List<FileSystemObjectInfo> getFoldersInfo() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getFoldersInfo() - start");


		List<FileSystemObjectInfo> result = new ArrayList<FileSystemObjectInfo>();
		// Each info is built from the name alone, so it carries nothing of the directory beyond
		// its name.
		List<String> names = listFolderNames();

		FileSystemObjectInfo info = null;
		for ( String name : names )
		{
			info = new FolderInfoImpl( name );
			result.add( info );
		}

	if (LOGGER.isDebug()) LOGGER.logDebug("getFoldersInfo() - end");
	return result;
	}

	public String getPath() throws RepositoryException
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("getPath() - start");


		// The repository turns the absolute directory path into a path relative to itself.
		String returnString = this.repository.getRelativePath( this.dir.getAbsolutePath() );
		if (LOGGER.isDebug()) LOGGER.logDebug("getPath() - end");
		return returnString;
	}

	/**
	 * A fixed answer of false for every disk folder; isReadOnly below does the same.
	 */
	public boolean isAdministrable()
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("isAdministrable() - start");


		if (LOGGER.isDebug()) LOGGER.logDebug("isAdministrable() - end");
		return false;
	}

	public boolean isReadOnly()
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("isReadOnly() - start");


		if (LOGGER.isDebug()) LOGGER.logDebug("isReadOnly() - end");
		return false;
	}

	public void setName( String name )
	{
		if (LOGGER.isDebug()) LOGGER.logDebug("setName(String) - start");


		throw new UnsupportedOperationException();
	}

	public Repository getRepository()
	{
		return this.repository;
	}

	public List<RepositoryFile> getChildFiles( RepositoryFileType fileType ) throws RepositoryException
	{
		throw new UnsupportedOperationException();
	}
}
