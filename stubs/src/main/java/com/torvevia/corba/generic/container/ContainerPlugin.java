// Stand-in for the processing server (its generic container): a plugin hosted by the container.
package com.torvevia.corba.generic.container;

public interface ContainerPlugin {

	/** A new work entity of the type, for the session. */
	Object createWorkEntity(String workEntityType, String sessionId);
}
