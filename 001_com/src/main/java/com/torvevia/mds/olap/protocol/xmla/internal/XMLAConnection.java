/*
 * Wraps one XMLA endpoint over HTTP. The constructor resolves the locale ID and endpoint URL, then
 * Open builds an HttpClient on a connection manager that all instances share, and sets up the
 * proxy, credentials and authentication scheme for the configured mode. SendSoapRequest builds a
 * SOAP envelope and SendRequest posts it, retrying on 503 and choosing the read timeout by request
 * type. GetResponse then turns the body into a buffered, gzip-aware stream. Each connection keeps
 * a single PostMethod, so every new request aborts and releases the previous one. The connection
 * counts as open while httpClient is non-null; dispose ends any server session and drops the
 * client.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.Locale;
import com.torvevia.mds.olap.configuration.LocaleDatabase;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.AuthenticationException;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.SoapEnvelope;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.StreamLogger;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.http.ApacheHttpMethodRetryHandler;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.http.CredentialsFactory;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.http.NegotiateAuthScheme;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.auth.AuthPolicy;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;

/**
 * Wrapper class for an HTTP connection sending XMLA SOAP requests
 *
 */
public class XMLAConnection
{    
        
    // When true, request headers, the SOAP envelope and the response
    // are logged at debug level
    private boolean traceResponse = false;
    private static GenericLogger logger = LoggingHelper.getLogger(XMLAConnection.class);
    /**
     * These limits are applied to the shared connectionManager in the static initializer: at most
     * 20 pooled connections per host and 100 overall, across all instances.
     */
    private static final int MAX_CONNECTIONS_PER_HOST = 20;
    private static final int MAX_TOTAL_CONNECTIONS = 100;
    /**
     * Total attempts SendRequest makes while the server answers 503; a 503 on the last attempt is
     * not retried but thrown.
     */
    private static final int SERVICE_UNAVAILABLE_RETRY_COUNT = 10; 
    private CmsSession cmsSession = null;
    /**
     * Static, so every XMLAConnection pools its HTTP connections here, and settings changed on its
     * params affect all instances.
     */
    private static MultiThreadedHttpConnectionManager connectionManager = new MultiThreadedHttpConnectionManager();
    private HttpClient httpClient;
    private ConnectionSpecification m_pConnectionSpecification;
    private XMLAClient m_pXmlaClient;
    /**
     * Set by GetResponse from the Content-Encoding header; it stays null until a response body has
     * been read.
     */
    private Boolean m_bCompressedStream;
    /**
     * Holds the Locale's LCID as a decimal string, or empty when no language is given; it is fixed
     * at construction.
     */
    private final String m_Lcid;
    /**
     * The single current request. Whoever replaces or finishes it must abort and release it so its
     * pooled connection returns to the manager.
     */
    private PostMethod httpRequest;
    private String m_proxyHost = "";
    private int m_proxyPort = -1;
    /**
     * Sent as a Proxy-Authorization Basic header on each request; it stays empty unless Open fills
     * it.
     */
    private String m_proxyAuth = "";
    /**
     * Cleared by endSession together with m_SessionId.
     */
    private String m_SessionGuid;

    public CmsSession getCmsSession()
    {
        return cmsSession;
    }

    public enum REQUEST_TYPE
    {
        Discover, Execute, CancelQuery, EndSession
    }

    public enum CONNECTION_TYPE
    {
        Http, Https
    }

    /**
     * Static synchronized, so constructions, and the Open each one performs, are serialized across
     * threads; the returned connection is already open.
     */
    public static synchronized XMLAConnection createNewConnection(ConnectionSpecification connectionSpecification,
            XMLAClient xmlaClient) throws XMLAException
    {
        return new XMLAConnection(connectionSpecification, xmlaClient);
    }

    private XMLAConnection(ConnectionSpecification connectionSpecification, XMLAClient xmlaClient) throws XMLAException
    {
        m_pConnectionSpecification = connectionSpecification;
        m_pXmlaClient = xmlaClient;

        // A null or empty language leaves the locale ID empty. Otherwise a value that neither
        // lookup resolves throws before any HTTP setup happens.
        String language = connectionSpecification.getLanguage();
        if (!StringHelper.StringIsNullOrEmpty(language))
        {
            Locale loc = LocaleDatabase.getLocale(language);
            if (loc == null)
            {
                loc = LocaleDatabase.getInstanceFromBoLanguageCode(language);
                // so check if it is a language code
                if (loc == null)
                {
                    throw new XMLAException("Invalid specified language: " + language);
                }
            }
            // Stored as text; for example, an LCID of 1033 becomes "1033".
            m_Lcid = Integer.toString(loc.getLcid());
        }
        else
        {
            m_Lcid = "";
        }

        try
        {
            // The data source must be a full URL. A value without a scheme, such as a bare host
            // name, throws MalformedURLException here, which is wrapped in XMLAException.
            destination = new URL(m_pConnectionSpecification.getDataSource());
        }
        catch (MalformedURLException e)
        {
            logger.logError(e);
            throw new XMLAException(e);
        }
        // Open runs last because it reads destination and the connection specification set above.
        Open();
    }

    static {
        // Runs once when the class loads, before any instance can use the manager.
        connectionManager.getParams().setDefaultMaxConnectionsPerHost(MAX_CONNECTIONS_PER_HOST);
        connectionManager.getParams().setMaxTotalConnections(MAX_TOTAL_CONNECTIONS);
    }

    /**
     * A second call finds isConnected false and does nothing.
     */
    public void dispose()
    {
        if (isConnected())
            Close();
    }

    // Instance methods
    private void Open() throws XMLAException
    {
        // Open is only reached from the constructor, where httpClient is still null, so this guard
        // only trips if Open is called again later.
        if (isConnected())
        {
            throw new XMLAException("Connection already opened");
        }

        logger.logInfo("Open() -> Attempting to connect to server: " + destination.toString());
        logger.logInfo("Open() -> AuthenticationMode: "
                + m_pConnectionSpecification.getAuthenticationMode().toString());

        // Each instance gets its own HttpClient and auth state but shares the static connection
        // pool.
        httpClient = new HttpClient(connectionManager);
        m_proxyHost = m_pConnectionSpecification.getPropertyString("Proxy Host", "");
        m_proxyPort = m_pConnectionSpecification.getPropertyInt("Proxy Port", -1);

        // A proxy is used only when both host and port are given; a host with the default port -1
        // is ignored here.
        if (m_proxyHost.length() != 0 && m_proxyPort != -1) {
            httpClient.getHostConfiguration().setProxy(m_proxyHost, m_proxyPort);
        }

        Credentials credentials = null;
        try {
            credentials = CredentialsFactory.createCredentials(m_pConnectionSpecification);
        }
        catch (AuthenticationException e)
        {
            logger.logError(e);
            throw new XMLAException(e);
        }

        List<String> authPrefs = new ArrayList<String>();

        switch (getConnectionSpecification().getAuthenticationMode()) {

            case Credentials:
            case CredentialsMapping:
                // For the three providers where isHttpBasicAuthenticationNeeded is false, this
                // branch sets no credentials or scheme, so authPrefs stays empty.
                if (isHttpBasicAuthenticationNeeded()) {
                    httpClient.getState().setCredentials(AuthScope.ANY, credentials);
                    // Preemptive, so the Basic header goes out with the first request instead of
                    // waiting for a 401 challenge.
                    httpClient.getParams().setAuthenticationPreemptive(true);
                    authPrefs.add(AuthPolicy.BASIC);

                    // Proxy credentials are prepared whenever a proxy host is set, even if the
                    // port is missing, as Base64 of the credentials' string form in UTF-8. If the
                    // encoding exception occurs, the value stays empty and no Proxy-Authorization
                    // header is sent.
                    if (m_proxyHost.length() != 0)
                        try {
                            m_proxyAuth = new String(
                                    Base64.encodeBase64(credentials.toString()
                                            .getBytes("utf-8")), "utf-8");
                        }
                        catch (UnsupportedEncodingException e) {
                            logger.logError(e);
                        }
                }
                break;

            case SSO:
                // Registration goes into HttpClient's static AuthPolicy registry, so it applies
                // JVM-wide, and repeated Opens re-register the same class.
                AuthPolicy.registerAuthScheme("Negotiate", NegotiateAuthScheme.class);
                // Credentials are scoped to the destination host and port. A URL without an
                // explicit port gives -1, which AuthScope treats as any port.
                httpClient.getState().setCredentials(new AuthScope(destination.getHost(), destination.getPort(), AuthScope.ANY_REALM),
                                            credentials);
                authPrefs.add("Negotiate");
                break;
            default:
                logger.logError("Unsupported Authentype value : " + getConnectionSpecification().getAuthenticationMode());
                throw new XMLAException("Unsupported Authentype value : "
                        + getConnectionSpecification().getAuthenticationMode());
        }

        // Enabling Http retry Handler
        httpClient.getParams().setParameter("http.method.retry-handler", new ApacheHttpMethodRetryHandler());

        // Set the authentication schemes priority
        httpClient.getParams().setParameter("http.auth.scheme-priority", authPrefs);

        // A CMS session is created only for SSO against the providers listed in
        // isSSoRequiresCmsSession; Close disposes it.
        if (getConnectionSpecification().getAuthenticationMode() == AUTHENTICATION_MODE.SSO && isSSoRequiresCmsSession())
        {
            String sessionToken = getConnectionSpecification().getSessionToken();
            if (StringHelper.StringIsNullOrEmpty(sessionToken))
            {
                logger.logError("Invalid SessionToken, required for SSO Mode.");
                throw new XMLAException("Invalid SessionToken, required for SSO Mode.");
            }

            try
            {
                cmsSession = CmsSessionFactory.create(sessionToken);
            } catch (OlapException e)
            {
                logger.logError(e);
                throw new XMLAException(e);
            }
        }

        logger.logInfo("Open() -> Connected to server: " + destination.toString());
    }

    private void Close()
    {
        if (isConnected())
        {
            logger.logInfo("Close() -> Attempting to close connection from server: " + destination.toString());

            try
            {
                // Must run while httpClient is still set, because SendSoapRequest refuses to send
                // once isConnected is false. Any failure is logged and the rest of the teardown
                // still runs.
                endSession();
            }
            catch (Exception e)
            {
                logger.logError( "Exception occured when ending the session", e );
                // ignore the exceptions on close
            }
 
            if (cmsSession != null)
            {
                cmsSession.dispose();
                cmsSession = null;
            }            
            // Aborting also ends any response stream a caller still holds, and its pooled
            // connection goes back to the shared manager.
            if (httpRequest != null)
            {
                httpRequest.abort();
                httpRequest.releaseConnection();
                httpRequest = null;
            }
            // Only the reference is dropped; the shared manager and its pooled connections stay
            // alive for other instances.
            if (httpClient != null)
                httpClient = null;

            logger.logInfo("Close() -> connection successfully closed.");
        }
        else
        {
            logger.logInfo("Close() -> connection already closed.");
        }
    }

    public enum STATE_SUPPORT
    {
        Unknown, None, Sessions;
    }

    /**
     * Stays Unknown until setStateSupport is called; isSessionSupported treats Unknown like None.
     */
    private STATE_SUPPORT stateSupport = STATE_SUPPORT.Unknown;

    /**
     * @param szStateSupport - the StateSupport server's property
     */
    public void setStateSupport(String szStateSupport)
    {
        // Any value other than "sessions" in any letter case, including an empty string, yields
        // None. A null argument throws NullPointerException.
        if(szStateSupport.equalsIgnoreCase("sessions"))
            stateSupport = STATE_SUPPORT.Sessions;
        else
            stateSupport = STATE_SUPPORT.None;
        logger.logInfo("Server StateSupport=" + stateSupport.name());
    }

    public STATE_SUPPORT getStateSupport()
    {
        return stateSupport;
    }

    public Boolean isSessionSupported()
    {
        return stateSupport == STATE_SUPPORT.Sessions;
    }

    /**
     * Synchronized because all requests on this connection share the one httpRequest field. When
     * needDocument is true, the caller gets the live response stream and must finish reading it
     * before the next request, because that request aborts the previous one.
     */
    public synchronized InputStream SendSoapRequest(String requestedRowset, REQUEST_TYPE requestType,
            XMLARestrictions restrictions, XMLAProperties properties, Boolean needDocument) throws XMLAException
    {
        if (!isConnected())
        {
            logger.logError("Not connected.");
            throw new XMLAException("Not connected.");
        }

        String soapEnvelope = SoapEnvelope.createSoapEnvelope(this, requestType, requestedRowset, restrictions,
                properties);

        SendRequest(requestType, soapEnvelope);

        // The body is discarded unread and the connection released at once, as EndSession does,
        // where only the send matters.
        if (!needDocument)
        {
        	httpRequest.abort();
        	httpRequest.releaseConnection();
        	httpRequest = null;
            return null;
        }
        return GetResponse();
    }

    /**
     * Must follow a successful SendRequest, since it reads from the current httpRequest. It also
     * records the charset and compression flag of this response.
     */
    private InputStream GetResponse() throws XMLAException
    {
        InputStream response = null;
        try
        {
            response = httpRequest.getResponseBodyAsStream();
        }
        catch (IOException e)
        {
        	httpRequest.abort();
        	httpRequest.releaseConnection();
        	httpRequest = null;
            logger.logError(e);
            throw new XMLAException(e);
        }

        if (logger.isDebug() && traceResponse)
        {
            Header[] headers = httpRequest.getResponseHeaders();

            for (Header header : headers)
            {
                logger.logDebug("Response Header: " + header.getName() + "=" + header.getValue());
            }
        }

        // Stored for getCharset; it reflects only the last response read.
        charset = httpRequest.getResponseCharSet();
        if (logger.isDebug() && traceResponse) logger.logDebug("Response Charset: " + charset);

        Header contentEncodingField = httpRequest.getResponseHeader("Content-Encoding");

        // The match is exact and case-sensitive, so only the value "gzip" enables decompression; a
        // body with any other encoding is returned as is.
        m_bCompressedStream = contentEncodingField != null && contentEncodingField.getValue().equals("gzip");
        if (m_bCompressedStream)
        {
            try
            {
                // GZIPInputStream reads the gzip header when it is constructed, so a truncated or
                // non-gzip body fails here and the request is aborted.
                response = new GZIPInputStream(response);
            }
            catch (IOException e)
            {
            	httpRequest.abort();
            	httpRequest.releaseConnection();
            	httpRequest = null;
                logger.logError(e);
                throw new XMLAException(e);
            }
        }

        // The logging wrapper goes on after decompression, so the trace shows plain XML.
        if (logger.isDebug() && ((response != null) && traceResponse))
        {
            response = StreamLogger.getInstance().debugLogStream(response);
        }

        return new BufferedInputStream(response);
    }

    /**
     * Posts requestBody to destination. On normal return, httpRequest holds the last response:
     * status 200, or 500 after its body was handed to XMLAHelper.getRows. An IOException or any
     * other status aborts the request and throws XMLAException.
     */
    private void SendRequest(REQUEST_TYPE requestType, String requestBody) throws XMLAException
    {
        try
        {
            // Abandons any earlier request on this connection, including an unread response, so
            // its pooled connection is freed before a new one is taken.
            if (httpRequest != null)
            {
            	httpRequest.abort();
            	httpRequest.releaseConnection();
            	httpRequest = null;
            }
            httpRequest = new PostMethod();
            httpRequest.setURI(new URI(destination.toExternalForm(), false));
            httpRequest.setDoAuthentication(true);
            
            httpRequest.setRequestHeader("Accept", "*/*");                        
            httpRequest.setRequestHeader("Accept-Charset", "UTF-8");

            httpRequest.setRequestHeader("Accept-Encoding", "gzip, deflate");
            httpRequest.setRequestHeader("Content-type", "text/xml; charset=UTF-8");

            httpRequest.setRequestHeader("Connection", "Keep-Alive");
            
            httpRequest.setRequestHeader("Cache-Control", "no-cache");

            // Only Discover uses the Discover action; Execute, CancelQuery and EndSession are all
            // sent as Execute.
            if (requestType == REQUEST_TYPE.Discover)
            {
                httpRequest.setRequestHeader("SOAPAction", "urn:schemas-microsoft-com:xml-analysis:Discover");
            }
            else
            {
                httpRequest.setRequestHeader("SOAPAction", "urn:schemas-microsoft-com:xml-analysis:Execute");
            }

            // The body is encoded as UTF-8, matching the charset declared in the Content-type
            // header above.
            httpRequest.setRequestEntity(new StringRequestEntity(requestBody, "text/xml", "UTF-8"));

            if (m_proxyAuth.length() != 0) {
                httpRequest.setRequestHeader("Proxy-Authorization", "Basic " + m_proxyAuth);
            }
            
            if (logger.isDebug() && traceResponse)
            {
                Header[] headers = httpRequest.getRequestHeaders();
                for (Header header : headers)
                {
                    // never log proxy credentials
                    String headerValue = header.getName().equalsIgnoreCase("Proxy-Authorization") ? "***" : header.getValue();
                    logger.logDebug("Header: " + header.getName() + "=" + headerValue);
                }
                logger.logDebug("SoapEnvelope:\r\n" + requestBody);
            }
            int connectionTimeout = 30000;
            // The connection timeout is set on the shared static connection manager, so it affects
            // every connection using it, not only this instance.
            httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(connectionTimeout);
            int receiveTimeout = 0;
            // Read timeouts are in ms. Discover, CancelQuery and EndSession use the connection's
            // timeout in seconds (45 becomes 45000), while Execute gets a fixed 10 minutes
            // (600000).
            if (requestType == REQUEST_TYPE.Discover || requestType == REQUEST_TYPE.CancelQuery || requestType == REQUEST_TYPE.EndSession)
            {
                int timeOut = getConnectionSpecification().getTimeout();
                
                // if there is no timeout specified for the connection, we need
                // to fallback to a reasonable default:
                if( timeOut <= 0)
                {
                	// A zero or negative timeout falls back to 100 s, which gives a 100000 ms read
                	// timeout.
                	timeOut = 100;
                	logger.logInfo( String.format( "XmlaConnection::SendRequest() No timeout was specified in ConnectionSpecification, defaulting to %d(s).\n", timeOut ));
                }
                
                receiveTimeout = timeOut * 1000;
            }
            else if (requestType == REQUEST_TYPE.Execute)
            {
                receiveTimeout = 10 * 60 * 1000;
            }

            httpRequest.getParams().setSoTimeout(receiveTimeout);
            // Makes up to ten attempts. A 503 on attempts 0 to 8 waits one second and retries with
            // the same PostMethod. A 503 on attempt 9 fails the first test and lands in the
            // non-200/500 branch, so it is thrown. Any other status ends the loop the first time
            // it appears.
            for (int retry = 0; retry < SERVICE_UNAVAILABLE_RETRY_COUNT; ++retry)
            {
                if (logger.isDebug() && traceResponse) logger.logDebug("XmlaConnection::SendRequest Retry: " + retry);
                int statusCode = httpClient.executeMethod(httpRequest);
                if (statusCode == HttpStatus.SC_SERVICE_UNAVAILABLE && retry < (SERVICE_UNAVAILABLE_RETRY_COUNT - 1))
                {
                    logger.logError("Service is unavailable, Retry=" + retry);
                    // The connection is released so that the retried executeMethod can take one
                    // from the pool again.
                    httpRequest.releaseConnection();
                    try
                    {
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e)
                    {
                        // An interrupted sleep is only logged, and the retry goes ahead without
                        // the full pause.
                        logger.logError(e);
                    }
                    continue;
                }
                else if ((statusCode != HttpStatus.SC_OK) && (statusCode != HttpStatus.SC_INTERNAL_SERVER_ERROR))
                {
                    // The status text is read before abort, since the request is discarded right
                    // after.
                    logger.logError(httpRequest.getStatusText());
                    String statusText = httpRequest.getStatusText();
                    httpRequest.abort();
                    httpRequest.releaseConnection();
                    httpRequest = null;
                    logger.logError( String.format("HTTP Status:%d Error:%s", statusCode, statusText) );
                    throw new XMLAException(statusCode, statusText, destination.toString());                    
                }
                // server error: the response body is read and handed to XMLAHelper.getRows
                else if (statusCode == HttpStatus.SC_INTERNAL_SERVER_ERROR)
                {
                    // The 500 body is consumed here, before any caller sees it.
                    InputStream inputStream = GetResponse();

                    StringWriter writer = new StringWriter();
                    InputStreamReader streamReader = new InputStreamReader(inputStream, "utf-8");
                    BufferedReader buffer = new BufferedReader(streamReader);

                    String line = "";
                    // readLine drops line breaks, so the lines are joined without separators.
                    while (null != (line = buffer.readLine()))
                    {
                        writer.write(line);
                    }
                    String memoryBuffer = writer.toString();
                    writer.close();
                    buffer.close();
                    streamReader.close();
                    inputStream.close();
                    
                    // Anything before the first XML declaration is cut off, and with no
                    // declaration the whole body is kept. For a body of "junk<?xml version..." the
                    // substring starts at index 4.
                    int startXmlIndex = memoryBuffer.indexOf("<?xml ");
                    if (startXmlIndex < 0) {
                    	startXmlIndex = 0;
                    }
                    InputStream response = new ByteArrayInputStream(memoryBuffer.substring(startXmlIndex).getBytes("utf-8"));
                    // getRows receives the error body along with this connection; this method then
                    // returns normally unless getRows throws.
                    XMLAHelper.getRows(response, this);
                }
                // Reached after a 200, or after a 500 whose body was processed, and ends the retry
                // loop.
                return;
            }
        }
        catch (IOException e)
        {
            logger.logError(e);
            httpRequest.abort();
            httpRequest.releaseConnection();
            httpRequest = null;
            logger.logError(e);
            throw new XMLAException(e);
        }
    }

    // Accessors
    public ConnectionSpecification getConnectionSpecification()
    {
        return m_pConnectionSpecification;
    }

    /**
     * Becomes true in Open and false only after Close drops httpClient.
     */
    public Boolean isConnected()
    {
        return (httpClient != null);
    }

    public String getLocaleIdentifier()
    {
        return m_Lcid;
    }

    /**
     * Null until the first GetResponse, so unboxing it before then throws NullPointerException.
     */
    public Boolean isCompressedStream()
    {
        return m_bCompressedStream;
    }

    /**
     * Final, and assigned once in the constructor from the data source string.
     */
    private final URL destination;

    /**
     * Set by callers through setSessionId and cleared by endSession.
     */
    private String m_SessionId;
    
    // Charset reported by the server in the last response
    private String charset;

    public String getCharset()
    {
        return charset;
    }

    public String getSessionId()
    {
        return m_SessionId;
    }

    public void setSessionId(String sessionId)
    {
        m_SessionId = sessionId;
        logger.logInfo("setSessionId() -> New SessionId=" + m_SessionId);
    }

    /**
     * Does nothing without a session ID. Otherwise it sends an EndSession request with Content
     * None, discards the reply, and clears both the session ID and the GUID even when the send
     * fails.
     */
    private void endSession() throws XMLAException
    {
        if (StringHelper.StringIsNullOrEmpty(m_SessionId))
        {
            return;
        }
        try
        {
            logger.logInfo("endSession() -> About to end session, SessionId=" + m_SessionId);
            XMLAExecuteProperties p = new XMLAExecuteProperties();
            p.setDataSourceInfo(m_pXmlaClient.getDataSourceInfo());
            p.setContent("None");
            SendSoapRequest("", REQUEST_TYPE.EndSession, null, p, false);
            logger.logInfo("endSession() -> Session successfully ended, SessionId=" + m_SessionId);
        }
        finally
        {
            m_SessionId = null;
            m_SessionGuid = null;
        }
    }

    /**
     * The complement of isSSoRequiresCmsSession: true for every provider except BFC10_SSAS,
     * BPC10_SSAS and BPCM10.
     */
    private Boolean isHttpBasicAuthenticationNeeded()
    {
        TARGET_PROVIDER targetProvider = getConnectionSpecification().getTARGET_PROVIDER();
        switch(targetProvider)
        {
            case BFC10_SSAS:
            case BPC10_SSAS:
            case BPCM10:
                return false;
            default:
                return true;
        }
    }

    /**
     * True only for BFC10_SSAS, BPC10_SSAS and BPCM10. Open uses it to decide whether SSO needs a
     * CMS session.
     */
    public Boolean isSSoRequiresCmsSession()
    {
        TARGET_PROVIDER targetProvider = getConnectionSpecification().getTARGET_PROVIDER();
        switch(targetProvider)
        {
            case BFC10_SSAS:
            case BPC10_SSAS:
            case BPCM10:
                return true;
            default:
                return false;
        }
    }

    /**
     * Reports the same three providers as isSSoRequiresCmsSession; the GUID itself is stored
     * through setSessionGuid.
     */
    public Boolean isGuidSessionNeeded()
    {
        TARGET_PROVIDER targetProvider = getConnectionSpecification().getTARGET_PROVIDER();
        switch(targetProvider)
        {
            case BFC10_SSAS:
            case BPC10_SSAS:
            case BPCM10:
                return true;
            default:
                return false;
        }
    }

    /**
     * endSession resets this value to null.
     */
    public void setSessionGuid(String sessionGuid) {
        m_SessionGuid = sessionGuid;
    }

    public String getSessionGuid() {
        return m_SessionGuid;
    }
}
