/*
 * Builds disk-rooted DSL repositories and adds universe and security-file operations to the
 * generic disk repository. The two create factories find a root path, either from FSFolderRegister
 * by repository kind and session or by decoding a URI path, and construct the repository on it.
 * Each create method finds the parent folder with getFolder and calls its createFile with the
 * matching RepositoryFileType. Each get method calls the inherited getFile with that type and
 * casts the result to the typed interface.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

public class DiskBasedDSLRepository extends DiskBasedRepository implements DSLRepository
{
	private static final GenericLogger LOGGER = LoggingHelper.getLogger( DiskBasedRepository.class );


	protected DiskBasedDSLRepository( String rootPath )
	{
		super( rootPath );
	}


	public static DSLRepository create( RepositoryKind repositoryKind, ManagedSession session )
			throws RepositoryException
	{
		if( LOGGER.isDebug() )
			LOGGER.logDebug( "create(RepositoryKind, ManagedSession) - start" );

		DSLRepository result = null;
		String rootFolderPath = null;
		// Any exception in this block is logged and rethrown wrapped in NestedException, so
		// callers see NestedException rather than RepositoryException. This includes the
		// RepositoryException raised when FSFolderRegister returns no path.
		try
		{
			rootFolderPath = FSFolderRegister.getInstance().getFolderLocation( repositoryKind, session );
			if( null == rootFolderPath )
				throw new RepositoryException( "Unspecified Repository Root Folder" );

			result = new DiskBasedDSLRepository( rootFolderPath );
		}
		catch( Exception e )
		{
			LOGGER.logError( "create(RepositoryKind, ManagedSession)", e );
			throw new NestedException( e );
		}

		if( LOGGER.isDebug() )
			LOGGER.logDebug( "create(RepositoryKind, ManagedSession) - end" );
		return result;
	}


	/**
	 * Takes the root from the URI's raw path, percent-decoded as UTF-8. For example,
	 * /data/my%20repo becomes /data/my repo, and because URLDecoder also turns '+' into a space,
	 * /a+b becomes /a b.
	 */
	public static DSLRepository create( URI rootFolderUri ) throws RepositoryException
	{
		if( LOGGER.isDebug() )
			LOGGER.logDebug( "create(URI) - start" );

		DSLRepository result = null;
		String rootRepositoryPath = null;

		try
		{
			rootRepositoryPath = URLDecoder.decode( rootFolderUri.getRawPath(), "UTF-8" );
		}
		catch( UnsupportedEncodingException e )
		{
			// Java platforms must support UTF-8, so this branch is not expected to run; if it
			// does, the exception is logged and wrapped in NestedException.
			LOGGER.logError( "create(URI)", e );
			throw new NestedException(e);
		}

		// A decoded path equal to "" is rejected with InvalidUriException before any repository is
		// constructed.
		if( null == rootFolderUri || null == rootRepositoryPath || 0 == rootRepositoryPath.compareTo( "" ) )
		{
			throw new InvalidUriException( "repository root folder is corrupted" );
		}
		else
		{
			try
			{
				result = new DiskBasedDSLRepository( rootRepositoryPath );
			}
			catch( Exception e )
			{
				// The construction failure goes only to the log; the RepositoryException that
				// replaces it carries a fixed message and no cause.
				LOGGER.logError( "create(URI)", e );
				throw new RepositoryException( "Bad session type" );
			}
		}

		if( LOGGER.isDebug() )
			LOGGER.logDebug( "create(URI) - end" );

		return result;
	}


	@Override
	public UniverseFile createUniverseFile( URI folderPathUri, String universeName ) throws RepositoryException,
			InvalidUriException
	{
		UniverseFile file = null;

		// retrieve the requested folder by its URI
		RepositoryFolder parentFolder = getFolder( folderPathUri );
		// If no folder exists at folderPathUri, the method returns null rather than throwing.
		// Otherwise the folder creates a UNIVERSE file and the result is cast to UniverseFile.
		if( null != parentFolder )
		{
			file = (UniverseFile) parentFolder.createFile( universeName, RepositoryFileType.UNIVERSE );
		}

		return file;
	}


	@Override
	public UniverseFile getUniverseFile( ResourceID universeID ) throws RepositoryException
	{
		// The debug text calls universeID.value(), so it is built only when debug logging is on.
		if( LOGGER.isDebug() )
			LOGGER.logDebug( "getUniverseFile(" + universeID.value() + ")" );

		return (UniverseFile) getFile( universeID, RepositoryFileType.UNIVERSE );
	}


	@Override
	public UniverseFile getUniverseFile( URI universeUri ) throws RepositoryException, InvalidUriException
	{
		return (UniverseFile) getFile( universeUri, RepositoryFileType.UNIVERSE );
	}


	@Override
	public DSPFile createDataSecurityProfile( URI folderPathUri, String profileName ) throws RepositoryException,
			InvalidUriException
	{
		DSPFile file = null;

		// retrieve the requested folder by its URI
		RepositoryFolder parentFolder = getFolder( folderPathUri );
		// Follows the same lookup-then-create pattern as createUniverseFile, with
		// DATA_SECURITY_PROFILE, and returns null when the folder is missing.
		if( null != parentFolder )
		{
			file = (DSPFile) parentFolder.createFile( profileName, RepositoryFileType.DATA_SECURITY_PROFILE );
		}

		return file;
	}


	@Override
	public BSPFile createBusinessSecurityProfile( URI folderPathUri, String profileName ) throws RepositoryException,
			InvalidUriException
	{
		BSPFile file = null;

		// retrieve the requested folder by its URI
		RepositoryFolder parentFolder = getFolder( folderPathUri );
		// Follows the same lookup-then-create pattern, with BUSINESS_SECURITY_PROFILE, and returns
		// null when the folder is missing.
		if( null != parentFolder )
		{
			file = (BSPFile) parentFolder.createFile( profileName, RepositoryFileType.BUSINESS_SECURITY_PROFILE );
		}

		return file;
	}


	@Override
	public BSOFile createBusinessSecurityOptions( URI folderPathUri, String profileName ) throws RepositoryException,
			InvalidUriException
	{
		BSOFile file = null;

		// retrieve the requested folder by its URI
		RepositoryFolder parentFolder = getFolder( folderPathUri );
		// Follows the same lookup-then-create pattern, with BUSINESS_SECURITY_OPTIONS, and returns
		// null when the folder is missing.
		if( null != parentFolder )
		{
			file = (BSOFile) parentFolder.createFile( profileName, RepositoryFileType.BUSINESS_SECURITY_OPTIONS );
		}

		return file;
	}


	@Override
	public DSOFile createDataSecurityOptions( URI folderPathUri, String profileName ) throws RepositoryException,
			InvalidUriException
	{
		DSOFile file = null;

		// retrieve the requested folder by its URI
		RepositoryFolder parentFolder = getFolder( folderPathUri );
		// Follows the same lookup-then-create pattern, with DATA_SECURITY_OPTIONS, and returns
		// null when the folder is missing.
		if( null != parentFolder )
		{
			file = (DSOFile) parentFolder.createFile( profileName, RepositoryFileType.DATA_SECURITY_OPTIONS );
		}

		return file;
	}


	/**
	 * Each of the four typed getters passes its ID and file type to the inherited getFile and
	 * casts the result; they differ only in the type constant.
	 */
	public DSPFile getDSPFile( ResourceID dspID ) throws RepositoryException
	{
		return (DSPFile) getFile( dspID, RepositoryFileType.DATA_SECURITY_PROFILE );
	}


	public BSPFile getBSPFile( ResourceID bspID ) throws RepositoryException
	{
		return (BSPFile) getFile( bspID, RepositoryFileType.BUSINESS_SECURITY_PROFILE );
	}


	public DSOFile getDSOFile( ResourceID dsoID ) throws RepositoryException
	{
		return (DSOFile) getFile( dsoID, RepositoryFileType.DATA_SECURITY_OPTIONS );
	}


	public BSOFile getBSOFile( ResourceID bsoID ) throws RepositoryException
	{
		return (BSOFile) getFile( bsoID, RepositoryFileType.BUSINESS_SECURITY_OPTIONS );
	}

	@Override
	public SecurityProfile getSecurityProfileByName( ResourceID universeId, String profileName ) throws RepositoryException {
	    return null;
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.DSLRepository#getUniverseSecurityProvider()
	 */
	@Override
	public UniverseSecurityProvider getUniverseSecurityProvider() {
		if( LOGGER.isDebug() )
			LOGGER.logDebug( "getUniverseSecurityProvider() - start" );

		// This method always ends in UnsupportedOperationException, after a debug log entry when
		// debug logging is enabled.
		throw new UnsupportedOperationException();
	}

	@Override
	public RepositoryFolder getSecurityProfilesFolder() throws RepositoryException
	{
	    return null;
	}

    @Override
    public RepositoryFolder getUniversesFolder() throws RepositoryException
    {
        return null;
    }
}
