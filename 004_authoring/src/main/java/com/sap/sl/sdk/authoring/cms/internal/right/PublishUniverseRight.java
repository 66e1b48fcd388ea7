/*
 * Grants publishing when the session holds the designer Publish right;
 * PublishUniverseToFolderRight extends it with a writable-folder and per-folder Edit check.
 */
package com.sap.sl.sdk.authoring.cms.internal.right;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.security.InfoDesignerRight;

/**
 * The right for publishing a universe.
 */
public class PublishUniverseRight extends SessionRight
{

	/**
	 * Constructor.
	 * 
	 * @param session the session
	 */
	public PublishUniverseRight(ManagedSession session) 
	{
		super(session);
	}

	@Override
	public boolean isAllowed() 
	{
		// No resource is involved, so only the designer right is consulted.
		return isDesignerAllowed(InfoDesignerRight.Publish);
	}

	@Override
	public String getRightErrorMessage() 
	{
		return "You have no right to publish universes";
	}

}
