/*
 * Holds the settings of one parameter control in plain mutable fields on top of CSInput; each
 * string and array field starts empty rather than null, and each setter stores its argument
 * without checking it.
 */
package com.sap.sl.sdk.authoring.connection.internal.cs;

/**
 * A Parameter control of a connection description: a named value with its type, its bounds and
 * the inputs it activates; in a connection definition it carries the value given to the driver.
 */
public class CSParameter extends CSInput {
	private String name = "";
	private String description = "";
	private boolean isEditable = false;
	private boolean isPrivate = false;
	private CSType type = CSType.UNKNOWN;
	/**
	 * minValue and maxValue both default to 0, and nothing here keeps minValue at or below
	 * maxValue.
	 */
	private int minValue = 0;
	private int maxValue = 0;
	private String unit = "";
	/**
	 * inquiry and activators start as empty arrays, so callers can loop over them before any set;
	 * the setters keep the caller's own array, so later changes to it show here.
	 */
	private String[] inquiry = {};
	private String[] activators = {};
	private String value = "";


	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public boolean isEditable() {
		return isEditable;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	public CSType getType() {
		return type;
	}

	public int getMinValue() {
		return minValue;
	}

	public int getMaxValue() {
		return maxValue;
	}

	public String getUnit() {
		return unit;
	}

	public String[] getInquiry() {
		return inquiry;
	}

	public String[] getActivators() {
		return activators;
	}

	public String getValue() {
		return value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}

	public void setPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public void setType(CSType type) {
		this.type = type;
	}

	public void setMinValue(int minValue) {
		this.minValue = minValue;
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * Passing null replaces the empty default, after which getInquiry returns null.
	 */
	public void setInquiry(String[] inquiry) {
		this.inquiry = inquiry;
	}

	public void setActivators(String[] activators) {
		this.activators = activators;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
