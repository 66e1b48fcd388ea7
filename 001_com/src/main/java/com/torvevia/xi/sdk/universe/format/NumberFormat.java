package com.torvevia.xi.sdk.universe.format;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Number Format</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc --> 
 * Number format
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.NumberFormat#getPositiveFormat <em>Positive Format</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.NumberFormat#getNegativeFormat <em>Negative Format</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.NumberFormat#getZeroFormat <em>Zero Format</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.NumberFormat#getUndefinedFormat <em>Undefined Format</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.NumberFormat#getType <em>Type</em>}</li>
 * </ul>
 */
public interface NumberFormat extends DataFormat {
	/**
	 * Returns the value of the '<em><b>Positive Format</b></em>' reference.
	 * @return the value of the '<em>Positive Format</em>' reference.
	 */
	TextFormat getPositiveFormat();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.xi.sdk.universe.format.NumberFormat#getPositiveFormat <em>Positive Format</em>}' reference.
	 * @param value the new value of the '<em>Positive Format</em>' reference.
	 */
	void setPositiveFormat(TextFormat value);

	/**
	 * Returns the value of the '<em><b>Negative Format</b></em>' reference.
	 * @return the value of the '<em>Negative Format</em>' reference.
	 */
	TextFormat getNegativeFormat();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.xi.sdk.universe.format.NumberFormat#getNegativeFormat <em>Negative Format</em>}' reference.
	 * @param value the new value of the '<em>Negative Format</em>' reference.
	 */
	void setNegativeFormat(TextFormat value);

	/**
	 * Returns the value of the '<em><b>Zero Format</b></em>' reference.
	 * @return the value of the '<em>Zero Format</em>' reference.
	 */
	TextFormat getZeroFormat();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.xi.sdk.universe.format.NumberFormat#getZeroFormat <em>Zero Format</em>}' reference.
	 * @param value the new value of the '<em>Zero Format</em>' reference.
	 */
	void setZeroFormat(TextFormat value);

	/**
	 * Returns the value of the '<em><b>Undefined Format</b></em>' reference.
	 * @return the value of the '<em>Undefined Format</em>' reference.
	 */
	TextFormat getUndefinedFormat();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.xi.sdk.universe.format.NumberFormat#getUndefinedFormat <em>Undefined Format</em>}' reference.
	 * @param value the new value of the '<em>Undefined Format</em>' reference.
	 */
	void setUndefinedFormat(TextFormat value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.torvevia.xi.sdk.universe.format.FormatType}.
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see com.torvevia.xi.sdk.universe.format.FormatType
	 * @see #setType(FormatType)
	 */
	FormatType getType();

	/**
	 * Sets the value of the '{@link com.torvevia.xi.sdk.universe.format.NumberFormat#getType <em>Type</em>}' attribute.
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see com.torvevia.xi.sdk.universe.format.FormatType
	 * @see #getType()
	 */
	void setType(FormatType value);

} // NumberFormat
