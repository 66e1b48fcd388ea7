/*
 * Translates OLAP connection settings in both directions between a string-valued CMS record and a
 * typed connection specification. convertFromCms maps protocol, provider and authentication codes
 * to enums and throws OlapException on any unknown code. It creates a JCo specification for BAPI,
 * and for BICS with an SAP BW provider, and a plain one otherwise. It then copies either SAP
 * system fields or the data source. convertToCms walks the same fields back, turning enums into
 * CMS codes and deriving the connection type from whether catalog and cube are filled. The two
 * methods share no state and can be called in any order.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsConnectionSpecification;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.SI_CONNECTION_TYPE;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.enums.CubeType;

/**
 * Holds only static conversion methods and no fields.
 */
public final class ConnectionConverter 
{
	/**
	 * Builds a connection specification from a CMS record, throwing OlapException at the first
	 * code it cannot map. A returned specification therefore has network layer, target provider,
	 * authentication mode and cube type all set.
	 */
	public static ConnectionSpecification convertFromCms(CmsConnectionSpecification connectionParameters) throws OlapException
	{
		ConnectionSpecification cs = null ;
		
		// Protocol, NetworkLayer
		NETWORK_LAYER networkLayer ;
        String protocol = connectionParameters.getProtocol();
        // Matches are exact and case-sensitive; for example "bics" is not accepted and throws
        // OlapException.
        if (protocol.equals("BAPI")){
        	networkLayer = NETWORK_LAYER.SAPBW_BAPI ;
        } else if (protocol.equals("BICS")){
        	networkLayer = NETWORK_LAYER.SAPBW_BICS ;
        } else if (protocol.equals("XMLA")){
        	networkLayer = NETWORK_LAYER.XMLA ;
        } else if (protocol.equals("ESSBASE")){
        	networkLayer = NETWORK_LAYER.ESS_JAPI ;
        } else {
        	throw new OlapException("Unsupported Protocol: " + protocol) ;
        }
        
        // Provider, TargetProvider
        TARGET_PROVIDER targetProvider;
        String provider = connectionParameters.getProvider() ;
        if (provider.equals("SSAS2005")){
        	targetProvider = TARGET_PROVIDER.SSAS2005 ;
        } else if (provider.equals("SSAS2008")){
        	targetProvider = TARGET_PROVIDER.SSAS2008 ;
        } else if (provider.equals("SSAS2012")){
        	targetProvider = TARGET_PROVIDER.SSAS2012 ;
        } else if (provider.equals("ESSBASE9.X")){
        	targetProvider = TARGET_PROVIDER.ESSBASE9 ;
        } else if (provider.equals("ESSBASE11.X")){
        	targetProvider = TARGET_PROVIDER.ESSBASE11 ;
        } else if (provider.equals("SAPBW7.0")){
        	targetProvider = TARGET_PROVIDER.SAPNETWEAVER7X ;
        } else if (provider.equals("SAPBW3.5")){
        	targetProvider = TARGET_PROVIDER.SAPBW3X;
        } else if (provider.equals("SAPBW")){
        	targetProvider = TARGET_PROVIDER.SAPBW3X;
        } else if (provider.equals("BPCMDX.5")){
        	targetProvider = TARGET_PROVIDER.BPC10_SSAS ;
        } else if (provider.equals("EA.10.0")){
        	targetProvider = TARGET_PROVIDER.BFC10_SSAS ;
        } else if (provider.equals("EPMMDX.5")){
        	targetProvider = TARGET_PROVIDER.BPCM10 ;
        } else if (provider.equals("SSMPROVIDER.1")){
        	targetProvider = TARGET_PROVIDER.BSM10 ;
        } else {
        	throw new OlapException("Unsupported Provider: " + provider) ;
        }
		
        // JCO connection or OLAPI connection
        switch (networkLayer){
        	case SAPBW_BAPI: {
        		cs = ConnectionManager.createJCoConnectionSpecification() ;
        		break ;
        	}
        	// BICS gets a JCo specification only for the three SAP BW provider codes. Other BICS
        	// providers, such as "BPCMDX.5", get a plain specification and later take the
        	// data-source branch instead of the SAP system fields.
        	case SAPBW_BICS: {
        		if (provider.equals("SAPBW7.0") ||
        			provider.equals("SAPBW3.5") ||
        			provider.equals("SAPBW")){
        			cs = ConnectionManager.createJCoConnectionSpecification() ;
        		} else {
        			cs = ConnectionManager.createConnectionSpecification() ;
        		}
        		break ;
        	}
        	case XMLA:
        	case ESS_JAPI:{
        		cs = ConnectionManager.createConnectionSpecification() ;
        		break ;
        	}
        	// The four layers the protocol mapping can produce each have a case above, so this
        	// branch only completes the switch.
        	default:
        		throw new OlapException("Unsupported NetworkLayer: " + networkLayer);
        }
        // Layer and provider can be set only here, after the switch has chosen which kind of
        // specification object to create.
        cs.setNetworkLayer(networkLayer) ;
        cs.setTargetProvider(targetProvider) ;
        
        // Catalog
        String catalog = connectionParameters.getCatalog() ;
        cs.setCatalog(catalog) ;
        
        // Cube
        String cube = connectionParameters.getCube() ;
        cs.setCube(cube) ;
        
        // Authentication mode
        AUTHENTICATION_MODE authenticationMode ;
        String authenType = connectionParameters.getAuthenType() ;
        // Codes "2" and "5" both become SSO. convertToCms writes "5" or "2" depending on whether
        // the provider is an EPM driver, so the stored code can change on a round trip.
        if (authenType.equals("1")){
        	authenticationMode = AUTHENTICATION_MODE.CredentialsPrompt ;
        } else if (authenType.equals("2")){
        	authenticationMode = AUTHENTICATION_MODE.SSO ;
        } else if (authenType.equals("3")){
        	// Only explicit credentials copy the stored user name and password; the other modes
        	// leave them unset here.
        	authenticationMode = AUTHENTICATION_MODE.Credentials ;
        	// Set UserName, password
            String userName = connectionParameters.getSiMdUserName();
            cs.setUserName(userName);
            String password = connectionParameters.getSiMdPassword();
            cs.setPassword(password);
        } else if (authenType.equals("4")){
        	authenticationMode = AUTHENTICATION_MODE.CredentialsMapping ;
        } else if (authenType.equals("5")){
        	authenticationMode = AUTHENTICATION_MODE.SSO ;
        } else {
        	throw new OlapException("Unsupported Authentype value : " + authenType);
        }
        cs.setAuthenticationMode(authenticationMode);
        
        // Token 
        String logonToken = connectionParameters.getSessionToken() ;
        // An empty token is treated like a missing one and is not set.
        if (logonToken != null && logonToken.length()>0)
        	cs.setSessionToken(logonToken) ;
        
        // Language
        String language = connectionParameters.getLang() ;
        if (language != null) 
        	cs.setLanguage(language) ;
        
        if (cs instanceof JCoConnectionSpecification){
        	JCoConnectionSpecification jcpCS = (JCoConnectionSpecification) cs ;
        	
        	// JCO Client
        	String sapClient = connectionParameters.getClient() ;
        	if (sapClient != null) 
        		jcpCS.setJcoClient(sapClient);
        	
        	 // Save Language
            String sapSaveLang = connectionParameters.getSaveLang();  
            // Boolean.parseBoolean yields true only for "true" in any letter case, so "yes" or "1"
            // store false, as does a missing value.
            Boolean bSaveLang =  sapSaveLang != null ? Boolean.parseBoolean(sapSaveLang) : false ;
            cs.setSaveLanguage(bSaveLang);
            
           // Server type
            String sapServerType = connectionParameters.getServerType() ;
            // Without a server type, no system ID, system number or host is copied at all.
            if (sapServerType != null){
            	// Connect to System
                String sapSysId = connectionParameters.getSysId();               
                if (sapSysId != null )
                	jcpCS.setJcoR3name(sapSysId);   
                
	            // Login mode 0 goes with the "SERVER" code and the application host, 1 with
	            // "GROUP" and the message host. convertToCms reads the same two values back and
	            // throws on any other.
	            if (sapServerType.equals("SERVER")){
	                jcpCS.setSapLoginMode(0);
	                
	                // System number
	                String sapSystemNumber = connectionParameters.getSysNr();
	                if (sapSystemNumber  != null )
	                	jcpCS.setJcoSysnr(sapSystemNumber);  
	                
	                // Application server
	                String sapApplicationServer = connectionParameters.getAsHost();
	                if (sapApplicationServer  != null )
	                	jcpCS.setJcoAshost(sapApplicationServer);                    
	            }
	            else if (sapServerType.equals("GROUP")){
	            	jcpCS.setSapLoginMode(1);
	                
	                // System number
	            	String sapSystemNumber  = connectionParameters.getSysNr();
	            	if (sapSystemNumber != null )
	            		jcpCS.setJcoSysnr(sapSystemNumber);
	            	
	            	// The other parameters are related
	                String sapMessageServer = connectionParameters.getMsHost();                
	                String jcoGroup = connectionParameters.getGroup(); 
	                // Group and message host are set together, only when the message host is
	                // present. A group without a message host is dropped, while a null group is
	                // still set when the host exists.
	                if ( sapMessageServer != null ){
	                	jcpCS.setJcoGroup(jcoGroup);
	                    jcpCS.setJcoMshost(sapMessageServer);
	                }
	            }
            }
        } else {
        	// for OLAPI
        	cs.setDataSource(connectionParameters.getSiServer());
        }
        
        // Cube type
        SI_CONNECTION_TYPE type ;
        String strConnectionType  = connectionParameters.getSiConnectionType() ;
        try{
        	// valueOf needs the exact enum constant name, such as "BW_QUERY"; any other text is
        	// turned into an OlapException.
        	type = SI_CONNECTION_TYPE.valueOf(strConnectionType);
        }catch(IllegalArgumentException e){
        	throw new OlapException("Invalid SI_CONNECTION_TYPE: [" + strConnectionType +"]" ) ;
        }
        CubeType cubeType ;
        switch (type){
        	case BW_QUERY:
        		cubeType = CubeType.Query ; break ;
        	case CUBE:
        	case BW_INFOPROVIDER:
        		cubeType = CubeType.Cube ; break ;
        	// A system connection gets cube type Unknown, so convertToCms later infers its
        	// connection type from layer and provider.
        	case SYSTEM:
        		cubeType = CubeType.Unknown ; break ;
        	default: throw new OlapException("Unsupported SI_CONNECTION_TYPE: [" + strConnectionType +"]" ) ;
        }
        cs.setCubeType(cubeType); 
        
		return cs ;
	}
	
	/**
	 * Builds a new CMS record from a typed specification and stores connectionName as its name.
	 * Each enum-to-code mapping below throws OlapException when it meets a value it has no code
	 * for.
	 */
	public static CmsConnectionSpecification convertToCms(ConnectionSpecification cs, String connectionName) throws OlapException
	{
		CmsConnectionSpecification cmsCS = new CmsConnectionSpecification() ;
		
		// SI_NAME
		cmsCS.setSiName(connectionName);
		
		// Rejects providers outside this list before the provider caption is looked up.
		switch(cs.getTARGET_PROVIDER()){
			case SSAS2000:
			case SSAS2005:
			case SSAS2008:
			case SSAS2012:
			case SAPBW3X:
			case SAPNETWEAVER7X:
			case ESSBASE9:
			case ESSBASE11:
			case MONDRIAN:
			case BPC10_SSAS:
			case BFC10_SSAS:
			case BPCM10:
			case BSM10:
				break ;
			default: throw new OlapException ("Unsupported Provider : " + cs.getTargetProvider()) ;
		}
		
		// Provider Caption
		String providerCaption = ConnectionManager.getTargetProviderCaption(cs.getTARGET_PROVIDER()) ;
		cmsCS.setSiProviderCaption(providerCaption);
		
		// Server
		String server = cs.getDataSource() ;
		cmsCS.setSiServer(server);
		
		// User name
		String userName = cs.getUserName() ;
		cmsCS.setSiMdUserName(userName);
		
		// Password
		String password = cs.getPassword() ;
		cmsCS.setSiMdPassword(password);
		
		// Server type
		String serverType ;
		switch (cs.getNETWORK_LAYER()){
			case SAPBW_BAPI:
			// Both SAP layers take the server type from the JCo login mode, not from the layer
			// itself.
			case SAPBW_BICS:{
				// Only a JCo specification carries a login mode. convertFromCms creates one only for
				// SAP BW providers, so any other BAPI or BICS specification ends in an OlapException.
				if (!(cs instanceof JCoConnectionSpecification))
					throw new OlapException("Unsupported ServerType : " + cs.getNETWORK_LAYER().name() + " for provider " + cs.getTargetProvider());
				JCoConnectionSpecification jcoCS = (JCoConnectionSpecification) cs ;
				if ( jcoCS.getSapLoginMode() == 0 ){
					serverType = "SERVER" ;
				} else if ( jcoCS.getSapLoginMode() == 1 ){
					serverType = "GROUP" ;
				} else {
					throw new OlapException("Invalid SapLoginMode value : " + Integer.toString(jcoCS.getSapLoginMode())) ;
				}
			break ;
			}
			case XMLA: {
				// Over XMLA, EPM drivers are recorded as a server and all other providers as a
				// URL.
				if (ConnectionManager.isEPMDriver(cs.getTARGET_PROVIDER()))
					serverType = "SERVER" ;
				else
					serverType = "URL" ;
				break ;
			}
			case ESS_JAPI: {
				serverType = "SERVER" ;
				break ;
			}
			default: throw new OlapException("Unsupported ServerType : " + cs.getNETWORK_LAYER().name());
		}
		cmsCS.setServerType(serverType);
		
		// AuthenType
		String authenType ;
		switch (cs.getAuthenticationMode()){
			case CredentialsPrompt: {
				authenType = "1" ; break ;
			}
			// SNC has no CMS code of its own and is written like SSO, so convertFromCms reads it
			// back as SSO.
			case SNC:
			case SSO:{
				if (ConnectionManager.isEPMDriver(cs.getTARGET_PROVIDER())){
					// For EPM drivers
					authenType = "5" ; break ;
				}else {
					// for non-EPM drivers
					authenType = "2" ; break ;
				}
			}
			case Credentials: {
				authenType = "3" ; break ;
			}
			case CredentialsMapping: {
				authenType = "4" ; break ;
			}
			
			default: throw new OlapException("Unsupported authenType value: " + cs.getAuthenticationMode().name());
		}
		cmsCS.setAuthenType(authenType);
		
		// Catalog
		String catalog = cs.getCatalog() ;
		cmsCS.setCatalog(catalog);
		
		//Cube
		String cube = cs.getCube() ;
		cmsCS.setCube(cube);
		
		// Provider
		String provider ;
		switch ( cs.getTARGET_PROVIDER()){
			case SSAS2005: provider = "SSAS2005"; break;
			case SSAS2008: provider = "SSAS2008" ; break;
			case SSAS2012: provider = "SSAS2012" ; break;
			// SAPBW3X always becomes "SAPBW3.5", never the bare "SAPBW" code that convertFromCms
			// also accepts.
			case SAPBW3X : provider = "SAPBW3.5" ; break;
			case SAPNETWEAVER7X : provider = "SAPBW7.0" ; break;
			case ESSBASE9 : provider = "ESSBASE9.X" ; break;
			case ESSBASE11 : provider = "ESSBASE11.X" ; break;
			case BPC10_SSAS : provider = "BPCMDX.5" ; break;
			case BFC10_SSAS : provider = "EA.10.0" ; break;
			case BPCM10: provider = "EPMMDX.5" ; break;
			case BSM10: provider = "SSMPROVIDER.1" ; break;
			default: throw new OlapException("Unsupported Provider : " + cs.getTargetProvider());
		}
		cmsCS.setProvider(provider);
		
		// Protocol
		String protocol ;
		switch (cs.getNETWORK_LAYER()){
			case SAPBW_BAPI: protocol = "BAPI" ; break ;
			case SAPBW_BICS: protocol = "BICS" ; break ;
			case XMLA : protocol = "XMLA" ; break ;
			case ESS_JAPI : protocol = "ESSBASE" ; break ;
			default: throw new OlapException("Unsupported protocol : " + cs.getNETWORK_LAYER().name()) ;
		}
		cmsCS.setProtocol(protocol);

	
		// JCo specifications store the SAP system fields, client and save-language flag; other
		// specifications store only server and language.
		if (cs instanceof JCoConnectionSpecification) {
			JCoConnectionSpecification jcoCS = (JCoConnectionSpecification) cs ;
			
			// System Id
			String systemId = jcoCS.getJcoR3name() ;
			cmsCS.setSysId(systemId);
			
			// System number
			if (jcoCS.getSapLoginMode() == 0) {
				String systemNumber = jcoCS.getJcoSysnr() ;
				cmsCS.setSysNr(systemNumber);
				
				// Application server
				String ashost = jcoCS.getJcoAshost() ;
				cmsCS.setAsHost(ashost);
				
			} else if (jcoCS.getSapLoginMode() == 1){
				// Message server
				String mshost = jcoCS.getJcoMshost() ;
				cmsCS.setMsHost(mshost);
				// Group
				String group = jcoCS.getJcoGroup() ;
				cmsCS.setGroup(group);			
				// System number
				String systemNumber = jcoCS.getJcoSysnr() ;
				cmsCS.setSysNr(systemNumber);
			}
			
			//Client
			String client = jcoCS.getJcoClient() ;
			cmsCS.setClient(client);
			
			//Language
			String lang = cs.getLanguage() ;
			cmsCS.setLang(lang);
			
			
			// Save language ?
			Boolean saveLang = cs.isLanguageSaved();
			// Stored as the text "true" or "false", which Boolean.parseBoolean in convertFromCms
			// reads back.
			cmsCS.setSaveLang(saveLang.toString());
		}
		else {
			// Server
			cmsCS.setSiServer(cs.getDataSource());			
			// Language
			String language = cs.getLanguage() ;
			cmsCS.setLang(language);
		}
		
		// Connection type
		String connectionType = null ;
		 // A non-empty catalog and cube select the type by network layer, and both empty gives
		 // SYSTEM. Exactly one filled leaves the type null.
		 boolean isCatalog = catalog != null && catalog.length() > 0 ;
         boolean isCube = cube != null && cube.length() > 0 ;
         if (isCatalog && isCube) {
            		 
        	 switch(cs.getNETWORK_LAYER()) {
	        	 case SAPBW_BAPI: {
	        		 connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_INFOPROVIDER ;
	        		 break ;
	        	 }
	        	 case SAPBW_BICS:{
	        		 // For BICS the cube type decides first. For example, a SAPNETWEAVER7X
	        		 // specification with cube type Unknown but catalog and cube set falls to the
	        		 // provider check and becomes BW_QUERY.
	        		 switch(cs.getCubeType()){
		        	 	// BICS: Don't need to determine something
	        		 	case Query: { connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_QUERY ; break ; }
		        	 	case Cube: { connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_INFOPROVIDER ; break ; }
	        	 		default:	// check the target provider
	        	 		{
	        	 			TARGET_PROVIDER targetProvider = cs.getTARGET_PROVIDER() ;
	        	 			// SSAS providers and any other non-SAP provider get CUBE; only the two
	        	 			// SAP BW providers get BW_QUERY.
	        	 			if (targetProvider == TARGET_PROVIDER.SSAS2000
	        	 				||	targetProvider == TARGET_PROVIDER.SSAS2005
	        	 				||	targetProvider == TARGET_PROVIDER.SSAS2008
	        	 				||	targetProvider == TARGET_PROVIDER.SSAS2012){
	        	 				connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE ;	
	        	 			} else if (targetProvider == TARGET_PROVIDER.SAPNETWEAVER7X || targetProvider == TARGET_PROVIDER.SAPBW3X) {
	        	 				connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_QUERY ;
	        	 			} else { 
	        	 				connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE ; 
	        	 			} 
	        	 			break ;
	        	 		}
        	 		}
        	 		break;
        	 	}
        	 	case XMLA: {
        	 		connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE;
        	 		break ;
        	 	}
        	 	 case ESS_JAPI: {
        	 		connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE;
        	 		break ;
        	 	}
        	 	default: throw new OlapException("Unsupported Network Layer : " + cs.getNETWORK_LAYER().name()) ;
        	 }
                                    	                     
         }
         else if (!isCatalog && !isCube) {
        	 // the data provider is a physical system
        	 connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_SYSTEM;
         }
         
         // Stores null when only one of catalog and cube is set.
         cmsCS.setSiConnectionType(connectionType);
		
		return cmsCS ;
	}
	
}
