// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): keeps the server
// contexts of each context by server key.
package com.torvevia.sdk.core.server.internal;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerException;
import com.torvevia.sdk.core.server.ServerKey;
import com.torvevia.sdk.core.session.scheme.IScheme;
import com.google.inject.Binding;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.name.Names;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The server of a context is the IServer bound under the name of the context's scheme; each call
 * gives a new server object on the server context of the key.
 */
public class ServerServiceImpl implements IServerService {

	private final Map<IContext, Map<ServerKey, ServerContextImpl>> serverContexts = new WeakHashMap<IContext, Map<ServerKey, ServerContextImpl>>();

	@Inject
	private Injector injector;

	public IServer createServer(IContext context, Map<String, Object> properties, InitHandler... initHandlers) {
		ServerKey key = properties == null ? null : (ServerKey) properties.get(ServerContextImpl.SERVER_KEY);
		AbstractServer server = newServer(context);
		ServerContextImpl serverContext;
		boolean created = false;
		synchronized (serverContexts) {
			Map<ServerKey, ServerContextImpl> contexts = contextsOf(context);
			serverContext = key == null ? null : contexts.get(key);
			if (serverContext == null) {
				serverContext = new ServerContextImpl(context, key == null ? ServerKey.create() : key);
				if (properties != null) {
					for (Map.Entry<String, Object> property : properties.entrySet()) {
						if (!ServerContextImpl.SERVER_KEY.equals(property.getKey())) {
							serverContext.setValue(property.getKey(), property.getValue());
						}
					}
				}
				contexts.put(serverContext.getKey(), serverContext);
				created = true;
			}
		}
		if (created) {
			try {
				server.attach(serverContext);
				server.open();
			} catch (RuntimeException e) {
				synchronized (serverContexts) {
					contextsOf(context).remove(serverContext.getKey());
				}
				throw e;
			}
			if (initHandlers != null) {
				for (InitHandler initHandler : initHandlers) {
					if (initHandler != null) {
						initHandler.init(serverContext);
					}
				}
			}
		} else {
			server.attach(serverContext);
		}
		return server;
	}

	public IServer retrieveServer(IContext context, ServerKey key) {
		ServerContextImpl serverContext;
		synchronized (serverContexts) {
			serverContext = contextsOf(context).get(key);
		}
		if (serverContext == null) {
			return null;
		}
		AbstractServer server = newServer(context);
		server.attach(serverContext);
		return server;
	}

	public void destroyServer(IContext context, ServerKey key) {
		ServerContextImpl serverContext;
		synchronized (serverContexts) {
			serverContext = contextsOf(context).remove(key);
		}
		if (serverContext != null) {
			AbstractServer server = newServer(context);
			server.attach(serverContext);
			server.close();
		}
	}

	/** Destroys every server of the context. */
	public void destroyServers(IContext context) {
		Map<ServerKey, ServerContextImpl> contexts;
		synchronized (serverContexts) {
			contexts = serverContexts.remove(context);
		}
		if (contexts != null) {
			for (ServerContextImpl serverContext : new ArrayList<ServerContextImpl>(contexts.values())) {
				AbstractServer server = newServer(context);
				server.attach(serverContext);
				server.close();
			}
		}
	}

	private Map<ServerKey, ServerContextImpl> contextsOf(IContext context) {
		Map<ServerKey, ServerContextImpl> contexts = serverContexts.get(context);
		if (contexts == null) {
			contexts = new LinkedHashMap<ServerKey, ServerContextImpl>();
			serverContexts.put(context, contexts);
		}
		return contexts;
	}

	private AbstractServer newServer(IContext context) {
		IScheme scheme = CoreContext.getSharedData(context, IScheme.KEY);
		String schemeName = scheme == null ? null : scheme.getName();
		Binding<IServer> binding = schemeName == null ? null : injector.getExistingBinding(Key.get(IServer.class, Names.named(schemeName)));
		if (binding == null) {
			throw ExceptionBuilder.make(ServerException.class, "No server is bound for the scheme " + schemeName);
		}
		IServer server = binding.getProvider().get();
		if (!(server instanceof AbstractServer)) {
			throw ExceptionBuilder.make(ServerException.class, server.getClass().getName() + " is not a framework server");
		}
		return (AbstractServer) server;
	}
}
