/*
 * Streams a data provider result. parse reads the COLUMNS header into ColumnDescriptors and leaves
 * the reader inside ROWS. Callers then alternate hasMoreRows and parseRow to get one RowImpl per
 * ROW. Each row takes its values from attributes of the ROW element, whose names are the field
 * names recorded from the header. The columns, fieldNames and formatters set in parse are shared
 * by every row, so parse must run first.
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

public final class DPResultsDataParser extends AbstractXMLParser implements
    DataProviderResultParser {

    /**
     * Constants representing xml tags.
     */
    static final DataProviderStruct TAGS = DataProviderStruct.getInstance();

    /**
     * Read only when parse builds the Formatters, so setLocale after parse does not change the
     * formatters already in use.
     */
    private Locale locale = null;

    private List<ColumnDescriptor> columns;

    /**
     * Maps each column to the name of the ROW attribute that holds its value, as given by the
     * COLUMN field name attribute.
     */
    private Map<ColumnDescriptor, String> fieldNames =
        new HashMap<ColumnDescriptor, String>();

    /**
     * Starts at -1 and rises once per parseRow, so after the first row it is 0, the index of the
     * last row returned.
     */
    private int recordIndex = -1;

    private Formatters formatters;

    private ResultProperties resultProperties;

    public DPResultsDataParser(XmlReader reader, Locale locale,
        ResultProperties resultProperties) {
        setReader(reader);
        setLocale(locale);
        this.resultProperties = resultProperties;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return this.locale;
    }

    /**
     * Maps the XML type attribute to a value type; for example, "date_time" and "dateTime" both
     * give DATE_TIME. Any other string, including null, throws a RuntimeException without a
     * message, which aborts parse.
     */
    public static ResultValueType xmlTypeToDataType(String type) {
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
     * This method starts the parsing of the xml stream.
     * 
     * @throws XmlException
     */
    @Override
    public List<ColumnDescriptor> parse() throws XmlException {

        readToStartElement(TAGS.COLUMNS, true);
        this.columns = new ArrayList<ColumnDescriptor>();
        // Counts columns so each descriptor carries its zero-based position; the third COLUMN gets
        // index 2.
        int i = 0;

        // Each COLUMN gives name, dp id, ds id, format and type from its attributes. The reader
        // then moves to that COLUMN's end before searching for the next one.
        while (reader.readToStartElement(null, TAGS.COLUMN.getName())) {
            ColumnDescriptor col =
                new ColumnDescriptorImpl(getAttrValue(TAGS.COLUMN_NAME),
                    getAttrValue(TAGS.DP_ID), getAttrValue(TAGS.DS_ID),
                    getAttrValue(TAGS.FORMAT),
                    xmlTypeToDataType(getAttrValue(TAGS.COLUMN_TYPE)), i);
            this.columns.add(col);
            this.fieldNames.put(col, getAttrValue(TAGS.COLUMN_FIELDNAME));
            readToEndElement(TAGS.COLUMN);
            i++;
        }

        readToEndElement(TAGS.COLUMNS, true);

        // Built once, after every column is known, and shared by all rows.
        this.formatters = new Formatters(columns, getLocale());

        // Moves to ROWS and one step beyond, so the reader sits on the first child, which
        // hasMoreRows tests for a ROW start.
        this.readToStartElement(TAGS.ROWS);
        next();

        return this.columns;
    }

    @Override
    public RowImpl parseRow() throws XmlException {
        requireStartElement(TAGS.ROW);
        // values[i] lines up with columns.get(i), because the loop reads the attributes in header
        // order.
        String[] values = new String[this.columns.size()];
        for (int i = 0; i < columns.size(); i++) {
            ColumnDescriptor col = columns.get(i);
            values[i] = getAttrValue(this.fieldNames.get(col));
        }
        // Reads to the end of this ROW before the next hasMoreRows check. The index is raised only
        // after the row was read.
        readToEndElement(TAGS.ROW, true);
        this.recordIndex++;
        // The time zone comes from resultProperties when those were given; otherwise null is
        // passed.
        RowImpl row =
            new RowImpl(this.columns, values, resultProperties != null ? resultProperties.getTimeZone() : null);
        row.setFormatters(this.formatters);
        return row;
    }

    @Override
    public boolean hasMoreRows() throws XmlException {
        // True only while the reader is on a ROW start; any other node, such as the end of ROWS,
        // ends the caller's row loop.
        if (isStartElement(TAGS.ROW)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getRecordIndex() {
        return this.recordIndex;
    }

    /**
     * sets the table of XML element names in the given <code>XmlReader</code>
     * that are to be atomized.
     * 
     * @param xmlReader
     *            the <code>XmlReader</code> to be initialized.
     * @return the prepared <code>IXmlNameTable</code>.
     */
    @Override
    protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
        // Extends the base table from the superclass with the column and row names.
        IXmlNameTable table = super.prepareNameTable(xmlReader);
        table.add(TAGS.COLUMNS.getName());
        table.add(TAGS.COLUMN.getName());
        table.add(TAGS.ROWS.getName());
        table.add(TAGS.ROW.getName());
        return table;
    }

}
