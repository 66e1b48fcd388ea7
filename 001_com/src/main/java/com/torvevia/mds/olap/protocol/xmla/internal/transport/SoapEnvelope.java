/*
 * Builds the XMLA SOAP request text for one call on an XMLAConnection. The static
 * createSoapEnvelope constructs an instance. Its constructor first adjusts the caller's properties
 * from the connection specification, then writes the whole envelope into an XmlTextWriter and
 * keeps the result for toString. The envelope holds a Header, with session and optional security
 * elements, and a Body chosen by request type: Discover, Execute (also used for EndSession) or a
 * Cancel command. The connection is shared state: its session id decides between the BeginSession,
 * Session and EndSession headers, and a session GUID is stored on it when needed and reused as the
 * id of the custom data and single sign-on tokens. Any OlapException raised while writing is
 * logged and rethrown as XMLAException.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAConnection;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAException;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAExecuteProperties;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAProperties;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLARestrictions;
import com.torvevia.mds.olap.xml.XmlTextWriter;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * This class creates and returns the Soap Envelope as a string.
 *
 * The Soap Envelope is built in memory in an XmlTextWriter and retrieved from it.
 *
 * It contains two main part : the Soap Header, the Soap Body.
 * The Soap Header is written via calls to the createSoapEnvHeader() method.
 * The Soap Body is written via calls to the createSoapEnvBody() method.
 *
 */

public class SoapEnvelope
{

    /**
     * Created fresh in createSoapEnvEnvelope; every header and body helper appends to it, so they
     * can only run after that point and in document order.
     */
    private XmlTextWriter xmlTextWriter;
    private static GenericLogger logger = LoggingHelper.getLogger( SoapEnvelope.class );

    /**
     * Connection the envelope is built for; it is read for session id, locale, timeout and
     * connection specification, and written to when a session GUID is generated.
     */
    private XMLAConnection connection;
    /**********************
    Main Methods
    **********************/

    protected SoapEnvelope( XMLAConnection in_connection, XMLAConnection.REQUEST_TYPE in_requestType, String in_requestBody,
            XMLARestrictions in_restrictions, XMLAProperties in_properties ) throws XMLAException
    {
        connection = in_connection;

        // Properties are adjusted before anything is written because the body calls
        // in_properties.writeXML, which emits whatever values the object holds at that moment; the
        // caller's object itself is changed through its setters.
        updateProperties( in_requestType, in_requestBody, in_properties );

        // Everything after this point works on the connection and properties as updated above.
        createSoapEnvEnvelope( in_requestType, in_requestBody, in_restrictions, in_properties );
    }

    /**
     * Stays an empty string until createSoapEnvEnvelope finishes, and is then the text returned by
     * toString.
     */
    private String soapEnvelopeBody = new String(); // Will hold the actual Soap Envelope

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return soapEnvelopeBody;
    }

    /**
     * One new instance per request, so each call gets its own writer and a freshly built envelope
     * string; the instance itself is discarded after toString.
     */
    public static String createSoapEnvelope( XMLAConnection in_connection, XMLAConnection.REQUEST_TYPE in_requestType, String in_requestBody,
            XMLARestrictions in_restrictions, XMLAProperties in_properties ) throws XMLAException
    {
        return new SoapEnvelope( in_connection, in_requestType, in_requestBody, in_restrictions, in_properties ).toString();
    }

    private void createSoapEnvEnvelope( XMLAConnection.REQUEST_TYPE in_requestType, String in_requestBody, XMLARestrictions in_restrictions,
            XMLAProperties in_properties ) throws XMLAException
    {
        try
        {
            // A new writer per envelope means no text from an earlier request can leak into this
            // one.
            xmlTextWriter = XmlTextWriter.CreateXmlTextWriter();

            xmlTextWriter.addDocument();

            xmlTextWriter.addStartElement( "SOAP-ENV:Envelope" );
            // The encoding style and the envelope and XML Schema prefixes are declared once on the
            // root, so every nested element can use them.
            xmlTextWriter.addAttribute( "SOAP-ENV:encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/" );
            xmlTextWriter.addAttribute( "xmlns:SOAP-ENV", "http://schemas.xmlsoap.org/soap/envelope/" );
            xmlTextWriter.addAttribute( "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance" );
            xmlTextWriter.addAttribute( "xmlns:xsd", "http://www.w3.org/2001/XMLSchema" );

            // Header must be written before Body, not only because the writer appends in call
            // order but because the header step may set CustomData on in_properties, which the
            // Discover or Execute body then writes out.
            createSoapEnvHeader( in_requestType, in_properties );
            createSoapEnvBody( in_requestType, in_requestBody, in_restrictions, in_properties );

            xmlTextWriter.addEndElement( "SOAP-ENV:Envelope" );

            xmlTextWriter.endDocument();

            // The buffer is read only after endDocument, so it holds the complete, closed
            // document.
            soapEnvelopeBody = xmlTextWriter.getBuffer();

            // The session id is logged only when debug logging is on and the connection supports
            // sessions.
            if ( connection.isSessionSupported() && logger.isDebug() )
            {
                logger.logDebug( "SessionId=" + connection.getSessionId() );
            }

        } catch ( OlapException e )
        {
            logger.logError( e );
            // The failure is logged here and wrapped, so callers only ever see XMLAException from
            // construction.
            throw new XMLAException( e );
        }

    }

    /**
     * Update properties according to the connection specification
     *
     * @param in_requestType
     * @param in_requestBody ignored
     * @param in_properties
     */
    private void updateProperties( XMLAConnection.REQUEST_TYPE in_requestType, String in_requestBody, XMLAProperties in_properties )
    {
        // Null properties are left as they are. Every request type except CancelQuery gets locale
        // and timeout from the connection, and Discover additionally gets a row range.
        if ( in_properties != null )
        {
            if ( in_requestType != XMLAConnection.REQUEST_TYPE.CancelQuery )
            {
                // The Execute branch changes nothing, so Execute properties only receive the
                // locale and timeout set below.
                if ( in_requestType == XMLAConnection.REQUEST_TYPE.Execute )
                {
                    // FIXME Point to put the overrides, properties specified by user should NOT be overrided,
                    // what we should do is apply the connection specification to the properties if fields are not specified by the user...

                } else if ( in_requestType == XMLAConnection.REQUEST_TYPE.Discover )
                {
                    TARGET_PROVIDER tp = connection.getConnectionSpecification().getTARGET_PROVIDER();
                    // For these three providers both range bounds are forced to -1, whatever the
                    // connection specification says.
                    if ( tp == TARGET_PROVIDER.BPC10_SSAS || tp == TARGET_PROVIDER.BPCM10 || tp == TARGET_PROVIDER.BSM10 )
                    {
                        // BPC Hack
                        in_properties.setBeginRange( -1 );
                        in_properties.setEndRange( -1 );
                    } else
                    {
                        // Every other provider takes the begin and end range straight from the
                        // connection specification.
                        in_properties.setBeginRange( connection.getConnectionSpecification().getBeginRange() );
                        in_properties.setEndRange( connection.getConnectionSpecification().getEndRange() );
                    }
                }

                // This overwrites any locale and timeout the caller had already placed on the
                // properties.
                in_properties.setLocaleIdentifier( connection.getLocaleIdentifier() );
                in_properties.setTimeout( connection.getConnectionSpecification().getTimeout() );
            }
        }
    }

    /********************
     * The Soap Header is composed of two elements, session & security
     ********************/

    private void createSoapEnvHeader( XMLAConnection.REQUEST_TYPE in_requestType, XMLAProperties in_properties ) throws OlapException
    {

        // Session element first, then Security, both inside one Header element; the Header is
        // written even when neither adds anything.
        xmlTextWriter.addStartElement( "SOAP-ENV:Header" );
        createSoapEnvHeaderSession( in_requestType, in_properties );
        createSoapEnvHeaderSecurity();
        xmlTextWriter.addEndElement( "SOAP-ENV:Header" );

    }

    private void createSoapEnvHeaderSession( XMLAConnection.REQUEST_TYPE in_requestType, XMLAProperties in_properties ) throws OlapException
    {

        // Without session support no session element is written at all.
        if ( connection.isSessionSupported() )
        {
            // When there is no session id yet (null or empty), BeginSession is sent whatever the
            // request type, so even an EndSession request made without an id gets BeginSession.
            if ( connection.getSessionId() == null || connection.getSessionId().length() == 0 )
            {
                xmlTextWriter.addStartElement( "BeginSession" );
                xmlTextWriter.addAttribute( "xmlns", "urn:schemas-microsoft-com:xml-analysis" );
                xmlTextWriter.addAttribute( "type", "int" );
                xmlTextWriter.addAttribute( "mustUnderstand", "1" );
                xmlTextWriter.addEndElement( "BeginSession" );
            } else
            {// Session already exist
                // With an existing id, EndSession closes that session and every other request type
                // reuses it through a Session element; both carry the id as the SessionId
                // attribute and mustUnderstand set to 1.
                if ( in_requestType == XMLAConnection.REQUEST_TYPE.EndSession )
                {
                    xmlTextWriter.addStartElement( "EndSession" );
                    xmlTextWriter.addAttribute( "xmlns", "urn:schemas-microsoft-com:xml-analysis" );
                    xmlTextWriter.addAttribute( "type", "int" );
                    xmlTextWriter.addAttribute( "mustUnderstand", "1" );
                    xmlTextWriter.addAttribute( "SessionId", connection.getSessionId() );
                    xmlTextWriter.addEndElement( "EndSession" );
                } else
                {
                    xmlTextWriter.addStartElement( "Session" );
                    xmlTextWriter.addAttribute( "xmlns", "urn:schemas-microsoft-com:xml-analysis" );
                    xmlTextWriter.addAttribute( "mustUnderstand", "1" );
                    xmlTextWriter.addAttribute( "SessionId", connection.getSessionId() );
                    xmlTextWriter.addEndElement( "Session" );

                }
            }
        }

        // Financial Cubes specific need
        //FIXME Is it OK to generate a Session Guid everytime we need it ?
        // If we create two different connections, should be same ?
        if ( connection.isGuidSessionNeeded() && in_properties != null )
        {
            // Nothing here runs when in_properties is null. The GUID is created only once and kept
            // on the connection, so later envelopes on the same connection reuse it as the token
            // id.
            if ( connection.getSessionGuid() == null )
            {
                connection.setSessionGuid( UUID.randomUUID().toString() );
            }

            // Only BFC10_SSAS gets the base64 custom data, set as a property that
            // createSoapEnvBody writes out later.
            if ( connection.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BFC10_SSAS )
            {
                String customData = this.getBase64CustomData();
                in_properties.setCustomData( customData );

                logger.logInfo( "FinancialCubes, inserting CustomData field into discover properties to authenticate." );
            }
        }

    }

    /**
     * For user credentials or Single Sign on tokens.
     * Creates the Security Soap Header depending on the providers needs.
     * @throws OlapException
     */
    private void createSoapEnvHeaderSecurity() throws OlapException
    {

        // Only ESSBASE9, BPCM10 and BPC10_SSAS get a Security element; for other providers the
        // header holds only the session part.
        if ( isSecuritySoapHeaderNeeded() )
        {

            // Any authentication mode other than Credentials or SSO keeps empty user and password,
            // but the UsernameToken is still written.
            String user = "";
            String password = "";

            if ( connection.getConnectionSpecification().getAuthenticationMode() == AUTHENTICATION_MODE.Credentials )
            {
                user = connection.getConnectionSpecification().getUserName();
                password = connection.getConnectionSpecification().getPassword();
            } else if ( connection.getConnectionSpecification().getAuthenticationMode() == AUTHENTICATION_MODE.SSO )
            {
                // In SSO mode the Username slot carries a fixed identifier string and the Password
                // slot carries the base64 SSO token built below.
                user = "http://schemas.torvevia.com/2008/10/06/id/security"; // identifier for sso mode
                password = createSoapEnvHeaderSecuritySingleSignOnPassword();
            }

            xmlTextWriter.addStartElement( "Security" );
            xmlTextWriter.addAttribute( "xmlns", "http://schemas.xmlsoap.org/ws/2002/04/secext" );
            xmlTextWriter.addStartElement( "UsernameToken" );
            xmlTextWriter.addElement( "Username", user );
            xmlTextWriter.addElement( "Password", password );
            xmlTextWriter.addEndElement( "UsernameToken" );
            xmlTextWriter.addEndElement( "Security" );
        }

    }

    /**
     * Builds an XML token from the session GUID and the CMS session's user name, CUID and
     * serialized session, then base64-encodes its UTF-8 bytes. The serialized session is only
     * &-escaped here, whereas getCustomDataForSingleSignOn wraps it in CDATA.
     */
    private String createSoapEnvHeaderSecuritySingleSignOnPassword() throws XMLAException
    {

        try
        {

            StringBuilder sb = new StringBuilder();
            sb.append( "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" );
            sb.append( "<security xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" );
            sb.append( " xmlns=\"http://xml.sap.com/2010/09/01/epm/xmla/customdata\"\n" );
            sb.append( " xsi:type=\"boeSsoToken\"\n" );
            sb.append( " id=\"" ).append( connection.getSessionGuid() ).append( "\" >\n" );
            sb.append( "<sapPassport></sapPassport>\n" );
            sb.append( " <uid>" ).append( connection.getCmsSession().getUserName() ).append( "</uid>\n" );
            sb.append( " <usercuid>" ).append( connection.getCmsSession().getUserCUID() ).append( "</usercuid>\n" );
            sb.append( " <boesession>" ).append( fixCmsSerializedSession( connection.getCmsSession().getSerializedSession() ) )
                    .append( "</boesession>\n" );
            sb.append( "</security>\n" );

            // Base64 turns the whole XML token into plain text, so it can sit inside the Password
            // element without its markup being parsed.
            return Base64Encoder.encode( sb.toString().getBytes( "UTF-8" ) );//FIXME "UTF-8" may not be the correct encoding scheme, maybe getEncoding() method could be more adequate.

        } catch ( OlapException e )
        {
            // A failure reading the CMS session is logged and rethrown as XMLAException.
            logger.logError( e );
            throw new XMLAException( e );
        } catch ( UnsupportedEncodingException e )
        {
            // UTF-8 is always available in the Java platform, but the checked exception must still
            // be handled; it is wrapped the same way.
            logger.logError( e );
            throw new XMLAException( e );
        }
    }

    /**
     * Only "&" is escaped, as "&amp;", so "a&b" becomes "a&amp;b". Any other XML-special
     * characters pass through unchanged. A null argument throws NullPointerException.
     */
    static String fixCmsSerializedSession( String in_serializedSession )
    {
        String out_serializedSession = in_serializedSession;
        out_serializedSession = out_serializedSession.replaceAll( "&", "&amp;" );
        return out_serializedSession;
    }

    /**********************
     The Soap Body is composed of one element, depending on the operation to perform.
     One fo the following : Discover, Execute, BeginSession (when creating the session in createSoapEnvHeaderSession(),CancelQuery
     The string written at this moment could be found via the requestType (but one doubt : should it be "CancelQuery") parameter.
     **********************/

    private void createSoapEnvBody( XMLAConnection.REQUEST_TYPE in_requestType, String in_requestBody, XMLARestrictions in_restrictions,
            XMLAProperties in_properties ) throws OlapException
    {
        // The Body is always opened and closed, so a request type without a case below yields an
        // empty Body.
        xmlTextWriter.addStartElement( "SOAP-ENV:Body" );

        switch ( in_requestType )
        {
            case Discover:
                this.createSoapEnvBodyDiscover( in_requestBody, in_restrictions, in_properties );
                break;
            case Execute:
            // EndSession shares the Execute body, so its in_requestBody is sent as the command
            // Statement, while the header carries the EndSession element.
            case EndSession:
                this.createSoapEnvBodyExecute( in_requestBody, in_properties );
                break;
            case CancelQuery:
                this.createSoapEnvBodyCancelQuery();
                break;
            default:
                // FIXME : what happens by default??
                // i think BeginSession is already handled in createSoapEnvHeaderSession().
                break;
        }
        xmlTextWriter.addEndElement( "SOAP-ENV:Body" );
    }

    private void createSoapEnvBodyDiscover( String in_requestBody, XMLARestrictions in_restrictions, XMLAProperties in_properties )
            throws OlapException
    {

        xmlTextWriter.addStartElement( "Discover" );
        xmlTextWriter.addAttribute( "xmlns", "urn:schemas-microsoft-com:xml-analysis" );

        // Writing RequestType field content
        xmlTextWriter.addElement( "RequestType", in_requestBody );

        // Restrictions and Properties
        if ( in_restrictions != null )
        {
            // Restrictions are written before properties inside Discover; each object writes its
            // own XML into the shared writer, and either one is simply left out when null.
            in_restrictions.writeXML( xmlTextWriter );
        }

        if ( in_properties != null )
        {
            in_properties.writeXML( xmlTextWriter );
        }

        xmlTextWriter.addEndElement( "Discover" );

    }

    private void createSoapEnvBodyExecute( String in_requestBody, XMLAProperties in_properties ) throws OlapException
    {

        xmlTextWriter.addStartElement( "Execute" );
        xmlTextWriter.addAttribute( "xmlns", "urn:schemas-microsoft-com:xml-analysis" );
        xmlTextWriter.addStartElement( "Command" );
        xmlTextWriter.addElement( "Statement", in_requestBody );
        xmlTextWriter.addEndElement( "Command" );

        // Caller properties, possibly holding CustomData set in the header step, are written as
        // they are.
        if ( in_properties != null )
        {
            in_properties.writeXML( xmlTextWriter );
        } else
        {
            // Without caller properties a default set is written instead: empty axis format,
            // content and format, plus the connection locale.
            XMLAExecuteProperties properties = new XMLAExecuteProperties();
            properties.setAxisFormat( "" );
            properties.setContent( "" );
            properties.setFormat( "" );
            properties.setLocaleIdentifier( connection.getLocaleIdentifier() );
            properties.writeXML( xmlTextWriter );
        }

        xmlTextWriter.addEndElement( "Execute" );

    }

    private void createSoapEnvBodyCancelQuery() throws OlapException
    {

        // Cancel is sent as an Execute whose Command holds an empty Cancel element in the engine
        // namespace; no statement text is used.
        xmlTextWriter.addStartElement( "Execute" );
        xmlTextWriter.addAttribute( "xmlns", "urn:schemas-microsoft-com:xml-analysis" );
        xmlTextWriter.addStartElement( "Command" );
        xmlTextWriter.addStartElement( "Cancel" );
        xmlTextWriter.addAttribute( "xmlns", "http://schemas.microsoft.com/analysisservices/2003/engine" );
        xmlTextWriter.addEndElement( "Cancel" );
        xmlTextWriter.addEndElement( "Command" );

        // FIXME I THINK THERE'S NO NEED TO SET THOSE PROPERTIES FOR CANCEL QUERY
        XMLAExecuteProperties properties = new XMLAExecuteProperties();
        // The same default properties as an Execute without caller properties, written after the
        // Command.
        properties.setAxisFormat( "" );
        properties.setContent( "" );
        properties.setFormat( "" );
        properties.setLocaleIdentifier( connection.getLocaleIdentifier() );
        properties.writeXML( xmlTextWriter );

        xmlTextWriter.addEndElement( "Execute" );

    }

    /**
     * Chooses the custom data XML by authentication mode and base64-encodes its UTF-8 bytes.
     * CredentialsMapping and any unlisted mode throw XMLAException before anything is encoded.
     */
    private String getBase64CustomData() throws XMLAException
    {

        String customData;

        switch ( connection.getConnectionSpecification().getAuthenticationMode() )
        {
            case Credentials:
                customData = this.getCustomDataForBasicCredentials();
                break;
            case CredentialsMapping:
                throw new XMLAException( "Not yet implemented." );
            case SSO:
                customData = getCustomDataForSingleSignOn();
                break;
            default:
                throw new XMLAException( "Unsupported Authentication Mode." );
        }

        byte[] bytesToEncode = null;

        try
        {
            bytesToEncode = customData.getBytes( "UTF-8" );
        } catch ( UnsupportedEncodingException e )
        {
            logger.logError( "Unsupported exception occured  when trying to encode custom data", e );
        }

        return Base64Encoder.encode( bytesToEncode );

    }

    /**
     * Builds a userNameToken document with the session GUID as its id. User name and password are
     * escaped so characters such as & or < cannot break the markup; for example a&b becomes
     * a&amp;b.
     */
    private String getCustomDataForBasicCredentials()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" );
        sb.append( "<security xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" );
        sb.append( " xmlns=\"http://xml.sap.com/2010/09/01/epm/xmla/customdata\"" );
        sb.append( "	xsi:type=\"userNameToken\"" );
        sb.append( "	id=\"" ).append( connection.getSessionGuid() ).append( "\" >" );
        sb.append( "	<uid>" ).append( escapeXmlText( connection.getConnectionSpecification().getUserName() ) ).append( "</uid>\n" );
        sb.append( "	<pwd>" ).append( escapeXmlText( connection.getConnectionSpecification().getPassword() ) ).append( "</pwd>\n" );
        sb.append( "</security>\n" );

        return sb.toString();
    }

    /**
     * Returns null for null. & is replaced first so the & of entities added by later replacements
     * is not escaped again: <a> becomes &lt;a&gt;, not &amp;lt;a&amp;gt;.
     */
    private static String escapeXmlText( String in_value )
    {
        if ( in_value == null )
        {
            return null;
        }
        return in_value.replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" ).replace( "\"", "&quot;" )
                .replace( "'", "&apos;" );
    }

    /**
     * Same token layout as createSoapEnvHeaderSecuritySingleSignOnPassword, but the result is
     * returned unencoded, for getBase64CustomData to encode.
     */
    private String getCustomDataForSingleSignOn() throws XMLAException
    {
        try
        {
            StringBuilder sb = new StringBuilder();
            sb.append( "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" );
            sb.append( "<security xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" );
            sb.append( " xmlns=\"http://xml.sap.com/2010/09/01/epm/xmla/customdata\"\n" );
            sb.append( " xsi:type=\"boeSsoToken\"\n" );
            sb.append( " id=\"" ).append( connection.getSessionGuid() ).append( "\" >\n" );
            sb.append( "<sapPassport></sapPassport>\n" );
            sb.append( " <uid>" ).append( connection.getCmsSession().getUserName() ).append( "</uid>\n" );
            sb.append( " <usercuid>" ).append( connection.getCmsSession().getUserCUID() ).append( "</usercuid>\n" );
            // CDATA keeps the serialized session as literal text without escaping, so & or <
            // inside it need no change.
            sb.append( " <boesession>" ).append( "<![CDATA[" ).append( connection.getCmsSession().getSerializedSession() ).append( "]]>" )
                    .append( "</boesession>\n" );
            sb.append( "</security>\n" );
            return sb.toString();
        } catch ( OlapException e )
        {
            logger.logError( e );
            throw new XMLAException( e );
        }
    }

    /**
     * ESSBASE9, BPCM10 and BPC10_SSAS need the Security header; every other provider gets false.
     */
    private Boolean isSecuritySoapHeaderNeeded()
    {
        TARGET_PROVIDER targetProvider = connection.getConnectionSpecification().getTARGET_PROVIDER();
        switch ( targetProvider )
        {
            case ESSBASE9:
            case BPCM10:
            case BPC10_SSAS:
                return true;
            default:
                return false;
        }
    }
}
