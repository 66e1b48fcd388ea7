package com.sap.sl.sdk.authoring.connection.internal.cs;

/**
 * The Help element of a connection description section: a description attribute and the help
 * text.
 */
public class CSHelp {
	/**
	 * Both start empty, so getters return "" until set; setters store null as given.
	 */
	private String description = "";
	private String value = "";


	public String getDescription() {
		return description;
	}

	public String getValue() {
		return value;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
