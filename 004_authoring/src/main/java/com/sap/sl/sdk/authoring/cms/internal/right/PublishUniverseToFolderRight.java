package com.sap.sl.sdk.authoring.cms.internal.right;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.MetadataRight;

/**
 * The right for publishing a universe in a folder.
 */
public class PublishUniverseToFolderRight extends PublishUniverseRight
{

	private RepositoryFolder universeFolder;
	/**
	 * This path is used only in the error message and is not validated, so a null path prints as
	 * "null".
	 */
	private String repositoryFolder;

	/**
	 * Constructor.
	 * 
	 * @param session the session
	 * @param universeFolder the universe folder
	 * @param repositoryFolder the repository folder path
	 */
	public PublishUniverseToFolderRight(ManagedSession session, RepositoryFolder universeFolder, String repositoryFolder) 
	{
		super(session);
		if (universeFolder == null)
			throw new IllegalArgumentException("universeFolder cannot be null");
		this.universeFolder = universeFolder;
		this.repositoryFolder = repositoryFolder;
	}

	@Override
	public boolean isAllowed() 
	{
		// The session has the general right
		// Test if the repository folder has the specific right
		if (!super.isAllowed()) 
			return false;
		// The folder must be writable and grant Edit, as for any resource created in a folder.
		return !universeFolder.isReadOnly()
				&& isMetadataAllowed(MetadataRight.Edit, ResourceID.create(universeFolder.getUniqueIdentifier()));
	}

	@Override
	public String getRightErrorMessage() 
	{
		return String.format("You have no right to publish universes in the folder [%s]", repositoryFolder);
	}

}
