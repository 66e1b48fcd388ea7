/*
 * Holds a data provider's identifier, name, type and subtype as given at construction; only the
 * subtype getter alters what it returns.
 */
package com.sap.sl.sdk.parser.xml.datasource;

public final class DataProviderInfo {

	private String dataProviderIdentifier;
	
	private String dataProviderName;

	private String dataProviderType;

	private String dataProviderSubType;
	
	public DataProviderInfo(String dataProviderIdentifier, String dataProviderName, String dataProviderType, String dataProviderSubType) {
		this.dataProviderIdentifier = dataProviderIdentifier;
		this.dataProviderName = dataProviderName;
		this.dataProviderType = dataProviderType;
		this.dataProviderSubType = dataProviderSubType;
	}
	
	public String getDataProviderIdentifier() {
		return dataProviderIdentifier;
	}

	public String getDataProviderName() {
		return dataProviderName;
	}

	public String getDataProviderType() {
		return dataProviderType;
	}

	public String getDataProviderSubType() {
		// A null subtype is replaced by an empty string and stored, so this and later calls return
		// "" rather than null.
		return dataProviderSubType = dataProviderSubType == null ? "" : dataProviderSubType;
	}
	
}
