package com.sap.sl.sdk.authoring.connection.internal.cs;

import java.util.ArrayList;
import java.util.List;

/**
 * The section number is the zero-based position the parser assigns among sections. Help is null
 * when the section has none.
 */
public class CSSection {
	private int sectionNumber = 0;
	private CSHelp help = null;
	private String ID = "";
	private String label = "";
	private List<Object> controls = new ArrayList<Object>();


	public List<Object> getControls() {
		return controls;
	}

	/**
	 * Groups are flattened one level into their input controls. Connection tests and other types
	 * that are not CSInput are left out, and order follows the controls.
	 */
	public List<CSInput> getInputControls() {
		ArrayList<CSInput> inputControls = new ArrayList<CSInput>();
		for (Object control : controls) {
			if (control instanceof CSGroup) {
				CSGroup group = (CSGroup) control;
				for (CSInput subControl : group.getInputControls()) {
					inputControls.add(subControl);
				}
			} else if (control instanceof CSInput) {
				inputControls.add((CSInput) control);
			}
		}
		return inputControls;
	}


	/**
	 * @return the sectionNumber
	 */
	public int getSectionNumber() {
		return sectionNumber;
	}


	/**
	 * @return the help
	 */
	public CSHelp getHelp() {
		return help;
	}


	/**
	 * @return the iD
	 */
	public String getID() {
		return ID;
	}


	/**
	 * @return the label. returns not Null.
	 */
	public String getLabel() {
		return label;
	}


	/**
	 * @param sectionNumber
	 *            the sectionNumber to set
	 */
	public void setSectionNumber(int sectionNumber) {
		this.sectionNumber = sectionNumber;
	}


	/**
	 * @param controls
	 *            the controls to set
	 */
	public void setControls(List<Object> controls) {
		this.controls = controls;
	}


	/**
	 * @param help
	 *            the help to set
	 */
	public void setHelp(CSHelp help) {
		this.help = help;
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
}
