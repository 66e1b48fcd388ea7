package com.torvevia.dsl.services.data.helpers;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.common.Field;
import com.sap.sl.member.Member;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The {@code DataTableTracer} helper class is useful to trace the data of a
 * table in a more readable way.
 */

public class DataTableTracer 
{
	/*-------+
	 | Input |
	 +-------*/

	/**
	 * Traces the specified {@code DataTable}. The columns headers are specified
	 * with the names of the data columns. If the values of a column are numbers,
	 * then the values are formatted.
	 * 
	 * @param dataTable
	 *            required
	 *            the data table to trace
	 * 
	 * @return
	 *            a nicer version of the table.
	 */
	public static String traceDataTable(DataTable dataTable) 
	{
		// Start at row 0 with no end bound; a negative end position means "up to the last row".
		return traceDataTable(dataTable, 0 , -1);
	}
	/**
	 * Traces the specified {@code DataTable}. The columns headers are specified
	 * with the names of the data columns. If the values of a column are numbers,
	 * then the values are formatted.
	 * 
	 * @param dataTable
	 *            required
	 *            the data table to trace
	 * 
	 * @param startPosition
	 *			  required
	 * 			  the start position.
	 * 
	 * @return
	 *            a nicer version of the table.
	 */
	public static String traceDataTable(DataTable dataTable, int startPosition) 
	{
		// A negative end position traces every row from the start position to the end of the
		// table.
		return traceDataTable(dataTable, startPosition , -1);
	}
	/**
	 * Traces the specified {@code DataTable}. The columns headers are specified
	 * with the names of the data columns. If the values of a column are numbers,
	 * then the values are formatted.
	 * 
	 * @param dataTable
	 *            required
	 *            the data table to trace
	 * 
	 * @param startPosition
	 *			  required
	 * 			  the start position.
	 * 
	 * @param endPosition
	 *			  required
	 * 			  the end position.
	 * 
	 * @return
	 *            a nicer version of the table.
	 */
	public static String traceDataTable(DataTable dataTable, int startPosition, int endPosition) 
	{
		// The in-memory writer only lets the writer overload throw IOException in principle, so it
		// is wrapped unchecked instead of being declared.
		final StringWriter writer = new StringWriter();
		try {
			traceDataTable(writer, dataTable, startPosition , endPosition);
		} catch (IOException eIO) {
			throw new RuntimeException(eIO);
		}
		return writer.toString();
	}
	/**
	 * Traces the specified {@code DataTable} to a stream (e.g. {@code Console}).
	 * The columns headers are specified with the names of the data columns. If
	 * the values of a column are numbers, then the values are formatted.
	 * 
	 * @param writer
	 *            required
	 *            the stream to write to
	 * @param dataTable
	 *            required
	 *            the data table
	 * 
	 * @throws
	 *			  IOException if an I/O error occurs.
	 */
	public static void traceDataTable(Writer writer, DataTable dataTable) throws IOException 
	{
		traceDataTable(writer, dataTable, 0 , -1);
	}
	/**
	 * Traces the specified {@code DataTable} to a stream (e.g. {@code Console}).
	 * The columns headers are specified with the names of the data columns. If
	 * the values of a column are numbers, then the values are formatted.
	 * 
	 * @param writer
	 *            required
	 *            the stream to write to
	 * @param dataTable
	 *            required
	 *            the data table
	 * @param startPosition
	 *			  required
	 * 
	 * @throws
	 *			  IOException if an I/O error occurs.
	 */
	public static void traceDataTable(Writer writer, DataTable dataTable, int startPosition) throws IOException 
	{
		traceDataTable(writer, dataTable, startPosition , -1);
	}
	/**
	 * Traces the specified {@code DataTable} to a stream (e.g. {@code Console}).
	 * The columns headers are specified with the names of the data columns. If
	 * the values of a column are numbers, then the values are formatted.
	 * 
	 * @param writer
	 *            required
	 *            the stream to write to
	 * @param dataTable
	 *            required
	 *            the data table
	 * @param startPosition
	 *			  required
	 * @param endPosition
	 *			  required
	 * 
	 * @throws
	 *			  IOException if an I/O error occurs.
	 */
	public static void traceDataTable(Writer writer, DataTable dataTable, int startPosition, int endPosition) throws IOException 
	{
		// Every cell is formatted first, because each column's width is the longest header or cell
		// and must be known before any line is written.
		final FormattedTable formattedTable = new FormattedTable();
		fillFormattedTable(dataTable,formattedTable, startPosition, endPosition);
		
		final int formattedColumnCount = formattedTable.getFormattedColumnCount();
		// Each column adds "| " before its value and one space after it (3 characters), plus one
		// closing '|' at the end of the line. For example, two columns of width 5 and 3 give
		// 3*2+1+5+3 = 16.
		int tableWidth = 3 * formattedColumnCount + 1;
		for (int formattedColumnIndex = 0; formattedColumnIndex < formattedColumnCount; formattedColumnIndex++) {
			final FormattedColumn formattedColumn = formattedTable.getFormattedColumn(formattedColumnIndex);
			final int formattedColmunWidth = formattedColumn.getFormattedColmunWidth();
			tableWidth += formattedColmunWidth;
		}
		
		/*-----------------+
		 | Draw the header |
		 +-----------------*/
		
		fillCharacter(writer, TABLE_DELIMITER, tableWidth);
		writer.append(LINE_DELIMITER);
	
		// The header row is padded to the same column widths as the data rows so that the
		// delimiters line up.
		for (int formattedColumnIndex = 0; formattedColumnIndex < formattedColumnCount; formattedColumnIndex++) {
			final FormattedColumn formattedColumn = formattedTable.getFormattedColumn(formattedColumnIndex);
			final int formattedColmunWidth = formattedColumn.getFormattedColmunWidth();
			final String formattedHeader = formattedColumn.getFormattedHeader();
			fillValue(writer, formattedHeader, formattedColmunWidth, formattedColumnIndex, formattedColumnCount);
		}
		writer.append(LINE_DELIMITER);
		fillCharacter(writer, ROW_DELIMITER, tableWidth);
		
		/*-----------------+
		 | Draw the values |
		 +-----------------*/
		final int formattedRowCount = formattedTable.getFormattedRowCount();
		// Columns can hold different numbers of cells, so the row count is the largest cell count.
		// Missing cells are drawn blank as nulls.
		for (int rowIndex = 0; rowIndex < formattedRowCount; rowIndex++) {
			writer.append(LINE_DELIMITER);
			for (int formattedColumnIndex = 0; formattedColumnIndex < formattedColumnCount; formattedColumnIndex++) {
				final FormattedColumn formattedColumn = formattedTable.getFormattedColumn(formattedColumnIndex);
				final int formattedColmunWidth = formattedColumn.getFormattedColmunWidth();
				final int formattedCellCount = formattedColumn.getFormattedCellCount();
				// A null cell draws as padding only. This differs from a null data value, which is
				// already formatted as "[Null]".
				final String formattedCell = (rowIndex < formattedCellCount) ? formattedColumn.getFormattedCell(rowIndex) : null;
				fillValue(writer, formattedCell, formattedColmunWidth, formattedColumnIndex, formattedColumnCount);
			}
		}
		// The bottom border needs its own line break because each row loop leaves the cursor at
		// the end of a row.
		writer.append(LINE_DELIMITER);
		fillCharacter(writer, TABLE_DELIMITER, tableWidth);
		writer.append(LINE_DELIMITER);
	}

	/**
	 * Formats a data value to a {@code String}.
	 * 
	 * @param value required (may be null)
	 *            the data value to format
	 * 
	 * @return the formatted data value (not null)
	 */
	public static String formatValue(Object value) 
	{
		final String formattedValue;
	
		/*----------------------------------------+
		 | Null value                              |
		 +----------------------------------------*/
		
		if (value == null) {
			// Null always becomes "[Null]", so the formatted text is never null and the width code
			// can call length() on every cell.
			formattedValue = NULL_VALUE;
		}
		
		/*----------------------------------------+
		 | String                                  |
		 +----------------------------------------*/
		
		else if (value instanceof String) {
			formattedValue = (String) value;
		}
		
		/*--------------------------------------------------------------------+
		 | Numeric value                                                       |
		 |                                                                     |
		 | NOTE: Always format a numeric value with the English syntax. If the |
		 | decimal value is integral, then don't display the ".0000" part.     |
		 +--------------------------------------------------------------------*/
		
		else if (value instanceof Float) {
			final float floatValue = ((Float) value).floatValue();
			// English locale keeps '.' as the decimal separator whatever the default locale. An
			// integral value prints with no decimals, for example 3.0 gives "3" and 3.25 gives
			// "3.2500".
			formattedValue = String.format(Locale.ENGLISH, (Math.floor(floatValue) == floatValue) ? NUMERIC_INTEGER_FORMAT : NUMERIC_DECIMAL_FORMAT, value);
		}
		
		else if (value instanceof Double) {
			final double doubleValue = ((Double) value).doubleValue();
			formattedValue = String.format(Locale.ENGLISH, (Math.floor(doubleValue) == doubleValue) ? NUMERIC_INTEGER_FORMAT : NUMERIC_DECIMAL_FORMAT, value);
		}
		
		/*----------------------------------------+
		 | Date                                    |
		 +----------------------------------------*/
		
		else if (value instanceof Date) {
			final Date dateValue = (Date) value;
			// Dates use the default locale's date style with no time part, so the text depends on
			// the JVM locale. Date subclasses are caught here too.
			formattedValue = DateFormat.getDateInstance().format(dateValue);
		// NOTE: java.sql.Date etc. are descendants of java.util.Date
		}
		
		/*--------------------+
		 | Array of bytes     |
		 | (e.g. binary LOBs) |
		 +--------------------*/
		
		else if (value.getClass() == Array.class) {
			formattedValue = BEGIN_BYTE_ARRAY + value + END_BYTE_ARRAY;
		}
		
		/*----------------------------------------+
		 | Members                                 |
		 +----------------------------------------*/
		else if (value instanceof Member) {
			final Member memberValue = (Member) value;
			final Object captionValue = memberValue.getCaptionField();
			// A member is shown by its caption field, which is formatted again recursively.
			formattedValue = formatValue(captionValue);
		}
		
		/*----------------------------------------+
		 | Fields                                  |
		 +----------------------------------------*/
		
		else if (value instanceof Field) {
			final Field fieldValue = (Field) value;
			final Object objectValue = fieldValue.getObject();
			// A field is unwrapped to its held object and formatted again, so nested members and
			// fields reduce to their plain values.
			formattedValue = formatValue(objectValue);
		}
		
		/*----------------------------------------+
		 | Other type (e.g. Collection, Map)       |
		 |                                         |
		 | NOTE:                                   |
		 | Use the default string conversion.      |
		 +----------------------------------------*/
		
		else {
			formattedValue = String.valueOf(value);
		}
		return formattedValue;
	}

	/*-------------------+
	 | Internal services |
	 +-------------------*/

	/** Fills the specified length with the specified character. */
	private static void fillCharacter(Writer writer, char character, int length) throws IOException 
	{
		for (int i = 0; i < length; i++) {
			writer.append(character);
		}
	}

	/** Fills the specified value with padding. */
	private static void fillValue(Writer writer, String value, int columnWidth, int columnIndex, int columnCount) throws IOException 
	{
		// A null value counts as width 0, so the cell is filled entirely with padding.
		final int valueLength = (value == null) ? 0 : value.length();

		// Every cell opens with its own delimiter. Only the last column closes the line, which
		// gives n+1 delimiters for n columns.
		writer.append(COLUMN_DELIMITER).append(PADDING);
		if (valueLength > 0) {
			writer.append(value);
		}
		// The padding brings the value up to the column width. A value never exceeds the width,
		// because the width is the maximum of all cells and the header.
		fillCharacter(writer, PADDING, columnWidth - valueLength);
		writer.append(PADDING);

		if (columnIndex == columnCount - 1) {
			writer.append(COLUMN_DELIMITER);
		}
	}
	
	/** Fills the formatted table. */
	private static void fillFormattedTable(DataTable dataTable, FormattedTable formattedTable, int startPosition, int endPosition) 
	{
		// Headers are added for every column even when no rows are selected, so an empty range
		// still prints a header.
		final int columnCount = dataTable.getColumnsCount();

		for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
			final DataColumn column = dataTable.getColumn(columnIndex);
			final String columnName = column.getName();
			formattedTable.addFormattedColumn(columnName);
		}
		final int rowCount = dataTable.getRowCount();
		// A start position that is out of range gives a table with headers and no rows, rather
		// than an exception.
		if (startPosition < 0 || startPosition >= rowCount) {
			return;
		}
		// The end position is exclusive and is clamped to the row count. For example, end 50 on 10
		// rows traces rows start..9.
		final int endPositionNormalized = (endPosition < 0) ? rowCount : Math.min(endPosition, rowCount);
		for (int rowIndex = startPosition; rowIndex < endPositionNormalized; rowIndex++) {
			final DataRow row = dataTable.getRow(rowIndex);
			for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
				final Object value = row.getValue(columnIndex);
				final String formattedValue = formatValue(value);
				formattedTable.addFormattedCell(columnIndex, formattedValue);
			}
		}
	}

	private DataTableTracer() {

	}

	/*---------------------+
	 | Internal formatting |
	 +---------------------*/

	/** Formatted table. */
	private static final class FormattedTable 
	{
		private final List<FormattedColumn> formattedColumns;
 
		public FormattedTable() 
		{
			this.formattedColumns = new ArrayList<FormattedColumn>();
		} 

		/** Returns the column number. */
		public int getFormattedColumnCount()
		{
			return formattedColumns.size();
		}
	
		/** Returns the column at a position. */
		public FormattedColumn getFormattedColumn(int index) 
		{
			return formattedColumns.get(index);
		}

		/** Returns the maximum row number among all columns. */
		public int getFormattedRowCount() 
		{
			int formattedRowCount = 0;
			final int formattedColumnCount = getFormattedColumnCount();
			for (int formattedColumnIndex = 0; formattedColumnIndex < formattedColumnCount;
					formattedColumnIndex++) {
				final FormattedColumn formattedColumn = getFormattedColumn(formattedColumnIndex);
				final int formattedCellCount = formattedColumn.getFormattedCellCount();
				if (formattedRowCount < formattedCellCount) {
					formattedRowCount = formattedCellCount;
				}
			}
			return formattedRowCount;
		}

		/** Adds an empty column. */
		public void addFormattedColumn(String formattedHeader) 
		{
			final FormattedColumn formattedColumn = new FormattedColumn(formattedHeader);
			addFormattedColumn(formattedColumn);
		}
	
		public void addFormattedColumn(FormattedColumn formattedColumn) 
		{
			formattedColumns.add(formattedColumn);
		}

		/** Adds a formatted cell to the end of the specified formatted column. */
		public void addFormattedCell(int columnIndex, String formattedValue) 
		{
			final FormattedColumn formattedColumn = getFormattedColumn(columnIndex);
			formattedColumn.addFormattedCell(formattedValue);
		}
	}

	/** Formatted column of the DataTable. */
	private static final class FormattedColumn 
	{
		private final String formattedHeader;
		private final List<String> formattedCells;

		public FormattedColumn(String header) 
		{
			this.formattedHeader = header;
			this.formattedCells = new ArrayList<String>();
		}
		
		/** Returns the formatted header. */
		public String getFormattedHeader() 
		{
			return formattedHeader;
		}

		/** Returns the formatted cell number. */
		public int getFormattedCellCount() 
		{
			return formattedCells.size();
		}

		/** Returns the formatted cell at a position. */
		public String getFormattedCell(int index) 
		{
			return formattedCells.get(index);
		}

		/** Returns the maximum string width among all values. */
		public int getFormattedColmunWidth()
		{
			// The header takes part in the width, so a short column is never narrower than its
			// name.
			int formattedColumnWidth = formattedHeader.length();
			for (int index = 0, count = formattedCells.size(); index < count; index++) {
				final int formattedCellWidth = formattedCells.get(index).length();
				if (formattedColumnWidth < formattedCellWidth) {
					formattedColumnWidth = formattedCellWidth;
				}
			}
			return formattedColumnWidth;
		}

		/** Adds a formatted cell to the end of list. */
		public void addFormattedCell(String formattedValue) 
		{
			formattedCells.add(formattedValue);
		}
	}

	/*-----------+
	 | Constants |
	 +-----------*/

	private static final String LINE_SEPARATOR = "\n";
	/** Line delimiter: DO NOT USE System.getProperty("line.separator") ! */
	private static final char LINE_DELIMITER = LINE_SEPARATOR.charAt(0);
	/** Table top and bottom borders. */
	private static final char TABLE_DELIMITER = '=';
	/** Row delimiter. */
	private static final char ROW_DELIMITER = '-';
	/** Column delimiter. */
	private static final char COLUMN_DELIMITER = '|';
	/** Padding. */
	private static final char PADDING = ' ';
	/** Null representation. */
	private static String NULL_VALUE = "[Null]";
	/** Numeric integer format. */
	private static String NUMERIC_INTEGER_FORMAT = "%.0f";
	/** Numeric decimal format. */
    private static String NUMERIC_DECIMAL_FORMAT = "%.4f";
	/** Begin byte array. */
    private static String BEGIN_BYTE_ARRAY = "bytes[";
	/** End byte array. */
	private static String END_BYTE_ARRAY = "]";
}
