package com.sap.sl.sdk.authoring.connection.internal.cs;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection is null when the Selected attribute is absent, unlike the other string fields, which
 * default to empty. Type stays UNKNOWN if no Type attribute is given.
 */
public class CSSelect extends CSInput {
	private String description = "";
	private boolean isEditable = false;
	private String selection = null;
	private CSType type = CSType.UNKNOWN;
	private String[] inquiry = {};
	private String[] activators = {};
	private List<CSEntry> entries = new ArrayList<CSEntry>();


	/**
	 * @return the activators if select have any
	 */
	public String[] getActivators() {
		return activators;
	}

	/**
	 * @return the inquiry if the select have any
	 */
	public String[] getInquiry() {
		return inquiry;
	}


	/**
	 * @return the isEditable
	 */
	public boolean isEditable() {
		return isEditable;
	}


	/**
	 * @return the description not null
	 */
	public String getDescription() {
		return description;
	}


	/**
	 * @return the selection, or null if none was set
	 */
	public String getSelection() {
		return selection;
	}


	/**
	 * @return the type
	 */
	public CSType getType() {
		return type;
	}


	/**
	 * @return the entries not null
	 */
	public List<CSEntry> getEntries() {
		return entries;
	}

	/**
	 * @param inquiry
	 *            the inquiry to set
	 */
	public void setInquiry(String[] inquiry) {
		this.inquiry = inquiry;
	}

	/**
	 * @param isEditable
	 *            the isEditable to set
	 */
	public void setEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}

	/**
	 * @param string
	 *            the selection to set
	 */
	public void setSelection(String string) {
		this.selection = string;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(CSType type) {
		this.type = type;
	}

	/**
	 * @param entries
	 *            the entries to set
	 */
	public void setEntries(List<CSEntry> entries) {
		this.entries = entries;
	}

	/**
	 * @param activators
	 *            the activators to set
	 */
	public void setActivators(String[] activators) {
		this.activators = activators;
	}


	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
