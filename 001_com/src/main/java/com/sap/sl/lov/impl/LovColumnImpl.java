/*
 * Holds the description of one list-of-values column: caption, optional identifier, property name,
 * value type and key flag. Every constructor chains to the five-argument one, which fills in a
 * null identifier, STRING type or false key flag where they are omitted; the values are set only
 * there, since no setters exist.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovColumn;
import com.sap.sl.resultset.ResultValueType;

public class LovColumnImpl implements LovColumn {

	private String caption;
	private String identifier;
	private String propertyName;
	/**
	 * These initializers never survive construction, because every constructor ends in the
	 * five-argument one, which assigns all fields, so passing a null type stores null.
	 */
	private ResultValueType type = ResultValueType.STRING;
	private boolean withKey = false;

	public LovColumnImpl(String caption) {
		this(caption, (String) null);
	}

	public LovColumnImpl(String caption, String propertyName) {
		this(caption, null, propertyName, ResultValueType.STRING);
	}

	public LovColumnImpl(String caption, String propertyName, ResultValueType type) {
		this(caption, null, propertyName, type);
	}

	public LovColumnImpl(String caption, String identifier, String propertyName, ResultValueType type) {
		this(caption, identifier, propertyName, type, false);
	}

	public LovColumnImpl(String caption, String identifier, String propertyName, ResultValueType type, boolean withKey) {
		this.caption = caption;
		this.identifier = identifier;
		this.propertyName = propertyName;
		this.type = type;
		this.withKey = withKey;
	}

	@Override
	public String getCaption() {
		return caption;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public String getProperyName() {
		return propertyName;
	}

	@Override
	public ResultValueType getType() {
		return type;
	}

	@Override
	public boolean isWithKey() {
		return withKey;
	}

}
