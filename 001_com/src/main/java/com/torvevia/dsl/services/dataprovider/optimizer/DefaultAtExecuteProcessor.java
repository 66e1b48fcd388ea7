/*
 * Fills in prompt parameters flagged as "At Execute" by answering each one with every distinct
 * value from its list of values. isProcessingNeeded decides whether the work can and should run:
 * it is true only when every ordinary parameter already has an answer and at least one At Execute
 * parameter still has none. provideAnswers then goes through the parameters in order and, for each
 * At Execute one, opens its LOV through the session's LovService, passes on any query answers the
 * LOV itself needs through ParameterService, reads all members, and adds one flat value per
 * distinct member text to a multi-value answer. The class keeps no state, so everything it uses
 * arrives as method arguments.
 */
package com.torvevia.dsl.services.dataprovider.optimizer;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Implementation of the service used to provide answers to "At Execute" parameters.
 */
public final class DefaultAtExecuteProcessor
    implements AtExecuteProcessor
{
    /**
     * {@inheritDoc}
     */
    public boolean isParameterToProcess(Parameter theParameter)
    {
        // Only a PromptParameter carries the At Execute flag, so any other parameter type is
        // treated as ordinary and is never answered here.
        if(theParameter instanceof PromptParameter)
        {
            return((PromptParameter)theParameter).isAtExecute();
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isProcessingNeeded(List<Parameter> theParameters, List<Answer> theQueryAnswers)
    {
        List<Parameter> atExecuteParameters = new ArrayList<Parameter>();

        // A single pass splits the parameters: ordinary ones must already be answered, and At
        // Execute ones are collected for the second pass. Example: A is ordinary and answered, B
        // is At Execute and unanswered, so the result is true; if A were unanswered the result
        // would be false whatever B is. An empty parameter list gives false.
        for(Parameter parameter : theParameters)
        {
            if(!isParameterToProcess(parameter))
            {
                if(!isAnswered(theQueryAnswers, parameter.getIdentifier()))
                {
                    // Can't process at execute parameters before other parameter answers are set
                    return false;
                }
            }
            else
            {
                atExecuteParameters.add(parameter);
            }
        }

        // This loop runs only after every ordinary parameter has been checked, so an unanswered
        // ordinary parameter always wins over an unanswered At Execute one.
        for(Parameter parameter : atExecuteParameters)
        {
            if(!isAnswered(theQueryAnswers, parameter.getIdentifier()))
            {
                // If one at execute parameter isn't answered, then we need processing
                return true;
            }
        }

        return false; // all at execute parameters have answers already
    }

    /**
     * Linear scan that matches on parameter id and returns false for an empty answer list. It is
     * called once per parameter, so the cost grows with parameters times answers.
     */
    private boolean isAnswered(List<Answer> theQueryAnswers, String theParameterID)
    {
        for(Answer answer : theQueryAnswers)
        {
            if(theParameterID.equals(answer.getParameterId()))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    public List<Answer> provideAnswers(
        ManagedSession theSession,
        DataProvider theDataProvider,
        List<Parameter> theParameters,
        List<Answer> theQueryAnswers)
        throws ServiceNotFoundException
    {
        // One answer per At Execute parameter, in the order they appear in theParameters; ordinary
        // parameters add nothing. At Execute parameters that already have a query answer are
        // answered again here, because this method does not check isAnswered.
        List<Answer> answers = new ArrayList<Answer>();

        for(Parameter parameter : theParameters)
        {
            if(isParameterToProcess(parameter))
            {
                Answer answer = provideAnswer(theSession, theDataProvider, parameter, theQueryAnswers);
                answers.add(answer);
            }
        }

        return answers;
    }

    private Answer provideAnswer(
        ManagedSession theSession,
        DataProvider theDataProvider,
        Parameter theParameter,
        List<Answer> theQueryAnswers)
        throws ServiceNotFoundException
    {
        // Both services are looked up again for each parameter, and a missing service reaches the
        // caller as ServiceNotFoundException.
        LovService lovService = theSession.getService(LovService.class);
        ParameterService parameterService = theSession.getService(ParameterService.class);

        MultiValueAnswer answer = ParameterAnswerFactory.createMultiAnswer(theParameter);
        AnswerInformation answerInformation = theParameter.getAnswerInformation();
        // When answers are not constrained to the LOV but carry key values, the duplicate check
        // uses key and caption together; otherwise it uses the caption alone. Example: members
        // with keys 1 and 2, both captioned "Paris", give two values when indexed ("1 Paris", "2
        // Paris") and only one value otherwise.
        final boolean indexedLov =
            !answerInformation.isConstrainedToListOfValues() && answerInformation.isWithKeyValues();

        // Open the prompt values
        AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
        LovInfo lovInfo = answerLovInformation.getLovInfo();
        LovProvider lovProvider = lovService.open(theDataProvider, lovInfo);

        // Provide answers if the lov provider needs additional answers
        ParameterObjectType parameterObjectType = parameterService.hasParameters(lovProvider);
        // A non-null object type means the LOV provider has parameters of its own. These are
        // answered from theQueryAnswers before any values are read, which is why the ordinary
        // answers must already be set.
        if(parameterObjectType != null)
        {
            provideLovAnswers(parameterService, lovProvider, theQueryAnswers);
        }

        LovValues lovValues = lovService.getLovValues(lovProvider, null, 0, -1);
        List<Member> members = lovValues.getMembers();

        // The first member with a given text is kept and later ones are skipped, so the answer
        // follows the member order returned by the LOV.
        HashSet<String> answeredValues = new HashSet<String>(); // to remove duplicates
        for(Member member : members)
        {
            String value = getText(member, indexedLov);
            if(!answeredValues.contains(value))
            {
                // The flat value copies the member's fields, not the text used for the duplicate
                // check. In non-indexed mode, two members that share a caption but have different
                // keys therefore collapse into the first member's key.
                FlatValue flatValue = createFlatValue(member);
                answer.getAnswerValues().add(flatValue);
                answeredValues.add(value);
            }
        }

        return answer;
    }

    private void provideLovAnswers(
        // asked parameters service
        ParameterService theParameterService,
        // the LOV provider
        LovProvider theLovProvider,
        // query answers are used to answer any pending LOV parameter.
        List<Answer> theQueryAnswers)
    {
        // Each parameter the LOV provider needs receives the matching query answer, and parameters
        // without one are skipped. provideAnswers is called even when the list ends up empty.
        List<Parameter> parameters = theParameterService.getNeededParameters(theLovProvider);
        List<Answer> lovAnswers = new ArrayList<Answer>();

        for(Parameter parameter : parameters)
        {
            Answer answer = getLovAnswer(theQueryAnswers, parameter);

            if(answer != null)
            {
                lovAnswers.add(answer);
            }
        }

        // Provide answer if any
        theParameterService.provideAnswers(theLovProvider, lovAnswers);
    }

    // Return answer for the given parameter in the given list of query answers
    // May return null if the parameter is not found in the list
    private Answer getLovAnswer(List<Answer> theQueryAnswers, Parameter theParameter)
    {
        for(Answer answer : theQueryAnswers)
        {
            // The first answer with a matching id wins if the list holds duplicates.
            if(answer.getParameterId().equals(theParameter.getIdentifier()))
            {
                return answer;
            }
        }

        return null;
    }

    private String getText(Member member, boolean indexedLov)
    {
        StringBuilder text = new StringBuilder();

        // In indexed mode a missing key or caption becomes an empty string on that side, so a
        // member with key "K" and no caption yields "K ". In caption-only mode every caption-less
        // member maps to "[Null]" and collapses into a single value.
        if(indexedLov)
        {
            text.append(member.getKeyField() != null ? ParameterHelper.formatField(member.getKeyField()) : "");
            text.append(" ");
            text.append(
                member.getCaptionField() != null ? ParameterHelper.formatField(member.getCaptionField()) : "");
        }
        else
        {
            text.append(member.getCaptionField() != null ? ParameterHelper.formatField(member.getCaptionField()) : "[Null]");
        }

        return text.toString();
    }

    /**
     * Fields are copied through CommonFactory.createField, a field the member lacks stays unset,
     * and the value object type is always FLAT.
     */
    private static FlatValue createFlatValue(Member theMember)
    {
        // Convert the member to a flat value
        FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();
        Field captionField = theMember.getCaptionField();

        if(captionField != null)
        {
            flatValue.setCaptionField(CommonFactory.createField(captionField));
        }

        Field keyField = theMember.getKeyField();

        if(keyField != null)
        {
            flatValue.setKeyField(CommonFactory.createField(keyField));
        }

        flatValue.setValueObjectType(ValueObjectType.FLAT);

        return flatValue;
    }
}
