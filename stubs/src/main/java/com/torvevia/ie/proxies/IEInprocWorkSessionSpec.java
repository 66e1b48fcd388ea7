// Stand-in for the processing server (its IE client proxies): describes an in-process IE work session.
package com.torvevia.ie.proxies;

import com.torvevia.corba.generic.container.IEPlugin.IEPluginImpl;
import com.torvevia.corba.generic.container.proxy.WorkSessionSpec;

public class IEInprocWorkSessionSpec extends WorkSessionSpec {

	private static final long serialVersionUID = 1L;

	public IEInprocWorkSessionSpec() {
		setContainerPluginType(IEPluginImpl.PLUGIN_TYPE);
		setWorkEntityType(IEPluginImpl.IE_SESSION);
	}
}
