package com.sap.sl.ut.manager.persistence.xml;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

import java.io.InputStream;

/**
 * This class is a factory to read/write usage types lists from/to related xml files.
 * The xml files can be a UT definition file (utdef), a key-db file (keydb) and 
 * a file with a database content (selectxml).
 */
public class XMLInfoFactory extends AbstractXmlInfoFactory {

	private static final UtLogger log = Logger.getLogger();
	
	/**
	 * Makes this class the instance returned by the abstract factory; call it before the factory
	 * is used, since later calls replace any earlier instance.
	 */
	public static void registerToAbstractFactory() {
		AbstractXmlInfoFactory.setInstance(new XMLInfoFactory());
	}

	@Override
	public void exportXmlFile(final SystemIF sysIfo, final String xmlFilePath,
			final String type) throws UTInfoException {
				// An unknown type throws before anything is written.
				XmlWriterIF xmlWriter = getXMLWriter(type); // depending on the type: keydb, selectxml or utdef
				xmlWriter.writeToXMLFile(sysIfo, xmlFilePath);
	}

	@Override
	public SystemIF importXmlFile(final String xmlFilePath, final String type)
			throws UTInfoException {
		// The type chooses the reader format; an unknown type throws UTInfoException.
		XmlReaderIF xmlReader = getXMLReader(type);
		return xmlReader.readXml(xmlFilePath);
	}

	@Override
	public SystemIF importXmlFile(final InputStream is, final String type)
			throws UTInfoException {
		XmlReaderIF xmlReader = getXMLReader(type);
		return xmlReader.readXml(is);
	}

	
	/**
	 * Creates a parser to write a xml.
	 * @param type - writer parser. Could be keydb, selectxml or utdef.
	 * @return XmlWriterIF
	 * @throws UTInfoException
	 */
	private XmlWriterIF getXMLWriter(String type) throws UTInfoException {
		// Type names are matched ignoring case, so "UTDEF" and "utdef" choose the same writer; a
		// null type throws NullPointerException.
		if (type.equalsIgnoreCase("keydb"))
			return new XmlWriterKeyDB();
		else
			if(type.equalsIgnoreCase("selectxml"))
				return new XmlWriterDBContent();
			else if (type.equalsIgnoreCase("utdef")) {
				return new XmlWriterUtdef();
			} else {
				//throw utInfoException 
				log.error("getXMLWriter: unknown xml type: " + type);
				// Only the message key is passed on; the offending type appears only in the log
				// line above.
				throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION");
		}
	}
	
	/**
	 * Creates a parser to parse a xml document.
	 * @param type - reader parser. Could be keydb, selectxml or utdef
	 * @return XmlReaderIF
	 * @throws UTInfoException
	 */
	private XmlReaderIF getXMLReader(String type) throws UTInfoException {
		// Matching ignores case, as in getXMLWriter, and each call returns a new reader.
		if(type.equalsIgnoreCase("keydb"))
			return  new XmlReader();
		else if(type.equalsIgnoreCase("selectxml"))
			return new DBContentXmlReader();
		else if (type.equalsIgnoreCase("utdef")) {
			return new UtlXMLParser();
		} else
			{
			//throw utInfoException 
			log.error("getXMLReader: unknown xml type: " + type);
			throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION");
		}
	}

}
