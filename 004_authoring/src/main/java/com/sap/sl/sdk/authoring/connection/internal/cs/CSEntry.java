package com.sap.sl.sdk.authoring.connection.internal.cs;

public class CSEntry {
	private String ID = "";
	private String label = "";
	private String value = "";

	/**
	 * @return the value not null
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value
	 *            set the value
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @return the iD
	 */
	public String getID() {
		return ID;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @param iD
	 *            the iD to set
	 */
	public void setID(String iD) {
		ID = iD;
	}

	/**
	 * @param label
	 *            the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}
	
	
	/**
	 * @return a name to use for the entry in the presentation
	 */
	public String getDisplayName() {
		// The fallback order is label, then value, then ID. A null or empty string is skipped, but
		// the ID is returned as is, even when empty.
		if (label != null && label.length() != 0) {
			return label;
		}
		else if (value != null && value.length() != 0) {
			return value;
		}
		else {
			return ID;
		}
	}

}
