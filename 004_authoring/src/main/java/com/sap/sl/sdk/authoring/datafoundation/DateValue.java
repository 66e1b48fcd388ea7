package com.sap.sl.sdk.authoring.datafoundation;

import java.util.Date;

/**
 * The '<em><b>Date Value</b></em>' model object, wrapping a Date
 *
 */
public interface DateValue extends FlatValue {
	/**
	 * @return the value
	 */
	public Date getValue();

	/**
	 * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.DateValue#getValue <em>Value</em>}' attribute.
	 * @param value the value of the '<em>Value</em>' attribute.
	 */
	public void setValue(Date value);

}
