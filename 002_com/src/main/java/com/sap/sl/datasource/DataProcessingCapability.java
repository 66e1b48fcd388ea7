/*
 * Reports, as get/set pairs on an EMF object, whether removal of duplicate or empty rows, a row
 * limit, a retrieval time limit and query stripping are available, plus a sampling level.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

public interface DataProcessingCapability extends EObject {
	boolean isRemoveDuplicateRowsAvailable();
	void setRemoveDuplicateRowsAvailable(boolean value);
	boolean isRemoveEmptyRowsAvailable();
	void setRemoveEmptyRowsAvailable(boolean value);
	SamplingLevel getSamplingLevel();
	void setSamplingLevel(SamplingLevel value);
	boolean isMaxRowRetrievedAvailable();
	void setMaxRowRetrievedAvailable(boolean value);
	boolean isMaxRetrievalTimeAvailable();
	void setMaxRetrievalTimeAvailable(boolean value);
	boolean isQueryStrippingAvailable();
	void setQueryStrippingAvailable(boolean value);
}
