/*
 * Builds readable strings for answers, answer values, intervals and parameters by appending
 * labelled fields to a StringBuffer, with each item wrapped in parentheses. The Answer overload
 * chooses a value renderer from the answer's runtime subtype. It then hands off to the EList,
 * Interval or AnswerValue overloads, which recurse into nested values such as range bounds and
 * hierarchical value paths. No state is kept between calls.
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
	
	public static String getPrettyPrint(Answer answer){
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
		// The subtype checks run in this order and stop at the first match. An answer matching
		// none of the five types gets nothing between "value: " and the closing parenthesis.
		if (answer instanceof ComplexAnswer )
			result.append(getPrettyPrint(((ComplexAnswer)answer).getRanges()));
		else if (answer instanceof IntervalAnswer )
			result.append(getPrettyPrint(((IntervalAnswer)answer).getInterval()));
		else if (answer instanceof MultiValueAnswer )
			result.append(getPrettyPrint(((MultiValueAnswer)answer).getAnswerValues()));
		else if (answer instanceof SingleValueAnswer ){
			result.append(getPrettyPrint(((SingleValueAnswer)answer).getAnswerValue()));
		} else if (answer instanceof SkippedAnswer )
			result.append("Skipped answer");
		result.append(')');
		return result.toString();
	}
	
	/**
	 * Answers are joined with ", " and no outer parentheses. A null or empty list yields "", and
	 * two answers yield "(...), (...)".
	 */
	public static String getPrettyPrint(List<Answer> answers){
		StringBuffer result = new StringBuffer();
		int count = 0;
		if ( null != answers && !answers.isEmpty()){
			for ( Answer answer : answers ){
				// The counter places the separator before every element except the first.
				if ( count > 0 )
					result.append(", ");
				result.append(getPrettyPrint(answer));
				count = count+1;
			}
		}
		return result.toString();
	}
	
	/**
	 * Elements are separated by ";" and the whole list is wrapped in parentheses, so a null or
	 * empty list yields "()". An element that is neither a Range nor an AnswerValue adds no text,
	 * but it still advances the count, so separators stay in place.
	 */
	public static String getPrettyPrint(EList<?> answerValues){
		StringBuffer result = new StringBuffer();
		result.append("(");
		int count = 0;
		if ( null != answerValues && !answerValues.isEmpty()){
			for ( Object value : answerValues ){
				if ( count > 0 )
					result.append(";");
				if ( value instanceof Range ) {
					Range range = (Range)value;
					result.append("(");
					// A missing bound leaves its side of the dash empty. For example, a range with
					// only a low value prints "((captionField: a, keyField: k)-)".
					if(range.getLowValue() != null) result.append(getPrettyPrint(range.getLowValue()));
					result.append("-");
					if ( range.getHighValue() != null ) result.append(getPrettyPrint(range.getHighValue()));
					result.append(')');
				} else if ( value instanceof AnswerValue ) {
					AnswerValue answerValue = (AnswerValue)value;
					result.append(getPrettyPrint(answerValue));
				}
				count = count+1;
				
			}
		}
		result.append(')');
		return result.toString();
	}
	
	/**
	 * The interval itself must be non-null, because its bounds are read without a check. A null
	 * bound is printed as an empty side, as in "(-(...))".
	 */
	public static String getPrettyPrint(Interval interval){
		StringBuffer result = new StringBuffer();
		result.append("(");
		if(interval.getLowValue() != null) result.append(getPrettyPrint(interval.getLowValue()));
		result.append("-");
		if ( interval.getHighValue() != null ) result.append(getPrettyPrint(interval.getHighValue()));
		result.append(')');

		return result.toString();
	}

	
public static String getPrettyPrint(AnswerValue answerValue){
		
		StringBuffer result = new StringBuffer();
		result.append("(captionField: ");
		// If a getter throws, the label stays and its value is left blank, because appending ""
		// adds nothing.
		try{ result.append(answerValue.getCaptionField()); }catch(Exception e){ result.append(""); }
		result.append(", keyField: ");
		try{ result.append(answerValue.getKeyField()); }catch(Exception e){ result.append(""); }
		// Hierarchical values also print their depth and their value path, and the path is
		// rendered recursively.
		if ( answerValue instanceof HierarchicalValue) {
			HierarchicalValue hierarchicalValue = ((HierarchicalValue)answerValue);
			result.append(", levelDepth: ");
			result.append(hierarchicalValue.getLevelDepth());
			result.append(", valuePath: ");
			result.append(getPrettyPrint(hierarchicalValue.getValuePath()));
		}
		result.append(')');
		return result.toString();
	}
	/**
	 * Each field is appended as returned, so a null field shows as "null" through
	 * StringBuffer.append.
	 */
	public static String getPrettyPrint(Parameter parameter){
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
