package com.sap.sl.dataprovider;

/**
 * Specifies the data provider type.
 */
public enum DataProviderType {
	/**
	 * Only QT, DSL, XLS, TXT and EXT are ever returned by SdkDataProviderImpl.getType; the
	 * deprecated constants are not.
	 */
	QT, DSL, XLS, TXT, EXT,
	@Deprecated DIRECT_ACCESS, @Deprecated PQUERY, @Deprecated LOV
}
