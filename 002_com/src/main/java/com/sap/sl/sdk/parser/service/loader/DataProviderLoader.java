/*
 * Reconciles data providers the caller already holds with a freshly loaded list. Both load methods
 * walk the loaded list in order and look up an old provider with the same ID through
 * getDataProviderById. They reuse that instance when found and otherwise adopt the loaded one,
 * then copy fields onto it and collect it into a new list. Old providers whose ID is missing from
 * the loaded list are not carried into the result. Every entry must be an SdkDataProviderImpl for
 * the casts to hold.
 */
package com.sap.sl.sdk.parser.service.loader;

import com.torvevia.sdk.core.contract.Check;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;

import java.util.ArrayList;
import java.util.List;

public class DataProviderLoader
{
    /**
     * update persisted DataProvider from a new DataProvider object
     */
    public static List<DataProvider> loadDataProviderInfosList(List<DataProvider> olddplist,
            List<DataProvider> loadedDPList)
    {
        Check.isNotNull(loadedDPList, "loadedDPList");
        List<DataProvider> newdplist = new ArrayList<>();
        for (DataProvider dpraw : loadedDPList)
        {
            SdkDataProviderImpl dp = (SdkDataProviderImpl) getDataProviderById(olddplist, dpraw.getID());
            if (dp == null)
            {
                dp = (SdkDataProviderImpl) dpraw;
            }
            SdkDataProviderImpl dpToCopy = (SdkDataProviderImpl) dpraw;
            dp.setName(dpToCopy.getName());
            // A loaded provider without a refresh date leaves the previous date in place instead
            // of clearing it; the other copied fields are overwritten unconditionally.
            if (dpToCopy.getRefreshDate() != null)
            {
                dp.setRefreshDate(dpToCopy.getRefreshDate());
            }
            dp.setDuration(dpToCopy.getDuration());
            dp.setPartialResult(dpToCopy.isPartialResult());
            dp.setRowCount(dpToCopy.getRowCount());
            newdplist.add(dp);
        }
        return newdplist;
    }

    /**
     * update user edited DataProvider from a new DataProvider object
     */
    public static List<DataProvider> loadDataProviderList(List<DataProvider> olddplist, List<DataProvider> loadedDPList)
    {
        Check.isNotNull(loadedDPList, "loadedDPList");
        List<DataProvider> newdplist = new ArrayList<>();
        for (DataProvider dpraw : loadedDPList)
        {
            // Unlike loadDataProviderInfosList, this refreshes only the name on a reused provider,
            // so its refresh date, duration, partial-result flag and row count stay as they were.
            DataProvider dp = getDataProviderById(olddplist, dpraw.getID());
            if (dp == null)
            {
                dp = dpraw;
            }
            ((SdkDataProviderImpl) dp).setName(dpraw.getName());
            newdplist.add(dp);
        }
        return newdplist;
    }

    /**
     * @return a dataProvider with dpId from a given dataProvider list
     */
    public static DataProvider getDataProviderById(List<DataProvider> dps, String dpId)
    {
        // A null list yields null, as does a list with no match; with duplicate IDs the first one
        // in list order wins.
        if (dps != null)
        {
            for (DataProvider dp : dps)
            {
                if (dpId.equals(dp.getID()))
                {
                    return dp;
                }
            }
        }
        return null;
    }
}
