package com.torvevia.mds.olap.remoting;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;
import com.torvevia.mds.olap.xml.XmlTextWriter;

import java.io.InputStream;
import java.util.HashMap;

/**
 * Representing a typical request send to the proxy server. A proxy request has the following
 * information: the request type, the parameters, the session Id, the maximum returned rows.
 */
public class ProxyRequest {
    /**
     * The logger used by this class.
     */
    private static GenericLogger logger = LoggingHelper.getLogger(ProxyRequest.class);

    /** The name of the root node of the Xml request. */
    static final String TAG_REQUEST = "Request";

    /** The name of the session Id property of the Xml request. */
    static final String TAG_SESSIONID = "SessionId";

    /** The name of the max row property of the Xml request. */
    static final String TAG_MAXROWS = "MaxRows";

    /** The name of the rowset property of the Xml request. */
    static final String TAG_ROWSET = "Rowset";

    /** The name of the request type property of the Xml request. */
    static final String TAG_TYPE = "Type";

    /** The name of the Parameters property of the Xml request. */
    static final String TAG_PARAMETERS = "Parameters";

    /** The name of the Parameter property of the Xml request. */
    static final String TAG_PARAMETER = "Parameter";

    /** The name of the Parameter name property of the Xml request. */
    static final String TAG_PARAMETER_NAME = "Name";

    /** The name of the Parameter value property of the Xml request. */
    static final String TAG_PARAMETER_VALUE = "Value";

    /**
     * The request type used in a proxy server environment.
     */
    public enum eRequestType {
        /** The return environment datasources request type */
        EnvironmentDatasources,
        /** The connect request type */
        Connect,
        /** The disconnect request type */
        Disconnect,
        /** The discover request type */
        Discover,
        /** The executeQuery request type */
        ExecuteQuery,
        /** The cancelQuery request type */
        CancelQuery,
        /** The parseQuery request type */
        ParseQuery,
        /** The deleteQuery request type */
        DeleteQuery,
        /** The getNextMembers request type */
        NextMembersQuery,
        /** The getNextCells request type */
        NextCellsQuery
    }

    /** The parameters used by the request. */
    private HashMap<String, String> parameters = new HashMap<String, String>();
    /** The request type. */
    private eRequestType requestType = eRequestType.Discover;
    /** The rowset. */
    private String rowset = "";
    /** The session Id. */
    private String sessionId = "";
    /** The max returned rows. */
    private int maxRows = 0;

    /**
     * This constructor initializes a new instance of the ProxyRequest class.
     * 
     * @param _requestType The request type
     */
    public ProxyRequest(eRequestType _requestType) {
        // Rowset stays "", so ToString omits the Rowset attribute.
        this.requestType = _requestType;
    }

    /**
     * This constructor initializes a new instance of the ProxyRequest class for a given rowset.
     * 
     * @param _rowset The rowset
     * @param _requestType The request type
     */
    public ProxyRequest(String _rowset, eRequestType _requestType) {
        this.requestType = _requestType;
        this.rowset = _rowset;
    }

    /**
     * This method gets the request type.
     * 
     * @return The request type.
     */
    public eRequestType getRequestType() {
        return this.requestType;
    }

    /**
     * This method gets the parameters.
     * 
     * @return The parameters.
     */
    public HashMap<String, String> getParameters() {
        // The live map is returned. Callers add parameters through it, since there is no setter.
        return this.parameters;
    }

    /**
     * This method gets the rowset.
     * 
     * @return The rowset.
     */
    public final String getRowset() {
        return this.rowset;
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
     * This method sets the session Id.
     * 
     * @param _sessionId The session Id.
     */
    public void setSessionId(String _sessionId) {
        this.sessionId = _sessionId;
    }

    /**
     * This method gets the maximum returned rows.
     * 
     * @return The maximum returned rows.
     */
    public int getMaxRows() {
        return this.maxRows;
    }

    /**
     * This method sets the maximum returned rows.
     * 
     * @param _maxRows The maximum returned rows.
     */
    public void setMaxRows(int _maxRows) {
        this.maxRows = _maxRows;
    }

    /**
     * This method converts the ProxyRequest instance into string.
     * 
     * @return The programmatic representation of the instance of the ProxyRequest object.
     * 
     * @throws OlapException occurs when there is an error to convert the instance into the Xml
     *         string.
     */
    public String ToString() throws OlapException {
        XmlTextWriter _writer = XmlTextWriter.CreateXmlTextWriter();
        _writer.addDocument();
        _writer.addStartElement(TAG_REQUEST);
        // The enum constant name is written as is so that Parse can map it back with valueOf;
        // renaming a constant changes the value sent on the wire.
        String requestTypeString = this.requestType.name();
        _writer.addAttribute(TAG_TYPE, requestTypeString);
        // Empty session Id and rowset values are left out instead of being sent as empty
        // attributes.
        if (!StringHelper.StringIsNullOrEmpty(getSessionId())) {
            _writer.addAttribute(TAG_SESSIONID, getSessionId());
        }
        if (!StringHelper.StringIsNullOrEmpty(getRowset())) {
            _writer.addAttribute(TAG_ROWSET, getRowset());
        }
        // MaxRows is written only when positive. Zero or a negative value sends no attribute, and
        // a parsed request then keeps its default of 0. For example, 50 is written as
        // MaxRows="50".
        if (getMaxRows() > 0) {
            _writer.addAttribute(TAG_MAXROWS, String.format("%d", getMaxRows()));
        }
        // An empty map writes no Parameters element at all.
        if (!getParameters().isEmpty()) {
            _writer.addStartElement(TAG_PARAMETERS);

            // HashMap iteration order is unspecified, so parameter order in the Xml can vary
            // between runs. Names are unique because they are map keys.
            for (String parameterName : getParameters().keySet()) {
                _writer.addStartElement(TAG_PARAMETER);
                _writer.addAttribute(TAG_PARAMETER_NAME, parameterName);
                _writer.addAttribute(TAG_PARAMETER_VALUE, getParameters().get(parameterName));
                _writer.addEndElement(TAG_PARAMETER);
            }

            _writer.addEndElement(TAG_PARAMETERS);
        }

        _writer.addEndElement(TAG_REQUEST);
        _writer.endDocument();

        return _writer.getBuffer();
    }

    /**
     * This method parses the Xml representation of an input stream and sets the proxy request
     * instance properties.
     * 
     * @param inputStream The Xml request stream.
     * @throws OlapException occurs when there is an error to parse the input stream.
     */
    public void Parse(InputStream inputStream) throws OlapException {
        try {
            XmlTextReader _parser = XmlTextReader.CreateXmlTextReader(inputStream);

            while (_parser.read()) {
                String nodeName = _parser.getName();
                // The end-of-Request check must come before the name tests, because a closing
                // Request tag has the same name and would otherwise be handled as the root again.
                if (_parser.getNodeType() == XmlTextReader.XmlNodeType.EndElement
                        && nodeName.equalsIgnoreCase(TAG_REQUEST)) {
                    return;
                }

                if (nodeName.equalsIgnoreCase(TAG_REQUEST)) {
                    this.sessionId = _parser.getAttributeValue(TAG_SESSIONID);

                    this.rowset = _parser.getAttributeValue(TAG_ROWSET);

                    String _strMaxRows = _parser.getAttributeValue(TAG_MAXROWS);
                    if (!StringHelper.StringIsNullOrEmpty(_strMaxRows)) {
                        try {
                            // A non-numeric MaxRows is wrapped in OlapException so it passes
                            // through the log-and-rethrow below.
                            this.maxRows = Integer.parseInt(_strMaxRows);
                        } catch (NumberFormatException nfe) {
                            throw new OlapException(nfe);
                        }
                    }

                    String requestTypeStr = _parser.getAttributeValue(TAG_TYPE);
                    // valueOf is case-sensitive and matches only exact constant names. It throws
                    // IllegalArgumentException or NullPointerException, not OlapException, so the
                    // catch below does not log that failure.
                    this.requestType = eRequestType.valueOf(requestTypeStr);
                } else if (nodeName.equalsIgnoreCase(TAG_PARAMETER)) {
                    String paramName = _parser.getAttributeValue(TAG_PARAMETER_NAME);
                    String paramValue = _parser.getAttributeValue(TAG_PARAMETER_VALUE);
                    // A later Parameter with the same name overwrites the earlier value.
                    this.parameters.put(paramName, paramValue);
                }
            }
        } catch (OlapException e) {
            // The error is logged here and the same exception is rethrown unchanged to the caller.
            logger.logError(e);
            throw e;
        }
    }
}
