/*
 * Model object for one static list row with an integer id.
 */
package com.torvevia.mds.parameter.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * @model
 */
public interface StaticLovRow extends EObject {

	/**
	 * @model
	 */
	public int getId();
	public void setId(int value);

}
