/*
 * Converts secured-connection DTOs to relational and OLAP connection objects and back. Relational
 * conversion in each direction is a direct field copy, except that a shared static flag can switch
 * off availability on the created connection. DTO to OLAP goes through several steps: the
 * enum-keyed parameters are turned into string keys, the language and provider values are
 * normalised, a CmsConnectionSpecification is filled, and ConnectionManager derives the values set
 * on the new OlapConnection. OLAP to DTO runs the other way: the connection string is parsed into
 * a specification, that specification is expanded into CMS fields, and those fields are copied
 * into DTO parameters. Call setServerMiddleware before converting, because the flag is read on
 * each relational conversion.
 */
package com.torvevia.mds.securedconnection.helper;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.impl.RelationalConnectionImpl;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsConnectionSpecification;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.SapLanguageConfiguration;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.resources.Messages;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Helps converting objects <-> DTOs
 */
public class SecuredConnectionConverter {

	
	/**
	 * Process-wide switch shared by every caller, false until setServerMiddleware changes it; when
	 * true, each relational connection built from a DTO is marked unavailable.
	 */
	private static boolean isServerMiddleware = false;

	/**
	 * Create a <code>RelationalConnection</code> instance from a <code>RelationalSecuredConnectionDTO</code> instance
	 * @param securedConnection
	 * @return the <code>RelationalConnection</code>
	 */
	public static RelationalConnection createStaticConnectionFromRelationalConnectionDTO(RelationalSecuredConnectionDTO securedConnection){
		
		RelationalConnection connection;
    	
		// The factory result is cast to RelationalConnectionImpl below, so it must be that
		// implementation or the casts throw ClassCastException.
		connection = ConnectionPackage.eINSTANCE.getConnectionFactory().createRelationalConnection();
    	
		connection.setBusinessName(securedConnection.getName());
    	connection.setDescription(securedConnection.getDescription());
    	connection.setDataBase(securedConnection.getDataBase());
    	connection.setNetworkLayer(securedConnection.getNetworkLayer());
    	
    	boolean isConnectionAvailable = securedConnection.isConnectionAvailable();
    	
    	// Availability is the DTO flag ANDed with "not middleware": a DTO reporting true gives
    	// true with the flag false, and false with the flag true.
    	isConnectionAvailable &= !isServerMiddleware; 
    	
    	((RelationalConnectionImpl)connection).setConnectionAvailable(isConnectionAvailable);
    	((RelationalConnectionImpl)connection).setConnectionUri(securedConnection.getConnectionUri());
    	Map<String, String> clientParams = securedConnection.getClientParams();
    	// A null client-parameter map is skipped, so the connection's internal client parameters
    	// keep whatever the factory gave them.
    	if (clientParams != null && clientParams.entrySet() != null) {
    		((RelationalConnectionImpl)connection).getInternalClientParams().putAll(clientParams);
    	}
    	
    	// This tests the DTO's own flag, not the combined value above, so the connect and
    	// parameter strings are copied whenever the DTO reports availability, even in middleware
    	// mode.
    	if (securedConnection.isConnectionAvailable()) {
	    	connection.setConnectionString(securedConnection.getConnectString());
	    	connection.setParameterString(securedConnection.getParamString());
    	}
    	return connection;
	}
	
	/**
	 * Create a <code>RelationalSecuredConnectionDTO</code> instance from a <code>RelationalConnection</code> instance 
	 * @param connection
	 * @return the <code>RelationalSecuredConnectionDTO</code>
	 */
	public static RelationalSecuredConnectionDTO createRelationalConnectionDTOFromStaticConnection(RelationalConnection connection){
		
		String connName = connection.getBusinessName();

		// Only name, description, connect string, database, network layer and parameter string are
		// carried back; availability, URI and client parameters are not set on the DTO here.
		RelationalSecuredConnectionDTO createdSecuredConnectionDTO = SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO(connName);

		createdSecuredConnectionDTO.setDescription(connection.getDescription());
		createdSecuredConnectionDTO.setConnectString(connection.getConnectionString());
		createdSecuredConnectionDTO.setDataBase(connection.getDataBase());
		createdSecuredConnectionDTO.setNetworkLayer(connection.getNetworkLayer());
		createdSecuredConnectionDTO.setParamString(connection.getParameterString());
		
		return createdSecuredConnectionDTO;
	}
	
	
	/**
	 * Create an <code>OlapConnection</code> instance from an <code>OlapSecuredConnectionDTO</code> instance 
	 * @param securedConnection
	 * @param session
	 * @return the <code>OlapConnection</code>
	 * @throws SecuredConnectionException
	 */
	public static OlapConnection createOlapConnectionFromOlapDTO(OlapSecuredConnectionDTO securedConnection, ManagedSession session) throws SecuredConnectionException{
		OlapConnection connection = null;
    	String name = securedConnection.getName();
    	String description = securedConnection.getDescription();
	
        // The parameter map must be non-null, since its entry set is iterated directly.
        HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> connParameters = securedConnection.getConnectionParameters();

        // convert from HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> to HashMap<String, String>
        HashMap<String, String> connProperties = new HashMap<String, String>();
        Iterator<Map.Entry<DTO_OLAP_CONNECTION_PROPERTY, String>> iter = connParameters.entrySet().iterator();
        while (iter.hasNext()) {
			Map.Entry<DTO_OLAP_CONNECTION_PROPERTY, String> ent = iter.next();
			DTO_OLAP_CONNECTION_PROPERTY key = ent.getKey();
			String value = ent.getValue();
			// String.valueOf gives the enum constant's toString, by default its name (PROTOCOL
			// becomes "PROTOCOL"), which is what the SecuredConnectionHelper *_PROPERTY keys used
			// below are compared against; a null key becomes "null".
			connProperties.put(String.valueOf(key), value);
		}
		
		// PROTOCOL must be present, because equals is called on the looked-up value and a missing
		// entry throws NullPointerException. For BAPI or BICS the SAP language code is replaced by
		// an ISO one, so a DTO with no LANG, or an unmapped one, ends up with "en_US".
		if (connProperties.get(SecuredConnectionHelper.PROTOCOL_PROPERTY).equals(SecuredConnectionHelper.PROTOCOL_BAPI)
				|| connProperties.get(SecuredConnectionHelper.PROTOCOL_PROPERTY).equals(SecuredConnectionHelper.PROTOCOL_BICS)) {
			String sapLang = connProperties.get(SecuredConnectionHelper.LANG_PROPERTY);
			String isoLang =null;
			if (sapLang!=null) {				
				isoLang = SapLanguageConfiguration.getISOLanguage(sapLang);
			}
			if (isoLang ==null){
				isoLang="en_US";
			}
			connProperties.put(SecuredConnectionHelper.LANG_PROPERTY, isoLang);
		}
		
		// The constant sits on the left of equals, so a missing PROVIDER is tolerated; MSOLAP.3 is
		// rewritten to SSAS2005 and MSOLAP.4 to SSAS2008, and other providers are left unchanged.
		if (SecuredConnectionHelper.ODA_MSAS_2005.equals(connProperties.get(SecuredConnectionHelper.PROVIDER_PROPERTY))) {
			connProperties.put(SecuredConnectionHelper.PROVIDER_PROPERTY, "SSAS2005");
		} else if (SecuredConnectionHelper.ODA_MSAS_2008.equals(connProperties.get(SecuredConnectionHelper.PROVIDER_PROPERTY))) {			
			connProperties.put(SecuredConnectionHelper.PROVIDER_PROPERTY, "SSAS2008");
		}
		
		
    	// The top-level DTO fields go into dedicated CMS fields, while the normalised string
    	// parameters go into its parameter map further down.
    	CmsConnectionSpecification cmsConnectionSpecification = new CmsConnectionSpecification();
    	
    	String siName = securedConnection.getName();
    	cmsConnectionSpecification.setSiName(siName);
    	
    	String siProviderCaption = securedConnection.getProviderCaption();
    	cmsConnectionSpecification.setSiProviderCaption(siProviderCaption);
    	
    	String siServer = securedConnection.getServer();
    	cmsConnectionSpecification.setSiServer(siServer);
    	
    	String mdUserName = securedConnection.getUserName();
    	cmsConnectionSpecification.setSiMdUserName(mdUserName);
    	
    	String mdPassword = securedConnection.getPassword();
    	cmsConnectionSpecification.setSiMdPassword(mdPassword);
    	
    	String siConnectionType = securedConnection.getConnectionType();
    	cmsConnectionSpecification.setSiConnectionType(siConnectionType);

    	// The session is optional: with null, no token is set, and a failure to read the token is
    	// rethrown as SecuredConnectionException with SESSION_EXCEPTION.
    	if (session != null) {
    		// set session token from session
			try {
				String logonToken = session.getLogonToken();
				cmsConnectionSpecification.setSessionToken(logonToken);
			} catch (SessionException e) {
				throw new SecuredConnectionException(Messages.SESSION_EXCEPTION, e);
			}
    	}

    	cmsConnectionSpecification.getSiConnectionParameters().putAll(connProperties);
    	
		ConnectionSpecification connectionSpecification = null;

		try {
			// ConnectionManager derives the connection string, provider, network layer, cube and
			// catalog from the CMS specification; the connection is only created after this
			// succeeds, so an OlapException leaves no partly filled connection.
			connectionSpecification = ConnectionManager.createConnectionSpecificationFromCms(cmsConnectionSpecification);
			String connectionString = connectionSpecification.getConnectionString();
			String targetProvider = connectionSpecification.getTargetProvider();
			String networkLayer = connectionSpecification.getNetworkLayer();
			String cube = connectionSpecification.getCube();
			String catalog = connectionSpecification.getCatalog();
			
        	connection = ConnectionPackage.eINSTANCE.getConnectionFactory().createOlapConnection();
        	connection.setBusinessName(name);
        	connection.setDescription(description);
        	connection.setConnectionString(connectionString);
        	connection.setNetworkLayer(networkLayer);
        	// The derived target provider is stored as the connection's database.
        	connection.setDataBase(targetProvider);
        	connection.setCube(cube);
        	connection.setCatalog(catalog);
		} catch (OlapException e) {
			throw new SecuredConnectionException(Messages.OLAP_EXCEPTION, e);
		}
		
		return connection;
	}
	
	/**
	 * Create an <code>OlapConnection</code> instance from an <code>OlapSecuredConnectionDTO</code> instance with a forced networkLayer 
	 * @param securedConnection
	 * @param session
	 * @param isBics
	 * @return the <code>OlapConnection</code>
	 * @throws SecuredConnectionException
	 */
	public static OlapConnection createOlapConnectionFromOlapDTO(OlapSecuredConnectionDTO securedConnection, ManagedSession session, boolean isBics) throws SecuredConnectionException{
		// isBics true forces BICS, false forces BAPI, and either value then triggers the language
		// conversion in the two-argument overload.
		String protocol = isBics ?  SecuredConnectionHelper.PROTOCOL_BICS : SecuredConnectionHelper.PROTOCOL_BAPI;
		String provider = (String)securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER);
		
		// PROTOCOL is overwritten in the DTO's parameter map before delegating, and PROVIDER is
		// put back with the value just read from it.
		securedConnection.getConnectionParameters().put(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, protocol);
		securedConnection.getConnectionParameters().put(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, provider);
		
		return createOlapConnectionFromOlapDTO(securedConnection, session);

	}
	

	/**
	 * Create an <code>OlapSecuredConnectionDTO</code> instance from an <code>OlapConnection</code> instance 
	 * @param connection
	 * @param session
	 * @return the <code>OlapSecuredConnectionDTO</code>
	 * @throws SecuredConnectionException
	 */
	public static OlapSecuredConnectionDTO createOlapDTOFromOlapConnection(OlapConnection connection, ManagedSession session) throws SecuredConnectionException {
		OlapSecuredConnectionDTO createdSecuredConnectionDTO = null;
		ConnectionSpecification connectionSpecification = null;
		String connName = connection.getBusinessName();
		String connDesc = connection.getDescription();
		String connString = connection.getConnectionString();
		try {	    	
	    	// The stored connection string is parsed first; the CMS specification is then derived
	    	// from it under the business name, and an OlapException from either call is wrapped
	    	// with OLAP_EXCEPTION.
	    	connectionSpecification = ConnectionManager.createConnectionSpecification(connString);
	    	CmsConnectionSpecification cmsConnectionSpecification = ConnectionManager.createCmsConnectionSpecification(connectionSpecification, connName);

	    	String siName = cmsConnectionSpecification.getSiName();
	    	String siProviderCaption = cmsConnectionSpecification.getSiProviderCaption();
	    	String siServer = cmsConnectionSpecification.getSiServer();
	    	String mdUserName = cmsConnectionSpecification.getSiMdUserName();
	    	String mdPassword = cmsConnectionSpecification.getSiMdPassword();
			String siConnectionType= cmsConnectionSpecification.getSiConnectionType();
	    	
	    	String siServerType = cmsConnectionSpecification.getServerType();
	    	String siAuthenType = cmsConnectionSpecification.getAuthenType();
	    	String siCatalog = cmsConnectionSpecification.getCatalog();
	    	String siCube = cmsConnectionSpecification.getCube();
	    	String siProvider = cmsConnectionSpecification.getProvider();
	    	String siProtocol = cmsConnectionSpecification.getProtocol();
	    	String siSysId = cmsConnectionSpecification.getSysId();
	    	String siAsHost = cmsConnectionSpecification.getAsHost();
	    	String siMsHost = cmsConnectionSpecification.getMsHost();
	    	String siSysNr = cmsConnectionSpecification.getSysNr();
	    	String siGroup = cmsConnectionSpecification.getGroup();
	    	String siClient = cmsConnectionSpecification.getClient();
	    	String siLang = cmsConnectionSpecification.getLang();
			String siSaveLang = cmsConnectionSpecification.getSaveLang();
	    	
			createdSecuredConnectionDTO = SecuredConnectionDTOFactory.createOlapSecuredConnectionDTO(connName);
	    	// The name given to the factory is replaced by the CMS specification's name.
	    	createdSecuredConnectionDTO.setName(siName);
			createdSecuredConnectionDTO.setDescription(connDesc);
			
	    	createdSecuredConnectionDTO.setProviderCaption(siProviderCaption);
			createdSecuredConnectionDTO.setServer(siServer);
			createdSecuredConnectionDTO.setUserName(mdUserName);
			createdSecuredConnectionDTO.setPassword(mdPassword);
			createdSecuredConnectionDTO.setConnectionType(siConnectionType);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE, siServerType);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE, siAuthenType);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG, siCatalog);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE, siCube);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, siProvider);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, siProtocol);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID, siSysId);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST, siAsHost);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST, siMsHost);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR, siSysNr);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP, siGroup);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT, siClient);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG, siSaveLang);
			

			// siProtocol must be non-null here. For BAPI or BICS the ISO language is turned back
			// into an SAP code, and catalog and cube are also copied as captions; any other
			// protocol keeps the language unchanged.
			if (siProtocol.equals(SecuredConnectionHelper.PROTOCOL_BAPI) || siProtocol.equals(SecuredConnectionHelper.PROTOCOL_BICS)){
				String sapLang = SapLanguageConfiguration.getSAPLanguage(siLang);			
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG, sapLang);
				createdSecuredConnectionDTO.setCatalogCaption(siCatalog);
				createdSecuredConnectionDTO.setCubeCaption(siCube);
	    	} else
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG, siLang);
				
			
		} catch (OlapException e) {
			throw new SecuredConnectionException(Messages.OLAP_EXCEPTION, e);
		}
		
		return createdSecuredConnectionDTO;
	}

	
	/**
	 * Changes behaviour for all later relational conversions that use this class, not just the
	 * caller's.
	 */
	public static void setServerMiddleware(boolean isServerMiddleware) {
		SecuredConnectionConverter.isServerMiddleware = isServerMiddleware;
	}

	public static boolean isServerMiddleware() {
		return isServerMiddleware;
	}
}
