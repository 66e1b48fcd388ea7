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
 * <code>DataProviderListParser</code> parses any xml message that has a list of dp's.
 * 
 */
public final class DataProviderListParser extends AbstractXMLParser {

    /**
     * Constants representing xml tags.
     */
    static final DataProviderStruct TAGS = DataProviderStruct.getInstance();

    /**
     * Records each DP's order attribute so the list can be sorted after parsing; entries use the
     * DataProvider as key.
     */
    protected Map<DataProvider, Integer> orders =
        new HashMap<DataProvider, Integer>();

    /**
     * the dpType.
     */
    protected DataSourceType dpType = null;

    /**
     * construct with the given reader.
     */
    public DataProviderListParser(XmlReader reader) {
        setReader(reader);
    }

    /**
     * start the parsing.
     */
    public List<DataProvider> parse() throws XmlException {

        requireStartElement(TAGS.OUTPUT);
        readToStartElement(TAGS.DPLIST, true);

        List<DataProvider> dps = new ArrayList<DataProvider>();

        // Walks siblings until the end of DPLIST, parsing each DP start and skipping other nodes.
        while (!isEndElement(TAGS.DPLIST)) {
            if (isStartElement(TAGS.DP)) {
                dps.add(parseDP());
            }
            next();
        } // read until </DPLIST>

        readEndElement(TAGS.DPLIST);
        readToEndElement(TAGS.OUTPUT);

        /* sort the dps in their original order */
        Comparator<DataProvider> comparator = new Comparator<DataProvider>() {
            @Override
            public int compare(DataProvider dp1, DataProvider dp2) {
                // Ascending by order attribute, so for example orders 2, 0, 1 sort as 0, 1, 2.
                // Subtraction stays in range only for moderate order values.
                return orders.get(dp1) - orders.get(dp2);
            }
        };

        // The sort is stable, so DPs sharing an order value, such as the default -1 for a missing
        // attribute, keep document order.
        Collections.sort(dps, comparator);

        return dps;
    }

    /**
     * parse a DP node.
     * 
     * @return a SDK DataProvider.
     */
    protected DataProvider parseDP() throws XmlException {

        requireStartElement(TAGS.DP);

        String dpId = getAttrValue(TAGS.DP_ID);
        String dpName = getAttrValue(TAGS.DP_NAME);
        // A missing order attribute yields -1, which places that DP before every DP with a
        // non-negative order.
        int dpOrder = getAttrIntValue(TAGS.DP_ORDER, -1);
        SdkDataProviderImpl dp = new SdkDataProviderImpl(dpId);
        dp.setName(dpName);
        orders.put(dp, dpOrder);

        // The data source type is looked up from the DP_TYPE attribute name.
        dp.setDataSourceType(DataSourceType.getByName(getAttrValue(TAGS.DP_TYPE)));

        return dp;
    }

    /**
     * sets the table of XML element names in the given <code>XmlReader</code>
     * that are to be atomized.
     * 
     * @param xmlReader
     *            the <code>XmlReader</code> to be initialized.
     * @return the prepared <code>IXmlNameTable</code>.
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
