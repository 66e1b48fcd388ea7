package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;

/**
 * Shallow representation of a prompt
 * 
 *
 */
public interface ShallowPrompt extends DataSourceElement {
	/**
	 * @return The question for this shallow parameter.
	 */	String getQuestion();

	/**
	 * @return The data type for this shallow parameter.
	 */		DataType getDataType();
} // ShallowPrompt
