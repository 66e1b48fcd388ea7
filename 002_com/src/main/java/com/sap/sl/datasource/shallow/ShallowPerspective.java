package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.DataSourceElement;

/**
 * Shallow representation of a Perspective
 * 
 *
 */
public interface ShallowPerspective extends DataSourceElement {
	// Intentionally left empty 
} // ShallowPerspective
