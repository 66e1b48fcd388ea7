package com.torvevia.mds.securedconnection.cms.services;

import com.torvevia.dsl.framework.service.AbstractManagedService;

/**
 * Base for CMS-backed secured connection services; subclasses get the session through the managed
 * service context.
 */
public abstract class AbstractCmsSecuredConnectionService extends AbstractManagedService
{
	private static final long 	serialVersionUID 	= -5731185909321731524L;
	
	/**
	 * The name of the host parameter.
	 */
	protected static final String	HOST_PARAMETER_NAME = "host";
	
	
	/**
	 * Protected constructor of {@link AbstractCmsSecuredConnectionService}.
	 */
	protected AbstractCmsSecuredConnectionService() 
	{		
	}
}
