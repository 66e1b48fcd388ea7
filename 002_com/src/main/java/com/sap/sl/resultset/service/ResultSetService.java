package com.sap.sl.resultset.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.workspace.Workspace;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Enables to get results from a dataprovider. 
 */
public interface ResultSetService extends ManagedService {
	
	/**
	 * Gets topology of results.
	 * @param provider The data provider that contains results.
	 * @param queryIndex The query index to get.
	 * @return the topology of results
	 */
	public TopologyType getTopology(DataProvider provider, int queryIndex);
	
	/**
	 * Gets results as an object hierarchy depending on the result type and properties specified.
	 * @param provider The data provider that contains results.
	 * @param queryIndex The query index to get.
	 * @param resultProperties The result specification (type and embedded rows/columns)
	 * @return A result node corresponding to the specified properties.
	 */
	public ResultNode getResults(DataProvider provider, int queryIndex, ResultProperties resultProperties);
	
	/**
	 * Gets the results as XML.
	 * @param provider
	 * @param xmlWriter The xml output
	 * @throws IOException
	 */
	public void getResultsAsXML(DataProvider provider,int queryIndex, Writer xmlWriter) throws IOException;
	
	/**
	 * Gets all results of all data providers in workspace
	 * See {@link #getResultsAsXML(DataProvider, int, Writer)} for details
	 * 
	 * @param workspace
	 * @param writer
	 * @throws IOException
	 */
	public void getResultsAsXML(Workspace workspace, Writer writer) throws IOException;
	
	/**
	 * Gets the results as CSV.
	 * @param provider
	 * @param queryIndex
	 * @param stream The csv output
	 * @throws IOException
	 */
	public void getResultsAsCSV(DataProvider provider,int queryIndex, OutputStream stream) throws IOException;
	
	/**
	 * Gets the results as CSV.
	 * @param provider
	 * @param queryIndex
	 * @param stream The csv output
	 * @throws IOException
	 */
	public void getResultsAsCSV(DataProvider provider,int queryIndex,  String fieldSeparator, String textDelimiter, String decimalSeparator, String lineEnding, OutputStream stream) throws IOException;
	
	
	/**
     * Gets as CSV all results of all data providers in workspace 
     * See {@link #getResultsAsCSV(DataProvider, int, String, String, String, String, OutputStream)} for details
     * @param workspace
     * @param stream
     * @throws IOException
     */
    public void getWorkspaceResultsAsCSV(Workspace workspace,  String fieldSeparator, String textDelimiter, String decimalSeparator, String lineEnding, OutputStream stream) throws IOException;
    
    /**
     * Gets as CSV all results of all data providers in workspace 
     * See {@link #getResultsAsCSV(DataProvider, int, OutputStream)} for details
     * @param workspace
     * @param stream
     * @throws IOException
     */
    public void getWorkspaceResultsAsCSV(Workspace workspace, OutputStream stream) throws IOException;
	
	
	// **********************************************
	//   Deprecated signature with non-appropriate writers
	// **********************************************
	/**
	 * @deprecated Use {@link #getResultsAsCSV(DataProvider, int, OutputStream)} instead.
	 * @param provider
	 * @param queryIndex
	 * @param csvWriter
	 * @throws IOException
	 */
	@Deprecated
	public void getResultsAsCSV(DataProvider provider,int queryIndex, Writer csvWriter) throws IOException;
	
	/**
	 * @deprecated Use {@link #getResultsAsCSV(DataProvider, int, String, String, String, String, OutputStream)} instead.
	 * @param provider
	 * @param queryIndex
	 * @param csvWriter
	 * @throws IOException
	 */
	@Deprecated
	public void getResultsAsCSV(DataProvider provider,int queryIndex, String fieldSeparator, String textDelimiter, String decimalSeparator, String lineEnding, Writer csvWriter) throws IOException;
	
	/**
	 * @deprecated Use {@link #getWorkspaceResultsAsCSV(Workspace, OutputStream)} instead.
	 * @param workspace
	 * @param csvWriter
	 * @throws IOException
	 */
	@Deprecated
	public void getResultsAsCSV(Workspace workspace, Writer csvWriter) throws IOException;
	
	/**
	 * @deprecated Use {@link #getWorkspaceResultsAsCSV(Workspace, String, String, String, String, OutputStream)} instead.
	 * @param workspace
	 * @param csvWriter
	 * @throws IOException
	 */
	@Deprecated
	public void getResultsAsCSV(Workspace workspace, String fieldSeparator, String textDelimiter, String decimalSeparator, String lineEnding, Writer csvWriter) throws IOException;

}
