/*
 * An EMF model object whose boolean flags say whether contexts, parameters, technical names,
 * member codes and hierarchy versions are supported, plus a list of the loading modes it supports.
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

	List<DataSourceLoadingMode> getSupportedLoadingModes();

	boolean isMemberCodeSupported();

	void setMemberCodeSupported(boolean value);

	boolean isHierarchyVersionSupported();

	void setHierarchyVersionSupported(boolean value);

}
