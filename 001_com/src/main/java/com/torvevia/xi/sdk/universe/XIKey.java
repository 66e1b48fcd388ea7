package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>XI Key</b></em>' of a legacy universe.
 */
public interface XIKey extends EObject {

	boolean isEnabled();

	void setEnabled(boolean value);

	boolean isPrimaryKey();

	void setPrimaryKey(boolean value);

	/**
	 * Boxed Integer, so a key can have a null id.
	 */
	Integer getId();

	void setId(Integer value);

	/**
	 * A reference to a model object rather than to its id.
	 */
	XIBOObject getReferencedObject();

	void setReferencedObject(XIBOObject value);
}
