/*
 * Reads a tabular result in two phases: column descriptors from <columns>, then one <row> element
 * at a time, where each value sits in an attribute of the row. parse must run first, because it
 * builds the column list, the field-name map and the formatters, and then positions the reader
 * inside <rows>. A caller then loops while hasMoreRows is true and calls parseRow, which reads one
 * attribute per column by that column's field name. getRecordIndex reports the zero-based index of
 * the last row read.
 */
package com.sap.sl.sdk.parser.xml.dataprovider;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.ResultValueType;
import com.sap.sl.resultset.impl.ColumnDescriptorImpl;
import com.sap.sl.resultset.impl.DataProviderResultParser;
import com.sap.sl.resultset.impl.Formatters;
import com.sap.sl.resultset.impl.RowImpl;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.DataProviderStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DPResultsDataParser extends AbstractXMLParser implements DataProviderResultParser {

	static final DataProviderStruct TAGS = DataProviderStruct.getInstance();

	private Locale locale = null;

	private List<ColumnDescriptor> columns;
	/**
	 * Maps each column descriptor to the name of the row attribute holding its value; filled in
	 * parse and read in parseRow.
	 */
	private Map<ColumnDescriptor, String> fieldNames = new HashMap<ColumnDescriptor, String>();

	/**
	 * Stays -1 before any row is read; parseRow raises it by one per row, so after the first row
	 * it is 0.
	 */
	private int recordIndex = -1;
	
	private Formatters formatters;

	private ResultProperties resultProperties;

	public DPResultsDataParser(XmlReader reader, Locale locale, ResultProperties properties) {
		setReader(reader);
		setLocale(locale);
		this.resultProperties = properties;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public Locale getLocale() {
		return locale;
	}

	/**
	 * Maps an XML column type to its result value type.
	 * @throws RuntimeException if the type is unknown
	 */
	public static ResultValueType xmlTypeToDataType(String type) {
		// Matching is exact and case-sensitive: "date_time" and "dateTime" both give DATE_TIME,
		// while "Number" or "integer" throw.
		if ("character".equals(type) || "string".equals(type)
				|| "text".equals(type)) {
			return ResultValueType.STRING;
		} else if ("number".equals(type)) {
			return ResultValueType.DOUBLE;
		} else if ("date".equals(type)) {
			return ResultValueType.DATE;
		} else if ("dateTime".equals(type) || "date_time".equals(type)) {
			return ResultValueType.DATE_TIME;
		} else if ("calendarDate".equals(type)) {
			return ResultValueType.CALENDAR_DATE;
		} else if ("boolean".equals(type)) {
			return ResultValueType.BOOLEAN;
		} else {
			throw new RuntimeException();
		}
	}

	/**
	 * Parse columns descriptors until start of rows
	 */
	@Override
	public List<ColumnDescriptor> parse() throws XmlException {

		/*
		 * Read the columns element and the descriptors within
		 * 
		 * <columns>...</columns>
		 */
		readToStartElement(TAGS.COLUMNS, true);

		columns = new ArrayList<ColumnDescriptor>();
		// i becomes each column's position, which matches the index of its value in parseRow's
		// array.
		int i = 0;
		while (reader.readToStartElement(null, TAGS.COLUMN.getName())) {

			ColumnDescriptor col = new ColumnDescriptorImpl(
					this.getAttrValue(TAGS.COLUMN_NAME), 
					this.getAttrValue(TAGS.DP_ID),
					this.getAttrValue(TAGS.DS_ID),
					this.getAttrValue(TAGS.FORMAT), 
					xmlTypeToDataType(this.getAttrValue(TAGS.COLUMN_TYPE)),
					i);
			columns.add(col);
			// Keyed by the descriptor instance, so parseRow must look the field name up with the
			// same objects held in columns.
			fieldNames.put(col, this.getAttrValue(TAGS.COLUMN_FIELDNAME));
			
			readToEndElement(TAGS.COLUMN);
			++i;
		}

		/*
		 * Read the end of the columns element
		 * 
		 * </columns>
		 */
		readToEndElement(TAGS.COLUMNS, true);


		// Built only after all columns are known, using the locale given at construction or
		// through setLocale.
		formatters = new Formatters(columns, getLocale());

		readToStartElement(TAGS.ROWS);
		// Advances one step past the <rows> start so that hasMoreRows can test the next event for
		// a <row>.
		next();

		return columns;
	}

	/**
	 * Parses the next record, i.e. the current row element.
	 * 
	 * @return the parsed row
	 * @throws XmlException
	 */
	@Override
	public RowImpl parseRow() throws XmlException {

		requireStartElement(TAGS.ROW);

		String [] values = new String[columns.size()];

		// read the rows
		for (int i = 0; i < columns.size(); ++i) {

			ColumnDescriptor col = columns.get(i);
			// Each value is read by attribute name, not by position; for example, a column with
			// field name "f0" takes its value from the row's f0 attribute.
			values[i] = this.getAttrValue(fieldNames.get(col));

		}
		readToEndElement(TAGS.ROW, true);
		
		recordIndex++;

		// The time zone is passed only when result properties were given at construction;
		// otherwise null is passed.
		RowImpl row = new RowImpl(columns, values, this.resultProperties != null ? this.resultProperties.getTimeZone() : null);
		row.setFormatters(formatters);
		return row;
	}

	@Override
	public boolean hasMoreRows() throws XmlException {
		// True only while the reader stands on a <row> start tag, which parseRow then requires.
		return this.isStartElement(TAGS.ROW);
	}

	@Override
	public int getRecordIndex() {
		return recordIndex;
	}


	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		IXmlNameTable nt = super.prepareNameTable(xmlReader);
		nt.add(TAGS.COLUMNS.getName());
		nt.add(TAGS.COLUMN.getName());

		nt.add(TAGS.ROWS.getName());
		nt.add(TAGS.ROW.getName());
		return nt;

	}
}
