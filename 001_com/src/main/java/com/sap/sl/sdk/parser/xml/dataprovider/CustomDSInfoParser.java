/*
 * Reads a data provider response wrapped in OUTPUT and gathers the data source info entries found
 * under its DP element into one map keyed by string. parse checks the outer element and hands off
 * to parseDP. parseDP passes the shared reader to a DSParamsParser for each DSINFOS it meets and
 * merges what that parser returns. getDSInfos gives the merged map once parse has returned.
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

/**
 * Parser to get the data source infos of a data provider.
 * 
 */

public class CustomDSInfoParser extends AbstractXMLParser {

    /**
     * internal log.
     */
    private static final ILogger LOGGER =
        LoggerFactory.getLogger(CustomDSInfoParser.class);

    static final DataProviderStruct TAGS = DataProviderStruct.getInstance();
    
    /**
     * {@link Map} of the {@link DSInfo} entries read for the dp.
     */
    private Map<String, DSInfo> dsInfos;

    /**
     * construct with the given reader.
     */
    public CustomDSInfoParser(XmlReader reader) {
        setReader(reader);
    }

    /**
     * start the parsing.
     */
    public void parse() throws XmlException {
        if (LOGGER.isEnabled(Level.DEBUG)) {
            LOGGER.log(Level.DEBUG, "parsing customdsinfo output...");
        }
        requireStartElement(TAGS.OUTPUT);
        XmlReaderState state = new XmlReaderState(this.reader);
        // Only the first node after OUTPUT is tested; if it is not a DP start, nothing is
        // collected, the map stays null, and the end of OUTPUT is still required.
        if (state.next() && isStartElement(TAGS.DP)) {
            if (LOGGER.isEnabled(Level.DEBUG)) {
                LOGGER.log(Level.DEBUG, "parsing data provider details...");
            }
            parseDP();
        }
        requireEndElement(TAGS.OUTPUT);
    }

    protected void parseDP() throws XmlException {
        requireStartElement(TAGS.DP);
        XmlReaderState state = new XmlReaderState(this.reader);
        // Walks the DP content while state.next() reports more nodes. Each DSINFOS is parsed by a
        // DSParamsParser on this same reader, so this loop carries on from wherever that parser
        // leaves the reader.
        while (state.next()) {
        	if(isStartElement(TAGS.DSINFOS)){
        		TraceLog.XS("parsing DSInfos related to the dp...");
        		DSParamsParser dsParamsParser = new DSParamsParser(this.reader);
        		dsParamsParser.parseDSInfos();
        		setDSInfos(dsParamsParser.getDSInfos());
        	}
        }
        readEndElement(TAGS.DP);
    }
    

	/**
	 * The map is created on the first non-null result only, so getDSInfos returns null when no
	 * DSINFOS was parsed. With several DSINFOS, a key seen twice keeps the later entry because
	 * putAll overwrites.
	 */
	private void setDSInfos(Map<String, DSInfo> dsInfos) {
		if(dsInfos != null){
			if(this.dsInfos == null){
				this.dsInfos = new HashMap<String, DSInfo>();
			}
			this.dsInfos.putAll(dsInfos);
		}
	}

    public Map<String, DSInfo> getDSInfos() {
        return this.dsInfos;
    }

    @Override
    protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
        IXmlNameTable table = xmlReader.getNameTable();
        table.add(TAGS.OUTPUT.getName());
        table.add(TAGS.DP.getName());
        table.add(TAGS.DP_ID.getName());
        table.add(TAGS.DP_NAME.getName());
        table.add(TAGS.DP_TYPE.getName());
        table.add(TAGS.DP_SUBTYPE.getName());
        table.add(TAGS.DSINFOS_DSSTATUS.getName());
        return table;
    }
    
}
