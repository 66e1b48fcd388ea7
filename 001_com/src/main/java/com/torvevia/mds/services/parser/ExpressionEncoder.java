package com.torvevia.mds.services.parser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.Construct;
import com.torvevia.mds.services.parser.atfunction.ConstructList;
import com.torvevia.mds.services.parser.atfunction.HierValue;
import com.torvevia.mds.services.parser.atfunction.StringConstant;
import com.torvevia.mds.services.parser.atfunction.ValuePair;
import com.torvevia.mds.services.parser.internal.BOFunctionType;
import com.torvevia.mds.services.parser.internal.ExpressionParser;
import com.torvevia.mds.services.parser.internal.ExpressionPart;
import com.torvevia.mds.services.parser.internal.ExpressionType;
import com.torvevia.mds.services.parser.internal.FunctionParser;
import com.torvevia.mds.services.parser.internal.ParsedFunction;
import com.torvevia.mds.services.parser.internal.ParsedPartTools;
import com.torvevia.mds.services.parser.internal.ParserProperties;
import com.torvevia.mds.services.parser.internal.ParserTool;
import com.torvevia.mds.services.parser.internal.ParserVariables;
import com.torvevia.mds.services.parser.internal.SQLParserPatterns;
import com.torvevia.mds.services.parser.internal.SQLParserTool;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessQueryLov;

import java.io.StringReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper class to encode System specific expressions (DataFoundation expressions, UNV expressions, ...) into portable expressions
 * (EncodedExpression), by replacing particular concepts (prompt references, business object names, etc) with typed references to
 * MDS objects.
 */
public abstract class ExpressionEncoder {

	/** Default logger */
	private static final ILogger LOGGER = LoggerManager.getLogger(ExpressionEncoder.class);
	/** Expression parser */
	protected ExpressionParser expressionParser = new ExpressionParser();
	/** Some common properties for the parser */
	protected ParserProperties commonParserProperties;

	/**
	 * Creates the parser properties.
	 */
	protected void createProperties() {

		// The parser recognises a single constant delimiter, the single quote; the same mark is
		// also passed to the common parser properties below.
		String constMarks[] = new String[1];
		constMarks[0] = String.valueOf('\'');
		expressionParser.setConstMarks(constMarks);

		commonParserProperties = new ParserProperties(constMarks[0], constMarks, true, true);
	}

	/**
	 * Helper method to encode specific references (MDS objects) in expressions. This method takes a system specific expression string and
	 * returns a portable and encoded expression (EncodedExpression object), covering the specific references used in the input expression,
	 * with a reference to the right MDS object.
	 * 
	 * @param originalExpression
	 *            the original expression, which can contain specific REXXX fields or business object names.
	 * @return the parser result.
	 */
	public ParserResult encodeReferences(String originalExpression) {

		// Create parser properties first time
		if (commonParserProperties == null) {
			// Properties are created lazily on first use, so subclasses may override
			// createProperties and still see expressionParser already constructed.
			createProperties();
		}
		// Create result expression
		EncodedExpression encodedExpression = createResultEncodedExpression();

		// Quotes inside @Select and @Where are doubled before parsing so business item names in
		// those calls survive the constant detection; the encoded expression is built from this
		// transformed text, not the original.
		String expression = doubleQuoteBusinessItemNames(originalExpression);

		// Set expression
		encodedExpression.setExpression(expression);

		// Define parser status
		ParserState parserState = new ParserState();

		// Create parser datas
		ParserReferences parserReferences = getNewParserReferences();
		// Parser variables carry the scanning cursor and the first unhandled index; both start
		// fresh for every call, so one encoder instance can be reused across expressions.
		ParserVariables parserVariables = new ParserVariables();

		// Start by doing encoding
		try {
			// Each encoded part appended during scanning covers text up to the first unhandled
			// index; the tail after it is appended below so no characters are lost.
			encodeReferences(encodedExpression, parserState, parserReferences, parserVariables);
			// Add the end of the expression
			if (parserVariables.getFirstUnhandledIndex() < expression.length()) {
				// Trailing text is taken from the transformed expression, which is the one the
				// indices refer to.
				ParsedPartTools.addTextPart(encodedExpression, encodedExpression.getExpression().substring(
						parserVariables.getFirstUnhandledIndex()));
			}

		} catch (Exception ex) {
			// In case of any error, log, and return result the original expression as non-encoded text.
			encodedExpression = createResultEncodedExpression();
			encodedExpression.setExpression(expression);
			ParsedPartTools.addTextPart(encodedExpression, originalExpression);
			// On any failure the whole original (untransformed) expression becomes one text part,
			// and parts appended before the failure are discarded with the previous encoded expression.
			String errorMessage = "Cause :";
			parserState.addError(errorMessage, ex);
		}

		// Update the data foundation expression
		updateDFExpression(encodedExpression, parserReferences, parserVariables);

		// Create result of the parser
		ParserResult parserResult = createParserResult(encodedExpression, parserState, parserReferences);

		// The result is returned even when errors were recorded; callers must inspect the parser
		// state to know whether encoding succeeded.
		return parserResult;
	}

	/**
	 * Transform an expression to double quote the business item names.
	 * 
	 * @param expr
	 *            expression to transform.
	 * @return expression with single quotes doubled inside @Select and @Where calls.
	 */
	String doubleQuoteBusinessItemNames(String expr) {

		// Only the lengths of these names are used, as bounds for the look-ahead; the character
		// tests below are what actually match the function names, case-insensitively.
		String selectFunction = "@Select";
		String whereFunction = "@Where";

		// Set by both @Select and @Where; cleared by the first ')' seen, so a nested closing
		// bracket inside the call ends the doubling early.
		boolean insideSelect = false;

		int size = expr.length();

		// Built by repeated string concatenation, which is quadratic in the input length.
		String resultExpression = new String();

		for (int i = 0; i < size; i++) {
			final char c = expr
					.charAt(i);
			// Every character is copied first; the cases below only append extra characters or
			// skip ahead.
			resultExpression += c;

			switch (c) {
			case '@':
				// The strict "<" bound requires at least one character after the 7-letter name,
				// e.g. "@Select(" with size 8 at i=0 gives 7 < 8; a bare "@Select" at the very end
				// is not flagged.
				if ((i + selectFunction.length() < size) && (expr.charAt(i + 1) == 's' || expr.charAt(i + 1) == 'S')
						&& (expr.charAt(i + 2) == 'e' || expr.charAt(i + 2) == 'E')
						&& (expr.charAt(i + 3) == 'l' || expr.charAt(i + 3) == 'L')
						&& (expr.charAt(i + 4) == 'e' || expr.charAt(i + 4) == 'E')
						&& (expr.charAt(i + 5) == 'c' || expr.charAt(i + 5) == 'C')
						&& (expr.charAt(i + 6) == 't' || expr.charAt(i + 6) == 'T')) {
					insideSelect = true;
				} else if ((i + whereFunction.length() < size) && (expr.charAt(i + 1) == 'w' || expr.charAt(i + 1) == 'W')
						&& (expr.charAt(i + 2) == 'h' || expr.charAt(i + 2) == 'H')
						&& (expr.charAt(i + 3) == 'e' || expr.charAt(i + 3) == 'E')
						&& (expr.charAt(i + 4) == 'r' || expr.charAt(i + 4) == 'R')
						&& (expr.charAt(i + 5) == 'e' || expr.charAt(i + 5) == 'E')) {
					insideSelect = true;
				}
				break;
			// The section sign escapes a bracket: the bracket is copied and skipped so it neither
			// opens nor closes the @Select/@Where state.
			case '\u00a7':
				// An escaped bracket is copied as is
				if (i < size - 1) {
					if (expr.charAt(i + 1) == '(' || expr.charAt(i + 1) == ')') {
						resultExpression += expr.charAt(i + 1);
						i++;
					}
				}
				break;
			case ')':
				if (insideSelect) {
					insideSelect = false;
				}
				break;
			// A lone quote inside @Select/@Where is duplicated, e.g. O'Brien becomes O''Brien; a
			// quote already doubled (next or previous char is a quote), a quote at index 0 and a
			// quote as the last character are left single.
			case '\'':
				if (insideSelect) {
					if (i < size - 1) {
						if (expr.charAt(i + 1) != '\'') {
							if ((i != 0) && (expr.charAt(i - 1) != '\'')) {
								resultExpression += c;
							}
						}
					}
				}
				break;
			default:
				break;
			}
		}
		return resultExpression;
	}

	/**
	 * Creates the result encoded expression that is returned by the method encodeReferences.
	 * 
	 * @return the result encoded expression
	 */
	protected EncodedExpression createResultEncodedExpression() {
		return ExpressionFactory.eINSTANCE.createEncodedExpression();
	}

	/**
	 * Encodes the references in the given encoded expression.
	 * 
	 * @param encodedExpression
	 *            an encoded expression object containing the expression to encode.
	 * @param parserState
	 *            the result of the parser
	 * @param parserReferences
	 *            the references detected by the parser
	 * @param parserVariables
	 *            the variable used by the parser
	 */
	protected void encodeReferences(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences,
			ParserVariables parserVariables) {

		// Expression types give one classification per character (constant, comment, other),
		// indexed by position in the expression.
		List<ExpressionPart> expressionParts = expressionParser.parse(encodedExpression.getExpression());
		ExpressionType[] expressionTypes = expressionParser.createExpressionTypes(expressionParts);
		parserVariables.setExpressionTypes(expressionTypes);

		// Iterate through the expression
		int expressionLength = encodedExpression.getExpression().length();
		// Each branch must advance the current index or the encode helper must have done so,
		// otherwise this loop would not terminate.
		while (parserVariables.getCurrentIndex() < expressionLength) {
			switch (expressionTypes[parserVariables.getCurrentIndex()]) {
			case CONSTANT:
				if (!encodeCurrentConstantChar(encodedExpression, parserState, parserReferences, parserVariables)) {
					parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
				}
				break;
			// Remove comments
			case COMMENT:
				// Comment characters are skipped and the replace start moves past them, so
				// comments are dropped from replacement ranges.
				parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
				parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
				break;
			// If not a string constant or a comment...
			default:
				if (!encodeCurrentChar(encodedExpression, parserState, parserReferences, parserVariables)) {
					parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
				}
				break;
			}

		}
	}

	/**
	 * Try to encode the current const char in the expression. This is actually to process @PROMPT between double '.
	 * 
	 * @return true if the current char has been encoded
	 */
	private boolean encodeCurrentConstantChar(EncodedExpression encodedExpression, ParserState parserState,
			ParserReferences parserReferences, ParserVariables parserVariables) {

		// Don't process this char if in a local prompt
		if (parserVariables.getCurrentIndex() < parserVariables.getKPromptEndIndex()) {
			// Characters inside an already detected kPrompt are left for the default branch to
			// skip.
			return false;
		}

		char currentChar = encodedExpression.getExpression().charAt(parserVariables.getCurrentIndex());
		String textFromAtSymbol = encodedExpression.getExpression().substring(parserVariables.getCurrentIndex());
		String textFromFirstUnhandledIndex = encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex());

		// Search potential char '@'
		if (currentChar == '@') {
			// Only @ functions found inside string constants are tried here, and only @Prompt is
			// encoded; any other function in a constant stays plain text.
			if (!isAKPrompt(encodedExpression, textFromFirstUnhandledIndex, parserVariables.getPotentialQualifiers(), parserVariables)) {
				// The constant text from the '@' is re-parsed on its own so the function's
				// argument quotes are classified relative to the function, not to the enclosing
				// constant.
				List<ExpressionPart> atFunctionParts = expressionParser.parse(textFromAtSymbol);
				ExpressionType[] atFunctionExpressionTypes = expressionParser.createExpressionTypes(atFunctionParts);
				ParsedFunction parsedFunction = FunctionParser.parse(textFromAtSymbol, FunctionParser.DEFAULT_SPECIFICATION,
						atFunctionExpressionTypes);
				if (parsedFunction != null) {
					BOFunctionType functionType = getBOFunctionType(parsedFunction.getName());
					if (functionType == BOFunctionType.PROMPT) {
						if (encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables, parsedFunction,
								functionType, parserVariables.getCurrentIndex(), parserVariables.getCurrentIndex()
										+ parsedFunction.getClosingBracketIndex())) {
							// On success the cursor jumps to the character after the closing
							// bracket; the closing bracket index is relative to the '@'.
							parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + parsedFunction.getClosingBracketIndex()
									+ 1);
							return true;
						}
					}
				}
				return false;
			}
			return false;
		}
		return false;
	}

	/**
	 * Checks whether the given parsed function is a kPrompt function.
	 * 
	 * @param encodedExpression
	 * @param textFromAtSymbol
	 * @param potentialQualifiers
	 * @param parserVariables
	 * @return true if the parsed function is a kPrompt function.
	 */
	protected boolean isAKPrompt(EncodedExpression encodedExpression, String textFromAtSymbol, List<String> potentialQualifiers,
			ParserVariables parserVariables) {
		// Base behaviour treats nothing as a kPrompt; subclasses override this to claim the text
		// and set the kPrompt end index.
		return false;
	}

	/**
	 * Get BOFunction type. This allows subclasses to extend BOFunctionType if they have more functions in their languages.
	 * 
	 * @param name
	 *            BO function name
	 * @return the type of the function
	 */
	protected BOFunctionType getBOFunctionType(String name) {
		// A new ParserTool per call; subclasses override this to map extra function names.
		ParserTool parserTool = new ParserTool();
		return parserTool.getBOFunctionType(name);
	}

	/**
	 * Validate and encode a business object function.
	 * 
	 * @param encodedExpression
	 *            the expression for which the reference is encoded.
	 * @param parserState
	 *            the result of the parser
	 * @param parserReferences
	 *            the references detected by the parser
	 * @param parserVariables
	 *            the variable used by the parser
	 * @param parsedFunction
	 *            informations about the function being validated and encoded
	 * @param functionType
	 *            the type of function
	 * @param startIndex
	 *            the index in the expression where the function starts
	 * @param endIndex
	 *            the index in the expression where the function ends
	 * @return true if the function is supported
	 */
	protected boolean encodeBOFunction(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences,
			ParserVariables parserVariables, ParsedFunction parsedFunction, BOFunctionType functionType, int startIndex, int endIndex) {

		// Only PROMPT is handled here; every other type returns false so callers skip the function
		// text.
		boolean valid = false;
		switch (functionType) {
		case PROMPT:
			// Process what's between the last index of the expression we've been through, and the current one
			ParsedPartTools.addTextPart(encodedExpression,
					encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex(), startIndex));
			// Text before the function is flushed first so parts stay in source order; the first
			// unhandled index only moves past the function if the prompt is encoded.
			parserVariables.setFirstUnhandledIndex(startIndex);
			// Check if the prompt is encoded
			valid = encodePrompt(encodedExpression, parserState, parserReferences, parsedFunction, startIndex, endIndex);
			// Move to the next index if the prompt is encoded
			if (valid) {
				// endIndex is inclusive, so the next unhandled character is endIndex + 1.
				parserVariables.setFirstUnhandledIndex(endIndex + 1);
			}
			// Store the eligible function to detect unsupported functions when evaluating if a string is a constant
			parserVariables.setEligibleFunctionStartIndex(parserVariables.getFirstUnhandledIndex());
			break;
		default:
			break;
		}
		return valid;
	}

	/**
	 * Validate and process a prompt and encode into the expression.
	 * 
	 * @param encodedExpression
	 *            the expression for which the reference is encoded.
	 * @param parserState
	 *            the result of the parser
	 * @param parserReferences
	 *            the references detected by the parser
	 * @param parsedFunction
	 *            the consolidated function informations.
	 * @param startIndex
	 *            the index starting the function in the expression
	 * @param endIndex
	 *            the index ending the function in the expression
	 * @return true if the prompt is detected as valid.
	 */
	private boolean encodePrompt(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences,
			ParsedFunction parsedFunction, int startIndex, int endIndex) {

		// Arguments are positional: 0 name, 1 data type, 2 LOV, 3 mono/multi and any/leaf, 4
		// free/constrained, later ones flags and default values, 9 the input mask.
		int numberOfArguments = parsedFunction.getArguments().length;
		if (numberOfArguments == 0) {
			String errorMessage = "ExpressionEncoder.encodePrompt: @prompt call found with no arguments";
			LOGGER.error(errorMessage);
			parserState.addError(errorMessage);
			return false;
		}

		Prompt prompt = null;
		Lov lov = null;
		BusinessItem businessItem = null;
		String promptName = parsedFunction.getArguments()[0];
		String trimmedPromptName = SQLParserTool.trimQuotesFromExpression(promptName);
		// Quotes are doubled before lookup so the name matches names stored in their escaped form;
		// the same doubled name appears in the not-found error below.
		trimmedPromptName = trimmedPromptName.replace("'", "''");
		// Try to get reference prompt
		if (numberOfArguments == 1) {
			// Only a one-argument @Prompt can refer to an existing named prompt; with more
			// arguments a local prompt is built.
			prompt = findPromptByName(parserReferences, EncodeDecodeHelper.removeEscapeName(trimmedPromptName),
					commonParserProperties.isCaseSensitive());
		}

		// Check if the prompt is a reference prompt
		if (prompt != null && numberOfArguments == 1
				&& (prompt.eContainer() instanceof DataFoundation || prompt.eContainer() instanceof Universe)) {
			if (!parserReferences.getPrompts().contains(prompt)) {
				parserReferences.getPrompts().add(prompt);
			}
		} else {
			// Reaching here with one argument means no owned prompt matched that name, which is
			// reported as an error.
			if (numberOfArguments == 1) {
				String errorMessage = "ExpressionEncoder.encodePrompt: Prompts with one argument are not implemented";
				LOGGER.error(errorMessage);
				parserState.addError(errorMessage);
				return false;
			}

			if (numberOfArguments <= 1) {
				String errorMessage = "DataFoundationSQLParser.encodePrompt: @prompt call found with " + numberOfArguments
						+ " arguments";
				LOGGER.error(errorMessage);
				parserState.addError(errorMessage);
				return false;
			}

			String name = SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[0]);

			// The second argument supplies both the data type and the key data type; the key type
			// may be null.
			DataType dataType = SQLParserTool.getPromptDataType(SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[1]));
			DataType dataKeyType = SQLParserTool.getPromptKeyDataType(SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[1]));
			String lovText = "";

			boolean multiValue = false;
			boolean isAnySelectionMode = false;
			boolean constrained = false;
			boolean indexAware = false;

			if (numberOfArguments > 2) {
				lovText = SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[2]);
			}

			// Argument 3 must name Multi or Mono and also Any or Leaf; an empty argument 3 keeps
			// the defaults of mono and leaf.
			if (numberOfArguments > 3 && parsedFunction.getArguments()[3].length() > 0) {
				multiValue = SQLParserTool.getPromptIsMultiSelection(parsedFunction.getArguments()[3], "Multi");
				if (!multiValue && !SQLParserTool.getPromptIsMultiSelection(parsedFunction.getArguments()[3], "Mono")) {
					String errorMessage = "ExpressionEncoder.encodePrompt: the following parameter is wrong: "
							+ parsedFunction.getArguments()[3];

					LOGGER.error(errorMessage);
					parserState.addError(errorMessage);
					return false;
				}

				if (parsedFunction.getArguments()[3].length() > 0) {
					isAnySelectionMode = SQLParserTool.getPromptIsAnySelection(parsedFunction.getArguments()[3], "Any");
					if (!isAnySelectionMode && !SQLParserTool.getPromptIsAnySelection(parsedFunction.getArguments()[3], "Leaf")) {
						String errorMessage = "ExpressionEncoder.encodePrompt: the following parameter is wrong: "
								+ parsedFunction.getArguments()[3];
						LOGGER.error(errorMessage);
						parserState.addError(errorMessage);
						return false;
					}
				}
			}

			// Primary_key and Constrained_key imply both constrained and index aware; Free leaves
			// both false; any other non-empty value is an error.
			if (numberOfArguments > 4) {
				String arg = SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[4]);
				if (arg.length() > 0) {
					constrained = arg.equalsIgnoreCase("Constrained");
					if (!constrained) {
						constrained = arg.equalsIgnoreCase("Primary_key") || arg.equalsIgnoreCase("Constrained_key");
						indexAware = constrained;
						if (!constrained && !arg.equalsIgnoreCase("Free")) {
							String errorMessage = "ExpressionEncoder.encodePrompt: the following parameter is wrong: "
									+ arg;
							LOGGER.error(errorMessage);
							parserState.addError(errorMessage);
							return false;
						}
					}
				}
			}

			String inputMask = null;
			// search inputMask
			if (parsedFunction.getArguments().length >= 10) {
				inputMask = SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[9]);
			}

			// Prompt is always null on this path, so a new prompt is built unless the helper
			// reports a match for null.
			if (!SQLParserTool.isMatchingPrompt(prompt, name, dataType, lovText, multiValue, constrained, indexAware)) {
				prompt = ParameterFactory.eINSTANCE.createPrompt();
				prompt.setBusinessName(name);
				prompt.setQuestion(name);
				prompt.setDataType(dataType);
				// Default values stay disabled unless a default-value argument below succeeds in
				// setting an answer.
				prompt.setDefaultValuesEnabled(false);
				if (dataKeyType != null) {
					prompt.setKeyDataType(dataKeyType);
				}

				boolean isHierarchical = false;
				if (lovText.length() != 0) {
					// A LOV argument is first tried as a static constant list, then as a business
					// item reference; if neither resolves, the whole prompt fails.
					lov = buildLOV(parserState, lovText, dataType, dataKeyType, prompt);
					if (lov != null) {
						prompt.setListOfValues(lov);
						prompt.setWithListOfValues(true);
					} else {
						businessItem = buildBusinessItem(parserState, lovText, prompt);
					}

					if (businessItem != null) {
						prompt.setListOfValuesBusinessObjectIdentifier(businessItem.getIdentifier());
						prompt.setWithListOfValues(true);
					}
					if (lov == null && businessItem == null) {
						String lovError = "the expression " + lovText + " has not been parsed as a lov or an business object";
						LOGGER.error(lovError);
						parserState.addError(lovError);
						return false;
					}
					// Hierarchy decides how default values below are parsed: paths with levels, or
					// flat values.
					isHierarchical = isHierarchicalLov(businessItem, lov);
				}
				prompt.setAllowMultiValues(multiValue);

				if (isAnySelectionMode) {
					prompt.setMemberSelectionMode(MemberSelectionMode.ANY);
				} else {
					prompt.setMemberSelectionMode(MemberSelectionMode.LEAF);
				}
				prompt.setConstrained(constrained);
				// -2 is the user position kept when no user position argument is given.
				prompt.setUserPosition(-2);

				// Constant values loop
				for (int argumentIndex = 4; argumentIndex < parsedFunction.getArguments().length; argumentIndex++) {
					String trimmedParam = SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[argumentIndex]);
					// Check if it is constant values
					if (SQLParserPatterns.PATTERN_CONSTVALS.matcher(trimmedParam).matches()) {
						List<String> values = new ArrayList<String>();
						List<String> keyValues = new ArrayList<String>();
						String warningMessage = null;
						if (!isHierarchical) {
							// A warning is reported but does not fail the prompt;
							// updatePromptWithAnswerFromValues reads values.get(0) for a single-value
							// prompt, so it is not called then with an empty values list.
							warningMessage = addConstantValues(trimmedParam, values, keyValues);
							if (!values.isEmpty() || prompt.isAllowMultiValues()) {
								updatePromptWithAnswerFromValues(values, keyValues, prompt, parserState);
							}
							if (warningMessage.length() > 0) {
								LOGGER.warn(warningMessage);
								parserState.addWarning(warningMessage);
							}
						} else {
							// A bad hierarchical default is recorded as an error but the prompt is
							// still encoded.
							boolean isOk = addHierarchicalConstantValues(trimmedParam, prompt);
							if (!isOk) {
								String message = "The current default value is not correct : " + trimmedParam + " in the prompt "
										+ prompt.getBusinessName();
								LOGGER.warn(message);
								parserState.addError(message);
							}
						}
					} else if (trimmedParam.equalsIgnoreCase("Persistent")) {
						prompt.setKeepLastValues(true);
					} else if (trimmedParam.equalsIgnoreCase("Not_Persistent")) {
						prompt.setKeepLastValues(false);
					} else if (trimmedParam.equalsIgnoreCase("Optional")) {
						prompt.setOptional(true);
					} else if (SQLParserPatterns.PATTERN_USERPOS_GROUP.matcher(trimmedParam).matches()) {
						Matcher matcher = SQLParserPatterns.PATTERN_USERPOS_GROUP.matcher(trimmedParam);
						if (matcher.matches()) {
							// Group 1 of the user position pattern is parsed as an int; the
							// pattern is expected to guarantee digits.
							int userPosition = Integer.valueOf(matcher.group(1));
							prompt.setUserPosition(userPosition);
						}
					} else if (trimmedParam.equalsIgnoreCase("Primary_key") || trimmedParam.equalsIgnoreCase("Constrained_key")) {
						prompt.setIndexAware(true);
						// We update the key data type and the data type if the lov is not a static lov
						if (lov != null && !(lov instanceof StaticLov)) {
							// Writes each type back onto itself, so the prompt types do not change
							// here.
							prompt.setKeyDataType(prompt.getKeyDataType());
							prompt.setDataType(prompt.getDataType());
						}

						if ((prompt.getDataType() == DataType.UNKNOWN) || (prompt.getKeyDataType() == DataType.UNKNOWN)) {
							String warningMessage = "unable to determine data type or key data type for LOV object ";
							parserState.addWarning(warningMessage);
							LOGGER.warn(warningMessage + lovText);
						}
					} else if (trimmedParam.equalsIgnoreCase("Not_Prompted")) {
						prompt.setPromptToUser(false);
					}
					// Applied on every loop pass; setting it once would have the same result.
					if (inputMask != null) {
						prompt.setEditMask(inputMask);
					}

				}// end loop for constant values

				// A key data type is kept only for index-aware prompts.
				if (!prompt.isIndexAware()) {
					prompt.setKeyDataType(null);
				}
				// KEY_STRING prompts must be constrained; otherwise the prompt fails and is not
				// added to the references.
				if (prompt.getDataType() == DataType.KEY_STRING && !prompt.isConstrained()) {
					String lovError = "the Keyword prompt must be constrained by a lov";
					LOGGER.error(lovError);
					parserState.addError(lovError);
					return false;
				}

				// New local prompts are always added, with no duplicate check, unlike referenced
				// prompts above.
				parserReferences.getPrompts().add(prompt);
			}
		}

		if (prompt == null) {
			String errorMessage = "DataFoundationSQLParser.encodePrompt: Unable to retrieve prompt from name " + trimmedPromptName;
			LOGGER.error(errorMessage);
			parserState.addError(errorMessage);
			return false;
		}
		if (numberOfArguments == 1) {
			// A named prompt is encoded as a reference to the shared object.
			ParsedPartTools.addReferencePart(encodedExpression, ReferenceType.PROMPT, prompt);
		} else {
			Lov lovReferenced = null;
			if (lov != null) {
				lovReferenced = lov;
			}
			// A local prompt is encoded as a copy so the part does not share the instance kept in
			// the references; the business name is set again on the copy.
			Prompt prompt2 = EcoreUtil.copy(prompt);
			prompt2.setBusinessName(prompt.getBusinessName());
			ParsedPartTools.addLocalPromptPart(encodedExpression, prompt2, lovReferenced, startIndex, endIndex);
		}
		return true;

	}

	/**
	 * Returns true if the lov is hierachical.
	 * 
	 * @param businessItem
	 * @param lov
	 * @return true if the lov is hierachical
	 */
	private static boolean isHierarchicalLov(BusinessItem businessItem, Lov lov) {
		// Retrieves the lov if the business item is a business object.
		if (businessItem != null && businessItem instanceof BusinessObject) {
			// A business object's own LOV overrides the passed LOV for this check.
			lov = ((BusinessObject) businessItem).getListOfValues();
		}
		// We check if the lov is hierarchical
		if (lov != null) {
			// A business object LOV with at least one dimension is hierarchical.
			if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getDimensions() != null
					&& ((BusinessObjectLov) lov).getDimensions().size() > 0) {
				return true;
			}
			return false;
		} else {
			// The lov is null, it is being opened on a hierarchy.
			if (businessItem instanceof Hierarchy || businessItem instanceof Level) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Finds and returns the business item associated with a lov expression
	 * 
	 * @param parserState
	 *            the result of the parser
	 * @param lovText
	 *            the lov expression
	 * @param prompt
	 * @return the found business item or null.
	 */
	protected BusinessItem buildBusinessItem(ParserState parserState, String lovText, Prompt prompt) {
		// Base behaviour resolves no business item; subclasses override it, so with the base class
		// a non-static LOV argument always fails.
		return null;
	}

	/**
	 * Update the fields caption and key for a hierarchical constant value.
	 * 
	 * @param value
	 *            value.
	 * @param captionField
	 *            the caption field to update.
	 * @param keyField
	 *            the key field to update.
	 * @param prompt
	 *            the prompt with the datatype.
	 * @return true if the field have been updated
	 */
	public static boolean updateFields(String value, Field captionField, Field keyField, Prompt prompt) {
		String valuePath = null;
		String keyPath = null;
		if (value != null) {
			// A value may be "caption" or "caption" plus "key" split by the pattern; one
			// surrounding quote is stripped from each side of each part independently.
			String[] valAndKey = SQLParserPatterns.PATTERN_CONST_VALANDKEY_SPLIT_SPLIT.split(value);
			if (valAndKey.length == 2) {
				valuePath = valAndKey[0];
				keyPath = valAndKey[1];

				// An empty part throws StringIndexOutOfBoundsException here.
				if (valuePath.charAt(0) == '\'') {
					valuePath = valuePath.substring(1);
				}

				if (valuePath.charAt(valuePath.length() - 1) == '\'') {
					valuePath = valuePath.substring(0, valuePath.length() - 1);
				}

				if (keyPath.charAt(0) == '\'') {
					keyPath = keyPath.substring(1);
				}

				if (keyPath.charAt(keyPath.length() - 1) == '\'') {
					keyPath = keyPath.substring(0, keyPath.length() - 1);
				}
			} else {
				valuePath = valAndKey[0];
				if (valuePath.charAt(0) == '\'') {
					valuePath = valuePath.substring(1);
				}

				if (valuePath.charAt(valuePath.length() - 1) == '\'') {
					valuePath = valuePath.substring(0, valuePath.length() - 1);
				}
			}
			// The caption is built with the prompt data type and the key with the key data type; a
			// missing key leaves the key field untouched.
			if (!buildFieldFromValue(prompt.getDataType(), captionField, valuePath)) {
				return false;
			}
			if (keyPath != null) {
				if (!buildFieldFromValue(prompt.getKeyDataType(), keyField, keyPath)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Parse and add the hierarchical values to the prompt.
	 * 
	 * @param constantValueString
	 * @param prompt
	 * @return true if parsing is ok
	 */
	private boolean addHierarchicalConstantValues(String constantValueString, Prompt prompt) {

		Answer answer = null;
		// split all values
		String[] stringValues = SQLParserPatterns.PATTERN_CONST_STRINGVALS_SPLIT.split(constantValueString);
		// If the quoted split found no separator, the string is re-split as unquoted values.
		if (stringValues.length == 1 && stringValues[0].equals(constantValueString)) {
			// parsing only the string constant
			stringValues = SQLParserPatterns.PATTERN_CONST_UNQUOTEDSTRINGVALS_SPLIT.split(constantValueString);
		}
		// More than one value yields a multi-value answer, otherwise a single-value answer,
		// regardless of the prompt's multi-value flag.
		if (stringValues != null && stringValues.length > 1) {
			answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
		} else {
			answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
		}
		answer.setDataType(prompt.getDataType());
		answer.setParameterId(prompt.getIdentifier());
		for (String stringValue : stringValues) {
			if (stringValue.length() != 0) {
				HierarchicalValue answerValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
				String[] values = null;
				// split the path
				values = stringValue.split("\\\\");
				for (int i = 0; i < values.length - 1; i++) {
					String value = values[i];
					FlatValue flatPathValue = ParameterFactory.eINSTANCE.createFlatValue();
					Field pathCaptionField = EntityFactory.eINSTANCE.createField();
					Field pathKeyField = EntityFactory.eINSTANCE.createField();
					// affect a value to caption and key field
					if (!updateFields(value, pathCaptionField, pathKeyField, prompt)) {
						// Returning false abandons the answer; the prompt keeps its earlier
						// default answer.
						return false;
					}
					flatPathValue.setCaptionField(pathCaptionField);
					// A key field is attached only when it was set, i.e. not left as the default
					// string type with a null value.
					if (pathKeyField.getType() != FieldType.STRING || pathKeyField.getValue() != null) {
						flatPathValue.setKeyField(pathKeyField);
					}
					answerValue.getValuePath().add(flatPathValue);
				}
				String value = values[values.length - 1];
				Field captionField = EntityFactory.eINSTANCE.createField();
				Field keyField = EntityFactory.eINSTANCE.createField();
				// affect a value to caption and key field
				if (!updateFields(value, captionField, keyField, prompt)) {
					return false;
				}

				answerValue.setCaptionField(captionField);
				if (keyField.getType() != FieldType.STRING || keyField.getValue() != null) {
					answerValue.setKeyField(keyField);
				}
				answerValue.setLevelDepth(values.length);
				// With a single-value answer each non-empty value overwrites the previous one, so
				// the last wins.
				if (answer instanceof SingleValueAnswer) {
					((SingleValueAnswer) answer).setAnswerValue(answerValue);
				} else {
					((MultiValueAnswer) answer).getAnswerValues().add(answerValue);
				}
			}
		}
		// affect the prompt values
		prompt.setDefaultAnswer(answer);
		prompt.setDefaultValuesEnabled(true);
		return true;

	}

	/**
	 * Build lovs from constant values string.
	 * 
	 * @param constantValueString
	 * @param values
	 *            List of all values in constant values string
	 * @param keyvalues
	 *            List of all keys in constant values string
	 * @return warning message, empty if none
	 */
	private String addConstantValues(String constantValueString, List<String> values, List<String> keyvalues) {
		// Errors never throw out of this method; the exception message becomes the returned
		// warning, and values parsed before the failure are kept.
		String warningMessage = "";
		try {
			final AtFunctionParser parser = new AtFunctionParser(new StringReader(constantValueString));
			ConstructList result = parser.staticLov();
			for (Construct construct : result) {
				if (construct instanceof StringConstant) {
					StringConstant strConst = (StringConstant) construct;
					values.add(strConst.getValue());
				} else if (construct instanceof ValuePair) {
					ValuePair pair = (ValuePair) construct;
					StringConstant strConst = null;
					strConst = (StringConstant) pair.getFirst();
					values.add(strConst.getValue());
					strConst = (StringConstant) pair.getSecond();
					keyvalues.add(strConst.getValue());
				} else if (construct instanceof HierValue) {
					final HierValue hierValue = (HierValue) construct;
					values.add(hierValue.toString());
				} else {
					// Any construct other than a string, a pair or a hierarchical value aborts the
					// parse through the catch below.
					throw MdsServiceError.PARSING_EXPRESSION.createException(null);
				}
			}
		} catch (final Exception e) {
			warningMessage = e.getMessage();
		}
		// Keys that don't match the values one to one are dropped
		if ((keyvalues != null) && (keyvalues.size() > 0) && (keyvalues.size() != values.size())) {
			final StringBuilder stringBuilder = new StringBuilder(500);
			stringBuilder.append("malformed constant values list with keys: ");
			stringBuilder.append(constantValueString);
			stringBuilder.append(". Found values: ");
			stringBuilder.append(values);
			stringBuilder.append(" and keys: ");
			stringBuilder.append(keyvalues);
			stringBuilder.append(". Keys will be ignored");
			warningMessage = stringBuilder.toString();
			keyvalues.clear(); // IGNORE KEYS
		}
		return warningMessage;
	}

	/**
	 * Encode the current expression char
	 * 
	 * @param encodedExpression
	 *            the expression for which the reference is being encoded.
	 * @param parserState
	 *            the result of the parser
	 * @param parserReferences
	 *            the references detected by the parser
	 * @param parserVariables
	 *            the variable used by the parser
	 * @return true the index has been increased and checking should now continue on the next char.
	 */
	protected boolean encodeCurrentChar(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences,
			ParserVariables parserVariables) {

		// In case of a kPrompt, skip the chars of the prompt
		if (parserVariables.getCurrentIndex() < parserVariables.getKPromptEndIndex()) {
			// Characters of a kPrompt are consumed one by one without producing parts; the kPrompt
			// text is encoded by the subclass.
			parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
			return true;
		}

		// Store the index to check whether the current char has been encoded or not
		int previousIndex = parserVariables.getCurrentIndex();

		char currentChar = encodedExpression.getExpression().charAt(parserVariables.getCurrentIndex());

		switch (currentChar) {

		case '(':
			encodeNonReferenceChar(parserVariables);
			// When no subclass handles the bracket, the bracket is skipped and the replace range
			// restarts after it.
			if (!encodeOpeningBracket(encodedExpression, parserState, parserReferences, parserVariables)) {
				parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
				parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
			}
			break;

		case '@':
			// Search potential char '@'
			String textFromFirstUnhandledIndex = encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex());
			if (!isAKPrompt(encodedExpression, textFromFirstUnhandledIndex, parserVariables.getPotentialQualifiers(), parserVariables)) {
				encodeNonReferenceChar(parserVariables);
				// The return of the overload below decides nothing here; progress is detected by
				// the index check at the end.
				encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables);
			}
			break;
		case '*':
		case '+':
		case '-':
		case '/':
		case '%':
		case ',':
		case ')':
		case '[':
		case ']':
		case '>':
		case '<':
		case '=':
		case '!':
		case ' ':
		case '.':
		case '\n':
		case '\r':
		case '\t':
			// Operators, separators and white spaces: move to the next char
			parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
			parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
			// Any separator breaks a qualified name, so collected qualifiers are dropped.
			encodeNonReferenceChar(parserVariables);
			break;
		default:
			break;
		}

		// If we have moved (currentIndex has grown) the char has been encoded, and we can continue
		return parserVariables.getCurrentIndex() > previousIndex;
	}

	/**
	 * Encode a char that is not a reference char.
	 * 
	 * @param parserVariables
	 *            the variable used by the parser
	 */
	protected void encodeNonReferenceChar(ParserVariables parserVariables) {
		// Clear potential qualifiers
		if (parserVariables.getPotentialQualifiers().size() > 0) {
			// The end index is reset together with the list so stale qualifiers cannot be
			// completed later.
			parserVariables.getPotentialQualifiers().clear();
			parserVariables.setPotentialQualifiersEndIndex(0);
		}
	}

	/**
	 * Encode function expression inside brackets. Does nothing by default.
	 * 
	 * @return true if we can move to the next char.
	 */
	protected boolean encodeOpeningBracket(EncodedExpression encodedExpression, ParserState parserState,
			ParserReferences parserReferences, ParserVariables parserVariables) {
		return false;
	}

	/**
	 * Encode a business object function in a given expression
	 * 
	 * @param encodedExpression
	 *            the expression for which the reference is being encoded.
	 * @param parserState
	 *            the result of the parser
	 * @param parserReferences
	 *            the references detected by the parser
	 * @param parserVariables
	 *            the variable used by the parser
	 */
	protected void encodeBOFunction(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences,
			ParserVariables parserVariables) {

		int functionStartIndex = parserVariables.getCurrentIndex();
		String functionExpression = encodedExpression.getExpression().substring(functionStartIndex);
		boolean constantsIgnored = false;

		// Trying to parse the function using default specification
		ParsedFunction function = FunctionParser.parse(functionExpression, FunctionParser.DEFAULT_SPECIFICATION,
				parserVariables.getExpressionTypes(), functionStartIndex);

		// Trying to parse the function using specific at_select or at_where specification, with constants ignored
		if (function == null) {
			// The fallback spec ignores constants, so quoted brackets inside @Select/@Where
			// arguments do not end the call early.
			constantsIgnored = true;
			function = FunctionParser.parse(functionExpression, FunctionParser.AT_SELECT_SPECIFICATION);
		}

		if (function == null) {
			// There are no more '@' functions in the expression, this is probably 'alias@table'.
			return;
		}

		BOFunctionType functionType = getBOFunctionType(function.getName());

		// If constants have been ignored for parsing, only @Select, @Where, derived table, aggregate aware and @Execute are accepted
		if (constantsIgnored && functionType != BOFunctionType.SELECT && functionType != BOFunctionType.WHERE
				&& functionType != BOFunctionType.DERIVED_TABLE && functionType != BOFunctionType.AGG_AWARE
				&& functionType != BOFunctionType.EXECUTE) {
			// Without this restriction, functions only parsable by ignoring constants would be
			// encoded from a wrongly bounded argument list.
			return;
		}

		functionStartIndex = parserVariables.getCurrentIndex();
		int functionEndIndex = functionStartIndex + function.getClosingBracketIndex();

		if (encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables, function, functionType, functionStartIndex,
				functionEndIndex)) {
			if (constantsIgnored) {
				// After encoding with constants ignored, types after the function are recomputed
				// because the first parse classified that text wrongly.
				updateExpressionTypes(encodedExpression, parserVariables);
			}
			// On success scanning resumes at the first unhandled index, which the encoding has
			// moved past the function.
			parserVariables.setCurrentIndex(parserVariables.getFirstUnhandledIndex());
		} else {
			// If encodeBOFunction function returns false, the function has been ignored, skip it for the next parsing
			parserVariables.setCurrentIndex(functionEndIndex + 1);
		}
		parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
	}

	/**
	 * Updates the string array containing the expression types for the expression, if the current expression has been updated since
	 * last parsing
	 */
	protected void updateExpressionTypes(EncodedExpression encodedExpression, ParserVariables parserVariables) {
		int firstUnhandledIndex = parserVariables.getFirstUnhandledIndex();
		List<ExpressionPart> newExpressionParts = expressionParser.parse(encodedExpression.getExpression().substring(firstUnhandledIndex));
		ExpressionType[] newExpressionTypes = expressionParser.createExpressionTypes(newExpressionParts);
		// The re-parsed types overwrite the tail in place and never extend the array beyond the
		// original expression length.
		for (int i = 0; i < newExpressionTypes.length && i + firstUnhandledIndex < parserVariables.getExpressionTypes().length; i++) {
			parserVariables.getExpressionTypes()[i + firstUnhandledIndex] = newExpressionTypes[i];
		}
	}

	/**
	 * Find a MDS prompt from the given name.
	 * 
	 * @param parserReferences
	 * @param trimmedPromptName
	 *            trimmed prompt name
	 * @param caseSensitive
	 * @return the prompt found or null if not found
	 */
	protected Prompt findPromptByName(ParserReferences parserReferences, String trimmedPromptName, boolean caseSensitive) {
		// Base behaviour finds no prompt, so one-argument prompts fail unless a subclass overrides
		// this.
		return null;
	}

	/**
	 * Create an new built lov from a lov expression.
	 * 
	 * @param parserState
	 *            the result of the parser
	 * @param lovExpression
	 *            the lov expression
	 * @param dataType
	 *            the data type
	 * @param dataKeyType
	 *            the data key type
	 * @param prompt
	 *            the prompt
	 * @return a new built lov
	 */
	protected Lov buildLOV(ParserState parserState, String lovExpression, DataType dataType, DataType dataKeyType, Prompt prompt) {
		Matcher matcher = SQLParserPatterns.PATTERN_CONSTSTRINGVALSINSQUAREBRACKET_GROUP.matcher(lovExpression);
		if (matcher.matches()) {
			// A constant list wrapped in square brackets is unwrapped to its group 2 before
			// matching.
			lovExpression = matcher.group(2);
		}
		if (SQLParserPatterns.PATTERN_CONSTVALS.matcher(lovExpression).matches()) {
			Lov lov = LovFactory.eINSTANCE.createStaticLov();
			List<String> values = new ArrayList<>();
			List<String> keys = new ArrayList<>();
			String warningMessage = addConstantValues(lovExpression, values, keys);

			if (warningMessage.length() > 0) {
				LOGGER.warn(warningMessage);
				parserState.addWarning(warningMessage);
				String errorLov = "[Invalid LOV expression : " + lovExpression + "]";
				// On a parse warning an extra row carrying the invalid expression is appended so
				// the failure is visible in the LOV.
				values.add(errorLov);
			}

			int index = 0;
			StaticLovColumn colValues = LovFactory.eINSTANCE.createStaticLovColumn();
			colValues.setName("Column " + index);
			colValues.setType(dataType);
			lov.getColumns().add(colValues);

			if (keys.size() > 0) {
				StaticLovColumn colKeys = LovFactory.eINSTANCE.createStaticLovColumn();
				// String concatenation gives "Column 01", not "Column 1", since index is appended
				// as text.
				colKeys.setName("Column " + index + 1);
				colKeys.setType(dataKeyType);
				colKeys.setHidden(true);
				colValues.setKeyColumn(colKeys);
				lov.getColumns().add(colKeys);
			}

			// Column 0 is always the caption column; the key column exists only when keys were
			// parsed.
			LovColumn columnCaption = lov.getColumns().get(0);
			LovColumn columnKey = null;
			// If there is a data key type and a key associated to a caption
			columnKey = columnCaption.getKeyColumn();

			EMap<Integer, String> mapCaption = ((StaticLovColumn) columnCaption).getData();
			EMap<Integer, String> mapKey = null;
			if (keys.size() > 0) {
				mapKey = ((StaticLovColumn) columnKey).getData();
			}
			for (int i = 0; i < values.size(); i++) {
				StaticLovRow row = LovFactory.eINSTANCE.createStaticLovRow();
				// Row ids are the 0-based positions, shared as keys by caption and key data maps.
				row.setId(i);
				String value = values.get(i);
				mapCaption.put(row.getId(), value);

				if (keys.size() > 0 && mapKey != null) {
					mapKey.put(row.getId(), keys.get(i));
				}

				((StaticLov) lov).getRows().add(row);
			}
			return lov;
		} else {
			LOGGER.warn("ExpressionEncoder.buildLOV: Failed to parse LOV: " + lovExpression);
		}
		return null;
	}

	/**
	 * Creates the a new parser references.
	 * 
	 * @return a new parser references
	 */
	protected ParserReferences getNewParserReferences() {
		return new ParserReferences();
	}

	/**
	 * Use this method to update the DF expression after encoding is done.
	 * 
	 * @param dfExpression
	 *            the expression for which localparts have been encoded.
	 * @param parserReferences
	 *            the references detected by the parser.
	 * @param sqlParserVariables
	 *            the variable used by the parser.
	 */
	protected void updateDFExpression(EncodedExpression dfExpression, ParserReferences parserReferences,
			ParserVariables sqlParserVariables) {
	}

	/**
	 * Creates the parser result.
	 * 
	 * @param dfExpression
	 * @param parserState
	 * @param parserReferences
	 * @return a new parser result
	 */
	protected ParserResult createParserResult(EncodedExpression dfExpression, ParserState parserState, ParserReferences parserReferences) {
		return new ParserResult(dfExpression, parserState, parserReferences);
	}

	/**
	 * Returns the common parser properties, creating them if needed.
	 * 
	 * @return common parser properties
	 */
	public ParserProperties getCommonParserProperties() {
		if (commonParserProperties == null) {
			createProperties();
		}
		return commonParserProperties;
	}

	/**
	 * Find the lov field and update the prompt and warning.
	 * 
	 * @param parserState
	 *            the result of the parser
	 * @param lov
	 * @param lovColumn
	 * @param prompt
	 * @return true if the mapping column is found
	 */
	public static boolean searchColumn(ParserState parserState, Lov lov, String lovColumn, Prompt prompt) {
		// If there is only one column, it is the mapping column
		if (lov.getColumns().size() == 1) {
			prompt.setListOfValuesMappingIndex(0);
			updateTypeAndKeyType(lov, prompt, lov.getColumns().get(0), null, null);
			return true;
		}

		// If there is no mapping defined, we won't found the column
		if (lovColumn.length() == 0) {
			prompt.setListOfValuesMappingIndex(-1);
			return true;
		}

		boolean isLovColumnFound = false;
		// Find the lov column name in the list of columns
		if ((lov.getColumns() != null) && (lov.getColumns().size() > 0)) {
			for (int i = 0; i < lov.getColumns().size(); i++) {
				// Exact full names are tried on all columns before relative names, so an exact
				// match wins over a shorter relative one.
				if (lov.getColumns().get(i).getName().equalsIgnoreCase(lovColumn)) {
					prompt.setListOfValuesMappingIndex(i);
					isLovColumnFound = true;
					updateTypeAndKeyType(lov, prompt, lov.getColumns().get(i), null, null);
					return true;
				}
			}
			// Retry with the relative names
			for (int i = 0; i < lov.getColumns().size(); i++) {
				String relativeName = getRelativeName(lov.getColumns().get(i).getName());
				if (relativeName.equalsIgnoreCase(lovColumn)) {
					prompt.setListOfValuesMappingIndex(i);
					isLovColumnFound = true;
					updateTypeAndKeyType(lov, prompt, lov.getColumns().get(i), null, null);
					return true;
				}
			}
		} else if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getDimensions() != null
				&& ((BusinessObjectLov) lov).getDimensions().size() != 0) {
			// It is a business object lov with dimensions
			for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++) {
				if (((BusinessObjectLov) lov).getDimensions().get(i).getBusinessName().equalsIgnoreCase(lovColumn)) {
					prompt.setListOfValuesMappingIndex(i);
					isLovColumnFound = true;
					updateTypeAndKeyType(lov, prompt, null, ((BusinessObjectLov) lov).getDimensions().get(i), null);
					return true;
				}
			}
			// Retry with the relative names
			for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++) {
				String relativeName = getRelativeName(((BusinessObjectLov) lov).getDimensions().get(i).getBusinessName());
				if (relativeName.equalsIgnoreCase(lovColumn)) {
					prompt.setListOfValuesMappingIndex(i);
					isLovColumnFound = true;
					updateTypeAndKeyType(lov, prompt, null, ((BusinessObjectLov) lov).getDimensions().get(i), null);
					return true;
				}
			}
		} else {
			String definition = "";
			if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getQuery() != null) {
				definition = ((BusinessObjectLov) lov).getQuery().getQueryDefinition();
			} else if (lov instanceof BusinessQueryLov && ((BusinessQueryLov) lov).getQuery() != null) {
				definition = ((BusinessQueryLov) lov).getQuery().getQueryDefinition();
			}
			if (definition.length() > 0) {
				// Look in the list of result objects of the query definition
				int index = definition.indexOf("<resultObjects identifier=");
				int i = 0;

				while (index != -1) {
					int indexBeginCol = definition.indexOf("name=\"", index);
					int indexEndCol = definition.indexOf("\"/>", index);
					// Name text starts 6 characters after the match, the length of name=".
					String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
					if (currentCol.equalsIgnoreCase(lovColumn)) {
						BusinessItem item = null;
						if (lov instanceof BusinessQueryLov) {
							item = UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(), lovColumn);

						} else if (lov instanceof BusinessObjectLov) {
							item = UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(), lovColumn);
						}
						if (item != null && item instanceof BusinessObject) {
							prompt.setListOfValuesMappingIndex(i);
							isLovColumnFound = true;
							updateTypeAndKeyType(lov, prompt, null, null, (BusinessObject) item);
						}

						// A name match returns true even when the item does not resolve to a
						// business object, in which case no mapping index is set.
						return true;
					}
					index = definition.indexOf("<resultObjects identifier=", index + 1);
					i++;
				}
				// Retry with the relative names
				index = definition.indexOf("<resultObjects identifier=");
				i = 0;

				while (index != -1) {
					int indexBeginCol = definition.indexOf("name=\"", index);
					int indexEndCol = definition.indexOf("\"/>", index);
					String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
					String relativeName = getRelativeName(currentCol);
					if (relativeName.equalsIgnoreCase(lovColumn)) {
						BusinessItem item = null;
						if (lov instanceof BusinessQueryLov) {
							item = UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(), currentCol);

						} else if (lov instanceof BusinessObjectLov) {
							item = UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(), currentCol);
						}
						if (item != null && item instanceof BusinessObject) {
							prompt.setListOfValuesMappingIndex(i);
							isLovColumnFound = true;
							updateTypeAndKeyType(lov, prompt, null, null, (BusinessObject) item);
						}

						return true;
					}
					index = definition.indexOf("<resultObjects identifier=", index + 1);
					i++;
				}

			}
		}
		if (!isLovColumnFound) {
			String warning = "the column " + lovColumn + " was not found in the lov " + lov.getBusinessName();
			// A missing column resets the mapping to -1 and only warns.
			prompt.setListOfValuesMappingIndex(-1);
			parserState.addWarning(warning);
			return false;
		}
		return false;
	}

	/**
	 * Find the lov field and update the prompt and warning.
	 * 
	 * @param parserState
	 *            the result of the parser
	 * @param lov
	 * @param lovColumn
	 * @return index of the column if found
	 */
	public static int searchColumnIndex(ParserState parserState, Lov lov, String lovColumn) {
		// If there is only one column, it is the mapping column
		if (lov.getColumns().size() == 1) {
			// Mirrors searchColumn but only returns the index and never modifies a prompt.
			return 0;
		}

		// If there is no mapping defined, we won't found the column
		if (lovColumn.length() == 0) {
			return -1;
		}

		boolean isLovColumnFound = false;
		// Find the lov column name in the list of columns
		if ((lov.getColumns() != null) && (lov.getColumns().size() > 0)) {
			for (int i = 0; i < lov.getColumns().size(); i++) {
				if (lov.getColumns().get(i).getName().equalsIgnoreCase(lovColumn)) {
					isLovColumnFound = true;
					return i;
				}
			}
			// Retry with the relative names
			for (int i = 0; i < lov.getColumns().size(); i++) {
				String relativeName = getRelativeName(lov.getColumns().get(i).getName());
				if (relativeName.equalsIgnoreCase(lovColumn)) {
					isLovColumnFound = true;
					return i;
				}
			}
		} else if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getDimensions() != null
				&& ((BusinessObjectLov) lov).getDimensions().size() != 0) {
			// It is a business object lov with dimensions
			for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++) {
				if (((BusinessObjectLov) lov).getDimensions().get(i).getBusinessName().equalsIgnoreCase(lovColumn)) {
					isLovColumnFound = true;
					return i;
				}
			}
			// Retry with the relative names
			for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++) {
				String relativeName = getRelativeName(((BusinessObjectLov) lov).getDimensions().get(i).getBusinessName());
				if (relativeName.equalsIgnoreCase(lovColumn)) {
					isLovColumnFound = true;
					return i;
				}
			}
		} else {
			String definition = "";
			if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getQuery() != null) {
				definition = ((BusinessObjectLov) lov).getQuery().getQueryDefinition();
			} else if (lov instanceof BusinessQueryLov && ((BusinessQueryLov) lov).getQuery() != null) {
				definition = ((BusinessQueryLov) lov).getQuery().getQueryDefinition();
			}
			if (definition.length() > 0) {
				// Look in the list of result objects of the query definition
				int index = definition.indexOf("<resultObjects identifier=");
				int i = 0;

				while (index != -1) {
					int indexBeginCol = definition.indexOf("name=\"", index);
					int indexEndCol = definition.indexOf("\"/>", index);
					String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
					if (currentCol.equalsIgnoreCase(lovColumn)) {
						BusinessItem item = null;
						if (lov instanceof BusinessQueryLov) {
							item = UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(), lovColumn);

						} else if (lov instanceof BusinessObjectLov) {
							item = UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(), lovColumn);
						}
						if (item != null && item instanceof BusinessObject) {
							isLovColumnFound = true;
						}

						// The index is returned on a name match whether or not the item resolves.
						return i;
					}
					index = definition.indexOf("<resultObjects identifier=", index + 1);
					i++;
				}
				// Retry with the relative names
				index = definition.indexOf("<resultObjects identifier=");
				i = 0;

				while (index != -1) {
					int indexBeginCol = definition.indexOf("name=\"", index);
					int indexEndCol = definition.indexOf("\"/>", index);
					String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
					String relativeName = getRelativeName(currentCol);
					if (relativeName.equalsIgnoreCase(lovColumn)) {
						BusinessItem item = null;
						if (lov instanceof BusinessQueryLov) {
							item = UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(), currentCol);

						} else if (lov instanceof BusinessObjectLov) {
							item = UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(), currentCol);
						}
						if (item != null && item instanceof BusinessObject) {
							isLovColumnFound = true;
						}

						return i;
					}
					index = definition.indexOf("<resultObjects identifier=", index + 1);
					i++;
				}

			}
		}
		if (!isLovColumnFound) {
			String warning = "the column " + lovColumn + " was not found in the lov " + lov.getBusinessName();
			parserState.addWarning(warning);
			return -1;
		}
		return -1;
	}

	private static void updateTypeAndKeyType(Lov lov, Prompt prompt, LovColumn lovColumn, Dimension dimension, BusinessObject businessObject) {
		// Types are copied only when a mapping index is set; KEY_STRING types are never
		// overwritten.
		int index = prompt.getListOfValuesMappingIndex();
		if (index != -1) {
			if (lovColumn != null) {
				if (prompt.getDataType() != DataType.KEY_STRING) {
					prompt.setDataType(lovColumn.getType());
				}

				if (lovColumn.getKeyColumn() != null) {
					if (prompt.getKeyDataType() != DataType.KEY_STRING) {
						prompt.setKeyDataType(lovColumn.getKeyColumn().getType());
					}
				}
			} else if (dimension != null) {
				if (prompt.getDataType() != DataType.KEY_STRING) {
					prompt.setDataType(dimension.getDataType());
				}
				Attribute key = UniverseHelper.getPrimaryKey(dimension);
				if (key != null) {
					if (prompt.getKeyDataType() != DataType.KEY_STRING) {
						prompt.setKeyDataType(key.getDataType());
					}
				}
			} else if (businessObject != null) {

				if (prompt.getDataType() != DataType.KEY_STRING) {
					prompt.setDataType(businessObject.getDataType());
				}
				if (businessObject instanceof Dimension) {
					DataType keyType = UniverseHelper.getKeyType((Dimension) businessObject);
					if (keyType != null) {
						if (prompt.getKeyDataType() != DataType.KEY_STRING) {
							prompt.setKeyDataType(keyType);
						}
					}
				}
			}
		}
	}

	/**
	 * Gets the lov relative name from a full name.
	 * 
	 * @param name
	 *            is a full name of the business item
	 * @return the relative name from the full name
	 */
	public static String getRelativeName(String name) {
		int index = name.lastIndexOf('\\');
		// A trailing backslash keeps the full name, e.g. "A\B" gives "B" but "A\" stays "A\".
		if (index >= 0 && index < name.length() - 1) {
			return name.substring(index + 1);
		} else {
			return name;
		}

	}

	/**
	 * Build a field from a value.
	 * 
	 * @param dataType
	 *            the data type of the value.
	 * @param field
	 *            the field to update.
	 * @param value
	 *            the value.
	 * @return true if the field have been updated
	 */
	protected static boolean buildFieldFromValue(DataType dataType, Field field, String value) {
		// Values containing @Variable are stored as strings since their final type is unknown.
		if (value.toLowerCase(Locale.getDefault()).indexOf("@Variable".toLowerCase(Locale.getDefault())) >= 0) {
			// Here we treat the 'caption' or 'key' values as string since they
			// have to be on a single string line
			// for UI constrains.
			// However certain functions like @Variable might have returned
			// things like numbers, but we couldn't parse
			// the wrapped value
			field.setString(value);
		} else if ((dataType == DataType.NUMERIC) || (dataType == DataType.BOOLEAN)) {
			try {
				// Boolean values are also stored as doubles; an unparsable number falls back to a
				// string and still returns true.
				field.setDouble(Double.parseDouble(value));
			} catch (NumberFormatException e) {
				field.setString(value);
				LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad double Format : " + value);
				return true;
			}
		} else if ((dataType == DataType.STRING) || (dataType == DataType.LONG_TEXT) || (dataType == DataType.KEY_STRING)) {
			field.setString(value);
		} else if ((dataType == DataType.DATE) || (dataType == DataType.DATE_TIME) || (dataType == DataType.TIME_SPAN)) {
			try {
				// first try to parse with the pivot format (numerical
				// string)
				Double datePivotFormat = Double.parseDouble(value);
				Date date = new Date(datePivotFormat.longValue());
				field.setDate(date);
			} catch (NumberFormatException e) {
				// the value is not a numerical value
				// so parse it with the default locale date format
				DateFormat dateFormat;
				if (dataType == DataType.DATE_TIME) {
					// Non-numeric dates use the default locale format; TIME_SPAN uses the
					// date-only format.
					dateFormat = DateFormat.getDateTimeInstance();
				} else {
					dateFormat = DateFormat.getDateInstance();
				}
				try {
					field.setDate(dateFormat.parse(value));
				} catch (ParseException ex) {
					LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad date Format : " + value);
					field.setString(value);
					return true;
				}
			}
		} else if (dataType == DataType.PERCENT) {
			// Unlike NUMERIC, a bad PERCENT value throws NumberFormatException to the caller.
			Double captionDouble = Double.parseDouble(value);
			field.setDouble(captionDouble);
		} else {
			field.setString(value);
			LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad type : " + dataType + " for value : " + value);
		}
		// Every path except the PERCENT exception returns true.
		return true;
	}

	/**
	 * Build a flatValue from values.
	 * 
	 * @param flatValue
	 *            the flatValue to update.
	 * @param prompt
	 *            the prompt with the datatype.
	 * @param value
	 *            the value.
	 * @param keyValue
	 *            the key value.
	 * @return true if the field have been updated
	 */
	protected static boolean buildFlatValueFromValue(FlatValue flatValue, Prompt prompt, String value, String keyValue) {
		Field captionField = null;
		Field keyField = null;
		if (keyValue != null) {
			keyField = EntityFactory.eINSTANCE.createField();
			if (!buildFieldFromValue(prompt.getKeyDataType(), keyField, keyValue)) {
				return false;
			}
			flatValue.setKeyField(keyField);
		}
		if (value != null) {
			captionField = EntityFactory.eINSTANCE.createField();
			if (!buildFieldFromValue(prompt.getDataType(), captionField, value)) {
				return false;
			}
			flatValue.setCaptionField(captionField);
		}
		return true;
	}

	/**
	 * Update the prompt parameter with the list of values and the list of keyvalues (if it exist).
	 * 
	 * @param values
	 * @param keyValues
	 * @param prompt
	 * @param parserState
	 *            the result of the parser
	 * @return true if the prompt parameter is updated.
	 */
	public static boolean updatePromptWithAnswerFromValues(List<String> values, List<String> keyValues, Prompt prompt,
			ParserState parserState) {
		int nValues = 0;
		if (values != null) {
			nValues = values.size();
		}

		int nKeyValues = 0;
		if (keyValues != null) {
			nKeyValues = keyValues.size();
		}
		Answer answer = null;
		FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();
		// The answer kind follows the prompt's multi-value flag, not the number of values.
		if (!prompt.isAllowMultiValues()) {
			answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
		} else {
			answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
		}

		// Extra values for a single-value prompt are only warned about; the first value is used.
		if ((nValues > 1) && (answer instanceof SingleValueAnswer)) {
			String errorMessage = "The prompt is mono valuated but the default values are multiple";
			LOGGER.error(errorMessage);
			parserState.addWarning(errorMessage);
		}

		if (answer instanceof SingleValueAnswer) {
			SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
			String keyValue = null;
			if (nKeyValues > 0) {
				keyValue = keyValues.get(0);
			}
			// values must be non-empty here, or get(0) throws.
			if (!buildFlatValueFromValue(flatValue, prompt, values.get(0), keyValue)) {
				// we consider that the default value is not valid
				String errorMessage = "ExpressionEncoder.encodePrompt: incorrect default value : " + values.get(0);
				if (keyValue != null) {
					errorMessage = errorMessage + " or incorrect default key : " + keyValue;
				}
				LOGGER.error(errorMessage);
				parserState.addError(errorMessage);
				return false;
			}
			singleValueAnswer.setDataType(prompt.getDataType());
			singleValueAnswer.setParameterId(prompt.getIdentifier());
			singleValueAnswer.setAnswerValue(flatValue);
		} else if (answer instanceof MultiValueAnswer) {
			MultiValueAnswer multiValueAnswer = (MultiValueAnswer) answer;

			// When keys exist they must be at least as many as values, or get(i) throws.
			for (int i = 0; i < values.size();) {
				flatValue = ParameterFactory.eINSTANCE.createFlatValue();
				String keyValue = null;
				if (nKeyValues > 0) {
					keyValue = keyValues.get(i);
				}
				if (buildFlatValueFromValue(flatValue, prompt, values.get(i), keyValue)) {
					multiValueAnswer.getAnswerValues().add(flatValue);
				} else {
					// we consider that the default value is not valid
					String errorMessage = "ExpressionEncoder.encodePrompt: incorrect default value : " + values.get(i);
					if (keyValue != null) {
						errorMessage = errorMessage + " or incorrect default key : " + keyValue;
					}
					LOGGER.error(errorMessage);
					parserState.addError(errorMessage);
					return false;
				}
				i++;
			}
			multiValueAnswer.setDataType(prompt.getDataType());
			multiValueAnswer.setParameterId(prompt.getIdentifier());
		}
		// The default answer replaces any earlier one and enables default values.
		prompt.setDefaultAnswer(answer);
		prompt.setDefaultValuesEnabled(true);
		return true;
	}

}
