/*
 * Collects the text of every <key> element found inside <hierarchies> blocks under the root
 * <output> element into one list of strings. parse checks for <output> and hands each
 * <hierarchies> child to parseHierarchies, which hands each <key> to parseKey. Each level checks
 * its own closing tag before returning. All keys land in the shared hierarchyKeys list in document
 * order, across any number of <hierarchies> blocks.
 */
package com.sap.sl.sdk.parser.xml.dataprovider;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.DataProviderStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * Parser for the XML response listing the keys of altered hierarchy nodes.
 */
public class AlteredHierarchyParser extends AbstractXMLParser {
	private static final ILogger LOGGER = LoggerFactory.getLogger(AlteredHierarchyParser.class);
	static final DataProviderStruct TAGS = DataProviderStruct.getInstance();

	/**
	 * Only parseKey adds to this list, in document order, and nothing in this class ever clears
	 * it.
	 */
	private List<String> hierarchyKeys = new ArrayList<String>();

	public AlteredHierarchyParser(XmlReader reader) {
		setReader(reader);
	}

	/**
	 * 	Main parsing method
	 */
	public void parse() throws XmlException {
		if (LOGGER.isEnabled(Level.DEBUG)) {
			LOGGER.log(Level.DEBUG, "parsing hierarchy roots output...");
		}

		requireStartElement(TAGS.OUTPUT);

		// get the hierarchy data between <hierarchies> .. </hierarchies>
		XmlReaderState state = new XmlReaderState(this.reader);
		// Every child of <output> is visited, but only <hierarchies> start tags are acted on;
		// other elements are passed over.
		while (state.next()) {
			if (this.isStartElement(TAGS.HIERARCHIES)) {
				this.parseHierarchies();
			} 
		}

		// check that we read up to </output>
		requireEndElement(TAGS.OUTPUT);
	}

	/**
	 * Parse hierarchy data
	 * @throws XmlException
	 */
	private void parseHierarchies() throws XmlException {
		requireStartElement(TAGS.HIERARCHIES);

		XmlReaderState state = new XmlReaderState(this.reader);
		while (state.next()) {
			if (this.isStartElement(TAGS.KEY)) {
				 this.parseKey();
			}
		}

		requireEndElement(TAGS.HIERARCHIES);
	}

	/**
	 * 	Parse hierarchy data key of altered hierarchical node.
	 */
	private void parseKey() throws XmlException {
		requireStartElement(TAGS.KEY);
		// Steps from the <key> start tag onto its content so getText reads the key value; for
		// example, a key element holding "H1" adds "H1".
		this.reader.next();

		String key = this.reader.getText();
		this.hierarchyKeys.add(key);
		
		readToEndElement(TAGS.KEY);
	}
	
	/**
	 * Returns parsed altered hierarchy data
	 */
	public List<String> getHierarchyData() {
		// Returns the internal list itself, not a copy, so changes made by the caller show up in
		// this parser's result.
		return this.hierarchyKeys;
	}
	
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		IXmlNameTable nt = super.prepareNameTable(xmlReader);
		nt.add(TAGS.OUTPUT.getName());
		nt.add(TAGS.HIERARCHIES.getName());
		nt.add(TAGS.KEY.getName());
		return nt;
	}
}
