package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

/**
 * Base column contract; setters here are shared by alias, calculated and input columns.
 */
public interface Column extends Identifiable, Entity {

	SQLDataType getDataType();

	/**
	 * Column datatype in SQL syntax (native database syntax)
	 */
	void setDataType(SQLDataType dataType);

	/**
	 * @return the displaySize
	 */
	long getDisplaySize();

	/**
	 * @param displaySize
	 *            the displaySize to set
	 */
	void setDisplaySize(long displaySize);

	/**
	 * @return the decimalDigits
	 */
	int getDecimalDigits();

	/**
	 * @param decimalDigits
	 *            the decimalDigits to set
	 */
	void setDecimalDigits(int decimalDigits);

	/**
	 * @return the unsigned
	 */
	boolean isUnsigned();

	/**
	 * @param unsigned
	 *            the unsigned to set
	 */
	void setUnsigned(boolean unsigned);

	/**
	 * @return the nullable
	 */
	boolean isNullable();

	/**
	 * @param nullable
	 *            the nullable to set
	 */
	void setNullable(boolean nullable);

	/**
	 * @return the visible
	 */
	boolean isVisible();

	/**
	 * @param visible
	 *            the visible to set
	 */
	void setVisible(boolean visible);

	/**
	 * @return the delimitation
	 */
	byte getDelimitation();

	/**
	 * @param delimitation
	 *            the delimitation to set
	 */
	void setDelimitation(byte delimitation);

	/**
	 * Owning table, back-reference to the table that holds this column.
	 */
	Table getTable();

	void setTable(Table table);

}
