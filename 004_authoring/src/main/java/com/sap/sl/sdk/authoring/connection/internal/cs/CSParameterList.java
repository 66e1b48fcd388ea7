package com.sap.sl.sdk.authoring.connection.internal.cs;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the CSInput fields, this holds a description, editable flag and activator. Defaults are
 * empty strings, false and an empty list.
 */
public class CSParameterList extends CSInput implements Cloneable {
	private String description = "";
	private boolean isEditable = false;
	private String activator = "";
	private List<CSParameter> parameters = new ArrayList<CSParameter>();


	/**
	 * @return the activator if the list have
	 */
	public String getActivator() {
		return activator;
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
	 * @return the parameters not null
	 */
	public List<CSParameter> getParameters() {
		return parameters;
	}


	/**
	 * @param activator
	 *            the activator to set
	 */
	public void setActivator(String activator) {
		this.activator = activator;
	}


	/**
	 * @param isEditable
	 *            the isEditable to set
	 */
	public void setEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}


	/**
	 * @param parameters
	 *            the parameters to set
	 */
	public void setParameters(List<CSParameter> parameters) {
		this.parameters = parameters;
	}


	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}


	/**
	 * The clone is shallow: the parameters list and its CSParameter elements are shared with the
	 * original, so a change to either list shows in both.
	 */
	@Override
	public CSParameterList clone() throws CloneNotSupportedException {

		return (CSParameterList) super.clone();
	}
}
