/*
 * Groups the general, data processing, filter and result object capabilities for queries into one
 * object. It also holds a flag saying whether queries can be edited.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

public interface QueryCapability extends EObject {

	GeneralCapability getGeneralCapability();

	void setGeneralCapability(GeneralCapability value);

	DataProcessingCapability getDataProcessingCapability();

	void setDataProcessingCapability(DataProcessingCapability value);

	FilterCapability getFilterCapability();

	void setFilterCapability(FilterCapability value);

	ResultObjectCapability getResultObjectCapability();

	void setResultObjectCapability(ResultObjectCapability value);

	boolean isQueryEditable();

	void setQueryEditable(boolean value);

} // QueryCapability
