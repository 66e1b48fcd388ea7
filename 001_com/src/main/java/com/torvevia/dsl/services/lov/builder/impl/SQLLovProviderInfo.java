package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * Immutable inputs for a list of values from a stored SQL query plus the parameter index it maps
 * to.
 */
public class SQLLovProviderInfo extends LovProviderInfo
{
	private final SQLQueryLov sqlQueryLov;
	/**
	 * Stored unchecked; forwarded as is to the SQL provider factory.
	 */
	private final int         mappingIndex;

	/**
	 * Constructs a SQLLovProviderInfo object.
	 * @param lovInfo Holder of all the string values which should be returned by LovProvider.getString(ID).
	 * @param lovProviderSettings Specifies the desired structure of the lov.
	 * @param sqlQueryLov List of values of the sql query.
	 * @param mappingIndex mapping index to the parameter
	 */
	public SQLLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings,
			final SQLQueryLov sqlQueryLov, final int mappingIndex)
	{
		// Shared string holder and structure settings go to the base class.
		super(lovInfo, lovProviderSettings);
		this.sqlQueryLov = sqlQueryLov;
		this.mappingIndex = mappingIndex;
	}

	/**
	 * Gets list of values of the sql query.
	 * @return list of values of the sql query.
	 */
	public SQLQueryLov getSQLQueryLov()
	{
		return sqlQueryLov;
	}

	/**
	 * Gets mapping index to the parameter.
	 * @return mapping index to the parameter.
	 */
	public int getMappingIndex()
	{
		return mappingIndex;
	}
}
