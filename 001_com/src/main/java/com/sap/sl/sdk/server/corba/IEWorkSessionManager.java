/*
 * Configures a server connector for IE work sessions, choosing both the proxy type and the spec by
 * the suffix of the scheme name. A ".occa" scheme uses IEWorkSessionProxy and an IEWorkSessionSpec
 * with a new IERecoveryStateContext. A ".inproc" scheme uses IEInprocWorkSessionProxy and an
 * IEInprocWorkSessionSpec, and any other name throws an AssertException in both methods.
 * getAdapter hands out the IE session or the CT session from the work session proxy.
 */
package com.sap.sl.sdk.server.corba;

import com.torvevia.corba.generic.container.CTPlugin.CTSessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.proxy.WorkSessionSpec;
import com.torvevia.ie.proxies.IEInprocWorkSessionProxy;
import com.torvevia.ie.proxies.IEInprocWorkSessionSpec;
import com.torvevia.ie.proxies.IERecoveryStateContext;
import com.torvevia.ie.proxies.IEWorkSessionProxy;
import com.torvevia.ie.proxies.IEWorkSessionSpec;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.exception.common.AssertException;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.internal.corba.AbstractServerConnector;

public class IEWorkSessionManager extends AbstractServerConnector
{
	private static final long serialVersionUID = 1L;

	@Override
	protected Class<?> getWorkSessionProxyType()
	{
		Class<?> workSessionProxyType = null;
		
		if (getScheme().getName().endsWith(".occa")) //$NON-NLS-1$
		{
			workSessionProxyType = IEWorkSessionProxy.class;
		}
		else if (getScheme().getName().endsWith(".inproc")) //$NON-NLS-1$
		{
			workSessionProxyType = IEInprocWorkSessionProxy.class;
		}
		else
		{
			throw ExceptionBuilder.make(AssertException.class);
		}
		return workSessionProxyType;
	}
	
	@Override
	public WorkSessionSpec createSpec()
	{
		WorkSessionSpec spec = null;	
			
		if (getScheme().getName().endsWith(".occa")) //$NON-NLS-1$
		{
			IEWorkSessionSpec ieSpec = new IEWorkSessionSpec();
			// Each spec gets its own new recovery state context; the in-process spec below is
			// given none.
			ieSpec.setStateContext(new IERecoveryStateContext());
			spec = ieSpec;
		}
		else if (getScheme().getName().endsWith(".inproc")) //$NON-NLS-1$
		{
			IEInprocWorkSessionSpec inprocSpec = new IEInprocWorkSessionSpec();
			spec = inprocSpec;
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
		if (adapterClass != null)
		{
			try
			{
				// IESessionOperations is tested first, so a class assignable to both operations
				// types gets the IE session; a null class, or one matching neither type, returns
				// null.
				if (IESessionOperations.class.isAssignableFrom(adapterClass))
				{
					adapter = (T) ((IEWorkSessionProxy) getWorkSessionProxy()).getIESession();
				}
				else if (CTSessionOperations.class.isAssignableFrom(adapterClass))
				{
					adapter = (T) ((IEWorkSessionProxy) getWorkSessionProxy()).getCTSession();
				}
			}
			catch (Exception e)
			{
				// Any exception from reaching the proxy or its sessions is rethrown as
				// UnexpectedServerException, with the original as its cause.
				throw ExceptionBuilder.make(CommunicationException.UnexpectedServerException.class, e);
			}
		}
		
		return adapter;
	}
}
