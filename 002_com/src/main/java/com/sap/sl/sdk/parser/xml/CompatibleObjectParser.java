/*
 * Turns an output document into a map from each data provider key to a CompatibleObjectList
 * holding its flow lists of object keys and its optional stripped object keys. parse drives the
 * walk and calls parseFlowList, which calls parseObject for each object. Each loop stops when the
 * reader's current name is the same String instance as the enclosing tag's name. prepareNameTable
 * adds every compared tag name to the reader's name table.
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

/**
 * 
 * 
 *         <output>
 * 
 *         <dp key="x">
 * 
 *         <compatibleobjects>
 * 
 *         <flowlist>
 * 
 *         <object key="x"/>
 * 
 *         <object key="x"/>
 * 
 *...
 * 
 *         </flowlist>
 * 
 *         <flowlist>
 * 
 *         <object key="x"/>
 * 
 *         <object key="x"/>
 * 
 *...
 * 
 *         </flowlist>
 * 
 *...
 * 
 *         </compatibleobjects>
 * 
 *         <strippedobjects>
 * 
 *         <object key="x"/>
 * 
 *         <object key="x"/>
 * 
 *...
 * 
 *         </strippedobjects>
 * 
 *         </dp>
 * 
 *...
 * 
 *         </output>
 * 
 * 
 */

public final class CompatibleObjectParser extends AbstractXMLParser {

	static final CompatibleObjectStruct TAGS = CompatibleObjectStruct.getInstance();

	public CompatibleObjectParser(XmlReader reader) {
		setReader(reader);
	}

	/*
	 * Parses the CompatibleObjects structure.
	 */
	public Map<String, CompatibleObjectList> parse()
		throws XmlException
	{
		Map<String, CompatibleObjectList> map = new HashMap<String, CompatibleObjectList>();

		readStartElement(TAGS.OUTPUT);

		// != compares references, not text. The loop ends when the reader reaches a node named by
		// the same instance as the output tag name.
		while (TAGS.OUTPUT.getName() != reader.getName()) {
			readToStartElement(TAGS.DP);
			String dpid = getAttrValue(TAGS.DP_ID);

			// A dp element without a key attribute is skipped whole by the readToEndElement below.
			// A repeated key replaces the earlier entry in the map.
			if (dpid != null) {
				readToStartElement(TAGS.COMPATIBLEOBJECTS, true);

				// One inner list per flowlist, in document order: two flowlists holding keys a, b
				// and c give [[a, b], [c]].
				List<List<String>> lists = new ArrayList<List<String>>();
				while (TAGS.COMPATIBLEOBJECTS.getName() != this.reader.getName()) {
					lists.add(parseFlowList());
				}
				readEndElement(TAGS.COMPATIBLEOBJECTS);

				// Stays null when the dp has no strippedobjects element. It becomes an empty list
				// when the element is present with no objects, so the two cases differ.
				List<String> strippedObjects = null;
				if (isStartElement(TAGS.STRIPPEDOBJECTS)) {
					readToStartElement(TAGS.STRIPPEDOBJECTS, true);

					strippedObjects = new ArrayList<String>();
					while (TAGS.STRIPPEDOBJECTS.getName() != this.reader.getName()) {
						strippedObjects.add(parseObject());
					}
					readEndElement(TAGS.STRIPPEDOBJECTS);
				}
				CompatibleObjectList coList = new CompatibleObjectList(lists, strippedObjects);
				map.put(dpid, coList);
			}

			readToEndElement(TAGS.DP, true);
		}

		return map;
	}

	/*
	 * Parses a CompatibleObjects flowlist
	 */
	private List<String> parseFlowList()
		throws XmlException
	{
		List<String> list = new ArrayList<String>();

		readToStartElement(TAGS.FLOWLIST, true);

		while (TAGS.FLOWLIST.getName() != reader.getName()) {
			list.add(parseObject());
		}

		readToEndElement(TAGS.FLOWLIST, true);

		return list;
	}

	/*
	 * Parses a Object Key
	 */
	private String parseObject()
		throws XmlException
	{
		// The start tag is not consumed, so its key attribute can still be read. A missing key
		// adds null to the list.
		readToStartElement(TAGS.OBJECT);
		String expr = getAttrValue(TAGS.OBJECT_KEY);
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
		table.add(TAGS.OBJECT.getName());
		table.add(TAGS.STRIPPEDOBJECTS.getName());

		return table;

	}

}
