/*
 * Declares remote result-set operations on top of ResultSetService: counting a data provider's
 * flows, and fetching one flow's results as XML, as CSV or as a ResultNode, each with a
 * SourceType. It also declares workspace-wide XML and CSV exports and raw data lookup by a UI
 * reference string. Per-provider calls pick one flow by an int index, while workspace calls take
 * neither provider nor index. Output goes to a caller-supplied Writer or OutputStream, with write
 * failures surfacing as IOException.
 */
package com.sap.sl.sdk.resultset.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.OutputType;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.SourceType;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.Workspace;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public interface RemoteResultSetService extends ResultSetService {
  public int getFlowCount(DataProvider dataProvider);

  public void getResultsAsXML(DataProvider dataProvider, int flowIndex, Writer writer, SourceType source)
      throws IOException;

  public void getResultsAsXML(Workspace workspace, Writer writer, SourceType sourceType) throws IOException;

  public void getResultsAsCSV(DataProvider dataProvider, int flowIndex, OutputStream output, SourceType source)
      throws IOException;

  public ResultNode getResults(DataProvider dataProvider, int flowIndex, ResultProperties resultProperties,
      SourceType source);

  public void getResultsAsCSV(DataProvider dataProvider, int flowIndex, String columnSeparator, String charDelimiter,
      String endOfLine, String encoding, OutputStream output, SourceType source) throws IOException;

  public void getWorkspaceResultsAsCSV(Workspace workspace, String columnSeparator, String charDelimiter,
      String endOfLine, String charset, OutputStream output, SourceType sourceType) throws IOException;

  public void getWorkspaceResultsAsCSV(Workspace workspace, OutputStream output, SourceType sourceType)
      throws IOException;

  public void getDataFromUIRef(Workspace wkspc, String uiRef, OutputType outputType, OutputStream output)
      throws IOException;
}
