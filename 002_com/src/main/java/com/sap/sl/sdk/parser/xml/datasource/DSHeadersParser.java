package com.sap.sl.sdk.parser.xml.datasource;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.ServerObjectStruct;
import com.sap.tracelog.TraceLog;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * The DSHeadersParser is used to retrieve an IDataSourceHeader from SDK2 response.<br/>
 * <br/>
 * The Method {@link #parseDataSourceHeader(DataSource)} will parse the given XmlReader until the end of the DSHeader component<br/>
 * and return the associated IDataSourceHeader.<br/>
 * <br/>
 * </p>
 */
public class DSHeadersParser extends AbstractXMLParser
{
	/**
	 * Define the given tags for this component.
	 */
	final static ServerObjectStruct TAGS = ServerObjectStruct.getInstance();

	/**
	 * Call the super constructor and set the XmlReader properties. <br/>
	 */
	public DSHeadersParser(XmlReader reader)
	{
		super();
		setReader(reader);
	}

	/**
	 * @param dataSource - optional - used to compute the long name and the datasource capability
	 */
	public Map<DataProviderInfo, DataSourceHeader> parse(DataSource dataSource) throws XmlException
	{
		// The reader must be positioned so the next element is OUTPUT; the loop ends at its end
		// tag, and an empty OUTPUT returns an empty map.
		this.readStartElement(TAGS.OUTPUT);

		Map<DataProviderInfo, DataSourceHeader> dataSourceHeaders = new HashMap<DataProviderInfo, DataSourceHeader>();

		while (!this.isEndElement(TAGS.OUTPUT))
		{
			/*
			 * if we encounter a DP element we must save its id, name, type and subtype
			 */
			if (this.isStartElement(TAGS.DP))
			{
				/* creating the DataProviderInfo from the dp element */
				DataProviderInfo dpInfo = new DataProviderInfo(getAttrValue(TAGS.DP_ID),
															   getAttrValue(TAGS.DP_NAME),
															   getAttrValue(TAGS.DP_TYPE),
															   getAttrValue(TAGS.DP_SUBTYPE));

				/* parsing the data source header with the studio datasource as param */
				DataSourceHeader dataSourceHeader = this.parseDataSourceHeader(dataSource);
				// A DataProviderInfo that is equal to an earlier one replaces that entry, so only
				// the last header for it is kept.
				dataSourceHeaders.put(dpInfo, dataSourceHeader);
			}

			// Advances past the closing DS tag left by parseDataSourceHeader, or past any element
			// other than DP.
			this.next();
		}
		return dataSourceHeaders;
	}

	/**
	 * Read the given XmlReader until the DS component is found. Read the attributes from the component and<br/>
	 * set them on a new DataSourceHeader. Then exit the method and return the initialized DataSourceHeader. <br/>
	 *
	 * @param dataSource - optional - used to compute the long name and the datasource capability
	 */
	public DataSourceHeader parseDataSourceHeader(DataSource dataSource) throws XmlException
	{
		this.readToStartElement(TAGS.DS);
		DataSourceHeader dataSourceHeader = DatasourceFactory.eINSTANCE.createDataSourceHeader();

		dataSourceHeader.setIdentifier(DSIdParser.parse(getAttrValue(TAGS.DS_ID)));
		dataSourceHeader.setKey(getAttrValue(TAGS.DS_KEY));

		String name = getAttrValue(TAGS.DS_NAME);
		String longName = getAttrValue(TAGS.DS_LONGNAME);

		dataSourceHeader.setName(name);

		// Without a data source or business layer there is no description, so the long name below
		// comes from the XML.
		String description = dataSource != null && dataSource.getBusinessLayer() != null ? dataSource.getBusinessLayer().getDescription() : null;

		//when name and longname are equal, set description as longname
		if (description != null && name != null && !name.isEmpty() && name.equals(longName) && !description.isEmpty())
			dataSourceHeader.setLongName(description);
		else
			dataSourceHeader.setLongName(getAttrValue(TAGS.DS_LONGNAME));

		dataSourceHeader.setDescription(getAttrValue(TAGS.DS_COMMENTS));

		// Read while the reader is still on the DS element, since the attributes belong to it.
		boolean isOlap = getAttrBoolValue(TAGS.DS_OLAP);

		fillDatasourceCapability(isOlap, dataSource);

		// DS is expected to be empty: after one step the reader must stand on its end tag, or
		// requireEndElement fails.
		this.next();
		this.requireEndElement(TAGS.DS);

		return dataSourceHeader;
	}

	private void fillDatasourceCapability(boolean isOlap, DataSource dataSource)
	{
		// Only fills in a capability when none is set, so a capability already on the data source
		// is never overwritten.
		if (dataSource == null || dataSource.getDataSourceCapability() != null)
			return;
		TraceLog.XS("Computing datasource capability for unv %s", isOlap);
		//compute datasource capability for unv ds
		DataSourceCapability capability = DatasourceFactory.eINSTANCE.createDataSourceCapability();

		//OLAP unv datasources don't have contexts
		capability.setContextsSupported(!isOlap);
		capability.setParametersSupported(true);
		capability.setTechnicalNameSupported(false);
		dataSource.setDataSourceCapability(capability);
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader)
	{
		IXmlNameTable table = super.prepareNameTable(xmlReader);
		// Registering the tag names lets the name checks compare them by reference.
		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP.getName());
		table.add(TAGS.DS.getName());
		return table;
	}
}
