/*
 * Holds a cluster name and cluster GUID, both checked as non-empty when the object is built. No
 * setter exists, so both stay fixed afterwards.
 */
package com.torvevia.mds.repository;

public class SystemInfo
{
	
	private static boolean isEmtpy(String pString)
	{
		return (pString == null || pString.length() == 0);
	}
	
	public SystemInfo(String pClusterName, String pClusterGUID)
	{
		// Null and "" are both refused with IllegalArgumentException.
		if(isEmtpy(pClusterName) || isEmtpy(pClusterGUID))
		{
			throw new IllegalArgumentException();
		}
		clusterName = pClusterName;
		clusterGuid = pClusterGUID;
	}
	
	
	public String getClusterName()
	{
		return clusterName;
	}
	
	public String getClusterGuid()
	{
		return clusterGuid;
	}
	
	/**
	 * E.g. name "main" with GUID "g1" gives "main (g1)".
	 */
	public String toString()
	{
		return (clusterName + " (" + clusterGuid + ")");
	}
	
	private String clusterName;
	
	private String clusterGuid;
}
