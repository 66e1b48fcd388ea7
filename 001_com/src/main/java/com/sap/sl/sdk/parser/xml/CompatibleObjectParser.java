/*
 * Reads an XML answer that lists, for each data provider, groups of compatible object keys and an
 * optional list of stripped object keys, and returns them in a map keyed by data provider id.
 * parse walks the OUTPUT element and each DP in turn; parseFlowList reads one FLOWLIST and
 * parseObject reads one OBJECT's key attribute. The loops compare element names with != by
 * reference, so they depend on the reader returning the strings that prepareNameTable registers.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.sdk.parser.xml.dictionary.CompatibleObjectList;
import com.sap.sl.sdk.parser.xml.structure.CompatibleObjectStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CompatibleObjectParser extends AbstractXMLParser {
	static final CompatibleObjectStruct TAGS = CompatibleObjectStruct.getInstance();

	public CompatibleObjectParser(XmlReader reader) {
		setReader(reader);
	}
	
	public Map<String, CompatibleObjectList> parse() throws XmlException {
		Map<String, CompatibleObjectList> map = new HashMap<String, CompatibleObjectList>();
		
		readStartElement(TAGS.OUTPUT);
		// The loop ends when the reader is back on an OUTPUT node, that is, at its closing tag.
		while (TAGS.OUTPUT.getName() != reader.getName()) {		
			
			readToStartElement(TAGS.DP);
			
			String dpid = super.getAttrValue(TAGS.DP_ID);
			// A DP without an id attribute is not parsed, but the readToEndElement call below
			// still moves past it.
			if (dpid != null) {					
				readToStartElement(TAGS.COMPATIBLEOBJECTS, true);				

				List<List<String>> lists = new ArrayList<List<String>>();
				// Each pass consumes one FLOWLIST, and the loop stops on the COMPATIBLEOBJECTS end
				// tag. For example, two FLOWLIST children give lists of size 2.
				while (TAGS.COMPATIBLEOBJECTS.getName() != reader.getName()) {		
					lists.add(parseFlowList());
				}
				readEndElement(TAGS.COMPATIBLEOBJECTS);
			
				// This stays null rather than empty when no STRIPPEDOBJECTS element follows, and
				// CompatibleObjectList receives that null.
				List<String> strippedObjects = null;
				if (this.isStartElement(TAGS.STRIPPEDOBJECTS)) {
					readToStartElement(TAGS.STRIPPEDOBJECTS, true);				
					strippedObjects = new ArrayList<String>();
					while (TAGS.STRIPPEDOBJECTS.getName() != reader.getName()) {		
						strippedObjects.add(parseObject());
					}			
					readEndElement(TAGS.STRIPPEDOBJECTS);
				}
				
				CompatibleObjectList coList = new CompatibleObjectList(lists, strippedObjects);
				// HashMap.put means a repeated DP id replaces the entry parsed earlier.
				map.put(dpid, coList);
			}				
			readToEndElement(TAGS.DP, true);
		}
		return map;
	}
	
	private List<String> parseFlowList() throws XmlException {
		List<String> list = new ArrayList<String>();
		
		readToStartElement(TAGS.FLOWLIST, true);				
		
		while (TAGS.FLOWLIST.getName() != reader.getName()) {		
			list.add(parseObject());
		}			

		readToEndElement(TAGS.FLOWLIST, true);				
		
		return list;
	}

	private String parseObject() throws XmlException {
		readToStartElement(TAGS.OBJECT);	
		// The attribute is read while the reader is still on the OBJECT start tag. A missing key
		// attribute gives whatever getAttrValue returns for absence.
		String expr = super.getAttrValue(TAGS.OBJECT_KEY);
		readToEndElement(TAGS.OBJECT, true);						
				
		return expr;
	}
	
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		IXmlNameTable table = xmlReader.getNameTable();
		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP.getName());
		table.add(TAGS.COMPATIBLEOBJECTS.getName());
		table.add(TAGS.FLOWLIST.getName());
		table.add(TAGS.STRIPPEDOBJECTS.getName());
		table.add(TAGS.OBJECT.getName());
		return table;
	}
}
