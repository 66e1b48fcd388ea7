package com.torvevia.semanticlayer.qt.executionplan;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.atfunction.AtFunction;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.Construct;
import com.torvevia.mds.services.parser.atfunction.ParseException;
import com.torvevia.mds.services.parser.atfunction.PromptFunction;
import com.torvevia.mds.services.parser.atfunction.StringConstant;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QTDate;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerationServiceImpl;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.parser.df.MiniDfSqlParser;
import com.torvevia.semanticlayer.qt.parser.df.NativeQuery;
import com.torvevia.semanticlayer.qt.parsers.SqlStringUtil;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.sql.enums.internal.QueryPromptType;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.torvevia.semanticlayer.qt.tools.CheckLovIndexAware;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.common.Field;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.impl.NativeQueryNodeImpl;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;

import java.io.StringReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * Class that contains helper functions to manage prompts The functions are used by the query generator and the query execution plan
 * generator
 * 
 * 
 */
public class PromptParameterHelper {

  private static final ILogger LOGGER = LoggerManager.getLogger(PromptParameterHelper.class);

  // weights used for the factorization of prompts
  private static final int PROMPT_WITH_DEFAULT_VALUES = 1;
  private static final int PROMPT_WITH_LOV = 2;
  private static final int PROMPT_CONSTRAINED = 4;
  private static final int PROMPT_INDEX_AWARE = 8;

  private static void logDebug(String msg) {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug(msg);
    }
  }

  /**
   * Search if a prompt already exist in the list of parameter. <br>
   * The identification is done using the name and the caption, or for legacy prompt reuse (prompt declared (%) )
   * 
   * @param promptFunction
   *          The function that we want to match
   * @param parameters
   *          All parameter given by the caller. It must be the full list of parameter given by the caller, otherwise it could match
   *          prompt to an answer from parameters not given in parameter
   * @return All matching parameter.
   */
  public static Parameter matchPrompt(PromptFunction promptFunction, Collection<Parameter> parameters) {
    // The first match wins. The prompt text is compared without case for any parameter. The name
    // is compared only for prompt parameters, which lets legacy prompts be reused by name.
    for (Parameter parameter : parameters) {
      if (promptFunction.getQuestion().equalsIgnoreCase(parameter.getPromptText())) {
        return parameter;
      }
      if (promptFunction.getQuestion().equalsIgnoreCase(parameter.getName()) && (parameter instanceof PromptParameter)) {
        // this code is to support the reuse of legacy prompt (prompt (%PROMPT%)
        return parameter;
      }
    }
    return null;
  }

  /**
   * TODO: to test. <br>
   * Search if a prompt already exist in the list of parameter. <br>
   * The identification is done using the name or the caption. If the caption is null or empty only the name is used. Two parameter
   * names can only be equal if the data type and the selection type are equal.
   * 
   * <b>Warning:</b> This function should be performed only during query generation. It will give wrong answer if called by query
   * execution plan generation
   * 
   * @param name
   *          The name of the parameter to lookup
   * @param question
   *          The question of the parameter to lookup
   * @param type
   *          the prompt return type
   * @param isMulti
   *          true if the prompt is multi values.
   * @param parameters
   *          All parameter given by the caller. It must be the full list of parameter given by the caller, otherwise it could match
   *          prompt to an answer from parameters not given in parameter
   * @return The matching parameter or null if there is no match
   */
  public static Parameter matchPrompt(String name, String question, PromptType type, boolean isMulti, Collection<Parameter> parameters) {
    /*
     * the old implementation is based on Bo_ParameterList two parameter with the same name cannot exist This result in a different semantic from what
     * is our spec. We need to know if your usage of this function is correct
     */
    throw new RuntimeException("PromptParameterHelper::matchPrompt(name, question, type, isMulti, parameters)" + " Not yet implemented");
  }

  /**
   * Search in the list of answer since there is a match for the given parameter. <br>
   * The identification is done using the answer's id and the parameter's id
   * 
   * @param prompt
   *          The parameter from which we want to match an answer
   * @param answers
   *          The collection of answer in which we are searching for an answer.
   * @return The matching answer, or null if there is no match.
   */
  public static Answer matchAnswer(Parameter prompt, Collection<Answer> answers) {
    // An explicit answer is preferred. Without one, a prompt that is not shown to the user falls
    // back to its default answer.
    if (answers != null) {
      String id = prompt.getIdentifier();
      for (Answer answer : answers) {
        if (id.equals(answer.getParameterId())) {
          return answer;
        }
      }
    }
    // use default answer if the prompt has not been prompted
    if (!prompt.isPrompted() && (prompt.getAnswerInformation() != null)) {
      // the prompt information can be null if the parameter is context
      return prompt.getAnswerInformation().getDefaultAnswer();
    }
    return null;
  }

  public static String getStringValues(Parameter parameter, Answer answer, boolean bKey, QueryUniverse queryUniverse, Locale locale) {
    AnswerInformation info = parameter.getAnswerInformation();

    List<Value> valueList = transformValues(info, answer, bKey, queryUniverse, locale);
    if (null != valueList && !valueList.isEmpty()) {
      StringBuilder retVal = new StringBuilder();
      // Values are put in parentheses when the prompt is multi-value or more than one value is
      // given. For example, two values give "('A','B')".
      boolean needParenthesis = (info.getSelectionType() == SelectionType.MULTI_VALUE || valueList.size() > 1);

      // TODO remove this condition when aliases are not allowed anymore on OLAP universe filters
      // Note that OLAP filters are supposed to accept preceding and closing '(', ')' like other filters
      if (queryUniverse != null && UniverseHelper.isMDXUniverse(((QueryUniverseImpl) queryUniverse).getUniverse())) {
        needParenthesis = false;
      }
      if (needParenthesis) {
        retVal.append('(');
      }

      boolean firstValue = true;
      for (Value value : valueList) {
        if (firstValue) {
          firstValue = false;
        } else {
          retVal.append(',');
        }
        retVal.append(value.getValue());
      }

      if (needParenthesis) {
        retVal.append(')');
      }
      return retVal.toString();
    } else if (parameter instanceof PromptParameter && ((PromptParameter) parameter).isAtExecute()) {
      return "(null)";
    }
    return null;
  }

  // this function can return a collection of value with the same type
  public static List<Value> transformValues(AnswerInformation info, Answer answer, boolean bKey, QueryUniverse queryUniverse, Locale locale) {
    // build a list of value according to the prompt
    DataType promptReturnType = (bKey ? info.getKeyType() : info.getDataType());
    List<Value> retVal = new ArrayList<Value>();
    if (answer instanceof MultiValueAnswer) {
      EList<AnswerValue> values = ((MultiValueAnswer) answer).getAnswerValues();
      // A single-value prompt that receives a multi-value answer keeps only the first value.
      if (info.getSelectionType().equals(SelectionType.SINGLE_VALUE) && values != null && values.size() > 0) {
        retVal.add(new Value(transformValue(info, bKey, values.get(0), queryUniverse, locale), promptReturnType));
        // stop we have nly one value of type promptReturnType
      } else {
        for (AnswerValue answerValue : ((MultiValueAnswer) answer).getAnswerValues()) {
          retVal.add(new Value(transformValue(info, bKey, answerValue, queryUniverse, locale), promptReturnType));
        }
      }
    } else if (answer instanceof SingleValueAnswer) {
      retVal.add(new Value(transformValue(info, bKey, ((SingleValueAnswer) answer).getAnswerValue(), queryUniverse, locale), promptReturnType));
    }
    return retVal;
  }

  // this function can return only one value with the prompt return type
  protected static String transformValue(AnswerInformation info, boolean bKey, AnswerValue answerValue, QueryUniverse queryUniverse, Locale locale) {
    String key = ParameterHelper.getFieldAsString(answerValue.getKeyField());
    String caption = ParameterHelper.getFieldAsString(answerValue.getCaptionField());

    DataType promptReturnType = (bKey ? info.getKeyType() : info.getDataType());

    // The key is used only when keys are requested and the key is not empty. Otherwise the caption
    // is used.
    String value = (bKey && key != null && key.length() > 0) ? key : caption;

    // for  delegated search, it always generates a percent sign substitution condition (like xxx),
    // and does not specify the escaping character. If we want to prevent special characters to be
    // misinterpreted as wildcards, we need to defined the escaping character. Hence the direct
    // appel to convertToDbSearchPattern
    // TODO this call should be done in each connector in its FilterExpressionGrammar implementation.

    LovProperties lovProperties = null;
    AnswerLovInformation answerLovInformation = info.getLovInformation();
    if (answerLovInformation != null) {
      lovProperties = answerLovInformation.getLovProperties();
    }
    // Mandatory delegated search is checked first, and it replaces the type-based formatting
    // below.
    if (lovProperties != null && lovProperties.isDelegatedSearchMandatory()) {
      value = SqlStringUtil.convertToDbSearchPattern(((QueryUniverseImpl) queryUniverse).getUniverse(), ((QueryUniverseImpl) queryUniverse)
        .getSolver(), value);
    } else if (promptReturnType == DataType.PERCENT) {
      value = formatPercentValue(value, queryUniverse);
    } else if (promptReturnType == DataType.TEXT || promptReturnType == DataType.LONG_TEXT || promptReturnType == DataType.KEY_STRING) {
      // MDX universe values and @Variable values are not quoted here. Other text is quoted with
      // single quotes, and inner quotes are doubled: O'Neil becomes 'O''Neil'. Key strings have
      // their quotes doubled but are not wrapped.
      if (!UniverseHelper.isMDXUniverse(((QueryUniverseImpl) queryUniverse).getUniverse()) && value.toUpperCase(locale).indexOf("@VARIABLE") < 0) {
        // @VARIABLE doesn't necessary bring text, it is automatically quoted on some universe when it returns text.
        // e.g.
        // @variable(user.login)
        // will return 'my login here' automaticatlly
        // @variable(jericho.dates.curdate) (a date)
        // will return curdate
        // if not a Bex univers , and not having @VARIABLE into the first part the quote string StringValue }
        if (promptReturnType != DataType.KEY_STRING) {
          value = "'" + SqlStringUtil.escapeQuoteToTwoQuotes(value) + "'";
        } else {
          value = SqlStringUtil.escapeQuoteToTwoQuotes(value);
        }
        if (info.isUnicodeString() && (info.getUnicodePattern().length() > 0)) {
          LOGGER.debug("Entering GetStringValues");
          LOGGER.info("UNICODE_STRINGS=Y");
          LOGGER.info("UnicodePattern" + info.getUnicodePattern());
          // we use the pattern from the prm for rebuilding values
          value = info.getUnicodePattern().replace("$", value);
        }
      }
    } else if (promptReturnType == DataType.DATE || promptReturnType == DataType.DATE_TIME || promptReturnType == DataType.CALENDAR_DATE) {
      //TODO : we need to review this code: if the expression is @variable("Anydate")
      // then we wont be able to parse and it will return zero, which is the same as if the user didn't choose a date,
      // and if there is not a where clause it will give a wrong value like 1970-01-01

      SQLString s = new SQLString(value);
      SQLString.Position pos = s.begin();
      // Only a single-argument @Variable("CURDATE") is replaced, by the current time in
      // milliseconds. Other variables go on to QTDate without change.
      if (s.find("@Variable", pos, StringSearchType.NO_SKIP_CONST)) { // search a variable in the from the position and do not
        // skip the white space
        Construct construct = null;
        AtFunctionParser parser = new AtFunctionParser(new StringReader(value));
        try {
          construct = parser.start();
        } catch (ParseException e) {
          throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt, e, "Invalid value : "+value);
        }

        if (construct instanceof AtFunction) {
          AtFunction atFunction = (AtFunction) construct;
          if (atFunction.getName().equalsIgnoreCase("variable") && (null != atFunction.getArguments()) && atFunction.getArguments().size()==1) { // if the function is variable extract
                                                          // the name of the variable
            // the name of the variable should be a constant
            Construct argument = atFunction.getArguments().get(0);
            if(argument instanceof StringConstant){
              StringConstant variableName = (StringConstant) argument;
              if ("CURDATE".equalsIgnoreCase(variableName.getValue())){
                // we replace the current date by the current time in milliseconds of the exection time
                // the value will be translated to the native function of the datasource (if one exist)
                // later in the query lifecycle
                value=Long.toString(System.currentTimeMillis());
              }
            }
          }
            
        }
      }
        // Every date value is reformatted with the universe date format, whether or not it came
        // from a variable.
        PrmProperties prms = ((QueryUniverseImpl) queryUniverse).getUniversePrms();
        QTDate qtDate=new QTDate( value);
        value = qtDate.format(prms.getBODateFormat(), "en");
    }

    return value;

  }

  private static BusinessItem getBusinessObjectFromLov(Universe universe, BusinessObjectLov lov) {// get object Id from LOV
    if (lov.getQuery() != null) {
      Query businessQuery = lov.getQuery();
      QuerySpec querySpec = QuerySpecSerializer.fromXML(businessQuery.getQueryDefinition());
      // A business item is returned only when the first query has exactly one result object.
      if (querySpec != null && querySpec.getQueries().size() > 0 && querySpec.getQueries().get(0).getResultObjects() != null) {
        if (querySpec.getQueries().size() > 0) {
          if (querySpec.getQueries().get(0).getResultObjects().size() == 1) {
            ResultObject res = querySpec.getQueries().get(0).getResultObjects().get(0);
            if (res != null) {
              return UniverseHelper.getBusinessItemByIdentifier(universe, res.getIdentifier());
            }
          }
        }
      }
    }
    return null;
  }

  //TODO : see if we need it public or not, the issue is that there is no good place to put it
  public static String getLovIdentifier(Universe universe, BusinessObjectLov lov) {
    BusinessItem item = getBusinessObjectFromLov(universe, lov);
    return item != null ? item.getIdentifier() : null;
  }

  private static void setUnicodeInfo(QueryUniverse queryUniverse, AnswerInformation promptInfo) {
    QueryUniverseImpl queryUniverseImpl = (QueryUniverseImpl) queryUniverse;
    DataSource ds = queryUniverseImpl.getDataSource();
    if (ds instanceof SQLDataSource) {
      if (promptInfo.getDataType() == DataType.TEXT || promptInfo.getDataType() == DataType.KEY_STRING) {
        // Unicode quoting applies only to text and key string prompts on SQL sources with
        // UNICODE_STRINGS set. The flag is set only when the data source has a pattern that is not
        // empty.
        if (UniverseHelper.getDynamicParameterAsBoolean(queryUniverseImpl.getUniverse(), DynamicParametersDictionary.UNICODE_STRINGS, false)) {
          PrmProperties prms = queryUniverseImpl.getDataSourcePrms(ds);
          promptInfo.setUnicodePattern(prms.getUnicodePattern());
          if (promptInfo.getUnicodePattern().length() > 0) {
            promptInfo.setUnicodeString(true);
          }
        }
      }
    }
  }

  private static boolean checkIfBOSystemVariable(PromptParameter prompt, SessionVariables sessionVariables) {
    if (!prompt.isVariable()) {
      return false;
    }
    boolean isSystem = ParameterService.isSystemVariable(prompt.getPromptText(), sessionVariables);
    prompt.setSystem(isSystem);
    return isSystem;
  }

  /**
   * The flags are ORed into the existing weight: 8 for index-aware, 4 for constrained, 2 for a LOV
   * object ID, 1 for a non-empty multi-value default. For example, a constrained prompt with a LOV
   * gets 4|2 = 6.
   */
  private static void computeWeightForFactorization(PromptParameter prompt) {
    AnswerInformation promptInfo = prompt.getAnswerInformation();
    if (promptInfo.isWithKeyValues()) {
      int weight = prompt.getWeightForFactorization();
      weight |= PROMPT_INDEX_AWARE;
      prompt.setWeightForFactorization(weight);
    }
    if (promptInfo.isConstrainedToListOfValues()) {
      int weight = prompt.getWeightForFactorization();
      weight |= PROMPT_CONSTRAINED;
      prompt.setWeightForFactorization(weight);
    }

    String identifier = null;

    AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
    if (answerLovInformation != null) {
      LovInfo lovInfo = answerLovInformation.getLovInfo();
      if (lovInfo != null) {
        identifier = lovInfo.getObjectID();
      }
    }

    if (identifier != null && identifier.length() != 0) {
      int weight = prompt.getWeightForFactorization();
      weight |= PROMPT_WITH_LOV;
      prompt.setWeightForFactorization(weight);
    }
    if ((promptInfo.getDefaultAnswer() instanceof MultiValueAnswer) && (((MultiValueAnswer) promptInfo.getDefaultAnswer()).getAnswerValues().size() != 0)) {
      int weight = prompt.getWeightForFactorization();
      weight |= PROMPT_WITH_DEFAULT_VALUES;
      prompt.setWeightForFactorization(weight);
    }
  }

  /**
   * TODO : to test.<br>
   * Parse a prompt string, checks if it is valid and retrieve information about the prompt
   * 
   * @param pompt
   *          the parameter that will receive the information
   * @param promtSring
   *          The string representation of the prompt
   * @param nFctType
   *          The prompt function @Prompt or @Variable
   * @param queryUniverse
   *          The query universe
   * @param promptDictionary
   *          The available prompt from the CMS for this query
   * @param pvlLocale
   *          The selected locale
   * @param sessionVariables
   * @return true if the prompt is syntactically correct and all information requested could be retreaved
   */
  public static boolean parsePrompt(PromptParameter pompt, SQLString promtSring, QueryPromptType nFctType, QueryUniverseImpl queryUniverse, PromptDictionary promptDictionary, Locale pvlLocale, SessionVariables sessionVariables) {
    // The first attempt parses the text as given. Only when that fails is it retried with doubled
    // quotes turned back into single quotes, so that a prompt string that arrives escaped still
    // parses.
    SQLString sPrompt = new SQLString(promtSring.toString());
    boolean retVal = parsePromptWithoutEscapeSequence(pompt,sPrompt,nFctType,queryUniverse,promptDictionary,pvlLocale,sessionVariables);
    if (!retVal){
      sPrompt = new SQLString(SqlStringUtil.unEscapeTwoQuotesToQuote(promtSring.toString()));
      retVal = parsePromptWithoutEscapeSequence(pompt,sPrompt,nFctType,queryUniverse,promptDictionary,pvlLocale,sessionVariables);
    }
    return retVal;
  }

  public static boolean parsePromptWithoutEscapeSequence(PromptParameter prompt, SQLString sTmp, QueryPromptType nFctType, QueryUniverseImpl queryUniverse, PromptDictionary promptDictionary, Locale pvlLocale, SessionVariables sessionVariables) {
    // step 1 choose the prompt function
    
    // encode the expression
    ParserResult parserResult = EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(), sTmp.toString(), queryUniverse.getSolver());
    // keep the unchanged expression for the research of the prompt in the encondedExpression
    SQLString expressionOrigin = new SQLString(sTmp.toString());
    
    final String sEmpty = "";
    @SuppressWarnings("unused")
    final String sSeparateur = String.valueOf(',');
    String stemp;
    switch (nFctType) {
      case Fct_Variable:
        stemp = "@Variable";
        sTmp.replace("@Variable", sEmpty, StringSearchType.CASE_INSENSITIVE);
        break;
      case Fct_Prompt:
        stemp = "@Prompt";
        sTmp.replace("@Prompt", sEmpty, StringSearchType.CASE_INSENSITIVE);
        break;
      default:
        break;
    }
    // step 2 separate the two part of prompt expression
    SQLString.Position pos = sTmp.begin();
    SQLString.Position posBegin = sTmp.begin();
    SQLString.Position posEnd = sTmp.begin();
    // get prompt name and text
    if (!sTmp.skipSpacesToCharacter('(', pos)) {
      return false;
    }
    pos.next(); // skip the '('
    sTmp.skipSpacesToCharacter('\'', pos);
    posBegin = pos.copy();
    // check if the prompt is with a quote
    boolean isPromptWithQuote = false;
    if (pos.value() == '\'') {
      pos.next(); // skip the ', we are on the corresponding closing '
      isPromptWithQuote = true;
    }
    boolean isEscapingCharacter=false;
    while (!pos.isAtEnd()) {
      if (pos.value() == '\u00a7') { // escape character
        isEscapingCharacter=true;
        pos.next();
      } else if (pos.value() == '\'') {
        isEscapingCharacter=false;
        pos.next();
        if (!pos.isAtEnd() && pos.value() == '\'') {
          // we have a dual quote
          SQLString.Position postmp1 = pos.offset(-1);
          SQLString.Position postmp2 = pos.offset(1);
          stemp = String.valueOf('\'');
          sTmp.replace(postmp1, postmp2, stemp);
          isEscapingCharacter=false;
        } else {
          break;
        }
      }
      else if (pos.value() == ')' && !isPromptWithQuote && !isEscapingCharacter) {
        break;
      }else{
        isEscapingCharacter=false;
        pos.next();
      }
    }
    // Reaching the end of the text without a closing quote or ')' makes the prompt invalid.
    if (pos.isAtEnd()){
      return false;
    }
    posEnd = pos.copy();
    SQLString sExtract = sTmp.extract(posBegin, posEnd);
    sExtract.removeQuotesAround();// extract and remove all quote
    // A bare name such as @Prompt(Name) refers to a prompt in the dictionary. A name followed by
    // more arguments is an inline universe prompt, and the same text also becomes its question.
    if (posEnd.isAtEnd() || posEnd.value() == ')') {
      prompt.setName(EncodeDecodeHelper.removeEscapeName(sExtract.toString())); // the name is equal to the text of the prompt
    } else {
      prompt.setName(sExtract.toString());
    }
    if (prompt.getName().length() == 0) {
      return false;
    }
    if (!posEnd.isAtEnd() && posEnd.value() != ')') {
      prompt.setPromptText(sExtract.toString());
      if (prompt.getPromptText().length() == 0) {
        return false;
      }
    }

    AnswerInformation promptInfo = prompt.getAnswerInformation();

    // TODO : MIGRATION, We have some code like
    // bool querySession::CurrentVieuw::DataMember::SelectBO( bool bForce , bool bRestore ){
    //    if (!m_BusinessObject.getPrompt())  return false;
    // ....
    // The getPrompt function comes from BO_BusinessObject, we probably have something to do with that.
    // Also notice that prompt is empty if the prompt is variable, it is like if we were on a constant string.

    if (nFctType == QueryPromptType.Fct_Variable) {
      prompt.setPromptText(prompt.getName()); // in the case of variable the caption and the name are equals
      prompt.setIdentifier(getPromptIdentifier(false, prompt.getName()));
      prompt.setVariable(true);
      checkIfBOSystemVariable(prompt, sessionVariables);
      // A session system variable is not treated as a user variable. checkIfBOSystemVariable has
      // already set the system flag from the prompt text.
      prompt.setVariable(!prompt.isSystem());
      prompt.setOriginalQuestion("");
      prompt.setSourceIdentifier("");
      return true;
    } else if (nFctType == QueryPromptType.Fct_Prompt) {
      Prompt localPrompt;
      // An inline prompt is looked up among the parsed parts, using the expression text from
      // before the keyword was stripped. The universe prompt with the same question is then used
      // only to localize its text.
      if ((!posEnd.isAtEnd()) && (posEnd.value() != ')')) {
        // prompt fro, the universe -> search local prompts in the expression
          localPrompt = searchLocalPrompts(parserResult.getEncodedExpression().getParsedParts(), expressionOrigin);
          /*
           * Looking for the prompt by question and readjust the promt caption according to locale. The prompt lookup by question is executed anytime and
           * may result in a question in a different locale
           */
          Prompt universePromptWithSameQuestion = UniverseHelper.getUniversePromptFromQuestion(queryUniverse.getUniverse(), prompt.getPromptText());
          if (universePromptWithSameQuestion != null){
            updatelocalizedInformation(prompt, universePromptWithSameQuestion, pvlLocale);
          }else{
            prompt.setOriginalQuestion("");
            prompt.setSourceIdentifier("");
          }
      } else {
        // prompt call from the prompt dictionary search in the dictionary
        localPrompt = promptDictionary.findPromptByName(prompt.getName());
        if (localPrompt != null) {
          updatelocalizedInformation(prompt, localPrompt, pvlLocale);
        }
      }
      if (localPrompt == null) {
        return false;
      }
      
      prompt.setIdentifier(getPromptIdentifier(localPrompt.isAllowMultiValues(), prompt.getName()));

      promptInfo.setDataType(converted(localPrompt.getDataType()));
      Lov lov = localPrompt.getListOfValues();
      if (lov == null) {
        promptInfo.setWithListOfValues(false);
      } else {
        AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
        if (answerLovInformation == null) {
          answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
          promptInfo.setLovInformation(answerLovInformation);
        }
        if (lov.getIdentifier() != null) {
          LovInfo lovInfo = null;
          lovInfo = answerLovInformation.getLovInfo();
          if (lovInfo == null) {
            lovInfo = LovFactory.eINSTANCE.createLovInfo();
            answerLovInformation.setLovInfo(lovInfo);
          }
          ((LovInfoImpl) lovInfo).setObjectID(lov.getIdentifier());
        }
        promptInfo.setWithListOfValues(true);
        LovProperties lovProperties = answerLovInformation.getLovProperties();
        if (lovProperties == null) {
          lovProperties = LovFactory.eINSTANCE.createLovProperties();
          answerLovInformation.setLovProperties(lovProperties);
        }
        ((LovPropertiesImpl) lovProperties).setColumnMappingIndex(localPrompt.getListOfValuesMappingIndex());
        ((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(lov.isFilterBeforeUse());

        if (lov instanceof BusinessObjectLov && ((BusinessObjectLov)lov).getType() == BusinessObjectLovType.HIERARCHICAL) {
          ((LovPropertiesImpl) lovProperties).setHierarchical(true);
          ((LovPropertiesImpl) lovProperties).setLevelCount(localPrompt.getListOfValuesMappingIndex() + 1);
          ((LovPropertiesImpl) lovProperties).setLevelMappingIndex(localPrompt.getListOfValuesMappingIndex());
      }

        // Only static lists that are local to the prompt are copied into its enumerated values.
        // Lists owned by the universe or the data foundation are not.
        if (lov instanceof StaticLov && !(lov.eContainer() instanceof Universe) && !(lov.eContainer() instanceof DataFoundation)) {
          StaticLov enumLov = ((StaticLov) lov);
          final String quote = String.valueOf('\'');
          final String doubleQuote = quote + quote;
          if (enumLov.getColumns() != null && enumLov.getColumns().size() > 0) {
            // static object always have one column
            StaticLovColumn captionColumn = (StaticLovColumn) enumLov.getColumns().get(0);
            EMap<Integer, String> mapCaption = captionColumn.getData();
            StaticLovColumn keyColumn = (StaticLovColumn) captionColumn.getKeyColumn();
            EMap<Integer, String> mapKey = null;
            if (keyColumn != null) {
              mapKey = keyColumn.getData();
            }
            for (StaticLovRow value : ((StaticLov) lov).getRows()) {
              if (mapCaption.get(value.getId()) != null && mapCaption.get(value.getId()).getValue() != null) {
                String caption = mapCaption.get(value.getId()).getValue();
                // Doubled quotes stored in the static column are reduced to single quotes.
                caption = caption.replaceAll(doubleQuote, quote); // for the static column
                prompt.getEnumeratedValues().add(caption);
                if (mapKey != null) {
                  if (mapKey.size() > 0) {
                    // A key column that is not empty must hold a key for every row whose caption
                    // is present.
                    String key = mapKey.get(value.getId()).getValue();
                    prompt.getEnumeratedKeyValues().add(key);
                  }
                }
              }
            }
          }
        }
      }
      // get the selection mode
      MemberSelectionMode memberSelectionMode = MemberSelectionMode.LEAF;
      if (localPrompt.getMemberSelectionMode() == com.torvevia.mds.parameter.MemberSelectionMode.ANY) {
        memberSelectionMode = MemberSelectionMode.ANY;
      }
      promptInfo.setMemberSelectionMode(memberSelectionMode);

      if ((localPrompt.getListOfValuesBusinessObjectIdentifier() != null) && (localPrompt.getListOfValuesBusinessObjectIdentifier().length() > 0)) {
        if (queryUniverse instanceof QueryUniverseImpl) {
          BusinessObject obj = UniverseHelper.getBusinessObjectByIdentifier(queryUniverse.getUniverse(), localPrompt.getListOfValuesBusinessObjectIdentifier());
          
          AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
          if (answerLovInformation == null) {
            answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
            promptInfo.setLovInformation(answerLovInformation);
          }
          LovInfo lovInfo = answerLovInformation.getLovInfo();
          if (lovInfo == null) {
            lovInfo = LovFactory.eINSTANCE.createLovInfo();
            answerLovInformation.setLovInfo(lovInfo);
          }
          ((LovInfoImpl) lovInfo).setObjectID(obj.getIdentifier());
          promptInfo.setWithListOfValues(true);
          Lov lovObj = obj.getListOfValues();
          LovProperties lovProperties = answerLovInformation.getLovProperties();
          if (lovProperties == null) {
            lovProperties = LovFactory.eINSTANCE.createLovProperties();
            answerLovInformation.setLovProperties(lovProperties);
          }

          if (obj != null && obj instanceof Hierarchy) {
            ((LovPropertiesImpl) lovProperties).setHierarchical(true);
            // since we use a hierarchy from the prompt whe can select it choose any or leaf
            promptInfo.setMemberSelectionMode(MemberSelectionMode.ANY);
          }
          
          if (obj.isWithListOfValues() && (lovObj != null)) {
            ((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(lovObj.isFilterBeforeUse());
            ((LovPropertiesImpl) lovProperties).setColumnMappingIndex(obj.getLovMappingIndex());
            if (lovObj instanceof BusinessObjectLov && ((BusinessObjectLov) lovObj).getDimensions() != null) {
              if (((BusinessObjectLov) lovObj).getDimensions().size() > 0 && localPrompt.getListOfValues() == null) {
                ((LovPropertiesImpl) lovProperties).setHierarchical(true);
              }
            }
          } else {
            ((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(obj.isLovFilterBeforeUse());
          }
        }
      }
      // default values for binary prompt

      boolean bConstrained = localPrompt.isConstrained();

      // A prompt with no list of values and no LOV object has nothing to constrain it to, so the
      // constraint is dropped.
      if (bConstrained) {
        // for HTML  default object
        if ((localPrompt.getListOfValues() == null) && (localPrompt.getListOfValuesBusinessObjectIdentifier()==null)) {
          bConstrained = false;
        }
      }
      promptInfo.setConstrainedToListOfValues(bConstrained);
      promptInfo.setSelectionType(localPrompt.isAllowMultiValues() ? SelectionType.MULTI_VALUE : SelectionType.SINGLE_VALUE);
      // A default answer is taken when default values are enabled, or when the prompt is never
      // shown to the user, since it then has no other way to get a value.
      if ((localPrompt.isDefaultValuesEnabled() || !localPrompt.isPromptToUser()) && localPrompt.getDefaultAnswer() != null) {
        if (localPrompt.getDefaultAnswer() instanceof com.torvevia.mds.parameter.SingleValueAnswer) {
          promptInfo.setDefaultAnswer(AnswerConverter.convertSingleValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.SingleValueAnswer) localPrompt.getDefaultAnswer()));
        } else if (localPrompt.getDefaultAnswer() instanceof com.torvevia.mds.parameter.MultiValueAnswer) {
          promptInfo.setDefaultAnswer(AnswerConverter.convertMultiValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.MultiValueAnswer) localPrompt.getDefaultAnswer()));
        }
        // This needs the identifier that was set above, so that the default answer can be matched
        // with matchAnswer.
        promptInfo.getDefaultAnswer().setParameterId(prompt.getIdentifier());
      }
      promptInfo.setPersistent(localPrompt.isKeepLastValues());

      // The user position is copied only when it is -1 or greater; lower values leave the current
      // position unchanged.
      if (localPrompt.getUserPosition() >= -1) {
          promptInfo.setUserPosition(localPrompt.getUserPosition());
      }
      prompt.setPrompted(localPrompt.isPromptToUser());
      prompt.setOptional(localPrompt.isOptional());
      boolean key = localPrompt.isIndexAware() && PromptParameterHelper.checkForValidIAPrompt(localPrompt, queryUniverse);
      
      DataType keyType = converted(localPrompt.getKeyDataType());
      if (UniverseHelper.isOlapUniverse(queryUniverse.getUniverse())) {
        // On OLAP universes a constrained prompt always has a text key, unless the key is already
        // text or key string.
        if (promptInfo.isConstrainedToListOfValues() && keyType != DataType.TEXT && keyType != DataType.KEY_STRING) {
          keyType = DataType.TEXT;
        }
      }
      promptInfo.setKeyType(keyType);
      promptInfo.setWithKeyValues(key);
    }
    setUnicodeInfo(queryUniverse, promptInfo);

    computeWeightForFactorization(prompt);

    return true;
  }

  /**
   * Update the information of an existing prompt according to prompt provided in the universe
   * 
   * @param prompt
   *          the existing prompt to update
   * @param expression
   *          the expression used in the prompt( used to take in mind the new expression in the answer info)
   * @param queryUniverse
   * @param promptOrigin
   *          The origin of the update information.
   * @param pvlLocale
   * 
   * @return true if the prompt could be parsed uccessfully
   */
  public static boolean updatePrompt(PromptParameter prompt, SQLString expression, QueryUniverse queryUniverse, Prompt promptOrigin,
          Locale pvlLocale) {
        
    // parameter
    prompt.setName(promptOrigin.getBusinessName());
    updatelocalizedInformation(prompt,promptOrigin,pvlLocale);

    prompt.setIdentifier(getPromptIdentifier(promptOrigin.isAllowMultiValues(), prompt.getName()));
    SQLString.Position pos = expression.begin();
    // An expression that contains @Variable is only marked as a variable. Its answer information
    // is not updated.
    if (expression.find("@Variable", pos, StringSearchType.SKIP_SPACES)) {
      prompt.setVariable(true);
      return true;
    }

    // prompt
    AnswerInformation info = prompt.getAnswerInformation();
    info.setDataType(converted(promptOrigin.getDataType()));
    Lov lov = promptOrigin.getListOfValues();

    if (lov == null) {
      info.setWithListOfValues(false);
      // With neither a LOV nor a LOV object, the constraint is cleared here. It is then set again
      // from the source prompt further down.
      if(promptOrigin.getListOfValuesBusinessObjectIdentifier()==null){
        info.setConstrainedToListOfValues(false);
      }
    } else {
      AnswerLovInformation answerLovInformation = info.getLovInformation();
      if (answerLovInformation == null) {
        answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
        info.setLovInformation(answerLovInformation);
      }
      if (lov.getIdentifier() != null) {
        LovInfo lovInfo = answerLovInformation.getLovInfo();
        if (lovInfo == null) {
          lovInfo = LovFactory.eINSTANCE.createLovInfo();
          answerLovInformation.setLovInfo(lovInfo);
        }
        ((LovInfoImpl) lovInfo).setObjectID(lov.getIdentifier());
      }
      info.setWithListOfValues(true);
      LovProperties lovProperties = answerLovInformation.getLovProperties();
      if (lovProperties == null) {
        lovProperties = LovFactory.eINSTANCE.createLovProperties();
        answerLovInformation.setLovProperties(lovProperties);
      }
      ((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(lov.isFilterBeforeUse());
      ((LovPropertiesImpl) lovProperties).setColumnMappingIndex(promptOrigin.getListOfValuesMappingIndex());
    }

    if (lov instanceof StaticLov && !(lov.eContainer() instanceof DataFoundation) && !(lov.eContainer() instanceof Universe)) {
      StaticLov enumLov = ((StaticLov) lov);
      final String quote = String.valueOf('\'');
      final String doubleQuote = quote + quote;
      if (enumLov.getColumns() != null && enumLov.getColumns().size() > 0) {
        // static object always have one column
        StaticLovColumn captionColumn = (StaticLovColumn) enumLov.getColumns().get(0);
        EMap<Integer, String> mapCaption = captionColumn.getData();
        StaticLovColumn keyColumn = (StaticLovColumn) captionColumn.getKeyColumn();
        EMap<Integer, String> mapKey = null;
        if (keyColumn != null) {
          mapKey = keyColumn.getData();
        }
        for (StaticLovRow value : ((StaticLov) lov).getRows()) {
          if (mapCaption.get(value.getId()) != null && mapCaption.get(value.getId()).getValue() != null) {
            String caption = mapCaption.get(value.getId()).getValue();
            caption = caption.replaceAll(doubleQuote, quote); // for the static column
            prompt.getEnumeratedValues().add(caption);
            if (mapKey != null) {
              if (mapKey.size() > 0) {
                String key = mapKey.get(value.getId()).getValue();
                prompt.getEnumeratedKeyValues().add(key);
              }
            }
          }
        }
      }
    }
    // The LOV object identifier is set after the LOV itself, so when both are present its object
    // ID is the one kept.
    if (promptOrigin.getListOfValuesBusinessObjectIdentifier() != null) {
      AnswerLovInformation answerLovInformation = info.getLovInformation();
      if (answerLovInformation == null) {
        answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
        info.setLovInformation(answerLovInformation);
      }
      LovInfo lovInfo = answerLovInformation.getLovInfo();
      if (lovInfo == null) {
        lovInfo = LovFactory.eINSTANCE.createLovInfo();
        answerLovInformation.setLovInfo(lovInfo);
      }
      ((LovInfoImpl) lovInfo).setObjectID(promptOrigin.getListOfValuesBusinessObjectIdentifier());
      info.setWithListOfValues(true);
      // There is no null check, so the identifier must resolve in the universe.
      BusinessObject obj = UniverseHelper.getBusinessObjectByIdentifier(((QueryUniverseImpl) queryUniverse).getUniverse(), promptOrigin.getListOfValuesBusinessObjectIdentifier());
      Lov lovObj = obj.getListOfValues();
      LovProperties lovProperties = answerLovInformation.getLovProperties();
      if (lovProperties == null) {
        lovProperties = LovFactory.eINSTANCE.createLovProperties();
        answerLovInformation.setLovProperties(lovProperties);
      }
      if (obj.isWithListOfValues() && (lovObj != null)) {
        ((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(lovObj.isFilterBeforeUse());
      } else {
        ((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(obj.isLovFilterBeforeUse());
      }
    }

    info.setConstrainedToListOfValues(promptOrigin.isConstrained());
    info.setSelectionType(promptOrigin.isAllowMultiValues() ? SelectionType.MULTI_VALUE : SelectionType.SINGLE_VALUE);

    // get the selection mode
    MemberSelectionMode memberSelectionMode = MemberSelectionMode.LEAF;
    if (promptOrigin.getMemberSelectionMode() == com.torvevia.mds.parameter.MemberSelectionMode.ANY) {
      memberSelectionMode = MemberSelectionMode.ANY;
    }
    info.setMemberSelectionMode(memberSelectionMode);

    // default values for binary prompt
    // This code should be predefined in answerInformation directly in prompt
    if ((promptOrigin.isDefaultValuesEnabled() || !promptOrigin.isPromptToUser()) && promptOrigin.getDefaultAnswer() != null) {
      com.torvevia.mds.parameter.Answer answer = promptOrigin.getDefaultAnswer();
      if (answer instanceof com.torvevia.mds.parameter.SingleValueAnswer) {
        info.setDefaultAnswer(AnswerConverter.convertSingleValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.SingleValueAnswer) answer));
      } else if (answer instanceof com.torvevia.mds.parameter.MultiValueAnswer) {
        info.setDefaultAnswer(AnswerConverter.convertMultiValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.MultiValueAnswer) answer));
      }
      info.getDefaultAnswer().setParameterId(prompt.getIdentifier());
    }
    info.setPersistent(promptOrigin.isKeepLastValues());

    if (promptOrigin.getUserPosition() >= -1) {
      info.setUserPosition(promptOrigin.getUserPosition());
    }
    prompt.setPrompted(promptOrigin.isPromptToUser());
    prompt.setOptional(promptOrigin.isOptional());
    info.setWithKeyValues(promptOrigin.isIndexAware() && checkForValidIAPrompt(promptOrigin, (QueryUniverseImpl) queryUniverse));
    info.setKeyType(converted(promptOrigin.getKeyDataType()));
    if (UniverseHelper.isOlapUniverse(((QueryUniverseImpl) queryUniverse).getUniverse())) {
      if (info.isConstrainedToListOfValues() && info.getKeyType() != DataType.TEXT && info.getKeyType() != DataType.KEY_STRING) {
        info.setKeyType(DataType.TEXT);
      }
    }
    setUnicodeInfo(queryUniverse,info);
    computeWeightForFactorization(prompt);
    return true;
  }

  /**
   * Retrieve the prompt identifier from the prompt question, multi value and caption
   * 
   * @param allowMultiValues
   * @param question
   * @return A string representing the unique identifier for the prompt
   */
  public static String getPromptIdentifier(boolean allowMultiValues, String question) {
    // The multi values prompt and single value prompt
    // lookup may work using one single hashmap, yet this is not clear from the old code if
    // that was the intention, so kept as is for now.

    StringBuilder buf = new StringBuilder();
    // The identifier is 'p', then 'm' for multi-value or 's' for single-value, then the question.
    // For example, a multi-value "Region" gives "pmRegion". The same question can therefore
    // produce two separate single and multi prompts.
    buf.append('p');
    buf.append(allowMultiValues ? 'm' : 's');
    buf.append(question);
    return buf.toString();
  }
  
  /**
   * Retrieve the Context identifier from the Context question.
   * 
   * @param question
   * @return a string representing the unique identifier for the Context.
   * We use the prefix 'c' for context following the same methodology as prompt
   * The main goal is to add the prefix 'c' and be able to differentiate contexts from prompt.
   */
  public static String getContextIdentifier(String question) {
    StringBuilder buf = new StringBuilder();
    // The 'c' prefix keeps context identifiers apart from prompt identifiers, which always start
    // with 'p'.
    buf.append('c');
    buf.append(question);
    return buf.toString();
  }
  
  /**
   * retrieve the prompt question from the promptidentifier
   * 
   * @param promptIdentifier
   * @return the question, or null if the identifier is not a prompt identifier
   */
  public static String getPromptQuestion(String promptIdentifier) {
    // This reverses getPromptIdentifier. For example "psRegion" gives "Region"; a context
    // identifier or a BW variable identifier gives null.
    if (promptIdentifier.length() >= 2 && promptIdentifier.charAt(0) == 'p' && (promptIdentifier.charAt(1) == 'm' || promptIdentifier.charAt(1) == 's')) {
      return promptIdentifier.substring(2);
    }
    return null;
  }

  /**
   * Retrieve the sap bw variable identifier. <b>Important</b>: this function should not be called by the unserialize, as the sap bw variable are
   * regenerated for each resolution.
   * 
   * @param uniqueName
   * @return the identifier of the variable
   */

  public static String getSapBwVariableIdentifier(String uniqueName) {
    // A BW variable uses its unique name as its identifier, with no prefix.
    return uniqueName;
  }

  /**
   * Search inside the parsed expression to find the prompt that have the given expression ( this prompt replace the prompt in the expression)
   * 
   * @param parsedParts
   *          list of expression parts
   * @param expressionOrigin
   *          the expression we are searching
   * @return the found prompt, or null if nothing is found
   */
  private static Prompt searchLocalPrompts(EList<ParsedPart> parsedParts, SQLString expressionOrigin) {
    for (ParsedPart part : parsedParts) {
      if (part instanceof ParsedLocalPromptPart) {
        if (((ParsedLocalPromptPart) part).getExpression().equalsIgnoreCase(expressionOrigin.toString())) {
          return (Prompt) ((ParsedLocalPromptPart) part).getPrompt();
        }
      }
    }
    return null;
  }
  
  /**
   * Search inside the parsed expression to find the Lov of the prompt or the prompt object that have the given expression 
   * ( this prompt replace the prompt in the expression)
   * 
   * @param parsedParts
   *          list of expression parts
   * @param expressionOrigin
   *          the expression we are searching
   * @return the found Lov, or else (from the prompt object through prompt getListOfValues()), or null if nothing is found
   */
  private static Lov searchLocalLovs(EList<ParsedPart> parsedParts, SQLString expressionOrigin) {
    for (ParsedPart part : parsedParts) {
      if (part instanceof ParsedLocalPromptPart) {
        if (((ParsedLocalPromptPart) part).getExpression().equalsIgnoreCase(expressionOrigin.toString())) {
          Lov lov=(Lov) ((ParsedLocalPromptPart) part).getLov();
          // A LOV taken from the prompt itself is returned only when the part carries no LOV of
          // its own. A LOV carried by the part is returned first.
          if(lov!=null){
            return lov;
          }
          Prompt promptPart=(Prompt) ((ParsedLocalPromptPart) part).getPrompt();
          if(promptPart.getListOfValues()!=null){
            return promptPart.getListOfValues();
          }
        }
      }
    }
    return null;
  }
  

  public static DataType converted(com.torvevia.mds.toolkit.DataType dataType) {
    // TIME_SPAN is treated as DATE_TIME. Any type not listed here becomes UNKNOWN.
    switch (dataType) {
      case STRING:
        return DataType.TEXT;
      case LONG_TEXT:
        return DataType.LONG_TEXT;
      case BOOLEAN:
        return DataType.BOOLEAN;
      case NUMERIC:
        return DataType.NUMERIC;
      case PERCENT:
        return DataType.PERCENT;
      case DATE:
        return DataType.DATE;
      case CALENDAR_DATE:
        return DataType.CALENDAR_DATE;
      case TIME_SPAN:
        return DataType.DATE_TIME;
      case DATE_TIME:
        return DataType.DATE_TIME;
      case KEY_STRING:
        return DataType.KEY_STRING;
    }
    return DataType.UNKNOWN;
  }

  /**
   * Calculate all the dependencies links of the given prompt This version is already used. If the prompt is a SapBwVariable, it calls a second
   * function to manage it.
   * 
   * @param queryUniverse
   * @param prompt
   *          The parameter for which we want to know the dependencies.
   * @param expression
   *          the expression associated with the prompt
   * @param promptDictionary
   * @param references
   * @param pvlLocale
   * @throws QTException
   */
  public static void calculateDependencies(QueryUniverse queryUniverse, Parameter prompt, String expression, PromptDictionary promptDictionary,
          List<Parameter> references, Locale pvlLocale) throws QTException {

    // The references list is the chain of prompts on the current dependency path. Finding this
    // prompt already in it means the path loops back on itself, so the method stops with a
    // cross-reference error instead of recursing forever.
    if (getPrompt(references, prompt) == null) {
      // TODO check if that is ok to compare two parameter without comparing the caption
      // because the knowledge of the Caption is a direct access to the dictionary,
      // the idea is that we don't need the caption

      // normaly two parameters can't have the same identifer
      references.add(prompt); // add current prompt at the end of the list
    } else {
      StringBuilder buf = new StringBuilder();
      buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", prompt.getName()));
      throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, buf.toString());
    }

    String id = null;
    if (prompt instanceof PromptParameter) {
      AnswerInformation answerInformation = prompt.getAnswerInformation();
      AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
      if (answerLovInformation != null) {
        LovInfo lovInfo = answerLovInformation.getLovInfo();
        if (lovInfo != null) {
          id = lovInfo.getObjectID();
        }
      }
    }

    // The lov id is tried first as a business object, then as a list of values, and last as a
    // local prompt expression. On a multi-source data foundation the expression is split into
    // native queries, and each native query and the federated select part are scanned separately.
    if (id != null && id.length() > 0) {
      Universe universe = ((QueryUniverseImpl) queryUniverse).getUniverse();
      BusinessObject businessItem = UniverseHelper.getBusinessObjectByIdentifier(universe, id);
      if (businessItem != null) {
        Lov lov = businessItem.getListOfValues();

        if (lov != null) {
          calculateLovDependencies(queryUniverse, prompt, lov, expression, promptDictionary, references, pvlLocale);
        } else {
          calculateBusinessItemDependencies(queryUniverse, prompt, businessItem, promptDictionary, references, pvlLocale);
        }
      } else { // not a business object
        Lov lov = UniverseHelper.getLovByIdentifier(universe, id);
        if (lov != null) {
          calculateLovDependencies(queryUniverse, prompt, lov, expression, promptDictionary, references, pvlLocale);
        } else {
          DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
          if (null != dataFoundation && DataFoundationHelper.isMultiSource(dataFoundation)) {
            MiniDfSqlParser dfParser = new MiniDfSqlParser(new StringReader(expression));
            com.torvevia.semanticlayer.qt.parser.df.Query query = null;
            try {
              query = dfParser.start();
            } catch (com.torvevia.semanticlayer.qt.parser.df.ParseException e) {
              throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, "Failed to parse the SQL query. " + e.getMessage() + "\n" + expression);
            }
            for (NativeQuery nQuery : query.getNativeQueries()) {
              // get the source id
              String sourceId = nQuery.getSourceId();
              // The data source returned here is not used.
              DataFoundationHelper.getDataSourceFromSourceId(dataFoundation, sourceId);
              calculateLocalLovDependencies((QueryUniverseImpl) queryUniverse, prompt, nQuery.getSql(), promptDictionary, references, pvlLocale);
            }
            // free local sources promptparsing
            String dfSql = query.getSelectPart();
            calculateLocalLovDependencies((QueryUniverseImpl) queryUniverse, prompt, dfSql, promptDictionary, references, pvlLocale);
          }else{
            // local prompt
            calculateLocalLovDependencies((QueryUniverseImpl) queryUniverse, prompt, expression, promptDictionary, references, pvlLocale);
          }
        }
      }
    }
  }

  private static void calculateLocalLovDependencies(QueryUniverseImpl queryUniverse, Parameter prompt, String query,  PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {
    if (getPrompt(references, prompt) == null) {
      references.add(prompt);
    }
    // parse the expression
    ParserResult parserResult = EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(), query, queryUniverse.getSolver());
    SQLString sqlExpression=new SQLString(query);
    
    Lov lov = searchLocalLovs(parserResult.getEncodedExpression().getParsedParts(), sqlExpression);
      if (lov != null) {
          calculateLovDependencies(queryUniverse, prompt, lov, query, promptDictionary, references, pvlLocale);
      }
  }

  
  /**
   * Check if there is a value for the given parameter
   * @param answer
   * @return true if the answer holds at least one value
   */
  public static boolean hasValue(Answer answer) {
    
    if(answer instanceof SingleValueAnswer){
      return ((SingleValueAnswer) answer).getAnswerValue() != null;
    }
    if(answer instanceof MultiValueAnswer){
      return ((MultiValueAnswer) answer).getAnswerValues().size()>0 ;
    }
    if(answer instanceof ComplexAnswer){
      return ((ComplexAnswer) answer).getRanges().size()>0 ;
    }
    if(answer instanceof IntervalAnswer){
      return ((IntervalAnswer) answer).getInterval()!=null ;
    }
    return false;
  }

  private static void calculateLovDependencies(QueryUniverse queryUniverse, Parameter prompt, Lov lov, String expression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {
    if (getPrompt(references, prompt) == null) {
      references.add(prompt);
    }
    if (lov instanceof StaticLov) {
      return;
    }else if (lov instanceof BusinessObjectLov) {
        calculateBusinessObjectLovDependencies(queryUniverse, prompt, ((BusinessObjectLov)lov), expression , promptDictionary, references, pvlLocale);
    } else if (lov instanceof BusinessQueryLov) {
      // A business query LOV with no query cannot be analysed, so it is treated as an invalid
      // object.
      if (((BusinessQueryLov) lov).getQuery() == null) {
        //the business query is null, We don't know what to do in this case for now we throw an exception
        // we can perhaps change this code later
        StringBuilder buf = new StringBuilder();
        buf.append("the business query defined in the lov is null");
        LOGGER.error("PromptParameterHelper.calculateLovDependencies :  the business query defined in the lov is null");
        throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, buf.toString());
      }
      Query businessQuery = ((BusinessQueryLov) lov).getQuery();
      calculateBusinessQueryDependencies(queryUniverse, prompt, businessQuery, expression, promptDictionary, references, pvlLocale);      
    } else if (lov instanceof SQLQueryLov) {
      String sqlQuery = ((SQLQueryLov) lov).getQuery();
      calculateSqlQueryDependencies(queryUniverse, prompt, sqlQuery, promptDictionary, references, pvlLocale);      
    } else {
      //the type of the current lover is not correct, We don't know what to do in this case for now we throw an exception
      // we can perhaps change this code later
      StringBuilder buf = new StringBuilder();
      buf.append("the type of the current lov is not correct - Id of the lov : ");
      buf.append(lov.getIdentifier());
      LOGGER.error("PromptParameterHelper.calculateLovDependencies :  the type of the current lov is not correct - id :" + lov.getIdentifier());
      throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, buf.toString());
    }
  }

  /**
   * Analyze the expression of the SqlQueryLov to know if there some dependencies with the prompts
   * @param queryUniverse
   * @param prompt
   * @param sqlQuery
   * @param promptDictionary
   * @param references
   * @param pvlLocale
   * @throws QTException
   */
  private static void calculateSqlQueryDependencies(QueryUniverse queryUniverse, Parameter prompt, String sqlQuery, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {
    if (getPrompt(references, prompt) == null) {
      references.add(prompt);
    }
    // Only the first binding set is checked. A non-SQL binding stops the analysis with an
    // exception.
    BindingSet set = ((QueryUniverseImpl) queryUniverse).getUniverse().getBindingSets().get(0);
    if (set instanceof SQLBindingSet) {
      // parse the expression
      ParserResult parserResult = EncodeDecodeHelper.encodeExpression(((QueryUniverseImpl) queryUniverse).getUniverse(), sqlQuery, ((QueryUniverseImpl) queryUniverse).getSolver());
      IStatus status = parserResult.getParserState().getStatus();
      // Warnings are accepted; any more serious parse status is an error.
      if (status.getSeverity() != Severity.OK && status.getSeverity() != Severity.WARNING) { 
        //the expression is not parsed corectly, We don't know what to do in this case for now we throw an exception
        // we can perhaps change this code later
        StringBuilder buf = new StringBuilder();
        buf.append("the expression is not parsed corectly : ");
        buf.append(sqlQuery);
        LOGGER.error("PromptParameterHelper.calculateSqlQueryDependencies :  the expression is not parsed corectly : "+sqlQuery);
        throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, buf.toString());
      }
      calculateEncodedExpressionPromptDependencies(queryUniverse, prompt, parserResult.getEncodedExpression(), promptDictionary, references, pvlLocale);
    }else {
      //the binding is not set corectly, We don't know what to do in this case for now we throw an exception
      // we can perhaps change this code later
      StringBuilder buf = new StringBuilder();
      buf.append("the binding is not correct :  SQLBinding expected");
      LOGGER.error("PromptParameterHelper.calculateSqlQueryDependencies :  the binding is not correct :  SQLBinding expected");
      throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, buf.toString());
    }
  }

  /**
   * 
   * @param queryUniverse
   * @param prompt
   * @param businessQuery
   * @param references
   * @throws QTException
   */
  private static void calculateBusinessQueryDependencies(QueryUniverse queryUniverse, Parameter prompt, Query businessQuery, String expression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {
    if (getPrompt(references, prompt) == null) {
      references.add(prompt);
    }
    QuerySpec querySpec = QuerySpecSerializer.fromXML(businessQuery.getQueryDefinition());
    QueryGenerationService queryService = new QueryGenerationServiceImpl(((QueryUniverseImpl) queryUniverse).getUniverse(), ((QueryUniverseImpl) queryUniverse).getSolver(), references);
    calculateQuerySpecDependencies(queryUniverse, queryService, querySpec, prompt, promptDictionary, references, pvlLocale);
  }

  /*
   * this function is used to calculate the dependencie of a dimension List of value
   */
  private static void calculateBusinessQueryDependencies(QueryUniverse queryUniverse, Parameter prompt, EList<Dimension> dimensions, int levelMax, String expression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {
    if (getPrompt(references, prompt) == null) {
      references.add(prompt);
    }
    QueryGenerationService queryService = new QueryGenerationServiceImpl(((QueryUniverseImpl) queryUniverse).getUniverse(), ((QueryUniverseImpl) queryUniverse).getSolver(), references);
    QuerySpec querySpec = queryService.newQuery();
    BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
    // for a query, the hierarchy list the hierarchy until the level which contain the list of value.
    for (int i = 0; i <= levelMax; i++) {
      Dimension dimension = dimensions.get(i);
      boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(dimension.getIdentifier()));
    }
    calculateQuerySpecDependencies(queryUniverse, queryService, querySpec, prompt, promptDictionary, references, pvlLocale);

  }

  /**
   * @param queryUniverse
   * @param prompt
   * @param references
   * @param pvlLocale
   * @throws QTException
   */
  private static void calculateQuerySpecDependencies(QueryUniverse queryUniverse, QueryGenerationService queryService, QuerySpec querySpec, Parameter prompt, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {
    QueryExecutionPlan retVal = null;
    // TODO pray that the second parameter "required Parameters" is used correctly.
    //  three are no current explanations except for the "ComputmlgetListValueOfInitialBOQueries". which always initialize the queryExecplan with an empty list of parameter  inVarList
    retVal = queryService.generateQueryExecutionPlan(querySpec, new ArrayList<Answer>());

    for (Parameter parameter : retVal.getParameters()) {
      if (parameter instanceof PromptParameter) {

        // Only first-level prompts that are shown to the user become dependencies of the prompt.
        // Lower-level prompts that are shown are registered in the dictionary, so they stay
        // available to the session.
        if (parameter.isFirstLevel() && parameter.isPrompted()) {
          if (((PromptParameter) parameter).isAtExecute()) {
            //throw an exception
            //this part of code doesn't work and it may not work for other modules not yet integrated.
            // this exception effectively help identifying this future potential usage.
            // although if we find a legitimate case we  are free to remove it
            String errorMessage = "Invalid parameter definition: Not support of the @execute syntax in LOV scripts ";
            LOGGER.error(errorMessage);
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecuteInPromptDependencies, errorMessage);
          }
          // if one of the following condition is satisfied, then it is a cross reference
          Parameter dependencyAdded = addADependency(prompt, parameter, promptDictionary);
          if (dependencyAdded != null) {
            if (getPrompt(references, dependencyAdded) != null) {
              StringBuilder buf = new StringBuilder();
              buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", parameter.getName()));
              throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, buf.toString());
            }
          }
        } else if (parameter.isPrompted()) {
          // in terms of excutionPlan, the prompt can be a dependency when it is called in a target prompt. but it shouldnt be there either because
          // is not the called the first level of the LOV dependencies.
          // No need to call in the first level of the LOV dependencies,but some of the prompts should be in session to always be appeared.
          Parameter refParam = getPrompt(promptDictionary.getQueryExecutionParameters(), parameter);
          if (refParam == null) {
            promptDictionary.addQueryExecutionParameters(parameter);
          }
        }
      } else if (parameter instanceof SapBwVariable) {
        for (Parameter dependency : parameter.getDependencies()) {
          if (dependency.isPrompted()) {
            Parameter dependencyAdded = addADependency(prompt, dependency, promptDictionary);
            if (dependencyAdded != null) {
              if (getPrompt(references, dependencyAdded) != null) {
                StringBuilder buf = new StringBuilder();
                buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", parameter.getName()));
                throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, buf.toString());
              }
              QueryExecutionPlanNode tree = retVal.getQueryExecPlanTree();
              NativeQueryNodeImpl node = (NativeQueryNodeImpl) tree;
              String nativeExpression = node.getNativeQueryString();
              // work on a copy of the references
              List<Parameter> copyReferences = new ArrayList<Parameter>();
              copyReferences.addAll(references);
              calculateDependencies(queryUniverse, dependencyAdded, nativeExpression, promptDictionary, copyReferences, pvlLocale);

            }
          }
        }
      } else if (parameter instanceof ContextParameter) {
        continue;
      } else {
        // TODO check if this part of the code can ever be executed, because the calcBusinessObjectDependcies is called only if there is no
        // reference of
        // journalLineItem.BKPF_BLART in the query definition. if BKPF_BLART is a prompt, then it will not appear as a parameter. As such there is no way
        // for
        // the built query definition can contains a BO_PARAMETER_TYPE_QUERY_PROMPT parameter type. except if there is a user hierarchy_field_value
        // formula
        // that refers to the standard BKPF_BLART.
        
        //throw an exception
        StringBuilder buf = new StringBuilder();
        buf.append("the type of the current parameter is not correct :  ");
        buf.append(parameter.getIdentifier());
        LOGGER.error("PromptParameterHelper.calculateBusinessQueryDependencies :  the type of the current parameter is not correct :  "+parameter.getIdentifier());
        throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidPrompt, buf.toString());
      }

    }
  }

  /**
   * @param queryUniverse
   * @param prompt
   * @param businessItem
   * @param references
   * @param pvlLocale
   * @throws QTException
   */
  private static void calculateBusinessItemDependencies(QueryUniverse queryUniverse, Parameter prompt, BusinessItem businessItem, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {
    if (getPrompt(references, prompt) == null) {
      references.add(prompt);
    }
    QueryGenerationService queryService = new QueryGenerationServiceImpl(((QueryUniverseImpl) queryUniverse).getUniverse(), ((QueryUniverseImpl) queryUniverse).getSolver(), references);
    QuerySpecImpl querySpec = (QuerySpecImpl) queryService.newQuery();
    BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
    ResultObject resultObject = null;
    // For a level, its hierarchy is queried and the selection is limited to that level's members.
    if (businessItem instanceof Level) {
      Hierarchy hierarchy = ((Level) businessItem).getHierarchy();
      resultObject = ResultObjectFactory.createResultObject(hierarchy.getIdentifier());
      boQuery.getResultObjects().add(resultObject);
      MemberSelection members = MemberSelectionFactory.createMemberSelection(hierarchy.getIdentifier());
      resultObject.setMemberSelection(members);
      SetExpression countryMembers = SetExpressionFactory.createLevelMembers(businessItem.getIdentifier());
      members.getSetExpressions().add(countryMembers);
    } else if (businessItem instanceof Hierarchy) {
      resultObject = ResultObjectFactory.createResultObject(businessItem.getIdentifier());
      MemberSelection memberSelection = MemberSelectionFactory.createMemberSelection(businessItem.getIdentifier());
      if (businessItem instanceof Hierarchy && businessItem.eContainer() instanceof Dimension) {
        Dimension dimension = (Dimension) businessItem.eContainer();
        memberSelection.setDimensionIdentifier(dimension.getIdentifier());
      }
      resultObject.setMemberSelection(memberSelection);
    } else {
      resultObject = ResultObjectFactory.createResultObject(businessItem.getIdentifier());
    }
    boQuery.getResultObjects().add(resultObject);
    // The query is flagged as a list-of-values query before the plan is generated.
    querySpec.setQueryLOV(true); // set the List of value flag to true
    calculateQuerySpecDependencies(queryUniverse, queryService, querySpec, prompt, promptDictionary, references, pvlLocale);
  }

  private static void calculateEncodedExpressionPromptDependencies(QueryUniverse queryUniverse, Parameter prompt, EncodedExpression encodedExpression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {
    if (getPrompt(references, prompt) == null) {
      references.add(prompt);
    }
    // for each prompt that doput in the expression run parsePrompt and search for all dependencies
    for (ParsedPart parsedPart : encodedExpression.getParsedParts()) {
      if (parsedPart instanceof ParsedLocalPromptPart) {
        Prompt promptPart = (Prompt) ((ParsedLocalPromptPart) parsedPart).getPrompt();
        // Prompts that are not shown to the user cannot depend on an answer, so they are skipped.
        if (!promptPart.isPromptToUser()){
          continue; // skip the prompt when the prompt is not prompted to the user
        }
        Entity lov=((ParsedLocalPromptPart) parsedPart).getLov();
        BusinessItem objectLov=null;
        // The LOV or LOV object of the prompt is used only when the parsed part carries no LOV of
        // its own.
        if(lov==null){
          if(promptPart.getListOfValues()!=null){
            lov=promptPart.getListOfValues();
          }
          String objectIdentifier=promptPart.getListOfValuesBusinessObjectIdentifier();
          
          if(objectIdentifier!=null && objectIdentifier.length() > 0){
            objectLov=UniverseHelper.getBusinessItemByIdentifier(((QueryUniverseImpl) queryUniverse).getUniverse(),objectIdentifier);
          }        
        }

        Parameter currentPrompt = ParameterFactory.eINSTANCE.createPromptParameter();
        SQLString expression = new SQLString(((ParsedLocalPromptPart) parsedPart).getExpression());

        updatePrompt((PromptParameter) currentPrompt, expression, queryUniverse, (Prompt) ((ParsedLocalPromptPart) parsedPart).getPrompt(), pvlLocale);
        if (currentPrompt instanceof PromptParameter && ((PromptParameter) currentPrompt).isAtExecute()) {
          //throw an exception
          //this part of code doesn't work and it may not work for other modules not yet integrated.
          // this exception effectively help identifying this future potential usage.
          // although if we find a legitimate case we  are free to remove it
          String errorMessage = "Invalid parameter definition: Not support of the @execute syntax in LOV scripts ";
          LOGGER.error(errorMessage);
          throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecuteInPromptDependencies);
        }
        Parameter dependencyAdded = addADependency(prompt, currentPrompt, promptDictionary);
        if (dependencyAdded != null) {
          if (getPrompt(references, dependencyAdded) != null) {
            StringBuilder buf = new StringBuilder();
            buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", dependencyAdded.getName()));
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, buf.toString());
          }
          // The path is copied for the same reason: a loop is reported only when a prompt
          // reappears among its own ancestors.
          List<Parameter> copyReferences = new ArrayList<Parameter>();
          copyReferences.addAll(references);
          if(lov!=null){
            calculateLovInLocalPromptPartDependencies(queryUniverse, dependencyAdded, lov, encodedExpression.getExpression(), promptDictionary, copyReferences, pvlLocale);
          }                
          if(objectLov!=null){
            calculateBusinessItemDependencies(queryUniverse, dependencyAdded, objectLov, promptDictionary, copyReferences, pvlLocale);
          }

        }
      } else if (parsedPart instanceof ParsedReferencePart) {
        List<Parameter> copyReferences = new ArrayList<Parameter>();
        copyReferences.addAll(references);
     // the reference is passed with a change in the code because the prompt have the same expression but not have the ifferent dependencies
        calculateParsedReferencedPartDependencies(queryUniverse, prompt, (ParsedReferencePart) parsedPart, encodedExpression.getExpression(), promptDictionary, copyReferences, pvlLocale);
      } else if (parsedPart instanceof ParsedTextPart || parsedPart instanceof ParsedOuterSymbolPart) {
        continue;
      } else if (parsedPart instanceof ParsedExecutePart) {
        //throw an exception
        //this part of code doesn't work and it may not work for other modules not yet integrated.
        // this exception effectively help identifying this future potential usage.
        // although if we find a legitimate case we  are free to remove it
        
        String errorMessage = "Invalid parameter definition: Parameter dependency to  @execute is not supported.";
        LOGGER.error(errorMessage);
        throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecuteInPromptDependencies);
      } else {
        //the type of the parsed part is not correct, We don't know what to do in this case for now we throw an exception
        // we can perhaps change this code later
        StringBuilder buf = new StringBuilder();
        buf.append("the type of the parsed part is not correct");
        LOGGER.error("PromptParameterHelper.calculateEncodedExpressionPromptDependencies :  the type of the parsed part is not correct");
        throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, buf.toString());
      }
    }
  }

  private static void calculateParsedReferencedPartDependencies(QueryUniverse queryUniverse, Parameter prompt, ParsedReferencePart parsedReferencePart, String expression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {
    if (getPrompt(references, prompt) == null) {
    references.add(prompt);
    }
    ReferenceType referenceType = parsedReferencePart.getReferenceType();
    switch (referenceType) {
    case COLUMN_AND_TABLE:
    case COLUMN_WITHOUT_TABLE:
    case TABLE: //TODO Check references array. Last of the list should be the dependency (direct Child) the current prompt
    case AWARE_CALL:
    case CLASS:
    case DERIVED:
      // nothing to do
      break;
    case OBJECT_WHERE:
    case OBJECT_SELECT: {
      BusinessItem businessItem = (BusinessItem) parsedReferencePart.getReferencedObject();
        calculateBusinessItemDependencies(queryUniverse, prompt, businessItem,  promptDictionary, references, pvlLocale);
      break;
    }
    case PROMPT: {
      Parameter currentPrompt = ParameterFactory.eINSTANCE.createPromptParameter();
      Prompt promptReferenced = (Prompt) parsedReferencePart.getReferencedObject();
              // A referenced prompt that is not shown to the user adds no dependency.
              if (!promptReferenced.isPromptToUser()){
                break; // skip the prompt when the prompt is not prompted to the user
              }
      // An empty expression makes updatePrompt go on to the full prompt definition, since no
      // @Variable can be found in it.
      SQLString promptExpression = new SQLString("");
      updatePrompt((PromptParameter) currentPrompt, promptExpression, queryUniverse, (Prompt) parsedReferencePart.getReferencedObject(), pvlLocale);
      if (currentPrompt instanceof PromptParameter && ((PromptParameter) currentPrompt).isAtExecute()) {
        //throw an exception
        //this part of code doesn't work and it may not work for other modules not yet integrated.
        // this exception effectively help identifying this future potential usage.
        // although if we find a legitimate case we  are free to remove it
        String errorMessage = "Invalid parameter definition: Not support of the @execute syntax in LOV scripts ";
        LOGGER.error(errorMessage);
        throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecuteInPromptDependencies);
      }
      Parameter dependencyAdded = addADependency(prompt, currentPrompt, promptDictionary);
      
      if (dependencyAdded != null) {
        if (getPrompt(references, dependencyAdded) != null) {
          //throw an exception
          StringBuilder buf = new StringBuilder();
          buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", dependencyAdded.getName()));
          throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, buf.toString());
        }
        calculateDependencies(queryUniverse, dependencyAdded, expression, promptDictionary, references, pvlLocale);
      }
      break;
    }
    case SUBSELECT: {
      SelectStatement selectStatement = (SelectStatement) parsedReferencePart.getReferencedObject();
        calculateEncodedExpressionPromptDependencies(queryUniverse, prompt, selectStatement.getDFExpression(), promptDictionary, references, pvlLocale);
      break;
    }
    default:
        break;
    }
  }

  /**
   * Identifiers are compared without case against the prompt itself, but with case against its
   * existing dependencies.
   */
  private static boolean containsPromptDependency(Parameter prompt, Parameter currentDependency) throws QTException {
    if (prompt != null && currentDependency != null) {
      if (prompt.getIdentifier().compareToIgnoreCase(currentDependency.getIdentifier()) == 0) {
        return true;
      }
      for (Parameter dependency : prompt.getDependencies()) {
        if (currentDependency.getIdentifier().equals(dependency.getIdentifier())) {
          return true;
        }
      }
      return false;

    } else {
      StringBuilder buf = new StringBuilder();
      buf.append("null parameter");
      LOGGER.error("PromptParameterHelper.containsPromptDependency :  null parameter");
      throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidPrompt, buf.toString());
    }
  }

  /**
   * Identifiers are compared without regard to case. Both arguments must be non-null, or an
   * InvalidPrompt exception is thrown.
   */
  public static Parameter getPrompt(Collection<Parameter> prompts, Parameter prompt) throws QTException {
    if (prompt != null && prompts != null) {

      for (Parameter current : prompts) {
        if (current.getIdentifier().compareToIgnoreCase(prompt.getIdentifier()) == 0) {
          return current;
        }
      }
      return null;
    } else {
      // TODO check if we verify the condition, but if the condition is verified, we may want a verification from the caller at a first time before
      // calling this functiion.
      StringBuilder buf = new StringBuilder();
      buf.append("PromptParameterHelper.containsPrompt :  invalid parameter null");
      LOGGER.error("PromptParameterHelper.containsPrompt :  invalid parameter null");
      throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidPrompt, buf.toString());
    }
  }

  /**
   * @param queryUniverse
   * @param prompt
   * @param lov
   * @param expression
   * @param promptDictionary
   * @param references
   * @param pvlLocale2
   * @throws QTException
   */
  private static void calculateLovInLocalPromptPartDependencies(QueryUniverse queryUniverse, Parameter prompt, Entity lov, String expression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale2) throws QTException {
    if (getPrompt(references, prompt) == null){
      references.add(prompt);
    }
    if (lov == null){
      // the lov can be null, even thought we did the verification befor calling it.
      return;
    }
    calculateLovDependencies(queryUniverse, prompt, (Lov)lov, expression, promptDictionary, references, pvlLocale2);
  }

  /**
   * @param parameter
   * @param newDependency
   * @param dictionary
   * @throws QTException
   * @return The parameter that is actually added as a dependency. null if no parameter has been added. This parameter will differ from
   *         newDependency when an equivalent parameter already exists in the dictionary
   */
  private static Parameter addADependency(Parameter parameter, Parameter newDependency, PromptDictionary dictionary) throws QTException {
    // Tree Graph for tracking dependencies 
    if (!containsPromptDependency(parameter, newDependency)) {
      Parameter refParam = getPrompt(dictionary.getQueryExecutionParameters(), newDependency);
      // since we don't have yet the diagram. We just make a Graph and create the tree from the leaf to the root.
      // this graph is list of prompts
      //  if we find the new dependency in :
      //          prompt => new Dependency
      //      we won't add in the cash the new dependency again.
      if (refParam == null) {
        dictionary.addQueryExecutionParameters(newDependency);
        newDependency.setFirstLevel(false);
      }else{
        newDependency = refParam;
      }
      parameter.getDependencies().add(newDependency);
      return newDependency;
    }
    return null;
  }

  public static SapBwVariable createOlapVariableParameter(IVariable variable, BICSClient bicsClient) throws OlapException {
    SapBwVariable result = ParameterFactory.eINSTANCE.createSapBwRegularVariable();
    String sapBwVariableId = PromptParameterHelper.getSapBwVariableIdentifier(variable.getUniqueName());
    result.setFirstLevel(true);
    if(result.getAnswerInformation()==null){
      result.setAnswerInformation(ParameterFactory.eINSTANCE.createAnswerInformation());
    }
    
    result.setParameterObjectType(ParameterObjectType.SAP_BW_VARIABLE);
    result.setPromptText(variable.getDescription());
    result.setPrompted(true);
    result.setIdentifier(sapBwVariableId);
    result.setName(variable.getName());
    result.setOptional(!variable.isMandatory());
    
    if (variable.getVariableType() == VariableType.HIERARCHY) {
      result.setSapBwVariableObjectType(SapBwVariableObjectType.HIERARCHY);
    } else if (variable.getVariableType() == VariableType.MEMBER || variable.getVariableType() == VariableType.HIERARCHY_NODE) {
      result.setSapBwVariableObjectType(SapBwVariableObjectType.MEMBER);
    } else if (variable.getVariableType() == VariableType.NUMERIC) {
      result.setSapBwVariableObjectType(SapBwVariableObjectType.LITERAL);
    } else if (variable.getVariableType() == VariableType.TEXT) {
      result.setSapBwVariableObjectType(SapBwVariableObjectType.LITERAL);
    }

    AnswerInformation answerInfo = result.getAnswerInformation();

    // Interval and complex selections both become an interval prompt. Any other selection type
    // cannot be handled.
    switch (variable.getSelectionType()) {
      case SINGLE_VALUE:
        answerInfo.setSelectionType(SelectionType.SINGLE_VALUE);
        break;
      case MULTIPLE_VALUES:
        answerInfo.setSelectionType(SelectionType.MULTI_VALUE);
        break;
      case INTERVAL:
      case COMPLEX_SELECTION:
        answerInfo.setSelectionType(SelectionType.INTERVAL);
        break;
      default:
        throw new RuntimeException("Unexpected selection type");
    }
    boolean isWithListOfValues = false;
    // Date variables have no list of values. Hierarchy and member variables are constrained to a
    // list with text keys. Other variables are literals with no list.
    if (VariableDataType.DATE.equals(variable.getDataType())) {
      answerInfo.setKeyType(DataType.UNKNOWN);
      answerInfo.setWithKeyValues(false);
      answerInfo.setDataType(DataType.DATE);
      answerInfo.setWithListOfValues(false);
      answerInfo.setConstrainedToListOfValues(false);
      
    } else { 
      if (VariableType.HIERARCHY == variable.getVariableType()) {
        answerInfo.setWithKeyValues(true);
        answerInfo.setWithListOfValues(true);
        answerInfo.setConstrainedToListOfValues(true);
        answerInfo.setKeyType(DataType.TEXT);
        answerInfo.setDataType(DataType.TEXT);
        isWithListOfValues = true;
      } else if (VariableType.MEMBER == variable.getVariableType() || VariableType.HIERARCHY_NODE == variable.getVariableType()) {
        answerInfo.setDataType(DataType.MEMBER);
        answerInfo.setWithKeyValues(true);
        answerInfo.setWithListOfValues(true);
        answerInfo.setConstrainedToListOfValues(true);
        answerInfo.setKeyType(DataType.TEXT);
        answerInfo.setDataType(DataType.MEMBER);
        isWithListOfValues = true;
      } else {
        answerInfo.setWithKeyValues(false);
        answerInfo.setWithListOfValues(false);
        answerInfo.setConstrainedToListOfValues(false);
        answerInfo.setKeyType(DataType.UNKNOWN);
        VariableDataType type = variable.getDataType();
        if (type.equals(VariableDataType.CHARACTER)) {
          answerInfo.setDataType(DataType.TEXT);
        } else if (type.equals(VariableDataType.NUMBER)) {
          answerInfo.setDataType(DataType.NUMERIC);
        } else {
          answerInfo.setDataType(DataType.UNKNOWN);
        }
      }
    }
    if (!variable.getDefaultAnswers().isEmpty()) {
      answerInfo.setDefaultAnswer(getDefaultAnswer(variable, result, bicsClient));
    }
    if (isWithListOfValues) {
      AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();

      LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE.createLovProperties();
      if (variable.getVariableType() == VariableType.MEMBER || variable.getVariableType() == VariableType.HIERARCHY_NODE) {
        lovProperties.setUserDelegatedSearchAllowed(true);
        lovProperties.setDelegatedSearchMandatory(false);
        lovProperties.setHierarchical(variable.isHierarchical()); // in the case of any or leaf of hierarchy the member must be hierarchical
      } else {
        lovProperties.setUserDelegatedSearchAllowed(false);
        lovProperties.setDelegatedSearchMandatory(false);
        lovProperties.setHierarchical(false);
      }
      
      lovProperties.setWithKeyValues(answerInfo.isWithKeyValues());
      lovProperties.setWithParameters(false); // not a prompt to prompt syntax
      answerLovInformation.setLovProperties(lovProperties);
      LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
      lovInfo.setLovSourceType(LovSourceType.SAP_BW_VARIABLE);
      lovInfo.setLovType(LovType.DATASOURCE); //DATASOURCE as opposed to other type of LOV like DSC or custom list of values infoObject
      lovInfo.setObjectID(sapBwVariableId);
      lovInfo.setReportID(null);
      lovInfo.setSourceID(null);
      
      answerLovInformation.setLovInfo(lovInfo);
      answerInfo.setLovInformation(answerLovInformation);
    }
    return result;
  }

  public static Answer getDefaultAnswer(IVariable variable, Parameter parameter, BICSClient bicsClient) throws OlapException {
    Answer defAnswer = null;
    if (!variable.getDefaultAnswers().isEmpty()) {
      if (VariableDataType.DATE.equals(variable.getDataType())) {
        Date dateLow = null;
        Date dateHigh = null;
        // A single, interval or complex selection uses only the first default answer. A multiple
        // selection uses all of them.
        switch (variable.getSelectionType()) {
          case SINGLE_VALUE:
            dateLow = bicsClient.parseDate(variable, variable.getDefaultAnswers().get(0).getLowAnswerCaption());
            defAnswer = ParameterAnswerFactory.createSingleAnswer(parameter, ParameterAnswerFactory.createFlatValue(dateLow));
            break;
          case MULTIPLE_VALUES:
            defAnswer = ParameterAnswerFactory.createMultiAnswer(parameter);
            for (DefaultAnswer answer : variable.getDefaultAnswers()) {
              dateLow = bicsClient.parseDate(variable, answer.getLowAnswerCaption());
              ((MultiValueAnswer) defAnswer).getAnswerValues().add(ParameterAnswerFactory.createFlatValue(dateLow));
            }
            break;
          case INTERVAL:
            dateLow = bicsClient.parseDate(variable, variable.getDefaultAnswers().get(0).getLowAnswerCaption());
            dateHigh = bicsClient.parseDate(variable, variable.getDefaultAnswers().get(0).getHighAnswerCaption());
            defAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(dateLow),
                    ParameterAnswerFactory.createFlatValue(dateHigh));
            break;
          case COMPLEX_SELECTION:
            dateLow = bicsClient.parseDate(variable, variable.getDefaultAnswers().get(0).getLowAnswerCaption());
            dateHigh = bicsClient.parseDate(variable, variable.getDefaultAnswers().get(0).getHighAnswerCaption());
            // A complex default that holds a single answer becomes an interval whose two ends are
            // the same low value.
            if (variable.getDefaultAnswers().get(0).isSingleAnswer()) {
              defAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(dateLow),
                      ParameterAnswerFactory.createFlatValue(dateLow));
            } else {
              defAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(dateLow),
                      ParameterAnswerFactory.createFlatValue(dateHigh));
            }
            break;
          default:
            break;
        }
      } else {
        switch (variable.getSelectionType()) {
          case SINGLE_VALUE:
            defAnswer = ParameterAnswerFactory.createSingleAnswer(parameter,
                    ParameterAnswerFactory.createFlatValue(variable.getDefaultAnswers().get(0).getLowAnswerCaption(), variable.getDefaultAnswers().get(0)
                            .getLowAnswerKey()));
            break;
          case MULTIPLE_VALUES:
            defAnswer = ParameterAnswerFactory.createMultiAnswer(parameter);
            for (DefaultAnswer answer : variable.getDefaultAnswers()) {
              ((MultiValueAnswer) defAnswer).getAnswerValues().add(ParameterAnswerFactory.createFlatValue(answer.getLowAnswerCaption(), answer.getLowAnswerKey()));
            }
            break;
          case INTERVAL:
            defAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(variable.getDefaultAnswers().get(0)
                    .getLowAnswerCaption(), variable.getDefaultAnswers().get(0).getLowAnswerKey()), ParameterAnswerFactory.createFlatValue(variable
                    .getDefaultAnswers().get(0).getHighAnswerCaption(), variable.getDefaultAnswers().get(0).getHighAnswerKey()));
            break;
          case COMPLEX_SELECTION:
            if (variable.getDefaultAnswers().get(0).isSingleAnswer()) {
              defAnswer = ParameterAnswerFactory
                      .createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(variable.getDefaultAnswers().get(0).getLowAnswerCaption(),
                              variable.getDefaultAnswers().get(0).getLowAnswerKey()), ParameterAnswerFactory.createFlatValue(variable.getDefaultAnswers()
                              .get(0).getLowAnswerCaption(), variable.getDefaultAnswers().get(0).getLowAnswerKey()));
            } else {
              defAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(variable.getDefaultAnswers().get(0)
                      .getLowAnswerCaption(), variable.getDefaultAnswers().get(0).getLowAnswerKey()), ParameterAnswerFactory.createFlatValue(variable
                      .getDefaultAnswers().get(0).getHighAnswerCaption(), variable.getDefaultAnswers().get(0).getHighAnswerKey()));
            }
            break;
          default:
            break;
        }
      }
    }
    return defAnswer;

  }

  /**
   * Sort the prompts in the prompt list according to their references in order to have the prompts that are referenced by a prompt at the top of the
   * list and the prompt that references at the bottom of the list
   * 
   * @param queryUniverse
   * @param promptDictionary
   */
  public static void sortParameters(QueryUniverseImpl queryUniverse, PromptDictionary promptDictionary) {
    Map<String, Boolean> mapPromptsAreSorted = new TreeMap<String, Boolean>();
    List<Parameter> parameters = new ArrayList<Parameter>();
    for (Parameter parameter : promptDictionary.getQueryExecutionParameters()) {
      parameters.add(parameter);
      mapPromptsAreSorted.put(parameter.getIdentifier(), false);
    }
    // A single pass over a snapshot of the dictionary order, while sortdependencies reorders the
    // live dictionary list. The map makes sure each identifier is handled once, even after its
    // entry has moved.
    for (int indexNotSorted = 0; indexNotSorted < parameters.size(); indexNotSorted++) {
      Parameter parameterNotSorted = parameters.get(indexNotSorted);
      if (!mapPromptsAreSorted.get(parameterNotSorted.getIdentifier())) {
        if (!parameterNotSorted.getDependencies().isEmpty()) {
          List<Parameter> dependencies = parameterNotSorted.getDependencies();
          int index = promptDictionary.getQueryExecutionParameters().indexOf(parameterNotSorted);
          sortdependencies(index, dependencies, promptDictionary, mapPromptsAreSorted);
        }
        mapPromptsAreSorted.put(parameterNotSorted.getIdentifier(), true);
      }
    }
  }

  /**
   * Each dependency found after its dependent prompt is moved to the dependent's index, and the
   * index then advances. This keeps the dependencies in their listed order, just before the prompt
   * that uses them. A dependency that is already earlier, or is missing (indexOf gives -1), is
   * left where it is.
   */
  private static void sortdependencies(int index, List<Parameter> dependencies, PromptDictionary promptDictionary, Map<String, Boolean> mapPromptsAreSorted) {
    for (Parameter dependency : dependencies) {
      int indexDependency = promptDictionary.getQueryExecutionParameters().indexOf(dependency);
      if (indexDependency > index) {
        promptDictionary.getQueryExecutionParameters().remove(dependency);
        promptDictionary.getQueryExecutionParameters().add(index, dependency);
        index++;
      }
    }
  }


  /**
   * @param queryUniverse
   * @param prompt
   * @param lov
   * @param references
   * @param pvlLocale
   * @throws QTException
   */
  private static void calculateBusinessObjectLovDependencies(QueryUniverse queryUniverse, Parameter prompt, BusinessObjectLov lov, String expression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {

    if (getPrompt(references, prompt) == null) {
      references.add(prompt);
    }
    if (lov.getQuery() != null && !(lov.getType().equals(BusinessObjectLovType.HIERARCHICAL))) {
      Query businessQuery = lov.getQuery();
      calculateBusinessQueryDependencies(queryUniverse, prompt, businessQuery, expression, promptDictionary, references, pvlLocale);
    } else if (lov.getDimensions() != null && lov.getDimensions().size() > 0) {
      // By default the index of the last LOV dimension is used. For a prompt that has
      // a column mapping index, that index replaces it. The loop in
      // calculateBusinessQueryDependencies runs from 0 up to this value inclusive, so the value
      // must be less than the number of dimensions.
      int Level = lov.getDimensions().size() - 1;
      AnswerInformation answerInformation = prompt.getAnswerInformation();
      LovProperties lovProperties = null;
      AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
      if (answerLovInformation != null) {
        lovProperties = answerLovInformation.getLovProperties();
      }
      if (prompt instanceof PromptParameter && lovProperties != null && lovProperties.getColumnMappingIndex()>-1) {
        Level = lovProperties.getColumnMappingIndex();
      }
      calculateBusinessQueryDependencies(queryUniverse, prompt, lov.getDimensions(), Level, expression, promptDictionary, references, pvlLocale);
    }
  }

  /**
   * Build proper field value from prompt depending of prompt dataType informations
   * @param prompt
   * @param field
   * @param captionValue
   * @param pvlLocale
   * @return true
   */
  public static boolean buildFieldFromPrompt(Prompt prompt, Field field, String captionValue, Locale pvlLocale) {    
    // The search for "@variable" folds the value to lower case using the prompt's locale. Any
    // caption that contains it is stored as a string and is not converted.
    if (captionValue.toLowerCase(pvlLocale).indexOf("@Variable".toLowerCase(Locale.ENGLISH)) >= 0) {
      // this is a variable setDateTime is not performed although the variable according to the prompt retrun type is a date.
      // this will be done during conversion
      // TODO this need to be confirmed
      field.setString(captionValue);
    } else if (prompt.getDataType() == com.torvevia.mds.toolkit.DataType.NUMERIC) {
      field.setDouble(Double.parseDouble(captionValue));
    } else if (prompt.getDataType() == com.torvevia.mds.toolkit.DataType.STRING || prompt.getDataType() == com.torvevia.mds.toolkit.DataType.KEY_STRING) {
      field.setString(captionValue);
    } else if (prompt.getDataType() == com.torvevia.mds.toolkit.DataType.DATE || prompt.getDataType() == com.torvevia.mds.toolkit.DataType.CALENDAR_DATE) {
      try {
        // A date given as a number is read as milliseconds, which is the form the CURDATE
        // substitution produces. Otherwise the default locale date format is used, and a value
        // that cannot be parsed is kept as a string.
        Double datePivotFormat = Double.parseDouble(captionValue);
        Date date = new Date(datePivotFormat.longValue());
        field.setDateTime(date);
      }catch(NumberFormatException e){
        DateFormat dateFormat = DateFormat.getDateInstance();
        try {
          field.setDate(dateFormat.parse(captionValue));
        } catch (java.text.ParseException ex) {
          LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad date Format : " + captionValue);
          field.setString(captionValue);
          return true;
        }
      }
    } else if (prompt.getDataType() == com.torvevia.mds.toolkit.DataType.PERCENT) {
      // We have two caption one for the client and the one for the server the field also need to have a good value.
      Double captionDouble = Double.parseDouble(captionValue);
      field.setDouble(captionDouble);
    }
    return true;
  }
  
  public static boolean checkForValidIAPrompt (Prompt prompt, QueryUniverseImpl queryUniverse){

      // On OLAP a LOV object is always index-aware. On other universes it is index-aware only when
      // the object has a primary key.
      if (prompt.getListOfValuesBusinessObjectIdentifier() != null){
          if (UniverseHelper.isOlapUniverse(queryUniverse.getUniverse())) {
              return true;
          }
        
          BusinessObject lovObject = queryUniverse.safeFindObject(prompt.getListOfValuesBusinessObjectIdentifier());
          return ReferenceAnalyzer.getPrimaryKey(lovObject) != null ;
              
      }else if(prompt.getListOfValues()!=null){
          return CheckLovIndexAware.isIndexAware(queryUniverse.getUniverse(), prompt.getListOfValues(),prompt.getListOfValuesMappingIndex());
      }
      
      return false;                    
  }
  
  public static String formatPercentValue(String value, QueryUniverse queryUniverse) 
  {
      // Helper function to format a percent variable
      Universe universe=null;
      if (queryUniverse!=null)
        universe=((QueryUniverseImpl)queryUniverse).getUniverse();
      
      Object[] params = new Object[2];
      params[0] = value;
      params[1] = universe;
      LOGGER.logEntry("BOCondOperand", "formatPercentValue", params);

      String temp = "";
      // When the universe is null the numeric separator lookup below is skipped and '.' is used
      // instead.
      if (universe == null) {
          LOGGER.warn("Null universe");
      }
      String localValue = value;
      // A null or empty input is treated as zero, so the result is "0.0" with the universe
      // separator.
      if ((localValue == null) || (localValue.length() == 0)) {
          LOGGER.warn("Empty string");
          localValue = "0.0";
      }

      // convert the input to a 'number'
      int pos;
      try {
          pos = localValue.indexOf(".");
          double doubleValue = Double.parseDouble(localValue);

          // Only a value written with a '.' is rounded to a whole percent before dividing. For
          // example "12.6" gives 13, then 0.13, while "12" gives 0.12.
          if (pos >= 0) {
              // The percent value must be a integer percent,
              // so round to nearest integer
              long rounded = Math.round(doubleValue);
              doubleValue = rounded;
          }

          // percent processing
          doubleValue /= 100; // div by 100
          localValue = Double.toString(doubleValue);
      }
      catch (NumberFormatException e) {
          localValue = "0.0";
      }
      // now, build the percent value
      pos = localValue.indexOf(".");
      if (pos != -1) {
          temp = localValue.substring(0, pos);
          String separator = "";
          if (universe!=null){
            QueryUniverseImpl queryUniverseImpl = (QueryUniverseImpl) queryUniverse;

            PrmProperties prms = queryUniverseImpl.getUniversePrms();
            separator = prms.getNumericSeparator();
          }
          if ((separator == null) || (separator.length() == 0)) {
              LOGGER.warn("Failed to retrieve datasource numeric separator parameter, substituting '.'");
              separator = ".";
          }
          temp += separator; // separator
          temp += localValue.substring(pos + 1);
      }
      else {
          // If no '.' is found the method returns an empty string.
          LOGGER.error("Separator '.' not found");
      }
        
      return temp;
  }

  public static void updatelocalizedInformation(Parameter prompt, Prompt promptOrigin, Locale pvlLocale ){
      if(promptOrigin!=null){
      prompt.setPromptText(UniverseHelper.getLocalizedPromptQuestion(promptOrigin, pvlLocale));
      prompt.setOriginalQuestion(promptOrigin.getQuestion());
      prompt.setSourceIdentifier(promptOrigin.getIdentifier());
      }
      if(prompt.getSourceIdentifier()==null){
        prompt.setSourceIdentifier("");
      }
      if(prompt.getOriginalQuestion()==null){
          prompt.setOriginalQuestion("");
       }
  }

  public static String getLovId(Parameter parameter) {
    String lovId = "";
    AnswerInformation answerInformation = parameter.getAnswerInformation();
    AnswerLovInformation answerLovInformation = null;
    if (answerInformation != null)
      answerLovInformation = answerInformation.getLovInformation();
    LovInfo lovInfo = null;
    if (answerLovInformation != null)
      lovInfo = answerLovInformation.getLovInfo();
    if (lovInfo != null)
      lovId = lovInfo.getObjectID();
    return lovId;
  }

  public static int getLovMappingIndex(Parameter parameter) {
    int lovMappingIndex = -1;
    AnswerInformation answerInformation = parameter.getAnswerInformation();
    AnswerLovInformation answerLovInformation = null;
    LovProperties lovProperties = null;
    if (answerInformation != null)
      answerLovInformation = answerInformation.getLovInformation();
    if (answerLovInformation != null)
      lovProperties = answerLovInformation.getLovProperties();
    if (lovProperties != null)
      lovMappingIndex = lovProperties.getColumnMappingIndex();
    return lovMappingIndex;
  }

public static com.torvevia.mds.toolkit.DataType getLovDataType(Universe universe, Lov lov, int lovIndex) {
    // An index of -1 means no mapping, and the first column is used.
    if(lovIndex==-1){
      lovIndex=0;
    }
    if (lov instanceof StaticLov || lov instanceof SQLQueryLov) {
      if ((lov.getColumns().size() > lovIndex)) {
        return lov.getColumns().get(lovIndex).getType();
      }
    } else if (lov instanceof BusinessObjectLov) {
      BusinessObjectLov businessObjectLov = (BusinessObjectLov) lov;
      if (businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
        if (businessObjectLov.getDimensions() != null && lovIndex<businessObjectLov.getDimensions().size()) {
          Dimension dimension = businessObjectLov.getDimensions().get(lovIndex);
          if (dimension != null) {
            return dimension.getDataType();
          }
        }
      } else if (businessObjectLov.getType() == BusinessObjectLovType.QUERY) {
        QuerySpec querySpec = QuerySpecSerializer.fromXML(businessObjectLov.getQuery().getQueryDefinition());
        BOQuery boQuery = querySpec.getQueries().get(0);
        if (lovIndex < boQuery.getResultObjects().size()) {
          String id = boQuery.getResultObjects().get(lovIndex).getIdentifier();
          BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(id);
          if (businessObject != null) {
            return businessObject.getDataType();
          }
        }
      }
    }
    return com.torvevia.mds.toolkit.DataType.UNKNOWN;
  }

  public static String getLovColumnName(Universe universe, Lov lov, int lovIndex) {
    // With no column mapping the name is null, so the default execute name is just the LOV name.
    if(lovIndex==-1){
      return null;
    }
    if (lov instanceof StaticLov || lov instanceof SQLQueryLov) {
      if ((lov.getColumns().size() > lovIndex)) {
        return lov.getColumns().get(lovIndex).getName();
      }
    } else if (lov instanceof BusinessObjectLov) {
      BusinessObjectLov businessObjectLov = (BusinessObjectLov) lov;
      if (businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
        if (businessObjectLov.getDimensions() != null && lovIndex<businessObjectLov.getDimensions().size()) {
          Dimension dimension = businessObjectLov.getDimensions().get(lovIndex);
          if (dimension != null) {
            return dimension.getBusinessName();
          }
        }
      } else if (businessObjectLov.getType() == BusinessObjectLovType.QUERY) {
        QuerySpec querySpec = QuerySpecSerializer.fromXML(businessObjectLov.getQuery().getQueryDefinition());
        BOQuery boQuery = querySpec.getQueries().get(0);
        if (lovIndex < boQuery.getResultObjects().size()) {
          String id = boQuery.getResultObjects().get(lovIndex).getIdentifier();
          BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(id);
          if (businessObject != null) {
            return businessObject.getBusinessName();
          }
        }
      }
    }
    return null;
}

  public static String getDefaultExecuteParameterName(String lovName, String columnName) {
    // in old CC the order (if any) was as follow :  lovName// ColumnName[// Order]
    // only coexist with the lovName and columnName. (Order does not appear when lovName and columnName are missing)
    // Now we change the cursive slash by backslash. Thus, as soon as s/s is encountered in a text, we know that the name has been built automatically,
    // thus is correct. Actually, [ ]/[ ] is more explicite.

    lovName = lovName.trim();
    if (columnName != null) {
      columnName = columnName.trim();
      // The names are joined with a backslash. For example "Customers" and "City" give
      // "Customers\City".
      return lovName + '\\' + columnName;
    }
    return lovName;
  }

  public static String getDefaultParameterName(Universe universe, Parameter parameter) {
    if (parameter instanceof PromptParameter && ((PromptParameter) parameter).isAtExecute()) {
      PromptParameter executeParameter = (PromptParameter) parameter;
      AnswerInformation promptInfo = executeParameter.getAnswerInformation();
      AnswerLovInformation answerLovInformation = promptInfo != null ? promptInfo.getLovInformation() : null;
      LovInfo lovInfo = answerLovInformation != null ? answerLovInformation.getLovInfo() : null;

      String lovIdentifier = lovInfo != null ? lovInfo.getObjectID() : null;
      if (lovIdentifier == null) {
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt);
      }
      Lov lov = UniverseHelper.getLovByIdentifier(universe, lovIdentifier);
      if (lov == null) {
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt);
      }
      
      // Here answerLovInformation cannot be null, because a lovInfo was found in it above.
      LovProperties lovProperties = answerLovInformation.getLovProperties();
      int lovIndex = lovProperties != null ? lovProperties.getColumnMappingIndex() : -1;
      
      String lovName = lov.getBusinessName();
      String columnName = getLovColumnName(universe, lov, lovIndex);
      
      return getDefaultExecuteParameterName(lovName, columnName);
      }
    return null;
  }

}
