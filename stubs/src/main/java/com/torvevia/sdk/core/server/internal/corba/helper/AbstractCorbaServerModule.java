// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): base of the Guice
// modules that configure the processing server of one deployment.
package com.torvevia.sdk.core.server.internal.corba.helper;

import com.torvevia.sdk.core.server.common.StateMode;
import com.torvevia.sdk.core.server.common.exec.CloseInstanceExecutor;
import com.torvevia.sdk.core.server.common.exec.InitInstanceExecutor;
import com.torvevia.sdk.core.server.internal.corba.AbstractServerConnector;
import com.torvevia.sdk.core.server.internal.session.IUserSessionExecutor;
import com.google.inject.AbstractModule;
import com.google.inject.name.Names;

/**
 * The bindings are made under the deployment's name (e.g. "IEStandalone"), the name contexts
 * give as their deployment type: connectors under deployment + "/" + service name, defaults
 * under deployment + "/state.mode", "/client.type" and "/client.desc", executors under the
 * deployment.
 */
public abstract class AbstractCorbaServerModule extends AbstractModule {

	public static final String STATE_MODE = "state.mode";
	public static final String CLIENT_TYPE = "client.type";
	public static final String CLIENT_DESC = "client.desc";

	private final String deployment;

	protected AbstractCorbaServerModule(String deployment) {
		this.deployment = deployment;
	}

	public String getDeployment() {
		return deployment;
	}

	protected void bindConnector(Class<? extends AbstractServerConnector> connectorType, String serviceName) {
		bind(AbstractServerConnector.class).annotatedWith(Names.named(deployment + "/" + serviceName)).to(connectorType);
	}

	protected void bindUserSessionExecutor(Class<? extends IUserSessionExecutor> executorType) {
		bind(IUserSessionExecutor.class).annotatedWith(Names.named(deployment)).to(executorType);
	}

	protected void bindInstanceExecutors(Class<? extends InitInstanceExecutor> initType, Class<? extends CloseInstanceExecutor> closeType) {
		bind(InitInstanceExecutor.class).annotatedWith(Names.named(deployment)).to(initType);
		bind(CloseInstanceExecutor.class).annotatedWith(Names.named(deployment)).to(closeType);
	}

	protected void setDefaultStateMode(StateMode stateMode) {
		bind(StateMode.class).annotatedWith(Names.named(deployment + "/" + STATE_MODE)).toInstance(stateMode);
	}

	protected void setDefaultClientType(String clientType) {
		bindConstant().annotatedWith(Names.named(deployment + "/" + CLIENT_TYPE)).to(clientType);
	}

	protected void setDefaultClientDesc(String clientDesc) {
		bindConstant().annotatedWith(Names.named(deployment + "/" + CLIENT_DESC)).to(clientDesc);
	}
}
