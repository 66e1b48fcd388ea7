// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the state of one
// server key.
package com.torvevia.sdk.core.server.internal;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.ServerKey;
import com.torvevia.sdk.core.session.ISession;
import com.torvevia.sdk.core.session.scheme.IScheme;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServerContextImpl implements IServerContext {

	/** The key of the server key value. */
	public static final String SERVER_KEY = "server.key";

	/** Something that gives adapters of a server context (a connector to the processing server). */
	public interface AdapterSource {
		<T> T getAdapter(Class<T> adapterType);
	}

	private final IContext context;
	private final Map<String, Object> values = new ConcurrentHashMap<String, Object>();
	private final List<AdapterSource> adapterSources = new CopyOnWriteArrayList<AdapterSource>();

	public ServerContextImpl(IContext context, ServerKey key) {
		this.context = context;
		values.put(SERVER_KEY, key);
	}

	public IContext getContext() {
		return context;
	}

	public ServerKey getKey() {
		return (ServerKey) values.get(SERVER_KEY);
	}

	public ISession getSession() {
		return CoreContext.getSharedData(context, IScheme.SESSION);
	}

	public Object getValue(String key) {
		return values.get(key);
	}

	/** A null value removes the key. */
	public void setValue(String key, Object value) {
		if (value == null) {
			values.remove(key);
		} else {
			values.put(key, value);
		}
	}

	public <T> T getAdapter(Class<T> adapterType) {
		for (AdapterSource source : adapterSources) {
			T adapter = source.getAdapter(adapterType);
			if (adapter != null) {
				return adapter;
			}
		}
		return null;
	}

	public void addAdapterSource(AdapterSource source) {
		adapterSources.add(source);
	}

	public List<AdapterSource> getAdapterSources() {
		return adapterSources;
	}
}
