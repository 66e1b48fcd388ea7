package com.sap.sl.sdk.parser.xml.query;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.QueryOnQueryDependenciesStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryOnQueryDependenciesParser extends AbstractXMLParser
{
	private QueryOnQueryDependenciesStruct TAGS = QueryOnQueryDependenciesStruct.getInstance();

	/**
	 * Constructor.
	 * @param reader
	 */
	public QueryOnQueryDependenciesParser(XmlReader reader)
	{
		this.setReader(reader);
	}

	/**
	 * Parses the object dependencies of each data provider, keyed by DP key
	 * and then by object key.
	 * @throws XmlException
	 */
	public Map<String, Map<String, List<String>>> parse() throws XmlException {
		this.requireStartElement(TAGS.OUTPUT);
		XmlReaderState st = new XmlReaderState(this.reader);
		Map<String, Map<String, List<String>>> queryOnQueryDependencies = new HashMap<String, Map<String, List<String>>>();
		while (st.next())
		{
			// Each DP element replaces any earlier entry that has the same key.
			if (this.isStartElement(TAGS.DP)) {
				String currentDpKey = this.getAttrValue(TAGS.DP_KEY);
				this.parseDPTag(currentDpKey, queryOnQueryDependencies);
			}
		}
		return queryOnQueryDependencies;
	}

	/**
	 * Parses the OBJ children of a DP tag into the dependencies of that DP.
	 */
	private void parseDPTag(String currentDpKey, Map<String, Map<String, List<String>>> queryOnQueryDependencies) {
		// Adding the map before its OBJ children are read means a DP with no OBJ children still
		// maps to an empty map.
		Map<String, List<String>> dependencies = new HashMap<String, List<String>>();
		queryOnQueryDependencies.put(currentDpKey, dependencies);
		XmlReaderState st = new XmlReaderState(this.reader);
		while (st.next())
		{
			if (this.isStartElement(TAGS.OBJ)) {
				String objKey = this.getAttrValue(TAGS.OBJ_KEY);
				List<String> objKeyList = this.parseOBJTag();
				// A repeated OBJ key within one DP overwrites the earlier list.
				dependencies.put(objKey, objKeyList);
			}
		}
	}

	/**
	 * @return the DP keys of the IN children of the current OBJ tag
	 */
	private List<String> parseOBJTag() {
		XmlReaderState st = new XmlReaderState(this.reader);
		List<String> dependenciesKeyList = new ArrayList<String>();
		while (st.next())
		{
			if (this.isStartElement(TAGS.IN)) {
				// The DP keys are kept in document order, and duplicates are kept as well.
				dependenciesKeyList.add(this.getAttrValue(TAGS.IN_DPKEY));
			}
		}
		return dependenciesKeyList;
	}
}
