/*
 * Decides whether the session may download a secured connection's parameters, using only the
 * Download metadata right on the connection file and no designer right.
 */
package com.sap.sl.sdk.authoring.cms.internal.right;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.MetadataRight;

/**
 * The right for downloading a secured connection.
 */
public class DownloadSecuredConnectionRight extends SessionRight
{
	
	private RepositoryFile connectionFile;

	/**
	 * Constructor.
	 * 
	 * @param session the related session
	 * @param connectionFile the connection file
	 */
	public DownloadSecuredConnectionRight(ManagedSession session, RepositoryFile connectionFile) 
	{
		super(session);
		if (connectionFile == null)
			throw new IllegalArgumentException("connectionFile cannot be null");
		this.connectionFile = connectionFile;
	}

	@Override
	public boolean isAllowed() 
	{
		// Unlike the create, edit and delete connection rights, no designer right is required
		// here.
		return isMetadataAllowed(MetadataRight.Download, ResourceID.create(connectionFile.getUniqueIdentifier()));
	}

	@Override
	public String getRightErrorMessage() 
	{
		// Names the connection by its business name, whereas the other connection rights use
		// getName.
		return String.format("You cannot download the parameters of the connection [%s]", connectionFile.getBusinessName());
	}

}
