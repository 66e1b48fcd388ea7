/*
 * An EMF model object that describes a data source by key, name, long name, description and
 * identifier. It also gives access to the data source's info, parameters and capability.
 */
package com.sap.sl.datasource;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Parameter;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface DataSourceHeader extends EObject {

	String getKey();
	
	void setKey(String value);

	String getName();

	void setName(String value);

	String getLongName();

	void setLongName(String value);

	String getDescription();

	void setDescription(String value);

	@Deprecated
	String getDomainIdentifier();

	@Deprecated
	void setDomainIdentifier(String value);

	@Deprecated
	void setDomainName(String value);

	@Deprecated
	String getDomainName();

	@Deprecated
	DataSourceType getType();

	@Deprecated
	void setType(DataSourceType value);

	@Deprecated
	String getCatalog();

	@Deprecated
	void setCatalog(String value);

	String getIdentifier();

	void setIdentifier(String value);

	DataSourceInfo getDataSourceInfo();

	List<Parameter> getParameters();

	DataSourceCapability getCapability();
	
	@Deprecated
	String getSubType();
	
	@Deprecated
	void setSubType(String value);
}
