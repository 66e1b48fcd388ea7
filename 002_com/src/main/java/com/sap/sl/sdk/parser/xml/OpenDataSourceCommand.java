/*
 * A data-provider command that opens the data source described by a header and reports its
 * identifier, type and subtype as strings. Each getter rejects a missing header with
 * IllegalArgumentException. Direct-access sources are reported with the DSL type as their type and
 * the DIRECT_ACCESS type as their subtype. Any other source returns its own type and subtype
 * unchanged.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceType;

/**
 * Open data source command
 */
public class OpenDataSourceCommand extends DPCommand {

	private DataSourceHeader dataSourceHeader;
	public OpenDataSourceCommand(DataSourceHeader dataSourceHeader) {
		super(ProcessDPAction.OPEN_DATA_SOURCE);
		
		this.dataSourceHeader = dataSourceHeader;
	}

	public DataSourceHeader getDataSourceHeader() {
		return dataSourceHeader;
	}
	
	public String getDataSourceIdentifier() {
		if (dataSourceHeader == null)
			throw new IllegalArgumentException("dataSourceHeader");
		return dataSourceHeader.getIdentifier();
	}
	
	public String getDataSourceSubType() {
		if (dataSourceHeader == null)
			throw new IllegalArgumentException("dataSourceHeader");
		
		// For a direct-access source, the stored subtype is replaced by the string of the
		// DIRECT_ACCESS type.
		if(dataSourceHeader.getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS) 
			return DataSourceType.DIRECT_ACCESS.toString();
		
			
		return dataSourceHeader.getDataSourceInfo().getDataSourceSubType();
	}
	public String getDataSourceType() {
		if (dataSourceHeader == null)
			throw new IllegalArgumentException("dataSourceHeader");
		
		// A direct-access source reports the DSL type here, while getDataSourceSubType reports
		// DIRECT_ACCESS for it.
		if(dataSourceHeader.getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS){
			return DataSourceType.DSL.toString();
		}
			
		return dataSourceHeader.getDataSourceInfo().getDataSourceType().toString();
	}
}
