package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;

/**
 * Class used to specify a SAP provider connection.
 */
public class JCoConnectionSpecification extends ConnectionSpecification {

	/**
	 * Property keys shared with the connection string; renaming a value breaks parsing of stored
	 * connection strings that use the old key.
	 */
	public static final String TAG_SSO_USE_SNC_IF_AVAILABLE = "SapSsoUseSncIfAvailable";
	public static final String TAG_SAP_LOGIN_MODE = "SapLoginMode";
	public static final String TAG_JCO_CLIENT = "JCO_CLIENT";
	public static final String TAG_JCO_USER = "JCO_USER";
	public static final String TAG_JCO_ALIAS_USER = "JCO_ALIAS_USER";
	public static final String TAG_JCO_PASSWD = "JCO_PASSWD";
	public static final String TAG_JCO_LANG = "JCO_LANG";
	public static final String TAG_JCO_CODEPAGE = "JCO_CODEPAGE";
	public static final String TAG_JCO_PCS = "JCO_PCS";
	public static final String TAG_JCO_ASHOST = "JCO_ASHOST";
	public static final String TAG_JCO_SYSNR = "JCO_SYSNR";
	public static final String TAG_JCO_R3NAME = "JCO_R3NAME";
	public static final String TAG_JCO_MSHOST = "JCO_MSHOST";
	public static final String TAG_JCO_MSSERV = "JCO_MSSERV";
	public static final String TAG_JCO_GROUP = "JCO_GROUP";
	public static final String TAG_JCO_SAPROUTER = "JCO_SAPROUTER";
	public static final String TAG_JCO_MYSAPSSO2 = "JCO_MYSAPSSO2";
	public static final String TAG_JCO_GETSSO2 = "JCO_GETSSO2";
	public static final String TAG_JCO_X509CERT = "JCO_X509CERT";
	public static final String TAG_JCO_LCHECK = "JCO_LCHECK";
	public static final String TAG_JCO_SNC_PARTNERNAME = "JCO_SNC_PARTNERNAME";
	public static final String TAG_JCO_SNC_QOP = "JCO_SNC_QOP";
	public static final String TAG_JCO_SNC_MYNAME = "JCO_SNC_MYNAME";
	public static final String TAG_JCO_SNC_MODE = "JCO_SNC_MODE";
	public static final String TAG_JCO_SNC_LIBRARY = "JCO_SNC_LIBRARY";
	public static final String TAG_JCO_DEST = "JCO_DEST";
	public static final String TAG_JCO_PEAK_LIMIT = "JCO_PEAK_LIMIT";
	public static final String TAG_JCO_POOL_CAPACITY = "JCO_POOL_CAPACITY";
	public static final String TAG_JCO_EXPIRATION_TIME = "JCO_EXPIRATION_TIME";
	public static final String TAG_JCO_EXPIRATION_PERIOD = "JCO_EXPIRATION_PERIOD";
	public static final String TAG_JCO_MAX_GET_TIME = "JCO_MAX_GET_TIME";
	public static final String TAG_JCO_REPOSITORY_DEST = "JCO_REPOSITORY_DEST";
	public static final String TAG_JCO_REPOSITORY_USER = "JCO_REPOSITORY_USER";
	public static final String TAG_JCO_REPOSITORY_PASSWD = "JCO_REPOSITORY_PASSWD";
	public static final String TAG_JCO_REPOSITORY_SNC = "JCO_REPOSITORY_SNC";
	public static final String TAG_JCO_CPIC_TRACE = "JCO_CPIC_TRACE";
	public static final String TAG_JCO_TRACE = "JCO_TRACE";
	public static final String TAG_JCO_GWHOST = "JCO_GWHOST";
	public static final String TAG_JCO_GWSERV = "JCO_GWSERV";
	public static final String TAG_JCO_TPHOST = "JCO_TPHOST";
	public static final String TAG_JCO_TPNAME = "JCO_TPNAME";
	public static final String TAG_JCO_TYPE = "JCO_TYPE";
	public static final String TAG_JCO_USE_SAPGUI = "JCO_USE_SAPGUI";

	/**
	 * Plain property keys kept apart from the JCO_ family; they follow no naming prefix.
	 */
	public static final String BOE_LOGON_TOKEN = "boeLogonToken";
	public static final String SYSTEMID_CREDENTIAL = "systemIDForCredential";

	/**
	 * Gets the SAP SNC mode.
	 * 
	 * @return The network communication mode.
	 */
	public Boolean getUseSncIfAvailable() {
		// A missing property reads as false, so callers never get null here even though the return
		// type is boxed.
		return this.getPropertyBool(TAG_SSO_USE_SNC_IF_AVAILABLE, false);
	}

	/**
	 * Sets the SAP SNC mode.
	 * 
	 * @param bSsoUseSncIfAvailable
	 *            True to use SNC if available, false otherwise.
	 */
	public void setUseSncIfAvailable(Boolean bSsoUseSncIfAvailable) {
		// A null argument throws NullPointerException before anything is stored, so this setter
		// cannot clear the property.
		this.setProperty(TAG_SSO_USE_SNC_IF_AVAILABLE, bSsoUseSncIfAvailable.toString());
	}

	/**
	 * Gets the SAP connection mode.
	 * 
	 * @return The type connection mode for SAP queries.
	 */
	public int getSapLoginMode() {
		// A missing property reads as 0, which updateConnectionSpecification treats as direct
		// application server mode.
		return this.getPropertyInt(TAG_SAP_LOGIN_MODE, 0);
	}

	/**
	 * Sets the SAP connection mode.
	 * 
	 * @param sapLoginMode
	 *            The type connection mode for SAP queries.
	 */
	public void setSapLoginMode(int sapLoginMode) {
		// Stored as decimal text; only 0 and 1 change the data source when the specification is
		// updated.
		this.setProperty(TAG_SAP_LOGIN_MODE, Integer.toString(sapLoginMode));
	}

	/**
	 * Gets the JCO client.
	 * 
	 * @return The JCO client.
	 */
	public String getJcoClient() {
		// All JCO values are kept as raw strings with no validation or conversion; callers parse
		// them as needed.
		return this.getPropertyString(TAG_JCO_CLIENT);
	}

	/**
	 * Sets the JCO client.
	 * 
	 * @param jcoClient
	 *            The JCO client.
	 */
	public void setJcoClient(String jcoClient) {
		this.setProperty(TAG_JCO_CLIENT, jcoClient);
	}

	/**
	 * Gets the JCO user.
	 * 
	 * @return The JCO user.
	 */
	public String getJcoUser() {
		return this.getPropertyString(TAG_JCO_USER);
	}

	/**
	 * Sets the JCO user.
	 * 
	 * @param jcoUser
	 *            The JCO User.
	 */
	public void setJcoUser(String jcoUser) {
		this.setProperty(TAG_JCO_USER, jcoUser);
	}

	/**
	 * Gets the JCO Alias user.
	 * 
	 * @return The JCO Alias user.
	 */
	public String getJcoAliasUser() {
		return this.getPropertyString(TAG_JCO_ALIAS_USER);
	}

	/**
	 * Sets the JCO Alias user.
	 * 
	 * @param jcoAliasUser
	 *            The JCO Alias User.
	 */
	public void setJcoAliasUser(String jcoAliasUser) {
		this.setProperty(TAG_JCO_ALIAS_USER, jcoAliasUser);
	}

	/**
	 * Gets the JCO passwd.
	 * 
	 * @return The JCO passwd.
	 */
	public String getJcoPasswd() {
		// The password is held in the same property store as every other value, so it goes
		// wherever the connection string goes.
		return this.getPropertyString(TAG_JCO_PASSWD);
	}

	/**
	 * Sets the JCO passwd.
	 * 
	 * @param jcoPasswd
	 *            The JCO passwd.
	 */
	public void setJcoPasswd(String jcoPasswd) {
		this.setProperty(TAG_JCO_PASSWD, jcoPasswd);
	}

	/**
	 * Gets the JCO lang.
	 * 
	 * @return The JCO lang.
	 */
	public String getJcoLang() {
		return this.getPropertyString(TAG_JCO_LANG);
	}

	/**
	 * Sets the JCO lang.
	 * 
	 * @param jcoLang
	 *            The JCO lang.
	 */
	public void setJcoLang(String jcoLang) {
		this.setProperty(TAG_JCO_LANG, jcoLang);
	}

	/**
	 * Gets the JCO codepage.
	 * 
	 * @return The JCO codepage.
	 */
	public String getJcoCodepage() {
		return this.getPropertyString(TAG_JCO_CODEPAGE);
	}

	/**
	 * Sets the JCO codepage.
	 * 
	 * @param jcoCodepage
	 *            The JCO codepage.
	 */
	public void setJcoCodepage(String jcoCodepage) {
		this.setProperty(TAG_JCO_CODEPAGE, jcoCodepage);
	}

	/**
	 * Gets the JCO pcs.
	 * 
	 * @return The JCO pcs.
	 */
	public String getJcoPcs() {
		return this.getPropertyString(TAG_JCO_PCS);
	}

	/**
	 * Sets the JCO pcs.
	 * 
	 * @param jcoPcs
	 *            The JCO pcs.
	 */
	public void setJcoPcs(String jcoPcs) {
		this.setProperty(TAG_JCO_PCS, jcoPcs);
	}

	/**
	 * Gets the JCO ashost.
	 * 
	 * @return The JCO ashost.
	 */
	public String getJcoAshost() {
		// Used as the data source when the login mode is 0.
		return this.getPropertyString(TAG_JCO_ASHOST);
	}

	/**
	 * Sets the JCO ashost.
	 * 
	 * @param jcoAshost
	 *            The JCO ashost.
	 */
	public void setJcoAshost(String jcoAshost) {
		this.setProperty(TAG_JCO_ASHOST, jcoAshost);
	}

	/**
	 * Gets the JCO sysnr.
	 * 
	 * @return The JCO sysnr.
	 */
	public String getJcoSysnr() {
		return this.getPropertyString(TAG_JCO_SYSNR);
	}

	/**
	 * Sets the JCO sysnr.
	 * 
	 * @param jcoSysnr
	 *            The JCO sysnr.
	 */
	public void setJcoSysnr(String jcoSysnr) {
		this.setProperty(TAG_JCO_SYSNR, jcoSysnr);
	}

	/**
	 * Gets the JCO r3name.
	 * 
	 * @return The JCO r3name.
	 */
	public String getJcoR3name() {
		return this.getPropertyString(TAG_JCO_R3NAME);
	}

	/**
	 * Sets the JCO r3name.
	 * 
	 * @param jcoR3name
	 *            The JCO r3name.
	 */
	public void setJcoR3name(String jcoR3name) {
		this.setProperty(TAG_JCO_R3NAME, jcoR3name);
	}

	/**
	 * Gets the JCO MSHost.
	 * 
	 * @return The JCO MSHost.
	 */
	public String getJcoMshost() {
		// Used as the data source when the login mode is 1.
		return this.getPropertyString(TAG_JCO_MSHOST);
	}

	/**
	 * Sets the JCO MSHost.
	 * 
	 * @param jcoMshost
	 *            The JCO MSHost.
	 */
	public void setJcoMshost(String jcoMshost) {
		this.setProperty(TAG_JCO_MSHOST, jcoMshost);
	}

	/**
	 * Gets the JCO Msserv.
	 * 
	 * @return The JCO Msserv.
	 */
	public String getJcoMsserv() {
		return this.getPropertyString(TAG_JCO_MSSERV);
	}

	/**
	 * Sets the JCO Msserv.
	 * 
	 * @param jcoMsserv
	 *            The JCO Msserv.
	 */
	public void setJcoMsserv(String jcoMsserv) {
		this.setProperty(TAG_JCO_MSSERV, jcoMsserv);
	}

	/**
	 * Gets the JCO Group.
	 * 
	 * @return The JCO Group.
	 */
	public String getJcoGroup() {
		return this.getPropertyString(TAG_JCO_GROUP);
	}

	/**
	 * Sets the JCO Group.
	 * 
	 * @param jcoGroup
	 *            The JCO Group.
	 */
	public void setJcoGroup(String jcoGroup) {
		this.setProperty(TAG_JCO_GROUP, jcoGroup);
	}

	/**
	 * Gets the JCO Saprouter.
	 * 
	 * @return The JCO Saprouter.
	 */
	public String getJcoSaprouter() {
		return this.getPropertyString(TAG_JCO_SAPROUTER);
	}

	/**
	 * Sets the JCO Saprouter.
	 * 
	 * @param jcoSaprouter
	 *            The JCO Saprouter.
	 */
	public void setJcoSaprouter(String jcoSaprouter) {
		this.setProperty(TAG_JCO_SAPROUTER, jcoSaprouter);
	}

	/**
	 * Gets the JCO Mysapsso2.
	 * 
	 * @return The JCO Mysapsso2.
	 */
	public String getJcoMysapsso2() {
		return this.getPropertyString(TAG_JCO_MYSAPSSO2);
	}

	/**
	 * Sets the JCO Mysapsso2.
	 * 
	 * @param jcoMysapsso2
	 *            The JCO Mysapsso2.
	 */
	public void setJcoMysapsso2(String jcoMysapsso2) {
		this.setProperty(TAG_JCO_MYSAPSSO2, jcoMysapsso2);
	}

	/**
	 * Gets the JCO Getsso2.
	 * 
	 * @return The JCO Getsso2.
	 */
	public String getJcoGetsso2() {
		return this.getPropertyString(TAG_JCO_GETSSO2);
	}

	/**
	 * Sets the JCO Getsso2.
	 * 
	 * @param jcoGetsso2
	 *            The JCO Getsso2.
	 */
	public void setJcoGetsso2(String jcoGetsso2) {
		this.setProperty(TAG_JCO_GETSSO2, jcoGetsso2);
	}

	/**
	 * Gets the JCO X509cert.
	 * 
	 * @return The JCO X509cert.
	 */

	public String getJcoX509cert() {
		return this.getPropertyString(TAG_JCO_X509CERT);
	}

	/**
	 * Sets the JCO X509cert.
	 * 
	 * @param jcoX509cert
	 *            The JCO X509cert.
	 */
	public void setJcoX509cert(String jcoX509cert) {
		this.setProperty(TAG_JCO_X509CERT, jcoX509cert);
	}

	/**
	 * Gets the JCO Lcheck.
	 * 
	 * @return The JCO Lcheck.
	 */

	public String getJcoLcheck() {
		return this.getPropertyString(TAG_JCO_LCHECK);
	}

	/**
	 * Sets the JCO Lcheck.
	 * 
	 * @param jcoLcheck
	 *            The JCO Lcheck.
	 */
	public void setJcoLcheck(String jcoLcheck) {
		this.setProperty(TAG_JCO_LCHECK, jcoLcheck);
	}

	/**
	 * Gets the JcoSncPartnername.
	 * 
	 * @return The JCO SncPartnername.
	 */
	public String getJcoSncPartnername() {
		return this.getPropertyString(TAG_JCO_SNC_PARTNERNAME);
	}

	/**
	 * Sets the JCO SncPartnername.
	 * 
	 * @param jcoSncPartnername
	 *            The JCO SncPartnername.
	 */
	public void setJcoSncPartnername(String jcoSncPartnername) {
		this.setProperty(TAG_JCO_SNC_PARTNERNAME, jcoSncPartnername);
	}

	/**
	 * Gets the JCO SncQop.
	 * 
	 * @return The JCO SncQop.
	 */

	public String getJcoSncQop() {
		return this.getPropertyString(TAG_JCO_SNC_QOP);
	}

	/**
	 * Sets the JCO SncQop.
	 * 
	 * @param jcoSncQop
	 *            The JCO SncQop.
	 */
	public void setJcoSncQop(String jcoSncQop) {
		this.setProperty(TAG_JCO_SNC_QOP, jcoSncQop);
	}

	/**
	 * Gets the JCO SncMyname.
	 * 
	 * @return The JCO SncMyname.
	 */

	public String getJcoSncMyname() {
		return this.getPropertyString(TAG_JCO_SNC_MYNAME);
	}

	/**
	 * Sets the JCO SncMyname.
	 * 
	 * @param jcoSncMyname
	 *            The JCO SncMyname.
	 */
	public void setJcoSncMyname(String jcoSncMyname) {
		this.setProperty(TAG_JCO_SNC_MYNAME, jcoSncMyname);
	}

	/**
	 * Gets the JCO SncMode.
	 * 
	 * @return The JCO SncMode.
	 */

	public String getJcoSncMode() {
		return this.getPropertyString(TAG_JCO_SNC_MODE);
	}

	/**
	 * Sets the JCO SncMode.
	 * 
	 * @param jcoSncMode
	 *            The JCO SncMode.
	 */
	public void setJcoSncMode(String jcoSncMode) {
		this.setProperty(TAG_JCO_SNC_MODE, jcoSncMode);
	}

	/**
	 * Gets the JCO SncLibrary.
	 * 
	 * @return The JCO SncLibrary.
	 */

	public String getJcoSncLibrary() {
		return this.getPropertyString(TAG_JCO_SNC_LIBRARY);
	}

	/**
	 * Sets the JCO SncLibrary.
	 * 
	 * @param jcoSncLibrary
	 *            The JCO SncLibrary.
	 */
	public void setJcoSncLibrary(String jcoSncLibrary) {
		this.setProperty(TAG_JCO_SNC_LIBRARY, jcoSncLibrary);
	}

	/**
	 * Gets the JCO Dest.
	 * 
	 * @return The JCO Dest.
	 */
	public String getJcoDest() {
		return this.getPropertyString(TAG_JCO_DEST);
	}

	/**
	 * Sets the JCO Dest.
	 * 
	 * @param jcoDest
	 *            The JCO Dest.
	 */
	public void setJcoDest(String jcoDest) {
		this.setProperty(TAG_JCO_DEST, jcoDest);
	}

	/**
	 * Gets the JCO PeakLimit.
	 * 
	 * @return The JCO PeakLimit.
	 */
	public String getJcoPeakLimit() {
		// Pool and timeout settings are strings here even though numeric; a non-numeric value is
		// only noticed where it is read.
		return this.getPropertyString(TAG_JCO_PEAK_LIMIT);
	}

	/**
	 * Sets the JCO PeakLimit.
	 * 
	 * @param jcoPeakLimit
	 *            The JCO PeakLimit.
	 */
	public void setJcoPeakLimit(String jcoPeakLimit) {
		this.setProperty(TAG_JCO_PEAK_LIMIT, jcoPeakLimit);
	}

	/**
	 * Gets the JCO PoolCapacity.
	 * 
	 * @return The JCO PoolCapacity.
	 */
	public String getJcoPoolCapacity() {
		return this.getPropertyString(TAG_JCO_POOL_CAPACITY);
	}

	/**
	 * Sets the JCO PoolCapacity.
	 * 
	 * @param jcoPoolCapacity
	 *            The JCO PoolCapacity.
	 */
	public void setJcoPoolCapacity(String jcoPoolCapacity) {
		this.setProperty(TAG_JCO_POOL_CAPACITY, jcoPoolCapacity);
	}

	/**
	 * Gets the JCO ExpirationTime.
	 * 
	 * @return The JCO ExpirationTime.
	 */
	public String getJcoExpirationTime() {
		return this.getPropertyString(TAG_JCO_EXPIRATION_TIME);
	}

	/**
	 * Sets the JCO ExpirationTime.
	 * 
	 * @param jcoExpirationTime
	 *            The JCO ExpirationTime.
	 */
	public void setJcoExpirationTime(String jcoExpirationTime) {
		this.setProperty(TAG_JCO_EXPIRATION_TIME, jcoExpirationTime);
	}

	/**
	 * Gets the JCO ExpirationPeriod.
	 * 
	 * @return The JCO ExpirationPeriod.
	 */
	public String getJcoExpirationPeriod() {
		return this.getPropertyString(TAG_JCO_EXPIRATION_PERIOD);
	}

	/**
	 * Sets the JCO ExpirationPeriod.
	 * 
	 * @param jcoExpirationPeriod
	 *            The JCO ExpirationPeriod.
	 */
	public void setJcoExpirationPeriod(String jcoExpirationPeriod) {
		this.setProperty(TAG_JCO_EXPIRATION_PERIOD, jcoExpirationPeriod);
	}

	/**
	 * Gets the JCO MaxGetTime.
	 * 
	 * @return The JCO MaxGetTime.
	 */
	public String getJcoMaxGetTime() {
		return this.getPropertyString(TAG_JCO_MAX_GET_TIME);
	}

	/**
	 * Sets the JCO MaxGetTime.
	 * 
	 * @param jcoMaxGetTime
	 *            The JCO MaxGetTime.
	 */
	public void setJcoMaxGetTime(String jcoMaxGetTime) {
		this.setProperty(TAG_JCO_MAX_GET_TIME, jcoMaxGetTime);
	}

	/**
	 * Gets the JCO RepositoryDest.
	 * 
	 * @return The JCO RepositoryDest.
	 */
	public String getJcoRepositoryDest() {
		return this.getPropertyString(TAG_JCO_REPOSITORY_DEST);
	}

	/**
	 * Sets the JCO RepositoryDest.
	 * 
	 * @param jcoRepositoryDest
	 *            The JCO RepositoryDest.
	 */
	public void setJcoRepositoryDest(String jcoRepositoryDest) {
		this.setProperty(TAG_JCO_REPOSITORY_DEST, jcoRepositoryDest);
	}

	/**
	 * Gets the JCO RepositoryUser.
	 * 
	 * @return The JCO RepositoryUser.
	 */
	public String getJcoRepositoryUser() {
		return this.getPropertyString(TAG_JCO_REPOSITORY_USER);
	}

	/**
	 * Sets the JCO RepositoryUser.
	 * 
	 * @param jcoRepositoryUser
	 *            The JCO RepositoryUser.
	 */
	public void setJcoRepositoryUser(String jcoRepositoryUser) {
		this.setProperty(TAG_JCO_REPOSITORY_USER, jcoRepositoryUser);
	}

	/**
	 * Gets the JCO RepositoryPasswd.
	 * 
	 * @return The JCO RepositoryPasswd.
	 */
	public String getJcoRepositoryPasswd() {
		return this.getPropertyString(TAG_JCO_REPOSITORY_PASSWD);
	}

	/**
	 * Sets the JCO RepositoryPasswd.
	 * 
	 * @param jcoRepositoryPasswd
	 *            The JCO RepositoryPasswd.
	 */
	public void setJcoRepositoryPasswd(String jcoRepositoryPasswd) {
		this.setProperty(TAG_JCO_REPOSITORY_PASSWD, jcoRepositoryPasswd);
	}

	/**
	 * Gets the JCO RepositorySnc.
	 * 
	 * @return The JCO RepositorySnc.
	 */
	public String getJcoRepositorySnc() {
		return this.getPropertyString(TAG_JCO_REPOSITORY_SNC);
	}

	/**
	 * Sets the JCO RepositorySnc.
	 * 
	 * @param jcoRepositorySnc
	 *            The JCO RepositorySnc.
	 */
	public void setJcoRepositorySnc(String jcoRepositorySnc) {
		this.setProperty(TAG_JCO_REPOSITORY_SNC, jcoRepositorySnc);
	}

	/**
	 * Gets the JCO CpicTrace.
	 * 
	 * @return The JCO CpicTrace.
	 */
	public String getJcoCpicTrace() {
		return this.getPropertyString(TAG_JCO_CPIC_TRACE);
	}

	/**
	 * Sets the JCO CpicTrace.
	 * 
	 * @param jcoCpicTrace
	 *            The JCO CpicTrace.
	 */
	public void setJcoCpicTrace(String jcoCpicTrace) {
		this.setProperty(TAG_JCO_CPIC_TRACE, jcoCpicTrace);
	}

	/**
	 * Gets the JCO Trace.
	 * 
	 * @return The JCO Trace.
	 */
	public String getJcoTrace() {
		return this.getPropertyString(TAG_JCO_TRACE);
	}

	/**
	 * Sets the JCO Trace.
	 * 
	 * @param jcoTrace
	 *            The JCO Trace.
	 */
	public void setJcoTrace(String jcoTrace) {
		this.setProperty(TAG_JCO_TRACE, jcoTrace);
	}

	/**
	 * Gets the JCO Gwhost.
	 * 
	 * @return The JCO Gwhost.
	 */
	public String getJcoGwhost() {
		return this.getPropertyString(TAG_JCO_GWHOST);
	}

	/**
	 * Sets the JCO Gwhost.
	 * 
	 * @param jcoGwhost
	 *            The JCO Gwhost.
	 */
	public void setJcoGwhost(String jcoGwhost) {
		this.setProperty(TAG_JCO_GWHOST, jcoGwhost);
	}

	/**
	 * Gets the JCO Gwserv.
	 * 
	 * @return The JCO Gwserv.
	 */
	public String getJcoGwserv() {
		return this.getPropertyString(TAG_JCO_GWSERV);
	}

	/**
	 * Sets the JCO Gwserv.
	 * 
	 * @param jcoGwserv
	 *            The JCO Gwserv.
	 */
	public void setJcoGwserv(String jcoGwserv) {
		this.setProperty(TAG_JCO_GWSERV, jcoGwserv);
	}

	/**
	 * Gets the JCO Tphost.
	 * 
	 * @return The JCO Tphost.
	 */
	public String getJcoTphost() {
		return this.getPropertyString(TAG_JCO_TPHOST);
	}

	/**
	 * Sets the JCO Tphost.
	 * 
	 * @param jcoTphost
	 *            The JCO Tphost.
	 */
	public void setJcoTphost(String jcoTphost) {
		this.setProperty(TAG_JCO_TPHOST, jcoTphost);
	}

	/**
	 * Gets the JCO Tpname.
	 * 
	 * @return The JCO Tpname.
	 */
	public String getJcoTpname() {
		return this.getPropertyString(TAG_JCO_TPNAME);
	}

	/**
	 * Sets the JCO Tpname.
	 * 
	 * @param jcoTpname
	 *            The JCO Tpname.
	 */
	public void setJcoTpname(String jcoTpname) {
		this.setProperty(TAG_JCO_TPNAME, jcoTpname);
	}

	/**
	 * Gets the JCO Type.
	 * 
	 * @return The JCO Type.
	 */
	public String getJcoType() {
		return this.getPropertyString(TAG_JCO_TYPE);
	}

	/**
	 * Sets the JCO Type.
	 * 
	 * @param jcoType
	 *            The JCO Type.
	 */
	public void setJcoType(String jcoType) {
		this.setProperty(TAG_JCO_TYPE, jcoType);
	}

	/**
	 * Gets the JCO UseSapgui.
	 * 
	 * @return The JCO UseSapgui.
	 */
	public String getJcoUseSapgui() {
		return this.getPropertyString(TAG_JCO_USE_SAPGUI);
	}

	/**
	 * Sets the JCO UseSapgui.
	 * 
	 * @param jcoUseSapgui
	 *            The JCO UseSapgui.
	 */
	public void setJcoUseSapgui(String jcoUseSapgui) {
		this.setProperty(TAG_JCO_USE_SAPGUI, jcoUseSapgui);
	}

	/**
	 * A new specification starts on the SAP NetWeaver 7.x provider over the BICS network layer;
	 * callers need not set either.
	 */
	protected JCoConnectionSpecification() {
		this.setTargetProvider(TARGET_PROVIDER.SAPNETWEAVER7X);
        this.setNetworkLayer(NETWORK_LAYER.SAPBW_BICS);
		
	}

	/**
	 * Values come only from the parsed connection string; provider and network layer are not
	 * forced as in the no-argument constructor.
	 */
	protected JCoConnectionSpecification(String connectionString) throws OlapException {
		super(connectionString);
	}

	/**
	 * Derives dependent values before the base class update runs, so that update sees the final
	 * data source and language.
	 */
	@Override
	protected void updateConnectionSpecification() throws OlapException {

		/*
		 * Update parameters according to certain conditions
		 */

		int loginMode = this.getSapLoginMode();

		// In direct application server mode data source is the application
		// server host
		if (loginMode == 0) {
			// Login mode 0 means a direct application server connection.
			this.setDataSource(this.getJcoAshost());
		}
		// In message server mode, data source is the message server host
		else if (loginMode == 1) {
			// Login mode 1 means a message server connection; any other mode leaves the data
			// source as it was.
			this.setDataSource(this.getJcoMshost());
		}

		/*
		 * Update language parameter : translate ISO code in SAP code if needed
		 * If the language is not defined, keep on environment locale.
		 */
		if (this.getLanguage() != null && this.getLanguage().length() != 0) {
			// A null or empty language leaves JCO_LANG untouched, so an explicitly set SAP
			// language code survives.
			this.setJcoLang(SapLanguageConfiguration.getSAPLanguage(this.getLanguage()));
		}

		// Must stay last so the base class works on the values derived above.
		super.updateConnectionSpecification();
	}

}
