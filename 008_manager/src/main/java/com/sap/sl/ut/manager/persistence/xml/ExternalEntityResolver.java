package com.sap.sl.ut.manager.persistence.xml;

import java.io.IOException;
import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 
 * <p>
 * Helper class used to remove external DTD reference from the target xml file
 * used for the purpose of parsing the content of the file
 * </p>
 *
 */
public class ExternalEntityResolver implements EntityResolver {

	/**
	 * Every external entity, including a DTD, is answered with empty content, so the parser never
	 * opens the referenced file or URL.
	 */
	public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
		return new InputSource(new StringReader(""));	
	}
}
