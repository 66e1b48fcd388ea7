// Stand-in for the processing server (its IE client proxies): describes a remote IE work session.
package com.torvevia.ie.proxies;

import com.torvevia.corba.generic.container.IEPlugin.IEPluginImpl;
import com.torvevia.corba.generic.container.proxy.WorkSessionSpec;

public class IEWorkSessionSpec extends WorkSessionSpec {

	private static final long serialVersionUID = 1L;

	private IERecoveryStateContext stateContext;

	public IEWorkSessionSpec() {
		setContainerPluginType(IEPluginImpl.PLUGIN_TYPE);
		setWorkEntityType(IEPluginImpl.IE_SESSION);
	}

	public IERecoveryStateContext getStateContext() {
		return stateContext;
	}

	public void setStateContext(IERecoveryStateContext stateContext) {
		this.stateContext = stateContext;
	}
}
