package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XI Context</b></em>' of a legacy universe.
 */
public interface XIContext extends XIEntity {

	String getDescription();

	void setDescription(String value);

	/**
	 * There is no setter, so join ids are edited in the returned list.
	 */
	EList<Integer> getJoinIds();
}
