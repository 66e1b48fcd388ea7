/*
 * Exposes tabular query results of data providers as result nodes, as XML or as CSV. getResults
 * obtains a ResultNode only from a TableDataProvider. The XML and CSV entry points resolve a
 * single provider or all providers of a workspace, fetch that node, and pass it to recursive
 * writers. A flat AxisNode is printed row by row, while a hierarchical node is descended into by
 * flow index, or into every child when the index is negative. Stream overloads wrap the caller's
 * OutputStream in a Writer and flush it without closing it, and the two workspace-to-stream
 * overloads throw UnsupportedOperationException.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.Row;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * ResultSetService service implementation.
 * 
 */
public final class ResultSetServiceImpl extends AbstractManagedService implements ResultSetService
{
    private static final long serialVersionUID = 1L;

    /**
     * Defaults for the CSV overloads that take no formatting arguments: values separated by
     * commas, quoted with a single quote, and each row ended by a line feed.
     */
    private static final String DEFAULT_COLUMN_SEPARATOR = ",";
    private static final String DEFAULT_CHAR_DELIMITER = "'";
    private static final String DEFAULT_END_OF_LINE = "\n";

    /**
     * A provider that is not a TableDataProvider is reported as ROWSET. Any exception from a table
     * provider for the given flow index is swallowed, so callers must handle a null topology.
     */
    @Override
    public TopologyType getTopology(DataProvider dataProvider, int flowIndex)
    {
        TopologyType topologyType = null;
        try
        {
            topologyType = dataProvider instanceof TableDataProvider
                ? ((TableDataProvider) dataProvider).getTopologyType(flowIndex) : TopologyType.ROWSET;
        }
        catch (Exception e)
        {
            // do nothing, return null
        }

        return topologyType;

    }

    /**
     * Only TableDataProvider instances can produce results; any other provider gives null, and the
     * CSV and XML writers then output nothing for it.
     */
    @Override
    public ResultNode getResults(DataProvider dataProvider, int flowIndex, ResultProperties props)
    {
        if (dataProvider instanceof TableDataProvider)
        {
            TableDataProvider tableDp = (TableDataProvider) dataProvider;

            return tableDp.getResults(flowIndex, props);
        }

        return null;
    }

    /**
     * The single provider is wrapped in a one-element list so it gets the same DATA_PROVIDERS
     * document layout as the workspace variant; the Writer is flushed but left open.
     */
    @Override
    public void getResultsAsXML(DataProvider dataProvider, int flowIndex, Writer w) throws IOException
    {
        XmlWriter xmlWriter = new XmlWriter(w, Charset.forName("UTF-8"));
        List<DataProvider> dataProviders = new ArrayList<DataProvider>(1);
        dataProviders.add(dataProvider);
        // A flow index of -1 writes every flow of the provider.
        getResultsAsXML(dataProviders, flowIndex, xmlWriter);

        w.flush();
    }

    @Override
    public void getResultsAsXML(Workspace ws, Writer w) throws IOException
    {
        XmlWriter xmlWriter = new XmlWriter(w, Charset.forName("UTF-8"));
        // Providers come from the session's WorkspaceService, and the lookup fails with a
        // RuntimeException when that service is not registered.
        List<DataProvider> dataProviders = this.getDataProviders(ws);
        // Passing -1 as the flow index writes every flow of each provider in the workspace, with
        // one DATAPROVIDER element per provider.
        getResultsAsXML(dataProviders, -1, xmlWriter);

        w.flush();
    }

    @Override
    public void getResultsAsCSV(
        DataProvider dataProvider,
        int flowIndex,
        String columnSeparator,
        String charDelimiter,
        String endOfLine,
        String encoding,
        OutputStream out) throws IOException
    {
        // An unknown or null encoding name throws before anything is written. The stream is
        // wrapped but never closed, so the caller keeps ownership of the OutputStream.
        Writer w = new OutputStreamWriter(out, Charset.forName(encoding));

        // The flush pushes characters still buffered in the OutputStreamWriter out to the stream;
        // without it, the tail of the CSV could stay in the buffer.
        this.getResultsAsCSV(dataProvider, flowIndex, columnSeparator, charDelimiter, endOfLine, encoding, w);
        w.flush();
    }

    @Override
    public void getResultsAsCSV(
        DataProvider dataProvider,
        int flowIndex,
        String columnSeparator,
        String charDelimiter,
        String endOfLine,
        String encoding,
        Writer w) throws IOException
    {
        // A non-null node can only come from a TableDataProvider, which is why the guard below may
        // cast the provider without a type check.
        ResultNode node = this.getResults(dataProvider, flowIndex, null);

        // a flat RowSet only has flow 0, so a greater flowIndex outputs nothing; no node outputs nothing
        if (node == null || (node instanceof AxisNode && flowIndex > 0
            && flowIndex >= ((TableDataProvider) dataProvider).getDataTableCount()))
        {
            // do nothing
        }
        else
        {
            // Reached for a hierarchical node, for a flow index of 0 or below, or for an index
            // below the table count. For example, with 3 data tables, flowIndex 2 is written while
            // flowIndex 3 is skipped.
            getNodeAsCSV(node, flowIndex, columnSeparator, charDelimiter, endOfLine, encoding, w);
        }
    }

    @Override
    public void getResultsAsCSV(DataProvider dataProvider, int flowIndex, OutputStream out) throws IOException
    {
        // Fixes UTF-8 as the byte encoding and then uses the default comma, single-quote and
        // line-feed formatting; the flush drains the encoder's buffer into out.
        Writer w = new OutputStreamWriter(out, "UTF-8");
        this.getResultsAsCSV(dataProvider, flowIndex, w);
        w.flush();
    }

    /**
     * The encoding is passed as null because the caller's Writer already decides how characters
     * become bytes.
     */
    @Override
    public void getResultsAsCSV(DataProvider dataProvider, int flowIndex, Writer w) throws IOException
    {
        this.getResultsAsCSV(
            dataProvider,
            flowIndex,
            DEFAULT_COLUMN_SEPARATOR,
            DEFAULT_CHAR_DELIMITER,
            DEFAULT_END_OF_LINE,
            null,
            w);
    }

    /**
     * Writes only flow 0 of each provider, in the order the WorkspaceService returns them. All
     * output goes into the same Writer with nothing between providers, so one provider's rows
     * directly follow the previous one's.
     */
    @Override
    public void getResultsAsCSV(
        Workspace ws,
        String columnSeparator,
        String charDelimiter,
        String endOfLine,
        String encoding,
        Writer w) throws IOException
    {
        List<DataProvider> dataProviders = this.getDataProviders(ws);
        for (DataProvider dp : dataProviders)
        {
            getResultsAsCSV(dp, 0, columnSeparator, charDelimiter, endOfLine, encoding, w);
        }
    }

    @Override
    public void getResultsAsCSV(Workspace ws, Writer w) throws IOException
    {
        this.getResultsAsCSV(ws, DEFAULT_COLUMN_SEPARATOR, DEFAULT_CHAR_DELIMITER, DEFAULT_END_OF_LINE, null, w);

    }

    /**
     * Always throws UnsupportedOperationException before touching the stream; the Writer-based
     * workspace overloads are the ones that produce output.
     */
    @Override
    public void getWorkspaceResultsAsCSV(
        Workspace ws,
        String columnSeparator,
        String charDelimiter,
        String endOfLine,
        String encoding,
        OutputStream out) throws IOException
    {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public void getWorkspaceResultsAsCSV(Workspace ws, OutputStream out) throws IOException
    {
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * Looks up the WorkspaceService from the current session on every call. The checked
     * ServiceNotFoundException is rethrown unchecked, so callers need not declare it.
     */
    private List<DataProvider> getDataProviders(Workspace ws)
    {
        WorkspaceService workspaceService;
        try
        {
            workspaceService = getServiceContext().getSession().getService(WorkspaceService.class);
        }
        catch (ServiceNotFoundException eServiceNotFound)
        {
            throw new RuntimeException(eServiceNotFound);
        }

        return workspaceService.getDataProviders(ws);
    }

    /**
     * Every provider gets a DATAPROVIDER element carrying its ID, even when its node is skipped,
     * so the document lists all providers and some of them may be empty.
     */
    private void getResultsAsXML(List<DataProvider> dataProviders, int flowIndex, XmlWriter xmlWriter)
        throws IOException
    {
        xmlWriter.startElement("DATA_PROVIDERS");

        for (DataProvider dp : dataProviders)
        {
            // With flowIndex -1 the whole node is fetched, and the recursive writer below expands
            // every nested flow.
            ResultNode node = this.getResults(dp, flowIndex, null);

            // <DATAPROVIDER ID="DP0">
            xmlWriter.startElement("DATAPROVIDER");
            xmlWriter.attribute(null, "ID", dp.getID());

            // a flat RowSet only has flow 0, so a greater flowIndex outputs nothing; no node outputs nothing
            if (node == null || (node instanceof AxisNode && flowIndex > 0
                && flowIndex >= ((TableDataProvider) dp).getDataTableCount()))
            {
                // do nothing
            }
            else
            {
                getNodeAsXML(node, flowIndex, xmlWriter);
            }
            // </DATAPROVIDER>
            xmlWriter.endElement("DATAPROVIDER");
        }
        // </DATA_PROVIDERS>
        xmlWriter.endElement("DATA_PROVIDERS");
    }

    /**
     * A flat AxisNode is written as one FLOWDATA element that holds column metadata, then one ROW
     * per iterated row; the attributes F0, F1 and so on on each ROW match the FIELDNAME of each
     * COLUMN. Any other node is recursed into through its children.
     */
    private static void getNodeAsXML(ResultNode resultNode, int flowIndex, XmlWriter xmlWriter) throws IOException
    {
        // Data is a RowSet
        if (resultNode instanceof AxisNode)
        {
            AxisNode resultSetNode = (AxisNode) resultNode;
            // <FLOWDATA ID="nnn">
            xmlWriter.startElement("FLOWDATA");
            // A negative index reaching a flat node means the provider holds a single RowSet, so
            // its ID is written as 0; flowIndex 2, for example, gives ID 2.
            xmlWriter.attribute(null, "ID", flowIndex < 0 ? "0" : "" + flowIndex);

            // <COLUMNS>
            xmlWriter.startElement("COLUMNS");
            int colCount = resultSetNode.getColumnCount();
            for (int i = 0; i < colCount; i++)
            {
                ColumnDescriptor colDesc = resultSetNode.getColumnDescriptor(i);
                // <COLUMN NAME="Customer" DPID="DP0.0" DSID="DQ0.0" TYPE="STRING" FIELDNAME="F0" />
                xmlWriter.startElement("COLUMN");
                xmlWriter.attribute(null, "NAME", colDesc.getName());
                xmlWriter.attribute(null, "DPID", colDesc.getIdentifier());
                xmlWriter.attribute(null, "DSID", colDesc.getObjectIdentifier());
                xmlWriter.attribute(null, "TYPE", colDesc.getValueType().name());
                xmlWriter.attribute(null, "FIELDNAME", "F" + i);
                xmlWriter.endElement("COLUMN");
            }

            // </COLUMNS>
            xmlWriter.endElement("COLUMNS");

            // <ROWS STARTINDEX="0" ORDER="">
            xmlWriter.startElement("ROWS");
            // STARTINDEX and ORDER are fixed values here and are not derived from the node or the
            // iterator.
            xmlWriter.attribute("STARTINDEX", "0");
            xmlWriter.attribute("ORDER", "");

            // <ROW F1="HONEY 50" F2="..." .../>
            AxisIterator it = resultSetNode.createIterator();
            while (it.hasNext())
            {
                xmlWriter.startElement("ROW");
                Row row = it.next();
                for (int i = 0; i < colCount; i++)
                {
                    // Each cell is written from the row's formatted value, so the attribute holds
                    // the display text rather than the raw datum.
                    xmlWriter.attribute(null, "F" + i, row.getFormattedValue(i));
                }
                xmlWriter.endElement("ROW");
            }

            // </ROWS>
            xmlWriter.endElement("ROWS");

            // </FLOWDATA>
            xmlWriter.endElement("FLOWDATA");
        }
        // Data is hierarchical
        else
        {
            List<ResultNode> children = resultNode.getChildren();
            // A negative index expands every child and gives each one its position as flow index.
            // A non-negative index selects just that child, and an index past the last child
            // writes nothing.
            if (flowIndex < 0)
            {
                // iterate on each nested RowSet
                for (int i = 0; i < children.size(); i++)
                {
                    ResultNode childNode = children.get(i);
                    getNodeAsXML(childNode, i, xmlWriter);
                }
            }
            else if (flowIndex < children.size())
            {
                getNodeAsXML(children.get(flowIndex), flowIndex, xmlWriter);
            }
        }
    }

    /**
     * Get the node as CSV
     * 
     * @param node node to be output as CSV
     * @param flowIndex FlowData's index
     * @param columnSeparator The column separator
     * @param charDelimiter The character delimiter
     * @param endOfLine The End of line character
     * @param encoding The encoding
     * @param w The writer
     */
    private static void getNodeAsCSV(
        ResultNode node,
        int flowIndex,
        String columnSeparator,
        String charDelimiter,
        String endOfLine,
        String encoding,
        Writer w) throws IOException
    {
        // Data is a RowSet
        if (node instanceof AxisNode)
        {
            AxisNode axisNode = (AxisNode) node;

            // No header row is written. Each row becomes the values of columns 0 to colCount-1,
            // each followed by the separator, including the last column, and then endOfLine.
            int colCount = axisNode.getColumnCount();

            AxisIterator it = axisNode.createIterator();
            while (it.hasNext())
            {
                Row row = it.next();

                for (int i = 0; i < colCount; i++)
                {
                    // Columns whose data type is exactly String are delimited, and so is any other
                    // value that holds the separator, the delimiter or a line break; a delimiter
                    // inside a delimited value is doubled.
                    String value = row.getFormattedValue(i);
                    boolean hasDelimter = axisNode.getColumnDescriptor(i).getDataType() == String.class
                        || value.contains(columnSeparator) || value.contains(charDelimiter)
                        || value.contains("\n") || value.contains("\r");

                    if (hasDelimter)
                    {
                        w.write(charDelimiter);
                    }

                    // With the default comma and single quote, the String value O'Neil becomes
                    // 'O''Neil' and the integer 42 stays 42. A row holding these two values is
                    // therefore written as 'O''Neil',42, followed by the line end.
                    w.write(hasDelimter ? value.replace(charDelimiter, charDelimiter + charDelimiter) : value);

                    if (hasDelimter)
                    {
                        w.write(charDelimiter);
                    }

                    w.write(columnSeparator);
                    // The Writer is flushed after every cell, so the output written so far reaches
                    // the destination even if a later cell fails.
                    w.flush();
                }
                w.write(endOfLine);
            }

        }
        else
        {
            // Children are selected the same way as in the XML writer. With a negative index,
            // every nested RowSet is written in turn into one stream with no marker between them.
            List<ResultNode> children = node.getChildren();
            if (flowIndex < 0)
            {
                // iterate on each nested RowSet
                for (int i = 0; i < children.size(); i++)
                {
                    ResultNode childNode = children.get(i);
                    getNodeAsCSV(childNode, i, columnSeparator, charDelimiter, endOfLine, encoding, w);
                }
            }
            else if (flowIndex < children.size())
            {
                getNodeAsCSV(children.get(flowIndex), flowIndex, columnSeparator, charDelimiter, endOfLine, encoding, w);
            }
        }
    }
}
