/*
 * Builds a refreshed data provider list from freshly loaded providers. Where the previous list
 * holds a provider with the same ID, that instance is kept and updated, so existing holders of it
 * see the new values. The output follows the order of the loaded list, and old providers absent
 * from it are dropped.
 */
package com.sap.sl.sdk.parser.service.loader;

import com.torvevia.sdk.core.contract.Check;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;

import java.util.ArrayList;
import java.util.List;

public class DataProviderLoader {

	/**
	 * Besides the name, copies refresh date, duration, partial-result flag, sampling mode and row
	 * count onto the kept instance; when no old match exists the loaded instance is used and the
	 * copy changes nothing.
	 */
	public static List<DataProvider> loadDataProviderInfosList(List<DataProvider> olddplist, List<DataProvider> loadedDPList) {
		Check.isNotNull(loadedDPList, "loadedDPList");
		
		List<DataProvider> newdplist = new ArrayList<DataProvider>();
		for(DataProvider dpraw : loadedDPList) {
			SdkDataProviderImpl dp = (SdkDataProviderImpl) getDataProviderById(olddplist, dpraw.getID());
			if(dp == null) {
				dp = (SdkDataProviderImpl) dpraw;
			}
			SdkDataProviderImpl dpToCopy = (SdkDataProviderImpl) dpraw;
			dp.setName(dpToCopy.getName());
			// A null refresh date keeps the date the kept instance already had.
			if(dpToCopy.getRefreshDate() != null) {
				dp.setRefreshDate(dpToCopy.getRefreshDate());
			}
			dp.setDuration(dpToCopy.getDuration());
			dp.setPartialResult(dpToCopy.isPartialResult());
			dp.setSamplingMode(dpToCopy.getSamplingMode());
			dp.setRowCount(dpToCopy.getRowCount());
			newdplist.add(dp);
		}
		return newdplist;
	}

	/**
	 * Same matching as the method above, but only the name is carried over.
	 */
	public static List<DataProvider> loadDataProviderList(List<DataProvider> olddplist, List<DataProvider> loadedDPList) {
		Check.isNotNull(loadedDPList, "loadedDPList");
		
		List<DataProvider> newdplist = new ArrayList<DataProvider>();
		for(DataProvider dpraw : loadedDPList) {
			DataProvider dp = getDataProviderById(olddplist, dpraw.getID());
			if(dp == null) {
				dp = dpraw;
			}
			((SdkDataProviderImpl)dp).setName(dpraw.getName());
			newdplist.add(dp);
		}
		return newdplist;
	
	}

	/**
	 * Returns the first provider whose ID equals dpId, or null when dps is null or has no match;
	 * dpId itself must be non-null because equals is called on it.
	 */
	public static DataProvider getDataProviderById(List<DataProvider> dps, String dpId) {
		if(dps != null) {
			for(DataProvider dp : dps) {
				if(dpId.equals(dp.getID())) {
					return dp;
				}
			}
		}
		return null;
	}
	
}
