/*
 * Describes a data source as an EMF model object, with string attributes for its key, short and
 * long names, description and identifier. It also gives read-only access to its connection info,
 * its parameter list and its capability object. The domain, type, catalog and subtype accessors
 * are deprecated.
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

	/**
	 * The last update is held as a plain string, so this interface enforces no date format.
	 */
	String getLastDSUpdate();

	void setLastDSUpdate(String str);
	
	@Deprecated
	String getSubType();
	
	@Deprecated
	void setSubType(String str);
} // DataSourceHeader
