/*
 * Turns an input column used by a query into a filter added to that query's condition tree.
 * addInputColumnCondition resolves the column, directly or through an alias, to its input column.
 * It builds a volatile dimension bound to the column with createVolatileBusinessObject, then a
 * comparison condition whose operand depends on the column's behavior. It attaches that condition
 * to the request and marks the QueryColumn RESOLVED_BY_ADDED_FILTER. Static values pass through
 * createAnswerValue, which rewrites date-like values from yyyy-MM-dd into the universe's date
 * format.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.internal.QTDate;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.UniversePromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.tracelog.TraceLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class InputColumnProcessor
{
    private final static ILogger LOGGER = LoggerManager.getLogger(InputColumnProcessor.class.getCanonicalName());

    /**
     * These three fields are shared by every method; request is read from sqlNode once in the
     * constructor, so a later change to the node's request is not seen here.
     */
    protected QueryUniverseImpl queryUniverse = null;
    protected SQLQueryTreeNode sqlNode = null;
    protected BOQuery request = null;

    public InputColumnProcessor(QueryUniverseImpl queryUniverse, SQLQueryTreeNode sqlNode)
    {
        this.queryUniverse = queryUniverse;
        this.sqlNode = sqlNode;
        // sqlNode is dereferenced here, so it must be non-null when this constructor is used.
        this.request = this.sqlNode.getRequest();
    }

    /**
     * Builds a dimension whose SQL binding is the column itself. The data type is mapped from the
     * column's SQL type. A one-part encoded expression that references the column is decoded by
     * the universe's connection solver into SQL text, and that text becomes the object's binding.
     */
    public BusinessObject createVolatileBusinessObject(Column column)
    {
        BusinessObject retVal = null;

        Universe universe = queryUniverse.getUniverse();

        DataType dataType = DataFoundationHelper.getDataType(column.getDataType());

        retVal = queryUniverse.addVolatileBusinessObject(dataType, QualificationType.DIMENSION);

        IConnectionSolver solver = queryUniverse.getSolver();
        SQLEncodedExpression sqlExpr = ExpressionFactory.eINSTANCE.createSQLEncodedExpression();
        ParsedReferencePart parsedReferencePart = ExpressionFactory.eINSTANCE.createParsedReferencePart();
        parsedReferencePart.setReferenceType(ReferenceType.COLUMN_AND_TABLE);
        parsedReferencePart.setReferencedObject(column);
        sqlExpr.getParsedParts().add(parsedReferencePart);

        // The decoding locale comes from getPvLocale and is null when the SQL node has no prompt
        // dictionary.
        DecoderResult decoderResult = EncodeDecodeHelper.decodeExpression(universe, sqlExpr, solver, getPvLocale());
        String bindingSqlExpr = decoderResult.getDecodedExpression();
        BindingHelper.updateSQLBinding(universe, retVal, bindingSqlExpr, null, solver);

        return retVal;
    }

    /**
     * The caller must pass a column for which isInputColumn is true; any other first column leaves
     * iColumn null, and an alias over a non-input column fails the cast below.
     */
    public void addInputColumnCondition(QueryColumn queryColumn)
    {
        Column column = queryColumn.getFirstColumn();
        AliasColumn aColumn = null;
        InputColumn iColumn = null;
        if (column instanceof InputColumn)
        {
            iColumn = (InputColumn) column;
        }
        else if (column instanceof AliasColumn)
        {
            aColumn = (AliasColumn) column;
            iColumn = (InputColumn) (aColumn).getAliasedColumn();
        }
        List<String> values = iColumn.getValues();

        // A filter is added only when the input column has at least one value or a prompt;
        // otherwise nothing is inserted and the resolution mode stays as it was.
        if ((null != values && !values.isEmpty() || iColumn.getPrompt() != null))
        {

            // The volatile object is bound to the column as given (the alias when there is one),
            // not to the aliased input column.
            BusinessObject objOnInputColum = createVolatileBusinessObject(column);
            //Create Condition and add request 
            {

                //Create Condition
                ComparisonCondition comparison = new ComparisonConditionImpl((BOQueryImpl) request);
                comparison.setItemIdentifier(objOnInputColum.getIdentifier());
                // IN_LIST is the default; the branches below narrow it to EQUAL for a single
                // static value or a prompt that allows only one value.
                comparison.setComparisonOperator(ComparisonOperator.IN_LIST);

                Operand operand = null;
                if (iColumn.getBehavior().equals(Behavior.STATIC_VALUE))
                {
                    ConstantOperandImpl constant = new ConstantOperandImpl(((ComparisonConditionImpl) comparison).getRequest());
                    constant.setInternType(InternalOperandType.CONST);

                    // Static values are date-formatted (true), while free-prompt defaults below
                    // are kept as typed (false). For example, three static values keep IN_LIST,
                    // and one value switches to EQUAL.
                    List<AnswerValue> answerValues = createAnswerValue(iColumn.getValues(), iColumn.getDataType(), true);
                    if (answerValues.size() == 1)
                    {
                        comparison.setComparisonOperator(ComparisonOperator.EQUAL);
                    }

                    //ConstantOperand
                    constant.getMembers().addAll(answerValues);
                    operand = constant;
                }
                else if (iColumn.getBehavior().equals(Behavior.FREE_PROMPT))
                {
                    //Create QueryPromptOperand
                    QueryPromptOperand promptOpd = new QueryPromptOperandImpl((BOQueryImpl) request);
                    ((QueryPromptOperandImpl) promptOpd).setInternType(InternalOperandType.VAR);
                    //  1. promptQuestion
                    promptOpd.setPromptQuestion(iColumn.getQuestion());
                    // 2. flag the QueryPrompt as free
                    promptOpd.setFree(true);
                    // 3. mandatory
                    promptOpd.setOptional(false);
                    // 4. persistent
                    promptOpd.setPersistent(true);
                    // 5. userPosition
                    promptOpd.setUserPosition(-1);

                    ((QueryPromptOperandImpl) promptOpd).setObjectUuid("");

                    // The free prompt is mandatory, persistent, placed at user position -1 and
                    // given an empty object uuid; each raw value becomes one default answer, in
                    // list order.
                    List<AnswerValue> answerValues = createAnswerValue(iColumn.getValues(), iColumn.getDataType(), false);
                    for (AnswerValue answer : answerValues)
                    {
                        promptOpd.getDefaultValues().add(answer);
                    }

                    operand = promptOpd;
                }
                else if (iColumn.getBehavior().equals(Behavior.LOV_PROMPT))
                {
                    // An LOV prompt reuses the universe prompt by its identifier; the column's
                    // values are not used on this path.
                    UniversePromptOperand promptOpd = new UniversePromptOperandImpl((BOQueryImpl) request);
                    promptOpd.setType(OperandType.CONSTANT);

                    Prompt prompt = iColumn.getPrompt();
                    promptOpd.setPromptIdentifier(prompt.getIdentifier());

                    operand = promptOpd;
                    if (!prompt.isAllowMultiValues())
                    {
                        comparison.setComparisonOperator(ComparisonOperator.EQUAL);
                    }
                }

                comparison.getOperands().add(operand);

                // The comparison is wrapped in a data node with no logical operator, so it can be
                // hung under an AND node below.
                ConditionDataNode inListNode = new ConditionDataNodeImpl((ConditionImpl) comparison);
                inListNode.setLogicalOperator(LogicalOperator.NULL);

                //insert filter
                BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();

                ConditionTreeNode conditionTree = conditionPart.getConditionTree();
                // When the root combines filters with OR, inserting the new filter at that level
                // could make it only one alternative. Instead, a new AND root is built with the
                // old tree and the new node as children. For example, A OR B becomes (A OR B) AND
                // C.
                if (null != conditionTree && conditionTree.getLogicalOperator() == LogicalOperator.OR)
                {
                    //transform the tree to with AND node
                    ConditionOperatorNodeImpl condNodeAnd = new ConditionOperatorNodeImpl(LogicalOperator.AND);
                    condNodeAnd.getChildren().add(conditionTree);
                    condNodeAnd.getChildren().add(inListNode);
                    // The AND node is created outside the request, so it is tied to the condition
                    // part's request before it replaces the root.
                    condNodeAnd.setQuery(conditionPart.getRequest());
                    conditionPart.setConditionTree(condNodeAnd);
                }
                else
                {
                    // For a missing tree or a non-OR root, insertion is left to the condition part
                    // with a NULL operator and position -1.
                    conditionPart.insertCondition(LogicalOperator.NULL, (ConditionImpl) comparison, null, -1);
                }
            }
            queryColumn.setResolutionMode(InputColumnResolutionMode.RESOLVED_BY_ADDED_FILTER);

            TraceLog.M.fromHere().printf("InputColumn %s.%s is resolved by added Filter ",
                    column.getTable().getBusinessName(), column.getBusinessName());

        }
        else
        {
            // A mandatory column with neither values nor a prompt only produces a warning; no
            // filter is added.
            if (iColumn.isMandatory())
            {
                LOGGER.warn("Defaut values for Input Column expected but empty list encountered.");
            }
        }

    }

    /**
     * Produces one flat answer value per string, in the collection's order, with the string as its
     * caption. Conversion happens only when formatDate is true and the type is DATE, TIME_STAMP or
     * TIME; an empty collection yields an empty list.
     */
    private List<AnswerValue> createAnswerValue(Collection<String> values, SQLDataType valueType, boolean formatDate)
    {
        List<AnswerValue> answerValues = new ArrayList<AnswerValue>();
        for (String value : values)
        {
            AnswerValue answerValue = ParameterFactory.eINSTANCE.createFlatValue();
            if (formatDate)
            {
                if (valueType.equals(SQLDataType.DATE) || valueType.equals(SQLDataType.TIME_STAMP)
                        || valueType.equals(SQLDataType.TIME))
                {
                    value = formatDate(value);
                }
            }
            answerValue.setCaptionField(CommonFactory.createField(value));
            answerValues.add(answerValue);
        }
        return answerValues;
    }

    /**
     * Parses the yyyy-MM-dd string to a GMT instant, passes its epoch milliseconds as text to
     * QTDate and formats it with the universe's BO date format and the "en" locale. The input must
     * be non-empty, since parseDate returns null for an empty string.
     */
    private String formatDate(String dateStr)
    {
        Date date = parseDate(dateStr);
        QTDate qtDate = new QTDate(Long.toString(date.getTime()));
        PrmProperties prms = queryUniverse.getUniversePrms();
        return qtDate.format(prms.getBODateFormat(), "en");
    }

    /**
     * Returns null for null or empty input. The GMT zone makes the result midnight UTC whatever
     * the server zone is. SimpleDateFormat.parse reads from the start and ignores trailing text,
     * so a value with a time suffix parses to its date only. Unparseable text becomes an internal
     * QT exception.
     */
    private static Date parseDate(String dateString)
    {
        if (dateString == null || dateString.length() == 0)
        {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(new SimpleTimeZone(0, "GMT"));

        Date date = null;
        try
        {
            date = sdf.parse(dateString);
        }
        catch (ParseException ex)
        {
            String msg = "failed to parse the date string : " + dateString;
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, msg);
        }

        return date;
    }

    /**
     * Returns true for an input column or an alias whose aliased column is one; aliases are
     * followed one level only, and null yields false.
     */
    public static boolean isInputColumn(Column column)
    {
        boolean retVal = false;
        if (column instanceof InputColumn)
        {
            retVal = true;
        }
        else if (column instanceof AliasColumn)
        {
            AliasColumn aliasColumn = (AliasColumn) column;
            Column aliasedColumn = aliasColumn.getAliasedColumn();
            if (aliasedColumn instanceof InputColumn)
            {
                retVal = true;
            }
        }
        return retVal;
    }

    /**
     * Returns null when there is no SQL node or it has no prompt dictionary.
     */
    public Locale getPvLocale()
    {
        Locale pvLocale = null;
        if (null != sqlNode && null != sqlNode.getPromptDictionnary())
        {
            pvLocale = sqlNode.getPromptDictionnary().getPvlLocale();
        }
        return pvLocale;
    }

}
