package com.sap.sl.sdk.authoring.datafoundation;

import java.util.Date;

/**
 * The '<em><b>Date Value</b></em>' model object, wrapping a Date
 *
 */
public interface DateValue extends FlatValue {
	/**
	 * Returns the value of the '<em><b>value</b></em>' attribute.
	 * 
	 * @return the value of the '<em><b>Value</b></em>' attribute.
	 */
	public Date getValue_2();

	/**
	 * @return the value
	 */
	public Date getValue();

	/**
	 * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.DateValue#getValue_2 <em>Value</em>}' attribute.
	 * @param value the value of the '<em>Value</em>' attribute.
	 */
	public void setValue(Date value);

}
