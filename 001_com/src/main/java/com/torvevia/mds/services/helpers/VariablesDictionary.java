/*
 * Keeps a static registry of ten built-in variables, all of type STRING, that is built on the
 * first getVariables call with descriptions read from the resources Messages bundle. The filter
 * and lookup methods both scan that one list. getVariableValue maps a unique name to a value:
 * BOUSER comes from the JVM user.name property, and the other nine return fixed strings. A name
 * outside the ten throws IllegalArgumentException.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.mds.toolkit.DataType;

import java.util.ArrayList;
import java.util.List;

/**
 * This class stores list of variables
 * 
 */
public class VariablesDictionary {

	/**
	 * The constructor assigns all four fields, so the field initializers are always overwritten,
	 * even with null if null is passed; uniqueName is the key that every lookup matches on.
	 */
	public static class Variable {
		private String name = "";
		private String uniqueName = "";
		private String description = "";
		private DataType dataType = DataType.UNKNOWN;

		public Variable(String uniqueName, String name, String description,
				DataType dataType) {
			super();
			this.name = name;
			this.uniqueName = uniqueName;
			this.description = description;
			this.dataType = dataType;
		}

		public String getName() {
			return name;
		}

		public String getUniqueName() {
			return uniqueName;
		}

		public String getFullName() {
			return String.format("@Variable('%s')", uniqueName);
		}

		public String getDescription() {
			return description;
		}

		public DataType getDataType() {
			return dataType;
		}
	}

	/**
	 * Stays null until the first getVariables call fills it.
	 */
	private static List<Variable> variables = null;
	/**
	 * Each constant serves as both the unique name and the display name of one registered
	 * variable.
	 */
	public static String BOUSER = "BOUSER";
	public static String PREFERRED_VIEWING_LOCALE = "PREFERRED_VIEWING_LOCALE";
	public static String DOMINANT_PREFERRED_VIEWING_LOCALE = "DOMINANT_PREFERRED_VIEWING_LOCALE";
	public static String DBUSER = "DBUSER";
	public static String DOCID = "DOCID";
	public static String DOCNAME = "DOCNAME";
	public static String UNVID = "UNVID";
	public static String UNVNAME = "UNVNAME";
	public static String DPTYPE = "DPTYPE";
	public static String DPNAME = "DPNAME";

	public static List<Variable> getVariables() {
		// Only the first call builds the list; later calls return the same ArrayList, so changes a
		// caller makes to it show up in every later lookup.
		if (variables == null) {
			variables = new ArrayList<Variable>();
			// Arguments are unique name, then display name, then description. The description is
			// read only once, when the list is built.
			variables.add(new Variable(BOUSER, "BOUSER",
					com.torvevia.mds.services.resources.Messages.getString("VARIABLE_DISC_BOUSER"),
					DataType.STRING));
			variables.add(new Variable(DBUSER, "DBUSER",
					com.torvevia.mds.services.resources.Messages.getString("VARIABLE_DISC_DBUSER"),
					DataType.STRING));
			variables.add(new Variable(DOCID, "DOCID",
					com.torvevia.mds.services.resources.Messages.getString("VARIABLE_DISC_DOCID"), DataType.STRING));
			variables.add(new Variable(DOCNAME, "DOCNAME",
					com.torvevia.mds.services.resources.Messages.getString("VARIABLE_DISC_DOCNAME"),
					DataType.STRING));
			variables
					.add(new Variable(DOMINANT_PREFERRED_VIEWING_LOCALE,
							"DOMINANT_PREFERRED_VIEWING_LOCALE",
							com.torvevia.mds.services.resources.Messages.getString("VARIABLE_DISC_DOMINANT_PVL"),
							DataType.STRING));
			variables.add(new Variable(DPNAME, "DPNAME",
					com.torvevia.mds.services.resources.Messages.getString("VARIABLE_DISC_DPNAME"),
					DataType.STRING));
			variables.add(new Variable(DPTYPE, "DPTYPE",
					com.torvevia.mds.services.resources.Messages.getString("VARIABLE_DISC_DPTYPE"),
					DataType.STRING));
			variables
					.add(new Variable(PREFERRED_VIEWING_LOCALE,
							"PREFERRED_VIEWING_LOCALE",
							com.torvevia.mds.services.resources.Messages.getString("VARIABLE_DISC_PVL"),
							DataType.STRING));
			variables.add(new Variable(UNVID, "UNVID",
					com.torvevia.mds.services.resources.Messages.getString("VARIABLE_DISC_UNVID"), DataType.STRING));
			variables.add(new Variable(UNVNAME, "UNVNAME",
					com.torvevia.mds.services.resources.Messages.getString("VARIABLE_DISC_UNVNAME"),
					DataType.STRING));
		}
		return variables;
	}

	/**
	 * Returns a new list on each call. All ten entries are STRING, so DataType.STRING gives all
	 * ten, and any other type or null gives an empty list.
	 */
	public static List<Variable> getVariables(DataType dataType) {
		List<Variable> filteredVariables = new ArrayList<VariablesDictionary.Variable>();
		for (Variable variable : getVariables()) {
			if (variable.getDataType().equals(dataType)) {
				filteredVariables.add(variable);
			}
		}
		return filteredVariables;
	}

	/**
	 * Linear, case-sensitive scan that returns the first match; a null or unknown name returns
	 * null.
	 */
	public static Variable getVariableByUniqueName(String uniqueName) {
		for (Variable variable : getVariables()) {
			if (variable.getUniqueName().equals(uniqueName)) {
				return variable;
			}
		}
		return null;
	}

	/**
	 * Delegates by unique name, so a null variable fails here with a NullPointerException.
	 */
	public static String getVariableValue(Variable variable) {
		return getVariableValue(variable.getUniqueName());
	}

	// TODO: return real values !
	public static String getVariableValue(String uniqueName) {
		// Null and empty names are rejected before any comparison.
		if (uniqueName == null || uniqueName.length() == 0) {
			throw new IllegalArgumentException(
					"uniqueName cannot be null or empty");
		}

		if (uniqueName.equals(BOUSER)) {
			// Reads the JVM user.name property, which is null if that property is not set.
			return System.getProperty("user.name"); 
		} else if (uniqueName.equals(PREFERRED_VIEWING_LOCALE)) {
			return "DummyPrefLocal";
		} else if (uniqueName.equals(DOMINANT_PREFERRED_VIEWING_LOCALE)) {
			return "DummyDominantLocal";
		} else if (uniqueName.equals(DBUSER)) {
			return "DummyDBUser";
		} else if (uniqueName.equals(DOCID)) {
			return "DummyDocID";
		} else if (uniqueName.equals(DOCNAME)) {
			return "DummyDocName";
		} else if (uniqueName.equals(UNVID)) {
			return "DummyUnvID";
		} else if (uniqueName.equals(UNVNAME)) {
			return "DummyUnvName";
		} else if (uniqueName.equals(DPTYPE)) {
			return "DummyDPType";
		} else if (uniqueName.equals(DPNAME)) {
			return "DummyDPName";
		}

		// Reached by any name not equal to one of the ten constants, e.g. lowercase "docid".
		throw new IllegalArgumentException(String.format(
				"Variable '%s' is not supported", uniqueName));
	}
}
