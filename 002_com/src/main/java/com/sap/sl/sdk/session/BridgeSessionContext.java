package com.sap.sl.sdk.session;

import com.torvevia.sdk.core.internal.service.CoreContext;

/**
 * The context of a bridge session: the context factories of the SDK configurators create it, and
 * the framework gives it the parameters it is created from (scheme, session, deployment type,
 * locale) as shared data.
 */
public class BridgeSessionContext extends CoreContext {

	/**
	 * Takes no arguments so the context factories can create it before the framework supplies its
	 * shared data.
	 */
	public BridgeSessionContext() {
		super();
	}
}
