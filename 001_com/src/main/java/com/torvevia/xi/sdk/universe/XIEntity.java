package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>XI Entity</b></em>' of a legacy universe.
 */
public interface XIEntity extends EObject {

	String getName();

	void setName(String value);

	/**
	 * Boxed Integer, so an entity can have a null id, unlike the int fields elsewhere.
	 */
	Integer getId();

	void setId(Integer value);
}
