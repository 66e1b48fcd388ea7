package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;

/**
 * Abstract class defining the interface of the customized script validator.
 * 
 */
public abstract class AbstractCustomScriptValidator
{
	/**
	 * Validates the generated SQL script.
	 * 
	 * @param inputSql Input SQL script
	 * 
	 * @throws QTException if the script is rejected
	 */
	public abstract void validate(SQLString inputSql) throws QTException;
}
