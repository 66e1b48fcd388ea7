package com.sap.sl.sdk.authoring.datafoundation;

import java.util.List;

/**
 * The '<em><b>Hierarchical Value</b></em>' model object.
 *
 */
public interface HierarchicalValue extends TypedValue {
	
	/**
	 * Returns the value of the '<em><b>Flat Value</b></em>' containment reference list.
	 * 
	 * @return the list of '<em><b>Flat Value</b></em>' containment reference list.
	 */
	public List<FlatValue> getFlatValues();

}
