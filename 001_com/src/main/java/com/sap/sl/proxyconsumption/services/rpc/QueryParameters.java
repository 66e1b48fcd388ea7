/*
 * Declares an EMF model object holding four query settings: a maximum retrieval time in seconds, a
 * maximum row count, and two boolean switches for resetting context on refresh and for stripping
 * the query.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface QueryParameters extends EObject {

	int getMaxRetrievalTimeInSeconds();
	void setMaxRetrievalTimeInSeconds(int value);

	int getMaxRowsRetrieved();
	void setMaxRowsRetrieved(int value);

	/**
	 * Each of the four settings has its own boolean Activate property, which is read and written
	 * separately from the setting's value.
	 */
	boolean isMaxRetrievalTimeInSecondsActivate();
	void setMaxRetrievalTimeInSecondsActivate(boolean value);

	boolean isMaxRowsRetrievedActivate();
	void setMaxRowsRetrievedActivate(boolean value);

	boolean isResetContextOnRefresh();
	void setResetContextOnRefresh(boolean value);

	boolean isResetContextOnRefreshActivate();
	void setResetContextOnRefreshActivate(boolean value);

	boolean isStripQuery();
	void setStripQuery(boolean value);

	boolean isStripQueryActivate();
	void setStripQueryActivate(boolean value);

}
