package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>XI Aggregate Aware</b></em>' of a legacy universe.
 */
public interface XIAggregateAware extends EObject {

	/**
	 * The type is a raw int, and no enumeration constrains its values here.
	 */
	int getType();

	void setType(int value);

	EList<String> getCalls();
}
