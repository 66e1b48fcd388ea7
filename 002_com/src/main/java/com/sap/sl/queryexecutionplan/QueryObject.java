/*
 * Declares the base of every query object: an identifier and a name.
 */
package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EObject;

public interface QueryObject extends EObject {
	String getIdentifier();

	void setIdentifier(String value);

	String getName();

	void setName(String value);
}
