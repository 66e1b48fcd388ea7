/*
 * Builds a ServerParameters collection from a prompt dictionary read with a pull XML reader: one
 * Parameter per prompt element, carrying its answer metadata, list-of-values information, default
 * and previous answers, and links to the prompts it depends on. parse drives an event loop and
 * hands each prompt to parsePrompt. parsePrompt dispatches child elements to LovParser,
 * initDefaultValues and initPreviousValues, which use parsePromptValue (recursive for hierarchical
 * paths) and addAnswerValue. Dependencies are first recorded as identifier strings in the
 * ServerParameters map and turned into Parameter references only after every prompt has been read.
 * Each element parser expects the reader on its start element, and element names are compared by
 * reference.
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
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.impl.AnswerInformationImpl;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Parse a prompt dictionary (&lt;promptdict&gt;) 
 *
 */
public final class PromptDictParser extends AbstractXMLParser
{

    /**
     * Shared tag descriptors. Every element test below compares reader.getName() to these names
     * with == rather than equals, so a name only matches when it comes from the same registered
     * name table.
     */
    static final PromptStruct TAGS = PromptStruct.getInstance();

    /**
     * In this class it only logs, at INFO level, a failed caption conversion while an interval key
     * is being split.
     */
    private static final ILogger LOGGER = LoggerFactory.getLogger(PromptDictParser.class);

    /**
     * Constructor
     *
     * @param reader XMLReader for parsing
     */
    public PromptDictParser(final XmlReader reader)
    {
        // The parsing methods all read from and advance this one reader. The LovParser created for
        // each list of values shares it too, so every step must leave it where the calling loop
        // expects it.
        setReader(reader);
    }

    /**
     * Parse the content of the XML file
     *
     * @return The parameters dictionary
     * @throws XmlException
     */
    public ServerParameters<Parameter> parse() throws XmlException
    {
        List<Parameter> promptParameters = new ArrayList<Parameter>();
        // parse must be called with the reader on the promptdict start element, because the lovid
        // and lovtype attributes are read from that element before the loop moves on.
        requireStartElement(TAGS.PROMPTDICT);
        XmlEventType type = this.reader.getEventType();

        String lovId = this.getAttrValue(TAGS.PROMPTDICT_LOVID);

        // Determinate the type of display for LOVs
        String lovType = this.getAttrValue(TAGS.PROMPTDICT_LOVTYPE);
        // A missing lovtype attribute falls back to STANDARD. A present one is mapped by its
        // literal through IEEnumLiteral.
        LovDisplayType lovDisplayType = (lovType != null) ? IEEnumLiteral.fromStr(LovDisplayType.class, lovType)
                : LovDisplayType.STANDARD;

        // Created before the loop because parsePrompt writes dep entries into this object's
        // dependency map while each prompt is read.
        ServerParameters<Parameter> serverParameters = new ServerParametersImpl<Parameter>(lovId, lovDisplayType);
        // The first pass sees the promptdict start event itself, which matches no prompt. The loop
        // ends at the matching promptdict end element.
        do {
            if (type == XmlEventType.START_ELEMENT && this.reader.getName() == TAGS.PROMPT.getName()) {
                // parsePrompt consumes everything up to its own prompt end element, so the next()
                // that follows moves past the whole prompt.
                promptParameters.add(this.parsePrompt(serverParameters));
            }
            type = this.reader.next();
        } while (type != XmlEventType.END_ELEMENT || this.reader.getName() != TAGS.PROMPTDICT.getName());

        // Parameters are kept in a local list and attached only once the whole dictionary has been
        // read.
        serverParameters.getParameters().addAll(promptParameters);

        // Register in each parameter the parameters it depends on
        if (serverParameters != null && serverParameters.getParameters() != null
                && !serverParameters.getParameters().isEmpty()) {
            // The lookup is keyed by identifier across all data providers. If two prompts share an
            // identifier, the later one replaces the earlier one in this map, so dependencies
            // resolve to the later one.
            Map<String, Parameter> mapParameters = new HashMap<String, Parameter>();
            for (Parameter parameter : serverParameters.getParameters()) {
                mapParameters.put(parameter.getIdentifier(), parameter);
            }
            // Dependencies are looked up by dpId and then by identifier, matching how parsePrompt
            // stored them. For example, a prompt P1 whose dep elements name P2 twice ends up with
            // P2 in its dependencies once.
            for (Parameter parameter : serverParameters.getParameters()) {
                Map<String, List<String>> parameterDependencies =
                        serverParameters.getParameterDependencies().get(parameter.getDpId());
                if (parameterDependencies != null) {
                    List<String> dependencies = parameterDependencies.get(parameter.getIdentifier());
                    if (dependencies != null) {
                        for (String dependencyId : dependencies) {
                            // An identifier that names no prompt in this dictionary is skipped
                            // silently.
                            Parameter dependentParameter = mapParameters.get(dependencyId);
                            if (dependentParameter != null) {
                                String dependentParameterIdentifier = dependentParameter.getIdentifier();
                                // The stored id list can contain repeats from several dep
                                // elements. This scan by identifier adds each dependent parameter
                                // to deps at most once, and also skips one that is already
                                // present.
                                boolean alreadyExists = false;
                                EList<Parameter> deps = parameter.getDependencies();
                                for (Parameter dep : deps) {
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
     * Parse a prompt parameter (&lt;prompt&gt;)
     *
     * @param serverParameters The server parameters collecting the parameter dependencies
     * @return prompt parameter
     * @throws XmlException
     */
    private Parameter parsePrompt(ServerParameters<Parameter> serverParameters) throws XmlException
    {
        // create correct prompt parameter object, depending on if it is a sap variable
        requireStartElement(TAGS.PROMPT);
        // Only the exact lowercase string "true" marks a SAP variable. Any other value, or a
        // missing attribute, gives a plain prompt parameter.
        String sapVariable = this.getAttrValue(TAGS.PROMPT_SAPVARIABLE);
        boolean isSAPVariable = (sapVariable != null) && sapVariable.equals("true");

        SapBwVariableObjectType sapObjectType = SapBwVariableObjectType.LITERAL;
        if (isSAPVariable) {
            String sapType = this.getAttrValue(TAGS.PROMPT_SAPTYPE);
            // A saptype value other than hierarchy, member or keydate leaves the object type at
            // LITERAL.
            if (sapType.equals("hierarchy")) {
                sapObjectType = SapBwVariableObjectType.HIERARCHY;
            } else if (sapType.equals("member")) {
                sapObjectType = SapBwVariableObjectType.MEMBER;
            } else if (sapType.equals("keydate")) {
                sapObjectType = SapBwVariableObjectType.KEY_DATE;
            }
        }
        // Key-date variables get their own class. Every other SAP object type, LITERAL included,
        // becomes a regular variable, and the cast requires both kinds to be SapBwVariable.
        Parameter parameter = null;
        if (isSAPVariable) {
            if (sapObjectType == SapBwVariableObjectType.KEY_DATE) {
                parameter = ParameterFactory.eINSTANCE.createSapBwKeyDateVariable();
            } else {
                parameter = ParameterFactory.eINSTANCE.createSapBwRegularVariable();
            }
            ((SapBwVariable) parameter).setSapBwVariableObjectType(sapObjectType);
        } else {
            parameter = ParameterFactory.eINSTANCE.createPromptParameter();
        }
        // The answer information must exist before the setters below, since they all go through
        // getAnswerInformation().
        parameter.setAnswerInformation(ParameterFactory.eINSTANCE.createAnswerInformation());
        // The pid attribute fills both the identifier and, further down, the name.
        parameter.setIdentifier(this.getAttrValue(TAGS.PROMPT_PID));
        parameter.setDpId(this.getAttrValue(TAGS.PROMPT_DPID));

        // Set up if the parameter is single or multi-value, or the type of structure it is.
        parameter.getAnswerInformation().setSelectionType(
                IEEnumLiteral.fromStr(SelectionType.class, this.getAttrValue(TAGS.PROMPT_RESPONSE)));
        String valType = this.getAttrValue(TAGS.PROMPT_TYPE);
        // A key-date variable is treated as a date whatever its type attribute says.
        if (sapObjectType == SapBwVariableObjectType.KEY_DATE) {
            valType = "date";
        }
        parameter.getAnswerInformation().setDataType(
                IEEnumLiteral.fromStr(DataType.class, valType));
        String keyTypeAttrValue = this.getAttrValue(TAGS.PROMPT_KEYTYPE);
        // A missing keytype stays UNKNOWN, so that a list of values with key values can later
        // substitute the data type.
        DataType keyType = keyTypeAttrValue == null ? DataType.UNKNOWN : IEEnumLiteral.fromStr(
                DataType.class, keyTypeAttrValue);
        parameter.getAnswerInformation().setKeyType(keyType);
        parameter.getAnswerInformation()
                .setPersistent(this.getAttrYesNoValue(TAGS.PROMPT_PERSISTENT));
        String val = this.getAttrValue(TAGS.PROMPT_CONSTRAINED);
        // "Lov" sets both constrained-to-list and with-list. "FreeLov" sets only with-list, so
        // free input stays allowed. Any other value sets both flags to false.
        parameter.getAnswerInformation().setConstrainedToListOfValues(val.equals("Lov"));
        parameter.getAnswerInformation().setWithListOfValues(
                val.equals("Lov") || val.equals("FreeLov"));
        parameter.setOptional(this.getAttrYesNoValue(TAGS.PROMPT_OPTIONAL));
        parameter.setName(this.getAttrValue(TAGS.PROMPT_PID));

        // Init dependent links
        val = this.getAttrValue(TAGS.PROMPT_DPLINKS);
        if (val != null) {
            // Links are separated by semicolons. For example, "A;B" adds two links, and because
            // String.split drops trailing empty strings, "A;B;" also adds just two.
            String[] links = val.split(";");
            for (String link : links) {
                parameter.getDpLink().add(link);
            }
        }

        XmlEventType type = this.reader.getEventType();
        // Recomputed with the same key-date override, so default and previous values are parsed
        // with the data type the answer information received.
        valType = this.getAttrValue(TAGS.PROMPT_TYPE);
        if (sapObjectType == SapBwVariableObjectType.KEY_DATE) {
            valType = "date";
        }
        // The definitive and skipped flags are read from the prompt element now, before the loop
        // moves the reader into its children.
        boolean isDefinitive = this.getAttrBoolValue(TAGS.PROMPT_DEFINITIVE);
        boolean isSkipped = this.getAttrYesNoValue(TAGS.PROMPT_SKIPPED);
        // Defaults to -1 when the attribute is absent. It is handed to the list-of-values
        // properties as their level mapping index.
        int lovDepth = getAttrIntValue(TAGS.PROMPT_LOV_DEPTH, -1);
        // Child elements are dispatched by name until the matching prompt end element.
        // Unrecognised children are stepped over by the next() at the end of the loop.
        do {
            if (type == XmlEventType.START_ELEMENT) {
                if (this.reader.getName() == TAGS.QUESTION.getName()) {
                    // Read the content of the element : question text
                    type = this.reader.next();
                    // The question text is read after moving into the element's content.
                    parameter.setPromptText(this.reader.readText());
                } else if (this.reader.getName() == TAGS.LISTOFVALUES.getName()) {
                    LovParser lovParser = new LovParser(this.reader);
                    // LovParser takes over the shared reader to read the list-of-values
                    // properties. The result is then attached to the parameter through a new
                    // AnswerLovInformation.
                    ServerLov serverLov = lovParser.parseProperties();

                    LovInfoImpl lovInfo = (LovInfoImpl) serverLov.getLovInfo();
                    LovProperties lovProperties = serverLov.getLovProperties();

                    // todo: This mapping index info should be passed within ServerLov object
                    ((LovPropertiesImpl) lovProperties).setLevelMappingIndex(lovDepth);

                    // add lov information to the parameter
                    AnswerInformationImpl answerInformation = (AnswerInformationImpl) parameter
                            .getAnswerInformation();

                    AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE
                            .createAnswerLovInformation();

                    // Reference a non-hierarchical lov as a lov object by its id
                    if ((serverLov.getLovID() != null) && !lovProperties.isHierarchical()) {
                        // Only a non-hierarchical list with an id is referenced as a lov object. A
                        // hierarchical list keeps the lov type that LovParser gave it.
                        lovInfo.setObjectID(serverLov.getLovID());
                        lovInfo.setLovType(LovType.LOV_OBJECT);
                    }

                    // The source type follows the parameter class chosen above: a plain prompt
                    // parameter or a SAP BW variable.
                    if (parameter instanceof PromptParameter) {
                        lovInfo.setLovSourceType(LovSourceType.PROMPT_PARAMETER);
                    } else if (parameter instanceof SapBwVariable) {
                        lovInfo.setLovSourceType(LovSourceType.SAP_BW_VARIABLE);
                    }

                    answerLovInformation.setLovInfo(lovInfo);
                    answerLovInformation.setLovProperties(lovProperties);

                    // A lov with key values but no key type given takes the data type as key type
                    if (lovProperties.isWithKeyValues() && answerInformation.getKeyType().equals(DataType.UNKNOWN)) {
                        // For example, a prompt of data type date with no keytype attribute, whose
                        // list has key values, gets date as its key type.
                        answerInformation.setKeyType(answerInformation.getDataType());
                    }
                    answerInformation.setWithKeyValues(lovProperties.isWithKeyValues());

                    answerInformation.setLovInformation(answerLovInformation);

                    this.reader.next();
                } else if (this.reader.getName() == TAGS.DEP.getName()) {
                    // The id of the prompt depended on is taken from the first attribute of dep,
                    // by position rather than by name.
                    String depPid = this.reader.getAttributeValue(0);

                    String dpId = parameter.getDpId();

                    // Dependencies are grouped first by data provider id and then by this
                    // parameter's identifier. The inner map and the list are created on first use,
                    // and parse later turns the ids into Parameter references.
                    Map<String, List<String>> parameterDependencies =
                            serverParameters.getParameterDependencies().get(dpId);
                    if (parameterDependencies == null) {
                        parameterDependencies = new HashMap<String, List<String>>();
                        serverParameters.getParameterDependencies().put(dpId, parameterDependencies);
                    }

                    List<String> dependencies =
                            parameterDependencies.get(parameter.getIdentifier());
                    if (dependencies == null) {
                        dependencies = new ArrayList<String>();
                        parameterDependencies.put(parameter.getIdentifier(), dependencies);
                    }
                    // Repeated ids are kept here and filtered out when parse resolves them.
                    dependencies.add(depPid);
                } else if (this.reader.getName() == TAGS.DEFAULT.getName()) {
                    // add default value
                    this.initDefaultValues(parameter, valType, isDefinitive);
                } else if (this.reader.getName() == TAGS.PREVIOUSCHOICE.getName()) {
                    this.initPreviousValues(parameter, valType, isDefinitive);
                }
            }

            type = this.reader.next();
        } while (type != XmlEventType.END_ELEMENT || this.reader.getName() != TAGS.PROMPT.getName());

        // The skipped answer is set after the loop, so it replaces any previous answer read from a
        // previouschoice element.
        if (isSkipped) {
            Answer answer = ParameterAnswerFactory.createSkippedAnswer(parameter);
            answer.setDefinitive(isDefinitive);
            parameter.getAnswerInformation().setPreviousAnswer(answer);
        }

        return parameter;
    }

    /**
     * Init the prompt parameter default values
     *
     * @param promptParameter The prompt parameter to fill in
     * @param valueType The kind of value type
     * @param isDefinitive The definitive flag of the answer
     * @throws XmlException
     */
    private void initDefaultValues(final Parameter promptParameter, final String valueType, final boolean isDefinitive)
            throws XmlException
    {
        // Called with the reader on the default start element. It returns on the matching end
        // element, which the caller's next() then steps past.
        requireStartElement(TAGS.DEFAULT);
        // creates a suitable default answer depending on the prompt parameter selection type
        Answer defaultAnswer = ParameterAnswerFactory.createAnswer(promptParameter);
        defaultAnswer.setDefinitive(isDefinitive);

        SelectionType selectionType = promptParameter.getAnswerInformation().getSelectionType();

        XmlEventType xmlEventType = this.reader.getEventType();
        do
        {
            // parsePromptValue consumes a whole value element, nested path values included, so
            // nested value elements are never seen by this loop.
            if (isStartElement(TAGS.VALUE))
            {
                // Parse the value
                AnswerValue answerValue = parsePromptValue(selectionType, valueType);
                addAnswerValue(defaultAnswer, answerValue, selectionType, valueType);
            }

            xmlEventType = this.reader.next();
        }
        while (xmlEventType != XmlEventType.END_ELEMENT || this.reader.getName() != TAGS.DEFAULT.getName());

        // An empty default element still sets an answer that holds no values, rather than leaving
        // the default unset.
        promptParameter.getAnswerInformation().setDefaultAnswer(defaultAnswer);
    }

    /**
     * Init the prompt parameter previous values
     *
     * @param promptParameter The prompt parameter to fill in
     * @param valueType The kind of value type
     * @param isDefinitive The definitive flag of the answer
     * @throws XmlException
     */
    private void initPreviousValues(final Parameter promptParameter, final String valueType, final boolean isDefinitive)
            throws XmlException
    {
        // Works like initDefaultValues, but the result becomes the previous answer. A skipped flag
        // on the prompt overrides it once the prompt has been read.
        requireStartElement(TAGS.PREVIOUSCHOICE);
        // creates a suitable previous answer depending on the prompt parameter selection type
        Answer previousAnswer = ParameterAnswerFactory.createAnswer(promptParameter);
        previousAnswer.setDefinitive(isDefinitive);

        SelectionType selectionType = promptParameter.getAnswerInformation().getSelectionType();

        XmlEventType xmlEventType = this.reader.getEventType();
        do
        {
            if (isStartElement(TAGS.VALUE))
            {
                // Parse the value
                AnswerValue answerValue = parsePromptValue(selectionType, valueType);
                addAnswerValue(previousAnswer, answerValue, selectionType, valueType);
            }

            xmlEventType = this.reader.next();
        }
        while (xmlEventType != XmlEventType.END_ELEMENT || this.reader.getName() != TAGS.PREVIOUSCHOICE.getName());

        promptParameter.getAnswerInformation().setPreviousAnswer(previousAnswer);
    }

    /**
     * Add an answer value to the answer according to its selection type
     *
     * @param answer The answer to fill in
     * @param value The value to add
     * @param selectionType The selection type of the answer
     * @param valueType The kind of value type
     */
    private void addAnswerValue(final Answer answer, final AnswerValue value, final SelectionType selectionType,
            final String valueType)
    {
        // The cast in each branch must match the answer class that ParameterAnswerFactory created
        // for the same selection type.
        switch (selectionType)
        {
            case SINGLE_VALUE:
            {
                SingleValueAnswer singleValueDefaultAnswer = (SingleValueAnswer) answer;
                AnswerValue assignedValue = singleValueDefaultAnswer.getAnswerValue();
                // Only the first value counts for a single-value answer; later values are dropped.
                if (assignedValue == null)
                {
                    singleValueDefaultAnswer.setAnswerValue(value);
                }
                break;
            }
            case MULTI_VALUE:
            {
                MultiValueAnswer multiValueDefaultAnswer = (MultiValueAnswer) answer;
                // Every value is appended in document order.
                multiValueDefaultAnswer.getAnswerValues().add(value);
                break;
            }
            case INTERVAL:
            {
                IntervalAnswer intervalDefaultAnswer = (IntervalAnswer) answer;
                Interval assignedInterval = intervalDefaultAnswer.getInterval();
                // The interval is created on the first value. That value fills the low bound, the
                // second fills the high bound, and any further value is ignored.
                if (assignedInterval == null)
                {
                    Interval newInterval = ParameterFactory.eINSTANCE.createInterval();
                    intervalDefaultAnswer.setInterval(newInterval);
                    assignedInterval = newInterval;
                }
                AnswerValue lowValue = assignedInterval.getLowValue();
                AnswerValue highValue = assignedInterval.getHighValue();
                Field captionField = null;
                if (lowValue == null)
                {
                    // A "low - high" key keeps its low part
                    Field keyField = value.getKeyField();
                    String newVal = "";
                    if (keyField != null)
                    {
                        newVal = keyField.getString();
                    }
                    // A key of the form "low - high" is split on its first hyphen, with one space
                    // assumed on each side. For "10 - 20" the index is 3, and substring(0, 2)
                    // gives "10". A key without a hyphen, or a missing key field, leaves the value
                    // unchanged.
                    if (newVal.contains("-"))
                    {
                        int index = newVal.indexOf("-");
                        newVal = newVal.substring(0, index - 1);
                        newVal = newVal.trim();
                        try
                        {
                            // The caption is rebuilt from the split key and replaces the caption
                            // parsed from the element text. If the conversion fails, the caption
                            // becomes null while the key is still shortened.
                            captionField = ParserValueType.createField(valueType, newVal);
                        }
                        catch (Exception e)
                        {
                            LOGGER.log(Level.INFO, "Exception catched on CaptionField");
                        }
                        keyField.setString(newVal);
                        value.setKeyField(keyField);
                        value.setCaptionField(captionField);
                    }
                    assignedInterval.setLowValue(value);
                    break;
                }
                if (highValue == null)
                {
                    // A "low - high" key keeps its high part
                    Field keyField = value.getKeyField();
                    String newVal = "";
                    if (keyField != null)
                    {
                        newVal = keyField.getString();
                    }
                    if (newVal.contains("-"))
                    {
                        int index = newVal.indexOf("-");
                        // For "10 - 20" the index is 3, and substring(5) gives "20", skipping the
                        // hyphen and the space after it.
                        newVal = newVal.substring(index + 2);
                        newVal = newVal.trim();
                        try
                        {
                            captionField = ParserValueType.createField(valueType, newVal);
                        }
                        catch (Exception e)
                        {
                            LOGGER.log(Level.INFO, "Exception catched on CaptionField");
                        }
                        keyField.setString(newVal);
                        value.setKeyField(keyField);
                        value.setCaptionField(captionField);
                    }
                    assignedInterval.setHighValue(value);
                }
                break;
            }
            default:
                // Any selection type other than single value, multi value or interval is rejected,
                // with the type's name as the message.
                throw new IllegalArgumentException(selectionType.getName());
        }
    }

    /**
     * Parse a prompt answer value
     *
     * @param selectionType The selection type of the answer
     * @param valueType The kind of value type
     * @return the answer value
     */
    private AnswerValue parsePromptValue(final SelectionType selectionType, final String valueType)
    {
        // Expects the reader on a value start element and must leave it on the matching end
        // element, which requireEndElement checks.
        requireStartElement(TAGS.VALUE);

        AnswerValue answerValue = null;
        // The key field is filled from the row index attribute, not from the element text. Without
        // that attribute the value has no key field.
        String key = this.getAttrValue(TAGS.VALUE_ROWINDEX);

        // Read the content of the element : caption
        next();
        // The caption text comes before any path child, so it is read first and only then is the
        // reader checked for a path element.
        String caption = this.reader.readText();

        XmlEventType xmlEventType = this.reader.getEventType();
        if ((xmlEventType == XmlEventType.START_ELEMENT) && (this.reader.getName() == TAGS.PATH.getName()))
        {
            // A path child makes the value hierarchical. Each nested value is parsed recursively
            // as a string-typed flat value and appended to the path in order.
            answerValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
            do
            {
                if (isStartElement(TAGS.VALUE))
                {
                    FlatValue pathAnswerValue = (FlatValue) parsePromptValue(selectionType, "string");
                    ((HierarchicalValue) answerValue).getValuePath().add(pathAnswerValue);
                }

                xmlEventType = this.reader.next();
            }
            while ((xmlEventType != XmlEventType.END_ELEMENT) || (this.reader.getName() != TAGS.PATH.getName()));
            // Steps from the path end element to the enclosing value end element, so the
            // end-element check below holds.
            next();
        }
        else
        {
            answerValue = ParameterFactory.eINSTANCE.createFlatValue();
        }

        // Key
        if (key != null)
        {
            Field keyField = CommonFactory.eINSTANCE.createField();
            keyField.setString(key);
            answerValue.setKeyField(keyField);
        }

        // Caption
        Field captionField = createCaptionField(selectionType, valueType, caption);
        answerValue.setCaptionField(captionField);

        requireEndElement(TAGS.VALUE);
        return answerValue;
    }

    /**
     * Create field according to the value type and caption content
     *
     * @param selectionType
     * @param valueType
     * @param caption
     */
    private Field createCaptionField(final SelectionType selectionType, final String valueType,
            final String caption)
    {
        Field captionField = null;
        // Date and dateTime types are matched case-insensitively and converted with the extra
        // flag. A caption that throws IllegalArgumentException is kept as a string field instead
        // of failing the parse.
        if (valueType.equalsIgnoreCase("dateTime") || valueType.equalsIgnoreCase("date"))
        {
            try
            {
                captionField = ParserValueType.createField(valueType, caption, true);
            }
            catch (IllegalArgumentException e)
            {
                captionField = ParserValueType.createField("string", caption);
            }
        }
        else
        {
            // Other types are converted directly, and an exception from this conversion reaches
            // the caller.
            captionField = ParserValueType.createField(valueType, caption);
        }
        return captionField;
    }

    /**
     * Every tag compared with == in this parser must be registered here. The prompt tag is added
     * twice.
     */
    @Override
    protected IXmlNameTable prepareNameTable(final XmlReader xmlReader)
    {
        // Starts from the base class's table and then adds this parser's tag names.
        IXmlNameTable table = super.prepareNameTable(xmlReader);
        table.add(TAGS.PROMPT.getName());
        table.add(TAGS.PROMPTDICT.getName());
        table.add(TAGS.QUESTION.getName());
        table.add(TAGS.LISTOFVALUES.getName());
        table.add(TAGS.DEFAULT.getName());
        table.add(TAGS.PREVIOUSCHOICE.getName());
        table.add(TAGS.PROMPT.getName());
        table.add(TAGS.VALUE.getName());
        table.add(TAGS.DEP.getName());
        table.add(TAGS.PATH.getName());
        return table;
    }
}
