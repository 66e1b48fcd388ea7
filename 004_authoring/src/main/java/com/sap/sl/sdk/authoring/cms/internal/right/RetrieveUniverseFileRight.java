/*
 * Decides whether the session may retrieve a given universe file: the inherited designer Retrieve
 * right must hold, then the Retrieve metadata right on that file's ResourceID.
 */
package com.sap.sl.sdk.authoring.cms.internal.right;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.MetadataRight;

/**
 * The right to retrieve a universe.
 */
public class RetrieveUniverseFileRight extends RetrieveUniverseRight
{

	/**
	 * File whose unique identifier is checked and whose name fills the error message.
	 */
	private RepositoryFile universeFile;

	/**
	 * Constructor.
	 * 
	 * @param session the session
	 * @param universeFile the universe file
	 */
	public RetrieveUniverseFileRight(ManagedSession session, RepositoryFile universeFile) 
	{
		super(session);
		if (universeFile == null)
			throw new IllegalArgumentException("universeFile cannot be null");
		this.universeFile = universeFile;
	}

	@Override
	public boolean isAllowed() 
	{
		// Failing the designer right returns false at once, skipping the per-file lookup.
		if (!super.isAllowed()) 
			return false;
		if (!isMetadataAllowed(MetadataRight.Retrieve, ResourceID.create(universeFile.getUniqueIdentifier()))) 
			return false;
		return true;
	}

	@Override
	public String getRightErrorMessage() 
	{
		return String.format("You have no right to retrieve the universe [%s]", universeFile.getName());
	}

}
