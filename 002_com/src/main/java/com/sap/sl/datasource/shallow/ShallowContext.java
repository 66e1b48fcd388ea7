package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.DataSourceElement;

/**
 * Shallow representation of a context
 * 
 *
 */
public interface ShallowContext extends DataSourceElement {
} // ShallowContext
