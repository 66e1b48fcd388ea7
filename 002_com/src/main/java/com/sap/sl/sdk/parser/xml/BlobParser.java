/*
 * Reads forward to the blob element and returns its required key attribute, leaving the reader on
 * that start tag because it is not consumed.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.sdk.parser.xml.structure.BlobStruct;

public class BlobParser extends AbstractXMLParser {

	static final BlobStruct TAGS = BlobStruct.getInstance();

	public BlobParser(XmlReader reader) {
		setReader(reader);
	}

	public String parse() throws XmlException {
		readToStartElement(TAGS.BLOB);
		String key = getReqAttrValue(TAGS.BLOB_KEY);

		return key;
	}

}
