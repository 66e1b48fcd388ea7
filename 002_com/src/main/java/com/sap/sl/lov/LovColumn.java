package com.sap.sl.lov;

import com.sap.sl.resultset.ResultValueType;

/**
 * A column of a list of values: its caption, identifier, the member property it shows, its value
 * type and whether it holds the key.
 */
public interface LovColumn
{
	String getCaption();

	String getIdentifier();

	String getProperyName();

	ResultValueType getType();

	boolean isWithKey();
}
