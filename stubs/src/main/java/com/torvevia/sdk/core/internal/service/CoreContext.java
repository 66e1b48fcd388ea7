// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the framework's context, holding the shared data of the parameters it was created from.
package com.torvevia.sdk.core.internal.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.session.ISession;
import com.torvevia.sdk.core.session.scheme.IScheme;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Context whose shared data are the parameters it was created with plus the session opened by
 * the scheme. Contexts created by a configurator's factory extend this class.
 */
public class CoreContext implements IContext {

	private final Map<ContextParam, Object> sharedData = new ConcurrentHashMap<ContextParam, Object>();
	private volatile boolean destroyed;

	public CoreContext() {
	}

	/**
	 * Copies the parameters into the shared data and, when a scheme is given, opens its session.
	 */
	public void initialize(ContextParams params) {
		for (Map.Entry<ContextParam, Object> entry : params.asMap().entrySet()) {
			if (entry.getValue() != null) {
				sharedData.put(entry.getKey(), entry.getValue());
			}
		}
		IScheme scheme = (IScheme) params.getValue(IScheme.KEY);
		if (scheme != null && !sharedData.containsKey(IScheme.SESSION)) {
			ISession session = scheme.createSession(params);
			if (session != null) {
				sharedData.put(IScheme.SESSION, session);
			}
		}
	}

	/**
	 * Returns the shared value kept under the parameter, or null (also for a context that is
	 * not a CoreContext).
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getSharedData(IContext context, ContextParam param) {
		if (!(context instanceof CoreContext)) {
			return null;
		}
		return (T) ((CoreContext) context).sharedData.get(param);
	}

	public static void setSharedData(IContext context, ContextParam param, Object value) {
		((CoreContext) context).sharedData.put(param, value);
	}

	public boolean isDestroyed() {
		return destroyed;
	}

	public void destroy() {
		if (destroyed) {
			return;
		}
		destroyed = true;
		Core.release(this);
		ISession session = (ISession) sharedData.remove(IScheme.SESSION);
		if (session != null) {
			session.destroy();
		}
	}
}
