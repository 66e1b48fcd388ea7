/*
 * Model object describing a callable function: descriptive strings, a type, a primary category, a
 * guid and visibility flags.
 */
package com.sap.sl.function;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("nls")
public interface Function extends EObject {
	String getName();
	void setName(String value);

	String getHint();
	void setHint(String value);

	String getSyntax();
	void setSyntax(String value);

	String getReturnType();
	void setReturnType(String value);

	FunctionType getType();
	void setType(FunctionType value);

	boolean isVisible();
	void setVisible(boolean value);

	FunctionCategory getPrimaryCategory();
	void setPrimaryCategory(FunctionCategory value);

	String getGuid();
	void setGuid(String value);

	boolean isVisibleOnline();
	void setVisibleOnline(boolean value);

	/**
	 * Has no matching setter in this interface, so callers can only read it.
	 */
	boolean isExternal();

}
