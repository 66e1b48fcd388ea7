package com.sap.sl.sdk.authoring.cms.internal.right;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.AuthoringSecurityService;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MetadataRight;
import com.sap.sl.sdk.authoring.cms.internal.CmsHelper;

/**
 * Abstract class for session rights.
 */
public abstract class SessionRight extends Right 
{

	/**
	 * Fixed for the life of the right; subclasses reach it only through getSession().
	 */
	private final ManagedSession managedSession;
	private final AuthoringSecurityService authoringSecurityService;

	/**
	 * Constructor.
	 * 
	 * @param managedSession the session
	 */
	public SessionRight(ManagedSession managedSession)
	{
		if (managedSession == null)
			throw new IllegalArgumentException("session cannot be null");
		this.managedSession = managedSession;
		// The security service is looked up once here and reused by every check, so all checks run
		// against the session given at construction.
		authoringSecurityService = CmsHelper.getService(managedSession, AuthoringSecurityService.class);
	}
	
	/**
	 * Returns the session.
	 * 
	 * @return the session
	 */
	public ManagedSession getSession()
	{
		return managedSession;
	}
	
	/**
	 * Returns if the designer right is allowed.
	 * 
	 * @param infoDesignerRight the designer right
	 * @return <code>true</code> if the designer right is allowed, <code>false</code> otherwise
	 */
	protected boolean isDesignerAllowed(InfoDesignerRight infoDesignerRight)
	{
		// Designer rights are session-wide and take no resource.
		return authoringSecurityService.isDesignerAllowed(infoDesignerRight);
	}

	/**
	 * Returns if the metadata right is allowed.
	 * 
	 * @param metadataRight the metadata right
	 * @param resourceID the resource ID
	 * @return <code>true</code> if the metadata right is allowed, <code>false</code> otherwise
	 */
	protected boolean isMetadataAllowed(MetadataRight metadataRight, ResourceID resourceID)
	{
		// Metadata rights are checked per resource. Callers build the ID from the unique
		// identifier of a file or folder.
		return authoringSecurityService.isAllowed(metadataRight, resourceID);
	}

}
