package com.sap.sl.sdk.authoring.connection.internal.cs;

/**
 * This is the common base for input controls. All string fields start as empty strings rather than
 * null.
 */
public abstract class CSInput {
	private String id = "";
	private String category = "";
	private String label = "";
	private boolean isRequired = false;


	/**
	 * @return the iD
	 */
	public String getID() {
		return id;
	}


	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}


	/**
	 * @return the label. returns not Null.
	 */
	public String getLabel() {
		return label;
	}


	/**
	 * @return the isRequired
	 */
	public boolean isRequired() {
		return isRequired;
	}


	/**
	 * @param iD
	 *            the iD to set
	 */
	public void setID(String iD) {
		id = iD;
	}


	/**
	 * @param category
	 *            the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}


	/**
	 * @param label
	 *            the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}


	/**
	 * @param isRequired
	 *            the isRequired to set
	 */
	public void setRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}

	@Override
	public String toString() {
		// Returns the ID, which the parser may leave as an empty string.
		return id;
	}

}
