package com.sap.sl.sdk.session;

import com.torvevia.dsl.framework.session.AbstractSessionManager;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.session.ISessionToken;

import java.util.Locale;

/**
 * Base of the session managers whose managed sessions bridge an SDK context (the context of a
 * file system or repository server session) to the session framework.
 */
public abstract class AbstractBridgeSessionManager extends AbstractSessionManager {

	/**
	 * A fixed identifier, so serialized managers stay readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The CMS managers pass their own class name as the resource name.
	 */
	protected AbstractBridgeSessionManager(String resourceName) {
		super(resourceName);
	}

	/**
	 * Returns the managed session of the given bridge context, creating it on first request.
	 * 
	 * @param sessionToken The token of the server session the context was created from, or null.
	 * @param bridgeContext The bridge context, holding the scheme and the session.
	 * @param defaultLocale The locale to use as a default.
	 */
	public abstract ManagedSession createByBridgeContext(ISessionToken sessionToken, IContext bridgeContext, Locale defaultLocale)
			throws SessionException;
}
