/*
 * Decides whether the session may delete a secured connection file: the session must hold the
 * designer CreateConnections right and the Delete metadata right on that specific file.
 */
package com.sap.sl.sdk.authoring.cms.internal.right;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MetadataRight;

/**
 * The right for deleting a secured connection.
 */
public class DeleteSecuredConnectionRight extends SessionRight
{
	
	/**
	 * File being deleted; its unique identifier becomes the ResourceID for the Delete check and
	 * its name appears in the error message.
	 */
	private RepositoryFile connectionFile;

	/**
	 * Constructor.
	 * 
	 * @param session the session
	 * @param connectionFile the connection file
	 */
	public DeleteSecuredConnectionRight(ManagedSession session, RepositoryFile connectionFile) 
	{
		super(session);
		if (connectionFile == null)
			throw new IllegalArgumentException("connectionFile cannot be null");
		this.connectionFile = connectionFile;
	}

	@Override
	public boolean isAllowed() 
	{
		// A missing CreateConnections right refuses deletion before the per-file check runs.
		if (!isDesignerAllowed(InfoDesignerRight.CreateConnections)) 
			return false;
		return isMetadataAllowed(MetadataRight.Delete, ResourceID.create(connectionFile.getUniqueIdentifier()));
	}

	@Override
	public String getRightErrorMessage() 
	{
		return String.format("You have no right to delete the connection [%s]", connectionFile.getName());
	}

}
