package com.torvevia.semanticlayer.qt.sql.internal.whereparser;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.helpers.ValidationStream;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Transforms the WHERE clause of an object into a tree of conditions.
 */
public class ConditionParser
{
    /**
     * Have the WHERE been already extracted ?
     */
    private boolean hasExtractedConditions = false;
    /**
     * Does the WHERE contain any AND ?
     */
    private boolean hasWhereWithAnd = false;
    /**
     * Does the WHERE contain any OR ?
     */
    private boolean hasWhereWithOr = false;
    /**
     * Does the WHERE contain any NOT ?
     */
    private boolean hasWhereWithNot = false;

    /**
     * The tree representing the WHERE clause
     */
    private WhereNode whereConditionTree = null;
    /**
     * The terminal conditions of the WHERE clause
     */
    private final List<WhereCondition> whereConditions = new ArrayList<>();

    /**
     * The business object which WHERE must be parsed
     */
    private final BusinessObject object;

    /**
     * The aggregate aware context
     */
    private AggregateAwareContext awareCtx;

    private final QueryUniverse queryUniverse;

    private final ReferenceAnalyzer referenceAnalyzer;

    /**
     * The Query locale.
     */
    private final Locale locale;

    /**
     * Creates a ConditionParser object
     *
     * @param object            the business object which WHERE must be parsed
     * @param referenceAnalyzer the analyzer providing the WHERE and the query universe
     * @param locale            the current Locale
     * @param awareCtx          the aggregate aware context
     */
    public ConditionParser(BusinessObject object, AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer, Locale locale)
    {
        this.object = object;
        this.awareCtx = awareCtx;
        this.referenceAnalyzer = referenceAnalyzer;
        this.queryUniverse = referenceAnalyzer.getQueryUniverse();
        this.locale = locale;
    }

    /**
     * Establish the list of WHERE conditions for its object.
     *
     * @return true if the WHERE is empty or a tree containing WHERE conditions has been built; false in case of impossible translation or error.
     */
    private boolean ExtractWhereConditions()
    {
        // Extraction runs only once per parser. Later calls reuse the cached tree and condition
        // list, even when extraction failed.
        if(!hasExtractedConditions)
        {
            //  Markers temporarily replacing sub-queries and the AND of a BETWEEN
            final SQLString sMarkSubQuery = new SQLString((char) 0x01);
            final SQLString sMarkAnd = new SQLString((char) 0x02);

            final SQLString sSql = new SQLString(referenceAnalyzer.getWhereSql(this.object, awareCtx,null).getDecodedExpression());
            // An empty WHERE counts as a success with no tree and no conditions. The method still
            // returns false here, because the final test is on the tree.
            if(sSql.length() == 0)
            {
                hasExtractedConditions = true;
                return true;
            }

            if(ValidationStream.hasValidationStream())
            {
                StringBuilder pvstream = ValidationStream.getValidationStream();
                pvstream.append("-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.\n");
                pvstream.append("-.-.-.-.-.-.  WHERE OF ");
                if(object instanceof Filter)
                {
                    pvstream.append("PROPERTY : ");
                }
                else
                {
                    pvstream.append("OBJECT : ");
                }
                pvstream.append(object.getBusinessName() + "\n");
                pvstream.append("-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.\n");

                pvstream.append(sSql.toString() + " :" + "\n");
            }

            // Replace each sub-query by a marker
            SQLString.Position pos;
            SQLString.Position posBegin;
            // Each parenthesised sub-select is collapsed to one 0x01 marker before the connector
            // scans, so AND, OR or NOT inside it are never taken for connectors of this WHERE. The
            // next search resumes one character after the inserted marker.
            for(pos = sSql.begin(); sSql.find("(select", pos, StringSearchType.SKIP_SPACES); pos = posBegin.offset(1))
            {
                int nPar = 0;
                posBegin = pos.copy();
                while(!pos.isAtEnd())
                {
                    // A quoted literal is skipped as a whole, so parentheses inside a string never
                    // change the nesting count.
                    if(pos.value() == '\'')
                    {
                        pos.next();
                        if(sSql.findNextQuote(pos))
                            pos.next();
                    }
                    else
                    {
                        if(pos.value() == '(')
                            ++nPar;
                        else if(pos.value() == ')')
                            --nPar;
                        pos.next();
                        // The loop stops on the character after the parenthesis that brings the
                        // count back to zero, so the replaced range covers the whole "(select
                        // ...)" group with both parentheses.
                        if(nPar == 0)
                            break;
                    }
                }

                // Replace
                sSql.replace(posBegin, pos, sMarkSubQuery);
            }

            // Look for 'BETWEEN'
            pos = sSql.begin();
            SQLString sOp = new SQLString("BETWEEN");
            while(sSql.find(sOp, pos, StringSearchType.SKIP_SPACES))
            {
                // Look for an AND :
                for(; !pos.isAtEnd() && !ConnectorAnd(pos, this.locale);)
                {
                    if(pos.value() == '\'')
                    {
                        pos.next();
                        if(sSql.findNextQuote(pos))
                            pos.next();
                    }
                    else
                        pos.next();
                }

                if(pos.isAtEnd())
                    return false;

                // Replace
                posBegin = pos.copy();
                // Only the three characters of the AND keyword are replaced by the single 0x02
                // marker, so the AND/OR scans in BuildWhereConditionTree no longer see the BETWEEN
                // bound separator as a logical connector. For example "A BETWEEN 1 AND 5" becomes
                // "A BETWEEN 1" + marker + " 5".
                pos.increment(3);
                sSql.replace(posBegin, pos, sMarkAnd);
                pos = posBegin.offset(1);
            }

            List<Table> Tables = new ArrayList<>();
            referenceAnalyzer.getDownwardWhereTables(this.object, Tables, awareCtx);

            whereConditionTree = BuildWhereConditionTree(sSql, Tables);

            if(whereConditionTree != null)
            {
                // NOT is pushed down the tree before the leaf conditions are collected, so the
                // collected conditions reflect the distributed negations.
                if(whereConditionTree.ContainNot())
                {
                    if(ValidationStream.hasValidationStream())
                    {
                        StringBuilder pvstream = ValidationStream.getValidationStream();
                        pvstream.append("-.-.-.-.-.-. Condition Tree Before NOT Distribution   -.-.-.-.-.-.-.\n");
                        whereConditionTree.Trace(pvstream, 0);
                    }
                    whereConditionTree.DistributeNotConnectors();
                    if(ValidationStream.hasValidationStream())
                    {
                        StringBuilder pvstream = ValidationStream.getValidationStream();
                        pvstream.append("-.-.-.-.-.-.- Condition Tree After NOT Distribution   -.-.-.-.-.-.-.-.\n");
                    }
                }

                // Build list of conditions :
                whereConditionTree.BuildConditionsList(whereConditions);

                if(ValidationStream.hasValidationStream())
                {
                    whereConditionTree.Trace(ValidationStream.getValidationStream(), 0);
                }

                // These flags are read from the tree after NOT distribution, and OptimizeWhereForm
                // depends on them.
                hasWhereWithAnd = whereConditionTree.ContainAnd();
                hasWhereWithOr = whereConditionTree.ContainOr();
                hasWhereWithNot = whereConditionTree.ContainNot();

                OptimizeWhereForm();
            }
            if(ValidationStream.hasValidationStream())
            {
                ValidationStream.getValidationStream().append("\n");
            }
            hasExtractedConditions = true;
        }
        return whereConditionTree != null;
    }

    /**
     * Looks for the conditions of the WHERE.
     *
     * @param whereConditionsOut the list which is filled with the conditions.
     */
    public void getWhereConditions(List<WhereCondition> whereConditionsOut)
    {
        // The output list is cleared and refilled with a copy of the cached conditions, so changes
        // made by the caller to that list do not affect the parser.
        if(!hasExtractedConditions)
            ExtractWhereConditions();
        whereConditionsOut.clear();
        whereConditionsOut.addAll(whereConditions);
    }

    /**
     * Looks for the WHERE in tree form. Conditions are leaf of that tree.
     *
     * @return the tree representing the WHERE. Returns null if no conditions can be extracted from the WHERE.
     */
    public WhereNode getWhereConditionTree()
    {
        if(!hasExtractedConditions)
            ExtractWhereConditions();
        return whereConditionTree;
    }

    /**
     * Merges a WHERE of the form A = X OR A = Y into a single IN list condition.
     */
    private boolean OptimizeWhereForm()
    {
        // The merge is only done when there are no negations. With a NOT present, a chain of ORs
        // cannot be folded into a positive IN list.
        if((whereConditions.size() > 1) && (hasWhereWithNot == false))
        {
            WhereCondition firstCondition = whereConditions.get(0);
            boolean bOpTransform = false;
            // Only a pure OR chain qualifies, with no AND at all, and the first condition must be
            // an equality. The later conditions may be equality or IN list, but all must be on the
            // same column (compared case-insensitively) and none may carry an error.
            if(hasWhereWithOr && !hasWhereWithAnd && firstCondition.operator  == ComparisonOperator.EQUAL)
            {
                String sCol = firstCondition.sColumn;
                bOpTransform = true;
                if(firstCondition.error > 0)
                    bOpTransform = false;
                else
                {
                    int condN;
                    for(condN = 1; condN < whereConditions.size(); ++condN)
                    {
                        WhereCondition testCondition = whereConditions.get(condN);
                        if(testCondition.error > 0 || !(testCondition.operator  == ComparisonOperator.EQUAL || testCondition.operator  == ComparisonOperator.IN_LIST) || !sCol.equalsIgnoreCase(testCondition.sColumn))
                        {
                            bOpTransform = false;
                            break;
                        }
                    }

                }

                if(bOpTransform)
                {
                    WhereCondition newCond = new WhereCondition(firstCondition);
                    newCond.operator = ComparisonOperator.IN_LIST;

                    int condN;
                    for(condN = 1; condN < whereConditions.size(); ++condN)
                    {
                        WhereCondition cond = whereConditions.get(condN);
                        for(String value : cond.values)
                        {
                            // Values already present are skipped, so "A = 1 OR A IN (1,2)" gives
                            // IN (1,2) and not IN (1,1,2).
                            if(!newCond.values.contains(value))
                                newCond.values.add(value);
                        }
                    }
                    hasWhereWithOr = false;
                    hasWhereWithAnd = false;
                    whereConditions.clear();
                    whereConditions.add(newCond);

                    // The root is rewritten in place as a single leaf holding the merged
                    // condition, so the tree and the condition list stay consistent.
                    whereConditionTree.m_Op = LogicalOperator.NULL;
                    whereConditionTree.m_pLeft = null;
                    whereConditionTree.m_pRight = null;
                    whereConditionTree.m_pCondition = newCond;

                    if(ValidationStream.hasValidationStream())
                    {
                        StringBuilder pvstream = ValidationStream.getValidationStream();
                        pvstream.append("-.-.-.-.-.-.-.-.  Condition After Optimization    -.-.-.-.-.-.-.-.-.\n");
                        newCond.TraceCondition(pvstream, 0, false);
                    }
                }
            }
        }
        return true ;
    }

    /**
     *  Build an objet tree that representing a WHERE.
     *
     * @param sSql    the WHERE string
     * @param pTables the list of table in which the WHERE clause is expected to be expressed in.
     * @return the condition tree for the passed WHERE clause.
     */
    private WhereNode BuildWhereConditionTree(SQLString sSql, List<Table> pTables)
    {
        boolean bNot = false;
        boolean bAnd = false;
        boolean bOr = false;
        boolean bLeaf = false;
        SQLString sLeft = new SQLString();
        SQLString sRight = new SQLString();

        // 1.1 Remove any unnecessary parenthesis:
        sSql.removeSpacesAndUnnecessaryBalancedParenthesis();

        bLeaf = true;
        SQLString.Position pos = sSql.begin();
        // Any AND or OR, at any nesting depth, makes this a composite node. A string with none of
        // them becomes a leaf condition.
        while(!pos.isAtEnd())
        {
            if(ConnectorAnd(pos, this.locale) || ConnectorOr(pos, this.locale))
            {
                bLeaf = false;
                break;
            }
            else
                pos.next();
        }

        if(bLeaf)
        {
            // Leaf of the tree - No sub-nodes; its a condition
            WhereNode pLeaf = new WhereNode(LogicalOperator.NULL, sSql, queryUniverse, awareCtx, pTables, this.locale);

            if(pLeaf.m_bNot)
                hasWhereWithNot = true;

            return pLeaf;
        }

        // 1.2 Do we have an outermost Not ?
        pos = sSql.begin();
        bNot = false;
        // The NOT is stripped only when its parenthesis closes exactly at the last character, so
        // the NOT covers the whole expression. In "NOT (A) AND B" the NOT stays in place because
        // it covers only part of it.
        if(ConnectorNot(pos, this.locale))
        {
            pos.increment(3);
            while(!pos.isAtEnd() && SQLString.isBlankSeparator(pos.value()))
                pos.next();


            if(!pos.isAtEnd() && pos.value() == '(')
            {
                SQLString.Position posEnd = pos.copy();
                pos.next();
                if(sSql.findBalancedCloseParenthesis(posEnd) && posEnd.offset() == sSql.end().offset() - 1)
                {
                    bNot = true;
                    String sTmp = sSql.extractString(pos, posEnd);
                    sSql.setValue(sTmp);
                }
            }
        }

        // 1.3 Do we have an OR at level 0 ?
        bOr = false;
        pos = sSql.begin();
        int nLevel = 0;
        while(!pos.isAtEnd())
        {
            // OR is searched before AND, and the first top-level OR is the split point. This
            // makes OR the root of "A OR B AND C" and gives AND a tighter grouping than OR in the
            // tree built here.
            if(ConnectorOr(pos, this.locale))
            {
                // Only a connector outside any parenthesis splits the expression. Nested
                // connectors are skipped, and their characters are passed over at once.
                if(nLevel == 0)
                {
                    bOr = true;
                    sLeft = sSql.extract(sSql.begin(), pos);
                    sRight = sSql.extract(pos.offset(2), sSql.end());
                    break;
                }
                else pos.increment(2);
            }
            else
            {
                if(pos.value() == '(')
                    ++nLevel;
                else if(pos.value() == ')')
                    --nLevel;
                pos.next();
            }
        }

        // 1.4 Do we have an AND at level 0 ?
        if(!bOr)
        {
            bAnd = false;
            pos = sSql.begin();
            nLevel = 0;
            while(!pos.isAtEnd())
            {
                if(ConnectorAnd(pos, this.locale))
                {
                    if(nLevel == 0)
                    {
                        bAnd = true;
                        sLeft = sSql.extract(sSql.begin(), pos);
                        sRight = sSql.extract(pos.offset(3), sSql.end());
                        break;
                    }
                    else pos.increment(3);
                }
                else
                {
                    if(pos.value() == '(')
                        ++nLevel;
                    else if(pos.value() == ')')
                        --nLevel;
                    pos.next();
                }
            }
        }

        // 1.5 Build a node
        if(bAnd || bOr)
        {
            // Create a node with operator = AND or OR :
            LogicalOperator op = (bAnd) ? LogicalOperator.AND : LogicalOperator.OR;
            WhereNode pNode = new WhereNode(op, sSql, queryUniverse, awareCtx, pTables, this.locale);
            pNode.m_bNot = bNot;

            if(pNode.m_bNot)
                hasWhereWithNot = true;

            pNode.m_pLeft = BuildWhereConditionTree(sLeft, pTables);
            pNode.m_pRight = BuildWhereConditionTree(sRight, pTables);

            // A failed subtree anywhere makes the whole tree null, so a partly translatable WHERE
            // is rejected entirely.
            if(pNode.m_pLeft == null || pNode.m_pRight == null)
                pNode = null;
            return pNode;
        }

        // not leaf return bad condition
        return null;
    }

    /**
     * Indicates if that is there right now is a AND.
     *
     * @param pos    the position in the stream to look at
     * @param locale the locale
     * @return true if that is there is a AND (valid at any level in a sql where)
     */
    private static boolean ConnectorAnd(SQLString.Position pos, Locale locale)
    {
        return CheckConnecterKeyword(pos, "AND", true, locale);
    }

    /**
     * Indicates if that is there right now is a OR.
     *
     * @param pos    the position in the stream to look at
     * @param locale the locale
     * @return true if that is there is a OR (valid at any level in a sql where)
     */
    private static boolean ConnectorOr(SQLString.Position pos, Locale locale)
    {
        return CheckConnecterKeyword(pos, "OR", true, locale);
    }

    /**
     * Indicates if that is there right now is a NOT.
     *
     * @param pos    the position in the stream to look at
     * @param locale the locale
     * @return true if that is there is a NOT (valid at any level in a sql where)
     */
    static boolean ConnectorNot(SQLString.Position pos, Locale locale)
    {
        return CheckConnecterKeyword(pos, "NOT", false, locale);
    }

    /**
     * A keyword may be followed directly by an opening parenthesis or a quote, as in "AND(" or
     * "OR'x'".
     */
    private static char AFTERCHARS[] = {'(', '\'', '`', '\"'};
    /**
     * A keyword may follow a closing parenthesis, a quote or a sub-query marker, so "...)AND" and
     * "<marker>OR" are recognised.
     */
    private static char BEFORECHARS[] = {')', '\'', '`', '\"', (char) 0x01};

    /**
     * Check if the position points to "[SPACE]keyword[CAR]"
     *
     * @param pos         pointer on sql stream
     * @param keyword     keyword
     * @param checkBefore whether the character before the keyword must be checked too
     * @param locale      the locale
     * @return true if there is a connector there
     */
    private static boolean CheckConnecterKeyword(SQLString.Position pos, String keyword, boolean checkBefore, Locale locale)
    {
        SQLString.Position posCopy = pos.copy();

        // built lower / upper-case
        String upper = keyword.toUpperCase(locale);
        String lower = keyword.toLowerCase(locale);
        int keywordLen = upper.length();

        // Each character is matched against its upper- and lower-case forms in the query locale,
        // so "And" and "aNd" are both accepted.
        for(int charN = 0; charN < keywordLen; ++charN)
        {
            if(posCopy.isAtEnd())
                return false;
            if(!posCopy.isValueOneOf(new char[]{upper.charAt(charN), lower.charAt(charN)}))
                return false;

            posCopy.next();
        }
        // A keyword that ends the string is not a connector, because a connector needs an operand
        // after it.
        if(posCopy.isAtEnd())
            return false;

        if(!posCopy.isValueOneOf(AFTERCHARS) && !SQLString.isBlankSeparator(posCopy.value()))
            return false;

        // NOT is checked without the character before it, because it may start the expression. AND
        // and OR need a separator before them, so words such as "BRAND" or "COLOR" are not
        // matched.
        if(checkBefore)
        {
            // A connector at the very start has no left operand, so it is rejected.
            if(pos.isAtBegin())
                return false;

            SQLString.Position posBegin = pos.offset(-1);
            if(!posBegin.isValueOneOf(ConditionParser.BEFORECHARS) && !SQLString.isBlankSeparator(posBegin.value()))
                return false;
        }

        return true;
    }

    public AggregateAwareContext getAwareCtx()
    {
        return awareCtx;
    }

    public void setAwareCtx(AggregateAwareContext awareCtx)
    {
        this.awareCtx = awareCtx;
    }
}
