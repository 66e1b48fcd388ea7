// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the server that
// reaches the processing server through the connectors of the context's deployment.
package com.torvevia.sdk.core.server.internal.corba;

import com.torvevia.common.CdzClusterMgmt.ClusterFacadeException;
import com.torvevia.common.CdzClusterMgmt.SessionToken;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.ServerException;
import com.torvevia.sdk.core.server.common.ByteArray;
import com.torvevia.sdk.core.server.common.Converter;
import com.torvevia.sdk.core.server.common.StateMode;
import com.torvevia.sdk.core.server.common.exec.CloseInstanceExecutor;
import com.torvevia.sdk.core.server.common.exec.InitInstanceExecutor;
import com.torvevia.sdk.core.server.internal.AbstractServer;
import com.torvevia.sdk.core.server.internal.ServerContextImpl;
import com.torvevia.sdk.core.server.internal.corba.helper.AbstractCorbaServerModule;
import com.torvevia.sdk.core.server.internal.session.IUserSessionExecutor;
import com.torvevia.sdk.core.session.ISession;
import com.torvevia.sdk.core.session.scheme.IScheme;
import com.google.inject.Binding;
import com.google.inject.TypeLiteral;
import com.google.inject.name.Named;

/**
 * A new server context gets the deployment's default state mode, client type and client
 * descriptor, its connectors, and its instance on the processing server (init instance
 * executor). Destroying it closes the instance, the user session a CreateSessionRequest opened
 * (user session executor) and the connectors.
 */
public class CorbaServerImpl extends AbstractServer {

	private static final ILogger LOGGER = LoggerFactory.getLogger(CorbaServerImpl.class);

	public CorbaServerImpl() {
	}

	private String deployment() {
		String deployment = CoreContext.getSharedData(getServerContext().getContext(), IServerContext.DEPLOYMENT_TYPE);
		if (deployment == null) {
			throw ExceptionBuilder.make(ServerException.class, "The context has no deployment type");
		}
		return deployment;
	}

	@Override
	protected void attached() {
		ServerContextImpl serverContext = getServerContextImpl();
		synchronized (serverContext) {
			if (serverContext.getAdapterSources().isEmpty()) {
				attachConnectors(serverContext);
			}
		}
	}

	private void attachConnectors(ServerContextImpl serverContext) {
		String prefix = deployment() + "/";
		IScheme scheme = CoreContext.getSharedData(serverContext.getContext(), IScheme.KEY);
		for (Binding<AbstractServerConnector> binding : getInjector().findBindingsByType(TypeLiteral.get(AbstractServerConnector.class))) {
			Object annotation = binding.getKey().getAnnotation();
			if (annotation instanceof Named && ((Named) annotation).value().startsWith(prefix)) {
				AbstractServerConnector connector = binding.getProvider().get();
				connector.attach(serverContext, scheme, ((Named) annotation).value().substring(prefix.length()));
				serverContext.addAdapterSource(connector);
			}
		}
	}

	@Override
	protected void open() {
		ServerContextImpl serverContext = getServerContextImpl();
		String deployment = deployment();
		if (serverContext.getValue(AbstractCorbaServerModule.STATE_MODE) == null) {
			serverContext.setValue(AbstractCorbaServerModule.STATE_MODE, optional(StateMode.class, deployment + "/" + AbstractCorbaServerModule.STATE_MODE));
		}
		serverContext.setValue(AbstractCorbaServerModule.CLIENT_TYPE, optional(String.class, deployment + "/" + AbstractCorbaServerModule.CLIENT_TYPE));
		serverContext.setValue(AbstractCorbaServerModule.CLIENT_DESC, optional(String.class, deployment + "/" + AbstractCorbaServerModule.CLIENT_DESC));
		InitInstanceExecutor initExecutor = optional(InitInstanceExecutor.class, deployment);
		if (initExecutor != null) {
			ByteArray serverData = new ByteArray();
			int returnCode = initExecutor.call(serverContext, serverData, sessionIdentifier(serverContext));
			if (returnCode != 0) {
				throw ExceptionBuilder.make(CommunicationException.UnexpectedServerException.class,
						new ServerException("The instance cannot be initialized: " + Converter.decode(serverData.getValue()), null, null));
			}
		}
	}

	@Override
	protected void close() {
		ServerContextImpl serverContext = getServerContextImpl();
		String deployment = deployment();
		try {
			CloseInstanceExecutor closeExecutor = optional(CloseInstanceExecutor.class, deployment);
			if (closeExecutor != null) {
				ByteArray serverData = new ByteArray();
				int returnCode = closeExecutor.call(serverContext, serverData, sessionIdentifier(serverContext));
				if (returnCode != 0) {
					LOGGER.log(Level.WARN, "The instance was not closed: " + Converter.decode(serverData.getValue()));
				}
			}
			String sessionToken = (String) serverContext.getValue("session.token.value");
			IUserSessionExecutor userSessionExecutor = optional(IUserSessionExecutor.class, deployment);
			if (sessionToken != null && userSessionExecutor != null) {
				String configName = (String) serverContext.getValue("session.token.configname");
				try {
					userSessionExecutor.closeSession(serverContext, new SessionToken(Converter.encode(configName), Converter.encode(sessionToken)));
				} catch (ClusterFacadeException e) {
					LOGGER.log(Level.INFO, "The user session was not closed: " + e.getMessage());
				}
			}
		} finally {
			for (ServerContextImpl.AdapterSource source : serverContext.getAdapterSources()) {
				if (source instanceof AbstractServerConnector) {
					((AbstractServerConnector) source).close();
				}
			}
		}
	}

	private static byte[] sessionIdentifier(ServerContextImpl serverContext) {
		ISession session = serverContext.getSession();
		return Converter.encode(session == null ? null : String.valueOf(session.getID()));
	}
}
