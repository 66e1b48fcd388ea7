/*
 * Reads a response whose root <output> may hold a <dp> element, and gathers the data source infos
 * from each <dsinfos> block inside it into one map. parse checks <output>, looks at only the first
 * step the reader takes after it, and calls parseDP if that step lands on a <dp> start. parseDP
 * delegates each <dsinfos> block to DSParamsParser on the same reader and merges the resulting map
 * through setDSInfos. The map stays null until a non-null result arrives.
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
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.parser.xml.datasource.DSParamsParser;
import com.sap.sl.sdk.parser.xml.structure.DataProviderStruct;
import com.sap.tracelog.TraceLog;

import java.util.HashMap;
import java.util.Map;

public class CustomDSInfoParser extends AbstractXMLParser {
	private static final ILogger LOGGER = LoggerFactory.getLogger(CustomDSInfoParser.class);
	static final DataProviderStruct TAGS = DataProviderStruct.getInstance();

	private Map<String, DSInfo> dsInfos;

	public CustomDSInfoParser(XmlReader reader) {
		setReader(reader);
	}

	public void parse() throws XmlException {
		if (LOGGER.isEnabled(Level.DEBUG)) {
			LOGGER.log(Level.DEBUG, "parsing customdsinfo output...");
		}

		requireStartElement(TAGS.OUTPUT);

		XmlReaderState state = new XmlReaderState(this.reader);
		// Only the first node reached after <output> is tested; if it is not a <dp> start tag, no
		// data provider is parsed at all.
		if (state.next() && this.isStartElement(TAGS.DP)) {
			if (LOGGER.isEnabled(Level.DEBUG)) {
				LOGGER.log(Level.DEBUG, "parsing data provider details...");
			}
			this.parseDP();
		}

		// check we read up to </output>
		requireEndElement(TAGS.OUTPUT);
	}

	protected void parseDP() throws XmlException {
		requireStartElement(TAGS.DP);
		XmlReaderState state = new XmlReaderState(this.reader);
		while (state.next()) {
			if (this.isStartElement(TAGS.DSINFOS)) {
				TraceLog.XS("parsing DSInfos related to the dp...");
				// The nested parser reads from the same reader object as this loop, so whatever it
				// consumes also moves this loop's position.
				DSParamsParser dsParamsParser = new DSParamsParser(this.reader); 
				dsParamsParser.parseDSInfos();
				this.setDSInfos(dsParamsParser.getDSInfos());

			}
		}

		readEndElement(TAGS.DP); 
	}

	/**
	 * Adds the given dsinfos to the parsed ones.
	 */

	private void setDSInfos(Map<String, DSInfo> dsInfos) {
		if(dsInfos != null){
			if (this.dsInfos == null) {
				this.dsInfos = new HashMap<String, DSInfo>();
			}
			// Later blocks override earlier ones on equal keys; for example, two blocks that both
			// hold key "A" leave the second block's DSInfo in the map.
			this.dsInfos.putAll(dsInfos);
		}
	}

	/**
	 * Returns the parsed dsinfos, or null if none were found.
	 */
	public Map<String, DSInfo> getDSInfos() {
		return this.dsInfos;
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		// Takes the reader's name table directly instead of starting from super.prepareNameTable,
		// then registers the tag names this parser and the nested dsinfos reading use.
		IXmlNameTable nt = xmlReader.getNameTable();
		nt.add(TAGS.OUTPUT.getName());
		nt.add(TAGS.DP.getName());
		nt.add(TAGS.DSINFOS.getName());
		nt.add(TAGS.DP_ID.getName());
		nt.add(TAGS.DP_NAME.getName());
		nt.add(TAGS.DP_TYPE.getName());
		nt.add(TAGS.DP_SUBTYPE.getName());
		nt.add(TAGS.DSINFOS_DSSTATUS.getName());
		return nt;
	}
}
