package com.sap.sl.sdk.session.util;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.model.Qualifiers;
import com.torvevia.sdk.core.session.ISessionService;
import com.torvevia.sdk.core.session.ISessionToken;
import com.torvevia.sdk.core.session.scheme.IScheme;

import java.util.Locale;
import java.util.Map;

public class CommonSessionHelper {
	/**
	 * Deployment type value put into CMS settings and file system contexts by the subclasses.
	 */
	protected static final String IE_DEPLOYMENT_TYPE = "IEStandalone";

	/**
	 * Constructor
	 */
	public CommonSessionHelper() {
		super();
	}
	
	/**
	 * Open a new server session for the specified scheme and settings.
	 * 
	 * @param scheme
	 * 		The CMS/FRS (virtual or physical) scheme to connect to.
	 * @param settings
	 * 		Settings Map  that will be used to create the session to the server.
	 * @return
	 * 		The session token representing the newly opened session.
	 */
	public static ISessionToken openServerSession(IScheme scheme, Map<String, String> settings) {
		return openServerSession(scheme.getName(), settings);
	}
	
	/**
	 * Open a new server session for the specified scheme and settings.
	 * 
	 * @param schemeName
	 * 		The name of the CMS/FRS (virtual or physical) scheme to connect to.
	 * @param settings
	 * 		Settings Map  that will be used to create the session to the server.
	 * @return
	 * 		The session token representing the newly opened session.
	 */
	public static ISessionToken openServerSession(String schemeName, Map<String, String> settings) {
		// The session service is looked up by scheme name, so the name must match a registered
		// service.
		ISessionService sessionService = Core.getService(ISessionService.class, Qualifiers.named(schemeName));
		ISessionToken sessionToken = sessionService.create(settings);
		
		return sessionToken;
	}

	/**
	 * Create a context with the provided session token.
	 * 
	 * @param sessionToken
	 * 		The session token. If <code>null</code>, the resulting context will NOT allow any server access.
	 * @return
	 * 		The created {@link IContext}.
	 */
	public static IContext createContextWithSessionToken(ISessionToken sessionToken, Locale locale) {
		// Create context
		final ContextParams contextParams = Core.create(ContextParams.class);
		// Without a token the context gets no session parameters and cannot reach a server.
		if(sessionToken != null) {
			contextParams.putAll(sessionToken.getContextParameters());
		}
		
		return createContextWithParameters(contextParams, locale);
	}
	
	/**
	 * Create a context from the provided scheme, logon token and serialized session.
	 * 
	 * @param scheme
	 * 		The scheme of the session.
	 * @param logonToken
	 * 		The logon token.
	 * @param serializedSession
	 * 		The serialized session.
	 * @return
	 * 		The created {@link IContext}.
	 */
	public static IContext createContextWithSessionData(IScheme scheme, String logonToken, String serializedSession, Locale locale) {
		// Create context
		final ContextParams contextParams = Core.create(ContextParams.class);
				
		contextParams.put(IScheme.KEY, scheme);
		contextParams.put(IScheme.LOGON_TOKEN, logonToken);
		contextParams.put(IScheme.SERIALIZED_SESSION, serializedSession);
		
		return createContextWithParameters(contextParams, locale);
	}

	/**
	 * Create a context with the provided context parameters and optional locale.
	 * 
	 * @param contextParams
	 * 		The context parameters.
	 * @param locale
	 * 		The optional locale.
	 * @return
	 * 		The requested created {@link IContext}.
	 * @throws ContextCreationFailedException
	 * 		Thrown if the context parameters are not valid.
	 */
	public static IContext createContextWithParameters(ContextParams contextParams, Locale locale) {
		// A null locale leaves any locale already in the parameters untouched.
		if(locale != null) {
			contextParams.put(ContextParams.LOCALE, locale);
		}
		
		// Validation runs after the locale is added so the locale is checked too; any invalid
		// entry aborts creation.
		Map<ContextParam, Exception> invalidParameters = contextParams.validate();
		if(!invalidParameters.isEmpty()) {
			throw new ContextCreationFailedException(invalidParameters);
		}
		
		return contextParams.createContext();
	}
	
    /**
     * Logon to a server and then create a context using the resulting session token.
     *
     * @param scheme
     * 		The CMS/FRS (virtual or physical) scheme to connect to.
     * @param settings
     * 		Settings Map  that will be used to create the session to the server.
     * @return
     * 		The requested created {@link IContext}.
     * @throws ContextCreationFailedException
     * 		Thrown if the parameters are not valid.
     */
    public static IContext openServerSessionAndCreateContext(IScheme scheme, Map<String, String> settings, Locale locale) {
    	ISessionToken sessionToken = openServerSession(scheme, settings);

    	return createContextWithSessionToken(sessionToken, locale);
    }
    
    /**
     * Free the server session associated with the specified context.
     * 
     * @param context
     * 		The {@link IContext} that will be destroyed.
     */
    public static void destroyContextAndCloseServerSession(IContext context, ISessionToken sessionToken) {
    	// The scheme is read from the context before it is destroyed; a null context gives no
    	// scheme, so the session is not closed.
    	final IScheme scheme = (context == null) ? null : CoreContext.getSharedData(context, IScheme.KEY);

    	destroyContextAndCloseServerSession(scheme, context, sessionToken);
    }
    
    public static void destroyContextAndCloseServerSession(IScheme scheme, IContext context, ISessionToken sessionToken) {
    	if(context != null) {
    		// The context is destroyed before the session is closed.
    		context.destroy();
    	}
    	
    	// Both the token and the scheme are needed to find the session service; without either the
    	// session stays open.
    	if(sessionToken != null && scheme != null) {
    		ISessionService sessionService = Core.getService(ISessionService.class, Qualifiers.named(scheme.getName()));
    		sessionService.close(sessionToken);
    	}
    }
    
	/**
	 * Signals that the context parameters given for creating a context were not valid.
	 */
	public final static class ContextCreationFailedException extends RuntimeException {
		private static final long serialVersionUID = 1L;
		
		/**
		 * Maps each rejected parameter to the cause reported by validation.
		 */
		private final Map<ContextParam, Exception> invalidParameters;

		/**
		 * Constructor.
		 * 
		 * @param invalidParameters
		 * 		Key is invalid param, value is the invalid cause.
		 */
		protected ContextCreationFailedException(Map<ContextParam, Exception> invalidParameters) {
			this.invalidParameters = invalidParameters;			
		}
		
		/**
		 * Return invalid parameters related to the exception.
		 *
		 * @return
		 * 		Invalid parameters such as: Key is invalid param, value is the invalid
		 * 		cause.
		 */
		public Map<ContextParam, Exception> getInvalidParameters() {
			return invalidParameters;
		}
	}

}
