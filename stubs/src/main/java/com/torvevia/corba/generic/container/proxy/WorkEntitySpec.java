// Stand-in for the processing server (its generic container): describes a work entity to open.
package com.torvevia.corba.generic.container.proxy;

import java.io.Serializable;

public class WorkEntitySpec implements Serializable {

	private static final long serialVersionUID = 1L;

	private Class<?> narrowerClass;
	private Class<?> proxyClass;
	private String containerPluginType;
	private String workEntityType;

	public WorkEntitySpec() {
	}

	/** The class whose static narrow(Object) gives the work entity its type. */
	public Class<?> getNarrowerClass() {
		return narrowerClass;
	}

	public void setNarrowerClass(Class<?> narrowerClass) {
		this.narrowerClass = narrowerClass;
	}

	/** The class of the proxy wrapping a remote work entity, or null in process. */
	public Class<?> getProxyClass() {
		return proxyClass;
	}

	public void setProxyClass(Class<?> proxyClass) {
		this.proxyClass = proxyClass;
	}

	public String getContainerPluginType() {
		return containerPluginType;
	}

	public void setContainerPluginType(String containerPluginType) {
		this.containerPluginType = containerPluginType;
	}

	public String getWorkEntityType() {
		return workEntityType;
	}

	public void setWorkEntityType(String workEntityType) {
		this.workEntityType = workEntityType;
	}
}
