package com.sap.sl.sdk.parser.data.lov;

import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovValues;

import java.util.Date;
import java.util.List;

/**
 * Represents LOV Information
 *  
 */
public interface ServerLov
{

	/**
	 * Returns LOV identifier
	 */
	public String getLovID();

	
	/**
	 * Returns LOV Info
	 */
	public LovInfo getLovInfo();


	/**
	 * Returns LOV Properties
	 */
	public LovProperties getLovProperties();

	
	/**
	 * Returns last refresh date
	 */
	public Date getLastRefreshDate();
	
	/**
	 * Returns last refresh date formatted as a string
	 */
	public String getFormattedLastRefreshDate();
	

	/**
	 * Returns a list of Lov columns 
	 */
	public List<LovColumn> getLovColumns();
	
	
	/**
	 * Returns LOV values
	 */
	public LovValues getLovValues();
	
}
