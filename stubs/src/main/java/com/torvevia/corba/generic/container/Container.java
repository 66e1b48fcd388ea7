// Stand-in for the processing server (its generic container): the container process, here in the
// client's process, hosting the IE plugin.
package com.torvevia.corba.generic.container;

import com.torvevia.corba.generic.container.IEPlugin.IEPluginImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Container {

	private static final Container INSTANCE = new Container();

	private final Map<String, ContainerPlugin> plugins = new ConcurrentHashMap<String, ContainerPlugin>();

	private Container() {
		plugins.put(IEPluginImpl.PLUGIN_TYPE, new IEPluginImpl());
	}

	public static Container getInstance() {
		return INSTANCE;
	}

	public Object createWorkEntity(String pluginType, String workEntityType, String sessionId) {
		ContainerPlugin plugin = plugins.get(pluginType);
		if (plugin == null) {
			throw new IllegalArgumentException("The container hosts no plugin " + pluginType);
		}
		return plugin.createWorkEntity(workEntityType, sessionId);
	}
}
