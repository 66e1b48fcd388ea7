// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the state of one server (one server key) within a context: its values, its session and the
// adapters its connectors give to the processing server.
package com.torvevia.sdk.core.server;

import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.session.ISession;

public interface IServerContext {

	/** The deployment a context's servers belong to, e.g. "IEStandalone". */
	ContextParam DEPLOYMENT_TYPE = new ContextParam(IServerContext.class, "deployment.type", String.class);

	IContext getContext();

	ISession getSession();

	Object getValue(String key);

	void setValue(String key, Object value);

	/**
	 * The object of the given type one of the server's connectors offers, or null.
	 */
	<T> T getAdapter(Class<T> adapterType);
}
