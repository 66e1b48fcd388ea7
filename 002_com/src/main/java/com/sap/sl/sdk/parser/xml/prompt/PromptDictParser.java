/*
 * Reads a prompt dictionary element from an XmlReader and turns each PROMPT child into a parameter
 * model object, collected in a ServerParameters result. parse drives the walk and hands each
 * PROMPT to parsePrompt, which fills the answer information from attributes and then handles
 * question, list of values, dependency, default and previous choice children. DEP children are
 * only recorded as identifier strings in a map shared through ServerParameters, and parse turns
 * them into parameter links once every prompt is read. Default and previous values flow through
 * parsePromptValue and parseValue into private carrier values tagged as low or high bounds, and
 * the add, update and set helpers then place them into single, multi, interval or complex answers.
 * The parsing methods share the reader's position: each starts on its own start element and
 * advances until it reaches its matching end element.
 */
package com.sap.sl.sdk.parser.xml.prompt;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Field;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.DynamicValue;
import com.sap.sl.parameter.ErrorAnswer;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.impl.AnswerValueImpl;
import com.sap.sl.parameter.impl.ComplexAnswerImpl;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;
import com.sap.sl.sdk.parser.data.lov.LovDisplayType;
import com.sap.sl.sdk.parser.data.lov.ServerLov;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;
import com.sap.sl.sdk.parser.data.parameter.impl.ServerParametersImpl;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.IEEnumLiteral;
import com.sap.sl.sdk.parser.xml.lov.LovParser;
import com.sap.sl.sdk.parser.xml.structure.PromptStruct;
import com.sap.sl.sdk.parser.xml.util.ParserValueType;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public final class PromptDictParser extends AbstractXMLParser {
	/**
	 * Tag and attribute names. They are compared to reader.getName() with ==, so a match depends
	 * on the reader returning the same String instances, which prepareNameTable registers.
	 */
	static final PromptStruct TAGS = PromptStruct.getInstance();

	private static final ILogger LOGGER = LoggerFactory.getLogger(PromptDictParser.class);

	/**
	 * An identifier such as "psRegion" is read by getPromptQuestion as this prefix, then one of
	 * the four selection letters below, then the question text.
	 */
	private static final char PROMPT_PREFIX = 'p';

	private static final char SELECTION_SINGLE_VALUE = 's';
	private static final char SELECTION_MULTI_VALUE = 'm';
	private static final char SELECTION_INTERVAL = 'i';
	private static final char SELECTION_COMPLEX = 'c';

	/**
	 * The reader must be positioned on the PROMPTDICT start element before parse is called,
	 * because parse requires that element first.
	 */
	public PromptDictParser(XmlReader reader) {
		super.setReader(reader);
	}

	/**
	 * Returns the parameters with dependencies resolved. For example, if prompt "A" in data
	 * provider "DP1" has DEP children naming "B" twice, A's dependency list ends up holding the
	 * parameter "B" exactly once. A dependency naming an identifier that no prompt carries is
	 * dropped.
	 */
	public ServerParameters<com.sap.sl.parameter.Parameter> parse() throws XmlException {
		List<com.sap.sl.parameter.Parameter> promptParameters = new ArrayList<>();

		requireStartElement(TAGS.PROMPTDICT);

		// The event type is captured before the loop so that the first pass looks at the
		// PROMPTDICT start element itself; it is not a PROMPT, so nothing is parsed for it.
		XmlEventType type = reader.getEventType();
		String lovId = getAttrValue(TAGS.PROMPTDICT_LOVID);
		String lovType = getAttrValue(TAGS.PROMPTDICT_LOVTYPE);
		LovDisplayType lovDisplayType;
		// When the LOV type attribute is absent, the display type falls back to STANDARD.
		if (lovType != null) {
			lovDisplayType = IEEnumLiteral.fromStr(LovDisplayType.class, lovType);
		} else {
			lovDisplayType = LovDisplayType.STANDARD;
		}

		ServerParameters<com.sap.sl.parameter.Parameter> serverParameters = new ServerParametersImpl<>(lovId,
				lovDisplayType);

		// parsePrompt consumes everything up to its PROMPT end element. The following next() then
		// moves on to the sibling, so nested content is never seen twice by this loop.
		do {
			if (type == XmlEventType.START_ELEMENT) {
				if (reader.getName() == TAGS.PROMPT.getName()) {
					promptParameters.add(parsePrompt(serverParameters));
				}
			}

			type = reader.next();
		} while (!(type == XmlEventType.END_ELEMENT && reader.getName() == TAGS.PROMPTDICT.getName()));

		// Prompts are gathered in a local list and added in one step after the walk, so the lookup
		// map below sees every prompt, including ones that appear after the prompt that depends on
		// them.
		serverParameters.getParameters().addAll(promptParameters);
		if (serverParameters.getParameters() != null && !serverParameters.getParameters().isEmpty()) {
			// Parameters are keyed by identifier. If two prompts share an identifier, the later
			// one wins the map slot and receives any dependency links to that identifier.
			Map<String, com.sap.sl.parameter.Parameter> mapParameters = new HashMap<>();
			for (com.sap.sl.parameter.Parameter parameter : serverParameters.getParameters()) {
				mapParameters.put(parameter.getIdentifier(), parameter);
			}

			for (com.sap.sl.parameter.Parameter parameter : serverParameters.getParameters()) {
				// Dependencies are looked up by data provider id first and then by identifier,
				// which is the same two-level key the DEP branch of parsePrompt writes to.
				Map<String, List<String>> parameterDependencies = serverParameters.getParameterDependencies()
						.get(parameter.getDpId());

				if (parameterDependencies != null) {
					List<String> dependencies = parameterDependencies.get(parameter.getIdentifier());
					if (dependencies != null) {
						for (String dependencyId : dependencies) {
							com.sap.sl.parameter.Parameter dependentParameter = mapParameters.get(dependencyId);
							if (dependentParameter != null) {
								String dependentParameterIdentifier = dependentParameter.getIdentifier();
								// The check compares identifiers, not object identity, so a
								// dependency already on the list, for example from repeated DEP
								// elements, is not added twice.
								boolean alreadyExists = false;
								EList<com.sap.sl.parameter.Parameter> deps = parameter.getDependencies();
								for (com.sap.sl.parameter.Parameter dep : deps) {
									if (dependentParameterIdentifier.equals(dep.getIdentifier())) {
										alreadyExists = true;
										break;
									}
								}

								if (!alreadyExists) {
									deps.add(dependentParameter);
								}
							}
						}
					}
				}
			}
		}
		return serverParameters;
	}

	/**
	 * Examples: "psRegion" gives "Region", "ps" gives an empty string, and "pxRegion", "qsRegion"
	 * and "p" each give null. The identifier must not be null, because length() is called on it
	 * first.
	 */
	public static String getPromptQuestion(final String promptIdentifier) {
		String promptQuestion;
		if (promptIdentifier.length() < 2) {
			promptQuestion = null;
		} else {
			if (promptIdentifier.charAt(0) == PROMPT_PREFIX) {
				final char selection = promptIdentifier.charAt(1);
				if (selection == SELECTION_SINGLE_VALUE || selection == SELECTION_MULTI_VALUE
						|| selection == SELECTION_INTERVAL || selection == SELECTION_COMPLEX) {
					promptQuestion = promptIdentifier.substring(2);
				} else {
					promptQuestion = null;
				}
			} else {
				promptQuestion = null;
			}
		}
		return promptQuestion;
	}

	/**
	 * Builds one parameter from a PROMPT element. The variable type attribute picks the class: a
	 * SAP BW key-date or regular variable for "BW", otherwise a PromptParameter, flagged as a
	 * variable when the value is "Hana". All attribute reads happen while the reader still sits on
	 * the PROMPT start element, before the child loop moves it.
	 */
	private com.sap.sl.parameter.Parameter parsePrompt(ServerParameters<com.sap.sl.parameter.Parameter> serverParameters)
			throws XmlException {
		final String sapVariable;
		SapBwVariableObjectType sapObjectType;
		final String sapType;
		final boolean isBWVariable;
		final boolean isHanaVariable;
		com.sap.sl.parameter.Parameter parameter;

		parameter = null;

		requireStartElement(TAGS.PROMPT);

		sapVariable = getAttrValue(TAGS.PROMPT_VARIABLETYPE);
		sapObjectType = SapBwVariableObjectType.LITERAL;
		// Both comparisons are case-sensitive, so a value such as "bw" or "hana" produces a plain,
		// non-variable PromptParameter.
		isBWVariable = (sapVariable != null && sapVariable.equals("BW"));
		isHanaVariable = (sapVariable != null && sapVariable.equals("Hana"));
		sapType = getAttrValue(TAGS.PROMPT_SAPTYPE);

		// The SAP type attribute only matters for BW variables. Any value other than the three
		// listed leaves the object type at LITERAL, which creates a regular variable.
		if (isBWVariable) {
			if (sapType.equals("hierarchy"))
				sapObjectType = SapBwVariableObjectType.HIERARCHY;
			else if (sapType.equals("member"))
				sapObjectType = SapBwVariableObjectType.MEMBER;
			else if (sapType.equals("keydate"))
				sapObjectType = SapBwVariableObjectType.KEY_DATE;
		}

		if (isBWVariable) {
			if (sapObjectType == SapBwVariableObjectType.KEY_DATE) {
				parameter = ParameterFactory.eINSTANCE.createSapBwKeyDateVariable();
			} else {
				parameter = ParameterFactory.eINSTANCE.createSapBwRegularVariable();
			}
			((SapBwVariable) parameter).setSapBwVariableObjectType(sapObjectType);
		} else {
			parameter = ParameterFactory.eINSTANCE.createPromptParameter();
			((PromptParameter) parameter).setVariable(isHanaVariable);
		}

		parameter.setAnswerInformation(ParameterFactory.eINSTANCE.createAnswerInformation());
		parameter.setIdentifier(getAttrValue(TAGS.PROMPT_PID));

		// For Hana variables, the display name is the question part of the identifier. It can
		// therefore be null when the identifier does not follow the prefix pattern.
		if (isHanaVariable) {
			String name = getPromptQuestion(getAttrValue(TAGS.PROMPT_PID));
			parameter.setName(name);
		} else {
			parameter.setName(getAttrValue(TAGS.PROMPT_PID));
		}
		parameter.setDpId(getAttrValue(TAGS.PROMPT_DPID));

		parameter.getAnswerInformation()
				.setAnswerType(IEEnumLiteral.fromStr(AnswerType.class, getAttrValue(TAGS.PROMPT_RESPONSE)));

		if (parameter.getAnswerInformation().getAnswerType() == AnswerType.SINGLE_VALUE
				&& parameter.getAnswerInformation().isMultipleEntries()) {
			parameter.getAnswerInformation().setSelectionType(SelectionType.MULTI_VALUE);
		} else {
			// The selection type is parsed from the same RESPONSE attribute value that supplied
			// the answer type.
			parameter.getAnswerInformation()
					.setSelectionType(IEEnumLiteral.fromStr(SelectionType.class, getAttrValue(TAGS.PROMPT_RESPONSE)));
		}

		parameter.getAnswerInformation().setMultipleEntries(getAttrYesNoValue(TAGS.PROMPT_MULTIPLE_ENTRIES));
		// The value type is read from the TYPE attribute, except that key-date variables are
		// forced to "date" whatever the attribute says.
		String val = getAttrValue(TAGS.PROMPT_TYPE);
		if (sapObjectType == SapBwVariableObjectType.KEY_DATE) {
			val = "date";
		}
		parameter.getAnswerInformation().setDataType(IEEnumLiteral.fromStr(DataType.class, val));

		// An absent key type stays UNKNOWN here. A list of values with key values later replaces
		// UNKNOWN with the data type.
		String keyType = getAttrValue(TAGS.PROMPT_KEYTYPE);
		DataType dataType;
		if (keyType == null) {
			dataType = DataType.UNKNOWN;
		} else {
			dataType = IEEnumLiteral.fromStr(DataType.class, keyType);
		}
		parameter.getAnswerInformation().setKeyType(dataType);

		parameter.getAnswerInformation().setPersistent(getAttrYesNoValue(TAGS.PROMPT_PERSISTENT));
		// "Lov" means the answer is restricted to the list, "FreeLov" means a list is offered but
		// free entry is allowed, and any other value means neither.
		val = getAttrValue(TAGS.PROMPT_CONSTRAINED);
		parameter.getAnswerInformation().setConstrainedToListOfValues(val.equals("Lov"));
		parameter.getAnswerInformation().setWithListOfValues(val.equals("Lov") || val.equals("FreeLov"));
		parameter.setOptional(getAttrYesNoValue(TAGS.PROMPT_OPTIONAL));

		// DP links are separated by semicolons, so "DP1;DP2" adds two links. String.split drops
		// trailing empty pieces, so "DP1;" adds only one.
		val = getAttrValue(TAGS.PROMPT_DPLINKS);
		if (val != null) {
			String links[] = val.split(";");
			for (String link : links) {
				parameter.getDpLink().add(link);
			}
		}

		// A non-empty formula becomes a dynamic default answer: a single value answer that holds a
		// DynamicValue carrying the formula text.
		String formula = getAttrValue(TAGS.PROMPT_FORMULA);
		boolean isDynamicDefaultValue = (formula != null && formula.length() > 0);
		if (isDynamicDefaultValue) {
			DynamicValue dynamicValue = ParameterFactory.eINSTANCE.createDynamicValue();
			dynamicValue.setUserFormula(formula);
			Answer dynamicDefaultAnswer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
			((SingleValueAnswer) dynamicDefaultAnswer).setAnswerValue(dynamicValue);
			parameter.getAnswerInformation().setDynamicDefaultAnswer(dynamicDefaultAnswer);
		}

		// Captured before the loop for the same reason as in parse: the first pass sees the PROMPT
		// start element, which matches none of the child branches.
		XmlEventType type = reader.getEventType();
		// The value type is recomputed here for the default and previous choice children, with the
		// same key-date override applied earlier for the data type.
		val = getAttrValue(TAGS.PROMPT_TYPE);
		if (sapObjectType == SapBwVariableObjectType.KEY_DATE) {
			val = "date";
		}

		// DEFINITIVE is read as a boolean attribute, while SKIPPED, like the other flags, is read
		// as yes/no. The definitive flag is applied to the default, previous and skipped answers.
		final boolean isDefinitive = getAttrBoolValue(TAGS.PROMPT_DEFINITIVE);
		final boolean isSkipped = getAttrYesNoValue(TAGS.PROMPT_SKIPPED);

		// The LOV depth is -1 when the attribute is absent. It becomes the level mapping index of
		// the list of values properties.
		int lovDepth = getAttrIntValue(TAGS.PROMPT_LOV_DEPTH, -1);
		final boolean isFirstLevel = getAttrYesNoValue(TAGS.PROMPT_FIRSTLEVEL);

		parameter.setFirstLevel(isFirstLevel);
		do {
			if (type == XmlEventType.START_ELEMENT) {
				if (reader.getName() == TAGS.QUESTION.getName()) {
					// Moves from the QUESTION start element onto its content before reading the
					// prompt text.
					type = reader.next();
					parameter.setPromptText(reader.readText());
				} else if (reader.getName() == TAGS.LISTOFVALUES.getName()) {
					// The list of values is parsed by LovParser. Its info and properties are cast
					// to their implementation classes so the setters used below are available.
					LovParser lovParser = new LovParser(reader);
					ServerLov serverLov = lovParser.parseProperties();
					LovInfoImpl lovInfo = (LovInfoImpl) serverLov.getLovInfo();
					LovProperties lovProperties = serverLov.getLovProperties();
					((LovPropertiesImpl) lovProperties).setLevelMappingIndex(lovDepth);
					AnswerInformation answerInformation = parameter.getAnswerInformation();
					AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE
							.createAnswerLovInformation();
					// The LOV id is always recorded on the answer. It is also made the object id,
					// with type LOV_OBJECT, only for lists that are not hierarchical on parameters
					// that are not Hana variables.
					if (serverLov.getLovID() != null) {
						answerLovInformation.setLovID(serverLov.getLovID());
						if (!lovProperties.isHierarchical() && !isHanaVariable) {
							lovInfo.setObjectID(serverLov.getLovID());
							lovInfo.setLovType(LovType.LOV_OBJECT);
						}
					}
					if (parameter instanceof PromptParameter) {
						lovInfo.setLovSourceType(LovSourceType.PROMPT_PARAMETER);
					} else if (parameter instanceof SapBwVariable) {
						lovInfo.setLovSourceType(LovSourceType.SAP_BW_VARIABLE);
					}
					answerLovInformation.setLovInfo(lovInfo);
					answerLovInformation.setLovProperties(lovProperties);
					DataType keyDataType = answerInformation.getKeyType();
					// When the list supplies key values but no key type was given, the key type
					// takes the answer's data type. For example, a "date" prompt with key values
					// gets the key type date.
					if (lovProperties.isWithKeyValues() && keyDataType.equals(DataType.UNKNOWN)) {
						answerInformation.setKeyType(answerInformation.getDataType());
					}
					answerInformation.setWithKeyValues(lovProperties.isWithKeyValues());
					answerInformation.setLovInformation(answerLovInformation);

					reader.next();
				} else if (reader.getName() == TAGS.DEP.getName()) {
					// The first attribute of DEP is taken as the identifier of the prompt this one
					// depends on. It is only stored as a string here, and parse resolves it to a
					// parameter afterwards.
					String depPid = reader.getAttributeValue(0);
					String dpId = parameter.getDpId();
					Map<String, List<String>> parameterDependencies = serverParameters.getParameterDependencies()
							.get(dpId);
					if (parameterDependencies == null) {
						parameterDependencies = new HashMap<>();
						serverParameters.getParameterDependencies().put(dpId, parameterDependencies);
					}

					List<String> dependencies = parameterDependencies.get(parameter.getIdentifier());
					if (dependencies == null) {
						dependencies = new ArrayList<>();
						parameterDependencies.put(parameter.getIdentifier(), dependencies);
					}

					dependencies.add(depPid);
				} else if (reader.getName() == TAGS.DEFAULT.getName()) {
					// Default and previous children are parsed with the prompt's value type, used
					// for typed captions, and with its definitive flag.
					initDefaultValues(parameter, val, isDefinitive);
				} else if (reader.getName() == TAGS.PREVIOUSCHOICE.getName()) {
					initPreviousValues(parameter, val, isDefinitive);
				}
			}

			type = reader.next();
		} while (!(type == XmlEventType.END_ELEMENT && reader.getName() == TAGS.PROMPT.getName()));

		// This runs after the child loop, so for a skipped prompt the skipped answer replaces any
		// previous answer built from a PREVIOUSCHOICE child.
		if (isSkipped) {
			Answer answer = ParameterAnswerFactory.createSkippedAnswer(parameter);
			answer.setDefinitive(isDefinitive);
			parameter.getAnswerInformation().setPreviousAnswer(answer);
		}

		return parameter;
	}

	/**
	 * Builds the default answer from the VALUE, ERROR, RANGE and INTERVAL children of DEFAULT. The
	 * starting answer comes from ParameterAnswerFactory according to the parameter. Plain values
	 * are added through addAnswerValue, and range and interval children through
	 * handleRangeIntervalTag. If an ERROR child appears anywhere, the error answer is stored
	 * instead of the collected values.
	 */
	@SuppressWarnings("deprecation")
	private void initDefaultValues(com.sap.sl.parameter.Parameter promptParameter, String valueType,
			final boolean isDefinitive) throws XmlException {
		requireStartElement(TAGS.DEFAULT);
		Answer defaultAnswer;
		Answer errorAnswer;
		errorAnswer = null;

		defaultAnswer = ParameterAnswerFactory.createAnswer(promptParameter);
		defaultAnswer.setDefinitive(isDefinitive);

		AnswerType answerType = promptParameter.getAnswerInformation().getAnswerType();
		boolean multipleEntries = promptParameter.getAnswerInformation().isMultipleEntries();
		XmlEventType xmlEventType = reader.getEventType();

		do {
			if (isStartElement(TAGS.VALUE)) {
				try {
					final AnswerValue answerValue = parsePromptValue(answerType, multipleEntries, valueType, false);
					addAnswerValue(defaultAnswer, answerValue, answerType, multipleEntries);
				} catch (IllegalArgumentException exc) {
					// An IllegalArgumentException caused by a ParseException is swallowed only for
					// the "number" type, in any letter case. For example, a "number" prompt with a
					// value "abc" simply loses that value, while the same failure for other types
					// propagates.
					if (exc.getCause() instanceof ParseException && valueType.equalsIgnoreCase("number")) {
						// numbers that cannot be parsed are skipped
					} else {
						throw exc;
					}
				}
			} else if (isStartElement(TAGS.ERROR)) {
				reader.next();
				String errorMessage = reader.readText();

				errorAnswer = ParameterAnswerFactory.createErrorAnswer(promptParameter);
				((ErrorAnswer) errorAnswer).setErrorMessage(errorMessage);
			} else if (isStartElement(TAGS.RANGE) || isStartElement(TAGS.INTERVAL)) {
				// When the answer cannot hold ranges, it is replaced by a fresh, empty complex
				// answer before the range is added.
				if ((defaultAnswer instanceof ComplexAnswer) || (defaultAnswer instanceof IntervalAnswer)) {
					// already able to hold ranges
				} else {
					defaultAnswer = ParameterFactory.eINSTANCE.createComplexAnswer();
				}
				handleRangeIntervalTag(valueType, defaultAnswer, answerType, multipleEntries);
			}

			xmlEventType = reader.next();
		} while (!(xmlEventType == XmlEventType.END_ELEMENT && reader.getName() == TAGS.DEFAULT.getName()));

		// An error answer, when present, takes the place of the default answer, even if values
		// were also parsed.
		if (errorAnswer == null) {
			promptParameter.getAnswerInformation().setDefaultAnswer(defaultAnswer);
		} else {
			promptParameter.getAnswerInformation().setDefaultAnswer(errorAnswer);
		}
	}

	/**
	 * Builds the previous answer from a PREVIOUSCHOICE element in the same way as
	 * initDefaultValues, with two differences. ERROR children are not handled, and range children
	 * go into the answer created for the parameter without any switch to a complex answer.
	 */
	private void initPreviousValues(com.sap.sl.parameter.Parameter promptParameter, String promptType,
			final boolean isDefinitive) throws XmlException {
		requireStartElement(TAGS.PREVIOUSCHOICE);

		Answer previousAnswer = ParameterAnswerFactory.createAnswer(promptParameter);
		previousAnswer.setDefinitive(isDefinitive);
		AnswerType answerType = promptParameter.getAnswerInformation().getAnswerType();
		boolean multipleEntries = promptParameter.getAnswerInformation().isMultipleEntries();

		XmlEventType xmlEventType = reader.getEventType();

		do {
			if (isStartElement(TAGS.VALUE)) {
				try {
					final AnswerValue answerValue = parsePromptValue(answerType, multipleEntries, promptType, false);
					addAnswerValue(previousAnswer, answerValue, answerType, multipleEntries);
				} catch (IllegalArgumentException exc) {
					// Same rule as for defaults: unparsable numbers are dropped, and other
					// failures are rethrown.
					if (exc.getCause() instanceof ParseException && promptType.equalsIgnoreCase("number")) {
						// numbers that cannot be parsed are skipped
					} else {
						throw exc;
					}
				}

			} else if (isStartElement(TAGS.RANGE) || isStartElement(TAGS.INTERVAL)) {
				handleRangeIntervalTag(promptType, previousAnswer, answerType, multipleEntries);
			}

			xmlEventType = reader.next();
		} while (!(xmlEventType == XmlEventType.END_ELEMENT && reader.getName() == TAGS.PREVIOUSCHOICE.getName()));

		promptParameter.getAnswerInformation().setPreviousAnswer(previousAnswer);
	}

	/**
	 * Reads one RANGE or INTERVAL element and adds its one or two VALUE children to the answer.
	 * The shift, operator and sign attributes are first read into a holder object and then copied
	 * onto each parsed value, so updateRange can move them onto the Range. The reader must be on
	 * the RANGE or INTERVAL start element when this is called.
	 */
	private void handleRangeIntervalTag(final String promptType, final Answer answer, final AnswerType answerType,
			final boolean multipleEntries) {
		ComplexAnswerValueImpl complexAnswerValueImpl = new ComplexAnswerValueImpl();

		// Missing shift attributes count as 0.
		complexAnswerValueImpl.setHighShift(getAttrIntValue(TAGS.RANGE_INTERVAL_HIGH.getName(), 0));
		complexAnswerValueImpl.setLowShift(getAttrIntValue(TAGS.RANGE_INTERVAL_LOW.getName(), 0));

		String rangeOperator = null;
		// For complex answers, the sign is read from its attribute only when a non-empty operator
		// is present. Otherwise the sign is INCLUDING, and the operator remains null so that
		// migrateSerializationIntervalToComplex can derive it.
		if (answerType == AnswerType.COMPLEX) {
			rangeOperator = getAttrValue(TAGS.RANGE_OPERATOR.getName());

			if (rangeOperator != null && !rangeOperator.isEmpty()) {
				complexAnswerValueImpl.setRangeOperator(RangeOperator.get(rangeOperator));
			}

			String rangeSign = getAttrValue(TAGS.RANGE_SIGN.getName());

			if (rangeOperator != null && !rangeOperator.isEmpty()) {
				complexAnswerValueImpl.setRangeSign(RangeSign.get(rangeSign));
			} else {
				complexAnswerValueImpl.setRangeSign(RangeSign.INCLUDING);
			}
		} else if (answerType == AnswerType.INTERVAL && multipleEntries) {
			complexAnswerValueImpl.setRangeOperator(RangeOperator.BETWEEN);
			complexAnswerValueImpl.setRangeSign(RangeSign.INCLUDING);
		}

		IntervalAnswerValueImpl answerValue1 = null;
		IntervalAnswerValueImpl answerValue2 = null;
		AnswerValue answerValue = null;
		XmlEventType xmlEventType;
		// The reader is advanced before the check, so the RANGE or INTERVAL start element itself
		// is skipped. The loop stops at the first RANGE or INTERVAL end element.
		do {
			xmlEventType = reader.next();

			if (isStartElement(TAGS.VALUE)) {
				// A single-entry interval expects an IntervalAnswerValueImpl carrier, and every
				// other case expects a ComplexAnswerValueImpl. parsePromptValue is called with
				// allowCastToComplex set to true so that multi-entry single values also yield a
				// complex carrier.
				answerValue = (answerType == AnswerType.INTERVAL && !multipleEntries)
						? (IntervalAnswerValueImpl) parsePromptValue(answerType, multipleEntries, promptType, true)
						: (ComplexAnswerValueImpl) parsePromptValue(answerType, multipleEntries, promptType, true);

				if (answerValue1 == null) {
					answerValue1 = (answerType == AnswerType.INTERVAL && !multipleEntries)
							? (IntervalAnswerValueImpl) answerValue : (ComplexAnswerValueImpl) answerValue;
				} else {
					// The first VALUE becomes answerValue1. Each later VALUE overwrites
					// answerValue2, so with three values only the first and the last are used.
					answerValue2 = (answerType == AnswerType.INTERVAL && !multipleEntries)
							? (IntervalAnswerValueImpl) answerValue : (ComplexAnswerValueImpl) answerValue;
				}

				if ((answerType == AnswerType.COMPLEX) || (answerType == AnswerType.INTERVAL && multipleEntries)) {
					((ComplexAnswerValueImpl) answerValue).setHighShift(complexAnswerValueImpl.getHighShift());
					((ComplexAnswerValueImpl) answerValue).setLowShift(complexAnswerValueImpl.getLowShift());
					((ComplexAnswerValueImpl) answerValue).setRangeOperator(complexAnswerValueImpl.getRangeOperator());
					((ComplexAnswerValueImpl) answerValue).setRangeSign(complexAnswerValueImpl.getRangeSign());
				}
			}
		} while (!(xmlEventType == XmlEventType.END_ELEMENT
				&& (reader.getName() == TAGS.RANGE.getName() || reader.getName() == TAGS.INTERVAL.getName())));

		// With one value, a multi-entry single value answer gets a one-bound range and other cases
		// go through addAnswerValue. With two values, complex and multi-entry interval answers get
		// one range holding both bounds, while a single-entry interval gets both bounds in its
		// interval.
		if (answerValue2 == null) {
			if (answerType == AnswerType.SINGLE_VALUE && multipleEntries) {
				addAnswerValueComplexSelectionType(answer, answerValue1);
			} else {
				addAnswerValue(answer, answerValue1, answerType, multipleEntries);
			}
		} else {
			if ((answerType == AnswerType.COMPLEX) || (answerType == AnswerType.INTERVAL && multipleEntries)) {
				addAnswerValueComplexSelectionType(answer, answerValue1, answerValue2);
			} else if (answerType == AnswerType.INTERVAL) {
				addAnswerValueIntervalSelectionType(answer, answerValue1, answerValue2);
			}
		}

		// This runs after the range has been added, because it adjusts the last range in the
		// answer.
		migrateSerializationIntervalToComplex(answer, answerType, rangeOperator);
	}

	/**
	 * Fills in an operator for a complex answer whose range element carried no operator attribute.
	 * Both bounds give BETWEEN, a high bound alone gives LESS_EQUAL, and a low bound alone gives
	 * GREATER_EQUAL. An empty operator attribute does not count as missing.
	 */
	private void migrateSerializationIntervalToComplex(final Answer answer, final AnswerType answerType,
			String rangeOperator) {
		// A complex answer serialized without a range operator gets one derived
		// from the bounds of its last range
		if (answerType == AnswerType.COMPLEX && rangeOperator == null) {
			ComplexAnswerImpl complexAnswer = (ComplexAnswerImpl) answer;

			if (complexAnswer.getRanges() != null) {
				// The last range is the one this handleRangeIntervalTag call just appended. If
				// neither of its bounds is set, its operator is left unchanged.
				Range range = complexAnswer.getRanges().get(complexAnswer.getRanges().size() - 1);
				if (range.getLowValue() != null && range.getHighValue() != null) {
					range.setRangeOperator(RangeOperator.BETWEEN);
				} else if (range.getLowValue() == null && range.getHighValue() != null) {
					range.setRangeOperator(RangeOperator.LESS_EQUAL);
				} else if (range.getLowValue() != null && range.getHighValue() == null) {
					range.setRangeOperator(RangeOperator.GREATER_EQUAL);
				}
			}
		}
	}

	/**
	 * Marks which bound a parsed value belongs to. NA means the value fills the low bound first
	 * and then the high bound, in arrival order.
	 */
	private enum IntervalValueType {
		LOW, HIGH, NA
	}

	/**
	 * A carrier produced by parseIntervalAnswerValue. The hierarchical flag decides whether the
	 * bound stored from it becomes a HierarchicalValue or a flat value.
	 */
	private static class IntervalAnswerValueImpl extends AnswerValueImpl {
		private boolean hierarchical;
		private IntervalValueType valueType;

		public IntervalAnswerValueImpl() {
			super();

			hierarchical = false;
			valueType = IntervalValueType.NA;
		}

		public final boolean isHierarchical() {
			return hierarchical;
		}

		public final void setHierarchical(final boolean hierarchical) {
			this.hierarchical = hierarchical;
		}

		public final IntervalValueType getIntervalValueType() {
			return valueType;
		}

		public final void setIntervalValueType(final IntervalValueType valueType) {
			this.valueType = valueType;
		}
	}

	/**
	 * Adds the range attributes to the carrier. In handleRangeIntervalTag one instance holds the
	 * element's attributes and each parsed value receives a copy of them.
	 */
	private static final class ComplexAnswerValueImpl extends IntervalAnswerValueImpl {
		private RangeOperator rangeOperator;
		private RangeSign rangeSign;
		private int lowShift;
		private int highShift;

		public void setRangeOperator(RangeOperator rangeOperator) {
			this.rangeOperator = rangeOperator;
		}

		public RangeOperator getRangeOperator() {
			return rangeOperator;
		}

		public void setRangeSign(RangeSign rangeSign) {
			this.rangeSign = rangeSign;
		}

		public RangeSign getRangeSign() {
			return rangeSign;
		}

		public void setLowShift(int lowShift) {
			this.lowShift = lowShift;
		}

		public int getLowShift() {
			return lowShift;
		}

		public void setHighShift(int highShift) {
			this.highShift = highShift;
		}

		public int getHighShift() {
			return highShift;
		}
	}

	/**
	 * Puts one plain value into an answer whose class must match the answer type, because the
	 * casts below depend on that match. A multi-entry single value answer appends values, while a
	 * single value answer keeps only the first one. For example, values "A" and "B" give the
	 * answer "A". Answer types other than the three handled here throw IllegalArgumentException
	 * with the type name.
	 */
	private static void addAnswerValue(Answer answer, AnswerValue value, final AnswerType answerType,
			final boolean multipleEntries)

	{
		switch (answerType) {
		case SINGLE_VALUE: {
			if (multipleEntries) {
				MultiValueAnswer multiValueDefaultAnswer = (MultiValueAnswer) answer;
				multiValueDefaultAnswer.getAnswerValues().add(value);
			} else {
				SingleValueAnswer singleValueDefaultAnswer = (SingleValueAnswer) answer;
				AnswerValue assignedValue = singleValueDefaultAnswer.getAnswerValue();

				if (assignedValue == null) {
					singleValueDefaultAnswer.setAnswerValue(value);
				}
			}

			break;
		}
		case INTERVAL:
			if (!multipleEntries) {
				addAnswerValueIntervalSelectionType(answer, value);
				break;
			} else {
				addAnswerValueComplexSelectionType(answer, value);
			}
			break;
		case COMPLEX:
			addAnswerValueComplexSelectionType(answer, value);
			break;
		default:
			throw new IllegalArgumentException(answerType.getName());
		}
	}

	/**
	 * Each carrier value becomes its own range with one bound. Values that are not complex
	 * carriers are ignored.
	 */
	private static void addAnswerValueComplexSelectionType(Answer answer, AnswerValue value) {
		ComplexAnswer complexDefaultAnswer = (ComplexAnswer) answer;

		if ((value instanceof ComplexAnswerValueImpl)) {
			Range range = ParameterFactory.eINSTANCE.createRange();
			updateRange(value, range);
			complexDefaultAnswer.getRanges().add(range);
		}
	}

	/**
	 * Both values go into one range. Each updateRange call sets the same shift, operator and sign,
	 * since handleRangeIntervalTag copied identical attributes onto both values. The bounds are
	 * placed by usage, or low then high for NA values.
	 */
	private static void addAnswerValueComplexSelectionType(Answer answer, AnswerValue value1, AnswerValue value2) {
		ComplexAnswer complexDefaultAnswer = (ComplexAnswer) answer;

		if ((value1 instanceof ComplexAnswerValueImpl) && (value2 instanceof ComplexAnswerValueImpl)) {
			Range range = ParameterFactory.eINSTANCE.createRange();
			updateRange(value1, range);
			updateRange(value2, range);
			complexDefaultAnswer.getRanges().add(range);
		}
	}

	/**
	 * The interval is created only when none is assigned yet, so repeated calls fill bounds of the
	 * same interval.
	 */
	private static void addAnswerValueIntervalSelectionType(Answer answer, AnswerValue value1) {
		IntervalAnswer intervalDefaultAnswer = (IntervalAnswer) answer;
		Interval assignedInterval = intervalDefaultAnswer.getInterval();

		if (assignedInterval == null) {
			Interval newInterval = ParameterFactory.eINSTANCE.createInterval();
			intervalDefaultAnswer.setInterval(newInterval);
			assignedInterval = newInterval;
		}

		if (value1 instanceof IntervalAnswerValueImpl) {
			updateInterval(value1, assignedInterval);
		}
	}

	private static void addAnswerValueIntervalSelectionType(Answer answer, AnswerValue value1, AnswerValue value2) {
		IntervalAnswer intervalDefaultAnswer = (IntervalAnswer) answer;
		Interval assignedInterval = intervalDefaultAnswer.getInterval();

		if (assignedInterval == null) {
			Interval newInterval = ParameterFactory.eINSTANCE.createInterval();
			intervalDefaultAnswer.setInterval(newInterval);
			assignedInterval = newInterval;
		}

		if (value1 instanceof IntervalAnswerValueImpl) {
			updateInterval(value1, assignedInterval);
		}
		if (value2 instanceof IntervalAnswerValueImpl) {
			updateInterval(value2, assignedInterval);
		}
	}

	/**
	 * For NA values, the low bound is filled first and then the high bound. For example, NA values
	 * 1, 2 and 3 give low 1 and high 2, and 3 is dropped. A LOW or HIGH value always overwrites
	 * its bound.
	 */
	private static void updateInterval(AnswerValue value, Interval assignedInterval) {
		IntervalAnswerValueImpl intervalAnswerValue = (IntervalAnswerValueImpl) value;

		switch (intervalAnswerValue.getIntervalValueType()) {
		case HIGH:
			intervalAnswerSetHighValue(value, assignedInterval, intervalAnswerValue);
			break;
		case LOW:
			intervalAnswerSetLowValue(value, assignedInterval, intervalAnswerValue);
			break;
		case NA:
			AnswerValue lowValue = assignedInterval.getLowValue();
			AnswerValue highValue = assignedInterval.getHighValue();

			if (lowValue == null) {
				intervalAnswerSetLowValue(value, assignedInterval, intervalAnswerValue);
			} else if (highValue == null) {
				intervalAnswerSetHighValue(value, assignedInterval, intervalAnswerValue);
			}
			break;
		}
	}

	/**
	 * A new model value is built from the carrier's key and caption fields instead of storing the
	 * carrier itself. A hierarchical carrier becomes a HierarchicalValue, and any other becomes a
	 * flat value.
	 */
	private static void intervalAnswerSetHighValue(AnswerValue value, Interval assignedInterval,
			IntervalAnswerValueImpl intervalAnswerValue) {
		AnswerValue hierAnswerValue = null;
		AnswerValue flatValue = null;

		if (intervalAnswerValue.isHierarchical()) {
			hierAnswerValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
			hierAnswerValue.setKeyField(value.getKeyField());
			hierAnswerValue.setCaptionField(value.getCaptionField());
			assignedInterval.setHighValue(hierAnswerValue);
		} else {
			flatValue = ParameterAnswerFactory.createFlatValue(value.getCaptionField(), value.getKeyField());
			assignedInterval.setHighValue(flatValue);
		}
	}

	private static void intervalAnswerSetLowValue(AnswerValue value, Interval assignedInterval,
			IntervalAnswerValueImpl intervalAnswerValue) {
		AnswerValue hierAnswerValue = null;
		AnswerValue flatValue = null;

		if (intervalAnswerValue.isHierarchical()) {
			hierAnswerValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
			hierAnswerValue.setKeyField(value.getKeyField());
			hierAnswerValue.setCaptionField(value.getCaptionField());
			assignedInterval.setLowValue(hierAnswerValue);
		} else {
			flatValue = ParameterAnswerFactory.createFlatValue(value.getCaptionField(), value.getKeyField());
			assignedInterval.setLowValue(flatValue);
		}
	}

	/**
	 * Copies the range attributes, then places the value by usage using the same rules as
	 * updateInterval. A later NA value that finds both bounds set is dropped.
	 */
	private static void updateRange(AnswerValue value, Range currentRange) {
		ComplexAnswerValueImpl complexAnswerValue = (ComplexAnswerValueImpl) value;
		currentRange.setHighShift(complexAnswerValue.getHighShift());
		currentRange.setLowShift(complexAnswerValue.getLowShift());
		currentRange.setRangeOperator(complexAnswerValue.getRangeOperator());
		currentRange.setSign(complexAnswerValue.getRangeSign());

		switch (complexAnswerValue.getIntervalValueType()) {
		case HIGH:
			rangeSetHighValue(value, currentRange, complexAnswerValue);
			break;
		case LOW:
			rangeSetLowValue(value, currentRange, complexAnswerValue);
			break;
		case NA:
			AnswerValue lowValue = currentRange.getLowValue();
			AnswerValue highValue = currentRange.getHighValue();

			if (lowValue == null) {
				rangeSetLowValue(value, currentRange, complexAnswerValue);
			} else if (highValue == null) {
				rangeSetHighValue(value, currentRange, complexAnswerValue);
			}
			break;
		}
	}

	private static void rangeSetHighValue(AnswerValue value, Range assignedRange,
			ComplexAnswerValueImpl complexAnswerValue) {
		AnswerValue hierAnswerValue = null;
		AnswerValue flatValue = null;

		if (complexAnswerValue.isHierarchical()) {
			hierAnswerValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
			hierAnswerValue.setKeyField(value.getKeyField());
			hierAnswerValue.setCaptionField(value.getCaptionField());
			assignedRange.setHighValue(hierAnswerValue);
		} else {
			flatValue = ParameterAnswerFactory.createFlatValue(value.getCaptionField(), value.getKeyField());
			assignedRange.setHighValue(flatValue);
		}
	}

	private static void rangeSetLowValue(AnswerValue value, Range assignedRange,
			ComplexAnswerValueImpl complexAnswerValue) {
		AnswerValue hierAnswerValue = null;
		AnswerValue flatValue = null;

		if (complexAnswerValue.isHierarchical()) {
			hierAnswerValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
			hierAnswerValue.setKeyField(value.getKeyField());
			hierAnswerValue.setCaptionField(value.getCaptionField());
			assignedRange.setLowValue(hierAnswerValue);
		} else {
			flatValue = ParameterAnswerFactory.createFlatValue(value.getCaptionField(), value.getKeyField());
			assignedRange.setLowValue(flatValue);
		}
	}

	/**
	 * Parses one VALUE element into an answer value. Whitespace handling is switched off while the
	 * text is read, so that leading or trailing spaces in the value are kept, and the previous
	 * setting is restored afterwards. A TYPE attribute on the value overrides the prompt's type
	 * for the caption.
	 */
	private AnswerValue parsePromptValue(final AnswerType answerType, final boolean multipleEntries,
			final String promptType, boolean allowCastToComplex) {
		requireStartElement(TAGS.VALUE);

		boolean b = reader.isIgnoreWhiteSpace();

		reader.setIgnoreWhiteSpace(false);
		String key = getAttrValue(TAGS.VALUE_ROWINDEX);
		// A non-empty row index marks a value that has a key. In parseValue, an empty text for
		// such a value becomes a null caption, and the row index itself is stored as the key field
		// below.
		boolean hasRowIndexAttribute = key != null && key.length() > 0;
		boolean hierarchical = getAttrBoolValue(TAGS.VALUE_HIERARCHICAL);
		String type = getAttrValue(TAGS.VALUE_TYPE);
		if (type == null)
			type = promptType;

		final AnswerValue answerValue, captionAnwserValue;

		captionAnwserValue = parseValue(answerType, multipleEntries, hasRowIndexAttribute, allowCastToComplex);
		reader.setIgnoreWhiteSpace(b);

		XmlEventType xmlEventType = reader.getEventType();
		// Compute target AnswerValue (from caption answer value)
		if (xmlEventType == XmlEventType.START_ELEMENT && reader.getName() == TAGS.PATH.getName()) {
			answerValue = ParameterFactory.eINSTANCE.createHierarchicalValue();

			do {
				if (isStartElement(TAGS.VALUE)) {
					final String pathValueType = "string";
					final AnswerValue parsedPathAnswerValue = parsePromptValue(answerType, multipleEntries,
							pathValueType, allowCastToComplex);
					FlatValue pathAnswerValue = (FlatValue) parsedPathAnswerValue;
					((HierarchicalValue) answerValue).getValuePath().add(pathAnswerValue);
				}

				xmlEventType = reader.next();
			} while (!(xmlEventType == XmlEventType.END_ELEMENT && reader.getName() == TAGS.PATH.getName()));

			// Moves past the PATH end element before the VALUE end element is required below.
			next();
		} else if (AnswerType.INTERVAL.equals(answerType) || AnswerType.COMPLEX.equals(answerType)) {
			// keep the parsed AnswerValue
			answerValue = captionAnwserValue;
			if (hierarchical && captionAnwserValue instanceof IntervalAnswerValueImpl)
				((IntervalAnswerValueImpl) captionAnwserValue).setHierarchical(true);
		} else if (AnswerType.SINGLE_VALUE.equals(answerType)) {
			answerValue = captionAnwserValue;
			if (hierarchical && captionAnwserValue instanceof IntervalAnswerValueImpl)
				((IntervalAnswerValueImpl) captionAnwserValue).setHierarchical(true);
		}

		else if (hierarchical) {
			answerValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
		} else {
			answerValue = ParameterFactory.eINSTANCE.createFlatValue();
		}

		// Finish constructing answer value
		if (key != null) {
			final Field keyField = CommonFactory.eINSTANCE.createField();
			// the key is always stored as a string
			keyField.setString(key);
			answerValue.setKeyField(keyField);
		}

		// Recreate the caption field with the value's type (the caption may be null)
		if (captionAnwserValue.getCaptionField() != null) {
			final Field captionField = createCaptionField(answerType, type,
					captionAnwserValue.getCaptionField().getString());
			answerValue.setCaptionField(captionField);
		}

		requireEndElement(TAGS.VALUE);
		return answerValue;
	}

	/**
	 * Date and dateTime captions that fail to parse are logged and kept as string fields, so a bad
	 * date never aborts parsing. For other types the IllegalArgumentException propagates, and
	 * initDefaultValues and initPreviousValues then drop it only for numbers.
	 */
	private Field createCaptionField(final AnswerType answerType, final String valueType, final String caption)
			throws IllegalArgumentException {
		Field captionField = null;

		if (valueType.equalsIgnoreCase("dateTime") || valueType.equalsIgnoreCase("date")) {
			// fall back to a string field if the date cannot be parsed
			try {
				captionField = ParserValueType.createField(valueType, caption, true);
			} catch (IllegalArgumentException e) {
				if (LOGGER.isEnabled(Level.ERROR)) {
					LOGGER.log(Level.ERROR, e.getLocalizedMessage());
				}

				captionField = ParserValueType.createField("string", caption);
			}
		} else {
			captionField = ParserValueType.createField(valueType, caption);
		}
		return captionField;
	}

	/**
	 * The is-null, is-empty and usage attributes are read before next(), while the reader is still
	 * on the VALUE start element. is-null wins over is-empty. Missing text becomes an empty
	 * string, unless the value has a row index, in which case empty text becomes null. For
	 * example, an empty VALUE with a row index gives null, and without one gives "".
	 */
	private AnswerValue parseValue(final AnswerType answerType, final boolean multipleEntries,
			final boolean hasRowIndexAttribute, final boolean allowCastToComplex) {
		String value = null;
		boolean isNull = getAttrTrueFalseValue(TAGS.VALUE_IS_NULL, false);
		boolean isEmpty = getAttrTrueFalseValue(TAGS.VALUE_IS_EMPTY, false);
		String usage = getAttrValue(TAGS.VALUE_USAGE);
		next();
		value = reader.readText();

		if (isNull) {
			value = null;
		} else if (isEmpty) {
			value = "";
		} else if (value == null) {
			value = "";
		} else if (hasRowIndexAttribute && value.isEmpty()) {
			value = null;
		}

		final AnswerValue answerValue;
		switch (answerType) {
		// A multi-entry single value yields a complex carrier only inside a range, where
		// allowCastToComplex is true. Outside a range it yields a flat value.
		case SINGLE_VALUE:
			if (multipleEntries) {
				if (allowCastToComplex) {
					answerValue = parseComplexAnswerValue(answerType, value, usage);
				} else {
					answerValue = ParameterAnswerFactory.createFlatValue(value, null);
				}
			} else {
				answerValue = ParameterAnswerFactory.createFlatValue(value, null);
			}
			break;
		case INTERVAL:
			if (multipleEntries) {
				answerValue = parseComplexAnswerValue(answerType, value, usage);
			} else {
				answerValue = parseIntervalAnswerValue(answerType, value, usage);
			}
			break;
		case COMPLEX:
			answerValue = parseComplexAnswerValue(answerType, value, usage);
			break;
		case SKIPPED:
		case ERROR:
			answerValue = ParameterAnswerFactory.createFlatValue(value, null);
			break;
		default:
			IllegalArgumentException e = new IllegalArgumentException(answerType.toString());

			if (LOGGER.isEnabled(Level.ERROR)) {
				LOGGER.log(Level.ERROR, e.getLocalizedMessage());
			}

			throw e;
		}
		return answerValue;
	}

	/**
	 * Builds a complex carrier. A null or empty value leaves it without a caption. The usage "LOW"
	 * or "HIGH", in any letter case, marks the bound. Any other non-empty usage keeps the NA set
	 * by the constructor.
	 */
	private AnswerValue parseComplexAnswerValue(final AnswerType answerType, String value, String usage) {
		final ComplexAnswerValueImpl complexAnswerValueImpl = new ComplexAnswerValueImpl();
		if (value != null && !value.isEmpty()) {
			Field captionField = createCaptionField(answerType, "", value);
			complexAnswerValueImpl.setCaptionField(captionField);
		}

		if (usage != null && !usage.isEmpty()) {
			if (usage.equalsIgnoreCase("LOW")) {
				complexAnswerValueImpl.setIntervalValueType(IntervalValueType.LOW);
			} else if (usage.equalsIgnoreCase("HIGH")) {
				complexAnswerValueImpl.setIntervalValueType(IntervalValueType.HIGH);
			}
		} else {
			complexAnswerValueImpl.setIntervalValueType(IntervalValueType.NA);
		}

		return complexAnswerValueImpl;
	}

	/**
	 * Same rules as parseComplexAnswerValue, producing the interval carrier used for single-entry
	 * intervals.
	 */
	private AnswerValue parseIntervalAnswerValue(final AnswerType answerType, String value, String usage) {
		final IntervalAnswerValueImpl intervalAnswerValueImpl = new IntervalAnswerValueImpl();
		if (value != null && !value.isEmpty()) {
			Field captionField = createCaptionField(answerType, "", value);
			intervalAnswerValueImpl.setCaptionField(captionField);
		}

		if (usage != null && !usage.isEmpty()) {
			if (usage.equalsIgnoreCase("LOW")) {
				intervalAnswerValueImpl.setIntervalValueType(IntervalValueType.LOW);
			} else if (usage.equalsIgnoreCase("HIGH")) {
				intervalAnswerValueImpl.setIntervalValueType(IntervalValueType.HIGH);
			}
		} else {
			intervalAnswerValueImpl.setIntervalValueType(IntervalValueType.NA);
		}

		return intervalAnswerValueImpl;
	}

	/**
	 * Registers every tag name this parser compares by reference, so that reader.getName() returns
	 * the same String instances held by TAGS.
	 */
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		final IXmlNameTable table = super.prepareNameTable(xmlReader);
		table.add(TAGS.PROMPT.getName());
		table.add(TAGS.PROMPTDICT.getName());
		table.add(TAGS.QUESTION.getName());
		table.add(TAGS.LISTOFVALUES.getName());
		table.add(TAGS.DEFAULT.getName());
		table.add(TAGS.PREVIOUSCHOICE.getName());
		table.add(TAGS.PROMPT.getName());
		table.add(TAGS.VALUE.getName());
		table.add(TAGS.INTERVAL.getName());
		table.add(TAGS.RANGE.getName());
		table.add(TAGS.DEP.getName());
		table.add(TAGS.PATH.getName());
		return table;
	}
}
