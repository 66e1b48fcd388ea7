package com.torvevia.semanticlayer.qt;

import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.service.registry.ServiceNotRegisteredException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.security.UserAttributeService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.sap.tracelog.TraceLog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Container class which contains some variables which are useful when evaluating @Function in @Variable or @Prompt.
 */
public class SessionVariables {
    /**
     * 'Session property' key for User name
     */
    private static final String BOUSER_SESSION_PROPERTY = "BOUSER";
    /**
     * 'Session property' key for DB User
     */
    private static final String DBUSER_SESSION_PROPERTY = "DBUSER";
    /**
     * 'Session property' key for PreferredViewingLocale.
     */
    private static final String PVL_SESSION_PROPERTY = "PVL";
    /**
     * 'Session property' key for ClientType.
     * Theoretically, this value can be used to determine if we are in query panel or report context.
     */
    private static final String CLIENT_TYPE_SESSION_PROPERTY = "CLIENT_TYPE";

    
    /**
     * Load logged user
     */
    public String boUser = "";

    /**
     * Load specific Db user defined by the universe owner
     */
    public String dbUser = "";
    
    /**
     * Load Preferred Viewing Locale set in the session properties via the commandcenter
     */
    public Locale preferredViewingLocale;
    
    /**
     * Load user language (BO pref) 
     */
    public String boLanguage = "";
    
    /**
     * Load client type (POV clients?) or null for no POV client
     */
    public String clientType = "";
    
    /**
     * Map of user attributes and their values
     */
    public Map<String, String> userAttributes = new HashMap<String, String>();

    // one time initializer which sets all attributes of the class from the managed session
    public SessionVariables(ManagedSession managedSession) {
        init(managedSession);
    }
    
    /**
     * With no solver or no session, init is skipped. Every field then keeps its declared default,
     * preferredViewingLocale stays null, and boLanguage stays empty rather than falling back to
     * English.
     */
    public SessionVariables(IConnectionSolver iConnectionSolver) {
        ManagedSession managedSession = null;
        if( iConnectionSolver == null || iConnectionSolver.hasSession() == false ) {
            return; 
        }

        try {
            managedSession = iConnectionSolver.getSession();
        }
        catch( IllegalStateException noSessionEx ) {
            //ManagedSession result will stay null
        }
        // Runs even when getSession threw despite hasSession(). In that case boLanguage falls back
        // to English and preferredViewingLocale stays null.
        init( managedSession );
    }
        
    private void init( ManagedSession managedSession )
    {
        Locale preferred_ViewingLocale = null;
        Locale sessionLocale = null;
        
        if( managedSession != null ){
            // Each property is cast directly: a value of another type throws ClassCastException.
            // Whatever is returned, including null, replaces the empty default.
            boUser = (String) managedSession.getSessionProperties().getSessionProperty(BOUSER_SESSION_PROPERTY);
            dbUser = (String) managedSession.getSessionProperties().getSessionProperty(DBUSER_SESSION_PROPERTY);
            sessionLocale = managedSession.getPrincipalLocale();
            preferred_ViewingLocale = (Locale)managedSession.getSessionProperties().getSessionProperty(PVL_SESSION_PROPERTY);
            clientType = (String)managedSession.getSessionProperties().getSessionProperty(CLIENT_TYPE_SESSION_PROPERTY);
            try {
                UserAttributeService userAttributeService = managedSession.getService( UserAttributeService.class );
                // Replaces the initial map with the service's map, so the HashMap created at
                // declaration is dropped on success.
                userAttributes = userAttributeService.getAttributeValues();
            }
            catch( ServiceNotFoundException e ) {
                String message = "SessionVariables::init(): UserAttributeService not found -> no user attributes from CMS";
                TraceLog.M( message );
                // The assignment above did not happen, so this clears the initial map. Values
                // already read from the session properties stay set.
                userAttributes.clear();
            }
            catch( ServiceNotRegisteredException e ) {
                String message = "SessionVariables::init(): UserAttributeService not registered -> no user attributes from CMS";
                TraceLog.M( message );
                userAttributes.clear();
            }
            catch( ServiceException e ) {
                TraceLog.Error("SessionVariables::init(): " + e.getMessage());
                // Other service and security failures are not swallowed. createInternalFromErrorId
                // must yield an unchecked exception, since init declares none.
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, new Object[] { e.getMessage() }, e);
            }
            catch( DSLSecurityException e ) {
                TraceLog.Error("SessionVariables::init(): " + e.getMessage());
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, new Object[] { e.getMessage() }, e);
            }
        }
        // Uses the display name in the JVM's default locale. For example, a French session locale
        // on an English JVM gives "French".
        boLanguage = sessionLocale != null ? sessionLocale.getDisplayLanguage() : Locale.ENGLISH.getDisplayLanguage();
        // Falls back to the session locale. If both are null, this is null.
        preferredViewingLocale = (preferred_ViewingLocale != null ? preferred_ViewingLocale : sessionLocale);
    }
}
