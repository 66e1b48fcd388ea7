/*
 * Parses an XMLA server response stream into a list of rows, each a property set of the row's
 * child element names and trimmed text. getRows drives a single forward pass of the reader: row
 * elements go to createRow, which consumes up to the matching row end tag, SOAP fault elements go
 * to createError and Warning elements to createWarning, both of which end parsing by throwing
 * XMLAException, and session elements update the connection's session state. Reading stops at the
 * first OlapInfo element or at the end of the stream. Reader failures surface as XMLAException
 * after being logged.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/*
 * <remarks>
 * Some auxiliary methods are defined to process the responses of
 * server in this class. These methods are one that are getRows,
 * createSessionId, createRow, isSessionNode, isWarningNode
 * and isErrorNode.
 * </remarks>
 */
public final class XMLAHelper
{
    /**
     * Shared logger that each parsing method uses to record a failure before rethrowing it.
     */
    private static GenericLogger logger = LoggingHelper.getLogger( XMLAHelper.class );

    private static final String TAG_ROW                 = "row";

    private static final String TAG_XA_SESSION          = "XA:Session";
    private static final String TAG_SESSION             = "Session";
    private static final String TAG_SESSIONID           = "SessionId";
    private static final String TAG_OLAPINFO            = "OlapInfo";
    
    /**
     * Fault element names for the two SOAP envelope prefixes; isErrorNode and the end-of-fault
     * check in createError compare against both, ignoring case.
     */
    public static final String TAG_SOAP_FAULT_XMLA_1_0  = "soap:Fault";
    public static final String TAG_SOAP_FAULT_XMLA_1_1  = "SOAP-ENV:Fault";
    
    private static final String TAG_NODE_ERROR          = "Error";
    private static final String TAG_ERROR_ERRORCODE     = "ErrorCode";
    private static final String TAG_ERROR_CODE          = "code";
    private static final String TAG_ERROR_DESCRIPTION   = "Description";
    private static final String TAG_ERROR_DESC          = "desc";
    private static final String TAG_ERROR_SOURCE        = "Source";
    private static final String TAG_FAULT_ACTOR         = "faultactor";

    private static final String TAG_NODE_WARNING        = "Warning";
    private static final String TAG_WARNING_CODE        = "WarningCode";
    private static final String TAG_WARNING_DESCRIPTION = "Description";
    private static final String TAG_WARNING_SOURCE      = "Source";

    /*
     * <remarks>
     * This function iterate each xml response of the call to the xmla server. it handles this list using the xmla xml
     * schema element types: row, session, warning, error. Composing a row list of IOlapProperties.
     * </remarks>
     *
     * <param name="data">Xml response from the server.</param>
     * <param name="connection">Connection whose session state is updated from the response.</param>
     * <returns>A list of IOlapProperties, one per row.</returns>
     * <exception cref="XMLAException">If is there any error throwing an exception.</exception>
     */
    public static List<IOlapProperties> getRows( InputStream data, XMLAConnection connection) throws XMLAException {

        // Rows are appended in document order; a response with no row elements yields an empty
        // list, not null.
        List<IOlapProperties> rowSet = new ArrayList<IOlapProperties>();

        try {
            XmlTextReader xmlTextReader = XmlTextReader.CreateXmlTextReader( data );

            while ( xmlTextReader.read() ) {
                // Only start tags are dispatched; text, end tags and other node types between rows
                // are skipped.
                if (xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.Element) {
                    continue;
                }

                String nodeName = xmlTextReader.getName();
                // Row names are matched case-sensitively here, unlike the session, error and
                // warning checks, which ignore case.
                if ( nodeName.compareTo( TAG_ROW ) == 0 ) {
                    // createRow advances the shared reader past the whole row, so the next read
                    // resumes after the row's end tag.
                    List<IOlapProperty> fields = createRow( xmlTextReader );
                    IOlapProperties rows = OlapEntityFactory.createOlapProperties( fields );
                    rowSet.add( rows );
                }
                else if (isErrorNode(nodeName) ) {
                    // createError and createWarning never return normally, so one fault or warning
                    // element aborts the whole call and the rows collected so far are discarded.
                    createError(xmlTextReader);
                }  else if (isWarningNode(nodeName) ) {
                    createWarning(xmlTextReader);
                }  else if ( isSessionNode(nodeName) ) {
                    String SessionId = createSessionId(xmlTextReader);
                    // A session element without a SessionId attribute, or with an empty one, is
                    // taken as the server declining sessions, so the connection's state support is
                    // switched to "None".
                    if ( StringHelper.StringIsNullOrEmpty(SessionId) ) {
                        connection.setStateSupport("None");
                        logger.logInfo( "XMLAHelper::getRows() Server answer that it doesn't support Session." );
                    } else {
                        // The id is stored only when the connection asked for sessions and either
                        // holds no id yet or holds a different one; a repeated id leaves the
                        // connection unchanged and logs nothing.
                        if( connection.getStateSupport() == XMLAConnection.STATE_SUPPORT.Sessions && (StringHelper.StringIsNullOrEmpty(connection.getSessionId()) || connection.getSessionId().compareTo(SessionId) != 0 ) ) {
                            connection.setSessionId(SessionId);
                            logger.logInfo( String.format("XMLAHelper::getRows() Server support Session. SessionId=%s.\n", SessionId) );
                        }
                    }
                } else if (nodeName.compareTo(TAG_OLAPINFO) == 0) {
                    // The rest of the response after OlapInfo is not needed.
                    break;
                }
            }
        } catch ( XMLAException xa ) {
            // XMLAException has to be caught before OlapException, its superclass, so it is logged
            // and rethrown unchanged instead of being wrapped a second time.
            logger.logError(xa);
            throw xa;
        } catch ( OlapException ca ) {
            logger.logError(ca);
            throw new XMLAException(ca);
        }

        return rowSet;
    }

    private static String createSessionId( XmlTextReader xmlTextReader )
        throws XMLAException
    {
        try {
            // Reads the SessionId attribute of the current session element without moving the
            // reader.
            return  xmlTextReader.getAttributeValue( TAG_SESSIONID );
        } catch ( OlapException ce ) {
            logger.logError(ce);
            throw new XMLAException( ce );
        }
    }

    /**
     * Collects the leaf elements of one row as name/value properties; it is called with the reader
     * on the row start tag and returns once the row end tag is read.
     */
    private static List<IOlapProperty> createRow( XmlTextReader xmlTextReader ) throws XMLAException {
        List<IOlapProperty> row = new ArrayList<IOlapProperty>();
        // currentTag holds the name of the open child element; it is reset to "" after each
        // property, so the row's own end tag adds nothing.
        String currentTag = "";
        boolean done = false;
        StringBuilder sb = new StringBuilder();

        try {
            while( xmlTextReader.read()  ) {
                XmlTextReader.XmlNodeType eventType = xmlTextReader.getNodeType();
                if (eventType == XmlTextReader.XmlNodeType.Element ) {
                    // The row tag itself is never used as a property name, so text placed directly
                    // inside the row gets no name of its own.
                    if( ! xmlTextReader.getName().equals(TAG_ROW) ) {
                        currentTag = xmlTextReader.getName();
                    }
                } else if (eventType == XmlTextReader.XmlNodeType.Text ) {
                    // Text and entity reference pieces are concatenated, so a value split around
                    // an entity such as &amp; is rebuilt as one string.
                    String text = xmlTextReader.readText();
                    sb.append( text );
                } else if (eventType == XmlTextReader.XmlNodeType.EntityReference ) {
                    String text = xmlTextReader.readText();
                    sb.append( text );
                } else if (eventType == XmlTextReader.XmlNodeType.EndElement ) {
                    // Example: <row><CUBE_NAME> Sales </CUBE_NAME></row> yields one property
                    // CUBE_NAME with value "Sales"; the row end tag then finds currentTag empty
                    // and only sets done.
                    if ( currentTag.length() != 0 ) {
                        String text = sb.toString().trim();
                        sb.setLength(0);
                        IOlapProperty olapProperty = OlapEntityFactory.createOlapProperty( currentTag, text );
                        row.add(olapProperty);
                        currentTag = "";
                    }
                    if (xmlTextReader.getName().equals(TAG_ROW)) {
                        done = true;
                    }
                }
                if (done) {
                    break;
                }
            }

        } catch ( OlapException ce ) {
            logger.logError(ce);
            throw new XMLAException( ce );
        }

        return row;
    }

    // to take care of session element of the xmla server response
    public static boolean isSessionNode(String nodeName) {
        // Matches "XA:Session" or a bare "Session", ignoring case.
        return (nodeName.compareToIgnoreCase(TAG_XA_SESSION) == 0
            || nodeName.compareToIgnoreCase(TAG_SESSION) == 0)? true: false;
    }

    // to take care of Error element of the xmla server response
    public static boolean isErrorNode(String nodeName) {
        return (nodeName.compareToIgnoreCase(TAG_SOAP_FAULT_XMLA_1_0) == 0
          || nodeName.compareToIgnoreCase(TAG_SOAP_FAULT_XMLA_1_1) == 0)? true: false;
    }

    // to take care of warning element of the xmla server response
    public static boolean isWarningNode(String nodeName) {
        return (nodeName.compareToIgnoreCase(TAG_NODE_WARNING) == 0 )? true: false;
    }

    // Reads a soap fault element of the xmla server response and throws it as an XMLAException.
    // The error details come from the attributes of the Error node (ErrorCode, Description, Source),
    // or from the code/desc nodes; faultactor is used as source when no source is given.
    public static void createError(XmlTextReader xmlTextReader) throws XMLAException
    {
        // All four parts start empty, so a fault with no code, description or source still yields
        // an exception.
        String errorCode = "";
        String description = "";
        String source = "";
        String faultActor = "";
        
        try
        {
            // The reader moves forward from the fault start tag until it finds an Error element,
            // whose ErrorCode, Description and Source attributes are taken and end the scan, or
            // until the fault end tag; code, desc and faultactor elements met on the way fill the
            // parts from their text.
            while ( xmlTextReader.read() )
            {
                String nodeName = xmlTextReader.getName();
                XmlTextReader.XmlNodeType nodeType = xmlTextReader.getNodeType();

                if ( nodeName != null ) {
                  if ( nodeType == XmlTextReader.XmlNodeType.Element || nodeType == XmlTextReader.XmlNodeType.Text) {
                      if ( StringHelper.StringIsNullOrEmpty(nodeName) == false ) {
                          if ( nodeName.compareToIgnoreCase(TAG_FAULT_ACTOR) == 0 ) {
                              faultActor = xmlTextReader.readString();
                          } else if ( nodeName.compareToIgnoreCase(TAG_NODE_ERROR) == 0 ) {
                              // If the attribute lookup gives null, the parse check below turns
                              // the code into "0", because Long.parseLong rejects null with
                              // NumberFormatException.
                              errorCode   = xmlTextReader.getAttributeValue( TAG_ERROR_ERRORCODE );
                              description = xmlTextReader.getAttributeValue( TAG_ERROR_DESCRIPTION );
                              source    = xmlTextReader.getAttributeValue( TAG_ERROR_SOURCE );
                              break;
                          } else if ( nodeName.compareToIgnoreCase(TAG_ERROR_CODE) == 0 ) {
                              errorCode  = xmlTextReader.readString();
                          } else if ( nodeName.compareToIgnoreCase(TAG_ERROR_DESC) == 0 ) {
                              description    = xmlTextReader.readString();
                          }
                      }
                  } else if ( nodeType == XmlTextReader.XmlNodeType.EndElement ) {
                      if ( StringHelper.StringIsNullOrEmpty(nodeName) == false &&
                              ( nodeName.compareToIgnoreCase(TAG_SOAP_FAULT_XMLA_1_0) == 0 || nodeName.compareToIgnoreCase(TAG_SOAP_FAULT_XMLA_1_1) == 0 ) ) {
                          break;
                      }
                  }
                }
            }
        }
        catch ( OlapException ce )
        {
            logger.logError(ce);
            throw new XMLAException( ce );
        }
        
        try
        {
            // Any code that is not a plain decimal long, including "" and hexadecimal text with a
            // 0x prefix, is replaced by "0", which XMLAException then leaves out of its message.
            Long.parseLong( errorCode );
        }
        catch ( java.lang.NumberFormatException nfe )
        {
            errorCode = "0";
        }
        
        // faultactor is only a fallback: a source taken from the Error attributes wins.
        if ( StringHelper.StringIsNullOrEmpty( source ) && !StringHelper.StringIsNullOrEmpty( faultActor ) ) {
        	source = faultActor;
        }
        
        // Always thrown; createError has no normal return, which is how getRows stops parsing at a
        // fault.
        throw new XMLAException( errorCode, description, source );
    }

    // to take care of warning node element of the xmla server response
    // the warning attributes are (WarningCode, Description, Source)
    public static void createWarning(XmlTextReader xmlTextReader) throws XMLAException
    {
        String warningCode = "";
        String description = "";
        String source = "";
        
        try
        {
            // Attributes are read from the Warning element itself and its children are not read;
            // without attributes all three parts stay empty.
            if ( xmlTextReader.hasAttributes() )
            {
                warningCode = xmlTextReader.getAttributeValue(TAG_WARNING_CODE);
                description = xmlTextReader.getAttributeValue(TAG_WARNING_DESCRIPTION);
                source = xmlTextReader.getAttributeValue(TAG_WARNING_SOURCE);
            }
        }
        catch (OlapException xre)
        {
            logger.logError( xre );
            throw new XMLAException( xre );
        }
        
        try
        {
            // A numeric code goes to the long constructor, so 4096 is shown as "0x1000"; otherwise
            // the text code is used as is, and an empty code leaves no ErrorCode line.
            long _warningCode  = Long.parseLong(warningCode);
            // Thrown inside the try, but XMLAException is not a NumberFormatException, so it
            // passes the catch; a warning therefore ends parsing just as an error does.
            throw new XMLAException( _warningCode, description, source );
        }
        catch (java.lang.NumberFormatException nfe)
        {
            throw new XMLAException( warningCode, description, source );
        }
    }
}
