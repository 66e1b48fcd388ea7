package com.sap.sl.sdk.lov.service.loader;

/**
 * Tells the open command whether the list of values belongs to the data provider or to the data
 * source.
 */
public enum LovSource
{    
    DP, //data provider
    DS //data source
}
