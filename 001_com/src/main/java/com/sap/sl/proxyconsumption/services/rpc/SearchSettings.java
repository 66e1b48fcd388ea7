/*
 * EMF model object for a search: a pattern string plus three boolean flags for match case,
 * delegated and on key.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface SearchSettings extends EObject {

	String getPattern();
	void setPattern(String value);

	boolean isMatchCase();
	void setMatchCase(boolean value);

	boolean isDelegated();
	void setDelegated(boolean value);

	boolean isOnKey();
	void setOnKey(boolean value);

}
