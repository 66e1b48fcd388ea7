/*
 * EMF model object binding a localized string to an element id, a field and a locale, all as plain
 * strings.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface LocalizationBinding extends EObject {
	String getElementId();
	void setElementId(String value);
	
	String getField();
	void setField(String value);
	
	String getLocale();
	void setLocale(String value);
	
	String getLocalizedString();
	void setLocalizedString(String value);
	
}
