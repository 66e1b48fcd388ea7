/*
 * Plain holder for a data provider's edit options and a deprecated result-object list; each setter
 * stores its argument as given, and both fields start null.
 */
package com.sap.sl.cdp.dataprovider;

import com.sap.sl.cdp.customdatasource.CDPResultObjectList;

public class CDPQueryProperties
{

	private CustomDPEditOptions dpEditOptions; // for DPEDITOPTIONS
	private CDPResultObjectList listofDSO;

	public void setDpEditOptions(CustomDPEditOptions dpEditOptions)
	{
		this.dpEditOptions = dpEditOptions;
	}

	public CustomDPEditOptions getDpEditOptions()
	{
		return dpEditOptions;
	}

	@Deprecated
	public void setListofDSO(CDPResultObjectList listofDSO)
	{
		this.listofDSO = listofDSO;
	}

	@Deprecated
	public CDPResultObjectList getListofDSO()
	{
		return listofDSO;
	}

}
