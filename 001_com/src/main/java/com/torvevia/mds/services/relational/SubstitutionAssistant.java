package com.torvevia.mds.services.relational;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class SubstitutionAssistant {

	private final class Const {
		public final static String VARIABLE = "@variable";
		public final static String CONNECT_INIT = "CONNECT_INIT";
		public final static char CHAR_OPEN_BRACKET = '<';
		public final static char CHAR_CLOSE_BRACKET = '>';
		public final static char CHAR_CLOSE_PAR = ')';
		public final static char CHAR_QUOTE = '\'';
		public final static String BOUSER = "BOUSER";
		public final static String BOPASS = "BOPASS";
		public final static String DBUSER = "DBUSER";
		public final static String DOCNAME = "DOCNAME";
		public final static String DPNAME = "DPNAME";
		public final static String DPTYPE = "DPTYPE";
		public final static String UNVNAME = "UNVNAME";
		public final static String BOLANGUAGE = "BOLANGUAGE";
		public final static String UNVID = "UNVID";
	}

	/***
	 * String actually holding the query to process
	 * 
	 * @param str
	 *            the string of query condition
	 * @param solver
	 * @return the string with the known variables substituted
	 */
	@SuppressWarnings("nls")
	static final String substituteVariables(final String str,
			final IConnectionSolver solver) {
		// Scans for "@variable" ignoring case; each known variable call, from "@variable" to the
		// next ')', is replaced by its value.
		String substitutedString = new String(str);
		int beginPos = 0;

		while (substitutedString.toLowerCase(Locale.getDefault()).indexOf(
				Const.VARIABLE, beginPos) > -1) {

			beginPos = substitutedString.toLowerCase(Locale.getDefault())
					.indexOf(Const.VARIABLE, beginPos);
			// The first ')' after the match ends the call, so a ')' inside the quoted name cuts it
			// short.
			final int endPos = substitutedString
					.indexOf(Const.CHAR_CLOSE_PAR, beginPos);

			// try to avoid against open par in query
			if (endPos > -1 && endPos <= substitutedString.length() - 1) {
				int beginNamePos = beginPos;
				// Name bounds are searched inside the parentheses: forward for the opening quote,
				// backward for the closing one.
				int endNamePos = endPos - 1;

				// find the begin of the variable name
				while (beginNamePos != endNamePos
						&& substitutedString.charAt(beginNamePos) != Const.CHAR_QUOTE) {
					++beginNamePos;
				}
				if (beginNamePos == endPos
						|| substitutedString.charAt(beginNamePos) != Const.CHAR_QUOTE) {
					throw NestedException
							.create(new Exception(
									"Invalid syntax for @Variable() function: Variable without starting quote")); //$NON-NLS-1$
				} else {
					++beginNamePos;
					// A second quote right after the first is skipped, so ''NAME'' reads the same
					// as 'NAME'.
					if (beginNamePos != endNamePos
							&& substitutedString.charAt(beginNamePos) == Const.CHAR_QUOTE) {
						++beginNamePos;
					}
				}
				while (endNamePos != beginNamePos
						&& substitutedString.charAt(endNamePos) != Const.CHAR_QUOTE) {
					--endNamePos;
				}
				if (endNamePos == beginPos
						|| substitutedString.charAt(endNamePos) != Const.CHAR_QUOTE) {
					throw NestedException
							.create(new Exception(
									"Invalid syntax for @Variable() function: Variable without ending quote")); //$NON-NLS-1$
				} else if (beginNamePos != endNamePos) {

					// substitute the variable if it is a SAP system variable,
					// else continue the parsing
					final String variableName = substitutedString.substring(
							beginNamePos, endNamePos);
					// For example @Variable('BOUSER') with the user O'Neil becomes O''Neil.
					String value = "";
					boolean isSystemVariable = false;

					// get SAP system variables
					final Map<String, String> variables = getBOAndSessionVariables(solver);

					// We should not be case sensitive for variable names
					for (String key : variables.keySet()) {

						if (variableName.equalsIgnoreCase(key)) {
							value = variables.get(key);
							isSystemVariable = true;
							break;
						}

					}

					if (isSystemVariable) {
						// substitute found variable value, with its quotes doubled
						if (value == null) {
							value = "";
						}
						value = value.replace(String.valueOf(Const.CHAR_QUOTE),

						String.valueOf(Const.CHAR_QUOTE)
								+ Const.CHAR_QUOTE);
						// String.replace swaps every copy of this exact call text, not only the
						// one found here.
						substitutedString = substitutedString.replace(
								substitutedString.substring(beginPos,
										endPos + 1), value);
					} else {
						// An unknown variable is left in place and the search goes on one
						// character later, so it is never matched again.
						++beginPos;
					}
				} else {
					// empty variable name: skip it
					++beginPos;
				}
			} else {
				// A "@variable" with no ')' after it aborts the whole substitution.
				throw NestedException.create(new Exception(
						"Badly delimited @Variable() function")); //$NON-NLS-1$
			}
		}

		return substitutedString;
	}

	/***
	 * Get session variable values.
	 * 
	 * @param connectionSolver
	 * @return a map containing the names of the session variables as key and
	 *         the corresponding values as value
	 */

	@SuppressWarnings("nls")
	private static Map<String, String> getBOAndSessionVariables(
			final IConnectionSolver connectionSolver) {
		final Map<String, String> variables = new HashMap<String, String>();

		// These three always have entries, "" when there is no session, so they are always treated
		// as known and get replaced.
		variables.put(Const.BOUSER, "");
		variables.put(Const.DBUSER, "");
		variables.put(Const.BOLANGUAGE, "");
		if (connectionSolver != null && connectionSolver.hasSession()) {
			final ManagedSession managedSession = connectionSolver.getSession();
			if (managedSession != null) {
				variables.put(Const.BOUSER, managedSession.getPrincipalName());

				// The value is cast to String; it may be null if the session has no such property.
				variables.put(
						Const.DBUSER,
						(String) managedSession.getSessionProperties()
								.getSessionProperty(Const.DBUSER));

				final Locale principalLocale = managedSession
						.getPrincipalLocale();
				// Language name is shown in the JVM default locale; English is used when the
				// principal has no locale.
				variables
						.put(Const.BOLANGUAGE, principalLocale != null ? principalLocale
								.getDisplayLanguage()
								: Locale.ENGLISH.getDisplayLanguage());
			}
		}

		// We don't support those variables for now
		variables.put(Const.DOCNAME, "");
		// These names are always replaced by "".
		variables.put(Const.DPNAME, "");
		variables.put(Const.UNVID, "");
		variables.put(Const.UNVNAME, "");

		return variables;

	}

}
