package com.torvevia.mds.olap.remoting;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Representing a typical response from the proxy server. A Proxy Response has a session Id, an
 * optional ping information and a list of proxy row.
 */
public class ProxyResponse {
    /**
     * The logger used by this class.
     */
    private static GenericLogger logger = LoggingHelper.getLogger(ProxyResponse.class);

    /** The name of the root node of the Xml response. */
    private static final String TAG_RESPONSE = "Response";

    /** The name of the session Id property of the Xml response. */
    private static final String TAG_SESSIONID = "SessionId";

    /** The name of the ping information property of the Xml response. */
    private static final String TAG_PINGINFORMATION = "PingInformation";

    /** The name of the Error property of the Xml response. */
    private static final String TAG_ERROR = "Error";

    /** Xml property names. */
    private static final String TAG_OLAPENTITY = "OlapEntity";
    /** Xml property names. */
    private static final String TAG_OLAPENTITY_NAME = "Name";
    /** Xml property names. */
    private static final String TAG_OLAPENTITY_CAPTION = "Caption";
    /** Xml property names. */
    private static final String TAG_OLAPENTITY_DESCRIPTION = "Description";
    /** Xml property names. */
    private static final String TAG_OLAPENTITY_UNIQUE_NAME = "UniqueName";
    /** Xml property names. */
    private static final String TAG_OLAPENTITY_UUID = "Uuid";
    /** Xml property names. */
    private static final String TAG_PROPERTY = "Property";
    /** Xml property names. */
    private static final String TAG_PROPERTY_NAME = "Name";
    /** Xml property names. */
    private static final String TAG_PROPERTY_VALUE = "Value";
    /** Xml property names. */
    private static final String TAG_MEMBER = "Member";
    /** Xml property names. */
    private static final String TAG_CELL = "Cell";

    /** The proxy pinginformation. */
    private String pingInformation = "";

    /** The session Id. */
    private String sessionId = "";

    /** The error. */
    private String exception = "";

    /** The rowset. */
    private List<ProxyRow> rowset = new ArrayList<ProxyRow>();

    /**
     * Initializes a new instance of the ProxyResponse class. This action may be followed by parsing
     * the input stream of a Xml response from a proxy server.
     */
    public ProxyResponse() {
    }

    /**
     * This method gets the pinginformation.
     * 
     * @return The pinginformation.
     */
    public final String getPingInformation() {
        return this.pingInformation;
    }

    /**
     * This method gets the session Id.
     * 
     * @return The session Id.
     */
    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * This method gets the error.
     * 
     * @return The error.
     */
    public final String getException() {
        return this.exception;
    }

    /**
     * This method checks if there is an exception or not.
     * 
     * @return True if there is an exception, false otherwise.
     */
    public boolean hasError() {
        // A null or empty error text means no error.
        return !StringHelper.StringIsNullOrEmpty(this.exception);
    }

    /**
     * This method gets the rowset.
     * 
     * @return The rowset.
     */
    public List<ProxyRow> getRowSet() {
        // The live list is returned, so changes by the caller affect this response.
        return this.rowset;
    }

    /**
     * This method parses the Xml representation of an input stream and sets the proxy response
     * instance properties.
     * 
     * @param inputStream The Xml response stream.
     * @return A proxy response.
     * @throws OlapException occurs when 1- There is an error to parse the input stream. 2- There is
     *         a non integer value in OlapEntity Uuid Xml tag.
     */
    public static final ProxyResponse Parse(InputStream inputStream) throws OlapException {
        try {
            XmlTextReader _parser = XmlTextReader.CreateXmlTextReader(inputStream);
            ProxyResponse response = new ProxyResponse();

            while (_parser.read()) {
                String nodeName = _parser.getName();

                // Parsing stops at the closing Response tag. Anything after it in the stream is
                // not read.
                if (_parser.getNodeType() == XmlTextReader.XmlNodeType.EndElement
                        && nodeName.equalsIgnoreCase(TAG_RESPONSE)) {
                    return response;
                }

                // Text and non-Response end nodes are skipped so that only start tags reach the
                // branches below.
                if (_parser.getNodeType() != XmlTextReader.XmlNodeType.Element) {
                    continue;
                }

                if (nodeName.equalsIgnoreCase(TAG_RESPONSE)) {
                    response.sessionId = _parser.getAttributeValue(TAG_SESSIONID);
                } else if (nodeName.equalsIgnoreCase(TAG_PINGINFORMATION)) {
                    // readString takes the element's content, so ping information and errors come
                    // from the element body, not from attributes.
                    response.pingInformation = _parser.readString();
                } else if (nodeName.equalsIgnoreCase(TAG_OLAPENTITY)) {
                    // Rows are appended in document order, and entity, Member and Cell rows share
                    // one list.
                    response.rowset.add(ParseOlapEntity(_parser));
                } else if (nodeName.equalsIgnoreCase(TAG_ERROR)) {
                    response.exception = _parser.readString();
                } else if (nodeName.equalsIgnoreCase(TAG_MEMBER)) {
                    response.rowset.add(ParseMember(_parser));
                } else if (nodeName.equalsIgnoreCase(TAG_CELL)) {
                    response.rowset.add(ParseCell(_parser));
                }
            }
            // This is reached only when the stream ends without a closing Response tag; the rows
            // gathered so far are returned.
            return response;
        } catch (OlapException e) {
            logger.logError(e);
            throw e;
        }
    }

    /**
     * Parses an OLAP entity response.
     * 
     * @param _parser The xml text reader.
     * @return A proxy row containing the parsed OLAP entity.
     * @throws OlapException occurs when there is a non integer value in the OlapEntity Uuid Xml
     *         tag.
     */
    private static ProxyRow ParseOlapEntity(XmlTextReader _parser) throws OlapException {
        try {
            ProxyRow row = new ProxyRow();

            row.setName(_parser.getAttributeValue(TAG_OLAPENTITY_NAME));
            row.setCaption(_parser.getAttributeValue(TAG_OLAPENTITY_CAPTION));
            row.setDescription(_parser.getAttributeValue(TAG_OLAPENTITY_DESCRIPTION));
            row.setUniqueName(_parser.getAttributeValue(TAG_OLAPENTITY_UNIQUE_NAME));
            // Long.parseLong throws NumberFormatException for a missing or non-numeric Uuid. The
            // catch below turns it into OlapException, so a Uuid of "abc" fails the whole
            // response.
            long uuid = Long.parseLong(_parser.getAttributeValue(TAG_OLAPENTITY_UUID));
            row.setUuid(uuid);

            while (_parser.read()) {
                String nodeName = _parser.getName();

                // An entity ends at its own closing tag. Rows read after that belong to the outer
                // loop again.
                if (_parser.getNodeType() == XmlTextReader.XmlNodeType.EndElement
                        && nodeName.equalsIgnoreCase(TAG_OLAPENTITY)) {
                    return row;
                }

                // Only Property start tags inside an entity are used; any other nested element is
                // ignored.
                if (_parser.getNodeType() != XmlTextReader.XmlNodeType.Element
                        || !nodeName.equalsIgnoreCase(TAG_PROPERTY)) {
                    continue;
                }

                String propertyName = _parser.getAttributeValue(TAG_PROPERTY_NAME);
                String propertyValue = _parser.getAttributeValue(TAG_PROPERTY_VALUE);

                // Properties are added in document order. Repeated names are kept as separate
                // entries.
                row.getProperties()
                        .getProperties()
                        .add(OlapEntityFactory.createOlapProperty(propertyName, propertyValue));

            }

            return row;
        } catch (NumberFormatException e) {
            logger.logError(e);
            throw new OlapException(e);
        }
    }

    /**
     * Parses a Cell response.
     * 
     * @param _parser The xml reader.
     * @return A proxy row.
     * @throws OlapException occurs when the Cell content cannot be read.
     */
    private static ProxyRow ParseCell(XmlTextReader _parser) throws OlapException {
        try {
            ProxyRow row = new ProxyRow();
            // The fixed name "Cell" marks this row's kind. Its content is kept as Xml text for the
            // caller to interpret.
            row.setName("Cell");
            row.setXml(_parser.readString());

            return row;
        } catch (NumberFormatException e) {
            logger.logError(e);
            throw new OlapException(e);
        }
    }

    /**
     * Parses a Member response.
     * 
     * @param _parser The xml reader.
     * @return A proxy row.
     * @throws OlapException occurs when the Member content cannot be read.
     */
    private static ProxyRow ParseMember(XmlTextReader _parser) throws OlapException {
        try {
            ProxyRow row = new ProxyRow();
            // The fixed name "Member" marks this row's kind. Uuid and the other descriptive fields
            // keep their defaults.
            row.setName("Member");
            row.setXml(_parser.readString());

            return row;
        } catch (NumberFormatException e) {
            logger.logError(e);
            throw new OlapException(e);
        }
    }
}
