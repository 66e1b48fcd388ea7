/*
 * Converts parameter answers between two object models in both directions, using static methods
 * that keep no state of their own: the com.sap.sl.parameter consumption model and the
 * com.torvevia.mds.parameter authoring model. Each answer converter creates an empty target
 * through its model's ParameterFactory.eINSTANCE. It then copies the parameter id and maps the
 * data type and value object type. Answer values are handled by converters that dispatch on flat
 * versus hierarchical values, and those in turn convert the key and caption fields. Interval
 * answers are handled only in the authoring-to-consumption direction, and unrecognised answer or
 * value kinds become null instead of raising an error.
 */
package com.torvevia.semanticlayer.qt.tools;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.entity.impl.FieldImpl;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.toolkit.DataType;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;

/**
 * Converter from runtime answers to authoring answers (and vice versa)
 */
public class AnswerConverter {

	/**
	 * Dispatches on the concrete consumption subtype. Only single-value and multi-value answers
	 * are converted, so any other answer object, or null, falls through to a null result.
	 */
	public static Answer convertAnswerFromConsumptionToAuthoring(com.sap.sl.parameter.Answer consumptionAnswer) {
		if (consumptionAnswer instanceof SingleValueAnswer) {
			return convertSingleValueAnswerFromConsumptionToAuthoring((SingleValueAnswer) consumptionAnswer);
		} else if (consumptionAnswer instanceof MultiValueAnswer) {
			return convertMultiValueAnswerFromConsumptionToAuthoring((MultiValueAnswer) consumptionAnswer);
		} else {
			return null;
		}
	}

	/**
	 * The answer value may come back null if it is neither flat nor hierarchical, and that null is
	 * stored as-is. The data type and value object type must be non-null, because switching on a
	 * null enum throws NullPointerException.
	 */
	public static com.torvevia.mds.parameter.SingleValueAnswer convertSingleValueAnswerFromConsumptionToAuthoring(
			SingleValueAnswer consumptionSingleValueAnswer) {
		com.torvevia.mds.parameter.SingleValueAnswer authoringSingleValueAnswer = ParameterFactory.eINSTANCE
				.createSingleValueAnswer();

		authoringSingleValueAnswer.setParameterId(consumptionSingleValueAnswer.getParameterId());
		authoringSingleValueAnswer.setAnswerValue(convertAnswerValueFromConsumptionToAuthoring(consumptionSingleValueAnswer
				.getAnswerValue()));
		authoringSingleValueAnswer.setDataType(convertDataTypeFromConsumptionToAuthoring(consumptionSingleValueAnswer.getDataType()));
		authoringSingleValueAnswer.setValueObjectType(convertValueObjectTypeFromConsumptionToAuthoring(consumptionSingleValueAnswer
				.getValueObjectType()));

		return authoringSingleValueAnswer;
	}

	/**
	 * Values are appended in source order to the list returned by getAnswerValues. An unrecognised
	 * value kind adds a null element rather than being skipped, so the element count always
	 * matches the source.
	 */
	public static com.torvevia.mds.parameter.MultiValueAnswer convertMultiValueAnswerFromConsumptionToAuthoring(
			MultiValueAnswer consumptionMultiValueAnswer) {
		com.torvevia.mds.parameter.MultiValueAnswer authoringMultiValueAnswer = ParameterFactory.eINSTANCE.createMultiValueAnswer();

		authoringMultiValueAnswer.setParameterId(consumptionMultiValueAnswer.getParameterId());
		authoringMultiValueAnswer.setDataType(convertDataTypeFromConsumptionToAuthoring(consumptionMultiValueAnswer.getDataType()));
		authoringMultiValueAnswer.setValueObjectType(convertValueObjectTypeFromConsumptionToAuthoring(consumptionMultiValueAnswer
				.getValueObjectType()));

		for (AnswerValue answerValue : consumptionMultiValueAnswer.getAnswerValues()) {
			authoringMultiValueAnswer.getAnswerValues().add(convertAnswerValueFromConsumptionToAuthoring(answerValue));
		}

		return authoringMultiValueAnswer;
	}

	/**
	 * Returns null for null input or for any value that is neither flat nor hierarchical; callers
	 * store that null unchanged.
	 */
	public static com.torvevia.mds.parameter.AnswerValue convertAnswerValueFromConsumptionToAuthoring(com.sap.sl.parameter.AnswerValue consumptionAnswerValue) {
		if (consumptionAnswerValue instanceof FlatValue) {
			return convertFlatValueFromConsumptionToAuthoring((FlatValue) consumptionAnswerValue);
		} else if (consumptionAnswerValue instanceof HierarchicalValue) {
			return convertHierachicalValueFromConsumptionToAuthoring((HierarchicalValue) consumptionAnswerValue);
		} else {
			return null;
		}
	}

	/**
	 * Key and caption are converted independently, so a flat value without a caption field gets a
	 * null caption on the authoring side.
	 */
	public static com.torvevia.mds.parameter.FlatValue convertFlatValueFromConsumptionToAuthoring(FlatValue consumptionFlatValue) {
		com.torvevia.mds.parameter.FlatValue authoringFlatValue = ParameterFactory.eINSTANCE.createFlatValue();
		authoringFlatValue.setKeyField(convertFieldFromConsumptionToAuthoring(consumptionFlatValue.getKeyField()));
		authoringFlatValue.setCaptionField(convertFieldFromConsumptionToAuthoring(consumptionFlatValue.getCaptionField()));

		return authoringFlatValue;
	}

	/**
	 * The level depth is copied unchanged. Each entry of the value path is converted as a flat
	 * value, keeping its position in the path, so the path order of the source hierarchy is
	 * preserved.
	 */
	public static com.torvevia.mds.parameter.HierarchicalValue convertHierachicalValueFromConsumptionToAuthoring(
			HierarchicalValue consumptionHierarchicalValue) {
		com.torvevia.mds.parameter.HierarchicalValue authoringHierarchicalValue = ParameterFactory.eINSTANCE
				.createHierarchicalValue();
		authoringHierarchicalValue.setKeyField(convertFieldFromConsumptionToAuthoring(consumptionHierarchicalValue.getKeyField()));
		authoringHierarchicalValue.setCaptionField(convertFieldFromConsumptionToAuthoring(consumptionHierarchicalValue.getCaptionField()));
		authoringHierarchicalValue.setLevelDepth(consumptionHierarchicalValue.getLevelDepth());

		for (FlatValue flatValue : consumptionHierarchicalValue.getValuePath()) {
			authoringHierarchicalValue.getValuePath().add(convertFlatValueFromConsumptionToAuthoring(flatValue));
		}

		return authoringHierarchicalValue;
	}

	/**
	 * The null guard lets absent key or caption fields propagate as null instead of failing. The
	 * cast assumes the entity factory returns a FieldImpl; any other implementation would raise
	 * ClassCastException.
	 */
	public static com.torvevia.mds.entity.Field convertFieldFromConsumptionToAuthoring(com.sap.sl.common.Field consumptionField) {
		if (consumptionField == null) {
			return null;
		}

		FieldImpl authoringField = (FieldImpl) EntityFactory.eINSTANCE.createField();
		authoringField.setType(convertFieldTypeFromConsumptionToAuthoring(consumptionField.getType()));
		// The authoring value is taken from getValue on the consumption field.
		authoringField.setValue(consumptionField.getValue());

		return authoringField;
	}

	/**
	 * Maps by constant name, so the consumption constant must exist under the same name in the
	 * authoring FieldType. Otherwise valueOf throws IllegalArgumentException, and a null input
	 * throws NullPointerException.
	 */
	public static com.torvevia.mds.entity.FieldType convertFieldTypeFromConsumptionToAuthoring(com.sap.sl.common.FieldType consumptionFieldType) {
		return FieldType.valueOf(consumptionFieldType.name());
	}

	/**
	 * The mapping is lossy: both PASSWORD and TEXT become STRING. For example, PASSWORD maps to
	 * STRING here, and converting back through convertDataTypeFromAuthoringToConsumption yields
	 * TEXT, not PASSWORD. Any consumption constant not listed falls through to UNKNOWN.
	 */
	public static DataType convertDataTypeFromConsumptionToAuthoring(com.sap.sl.parameter.DataType consumptionDataType) {
		switch (consumptionDataType) {
		case DATE:
			return DataType.DATE;
		case CALENDAR_DATE:
			return DataType.CALENDAR_DATE;
		case DATE_TIME:
			return DataType.DATE_TIME;
		case MEMBER:
			return DataType.MEMBER;
		case NUMERIC:
			return DataType.NUMERIC;
		case PASSWORD:
			return DataType.STRING;
		case PERCENT:
			return DataType.PERCENT;
		case TEXT:
			return DataType.STRING;
		case LONG_TEXT:
			return DataType.LONG_TEXT;
		case BOOLEAN:
			return DataType.BOOLEAN;
		case KEY_STRING:
			return DataType.KEY_STRING;
		default:
			return DataType.UNKNOWN;
		}
	}

	/**
	 * Only HIERARCHICAL is kept distinct; every other consumption constant, whatever its name,
	 * becomes FLAT.
	 */
	public static ValueObjectType convertValueObjectTypeFromConsumptionToAuthoring(
			com.sap.sl.parameter.ValueObjectType consumptionValueObjectType) {
		switch (consumptionValueObjectType) {
		case HIERARCHICAL:
			return ValueObjectType.HIERARCHICAL;
		default:
			return ValueObjectType.FLAT;
		}
	}

	/**
	 * Unlike the reverse direction, this one also converts interval answers. Null or any other
	 * subtype returns null.
	 */
	public static com.sap.sl.parameter.Answer convertAnswerFromAuthoringToConsumption(Answer authoringAnswer) {
		if (authoringAnswer instanceof com.torvevia.mds.parameter.SingleValueAnswer) {
			return convertSingleValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.SingleValueAnswer) authoringAnswer);
		} else if (authoringAnswer instanceof com.torvevia.mds.parameter.MultiValueAnswer) {
			return convertMultiValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.MultiValueAnswer) authoringAnswer);
		} else if (authoringAnswer instanceof IntervalAnswer) {
			return convertIntervalAnswerFromAuthoringToConsumption((IntervalAnswer) authoringAnswer);
		} else {
			return null;
		}
	}

	/**
	 * The selection type is fixed to SINGLE_VALUE from the Java type of the authoring answer
	 * rather than copied from it. The data type and value object type must be non-null for the
	 * switch converters.
	 */
	public static com.sap.sl.parameter.SingleValueAnswer convertSingleValueAnswerFromAuthoringToConsumption(
			com.torvevia.mds.parameter.SingleValueAnswer authoringSingleValueAnswer) {
		com.sap.sl.parameter.SingleValueAnswer consumptionSingleValueAnswer = com.sap.sl.parameter.ParameterFactory.eINSTANCE
				.createSingleValueAnswer();

		consumptionSingleValueAnswer.setParameterId(authoringSingleValueAnswer.getParameterId());
		consumptionSingleValueAnswer.setSelectionType(SelectionType.SINGLE_VALUE);
		consumptionSingleValueAnswer.setAnswerValue(convertAnswerValueFromAuthoringToConsumption(authoringSingleValueAnswer.getAnswerValue()));
		consumptionSingleValueAnswer.setDataType(convertDataTypeFromAuthoringToConsumption(authoringSingleValueAnswer.getDataType()));
		consumptionSingleValueAnswer.setValueObjectType(convertValueObjectTypeFromAuthoringToConsumption(authoringSingleValueAnswer
				.getValueObjectType()));

		return consumptionSingleValueAnswer;
	}

	/**
	 * The selection type is fixed to MULTI_VALUE. Values keep their order, and an unrecognised
	 * value becomes a null list element.
	 */
	public static com.sap.sl.parameter.MultiValueAnswer convertMultiValueAnswerFromAuthoringToConsumption(
			com.torvevia.mds.parameter.MultiValueAnswer authoringMultiValueAnswer) {
		com.sap.sl.parameter.MultiValueAnswer consumptionMultiValueAnswer = com.sap.sl.parameter.ParameterFactory.eINSTANCE
				.createMultiValueAnswer();

		consumptionMultiValueAnswer.setParameterId(authoringMultiValueAnswer.getParameterId());
		consumptionMultiValueAnswer.setSelectionType(SelectionType.MULTI_VALUE);
		consumptionMultiValueAnswer.setDataType(convertDataTypeFromAuthoringToConsumption(authoringMultiValueAnswer.getDataType()));
		consumptionMultiValueAnswer.setValueObjectType(convertValueObjectTypeFromAuthoringToConsumption(authoringMultiValueAnswer
				.getValueObjectType()));

		for (com.torvevia.mds.parameter.AnswerValue answerValue : authoringMultiValueAnswer.getAnswerValues()) {
			consumptionMultiValueAnswer.getAnswerValues().add(convertAnswerValueFromAuthoringToConsumption(answerValue));
		}

		return consumptionMultiValueAnswer;
	}

	/**
	 * getInterval on the authoring answer must be non-null, since both of its bounds are read
	 * without a check. A fresh consumption Interval is built rather than reused.
	 */
	public static com.sap.sl.parameter.IntervalAnswer convertIntervalAnswerFromAuthoringToConsumption(IntervalAnswer authoringIntervalAnswer) {
		com.sap.sl.parameter.IntervalAnswer consumptionIntervalAnswer = com.sap.sl.parameter.ParameterFactory.eINSTANCE
				.createIntervalAnswer();

		consumptionIntervalAnswer.setParameterId(authoringIntervalAnswer.getParameterId());

		Interval interval = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createInterval();
		// Low and high bounds are converted separately, so a missing or unrecognised bound becomes
		// null while the other bound is still set.
		interval.setLowValue(convertAnswerValueFromAuthoringToConsumption(authoringIntervalAnswer.getInterval().getLowValue()));
		interval.setHighValue(convertAnswerValueFromAuthoringToConsumption(authoringIntervalAnswer.getInterval().getHighValue()));

		consumptionIntervalAnswer.setInterval(interval);
		// INTERVAL is set explicitly, matching the answer type, in the same way the single-value
		// and multi-value converters fix their selection types.
		consumptionIntervalAnswer.setSelectionType(SelectionType.INTERVAL);
		consumptionIntervalAnswer.setDataType(convertDataTypeFromAuthoringToConsumption(authoringIntervalAnswer.getDataType()));
		consumptionIntervalAnswer.setValueObjectType(convertValueObjectTypeFromAuthoringToConsumption(authoringIntervalAnswer.getValueObjectType()));

		return consumptionIntervalAnswer;
	}

	/**
	 * Returns null for null input or for any authoring value that is neither flat nor
	 * hierarchical.
	 */
	public static com.sap.sl.parameter.AnswerValue convertAnswerValueFromAuthoringToConsumption(
			com.torvevia.mds.parameter.AnswerValue authoringAnswerValue) {
		if (authoringAnswerValue instanceof com.torvevia.mds.parameter.FlatValue) {
			return convertFlatValueFromAuthoringToConsumption((com.torvevia.mds.parameter.FlatValue) authoringAnswerValue);
		} else if (authoringAnswerValue instanceof com.torvevia.mds.parameter.HierarchicalValue) {
			return convertHierachicalValueFromAuthoringToConsumption((com.torvevia.mds.parameter.HierarchicalValue) authoringAnswerValue);
		} else {
			return null;
		}
	}

	/**
	 * Mirrors the consumption-to-authoring flat conversion. A null key or caption field stays null
	 * through convertFieldFromAuthoringToConsumption.
	 */
	public static com.sap.sl.parameter.FlatValue convertFlatValueFromAuthoringToConsumption(
			com.torvevia.mds.parameter.FlatValue authoringFlatValue) {
		com.sap.sl.parameter.FlatValue consumptionFlatValue = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createFlatValue();
		consumptionFlatValue.setKeyField(convertFieldFromAuthoringToConsumption(authoringFlatValue.getKeyField()));
		consumptionFlatValue.setCaptionField(convertFieldFromAuthoringToConsumption(authoringFlatValue.getCaptionField()));

		return consumptionFlatValue;
	}

	/**
	 * The level depth is copied unchanged, and the value path is rebuilt entry by entry in the
	 * same order, each entry as a flat value.
	 */
	public static com.sap.sl.parameter.HierarchicalValue convertHierachicalValueFromAuthoringToConsumption(
			com.torvevia.mds.parameter.HierarchicalValue authoringHierarchicalValue) {
		com.sap.sl.parameter.HierarchicalValue consumptionHierarchicalValue = com.sap.sl.parameter.ParameterFactory.eINSTANCE
				.createHierarchicalValue();
		consumptionHierarchicalValue.setKeyField(convertFieldFromAuthoringToConsumption(authoringHierarchicalValue.getKeyField()));
		consumptionHierarchicalValue.setCaptionField(convertFieldFromAuthoringToConsumption(authoringHierarchicalValue.getCaptionField()));
		consumptionHierarchicalValue.setLevelDepth(authoringHierarchicalValue.getLevelDepth());

		for (com.torvevia.mds.parameter.FlatValue flatValue : authoringHierarchicalValue.getValuePath()) {
			consumptionHierarchicalValue.getValuePath().add(convertFlatValueFromAuthoringToConsumption(flatValue));
		}

		return consumptionHierarchicalValue;
	}

	/**
	 * Only getObject is passed to CommonFactory.createField; the authoring field's type is not
	 * read here. In contrast, the reverse direction sets both type and value explicitly.
	 */
	public static com.sap.sl.common.Field convertFieldFromAuthoringToConsumption(Field authoringField) {
		if (authoringField == null) {
			return null;
		}

		return CommonFactory.createField(authoringField.getObject());
	}

	/**
	 * Name-based like its counterpart above. An authoring constant with no same-named consumption
	 * constant makes valueOf throw IllegalArgumentException, and null throws NullPointerException.
	 */
	public static com.sap.sl.common.FieldType convertFieldTypeFromAuthoringToConsumption(FieldType authoringFieldType) {
		return com.sap.sl.common.FieldType.valueOf(authoringFieldType.name());
	}

	/**
	 * STRING maps to TEXT, so TEXT survives a round trip: TEXT becomes STRING, then STRING becomes
	 * TEXT again. PASSWORD has no authoring counterpart and cannot be restored. Constants not
	 * listed, including UNKNOWN, become UNKNOWN.
	 */
	public static com.sap.sl.parameter.DataType convertDataTypeFromAuthoringToConsumption(DataType authoringDataType) {
		switch (authoringDataType) {
		case DATE:
			return com.sap.sl.parameter.DataType.DATE;
		case CALENDAR_DATE:
			return com.sap.sl.parameter.DataType.CALENDAR_DATE;
		case DATE_TIME:
			return com.sap.sl.parameter.DataType.DATE_TIME;
		case MEMBER:
			return com.sap.sl.parameter.DataType.MEMBER;
		case NUMERIC:
			return com.sap.sl.parameter.DataType.NUMERIC;
		case PERCENT:
			return com.sap.sl.parameter.DataType.PERCENT;
		case STRING:
			return com.sap.sl.parameter.DataType.TEXT;
		case LONG_TEXT:
			return com.sap.sl.parameter.DataType.LONG_TEXT;
		case BOOLEAN:
			return com.sap.sl.parameter.DataType.BOOLEAN;
		case KEY_STRING:
			return com.sap.sl.parameter.DataType.KEY_STRING;
		default:
			return com.sap.sl.parameter.DataType.UNKNOWN;
		}
	}

	/**
	 * Only HIERARCHICAL is kept distinct; every other authoring constant becomes FLAT. A null
	 * input throws NullPointerException in the switch.
	 */
	public static com.sap.sl.parameter.ValueObjectType convertValueObjectTypeFromAuthoringToConsumption(ValueObjectType authoringValueObjectType) {
		switch (authoringValueObjectType) {
		case HIERARCHICAL:
			return com.sap.sl.parameter.ValueObjectType.HIERARCHICAL;
		default:
			return com.sap.sl.parameter.ValueObjectType.FLAT;
		}
	}
}
