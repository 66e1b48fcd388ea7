/*
 * Declares the operations that read and write usage-type, system and PPMS product information for
 * a system, with a static slot holding the one implementation in use. Each operation receives the
 * system ID, client, user and password, and many also take a language, so implementations can open
 * their own connection per call. Callers register an implementation with setInstance and then
 * fetch it through getInstance; until that happens getInstance returns null.
 */
package com.sap.sl.ut.manager.persistence.db;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.PPMSInstanceDataIF;
import com.sap.sl.ut.infoprovider.info.PPMSProductDataIF;
import com.sap.sl.ut.infoprovider.info.SystemIF;

public  abstract class AbstractDataBaseInfoFactory {

	/**
	 * Shared by all callers; stays null until setInstance runs, and each later call replaces the
	 * earlier value.
	 */
	private static AbstractDataBaseInfoFactory instance = null;
	
	public static void setInstance(AbstractDataBaseInfoFactory instance) {
		AbstractDataBaseInfoFactory.instance = instance;
	}
	
	/**
	 * Returns the implementation registered last, or null if none has been set.
	 */
	public static AbstractDataBaseInfoFactory getInstance() {
		return instance;
	}
	
	public abstract void importSystemInfo(SystemIF systemInfo, String sid,
			String client, String user, String password, String language)
			throws UTInfoException;

	public abstract SystemIF constructSystemInfo(String sid, String client,
			String user, String password, String language)
			throws UTInfoException;

	public abstract void activateUsageType(String sid, String client,
			String user, String password, String usageType, String productName,
			String productVersion, String component, boolean active)
			throws UTInfoException;

	public abstract void setConfigured(String sid, String client, String user,
			String password, String usageType, String productName,
			String productVersion, String component, boolean configured)
			throws UTInfoException;

	public abstract void updatePPMSProductsInfo(PPMSProductDataIF[] products,
			String sid, String client, String user, String password,
			String language) throws UTInfoException;
	
	public abstract void updateInstalledProductInfo(
			PPMSProductDataIF installedProduct, PPMSProductDataIF newProduct,
			String sid, String client, String user, String password,
			String language) throws UTInfoException;
	
	public abstract void addInstalledInstancesInfo(PPMSInstanceDataIF[] instances,
			String sid, String client, String user, String password,
			String language) throws UTInfoException;

	/**
	 * Longer overload: beyond the usage type and product name, it also takes product version,
	 * component, release and language.
	 */
	public abstract boolean checkCompatibility(String sid, String client,
			String user, String password, String usageType,
			String productName, String productVersion, String component,
			String release, String language) throws UTInfoException;

	/**
	 * Shorter overload: it takes only the usage type and product name on top of the credentials.
	 */
	public abstract boolean checkCompatibility(String sid, String client,
			String user, String password, String usageType, String productName)
			throws UTInfoException;

	public abstract void clean(String sid, String client, String user,
			String password, String language, boolean withPPMSData)
			throws UTInfoException;

	public abstract void cleanPPMS(String sid, String client, String user,
			String password, String language) throws UTInfoException;
}
