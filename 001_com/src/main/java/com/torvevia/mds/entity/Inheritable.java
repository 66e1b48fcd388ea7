package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * An object of a linked universe or data foundation that may come from a core universe: business
 * items, tables, joins, prompts and lists of values. An inherited object points at the reference
 * of its core universe (held by the linked universe's parameters or by the data foundation) and
 * keeps the identifier the item has in that core; a local object has no core reference.
 * <p>
 * Each class implementing it declares the two features <code>coreReference</code> and
 * <code>coreItemIdentifier</code> as the last of its own features.
 */
public interface Inheritable extends EObject {

	/**
	 * @return the reference of the core universe the object comes from, or null for a local object
	 */
	UniverseReference getCoreReference();

	/**
	 * Setting null makes the object local; a non-null value should be the reference held by the
	 * linked universe's parameters or by the data foundation.
	 */
	void setCoreReference(UniverseReference value);

	/**
	 * @return the identifier of the object in its core universe
	 */
	String getCoreItemIdentifier();

	/**
	 * Takes the item's identifier in its core universe, not the object's own identifier.
	 */
	void setCoreItemIdentifier(String value);

} // Inheritable
