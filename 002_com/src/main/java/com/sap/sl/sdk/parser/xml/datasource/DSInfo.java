package com.sap.sl.sdk.parser.xml.datasource;

import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameter;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;

import java.util.List;

/**
 * Holds the values read for one data source; all fields may stay null until set.
 */
public class DSInfo {

	//the id of the data source
	private String dataSourceID;
	/**
	 * Display name of the data source.
	 */
	private String dataSourceName;
	/**
	 * Domain id, read and written through get/setDataSourceDomainId.
	 */
	private String dataSourceDomainID;

	//the catalog of the data source
	private String dsCatalog;

	//the id used in the various sdk2 functions that have a dsid argument
	private String dataSourceKey;

	//the type of the data source
	private DataSourceType dataSourceType;

	//the sub type of the data source
	private String dataSourceSubType;

	//the status of the data source
	private DataSourceStatus dataSourceStatus;

	//the parameter that is defined to be a data source option
	private List<DataSourceParameter> dataSourceParameters;
	/**
	 * The parameters as a ServerParameters collection, held separately from the
	 * dataSourceParameters list; the setters do not keep the two in step.
	 */
	private ServerParameters<Parameter> dataSourceParametersEx;

	public String getDataSourceID() {
		return dataSourceID;
	}

	public void setDataSourceID(String dataSourceID) {
		this.dataSourceID = dataSourceID;
	}

	public String getDataSourceKey() {
		return dataSourceKey;
	}

	public void setDataSourceKey(String dataSourceKey) {
		this.dataSourceKey = dataSourceKey;
	}

	public DataSourceType getDataSourceType() {
		return dataSourceType;
	}

	public void setDataSourceType(DataSourceType dataSourceType) {
		this.dataSourceType = dataSourceType;
	}

	//could be null, use getter getDataSourceSubType() instead of accessing attribute directly
	public String getDataSourceSubType() {
		// Never returns null: an unset sub type reads as an empty string.
		return dataSourceSubType == null ? "" : dataSourceSubType;
	}

	public void setDataSourceSubType(String dataSourceSubType) {
		this.dataSourceSubType = dataSourceSubType;
	}

	public DataSourceStatus getDataSourceStatus() {
		return dataSourceStatus;
	}

	public void setDataSourceStatus(DataSourceStatus dataSourceStatus) {
		this.dataSourceStatus = dataSourceStatus;
	}

	public List<DataSourceParameter> getDataSourceParameters() {
		return dataSourceParameters;
	}

	public ServerParameters<Parameter> getDataSourceParametersEx() {
		return dataSourceParametersEx;
	}

	public void setDataSourceParameters(List<DataSourceParameter> dataSourceParameters) {
		this.dataSourceParameters = dataSourceParameters;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceDomainId (String dataSourceDomainId) {
		this.dataSourceDomainID = dataSourceDomainId;
	}

	public String getDataSourceDomainId () {
		return this.dataSourceDomainID;
	}

	public void setDsCatalog(String dsCatalog) {
		this.dsCatalog = dsCatalog;
	}

	public String getDsCatalog() {
		return this.dsCatalog;
	}

	public void setDataSourceParametersEx(ServerParameters<Parameter> paramsEx) {
		this.dataSourceParametersEx = paramsEx;
	}
}
