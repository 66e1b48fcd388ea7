/*
 * Reads a system model from XML, given either a file name or an input stream, failing with
 * UTInfoException.
 */
package com.sap.sl.ut.manager.persistence.xml;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.SystemIF;

import java.io.InputStream;

public interface XmlReaderIF {

	public SystemIF readXml(String inputfile) throws UTInfoException;

	public SystemIF readXml(InputStream inputStream) throws UTInfoException;

}
