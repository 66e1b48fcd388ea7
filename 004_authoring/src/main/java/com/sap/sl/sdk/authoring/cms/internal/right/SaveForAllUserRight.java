package com.sap.sl.sdk.authoring.cms.internal.right;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.security.InfoDesignerRight;

/**
 * The right for saving for all users.
 */
public class SaveForAllUserRight extends SessionRight
{

	/**
	 * Constructor.
	 * 
	 * @param session the session
	 */
	public SaveForAllUserRight(ManagedSession session) 
	{
		super(session);
	}

	@Override
	public boolean isAllowed() 
	{
		// Depends only on the session's SaveForAll designer right; no resource is involved.
		return isDesignerAllowed(InfoDesignerRight.SaveForAll);
	}

	@Override
	public String getRightErrorMessage() 
	{
		return "";
	}

}
