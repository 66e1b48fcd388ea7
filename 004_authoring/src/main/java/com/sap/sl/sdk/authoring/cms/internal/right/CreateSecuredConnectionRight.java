/*
 * Decides whether the session may create a secured connection inside a given repository folder. It
 * needs both a global designer right and a metadata right on that folder; callers query isAllowed
 * and use getRightErrorMessage for the refusal text.
 */
package com.sap.sl.sdk.authoring.cms.internal.right;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MetadataRight;

/**
 * The right for creating a secured connection.
 */
public class CreateSecuredConnectionRight extends SessionRight
{
	
	/**
	 * Folder the connection would be created in; its unique identifier is turned into the
	 * ResourceID that is checked for Edit.
	 */
	private RepositoryFolder connectionFolder;

	/**
	 * Constructor.
	 * 
	 * @param session the related session
	 * @param connectionFolder the connection folder
	 */
	public CreateSecuredConnectionRight(ManagedSession session,  RepositoryFolder connectionFolder) 
	{
		super(session);
		if (session == null)
			throw new IllegalArgumentException("session cannot be null");
		if (connectionFolder == null)
			throw new IllegalArgumentException("connectionFolder cannot be null");
		this.connectionFolder = connectionFolder;
	}
	
	@Override
	public boolean isAllowed() 
	{
		// The designer right is checked first, so the folder lookup runs only when
		// CreateConnections is granted.
		if (!isDesignerAllowed(InfoDesignerRight.CreateConnections)) 
			return false;
		return isMetadataAllowed(MetadataRight.Edit, ResourceID.create(connectionFolder.getUniqueIdentifier()));
	}

	@Override
	public String getRightErrorMessage() 
	{
		return String.format("You have no right to create connections in the folder [%s]", connectionFolder.getName());
	}

}
