/*
 * Parses the text of one WHERE-clause condition into a column, a ComparisonOperator and a list of
 * literal values, and compares or rewrites conditions parsed this way. The constructor looks for
 * each operator spelling in table order and splits the text around the first match it accepts.
 * ExtractColumn then reads one side, matching it against the business names of the given tables,
 * and ExtractValues reads the other side. Failures are stored in the error field instead of being
 * thrown. Subqueries and the AND of a BETWEEN are expected to arrive already replaced by the two
 * marker characters. ContradictoryWith, isEquivalent, InvertComparison and TraceCondition all work
 * on the parsed fields.
 */
package com.torvevia.semanticlayer.qt.sql.internal.whereparser;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;

import java.util.LinkedList;
import java.util.List;

/**
 * A single column condition of a WHERE clause: column, comparison operator and values.
 */
public class WhereCondition
{
    /**
     * Error codes kept in the error field, where 0 means the condition parsed. TraceCondition
     * prints a text for each of these codes.
     */
    private static final int BAD_VALUE = 2;
    private static final int BAD_COLUMN = 1;

    /* Char used to mark the position of a subquery */
    public static final char MARK_SUBQUERY = '\1';

    /* Char used to mark position of BETWEEN ... AND ... */
    public static final char MARK_AND_BETWEEN = '\2';

    /**
     * Pairs an operator spelling searched for in the condition text with the operator it produces.
     */
    private static class StringOpPair
    {
        final String          str;
        final ComparisonOperator op;

        /**
         * @param _Str
         * @param _Op
         */
        public StringOpPair(String _Str, ComparisonOperator _Op)
        {
            str = _Str;
            op = _Op;
        }
    }

    /**
     * Operator list
     * Will be used to work with a case like X [op] [list] 
     */
    private final static StringOpPair[] STRING_OP_PAIRS = {
            new StringOpPair("!=", ComparisonOperator.NOT_EQUAL), //$NON-NLS-1$
            new StringOpPair("<>", ComparisonOperator.NOT_EQUAL), //$NON-NLS-1$
            new StringOpPair("^=", ComparisonOperator.NOT_EQUAL), //$NON-NLS-1$
            new StringOpPair("<=", ComparisonOperator.LESS_OR_EQUAL), //$NON-NLS-1$
            new StringOpPair("<", ComparisonOperator.LESS), //$NON-NLS-1$
            new StringOpPair(">=", ComparisonOperator.GREATER_OR_EQUAL), //$NON-NLS-1$
            new StringOpPair(">", ComparisonOperator.GREATER), //$NON-NLS-1$
            new StringOpPair("=", ComparisonOperator.EQUAL), //$NON-NLS-1$
            new StringOpPair("Not In", ComparisonOperator.NOT_IN_LIST), //$NON-NLS-1$
            new StringOpPair("IN", ComparisonOperator.IN_LIST), //$NON-NLS-1$
            new StringOpPair("NOT BETWEEN", ComparisonOperator.NOT_BETWEEN), //$NON-NLS-1$
            new StringOpPair("BETWEEN", ComparisonOperator.BETWEEN), //$NON-NLS-1$
            new StringOpPair("Not Like", ComparisonOperator.NOT_LIKE), //$NON-NLS-1$
            new StringOpPair("Like", ComparisonOperator.LIKE), //$NON-NLS-1$
            new StringOpPair("Is Not Null", ComparisonOperator.NOT_IS_NULL), //$NON-NLS-1$
            new StringOpPair("Is Null", ComparisonOperator.IS_NULL) }; //$NON-NLS-1$

    /**
     * For IN, BETWEEN and LIKE, the character just before the match must be a blank separator or
     * one of these. This rejects a match inside a word, such as the "IN" inside "MAIN".
     */
    private final static char[] BEFORE_CHARS = { ')', '"', '`' };

    /**
     * For IN, BETWEEN and LIKE, the character just after the match must be a blank separator or
     * one of these, so "T.A IN(1,2)" is accepted.
     */
    private final static char[] AFTER_CHARS = { '(', '"', '\'', '`' };
    
    public final QueryUniverse queryUniverse;
    public final AggregateAwareContext awareCtx;
    /**
     * Literal values without their quotes. For BETWEEN it holds the lower bound then the upper
     * bound; it stays empty for IS NULL and IS NOT NULL.
     */
    public   List<String>        values     = new LinkedList<String>();
    /**
     * Tables whose business names ExtractColumn accepts as column prefixes. The copy constructor
     * shares this list rather than copying it.
     */
    public   List<Table>  tables     = new LinkedList<Table>();

    /**
     * NULL means no operator was found, and the constructor's search loops also use it as their
     * "still searching" flag.
     */
    public   ComparisonOperator            operator   = ComparisonOperator.NULL;
    /**
     * Holds the extracted column text, prefix included. After construction it holds the whole
     * condition text if no column could be extracted.
     */
    public   String               sColumn    = ""; //$NON-NLS-1$
    /**
     * 0, BAD_COLUMN or BAD_VALUE. ContradictoryWith treats any non-zero value as "not comparable".
     */
    public   int                  error      = 0;

    @Override
    public String toString() {
        return sColumn + " " + operator + " " + values;
    }

    /**
     * @param sSqlCondition
     * @param queryUniverse
     * @param awareCtx
     * @param _tables
     */
    WhereCondition(SQLString sSqlCondition, QueryUniverse queryUniverse, AggregateAwareContext awareCtx, List<Table> _tables)
    {
        this.queryUniverse = queryUniverse;
        this.awareCtx = awareCtx;
        tables= _tables;
        values.clear();

        SQLString.Position pos = sSqlCondition.begin();
        SQLString.Position posBegin = sSqlCondition.begin();

        SQLString.Position posEndOp = sSqlCondition.begin();

        // The table order matters because a longer spelling must be tried before its prefix. For
        // "T.A <= 5", "<=" matches before "<" is tried; had "<" come first, the right side "= 5"
        // would fail as a value.
        int i = 0;
        while (i < STRING_OP_PAIRS.length && operator == ComparisonOperator.NULL)
        {
            pos = sSqlCondition.begin();
            // Scans the text for the current spelling. After a match, pos is at its first
            // character and posEndOp is just past it, and the split below uses both.
            while (!pos.isAtEnd() && operator == ComparisonOperator.NULL)
            {
                if (sSqlCondition.find(STRING_OP_PAIRS[i].str, pos, posEndOp, StringSearchType.SKIP_SPACES))
                {
                    operator = STRING_OP_PAIRS[i].op;
                }

                // -- Special work for IN/BETWEEN/LIKE, we have to check if the
                // previous caracter is "separator or func" and that the
                // following char is a separator or an opening char
                if (operator == ComparisonOperator.BETWEEN || operator == ComparisonOperator.LIKE || operator == ComparisonOperator.IN_LIST)
                {
                    // A match at the very start is rejected, because no column can come before it.
                    SQLString.Position posBefore = pos.offset(-1);
                    if (posBefore.isAtBegin() || (!SQLString.isBlankSeparator(posBefore.value()) && !posBefore.isValueOneOf(BEFORE_CHARS)))
                    {
                        operator = ComparisonOperator.NULL;
                        // Moves one character past the rejected match and looks for the same
                        // spelling again.
                        pos.next(); // forward
                    }
                    else
                    {
                        // For "T.A LIKE 'x%'", the character before L is a space and the character
                        // after E is a space, so the match is accepted.
                        SQLString.Position posAfter = posEndOp.copy();

                        if (posAfter.isAtEnd() || (!SQLString.isBlankSeparator(posAfter.value()) && !posAfter.isValueOneOf(AFTER_CHARS)))
                        {
                            operator = ComparisonOperator.NULL;
                            pos.next(); // forward
                        }
                        else
                        {
                            // Leaves the inner loop with operator set, and that also ends the
                            // outer loop.
                            break; // Okay we find the good op
                        }
                    }

                }
            }
            i++;
        }

        // With no operator the condition keeps error 0 and an empty value list, and its whole text
        // becomes sColumn.
        if (operator == ComparisonOperator.NULL)
        { // No operator !
            sColumn = sSqlCondition.toString();
            return;
        }

        posBegin = sSqlCondition.begin();
        // The left operand is everything before the start of the operator.
        SQLString sLeft = sSqlCondition.extract(posBegin, pos);
        sLeft.removeSpacesAndUnnecessaryBalancedParenthesis();

        // The right operand runs from just after the operator to the end of the text.
        posBegin = posEndOp.copy();
        pos = sSqlCondition.end();
        SQLString sRight = sSqlCondition.extract(posBegin, pos);
        sRight.removeSpacesAndUnnecessaryBalancedParenthesis();

        switch (operator)
        {
        case IS_NULL:
        case NOT_IS_NULL:
            // The operator carries the whole meaning here, so the right side is never read.
            if (!ExtractColumn(sLeft))
            {
                error = BAD_COLUMN;
            }
            // Value are inside the operator
            break;

        case IN_LIST:
        case NOT_IN_LIST:
            // A failed column stops the case before any value is read, so values stays empty.
            if (!ExtractColumn(sLeft))
            {
                error = BAD_COLUMN;
                break;
            }

            if (!ExtractValues(sRight))
            {
                error = BAD_VALUE;
            }
            break;

        case BETWEEN:
        case NOT_BETWEEN:
        {
            // Example: "T.Y BETWEEN 2000 \2 2010" gives the left side "T.Y" and the right side
            // "2000 \2 2010". The right side is split at the marker into "2000" and "2010", so
            // values becomes [2000, 2010].
            SQLString sMarkAnd = new SQLString(MARK_AND_BETWEEN);
            if (!ExtractColumn(sLeft))
            {
                error = BAD_COLUMN;
                break;
            }

            pos = sRight.begin();
            posBegin = sRight.begin();
            if (!sRight.find(sMarkAnd, pos, StringSearchType.STRICT))
            {
                error = BAD_VALUE;
                break;
            }

            SQLString sValue = sRight.extract(posBegin, pos);
            sValue.removeSpacesAndUnnecessaryBalancedParenthesis();

            // Passing false keeps the values already read, so the upper bound is added after the
            // lower bound.
            if (!ExtractValues(sValue, false))
            {
                error = BAD_VALUE;
                break;
            }

            // Steps over the marker character itself.
            pos.next(); // Next position to bind values

            posBegin = pos.copy();
            pos = sRight.end();
            sValue = sRight.extract(posBegin, pos);
            sValue.removeSpacesAndUnnecessaryBalancedParenthesis();

            if (!ExtractValues(sValue, false))
            {
                error = BAD_VALUE;
                break;
            }
        }
            break;

        case EQUAL:
        case NOT_EQUAL:
        case GREATER:
        case GREATER_OR_EQUAL:
        case LESS:
        case LESS_OR_EQUAL:
        case LIKE:
        case NOT_LIKE:
            // The column may be on either side of the operator
            if ((ExtractColumn(sLeft) && ExtractValues(sRight)) ||
                    (ExtractColumn(sRight) && ExtractValues(sLeft)))
                break;
            
            // Each ExtractColumn call first clears sColumn, so this second round also decides
            // which column text remains. If the left side is a column whose values failed, it
            // short-circuits on the left column and keeps it.
            if (!ExtractColumn(sLeft) && !ExtractColumn(sRight)) {
                error = BAD_COLUMN;
            } else {
                error = BAD_VALUE;
            }
            break;

        // No operator in STRING_OP_PAIRS reaches this branch.
        default: // No op
            operator = ComparisonOperator.NULL;
            break;
        }

        // A one-item IN list is normalised, so "T.A IN (3)" is stored as EQUAL ["3"] and compares
        // like "T.A = 3".
        if (operator == ComparisonOperator.IN_LIST && values.size() == 1)
            operator = ComparisonOperator.EQUAL;

        if (operator == ComparisonOperator.NOT_IN_LIST && values.size() == 1)
            operator = ComparisonOperator.NOT_EQUAL;

        // Covers failed extractions and the IS NULL case with a bad column.
        if (sColumn.length() == 0){
            sColumn = sSqlCondition.toString();
        }
    }

    /**
     * @param Cond
     */
    WhereCondition(WhereCondition Cond)
    {
        queryUniverse = Cond.queryUniverse;
        awareCtx = Cond.awareCtx;
        // The tables list is shared with the source condition, while values below gets a list of
        // its own.
        tables = Cond.tables;

        sColumn = Cond.sColumn;
        operator = Cond.operator;
        error = Cond.error;

        values.clear();
        values.addAll(Cond.values);
    }

    /**
     * @param sSql
     * @return
     */
    boolean ExtractValues(SQLString sSql)
    {
        return ExtractValues(sSql, true);
    }

    /**
     * Reads a comma-separated list whose items are quoted strings, runs of digits, subquery
     * markers or @ parameters. For example, "'a', 12" adds "a" and "12". An empty text adds
     * nothing and returns true.
     */
    boolean ExtractValues(SQLString sSql, boolean bWithClear)
    {
        if (bWithClear)
            values.clear();

        SQLString.Position pos = sSql.begin();
        while (!pos.isAtEnd())
        {
            if (pos.value() == '\'')
            { // String value
                pos.next();
                SQLString.Position posBegin = pos.copy();
                // findNextQuote leaves pos on the closing quote; it returns false for an
                // unterminated string.
                if (!sSql.findNextQuote(pos))
                {
                    return false;
                }
                SQLString sValue = sSql.extract(posBegin, pos);
                values.add(sValue.toString());
                pos.next(); // to forward quote
            }
            else if (sSql.isDigit(pos.value()))
            { // Numeric value
                SQLString.Position posBegin = pos.copy();
                while (! pos.isAtEnd() && sSql.isDigit(pos.value()))
                {
                    pos.next();
                }
                SQLString sValue = sSql.extract(posBegin, pos);
                values.add(sValue.toString());
            }
            else if (pos.value() == MARK_SUBQUERY)
            { // Subquery to not parse
                // A subquery contributes no value; only the marker character is consumed.
                pos.next();
            }
            else if (pos.value() == '@')
            { // Query parameter
                // A parameter adds no value. If skipBOFunction returns false, pos stays on '@' and
                // the end check below rejects the text.
                if (sSql.skipBOFunction(pos))
                {
                    pos.next();
                }
            }
            else
            {
                // Any other first character, such as a column name, fails the side. This failure
                // is what lets the comparison case retry with the operands swapped.
                return false;
            }

            while (! pos.isAtEnd() && SQLString.isBlankSeparator(pos.value()))
            {
                pos.next();
            }
            if (! pos.isAtEnd() && pos.value() == ',')
            {
                // skip the separator and the following blanks
                pos.next();
                while (! pos.isAtEnd() && SQLString.isBlankSeparator(pos.value()))
                {
                    pos.next();
                }
                continue;
            }

            // After an item and its blanks, anything other than the end or a comma clears every
            // value read so far.
            if (!(pos.isAtEnd())
                    && pos.value() != ',')
            {// Bad End
                values.clear();
                return false;
            }
        }
        return true;
    }

    /**
     * @param sSql
     * @return
     */
    boolean ExtractColumn(SQLString sSql)
    {
        // Cleared first, so a failed call leaves sColumn empty.
        sColumn = "";
        for (Table table : tables)
        {
            String sTmp = table.getBusinessName() + '.';
            SQLString sName = new SQLString(sTmp);
            SQLString.Position pos = sSql.begin();
            SQLString.Position posBegin = sSql.begin();
            // The prefix "<businessName>." is matched case-insensitively and only at the start.
            // For a table named Sales, "sales.Amount" is accepted and "x.Sales.Amount" is not.
            if (sSql.find(sName, pos, StringSearchType.CASE_INSENSITIVE) && pos.isAtBegin())
            {
                char c;

                // At this point the candidate column starts at
                // pos+sName.length()
                pos.increment(sName.length());
                while (! pos.isAtEnd())
                {
                    c = pos.value();
                    if (SQLString.isValidTableCharacter(c))
                    {
                        pos.next();
                    }
                    else
                    {
                        break;
                    }
                }

                // The first table whose prefix matches decides the result. For "Sales.Amount + 1",
                // the space stops the scan, so the method returns false without trying later
                // tables, and the constructor reports BAD_COLUMN.
                if (!pos.isAtEnd())
                {
                    return false;
                }

                // The stored text keeps the table prefix, for example "sales.Amount".
                sColumn = sSql.extractString(posBegin, pos);
                return true;
            }
        }
        return false;
    }

    /**
     * @param cond
     * @return
     */
    boolean ContradictoryWith(WhereCondition cond)
    {
        // Returns true only for two error-free conditions on the same column, compared
        // case-insensitively, that differ in operator or values.
        if ((error > 0) || (cond.error > 0))
            return false;

        if (!cond.sColumn.equalsIgnoreCase(sColumn))
            return false;

        // A differing operator is enough, so "T.A = 1" and "T.A > 5" count as contradictory.
        if (operator != cond.operator)
            return true;

        boolean equivalentValues = false;

        switch (this.operator) {
        case IS_NULL :
        case NOT_IS_NULL :
            equivalentValues = true;
            break;
        case IN_LIST :
        case NOT_IN_LIST :
        case EQUAL :
        case NOT_EQUAL :
        case GREATER :
        case GREATER_OR_EQUAL :
        case LESS :
        case LESS_OR_EQUAL :
        case LIKE :
        case NOT_LIKE :
        case EXISTS : 
        case BOTH :
        case EXCEPT:
            // Order matters for these operators, so IN ['x','y'] against IN ['y','x'] counts as
            // contradictory.
            equivalentValues = this.values.equals(cond.values);
            break;
        case BETWEEN :
        case NOT_BETWEEN :
            // Bounds are compared as sets, so [1,5] and [5,1] are not contradictory.
            equivalentValues = this.values.containsAll(cond.values)
                    &&  cond.values.containsAll(this.values);
            break;
        default:
            // Two unparsed conditions with the same text (operator NULL, error 0) reach this
            // branch and throw.
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, this.operator);
        }
        return !equivalentValues;
    }

    /**
     * Replaces the operator by its negation.
     */
    boolean InvertComparison()
    {
        // Each operator becomes its logical complement, for example GREATER becomes LESS_OR_EQUAL
        // and LESS becomes GREATER_OR_EQUAL.
        switch (operator)
        {
        case IS_NULL:
            operator = ComparisonOperator.NOT_IS_NULL;
            break;
        case NOT_IS_NULL:
            operator = ComparisonOperator.IS_NULL;
            break;
        case IN_LIST:
            operator = ComparisonOperator.NOT_IN_LIST;
            break;
        case NOT_IN_LIST:
            operator = ComparisonOperator.IN_LIST;
            break;
        case BETWEEN:
            operator = ComparisonOperator.NOT_BETWEEN;
            break;
        case NOT_BETWEEN:
            operator = ComparisonOperator.BETWEEN;
            break;
        case EQUAL:
            operator = ComparisonOperator.NOT_EQUAL;
            break;
        case NOT_EQUAL:
            operator = ComparisonOperator.EQUAL;
            break;
        case GREATER:
            operator = ComparisonOperator.LESS_OR_EQUAL;
            break;
        case GREATER_OR_EQUAL:
            operator = ComparisonOperator.LESS;
            break;
        case LESS:
            operator = ComparisonOperator.GREATER_OR_EQUAL;
            break;
        case LESS_OR_EQUAL:
            operator = ComparisonOperator.GREATER;
            break;
        case LIKE:
            operator = ComparisonOperator.NOT_LIKE;
            break;
        case NOT_LIKE:
            operator = ComparisonOperator.LIKE;
            break;
        // EXCEPT, BOTH and every other operator are left unchanged, and the method still returns
        // true.
        case EXCEPT:
        case BOTH:
        default:
        }
        return true;
    }


    /**
     * Return true if they're identical
     **/
    public boolean isEquivalent(WhereCondition cond)
    {
        if (cond == null)
            return false;

        if (error != cond.error)
            return false;

        if (operator != cond.operator)
            return false;

        // Unlike ContradictoryWith, the column comparison here is case-sensitive, and the tables
        // lists must also be equal.
        if (!sColumn.equals(cond.sColumn))
            return false;

        if (!tables.equals(cond.tables))
            return false;

        if ((operator != ComparisonOperator.IN_LIST) && (operator != ComparisonOperator.NOT_IN_LIST))
        {
            if (!values.equals(cond.values))
                return false;
        }
        else
        {
            // order of the list values does not matter
            if (!values.containsAll(cond.values) || !cond.values.containsAll(values))
                return false;
        }

        return true;
    }

    /**
     * For debuging purpose
    **/
    @SuppressWarnings("nls")
    void TraceCondition(StringBuilder pvstream, int num, boolean bNot)
    {
        // Example: with num 1, bNot false and "T.A IN ['1','2']", this appends "  |__T.A-IN
        // LIST-(1\2)" and a newline.
        int level = num;

        if (level>0)
        {
            // The post-decrement runs the loop exactly num times, adding two spaces per level.
            while (level-->0) { pvstream.append("  "); }
            pvstream.append("|__");
        }

        if (bNot)
        {
            pvstream.append("NOT ");
        }

        pvstream.append( sColumn);
        pvstream.append( "-");

        switch (operator)
        {
        case IS_NULL:
            pvstream.append("IS NULL");
            break;
        case NOT_IS_NULL:
            pvstream.append("IS NOT NULL");
            break;

        case IN_LIST:
            pvstream.append( "IN LIST");
            break;
        case NOT_IN_LIST:
            pvstream.append( "NOT IN LIST");
            break;
        case BETWEEN:
            pvstream.append( "BETWEEN");
            break;
        case NOT_BETWEEN:
            pvstream.append( "NOT BETWEEN");
            break;
        case EQUAL:
            pvstream.append( "EQUAL");
            break;
        case NOT_EQUAL:
            pvstream.append( "NOT EQUAL");
            break;
        case GREATER:
            pvstream.append( "GREATER");
            break;
        case GREATER_OR_EQUAL:
            pvstream.append( "GREATER OR EQUAL");
            break;
        case LESS:
            pvstream.append( "LESS");
            break;
        case LESS_OR_EQUAL:
            pvstream.append( "LESS OR EQUAL");
            break;
        case LIKE:
            pvstream.append( "LIKE");
            break;
        case NOT_LIKE:
            pvstream.append( "NOT LIKE");
            break;

        default:
        {
            pvstream.append( "OP?");
        }
        }

        pvstream.append( "-");

        // Parentheses are added only for two or more values, and the values are separated by
        // single backslashes.
        if (values.size()>=2)
        {
            pvstream.append( "(");
        }

        for (int i = 0; i < values.size(); i++)
        {
            pvstream.append( values.get(i));
            if (i < values.size() - 1)
            {
                pvstream.append( "\\");
            }
        }

        if (values.size()>=2)
        {
            pvstream.append( ")");
        }

        // An error code of 0 adds no suffix.
        switch (error)
        {
        case WhereCondition.BAD_COLUMN:
            pvstream.append( " ...Error : Function or Operation on column");
            break;
        case WhereCondition.BAD_VALUE:
            pvstream.append( " ...Error : Bad values");
            break;
        }

        pvstream.append( "\n");
    }
}
