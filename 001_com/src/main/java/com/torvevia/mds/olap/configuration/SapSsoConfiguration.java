/*
 * Works out how to log on to an SAP system for the user of a CMS session. The constructor checks
 * its inputs and then does one of two things. For SapSncConfiguration instances it only builds a
 * logical system name; for all other classes it runs querySsoSettings. querySsoSettings fills
 * either the SSO token or a user name, password and logical system name, which callers read
 * through the getters. The user name comes from the user's enabled SAP aliases in the InfoStore.
 * The matched alias is kept in sapUserAlias so the logical system name can then be parsed from it,
 * with aliases read as system~client/user.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.util.StringHelper;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAlias;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAliases;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.Iterator;

public class SapSsoConfiguration {

    private static GenericLogger logger = LoggingHelper.getLogger(SapSsoConfiguration.class);

    private static final String CLIENT_SEPARATOR 		= "~";
    private static final String USER_SEPARATOR 			= "/";
    private static final String LOGSYS_SEPARATOR 		= "CLNT";
    
    private String sapUserAlias 						= "";
    private String sapUserName 							= "";
    private String sapPassword;
    private String sapSSO2Token						 	= "";
    private String sapLogicalSystemName 				= "";
    protected CmsSession		pSession = null;
	
    public static final String AUTHENTICATION_TOKEN_MODE         = "token";
    	
    public String getUserName(){
    	return sapUserName;
    }
    
    public String getPassword(){
    	return sapPassword;
    }
    
    public String getSSO2Token(){
    	return sapSSO2Token;
    }
    
    public String getLogicalSystemName(){
    	return sapLogicalSystemName;
    }
        
    protected SapSsoConfiguration(CmsSession session, String systemID, String clientID) throws OlapException {

	    if(session == null){
			throw new OlapException("[Internal] null session.");	    	
	    }
	    if (session.isDisposed()){
			throw new OlapException("[Internal] session disposed.");
	    }
	    if (systemID == null || systemID.length() == 0) {
	        throw new OlapException("[Internal] invalid SystemID");
	    }
	    if (clientID == null || clientID.length() == 0) {
	        throw new OlapException("[Internal] invalid ClientID");
	    }

	    pSession = session;

		// SapSncConfiguration instances skip the credential lookup and only get a logical system
		// name; for example, systemID ABC and clientID 100 give ABCCLNT100.
		if ( ! (this instanceof SapSncConfiguration) ) {	
			querySsoSettings(systemID, clientID);
		} 
		else
		{
			sapLogicalSystemName= systemID + LOGSYS_SEPARATOR + clientID;
		}		
	}
	
	/**
	 * Tries its sources in a fixed order and stops at the first non-empty token: first the STS
	 * assertion ticket, then the cached secondary credential. Only when both are empty does it
	 * fall back to a user name and password. A failing STS call is only logged and counts as no
	 * token.
	 */
	protected void querySsoSettings(String systemID, String clientID) throws OlapException{
		  // 0. clientID currently not used
		Scope.Scoper traceScope = TraceLog.L.scope(this.getClass().getSimpleName()+"::querySsoSettings");
		// 1. Try from STS
		try {
			logger.logDebug("Try to retrieve SSO token from STS for SystemID = " + systemID);
			sapSSO2Token = pSession.getSAPAssertionTicket(systemID);				
			
		} catch (OlapException ex) {
			logger.logError(ex.getMessage());
		}

		if (StringHelper.StringIsNullOrEmpty(sapSSO2Token)){
			// 2. Try from BIP
			logger.logDebug("No token retrieved from STS, try to get SSO token in SecondaryCredentials; Field = " + "MYSAPSSO2CACHE");
			sapSSO2Token = pSession.getSecondaryCredential("MYSAPSSO2CACHE");
		}
		
		if (StringHelper.StringIsNullOrEmpty(sapSSO2Token)){
			logger.logDebug("No token found in SecondaryCredentials, try to get User and Password in SecondaryCredentials");
			// get User
			sapUserName = getUserName(systemID);

			// Must run after getUserName, which sets sapUserAlias. If no alias matched, the alias
			// is still empty, so the logical system name comes back empty.
			sapLogicalSystemName = getLogSysFromSAPAlias( sapUserAlias );
			
			// Get Password
			logger.logDebug("Get Password in SecondaryCredentials; Field = " + "SAPPASSWORD_");
			// The password is read from the SAPPASSWORD_ entry and, if that is empty, from
			// SAP_Password_.
			sapPassword = pSession.getSecondaryCredential("SAPPASSWORD_");
			if (StringHelper.StringIsNullOrEmpty(sapPassword)){
				logger.logDebug("Empty password. Get Password in SecondaryCredentials; Field = " + "SAP_Password_");
				sapPassword = pSession.getSecondaryCredential("SAP_Password_");
			}
			// An empty user or password is only logged; the fields stay as they are and no
			// exception is thrown.
			if (StringHelper.StringIsNullOrEmpty(sapUserName) || StringHelper.StringIsNullOrEmpty(sapPassword)){
				logger.logDebug("Empty User or Password entry, no SSO is possible");				
			}
		}
		traceScope.close();
	}

	/**
	 * For ABC~100/USER1, the text before ~ gives ABC and CLNT is appended. The text between ~ and
	 * the first / after it gives 100, so the result is ABCCLNT100. With no ~, or ~ at index 0, the
	 * result is an empty string; with no / it is ABCCLNT.
	 */
	private static String getLogSysFromSAPAlias(String in_sSAPAlias){
		
		int idx1 = in_sSAPAlias.indexOf(CLIENT_SEPARATOR);
		String out_sLogicalSystem = "";
		if(idx1>0 && in_sSAPAlias.length()>= idx1){
			out_sLogicalSystem = in_sSAPAlias.substring(0, idx1);
			out_sLogicalSystem += LOGSYS_SEPARATOR;
			int idx2 = in_sSAPAlias.indexOf(USER_SEPARATOR, idx1);
			if(idx2>0 && in_sSAPAlias.length()>= idx2){
				out_sLogicalSystem += in_sSAPAlias.substring(idx1+1, idx2);
			}
		}
		return out_sLogicalSystem;
	}
	
	/**
	 * Returns the text before the first ~, e.g. ABC from ABC~100/USER1, or an empty string if ~ is
	 * missing or at index 0.
	 */
	private static String getSystemIdFromSAPAlias(String in_sSAPAlias){
		
		int idx1 = in_sSAPAlias.indexOf(CLIENT_SEPARATOR);
		String out_sSystemID = "";
		if(idx1>0 && in_sSAPAlias.length()>= idx1){
			out_sSystemID = in_sSAPAlias.substring(0, idx1);
		}		
		return out_sSystemID;
	}
	
	/**
	 * Returns the text after the first /, e.g. USER1 from ABC~100/USER1; if / is missing or at
	 * index 0, the whole alias is returned.
	 */
	private static String getUserNameFromSAPAlias(String in_sSAPAlias){
		
		int idx = in_sSAPAlias.indexOf(USER_SEPARATOR);
		String out_sUsername = in_sSAPAlias;
		if(idx>0 && in_sSAPAlias.length()>= idx){
			out_sUsername = in_sSAPAlias.substring(idx+1);
		}		
		return out_sUsername;
	}
	
	/**
	 * Returns the user part of the first enabled secSAPR3 alias whose system ID equals
	 * targetSystem, and records that alias in sapUserAlias. A null target returns the session's
	 * own user name, and no match returns null. SDK errors are rethrown as OlapException.
	 */
	public String getUserName(String targetSystem) throws OlapException{
		try {
			String out_sSAPAlias = null;
			String out_sSystemID = null;
			
			if(targetSystem == null)
				return pSession.getUserName();
			
			IUserAliases aliasCollection = getCurrentUserAlias( );
			if(aliasCollection != null){
				Iterator<IUserAlias> it = aliasCollection.iterator();
				while(it.hasNext()){
					IUserAlias currentAlias = it.next();
					if(currentAlias.isDisabled() == false && currentAlias.getAuthentication().equals("secSAPR3")){
						out_sSAPAlias = currentAlias.getID();
						out_sSystemID = getSystemIdFromSAPAlias(out_sSAPAlias);
						if(targetSystem.equals(out_sSystemID)){
							sapUserAlias = out_sSAPAlias;
							return getUserNameFromSAPAlias(out_sSAPAlias);
						}
					}
				}
			}
		} catch (SDKException ex) {
			throw new OlapException(ex);
		}
		return null;
	}

	/**
	 * Looks up the logged-on user by ID in the InfoStore and returns its aliases, or null when the
	 * query finds no object.
	 */
	private IUserAliases getCurrentUserAlias( ) throws SDKException {
		IInfoStore infoStore = (IInfoStore)pSession.getNativeSession().getService("InfoStore");
		IUserInfo userInfo = pSession.getNativeSession().getUserInfo();

		int userID = userInfo.getUserID(); 
		IInfoObjects userCollection = infoStore.query("SELECT SI_ALIASES FROM CI_SYSTEMOBJECTS WHERE SI_ID=" + userID);
		if(userCollection.size() > 0){
			IUser currentUser = (IUser) userCollection.get(0);
			return currentUser.getAliases();
		}
		return null;
	}
}
