package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovColumn;
import com.sap.sl.resultset.ResultValueType;

/**
 * An implementation of the LOV column object.
 */
public class LovColumnImpl implements LovColumn
{
	private String caption;
	private String identifier;
	private String propertyName;
	/**
	 * STRING is only the default for the field; every constructor ends in the five-argument one,
	 * which assigns type even when it is null.
	 */
	private ResultValueType type = ResultValueType.STRING;
	private boolean withKey = false;

	/**
	 * Builds an LOV column given the caption.
	 * @param caption the caption of the column.
	 */
	public LovColumnImpl(final String caption)
	{
		// Leaves the property name and identifier null, uses type STRING, and marks the column as
		// not the key.
		this(caption, null);
	}

	/**
	 * Builds an LOV column given the caption and the property name.
	 * @param caption the caption of the column.
	 * @param propertyName the property name of the column.
	 */
	public LovColumnImpl(final String caption, final String propertyName)
	{
		// The identifier stays null and the column is not the key column.
		this(caption, null, propertyName, ResultValueType.STRING);

	}

	/**
	 * Builds an LOV column given the caption, the property name and the type of data of the column.
	 * @param caption the caption of the column.
	 * @param propertyName the property name of the column.
	 * @param type the type of the data of the column.
	 */
	public LovColumnImpl(final String caption, final String propertyName, final ResultValueType type)
	{
		this(caption, null, propertyName, type);
	}

	/**
	 * Builds an LOV column given the caption, the identifier, the property name and the type of data of the column.
	 * @param caption the caption of the column.
	 * @param identifier the id of the column.
	 * @param propertyName the property name of the column.
	 * @param type the type of the data of the column.
	 */
	public LovColumnImpl(final String caption, final String identifier, final String propertyName, final ResultValueType type)
	{
		// Every shorter constructor ends here with withKey false; only the five-argument form can
		// mark the key column.
		this(caption, identifier, propertyName, type, false);
	}

	/**
	 * Builds an LOV column given the caption, the identifier, the property name and the type of data of the column.
	 * @param caption the caption of the column.
	 * @param identifier the id of the column.
	 * @param propertyName the property name of the column.
	 * @param type the type of the data of the column.
	 * @param key True if this column is used as the key column
	 */
	public LovColumnImpl(final String caption, final String identifier, final String propertyName, final ResultValueType type, final boolean key)
	{
		super();
		this.caption = caption;
		this.identifier = identifier;
		this.propertyName = propertyName;
		this.type = type;
		this.withKey = key;
	}

	/**
	 * Returns the caption of the column.
	 * @return the caption of the column.
	 */
	public String getCaption()
	{
		return this.caption;
	}

	/**
	 * Returns the identifier of the column.
	 * @return the identifier of the column.
	 */
	public String getIdentifier()
	{
		return this.identifier;
	}

	/**
	 * Returns the property name of the column.
	 * @return the property name of the column.
	 */
	public String getProperyName()
	{
		// Returns the propertyName field under this method name.
		return this.propertyName;
	}

	/**
	 * Returns the Type of the column.
	 *
	 * @return the type of the column.
	 */
	public ResultValueType getType()
	{
		return this.type;
	}

	/**
	 * True if this is the key column of this LOV
	 * @return true if this is the key column of this LOV
	 */
	public boolean isWithKey()
	{
		return withKey;
	}

}
