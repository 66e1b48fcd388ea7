package com.sap.sl.parameter;

import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.member.Member;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class is a helper class for the parameters package.
 */
public class ParameterHelper {

	/**
	 * Creates a new {@link FlatValue} with the given caption and key objects.
	 * 
	 * Note that the implementation is liberal in regard to the argument
	 * type, and will accept all supported {@link Field} values (such as string, date and double)
	 * 
	 * @param caption
	 *            The caption object
	 * @param key
	 *            key object (optional, can be null).
	 * @return a newly created FlatValue object.
	 */
	public static FlatValue createFlatValue(final Object caption, final Object key) {

		// The factory instance is used so the value is a proper model object that EcoreUtil.copy
		// and containment lists can handle.
		FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();

		// A null caption or key leaves the field unset instead of wrapping null in a Field.
		flatValue.setCaptionField(caption != null ? CommonFactory.createField(caption) : null);
		flatValue.setKeyField(key != null ? CommonFactory.createField(key) : null);

		return flatValue;
	}

	/**
	 * Returns a String representation for the given {@link Field}.
	 * 
	 * @param field
	 *            value object
	 * @return the Field converted to a String, or null if the field is null.
	 */
	public static String getFieldAsString(final Field field) {
		if (null == field) {
			return null;
		}
		// getValue supplies the string form for every field type, so dates and doubles come back
		// as text too.
		return field.getValue();
	}

	/**
	 * Creates a new {@link FlatValue} with the given caption object and no key.
	 * The argument can be any of the supported {@link Field} types.
	 * 
	 * @param caption
	 *            caption object
	 * @return a newly created FlatValue object.
	 */
	public static FlatValue createFlatValue(final Object caption) {
		// This is the same as passing a null key, so the key field stays null.
		return createFlatValue(caption, null);
	}

	/**
	 * Creates a new {@link FlatValue} with the caption and key {@link Field}s of the member argument.
	 * 
	 * @param member
	 *            cannot be null
	 * @return a newly created FlatValue object.
	 */
	public static FlatValue createFlatValue(final Member member) {
		if (null == member) {
			throw new IllegalArgumentException("member cannot be null");
		}
		final FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();

		// The fields are copied, not shared, because a contained EMF object can only have one
		// container and setting the original would detach it from the member.
		flatValue.setCaptionField(copyField(member.getCaptionField()));
		flatValue.setKeyField(copyField(member.getKeyField()));

		return flatValue;
	}

	/**
	 * Creates a new {@link HierarchicalValue} with the caption and key {@link Field}s from the given member.
	 * The complete Member hierarchy path of the memeber is set to the {@link HierarchicalValue};
	 * 
	 * @param member cannot be null
	 * @return a newly created {@link HierarchicalValue} object.
	 */
	public static HierarchicalValue createHierarchicalValue(Member member) {
		if (null == member) {
			throw new IllegalArgumentException("member cannot be null");
		}

		final HierarchicalValue hierarchicalValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
		// The type is set explicitly because the factory does not mark the value as hierarchical
		// on its own.
		hierarchicalValue.setValueObjectType(ValueObjectType.HIERARCHICAL);

		hierarchicalValue.setCaptionField(copyField(member.getCaptionField()));
		hierarchicalValue.setKeyField(copyField(member.getKeyField()));

		// This walks up to the root. Each ancestor is inserted at index 0, so the path ends up
		// ordered from the root down to the direct parent, and the member itself is left out. For
		// example, Year > Quarter > Month on Month gives a path of [Year, Quarter] with Month as
		// caption and key.
		while (null != member.getParent()) {
			member = member.getParent();
			// This reassigns the parameter only, so the caller's reference does not change.
			hierarchicalValue.getValuePath().add(0, createFlatValue(member));
		}

		return hierarchicalValue;
	}

	/**
	 * Creates a new {@link HierarchicalValue} with caption and key {@link Field}s from the given list of members. The list of Members must be ordered from the highest - to the lowest
	 * level
	 * 
	 * @param list cannot be null or empty
	 * @return a newly created {@link HierarchicalValue} object.
	 */
	public static HierarchicalValue createHierarchicalValue(final List<Member> list) {
		if (null == list || list.isEmpty()) {
			throw new IllegalArgumentException("member cannot be null or empty");
		}

		final HierarchicalValue hierarchicalValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
		hierarchicalValue.setValueObjectType(ValueObjectType.HIERARCHICAL);

		// The last element is the lowest level and becomes the value itself. All earlier elements
		// form the path in the order given.
		final Member member = list.get(list.size() - 1);

		hierarchicalValue.setCaptionField(copyField(member.getCaptionField()));
		hierarchicalValue.setKeyField(copyField(member.getKeyField()));

		// A one-element list gives an empty path.
		for (int i = 0; i < list.size() - 1; i++) {
			hierarchicalValue.getValuePath().add(createFlatValue(list.get(i)));
		}

		return hierarchicalValue;
	}

	/**
	 * Creates a new {@link HierarchicalValue} with caption and key {@link Field}s from the given {@link AnswerValue} list. The list of AnswerValues must be ordered from the highest - to the lowest
	 * level.
	 *
	 * @param answerValues cannot be null or empty
	 * @return a newly created {@link HierarchicalValue} object.
	 */
	public static HierarchicalValue createHierarchicalValueFromAnswerValues(final List<AnswerValue> answerValues) {

		if (null == answerValues || answerValues.isEmpty()) {
			throw new IllegalArgumentException("answerValues cannot be null or empty");
		}

		final HierarchicalValue hierarchicalValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
		hierarchicalValue.setValueObjectType(ValueObjectType.HIERARCHICAL);

		final AnswerValue answerValue = answerValues.get(answerValues.size() - 1);

		hierarchicalValue.setCaptionField(copyField(answerValue.getCaptionField()));
		hierarchicalValue.setKeyField(copyField(answerValue.getKeyField()));

		for (int i = 0; i < answerValues.size() - 1; i++) {
			// The caption and key fields of each AnswerValue are copied into a new FlatValue.
			final FlatValue pathValue = ParameterFactory.eINSTANCE.createFlatValue();
			pathValue.setCaptionField(copyField(answerValues.get(i).getCaptionField()));
			pathValue.setKeyField(copyField(answerValues.get(i).getKeyField()));
			hierarchicalValue.getValuePath().add(pathValue);
		}

		return hierarchicalValue;
	}

	/**
	 * This returns a deep copy that includes contained objects, so changing the copy leaves the
	 * original untouched.
	 */
	public static AnswerValue copyAnswerValue(AnswerValue answerValue) {

		if (null == answerValue) {
			throw new IllegalArgumentException("answerValue cannot be null");
		}

		return EcoreUtil.copy(answerValue);
	}

	public static FlatValue copyFlatValue(FlatValue flatValue) {

		if (null == flatValue) {
			throw new IllegalArgumentException("flatValue cannot be null");
		}

		return EcoreUtil.copy(flatValue);
	}

	public static HierarchicalValue copyHierarchicalValue(HierarchicalValue hierarchicalValue) {

		if (null == hierarchicalValue) {
			throw new IllegalArgumentException("hierarchicalValue cannot be null");
		}

		return EcoreUtil.copy(hierarchicalValue);
	}

	/**
	 * Null is passed through, so a member or value with no key gives a null key on the new value.
	 */
	public static Field copyField(Field field) {

		if (null != field) {
			return EcoreUtil.copy(field);
		}

		return null;
	}

	/**
	 * Provides a basic formatting of a {@link Field}'s value aimed at use for UI.
	 *
	 * @param field
	 *            the field to format (must not be {@code null})
	 * @return
	 *         <ul>
	 *         <li>{@code [Null]} if the field has a null value or an unhandled type</li>
	 *         <li>The field's value transformed to String if the field has a not null value of type {@link String}
	 *         <li>A date and time string in the default locale format if the field has a not null value of type Date
	 *         <li>For a not null value of type {@link Double}: just the integer part if the value is integral, otherwise its default string form
	 *         </ul>
	 */
	public static String formatField(final Field field) {
		if (null == field) {
			throw new IllegalArgumentException("field cannot be null");
		}

		// A null value is checked first, so the typed getters below never see null.
		if (field.getValue() == null) {
			return "[Null]";
		}

		if (FieldType.STRING.equals(field.getType())) {
			return field.getString();
		} else if (FieldType.DATE.equals(field.getType())) {
			DateFormat dateFormat = DateFormat.getDateTimeInstance();
			return dateFormat.format(field.getDate());
		} else if (FieldType.DOUBLE.equals(field.getType())) {
			Double d = field.getDouble();
			// Only whole numbers drop the fraction. For example, 3.0 gives "3" and 3.5 gives
			// "3.5". Very large doubles also count as whole and print without an exponent.
			if (Math.floor(d.doubleValue()) == d.doubleValue()) {
				return String.format("%.0f", d);
			} else {
				return d.toString();
			}
		}
		// Types other than string, date and double show the same placeholder as a null value.
		return "[Null]";
	}

	/**
	 * Determines all direct and indirect dependencies of {@code parameter}.
	 *
	 * @param parameter
	 *            The parameter whose dependencies should be considered recursively (must not be {@code null})
	 * @return All direct and indirect dependencies
	 */
	public static List<Parameter> getAllDependencies(final Parameter parameter) {
		if (null == parameter) {
			throw new IllegalArgumentException("parameter cannot be null");
		}

		List<Parameter> dependencies = new ArrayList<Parameter>();

		fillAllDependencies(dependencies, parameter);

		return dependencies;
	}

	/**
	 * Dependencies are added depth-first, parent before its own dependencies. A parameter reached
	 * by two routes is listed twice, and a cycle in the dependencies would recurse without end.
	 */
	private static void fillAllDependencies(List<Parameter> dependencies, Parameter parameter) {
		for (Parameter p : parameter.getDependencies()) {
			dependencies.add(p);
			fillAllDependencies(dependencies, p);
		}
	}

	/**
	 * Determines all useful execution plan contexts that are not compatible with every context in {@code selectedContexts}.
	 *
	 * @param contextParameter
	 *            The {@link ContextParameter} with the contexts and related compatibilities. (must not be {@code null})
	 * @param selectedContexts
	 *            A {@link List} with the selected execution plan contexts (must not be {@code null}).
	 * @return A {@link List} with all incompatible execution plan contexts.
	 */
	public static List<ExecPlanContext> getIncompatibleContexts(final ContextParameter contextParameter,
			final List<ExecPlanContext> selectedContexts) {
		// Only identifiers are compared, so different context objects with the same identifier
		// count as equal.
		final List<String> selectedContextIds = new ArrayList<String>(selectedContexts.size());
		for (final ExecPlanContext c : selectedContexts) {
			selectedContextIds.add(c.getIdentifier());
		}
		return getIncompatibleMembers(contextParameter, selectedContextIds);
	}

	/**
	 * A useful context is incompatible when it differs from at least one selected id and no pair
	 * links the two. Pairs are symmetric: (A,B) also covers (B,A). With nothing selected, the
	 * result is empty.
	 */
	public static List<ExecPlanContext> getIncompatibleMembers(final ContextParameter context, final List<String> selectedContextIds) {

		final List<CompatibleContextPair> compatiblePairList = context.getCompatibleContexts();

		final List<ExecPlanContext> incompatibleContexts = new ArrayList<ExecPlanContext>();

		for (final ExecPlanContext c : context.getUsefulContexts()) {
			final String idC = c.getIdentifier();
			boolean found = true;
			for (final String idS : selectedContextIds) {
				// A context is always compatible with itself.
				if (idC.equals(idS)) {
					continue;
				}
				found = false;
				for (final CompatibleContextPair pair : compatiblePairList) {
					final String id1 = pair.getFirstContext().getIdentifier();
					final String id2 = pair.getSecondContext().getIdentifier();
					if (id1.equals(idC) && id2.equals(idS) || id2.equals(idC) && id1.equals(idS)) {
						found = true;
						break;
					}
				}

				// One selected context with no compatible pair is enough, so the remaining
				// selections are not checked.
				if (!found) {
					break;
				}
			}
			if (!found) {
				incompatibleContexts.add(c);
			}
		}

		return incompatibleContexts;
	}

	/**
	 * Determines if the specified {@code parameter} is a data source variable.
	 *
	 * The specified {@link Parameter} is a data source variable if it is
	 * <ul>
	 * <li>a {@link SapBwVariable}</li>
	 * <li>of {@link ParameterObjectType} with value {@link ParameterObjectType#HANA_VARIABLE}</li>
	 * </ul>
	 *
	 * @param parameter
	 *            The {@link Parameter} to be checked. (must not be {@code null})
	 * @return {@code true} if the specified {@link Parameter} is a data source variable, otherwise {@code false}
	 */
	public static boolean isDataSourceVariable(final Parameter parameter) {
		boolean dataSourceVariable;
		// SapBw variables qualify whatever their parameter object type is.
		if (parameter instanceof SapBwVariable) {
			dataSourceVariable = true;
		} else {
			final ParameterObjectType parameterObjectType = parameter.getParameterObjectType();
			dataSourceVariable = parameterObjectType != null && parameterObjectType.equals(ParameterObjectType.HANA_VARIABLE);
		}
		return dataSourceVariable;
	}

	/**
	 * Determines if the specified {@code parameter} prompt wants manual entry of values.
	 *
	 * The specified {@link Parameter} represents a manual entry if:
	 *
	 * <ul>
	 * <li>the parameter is a data source variable</li>
	 * <li>the parameter is not constrained to list of values</li>
	 * <li>the parameter's answer information is with key values</li>
	 * </ul>
	 *
	 * @param parameter
	 *            The {@link Parameter} to be checked regarding the fact if it represents a manual entry of values. (must not be {@code null})
	 * @return {@code true} if the specified {@link Parameter} is a prompt that wants manual entry of values, otherwise {@code false}
	 */
	public static boolean isManualEntry(final Parameter parameter) {
		// All three conditions must hold. The answer information is read without a null check, so
		// it must be present for data source variables.
		return isDataSourceVariable(parameter) && !parameter.getAnswerInformation().isConstrainedToListOfValues() && parameter.getAnswerInformation().isWithKeyValues();
	}
}
