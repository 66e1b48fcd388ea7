/*
 * Declares the operations of a usage information provider: building and reading system
 * information, finding the parts of a usage, checking whether a component belongs to a usage,
 * switching usages on and off, setting a logger and cleaning content. Every method can throw
 * UTInfoException, so callers handle one checked exception type.
 */
package com.sap.sl.ut.manager;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

public interface UtlMainInfoIF {

	
	public void constuctSystemInfo() throws UTInfoException;
	
	
	public SystemIF getSystemInfo() throws UTInfoException;
	
	
	public PartIF[] findUsage(String productName, String usageName) throws UTInfoException;
	
	
	public boolean checkIfComponentInUsage(String compName, String usageName) throws UTInfoException;
	
	
	public void activateUsageType(String productName, String usageName, String usageVendor) throws UTInfoException;
	
	
	public void deActivateUsageType(String productName, String usageName, String usageVendor) throws UTInfoException;
	
	
	public void setLogger(UtLogger logger) throws UTInfoException;
	
	
	public void cleanContent(boolean cleanActiveParts) throws UTInfoException;
	
	
	public void cleanPPMSContent() throws UTInfoException;
	
}
