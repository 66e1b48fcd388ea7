package com.torvevia.mds.olap.protocol.sap.jco;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.CredentialMappingConfiguration;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.SapLanguageConfiguration;
import com.torvevia.mds.olap.configuration.SapSncConfiguration;
import com.torvevia.mds.olap.configuration.SapSsoConfiguration;

import java.util.Locale;
import java.util.Properties;

/**
 * <p>Encapsulate the logic for transforming of ConnectionSpecification object into the set of 
 * properties understood by a JCO connection. 
 */
public final class JCOConnectionHelper
{
    /**
     * Builds a fresh property set for a JCO connection from the specification; only keys starting
     * with "JCO_" are carried over, and empty values are dropped.
     */
    public static Properties getJCOConnectionProperties(JCoConnectionSpecification jcoCS) throws OlapException
    {
        Properties properties = new Properties();
        Properties props = jcoCS.getProperties();
        
        // copy standard JCO properties, but exclude empty values that can brake JCO
        for( Object o : props.keySet() )
        {
            String key = (String)o;
            if (key.startsWith("JCO_") )
            {
                String value = props.getProperty(key);
                if (value != null && value.length() != 0)
                    properties.put(key, value);
            }
        }      
        
        // Default value for language
        String jcoLang = "EN"; 
        // Locale is set directly
        String locale = jcoCS.getLanguage();
        // Language precedence: a locale known to SapLanguageConfiguration wins, then a
        // five-character locale such as "en_US" gives "EN", then the explicit JCO language,
        // otherwise "EN".
        if (locale != null && locale.length() > 0 && SapLanguageConfiguration.getSAPLanguage(locale) != null )
        {
            // If client locale is available - convert it to SAP lang
            jcoLang =  SapLanguageConfiguration.getSAPLanguage(locale);
        }
        else if (locale != null && locale.length() == 5) 
        {
            // Client sent Java style locale (en_US format), use it directly.
            // This will work for ISO supported languages, custom locale is useless
            jcoLang = locale.substring(0, 2).toUpperCase(Locale.ENGLISH);
        }
        else if (jcoCS.getJcoLang() != null && jcoCS.getJcoLang().length() != 0)
        {
            // If locale that was sent by client can't be converted, fall back to using whatever was passed
            // via JCO properties (could be set by user explicitly, a last resort)
            // Otherwise just leave default value
            jcoLang = jcoCS.getJcoLang();
        }

        // This always overwrites any JCO_LANG copied from the specification's properties.
        properties.put("JCO_LANG", jcoLang);
        
        // Check if it is SAP load balancing connection
        String ashost = "";
        if (properties.containsKey("JCO_ASHOST"))
        {
            ashost = properties.getProperty("JCO_ASHOST");
        }
        
        // A non-empty JCO_ASHOST marks a point-to-point connection, so message-server keys are
        // removed; otherwise the application-server keys are removed.
        if (ashost.length() != 0 )
        {
            // remove SAP load balancing properties, since it is not load balancing connection
           properties.remove("JCO_MSHOST");
           properties.remove("JCO_GROUP");
        }
        else
        {
            // remove SAP simple point-to-point properties, since it is not point-to-point connection
            properties.remove("JCO_ASHOST");
            properties.remove("JCO_SYSNR");
        }

        
        // Properties that should be filled depend on authentication mode
        // CMS session may be obtained to retrieve credentials / SNC or SSO properties
        // ----------------------------------------------------
        CmsSession session = null;
        String sessionToken = jcoCS.getSessionToken(); // serialized session token, used to get credentialMapping, SSO and SNC
        try
        {
            // SSO and SNC share one path: SNC settings are used when available, then an SSO2
            // ticket, then user name and password.
            switch ( jcoCS.getAuthenticationMode() )
            {
            case SSO: // SSO section, uses SNC, if available, SSO2 or username/password for authentication
            case SNC: 
                // A session token is required here; without one a CMS session cannot be created.
                if (sessionToken == null || sessionToken.length() == 0)
                    throw new OlapException("Requested login mode is SSO, but serialized session is missing from ConnectionSpecification object.");
                session = CmsSessionFactory.create(sessionToken);
                // System and client IDs come from the specification's raw properties, not the
                // filtered copy.
                String systemID = props.getProperty("JCO_R3NAME"); 
                String clientID = props.getProperty("JCO_CLIENT");
                // Read SNC
                SapSncConfiguration sncConfiguration = session.getSapSncConfiguration(systemID, clientID);
                
                // If SNC enabled, put SNC options into connection parameters, no more settings are required
                if (sncConfiguration != null && sncConfiguration.isSncAvailable())
                {
                    properties.put("JCO_SNC_MODE", sncConfiguration.getSapSncMode());
                    properties.put("JCO_SNC_QOP", sncConfiguration.getSapSncQop());
                    properties.put("JCO_SNC_LIBRARY", sncConfiguration.getSapSncLib());
                    properties.put("JCO_SNC_PARTNERNAME", sncConfiguration.getSapSncParnerName());
                    properties.put("JCO_SNC_MYNAME", sncConfiguration.getSapSncMyName());
                }
                else
                {
                    SapSsoConfiguration ssoConfiguration = null;
                    if (sncConfiguration != null)
                    {
                        ssoConfiguration = sncConfiguration;
                    }
                    else
                    {
                        // Read SSO credentials
                        ssoConfiguration = session.getSapSsoConfiguration(systemID, clientID);
                    }
                    String sso2token = ssoConfiguration.getSSO2Token(); 
                    // If SSO2 ticket is available, put SSO2 ticket into connection parameters, no more settings are required
                    if (sso2token != null && sso2token.length() != 0)
                    {
                        properties.put("JCO_MYSAPSSO2", sso2token);
                        
                        // The logon token and system ID travel with the ticket under non-JCO keys,
                        // so that credentials can be fetched again later.
                        properties.put("boeLogonToken", sessionToken);
                        properties.put("systemIDForCredential", systemID);
                    }
                    //else use username/password
                    else if (ssoConfiguration.getPassword() == null || ssoConfiguration.getPassword().length() == 0)
                        throw new OlapException("[Internal] SSO token or User password is empty.");
                    else
                    {
                    	properties.put("JCO_USER", ssoConfiguration.getUserName());
                        properties.put("JCO_PASSWD", ssoConfiguration.getPassword());
                    }
                }   
                
                break;
                
            case Credentials: // user name and password passed directly
                // User name and password already present among the copied JCO_ properties take
                // precedence over the specification's fields.
                if (!properties.containsKey("JCO_USER")) // check if not already set through properties
                    properties.put("JCO_USER", jcoCS.getUserName());
                if (!properties.containsKey("JCO_PASSWD")) // check if not already set through properties
                    properties.put("JCO_PASSWD", jcoCS.getPassword());
                
                break;
                
            case CredentialsMapping:
                // Unlike SSO and SNC, this path does not check the session token before creating
                // the session.
                session = CmsSessionFactory.create(sessionToken);
                CredentialMappingConfiguration cmConfiguration = session.getCredentialMappingConfiguration();
                if (!properties.containsKey("JCO_USER")) // check if not already set through properties
                    properties.put("JCO_USER", cmConfiguration.getUserName());
                if (!properties.containsKey("JCO_PASSWD")) // check if not already set through properties
                    properties.put("JCO_PASSWD", cmConfiguration.getPassword());
                
                break;
            default:
                throw new JCOException("Unsupported AuthenticationMode: " + jcoCS.getAuthenticationMode().name());
            }
        }
        finally
        {
            // The CMS session is only needed while credentials are read, so it is disposed even
            // when a branch throws.
            if (session != null)
            {
                session.dispose();
            }
        }
        
        // Default values for all other configuration settings that can't be changed by a user
        properties.put("JCO_TYPE", "3"); // always
        properties.put("JCO_LCHECK", "1");
        properties.put("JCO_TRACE", "0"); // disable debug trace
        
        properties.put("JCO_MAX_GET_TIME", "10");
        
        return properties;
    }
    
}
