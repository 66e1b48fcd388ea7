/*
 * Converts between delimited text and DataTable objects: it writes a DataTable, or the rows of a
 * result-set axis, as quoted separated lines, and reads lines back into a DataTableImpl. Reading
 * goes through the private four-argument deserializeDataTable, which takes an optional header line
 * and splits each line with parseLine. When a line splits into a single token, it may switch to a
 * comma, tab or semicolon. It takes column types from the first data row unless they are given,
 * creates the columns once, then adds one row per line. Quote, separator, null markers, header
 * presence and the inference flag are fixed at construction, and the static helpers build a
 * throwaway instance.
 */
package com.torvevia.dsl.services.data.helpers;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.Row;

import java.io.BufferedReader;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CSVDataTableSerializer implements IDataTableSerializer {
	private static final String DATA_TABLE_NAME = "CSV";

	/**
	 * Candidates for inferSeparator, which picks whichever occurs earliest in a line, so their
	 * order here only decides the default.
	 */
	private static final char[]		PREDEFINED_SEPARATORS	= new char[] {','
	, '\t'
	, ';'
	};
	private static final char		DEFAULT_SEPARATOR		= PREDEFINED_SEPARATORS[2];
	private static final char		DEFAULT_QUOTE			= '\"';
	private static final String		DEFAULT_INPUT_NULL		= null;
	/**
	 * With the default input null of null, nulls are written as the bare text null, but parseLine
	 * never maps any token to null, so such a cell reads back as the string "null".
	 */
	private static final String		DEFAULT_OUTPUT_NULL		= (DEFAULT_INPUT_NULL == null ? "null" : DEFAULT_INPUT_NULL);
	/**
	 * Output line endings follow the platform, while BufferedReader.readLine accepts \n, \r and
	 * \r\n, so files written on one platform still read on another.
	 */
	private static final String		EOL						= System.getProperty("line.separator");

	private final char			quote;
	private final char			separator;
	private final String		inputNull;
	private final String		outputNull;
	/**
	 * When true, the first line is treated as data and columns are named "0", "1", and so on.
	 */
	private final boolean		headless;
	/**
	 * When true, reading may replace the configured separator for the whole input if the first
	 * line splits into one token; only the no-argument and boolean constructors set it.
	 */
	private final boolean 		separatorInferred;

	public CSVDataTableSerializer() {
		this(DEFAULT_QUOTE, DEFAULT_SEPARATOR, DEFAULT_INPUT_NULL, DEFAULT_OUTPUT_NULL, false, true);
	}

	public CSVDataTableSerializer(boolean headless) {
		this(DEFAULT_QUOTE, DEFAULT_SEPARATOR, DEFAULT_INPUT_NULL, DEFAULT_OUTPUT_NULL, headless, true);
	}

	public CSVDataTableSerializer(char separator) {
		this(DEFAULT_QUOTE, separator, DEFAULT_INPUT_NULL, DEFAULT_OUTPUT_NULL, false, false);
	}

	public CSVDataTableSerializer(char quote, char separator) {
		this(quote, separator, DEFAULT_INPUT_NULL, DEFAULT_OUTPUT_NULL, false, false);
	}

	public CSVDataTableSerializer(char quote, char separator, boolean headless) {
		this(quote, separator, DEFAULT_INPUT_NULL, DEFAULT_OUTPUT_NULL, headless, false);
	}

	public CSVDataTableSerializer(char quote, char separator, String inputNull, String outputNull, boolean headless) {
		this(quote, separator, inputNull, outputNull, headless, false);
	}

	/**
	 * Every other constructor delegates here.
	 */
	public CSVDataTableSerializer(char quote, char separator, String inputNull, String outputNull, boolean headless, boolean separatorInferred) {
		super();

		this.quote = quote;
		this.separator = separator;
		this.inputNull = inputNull;
		this.outputNull = outputNull;
		this.headless = headless;
		this.separatorInferred = separatorInferred;
	}

	/**
	 * Headers and non-null cells are wrapped in quotes. Quote characters inside a cell value are
	 * doubled, while those inside a header are not. The writer is closed on return.
	 */
	public void serializeDataTable(DataTable dataTable, Writer writer) throws Exception {
		final int columnsCount = dataTable.getColumnsCount();
		final int rowCount = dataTable.getRowCount();

		// Headers.
		for (int columnIndex = 0; columnIndex < columnsCount; columnIndex++) {
			DataColumn column = dataTable.getColumn(columnIndex);
			String header = column.getName();

			// Separator.
			if (columnIndex > 0) {
				writer.write(separator);
			}
			// Header.
			writer.write(quote);
			writer.write(header);
			writer.write(quote);
		}
		// Data.
		for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
			// The line break is written before each row, so the header line needs no trailing
			// break. Two columns a and b with one row ("x", null) give "a";"b", then "x";null,
			// each followed by EOL.
			writer.write(EOL);

			for (int columnIndex = 0; columnIndex < columnsCount; columnIndex++) {
				// The row is looked up again for every cell; the values are the same, only the
				// lookups repeat.
				DataRow row = dataTable.getRow(rowIndex);
				Object cell = row.getValue(columnIndex);

				// Separator.
				if (columnIndex > 0) {
					writer.write(separator);
				}
				if (cell == null) {
					// With a null output marker a null cell becomes an empty field, which
					// parseLine reads back as an empty string, not null.
					if (outputNull != null) {
						writer.write(outputNull);
					}
				} else {
					writer.write(quote);
					// A value He said "hi" is written as "He said ""hi""", which parseLine turns
					// back into the original text.
					writer.write(cell.toString().replace(String.valueOf(quote), String.valueOf(quote) + quote));
					writer.write(quote);
				}
			}
		}
		// Last line.
		writer.write(EOL);
		writer.flush();
		writer.close();
	}

	/**
	 * Uses the configured separator, infers types from the first data row, and builds plain values
	 * without domains or members.
	 */
	public DataTable deserializeDataTable(Reader reader) throws Exception {
		return deserializeDataTable(reader, null, false, false);
	}

	/**
	 * No header line is written, each row ends with EOL, and quote characters inside values are
	 * written as they are. resultNode must be an AxisNode or the cast throws.
	 */
	public void serializeDataTable(ResultNode resultNode, Writer writer) throws Exception {
		AxisNode axisNode = (AxisNode)resultNode;
		final int columnsCount = axisNode.getColumnCount();
		AxisIterator ite = axisNode.createIterator();

		while(ite.hasNext()) {
			Row rowNode = ite.next();

			for(int i = 0; i < columnsCount; i++) {
				if (i > 0) {
					writer.write(separator);
				}

				Object cell = rowNode.getValue(i);
				String text;

				if(cell == null) {
					if (outputNull != null) {
						writer.write(outputNull);
					}
				} else {

					if(cell instanceof ResultMemberImpl) {
						ResultMemberImpl rm = (ResultMemberImpl)cell;
						// Member cells are written by caption text rather than by toString.
						text = rm.getCaptionField().getString();
					} else {
						text = cell.toString();
					}

					writer.write(quote);
					writer.write(text);
					writer.write(quote);
				}
			}

			writer.write(EOL);
		}

		writer.flush();
		writer.close();
	}

	public DataTable deserializeDataTable(Reader reader, Class<?>[] dataTypes, boolean useDomains) throws Exception {
		return deserializeDataTable(reader, dataTypes, useDomains, false);
	}

	/**
	 * Static helpers build instances with separator inference off, so the given separator is used
	 * as is.
	 */
	public static void serializeDataTable(DataTable dataTable, char quote, char separator, Writer writer) throws Exception {
		IDataTableSerializer serializer = new CSVDataTableSerializer(quote, separator);

		serializer.serializeDataTable(dataTable, writer);
	}

	public static DataTable deserializeDataTable(Reader reader, char quote, char separator) throws Exception {
		IDataTableSerializer serializer = new CSVDataTableSerializer(quote, separator);

		return serializer.deserializeDataTable(reader);
	}

	public static DataTable deserializeDataTable(Reader reader, Class<?>[] dataTypes, String separator, boolean useDomains) throws Exception {
		final char separatorChar;

		// A null or empty string falls back to the semicolon, and only the first character counts,
		// so ",;" gives a comma.
		if(separator == null || separator.length() == 0) {
			separatorChar = DEFAULT_SEPARATOR;
		} else {
			separatorChar = separator.charAt(0);
		}

		IDataTableSerializer serializer = new CSVDataTableSerializer(DEFAULT_QUOTE, separatorChar);

		return ((CSVDataTableSerializer)serializer).deserializeDataTable(reader, dataTypes, useDomains);
	}

	public static DataTable deserializeDataTable(Reader reader, Class<?>[] dataTypes, char separator, boolean useDomains) throws Exception {
		IDataTableSerializer serializer = new CSVDataTableSerializer(DEFAULT_QUOTE, separator);

		return ((CSVDataTableSerializer)serializer).deserializeDataTable(reader, dataTypes, useDomains);
	}

	public static DataTable deserializeDataTable(Reader reader, Class<?>[] dataTypes, char quote, char separator, boolean useDomains) throws Exception {
		IDataTableSerializer serializer = new CSVDataTableSerializer(quote, separator);

		return ((CSVDataTableSerializer)serializer).deserializeDataTable(reader, dataTypes, useDomains);
	}

	/**
	 * Each cell becomes a Member instead of a plain value.
	 */
	public static DataTable deserializeDataTableAsMembers(Reader reader) throws Exception {
		CSVDataTableSerializer serializer = new CSVDataTableSerializer();

		return serializer.deserializeDataTable(reader, null, false, true);
	}

	public static DataTable deserializeDataTableWithDomains(Reader reader) throws Exception {
		CSVDataTableSerializer serializer = new CSVDataTableSerializer();

		return serializer.deserializeDataTable(reader, null, true, false);
	}

	public List<String> parseLine(String line) {
		return parseLine(line, quote, separator, inputNull);
	}

	/**
	 * Splits one line into tokens with a small state machine. For "a""b";c; with quote " and
	 * separator ; the result is [a"b, c, ""]. A null line gives an empty list, and so does an
	 * empty line.
	 */
	public static List<String> parseLine(String line, char quote, char separator, String inputNull) {
		List<String> tokens = new ArrayList<String>();

		if(line != null) {
			final int lineLength = line.length();
			StringBuilder token = new StringBuilder();
			char c;
			int ix = 0;
			boolean quoted = false;
			boolean sep = false;

			while(ix < lineLength) {
				c = line.charAt(ix);
				ix++;

				if(c == quote) {
					if(quoted) {
						// A doubled quote inside a quoted token stands for one literal quote.
						if(ix < lineLength && line.charAt(ix) == quote) {
							ix++;
							token.append(c);
						} else {
							quoted = false;

							// Put index right before the next separator or end of line.
							while(ix < lineLength && line.charAt(ix) != separator) {
								ix++;
							}
						}
					} else if(sep || ix == 1) {
						// A quote opens a quoted token only at the start of a token.
						quoted = true;
					} else {
						token.append(c);
					}

					sep = false;
				} else {
					if(c == separator) {
						if(quoted) {
							token.append(c);
						} else {
							String tokenValue = token.toString();

							// Only a token exactly equal to inputNull becomes null. With a null
							// inputNull, equals is always false.
							tokens.add(tokenValue.equals(inputNull) ? null : tokenValue);
							token.setLength(0);
							sep = true;
						}
					} else {
						token.append(c);
						sep = false;
					}
				}
			}

			// The last token is added when the line ended with a separator (a trailing empty
			// field), has pending text, or ended with a quote, so a line "" yields one empty token
			// rather than none.
			if(sep || token.length() > 0 || (lineLength > 0 && line.charAt(lineLength - 1) == quote)) {
				String tokenValue = token.toString();

				tokens.add(tokenValue.equals(inputNull) ? null : tokenValue);
				token.setLength(0);
			}
		}

		return tokens;
	}


	private DataTable deserializeDataTable(Reader reader, Class<?>[] dataTypes, boolean useDomains, boolean createMembers) throws Exception {
		BufferedReader lineReader = new BufferedReader(reader);
		List<String> headerTokens = null;
		// A local copy, because inference may change the separator for this read without touching
		// the field; every later line uses the inferred value.
		char separator = this.separator;

		if(!this.headless) {
			String headerLine = lineReader.readLine();

			if(headerLine != null) {
				headerTokens = parseLine(headerLine);

				if(this.separatorInferred && headerTokens.size() == 1) {
					// Header a,b,c read with the default ';' is one token; the comma at index 1 is
					// found and the header is re-split into [a, b, c].
					separator = inferSeparator(headerLine);

					if(separator != this.separator) {
						headerTokens = parseLine(headerLine, this.quote, separator, this.inputNull);
					}
				}
			}
		}

		DataTableImpl dataTable = new DataTableImpl(CSVDataTableSerializer.DATA_TABLE_NAME);
		Map<String, DataDomain<?>> columnDomains = useDomains ? new HashMap<String, DataDomain<?>>() : null;
		Class<?>[] columnTypes = null;
		String line;

		while((line = lineReader.readLine()) != null) {
			List<String> tokens = parseLine(line, this.quote, separator, this.inputNull);

			// Reached on the first data line when there is no header. That line may trigger
			// separator inference, and its token count sets the synthetic column names.
			if(headerTokens == null) {
				if(this.separatorInferred && tokens.size() == 1) {
					separator = inferSeparator(line);

					if(separator != this.separator) {
						tokens = parseLine(line, this.quote, separator, this.inputNull);
					}
				}

				int columnCount = tokens.size();

				headerTokens = new ArrayList<String>(columnCount);

				for(int ixColumn = 0; ixColumn < columnCount; ixColumn++) {
					headerTokens.add(Integer.toString(ixColumn));
				}
			}

			// Types are fixed from the first data row only. A first row 12;abc gives Double and
			// String, and later rows cannot change them.
			if(columnTypes == null) {
				columnTypes = dataTypes == null ? inferDataTypes(headerTokens, tokens) : dataTypes;

				// Columns are created only once a data row exists, so input with just a header
				// line yields a table with no columns.
				createDataColumns(dataTable, headerTokens, columnTypes, columnDomains);
			}

			DataRowImpl dataRow = dataTable.newDataRow();

			// Each row is filled from the tokens of its own line.
			deserializeDataRow(dataRow, tokens, columnTypes, createMembers);
		}

		return dataTable;
	}

	/**
	 * Returns the predefined separator with the lowest index in the line, or the configured one if
	 * none occurs. For a;b,c, ';' at 1 beats ',' at 3.
	 */
	private char inferSeparator(String line) {
		char separator = this.separator;
		int candidate = -1;

		for(int ix = 0; ix < PREDEFINED_SEPARATORS.length; ix++) {
			int separatorIx = line.indexOf(PREDEFINED_SEPARATORS[ix]);

			if(separatorIx >= 0 && (candidate < 0 || separatorIx < candidate)) {
				candidate = separatorIx;
				separator = PREDEFINED_SEPARATORS[ix];
			}
		}

		return separator;
	}

	private Class<?>[] inferDataTypes(List<String> headerTokens, List<String> dataTokens) {
		int length = headerTokens.size();
		Class<?>[] dataTypes = new Class[length];

		for(int ix = 0; ix < length; ix++) {
			if(dataTokens != null && ix < dataTokens.size()) {
				String value = dataTokens.get(ix);

				if(value != null) {
					try {
						// Not returned.
						Double.valueOf(value);

						dataTypes[ix] = Double.class;
					} catch(NumberFormatException nfe) {
						dataTypes[ix] = String.class;
					}
				}
			}

			// Null tokens and columns missing from the first row default to String.
			if(dataTypes[ix] == null) {
				dataTypes[ix] = String.class;
			}
		}

		return dataTypes;
	}

	private static void createDataColumns(DataTableImpl dataTable, List<String> headerTokens, Class<?>[] dataTypes, Map<String, DataDomain<?>> columnDomains) {
		int tokenCount = headerTokens.size();

		for(int ix = 0; ix < tokenCount; ix++) {
			String columnName = headerTokens.get(ix);
			Class<?> columnType = dataTypes[ix];

			if(columnDomains == null) {
				// The header text is passed for both of the first two arguments, and with domains
				// the one shared map goes to every column.
				dataTable.newDataColumn(columnName, columnName, columnType);
			} else {
				dataTable.newDataColumn(columnName, columnName, columnDomains, columnType);
			}
		}
	}

	private void deserializeDataRow(DataRowImpl dataRow, List<String> dataTokens, Class<?>[] dataTypes, boolean createMembers) {
		final int columnCount = dataTokens.size();

		for(int ix = 0; ix < columnCount; ix++) {
			final Object value;
			final Member member;

			if(ix < columnCount) {
				String token = dataTokens.get(ix);
				Class<?> dataType = dataTypes[ix];

				if(DataTableHelper.isNumericType(dataType)) {
					// A token that does not parse, or a null token, becomes NaN rather than
					// throwing.
					value = CSVDataTableSerializer.getDouble(token);
				} else if(DataTableHelper.isDateType(dataType)) {
					value = DataTableHelper.getCalendar(token);
				} else {
					value = token;
				}

				// The member's caption comes from the converted value, while its key keeps the raw
				// token text.
				if(createMembers) {
					member = MemberFactory.eINSTANCE.createMember();
					LovHelper.initializeMemberCaption(member, value);
					LovHelper.initializeMemberKey(member, token);
				} else {
					member = null;
				}
			} else {
				value = null;
				member = null;
			}

			dataRow.setValue(ix, createMembers ? member : value);
		}
	}

	/**
	 * Numbers convert directly and strings are parsed; anything else, including null, and
	 * unparsable text give NaN.
	 */
	private static Double getDouble(Object o) {
		double dResult;

		if(o instanceof Number) {
			dResult = ((Number) o).doubleValue();
		} else if(o instanceof String) {
			try {
				dResult = Double.parseDouble((String) o);
			} catch(NumberFormatException nfe) {
				dResult = Double.NaN;
			}
		} else {
			dResult = Double.NaN;
		}

		return dResult;
	}
}
