package com.sap.sl.sdk.commands;

import com.torvevia.common.CdzClusterMgmt.SessionToken;
import com.torvevia.sdk.core.contract.Check;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.common.Converter;

/**
 * A SessionToken management helper class.
 */
public final class SessionTokenHelper {
	
	/**
	 * Gets the session token from the local server context.
	 * 
	 * @param ctx A non null local server context.
	 * @return The session token associated to serverContext.
	 */
	static SessionToken getSessionToken(final IServerContext ctx) {
		Check.isNotNull(ctx, "ctx"); //$NON-NLS-1$
		
		// Both values are read from the context keys written by setSessionToken, so the key names
		// must match in both methods.
		final String configname = (String) ctx.getValue("session.token.configname"); //$NON-NLS-1$
		final String tokenValue = (String) ctx.getValue("session.token.value"); //$NON-NLS-1$
		// If a key was never set, a null value reaches Converter.encode.
		return new SessionToken(Converter.encode(configname), Converter.encode(tokenValue));
	}//getSessionToken()
	
	/**
	 * Set the session token in the local server context.
	 * 
	 * @param ctx A non null local server context.
	 * @param sessionToken A non null session token.
	 */
	static void setSessionToken(final IServerContext ctx, final SessionToken sessionToken) {
		Check.isNotNull(ctx, "ctx"); //$NON-NLS-1$
		Check.isNotNull(sessionToken, "sessionToken"); //$NON-NLS-1$
				
		// Null parts are skipped, so an earlier value stays in the context instead of being
		// cleared.
		if(sessionToken.configName != null) {
			ctx.setValue("session.token.configname", Converter.decode(sessionToken.configName));  // strings are raw UTF8 encoded //$NON-NLS-1$
		}
		if(sessionToken.sessToken != null) {
			ctx.setValue("session.token.value", Converter.decode(sessionToken.sessToken));  // strings are raw UTF8 encoded //$NON-NLS-1$
		}
	}//setSessionToken()
	
}//class SessionTokenHelper
