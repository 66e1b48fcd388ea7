/*
 * Decides whether the session may edit a secured connection file: it requires the designer
 * CreateConnections right and the Edit metadata right on that file, checked in that order.
 */
package com.sap.sl.sdk.authoring.cms.internal.right;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MetadataRight;

/**
 * The right for editing a secured connection.
 */
public class EditSecuredConnectionRight extends SessionRight
{

	/**
	 * File whose unique identifier is checked for Edit and whose name fills the error message.
	 */
	private RepositoryFile connectionFile;

	/**
	 * Constructor.
	 * 
	 * @param session the related session
	 * @param connectionFile the connection file
	 */
	public EditSecuredConnectionRight(ManagedSession session, RepositoryFile connectionFile) 
	{
		super(session);
		if (connectionFile == null)
			throw new IllegalArgumentException("connectionFile cannot be null");
		this.connectionFile = connectionFile;
	}

	@Override
	public boolean isAllowed() 
	{
		// Editing checks the same CreateConnections designer right as creating and deleting a
		// connection.
		if (!isDesignerAllowed(InfoDesignerRight.CreateConnections)) 
			return false;
		return isMetadataAllowed(MetadataRight.Edit, ResourceID.create(connectionFile.getUniqueIdentifier()));
	}

	@Override
	public String getRightErrorMessage() 
	{
		return String.format("You have no right to edit the connection [%s]", connectionFile.getName());
	}

}
