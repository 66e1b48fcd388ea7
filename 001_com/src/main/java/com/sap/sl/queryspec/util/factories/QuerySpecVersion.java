/*
 * Maps each query-spec version to a number. Some constants copy another constant's number, so
 * BI40_SP01 shares 15 with INITIAL and CURRENT shares 17 with BI40_SP05.
 */
package com.sap.sl.queryspec.util.factories;

/**
 * Enumeration over QuerySpec versions.
 * 
 */
public enum QuerySpecVersion
{
    INITIAL(15),
    BI40_SP01(INITIAL),
    BI40_SP02(16),
    BI40_SP05(17),
    CURRENT(BI40_SP05);
    
    private final int versionNumber;
    
    public int getVersionNumber()
    {
        return versionNumber;
    }
    
    QuerySpecVersion(int versionNumber)
    {
        this.versionNumber = versionNumber;
    }
    
    QuerySpecVersion(QuerySpecVersion copy)
    {
        this(copy.getVersionNumber());
    }
}
