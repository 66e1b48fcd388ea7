package com.sap.sl.sdk.parser.xml.dataprovider;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.DataProviderStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * Parser to get the list of altered hierarchy keys.
 * 
 */

public class AlteredHierarchyParser extends AbstractXMLParser {

    /**
     * internal log.
     */
    private static final ILogger LOGGER =
        LoggerFactory.getLogger(AlteredHierarchyParser.class);

    /**
     * Tag constants are shared with the other data provider parsers through the single
     * DataProviderStruct instance.
     */
    static final DataProviderStruct TAGS = DataProviderStruct.getInstance();
    /**
     * Stays null until a HIERARCHIES element has been entered, so callers must handle a null list.
     */
    private List<String> hierarchyKeys;

    /**
     * construct with the given reader.
     */
    public AlteredHierarchyParser(XmlReader reader) {
        setReader(reader);
    }

    /**
     * start the parsing.
     */
    public void parse() throws XmlException {
        if (LOGGER.isEnabled(Level.DEBUG)) {
            LOGGER.log(Level.DEBUG, "parsing hierarchy roots output...");
        }
        requireStartElement(TAGS.OUTPUT);
        XmlReaderState state = new XmlReaderState(this.reader);
        // An OUTPUT element with no following node skips hierarchy parsing and leaves the key list
        // null.
        if (state.next()) {
            parseHierarchies();
        }
        requireEndElement(TAGS.OUTPUT);

    }

    /**
     * Expects the reader on HIERARCHIES; each KEY is read as start tag, text node, then its end
     * tag, so a KEY must hold exactly one text node.
     */
    protected void parseHierarchies() throws XmlException {
        requireStartElement(TAGS.HIERARCHIES);
        this.hierarchyKeys = new ArrayList<String>();
        this.reader.next();
        while (isStartElement(TAGS.KEY)) {
        	String key = null;
        	// Moves from the KEY start tag onto its text node; an empty KEY would yield the text
        	// of whatever node follows.
        	this.reader.next();
        	key = this.reader.getText();
            this.hierarchyKeys.add(key);
            this.reader.next();
            this.reader.next();
        }
        // Skips any remaining content, including closing KEY tags, up to the end of HIERARCHIES.
        readToEndElement(TAGS.HIERARCHIES, true);
    }

    /**
     * Returns null when no hierarchies were parsed, otherwise the live list in document order.
     */
    public List<String> getHierarchyData() {
        return this.hierarchyKeys;
    }
}
