package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.contract.Check;
import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.dataprovider.DataProviderResultsFormat;

/**
 * Request for the results of one data provider in a flow, with CSV formatting options.
 */
@Qualified(RetrieveDataProviderResultsRequest.QNAME)
public class RetrieveDataProviderResultsRequest implements IServerRequest
{
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.RetrieveDataProviderResultsRequest";

    /**
     * Identifier of the Dataprovider in the flow that is to be retrieved (must not be null)
     */
    private String                       dataProviderIdentifier;

    /**
     * Identifier of the flow that is to be retrieved
     */
    private String                       flowIdentifier;

    /**
     * Data format for the results (see DataProviderResultsFormat for details)
     */
    private DataProviderResultsFormat    format;

    /**
     * Data size limit
     */
    private int                          dataSizeLimit;

    /**
     * Char delimiter
     */
    private String                       charDelimiter;
    
    /**
     * Column separator
     */
    private String                       columnSeparator;

    /**
     * End of line
     */
    private String                       endOfLine;

    /**
     * Encoding
     */
    private String                       encoding;

    /**
     * Indicates if a file should be sent as a Blob, or within the request
     */
    private boolean	                     outputAsBlob;

    /**
     * Indicating if only the IFormat should be returned
     */
    private final boolean                dumpFormat;

    /**
     * Source of the results (a SourceType literal); null for the default source
     */
    private String                       sourceType;

    /**
     * Constructor
     * 
     * @param dataProviderIdentifier the data provider whose results are to be retrieved
     * @param format the format in which the results should be retrieved (see
     *            DataProviderResultsFormat for a list of supported formats)
     * @param flowIdentifier the flow to retrieve results from
     * @param outputAsBlob whether the results should be sent as a Blob
     * @param dataSizeLimit maximum size of data
     */
    public RetrieveDataProviderResultsRequest(String dataProviderIdentifier, DataProviderResultsFormat format,
            String flowIdentifier, boolean outputAsBlob, int dataSizeLimit)
    {
        // Delegates with dumpFormat false, so the data itself is requested and not only the
        // IFormat.
        this(dataProviderIdentifier, format, flowIdentifier, outputAsBlob, dataSizeLimit, false);
    }

    /**
     * Constructor
     * 
     * @param dataProviderIdentifier the data provider whose results are to be retrieved
     * @param format the format in which the results should be retrieved (see
     *            DataProviderResultsFormat for a list of supported formats)
     * @param flowIdentifier the flow to retrieve results from
     * @param outputAsBlob whether the results should be sent as a Blob
     * @param dataSizeLimit maximum size of data
     * @param dumpFormat whether only the IFormat should be returned
     */
    public RetrieveDataProviderResultsRequest(String dataProviderIdentifier, DataProviderResultsFormat format,
            String flowIdentifier, boolean outputAsBlob, int dataSizeLimit, boolean dumpFormat)
    {
        // The assert fires only when assertions are enabled, while Check.isNotNull applies in
        // every run.
        assert dataProviderIdentifier != null;
        Check.isNotNull(dataProviderIdentifier, "dataProviderIdentifier");
        this.dataProviderIdentifier = dataProviderIdentifier;
        this.flowIdentifier = flowIdentifier;
        this.format = format;
        this.outputAsBlob = outputAsBlob;
        // CSV defaults: a comma separator, double-quote delimiter, newline line end and UTF-8
        // encoding; for example a row comes out as "a","b" followed by a line feed.
        this.columnSeparator = ",";
        this.charDelimiter = "\"";
        this.endOfLine = "\n";
        this.encoding = "UTF-8";
        // Stored unchecked, so zero or a negative limit is kept as given.
        this.dataSizeLimit = dataSizeLimit;
        this.dumpFormat = dumpFormat;
    }    

    /**
     * Constructor
     * 
     * @param dataProviderIdentifier the data provider whose results are to be retrieved
     * @param format the format in which the results should be retrieved
     * @param flowIdentifier the flow to retrieve results from
     * @param outputAsBlob whether the results should be sent as a Blob
     * @param dataSizeLimit maximum size of data
     * @param sourceType the source of the results (a SourceType literal)
     */
    public RetrieveDataProviderResultsRequest(String dataProviderIdentifier, DataProviderResultsFormat format,
            String flowIdentifier, boolean outputAsBlob, int dataSizeLimit, String sourceType)
    {
        this(dataProviderIdentifier, format, flowIdentifier, outputAsBlob, dataSizeLimit, false, sourceType);
    }

    /**
     * Constructor
     * 
     * @param dataProviderIdentifier the data provider whose results are to be retrieved
     * @param format the format in which the results should be retrieved
     * @param flowIdentifier the flow to retrieve results from
     * @param outputAsBlob whether the results should be sent as a Blob
     * @param dataSizeLimit maximum size of data
     * @param dumpFormat whether only the IFormat should be returned
     * @param sourceType the source of the results (a SourceType literal)
     */
    public RetrieveDataProviderResultsRequest(String dataProviderIdentifier, DataProviderResultsFormat format,
            String flowIdentifier, boolean outputAsBlob, int dataSizeLimit, boolean dumpFormat, String sourceType)
    {
        this(dataProviderIdentifier, format, flowIdentifier, outputAsBlob, dataSizeLimit, dumpFormat);
        this.sourceType = sourceType;
    }

    /**
     * Constructor
     */
    public RetrieveDataProviderResultsRequest() {
    	// dumpFormat is final, so this constructor must assign it; every other field, including
    	// the CSV defaults, stays null or 0 here.
    	dumpFormat = false;
    }

    /**
     * @return the source of the results, or null for the default source
     */
    public String getSourceType()
    {
        return sourceType;
    }

    /**
     * @return Returns the dataProviderIdentifier.
     */
    public String getDataProviderIdentifier()
    {
        return this.dataProviderIdentifier;
    }

    /**
     * @return Returns the flowIdentifier.
     */
    public String getFlowIdentifier()
    {
        return this.flowIdentifier;
    }

    /**
     * @return Returns the format.
     */
    public DataProviderResultsFormat getFormat()
    {
        return this.format;
    }

    /**
     * @return the dataSizeLimit
     */
    public int getDataSizeLimit()
    {
        return dataSizeLimit;
    }

    /**
     * @return the charDelimiter
     */
    public String getCharDelimiter()
    {
        return charDelimiter;
    }

    /**
     * @return the columnSeparator
     */
    public String getColumnSeparator()
    {
        return columnSeparator;
    }

    /**
     * @return the endOfLine
     */
    public String getEndOfLine()
    {
        return endOfLine;
    }

    /**
     * @return the encoding
     */
    public String getEncoding()
    {
        return encoding;
    }
    
    /**
     * @return the outputAsBlob flag
     */
    public boolean isOutputAsBlob() {
    	return this.outputAsBlob;
    }

    /**
     * Indicate if the destination of the request will not retrieve the data provider data, 
     * but only the IFormat instance that describes this data provider result.
     *
     * @return true if only an IFormat instance is requested
     */
    public boolean isDumpFormat()
    {
        return this.dumpFormat;
    }


    /**
     * @param delimiter Delimiter to be used to delimitate the values of the column
     *            (e.g. double quotes -> "value", simple quotes 'value').
     */
    public final void setCharDelimiter(String delimiter)
    {
        // The format assert holds only when assertions are enabled, so with them off this setter
        // also runs for non-CSV formats.
        assert format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
        assert delimiter != null && delimiter.length() > 0;
        // Null is rejected in every run, but an empty delimiter passes here when assertions are
        // off.
        Check.isNotNull(delimiter, "delimiter");
        this.charDelimiter = delimiter;
    }

    /**
     * @param separator Column separator to be used (e.g. comma, semicolon, tabulation).
     * @see DataProviderResultsFormat#COMMASEPARATEDVALUES
     */
    public final void setColumnSeparator(String separator)
    {
        assert format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
        assert separator != null && separator.length() > 0;
        Check.isNotNull(separator, "separator");
        // Unlike setCharDelimiter, an empty separator is rejected even with assertions off.
        Check.isTrue(separator.length() > 0, "separator");
        this.columnSeparator = separator;
    }

    /**
     * @param encoding Encoding to be used (e.g. ISO-8859-1).
     * @see DataProviderResultsFormat#COMMASEPARATEDVALUES
     */
    public final void setEncoding(String encoding)
    {
        assert format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
        assert encoding != null;
        // Only null is rejected; an empty encoding string is accepted.
        Check.isNotNull(encoding, "encoding");
        this.encoding = encoding;
    }

    /**
     * @param endOfLine Sequence used for the endofline.
     * @see DataProviderResultsFormat#COMMASEPARATEDVALUES
     */
    public final void setEndOfLine(String endOfLine)
    {
        assert format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
        assert endOfLine != null && endOfLine.length() > 0;
        Check.isNotNull(endOfLine, "endOfLine");
        // An empty line end is rejected even with assertions off.
        Check.isTrue(endOfLine.length() > 0, "endOfLine");
        this.endOfLine = endOfLine;
    }

    /**
     * Sets the identifier of the dataProviders whose results are to be retrieved.
     * 
     * @param dataProviderIdentifier Identifier of the dataProviders whose results are to be retrieved.
     */
    public final void setDataProviderIdentifier(String dataProviderIdentifier)
    {
        // No null check here, unlike the constructor, so a null identifier can still be set after
        // construction.
        this.dataProviderIdentifier = dataProviderIdentifier;
    }

    /**
     * Sets the flow identifier
     * @param flowIdentifier the flowIdentifier to set
     */
    public final void setFlowIdentifier(String flowIdentifier)
    {
        this.flowIdentifier = flowIdentifier;
    }

    /**
     * @param format Format of the results to be retrieved (from defined enumeration).
     */
    public final void setFormat(DataProviderResultsFormat format)
    {
        // Set the format before the CSV setters, whose asserts compare against it when assertions
        // are enabled.
        this.format = format;
    }

    
    /**
     * @param outputAsBlob the outputAsBlob to set
     */
    public final void setOutputAsBlob(boolean outputAsBlob) {
    	this.outputAsBlob = outputAsBlob;
    }
}
