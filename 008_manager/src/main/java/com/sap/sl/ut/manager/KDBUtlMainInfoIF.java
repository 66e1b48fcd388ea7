/*
 * Reads the system description from one XML file parsed as the keydb type instead of utdef.
 * constuctSystemInfo registers the XML factory, imports xmlPath and stores the result in the
 * shared sysInfo. getSystemInfo returns it unchanged, so it stays null until constuctSystemInfo
 * has run. Activation is refused with UnsupportedOperationException.
 */
package com.sap.sl.ut.manager;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.manager.persistence.xml.AbstractXmlInfoFactory;
import com.sap.sl.ut.manager.persistence.xml.XMLInfoFactory;

public class KDBUtlMainInfoIF extends AbstractSystemInfoProvider {

	private String xmlPath;

	private void setSystemInfo(SystemIF info) {
		sysInfo = info;
	}

	public KDBUtlMainInfoIF(String xmlPath) {
		super();
		this.xmlPath = xmlPath;
	}

	public void activateUsageType(String productName, String usageName,
                                String usageVendor) throws UTInfoException {
		throw new UnsupportedOperationException("Activation of Usage type can only be done against the DB!");
	}

	public void constuctSystemInfo() throws UTInfoException {
		XMLInfoFactory.registerToAbstractFactory();
        SystemIF info = AbstractXmlInfoFactory.getInstance().
                        	 importXmlFile(xmlPath, "keydb");
        setSystemInfo(info);
	}

	public SystemIF getSystemInfo() throws UTInfoException {
		return sysInfo;
	}

}
