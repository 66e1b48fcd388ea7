package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>XI Lov</b></em>' of a legacy universe.
 */
public interface XILov extends EObject {

	/**
	 * A plain int, so, unlike the Integer ids of entities, it cannot be null.
	 */
	int getObjectId();

	void setObjectId(int value);

	String getDefinition();

	void setDefinition(String value);
}
