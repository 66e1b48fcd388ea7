/*
 * Turns prompt answers into the answer objects a BICSClient accepts and hands them to it in one
 * provideAnswers call. Both public methods fetch the cube and its variables. They return OK when
 * the cube has no variables and PromptNeeded when no answers were given. Otherwise they index the
 * variables by the identifier that PromptParameterHelper.getSapBwVariableIdentifier derives, so
 * each answer can be matched to its variable. If a mandatory variable gets no value, the status
 * becomes PromptNeeded and nothing is sent. An OlapException from the client is rethrown as an
 * internal QT error.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds only static methods, and the private constructor stops anyone creating an instance.
 */
public final class BICSPromptParameterHelper
{
    /**
     * Takes answers that are already IAnswer objects. An answer with an input string is passed on
     * unchanged; an answer without one becomes an empty or skipped answer. The submitAnswers flag
     * is passed straight to provideAnswers.
     */
    public static QTStatus provideDataSourceAnswers(
        BICSClient bicsClient,
        List<IAnswer> parameterAnswers,
        boolean submitAnswers)
    {
        // The status starts as OK and can only change to PromptNeeded. After that the loop still
        // walks every answer, but no batch is sent.
        QTStatus qtStatus = QTStatus.OK;

        try {
            ICube cube = bicsClient.getCube();

            // Get available Variables
            Map<String, IVariable> variablesMap = new TreeMap<String, IVariable>();
            // The variables are checked before the answers, so a cube with no variables returns OK
            // even when the answer list is empty. Neither list may be null, because isEmpty is
            // called on both.
            List<IVariable> variableList = bicsClient.getVariables(cube);

            // No parameter to check
            if (variableList.isEmpty()) {
                return QTStatus.OK;
            }

            // No Answers
            if (parameterAnswers.isEmpty()) {
                return QTStatus.PromptNeeded;
            }

            // Match between Answer and variable doesn't work
            // on external parameter so build internal Map for that

            for (IVariable v : variableList) {
                // The TreeMap keys are identifiers derived from each unique name. A later variable
                // with the same identifier replaces an earlier one, and answers must carry this
                // same identifier form to be found.
                variablesMap.put(PromptParameterHelper.getSapBwVariableIdentifier(v.getUniqueName()), v);
            }

            Map<String, List<String>> originalAnswerValues =
                new TreeMap<String, List<String>>();

            List<IAnswer> formattedAnswers =
                new ArrayList<IAnswer>();

            for (IAnswer answer : parameterAnswers) {
                // An answer whose variable is not on the cube is dropped without any error. If two
                // answers name the same variable, both go into formattedAnswers, but the map keeps
                // a single key for that variable.
                IVariable variable = variablesMap.get(answer.getVariable());
                if (variable == null) {
                    continue;
                }

                if (answer.getInputString() == null) {
                    // A mandatory variable without input adds no answer and forces PromptNeeded.
                    if (variable.isMandatory()) {
                        // must enter a value
                        qtStatus = QTStatus.PromptNeeded;
                        continue;
                    }
                    if (!answer.isSkipped()) {
                        // can enter "no" value
                        IAnswer   ma = bicsClient.buildSingleAnswer(variable, "");
                        formattedAnswers.add(ma);
                        originalAnswerValues.put(ma.getVariable(), null);
                        continue;
                    }

                    // Submit skipped for no value
                    IAnswer   ma = bicsClient.buildSkippedAnswer(variable);
                    formattedAnswers.add(
                        ma);

                    originalAnswerValues.put(ma.getVariable(), null);

                    continue;
                }

                // An answer with input is forwarded as it is, and no original values are recorded
                // for it.
                formattedAnswers.add(answer);
                originalAnswerValues.put(answer.getVariable(), null);
            }

            // Ok all parameters in input have a matching Variable
            if (qtStatus == QTStatus.OK) {
                // The whole batch is sent only if no mandatory variable lacked a value, so a
                // partial set of answers is never submitted.
                bicsClient.provideAnswers(cube, formattedAnswers, originalAnswerValues, submitAnswers);
            }

        } catch (OlapException ex) {
            // pivot exception to QT
            throw QTExceptionFactory.createInternalFromErrorId(
                QTErrorCode.InternalError,
                ex,
                new Object[] { ex.getLocalizedMessage() });
        }
        return qtStatus;
    }

    /**
     * Does the same work for the QT Answer types. Here each value is turned into a string by
     * formatAnswer, and the answers are always submitted.
     */
    public static QTStatus submitDataSourceAnswers(
        BICSClient bicsClient,
        List<Answer> parameterAnswers)
    {
        QTStatus qtStatus = QTStatus.OK;

        try {
            ICube cube = bicsClient.getCube();

            // Get available Variables
            Map<String, IVariable> variablesMap = new TreeMap<String, IVariable>();
            List<IVariable> variableList = bicsClient.getVariables(cube);

            // No parameter to check
            if (variableList.isEmpty()) {
                return QTStatus.OK;
            }

            // No Answers
            if (parameterAnswers.isEmpty()) {
                return QTStatus.PromptNeeded;
            }

            // Match between input parameter and variable doesn't work
            // on external parameter so build internal Map for that

            for (IVariable v : variableList) {
                variablesMap.put(PromptParameterHelper.getSapBwVariableIdentifier(v.getUniqueName()), v);
            }

            Map<String, List<String>> originalAnswerValues =
                new TreeMap<String, List<String>>();

            List<IAnswer> formattedAnswers =
                new ArrayList<IAnswer>();

            for (Answer qtAnswer : parameterAnswers) {
                // Answers are matched by parameter id, which must equal the derived variable
                // identifier.
                IVariable variable = variablesMap.get(qtAnswer.getParameterId());
                if (variable == null) {
                    continue;
                }

                // Add the matching Query Transfo Answer
                if (!PromptParameterHelper.hasValue(qtAnswer)) {
                    // No value
                    if (variable.isMandatory()) {
                        // must enter a value
                        qtStatus = QTStatus.PromptNeeded;
                        continue;
                    }
                    // This is the path for answers without a value. It follows the same mandatory,
                    // empty and skipped rules as provideDataSourceAnswers.
                    if (qtAnswer.getSelectionType() != SelectionType.SKIPPED) {
                        // can enter "no" value
                        IAnswer   ma = bicsClient.buildSingleAnswer(variable, "");
                        formattedAnswers.add(ma);
                        originalAnswerValues.put(ma.getVariable(), null);
                        continue;
                    }

                    // Submit skipped for no value
                    IAnswer   ma = bicsClient.buildSkippedAnswer(variable);

                    formattedAnswers.add(
                        ma);

                    originalAnswerValues.put(ma.getVariable(), null);

                    continue;

                } else if (qtAnswer instanceof SingleValueAnswer) {
                    SingleValueAnswer   sva   = (SingleValueAnswer) qtAnswer;
                    // Each value is formatted twice. Passing true gives the string sent to the
                    // server, and passing false gives the raw key or caption, which is stored in
                    // originalAnswerValues.
                    String              value = formatAnswer(bicsClient, variable, sva.getAnswerValue(), true);

                    ArrayList<String> originalValues =
                        new ArrayList<String>(1);

                    String originalValue =
                    	formatAnswer(bicsClient, variable, sva.getAnswerValue(), false);

        			originalValues.add(originalValue);

                    IAnswer           ma    = bicsClient.buildSingleAnswer(variable, value);

                    formattedAnswers.add(
                        ma);

                    originalAnswerValues.put(ma.getVariable(), originalValues);

                } else if (qtAnswer instanceof MultiValueAnswer) {
                    MultiValueAnswer mva = (MultiValueAnswer) qtAnswer;
                    List<AnswerValue> originalAnswerValueList =
                        mva.getAnswerValues();

					// Both lists are filled in the same order as the answer values, so the
					// formatted and original entries line up index by index.
					List<String> originalAnswerValueStringList = new ArrayList<String>(
							originalAnswerValueList.size());

					ArrayList<String> formatedAnswerValueStringList = new ArrayList<String>(
							originalAnswerValueList.size());

                    for (AnswerValue av : originalAnswerValueList) {
                        String formatted = formatAnswer(bicsClient, variable, av, true);
                        formatedAnswerValueStringList.add(
                            formatted);

                        String originalAnswer = formatAnswer(bicsClient, variable, av, false);
                        originalAnswerValueStringList.add(
                            originalAnswer);
                    }

                    // The multiple answer is built from the variable's name, not from the variable
                    // object.
                    IAnswer ia = bicsClient.buildMultipleAnswer(
                        variable.getName(),
                        formatedAnswerValueStringList);

                    formattedAnswers.add(ia);

                    originalAnswerValues.put(
                        ia.getVariable(),
                        originalAnswerValueStringList);

                } else if (qtAnswer instanceof ComplexAnswer) {
                    // unsupported
                    ComplexAnswer ca = (ComplexAnswer) qtAnswer;
                    // No answer is added for a ComplexAnswer, so its variable is left out of the
                    // batch and the status stays as it was.
                    ca.getRanges().size();

                } else if (qtAnswer instanceof IntervalAnswer) {
                    IntervalAnswer ia = (IntervalAnswer) qtAnswer;
                    Interval interval = ia.getInterval();
                    // A missing bound makes formatAnswer return null, and that null is passed on
                    // as the low or high value.
                    String lowValue = formatAnswer(bicsClient, variable, interval.getLowValue(), true);
                    String highValue = formatAnswer(bicsClient, variable, interval.getHighValue(), true);

                    // The original values are stored as a two-element list: the low bound first,
                    // then the high bound.
                    List<String> originalAnswerValueStringList = new ArrayList<String>();
                    String originalAnswer = formatAnswer(bicsClient, variable, interval.getLowValue(), false);
                    originalAnswerValueStringList.add(
                            originalAnswer);
                    originalAnswer = formatAnswer(bicsClient, variable, interval.getHighValue(), false);
                    originalAnswerValueStringList.add(
                            originalAnswer);

                    IAnswer ia2 = bicsClient.buildIntervalAnswer(
                        variable.getName(),
                        lowValue,
                        highValue);

                    formattedAnswers.add(ia2);
                    originalAnswerValues.put(
                        ia2.getVariable(),
                        originalAnswerValueStringList);
                } else {
                    // Any other Answer subtype stops the whole call before anything is sent. The
                    // OlapException handler does not catch this exception, so it propagates
                    // unchanged.
                    throw new IllegalArgumentException("Wrong answer type " + qtAnswer.getClass().toString()); //$NON-NLS-1$
                }
            }

            // Ok all parameters in input have a matching Variable
            if (qtStatus == QTStatus.OK) {
                // The submit flag is fixed at true here, unlike the caller-supplied flag in
                // provideDataSourceAnswers.
                bicsClient.provideAnswers(
                    cube,
                    formattedAnswers,
                    originalAnswerValues,
                    true
                    );
            }

        } catch (OlapException ex) {
            // pivot exception to QT
            throw QTExceptionFactory.createInternalFromErrorId(
                QTErrorCode.InternalError,
                ex,
                new Object[] { ex.getLocalizedMessage() });
        }
        return qtStatus;
    }

    /**
     * Picks a string for one answer value based on the variable type. Key fields take priority
     * over captions, and the sentinel key "#EMPTY_KEY#" becomes "#". When formatString is true,
     * member values go through formatKey. For example, a MEMBER with key "X" gives
     * formatKey(variable, "X") when the flag is true and "X" when it is false. A null answer value
     * returns null.
     */
    private static String formatAnswer(
        BICSClient  bicsClient,
        IVariable   variable,
        AnswerValue answerValue,
        boolean formatString) throws OlapException
    {
        if (answerValue == null) {
            return null;
        }

        String keyValue = null;
        // The key field may be missing; keyValue then stays null and the caption paths below are
        // used.
        if (answerValue.getKeyField() != null) {
        	keyValue = answerValue.getKeyField().getString();
        }

        // The caption is not null-checked, so the caption paths assume every value has one.
        Field captionField = answerValue.getCaptionField();

        switch (variable.getVariableType()) {
        	// HIERARCHY ignores formatString, so the formatted and original strings are always the
        	// same.
        	case HIERARCHY: {
        		if ((keyValue != null) &&
        				(keyValue.length() > 0) &&
        				(!keyValue.equals("#EMPTY_KEY#"))) { //$NON-NLS-1$
            		return keyValue;
            	}
            	else if ((keyValue != null) &&
            			(keyValue.length() > 0) &&
            			(keyValue.equals("#EMPTY_KEY#"))) { //$NON-NLS-1$
            		return  "#"; //$NON-NLS-1$
            	}
            	else {
            		// A missing or empty key falls back to the caption text.
            		return answerValue.getCaptionField().getString();
            	}
        	}

	        case HIERARCHY_NODE:
	        case MEMBER: {

            	// For members and hierarchy nodes, a real non-empty key wins over the caption.
            	if ((keyValue != null) &&
            			(keyValue.length() > 0) &&
            			(!keyValue.equals("#EMPTY_KEY#"))) { //$NON-NLS-1$
                	if (formatString) {
                		return bicsClient.formatKey(variable, keyValue);
                	}
                	else {
                		return keyValue;
                	}
                }

            	// Date variables without a usable key build a Date from the caption and always
            	// return formatLiteral output, whatever formatString is.
            	if (VariableDataType.DATE == variable.getDataType()) {
            		Date d = null;
            		try {
						switch (captionField.getType()){
							case DATE: {
								try {
									// A DATE caption is read directly. If that throws, its string
									// form is parsed by the client.
									d = captionField.getDateTime();
								} catch (Exception e) {
									// caption is not readable as a date, parse its string form
									d = bicsClient.parseDate(variable, captionField.getString());
								}
								break;
							}

							case STRING: {
								try {
									// A STRING caption is first read as epoch milliseconds, so "0"
									// gives 1970-01-01T00:00Z. A non-numeric string goes to
									// parseDate instead.
									d = new Date(Long.parseLong(captionField.getString()));
								} catch (Exception e) {
									d = bicsClient.parseDate(variable, captionField.getString());
								}
								break;
							}

							case DOUBLE: {
								// A DOUBLE caption is truncated to whole milliseconds, so 1500.7
								// becomes 1500.
								d = new Date(captionField.getDouble().longValue());
								break;
							}
						}

						// For any other caption type, d stays null and null is what formatLiteral
						// receives.
						return bicsClient.formatLiteral(variable, d);
            		} catch (Exception e) {
            			// Try to parse it from the value
            			return bicsClient.formatLiteral(variable, bicsClient.parseDate(variable, captionField.getValue()));
            		}
            	}

            	// Reached only for non-date variables, because the date branch always returns.
            	// Since real keys returned earlier, a non-empty key here can only be the sentinel.
            	if ((keyValue != null) &&
            			(keyValue.length() > 0) &&
            			(keyValue.equals("#EMPTY_KEY#"))) { //$NON-NLS-1$
	                if (formatString) {
	                	return bicsClient.formatKey(variable, "#"); //$NON-NLS-1$
	                }
	            	else {
	            		return "#"; //$NON-NLS-1$
	            	}
            	}

                // With no key, the caption is used, and it goes through formatKey when
                // formatString is true.
                if (formatString) {
                	return bicsClient.formatKey(variable, captionField.getString());
                }
            	else {
            		return captionField.getString();
            	}
        	}

	        // Numeric variables format DOUBLE captions with formatLiteral and return other
	        // captions as raw text. Both results are the same for either formatString value.
	        case NUMERIC: {

            	if (FieldType.DOUBLE.equals(captionField.getType())) {
                	return bicsClient.formatLiteral(variable, captionField.getDouble());
                }
            	else {
            		return captionField.getString();
            	}
        	}
        }

        // other variable types: use the caption
        return captionField.getString();
    }

    /**
     * Private, so the class is used only through its static methods.
     */
    private BICSPromptParameterHelper() {
    }

}
