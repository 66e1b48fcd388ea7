package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.ConstructList;
import com.torvevia.mds.services.parser.atfunction.PromptFunction;
import com.torvevia.mds.services.parser.atfunction.UnParsedText;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.executionplan.Value;
import com.torvevia.semanticlayer.qt.parser.df.MiniDfSqlParser;
import com.torvevia.semanticlayer.qt.parser.df.NativeQuery;
import com.torvevia.semanticlayer.qt.parser.df.Query;
import com.torvevia.semanticlayer.qt.queryrewriting.HierarchicalMembersTranslator;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;
import com.torvevia.semanticlayer.qt.tools.sql.ConnectionOverLoading;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryexecutionplan.impl.NativeQueryNodeImpl;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Replaces parameters in a plan already created
 */
public final class ParameterService
{
    private static final ILogger LOGGER = LoggerManager.getLogger(ParameterService.class);
    private static String        messagePrefix = "[ParameterService] ";

    /**
     * Constructor
     */

    private ParameterService()
    {
    }

    /**
     * Throws an exception error with given message
     *
     * @param errorMessage <code>String</code> error message
     */

    private static void traceAndThrowException(String errorMessage)
    {
        LOGGER.error(QTErrorCode.InternalError.toString() + " " + messagePrefix + errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, messagePrefix + errorMessage);
    }

    /**
     * Throws an exception error with given code and message
     *
     * @param errorCode    <code>QTErrorCode</code> error code from internal QTErrorCode
     * @param errorMessage <code>String</code> error message
     */

    private static void traceAndThrowException(QTErrorCode errorCode, String errorMessage)
    {
        // A null code falls back to the InternalError overload, which always throws, so the lines
        // after it only run with a non-null code.
        if(errorCode == null)
        {
            traceAndThrowException(errorMessage);
        }
        LOGGER.error(errorCode.toString() + " " + messagePrefix + errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(errorCode, messagePrefix + errorMessage);
    }

    /**
     * Throws an exception error with given code and message, the message of the
     * exception not being prefixed
     *
     * @param errorCode    <code>QTErrorCode</code> error code from internal QTErrorCode
     * @param errorMessage <code>String</code> error message
     */

    private static void traceAndThrowExceptionWithoutMessagePrefix(QTErrorCode errorCode, String errorMessage)
    {
        // The log line carries the prefix but the exception message does not. UnansweredParameter
        // uses this so its message is just the parameter name.
        if(errorCode == null)
        {
            traceAndThrowException(errorMessage);
        }
        LOGGER.error(errorCode.toString() + " " + messagePrefix + errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(errorCode, errorMessage);
    }

    /**
     * Throws an exception error with given nested exception
     *
     * @param errorCode    <code>QTErrorCode</code> error code from internal QTErrorCode
     * @param errorMessage <code>String</code> error message
     * @param ex           <code>Exception</code> nested exception
     */

    private static void traceAndThrowNestedException(QTErrorCode errorCode, String errorMessage, Exception ex)
    {
        if(errorCode == null)
        {
            // Always throws. Callers rely on that, e.g. the parse result after a ParseException is
            // never used.
            traceAndThrowException(errorMessage);
        }
        LOGGER.error(errorCode.toString() + " " + messagePrefix + errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(errorCode, messagePrefix + errorMessage, ex);
    }

    /**
     * Substitute the BO System Variables of a query or a full query plan, by their
     * values
     *
     * @param queryScript      <code>String</code> the query whose variables are
     *                         about to be substituted.
     * @param dpVariables      <code>BOVariables</code>
     * @param sessionVariables <code>SessionVariables</code>
     * @return <code>String</code> the full query or query command with its BO
     *         System Variables substituted by their values
     */
    private static String substituteBOVariablesByValues(String queryScript, BOVariables dpVariables, SessionVariables sessionVariables)
    {
        LOGGER.info(messagePrefix + "Entering substituteBOVariablesByValues");
        // Null or empty scripts are returned as they are.
        if(queryScript == null || queryScript.length() == 0)
        {
            return queryScript;
        }
        SQLString boSql = new SQLString(queryScript);
        boolean isNewSql = false;
        boolean isNativeSyntaxForMSU = false;
        SQLString.Position pos = boSql.begin();
        // Find the first "@Variable" function.
        while(boSql.find("@Variable", pos, StringSearchType.NO_SKIP_CONST))
        {
            SQLString.Position posBeginFunction = boSql.new Position(pos);
            boSql.skipBOFunction(pos);
            // After skipBOFunction, pos must rest on the closing ')'; anything else means the call
            // is unterminated.
            if(!pos.isAtEnd() && (pos.value() == ')'))
            {
                pos.next();
            }
            else
            {
                traceAndThrowException(QTErrorCode.InvalidBoVariable, "Badly delimited @Variable() function");
            }
            SQLString.Position posEndFunction = boSql.new Position(pos);
            pos = boSql.new Position(posBeginFunction);
            while(!pos.isAtEnd() && (pos.value() != '\''))
            {
                pos.next();
            }
            if(!pos.isAtEnd())
            {
                SQLString.Position posNative = boSql.new Position(pos);
                posNative.next();
                // Two consecutive quotes open the native-syntax form, e.g. @Variable(''BOUSER'').
                // Pos then moves to the second quote, so the name is read between the inner quotes
                // and the value is later wrapped in two quote pairs.
                if(!posNative.isAtEnd() && (posNative.value() == '\''))
                {
                    pos.next();
                    isNativeSyntaxForMSU = true;
                }
                else
                {
                    isNativeSyntaxForMSU = false;
                }
            }
            if(pos.isAtEnd() || (pos.value() != '\''))
            {
                traceAndThrowException(QTErrorCode.InvalidBoVariable, "Invalid syntax for @Variable() function: Variable without starting quote");
            }
            SQLString.Position posBeginVariable = boSql.new Position(pos);
            pos.next();
            while(!pos.isAtEnd() && (pos.value() != '\''))
            {
                pos.next();
            }
            if(pos.isAtEnd() || (pos.value() != '\''))
            {
                traceAndThrowException(QTErrorCode.InvalidBoVariable, "Invalid syntax for @Variable() function: Variable without ending quote");
            }
            pos.next();
            SQLString.Position posEndVariable = boSql.new Position(pos);
            // extract the quoted variable name
            SQLString variableName = boSql.extract(posBeginVariable, posEndVariable);
            // strip quotes from around the variable name
            variableName.removeQuotesAround();
            // Systems Variables
            if(isSystemVariable(variableName, sessionVariables))
            {
                boolean securedValue = false;
                String value = "";
                if(variableName.sameAs("BOUSER"))
                {
                    // A missing session holder or field yields an empty string, not an exception.
                    value = ((sessionVariables != null) && (sessionVariables.boUser != null)) ? sessionVariables.boUser : "";
                }
                else if(variableName.sameAs("DBUSER"))
                {
                    value = ((sessionVariables != null) && (sessionVariables.dbUser != null)) ? sessionVariables.dbUser : "";
                }
                else if(variableName.sameAs("DBPASS"))
                {
                    // For DBPASS the value stays empty and the masked text " ****** " is inserted
                    // into the script instead, so the password value itself is never placed in the
                    // script.
                    securedValue = true;
                }
                else if(variableName.sameAs("BOLANGUAGE"))
                {
                    value =
                        ((sessionVariables != null) && (sessionVariables.boLanguage != null)) ? sessionVariables.boLanguage : "";
                }
                else if(variableName.sameAs("PREFERRED_VIEWING_LOCALE"))
                {
                    value = ( (sessionVariables != null) &&
                        (sessionVariables.preferredViewingLocale != null)) ?
                        sessionVariables.preferredViewingLocale.toString() : "";
                }
                else if(variableName.sameAs("DOMINANT_PREFERRED_VIEWING_LOCALE"))
                {
                    value = (sessionVariables != null) ? getDominantLocale(sessionVariables.preferredViewingLocale) : "";
                }
                else if(variableName.sameAs("DOCNAME"))
                {
                    value = (dpVariables != null) && (dpVariables.docName != null) ? dpVariables.docName : "";
                }
                else if(variableName.sameAs("DPNAME"))
                {
                    value = (dpVariables != null) && (dpVariables.dPName != null) ? dpVariables.dPName : "";
                }
                else if(variableName.sameAs("DPTYPE"))
                {
                    value = (dpVariables != null) && (dpVariables.dPType != null) ? dpVariables.dPType : "";
                }
                else if(variableName.sameAs("UNVNAME"))
                {
                    value = (dpVariables != null) && (dpVariables.unvName != null) ? dpVariables.unvName : "";
                }
                else if(variableName.sameAs("UNVID"))
                {
                    value = (dpVariables != null) && (dpVariables.unvId != null) ? dpVariables.unvId : "";
                }
                else if(variableName.sameAs("DOCID"))
                {
                    value = (dpVariables != null) && (dpVariables.docId != null) ? dpVariables.docId : "";
                }
                else if(variableName.sameAs("CLIENT_TYPE"))
                {
                    value = ((sessionVariables != null) && (sessionVariables.clientType != null)) ? sessionVariables.clientType : "";
                }
                else if((sessionVariables != null) && (sessionVariables.userAttributes != null) &&
                    ((sessionVariables.userAttributes.containsKey(variableName)) ||
                        (sessionVariables.userAttributes.containsKey(variableName.toUpperCase(getLocale(sessionVariables))))))
                {
                    value = sessionVariables.userAttributes.get(variableName);
                    if(value == null)
                    {
                        value = sessionVariables.userAttributes.get(variableName.toUpperCase(getLocale(sessionVariables)));
                    }
                }
                // sQuote is one single quote and sDoubleQuote is two, so O'Brien becomes O''Brien.
                // In native syntax the replace runs a second time on the doubled text, giving
                // O''''Brien.
                String sQuote = String.valueOf('\'');
                String sDoubleQuote = String.valueOf('\'');
                sDoubleQuote += '\'';
                // Is the script a MDX script.
                boolean isMdx = isMdxScript(queryScript);
                // quotes inside the value are doubled, as the value is put between quotes
                if(!isMdx)
                {
                    value = value.replace(sQuote, sDoubleQuote);
                    if(isNativeSyntaxForMSU)
                    {
                        value = value.replace(sQuote, sDoubleQuote);
                    }
                }
                LOGGER.info("Query flow containing the BO variable" + variableName);
                if(securedValue)
                {
                    LOGGER.info("BO variable value ******");
                }
                else
                {
                    LOGGER.info("BO variable value" + value);
                }
                LOGGER.info("BO variable value" + value);
                // Building the String containing the full value to replace.
                StringBuilder sQuotedValue = new StringBuilder();
                String displayName = " ****** ";
                if(!isMdx)
                {
                    sQuotedValue.append('\'');
                }
                if(isNativeSyntaxForMSU)
                {
                    sQuotedValue.append('\'');
                }
                if(!securedValue)
                {
                    sQuotedValue.append(value);
                }
                else
                {
                    sQuotedValue.append(displayName);
                }
                if(!isMdx)
                {
                    sQuotedValue.append('\'');
                }
                if(isNativeSyntaxForMSU)
                {
                    sQuotedValue.append('\'');
                }
                // Replace the full variable function.
                boSql.replace(posBeginFunction, posEndFunction, sQuotedValue.toString());
                // Search for another variable, from the beginning of the replace.
                isNewSql = true;
                // The search resumes at the start of the inserted value, not after it, so the
                // inserted text is itself scanned for further @Variable calls.
                pos = boSql.begin();
                pos.increment(posBeginFunction.offset());
            }
            else
            {
                // Not a System Variable, skip it
                pos = boSql.begin();
                // +1 to avoid a loop.
                pos.increment(posBeginFunction.offset() + 1);
            }
        }
        if(isNewSql)
        {
            return boSql.toString();
        }
        // isNewSql is set only after a replacement, so an unchanged script comes back as a new
        // String with the same text.
        return new String(queryScript);
    }

    /**
     * Tests if the script is a mdx script.
     *
     * @param script <code>String</code> the script to test.
     * @return <code>boolean</code> true if the script is mdx.
     */
    private static boolean isMdxScript(String script)
    {
        List<String> mdxOptionalKeyWords = new ArrayList<String>();
        mdxOptionalKeyWords.add("DIMENSION PROPERTIES");
        mdxOptionalKeyWords.add("PARENT_UNIQUE_NAME");
        for(String mdxOptionalKeyWord : mdxOptionalKeyWords)
        {
            if(script.indexOf(mdxOptionalKeyWord) != -1)
            {
                return true;
            }
        }
        List<String> mdxMandatoryKeyWords = new ArrayList<String>();
        mdxMandatoryKeyWords.add("FROM [");
        for(String mdxMandatoryKeyWord : mdxMandatoryKeyWords)
        {
            if(script.indexOf(mdxMandatoryKeyWord) == -1)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Get the dominant locale of locale
     *
     * @param javaLocale <code>Locale</code> the locale
     * @return <code>String</code> dominant locale id if found, empty string otherwise
     */
    private static String getDominantLocale(Locale javaLocale)
    {
        // The lookup uses Locale.toString(), e.g. fr_FR. Empty string when the locale is null,
        // unknown, or has no dominant id.
        BoLocale boLocale = (javaLocale == null) ? null : BoLocale.getInstanceFromBoLanguageCode(javaLocale.toString());
        String dominantlocale = (boLocale == null) ? "" : boLocale.getDominantLocaleId();
        return (dominantlocale == null) ? "" : dominantlocale;
    }

    /**
     * Substitute the prompts and BO system Variables of a full query plan, by their
     * values (present in the answers)
     *
     * @param plan             <code>QueryExecutionPlan</code> to be analized
     * @param answerList       <code>Collection&lt;Answer&gt;</code> of parameter,
     *                         answers
     * @param queryUniverse    <code>QueryUniverse</code>
     * @param dpVariables      <code>BOVariables</code>
     * @param sessionVariables <code>SessionVariables</code>
     * @return <code>boolean</code> true for full success, then the plan status is
     *         set to GENERATED. <br>
     *         Otherwise it is the responsability of the caller to determine the plan
     *         status: no substitution needed => UNANSWERED, substitutions needed =>
     *         INSTANTIATED, or a failure => FAILED.
     * @throws QTException the exception that wraps underlying internal exceptions
     */
    public static boolean substitute(QueryExecutionPlan plan, Collection<Answer> answerList, QueryUniverse queryUniverse,
                                     BOVariables dpVariables, SessionVariables sessionVariables, List<DataProviderValues> dpValues)
        throws QTException
    {
        if(plan == null)
        {
            return false;
        }
        boolean status = false;
        try
        {
            // The data source's begin SQL only gets BO variables replaced, never prompts. The
            // result goes to the executable begin SQL, and the original is kept.
            if(plan.getDataSource() != null)
            {
                plan.getDataSource().setExecutableBeginSQL(
                    substituteBOVariablesByValues(plan.getDataSource().getBeginSQL(), dpVariables, sessionVariables));
            }
            status = substitute(plan.getQueryExecPlanTree(), plan.getParameters(), answerList, queryUniverse, dpVariables,
                sessionVariables, dpValues);
            // GENERATED is set only when every native node was fully substituted. Otherwise the
            // caller decides the status, as described above.
            if(status)
            {
                plan.setStatus(Status.GENERATED);
            }
            return status;
        }
        catch(QTInternalException e)
        {
            throw QTExceptionFactory.convertInternalException(e);
        }
        catch(Exception e)
        {
           if (e instanceof QTException)
           {
              throw (QTException) e;
           }
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, "Substitution failed.", e);
        }
    }

    /**
     * Substitute the prompts and BO system Variables of a command, by their values
     * (present in the answers)
     *
     * @param queryScript      <code>String</code> the query whose variables are
     *                         about to be substituted.
     * @param parameterList    List of parameters
     * @param answerList       <code>Collection&lt;Answer&gt;</code> of parameter,
     *                         answers
     * @param queryUniverse    <code>QueryUniverse</code>
     * @param dpVariables      <code>BOVariables</code>
     * @param sessionVariables <code>SessionVariables</code>
     * @return <code>String</code> substituted command
     * @throws QTException the exception wraps underlying internal exceptions
     */
    public static String substitute(String queryScript, Collection<Parameter> parameterList, Collection<Answer> answerList,
                                    QueryUniverse queryUniverse, BOVariables dpVariables, SessionVariables sessionVariables,
                                    List<DataProviderValues> dpValues)
        throws QTException
    {
        try
        {
            // Order is prompts, then BO variables, then query-on-query values, then source ids for
            // a federated data foundation. Each step runs only when its own inputs are non-null.
            String script = queryScript;
            if((parameterList != null) && (answerList != null))
            {
                script =
                    substitutePromptsByValues(parameterList, answerList, queryScript, queryUniverse, sessionVariables);
            }
            if((dpVariables != null) && (sessionVariables != null))
            {
                script = substituteBOVariablesByValues(script, dpVariables, sessionVariables);
            }
            if(dpValues != null)
            {
                script = QueryOnQueryService.substituteQueryOnQuery(script, dpValues, queryUniverse, getLocale(sessionVariables));
            }
            DataFoundation dataFoundation =
               queryUniverse == null
                     ? null
                     : ((QueryUniverseImpl) queryUniverse).getDataFoundation();
            if(dataFoundation != null && dataFoundation.isDataFederator())
            {
               script =
                     ConnectionOverLoading.substituteSrcIdsByQualifiers(script,
                           ((QueryUniverseImpl) queryUniverse).getDataFoundation());
            }
            return script;
        }
        catch(QTInternalException e)
        {
            throw QTExceptionFactory.convertInternalException(e);
        }
        catch(Exception e)
        {
           if (e instanceof QTException)
           {
              throw (QTException) e;
           }
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, "Substitution failed.", e);
        }
    }

    /**
     * Fill the overfetch statement of an OLAP query object with its parameters'
     * values.
     *
     * @param nativeQueryNode  <code>NativeQueryNode</code> whose overfetch
     *                         statement must be filled
     * @param parameters
     * @param answerList       answers for parameters
     * @param queryUniverse    the universe containing the parameters
     * @param dpVariables
     * @param sessionVariables
     */
    private static void substitutePromptsAndBoVariablesInOverfetchStatement(NativeQueryNode nativeQueryNode,
                                                                            Collection<Parameter> parameters,
                                                                            Collection<Answer> answerList,
                                                                            QueryUniverse queryUniverse, BOVariables dpVariables,
                                                                            SessionVariables sessionVariables)
    {
        if (nativeQueryNode == null)
        {
            return;
        }
        // fill the overfetch statement for hierarchy query object
        for (QueryObject queryObject : nativeQueryNode.getQueryObjects())
        {
            if (queryObject instanceof HierarchyOlapQueryObject)
            {
                HierarchyOlapQueryObject hierarchyOlapQueryObject = (HierarchyOlapQueryObject) queryObject;
                String mdxOverfetchStatement = hierarchyOlapQueryObject.getOverFetchStatement();
                // Prompts are replaced before BO variables here. An empty result after either pass
                // skips this object and leaves its statement unchanged.
                if (parameters != null && queryUniverse != null)
                {
                    mdxOverfetchStatement = substitutePromptsByValues(parameters,
                                                                      answerList,
                                                                      mdxOverfetchStatement,
                                                                      queryUniverse,
                                                                      sessionVariables);
                    // if null or empty : no need to continue
                    if (mdxOverfetchStatement == null || mdxOverfetchStatement.length() == 0)
                        continue;
                }
                if (dpVariables != null && sessionVariables != null)
                {
                    mdxOverfetchStatement = substituteBOVariablesByValues(mdxOverfetchStatement, dpVariables, sessionVariables);
                    // if null or empty : no need to continue
                    if (mdxOverfetchStatement == null || mdxOverfetchStatement.length() == 0)
                        continue;
                }

                // empty, or still some formula or prompt ?
                if (mdxOverfetchStatement == null || mdxOverfetchStatement.length() == 0
                    || mdxOverfetchStatement.contains("@Prompt") || mdxOverfetchStatement.contains("@Variable"))
                {
                    continue;
                }
                // The overfetch statement is written back only when it is non-empty and no @Prompt
                // or @Variable is left; otherwise the object keeps its original statement.
                hierarchyOlapQueryObject.setOverFetchStatement(mdxOverfetchStatement);
            }
        }
    }

    /**
     * Substitute the prompts of native query nodes of a plan, by their values
     * (present in the answers)
     *
     * @param node             the plan node whose data are tested
     * @param parameters       the list of parameter
     * @param answerList       list of parameter answers
     * @param queryUniverse
     * @param dpVariables      the teste values
     * @param sessionVariables
     * @return true if the substitution is overall successful, that is: <br>
     *         For relational source: <br>
     *         - none of the variables, raw formulas or prompts are left <br>
     *         - the query contains some parameters <br>
     *         For multi dimensional source: <br>
     *         - none of the variables or prompts are left <br>
     * @return false if the node is null or if the substitution is only partially
     *         successful
     */
    private static boolean substitute(QueryExecutionPlanNode node, Collection<Parameter> parameters,
                                      Collection<Answer> answerList, QueryUniverse queryUniverse, BOVariables dpVariables,
                                      SessionVariables sessionVariables, List<DataProviderValues> dpValues)
    {
        if(node == null)
        {
            return false;
        }
        if(node instanceof NativeQueryNodeImpl)
        {
            String script = ((NativeQueryNodeImpl) node).getNativeQueryString();
            if(script == null)
            {
                return false;
            }
            // A null answer list becomes an empty one, so the prompt and overfetch passes below
            // always receive a list.
            if(answerList == null)
            {
                answerList = new ArrayList<Answer>();
            }
            substitutePromptsAndBoVariablesInOverfetchStatement((NativeQueryNodeImpl) node,
                                                                parameters,
                                                                answerList,
                                                                queryUniverse,
                                                                dpVariables,
                                                                sessionVariables);
            // Here BO variables are replaced before prompts, the reverse of the String overload.
            // The variable pass runs if either holder is present, because
            // substituteBOVariablesByValues checks each field for null.
            if((dpVariables != null) || (sessionVariables != null))
            {
                script = substituteBOVariablesByValues(script, dpVariables, sessionVariables);
            }
            if((parameters != null) && (queryUniverse != null))
            {
                script = substitutePromptsByValues(parameters, answerList, script, queryUniverse, sessionVariables);
                if(script == null)
                {
                    return false;
                }
                if(script.length() == 0)
                {
                    return false;
                }
            }
            if(dpValues != null)
            {
                script = QueryOnQueryService.substituteQueryOnQuery(script, dpValues, queryUniverse, getLocale(sessionVariables));
                if(script == null)
                {
                    return false;
                }
                if(script.length() == 0)
                {
                    return false;
                }
            }
            DataFoundation dataFoundation =
               queryUniverse == null
                     ? null
                     : ((QueryUniverseImpl) queryUniverse).getDataFoundation();
            if(dataFoundation != null && dataFoundation.isDataFederator())
            {
               script =
                     ConnectionOverLoading.substituteSrcIdsByQualifiers(script,
                           ((QueryUniverseImpl) queryUniverse).getDataFoundation());
            }
            ((NativeQueryNodeImpl) node).setExecutableQueryString(script);
            SQLString scriptToParse = new SQLString(script);
            // test for existence of @dpvalue()
            SQLString.Position pos = scriptToParse.begin();
            // Any @dpvalue, @Prompt or @Variable left after all passes makes the node only
            // partially substituted. That includes prompts whose values came back null and system
            // variables that were left in place.
            if(scriptToParse.find(new SQLString("@dpvalue"), pos, StringSearchType.NO_SKIP_CONST))
            {
                return false;
            }
            // test for existence of @Prompt()
            pos = scriptToParse.begin();
            if(scriptToParse.find(new SQLString("@Prompt"), pos, StringSearchType.NO_SKIP_CONST))
            {
                return false;
            }
            // test for existence of @Variable() //
            pos = scriptToParse.begin();
            if(scriptToParse.find(new SQLString("@Variable"), pos, StringSearchType.NO_SKIP_CONST))
            {
                return false;
            }
            // nothing left, fully substituted
            return true;
        }
        else if(node instanceof OperatorNode)
        {
            boolean allSubstitution = true;
            // Every child is visited even after one fails, so each native node gets its executable
            // string. The operator node succeeds only if all children do.
            for(QueryExecutionPlanNode child : ((OperatorNode) node).getChildren())
            {
                if(!substitute(child, parameters, answerList, queryUniverse, dpVariables, sessionVariables, dpValues))
                {
                    allSubstitution = false;
                }
            }
            return allSubstitution;
        }
        else
        {
            // Nodes that are neither native queries nor operators hold no script and count as
            // fully substituted.
            return true;
        }
    }

    /**
     * substitutePromptsByValues
     *
     * @param parameterList
     * @param answerList
     * @param queryScript
     * @param queryUniverse
     * @param sessionVariables
     * @return
     */
    private static String substitutePromptsByValues(Collection<Parameter> parameterList, Collection<Answer> answerList,
                                                    String queryScript, QueryUniverse queryUniverse,
                                                    SessionVariables sessionVariables)
    {
        LOGGER.info(messagePrefix + "Entering substitutePromptsByValues");
        if(queryScript == null || queryScript.length() == 0)
        {
            return queryScript;
        }
        String substituted =null ;
        // Multi-source universes bind prompts as parameters in each native query; other universes
        // get values inlined in the text.
        if (UniverseHelper.isMultiSource(((QueryUniverseImpl) queryUniverse ).getUniverse()))
        {
           substituted =
                 substitutePromptsByValuesForMultiSource(parameterList,
                                                         answerList,
                                                         queryScript,
                                                         (QueryUniverseImpl) queryUniverse,
                                                         sessionVariables);
        }
        else
        {
           substituted =
                 substitutePrompts(parameterList, answerList, queryScript, queryUniverse, sessionVariables);
        }
        return substituted;
    }

    /**
     *
     * Substitute the prompts of a command for relational source
     *
     * @param parameterList    the list of parameter
     * @param answerList       the list of values to answer to parameters
     * @param queryScript      the script to parse and substitute
     * @param queryUniverse    the universe of parameter
     * @param sessionVariables
     * @return the substituted script
     */
    private static String substitutePrompts(Collection<Parameter> parameterList,
                                            Collection<Answer> answerList,
                                            String queryScript,
                                            QueryUniverse queryUniverse,
                                            SessionVariables sessionVariables)
    {
        LOGGER.info(messagePrefix + "Entering substitutePrompts");
        boolean isRelationalUniverse = ! UniverseHelper.isOlapUniverse( ( (QueryUniverseImpl) queryUniverse ).getUniverse()) ;
        SQLString function = null;
        SQLString finalScript = new SQLString(queryScript);
        // 0- @Variable, 1- @Prompt, 2- @script , 3- @Execute
        for(int n = 0; n < 4; n++)
        {
            switch(n)
            {
                case 0:
                    function = new SQLString("@Variable");
                    break;
                case 1:
                    function = new SQLString("@Prompt");
                    break;
                case 2:
                    function = new SQLString("@script");
                    break;
                case 3:
                    function = new SQLString("@Execute");
                    break;
                default:
                    function = new SQLString("@Prompt");
                    break;
            }
            SQLString.Position pos = finalScript.begin();
            // Find the next occurrence of the function.
            while(finalScript.find(function, pos, StringSearchType.NO_SKIP_CONST))
            {
                // used for replacing the full prompt function
                SQLString.Position posBeginPrompt = finalScript.new Position(pos);
                // skip the function
                finalScript.skipBOFunction(pos);
                // skip final ")"
                pos.next();
                SQLString.Position posEndPrompt = finalScript.new Position(pos);
                // extract the parameter name
                String parameterName = extractParameterName(function.toString(), finalScript, posBeginPrompt, pos);
                if(parameterName == null)
                {
                    traceAndThrowException(QTErrorCode.InvalidPrompt, "Badly delimited parameter");
                }
                // @script and system variables
                if(!isSystemVariable(parameterName, sessionVariables))
                {
                    // find parameter
                    Parameter parameter = getParameter(queryUniverse, function.toString(), parameterName, parameterList);
                    if(parameter == null)
                    {
                        traceAndThrowExceptionWithoutMessagePrefix(QTErrorCode.UnansweredParameter, parameterName);
                    }
                    Answer answer = PromptParameterHelper.matchAnswer(parameter, answerList);

                    // Hierarchical answers are expanded into a script only for relational
                    // universes. On OLAP universes they fall through to the plain value path
                    // below.
                    if(hasHierarchicalValues(answer) && isRelationalUniverse )
                    {
                        String script =
                            getScriptOfHierarchicalValues((PromptParameter) parameter, answer, (QueryUniverseImpl) queryUniverse,
                                                          getLocale(sessionVariables), answerList, sessionVariables);
                        if((script == null) || (script.length() == 0))
                        {
                            traceAndThrowException(QTErrorCode.InvalidPrompt, "Failed to retrieve hierarchical prompt script");
                        }
                        // Replace the full prompt question with the script of the hierarchical values
                        finalScript.replace(posBeginPrompt, posEndPrompt, script);
                        pos = finalScript.begin().offset(posBeginPrompt.offset());
                    }
                    else
                    {
                        AnswerInformation info = parameter.getAnswerInformation();
                        // maximum number of values for an in list.
                        int maxInListValues = 0 ;
                        Universe universe = ( (QueryUniverseImpl) queryUniverse ).getUniverse();
                        if ( ! isRelationalUniverse )
                        {
                           maxInListValues = -1 ;
                        }
                        else
                        {
                           DataFoundation df  = UniverseHelper.getDataFoundation(universe);
                           if (df == null)
                           {
                              maxInListValues = -1;
                           }
                           maxInListValues =
                                 DataFoundationHelper.getDynamicParameterAsInteger(df,
                                                                                   DynamicParametersDictionary.MAX_INLIST_VALUES,
                                                                                   99);
                        }
                        if  ( (maxInListValues != -1) && (answer instanceof MultiValueAnswer) && (info.getSelectionType() == SelectionType.MULTI_VALUE) )
                        {
                           int size = ((MultiValueAnswer) answer).getAnswerValues().size();
                           if (size > maxInListValues)
                           {
                              traceAndThrowException(QTErrorCode.TooManyInListValues, "Too many values for parameter (" + "actual : " + size + ", max : " + maxInListValues + ")");
                           }
                        }
                        SQLString sPrompt = finalScript.extract(posBeginPrompt, posEndPrompt);
                        pos = sPrompt.begin();
                        // Get the values, and find the next "@Prompt" function
                        String values = null;
                        if(info.isWithKeyValues())
                        {
                            LOGGER.info("Index Aware Prompt");
                            values = PromptParameterHelper.getStringValues(parameter, answer, true, queryUniverse, getLocale(sessionVariables));
                        }
                        else
                        {
                            values = PromptParameterHelper.getStringValues(parameter, answer, false, queryUniverse, getLocale(sessionVariables));
                        }
                        LOGGER.info("Parameter question : " + parameterName);
                        LOGGER.info("Values : " + values);
                        // A null value list leaves the prompt text in the script and moves past
                        // it. The node check later finds the remaining @Prompt and reports partial
                        // substitution.
                        if(values != null)
                        {
                            SQLString sValues = new SQLString(values);
                            // Replace the full prompt question with
                            // the substituted values.
                            finalScript.replace(posBeginPrompt, posEndPrompt, sValues.toString());
                            // As with variables, the search restarts at the start of the inserted
                            // values.
                            pos = finalScript.begin().offset(posBeginPrompt.offset());
                        }
                        else
                        {
                            // search for another prompt function
                            pos = finalScript.begin().offset(posEndPrompt.offset());
                        }
                    }
                }
                else
                {
                    // System Variable, left as is here
                    // search for the function from the beginning of the prompt
                    // +1 to avoid a loop.
                    pos = finalScript.begin().offset(posBeginPrompt.offset() + 1);
                }
            }
        }
        return finalScript.toString();
    }

    /**
     * Extract the parameter (parameter name or parameter includes Execute) from
     * funtion (@Prompt or @Execute)
     *
     * @param function          the function name
     * @param finalScript       the full sql script
     * @param posBeginParameter the position where the function starts
     * @param posEndParameter   the end postion of the function
     * @return the parameter name, or null if the parameter is badly delimited
     */
    private static String extractParameterName(String function, SQLString finalScript, SQLString.Position posBeginParameter,
                                               SQLString.Position posEndParameter)
    {
        String parameterName = null;
        SQLString parameter = finalScript.extract(posBeginParameter, posEndParameter);
        // find param bewteen "(" and ")"
        SQLString.Position posBeginName = finalScript.new Position(posBeginParameter);
        SQLString.Position posEndName = finalScript.new Position(posBeginParameter);
        SQLString.Position posComma = finalScript.new Position(posBeginParameter);
        finalScript.find('(', posBeginName, StringSearchType.NO_SKIP_CONST);
        posBeginName.next();
        boolean foundEnd = false;
        while(!foundEnd)
        {
            finalScript.find(')', posEndName, StringSearchType.NO_SKIP_CONST);
            posEndName.prev();
            // A ')' directly preceded by '§' does not close the argument: the scan steps past that
            // ')' and looks for the next one, so posEndName ends on the first ')' with no '§'
            // before it.
            if(posEndName.value() == '§')
            {
                posEndName.next();
                posEndName.next();
            }
            else
            {
                posEndName.next();
                foundEnd = true;
            }
        }
        if(function.equals("@Execute"))
        {
            String sLov = null;
            String sColumn = null;
            // A comma inside the argument splits it into lov name and column name; only a comma
            // before the end of the argument counts. Without one, the whole unescaped argument is
            // the lov and the column stays null.
            if(finalScript.find(",", posComma, StringSearchType.NO_SKIP_CONST) && posComma.offset() < posEndName.offset())
            {
                SQLString sLovName = finalScript.extract(posBeginName, posComma);
                sLov = sLovName.toString();
                // skip the comma
                posComma.next();
                SQLString sColumnName = finalScript.extract(posComma, posEndName);
                sColumn = sColumnName.toString();
            }
            else
            {
                // no column given: the whole argument is the lov
                sLov = EncodeDecodeHelper.removeEscapeName(finalScript.extract(posBeginName, posEndName).toString());
            }

            // get the key or desc parameter
            parameterName = PromptParameterHelper.getDefaultExecuteParameterName(sLov, sColumn);
            return parameterName;
        }

        SQLString sName = new SQLString();

        // A @Prompt with no quote in its call takes its whole unescaped argument as the name.
        // @Variable, @script, and quoted @Prompt calls take the first quoted literal.
        if(!function.equals("@Prompt") || parameter.find("\'", StringSearchType.NO_SKIP_CONST))
        {
            boolean isNativeSyntaxForMSU = false;
            // no escape
            SQLString.Position pos = finalScript.new Position(posBeginParameter);
            // Find the first "'" function.
            // @todo May need using find to go to " ' "
            while(!pos.isAtEnd() && (pos.value() != '\''))
            {
                pos.next();
            }
            if(!pos.isAtEnd() && isNativeSyntaxForMSU)
            {
                SQLString.Position posNative = finalScript.new Position(pos);
                posNative.next();
                if(!posNative.isAtEnd() && (posNative.value() == '\''))
                {
                    pos.next();
                }
                else
                {
                    isNativeSyntaxForMSU = false;
                }
            }
            if(pos.isAtEnd() || (pos.value() != '\''))
            {
                return null;
            }
            SQLString.Position posBeginQuestion = finalScript.new Position(pos);
            pos.next();
            while(!pos.isAtEnd())
            {
                // Inside the literal a doubled quote is kept as text, and a single quote ends it.
                // Pos steps back so it rests on the closing quote.
                if(pos.value() == '\'')
                {
                    pos.next();
                    if(!pos.isAtEnd() && isNativeSyntaxForMSU)
                    {
                        pos.next();
                    }
                    if(pos.isAtEnd() || (pos.value() != '\''))
                    {
                        pos.prev();
                        break;
                    }
                }
                pos.next();
            }
            if(isNativeSyntaxForMSU)
            {
                pos.prev();
            }
            // Pos must sit on the closing quote; reaching the end without one means the literal is
            // unterminated and the call is reported as badly delimited.
            if(pos.isAtEnd() || (pos.value() != '\''))
            {
                return null;
            }
            pos.next();
            SQLString.Position posEndQuestion = finalScript.new Position(pos);
            // get the short text parameter inluding ' ',and then parse it
            sName = finalScript.extract(posBeginQuestion, posEndQuestion);
        }
        else
        {
            sName.setValue(EncodeDecodeHelper.removeEscapeName(finalScript.extract(posBeginName, posEndName).toString()));
        }
        // remove quotes around
        sName.removeQuotesAround();
        // Doubled quotes collapse after the outer quotes are removed, so 'Enter O''Brien' yields
        // Enter O'Brien, which is the form compared with parameter names.
        sName.replace("''", "'");
        parameterName = sName.toString();
        return parameterName;
    }

    /**
     * get the corresponding parameter object of the function
     * <p>
     *
     * @param queryUniverse  the universe of parameter
     * @param function       the type of parameter, can be @Prompt or @Execute
     * @param parameterName
     * @param parameterList
     * @return the parameter
     */
    private static Parameter getParameter(QueryUniverse queryUniverse, String function, String parameterName,
                                          Collection<Parameter> parameterList)
    {
        // @Execute calls are matched on the default parameter name built from the lov and column,
        // not on the prompt text.
        if(function.equals("@Execute"))
        {
            Universe universe = ( (QueryUniverseImpl) queryUniverse ).getUniverse();
            // judge the value is key or desc
            for(Parameter p : parameterList)
            {
                String defaultName = PromptParameterHelper.getDefaultParameterName(universe, p);
                if(defaultName == null)
                {
                    continue;
                }
                else if(defaultName.equals(parameterName))
                {
                    return p;
                }
            }
            // cannot find the parameter (should not happen)
            return null;
        }
        // match only the short off prompt text
        for(Parameter sParameter : parameterList)
        {
            if(sParameter.getName().equals(parameterName))
            {
                return sParameter;
            }
        }
        // match the long or the expression
        for(Parameter sParameter : parameterList)
        {
            String promptText = sParameter.getPromptText();
            // the result is not used: the prompt text is compared as is
            promptText.replace("'", "''");
            if(promptText.equals(parameterName))
            {
                return sParameter;
            }
        }
        return null;
    }

    /**
     * Get the locale from session variable, or the default one.
     *
     * @param sessionVariables
     * @return
     */
    private static Locale getLocale(SessionVariables sessionVariables)
    {
        // Falls back to the JVM default locale when no preferred viewing locale is set.
        if((sessionVariables != null) && (sessionVariables.preferredViewingLocale != null))
        {
            return sessionVariables.preferredViewingLocale;
        }
        return Locale.getDefault();
    }

    /**
     * Tests if the question is a system variable or a user attribute
     *
     * @param question         the question to test
     * @param sessionVariables the session variables holding the user attributes (might be null)
     * @return true if the question is a system variable or a user attribute
     */
    public static boolean isSystemVariable(String question, SessionVariables sessionVariables)
    {
        SQLString s = new SQLString(question);
        return isSystemVariable(s, sessionVariables);
    }

    /**
     * isSystemVariable
     *
     * @param question
     * @return
     */
    private static boolean isSystemVariable(SQLString question, SessionVariables sessionVariables)
    {
        boolean isSystemVariable =
            question.sameAs("BOUSER") || question.sameAs("DBUSER") || question.sameAs("DBPASS") || question.sameAs("DOCNAME") ||
                question.sameAs("DPNAME") || question.sameAs("DPTYPE") || question.sameAs("UNVNAME") ||
                question.sameAs("BOLANGUAGE") || question.sameAs("UNVID") || question.sameAs("PREFERRED_VIEWING_LOCALE") ||
                question.sameAs("DOMINANT_PREFERRED_VIEWING_LOCALE") || question.sameAs("DOCID") ||
                question.sameAs("CLIENT_TYPE");
        // User attributes are looked up first with the name as written, then upper-cased with the
        // session locale. So a name is found whether or not the attribute key is stored in upper
        // case.
        if(!isSystemVariable && (sessionVariables != null))
        {
            isSystemVariable = sessionVariables.userAttributes.containsKey(question);
            if(isSystemVariable)
            {
                return isSystemVariable;
            }
            isSystemVariable = sessionVariables.userAttributes.containsKey(question.toUpperCase(getLocale(sessionVariables)));
            return isSystemVariable;
        }
        return isSystemVariable;
    }

    /**
     * isHierarchicalValues
     *
     * @param answer
     * @return
     */
    private static boolean hasHierarchicalValues(Answer answer)
    {
        if(answer instanceof MultiValueAnswer)
        {
            // One hierarchical value is enough to treat a multi-value answer as hierarchical.
            for(AnswerValue value : ((MultiValueAnswer) answer).getAnswerValues())
            {
                if(value instanceof HierarchicalValue)
                {
                    return true;
                }
            }
        }
        else if(answer instanceof SingleValueAnswer)
        {
            return ((SingleValueAnswer) answer).getAnswerValue() instanceof HierarchicalValue;
        }
        return false;
    }

    /**
     * getScriptOfHierarchicalValues
     *
     * @param prompt
     * @param answer
     * @param queryUniverse
     * @param locale
     * @return
     */
    private static String getScriptOfHierarchicalValues(PromptParameter prompt, Answer answer, QueryUniverseImpl queryUniverse,
                                                        Locale locale, Collection<Answer> answerList,
                                                        SessionVariables sessionVariables)
    {
        String script = null;
        if(UniverseHelper.isRelationalUniverse(queryUniverse.getUniverse()))
        {
            // for relational universe
            script = getSQLOfHierarchicalValues(prompt, answer, queryUniverse, locale, answerList, sessionVariables);
        }
        else
        {
            // other universe types are not handled
            traceAndThrowException("ERROR unhandled universe type" + ( queryUniverse.getUniverse() ).getClass().getName());
        }
        return script;
    }

    /**
     * For relational universe
     *
     * @param prompt
     * @param answer
     * @param queryUniverse
     * @param locale
     * @return
     */
    private static String getSQLOfHierarchicalValues(PromptParameter prompt, Answer answer, QueryUniverseImpl queryUniverse,
                                                     Locale locale, Collection<Answer> answerList, SessionVariables sessionVariables)
    {
        // get the AnswerInformation of the prompt. We need it to find the objects
        // of the hierarchy
        AnswerInformation answerInformation = prompt.getAnswerInformation();
        // get the Lov Identifier from the AnswerLovInformation and find the
        // corresponding Lov
        String objectID = null;
        AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
        if(answerLovInformation != null)
        {
            LovInfo lovInfo = answerLovInformation.getLovInfo();
            if(lovInfo != null)
            {
                objectID = lovInfo.getObjectID();
            }
        }
        Lov lov = null;
        Hierarchy hierarchy = null;
        int index = 0;

        // search a business object having this identifier
        BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(objectID);
        if(object != null)
        {
            if(object instanceof Hierarchy)
            {
                hierarchy = (Hierarchy) object;
                // For a hierarchy every level is taken, and useKeyIfExists is forced to true. A
                // 3-level hierarchy gives index 2 and three dimension identifiers.
                index = hierarchy.getLevels().size() - 1;
            }
            else
            {
                // the object is a dimension which has got a lov
                lov = object.getListOfValues();
                // get the selected column index (if name attribute: desc)
                index = object.getLovMappingIndex();
            }
        }
        else
        {
            // search a prompt having this identifier
            Prompt unvPrompt = UniverseHelper.getPromptByIdentifier(queryUniverse.getUniverse(), objectID);
            if(unvPrompt != null)
            {
                lov = unvPrompt.getListOfValues();
                index = unvPrompt.getListOfValuesMappingIndex();
            }
            else
            {
                // object was not a business object nor an universe prompt,
                // therefore it is either an universe Lov or its key
                // search a lov having this identifier
                lov = UniverseHelper.getLovByIdentifier(queryUniverse.getUniverse(), objectID);
                // get the selected column index (if name attribute: desc)
                // can be zero for scalar BO lov (key only)
                LovProperties lovProperties = null;
                if(answerLovInformation != null)
                {
                    lovProperties = answerLovInformation.getLovProperties();
                }
                if(lovProperties != null)
                {
                    index = lovProperties.getColumnMappingIndex();
                }
            }
        }
        ArrayList<String> hierarchyObjects = new ArrayList<String>();
        boolean useKeyIfExists = answerInformation.isWithKeyValues();
        if(hierarchy != null)
        {
            // The id is a level identifier, this level corresponds to the dimension
            // "object".
            for(int i = 0; i <= index; i++)
            {
                Dimension dimension = hierarchy.getLevels().get(i).getDimension();
                hierarchyObjects.add(dimension.getIdentifier());
                useKeyIfExists = true;
            }
        }
        else
        {
            // Only a hierarchical business object lov gives the dimension path. Null here makes
            // the caller throw InvalidPrompt.
            if((lov == null) || (!(lov instanceof BusinessObjectLov) || !((BusinessObjectLov) lov).isHierarchical()))
            {
                // Impossible to retrieve the object identifier.
                return null;
            }
            // For hierarchical attribute of a dimension
            // take the dimensions that make the path until it (prompt ID or key left out)
            for(int i = 0; i <= index; i++)
            {
                Dimension dimension = ((BusinessObjectLov) lov).getDimensions().get(i);
                hierarchyObjects.add(dimension.getIdentifier());
            }
        }
        ArrayList<HierarchicalValue> queryMembers = new ArrayList<HierarchicalValue>();
        // The value is in the answer (the answer for a hierarchical value is a
        // hierarchical value)
        if(answer instanceof MultiValueAnswer)
        {
            for(AnswerValue value : ((MultiValueAnswer) answer).getAnswerValues())
            {
                if(!(value instanceof HierarchicalValue))
                {
                    return null;
                }
                // The translator receives copies made by EcoreUtil.copy, not the answer's own
                // values. One non-hierarchical value in the answer makes the whole result null.
                queryMembers.add(EcoreUtil.copy((HierarchicalValue) value));
            }
        }
        else if(answer instanceof SingleValueAnswer)
        {
            AnswerValue value = ((SingleValueAnswer) answer).getAnswerValue();
            if(!(value instanceof HierarchicalValue))
            {
                return null;
            }
            queryMembers.add(EcoreUtil.copy((HierarchicalValue) value));
        }
        HierarchicalMembersTranslator hmt = new HierarchicalMembersTranslator(queryUniverse, locale);
        return hmt.getSQLOfHierarchicalMembers(hierarchyObjects, queryMembers, useKeyIfExists, answerList, sessionVariables);
    }



   /**
    * Gets the data federator data source whose catalog matches the given one
    *
    * @param dataFoundation
    * @param catalog
    * @return the last matching data source, or null
    */
  @SuppressWarnings("deprecation")
   private static DataFederatorDataSource getDataFederatorDataSourceFromCatalog(DataFoundation dataFoundation,
                                                                                 String catalog)
   {
      DataFederatorDataSource retVal = null;
      for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources())
      {
         // Source ID may be double quoted
         String dsCatalog = DataFoundationHelper.getCatalog(dfDataSource);
         String dsQuotedCatalog = "\"" + dsCatalog + "\"";
         // The catalog matches either as written or wrapped in double quotes, so SALES matches
         // SALES and "SALES". When several sources match, the last one wins.
         if (dsCatalog.compareTo(catalog) == 0 || dsQuotedCatalog.compareTo(catalog) == 0)
         {
            retVal = dfDataSource;
         }
      }
      return retVal;
   }

   /**
    * substitutePromptsByValuesForMultiSource
    *
    * @param promptList
    * @param answerList
    * @param sqlQuery
    * @param universe
    * @return
    */
   private static String substitutePromptsByValuesForMultiSource( Collection<Parameter> promptList,
                                                                  Collection<Answer> answerList,
                                                                  String sqlQuery,
                                                                  QueryUniverseImpl universe,
                                                                  SessionVariables sessionVariables )
   {
      LOGGER.info( messagePrefix + "Entering substitutePromptsByValues for multi source universe" );
      // Only the first binding set is read. The data foundation is null unless that binding set is
      // an SQL one.
      BindingSet bindingSet = universe.getUniverse().getBindingSets().get(0);
      com.torvevia.mds.datafoundation.DataFoundation df = ( bindingSet instanceof SQLBindingSet ? (( SQLBindingSet ) bindingSet).getDataFoundation() : null );
      MiniDfSqlParser dfParser = new MiniDfSqlParser( new StringReader( sqlQuery ) );
      Query query = null;
      try
      {
         query = dfParser.start();
      }
      catch ( com.torvevia.semanticlayer.qt.parser.df.ParseException e )
      {
         traceAndThrowNestedException( QTErrorCode.InternalError, "Failed to parse the query.", e );
      }

      for ( NativeQuery nQuery : query.getNativeQueries() )
      {
         DataFederatorDataSource ds = getDataFederatorDataSourceFromCatalog( df, nQuery.getSourceId() );
         // A native query whose source id matches no data source stops the substitution. The
         // in-list limit is then read from the data foundation, with default 99.
         if ( ds == null )
         {
            traceAndThrowException( QTErrorCode.InternalError, "Failed to retrieve the datasource" );
         }
         // default max value for inlist values.
         int maxInListValues = -1 ;
         if (ds != null)
         {
            maxInListValues = DataFoundationHelper.getDynamicParameterAsInteger(df,
                                                                                DynamicParametersDictionary.MAX_INLIST_VALUES,
                                                                                99);
         }
         substitutePromptsByValuesForMultiSourceInNativeQuery( nQuery, promptList, answerList, maxInListValues, universe, getLocale(sessionVariables));
      }

      // The federated select part is handled as a single-source script after the native queries
      // have their prompts bound.
      String dfSql = query.getSelectPart();
      dfSql = substitutePrompts( promptList, answerList, dfSql, universe, sessionVariables );

      query.setSelectPart( dfSql );
      return query.toString();
   }

   /**
    * Substitute the prompts of a native query for multi source universe.
    *
    * @param nativeQuery     native query whose parameters are about to be substituted
    *                        by values present in answers.
    * @param queryPromptList parameter list
    * @param answerList      answer list
    * @param maxInListValues
    * @param universe : needed to find the corresponding parameter.
    * @param locale
    */
   @SuppressWarnings("deprecation")
   private static void substitutePromptsByValuesForMultiSourceInNativeQuery( NativeQuery nativeQuery,
                                                                             Collection<Parameter> queryPromptList,
                                                                             Collection<Answer> answerList,
                                                                             int maxInListValues,
                                                                             QueryUniverseImpl universe,
                                                                             Locale locale)
   {
      List<com.torvevia.semanticlayer.qt.parser.df.Parameter> valueDeclaration =
         new ArrayList<com.torvevia.semanticlayer.qt.parser.df.Parameter>();
      String nQueryStr = nativeQuery.getSql();
      AtFunctionParser parser = new AtFunctionParser( new StringReader( nQueryStr ) );
      com.torvevia.mds.services.parser.atfunction.Construct construct = null;
      try
      {
         construct = parser.start(); // at function root node
      }
      catch ( com.torvevia.mds.services.parser.atfunction.ParseException e )
      {
         traceAndThrowNestedException( QTErrorCode.InternalError, "Failed to parse the native SQL query.", e );
      }

      if ( construct instanceof ConstructList )
      {
         ConstructList root = ( ConstructList ) construct;
         for ( int i = 0; i < root.size(); i++ )
         {
            com.torvevia.mds.services.parser.atfunction.Construct cons = root.get( i );
            if ( cons instanceof PromptFunction )
            {
               PromptFunction promptFunction = ( PromptFunction ) cons;

               // the corresponding parameter, answer and the ID value
               Parameter matchedPrompt = PromptParameterHelper.matchPrompt( promptFunction, queryPromptList );
               Answer matchedAnswer = PromptParameterHelper.matchAnswer( matchedPrompt, answerList );
               if((maxInListValues != -1) && (matchedAnswer instanceof MultiValueAnswer) && (matchedPrompt.getAnswerInformation().getSelectionType() == SelectionType.MULTI_VALUE) )
               {
                  int size = ((MultiValueAnswer) matchedAnswer).getAnswerValues().size();
                  if (size > maxInListValues)
                  {
                     traceAndThrowException(QTErrorCode.TooManyInListValues, "Too many values for parameter (" + "actual : " + size + ", max : " + maxInListValues + ")");
                  }
               }
               // Each answered prompt becomes placeholders, and its bind values are appended in
               // the same order. The declaration list must stay aligned with the '?' marks across
               // the whole query. A prompt with no answer keeps its original text.
               if( null != matchedAnswer )
               {
                  // build the substitute text and substitute it
                  String substituteString = buildParameterBindingString( matchedAnswer );
                  UnParsedText substituteText = new UnParsedText( substituteString );
                  root.set( i, substituteText );
                  // build the parameter list and add them to declare list
                  boolean isIndexAwared = matchedPrompt.getAnswerInformation().isWithKeyValues();
                  List<com.torvevia.semanticlayer.qt.parser.df.Parameter> parameters =
                  buildParameterBindingValues(matchedPrompt, matchedAnswer, isIndexAwared, universe, locale );
                  if( null != parameters )
                  {
                     valueDeclaration.addAll( parameters );
                  }
               }

            }
         }
         // build the non-df query with the prompt replaced by binded parameter
         StringBuilder nativeQueryBuilder = new StringBuilder();
         for ( com.torvevia.mds.services.parser.atfunction.Construct cons : root )
         {
            nativeQueryBuilder.append( cons.toString() );
         }
         nativeQuery.setSql( nativeQueryBuilder.toString() );
         nativeQuery.setParameterList( valueDeclaration );
      }
      else
      {
         // The parser root is expected to always be a list of constructs; anything else is an
         // internal error.
         throw QTExceptionFactory.createInternalFromErrorId( QTErrorCode.InternalError, "Unexpected branch." );
      }
   }
   /**
    * Get the substituted text of a prompt to a non-df native query
    *
    * @param answer   an individual parameter value to substitute
    * @return string containing the substituted value.
    */
   private static String buildParameterBindingString( Answer answer )
   {
      StringBuilder retVal = new StringBuilder();
      // A multi-value answer of 3 values gives "(?, ?, ?)", and an empty one gives "()". A single
      // value gives " ? ". Any other answer type gives an empty string.
      if ( answer instanceof MultiValueAnswer )
      {
         // this is a multi value answer
         retVal.append( '(' );
         int n = ( (MultiValueAnswer) answer ).getAnswerValues().size();
         for ( int i = 0; i < n; i++ )
         {
            if( i > 0 )
            {
               retVal.append( ',' );
               retVal.append( ' ' );
            }
            retVal.append( '?' );
         }
         retVal.append( ')' );
      }
      else if( answer instanceof SingleValueAnswer )
      // single value answer
      {
         retVal.append( ' ' );
         retVal.append( '?' );
         retVal.append( ' ' );
      }

      return retVal.toString();
   }

   /**
    * Get the bind values (value, type) pair to parameterized query
    *
    * @param parameter
    * @param answer
    * @param useKeyValue
    * @param queryUniverse
    * @param locale
    * @return
    */
   private static List<com.torvevia.semanticlayer.qt.parser.df.Parameter> buildParameterBindingValues( Parameter parameter,
                                                                                                             Answer answer,
                                                                                                             boolean useKeyValue,
                                                                                                             QueryUniverse queryUniverse,
                                                                                                             Locale locale )
   {
      List<Value> values =
         PromptParameterHelper.transformValues( parameter.getAnswerInformation(), answer, useKeyValue, queryUniverse, locale);
      List<com.torvevia.semanticlayer.qt.parser.df.Parameter> retVal =
         new ArrayList<com.torvevia.semanticlayer.qt.parser.df.Parameter>();
      for ( Value value : values )
      {
         DataType promptReturnType = value.getType();
         DFDataType dfDataType = null ;
         // NUMERIC binds as DECIMAL, DATE and CALENDAR_DATE as DATE, DATE_TIME as TIMESTAMP, TEXT
         // and KEY_STRING as STRING, and LONG_TEXT as BLOB. Any other type is an internal error.
         if ( promptReturnType.equals( DataType.NUMERIC ) )
         {
            dfDataType = DFDataType.DECIMAL ;
         }
         else if (promptReturnType.equals( DataType.BOOLEAN ) )
         {
            dfDataType = DFDataType.BOOLEAN ;
         }
         else if (promptReturnType.equals( DataType.DATE ) || promptReturnType.equals( DataType.CALENDAR_DATE ) )
         {
            dfDataType = DFDataType.DATE ;
         }
         else if (promptReturnType.equals(DataType.DATE_TIME))
         {
            dfDataType = DFDataType.TIMESTAMP ;
         }
         else if (promptReturnType.equals( DataType.TEXT ) )
         {
            dfDataType = DFDataType.STRING;
         }
         else if ( promptReturnType.equals( DataType.LONG_TEXT ) )
         {
            dfDataType = DFDataType.BLOB ;
         }
         else if(promptReturnType.equals( DataType.KEY_STRING ) )
         {
            dfDataType = DFDataType.STRING ;
         }
         else
         {
           throw QTExceptionFactory.createInternalFromErrorId( QTErrorCode.InternalError, "Unexpected branch."  );
         }
         retVal.add( new com.torvevia.semanticlayer.qt.parser.df.Parameter( value.getValue(), dfDataType ) );
      }
      return retVal;
   }

}
