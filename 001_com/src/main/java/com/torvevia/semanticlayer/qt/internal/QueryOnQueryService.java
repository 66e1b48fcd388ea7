/*
 * Replaces each @dpvalue(...) call in a query script with literal values taken from a list of
 * data-provider values, and returns the rewritten script. substituteQueryOnQuery scans the script
 * and parses each call's type, reference and optional list type. It asks getDPReferenceOperator
 * which comparison operator stands just before the call, then picks the matching entry with
 * lookupDpValue. Values are rendered through appendQoQValue; when an entry has no values,
 * getConditionPosition finds where the surrounding condition begins so the whole condition can be
 * swapped for a constant predicate. Operator detection and condition removal both rely on the same
 * call text and on operator strings from getOperatorString, which reads the universe's SQL
 * parameters.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.ObjectType;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * Static helper class; the parsing methods walk SQLString positions rather than plain string
 * indexes, and every parse or validation failure is logged and then thrown as an internal
 * InvalidOperand or TooManyInListValues exception.
 */
final public class QueryOnQueryService
{
    private static final ILogger LOGGER = LoggerManager.getLogger(QueryOnQueryService.class);

    /**
     * Private so the class cannot be instantiated; all entry points are static.
     */
    private QueryOnQueryService()
    {
    }

    /**
     * Substitute @dpvalues in Query On Query, return the new BOQuery.
     * @param locale the Locale to be used for query processing
     */
    static String substituteQueryOnQuery(String script, List<DataProviderValues> dpValues, QueryUniverse queryUniverse, Locale locale)
    {
        // The script is rewritten in place, and pos marks where the next "@dpvalue" search starts.
        // It is reset after each replacement, so each call is handled after the preceding ones
        // have already become literals.
        SQLString boQueryScript = new SQLString(script);
        SQLString.Position pos = boQueryScript.begin();
        SQLString dpReference = new SQLString();
        SQLString substring = new SQLString();
        // Each iteration parses one call of the form @dpvalue('type', reference[, listType]); for
        // example @dpvalue('N', DP1, MAX) yields NUMERIC, reference DP1 and list type MAX, and any
        // other shape throws InvalidOperand.
        while (boQueryScript.find("@dpvalue", pos, StringSearchType.NO_SKIP_CONST)) {
            substring.setValue("");
            dpReference.setValue("");

            SQLString.Position posBegin = boQueryScript.new Position(pos);
            SQLString.Position posSearchBegin = boQueryScript.new Position(pos);
            // skipBOFunction must leave pos on the closing parenthesis; any other position means
            // the call is unterminated, and the outer else rejects it.
            boQueryScript.skipBOFunction(pos);
            if (!pos.isAtEnd() && pos.value() == ')') {
                SQLString.Position posEnd = boQueryScript.new Position(pos);
                // go to the first ''' after the BO function begin
                while ((posSearchBegin.offset() != posEnd.offset()) && !Character.toString(posSearchBegin.value()).equals("'")) {
                    posSearchBegin.next();
                }
                if ((posSearchBegin.offset() == posEnd.offset()) || !Character.toString(posSearchBegin.value()).equals("'")) {
                    String message = "Badly delimited @dpvalue function";
                    LOGGER.error(message + " (1)");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
                }
                // go to the end of this ''' parameter
                pos.setOffset(posSearchBegin.offset());
                pos.next();
                while ((pos.offset() != posEnd.offset()) && !Character.toString(pos.value()).equals("'")) {
                    pos.next();
                }
                if ((pos.offset() != posEnd.offset()) && Character.toString(pos.value()).equals("'")) {
                    pos.next();
                    SQLString.Position posSearchEnd = boQueryScript.new Position(pos);
                    substring = boQueryScript.extract(posSearchBegin, posSearchEnd);
                    substring.removeSpacesAround();
                    // get the object type
                    ObjectType objectType;
                    // Only 'N' and 'D' are recognised; any other quoted text, such as 'C', falls
                    // back to CHARACTER.
                    if (substring.sameAs("'N'")) {
                        objectType = ObjectType.NUMERIC;
                    } else if (substring.sameAs("'D'")) {
                        objectType = ObjectType.DATE;
                    } else {
                        objectType = ObjectType.CHARACTER;
                    }
                    // get the dp reference
                    // go to the first ',' after 1st parameter second of @dpvalue
                    posSearchBegin.setOffset(pos.offset());

                    substring.setValue("");
                    while ((posSearchBegin.offset() != posEnd.offset()) && !Character.toString(posSearchBegin.value()).equals(",")) {
                        posSearchBegin.next();
                    }
                    if ((posSearchBegin.offset() == posEnd.offset()) || !Character.toString(posSearchBegin.value()).equals(",")) {
                        String message = "Badly delimited parameter in @dpvalue function";
                        LOGGER.error(message + " (1)");
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
                    }
                    // Steps past the comma so the reference starts after it; surrounding spaces
                    // are trimmed once the reference is extracted.
                    posSearchBegin.next();
                    pos.setOffset(posSearchBegin.offset());

                    // go to 2nd ',' or the ending ')'
                    while ((pos.offset() != posEnd.offset()) && !Character.toString(pos.value()).equals(",") && (pos.value() != ')')) {
                        pos.next();
                    }
                    if (!Character.toString(pos.value()).equals(",") && (pos.value() != ')')) {
                        String message = "Badly delimited parameter in @dpvalue function";
                        LOGGER.error(message + " (2)");
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
                    }
                    posSearchEnd.setOffset(pos.offset());
                    dpReference = boQueryScript.extract(posSearchBegin, posSearchEnd);

                    // get the list type
                    dpReference.removeSpacesAround();
                    DataProviderListType listType;

                    // With no third argument the list type defaults to LOV, and an unrecognised
                    // third argument also gives LOV.
                    if (pos.value() == ')') {
                        listType = DataProviderListType.LOV;
                    } else {
                        // goto end
                        pos.next();
                        posSearchBegin.setOffset(pos.offset());
                        while ((pos.offset() != posEnd.offset()) && (pos.value() != ')')) {
                            pos.next();
                        }
                        if (pos.value() != ')') {
                            String message = "Badly delimited list type in @dpvalue function";
                            LOGGER.error(message);
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
                        }
                        posSearchEnd.setOffset(pos.offset());
                        // get the list type
                        substring = boQueryScript.extract(posSearchBegin, posSearchEnd);
                        substring.removeSpacesAround();
                        if (substring.sameAs("MAX")) {
                            listType = DataProviderListType.MAX;
                        } else if (substring.sameAs("MIN")) {
                            listType = DataProviderListType.MIN;
                        } else {
                            listType = DataProviderListType.LOV;
                        }
                    }
                    // extract @dpvalue(..) in the query
                    substring = boQueryScript.extract(posBegin, posSearchEnd);

                    PrmProperties prms = ((QueryUniverseImpl) queryUniverse).getUniversePrms();
                    // get found reference operator
                    ComparisonOperator operator = getDPReferenceOperator(boQueryScript, substring, prms);
                    if (operator == ComparisonOperator.NULL) {
                        LOGGER.error("Invalid data provider reference definition (operator) : " + substring);
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);
                    }
                    // Matching uses reference, list type and object type only; the operator found
                    // above plays no part in the lookup.
                    DataProviderValues dpValue = lookupDpValue(dpValues, dpReference.toString(), listType, operator, objectType);
                    if (dpValue == null) {
                        String message = "DP reference not provided for substitution";
                        LOGGER.error(message);
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
                    }
                    // A null value list counts as zero values, which leads to the
                    // constant-predicate replacement below.
                    int valuesCount = dpValue.getValues() == null ? 0 : dpValue.getValues().size();
                    int maxInListValues = 0;
                    Universe universe = ((QueryUniverseImpl) queryUniverse).getUniverse();
                    // -1 means no limit; only relational universes read MAX_INLIST_VALUES from
                    // their data foundation, with -1 passed as the fallback.
                    if (!UniverseHelper.isRelationalUniverse(universe)) {
                        maxInListValues = -1;
                    } else {
                        DataFoundation df = UniverseHelper.getDataFoundation(universe);
                        if (df == null)
                            maxInListValues = -1;
                        maxInListValues = DataFoundationHelper.getDynamicParameterAsInteger(df, DynamicParametersDictionary.MAX_INLIST_VALUES, -1);
                    }

                    // Should not accept 'Value1','Value2',... Value4' for @dpvalue('MYCOUNTRY',:'MY_SALES', 'N','VALUE') in the query
                    if ((maxInListValues != -1) && (listType == DataProviderListType.LOV) && (valuesCount > maxInListValues)) {
                        String message = "Too many values for parameter (actual : " + valuesCount + ", max : " + maxInListValues + ")";
                        LOGGER.error(message);
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.TooManyInListValues, message);
                    }
                    // substitute the @dpvalue(..) in the query
                    LOGGER.info("DP reference = " + dpValue.getDataProviderReference());
                    LOGGER.info("List type = " + dpValue.getListType().toString());
                    LOGGER.info("Object type = " + dpValue.getObjectType().toString());
                    SQLString strOperator = getOperatorString(operator, prms);
                    LOGGER.info("Operator = " + strOperator.toString());

                    // LOV output is parenthesised and comma separated, so character values A and B
                    // give ('A', 'B'); MAX and MIN emit only the first value, without parentheses.
                    StringBuilder strValues = new StringBuilder();
                    if (listType == DataProviderListType.LOV) {
                        strValues.append('('); // open parenthesis
                    }
                    // With no values the condition cannot be expressed, so it becomes a constant
                    // predicate: EQUAL or IN_LIST turns false (1 <> 1) and NOT_EQUAL or
                    // NOT_IN_LIST turns true (1 = 1). The ordering comparisons have no neutral
                    // form and are rejected.
                    if (valuesCount == 0) {
                        switch (operator) {
                            case EQUAL:
                            case IN_LIST:
                                LOGGER.warn("DP reference provided without values for substitution");
                                strValues.append(" 1 <> 1 ");
                                break;
                            case NOT_EQUAL:
                            case NOT_IN_LIST:
                                LOGGER.warn("DP reference provided without values for substitution");
                                strValues.append(" 1 = 1 ");
                                break;
                            default:
                                String message = "DP reference provided without values for substitution with > or >= or < or <= operator";
                                LOGGER.error(message);
                                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
                        }
                    }
                    int index = 0;
                    if (dpValue.getValues() != null) {
                        for (String value : dpValue.getValues()) {
                            appendQoQValue(dpValue, strValues, value);
                            if (listType != DataProviderListType.LOV) {
                                break;
                            }
                            if (index < dpValue.getValues().size() - 1) {
                                strValues.append(", ");
                            }
                            index++;
                        }
                    }
                    if (listType == DataProviderListType.LOV) {
                        strValues.append(')'); // close parenthesis
                    }
                    LOGGER.info("Values = " + strValues);
                    // Moves past the closing parenthesis so the replacement covers the whole call.
                    posEnd.next();

                    if (valuesCount != 0) {
                        boQueryScript.replace(posBegin, posEnd, strValues.toString());
                        // Scanning resumes at the start of the inserted text rather than after it.
                        pos.setOffset(posBegin.offset());
                    } else {
                        // we need remove the condition ...
                        SQLString whenConnector = new SQLString(prms.getSQLParameter("ANALYTIC_CLAUSE"));
                        int offset = getConditionPosition(boQueryScript, substring, strOperator, whenConnector, locale);
                        // getConditionPosition returns 0 both when the reference is missing and
                        // when its backward walk throws, so 0 is treated as failure here.
                        if (offset == 0) {
                            String message = "DP reference provided without values for substitution, cannot find position of condition to replace.";
                            LOGGER.error(message);
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
                        }
                        SQLString.Position posBeginCondition = boQueryScript.begin();
                        posBeginCondition.setOffset(offset);
                        boQueryScript.replace(posBeginCondition, posEnd, strValues.toString());
                        pos.setOffset(posBeginCondition.offset());
                    }
                } else {
                    String message = "Badly delimited @dpvalue function";
                    LOGGER.error(message + " (2)");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
                }
            } else {
                String message = "Badly delimited @dpvalue function";
                LOGGER.error(message);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
            }
        }

        return boQueryScript.toString();
    }

    /**
     * Return the operator of a Query-On-Query definition.
     * @return The query operator or NULL if the operator could not be determined
     */
    public static ComparisonOperator getDPReferenceOperator(SQLString boQueryScript, SQLString reference, PrmProperties prms)
    {
        // Only the first occurrence of the call text is considered; since earlier calls have
        // already been replaced, that is normally the call being processed.
        SQLString.Position posDpRef = boQueryScript.begin();
        // find the position of the reference in the query
        if (!boQueryScript.find(reference, posDpRef, StringSearchType.NO_SKIP_CONST)) {
            return ComparisonOperator.NULL;
        }

        // for all possible operators
        ComparisonOperator theOperator = ComparisonOperator.NULL;
        // Tries six operators in a fixed order and returns the first whose text, followed by
        // optional whitespace, ends exactly where the reference begins. NOT_IN_LIST precedes
        // IN_LIST because, if the IN_LIST text is a suffix of the NOT_IN_LIST text, both would
        // match. ">" found inside ">=" is followed by "=", so it never ends at the reference.
        for (int n = 0; n < 6; n++) {
            // choose the current operator to check
            switch (n) {
                case 0:
                    theOperator = ComparisonOperator.NOT_IN_LIST;
                    break;

                case 1:
                    theOperator = ComparisonOperator.IN_LIST;
                    break;

                case 2:
                    theOperator = ComparisonOperator.GREATER;
                    break;

                case 3:
                    theOperator = ComparisonOperator.GREATER_OR_EQUAL;
                    break;

                case 4:
                    theOperator = ComparisonOperator.LESS;
                    break;

                case 5:
                    theOperator = ComparisonOperator.LESS_OR_EQUAL;
                    break;
                    
                default:
                    break;
            }
            // get the current operator string
            SQLString strOperator = getOperatorString(theOperator, prms);
            // An empty operator text, as when prms is null or the list parameter is empty, ends
            // the whole search with NULL before the remaining operators are tried.
            if (strOperator.length() == 0) {
                return ComparisonOperator.NULL;
            }
            // find the current operator string (first, just before the reference)
            SQLString.Position posOperator = boQueryScript.begin();
            // Every occurrence of the operator text is tried, because the same operator may appear
            // earlier in the query than the reference.
            while (boQueryScript.find(strOperator, posOperator, StringSearchType.NO_SKIP_CONST)) {
                // Moves past the operator text and any whitespace; a match requires landing
                // exactly on the reference offset.
                for (int i = 0; i < strOperator.length(); i++) {
                    posOperator.next();
                }
                while (SQLString.isWhitespace(posOperator.value())) {
                    posOperator.next();
                }
                if (posOperator.offset() == posDpRef.offset()) {
                    return theOperator;
                }
            }
        }

        return ComparisonOperator.NULL;
    }

    /**
     * Find the dp value in the list of dp values (that is what the client request can give to QOQ)
     */
    public static DataProviderValues lookupDpValue(List<DataProviderValues> dpValues, String dpValueRef, DataProviderListType listType, ComparisonOperator operator,
            ObjectType objectType)
    {
        // Returns the first entry whose reference is exactly equal, case included, and whose list
        // type and object type match; later duplicates are ignored, and null is returned when
        // nothing matches.
        for (DataProviderValues dpValue : dpValues) {
            if ((dpValue.getDataProviderReference() != null) && dpValue.getDataProviderReference().equals(dpValueRef) && (dpValue.getListType() == listType)
                    && (dpValue.getObjectType() == objectType)) {
                return dpValue;
            }
        }
        return null;
    }

    /**
     * Renders one value as an SQL literal: NUMERIC values must parse as a decimal number and are
     * appended unquoted, while CHARACTER and DATE values are quoted with inner quotes doubled, so
     * O'Brien becomes 'O''Brien'.
     */
    private static void appendQoQValue(DataProviderValues dpValue, StringBuilder values, String value)
    {
        if (!dpValue.getObjectType().equals(ObjectType.CHARACTER) && !dpValue.getObjectType().equals(ObjectType.DATE)) {
            if (value != null && !isNumericLiteral(value)) {
                String message = "Invalid numeric value in @dpvalue function";
                LOGGER.error(message);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
            }
            values.append(value);
        } else { // for date and char values
            values.append("'");
            value = value.replace("'", "''");
            values.append(value);
            values.append("'");
        }

    }

    private static boolean isNumericLiteral(String value)
    {
        try {
            // After trimming, BigDecimal accepts forms such as "12.5", "-3" and "1E5", and rejects
            // "12a" or an empty string.
            new BigDecimal(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static int getConditionPosition(SQLString boQueryScript, SQLString reference, SQLString sOperator, SQLString whenConnector, Locale locale)
    {
        // Finds the start of the condition holding the reference by walking backwards from it;
        // returns 0 when the reference is missing or when any step of the walk throws.
        SQLString.Position pos = boQueryScript.begin();
        // find the position of the reference in the query
        if (boQueryScript.find(reference, pos, StringSearchType.NO_SKIP_CONST) == false) {
            return 0;
        }

        int length;
        SQLString where = new SQLString("WHERE"), having = new SQLString("HAVING"), and = new SQLString("AND"), or = new SQLString("OR");
        whenConnector.removeSpacesAround();
        try {
            // pass the spaces before the operator, the operator and the spaces before
            // the DP reference
            pos.prev();

            while (SQLString.isWhitespace(pos.value())) {
                pos.prev();
            }
            for (int i = 0; i < sOperator.length(); i++) {
                pos.prev();
            }
            pos.prev();
            while (SQLString.isWhitespace(pos.value())) {
                pos.prev();
            }
            length = 0;

            // Moves left until isConnector recognises WHERE, HAVING, AND, OR or the
            // analytic-clause connector at the current position; a non-zero length records the
            // match and ends the loop.
            while (!pos.isAtBegin()) {
                if (boQueryScript.isConnector(pos, where, locale)) {
                    length = where.length();
                } else if (boQueryScript.isConnector(pos, having, locale)) {
                    length = having.length();
                } else if (boQueryScript.isConnector(pos, and, locale)) {
                    length = and.length();
                } else if (boQueryScript.isConnector(pos, or, locale)) {
                    length = or.length();
                } else if (boQueryScript.isConnector(pos, whenConnector, locale)) {
                    length = whenConnector.length();
                } else {
                    pos.prev();
                }
                if (length > 0)
                    break;
            }
            // reached the beginning without finding a connector
            if (length == 0) {
                return pos.offset();
            }

            // Steps forward over the connector's length plus one character, then over any
            // whitespace, to reach the first character after the connector.
            for (int i = 0; i <= length; i++)
                pos.next();
            while (SQLString.isWhitespace(pos.value())) {
                pos.next();
            }
            char c1 = pos.value();

            // A condition opening with a parenthesis followed by a newline is entered, so the
            // result points past the parenthesis, the newline and any whitespace; otherwise the
            // position goes back to the parenthesis itself.
            if (c1 == '(') {
                pos.next();
                char c2 = pos.value();
                if (c2 == "\n".charAt(0)) {
                    pos.next();
                    while (SQLString.isWhitespace(pos.value())) {
                        pos.next();
                    }
                } else {
                    pos.prev();
                }
            }

        } catch (Exception e) {
            return 0;
        }

        return pos.offset();

    }

    /**
     * get sql string of current operator
     * 
     * @param operator Operator as enum type
     * @param prms SQL parameters
     * @return SQLString containing the operator string
     */
    public static SQLString getOperatorString(ComparisonOperator operator, PrmProperties prms)
    {
        // IN and NOT IN texts come from the universe SQL parameters, so they vary with the
        // database, while the four ordering comparisons use fixed symbols. Any other operator,
        // such as EQUAL or NOT_EQUAL, yields an empty string, which getDPReferenceOperator treats
        // as a failed search.
        SQLString strOperator = new SQLString("");
        if (operator.equals(ComparisonOperator.NOT_IN_LIST)) {
            strOperator.setValue(prms == null ? "" : prms.getSQLParameter("NOT_IN_LIST"));
        } else if (operator.equals(ComparisonOperator.IN_LIST)) {
            strOperator.setValue(prms == null ? "" : prms.getSQLParameter("IN_LIST"));
        } else if (operator.equals(ComparisonOperator.GREATER)) {
            strOperator.setValue(">");
        } else if (operator.equals(ComparisonOperator.GREATER_OR_EQUAL)) {
            strOperator.setValue(">=");
        } else if (operator.equals(ComparisonOperator.LESS)) {
            strOperator.setValue("<");
        } else if (operator.equals(ComparisonOperator.LESS_OR_EQUAL)) {
            strOperator.setValue("<=");
        }// no other operator possible
        return strOperator;
    }

}
