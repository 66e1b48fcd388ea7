/*
 * Flags, as get/set pairs on an EMF object, which features a data source supports: contexts,
 * parameters, technical names, member codes, hierarchy versions, an outline service and
 * parameterized data sources. It also gives the list of supported loading modes.
 */
package com.sap.sl.datasource;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface DataSourceCapability extends EObject {
	boolean isContextsSupported();
	void setContextsSupported(boolean value);
	boolean isParametersSupported();
	void setParametersSupported(boolean value);
	boolean isTechnicalNameSupported();
	void setTechnicalNameSupported(boolean value);
	boolean isMemberCodeSupported();
	void setMemberCodeSupported(boolean value);
	boolean isHierarchyVersionSupported();
	void setHierarchyVersionSupported(boolean value);
	boolean isOutlineServiceSupported();
	void setOutlineServiceSupported(boolean value);
	boolean isParameterizedDataSourceSupported();
	void setParameterizedDataSourceSupported(boolean value);

	/**
	 * The loading modes the data source supports: a live, many-valued list.
	 */
	List<DataSourceLoadingMode> getSupportedLoadingModes();
}
