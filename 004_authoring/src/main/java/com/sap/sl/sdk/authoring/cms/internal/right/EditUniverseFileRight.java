/*
 * Decides whether the session may edit a particular universe file, adding an Edit metadata check
 * on that file to the inherited designer Retrieve check.
 */
package com.sap.sl.sdk.authoring.cms.internal.right;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.MetadataRight;

/**
 * The right for editing a universe.
 */
public class EditUniverseFileRight extends RetrieveUniverseRight
{

	/**
	 * Universe file whose unique identifier is checked for Edit.
	 */
	private RepositoryFile universeFile;
	
	/**
	 * Constructor.
	 * 
	 * @param session the session
	 * @param universeFile the universe file
	 */
	public EditUniverseFileRight(ManagedSession session, RepositoryFile universeFile) 
	{
		super(session);
		if (universeFile == null)
			throw new IllegalArgumentException("universeFile cannot be null");
		this.universeFile = universeFile;
	}

	@Override
	public boolean isAllowed() 
	{
		// The inherited check is the designer Retrieve right from RetrieveUniverseRight, so a
		// session that cannot retrieve universes cannot edit one either.
		if (!super.isAllowed()) 
			return false;
		if (!isMetadataAllowed(MetadataRight.Edit, ResourceID.create(universeFile.getUniqueIdentifier()))) 
			return false;
		return true;
	}

	@Override
	public String getRightErrorMessage() 
	{
		return String.format("You have no right to edit the universe [%s]", universeFile.getName());
	}

}
