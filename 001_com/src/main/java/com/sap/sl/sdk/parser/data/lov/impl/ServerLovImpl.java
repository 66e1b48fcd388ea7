/*
 * Holds the list-of-values data behind ServerLov: each setter stores its argument as given and the
 * matching getter returns that same reference, with no checks or copying in between.
 */
package com.sap.sl.sdk.parser.data.lov.impl;

import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovValues;
import com.sap.sl.sdk.parser.data.lov.ServerLov;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServerLovImpl implements ServerLov
{
	private String 				lovID;
	private LovInfo 			lovInfo;
	private LovProperties 		lovProperties;
	private Date   				lastRefreshDate;
	private String 				formattedLastRefreshDate;
	/**
	 * Starts as an empty list and has no setter, so getLovColumns never returns null and columns
	 * are added through the list it returns; without this initializer that getter would return
	 * null.
	 */
	private List<LovColumn> 	lovColumns = new ArrayList<LovColumn>();
	private LovValues 			lovValues;
	
	@Override
	public String getLovID()
	{
		return lovID;
	}

	@Override
	public LovInfo getLovInfo()
	{
		return lovInfo;
	}

	@Override
	public LovProperties getLovProperties()
	{
		return lovProperties;
	}

	@Override
	public Date getLastRefreshDate()
	{
		return lastRefreshDate;
	}

	@Override
	public String getFormattedLastRefreshDate()
	{
		return formattedLastRefreshDate;
	}

	@Override
	public List<LovColumn> getLovColumns()
	{			
		return lovColumns;
	}
	
	@Override
	public LovValues getLovValues()
	{
		return lovValues;
	}
	

	public void setLovID(String lovID)
	{
		this.lovID = lovID;
	}

	public void setLovInfo(LovInfo lovInfo)
	{
		this.lovInfo = lovInfo;
	}

	public void setLovProperties(LovProperties lovProperties)
	{
		this.lovProperties = lovProperties;
	}

	public void setLastRefreshDate(Date lastRefreshDate)
	{
		this.lastRefreshDate = lastRefreshDate;
	}

	/**
	 * Stored apart from lastRefreshDate, and neither setter updates the other, so a caller must
	 * set both to keep the formatted text in step with the date.
	 */
	public void setFormattedLastRefreshDate(String formattedLastRefreshDate)
	{
		this.formattedLastRefreshDate = formattedLastRefreshDate;
	}

	public void setLovValues(LovValues lovValues)
	{
		this.lovValues = lovValues;
	}

	
}
