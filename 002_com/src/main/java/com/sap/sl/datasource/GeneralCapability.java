/*
 * Holds general query feature switches for a data source, such as combined queries, viewing and
 * custom query scripts, multiple context selection and showing or hiding scope. It also holds one
 * numeric limit on the number of values in an IN list.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

public interface GeneralCapability extends EObject {

	boolean isCombinedQueriesSupported();

	void setCombinedQueriesSupported(boolean value);

	boolean isViewQueryScriptAvailable();

	void setViewQueryScriptAvailable(boolean value);

	boolean isCustomQueryScriptSupported();

	void setCustomQueryScriptSupported(boolean value);

	boolean isContextMultipleSelectionSupported();

	void setContextMultipleSelectionSupported(boolean value);

	boolean isShowHideScopeSupported();

	void setShowHideScopeSupported(boolean value);

	int getMaxValuesForInList();

	void setMaxValuesForInList(int value);

} // GeneralCapability
