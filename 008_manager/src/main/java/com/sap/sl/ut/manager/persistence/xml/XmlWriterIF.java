/*
 * Declares the contract for writers that save a system's product data to a named XML file, and
 * string keys naming the supported output kinds.
 */
package com.sap.sl.ut.manager.persistence.xml;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.SystemIF;

interface XmlWriterIF 
{
	public final static String TYPE_KEY_DB ="keydb";
	public final static String TYPE_DEPLOY_CONTENT ="selectxml";
	public final static String TYPE_UTDEF ="utdef";
	
	/**
	 * 
	 * @param sapProducts
	 * @param fileName	 
	 * @throws UTInfoException
	 */
	public abstract void writeToXMLFile(SystemIF sapProducts, String fileName)throws UTInfoException;

	
}
