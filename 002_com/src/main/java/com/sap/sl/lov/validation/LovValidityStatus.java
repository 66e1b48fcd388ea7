package com.sap.sl.lov.validation;

/**
 * Result of a validity check on a list of values: a status of the check's own kind and a text
 * that tells more about it.
 *
 * @param <T> the kind of status the check reports
 */
public class LovValidityStatus<T extends Enum<T>> {

	private final T status;

	private final String extraInformation;

	/**
	 * Both arguments are stored as given, and neither is checked for null.
	 */
	public LovValidityStatus(final T status, final String extraInformation) {
		this.status = status;
		this.extraInformation = extraInformation;
	}

	public T getStatus() {
		return status;
	}

	public String getExtraInformation() {
		return extraInformation;
	}
}
