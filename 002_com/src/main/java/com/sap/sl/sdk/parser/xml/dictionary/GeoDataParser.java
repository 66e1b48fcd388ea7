/*
 * Reads an XML output document of geographic data into a map from each element's value attribute
 * to a GeoInfos object built by DictionaryFactory. parse checks for the opening output tag, then
 * walks its children; each geo-data child goes to parseGeoData, which hands each element child to
 * parseElement. parseElement passes each geo-infos child to parseGeoInfos, which copies the navteq
 * id, label, longitude and latitude attributes. The map is the only shared state: it stays null
 * until parse runs and is replaced on each call. prepareNameTable registers the tag names the
 * reader has to recognise.
 */
package com.sap.sl.sdk.parser.xml.dictionary;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.GeoInfos;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.dataprovider.AlteredHierarchyParser;
import com.sap.sl.sdk.parser.xml.structure.GeoDataStruct;

import java.util.HashMap;
import java.util.Map;

public class GeoDataParser extends AbstractXMLParser {

    private static final ILogger LOGGER = LoggerFactory.getLogger(AlteredHierarchyParser.class);

    static final GeoDataStruct TAGS = GeoDataStruct.getInstance();
    /**
     * Null until parse() runs, so getGeoData returns null before the first parse.
     */
    private Map<String, GeoInfos> geoData = null;

    public Map<String, GeoInfos> getGeoData() {
        return geoData;
    }

    public GeoDataParser(XmlReader reader) {
        setReader(reader);
    }

    public void parse() throws XmlException {

        if (LOGGER.isEnabled(Level.DEBUG)) {
            LOGGER.log(Level.DEBUG, "parsing geodata roots output...");
        }

        // check for correctness of document start:
        // <output>
        requireStartElement(TAGS.OUTPUT);

        // A new map on every call, so entries from an earlier parse are dropped.
        geoData = new HashMap<String, GeoInfos>();

        XmlReaderState state = new XmlReaderState(reader);
        // Steps through the content of output and acts only on geo-data children; once
        // state.next() returns false, the reader must be on the closing output tag.
        while (state.next()) {
            if (isStartElement(TAGS.GEO_DATA)) {
                parseGeoData();
            }
        }

        requireEndElement(TAGS.OUTPUT);
    }

    private void parseGeoData() {

        requireStartElement(TAGS.GEO_DATA);

        XmlReaderState state = new XmlReaderState(reader);
        while (state.next()) {
            if (isStartElement(TAGS.ELEMENT)) {
                parseElement();
            }
        }

        requireEndElement(TAGS.GEO_DATA);
    }

    private void parseElement() {
        requireStartElement(TAGS.ELEMENT);

        XmlReaderState state = new XmlReaderState(reader);
        // The key is read before stepping into the children, while the reader still sits on the
        // element's start tag where the attribute lives.
        String value = getAttrValue(TAGS.ELEMENT_VALUE);
        while (state.next()) {
            if (isStartElement(TAGS.GEO_INFOS)) {
                GeoInfos geoInfos = parseGeoInfos();
                // HashMap.put replaces any earlier entry with the same value, so a repeated value,
                // in this element or another, keeps only the last geo-infos parsed.
                geoData.put(value, geoInfos);
            }
        }
        requireEndElement(TAGS.ELEMENT);
    }

    private GeoInfos parseGeoInfos() {
        requireStartElement(TAGS.GEO_INFOS);
        GeoInfos geoInfos = DictionaryFactory.eINSTANCE.createGeoInfos();

        // Reads the attributes and advances until an end tag is reached; each pass sets the same
        // four fields again.
        while (reader.getEventType() != XmlEventType.END_ELEMENT) {
            geoInfos.setNavteqId(getAttrValue(TAGS.GEO_INFOS_NAVTEQ_ID));
            geoInfos.setNormalizedLabel(getAttrValue(TAGS.GEO_INFOS_NORMALIZED_LABEL));

            // Double.parseDouble throws NumberFormatException on text that is not a number, and
            // that exception leaves parse() unhandled.
            geoInfos.setLongitude(Double.parseDouble(getAttrValue(TAGS.GEO_INFOS_LONGITUDE)));
            geoInfos.setLatitude(Double.parseDouble(getAttrValue(TAGS.GEO_INFOS_LATITUDE)));
            reader.next();
        }
        requireEndElement(TAGS.GEO_INFOS);
        return geoInfos;
    }

    @Override
    protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
        // Starts from the superclass table and adds the element and geo-infos tag and attribute
        // names used in this parser.
        IXmlNameTable nameTable = super.prepareNameTable(xmlReader);
        nameTable.add(TAGS.ELEMENT.getName());
        nameTable.add(TAGS.ELEMENT_VALUE.getName());
        nameTable.add(TAGS.GEO_INFOS.getName());
        nameTable.add(TAGS.GEO_INFOS_NAVTEQ_ID.getName());
        nameTable.add(TAGS.GEO_INFOS_NORMALIZED_LABEL.getName());
        nameTable.add(TAGS.GEO_INFOS_LONGITUDE.getName());
        nameTable.add(TAGS.GEO_INFOS_LATITUDE.getName());
        return nameTable;
    }

}
