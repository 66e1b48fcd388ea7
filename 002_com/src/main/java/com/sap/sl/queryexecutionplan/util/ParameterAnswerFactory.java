/*
 * Static helpers that build parameter answers, and the values they hold, from EMF factory
 * instances. Value creators produce flat or hierarchical values tagged with a matching value
 * object type. Answer creators build an answer of the right kind and stamp it with the parameter's
 * identifier and dpId through setAnswerIdentifiers. Most of them also copy the data type, answer
 * type and multiple-entries flag from the parameter's answer information. Several creators first
 * attach a fresh answer information to the parameter when it has none, so callers see that change
 * on the parameter. createString and createObject convert between typed values and strings, with
 * dates carried as millisecond counts.
 */
package com.sap.sl.queryexecutionplan.util;

import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ErrorAnswer;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.queryspec.Member;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ParameterAnswerFactory {

    /**
     * Turns a value into the string form that createObject reads back. A Calendar or Date becomes
     * its millisecond count since the epoch in decimal, so a Date at 1500 ms gives "1500".
     */
    public static String createString(final Object value) {
        if (value instanceof Calendar) {
            return "" + (((Calendar) value).getTimeInMillis());
        } else if (value instanceof Date) {
            return "" + (((Date) value).getTime());
        }
        // Any other value uses toString, so the value must not be null.
        return value.toString();
    }

    /**
     * Tells if the pivot internal date / time format is used in the given
     * string.
     * 
     * @param s
     *            a String
     * @return <code>true</code> if the pivot internal date / time format is used
     *         in the given string.
     */
    public static boolean isPivotFormat(final String s) {
        if (s == null) {
            return false;
        }
        final int l = s.length();
        // Scans every character and rejects at the first one outside '0'..'9', so "1500" passes
        // while "-1500", "15.0" and "15 00" do not.
        for (int i = 0; i < l; i++) {
            if ((s.charAt(i) < '0') || ('9' < s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses a string into a typed value for the given data type and falls back to the string
     * itself when no conversion applies. For example, DATE with "abc", or any type without a case,
     * returns the input unchanged.
     */
    public static Object createObject(final String s, final DataType type) {
        switch (type) {
            // pivot format stores date information internally as long (in ms)
        case DATE:
        case DATE_TIME:
            // Only digit strings are read as milliseconds, so "1500" becomes a Date 1500 ms after
            // the epoch, while a non-digit or null string breaks out and is returned as is.
            if ((s != null) && isPivotFormat(s)) {
                return new Date(Long.valueOf(s));
            }
            break;
        case NUMERIC:
        case PERCENT:
            // Both numeric kinds parse as double, so "12.5" yields 12.5. "abc" surfaces as an
            // IllegalArgumentException naming the string and the type, with the parse error kept
            // as its cause.
            try {
                return Double.parseDouble(s);
            } catch (final NumberFormatException e) {
                throw new IllegalArgumentException(String
                        .format("The string %s is not of type %s", s, type
                                .toString()), e);
            }
        case BOOLEAN:
            if (s != null) {
                // Case-insensitive match against three spellings: "TRUE", "Yes" and "1" give true,
                // and any other text such as "0", "no" or "2" gives false. A null string falls
                // through, and null is returned.
                return new Boolean(s.equalsIgnoreCase("true")
                        || s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("1"));
            }
            break;
        default:
            break;
        }
        return s;
    }

    /**
     * Builds a flat value from caption and key fields, each passed through
     * CommonFactory.createField. A null argument leaves that field unset instead of failing.
     */
    public static FlatValue createFlatValue(final Field caption,
            final Field key) {
        final FlatValue value = ParameterFactory.eINSTANCE.createFlatValue();
        if (caption != null) {
            value.setCaptionField(CommonFactory.createField(caption));
        }
        if (key != null) {
            value.setKeyField(CommonFactory.createField(key));
        }
        // The FLAT tag records the value's shape next to its class; every flat creator here sets
        // it.
        value.setValueObjectType(ValueObjectType.FLAT);
        return value;
    }

    /**
     * The date variant stores the date only as the caption and leaves the key unset. A null date
     * yields a flat value with neither field.
     */
    public static FlatValue createFlatValue(final Date date) {
        final FlatValue value = ParameterFactory.eINSTANCE.createFlatValue();
        if (date != null) {
            value.setCaptionField(CommonFactory.createField(date));
        }
        value.setValueObjectType(ValueObjectType.FLAT);
        return value;
    }

    public static FlatValue createFlatValue(final String caption,
            final String key) {
        final FlatValue value = ParameterFactory.eINSTANCE.createFlatValue();
        if (caption != null) {
            value.setCaptionField(CommonFactory.createField(caption));
        }
        if (key != null) {
            value.setKeyField(CommonFactory.createField(key));
        }
        value.setValueObjectType(ValueObjectType.FLAT);
        return value;
    }

    /**
     * Rebuilds any answer value, flat or hierarchical, as a new flat value from its caption and
     * key fields. The given value must not be null.
     */
    public static FlatValue createFlatValue(final AnswerValue member) {
        final FlatValue value = ParameterFactory.eINSTANCE.createFlatValue();
        final Field caption = member.getCaptionField();
        if (caption != null) {
            value.setCaptionField(CommonFactory.createField(caption));
        }
        final Field key = member.getKeyField();
        if (key != null) {
            value.setKeyField(CommonFactory.createField(key));
        }
        value.setValueObjectType(ValueObjectType.FLAT);
        return value;
    }

    /**
     * Not implemented yet.
     */
    @Deprecated
    public static FlatValue createFlatValue(final Member member) {
        throw new RuntimeException();
    }

    /**
     * The hierarchical creators mirror the flat ones field for field and differ only in the
     * created class and the HIERARCHICAL tag.
     */
    public static HierarchicalValue createHierarchicalValue(
            final String caption, final String key) {
        final HierarchicalValue value = ParameterFactory.eINSTANCE
                .createHierarchicalValue();
        if (caption != null) {
            value.setCaptionField(CommonFactory.createField(caption));
        }
        if (key != null) {
            value.setKeyField(CommonFactory.createField(key));
        }
        value.setValueObjectType(ValueObjectType.HIERARCHICAL);
        return value;
    }

    public static HierarchicalValue createHierarchicalValue(final Date date) {
        final HierarchicalValue value = ParameterFactory.eINSTANCE
                .createHierarchicalValue();
        if (date != null) {
            value.setCaptionField(CommonFactory.createField(date));
        }
        value.setValueObjectType(ValueObjectType.HIERARCHICAL);
        return value;
    }

    public static HierarchicalValue createHierarchicalValue(
            final Field caption, final Field key) {
        final HierarchicalValue value = ParameterFactory.eINSTANCE
                .createHierarchicalValue();
        if (caption != null) {
            value.setCaptionField(CommonFactory.createField(caption));
        }
        if (key != null) {
            value.setKeyField(CommonFactory.createField(key));
        }
        value.setValueObjectType(ValueObjectType.HIERARCHICAL);
        return value;
    }

    @Deprecated
    public static HierarchicalValue createHierarchicalValue(
            final List<Member> memberList) {
        return null;
    }

    /**
     * Chooses the answer class from the parameter's answer type and multiple-entries flag.
     * SINGLE_VALUE gives a single-value or multi-value answer. INTERVAL gives an interval answer
     * or, when several entries are allowed, a complex answer. COMPLEX, SKIPPED and ERROR map
     * directly. For example, an INTERVAL parameter with multiple entries yields a ComplexAnswer
     * whose answer type still reads INTERVAL, because the parameter's type is copied unchanged.
     */
    public static Answer createAnswer(final Parameter parameter) {

        Answer answer;
        final AnswerType answerType = parameter.getAnswerInformation()
                .getAnswerType();
        final boolean multipleAnswers = parameter.getAnswerInformation()
                .isMultipleEntries();
        switch (answerType) {
        case SINGLE_VALUE:
            if (!multipleAnswers) {
                answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
            } else {
                answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
            }
            break;
        case INTERVAL:
            if (!multipleAnswers) {
                answer = ParameterFactory.eINSTANCE.createIntervalAnswer();
            } else {
                answer = ParameterFactory.eINSTANCE.createComplexAnswer();
            }
            break;
        case COMPLEX:
            answer = ParameterFactory.eINSTANCE.createComplexAnswer();
            break;
        case SKIPPED:
            answer = ParameterFactory.eINSTANCE.createSkippedAnswer();
            break;
        case ERROR:
            answer = ParameterFactory.eINSTANCE.createErrorAnswer();
            break;
        default:
            // Any answer type without a case is rejected, with its name as the message.
            throw new IllegalArgumentException(answerType.getName());
        }
        setAnswerIdentifiers(answer, parameter);

        if (parameter.getAnswerInformation() == null) {
            parameter.setAnswerInformation(ParameterFactory.eINSTANCE
                    .createAnswerInformation());
        }

        answer.setParameterId(parameter.getIdentifier());

        // The data type comes from the parameter's answer information, while the answer type and
        // multiple-entries flag reuse the values read before the switch.
        final DataType dataType = parameter.getAnswerInformation().getDataType();
        answer.setDataType(dataType);
        answer.setAnswerType(answerType);
        answer.setMultipleEntries(multipleAnswers);
        return answer;
    }

    /**
     * Always builds a flat value from the member's caption and key fields, unlike the string and
     * Field overloads, which consult the list-of-values hierarchy flag.
     */
    public static SingleValueAnswer createSingleAnswer(
            final Parameter parameter, final com.sap.sl.member.Member member) {
        final AnswerValue value = createFlatValue(member.getCaptionField(),
                member.getKeyField());
        return createSingleAnswer(parameter, value);

    }

    /**
     * Creates an empty multi-value answer. Multiple values are encoded as answer type SINGLE_VALUE
     * with multiple entries set to true, the same pairing that createAnswer maps to a
     * MultiValueAnswer. Values are added afterwards, for example through addValue.
     */
    public static MultiValueAnswer createMultiAnswer(final Parameter parameter) {
        final MultiValueAnswer answer = ParameterFactory.eINSTANCE
                .createMultiValueAnswer();
        setAnswerIdentifiers(answer, parameter);

        answer.setParameterId(parameter.getIdentifier());
        if (parameter.getAnswerInformation() == null) {
            parameter.setAnswerInformation(ParameterFactory.eINSTANCE
                    .createAnswerInformation());
        }

        final DataType dataType = parameter.getAnswerInformation().getDataType();
        answer.setDataType(dataType);
        answer.setAnswerType(AnswerType.SINGLE_VALUE);
        answer.setMultipleEntries(true);

        return answer;
    }

    /**
     * Central single-answer builder that the other createSingleAnswer overloads delegate to once
     * they have picked a value. It fixes answer type SINGLE_VALUE and multiple entries false, and
     * stores the given value as passed.
     */
    public static SingleValueAnswer createSingleAnswer(
            final Parameter parameter, final AnswerValue value) {
        final SingleValueAnswer answer = ParameterFactory.eINSTANCE
                .createSingleValueAnswer();
        setAnswerIdentifiers(answer, parameter);

        if (parameter.getAnswerInformation() == null) {
            parameter.setAnswerInformation(ParameterFactory.eINSTANCE
                    .createAnswerInformation());
        }

        final DataType dataType = parameter.getAnswerInformation().getDataType();
        answer.setDataType(dataType);
        answer.setAnswerType(AnswerType.SINGLE_VALUE);
        answer.setMultipleEntries(false);
        answer.setAnswerValue(value);

        return answer;
    }

    /**
     * Not implemented yet.
     */
    @Deprecated
    public static SingleValueAnswer createSingleAnswer(
            final Parameter parameter, final Member value) {
        return null;
    }

    /**
     * Reads the hierarchy flag from the parameter's list-of-values properties and defaults to flat
     * when either the list-of-values information or its properties are absent. With a hierarchical
     * list, caption "A" and key "1" become a hierarchical value. The parameter must carry answer
     * information here, since it is read directly.
     */
    public static SingleValueAnswer createSingleAnswer(
            final Parameter parameter, final String caption, final String key) {
        final AnswerInformation answerInformation = parameter
                .getAnswerInformation();
        boolean isHierarchical = false;
        final AnswerLovInformation answerLovInformation = answerInformation
                .getLovInformation();
        if (answerLovInformation != null) {
            final LovProperties lovProperties = answerLovInformation
                    .getLovProperties();
            if (lovProperties != null) {
                isHierarchical = lovProperties.isHierarchical();
            }
        }
        final AnswerValue value = isHierarchical ? createHierarchicalValue(
                caption, key) : createFlatValue(caption, key);
        return createSingleAnswer(parameter, value);
    }

    /**
     * Makes the same hierarchy choice as the string overload and builds a caption-only value from
     * the date.
     */
    public static SingleValueAnswer createSingleAnswer(
            final Parameter parameter, final Date date) {
        final AnswerInformation answerInformation = parameter
                .getAnswerInformation();
        boolean isHierarchical = false;
        final AnswerLovInformation answerLovInformation = answerInformation
                .getLovInformation();
        if (answerLovInformation != null) {
            final LovProperties lovProperties = answerLovInformation
                    .getLovProperties();
            if (lovProperties != null) {
                isHierarchical = lovProperties.isHierarchical();
            }
        }
        final AnswerValue value = isHierarchical ? createHierarchicalValue(date)
                : createFlatValue(date);
        return createSingleAnswer(parameter, value);
    }

    /**
     * Makes the same hierarchy choice again, here from existing Field objects.
     */
    public static SingleValueAnswer createSingleAnswer(
            final Parameter parameter, final Field caption, final Field key) {
        final AnswerInformation answerInformation = parameter
                .getAnswerInformation();
        boolean isHierarchical = false;
        final AnswerLovInformation answerLovInformation = answerInformation
                .getLovInformation();
        if (answerLovInformation != null) {
            final LovProperties lovProperties = answerLovInformation
                    .getLovProperties();
            if (lovProperties != null) {
                isHierarchical = lovProperties.isHierarchical();
            }
        }
        final AnswerValue value = isHierarchical ? createHierarchicalValue(
                caption, key) : createFlatValue(caption, key);
        return createSingleAnswer(parameter, value);
    }

    /**
     * Builds a single interval answer by wrapping both bounds in a new Interval, low then high,
     * attached in the order passed.
     */
    public static IntervalAnswer createIntervalAnswer(
            final Parameter parameter, final AnswerValue lowValue,
            final AnswerValue highValue) {
        final IntervalAnswer answer = ParameterFactory.eINSTANCE
                .createIntervalAnswer();
        setAnswerIdentifiers(answer, parameter);

        if (parameter.getAnswerInformation() == null) {
            parameter.setAnswerInformation(ParameterFactory.eINSTANCE
                    .createAnswerInformation());
        }

        final DataType dataType = parameter.getAnswerInformation().getDataType();
        answer.setDataType(dataType);
        answer.setAnswerType(AnswerType.INTERVAL);
        answer.setMultipleEntries(false);
        final Interval interval = ParameterFactory.eINSTANCE
                .createInterval();
        interval.setLowValue(lowValue);
        interval.setHighValue(highValue);
        answer.setInterval(interval);

        return answer;
    }

    /**
     * True for null or a zero-length string. A string of spaces counts as non-empty because only
     * the length is checked.
     */
    public static boolean StringIsNullOrEmpty(final String string) {
        return ((string == null) || (string.length() == 0));
    }

    /**
     * Multiple entries follow the parameter's answer information instead of being fixed, and the
     * answer type is always COMPLEX. Ranges are appended to the answer's own range list, and a
     * null list adds none.
     */
    public static ComplexAnswer createComplexAnswer(final Parameter parameter,
            final List<Range> rangeList) {
        final ComplexAnswer complexAnswer = ParameterFactory.eINSTANCE
                .createComplexAnswer();
        setAnswerIdentifiers(complexAnswer, parameter);

        AnswerInformation answerInformation = parameter.getAnswerInformation();
        if (answerInformation == null) {
            answerInformation = ParameterFactory.eINSTANCE
                    .createAnswerInformation();
            parameter.setAnswerInformation(answerInformation);
        }

        complexAnswer
                .setMultipleEntries(answerInformation.isMultipleEntries());
        final DataType dataType = answerInformation.getDataType();
        complexAnswer.setDataType(dataType);
        complexAnswer.setAnswerType(AnswerType.COMPLEX);
        if (rangeList != null) {
            final List<Range> complexAnswerRangeList = complexAnswer
                    .getRanges();
            complexAnswerRangeList.addAll(rangeList);
        }
        return complexAnswer;

    }

    /**
     * A skipped answer records only identifiers, the SKIPPED type and a false multiple-entries
     * flag. No data type is set, and the parameter's answer information is not read.
     */
    public static SkippedAnswer createSkippedAnswer(final Parameter parameter) {
        final SkippedAnswer skippedAnswer = ParameterFactory.eINSTANCE
                .createSkippedAnswer();
        setAnswerIdentifiers(skippedAnswer, parameter);

        skippedAnswer.setAnswerType(AnswerType.SKIPPED);
        skippedAnswer.setMultipleEntries(false);

        return skippedAnswer;
    }

    /**
     * Appends a value whose shape follows the answer's value object type. Only FLAT gives a flat
     * value; any other tag, including an unset one, gives a hierarchical value. The new value is
     * returned so the caller can work with it.
     */
    public static AnswerValue addValue(final MultiValueAnswer answer,
            final String caption, final String key) {
        final AnswerValue value = answer.getValueObjectType() == ValueObjectType.FLAT ? createFlatValue(
                caption, key) : createHierarchicalValue(caption, key);

        answer.getAnswerValues().add(value);
        return value;
    }

    /**
     * Field-based twin of the string overload, with the same FLAT-only rule.
     */
    public static AnswerValue addValue(final MultiValueAnswer answer,
            final Field caption, final Field key) {
        final AnswerValue value = answer.getValueObjectType() == ValueObjectType.FLAT ? createFlatValue(
                caption, key) : createHierarchicalValue(caption, key);

        answer.getAnswerValues().add(value);
        return value;
    }

    /**
     * Prepares an empty multi-value answer tagged HIERARCHICAL, so later addValue calls on it add
     * hierarchical values. The parameter must already carry answer information, since its data
     * type is read directly.
     */
    public static MultiValueAnswer createMembersAnswer(
            final Parameter parameter) {
    	MultiValueAnswer answer = ParameterFactory.eINSTANCE
                .createMultiValueAnswer();

        setAnswerIdentifiers(answer, parameter);

        DataType dataType = parameter.getAnswerInformation().getDataType();
        answer.setDataType(dataType);

        answer.setParameterId(parameter.getIdentifier());
        answer.setAnswerType(AnswerType.SINGLE_VALUE);
        answer.setMultipleEntries(true);
        answer.setValueObjectType(ValueObjectType.HIERARCHICAL);

        return answer;
    }

    /**
     * Single-value counterpart of createMembersAnswer, tagged HIERARCHICAL with multiple entries
     * false. No value is attached yet, and the parameter needs answer information.
     */
    public static SingleValueAnswer createMemberAnswer(final Parameter parameter) {
    	final SingleValueAnswer answer = ParameterFactory.eINSTANCE
                .createSingleValueAnswer();

        setAnswerIdentifiers(answer, parameter);

        DataType dataType = parameter.getAnswerInformation().getDataType();
        answer.setDataType(dataType);

        answer.setAnswerType(AnswerType.SINGLE_VALUE);
        answer.setMultipleEntries(false);
        answer.setValueObjectType(ValueObjectType.HIERARCHICAL);

        return answer;
    }

    /**
     * An error answer gets identifiers and a data type only; its answer type and multiple-entries
     * flag are not set here.
     */
    public static ErrorAnswer createErrorAnswer(final Parameter parameter) {
        final ErrorAnswer answer = ParameterFactory.eINSTANCE
                .createErrorAnswer();

        setAnswerIdentifiers(answer, parameter);
        DataType dataType = parameter.getAnswerInformation().getDataType();
        answer.setDataType(dataType);

        return answer;
    }

    /**
     * Always appends a hierarchical value, whatever the answer's value object type, unlike
     * addValue.
     */
    public static HierarchicalValue addHierarchicalValueToAnswers(
            final MultiValueAnswer answer, final String caption,
            final String key) {
        final HierarchicalValue value = createHierarchicalValue(caption, key);
        answer.getAnswerValues().add(value);
        return value;
    }

    /**
     * Appends a new flat value built from the given value's caption and key, so a hierarchical
     * input still arrives as a flat value.
     */
    public static FlatValue addFlatValueToAnswers(
            final MultiValueAnswer answer, final AnswerValue member) {
        final FlatValue value = createFlatValue(member);
        answer.getAnswerValues().add(value);
        return value;
    }

    /**
     * Not implemented yet.
     */
    @Deprecated
    public static FlatValue addFlatValueToAnswers(
            final MultiValueAnswer answer, final Member member) {
        return null;
    }

    /**
     * Replaces the single answer's current value with a new flat value rebuilt from the given
     * value's caption and key.
     */
    public static FlatValue addFlatValueToAnswer(final SingleValueAnswer answer,
            final AnswerValue member) {
        final FlatValue value = createFlatValue(member);
        answer.setAnswerValue(value);
        return value;
    }

    /**
     * Not implemented yet.
     */
    @Deprecated
    public static FlatValue addFlatValueToAnswer(
            final SingleValueAnswer answer, final Member value) {
        return null;
    }

    /**
     * Stamps the parameter identifier and dpId onto the answer. Each method here that constructs
     * an answer calls this.
     */
    private static void setAnswerIdentifiers(final Answer answer,
            final Parameter parameter) {
        answer.setParameterId(parameter.getIdentifier());
        answer.setDpId(parameter.getDpId());
    }

}
