// Stand-in for the processing server (its IE client proxies): the client's handle on an IE work session, giving its IE and container session operations.
package com.torvevia.ie.proxies;

import com.torvevia.corba.generic.container.CTPlugin.CTSessionOperations;
import com.torvevia.corba.generic.container.Container;
import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.proxy.IWorkEntityProxy;
import com.torvevia.corba.generic.container.proxy.WorkEntitySpec;

public class IEWorkSessionProxy implements IWorkEntityProxy {

	private Object session;

	public IEWorkSessionProxy() {
	}

	public void open(WorkEntitySpec spec, String sessionId) {
		session = Container.getInstance().createWorkEntity(spec.getContainerPluginType(), spec.getWorkEntityType(), sessionId);
	}

	public IESessionOperations getIESession() {
		return (IESessionOperations) session;
	}

	public CTSessionOperations getCTSession() {
		return (CTSessionOperations) session;
	}

	public Object getWorkEntityObject() {
		return session;
	}

	public void close() {
		session = null;
	}
}
