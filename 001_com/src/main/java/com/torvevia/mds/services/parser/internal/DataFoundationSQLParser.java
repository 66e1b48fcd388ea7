package com.torvevia.mds.services.parser.internal;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.parser.ExpressionEncoder;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.SQLParserReferences;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.sql.SQLConsts;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The DataFoundationSQLParser decodes business names of a DataFoundation within a String expression for relational cases.
 * For that it replaces the database object names (like tables and columns) and returns a {@link EncodedExpression}.
 * The parser takes in account the quotation marks around database objects like tables and columns (example "Table 1" or [Table 1])
 *
 */
public class DataFoundationSQLParser extends ExpressionEncoder {

    private static final ILogger  LOGGER                      = LoggerManager.getLogger(DataFoundationSQLParser.class);

    /**
     * current data foundation
     */
    protected DataFoundation      dataFoundation;


    /**
     * The connection solver used to retrieve the connection properties and to create sub select parsers
     */
    protected IConnectionSolver   solver;

    /**
     * Creates a new DataFoundationSQLParser object.
     *
     * @param dataFoundation the data foundation on which the SQL is targeted
     * @param solver the IConnectionSolver
     */
    public DataFoundationSQLParser(DataFoundation dataFoundation, IConnectionSolver solver) {
        SQLParserTool.checkDataFoundation(dataFoundation);

        RelationalConnection con = solver.solveRelational(dataFoundation.getDataSource(), false);
        this.dataFoundation = dataFoundation;
        this.solver = solver;
        PrmProperties csProps = null;
        try {
            csProps = solver.getCSService().getPRMProperties(con);
        }
        catch (CSException ex) {
            throw NestedException.create(ex);
        }

        SQLDataSource ds = dataFoundation.getDataSource();
        initializeSQLProperties(csProps, ds);

    }

    /**
     * Creates a new DataFoundationSQLParser object.
     *
     * @param dataFoundation the data foundation on which the SQL is targeted
     * @param prmProperties the PRM properties
     */
    protected DataFoundationSQLParser(DataFoundation dataFoundation, PrmProperties prmProperties) {
        SQLParserTool.checkDataFoundation(dataFoundation);
        if (prmProperties == null) {
            throw new RuntimeException("SQL parser cannot initialize the SQL properties");
        }

        this.dataFoundation = dataFoundation;
        initializeSQLProperties(prmProperties, null);
    }

    /**
     * Allow the subclasses to initialize according to the particular SQL properties
     *
     * @param csProps
     */
    protected void initializeSQLProperties(PrmProperties csProps, DataSource ds) {
        createProperties(csProps, ds);
    }

    /**
     * Create the internal properties for the parsing process
     *
     * @param prmProperties the Properties obtained via C&S services
     */
    protected void createProperties(PrmProperties prmProperties, DataSource ds) {
        boolean alwaysCaseSensitive = false;
        boolean alwaysProtectTables = false;

        if (null != ds && ds instanceof SQLDataSource) {
            SQLDataSource sqlDs = (SQLDataSource)ds;
            alwaysCaseSensitive = sqlDs.isAlwaysCaseSensitive();
            alwaysProtectTables = sqlDs.isAlwaysQuoteName();
        } else if (null != ds && ds instanceof DataFederatorDataSource) {
            // no case sensitivity or quoting settings are taken from federated sources
        }

        String tableDelimiter = prmProperties.getTableDelimiter();
        String[] constMarks = new String[] { tableDelimiter, "'" };
        expressionParser.setConstMarks(constMarks);
        alwaysCaseSensitive = alwaysCaseSensitive || prmProperties.isCaseSensitive();
        commonParserProperties = new ParserProperties(tableDelimiter, constMarks, alwaysCaseSensitive, alwaysProtectTables);
        initOuterProperties(commonParserProperties, prmProperties);
    }

    /**
     * init outer properties Subclass has to override
     *
     * @param commonSQLParserProperties
     * @param prmProperties
     */
    protected void initOuterProperties(ParserProperties commonSQLParserProperties, PrmProperties prmProperties) {
    }

    protected ParserReferences getNewParserReferences() {
        return new SQLParserReferences();
    }

    protected EncodedExpression createResultEncodedExpression() {
        return ExpressionFactory.eINSTANCE.createDFSQLExpression();
    }

    protected void updateDFExpression(EncodedExpression dfExpression, ParserReferences parserReferences, ParserVariables parserVariables) {
        super.updateDFExpression(dfExpression, parserReferences, parserVariables);
        ((SQLEncodedExpression)dfExpression).getSelectStatements().addAll(((SQLParserReferences)parserReferences).getSubSelects());
    }

    protected BOFunctionType getBOFunctionType(String functionName) {
        SQLParserTool sqlParserTool = new SQLParserTool();
        return sqlParserTool.getBOFunctionType(functionName);
    }

    protected boolean encodeCurrentChar(EncodedExpression dfExpression, ParserState parserState, ParserReferences parserReferences, ParserVariables parserVariables) {

        // start records the index before this step; the return value below compares against it, so
        // a branch that leaves the index untouched reports no progress and lets the base parser
        // advance by other means.
        int start = parserVariables.getCurrentIndex();
        String expr = dfExpression.getExpression();
        char currentChar = dfExpression.getExpression().charAt(parserVariables.getCurrentIndex());
        // characters up to the table found before a prompt are skipped
        if (parserVariables.getCurrentIndex() < parserVariables.getKPromptEndIndex()) {
            // no progress is made here
            return (parserVariables.getCurrentIndex() > start);
        }
        // Operators, whitespace, brackets and separators end any pending name: the index moves
        // past the character and the replace start follows it, so the next name begins after it.
        switch (currentChar) {
            case '\t':
            case ' ':
            case '\r':
            case '\n':
            case ')':
            case '+':
            case '-':
            case '*':
            case '/':
            case '[':
            case ',':
            case ']':
            case '=':
            case '!':
            case '>':
            case '<':
            case '%': // modulo
            case '|':
            case '&':

                // The index is advanced before the replace start is set, so both point just past
                // the separator character.
                parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
                parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
                encodeNonReferenceChar(parserVariables);
                break;

            // An opening bracket is tried first as a subselect, then as a function or grouping
            // bracket, and only then stepped over as plain text.
            case '(':
                encodeNonReferenceChar(parserVariables);
                /**
                 * now we parse Subselects. Subselects are enclosed in brackets and can appear everywhere in the statement
                 */
                if (!encodeSubSelect(dfExpression, parserState, (SQLParserReferences)parserReferences, parserVariables)) {
                    // subselect does not parsed. Treat as regular character
                    if (!encodeOpeningBracket(dfExpression, parserState, parserReferences, parserVariables)) {
                        // no opening or closing brackets. Treat as regular character
                        parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
                        // Moving the replace start with the index keeps the bracket out of the
                        // next name candidate.
                        parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
                    }
                }
                break;

            // A dot may separate a table from a column or a qualifier from a table; the separator
            // logic decides which after looking up the text before it.
            case '.':
                encodeTableColumnSeparator(dfExpression, parserState, (SQLParserReferences)parserReferences, parserVariables);
                break;
            case '@': // parse BO functions like @Where
                // The candidate text starts at the first unhandled index, not the current index,
                // because an @Prompt may sit inside a qualified name whose table part precedes it.
                String textFromAtSymbol = expr.substring(parserVariables.getFirstUnhandledIndex());
                // A prompt that stands in a table position is handled by skipping up to the table;
                // only other @ text is parsed as a BO function.
                if (!isAKPrompt(dfExpression, textFromAtSymbol, parserVariables.getPotentialQualifiers(), parserVariables)) {
                    encodeNonReferenceChar(parserVariables);

                    // parse BO formula encodeBOFunction
                    encodeBOFunction(dfExpression, parserState, (SQLParserReferences)parserReferences, parserVariables);
                }
                break;

            default:
        }

        // true if the current index has moved forward
        return parserVariables.getCurrentIndex() > start;
    }

    /**
     * @param dfExpression
     * @param parserState
     * @param sqlParserReferences
     * @param parserVariables
     * @return <code>true if string represents a subselect</code>, <code>false otherwise</code>
     */
    private boolean encodeSubSelect(EncodedExpression dfExpression, ParserState parserState, SQLParserReferences sqlParserReferences, ParserVariables parserVariables) {
        // The candidate runs from the replace start to the end of the expression; FunctionParser
        // finds the matching bracket, and the indexes it reports are relative to this substring.
        String candidate = dfExpression.getExpression().substring(parserVariables.getReplaceStartIndex());
        ParsedFunction subselectFunction = FunctionParser.parse(candidate, FunctionParser.DEFAULT_SPECIFICATION, parserVariables.getExpressionTypes(),
                                                                parserVariables.getReplaceStartIndex());
        if (subselectFunction == null) {
            return false;
        }
        /**
         * a subselect is recognized by its first argument starting with SELECT. Example: (SELECT TOP 10 * FROM TABLE1)
         */

        if (subselectFunction.getArguments().length > 0) {
            // Leading whitespace is allowed and case is ignored, so "( select" also matches.
            Pattern patSELECT = Pattern.compile("^\\s*SELECT\\s*", Pattern.CASE_INSENSITIVE);
            Matcher matSELECT = patSELECT.matcher(subselectFunction.getArguments()[0]);

            if (matSELECT.find()) {
                // create reference to sub select statement and add the subselect statement as a texts in its parts
                int openingBracketIndex = parserVariables.getReplaceStartIndex() + subselectFunction.getOpeningBracketIndex();
                // add the substring from firstUnhandlIndex until openingBracketIndex (included)
                String sqlsub = dfExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex(), openingBracketIndex + 1);
                // add the opening bracket to the text parts
                ParsedPartTools.addTextPart(dfExpression, sqlsub);

                // The select statement keeps the raw subselect text even when nested parsing fails
                // and no encoded expression is attached.
                SelectStatement selectStatement = createSelectStatement();
                selectStatement.setExpression(subselectFunction.getArguments()[0]);
                // recursively call DataFoundationSQLParser to parse the subselectStatements (recursion)
                EncodedExpression subselectDFEncodedExpression = encodeSubSelectStatement(parserState, subselectFunction.getArguments()[0]);
                // update the encoded expression of the selectStatement
                if (subselectDFEncodedExpression != null) {
                    selectStatement.setDFExpression(subselectDFEncodedExpression);
                }
                // add the select statement to the subquery list
                sqlParserReferences.getSubSelects().add(selectStatement);

                // add selectStatement to the referencedParts of the encodedExpression
                ParsedPartTools.addReferencePart(dfExpression, ReferenceType.SUBSELECT, selectStatement);
                // Skips the bracket and the argument text; example: bracket at 10 and an argument
                // of length 20 put the next unhandled index at 31, the closing bracket.
                parserVariables.setFirstUnhandledIndex(openingBracketIndex + subselectFunction.getArguments()[0].length() + 1);
                // Function detection and the current index restart at the same point, so nothing
                // inside the subselect is parsed twice.
                parserVariables.setEligibleFunctionStartIndex(parserVariables.getFirstUnhandledIndex());
                parserVariables.setCurrentIndex(parserVariables.getFirstUnhandledIndex());
                return true;
            }
        }
        return false;
    }

    /**
     * @param parserState
     * @param subSelectExpression
     * @return the encoded sub select expression, or null if parsing failed
     */
    private EncodedExpression encodeSubSelectStatement(final ParserState parserState, final String subSelectExpression) {
        // Returns null when the nested parser throws; a parse that finishes unsuccessfully still
        // returns its partial expression, with a warning on the outer state.
        EncodedExpression eSub = null;
        try {
            // create a new instance of the dataFoundationSQLParser
            DataFoundationSQLParser dfSQLParser = createDataFoundationSQLParser();

            SQLParserResult result = (SQLParserResult)dfSQLParser.encodeReferences(subSelectExpression);
            ParserState ps = result.getParserState();
            eSub = result.getEncodedExpression();
            // An unsuccessful nested parse is only a warning on the outer state, while an
            // exception is recorded as an error.
            if (!ps.isSuccessful()) {
                String msg = "DataFoundationSQLParser.encodeSubSelectStatement: Error during parsing!";
                parserState.addWarning(msg);
                LOGGER.warn(msg);

            }
        }
        catch (Exception e) {
            String msg = "DataFoundationSQLParser.encodeSubSelectStatement: Error during parsing!";
            parserState.addError(msg, e);
            LOGGER.warn(msg);

        }
        return eSub;
    }
    
    /**
     * technical factory method.
     * In case this method is overriden please ensure that the {@link #dataFoundation} and the {@link #solver} is set
     * 
     * @return an instance of {@link DataFoundationSQLParser}
     */
    protected DataFoundationSQLParser createDataFoundationSQLParser(){
        // This uses the connection-solver constructor, so a parser built with the PRM-properties
        // constructor has a null solver here and subclasses must override.
        return new DataFoundationSQLParser(dataFoundation, solver);
    }

    /**
     * technical factory method which creates and returns a {@link SelectStatement}
     *  container object:
     *
     * @return an instance of {@link SelectStatement}
     */
    protected SelectStatement createSelectStatement() {
        return ExpressionFactory.eINSTANCE.createSelectStatement();
    }
    /*
     * Treat a '.', which separates tables from columns
     */
    private void encodeTableColumnSeparator(EncodedExpression dfExpression, ParserState parserState, SQLParserReferences parserReferences, ParserVariables parserVariables) {
        // Handles "<table>.<column>"; when the text before the dot is no table, it is kept as a
        // qualifier such as an owner for a following dot.
        String prefix = "";
        String tableName = "";
        String columnName = "";

        // syntax is just <table name>.<column name>
        // encode potential prefix
        // we have to protect qualifier

        // save index of the separator
        int indexSep = parserVariables.getCurrentIndex();

        // take previous word as table if any (previous means we are parsing from
        // left to right)
        int startTable = parserVariables.getReplaceStartIndex();
        // The table name runs from the replace start to the character before the dot.
        int stopTableIndex = parserVariables.getCurrentIndex() - 1;
        int startColumn = indexSep + 1;
        int stopColumnIndex = -1;

        // A dot right after a separator, as in "(.x", yields an empty name: a warning is added and
        // nothing moves, so the caller sees no progress.
        if (startTable >= stopTableIndex + 1) {
            // a table name should not be empty
            parserState.addWarning("Empty table encountered at position " + startTable);
            return;
        }

        // compute where to take prefix from
        int startPrefix = Math.min(Math.max(parserVariables.getPotentialQualifiersEndIndex(), parserVariables.getFirstUnhandledIndex()), startTable);

        try {
            tableName = dfExpression.getExpression().substring(startTable, stopTableIndex + 1);
        }
        catch (Exception tableException) {
            // problem extracting table from expression
            String msg = "DataFoundationSQLParser.encodeTableColumnSeparator: Index error when retrieving a table name.";
            LOGGER.error(msg);
            parserState.addError(msg, tableException);
            throw NestedException.create(tableException);
        }

        // From here the current index points at the first character after the dot.
        parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);

        // Lookup case sensitivity combines the data source flag and the PRM flag, as set in
        // createProperties.
        boolean unv = commonParserProperties.isCaseSensitive();
        Table table = findTableByName(dataFoundation, tableName, parserVariables.getPotentialQualifiers(), commonParserProperties.getTableDelimiter(), unv);
        // get the text before the table so that it's retrieved even when the table is not found

        prefix = dfExpression.getExpression().substring(startPrefix, startTable);

        if (table != null) {
            // reset the potential qualifiers
            parserVariables.getPotentialQualifiers().clear();

            // A dot at the very end of the expression leaves an empty column name.
            if (parserVariables.getCurrentIndex() < 0 || parserVariables.getCurrentIndex() >= dfExpression.getExpression().length()) {
                // prevent error when reaching ends of strings
                parserVariables.setCurrentIndex(dfExpression.getExpression().length());
            } else if (commonParserProperties.getTableDelimiter().equals(String.valueOf(dfExpression.getExpression().charAt(parserVariables.getCurrentIndex())))) {
                // the current character is a table delimiter
                // skip until the end of the delimiter
                // Index of closing delimiter (or -1 if not found)
                char t = dfExpression.getExpression().charAt(parserVariables.getCurrentIndex());
                // For a delimited column like T."My Col" the column ends at the next delimiter, so
                // spaces and dots inside are kept.
                int index = dfExpression.getExpression().indexOf(t, parserVariables.getCurrentIndex() + 1);
                if (index > parserVariables.getCurrentIndex()) {
                    parserVariables.setCurrentIndex(index + 1);
                } else if (index == -1) {
                    String msg = "DataFoundationSQLParser.encodeTableColumnSeparator: non terminated table delimiter";
                    parserState.addWarning(msg);
                    LOGGER.warn(msg);
                    // Without a closing delimiter the rest of the expression is taken as the
                    // column name.
                    parserVariables.setCurrentIndex(dfExpression.getExpression().length());
                }
            } else {
                // now find end of the column
                while (parserVariables.getCurrentIndex() < dfExpression.getExpression().length()) {
                    char ch = dfExpression.getExpression().charAt(parserVariables.getCurrentIndex());
                    if (SQLConsts.isValidTableCharacter(ch)) {
                        parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
                    } else {
                        break;
                    }
                }
            }

            stopColumnIndex = parserVariables.getCurrentIndex() - 1;
            parserVariables.setFirstUnhandledIndex(parserVariables.getReplaceStartIndex());

            // The column name includes any delimiters; the column search receives the delimiter to
            // handle them.
            columnName = dfExpression.getExpression().substring(startColumn, stopColumnIndex + 1);

            Column column = ParserSearchTool.findColumnByName(columnName, table, commonParserProperties.getTableDelimiter(), unv);

            // only encode the prefixes in case it is a table or a column
            encodeTextBeforeTable(dfExpression, prefix, startTable, parserVariables);

            // With no matching column only the table is referenced and the text after the dot
            // stays unhandled, to be parsed as ordinary text or a function.
            if (column == null) {
                ParsedPartTools.addReferencePart(dfExpression, ReferenceType.TABLE, table);
                // if we don't have matching columnName, the link to the table has been useful
                // to interpret the name as a column name and not e.g. as a function name
                parserVariables.setFirstUnhandledIndex(stopTableIndex + 1);
            } else {
                // the interpretation of the columnName as a column is correct,
                // discard the table
                ParsedPartTools.addReferencePart(dfExpression, ReferenceType.COLUMN_AND_TABLE, column);
                // With a column match, the table, dot and column are all consumed by one reference
                // part.
                parserVariables.setFirstUnhandledIndex(stopColumnIndex + 1);

                // Columns are kept once each, in order of first appearance.
                if (!parserReferences.getColumns().contains(column)) {
                    parserReferences.getColumns().add(column);
                }

                encodeOuterSymbolAfterColumn(dfExpression, parserVariables);
            }
            // Qualifiers, replace start and prompt skipping are reset so the next name is parsed
            // from scratch.
            parserVariables.setPotentialQualifiersEndIndex(0);
            parserVariables.setReplaceStartIndex(parserVariables.getFirstUnhandledIndex());
            parserVariables.setKPromptEndIndex(-1);
        } else {
            // we found a prefix and a '.' but no table matching the prefix and '.'.
            // the name is kept as a potential qualifier for the next round

            if ((parserVariables.getPotentialQualifiers().size() > 1)) {
                parserVariables.setFirstUnhandledIndex(0);
                String msg = "DataFoundationSQLParser.encodeTableColumnSeparator: Error on Qualifier or Owner";
                parserState.addWarning(msg);
                LOGGER.warn(msg);
                dfExpression.getParsedParts().clear();
            }

            if (prefix.length() > 0) {
                encodeTextBeforeTable(dfExpression, prefix, startTable, parserVariables);
            }

            // save last end index
            parserVariables.setPotentialQualifiersEndIndex(parserVariables.getCurrentIndex());
            parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());

            // Only a non-empty name is kept as a qualifier; the empty case returned earlier.
            if (tableName.length() > 0) {
                parserVariables.getPotentialQualifiers().add(tableName);
            }

        }
    }

    /**
     * Find the business Table that has to be an object of Table
     *
     * @param dataFoundation the data Foundation
     * @param objectName the name of the table
     * @param potentialQualifiers the potential qualifiers
     * @param objectQualifierMark the qualifier "mark" ie the surroundings if necessary
     *        of a qualifier in the qualified name of the object
     * @param unv is universe case sensitive
     * @return null if Table isn't found, otherwise the Table corresponding to the
     *         qualifiers and the object names
     */
    protected Table findTableByName(DataFoundation dataFoundation, String objectName, List<String> potentialQualifiers, String objectQualifierMark, boolean unv) {
        // look now for a table with that name

        return ParserSearchTool.findTableByName(dataFoundation, objectName, potentialQualifiers, objectQualifierMark, unv);
    }

    /*
     * Encodes the text that was preceding a table or a column.
     * 
     * @param textBeforeTable text from the last 'function already translated' or the entering expression until the table start index
     * 
     * @param newFirstUnhandledIndex the new first unhandled index
     */
    private void encodeTextBeforeTable(EncodedExpression dfExpression, String textBeforeTable, int newFirstUnhandledIndex, ParserVariables pv) {
        // Only outer-join symbols written as a prefix can be at the end of the text before a
        // table; with outer symbol "(+)" the text "a = (+)" becomes the text "a = " and the symbol
        // part.
        if (commonParserProperties.isCheckForOuterJoins() && (commonParserProperties.isLeftOuterSymbolIsPrefix() || commonParserProperties.isRightOuterSymbolIsPrefix())) {
            String outer = commonParserProperties.getOuterSymbol();
            int diff = textBeforeTable.length() - outer.length();
            boolean isAnOuterText = (diff >= 0) && textBeforeTable.substring(diff).equals(outer);
            // The outer-symbol path returns without moving the first unhandled index; the caller
            // sets it afterwards.
            if (isAnOuterText) {
                ParsedPartTools.addTextPart(dfExpression, textBeforeTable.substring(0, diff));
                ParsedPartTools.addOuterSymbolPart(dfExpression, outer, true);
                return;
            }
        }
        ParsedPartTools.addTextPart(dfExpression, textBeforeTable);
        // the first unhandled index only moves when some text was added
        if (textBeforeTable.length() > 0) {
            pv.setFirstUnhandledIndex(newFirstUnhandledIndex);
        }
    }

    /**
     * This methods encodes the SQL outer syntax following a column
     *
     * @param dfExpression the expression being encoded
     * @param pv the parser variables
     */
    private void encodeOuterSymbolAfterColumn(EncodedExpression dfExpression, ParserVariables pv) {
        // Checked when at least one side writes the outer symbol as a suffix; it must start
        // exactly at the current index, right after the column.
        if (commonParserProperties.isCheckForOuterJoins() && (!commonParserProperties.isLeftOuterSymbolIsPrefix() || !commonParserProperties.isRightOuterSymbolIsPrefix())) {
            String outer = commonParserProperties.getOuterSymbol();
            int outPos = dfExpression.getExpression().indexOf(outer, pv.getCurrentIndex());
            boolean isAnOuterText = outPos == pv.getCurrentIndex();
            if (isAnOuterText) {
                // encode the outer symbol like a table or column
                ParsedPartTools.addOuterSymbolPart(dfExpression, outer, false);
                // The symbol is consumed both as current and unhandled text so it is not emitted
                // again as text.
                pv.setCurrentIndex(pv.getCurrentIndex() + outer.length());
                pv.setFirstUnhandledIndex(pv.getCurrentIndex());
            }
        }
    }

    /**
     * the implementation of this method for the {@link DataFoundationSQLParser} allows to find a prompt by its name in the scope of a given
     * {@link DataFoundation}
     */
    protected Prompt findPromptByName(ParserReferences parserReferences, String trimmedPromptToken, boolean caseSensitive) {
        SQLParserReferences sqlParserReferences = (SQLParserReferences)parserReferences;
        // The caseSensitive argument is not used; the parser-wide setting decides.
        return ParserSearchTool.findPromptByName(dataFoundation, sqlParserReferences, trimmedPromptToken, commonParserProperties.isCaseSensitive());
    }

    /**
     * technical factory method
     *
     * @return an instance of SQLParserResult.
     */
    protected ParserResult createParserResult(EncodedExpression dfExpression, ParserState parserState, ParserReferences parserReferences) {
        return new SQLParserResult(dfExpression, parserState, (SQLParserReferences)parserReferences);
    }

    protected boolean encodeBOFunction(EncodedExpression dfExpression, ParserState parserState, ParserReferences parserReferences, ParserVariables parserVariables,
            ParsedFunction parsedFunction, BOFunctionType functionType, int openingBracketIndex, int closingBracketIndex) {
        switch (functionType) {

            case SOURCE:

                // Text up to the opening bracket of @Source is emitted; the function itself
                // produces no part and serves only as a qualifier.
                ParsedPartTools.addTextPart(dfExpression, dfExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex(), openingBracketIndex));
                parserVariables.setFirstUnhandledIndex(openingBracketIndex);
                encodeSource(dfExpression, parserState, (SQLParserReferences)parserReferences, parsedFunction, parserVariables, closingBracketIndex);
                return true;

            default: {
                return super.encodeBOFunction(dfExpression, parserState, parserReferences, parserVariables, parsedFunction, functionType, openingBracketIndex,
                                              closingBracketIndex);
            }
        }
    }
    private boolean encodeSource(EncodedExpression dfExpression, ParserState parserState, SQLParserReferences parserReferences, ParsedFunction parsedFunction,
            ParserVariables parserVariables, int closingBracketIndex) {
        // check the number of arguments
        if (parsedFunction.getArguments().length != 1) {
            String msg = "UniverseSQLParser.encodeSource: invalid number of arguments";
            LOGGER.warn(msg);
            parserState.addWarning(msg);
            return false;
        }

        // check that we have a string argument
        String fnArg = parsedFunction.getArguments()[0];

        // An empty argument string would make charAt(0) throw here.
        if ((fnArg.charAt(0) == '\'') && (fnArg.charAt(fnArg.length() - 1) == '\'')) {
            // strip quotes
            String srcId = fnArg.substring(1, fnArg.length() - 1);
            DataSource ds = findDataSource(srcId);

            if (ds == null) {
                String msg = "UniverseSQLParser.encodeDerivedTable: Unable to retrieve the data source " + srcId + " for the function " + parsedFunction.getName();
                LOGGER.warn(msg);
                parserState.addWarning(msg);
                return false;
            }

            // ensure that there is a dot 
            if (closingBracketIndex + 1 >= dfExpression.getExpression().length()) {
                return false;
            }
            char t = dfExpression.getExpression().charAt(closingBracketIndex + 1);
            if (t != '.') {
                return false;
            }
            // Skips the bracket and the dot, so the next text starts at the table name.
            parserVariables.setFirstUnhandledIndex(closingBracketIndex + 2);
               
            // add the name to the potential qualifiers
            // so that findTableByName can take that in consideration
            // when finding a table by name
            parserVariables.getPotentialQualifiers().add(srcId);
            return true;
        }

        String msg = "UniverseSQLParser.encodeSource: invalid argument  " + fnArg + " for the function " + parsedFunction.getName();
        LOGGER.warn(msg);
        parserState.addWarning(msg);
        return false;
    }

    /**
     * Source ids are compared ignoring case; the first match wins.
     */
    protected DataSource findDataSource(String srcId) {
        DataSource retVal = null;
        List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();

        for (DataFederatorDataSource ds: dataSources) {
            if (ds.getSourceId().equalsIgnoreCase(srcId)) {
                retVal = ds;
                break;
            }
        }

        assert (null != retVal);
        return retVal;
    }
    /**
     * DataFoundationSQLParser subclass allows to find the connected List of values.
     *
     * @return a Lov corresponding to the List of values that should be subject to the LOV() function
     */
    protected Lov buildLOV(ParserState parserState, String lovExpression, DataType dataType, DataType keyType, Prompt prompt) {
        String token = lovExpression;
        String colName = "";

        int colonIndex = -1;

        // Recognises 'lov name':'column' with two-quote escaping; the quotes around the colon are
        // dropped, so "a'':''b" gives token "a'" and column "b".
        if (((colonIndex = lovExpression.indexOf(':')) != -1) && (lovExpression.charAt(colonIndex - 1) == '\'') && (lovExpression.charAt(colonIndex + 1) == '\'')) {
            token = lovExpression.substring(0, colonIndex - 1).replace("''", "'"); // remove the '' and replace the two quotes embedded by one
            colName = lovExpression.substring(colonIndex + 2, lovExpression.length()).replace("''", "'");
        }
        Lov lov = null;

        if (dataFoundation != null) {
            for (int i = 0; i < dataFoundation.getListsOfValues().size(); i++) {
                // The business name must match exactly; a Lov whose column is not found is skipped
                // and the search goes on with later entries.
                if (token.equals(dataFoundation.getListsOfValues().get(i).getBusinessName())) {
                    lov = dataFoundation.getListsOfValues().get(i);
                    boolean hasFoundColumnIndex = ExpressionEncoder.searchColumn(parserState, lov, colName, prompt);

                    if (hasFoundColumnIndex) {
                        // found
                        return lov;
                    } else {
                        lov = null;
                    }
                }
            }
        }

        // When no Lov of this data foundation matches, the base class lookup is used.
        if (lov == null) {
            lov = super.buildLOV(parserState, lovExpression, dataType, keyType, prompt);
        }

        return lov;
    }

    protected boolean isAKPrompt(EncodedExpression dfExpression, String textFromAtSymbol, List<String> potentialQualifiers, ParserVariables parserVariables) {
        int i, k;

        // Returns false for a null expression; the substring check itself never yields null.
        if((dfExpression == null) || (dfExpression.getExpression()==null) || (dfExpression.getExpression().substring(parserVariables.getCurrentIndex()) == null)) {
            return false;
        }
         
        String functionExpression = dfExpression.getExpression().substring(parserVariables.getCurrentIndex());
        // The match is case-insensitive: "@PROMPT" and "@prompt" both count.
        if (!functionExpression.toLowerCase().startsWith("@prompt")) {
            return false;
        }

        // the parameterName has to be a table followed by '.'
        int potentialQualifiersEndIndex;
        // i and k are offsets in textFromAtSymbol: i is the start of the current name, k the dot
        // that ends it.
        i = k = 0;
        potentialQualifiersEndIndex = parserVariables.getFirstUnhandledIndex();
        int tStartCol = potentialQualifiersEndIndex;
        List<String> newQualifiers = new ArrayList<String>();
        List<String> allQualifiers = new ArrayList<String>();
        allQualifiers.addAll(potentialQualifiers);

        // compute where to take prefix from
        // the prefix sought is the one between the beginning of the string
        // and the first end of function or character met
        int startPrefix = Math.min(Math.max(parserVariables.getPotentialQualifiersEndIndex(), parserVariables.getFirstUnhandledIndex()), parserVariables.getReplaceStartIndex());

        // Pending text before the replace start is emitted first, so offsets below are counted
        // from the replace start.
        String textBeforeTable = dfExpression.getExpression().substring(startPrefix, parserVariables.getReplaceStartIndex());
        // add this text to the text
        if (textBeforeTable.length() > 0) {
            encodeTextBeforeTable(dfExpression, textBeforeTable, parserVariables.getReplaceStartIndex(), parserVariables);
            // continue from the replace start index
            parserVariables.setFirstUnhandledIndex(parserVariables.getReplaceStartIndex());
            textFromAtSymbol = dfExpression.getExpression().substring(parserVariables.getReplaceStartIndex());

        }

        // find the next valid name which can be either a table name or a qualifier
        while ((k = textFromAtSymbol.indexOf('.', k)) >= 0) {
            String colName = textFromAtSymbol.substring(i, k);
            // Tables are matched here with double-quote delimiters and case-sensitively,
            // regardless of parser properties.
            Table tab = findTableByName(dataFoundation, colName, allQualifiers, "\"", true);

            if (tab != null) {
                // a table is found: characters up to it are skipped
                parserVariables.setKPromptEndIndex(parserVariables.getFirstUnhandledIndex() + k);

                // this index is kept as the last end of table found
                if (!newQualifiers.isEmpty()) {
                    // New qualifiers are stored only when a table is found, so a failed search
                    // leaves the parser variables unchanged except for the emitted prefix text.
                    parserVariables.getPotentialQualifiers().addAll(newQualifiers);
                    parserVariables.setPotentialQualifiersEndIndex(tStartCol);
                    parserVariables.setReplaceStartIndex(tStartCol);
                }
                return true;
            } else {
                if (!allQualifiers.contains(colName)) {
                    allQualifiers.add(colName);
                    newQualifiers.add(colName);
                    // this index is kept as the last start of column found in order to have the right text before the table.
                    tStartCol = parserVariables.getFirstUnhandledIndex() + k + 1;
                }
                i = k = k + 1;
            }
        }

        // Reached when no table is found in the chain; the character is then parsed as a BO
        // function.
        tStartCol = potentialQualifiersEndIndex;
        return false;
    }
}
