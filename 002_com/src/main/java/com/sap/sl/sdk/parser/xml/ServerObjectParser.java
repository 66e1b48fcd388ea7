/*
 * Reads the attributes of the reader's current start element into a new ServerObject, and
 * separately turns a description child element into a custom property on a tree node's item. parse
 * fills the object one attribute at a time, and some later steps override earlier ones: a role
 * replaces the qualification taken from the number or element name, and a non-empty uuid replaces
 * the source key. parserServerObjectDesc reads text events until the matching end element and
 * checks that element. Private helpers map raw strings to the data type, qualification, decimal
 * flag, snap name, hidden state and property key. prepareNameTable adds the description tag name
 * to the name table the base class prepares.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlUtilities;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.dictionary.GeoQualification;
import com.sap.sl.sdk.parser.data.server.ServerObject;
import com.sap.sl.sdk.parser.data.server.ServerObjectQualification;
import com.sap.sl.sdk.parser.xml.structure.ServerObjectStruct;

import java.util.Locale;

public class ServerObjectParser extends AbstractXMLParser {

    /**
     * Shared tag and attribute names used for most lookups below; the index-aware attribute is the
     * only one named by a literal string instead.
     */
    static final ServerObjectStruct TAGS = ServerObjectStruct.getInstance();

    private static final ILogger LOGGER = LoggerFactory.getLogger(ServerObjectParser.class);

    /**
     * LineageInfo.
     */
    private static final Object SI_LINEAGE_DESC = "LineageDesc";
    /**
     * Each description name is paired with the custom property key that getPropertyKey maps it to;
     * any other name is passed through unchanged.
     */
    private static final String SI_LINEAGE_KEY = "SI_LINEAGE";

    /**
     * Mapping.
     */
    private static final Object SI_MAPPING_DESC = "MappingDesc";
    private static final String SI_MAPPING_KEY = "SI_MAPPING";

    /**
     * Technical Information.
     */
    private static final Object SI_TECHNICAL_INFORMATION_DESC = "TechnicalDesc";
    private static final String SI_TECHNICAL_INFORMATION_KEY = "SI_TECHNICAL_INFORMATION";

    /**
     * Marker searched for anywhere in the state attribute, so a state such as "VH" also makes
     * parseState mark the object hidden.
     */
    private static String stateHidden = "H";

    /**
     * Constructor.
     * 
     * @param reader reader
     */
    public ServerObjectParser(final XmlReader reader) {
        // Only stores the reader; the parse methods read from it later, at whatever position it is
        // then on.
        setReader(reader);
    }

    /**
     * Parses the current element as a SI_SERVEROBJECT.
     * 
     * @return the ServerObject
     * @throws XmlException in case of parsing errors
     */
    public ServerObject parse() throws XmlException {
        // A null name accepts any start element, so the attributes below are read from whatever
        // element the reader is on.
        requireStartElement((String)null);

        final ServerObject serverObject = new ServerObject();

        // -1 stands for a missing numeric qualification, which makes getQualification fall back to
        // the element name.
        final int qualifValue = getAttrIntValue(TAGS.SO_QUALIF, -1);
        serverObject.setQualification(getQualification(qualifValue, reader.getName()));

        // A role of "hierarchy" or "level" overrides the qualification set above; any other role
        // leaves it unchanged.
        final String role = getAttrValue(TAGS.SO_ROLE);
        if (role != null) {
            if (role.equals("hierarchy")) {
                serverObject.setQualification(ServerObjectQualification.HIERARCHY);
            } else if (role.equals("level")) {
                serverObject.setQualification(ServerObjectQualification.LEVEL);
            }
        }

        serverObject.setId(getAttrValue(TAGS.SO_KEY));
        serverObject.setName(getAttrValue(TAGS.SO_CAPTION).intern());
        // A missing attribute counts as usable; a present one goes through Boolean.valueOf, so
        // only a case-insensitive "true" is usable and "Y" gives false.
        final String strUsable = getAttrValue(TAGS.SO_USABLE);
        if (strUsable != null) {
            serverObject.setUsable(Boolean.valueOf(strUsable));
        } else {
            serverObject.setUsable(true);
        }

        serverObject.setSnapName(parseSnapName());

        serverObject.setHelp(getAttrValue(TAGS.SO_HELP));
        serverObject.setType(toType(getAttrValue(TAGS.SO_TYPE)));
        // Both "true" and "fixed" set the decimal flag in any case, but only an exact "fixed" also
        // marks it fixed: "FIXED" gives decimal true and fixed false.
        final String decimalAttr = getAttrValue(TAGS.SO_DECIMAL);
        serverObject.SetDecimal(parseDecimal(decimalAttr));
        serverObject.setDecimalFixed(decimalAttr != null && decimalAttr.length() > 0 && decimalAttr.equals("fixed"));

        serverObject.setFormat(getAttrValue(TAGS.SO_FORMAT));

        // The source key is set first and replaced below only when a non-empty uuid is present.
        serverObject.setDataSourceObjectID(getAttrValue(TAGS.SO_SRCKEY));
        final String uuid = getAttrValue(TAGS.SO_UUID);
        if (uuid != null && uuid.length() > 0) {
            serverObject.setDataSourceObjectID(uuid);
        }
        serverObject.setDimObjectID(getAttrValue(TAGS.SO_DIMKEY));

        // 'hasLOV' and related attributes
        final String hasLovStr = getAttrValue(TAGS.SO_ISWITHLOV);
        final boolean isAggregation = XmlUtilities
            .getBooleanAttribute(reader, null, TAGS.SO_ISAGGREGATED.getName(), "Y", "N", false);
        final String aggregationFuncName = getAttrValue(TAGS.SO_AGGFUNC);
        boolean hasLov = false;
        boolean hasDelegatedLov = false;
        // The first character sets the base flags (Y lov, N none, H lov, D lov and delegated), and
        // an optional second H or D can only add to them. For example "ND" ends with both flags
        // true and "YX" with hasLov only; characters after the second are ignored.
        if (hasLovStr != null) {
            switch (hasLovStr.charAt(0)) {
                case 'Y' :
                    hasLov = true;
                    hasDelegatedLov = false;
                    break;
                case 'N' :
                    hasLov = false;
                    hasDelegatedLov = false;
                    break;
                case 'H' :
                    hasLov = true;
                    break;
                case 'D' :
                    hasLov = true;
                    hasDelegatedLov = true;
                    break;
                default:
                    break;
            }
            if (hasLovStr.length() > 1) {
                switch (hasLovStr.charAt(1)) {
                    case 'H' :
                        hasLov = true;
                        break;
                    case 'D' :
                        hasLov = true;
                        hasDelegatedLov = true;
                        break;
                    default:
                        // nothing
                        break;
                }
            }
        }
        serverObject.setHasLov(hasLov);
        serverObject.setHasDelegatedLov(hasDelegatedLov);
        serverObject.setIsAggregation(isAggregation);
        serverObject.setAggregationFuncName(aggregationFuncName);

        serverObject
            .setHasIndexAware(XmlUtilities.getBooleanAttribute(reader, null, "HASINDEXAWARE", "Y", "N", false));
        serverObject.setCustomSort(XmlUtilities.getBooleanAttribute(reader, null, TAGS.CUSTOMSORT_ATTR.getName(), "ON",
            "OFF", false));
        serverObject.setDomainSize(getAttrValue(TAGS.DOMAINSIZE_ATTR.getName()));
        serverObject.setPath(getAttrValue(TAGS.SO_PATH_ATTR));
        serverObject.setFullPath(getAttrValue(TAGS.SO_FULLPATH_ATTR));

        // restrictions
        final Integer restrictions = XmlUtilities.getIntOptionalAttribute(reader, (String)null, TAGS.SO_ATTR.getName());
        final int iRestrictions = restrictions == null ? 0 : restrictions.intValue();
        serverObject.setForResult((iRestrictions & 0x1) == 0);
        serverObject.setForFilter((iRestrictions & 0x2) == 0);
        serverObject.setForSort((iRestrictions & 0x4) == 0);

        // geo information
        final String strGeoLevel = getAttrValue(TAGS.SO_GEO_LEVEL);
        final String strGeoProp = getAttrValue(TAGS.SO_GEO_PROP);
        final String strGeoMapping = getAttrValue(TAGS.SO_GEO_MAPPING);
        final String strGeoLink = getAttrValue(TAGS.SO_GEO_LINK);
        // Either a non-empty level or a non-empty property is enough to mark the object as geo.
        if (strGeoLevel != null && strGeoLevel.length() != 0) {
            // set the geo related information to the server object
            serverObject.setGeo(true);
            serverObject.setGeoLevel(strGeoLevel);
        }
        if (strGeoProp != null && strGeoProp.length() != 0) {
            // set the geo related information to the server object
            serverObject.setGeo(true);
            serverObject.setGeoProp(strGeoProp);
            // The link is stored only when the property names latitude or longitude, compared
            // ignoring case; for any other property the link is dropped.
            if (strGeoLink != null && !(strGeoLink.isEmpty())) {
                if (GeoQualification.GEO_LAT.getName().equalsIgnoreCase(strGeoProp)) {
                    serverObject.setGeoLat(strGeoLink);
                } else if (GeoQualification.GEO_LONG.getName().equalsIgnoreCase(strGeoProp)) {
                    serverObject.setGeoLong(strGeoLink);
                }
            }
            if (strGeoMapping != null && strGeoMapping.length() > 0) {
                serverObject.setGeoMapping(strGeoMapping);
            }
        }

        String stateString = getAttrValue(TAGS.SO_STATE);
        parseState(serverObject, stateString);

        return serverObject;
    }

    /**
     * @param serverObject serverObject to be parsed
     * @param stateString state String
     */
    private void parseState(ServerObject serverObject, String stateString) {
        // A null or empty state leaves hidden at its default, and this method only ever sets the
        // flag, never clears it.
        if (stateString != null && stateString.length() > 0) {
            if (stateString.contains(stateHidden)) {
                serverObject.setHidden(true);
            }
        }
    }

    /**
     * parses SI_SERVEROBJECT/SI_DESCRIPTION and updates the given tree node with the custom properties.<br>
     * Stops on the ending element node.
     * 
     * @param node node
     * @throws XmlException in case of parsing errors
     */
    public void parserServerObjectDesc(final TreeNode node) throws XmlException {
        // The name attribute is required. The text is collected from consecutive text events, so
        // the loop ends on the first non-text event, and that event must be the closing
        // description element.
        requireStartElement(TAGS.DESCRIPTION);

        final String name = getReqAttrValue(TAGS.DESCRIPTION_NAME);
        final StringBuilder text = new StringBuilder();
        while (this.reader.next() == XmlEventType.TEXT) {
            text.append(this.reader.getText());
        }

        // For a node that is not an ItemNode the text is still read and discarded, and the end
        // element is still checked.
        if (node instanceof ItemNode) {
            ItemNode itemNode = (ItemNode)node;
            DataSourceElement ds = itemNode.getItem();
            Property p = DatasourceFactory.eINSTANCE.createProperty();
            p.setKey(getPropertyKey(name));
            p.setValue(text.toString());
            ds.getCustomProperties().add(p);
        }

        requireEndElement(TAGS.DESCRIPTION);
    }

    /**
     * Map the name of SI_DESCRIPTION to the corresponding custom property key
     * 
     * @param name name of description
     * @return property key
     */
    private String getPropertyKey(String name) {
        // Matching is exact and case-sensitive, so "LineageDesc" becomes "SI_LINEAGE" while
        // "lineageDesc" is returned as is.
        if (SI_LINEAGE_DESC.equals(name)) {
            return SI_LINEAGE_KEY;
        } else if (SI_MAPPING_DESC.equals(name)) {
            return SI_MAPPING_KEY;
        } else if (SI_TECHNICAL_INFORMATION_DESC.equals(name)) {
            return SI_TECHNICAL_INFORMATION_KEY;
        }

        return name;
    }

    /**
     * Gets the snap name or {@code null}.
     * 
     * @return the snap name or {@code null}.
     */
    private String parseSnapName() {
        // SO_SNAP takes priority; SO_SNAME is read only when SO_SNAP is absent, and the result is
        // null when both are missing.
        String snapName = getAttrValue(TAGS.SO_SNAP);
        if (snapName == null) {
            snapName = getAttrValue(TAGS.SO_SNAME);
        }
        return snapName;
    }

    /**
     * Translates a SI_TYPE value to a DataType.
     * 
     * @param value the serialized value
     * @return the matching DataType
     */
    private DataType toType(final String value) {
        if (value == null) {
            return DataType.DATA_UNKNOWN;
        }

        // Matching ignores case under English rules, so "Text" gives STRING. An unmatched value is
        // logged at error level before becoming DATA_UNKNOWN, while null becomes DATA_UNKNOWN
        // without logging.
        final String lower = value.toLowerCase(Locale.ENGLISH);
        if (lower.equals("string") || lower.equals("text")) {
            return DataType.STRING;
        } else if (lower.equals("number") || lower.equals("numeric")) {
            return DataType.NUMERIC;
        } else if (lower.equals("date") || lower.equals("time")) {
            return DataType.DATE_TIME;
        }

        if (LOGGER.isEnabled(Level.ERROR)) {
            LOGGER.log(Level.ERROR, "Unknown data type \"" + value + "\"");
        }
        return DataType.DATA_UNKNOWN;
    }

    /**
     * Gets the corresponding ServerObjectQualification.
     * 
     * @param value the number value of the qualification
     * @param qualification the string value of the qualification
     * @return the corresponding ServerObjectQualification
     */
    private ServerObjectQualification getQualification(int value, final String qualification) {
        // Only 0, 1, 2 and 7 map directly, and any other number except -1 throws; -1 alone falls
        // through to a lookup by string.
        if (value != -1) {
            switch (value) {
                case 0:
                    return ServerObjectQualification.MEASURE;
                case 1:
                    return ServerObjectQualification.DIMENSION;
                case 2:
                    return ServerObjectQualification.DETAIL;
                case 7:
                    return ServerObjectQualification.CONSTANT;
                default:
                    final String bugMsg = "Unknown qualification: " + value;
                    throw ExceptionBuilder.make(
                        com.torvevia.sdk.core.exception.common.IllegalArgumentException.class, bugMsg);
            }
        }
        // With no number given, the qualification is resolved from the passed string, which parse
        // supplies as the element name.
        return IEEnumLiteral.fromStr(ServerObjectQualification.class, qualification);
    }

    /**
     * Null, and any value other than a case-insensitive "true" or "fixed", gives false.
     */
    private boolean parseDecimal(final String value) {
        if (value == null) {
            return false;
        }
        final String lower = value.toLowerCase(Locale.ENGLISH);
        if (lower.equals("true")) {
            return true;
        } else if (lower.equals("fixed")) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IXmlNameTable prepareNameTable(final XmlReader reader) {
        // Keeps every name the base class adds and appends only the description tag name.
        final IXmlNameTable nameTable = super.prepareNameTable(reader);
        nameTable.add(TAGS.DESCRIPTION.getName());
        return nameTable;
    }

}
