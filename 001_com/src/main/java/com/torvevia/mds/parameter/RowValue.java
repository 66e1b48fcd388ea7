package com.torvevia.mds.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Interface for a simple association between Caption and Key used as a single Value. 
 *
 */
public interface RowValue extends EObject {

	/**
	 * Text shown to the user for this row.
	 */
	String getCaption();

	void setCaption(String caption);

	String getKey();

	void setKey(String key);

}
