/*
 * A mutable holder that brings together a list of values with its id, info, properties, refresh
 * date in raw and formatted form, its columns, its values and its key type. Every getter returns
 * the stored reference, and every field except the column list gets its value from a setter.
 * Fields that have not been set come back as null, apart from the columns and the key type.
 */
package com.sap.sl.sdk.parser.data.lov.impl;

import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovValues;
import com.sap.sl.resultset.ResultValueType;
import com.sap.sl.sdk.parser.data.lov.ServerLov;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServerLovImpl implements ServerLov {
	/**
	 * The key type a new instance reports until setKeyType is called.
	 */
	private static final ResultValueType DEFAULT_KEY_TYPE = ResultValueType.STRING;
	
	private String lovID;
	private LovInfo lovInfo;
	private LovProperties lovProperties;
	private Date lastRefreshDate;
	private String formattedLastRefreshDate;
	/**
	 * There is no setter for this list. It starts empty, and callers fill it by adding to the list
	 * that getLovColumns returns.
	 */
	private List<LovColumn> lovColumns = new ArrayList<LovColumn>();
	private LovValues lovValues;
	
	private ResultValueType keyType = DEFAULT_KEY_TYPE;

	@Override
	public String getLovID() {
		return lovID;
	}

	@Override
	public LovInfo getLovInfo() {
		return lovInfo;
	}

	@Override
	public LovProperties getLovProperties() {
		return lovProperties;
	}

	@Override
	public Date getLastRefreshDate() {
		return lastRefreshDate;
	}

	@Override
	public String getFormattedLastRefreshDate() {
		return formattedLastRefreshDate;
	}

	@Override
	public List<LovColumn> getLovColumns() {
		return lovColumns;
	}

	@Override
	public LovValues getLovValues() {
		return lovValues;
	}
	
	public void setLovID(String lovID) {
		this.lovID = lovID;
	}

	public void setLovInfo(LovInfo lovInfo) {
		this.lovInfo = lovInfo;
	}

	public void setLovProperties(LovProperties lovProperties) {
		this.lovProperties = lovProperties;
	}

	public void setLastRefreshDate(Date lastRefreshDate) {
		this.lastRefreshDate = lastRefreshDate;
	}

	public void setFormattedLastRefreshDate(String formattedLastRefreshDate) {
		this.formattedLastRefreshDate = formattedLastRefreshDate;
	}

	public void setLovValues(LovValues lovValues) {
		this.lovValues = lovValues;
	}

	@Override
	public ResultValueType getKeyType() {
		return keyType;
	}
	
	/**
	 * A null argument overwrites the STRING default, so getKeyType would then return null.
	 */
	public void setKeyType(ResultValueType keyType) {
		this.keyType = keyType;
	}
}
