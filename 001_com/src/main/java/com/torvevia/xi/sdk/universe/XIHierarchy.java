package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XI Hierarchy</b></em>' of a legacy universe.
 */
public interface XIHierarchy extends XIEntity {

	String getDescription();

	void setDescription(String newDescription);

	/**
	 * There is no setter, so object ids are changed through this list.
	 */
	EList<Integer> getObjectIds();
}
