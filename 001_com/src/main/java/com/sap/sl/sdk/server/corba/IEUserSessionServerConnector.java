/*
 * Configures a server connector for an IE user session work entity and picks the spec by the
 * suffix of the scheme name. For a name ending in ".occa" the spec carries the _IEUserSessionProxy
 * proxy class, for ".inproc" it carries none, and any other suffix throws an AssertException.
 * getAdapter then gives callers that ask for IEUserSessionOperations the session object held by
 * the work session proxy.
 */
package com.sap.sl.sdk.server.corba;

import com.torvevia.corba.generic.container.IEPlugin.IEUserSessionHelper;
import com.torvevia.corba.generic.container.IEPlugin.IEUserSessionOperations;
import com.torvevia.corba.generic.container.IEPlugin._IEUserSessionProxy;
import com.torvevia.corba.generic.container.proxy.IWorkEntityProxy;
import com.torvevia.corba.generic.container.proxy.WorkEntitySpec;
import com.torvevia.corba.generic.container.proxy.WorkSessionSpec;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.exception.common.AssertException;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.internal.corba.AbstractServerConnector;

public class IEUserSessionServerConnector extends AbstractServerConnector
{
	private static final long serialVersionUID = 1L;

	@Override
	protected Class<?> getWorkSessionProxyType()
	{
		// No work session proxy type is supplied for either scheme, unlike the spec, which varies
		// by scheme.
		return null;
	}

	@Override
	public WorkEntitySpec createSpec()
	{
		WorkEntitySpec spec = null;	
			
		// Example: a scheme named "ie.occa" takes this branch, "ie.inproc" takes the next one, and
		// "ie.http" reaches the assertion.
		if (this.getScheme().getName().endsWith(".occa")) //$NON-NLS-1$
		{
			WorkSessionSpec workSessionSpec = new WorkSessionSpec();
			workSessionSpec.setNarrowerClass(IEUserSessionHelper.class);
			workSessionSpec.setProxyClass(_IEUserSessionProxy.class);
			workSessionSpec.setContainerPluginType("IEPlugin"); //$NON-NLS-1$
			workSessionSpec.setWorkEntityType("IEUserSession"); //$NON-NLS-1$
			spec = workSessionSpec;
		}
		else if (this.getScheme().getName().endsWith(".inproc")) //$NON-NLS-1$
		{
			WorkSessionSpec workSessionSpec = new WorkSessionSpec();
			workSessionSpec.setNarrowerClass(IEUserSessionHelper.class);
			workSessionSpec.setProxyClass(null);
			workSessionSpec.setContainerPluginType("IEPlugin"); //$NON-NLS-1$
			workSessionSpec.setWorkEntityType("IEUserSession"); //$NON-NLS-1$
			spec = workSessionSpec;
		}
		else
		{
			throw ExceptionBuilder.make(AssertException.class);
		}
		
		return spec;
	}
	
	public <T> T getAdapter(Class<T> adapterClass)
	{		
		T adapter = null;
		// A null class, or one not assignable to IEUserSessionOperations, returns null.
		if (adapterClass != null)
		{
			try
			{
				// The proxy is fetched before the type check, so a failure here is wrapped as
				// UnexpectedServerException even when the requested class would have returned
				// null.
				IWorkEntityProxy workSessionProxy = getWorkSessionProxy();
				if (IEUserSessionOperations.class.isAssignableFrom(adapterClass))
				{
					adapter = (T) workSessionProxy.getWorkEntityObject();
				}
			}
			catch (Exception e)
			{
				throw ExceptionBuilder.make(CommunicationException.UnexpectedServerException.class, e);
			}
		}
		return adapter;
	}
}
