/*
 * Declares a list of values whose entries come from a file, adding to Lov a file path, delimiter
 * and separator choices, a custom separator string, a first-row-header flag, a date format and a
 * decimal symbol, each marked by @model as a modeled attribute.
 */
package com.torvevia.mds.parameter.lov;

/**
 * @model
 */
public interface FileLov extends Lov {

	/**
	 * @model
	 */
	public String getFilePath();
	public void setFilePath(String value);

	/**
	 * @model
	 */
	public FileLovDelimiter getDelimiter();
	public void setDelimiter(FileLovDelimiter value);

	/**
	 * @model
	 */
	public FileLovSeparator getSeparator();
	public void setSeparator(FileLovSeparator value);

	/**
	 * @model
	 */
	public String getCustomSeparator();
	public void setCustomSeparator(String value);
	
	/**
	 * @model
	 */
	public boolean isFirstRowHeader();
	public void setFirstRowHeader(boolean value);
	
	/**
	 * @model
	 */
	public String getDateFormat();
	public void setDateFormat(String value);

	/**
	 * @model
	 */
	public String getDecimalSymbol();
	public void setDecimalSymbol(String value);

}
