package com.sap.sl.ut.manager.command.syntax;

import java.util.Vector;

/**
 * A parameter of the command line: its name, help text, default value and the values it may
 * take (any value when none are listed).
 */
public class CommandLineParamSyntax {

	private final String paramName;

	private final String infoText;

	private String defaultValue = null;

	/**
	 * Empty means any value is permitted.
	 */
	private final Vector permittedValues = new Vector();

	public CommandLineParamSyntax(String paramName, String infoText) {
		this.paramName = paramName;
		this.infoText = infoText;
	}

	public String getParamName() {
		return paramName;
	}

	public String getInfoText() {
		return infoText;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * Adds one more permitted value.
	 */
	public void setPermittedValues(String value) {
		// Appends instead of replacing. A value added twice is listed twice.
		permittedValues.add(value);
	}

	public Vector getPermittedValues() {
		// The live vector, not a copy: a caller's changes change the permitted values.
		return permittedValues;
	}

	/**
	 * The permitted values and the parameter's help, e.g. "'true', 'false' (...)".
	 */
	public String getPermittedValuesHelpText() {
		// With 'true' and 'false' and info "x" this gives "'true', 'false' (x)". With no values it
		// gives " (x)", with a leading space.
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < permittedValues.size(); i++) {
			buf.append(i == 0 ? "" : ", ").append("'").append(permittedValues.get(i)).append("'");
		}
		return buf.append(" (").append(infoText).append(")").toString();
	}
}
