package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;

/**
 * TODO Chaque methode est static. Donc aucun intérêt a ce que ce soit une
 * classe. Changer cette classe en un paquetage.
 */
public class SqlStringUtil {
	/**
	 * an sql expression string contains strings delimited by quotes ('); if a
	 * user wants to include character ' in a string, usually a second quote is
	 * inserted before ' character ; this method escape those characters by
	 * adding the second quote before excisting ' in the given expression
	 * 
	 * @param sqlExpression
	 *            the sql expression
	 * @return an escaped string
	 */
	public static String escapeQuoteToTwoQuotes(String sqlExpression) {
		// Capacity of twice the input covers the worst case of an all-quote string without
		// regrowing. A null expression throws here.
		StringBuilder retVal = new StringBuilder(sqlExpression.length() * 2);// abritty size, but quickly reached
		char[] expr = sqlExpression.toCharArray();
		char aChar;

		for (int i = 0; i < expr.length; i++) {
			aChar = expr[i];
			// Each single quote becomes two, so "it's" becomes "it''s"; existing pairs are doubled
			// again, making '' into ''''.
			if ('\'' == aChar) {
				retVal.append('\'');
				retVal.append('\'');
			} else
				retVal.append(aChar);
		}

		return retVal.toString();
	}

	/**
	 * convert the given expression containing two quotes ('') to quote (') for
	 * each pair of quotes
	 * 
	 * @param sqlExpression
	 * @return String
	 */
	public static String unEscapeTwoQuotesToQuote(String sqlExpression) {
		// replaceAll scans left to right without overlap, so "''''" becomes "''" and an odd run
		// like "'''" becomes "''".
		return sqlExpression.replaceAll("''", "'");
	}

	/**
	 * Convert a usual like search pattern into an RDBMS like pattern. I.e. '?'
	 * to '_' and '*' to '%' and '\x' to 'x' and '%' to '\%' and '_' to '\_'
	 * 
	 * @param universe
	 *            the universe whose first binding set is used
	 * @param solver
	 * @param userSearchPattern
	 *            Handling search pattern for user return type.
	 * @return Translated search pattern
	 */
	public static String convertToDbSearchPattern(Universe universe,
			IConnectionSolver solver, String userSearchPattern) {
		// Only the first binding set decides the dialect; an empty binding set list throws here.
		BindingSet bindingSet = universe.getBindingSets().get(0);
		// OLAP universes get the user pattern back untouched, including null, with no quoting or
		// translation.
		if (bindingSet instanceof OLAPBindingSet) {
			return userSearchPattern;
		}

		DataFoundation df = ((SQLBindingSet) bindingSet).getDataFoundation();
		PrmProperties prmProperties;
		try {
			// The connection properties are read before the empty-pattern check, so a failing
			// lookup surfaces even for an empty pattern; checked failures are rethrown unchecked.
			prmProperties = solver.getCSService().getPRMProperties(
					solver.solveRelational(df.getDataSource()));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		if (null == userSearchPattern || 0 == userSearchPattern.length()) {
			// Null or empty input matches everything and is returned already quoted.
			return "'%'";
		}

		boolean msOfficeSyntax = false;
		if (prmProperties.getDatabase().contains("MS Jet Engine")
				|| prmProperties.getDatabase().contains("MS Access")) {
			// special case for Office enviroment.
			msOfficeSyntax = true;
		}

		// Transformation of pattern

		// TODO problem of escape clause : ok for oracle, informix, mysql in
		// patch
		// for others
		String temp = "";

		String workString = userSearchPattern;
		boolean bEscapeClause = false;
		// A backslash makes the next character literal and drops the backslash, so "\*" yields "*"
		// rather than "%".
		for (int curPos = 0; curPos != workString.length(); ++curPos) {
			if (workString.charAt(curPos) == '\\') {
				++curPos;
				// A trailing lone backslash is dropped.
				if (curPos == workString.length()) {
					// ends with a backslash
					break;
				} else {
					temp += workString.charAt(curPos);
				}
			} else if ((workString.charAt(curPos) == '%')
					|| (workString.charAt(curPos) == '_')) {
				// Jet and Access escape a literal wildcard with brackets, so "50%" becomes "50[%]"
				// and needs no ESCAPE clause.
				if (msOfficeSyntax) {
					temp = temp + '[';
					temp = temp + workString.charAt(curPos);
					temp = temp + ']';
				} else {
					// Other databases get a backslash prefix, so "a_b" becomes "a\_b" and needs
					// the ESCAPE clause added below.
					temp = temp + '\\';
					temp = temp + workString.charAt(curPos);
					bEscapeClause = true;
				}
			} else if (workString.charAt(curPos) == '*') {
				temp += '%';
			} else if (workString.charAt(curPos) == '?') {
				temp += '_';
			} else {
				temp += workString.charAt(curPos);
			}
		}

		// Single quotes are doubled only after translation, so a quote in the user text cannot end
		// the literal; "o'*" becomes 'o''%'.
		String dBPattern =  "'" + temp.replace("'", "''") + "'" ;
		// For MySQL and Informix the backslash escape is kept in the pattern but no ESCAPE clause
		// is appended.
		if (bEscapeClause
				&& (prmProperties.getDatabase().contains("MySQL") || prmProperties
						.getDatabase().contains("Informix"))) {
			// MySQL and Informix don't use escape clause '\'
			bEscapeClause = false;
		}

		// Appends ESCAPE '\' after the quoted literal, for example 'a\_b' ESCAPE '\'.
		if (bEscapeClause) {
			dBPattern += ' ';
			dBPattern += "ESCAPE";
			dBPattern += ' ';
			dBPattern += '\'';
			dBPattern += '\\';
			dBPattern += '\'';
		}
		return dBPattern;
	}
}
