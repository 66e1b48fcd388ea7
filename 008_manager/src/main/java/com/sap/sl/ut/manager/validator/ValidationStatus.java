/*
 * Offers three fixed status instances, and the private constructor allows no others, so statuses
 * can be compared with ==. getValue and toString return the same word.
 */
package com.sap.sl.ut.manager.validator;

/**
 * The status of a validation: OK, WARNING or ERROR.
 */
public final class ValidationStatus {

	public static final ValidationStatus STATUS_OK = new ValidationStatus("OK");

	public static final ValidationStatus STATUS_WARNING = new ValidationStatus("WARNING");

	public static final ValidationStatus STATUS_ERROR = new ValidationStatus("ERROR");

	private final String value;

	private ValidationStatus(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public String toString() {
		return value;
	}
}
