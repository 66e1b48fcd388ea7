/*
 * Holds a labelled group of controls read from a Group element, in document order as plain
 * Objects. getControls returns the stored list itself, while getInputControls builds a new list on
 * each call with only the CSInput items, which CSSection uses to flatten groups.
 */
package com.sap.sl.sdk.authoring.connection.internal.cs;

import java.util.ArrayList;
import java.util.List;

public class CSGroup {
	private String label = "";
	private List<Object> controls = new ArrayList<Object>();


	public List<Object> getControls() {
		return controls;
	}


	public List<CSInput> getInputControls() {
		ArrayList<CSInput> inputControls = new ArrayList<CSInput>();
		for (Object control : controls) {
			if (control instanceof CSInput) {
				inputControls.add((CSInput) control);
			}
		}
		return inputControls;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}


	/**
	 * @param controls
	 *            the controls to set
	 */
	public void setControls(List<Object> controls) {
		this.controls = controls;
	}

	/**
	 * @param label
	 *            the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

}
