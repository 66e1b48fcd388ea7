/*
 * Fetches data provider results from a server and returns them as a result node tree, as XML or as
 * CSV. Every public method ends in one of three private paths. Each path opens a new server from
 * the workspace's server key and the bridge context, sends one results request and hands the
 * response to the response helper. Overloads that take a data provider cast it to
 * SdkDataProviderImpl to reach its workspace, and turn the flow index into a string. Workspace
 * overloads pass empty strings for both the data provider ID and the flow index.
 */
package com.sap.sl.sdk.resultset.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.sdk.parser.responses.ResultSetServerResponseHelper;
import com.sap.sl.sdk.requests.RetrieveDataProviderResultsRequest;
import com.sap.sl.sdk.requests.dataprovider.DataProviderResultsFormat;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class ResultSetServiceImpl extends ResultSetContextualService
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Encoding set on every XML request; the CSV paths take their encoding from the caller
	 * instead.
	 */
	private static final String UTF8 = "UTF-8"; //$NON-NLS-1$

	// implementation

	public TopologyType getTopology(DataProvider dataProvider, int flowIndex)
	{
		// Returns ROWSET whatever data provider and flow index are passed; neither argument is
		// read.
		return TopologyType.ROWSET;
	}	
	
	/**
	 * Makes two requests on the same server: a row count request first, then the results request.
	 * The helper combines the second response with that count to build the returned node. A null
	 * resultProperties means a size limit of Integer.MAX_VALUE and a dump format of false.
	 */
	public ResultNode getResults(DataProvider dataProvider, int flowIndex, ResultProperties resultProperties)
	{
		// get results from IE server
		Workspace workspace = ((SdkDataProviderImpl) dataProvider).getWorkspace();
		IServerService serverService = Core.getService(IServerService.class);
		Map<String, Object> serverProperties = new HashMap<String, Object>(); 
		// The workspace must be a WorkspaceImpl or this cast throws ClassCastException; its server
		// key is the only property passed to createServer.
		serverProperties.put("server.key", ((WorkspaceImpl) workspace).getServerKey()); //$NON-NLS-1$
		IServer server = serverService.createServer(this.getBridgeContext(), serverProperties);
		
		// The count is fetched before the results, but it is only used when the node is built from
		// the second response.
		int rowCount = getRowCount(server, dataProvider, flowIndex);
		RetrieveDataProviderResultsRequest getResultsServerRequest = new RetrieveDataProviderResultsRequest(dataProvider.getID(), DataProviderResultsFormat.LEGACY, String.valueOf(flowIndex), true, resultProperties != null ? resultProperties.getDataSizeLimit() : Integer.MAX_VALUE, resultProperties != null ? resultProperties.getDumpFormat() : false);
		IServerResponse resultNodeServerResponse = server.process(getResultsServerRequest); 

		// process result
		return ResultSetServerResponseHelper.getResultNode(server, this.getBridgeContext(), resultNodeServerResponse, rowCount, resultProperties);
	}
	
	private int getRowCount(IServer server, DataProvider dataProvider, int flowIndex)
	{
		// Asks for the LEGACY format with an empty flow index, the flag false and no size limit;
		// the flow index is used only afterwards, when the helper picks that flow's count out of
		// the response.
		RetrieveDataProviderResultsRequest rowCountServerRequest = new RetrieveDataProviderResultsRequest(dataProvider.getID(), DataProviderResultsFormat.LEGACY, "", false, Integer.MAX_VALUE); //$NON-NLS-1$
		IServerResponse rowCountServerResponse = server.process(rowCountServerRequest);
		return ResultSetServerResponseHelper.getDataProviderResultsRowCount(rowCountServerResponse, flowIndex);
	}
	
	public void getResultsAsXML(DataProvider dataProvider, int flowIndex, Writer writer) throws IOException
	{
		getResultsAsXML(((SdkDataProviderImpl) dataProvider).getWorkspace(), dataProvider.getID(), String.valueOf(flowIndex), writer);
	}
	
	public void getResultsAsXML(Workspace workspace, Writer writer) throws IOException
	{
		getResultsAsXML(workspace, "", "", writer); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private void getResultsAsXML(Workspace workspace, String dpId, String flowIndex, Writer writer) throws IOException
	{
		IServerService serverService = Core.getService(IServerService.class);
		Map<String, Object> serverProperties = new HashMap<String, Object>(); 
		serverProperties.put("server.key", ((WorkspaceImpl) workspace).getServerKey()); //$NON-NLS-1$
		IServer server = serverService.createServer(this.getBridgeContext(), serverProperties);
		// Requests the PUBLIC format with no size limit, always encoded as UTF-8 whatever the
		// writer's own encoding is.
		RetrieveDataProviderResultsRequest getResultsServerRequest = new RetrieveDataProviderResultsRequest(dpId, DataProviderResultsFormat.PUBLIC, flowIndex, true, Integer.MAX_VALUE);
		getResultsServerRequest.setEncoding(UTF8); 
		IServerResponse resultNodeServerResponse = server.process(getResultsServerRequest); 

		// process result
		ResultSetServerResponseHelper.getResults(server, this.getBridgeContext(), resultNodeServerResponse, writer);
	}
	
	public void getResultsAsCSV(DataProvider dataProvider, int flowIndex, String columnSeparator, String charDelimiter, String endOfLine, String encoding, OutputStream outputStream) throws IOException
	{
		getResultsAsCSVStream(((SdkDataProviderImpl) dataProvider).getWorkspace(), dataProvider.getID(), String.valueOf(flowIndex), columnSeparator, charDelimiter, endOfLine, encoding, outputStream);
	}
	
	public void getResultsAsCSV(DataProvider dataProvider, int flowIndex, String columnSeparator, String charDelimiter, String endOfLine, String encoding, Writer writer) throws IOException
	{
		getResultsAsCSVWriter(((SdkDataProviderImpl) dataProvider).getWorkspace(), dataProvider.getID(), String.valueOf(flowIndex), columnSeparator, charDelimiter, endOfLine, encoding, writer);
	}
	
	public void getResultsAsCSV(DataProvider dataProvider, int flowIndex, OutputStream outputStream) throws IOException
	{
		// Defaults are a semicolon column separator, a double-quote delimiter, CRLF line ends and
		// UTF-8.
		getResultsAsCSV(dataProvider, flowIndex, ";", "\"", "\r\n", "UTF-8", outputStream); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	public void getResultsAsCSV(DataProvider dataProvider, int flowIndex, Writer writer) throws IOException
	{
		getResultsAsCSV(dataProvider, flowIndex, ";", "\"", "\r\n", "UTF-8", writer);  //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	public void getResultsAsCSV(Workspace workspace, Writer writer) throws IOException
	{
		// Same defaults as the data provider overloads, with an empty ID and an empty flow index.
		getResultsAsCSVWriter(workspace, "", "", ";", "\"", "\r\n", "UTF-8", writer); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
	
	public void getResultsAsCSV(Workspace workspace, String columnSeparator, String charDelimiter, String endOfLine, String encoding, Writer writer) throws IOException
	{
		getResultsAsCSVWriter(workspace, "", "", columnSeparator, charDelimiter, endOfLine, encoding, writer);
	}
	
	private void getResultsAsCSVWriter(Workspace workspace, String dpId, String flowIndex, String columnSeparator, String charDelimiter, String endOfLine, String encoding, Writer writer) throws IOException
	{
		// The whole CSV result is held in memory before a single write; the writer is flushed but
		// left open for the caller.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		getResultsAsCSVStream(workspace, dpId, flowIndex, columnSeparator, charDelimiter, endOfLine, encoding, out);
		byte[] b = out.toByteArray();
		// The bytes are decoded with the encoding that was requested from the server.
		writer.write(new String(b, 0, b.length, encoding));
		writer.flush();
	}
	
	private void getResultsAsCSVStream(Workspace workspace, String dpId, String flowIndex, String columnSeparator, String charDelimiter, String endOfLine, String encoding, OutputStream outputStream) throws IOException
	{
		IServerService serverService = Core.getService(IServerService.class);
		Map<String, Object> serverProperties = new HashMap<String, Object>(); 
		serverProperties.put("server.key", ((WorkspaceImpl) workspace).getServerKey()); //$NON-NLS-1$
		IServer server = serverService.createServer(this.getBridgeContext(), serverProperties);
		// Requests the COMMASEPARATEDVALUES format with no size limit; separator, delimiter, end
		// of line and encoding are all set on the request before it is processed.
		RetrieveDataProviderResultsRequest getResultsServerRequest = new RetrieveDataProviderResultsRequest(dpId, DataProviderResultsFormat.COMMASEPARATEDVALUES, flowIndex, true, Integer.MAX_VALUE);
		getResultsServerRequest.setColumnSeparator(columnSeparator);
		getResultsServerRequest.setCharDelimiter(charDelimiter);
		getResultsServerRequest.setEndOfLine(endOfLine);
		getResultsServerRequest.setEncoding(encoding); 
		IServerResponse getResultNodeServerResponse = server.process(getResultsServerRequest); 

		// process result
		ResultSetServerResponseHelper.getResults(server, this.getBridgeContext(), getResultNodeServerResponse, outputStream);
	}
	
	public void getWorkspaceResultsAsCSV(Workspace workspace, String columnSeparator, String charDelimiter, String endOfLine, String charset, OutputStream outputStream) throws IOException
	{
		// Writes the bytes straight to the stream, without the buffering and decoding that the
		// Writer path needs; charset becomes the request encoding.
		getResultsAsCSVStream(workspace, "", "", columnSeparator, charDelimiter, endOfLine, charset, outputStream);
	}
	
	public void getWorkspaceResultsAsCSV(Workspace workspace, OutputStream outputStream) throws IOException
	{
		// Same CSV defaults as the other overloads: semicolon, double quote, CRLF, UTF-8.
		getWorkspaceResultsAsCSV(workspace, ";", "\"", "\r\n", "UTF-8", outputStream); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
