/*
 * Translates derived-table references in SQL between three forms: display SQL naming tables as
 * @DerivedTable(BusinessName), tokenized SQL carrying identifiers as @DerivedTable(id) and
 * @DerivedColumn(id), and expanded SQL where each reference is inlined as its parenthesised
 * definition plus alias. The conversions locate constructs with indexOf on an upper-case copy kept
 * in step with the original, and every table lookup scans the data foundation's tables filtered to
 * DerivedTable. Expansion and decoding first run the recursive circular-reference check, which
 * walks nested definitions with a shared path list and nesting counter, so the later textual
 * substitution can re-inline nested constructs without looping.
 */
package com.torvevia.mds.services.relational.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.dsl.commons.status.StatusHelper;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.relational.DerivedTableError;
import com.torvevia.mds.services.relational.DerivedTableError.ErrorType;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class DerivedTableSQLHelper {
    private static final String DT_CONSTRUCT_PREFIX = "@DerivedTable";
    private static final String DT_COL_CONSTRUCT_PREFIX = "@DerivedColumn";

    private static final String DT_CONSTRUCT = DT_CONSTRUCT_PREFIX + '(';
    private static final String DT_COL_CONSTRUCT = DT_COL_CONSTRUCT_PREFIX + '(';

    /**
     * Masking markers lack the leading '@', so a construct that has already been rewritten no
     * longer matches the search prefix; this lets the loops restart from the start of the string,
     * and the markers are turned back into the '@' prefixes at the end.
     */
    private static final String DT_CONSTRUCT_REPLACEMENT = "#DerivedTable#";
    private static final String DT_COL_CONSTRUCT_REPLACEMENT = "#DerivedColumn#";

    private static final String DT_CONSTRUCT_REPLACEMENT_PATTERN = DT_CONSTRUCT_REPLACEMENT + "(%s)";
    private static final String DT_COL_CONSTRUCT_REPLACEMENT_PATTERN = DT_COL_CONSTRUCT_REPLACEMENT + "(%s)";

    /**
     * Sentinel strings returned in place of an identifier, name or SQL: the lookups by name and by
     * identifier fall back to the first two instead of null, and decodeDerivedTable returns the
     * uuid, circular and unknown-error markers as its whole result on failure.
     */
    private static final String UNKNOWN_TABLE_UUID = "#UNKNOWN_TABLE_UUID#";
    private static final String UNKNOWN_TABLE_NAME = "#UNKNOWN_TABLE_NAME#";
    private static final String CIRCULAR_REFERENCE = "#CIRCULAR_REFERENCE#";
    private static final String UNKNOWN_ERROR = "#UNKNOWN_ERROR#";

    private static final char OPEN_PARENTHESIS = '(';
    private static final char CLOSE_PARENTHESIS = ')';

    private static class ConstructInfo {
        public String constructExpression = null;
        public DerivedTable derivedTable = null;
    }

    /**
     * Mutable counter holder, so every recursive call of the circular-reference check increments
     * one shared value.
     */
    private static class NestedLevel {
        public int level = 0;
    }

    public static String getDerivedTableTokenizedSQL(String displaySQL, DataFoundation dataFoundation) {
        List<String> dodTablesNames = new ArrayList<String>();
        String upperDisplaySQL = displaySQL;
        upperDisplaySQL = upperDisplaySQL.toUpperCase(Locale.ENGLISH);
        String upperPrefix = DT_CONSTRUCT_PREFIX.toUpperCase(Locale.ENGLISH);

        // The search always restarts from index 0: the construct just handled has been masked in
        // both copies, so it is not found again, and the loop ends when no unmasked prefix
        // remains.
        for (int startPos = upperDisplaySQL.indexOf(upperPrefix); startPos != -1; startPos = upperDisplaySQL.indexOf(
            upperPrefix)) {
            int size = upperDisplaySQL.length();
            int endPos = startPos + upperPrefix.length();
            int startName = endPos;
            // Whitespace and parenthesis checks read the original string at positions found in the
            // upper-case copy, which relies on upper-casing keeping every position unchanged.
            while (endPos < size && Character.isWhitespace(displaySQL.charAt(endPos)))
                ++endPos;
            if (endPos >= size || displaySQL.charAt(endPos) != OPEN_PARENTHESIS)
                return null; // SQL is not well-formatted
            startName = ++endPos;
            // The construct's extent always ends at the first ')' after the '('.
            while (endPos < size && displaySQL.charAt(endPos) != CLOSE_PARENTHESIS)
                endPos++;
            // if searching DT construct ended because reached end of SQL string. SQL is not well-formatted.
            if (endPos >= size || displaySQL.charAt(endPos) != CLOSE_PARENTHESIS)
                return null; // SQL is not well-formatted
            endPos++;
            StringBuffer derivedTableName = new StringBuffer();
            int pos = startName;
            while (pos < size && Character.isWhitespace(displaySQL.charAt(pos)))
                pos++;
            // A name in double quotes is taken verbatim up to the closing quote; otherwise it is
            // the run of Java identifier characters, so a name with spaces must be quoted.
            // Reaching the end of the SQL in either scan means the construct is cut off, and null
            // is returned.
            if (pos < size && displaySQL.charAt(pos) == '"') {
                pos++;
                while (pos < size && displaySQL.charAt(pos) != '"') {
                    derivedTableName.append(displaySQL.charAt(pos));
                    pos++;
                }
                if (pos == size) {
                    return null;
                }
            } else {
                while (pos < size && Character.isJavaIdentifierPart(displaySQL.charAt(pos))) {
                    derivedTableName.append(displaySQL.charAt(pos));
                    pos++;
                } // if table name between parenthesis is not well-formatted return null
                if (pos == size) {
                    return null;
                }
            }

            // The lookup compares business names exactly and case-sensitively; an unknown name
            // comes back as UNKNOWN_TABLE_UUID and aborts the whole conversion.
            CharSequence tableId = getDerivedTableId(dataFoundation, derivedTableName.toString());
            if (tableId == null || tableId.equals(UNKNOWN_TABLE_UUID))
                return null;

            // String.replace rewrites every occurrence of this exact construct text at once, so a
            // table referenced twice with identical spelling is handled in one iteration and its
            // name is listed once.
            upperDisplaySQL = upperDisplaySQL.replace(
                upperDisplaySQL.subSequence(startPos, endPos), String.format(DT_CONSTRUCT_REPLACEMENT_PATTERN,
                    tableId));
            displaySQL = displaySQL.replace(displaySQL.subSequence(startPos, endPos), String.format(
                DT_CONSTRUCT_REPLACEMENT_PATTERN, tableId));
            dodTablesNames.add(derivedTableName.toString());
        }

        // rename derived table columns
        for (int i = 0; i < dodTablesNames.size(); i++) {
            int startPos = displaySQL.indexOf(dodTablesNames.get(i));

            while (startPos != -1) {
                int endPos = startPos + dodTablesNames.get(i).length();
                // This looks at the character right after the name, which must be the dot.
                if (endPos < displaySQL.length() && displaySQL.charAt(endPos) == '.') {
                    // we find derived column
                    String columnConstruct = String.format(
                        DT_COL_CONSTRUCT_REPLACEMENT_PATTERN, getDerivedTableId(dataFoundation, dodTablesNames.get(i)));
                    displaySQL = displaySQL.substring(0, startPos) + columnConstruct + displaySQL.substring(endPos);
                    // Searching on from the end of the inserted construct keeps the scan moving
                    // forward through the modified string; the other branch resumes right after
                    // the unmatched name.
                    startPos = displaySQL.indexOf(dodTablesNames.get(i), startPos + columnConstruct.length());
                } else {
                    // second occurrence of the derived table name
                    startPos = displaySQL.indexOf(dodTablesNames.get(i), endPos);
                }
            }
        }

        // Unmask @DerivedTable and @DerivedColumn constructs
        displaySQL = displaySQL.replaceAll(DT_COL_CONSTRUCT_REPLACEMENT, DT_COL_CONSTRUCT_PREFIX);
        // The masks contain no regular-expression metacharacters, so replaceAll matches them
        // literally here and on the previous line.
        displaySQL = displaySQL.replaceAll(DT_CONSTRUCT_REPLACEMENT, DT_CONSTRUCT_PREFIX);

        return displaySQL;
    }

    public static String getDerivedTableExpandedSQL(String tokenizedSQL, DataFoundation dataFoundation,
        IConnectionSolver solver, DerivedTableError errorType) {
        IStatus status = checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation, errorType);
        if (!StatusHelper.isOk(status)) {
            return status.getMessage();
        }

        String upperTokenizedSQL = tokenizedSQL;
        upperTokenizedSQL = upperTokenizedSQL.toUpperCase(Locale.ENGLISH);
        String pattern = DT_CONSTRUCT.toUpperCase(Locale.ENGLISH);

        int startPos = upperTokenizedSQL.indexOf(pattern);
        int size = tokenizedSQL.length();
        for (int i = 0; i < 2; i++) { // At the first pass, translate Derived Table into their SQL definition, at the second pass translate Derived Column into Derived Table alias names
            while (startPos != -1) {
                int endPos = startPos + pattern.length();

                StringBuffer derivedTableUuid = new StringBuffer();
                // The identifier is everything up to the next ')'; an unterminated construct
                // consumes the rest of the string.
                while (endPos < size && tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS) {
                    derivedTableUuid.append(tokenizedSQL.charAt(endPos));
                    endPos++;
                }

                // if stopped because of CLOSE_PARENTHESIS, increment to jump out of it.
                if (endPos < size && tokenizedSQL.charAt(endPos) == CLOSE_PARENTHESIS)
                    endPos++;

                // An unknown identifier yields null here and the construct is left in place; the
                // search then goes on past it.
                CharSequence sqlReplacement = "";
                if (i == 0) {
                    sqlReplacement = getDerivedTableSQL(dataFoundation, derivedTableUuid.toString(), solver);
                } else {
                    // The name lookup never yields null: an unknown identifier becomes
                    // UNKNOWN_TABLE_NAME, so in this pass every column construct is replaced.
                    sqlReplacement = getDerivedTableName(dataFoundation, derivedTableUuid.toString());
                }

                // Both copies get the same replacement, and the upper copy is upper-cased again
                // because the inserted definition is mixed case and later prefix searches run on
                // the upper copy.
                if (sqlReplacement != null) {
                    upperTokenizedSQL = upperTokenizedSQL.replace(
                        upperTokenizedSQL.subSequence(startPos, endPos), sqlReplacement).toUpperCase(
                        Locale.ENGLISH);
                    tokenizedSQL = tokenizedSQL.replace(tokenizedSQL.subSequence(startPos, endPos), sqlReplacement);
                    // size must be refreshed because the inlined definition changes the length
                    // that bounds the identifier scan.
                    size = tokenizedSQL.length();
                    startPos = upperTokenizedSQL.indexOf(pattern);
                } else {
                    startPos = upperTokenizedSQL.indexOf(pattern, endPos);
                }
            }

            pattern = DT_COL_CONSTRUCT.toUpperCase(Locale.ENGLISH);
            startPos = upperTokenizedSQL.indexOf(pattern);
        }

        // Catalog resolution is applied once, to the fully expanded text after both passes.
        tokenizedSQL = DataFoundationHelper.resolveCatalog(tokenizedSQL, dataFoundation);

        return tokenizedSQL;
    }

    public static String decodeDerivedTable(DerivedTable derivedTable, DataFoundation dataFoundation,
        Collection<DerivedTable> nestedNativeDerivedTables, IConnectionSolver solver, DerivedTableError error) {

        boolean currentDerivedTableIsNative = isNative(derivedTable);
        String tokenizedSQL = derivedTable.getExpression();

        IStatus status = checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation, error);
        // Both TooManyNestedLevel and CrossReference map to CIRCULAR_REFERENCE, because the
        // check's message says the nesting limit can also be reached through a loop.
        if (!StatusHelper.isOk(status))
            if (error.errorType == ErrorType.BadReference)
                return UNKNOWN_TABLE_UUID;
            else if (error.errorType == ErrorType.CrossReference)
                return CIRCULAR_REFERENCE;
            else if (error.errorType == ErrorType.TooManyNestedLevel)
                return CIRCULAR_REFERENCE;
            else
                return UNKNOWN_ERROR;

        String upperTokenizedSQL = tokenizedSQL;
        upperTokenizedSQL = upperTokenizedSQL.toUpperCase(Locale.ENGLISH);
        String pattern = DT_CONSTRUCT.toUpperCase(Locale.ENGLISH);

        int startPos = upperTokenizedSQL.indexOf(pattern);
        for (int i = 0; i < 2; i++) {
            while (startPos != -1) {
                int endPos = startPos + pattern.length();
                StringBuffer derivedTableUuid = new StringBuffer();
                // The scan stops at the end of the string when a construct has no closing
                // parenthesis.
                while (endPos < tokenizedSQL.length() && tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS) {
                    derivedTableUuid.append(tokenizedSQL.charAt(endPos));
                    endPos++;
                }
                if (endPos < tokenizedSQL.length() && tokenizedSQL.charAt(endPos) == CLOSE_PARENTHESIS)
                    endPos++;

                CharSequence sqlReplacement = "";
                if (i == 0) { // At the first pass, translate Derived Table into their SQL definition, at the second pass translate Derived Column into Derived Table alias name
                    if (currentDerivedTableIsNative) {
                        sqlReplacement = getDerivedTableSQL(dataFoundation, derivedTableUuid.toString(), solver);
                    } else {
                        DerivedTable nestedDerivedTable = (DerivedTable) DataFoundationHelper.getTableByIdentifier(
                            dataFoundation, derivedTableUuid.toString());
                        // An unknown identifier inside a non-native table ends decoding with
                        // UNKNOWN_TABLE_UUID, whereas in a native table getDerivedTableSQL returns
                        // null and that construct is skipped.
                        if (nestedDerivedTable == null)
                            return UNKNOWN_TABLE_UUID;

                        if (isNative(nestedDerivedTable)) {
                            // this derived table is native: it is collected and replaced with its alias name
                            nestedNativeDerivedTables.add(nestedDerivedTable);
                            sqlReplacement = getDerivedTableName(dataFoundation, derivedTableUuid.toString());
                        } else {
                            sqlReplacement = getDerivedTableSQL(dataFoundation, derivedTableUuid.toString(), solver);
                        }
                    }
                } else {
                    sqlReplacement = getDerivedTableName(dataFoundation, derivedTableUuid.toString());
                }

                // Because the search restarts from the beginning, constructs inside a definition
                // just inlined are handled by the same native or non-native rule.
                if (sqlReplacement != null) {
                    upperTokenizedSQL = upperTokenizedSQL.replace(
                        upperTokenizedSQL.subSequence(startPos, endPos), sqlReplacement).toUpperCase(
                        Locale.ENGLISH);

                    tokenizedSQL = tokenizedSQL.replace(tokenizedSQL.subSequence(startPos, endPos), sqlReplacement);
                    startPos = upperTokenizedSQL.indexOf(pattern);
                } else {
                    startPos = upperTokenizedSQL.indexOf(pattern, endPos);
                }
            }

            pattern = DT_COL_CONSTRUCT.toUpperCase(Locale.ENGLISH);
            startPos = upperTokenizedSQL.indexOf(pattern);
        }

        return tokenizedSQL;
    }

    /**
     * Returns true when the derived table's data source differs, by equals, from its data
     * foundation's data source, and false when they are equal.
     */
    public static boolean isNative(DerivedTable dt) {
        DataSource dafeDs = dt.getDataFoundation().getDataSource();
        DataSource dsOfDt = dt.getDataSource();
        if (dafeDs.equals(dsOfDt))
            return false;
        else
            return true;
    }

    public static String getDerivedTableDisplaySQL(String tokenizedSQL, DataFoundation dataFoundation,
        IConnectionSolver solver) {

        String pattern = DT_CONSTRUCT + "";
        pattern = pattern.toUpperCase(Locale.ENGLISH);
        String upperTokenizedSQL = tokenizedSQL;
        upperTokenizedSQL = upperTokenizedSQL.toUpperCase(Locale.ENGLISH);

        String replacement_pattern = DT_CONSTRUCT_REPLACEMENT_PATTERN + "";
        int startPos;
        for (int i = 0; i < 2; i++) {
            startPos = upperTokenizedSQL.indexOf(pattern);
            while (startPos != -1) {
                int endPos = startPos + pattern.length();

                StringBuffer derivedTableUuid = new StringBuffer();
                while (endPos < tokenizedSQL.length() && tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS) {
                    derivedTableUuid.append(tokenizedSQL.charAt(endPos));
                    endPos++;
                }
                if (endPos < tokenizedSQL.length() && tokenizedSQL.charAt(endPos) == CLOSE_PARENTHESIS)
                    endPos++;

                // get derived table name
                DataFoundationSQLDecoder decoder = new DataFoundationSQLDecoder(dataFoundation, solver, null);
                StringBuilder stringBuilder = new StringBuilder();
                CharSequence sqlReplacement = "";

                DerivedTable derivedTable = getDerivedTable(dataFoundation, derivedTableUuid.toString());
                if (derivedTable != null) {
                    sqlReplacement = derivedTable.getBusinessName();

                    decoder.decodeAndProtectIfNeededSingleName(stringBuilder, derivedTable);
                }

                String replaced = String.format(replacement_pattern, stringBuilder.toString());
                if (i == 1) { // in the second pass, derived columns are replaced with the derived table name
                    replaced = sqlReplacement.toString();
                }

                tokenizedSQL = tokenizedSQL.replace(tokenizedSQL.subSequence(startPos, endPos), replaced);
                upperTokenizedSQL = upperTokenizedSQL.replace(upperTokenizedSQL.subSequence(startPos, endPos),
                    replaced);

                // Restarting from index 0 works in pass one because the masked form lacks the '@'
                // prefix.
                startPos = upperTokenizedSQL.indexOf(pattern);
            }

            pattern = DT_COL_CONSTRUCT + "";
            pattern = pattern.toUpperCase(Locale.ENGLISH);
            replacement_pattern = DT_COL_CONSTRUCT_REPLACEMENT_PATTERN + "";
            startPos = upperTokenizedSQL.indexOf(pattern);
        }

        tokenizedSQL = tokenizedSQL.replaceAll(DT_CONSTRUCT_REPLACEMENT, DT_CONSTRUCT_PREFIX);
        return tokenizedSQL;
    }

    /**
     * The public entry points start with an empty path and a nesting counter of zero; the variant
     * taking an error object lets the caller read which kind of failure occurred and its
     * parameter.
     */
    public static IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL, DataFoundation dataFoundation) {
        return checkDerivedTableSQLForCircularReferences(tokenizedSQL, new ArrayList<DerivedTable>(), dataFoundation,
            new NestedLevel());
    }

    public static IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL, DataFoundation dataFoundation,
        DerivedTableError error) {
        return checkDerivedTableSQLForCircularReferences(tokenizedSQL, new ArrayList<DerivedTable>(), dataFoundation,
            new NestedLevel(), error);
    }

    private static IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL,
        List<DerivedTable> scannedTables, DataFoundation dataFoundation, NestedLevel nestedLevel) {
        DerivedTableError error = new DerivedTableError();
        return checkDerivedTableSQLForCircularReferences(tokenizedSQL, scannedTables, dataFoundation, nestedLevel,
            error);
    }

    /**
     * Depth-first walk: each construct's table is put on the current path, its own expression is
     * checked recursively with a copy of the path, and it is taken off again afterwards. Meeting a
     * table already on the path is a cycle (CrossReference); an identifier that resolves to
     * nothing is a BadReference, reported with the construct text. Returns Status.OK when no
     * construct fails.
     */
    private static IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL,
        List<DerivedTable> scannedTables, DataFoundation dataFoundation, NestedLevel nestedLevel,
        DerivedTableError error) {
        List<ConstructInfo> constructInfos = extractConstruct(tokenizedSQL, dataFoundation);
        for (ConstructInfo constructInfo : constructInfos) {
            // The counter is shared by all recursive calls and only ever increases, so it counts
            // every table reference visited, siblings included, not just depth: after 21
            // references any further construct fails with TooManyNestedLevel.
            if (nestedLevel.level > 20) {
                error.errorType = ErrorType.TooManyNestedLevel;
                return createError("The derived table is not valid. "
                    + "You cannot have more than 20 levels of nested derived tables, or there is a loop between nested tables.");
            }

            if (constructInfo == null)
                continue;
            if (constructInfo.derivedTable == null) {
                error.errorType = ErrorType.BadReference;
                error.parameter = constructInfo.constructExpression;
                return createError(constructInfo.constructExpression);
            }

            if (scannedTables.contains(constructInfo.derivedTable)) {
                error.errorType = ErrorType.CrossReference;
                error.parameter = constructInfo.derivedTable.getBusinessName();
                return createError(String.format("Circular definition found in derived table '%s'", error.parameter));
            } else {
                scannedTables.add(constructInfo.derivedTable);
                nestedLevel.level++;
            }

            // The child gets its own copy, so tables it adds during its walk do not stay on this
            // level's path.
            List<DerivedTable> scannedTablesCopy = new ArrayList<DerivedTable>();
            scannedTablesCopy.addAll(scannedTables);

            IStatus result = checkDerivedTableSQLForCircularReferences(constructInfo.derivedTable.getExpression(),
                scannedTablesCopy, dataFoundation, nestedLevel, error);
            if (result == null) {
                scannedTables.remove(constructInfo.derivedTable);
                continue;
            } else if (!StatusHelper.isOk(result)) {
                return result;
            }
            // The child's check passed: the table leaves the current path, so a second reference
            // to it in the same SQL is not a cycle.
            scannedTables.remove(constructInfo.derivedTable);
        }

        return Status.OK;
    }

    /**
     * Collects the constructs of one SQL text by cutting the string after each closing parenthesis
     * and searching the remainder. The prefix match here is case-sensitive, unlike the upper-case
     * searches elsewhere, and an unterminated construct stops the scan without being recorded.
     */
    private static List<ConstructInfo> extractConstruct(String tokenizedSQL, DataFoundation dataFoundation) {
        List<ConstructInfo> constructInfos = new ArrayList<ConstructInfo>();
        int startPos = tokenizedSQL.indexOf(DT_CONSTRUCT);
        while (startPos != -1) {
            int size = tokenizedSQL.length();

            if (startPos != -1) {
                ConstructInfo constructInfo = new ConstructInfo();

                int endPos = startPos + DT_CONSTRUCT.length();
                StringBuffer derivedTableUuid = new StringBuffer();
                while (endPos < size && tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS) {
                    derivedTableUuid.append(tokenizedSQL.charAt(endPos));
                    endPos++;
                }

                // if searching DT construct ended because reached end of SQL string. SQL  is not well-formatted.
                if (endPos == size)
                    break;

                // For "from @DerivedTable(A1) t" the expression is "@DerivedTable(A1)" and the
                // identifier is "A1".
                constructInfo.constructExpression = tokenizedSQL.substring(startPos, endPos + 1); // add 1 to include the closing parenthesis
                constructInfo.derivedTable = getDerivedTableFromUuid(derivedTableUuid.toString(), dataFoundation);

                // ConstructInfo keeps Object's identity equals, so each newly created entry is
                // added and a table referenced twice is listed twice.
                if (!constructInfos.contains(constructInfo))
                    constructInfos.add(constructInfo);
                tokenizedSQL = tokenizedSQL.substring(endPos + 1); // add 1 to jump over the closing parenthesis
                startPos = tokenizedSQL.indexOf(DT_CONSTRUCT);
            }
        }
        return constructInfos;
    }

    /**
     * Exact, case-sensitive identifier match; the first matching derived table wins, and null
     * means none matched.
     */
    private static DerivedTable getDerivedTableFromUuid(String uuid, DataFoundation dataFoundation) {
        List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
        for (DerivedTable derivedTable : derivedTables) {
            if (derivedTable.getIdentifier().compareTo(uuid) == 0)
                return derivedTable;
        }

        return null;
    }

    /**
     * Maps a business name to its identifier by exact, case-sensitive comparison, falling back to
     * UNKNOWN_TABLE_UUID instead of null.
     */
    private static CharSequence getDerivedTableId(DataFoundation dataFoundation, String candidate) {
        List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
        for (DerivedTable derivedTable : derivedTables) {
            if (derivedTable.getBusinessName().compareTo(candidate) == 0)
                return derivedTable.getIdentifier();
        }

        return UNKNOWN_TABLE_UUID;
    }

    /**
     * Maps an identifier to its business name, falling back to UNKNOWN_TABLE_NAME, so callers that
     * test for null always get a replacement.
     */
    private static CharSequence getDerivedTableName(DataFoundation dataFoundation, String candidate) {
        List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
        for (DerivedTable derivedTable : derivedTables) {
            if (derivedTable.getIdentifier().compareTo(candidate) == 0)
                return derivedTable.getBusinessName();
        }

        return UNKNOWN_TABLE_NAME;
    }

    /**
     * Same lookup as getDerivedTableFromUuid, with the arguments in the other order.
     */
    private static DerivedTable getDerivedTable(DataFoundation dataFoundation, String candidate) {
        List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
        for (DerivedTable derivedTable : derivedTables) {
            if (derivedTable.getIdentifier().compareTo(candidate) == 0)
                return derivedTable;
        }

        return null;
    }

    /**
     * Builds the inline form "(expression) alias", where alias is the table name as written by
     * decodeAndProtectIfNeededSingleName. The expression is inserted raw, so nested constructs in
     * it are left for the caller's loop. Returns null when no derived table has the identifier.
     */
    private static CharSequence getDerivedTableSQL(DataFoundation dataFoundation, String derivedTableId,
        IConnectionSolver solver) {
        List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);

        for (DerivedTable derivedTable : derivedTables) {
            if (derivedTable.getIdentifier().compareTo(derivedTableId) == 0) {
                // found the derived table
                DataFoundationSQLDecoder decoder = new DataFoundationSQLDecoder(dataFoundation, solver, null);
                StringBuilder stringBuilder = new StringBuilder();
                decoder.decodeAndProtectIfNeededSingleName(stringBuilder, derivedTable);

                return String.format("(%s) %s", derivedTable.getExpression(), stringBuilder.toString());
            }
        }

        return null; // derived table not found;
    }

    /**
     * Keeps the elements that are instances of type, looking one level into elements that are
     * themselves lists; deeper nesting is not searched.
     */
    private static <T> List<T> getFilteredList(List<?> objects, Class<T> type) {
        List<T> result = new ArrayList<T>();
        for (Object object : objects) {
            if (object instanceof List<?>) {
                List<?> subList = (List<?>) object;
                for (Object sub : subList) {
                    if (type.isInstance(sub))
                        result.add(type.cast(sub));
                }
            } else if (type.isInstance(object)) {
                result.add(type.cast(object));
            }
        }
        return result;
    }

    /**
     * Wraps the message in a SimpleStatus of severity ERROR; callers test results with
     * StatusHelper.isOk.
     */
    private static IStatus createError(String message) {
        return new SimpleStatus(Severity.ERROR, null, message);
    }
}
