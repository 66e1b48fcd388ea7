package com.sap.sl.sdk.parser.xml.dataprovider;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceType;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.DataProviderStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class parses the data sampling output of a data provider. The source
 * example is:
 * 
 * <pre>
 *  &lt;output version=&quot;1.0&quot;&gt;
 *  &lt;messages /&gt;
 *  &lt;sampling startLine=&quot;0&quot; datasourceId=&quot;2-3%592EF-8F&quot; 
 *  datasourceType=&quot;SAPBW&quot; datasourceSubtype=&quot;SIMPLE_MODEL&quot; analyseCharset=&quot;Y&quot; sendViaMessaging=&quot;N&quot; version=&quot;1.0&quot;&gt;
 *  &lt;dpsampling startLine=&quot;0&quot; dpId=&quot;2-4%5944A-1&quot; messageToken=&quot;0&quot; version=&quot;1.0&quot;&gt;
 *  &lt;table&gt;
 *  &lt;thead&gt;&lt;tr&gt;&lt;th key=&quot;0&quot;&gt;&lt;/th&gt;&lt;th key=&quot;1&quot;&gt;[Press Area]&lt;/th&gt;&lt;th key=&quot;2&quot;&gt;[Country LVL]&lt;/th&gt;&lt;instruction /&gt;&lt;/tr&gt;&lt;/thead&gt;
 *  &lt;tbody&gt;
 *  &lt;tr&gt;&lt;td key=&quot;0&quot;&gt;'A'&lt;/td&gt;&lt;td key=&quot;1&quot;&gt;'Printing'&lt;/td&gt;&lt;td key=&quot;2&quot;&gt;'Germany'&lt;/td&gt;&lt;instruction /&gt;&lt;/tr&gt;
 *  &lt;tr&gt;&lt;td key=&quot;0&quot;&gt;'A'&lt;/td&gt;&lt;td key=&quot;1&quot;&gt;'Printing'&lt;/td&gt;&lt;td key=&quot;2&quot;&gt;'France'&lt;/td&gt;&lt;instruction /&gt;&lt;/tr&gt;
 *  &lt;tr&gt;&lt;td key=&quot;0&quot;&gt;'A'&lt;/td&gt;&lt;td key=&quot;1&quot;&gt;'Printing'&lt;/td&gt;&lt;td key=&quot;2&quot;&gt;'Japan'&lt;/td&gt;&lt;instruction /&gt;&lt;/tr&gt;
 *  &lt;/tbody&gt;&lt;/table&gt;
 *  &lt;data&gt;&lt;background type=&quot;general&quot; row_field_ids=&quot;0,1&quot; col_field_ids=&quot;2&quot; section_1st=&quot;A&quot; /&gt;&lt;/data&gt;
 *  &lt;misc elapsedTime=&quot;547&quot; /&gt;
 *  &lt;/dpsampling&gt;
 *  &lt;/sampling&gt;&lt;/output&gt;
 * </pre>
 */
public class DPSamplingParser extends AbstractXMLParser {
	/**
	 * Log records from this parser are filed under the DPEditOptionParser category, not under this
	 * class.
	 */
	private static final ILogger LOGGER = LoggerFactory
			.getLogger(DPEditOptionParser.class);

	/**
	 * Obtain all of the data struct definition for the data provider.
	 */
	static final DataProviderStruct TAGS = DataProviderStruct
			.getInstance();

	/**
	 * The sample data, keyed by column key, with the values of each column.
	 */

	private Map<String, List<String>> sampleData;

	/**
	 * Constructs a parser.
	 * 
	 * @param reader
	 *            the XML reader.
	 */
	public DPSamplingParser(XmlReader reader) {
		super();
		setReader(reader);
	}

	/**
	 * Parses the data sampling output.
	 * 
	 * @throws XmlException
	 *             if a format exception occurs.
	 */
	public void parse() throws XmlException {
		if (LOGGER.isEnabled(Level.DEBUG)) {
			LOGGER.log(Level.DEBUG, "parsing dpsampling output...");
		}

		// The reader must already sit on the output start tag; parsing does not search forward for
		// it.
		requireStartElement(TAGS.OUTPUT);

		XmlReaderState state = new XmlReaderState(reader);

		// parseDP runs only if the output element has a first child; an empty output element
		// yields no sample data, and getSampleData then returns null.
		if (state.next()) {
			// Handles top level objects of data provider element
			parseDP();
		}

		requireEndElement(TAGS.OUTPUT);
	}

	/**
	 * parse data provider attrbutes.
	 * 
	 * @throws XmlException
	 *             if a format exception occurs.
	 * 
	 */
	protected void parseDP() throws XmlException {
		requireStartElement(TAGS.DP);

		if (LOGGER.isEnabled(Level.DEBUG)) {
			LOGGER.log(Level.DEBUG, "parsing data provider details...");
		}

		// The id is required; a missing dpId is reported as a format exception before any provider
		// object is built.
		String dpId = getReqAttrValue(TAGS.DP_ID);
		SdkDataProviderImpl dp = new SdkDataProviderImpl(dpId);

		String dpType = getReqAttrValue(TAGS.DP_TYPE);
		// The provider built here is only used locally; parse keeps just the sample data.
		dp.setDataSourceType(DataSourceType.getByName(dpType));
@SuppressWarnings("unused")
		String dpSubType = getAttrValue(TAGS.DP_SUBTYPE);

		if (LOGGER.isEnabled(Level.DEBUG)) {
			LOGGER.log(Level.DEBUG, "parsing dpsampling for dpId " + dpId);
		}

		// Each parse starts a new map, so data from an earlier call is discarded rather than
		// merged.
		sampleData = new HashMap<String, List<String>>();
		List<String> colList = new ArrayList<String>();

		// Steps past the data provider start tag to its first child, which must be the dpsampling
		// element.
		reader.next();
		requireStartElement(TAGS.DPSAMPLING);

		// Names are compared by reference, which relies on the reader returning the interned
		// strings registered in prepareNameTable.
		while (!(TAGS.DPSAMPLING.getName() == reader.getName() && reader
				.getEventType() == XmlEventType.END_ELEMENT)) {
			// Header cells fix the column order; their key attribute becomes the key for that
			// column's value list.
			if (isStartElement(TAGS.TH)) {
				String attKey = getAttrValue(TAGS.TH_KEY);
				colList.add(attKey);
				sampleData.put(attKey, new ArrayList<String>());
			} else if (isStartElement(TAGS.TR) && !colList.isEmpty()) {
				parseSampleData(colList);
			}

			reader.next();
		}

		// Both end tags must follow in order, first dpsampling and then the data provider.
		readToEndElement(TAGS.DPSAMPLING, true);
		readToEndElement(TAGS.DP, true);
	}

	/**
	 * parse one row of sample data, adding each cell to its column.
	 * 
	 * @param colList
	 *            the column keys, in column order.
	 * @throws XmlException
	 *             if a format exception occurs.
	 * 
	 */
	protected void parseSampleData(List<String> colList) throws XmlException {
		int colIndex = 0;
		// Reference comparison of names, as in parseDP; the loop ends at the closing tr of the
		// current row.
		while (!(TAGS.TR.getName() == reader.getName() && reader.getEventType() == XmlEventType.END_ELEMENT)) {
			if (isStartElement(TAGS.TD)) {
				readStartElement(TAGS.TD);
				// Cells are matched to columns by position, not by their own key: the third td goes to
				// the third th key. A row with more cells than header columns throws
				// IndexOutOfBoundsException.
				String colKey = colList.get(colIndex);
				List<String> colDataList = sampleData.get(colKey);
				// The cell text is stored unchanged, including quote characters such as 'Germany'.
				colDataList.add(getReader().getText());
				readToEndElement(TAGS.TD, true);
				colIndex++;
			} else {
				reader.next();
			}
		}

		requireEndElement(TAGS.TR);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		// Only these names are registered, so only these can be matched by reference in the loops
		// above.
		IXmlNameTable table = xmlReader.getNameTable();

		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP.getName());
		table.add(TAGS.DPSAMPLING.getName());
		table.add(TAGS.DP_ID.getName());
		table.add(TAGS.DP_TYPE.getName());
		table.add(TAGS.TH.getName());
		table.add(TAGS.TR.getName());
		table.add(TAGS.TH_KEY.getName());
		table.add(TAGS.TD.getName());

		return table;
	}

	public Map<String, List<String>> getSampleData() {
		return sampleData;
	}

}
