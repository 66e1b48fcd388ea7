// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a connector to a
// service of the processing server, giving adapters to one of its work entities.
package com.torvevia.sdk.core.server.internal.corba;

import com.torvevia.corba.generic.container.proxy.IWorkEntityProxy;
import com.torvevia.corba.generic.container.proxy.WorkEntityProxy;
import com.torvevia.corba.generic.container.proxy.WorkEntitySpec;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.internal.ServerContextImpl;
import com.torvevia.sdk.core.session.ISession;
import com.torvevia.sdk.core.session.scheme.IScheme;

import java.io.Serializable;

/**
 * The work entity is opened on first use from the spec the connector creates, through a proxy of
 * the connector's proxy type (a generic proxy when it has none), for the session of the server
 * context.
 */
public abstract class AbstractServerConnector implements Serializable, ServerContextImpl.AdapterSource {

	private static final long serialVersionUID = 1L;

	private transient IServerContext serverContext;
	private IScheme scheme;
	private String serviceName;
	private transient IWorkEntityProxy workSessionProxy;

	/** Binds the connector to its server context; called by the server. */
	public void attach(IServerContext serverContext, IScheme scheme, String serviceName) {
		this.serverContext = serverContext;
		this.scheme = scheme;
		this.serviceName = serviceName;
	}

	public IScheme getScheme() {
		return scheme;
	}

	public String getServiceName() {
		return serviceName;
	}

	public IServerContext getServerContext() {
		return serverContext;
	}

	/** The class of the proxy of the connector's work entity, or null for a generic proxy. */
	protected abstract Class<?> getWorkSessionProxyType();

	/** The description of the work entity to open. */
	public abstract WorkEntitySpec createSpec();

	public abstract <T> T getAdapter(Class<T> adapterClass);

	protected synchronized IWorkEntityProxy getWorkSessionProxy() {
		if (workSessionProxy == null) {
			WorkEntitySpec spec = createSpec();
			Class<?> proxyType = getWorkSessionProxyType();
			IWorkEntityProxy proxy;
			try {
				proxy = proxyType == null ? new WorkEntityProxy() : (IWorkEntityProxy) proxyType.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw ExceptionBuilder.make(CommunicationException.UnexpectedServerException.class, e);
			}
			ISession session = serverContext.getSession();
			proxy.open(spec, session == null ? null : String.valueOf(session.getID()));
			workSessionProxy = proxy;
		}
		return workSessionProxy;
	}

	/** Closes the work entity, if one was opened. */
	public synchronized void close() {
		if (workSessionProxy != null) {
			workSessionProxy.close();
			workSessionProxy = null;
		}
	}
}
