package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.essbase.api.base.EssException;
import com.essbase.api.dataquery.IEssMdDataSet;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * CellCursor implementation for ESSBASE.
 * @see com.torvevia.mds.olap.query.ICellCursor
 */
public class EssJapiCellCursor implements ICellCursor
{
	private static GenericLogger logger = LoggingHelper.getLogger(EssJapiCellCursor.class);

	private IEssMdDataSet mdDataSet;
	/**
	 * Becomes true once every cell has been read, or at once when the data set has no cells.
	 */
	private boolean isEOF = false;

	// Number of cells in the data set
	private int ulCellCount = 0;

	// Offset of the next cell to read
	private int ulCellOffset = 0;
	// Cell's current ordinal, 0 based and forward-only.
	private int ulCellOrdinal = 0;

	private String cellFormattedValue;
	private String cellValue;

	private CellDataType cellDataType;
	private boolean isEmptyCell;

	private IOlapProperties properties;

	/**
	 * Creates a Java implementation of ICellCursor for Essbase.
	 * @param dataSet
	 * @exception EssJapiException can be thrown
	 */
	public EssJapiCellCursor(final IEssMdDataSet dataSet) throws EssJapiException
	{
		mdDataSet = dataSet;
		try
		{
			ulCellCount = mdDataSet.getCellCount();
			// An empty data set is marked finished up front so the first next() returns false
			// without touching the data set.
			if (ulCellCount == 0)
			{
				isEOF = true;
			}
			logger.logInfo("EssJapiCellCursor() -> Cells count=" + ulCellCount + " isEOF=" + isEOF);
		}
		catch (EssException exc)
		{
			// Essbase failures are wrapped so callers see only EssJapiException.
			throw new EssJapiException(exc);
		}
	}

	/**
	 * @see ICellCursor#next
	 * @return true when not end of cursor is reached
	 * @exception EssJapiException can be thrown
	 */
	public boolean next() throws EssJapiException
	{
		try
		{
			if (isEOF)
			{
				return false;
			}

			// Missing, no-access and meaningless cells are all reported as empty, and no value is
			// read for them.
			isEmptyCell = mdDataSet.isMissingCell(ulCellOffset)
						|| mdDataSet.isNoAccessCell(ulCellOffset)
						|| mdDataSet.isMeaninglessCell(ulCellOffset);

			// Values are reset on every step so an empty cell never shows the previous cell's
			// data.
			cellFormattedValue = "";
			cellValue = "";
			cellDataType = CellDataType.Double;

			// Each cell gets a fresh, empty property list; no cell properties are filled in.
			properties = OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());

			if (!isEmptyCell)
			{
				int cellType = mdDataSet.getCellType(ulCellOffset);
				// Cell type 2 keeps the empty value string; only types 0 and 1 set cellValue.
				if (cellType == 2)
				{
					// date value
					cellDataType = CellDataType.Date;
				}
				else if (cellType == 0)
				{
					// numeric value, formatted with '.' as decimal separator whatever the locale
					cellDataType = CellDataType.Double;

					DecimalFormatSymbols symbols = new DecimalFormatSymbols();
					symbols.setDecimalSeparator('.');
					// At most two fraction digits and no grouping, e.g. 1234.567 becomes "1234.57"
					// and 5.0 becomes "5".
					DecimalFormat format = new DecimalFormat("##########.##", symbols);
					cellValue = format.format(mdDataSet.getCellValue(ulCellOffset));

				}
				else if (cellType == 1)
				{
					// string value
					cellDataType = CellDataType.String;

					// use getSmartListName to obtain the label for a 
					// string value (see also getCellValue).

					cellValue = mdDataSet.getSmartListName(ulCellOffset);
				}
				// use getCellInfo to determine whether the cell contains a
				// label or a value and its type:
				int cellInfo = mdDataSet.getCellInfo(ulCellOffset);
				// This bit is on (0x10) if the cell contains a smartlist
				// label

				if ((cellInfo & 0x10) == 0x10)
				{
					// For smartlist labels the label text fetched above serves as both value and
					// formatted value.
					cellFormattedValue = cellValue;
				}
				else
				{
					cellFormattedValue = mdDataSet.getFormattedValue(ulCellOffset);
				}
			}

			// The ordinal is the offset just read, then the offset moves to the next cell: reading
			// offset 0 leaves ordinal 0 and offset 1.
			ulCellOrdinal = ulCellOffset++;
			// With 3 cells, EOF is set after the read at offset 2, so next() returns true three
			// times, then false.
			isEOF = ulCellOffset == ulCellCount;

			return true;
		}
		catch (EssException exc)
		{
			throw new EssJapiException(exc);
		}
	}

	/**
	 * @see ICellCursor#getErrorCode
	 * @return error code value of the cell
	 */
	public int getErrorCode()
	{
		// TODO : provide a way to get cell error code. Essbase does not
		// distinguish error code in cells: the cell is empty and there is a
		// server message (that can be retrieved thanks to IEssMdDataSet.getErrorList)
		return 0;
	}

	/**
	 * @see ICellCursor#getErrorDescription
	 * @return the error description if existing
	 */
	public String getErrorDescription()
	{
		return "";
	}

	/**
	 * @see ICellCursor#getFormattedValue
	 * @return the formatted value of the cell
	 */
	public String getFormattedValue()
	{
		return cellFormattedValue;
	}

	/**
	 * Not in any interface.
	 * @return the ordinal of the cell
	 */
	public int getOrdinal()
	{
		return ulCellOrdinal;
	}

	/**
	 * Returns the datatype of the cell.
	 * @see ICellCursor#getDataType()
	 * @return the datatype of the cell
	 */
	public CellDataType getDataType()
	{

		return cellDataType;
	}

	/**
	 * Returns the datatype of the cell as a string.
	 * @see ICellCursor#getStringDataType()
	 * @return the datatype of the cell, specified as a string
	 */
	public String getStringDataType()
	{
		return cellDataType.name();
	}

	/**
	 * @see ICellCursor#getValue
	 * @return the current cell value of the cell
	 */
	public String getValue()
	{
		return cellValue;
	}

	/**
	 * @see ICellCursor#hasError
	 * @return true if the cell has an error
	 */
	public boolean hasError()
	{
		// See note in getErrorCode
		return false;
	}

	/**
	 * @see ICellCursor#getCurrency()
	 * @return the currency property of the cell
	 */
	public String getCurrency()
	{
		return "";
	}

	/**
	 * @see ICellCursor#getUnit
	 * @return the unit property of the cell
	 */
	public String getUnit()
	{
		return "";
	}

	/**
	 * @see ICellCursor#isEmptyCell
	 * @return true if the cell has no value
	 */
	public boolean isEmptyCell()
	{
		return isEmptyCell;
	}

	/**
	 * @see ICellCursor#getProperties
	 * @return the properties of the cell
	 */
	public List<IOlapProperty> getProperties()
	{
		return properties.getProperties();
	}

	/**
	 * @see ICellCursor#getStringProperty
	 * @param propertyName is the node containing the property value
	 * @return null or the property value
	 */
	public String getStringProperty(final String propertyName)
	{
		return properties.getStringProperty(propertyName);
	}

	/**
	 * Values are always exposed as strings, so native types are not supported.
	 * @see ICellCursor#supportsNativeTypes
	 * @return if the underlying the client supports native data type
	 */
	public boolean supportsNativeTypes()
	{
		return false;
	}
	
	/**
	 * @see ICellCursor#getIntValue
	 * @return the int value of the current row
	 */
	public int getIntValue()
	{
		// Throws NumberFormatException for empty cells, whose value is "", and for fractional
		// values such as "1.5".
		return Integer.parseInt(getValue());
	}
	
	/**
	 * @see ICellCursor#getDoubleValue()
	 * @return the double value of the current row
	 */
	public double getDoubleValue()
	{
		// The value string always uses '.' as the decimal separator for numeric cells, so parsing
		// does not depend on the locale.
		return Double.parseDouble(getValue());
	}

	/**
	 * For debugging.
	 * @return the content of the cell
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();

		sb.append("Ordinal=");
		sb.append(ulCellOrdinal);
		sb.append("\n");

		if (!isEmptyCell)
		{
			sb.append("Value=");
			sb.append(cellValue);
			sb.append("\n");
			sb.append("Formatted Value=");
			sb.append(cellFormattedValue);
			sb.append("\n");
			sb.append("DataType(string)=");
			sb.append(cellDataType.name());
			sb.append("\n");
			sb.append("DataType(CellDataType)=");
			sb.append(cellDataType.name());
			sb.append("\n");
		}
		else
		{
			sb.append("EmptyCell");
			sb.append("\n");
		}

		return sb.toString();
	}

}
