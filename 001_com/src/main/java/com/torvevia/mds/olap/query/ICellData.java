package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.query.enums.CellDataType;

import java.util.List;

/**
 * An <code>ICellData</code> provides data that can be used by an application
 * to retrieve information about a particular cell.
 *
 * @Threading {@link ThreadSafe}
 * @see QueryObjectFactory#createCellData(List, int, String, String, String, String, String)
 * @see QueryObjectFactory#createCellData(int, String, String, String, String, String)
 */

public interface ICellData {

    /**
     * Returns the cell's value.
     *
     * @return The cell's value.
     */
    public String getValue();

    /**
     * Returns a formatted representation of the cell value if present, returns a null value otherwise.
     *
     * @return The cell's formatted value
     */
    public String getFormattedValue();

    /**
     * Returns the cell ordinal value, it is an internal index associated with the cell.
     *
     * @return The cell's ordinal value
     */
    public int getOrdinal();

    /**
     * Returns an error code value when the translated query resulted in failure.
     * Returns 0 if no error occurred.
     *
     * @return The error code value if present
     * @see #getErrorDescription()
     * @see #hasError()
     */
    public int getErrorCode();

    /**
     * Returns an error code description if the translated query resulted in failure.
     * Returns an empty string otherwise.
     *
     * @return The error description if present
     * @see #getErrorCode()
     * @see #hasError()
     */
    public String getErrorDescription();

    /**
     * Returns TRUE if the translated query resulted in failure.
     *
     * @return A boolean which indicates whether there is an error or not
     * @see #getErrorCode()
     * @see #getErrorDescription()
     */
    public boolean hasError();

    /**
     * Returns the cell's data type.
     *
     * @return The cell's data type.
     */
    public CellDataType getDataType();

    /**
     * Returns a string representation of the cell's data type.
     *
     * @return The cell's data type.
     */
    public String getStringDataType();

    /**
     * Returns the currency associated with the cell.
     *
     * @return The cell's currency.
     */
    public String getCurrency();

    /**
     * Returns the unit associated with the cell.
     *
     * @return The cell's unit.
     */
    public String getUnit();

    /**
     * Returns true if the cell's null value property is set.
     *
     * @return true if the cell's null value property is set.
     */
    public boolean isEmptyCell();

    /**
     * Back-end specific properties of the cell; getStringProperty looks up one of them by name.
     */
    public List<IOlapProperty> getProperties();

    /**
     * Returns the value associated to specified olap property as a String.
     *
     * @param propertyName the dimension property name
     * @return the value associated to the specified olap property
     */
    public String getStringProperty(String propertyName);
}
