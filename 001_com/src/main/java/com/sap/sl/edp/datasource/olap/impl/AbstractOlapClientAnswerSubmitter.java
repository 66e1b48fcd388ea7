package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base abstract answer submitter. It submits a list of external app answers to the OlapClient.
 * The answers (Answer objects) are transformed to IAnswer items and raw answers.
 *
 * */
public abstract class AbstractOlapClientAnswerSubmitter
{
    /**
     * Logger
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger( AbstractOlapClientAnswerSubmitter.class );

	/**
	 * Answer is ignored
	 */
	private static final String ANSWER_IS_IGNORED = "Answer with parameter id '%s' is ignored"; //$NON-NLS-1$

	/**
	 * Variable is ignored, because has a complex answer
	 */
	private static final String COMPLEX_ANSWSER_IS_IGNORED = "Variable %s is ignored because it has a complex answer"; //$NON-NLS-1$

	/**
	 * Variable is ignored, because it is optional
	 */
	private static final String SKIPPED_ANSWSER_IS_IGNORED = "Variable %s is ignored because it is optional"; //$NON-NLS-1$

	/**
	 * Transient OLAP Client
	 */
	private final transient IOlapClient olapClient;

	/**
	 * Transient list of external app answers
	 */
	private final transient List<Answer> answers;
	
	/**
	 * Constructor
	 * 
	 * @param olapClient
	 *            The OLAP Client
	 * @param answers
	 *            The list of answers.
	 */
	protected AbstractOlapClientAnswerSubmitter(IOlapClient olapClient, List<Answer> answers)
	{
		this.olapClient = olapClient;
		this.answers = answers;
	}

	/**
	 * Submits the prompt answers to the OLAP Client
	 * 
	 * @throws OlapException
	 */
	public final void  submit() throws OlapException
	{
		// A null or empty answer list returns before the cube is read, so the mandatory variable
		// check never runs and nothing is sent to the client.
		if ((this.answers == null) || (this.answers.size() == 0))
		{
			return;
		}

		ICube cube = olapClient.getCube();

		// get all the variables
		// this is used to check whether all the mandatory variables are answered
		List<IVariable> variables = olapClient.getVariables(cube);

		// Variables are keyed by unique name, and an answer's parameter id must match that name
		// exactly to be used.
		Map<String, IVariable> variablesMap = new TreeMap<String, IVariable>();
		for (IVariable variable : variables)
		{
			variablesMap.put(variable.getUniqueName(), variable);
		}
		
        // answers that will be passed to provideAnswers of the IOlapClient
        Map<String, List<String>> rawAnswers = new TreeMap<String, List<String>>();
        List<IAnswer> formattedAnswers = new ArrayList<IAnswer>();				
		
		// iterate answers
		for (Answer answer : this.answers)
		{
			// check if there is such variable
			String parameterId = answer.getParameterId();
			// An answer whose id matches no variable, or whose variable was already answered
			// earlier in the list, finds nothing here and is only logged.
			IVariable variable = variablesMap.get(parameterId);
			if (variable == null)
			{
			    LOGGER.logInfo(String.format(ANSWER_IS_IGNORED, answer.getParameterId()));
				continue;
			}

			// mark the variable as being answered
			variablesMap.remove(parameterId);

			// SingleValueAnswer
			if (answer instanceof SingleValueAnswer)
			{
				SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
				AnswerValue answerValue = singleValueAnswer.getAnswerValue();
				// Each value is formatted twice: with the key formatted for the built answer, and
				// with the key left as is for the raw list.
				String input = formatAnswer(variable, answerValue, true);
				IAnswer item = olapClient.buildSingleAnswer(variable, input);
				
                ArrayList<String> inputs = new ArrayList<String>(1);
                inputs.add(this.formatAnswer(variable, answerValue, false));

                formattedAnswers.add(item);
                // Raw answers are keyed by the name the built answer reports, not by the parameter
                // id.
                rawAnswers.put(item.getVariable(), inputs);
			}
			// MultiValueAnswer
			else if (answer instanceof MultiValueAnswer)
			{
				MultiValueAnswer multiValueAnswer = (MultiValueAnswer) answer;
				List<AnswerValue> values = multiValueAnswer.getAnswerValues();
				ArrayList<String> formattedValues = new ArrayList<String>();
                ArrayList<String> inputs = new ArrayList<String>(values.size());				

                for (AnswerValue answerValue : values)
				{
					formattedValues.add(formatAnswer(variable, answerValue, true));
                    inputs.add(formatAnswer(variable, answerValue, false));
				}

				// Multi-value and interval answers are built from the variable name, while single
				// and skipped answers are built from the variable object.
				IAnswer item = olapClient.buildMultipleAnswer(variable.getName(), formattedValues);
                
                formattedAnswers.add(item);
                rawAnswers.put(item.getVariable(), inputs);
            }
			// ComplexAnswer
			else if (answer instanceof ComplexAnswer)
			{
                // A complex answer still counts as answered because its variable was removed from
                // the map, so it never triggers the mandatory variable error.
                LOGGER.logInfo(String.format(COMPLEX_ANSWSER_IS_IGNORED, answer.getParameterId()));
			}
			// IntervalAnswer
			else if (answer instanceof IntervalAnswer)
			{
				Interval interval = ((IntervalAnswer) answer).getInterval();
				String low = formatAnswer(variable, interval.getLowValue(), true);
				String high = formatAnswer(variable, interval.getHighValue(), true);

                // The raw list for an interval always holds two entries, low first and high
                // second; a missing bound becomes an empty string.
                ArrayList<String> inputs = new ArrayList<String>();
                inputs.add(formatAnswer(variable, interval.getLowValue(), false));
                inputs.add(formatAnswer(variable, interval.getHighValue(), false));

				IAnswer item = olapClient.buildIntervalAnswer(variable.getName(), low, high);

				formattedAnswers.add(item);
                rawAnswers.put(item.getVariable(), inputs);				
			}
			// SkippedAnswer
			else if (answer instanceof SkippedAnswer)
			{
				IAnswer item = olapClient.buildSkippedAnswer(variable);

				formattedAnswers.add(item);
                // Skipped answers are sent with a null raw value list.
                rawAnswers.put(item.getVariable(), null);
				
				LOGGER.logInfo(String.format(SKIPPED_ANSWSER_IS_IGNORED, answer.getParameterId()));				
			}			
			else
			{
				// Any answer type not handled above stops the whole submission, and nothing is
				// provided to the client.
				throw new DataSourceException.UnsupportedAnswerTypeException(answer);
			}
		}

		// check if there are unanswered mandatory variables
		Collection<IVariable> remainingVariables = variablesMap.values();
		// This check runs only after every answer has been converted, so a bad answer type fails
		// before a missing mandatory variable does.
		for (IVariable remainingVariable : remainingVariables)
		{
			if (remainingVariable.isMandatory())
			{
				throw new UnansweredMandatoryVariableException(remainingVariable);
			}
		}
		
        // add all the answers
        if (!formattedAnswers.isEmpty())
        {
            olapClient.provideAnswers(cube, formattedAnswers, rawAnswers, true);
        }    
	}

	/**
	 * Retrieves the IOlapClient
	 * 
	 * @return the olapClient
	 */
	protected IOlapClient getOlapClient()
	{
		return this.olapClient;
	}

	/**
	 * Formats a value for a prompt according to the variable type.
	 * 
	 * @param variable
	 * @param answerValue
	 * @param formatKey
	 * @return the formatted answer, or an empty string if the value is null
	 * @throws OlapException 
	 */
	private String formatAnswer(IVariable variable, AnswerValue answerValue, boolean formatKey) throws OlapException
	{
		String formattedStringAnswer;
		
		if (answerValue == null)
		{
			return ""; //$NON-NLS-1$
		}

		// A key field takes precedence over the caption for hierarchy, node and member variables.
		String key = answerValue.getKeyField() != null ? answerValue.getKeyField().getString() : null;

		Field captionField = answerValue.getCaptionField();

		switch (variable.getVariableType())
		{
		case HIERARCHY:
			// The key is used here without formatKey, whatever formatKey is set to.
			formattedStringAnswer = (key != null) ? key : captionField.getString();
			break;

		case HIERARCHY_NODE:
		case MEMBER:
			if (key != null)
			{
				if (formatKey)
				{
					formattedStringAnswer = formatKey(variable, key);
				}
				else
				{
					formattedStringAnswer = key;
				}
			}
			else
			{
				// Without a key, a date variable needs a DATE caption; any other caption type is
				// rejected.
				if (VariableDataType.DATE == variable.getDataType())
				{
					FieldType captionFieldType = captionField.getType();
					if  (FieldType.DATE.equals(captionFieldType))
					{
					    try
						{
	                        formattedStringAnswer = formatLiteral(variable, captionField.getDateTime());
                        } 
                        catch (Exception e)
                        {
                            // If the date literal cannot be formatted, the caption is used as a
                            // fallback instead of failing.
                            formattedStringAnswer = this.buildFormattedStringAnswer(variable, captionField);
						} 
					}
					else
					{
					    throw new InvalidAnswerFieldTypeException(variable, captionFieldType);
					}
				}
				else
				{
					formattedStringAnswer = captionField.getString();
				}
			}
			break;

		case NUMERIC:
		    // The numeric caption is parsed and printed again, so "5" becomes "5.0"; text that is
		    // not a number throws NumberFormatException.
		    Double value = new Double(captionField.getString());
		    formattedStringAnswer = value.toString();
		    break;
		    
		default:
			formattedStringAnswer = captionField.getString();
		}
		
		return formattedStringAnswer;
	}
	
	/**
	 * Format the key value
	 */
	protected abstract String formatKey(IVariable variable, String key) throws OlapException;
	
	/**
	 * Formats a date literal 
	 */
	protected abstract String formatLiteral(IVariable variable, Date dateTime) throws OlapException;	

    /**
     * Builds a String answer based on the caption field value
     */
	protected abstract String buildFormattedStringAnswer(IVariable variable, Field captionField) throws OlapException;
	
}
