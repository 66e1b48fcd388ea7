/*
 * Builds a prompt parameter in one call from flat settings. Prompt text, enumerated values and the
 * optional flag go on the parameter, while the type, list-of-values link, answer shape and
 * defaults go on its answer information. Default values become a default answer through
 * ParameterAnswerFactory, which also stamps the parameter's identifiers on it.
 */
package com.sap.sl.queryexecutionplan.util;

import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.impl.AnswerLovInformationImpl;

import java.util.List;

public class QueryExecutionPlanFactoryHelper {

	public static PromptParameter createQueryExecutionParameter(
			final boolean isUser, final int userPosition,
			final String question, final DataType returnType,
			final boolean isMultiValued,
			final boolean isFree, final List<String> enumeratedValues,
			final String objectUUID, final List<String> defaultValues,
			final boolean isPersistent, final boolean isUnicode,
			final String unicodePattern, final DataType keyReturnType,
			final boolean isOptional) {
		final PromptParameter parameter = ParameterFactory.eINSTANCE
				.createPromptParameter();

		// The new parameter must come with answer information, because it is filled in below
		// without a null check.
		final AnswerInformation info = parameter.getAnswerInformation();
		parameter.setPrompted(isUser);
		parameter.setPromptText(question);
		// Both list arguments must be non-null; enumerated values are appended to the parameter's
		// list.
		parameter.getEnumeratedValues().addAll(enumeratedValues);
		parameter.setOptional(isOptional);

		
		// The same object UUID serves as the LovInfo object id and as the LOV id of the answer's
		// list-of-values information.
		final LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
		((LovInfoImpl) lovInfo).setObjectID(objectUUID);
		final AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE
				.createAnswerLovInformation();
		answerLovInformation.setLovInfo(lovInfo);
		((AnswerLovInformationImpl) answerLovInformation).setLovID(objectUUID);
		info.setLovInformation(answerLovInformation);

		info.setDataType(returnType);
		info.setKeyType(keyReturnType);
		// The answer type is always SINGLE_VALUE; a multi-valued prompt is expressed through the
		// multiple-entries flag instead.
		info.setAnswerType(AnswerType.SINGLE_VALUE);
		info.setMultipleEntries(isMultiValued);
		// Free input means the answer is not constrained to the list of values, hence the
		// negation.
		info.setConstrainedToListOfValues(!isFree);
		info.setUserPosition(userPosition);
		info.setUnicodeString(isUnicode);
		info.setUnicodePattern(unicodePattern);
		info.setPersistent(isPersistent);
		// With no defaults, no default answer is set. For a multi-valued prompt each string
		// becomes a flat value using the same text as caption and key, so ["A", "B"] gives two
		// values. Otherwise only the first string is used, and ["A", "B"] yields a single answer
		// for "A".
		if (!defaultValues.isEmpty()) {
			if (isMultiValued) {
				final MultiValueAnswer defaultAnswer = ParameterAnswerFactory
						.createMultiAnswer(parameter);
				for (final String defaultValue : defaultValues) {
					final AnswerValue answerValue = ParameterAnswerFactory
							.createFlatValue(defaultValue, defaultValue);
					defaultAnswer.getAnswerValues().add(answerValue);
				}
				info.setDefaultAnswer(defaultAnswer);
			} else { // Simple
				info.setDefaultAnswer(ParameterAnswerFactory
						.createSingleAnswer(parameter, defaultValues.get(0),
								defaultValues.get(0)));
			}
		}
		return parameter;
	}

}
