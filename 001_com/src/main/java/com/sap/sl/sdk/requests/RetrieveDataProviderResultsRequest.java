package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.contract.Check;
import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.dataprovider.DataProviderResultsFormat;

/**
 * The {@link RetrieveDataProviderResultsRequest} represents a request made by a
 * client that wants to retrieve the data collected at runtime from some data
 * providers of the DSL document.
 */
@Qualified(value=RetrieveDataProviderResultsRequest.QNAME)
public class RetrieveDataProviderResultsRequest implements IServerRequest {

	/**
	 * Serialized as a server request, so every field must stay serializable.
	 */
	private static final long serialVersionUID = 1L;

	public static final String QNAME = "dsl.RetrieveDataProviderResultsRequest";

	private String dataProviderIdentifier;
	private String flowIdentifier;
	private DataProviderResultsFormat format;
	private boolean outputAsBlob;
	private String charDelimiter;
	private String columnSeparator;
	private String endOfLine;
	private String encoding;
	private int dataSizeLimit;
	/**
	 * Final, so it is set only by a constructor; the no-argument constructor always leaves it
	 * false.
	 */
	private final boolean dumpFormat;

	/**
	 * The constructor gives clients the capabilities to choose for which data
	 * providers' results they are interested in ; how do they want to get
	 * those results and if they want to limit the amount of data exported,
	 * ... The format is not dumped on the server side.
	 * 
	 * 
	 * @param dps
	 *            a string containing the data provider identifiers for which
	 *            the data should be collected (see
	 *            {@link #getDataProviderIdentifier()}).
	 * @param rf
	 *            the format into which the result should be collected (see
	 *            {@link DataProviderResultsFormat}).
	 * @param flowIdentifier
	 *            optional parameter that specifies the nodes of a processor
	 *            flow to filter by on the server side.
	 * @param outputAsBlob
	 *            true if the output as BLOB is required.
	 * @param dataSizeLimit
	 *            a limit on the amount of data returned (see
	 *            {@link #getDataSizeLimit()}).
	 */
	public RetrieveDataProviderResultsRequest(String dps,
			DataProviderResultsFormat rf, String flowIdentifier,
			boolean outputAsBlob, int dataSizeLimit) {

		// Same as the full constructor, with format dumping turned off.
		this(dps, rf, flowIdentifier, outputAsBlob, dataSizeLimit, false);
	}

	/**
	 * The constructor gives clients the capabilities to choose for which data
	 * providers' results they are interested in ; how do they want to get
	 * those results and if they want to limit the amount of data exported,
	 * ... The CSV settings start as "," for columns, '"' for strings, "\n"
	 * for lines and UTF-8 encoding.
	 * 
	 * 
	 * @param dps
	 *            a non null string containing the data provider identifiers
	 *            for which the data should be collected (see
	 *            {@link #getDataProviderIdentifier()}).
	 * @param rf
	 *            the format into which the result should be collected (see
	 *            {@link DataProviderResultsFormat}).
	 * @param flowIdentifier
	 *            optional parameter that specifies the nodes of a processor
	 *            flow to filter by on the server side.
	 * @param outputAsBlob
	 *            true if the output as BLOB is required.
	 * @param dataSizeLimit
	 *            a limit on the amount of data returned (see
	 *            {@link #getDataSizeLimit()}).
	 * @param dumpFormat
	 *            if set to true the data provider XML format (DSL) will be
	 *            printed in the logs on the server side when executed.
	 */
	public RetrieveDataProviderResultsRequest(String dps,
			DataProviderResultsFormat rf, String flowIdentifier,
			boolean outputAsBlob, int dataSizeLimit, boolean dumpFormat) {

		// The assert catches null only when assertions are enabled; Check.isNotNull enforces it at
		// all times.
		assert dps != null;
		Check.isNotNull(dps, "dataProviderIdentifier");

		this.dataProviderIdentifier = dps;
		this.flowIdentifier = flowIdentifier;
		this.format = rf;
		this.outputAsBlob = outputAsBlob;

		// CSV defaults, which the setters below may replace after construction.
		this.columnSeparator = ",";
		this.charDelimiter = "\"";
		this.endOfLine = "\n";
		this.encoding = "UTF-8";

		this.dataSizeLimit = dataSizeLimit;
		this.dumpFormat = dumpFormat;
	}
	

	/**
	 * Default constructor.
	 */
	public RetrieveDataProviderResultsRequest() {
		// Every other field stays null, false or 0 here, including the CSV settings. A request
		// built this way has no data provider identifier until one is set.
		dumpFormat = false;
	}

	/**
	 * @return a string containing the data provider's identifiers for which
	 *         results should be gathered.
	 */
	public String getDataProviderIdentifier() {
		return dataProviderIdentifier;
	}

	/**
	 * @return the optional flow identifier.
	 */
	public String getFlowIdentifier() {
		return this.flowIdentifier;
	}

	/**
	 * @return the required output format of data provider results, described
	 *         in {@link DataProviderResultsFormat}.
	 */
	public DataProviderResultsFormat getFormat() {
		return format;
	}

	/**
	 * @return the maximum size of the data that should be returned by an
	 *         execution of data providers.
	 */
	public int getDataSizeLimit() {
		return dataSizeLimit;
	}

	/**
	 * @return the delimiter used to surround string values and thus separating
	 *         them from embedded separators.
	 */
	public String getCharDelimiter() {
		return charDelimiter;
	}

	public String getColumnSeparator() {
		return columnSeparator;
	}

	/**
	 * @return the end of line separator used in a data provider output.
	 */
	public String getEndOfLine() {
		return endOfLine;
	}

	/**
	 * @return the encoding used for comma separated values output.
	 */
	public String getEncoding() {
		return encoding;
	}

	/**
	 * @return if the output as BLOB of the data provider results is required.
	 */
	public boolean isOutputAsBlob() {
		return outputAsBlob;
	}

	/**
	 * @return true if you need to dump the format information on the back-end
	 *         execution. This information is be printed in the logs on the
	 *         server side when executed.
	 */
	public boolean isDumpFormat() {
		return dumpFormat;
	}

	/**
	 * The delimiter used to surround string values for columns if the format
	 * used is comma separated values format (CSV).
	 * 
	 * @param del
	 *            a non null, non empty string that should be used to delimit
	 *            strings when returning data provider results in comma
	 *            separated values format (CSV).
	 */
	public final void setCharDelimiter(String del) {
		// The format check is only an assert, so with assertions off this setter is accepted for
		// any format. That includes a format still null.
		assert this.format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
		assert del != null && del.length() > 0;

		Check.isNotNull(del, "delimiter");
		// An empty delimiter is rejected as well as a null one.
		Check.isTrue(del.length() > 0, "delimiter");

		this.charDelimiter = del;
	}

	/**
	 * The separator used to separate columns when the format requested is comma
	 * separated values format (CSV).
	 * 
	 * @param sep
	 *            a non null, non empty string that should be used to separate
	 *            columns when returning data provider results in comma
	 *            separated values format (CSV).
	 */
	public final void setColumnSeparator(String sep) {
		assert this.format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
		assert sep != null && sep.length() > 0;

		Check.isNotNull(sep, "separator");
		// An empty separator is rejected as well as a null one.
		Check.isTrue(sep.length() > 0, "separator");

		this.columnSeparator = sep;
	}

	/**
	 * The encoding of strings when they are returned as comma separated values
	 * (CSV) format.
	 * 
	 * 
	 * @param enc
	 *            a non null string representing an encoding format to be
	 *            used. Examples of possible encoding values:
	 *            <ul>
	 *            <li>UTF-8</li>
	 *            <li>UTF-16</li>
	 *            <li>UTF-16BE</li>
	 *            <li>UTF-16LE</li>
	 *            </ul>
	 */
	public final void setEncoding(String enc) {
		assert this.format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
		assert enc != null;

		// Only null is rejected; the encoding name itself is not validated here.
		Check.isNotNull(enc, "encoding");
		this.encoding = enc;
	}

	/**
	 * The end of line separator that should be used to represent the end of a
	 * line in the output assuming the format is comma separated values (CSV).
	 * 
	 * @param eol
	 *            is a non null, non empty character set used to separate
	 *            lines.
	 */
	public final void setEndOfLine(String eol) {
		assert this.format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
		assert eol != null && eol.length() > 0;

		Check.isNotNull(eol, "endOfLine");
		// An empty end of line is rejected as well as a null one.
		Check.isTrue(eol.length() > 0, "endOfLine");

		this.endOfLine = eol;
	}

	/**
	 * @param dps
	 *            the data providers identifiers.
	 */
	public final void setDataProviderIdentifier(String dps) {
		// Unlike the constructor, no null check is made here.
		this.dataProviderIdentifier = dps;
	}

	/**
	 * @param nodes
	 *            the node identifiers of a flow against which the data
	 *            provider results should be filtered.
	 */
	public final void setFlowIdentifier(String nodes) {
		this.flowIdentifier = nodes;
	}

	/**
	 * @param fmt
	 *            The format into which the data provider should return results.
	 */
	public final void setFormat(DataProviderResultsFormat fmt) {
		// The CSV setters assert this format, so set the format before calling them.
		this.format = fmt;
	}

	/**
	 * @param isOutputAsBlob
	 *            true if the query result should be returned as a BLOB.
	 */
	public final void setOutputAsBlob(boolean isOutputAsBlob) {
		this.outputAsBlob = isOutputAsBlob;
	}

}
