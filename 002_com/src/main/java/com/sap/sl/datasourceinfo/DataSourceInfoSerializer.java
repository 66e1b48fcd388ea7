/*
 * Converts data source descriptions to and from strings through one shared instance built when the
 * interface initializes.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.DataSourceInfoSerializerImpl;

public interface DataSourceInfoSerializer {
	DataSourceInfoSerializer INSTANCE = DataSourceInfoSerializerImpl.init();
	
	String serialize(DataSourceInfo datasourceInfo);
	DataSourceInfo deserialize(String datasourceInfoString);
}
