// Stand-in for the processing server (its IE plugin): makes the plugin's work entities.
package com.torvevia.corba.generic.container.IEPlugin;

import com.torvevia.corba.generic.container.ContainerPlugin;

public final class IEPluginImpl implements ContainerPlugin {

	public static final String PLUGIN_TYPE = "IEPlugin";
	public static final String IE_SESSION = "IESession";
	public static final String IE_USER_SESSION = "IEUserSession";

	public Object createWorkEntity(String workEntityType, String sessionId) {
		if (IE_SESSION.equals(workEntityType)) {
			return new IESessionImpl(IEEngine.INSTANCE);
		}
		if (IE_USER_SESSION.equals(workEntityType)) {
			return new IEUserSessionImpl(IEEngine.INSTANCE);
		}
		throw new IllegalArgumentException("The IE plugin has no work entity " + workEntityType);
	}
}
