/*
 * Disk-backed repository file typed BUSINESS_SECURITY_PROFILE. The principal-link create and
 * delete methods have empty bodies, so calling them changes neither this object nor the disk. The
 * assigned-principal and universe queries each answer with a new empty list.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BSPFileImpl extends RepositoryFileDiskImpl implements BSPFile
{

	public BSPFileImpl()
	{

	}


	public BSPFileImpl( DiskBasedRepository repository, File file )
	{
		super( repository, file, RepositoryFileType.BUSINESS_SECURITY_PROFILE );

	}


	@Override
	public void createPrincipalLinksTo( List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks )
	{
	}


	@Override
	public void deleteAllPrincipalLink()
	{
	}


	@Override
	public void deletePrincipalLinksTo( List<ImmutablePrincipal> endLinks )
	{
	}


	/**
	 * Builds a new ArrayList on each call, so a caller that adds to it changes no shared state.
	 */
	public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException
	{

		return new ArrayList<ImmutablePrincipal>();
	}


	@Override
	public List<UniverseFile> getUniverses() throws RepositoryException
	{
		return new ArrayList<UniverseFile>();
	}



	@Override
	public List<Principal> getPrincipalsOptim()
	{
	   return null;
	}
}
