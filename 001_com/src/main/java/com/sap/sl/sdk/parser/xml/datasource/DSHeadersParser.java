/*
 * Reads an Output element and maps each DP child to a DataSourceHeader built from the DS element
 * inside it. The map key is a DataProviderInfo made from the DP's id, name, type and subtype
 * attributes. While reading a DS, it gives the passed DataSource a capability derived from the DS
 * olap flag, but only if the DataSource has none yet.
 */
package com.sap.sl.sdk.parser.xml.datasource;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceLoadingMode;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.ServerObjectStruct;
import com.sap.tracelog.TraceLog;

import java.util.HashMap;
import java.util.Map;

public class DSHeadersParser extends AbstractXMLParser {
	static final ServerObjectStruct TAGS = ServerObjectStruct.getInstance();

	public DSHeadersParser(XmlReader reader) {
		setReader(reader);
	}

	/**
	 * dataSource may be null; headers are still built, but no capability is set.
	 */
	public Map<DataProviderInfo, DataSourceHeader> parse(DataSource dataSource) throws XmlException {
		readStartElement(TAGS.OUTPUT);

		Map<DataProviderInfo, DataSourceHeader> dataSourceHeaders = new HashMap<DataProviderInfo, DataSourceHeader>();
		while (!isEndElement(TAGS.OUTPUT)) {

			if (isStartElement(TAGS.DP)) {
				DataProviderInfo dpInfo = new DataProviderInfo(getAttrValue(TAGS.DP_ID), getAttrValue(TAGS.DP_NAME),
						getAttrValue(TAGS.DP_TYPE), getAttrValue(TAGS.DP_SUBTYPE));
				// Ends on the DS end tag; the next() below then moves on to look for further DP
				// elements.
				DataSourceHeader dataSourceHeader = parseDataSourceHeader(dataSource);
				dataSourceHeaders.put(dpInfo, dataSourceHeader);
			}
			next();
		}

		return dataSourceHeaders;
	}

	/**
	 * Output / DP / DS
	 */
	public DataSourceHeader parseDataSourceHeader(DataSource dataSource) throws XmlException {

		// Moves forward to the next DS start tag, which must be the one inside the current DP.
		readToStartElement(TAGS.DS);
		DataSourceHeader dataSourceHeader = DatasourceFactory.eINSTANCE.createDataSourceHeader();

		// The DS id attribute is turned into an identifier by DSIdParser.
		dataSourceHeader.setIdentifier(DSIdParser.parse(getAttrValue(TAGS.DS_ID)));
		dataSourceHeader.setKey(getAttrValue(TAGS.DS_KEY));
		dataSourceHeader.setName(getAttrValue(TAGS.DS_NAME));
		dataSourceHeader.setLongName(getAttrValue(TAGS.DS_LONGNAME));
		dataSourceHeader.setDescription(getAttrValue(TAGS.DS_COMMENTS));

		boolean isOlap = getAttrBoolValue(TAGS.DS_OLAP);

		fillDatasourceCapability(isOlap, dataSource);

		// Moves off the DS start tag; the node after it must be the DS end tag, so DS is read as
		// an empty element.
		next(); // <DS/>
		requireEndElement(TAGS.DS);
		return dataSourceHeader;
	}

	private void fillDatasourceCapability(boolean isOlap, DataSource dataSource) {
		// fill the datasource capability
		if ((dataSource != null) && (dataSource.getDataSourceCapability() == null)) {
			TraceLog.XS("Computing datasource capability for unv %s", isOlap);
			DataSourceCapability capability = DatasourceFactory.eINSTANCE.createDataSourceCapability();
			// Example: a non-OLAP source (isOlap false) supports contexts. Parameters, BULK and
			// INCREMENTAL loading are set the same way in either case.
			capability.setContextsSupported(!isOlap);
			capability.setParametersSupported(true);
			capability.setTechnicalNameSupported(false);
			capability.getSupportedLoadingModes().add(DataSourceLoadingMode.BULK);
			capability.getSupportedLoadingModes().add(DataSourceLoadingMode.INCREMENTAL);
			dataSource.setDataSourceCapability(capability);
		}
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		// Adds the Output, DP and DS names to the name table prepared by the base class.
		IXmlNameTable table = super.prepareNameTable(xmlReader);
		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP.getName());
		table.add(TAGS.DS.getName());
		return table;
	}
}
