package com.sap.sl.lov.validation;

/**
 * Validity verification of the LOV data type.
 *
 */
public class LovDataTypeValidity extends LovValidityStatus<DataTypeValidity> {

	/**
	 * Constructs a lov datatype validation status.
	 *
	 * @param status
	 *            the datatype validation status.
	 * @param extraInformation
	 *            the additional explanations.
	 */
	public LovDataTypeValidity(final DataTypeValidity status, final String extraInformation) {
		// Passes both values unchanged to LovValidityStatus; this subclass only fixes the status
		// type to DataTypeValidity.
		super(status, extraInformation);

	}
}
