package com.torvevia.mds.publishing;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.universe.Universe;

import java.util.Locale;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Helper class for single sign-on.
 * 
 */
public class SSOHelper {

	/**
	 * Class describing information about SSO variables
	 */
	public static class VariableInfo {

		private boolean isUserSpecific;
		private boolean usesDbUser;

		public VariableInfo(boolean isUserSpecific, boolean usesDbUser) {
			this.isUserSpecific = isUserSpecific;
			this.usesDbUser = usesDbUser;
		}

		/**
		 * @return false if and only if the object does not contain user-specific (i.e. BOUSER) variables
		 */
		public boolean isUserSpecific() {
			return isUserSpecific;
		}

		/**
		 * @return true if and only if the object uses the database user name or password
		 */
		public boolean usesDbUser() {
			return usesDbUser;
		}

	}

	/**
	 * Order matters: index 0 feeds isUserSpecific, indexes 1 and 2 together feed usesDbUser.
	 */
	private static final String[] checkedVariables = { "BOUSER", "DBUSER", "DBPASS" };

	
	/**
	 * Tests whether an universe uses user-specific variables.
	 * @param universe
	 * @return the variables used by the universe and its data foundation
	 */
	public static VariableInfo testUniverseForVariables(Universe universe) {
		// Test universe layer
		boolean variablesRes[] = checkForVariables(universe, checkedVariables);

		// Test datafoundation layer
		if (UniverseHelper.isRelationalUniverse(universe)) {
			// Only relational universes have a data foundation to scan.
			DataFoundation df = UniverseHelper.getDataFoundation(universe);
			boolean[] dbVariables = checkForVariables(df, checkedVariables);

			// union
			for (int varIdx = 0; varIdx < variablesRes.length; varIdx++) {
				// A variable counts as used if either layer uses it; both arrays share the
				// checkedVariables order and length.
				variablesRes[varIdx] |= dbVariables[varIdx];
			}
		}
		// Example: BOUSER only in the universe and DBPASS only in the data foundation gives
		// user-specific true and db-user true.
		return new VariableInfo(variablesRes[0], variablesRes[1] || variablesRes[2]);
	}

	/**
	 * Tests whether a DataFoundationSecurityAccess uses user-specific variables.
	 * @param dfSecurity
	 * @return the variables used by the row restrictions of the security access
	 */
	public static VariableInfo testDataFoundationSecurityAccessForVariables(
			DataFoundationSecurityAccess dfSecurity) {
		boolean[] variablesRes = new boolean[checkedVariables.length];

		for (RowRestriction rowRestriction : dfSecurity.getRowRestrictions()) {
			// Null restrictions and restrictions without an SQL condition are skipped, not treated
			// as failures.
			String sqlCondition = null;
			if (rowRestriction != null && rowRestriction.getSqlCondition() != null) {
				sqlCondition = rowRestriction.getSqlCondition();
			} else {
				continue;
			}

			// Upper-casing with a fixed locale makes the match case-insensitive and independent of
			// the default locale.
			sqlCondition = sqlCondition.toUpperCase(Locale.ENGLISH);
			// A variable name only counts inside text that also holds @VARIABLE; this is a plain
			// substring test, so any text containing the name matches.
			if (sqlCondition != null && sqlCondition.contains("@VARIABLE")) {
				for (int varIdx = 0; varIdx < checkedVariables.length; varIdx++) {
					if (sqlCondition.contains(checkedVariables[varIdx])) {
						variablesRes[varIdx] = true;
					}
				}
			}
		}
		return new VariableInfo(variablesRes[0], variablesRes[1] || variablesRes[2]);
	}
	
	/**
	 * Scans every descendant of parent, not parent itself; result index i matches variableType[i].
	 */
	private static boolean[] checkForVariables(EObject parent, String... variableType) {
		boolean[] varRes = new boolean[variableType.length];
		for (int varIdx = 0; varIdx < varRes.length; varIdx++) {
			varRes[varIdx] = false;
		}
		// Explore universe for variables
		TreeIterator<EObject> iterator = parent.eAllContents();
		while (iterator.hasNext()) {
			EObject eObject = iterator.next();
			if (eObject instanceof ParsedTextPart) {
				String expression = ((ParsedTextPart) eObject).getText();
				if (expression != null) {
					expression = expression.toUpperCase(Locale.ENGLISH);
				}
				// Null text is skipped rather than failing.
				if (expression != null && expression.contains("@VARIABLE")) {
					for (int varIdx = 0; varIdx < variableType.length; varIdx++) {
						if (expression.contains(variableType[varIdx])) {
							varRes[varIdx] = true;
						}
					}

				}
			}
		}
		return varRes;
	}
}
