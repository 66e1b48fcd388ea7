package com.sap.sl.sdk.parser.xml.dataprovider;

import com.torvevia.sdk.core.contract.Check;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.DataProviderStruct;

import java.util.Map;

public final class DPResultsInfoParser extends AbstractXMLParser {

	public static final String CTXKEY_FLOWINDEX = "CTXKEY_FLOWINDEX";
	static final DataProviderStruct TAGS = DataProviderStruct.getInstance();


	/**
	 * Constructs a <code>DPResultsInfoParser</code> based on the specified <code>reader</code>.
	 * 
	 * @param reader the xml reader to be used internally
	 * @param context the parsing context, holding the flow index under {@link #CTXKEY_FLOWINDEX}
	 */
	public DPResultsInfoParser(XmlReader reader, Map<String, Object> context) {
		setReader(reader);
		setContext(context);	
	}

	/**
	 * Parses number of rows in flow for specified flowIndex.
	 * @return Number of rows in specified flow, or -1 if not found.
	 * @throws XmlException
	 */
	public int parse() throws XmlException {
		// The context must hold an Integer under this key. A missing entry causes a
		// NullPointerException during unboxing.
		int flowIndex = (Integer) this.getContext().get(CTXKEY_FLOWINDEX);
		Check.isTrue(flowIndex >= 0, "flowIndex");
		readToStartElement(TAGS.FLOWINFO, true);
		// Names are compared by reference against the interned flowinfo name; the loop stops on
		// the flowinfo end element.
		while (! (TAGS.FLOWINFO.getName() == this.reader.getName())) {
			if (this.readToStartElement(TAGS.FLOW)) {
				// The first flow with a matching id wins, and the reader is left inside that flow
				// element.
				if (flowIndex == this.getAttrIntValue(TAGS.FLOW_ID)) {
					return this.getAttrIntValue(TAGS.FLOW_NBROWS);
				}
				this.readToEndElement(TAGS.FLOW, true);
			}
		}
		// This is reached only when no flow id matched before flowinfo closed.
		return -1;
	}

	/**
	 * Parses number of flows in result.
	 * @return Number of flows.
	 * @throws XmlException
	 */
	public int parseFlowCount() throws XmlException {
		readToStartElement(TAGS.FLOWINFO, true);
		int flowCount = 0;
		while (! (TAGS.FLOWINFO.getName() == this.reader.getName())) {
			if (this.readToStartElement(TAGS.FLOW)) {
				flowCount++;
				this.readToEndElement(TAGS.FLOW, true);
			}
		}
		return flowCount;
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		IXmlNameTable nt = super.prepareNameTable(xmlReader);

		nt.add(TAGS.FLOWINFO.getName());
		nt.add(TAGS.FLOW.getName());
		nt.add(TAGS.FLOW_ID.getName());
		nt.add(TAGS.FLOW_NBROWS.getName());

		return nt;
	}
}
