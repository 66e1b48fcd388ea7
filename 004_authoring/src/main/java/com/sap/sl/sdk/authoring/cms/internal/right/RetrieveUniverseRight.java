/*
 * Grants universe retrieval from the designer Retrieve right alone; the file-specific retrieve and
 * edit universe rights extend it and call its isAllowed before their own per-file checks.
 */
package com.sap.sl.sdk.authoring.cms.internal.right;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.security.InfoDesignerRight;

/**
 * The right to retrieve a universe.
 */
public class RetrieveUniverseRight extends SessionRight
{

	/**
	 * Constructor.
	 * 
	 * @param session the session
	 */
	public RetrieveUniverseRight(ManagedSession session) 
	{
		super(session);
	}

	@Override
	public boolean isAllowed() 
	{
		return isDesignerAllowed(InfoDesignerRight.Retrieve);
	}

	@Override
	public String getRightErrorMessage() 
	{
		return "You have no right to retrieve universes";
	}

}
