package com.sap.sl.sdk.parser.xml.dataprovider;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.DataProviderStruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class parses a list of data providers.
 * 
 * <pre>
 * &lt;output version=&quot;1.0&quot;&gt;
 *     &lt;dplist&gt;
 *       &lt;dp order=&quot;0&quot; dpId=&quot;1%5924A-E&quot; dpName=&quot;Query with Stripping&quot; dpType=&quot;SAPBW&quot;/&gt;
 *       &lt;dp order=&quot;1&quot; dpId=&quot;2%5924A-1&quot; dpName=&quot;quey with filter&quot; dpType=&quot;SAPBW&quot;/&gt; 
 *     &lt;/dplist&gt;
 *   &lt;/output&gt; 
 * </pre>
 */
public final class DataProviderListParser extends AbstractXMLParser {

	/**
	 * Obtain all of the data struct definition for the data provider.
	 */
	static final DataProviderStruct TAGS = DataProviderStruct.getInstance();

	/**
	 * The order of data providers.
	 */
	protected Map<DataProvider, Integer> orders = new HashMap<DataProvider, Integer>();

	/**
	 * The type of data sources which are to be retrieved.
	 */
	protected DataSourceType dpType = null;

	/**
	 * Constructs a parser.
	 * 
	 * @param reader
	 *            the XML reader.
	 */
	public DataProviderListParser(XmlReader reader) {
		// The reader should be positioned on the output start tag before parse is called.
		super();
		setReader(reader);
	}

	/**
	 * Parses the list of data providers.
	 * 
	 * @return the data providers, sorted by their order.
	 * @throws XmlException
	 *             if a format exception.
	 */
	public List<DataProvider> parse() throws XmlException {

		requireStartElement(TAGS.OUTPUT);
		readToStartElement(TAGS.DPLIST, true);
		List<DataProvider> dps = new ArrayList<DataProvider>();
		// Only dp start tags produce providers; any other element inside dplist is stepped over.
		while (!isEndElement(TAGS.DPLIST)) {
			if (isStartElement(TAGS.DP)) {
				dps.add(parseDP());
			}
			next();
		}

		readEndElement(TAGS.DPLIST);
		readToEndElement(TAGS.OUTPUT);

		// define a comparator for sorting
		Comparator<DataProvider> comparator = new Comparator<DataProvider>() {

			@Override
			public int compare(DataProvider dp1, DataProvider dp2) {
				// Sorts by the order attribute. A provider without the attribute gets -1 and sorts
				// before the others. Equal orders keep their document order, because
				// Collections.sort is stable.
				return orders.get(dp1) - orders.get(dp2);
			}

		};

		Collections.sort(dps, comparator);
		return dps;
	}

	/**
	 * Parses the data provider.
	 * 
	 * @return the data provider
	 * @throws XmlException
	 *             if a format exception occurs.
	 */
	protected DataProvider parseDP() throws XmlException {
		requireStartElement(TAGS.DP);
		// dpId and dpName are optional here, unlike in DPSamplingParser, so either may be null.
		String dpId = getAttrValue(TAGS.DP_ID);
		String dpName = getAttrValue(TAGS.DP_NAME);
		int dpOrder = getAttrIntValue(TAGS.DP_ORDER, -1);

		SdkDataProviderImpl dp = new SdkDataProviderImpl(dpId);
		dp.setName(dpName);
		// The order is recorded in a side map keyed by the provider object, and the comparator in
		// parse reads it from there.
		orders.put(dp, dpOrder);
		dp.setDataSourceType(DataSourceType.getByName((getAttrValue(TAGS.DP_TYPE))));
		return dp;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		IXmlNameTable table = super.prepareNameTable(xmlReader);

		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DPLIST.getName());
		table.add(TAGS.DP.getName());

		return table;
	}
}
