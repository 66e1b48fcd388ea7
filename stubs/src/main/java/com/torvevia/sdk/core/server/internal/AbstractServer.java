// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a server bound to a
// server context, processing requests with what the modules bind.
package com.torvevia.sdk.core.server.internal;

import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerCommand;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerMessage;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerRequestHandler;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.ServerException;
import com.torvevia.sdk.core.server.Synchronized;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.torvevia.sdk.core.server.internal.marshaling.xml.DefaultXMLMarshaler;
import com.torvevia.sdk.core.server.marshalling.IServerMessageMarshaler;
import com.google.inject.Binding;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.name.Names;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * process(request): finds the handler and the command bound under the request's class name and
 * the marshaler bound under its qualified name (see DefaultXMLMarshaler.qualifiedName) plus
 * "/XMLSchema"; the request travels to the
 * command as its XML form read back (as it would reach the server), the response likewise when
 * a marshaler is bound for it; the handler runs before and after the command. Requests of a
 * server wait for each other, except those marked Synchronized(NO).
 */
public abstract class AbstractServer implements IServer {

	@Inject
	private Injector injector;

	private ServerContextImpl serverContext;

	void attach(ServerContextImpl serverContext) {
		this.serverContext = serverContext;
		attached();
	}

	protected Injector getInjector() {
		return injector;
	}

	public IServerContext getServerContext() {
		return serverContext;
	}

	protected ServerContextImpl getServerContextImpl() {
		return serverContext;
	}

	/** Runs each time the server is attached to its server context. */
	protected void attached() {
	}

	/** Runs once, when the server context is new. */
	protected abstract void open();

	/** Runs once, when the server context is destroyed. */
	protected abstract void close();

	public IServerResponse process(IServerRequest request) {
		Synchronized sync = request.getClass().getAnnotation(Synchronized.class);
		if (sync != null && sync.value() == Synchronized.Type.NO) {
			return doProcess(request);
		}
		synchronized (serverContext) {
			return doProcess(request);
		}
	}

	private IServerResponse doProcess(IServerRequest request) {
		String requestName = request.getClass().getName();
		IServerRequestHandler handler = find(IServerRequestHandler.class, requestName, "request handler");
		IServerCommand command = find(IServerCommand.class, requestName, "command");
		IServerMessageMarshaler requestMarshaler = find(IServerMessageMarshaler.class, DefaultXMLMarshaler.qualifiedName(request) + "/XMLSchema", "marshaler");
		IServerRequest sent = (IServerRequest) transfer(request, requestMarshaler);
		handler.beforeProcessing(serverContext, request);
		IServerResponse response = command.execute(serverContext, sent);
		if (response != null) {
			IServerMessageMarshaler responseMarshaler = optional(IServerMessageMarshaler.class, DefaultXMLMarshaler.qualifiedName(response) + "/XMLSchema");
			if (responseMarshaler != null) {
				response = (IServerResponse) transfer(response, responseMarshaler);
			}
		}
		handler.afterProcessing(serverContext, request, response);
		return response;
	}

	private <T> T find(Class<T> type, String name, String what) {
		Binding<T> binding = injector.getExistingBinding(Key.get(type, Names.named(name)));
		if (binding == null) {
			throw ExceptionBuilder.make(ServerException.class, "No " + what + " is bound for " + name);
		}
		return binding.getProvider().get();
	}

	/** What is bound to the type under the name, or null when nothing is. */
	protected <T> T optional(Class<T> type, String name) {
		Binding<T> binding = injector.getExistingBinding(Key.get(type, Names.named(name)));
		return binding == null ? null : binding.getProvider().get();
	}

	private static IServerMessage transfer(IServerMessage message, IServerMessageMarshaler marshaler) {
		StringWriter out = new StringWriter();
		XmlWriter writer = new XmlWriter(out, StandardCharsets.UTF_8);
		marshaler.marshal(message, writer);
		writer.close();
		XmlReader reader = new XmlReader(new ByteArrayInputStream(out.toString().getBytes(StandardCharsets.UTF_8)));
		reader.next();
		return marshaler.unmarshal(reader);
	}
}
