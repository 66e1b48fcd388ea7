package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XIBO Class</b></em>' of a legacy universe.
 */
public interface XIBOClass extends XIBOObjectItem {

	/**
	 * The element type admits objects, conditions and nested classes alike.
	 */
	EList<XIBOObjectItem> getObjects();
}
