package com.sap.sl.sdk.authoring.datafoundation;

import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Nameable;

/**
 * Represents a data foundation column.<br>
 * <br>
 * <code>Column</code> is an abstract interface. Depending on its content, the
 * column belongs to a different concrete <code>Column</code> implementation.
 * There are three types of <code>Column</code>:
 * <ul>
 * <li>Native columns: {@link DatabaseColumn DatabaseColumn}</li>
 * <li>Customize native columns: {@link com.sap.sl.sdk.authoring.universe.Dimension Dimension}</li>
 * <li>Calculated columns: {@link CalculatedColumn CalculatedColumn}</li>
 * </ul>
 * 
 * A <code>Column</code> has the following properties:
 * <ul>
 * <li><code>name</code>: a logical name assigned to the <code>Column</code>.</li>
 * <li><code>description</code>: some more details about the column that are
 * useful to the user.</li>
 * <li><code>table</code>: the <code>Table</code> to which the
 * <code>Column</code> belongs.</li>
 * <li><code>dataType</code>: the logical type of data contained in the column.</li>
 * <li><code>isNullable</code>: a <code>boolean</code> value indicating
 * whether the column allows null values.</li>
 * <li><code>isSigned</code>: a <code>boolean</code> value indicating
 * whether the column is signed.</li>
 * <li><code>isVisible</code>: a <code>boolean</code> value indicating
 * whether the column is visible to users in the universe.</li>
 * </ul>
 * <br>
 * 
 * @see Table
 * @see SQLDataType
 * @see com.sap.sl.sdk.authoring.universe.Measure
 * @see com.sap.sl.sdk.authoring.universe.Dimension
 */
public interface Column extends Identifiable, Nameable {

	/**
	 * Gets the description of the column. This description may include
	 * information that is useful to the user.
	 * 
	 * @return the description of the column.
	 */
	public String getDescription();

	/**
	 * Sets the description of the column. This description may include
	 * information that is useful to the user.
	 * 
	 * @param description
	 *            string that indicates the description of the column.
	 */
	public void setDescription(String description);

	/**
	 * Gets the table to which this column belongs.
	 * 
	 * @return the table to which this column belongs.
	 */
	public Table getTable();

	/**
	 * Gets the logical datatype of this column.
	 * 
	 * @return the logical type of data contained in the column.
	 */
	public SQLDataType getDataType();

	/**
	 * Sets the logical datatype of the column.
	 * 
	 * @param dataType
	 *            the logical type of data contained in the column.
	 */
	public void setDataType(SQLDataType dataType);

	/**
	 * Gets a boolean value depending on whether this column allows NULL values
	 * or not.
	 * 
	 * @return <code>true</code> if the column allows null values,
	 *         <code>false</code> otherwise.
	 */
	public boolean isNullable();

	/**
	 * Sets a boolean value depending on whether this column allows NULL values
	 * or not.
	 * 
	 * @param isNullable
	 *            <code>true</code> if the column allows null values,
	 *            <code>false</code> otherwise.
	 */
	public void setNullable(boolean isNullable);

	/**
	 * Gets whether this column is signed or not.
	 * 
	 * @return <code>true</code> if the column is signed, <code>false</code>
	 *         otherwise.
	 */
	public boolean isSigned();

	/**
	 * Sets whether this column is signed or not.
	 * 
	 * @param isSigned
	 *            <code>true</code> if the column is signed, <code>false</code>
	 *            otherwise.
	 */
	public void setSigned(boolean isSigned);

	/**
	 * Gets a boolean value depending on whether or not this Column is visible
	 * to users.
	 * 
	 * @return <code>true</code> if the column is visible to users,
	 *         <code>false</code> otherwise.
	 */
	public boolean isVisible();

	/**
	 * Sets a boolean value depending on whether or not this Column is visible
	 * to users.
	 * 
	 * @param isVisible
	 *            <code>true</code> if the column is visible to users,
	 *            <code>false</code> otherwise.
	 */
	public void setVisible(boolean isVisible);
}
