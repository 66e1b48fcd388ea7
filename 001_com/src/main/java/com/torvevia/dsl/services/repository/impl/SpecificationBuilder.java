/*
 * Turns a repository connection resource, and optionally a stored query, into the semantic-layer
 * connection and query specifications used to reach an OLAP source. buildPQuerySpecification picks
 * the query's "QueryView" description and attaches a connection specification built by
 * buildConnectionSpecification. That call builds a connection string through
 * buildConnectionString. buildConnectionString first derives a specification from the resource's
 * CMS fields in createConnectionSpecification, then overlays credentials, server, catalog, cube
 * and provider. It parses the resulting string back and defaults the language. All methods are
 * static and share no state, so calls need no ordering.
 */
package com.torvevia.dsl.services.repository.impl;

import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.PQuery;
import com.bo.repo_proxy.serialization.QueryDescription;
import com.bo.repo_proxy.serialization.QueryDescriptionList;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsConnectionSpecification;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.PQuerySpecificationFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class SpecificationBuilder
{

    
    private static final String QUERY_VIEW_TYPE = "QueryView";
    
    
    /**
     * Scans the query descriptions in iterator order and uses only the first one whose type equals
     * "QueryView", case-sensitively; its value becomes the navigation state. The connection
     * specification is built only once a match is found, so non-matching descriptions cost
     * nothing.
     */
    public static PQuerySpecification buildPQuerySpecification(PQuery pQuery,
                                                               CommonConnection commonConnection,
                                                               String catalogName,
                                                               String cubeName)
    {
        
        String connectionCuid = commonConnection.getCuid();
        
        QueryDescriptionList queryDescriptionList = pQuery.getQueries();
        Iterator iterator = queryDescriptionList.getIterator();
        
        // we are looking for the query description of type "QueryView"
        QueryDescription queryDescription = null;
        PQuerySpecification pQuerySpecification = null;
        while (iterator.hasNext())
        {
            // The list exposes a raw iterator, so each element is cast; an element of another type
            // would fail here with ClassCastException.
            queryDescription = (QueryDescription) iterator.next();
            String queryType = queryDescription.getType();
            if (queryType.equals(QUERY_VIEW_TYPE))
            {
                // The same catalog and cube are passed both to the connection string and to the
                // query factory, so the two specifications name the same cube.
                ConnectionSpecification connectionSpec = buildConnectionSpecification(commonConnection, catalogName, cubeName);

                String navigationState = queryDescription.getValue();
                PQuerySpecificationFactory pQuerySpecificationFactory = PQuerySpecificationFactory.INSTANCE;
                // The identifier passed is the connection's CUID, not the query's; the query's
                // CUID appears only in the not-found exception.
                pQuerySpecification = pQuerySpecificationFactory.createPQuerySpecification(connectionCuid,
                                                                                           catalogName,
                                                                                           cubeName,
                                                                                           navigationState);
                
                pQuerySpecification.setConnectionSpecification(connectionSpec);
                
                // Stopping here means any later "QueryView" descriptions are ignored.
                break;
            }
        }
        
        // verify if we have a PQuerySpecification
        if (pQuerySpecification == null)
        {
            // Reached when the description list is empty or holds no "QueryView" entry.
            throw new PQueryRepositoryNodeBuilder.QueryViewTypeNoFoundInPQueryResourceException(pQuery.getCuid());
        }
                
        return pQuerySpecification;
    }
    
    
    public static ConnectionSpecification buildConnectionSpecification(CommonConnection commonConnection)
    {
        // Null catalog and cube are skipped by buildConnectionString, so the string carries
        // whatever catalog or cube the CMS-derived specification already had.
        return buildConnectionSpecification(commonConnection, null, null);
    }
    
    
    public static ConnectionSpecification buildConnectionSpecification(CommonConnection commonConnection, 
                                                                       String catalogName, 
                                                                       String cubeName)
    {
        ConnectionSpecificationFactory factory = ConnectionSpecificationFactory.INSTANCE;
        String connectionString;
        
        try
        {
            connectionString = buildConnectionString(commonConnection, catalogName, cubeName);
        }
        catch(OlapException exception)
        {
            // A checked OlapException is rethrown unchecked, carrying the connection CUID for the
            // message.
            throw new ConnectionResourceAdatpationFailed(commonConnection.getCuid(), exception);
        }
        
        // The factory receives only the string, so every setting must already be encoded in it by
        // buildConnectionString.
        ConnectionSpecification connectionSpec = factory.createConnectionSpecification(connectionString);
        
        return connectionSpec;
    }
    
    
    public static String buildConnectionString(CommonConnection commonConnection, 
                                               String catalogName, 
                                               String cubeName) throws OlapException
    {
        // add user name, password and server
        String userName = commonConnection.getUserName();
        // The CMS-derived specification already received these values. They are set again
        // explicitly on the specification that produces the string.
        String password = commonConnection.getPassword();
        String server = commonConnection.getServer();
        
        com.torvevia.mds.olap.configuration.ConnectionSpecification connectionSpecification = createConnectionSpecification(commonConnection);
        connectionSpecification.setUserName(userName);
        connectionSpecification.setPassword(password);
        connectionSpecification.setDataSource(server);
        
        // Empty strings are treated like null, so passing "" leaves any existing catalog or cube
        // untouched rather than clearing it.
        if (catalogName != null && catalogName.length() != 0)
            connectionSpecification.setCatalog(catalogName);
        if (cubeName != null && cubeName.length() != 0)
            connectionSpecification.setCube(cubeName);
        
        // set the provider if it is not already defined
        if (connectionSpecification.getTARGET_PROVIDER() == null)
        {
            // The provider caption is only a fallback; a provider already resolved from the CMS
            // data is kept.
            String targetProvider = commonConnection.getProviderCaption();
            connectionSpecification.setTargetProvider(targetProvider);
        }
        
        String connectionString = connectionSpecification.getConnectionString();
        try {
            // The string is parsed back into a fresh specification so the language check below
            // reads the values as the string encodes them. A parse failure becomes the unchecked
            // CreateSpecificationFailed rather than the declared OlapException.
            connectionSpecification = ConnectionManager.createConnectionSpecification(connectionString);
        }
        catch(OlapException e)
        {
            throw new CreateSpecificationFailed(e);
        }
        
        // does the specification have a saved language 
        String language = connectionSpecification.getLanguage();
        // The language is defaulted only when none was saved and the current value is null or
        // empty. For example, an unsaved language of "" becomes "en", and the string is
        // regenerated. Otherwise the string from the first serialization is returned unchanged.
        if (connectionSpecification.isLanguageSaved() == false &&
            (language == null || language.length() == 0))
        {
            // set the default language in the connection specification
            Locale locale =  Locale.ENGLISH;
            connectionSpecification.setLanguage(locale.getLanguage());
            connectionString = connectionSpecification.getConnectionString();
        }
        
            
        return connectionString;
    }
    

    
    
    
    /**
     * Copies name, provider caption, server, user name, password, connection type and connection
     * parameters into a CMS specification and asks ConnectionManager to resolve it. Failures are
     * wrapped in CreateSpecificationFailed.
     */
    private static com.torvevia.mds.olap.configuration.ConnectionSpecification createConnectionSpecification(CommonConnection connectionResourceDefinition)
    {
        CmsConnectionSpecification cmsConnectionSpecification = new CmsConnectionSpecification();
        cmsConnectionSpecification.setSiName(connectionResourceDefinition.getName());
        cmsConnectionSpecification.setSiProviderCaption(connectionResourceDefinition.getProviderCaption());
        cmsConnectionSpecification.setSiServer(connectionResourceDefinition.getServer());
        cmsConnectionSpecification.setSiMdUserName(connectionResourceDefinition.getUserName());
        cmsConnectionSpecification.setSiMdPassword(connectionResourceDefinition.getPassword());
        cmsConnectionSpecification.setSiConnectionType(connectionResourceDefinition.getConnectionType());
        HashMap<String, String> siConnectionProperties = connectionResourceDefinition.getConnectionParameters().items;
        // putAll merges into the map the CMS specification already holds, so a key present in both
        // ends up with the resource's value.
        cmsConnectionSpecification.getSiConnectionParameters().putAll(siConnectionProperties);

        com.torvevia.mds.olap.configuration.ConnectionSpecification connectionSpecification = null;

        try {
            connectionSpecification = ConnectionManager.createConnectionSpecificationFromCms(cmsConnectionSpecification);
        }
        catch(OlapException e)
        {
            throw new CreateSpecificationFailed(e);
        }
	    
	    return connectionSpecification;
    }
    
    
    /**
     * Exception thrown when connection resource adaptation failed.
     * 
     */
    public static final class ConnectionResourceAdatpationFailed extends BaseRuntimeException
    {

        private static final long serialVersionUID = 1L;

        public ConnectionResourceAdatpationFailed(String connectionCuid, Throwable cause)
        {
            // The connection CUID is the single message argument for the localized message key.
            super( Messages.CONNECTION_ADAPTATION_FAILED , new Serializable[] { connectionCuid }, cause);
        }
    }
    
    /**
     * Exception thrown when specification built failed.
     * 
     */
    public static final class CreateSpecificationFailed extends BaseRuntimeException
    {

        private static final long serialVersionUID = 1L;

        public CreateSpecificationFailed(Throwable cause)
        {
            // Carries only the cause, with no message key or arguments of its own.
            super(cause);
        }
    }
}
