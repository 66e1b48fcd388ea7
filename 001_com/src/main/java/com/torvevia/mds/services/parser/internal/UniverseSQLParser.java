package com.torvevia.mds.services.parser.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.EntityListHelper;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.SQLParserReferences;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * This is a class that extends the DataFoundationSQLParser to manage the universe
 * It implements the parsing of expressions passed in the SQL language dialect.
 * It parses business object expressions and produces business encoded expression.
 * It takes the universe parser from class UniverseParser which is instanciated from the constructor
 * 
 *
 */
public class UniverseSQLParser extends DataFoundationSQLParser
{
  private static final ILogger LOGGER = LoggerManager.getLogger(UniverseSQLParser.class);

  /**
   * Built in initializeSQLProperties, not in the constructor; every read in encodeOpeningBracket
   * assumes that method has already run for the current data source.
   */
  protected UniverseSQLParserProperties universeSQLParserProperties;
  protected UniverseParser universeParser;

  protected final boolean keepNullReferences;


  /**
   * Constructor of the class
   * 
   * @param universe
   * @param dataFoundation
   * @param solver
   * @param keepNullReferences
   */
  public UniverseSQLParser(Universe universe, DataFoundation dataFoundation, IConnectionSolver solver, boolean keepNullReferences)
  {
    super(dataFoundation, solver);
    // The universe parser takes the same keepNullReferences flag, so references it encodes follow
    // the same null handling as this parser.
    universeParser = new UniverseParser(universe, keepNullReferences);
    // Kept so that the nested parsers created for aggregate aware arguments and by
    // createDataFoundationSQLParser are built with the same setting.
    this.keepNullReferences = keepNullReferences;
  }

  @Override
  protected void initializeSQLProperties(PrmProperties prmProperties, DataSource dataSource)
  {
    super.initializeSQLProperties(prmProperties, dataSource);

    // Whether the database supports OVER clauses
    boolean supportsOverClause = prmProperties.getParameterState("OVER_CLAUSE");
    // The two lists are later compared case-insensitively against parsed function names, so their
    // case does not matter.
    List<String> groupFunctions = prmProperties.getGroupFunctions();
    List<String> analyticFunctions = prmProperties.getAnalyticalFunctions();

    universeSQLParserProperties = new UniverseSQLParserProperties(supportsOverClause, groupFunctions, analyticFunctions);
  }

  /**
   * Overrides the superclass behavior of the createResultEncodedExpression method 
   * to define the type of creation of an expression
   * 
   */
  @Override
  protected EncodedExpression createResultEncodedExpression()
  {
    return ExpressionFactory.eINSTANCE.createBusinessSQLEncodedExpression();
  }


  @Override
  protected void updateDFExpression(EncodedExpression businessExpression, ParserReferences sqlParserReferences, ParserVariables sqlParserVariables)
  {
    // When this method is called, the EncodedExpression "businessExpression" has been filled with references and "Part"
    // Now we have to add AwareCalls stored in sqlParserReferences of class SQLParserReferences
    super.updateDFExpression(businessExpression, sqlParserReferences, sqlParserVariables);
    ((BusinessSQLEncodedExpression) businessExpression).getAwareCalls().addAll(((SQLParserReferences) sqlParserReferences).getAggregateAwareCalls());
    // We add additional information related to the BusinessSQLEncodedExpression
    // Namely if it is an analytic function or an aggregate function
    ((BusinessSQLEncodedExpression) businessExpression).setAnalyticalFunction(sqlParserVariables.isAnalyticFunction());
    ((BusinessSQLEncodedExpression) businessExpression).setGroupFunction(sqlParserVariables.isGroupFunction());
  }

  /**
   * Encodes a BO function. SELECT, WHERE and EXECUTE are delegated to the universe parser, derived tables and
   * aggregate aware calls are handled here, the other types by the superclass.
   */
  @Override
  protected boolean encodeBOFunction(EncodedExpression encodedExpression, ParserState sqlParserState, ParserReferences sqlParserReferences,
    ParserVariables sqlParserVariables, ParsedFunction parsedFunction, BOFunctionType functionType, int functionStartIndex, int functionEndIndex)
  {
    switch (functionType)
    {
      case SELECT:
      case WHERE:
      case EXECUTE:
        {
          // The universe parser receives the indices and updates the first unhandled index itself;
          // this method always returns true for these three types.
          universeParser.encodeBOFunction(encodedExpression, sqlParserState, (SQLParserReferences) sqlParserReferences, sqlParserVariables,
            parsedFunction, functionType, functionStartIndex, functionEndIndex);
          break;
        }
      // SQL only
      case DERIVED_TABLE:
        // Text from the first unhandled index up to the function start is flushed as a plain text
        // part before the reference part is added, so parts stay in source order.
        ParsedPartTools.addTextPart(encodedExpression, encodedExpression.getExpression().substring(sqlParserVariables.getFirstUnhandledIndex(), functionStartIndex));
        sqlParserVariables.setFirstUnhandledIndex(functionStartIndex);
        // On failure the unhandled index stays at the function start, so the function text is kept
        // as plain text when the next text part is flushed.
        if (encodeDerivedTable(encodedExpression, sqlParserState, (SQLParserReferences) sqlParserReferences, parsedFunction, functionType))
        {
          // End index is inclusive, so the next unhandled character is the one after the closing
          // bracket.
          sqlParserVariables.setFirstUnhandledIndex(functionEndIndex + 1);
        }
        break;
      // SQL only
      case AGG_AWARE:
        ParsedPartTools.addTextPart(encodedExpression, encodedExpression.getExpression().substring(sqlParserVariables.getFirstUnhandledIndex(), functionStartIndex));
        sqlParserVariables.setFirstUnhandledIndex(functionStartIndex);
        if (encodeAggregateAware(encodedExpression, sqlParserState, (SQLParserReferences) sqlParserReferences, parsedFunction))
        {
          sqlParserVariables.setFirstUnhandledIndex(functionEndIndex + 1);
        }
        break;
      default:
        return super.encodeBOFunction(encodedExpression, sqlParserState, sqlParserReferences, sqlParserVariables, parsedFunction, functionType, functionStartIndex,
          functionEndIndex);
    }
    return true;
  }

  private boolean encodeDerivedTable(EncodedExpression encodedExpression, ParserState sqlParserState, SQLParserReferences sqlParserReferences,
    ParsedFunction parsedFunction, BOFunctionType functionType)
  {
    String warningMessage;
    // Retrieve the derived table object
    if (parsedFunction.getArguments().length != 1)
    {
      warningMessage = "UniverseSQLParser.encodeDerivedTable: invalid number of arguments";
      LOGGER.warn(warningMessage);
      sqlParserState.addWarning(warningMessage);
      return false;
    }
    String derivedName = parsedFunction.getArguments()[0];
    Table dTable = null;
    // Only the first binding set is searched and it is assumed to be an SQLBindingSet; lookup is
    // by business name, and null means no match.
    dTable = EntityListHelper.findByBusinessName(((SQLBindingSet) universeParser.getUniverse().getBindingSets().get(0))
      .getDataFoundation().getTables(), derivedName);
    if (dTable == null)
    {
      warningMessage = "UniverseSQLParser.encodeDerivedTable: Unable to retrieve the derived table " + derivedName + " for the function "
        + parsedFunction.getName();
      LOGGER.warn(warningMessage);
      sqlParserState.addWarning(warningMessage);
      return false;
    }
    ReferenceType referenceType = ReferenceType.DERIVED;
    ParsedPartTools.addReferencePart(encodedExpression, referenceType, dTable);
    return true;
  }

  /**
   * Builds an Aggregate Aware call with one part per function argument. Each part keeps the original argument and, if it
   * could be parsed, its business encoded expression. The call is added to the encoded expression as a
   * ReferenceType.AWARE_CALL reference and recorded in the parser references.
   * @param encodedExpression
   * @param sqlParserState
   * @param sqlParserReferences
   * @param parsedFunction
   * @return
   */
  private boolean encodeAggregateAware(EncodedExpression encodedExpression, ParserState sqlParserState, SQLParserReferences sqlParserReferences,
    ParsedFunction parsedFunction)
  {
    // Create a new aggregate aware call
    AggregateAwareCall aggregateAwareCall = ExpressionFactory.eINSTANCE.createAggregateAwareCall();
    // One part per argument in argument order; a call with no arguments still produces an empty
    // call reference.
    for (String argument : parsedFunction.getArguments())
    {
      // Create a new part per each argument
      AggregateAwarePart aggregateAwarePart = ExpressionFactory.eINSTANCE.createAggregateAwarePart();
      // Update the parts with the original argument
      aggregateAwarePart.setExpression(argument);
      // Encode the part
      BusinessSQLEncodedExpression aggregateAwareArgumentBusinessExpression = encodeAggregateAwareArgument(sqlParserState, argument);
      // Update the business part
      if (aggregateAwareArgumentBusinessExpression != null)
      {
        aggregateAwarePart.setBusinessExpression(aggregateAwareArgumentBusinessExpression);
      }
      // Add the part to the call
      aggregateAwareCall.getParts().add(aggregateAwarePart);
    }
    // Add the AggregateAwareCall to the Parsed Expression
    ParsedPartTools.addReferencePart(encodedExpression, ReferenceType.AWARE_CALL, aggregateAwareCall);
    // Add the aggregate aware call to the sql parser references
    sqlParserReferences.getAggregateAwareCalls().add(aggregateAwareCall);
    return true;
  }


  private BusinessSQLEncodedExpression encodeAggregateAwareArgument(ParserState sqlParserState, String expression)
  {
    BusinessSQLEncodedExpression businessExpression = null;
    try
    {
      // Create a sql parser for the argument
      UniverseSQLParser universeSQLParser = new UniverseSQLParser(universeParser.getUniverse(), dataFoundation, solver, keepNullReferences);
      SQLParserResult sqlParserResult = (SQLParserResult) universeSQLParser.encodeReferences(expression);
      ParserState subSelectSQLParserState = sqlParserResult.getParserState();
      // An unsuccessful parse is only a warning on the outer state, while an exception is recorded
      // as an error; both return null.
      if (subSelectSQLParserState.isSuccessful())
      {
        businessExpression = (BusinessSQLEncodedExpression) sqlParserResult.getEncodedExpression();
      }
      else
      {
        String warningMessage = "UniverseSQLParser.encodeAggregateAwareArgument: Error during parsing!";
        sqlParserState.addWarning(warningMessage);
        LOGGER.warn(warningMessage);
      }
    }
    catch (Exception ex)
    {
      String errorMessage = "UniverseSQLParser.encodeAggregateAwareArgument: Error during parsing!";
      sqlParserState.addError(errorMessage, ex);
      LOGGER.warn(errorMessage);
    }
    return businessExpression;
  }

  @Override
  protected SelectStatement createSelectStatement()
  {
    return ExpressionFactory.eINSTANCE.createSelectStatement();
  }

  /**
   * Deal with a potential function which starts at the current parsePosition. Encoding depends on whether the function supports <em>over</em> clauses, and
   * on whether the function type is an aggregate or analytic function.
   * @param encodedExpression The encoded expression being worked on.
   * @param sqlParserState The state of the parser
   * @param sqlParserVariables The parser variables currently in use
   * @return True if we succeed in creating a potential function starting at the current parsePosition; false otherwise.
   */
  @Override
  protected boolean encodeOpeningBracket(EncodedExpression encodedExpression, ParserState sqlParserState,
    ParserReferences sqlParserReferences, ParserVariables sqlParserVariables)
  {
    // Uses the later of the two indices so text already consumed by a derived table is not parsed
    // again as a function.
    int functionParseStartIndex = getPotentialFunctionStartIndex(sqlParserVariables);

    // Attempt to parse a function starting at the parsePosition
    String functionExpression = encodedExpression.getExpression().substring(functionParseStartIndex);

    // The last argument is the offset of the substring, so positions in the result are relative to
    // the substring and are rebased below by adding functionParseStartIndex.
    ParsedFunction parsedFunction = FunctionParser.parse(functionExpression, FunctionParser.DEFAULT_SPECIFICATION, sqlParserVariables.getExpressionTypes(),
      functionParseStartIndex);

    // If the function parse failed, give up and don't complain about the text
    // here.
    if (parsedFunction == null)
    {
      LOGGER.info("Potential function '" + functionExpression + "' at position " + functionParseStartIndex + " parse failed");
      return false;
    }

    // Remember the fact that we replaced text up to (and including) the
    // function opening bracket
    sqlParserVariables.setReplaceStartIndex(functionParseStartIndex + parsedFunction.getOpeningBracketIndex() + 1);

    // It's possible to have nested functions. So when we encounter a function,
    // immediately set the start position to the start of replacable text just
    // inside the brackets so that if it contains other functions, those are
    // allowed to match.
    sqlParserVariables.setEligibleFunctionStartIndex(sqlParserVariables.getReplaceStartIndex());

    boolean foundGroupFunction = false;
    boolean foundAnalyticFunction = false;
    boolean foundOverClauseFunction = false;

    // Check if this is a group function
    for (String groupFunction : universeSQLParserProperties.getGroupFunctions())
    {
      if (groupFunction.equalsIgnoreCase(parsedFunction.getName()))
      {
        foundGroupFunction = true;
        break;
      }
    }

    // Otherwise check if this is an analytic function
    search:
    {
      if (!foundGroupFunction)
      {
        for (String analyticFunction : universeSQLParserProperties.getAnalyticFunctions())
        {
          if (analyticFunction.equalsIgnoreCase(parsedFunction.getName()))
          {
            foundAnalyticFunction = true;
            break search;
          }
        }
      }
      else
      {
        break search;
      }
    }

    /*
     * If the function was found and the database supports over expressions, determine whether this particular expression has an over clause.
     */
    if ((foundGroupFunction || foundAnalyticFunction) && universeSQLParserProperties.isSupportsOverClause())
    {
      // Check if there's an "over" immediately following the function
      Matcher overMatcher = SQLParserPatterns.PATTERN_OVER_CLAUSE.matcher(parsedFunction.getTextAfterFunction());

      if (overMatcher.find())
      {
        foundOverClauseFunction = true;
      }
      else
      { // This could also be the case of percentile_disc as well as the case of percentile_cont
        // These functions take a WITHIN GROUP clause before OVER, so the over pattern does not
        // match right after the function; accepting any text that starts with within and contains
        // over covers that form.
        String functionName = parsedFunction.getName().toLowerCase(Locale.getDefault()).trim();
        if (functionName.equals("percentile_disc") || functionName.equals("percentile_cont"))
        {
          String mPostCparameter = parsedFunction.getTextAfterFunction().toLowerCase(Locale.getDefault()).trim();
          if (mPostCparameter.startsWith("within") && mPostCparameter.contains("over"))
          {
            foundOverClauseFunction = true;
          }
        }
      }
    }

    // Classify this function: aggregate or analytic or none.
    sqlParserVariables.setCurrentIndex(sqlParserVariables.getReplaceStartIndex());
    // Flags are only ever set to true here, never cleared, so one matching function marks the
    // whole expression.
    if (foundAnalyticFunction)
    {
      sqlParserVariables.setAnalyticFunction(true);
    }
    else if (foundGroupFunction)
    {
      if (foundOverClauseFunction && universeSQLParserProperties.isSupportsOverClause())
      {
        // A group function with an over clause is treated as an analytic function
        sqlParserVariables.setAnalyticFunction(true);
      }
      else
      {
        sqlParserVariables.setGroupFunction(true);
      }
    }

    // Returns true even when the name is in neither list; only a failed parse returns false.
    return true;
  }

  /**
   * Return the start of the first potential function after the last parse successfully matched. Setting this to the first unhandled index doesn't work
   * once we've already skipped past this point to handle a derived table, for example. In this case the last successful parse ends at the end of the
   * derived table, which didn't have a function, but the last failed parse would begin within the derived table after the opening bracket and would
   * match an aggregate or analytic function. Using the max of the two protects us against this case.
   * @param sqlParserVariables The parser variables currently in use.
   * @return The position to start parsing for the next potential function.
   */
  private int getPotentialFunctionStartIndex(ParserVariables sqlParserVariables)
  {
    // See the method comment: after a derived table the first unhandled index is past the eligible
    // index, and the larger one wins.
    return Math.max(sqlParserVariables.getEligibleFunctionStartIndex(), sqlParserVariables.getFirstUnhandledIndex());
  }

  /**
   * Method that builds the LOV, first with the universe parser, then with the superclass if none was built
   * 
   * @param sqlParserState
   * @param lovExpression
   * @param dataType
   * @param dataKeyType
   * @param prompt
   */
  @Override
  protected Lov buildLOV(ParserState sqlParserState, String lovExpression, DataType dataType, DataType dataKeyType, Prompt prompt)
  {
    // The universe LOV takes precedence; the superclass is only tried when the universe parser
    // returns null.
    Lov lov = universeParser.buildLOV(sqlParserState, lovExpression, dataType, dataKeyType, prompt);

    if (lov == null)
    {
      lov = super.buildLOV(sqlParserState, lovExpression, dataType, dataKeyType, prompt);
    }
    return lov;
  }

  /**
   * Creates The DataFoundation SQL Parser
   * 
   * @return The DataFoundation SQL Parser
   */
  @Override
  protected DataFoundationSQLParser createDataFoundationSQLParser()
  {
    // Nested data foundation parsers are universe-aware too, so business functions inside them are
    // still encoded.
    return new UniverseSQLParser(universeParser.getUniverse(), dataFoundation, solver, keepNullReferences);
  }

  /**
   * Allows to retrieve the prompt
   * 
   * @param parserReferences
   * @param trimmedPromptName
   * @param caseSensitive
   * @return prompt if it exists else null
   */
  @Override
  protected Prompt findPromptByName(ParserReferences parserReferences, String trimmedPromptName, boolean caseSensitive)
  {
    // Case sensitivity comes from the common parser properties, not from the caseSensitive
    // argument, which is only passed to the superclass lookup.
    Prompt prompt = universeParser.findPromptByName(trimmedPromptName, commonParserProperties.isCaseSensitive());
    // If a prompt is found, just return it (the business prompt has precedence over the df one)
    if (prompt != null)
    {
      return prompt;
    }
    return super.findPromptByName(parserReferences, trimmedPromptName, caseSensitive);
  }

  /**
   * Build a business item dedicated to the use in a Prompt
   * 
   * @param parserState The parser State
   * @param lovText The text of the LOV
   * @param prompt The prompt the LOV is binded on.
   * @return The business item built by the universe parser
   */
  @Override
  protected BusinessItem buildBusinessItem(ParserState parserState, String lovText, Prompt prompt)
  {
    return universeParser.buildBusinessItem(parserState, lovText, prompt);
  }
}
