package com.sap.sl.sdk.parser.data.lov;

import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovValues;
import com.sap.sl.resultset.ResultValueType;

import java.util.Date;
import java.util.List;

/**
 * Represents a ServerLov<br>
 * Unifies access to the lov info, properties, columns and values<br>
 */
public interface ServerLov {
	/**
	 * The lov id.
	 * @return The lov id.
	 */
	public String getLovID();
			
	/**
	 * The lov info.
	 * @return The lov info.
	 */
	public LovInfo getLovInfo();
	
	/**
	 * Returns the properties associated with this LOV.<br>
	 * @return The properties associated with this LOV.
	 */
	public LovProperties getLovProperties();
	
	/**
	 * Gets the last refresh date.
	 * @return The last refresh date.
	 */
	public Date getLastRefreshDate();
	
	/**
	 * The formatted last refresh date, previosly formatted for the API initiator user format.
	 * @return The formatted last refresh date.
	 */
	public String getFormattedLastRefreshDate();
	
	/**
	 * Returns the lov columns.<br>
	 * @return List of LovColumn containing the lov column <br/>
	 * information of the Lov being described in this interface
	 */
	public List<LovColumn> getLovColumns();
	
	/**
	 * Returns the lovs values.<br/> 
	 * @return The lov values.
	 */
	public LovValues getLovValues();
	
	/**
	 * Returns the type of key.
	 * @return The type of key.
	 */
	public ResultValueType getKeyType();	
}
