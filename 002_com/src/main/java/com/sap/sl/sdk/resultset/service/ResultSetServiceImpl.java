/*
 * Implements the remote result-set service by turning each call into a server request for results
 * and handing the server's reply to ResultSetServerResponseHelper, which writes it to the caller's
 * Writer or OutputStream or builds a ResultNode. Public overloads fill in defaults
 * (SourceType.DEFAULT, semicolon separator, double-quote delimiter, CRLF line ends, UTF-8) and
 * funnel into a few private workers: one for XML, one streaming CSV worker, and a buffering
 * variant for the deprecated Writer-based CSV methods. Each call builds a fresh IServer from the
 * workspace's server key through getServer, and no server is kept in fields. Workspaces are
 * reached by casting providers to SdkDataProviderImpl and workspaces to WorkspaceImpl.
 */
package com.sap.sl.sdk.resultset.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerKey;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.resultset.OutputType;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.SourceType;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.sdk.parser.responses.ResultSetServerResponseHelper;
import com.sap.sl.sdk.requests.GetDataFromUIRefRequest;
import com.sap.sl.sdk.requests.RetrieveDataProviderResultsRequest;
import com.sap.sl.sdk.requests.dataprovider.DataProviderResultsFormat;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class ResultSetServiceImpl extends ResultSetContextualService {
  private static final long serialVersionUID = 1L;

  // Used for result sets default encoding
  private static final String UTF8 = "UTF-8"; //$NON-NLS-1$

  public ResultSetServiceImpl() {
  }

  /**
   * Both arguments are ignored and no server request is made.
   */
  @Override
  public TopologyType getTopology(DataProvider dataprovider, int setindex) {
    // The topology is always reported as ROWSET
    return TopologyType.ROWSET;
  }

  @Override
  public ResultNode getResults(DataProvider dataprovider, int setindex, ResultProperties resultProperties) {
    return getResults(dataprovider, setindex, resultProperties, SourceType.DEFAULT);
  }

  @Override
  public ResultNode getResults(DataProvider dataprovider, int setindex, ResultProperties resultProperties, SourceType source) {
    // The cast requires an SdkDataProviderImpl; any other DataProvider class throws
    // ClassCastException here.
    Workspace workspace = ((SdkDataProviderImpl) dataprovider).getWorkspace();
    
    IServer server = getServer(workspace);
    
    // call server to get the rows count of the result set
    int recordscount = getRowCount(server, dataprovider, setindex, source);
    
    // This is the second round trip, after the row count above. With null resultProperties the
    // data size limit becomes Integer.MAX_VALUE (2147483647) and dump format false. The set index
    // is sent as text, so index 3 becomes "3".
    RetrieveDataProviderResultsRequest getResultsServerRequest = new RetrieveDataProviderResultsRequest(dataprovider.getID(), DataProviderResultsFormat.LEGACY, String.valueOf(setindex), 
        true, (resultProperties != null) ? resultProperties.getDataSizeLimit():Integer.MAX_VALUE, (resultProperties != null) ? resultProperties.getDumpFormat():false,
            source.getLiteral());

    IServerResponse resultNodeServerResponse = server.process(getResultsServerRequest);
    
    // resultProperties is passed on as given, null included, together with the row count fetched
    // before this request.
    return ResultSetServerResponseHelper.getResultNode(server, getBridgeContext(), resultNodeServerResponse, recordscount, resultProperties);
  }

  /**
   * Sends a LEGACY request with an empty set number and the boolean flag false, then lets the
   * helper pick the count for setindex out of that reply, so the index is applied when reading the
   * reply rather than in the request.
   */
  private int getRowCount(IServer server, DataProvider dataprovider, int setindex, SourceType source) {
    RetrieveDataProviderResultsRequest rowCountServerRequest = new RetrieveDataProviderResultsRequest(dataprovider.getID(), DataProviderResultsFormat.LEGACY, "", false, Integer.MAX_VALUE, source.getLiteral()); //$NON-NLS-1$
    
    IServerResponse rowCountServerResponse = server.process(rowCountServerRequest);
    
    return ResultSetServerResponseHelper.getDataProviderResultsRowCount(rowCountServerResponse, setindex);
  }

  /**
   * Same request shape as getRowCount but with -1 as the limit and always SourceType.DEFAULT; the
   * helper reads the number of flows from the reply.
   */
  private int getFlowCount(IServer server, DataProvider dataprovider) {
    RetrieveDataProviderResultsRequest flowCountServerRequest = new RetrieveDataProviderResultsRequest(dataprovider.getID(), DataProviderResultsFormat.LEGACY, "", false, -1, SourceType.DEFAULT.getLiteral());//$NON-NLS-1$
    
    IServerResponse flowCountServerResponse = server.process(flowCountServerRequest);
    
    return ResultSetServerResponseHelper.getDataProviderResultsFlowCount(flowCountServerResponse);
  }

  @Override
  public void getResultsAsXML(DataProvider dataprovider, int setindex, Writer writer) throws IOException {
    getResultsAsXML(dataprovider, setindex, writer, SourceType.DEFAULT);
  }

  @Override
  public void getResultsAsXML(DataProvider dataprovider, int setindex, Writer writer, SourceType source)
      throws IOException {
    // Converts the int index to text and uses the provider's own workspace and id; the cast needs
    // an SdkDataProviderImpl.
    getResultsAsXML(((SdkDataProviderImpl) dataprovider).getWorkspace(), dataprovider.getID(),
        String.valueOf(setindex), writer, source);
  }

  @Override
  public void getResultsAsXML(Workspace workspace, Writer writer, SourceType source) throws IOException {
    // Sends empty strings for both provider id and set number, the same pair the workspace-wide
    // CSV methods use.
    getResultsAsXML(workspace, "", "", writer, source);//$NON-NLS-1$//$NON-NLS-2$
  }

  /**
   * Shared XML worker: requests PUBLIC format with the flag true and an Integer.MAX_VALUE limit,
   * always asks for UTF-8 whatever the writer expects, then has the helper write the reply to the
   * writer.
   */
  private void getResultsAsXML(Workspace workspace, String dpId, String setNumber, Writer writer, SourceType source)
      throws IOException {
    IServer server = getServer(workspace);
    
    RetrieveDataProviderResultsRequest resultsServerRequest = new RetrieveDataProviderResultsRequest(dpId, DataProviderResultsFormat.PUBLIC, setNumber, true, Integer.MAX_VALUE, source.getLiteral());
    resultsServerRequest.setEncoding(UTF8);
    
    IServerResponse resultNodeServerResponse = server.process(resultsServerRequest);
    
    ResultSetServerResponseHelper.getResults(server, getBridgeContext(), resultNodeServerResponse, writer);
  }
  
  @Override
  public void getResultsAsCSV(DataProvider dataprovider, int setindex, String columnSeparator, String charDelimiter,
      String endOfLine, String encoding, OutputStream output) throws IOException {
    // This signature has no SourceType, so it always reads DEFAULT, unlike the overload below.
    getResultsAsCSVStream(((SdkDataProviderImpl) dataprovider).getWorkspace(), dataprovider.getID(),
        String.valueOf(setindex), columnSeparator, charDelimiter, endOfLine, encoding, output, SourceType.DEFAULT);
  }

  @Override
  public void getResultsAsCSV(DataProvider dataprovider, int setindex, String columnSeparator, String charDelimiter,
      String endOfLine, String encoding, OutputStream output, SourceType source) throws IOException {
    getResultsAsCSVStream(((SdkDataProviderImpl) dataprovider).getWorkspace(), dataprovider.getID(),
        String.valueOf(setindex), columnSeparator, charDelimiter, endOfLine, encoding, output, source);
  }

  @Override
  @Deprecated
  public void getResultsAsCSV(DataProvider dataprovider, int setindex, String columnSeparator, String charDelimiter,
      String endOfLine, String encoding, Writer writer) throws IOException {
    getResultsAsCSVWriter(((SdkDataProviderImpl) dataprovider).getWorkspace(), dataprovider.getID(),
        String.valueOf(setindex), columnSeparator, charDelimiter, endOfLine, encoding, writer);
  }

  @Override
  @Deprecated
  public void getResultsAsCSV(DataProvider dataprovider, int setindex, Writer writer) throws IOException {
    // These defaults (semicolon columns, double-quote delimiter, CRLF line ends, UTF-8) are
    // repeated by the OutputStream and workspace overloads.
    getResultsAsCSV(dataprovider, setindex, ";", "\"", "\r\n", UTF8, writer);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
  }

  @Override
  @Deprecated
  public void getResultsAsCSV(Workspace workspace, Writer writer) throws IOException {
    // Empty provider id and set number, as in the other workspace-wide calls.
    getResultsAsCSVWriter(workspace, "", "", ";", "\"", "\r\n", UTF8, writer);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
  }

  @Override
  @Deprecated
  public void getResultsAsCSV(Workspace workspace, String columnSeparator, String charDelimiter, String endOfLine,
      String encoding, Writer writer) throws IOException {
    getResultsAsCSVWriter(workspace, "", "", columnSeparator, charDelimiter, endOfLine, encoding, writer);//$NON-NLS-1$//$NON-NLS-2$
  }

  /**
   * The whole CSV is buffered in memory before anything reaches the writer. The bytes are decoded
   * with the encoding that was requested from the server. This path always reads SourceType.DEFAULT.
   */
  private void getResultsAsCSVWriter(Workspace workspace, String dpId, String setNumber, String columnSeparator,
      String charDelimiter, String endOfLine, String encoding, Writer writer) throws IOException {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    getResultsAsCSVStream(workspace, dpId, setNumber, columnSeparator, charDelimiter, endOfLine, encoding, stream, SourceType.DEFAULT);
    byte[] b = stream.toByteArray();
    // Decoding with the same encoding the server was asked for keeps multi-byte characters intact.
    // An encoding name Java does not support throws UnsupportedEncodingException here, after the
    // server call has already run.
    writer.write(new String(b, 0, b.length, encoding));
    // The writer is flushed but not closed, so closing stays with the caller.
    writer.flush();
  }
  
  /**
   * Streaming CSV worker behind every CSV method, reached by the deprecated ones through the
   * buffer. The four formatting values are set on the request as given, and no rows are formatted
   * in this class.
   */
  private void getResultsAsCSVStream(Workspace workspace, String dpId, String setNumber, String columnSeparator,
      String charDelimiter, String endOfLine, String encoding, OutputStream output, SourceType source) throws IOException {
    IServer server = getServer(workspace);
    
    RetrieveDataProviderResultsRequest resultsServerRequest = new RetrieveDataProviderResultsRequest(dpId, DataProviderResultsFormat.COMMASEPARATEDVALUES, setNumber, true, Integer.MAX_VALUE, source.getLiteral());
    resultsServerRequest.setColumnSeparator(columnSeparator);
    resultsServerRequest.setCharDelimiter(charDelimiter);
    resultsServerRequest.setEndOfLine(endOfLine);
    resultsServerRequest.setEncoding(encoding);
    
    IServerResponse getResultNodeServerResponse = server.process(resultsServerRequest);
    
    ResultSetServerResponseHelper.getResults(server, getBridgeContext(), getResultNodeServerResponse, output);
  }

  @Override
  public void getWorkspaceResultsAsCSV(Workspace workspace, String columnSeparator, String charDelimiter,
      String endOfLine, String charset, OutputStream output) throws IOException {
    getResultsAsCSVStream(workspace, "", "", columnSeparator, charDelimiter, endOfLine, charset, output, SourceType.DEFAULT);//$NON-NLS-1$//$NON-NLS-2$
  }
  
  @Override
  public void getWorkspaceResultsAsCSV(Workspace workspace, String columnSeparator, String charDelimiter,
      String endOfLine, String charset, OutputStream output, SourceType source) throws IOException {
    getResultsAsCSVStream(workspace, "", "", columnSeparator, charDelimiter, endOfLine, charset, output, source);//$NON-NLS-1$//$NON-NLS-2$
  }

  @Override
  public void getWorkspaceResultsAsCSV(Workspace workspace, OutputStream output) throws IOException {
    getWorkspaceResultsAsCSV(workspace, ";", "\"", "\r\n", UTF8, output);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
  }
  
  @Override
  public void getWorkspaceResultsAsCSV(Workspace workspace, OutputStream output, SourceType source) throws IOException {
    getWorkspaceResultsAsCSV(workspace, ";", "\"", "\r\n", UTF8, output, source);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
  }

  @Override
  public int getFlowCount(DataProvider dataProvider) {
    // Same SdkDataProviderImpl cast requirement as the other provider-based calls.
    Workspace workspace = ((SdkDataProviderImpl) dataProvider).getWorkspace();
    
    IServer server = getServer(workspace);
    
    return getFlowCount(server, dataProvider);
  }

  @Override
  public void getResultsAsCSV(DataProvider dataprovider, int setindex, OutputStream output) throws IOException {
    getResultsAsCSV(dataprovider, setindex, output, SourceType.DEFAULT);
  }
  
  @Override
  public void getResultsAsCSV(DataProvider dataprovider, int setindex, OutputStream output, SourceType source) throws IOException {
    getResultsAsCSV(dataprovider, setindex, ";", "\"", "\r\n", UTF8, output, source);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
  }
  
  @Override
  public void getResultsAsXML(Workspace workspace, Writer writer) throws IOException {
    getResultsAsXML(workspace, writer, SourceType.DEFAULT);
  }

  @Override
  public void getDataFromUIRef(Workspace wkspc, String uiRef, OutputType outputType, OutputStream output) throws IOException {
    // outputType is sent as its toString() text.
    GetDataFromUIRefRequest getDataFromUIRefRequest = new GetDataFromUIRefRequest(uiRef, outputType.toString());
    ServerKey serverKey = ((WorkspaceImpl) wkspc).getServerKey();
    // This request goes through ServerRequestProcessor with the workspace's server key, not
    // through an IServer. The IServer built next is used only by the helper that writes the reply
    // to output.
    IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(serverKey, getBridgeContext(), getDataFromUIRefRequest);
    IServer server = getServer(wkspc);
    ResultSetServerResponseHelper.getResults(server, getBridgeContext(), serverResponse, output);
  }
  
  /**
   * Builds a new IServer on every call: it looks up IServerService through Core and passes the
   * workspace's server key under the "server.key" property along with this service's bridge
   * context. The workspace must be a WorkspaceImpl, or the cast throws ClassCastException.
   */
  private IServer getServer(Workspace workspace) {
    IServerService serverService = Core.getService(IServerService.class);

    Map<String, Object> serverProperties = new HashMap<String, Object>();
    serverProperties.put("server.key", ((WorkspaceImpl) workspace).getServerKey());//$NON-NLS-1$
    
    IServer server = serverService.createServer(getBridgeContext(), serverProperties);
    
    return server;
  }
  
}
