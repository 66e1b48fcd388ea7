/*
 * Disk-backed repository file typed DATA_SECURITY_PROFILE. Every connection and principal link
 * method has an empty body, so calling them in any order changes neither this object nor the disk.
 * The connection-children, assigned-principal and universe queries each return a new empty
 * ArrayList, whatever argument is given.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DSPFileImpl extends RepositoryFileDiskImpl implements DSPFile
{

	public DSPFileImpl()
	{

	}


	public DSPFileImpl( DiskBasedRepository repository, File file )
	{
		super( repository, file, RepositoryFileType.DATA_SECURITY_PROFILE );

	}


	/**
	 * Neither the replaceExistingLinks flag nor the given IDs are read.
	 */
	@Override
	public void createConnectionLinksTo( List<ResourceID> resIdEndLinks, boolean replaceExistingLinks )
	{
	}


	@Override
	public void deleteAllConnectionLink()
	{
	}


	@Override
	public void deleteConnectionLinksTo( List<ImmutableRepositoryConnection> endLinks )
	{
	}


	/**
	 * The connectionKind argument is not read, so every kind yields the same empty list, which the
	 * caller owns and may modify.
	 */
	public List<ImmutableRepositoryConnection> getConnectionChildren( ConnectionKind connectionKind )
	{

		return new ArrayList<ImmutableRepositoryConnection>();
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
	 * Builds a new list on each call, so two calls never share an instance.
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

   public Set<Integer> getPrincipalsIds()
   {
      return null;
   }


   @Override
   public List<Principal> getPrincipalsOptim()
   {
      return null;
   }
}
