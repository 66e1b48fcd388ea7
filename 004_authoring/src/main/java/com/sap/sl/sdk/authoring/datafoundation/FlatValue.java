package com.sap.sl.sdk.authoring.datafoundation;

/**
 * The '<em><b>Flat Value</b></em>' model object.
 */
public interface FlatValue extends TypedValue {
	
}
