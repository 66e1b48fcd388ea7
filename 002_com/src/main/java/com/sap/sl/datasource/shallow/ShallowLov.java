package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.DataSourceElement;

/**
 * Shallow representation of a lov
 * 
 *
 */
public interface ShallowLov extends DataSourceElement {
} // ShallowLov
