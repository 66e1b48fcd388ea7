/*
 * Returns a deep copy of a data source description by delegating to EcoreUtil.copy.
 */
package com.sap.sl.datasourceinfo;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Deep copy. 
 */
public class DataSourceInfoCopier {
	
	public static DataSourceInfo copy(DataSourceInfo dataSourceInfo) {
		return EcoreUtil.copy(dataSourceInfo);
	}
}
