/*
 * Extends the SSO configuration with SNC settings read from a CMS InfoStore application object,
 * and decides which of the two setups applies. The constructor runs the parent setup, then
 * querySncSettings, and asks for SSO settings only when SNC turns out not to be enabled.
 * querySncSettings walks nested property bags from the stored object down to the entry for this
 * configuration's logical system and copies five string values into fields that the getters
 * return. SDKException and NullPointerException are logged and swallowed, leaving sncAvailable
 * false so that SSO is used instead.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

/**
 * SapSsoConfiguration que obtiene la configuración SNC desde el InfoStore del CMS
 */
public class SapSncConfiguration extends SapSsoConfiguration {

	private static GenericLogger logger = LoggingHelper
	.getLogger(SapSncConfiguration.class);

	private static final String SAP_SNC_MODE        = "SNC_MODE";
	private static final String SAP_SNC_QOP         = "SNC_QOP";
	private static final String SAP_SNC_LIB         = "SNC_LIB";
	private static final String SAP_SNC_PARTNERNAME = "SNC_PARTNERNAME";
	private static final String SAP_SNC_MYNAME      = "SNC_MYNAME";

	/**
	 * These defaults are assigned after super(...) returns and before querySncSettings runs, so a
	 * failed or empty lookup leaves them for the getters.
	 */
	private String sapSncMode        = "";
	private String sapSncQop         = "";
	private String sapSncLib         = "";
	private String sapSncPartnerName = "";
	private String sapSncMyName      = "";
	private Boolean sncAvailable     = false;

	public Boolean isSncAvailable() {
		return sncAvailable;
	}
	
	public String getSapSncMode() {
		return sapSncMode;
	}
	
	public String getSapSncQop() {
		return sapSncQop;
	}
	
	public String getSapSncLib() {
		return sapSncLib;
	}
	
	public String getSapSncParnerName() {
		return sapSncPartnerName;
	}
	
	public String getSapSncMyName() {
		return sapSncMyName;
	}

	protected SapSncConfiguration(CmsSession session, String systemID,
			String clientID) throws OlapException {
		super(session, systemID, clientID);
		// SNC must be queried first because the SSO query below depends on its outcome; a failed
		// SNC lookup counts as not available and falls through to SSO.
		querySncSettings();
		// Only query SSO settings if SNC not available
		if (!sncAvailable) {
			querySsoSettings(systemID, clientID);
		}
	}

	private void querySncSettings() {
		this.sncAvailable = false;
		Scope.Scoper scope = TraceLog.L.scope(this.getClass().getSimpleName()+"::querySncSettings");
		try {
			IInfoStore infoStore 	= (IInfoStore)this.pSession.getEnterpriseSession().getService("InfoStore");
			IInfoObjects l_pFolderCollection = infoStore.query("SELECT SNC FROM CI_APPOBJECTS " +
					                "WHERE SI_NAME='__SAPSEC_PUBLIC_INFO__' AND SI_PARENTID=96");
			// TODO Corner case: Support more than one SNC preference object 
			if (l_pFolderCollection.size() == 0) {
				// With no stored object there is no SNC; the finally block still closes the trace
				// scope on this early return.
				return;
			}
			// Only the first matching object is read.
			IInfoObject l_pSapSecPublicSettings = (IInfoObject) l_pFolderCollection.get(0);
			// Parse Properties for SNC
			IProperties l_pProperties = l_pSapSecPublicSettings.properties();
			IProperty l_pTopLevelSncBag = l_pProperties.getProperty("SNC");
			IProperties l_pSystemSncBag = (IProperties)l_pTopLevelSncBag.getValue();
			String logicalSystemName = this.getLogicalSystemName();
			IProperty l_pSystemSncBagProperty = l_pSystemSncBag.getProperty(logicalSystemName);
			IProperties l_pSystemSncSettings = (IProperties)(IProperties)l_pSystemSncBagProperty.getValue();

			// Read the SNC settings of this system
			sapSncMode        = l_pSystemSncSettings.getString(SAP_SNC_MODE);
			sapSncQop         = l_pSystemSncSettings.getString(SAP_SNC_QOP);
			sapSncLib         = l_pSystemSncSettings.getString(SAP_SNC_LIB);
			sapSncPartnerName = l_pSystemSncSettings.getString(SAP_SNC_PARTNERNAME);
			sapSncMyName      = l_pSystemSncSettings.getString(SAP_SNC_MYNAME);
			// Assigned last and true only for a mode of exactly "1", so an exception while reading
			// any earlier value leaves SNC off even when some fields were already overwritten.
			sncAvailable      = sapSncMode.equals("1");

		} catch (SDKException e) {
			logger.logError(e.getMessage(), e);
		} catch (NullPointerException e) {
			// A missing bag along the path, such as no entry for this logical system, that
			// surfaces as a NullPointerException ends here and is logged without the exception
			// object.
			logger.logError("NullPointerException occured when getting SncSettings");
		} finally {
			scope.close();
		}
	}

}
