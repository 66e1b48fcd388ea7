package com.sap.sl.lov.validation;

/**
 * Status indicating compatibility between the LOV source field data type and
 * the LOV value, key&caption and order fields data types. A VALID status
 * indicates that the type of the field best describing the LOV values is
 * compatible with the one of the lov key & caption or order field. A COMPLEX
 * status indicates that the type of the best describing field is more complex (in
 * order of magnitude) than the one of the lov key & caption or order field
 * (e.g. STRING instead of INTEGER). A MISMATCH status indicates that there is a
 * data type mismatch between the type of the field best describing the LOV
 * values and the one of the lov key & caption or order field (e.g. STRING
 * instead of DATE). Compatiblity is verified for key, caption and order field.
 * <p/>
 * Complex and mismatch only make sense once a parameter has already been
 * validated with Valid on validity status. Indeed, the data type does not make
 * sense if the multiplicity is not valid (it is linked to scalar or list mode
 * and thus not valid).
 *
 */
public enum DataTypeValidity {
	/**
	 * To be valid, the data type of the lov key&caption or order field and of
	 * the field best describing the LOV values must correspond.
	 */
	VALID,

	/**
	 * A status reflecting that the source data type is more complex (in order
	 * of magnitude) than the LOV key&caption or order field data type.
	 */
	COMPLEX,

	/**
	 * A status reflecting that there is a data type mismatch between LOV
	 * key&caption or order field and the source field.
	 */
	MISMATCH;
}
