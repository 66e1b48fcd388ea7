// Stand-in for the processing server (its generic container): the client's handle on a work
// entity of the container.
package com.torvevia.corba.generic.container.proxy;

public interface IWorkEntityProxy {

	/** Opens the work entity the spec describes, for the session. */
	void open(WorkEntitySpec spec, String sessionId);

	Object getWorkEntityObject();

	void close();
}
