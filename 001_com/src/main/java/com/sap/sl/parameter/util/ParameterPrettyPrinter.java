/*
 * Builds one-line readable strings for answers, their values and parameters. Every overload writes
 * into a fresh StringBuffer and wraps its output in parentheses, except the list-of-answers
 * overload, which only joins. The answer overload picks a value printer by subtype, and the list
 * and interval overloads call the answer-value overload for each value they print.
 */
package com.sap.sl.parameter.util;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public class ParameterPrettyPrinter {

	/**
	 * Requires a non-null answer. Header fields are always written, and a null field appears as
	 * the text null.
	 */
	public static String getPrettyPrint(Answer answer) {
		StringBuffer result = new StringBuffer();
		result.append("(parameterId: ");
		result.append(answer.getParameterId());
		result.append(", dpId: ");
		result.append(answer.getDpId());
		result.append(", selectionType: ");
		result.append(answer.getSelectionType());
		result.append(", dataType: ");
		result.append(answer.getDataType());
		result.append(", valueObjectType: ");
		result.append(answer.getValueObjectType());
		result.append(", definitive: ");
		result.append(answer.isDefinitive());
		result.append(", value: ");
		// The first matching check wins, so an object matching several of these types prints as
		// the earliest one. If no check matches, nothing follows "value: " before the closing
		// parenthesis.
		if (answer instanceof ComplexAnswer) {
			result.append(getPrettyPrint(((ComplexAnswer) answer).getRanges()));
		} else if (answer instanceof IntervalAnswer) {
			result.append(getPrettyPrint(((IntervalAnswer) answer).getInterval()));
		} else if (answer instanceof MultiValueAnswer) {
			result.append(getPrettyPrint(((MultiValueAnswer) answer).getAnswerValues()));
		} else if (answer instanceof SingleValueAnswer) {
			result.append(getPrettyPrint(((SingleValueAnswer) answer).getAnswerValue()));
		} else if (answer instanceof SkippedAnswer) {
			result.append("Skipped answer");
		}
		result.append(')');
		return result.toString();
	}

	/**
	 * Joins each answer's print with ", " and adds no outer parentheses, so an empty list gives an
	 * empty string.
	 */
	public static String getPrettyPrint(List<Answer> answers) {
		StringBuffer result = new StringBuffer();
		int count = 0;
		for (Answer answer : answers) {
			if (count > 0) {
				result.append(", ");
			}
			result.append(getPrettyPrint(answer));
			count++;
		}
		return result.toString();
	}

	/**
	 * Elements are separated by ";". An element that is neither a Range nor an AnswerValue adds
	 * nothing but still counts, so two such elements give "(;)". An empty list gives "()".
	 */
	public static String getPrettyPrint(EList<?> answerValues) {
		StringBuffer result = new StringBuffer();
		result.append("(");
		int count = 0;
		for (Object value : answerValues) {
			if (count > 0) {
				result.append(";");
			}
			if (value instanceof Range) {
				Range range = (Range) value;
				result.append("(");
				// A missing bound is left out but the dash stays: a range with only a low value
				// prints as "(low-)", where low is that value's own print.
				if (range.getLowValue() != null) {
					result.append(getPrettyPrint(range.getLowValue()));
				}
				result.append("-");
				if (range.getHighValue() != null) {
					result.append(getPrettyPrint(range.getHighValue()));
				}
				result.append(')');
			} else if (value instanceof AnswerValue) {
				AnswerValue answerValue = (AnswerValue) value;
				result.append(getPrettyPrint(answerValue));
			}
			count++;
		}
		result.append(')');
		return result.toString();
	}

	/**
	 * Uses the same "(low-high)" layout as a range inside a list, and a missing bound is omitted
	 * the same way.
	 */
	public static String getPrettyPrint(Interval interval) {
		StringBuffer result = new StringBuffer();
		result.append("(");
		if (interval.getLowValue() != null) {
			result.append(getPrettyPrint(interval.getLowValue()));
		}
		result.append("-");
		if (interval.getHighValue() != null) {
			result.append(getPrettyPrint(interval.getHighValue()));
		}
		result.append(')');
		return result.toString();
	}

	public static String getPrettyPrint(AnswerValue answerValue) {
		StringBuffer result = new StringBuffer();
		result.append("(captionField: ");
		result.append(answerValue.getCaptionField());
		result.append(", keyField: ");
		result.append(answerValue.getKeyField());
		// Only hierarchical values add their depth and their value path, and the path goes through
		// another overload of this method.
		if (answerValue instanceof HierarchicalValue) {
			HierarchicalValue hierarchicalValue = (HierarchicalValue) answerValue;
			result.append(", levelDepth: ");
			result.append(hierarchicalValue.getLevelDepth());
			result.append(", valuePath: ");
			result.append(getPrettyPrint(hierarchicalValue.getValuePath()));
		}
		result.append(')');
		return result.toString();
	}

	/**
	 * Each getter result is appended in a fixed order, and a null result appears as the text null.
	 */
	public static String getPrettyPrint(Parameter parameter) {
		StringBuffer result = new StringBuffer();
		result.append("(parameterObjectType: ");
		result.append(parameter.getParameterObjectType());
		result.append(", promptText: ");
		result.append(parameter.getPromptText());
		result.append(", optional: ");
		result.append(parameter.isOptional());
		result.append(", prompted: ");
		result.append(parameter.isPrompted());
		result.append(", firstLevel: ");
		result.append(parameter.isFirstLevel());
		result.append(", dpId: ");
		result.append(parameter.getDpId());
		result.append(", dpLink: ");
		result.append(parameter.getDpLink());
		result.append(", originalQuestion: ");
		result.append(parameter.getOriginalQuestion());
		result.append(", sourceIdentifier: ");
		result.append(parameter.getSourceIdentifier());
		result.append(')');
		return result.toString();
	}

}
