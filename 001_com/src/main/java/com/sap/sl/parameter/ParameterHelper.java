package com.sap.sl.parameter;

import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.member.Member;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Parameter Helper
 * 
 * Provides miscellaneous utilities to deal with parameters.
 */

public class ParameterHelper {
	
	/**
	 * Creates a FlatValue with the given caption field value and key field value.
	 * The input values supplied in the parameters are used to create the Field objects inside the FlatValue. 
	 * The field type is determined by the parameter's <tt>Object</tt> type (see {@link FieldType} for details).
	 * @param captionFieldValue The caption value to use in the FlatValue.
	 * @param keyFieldValue The key value to use in the FlatValue.
	 * @return The created FlatValue instance.
	 * @see CommonFactory.createField
	 */
	public static FlatValue createFlatValue(Object captionFieldValue, Object keyFieldValue) {
		// A null input leaves that field null instead of creating a Field for it.
		FlatValue result = ParameterFactory.eINSTANCE.createFlatValue();
		result.setCaptionField(captionFieldValue != null? CommonFactory.createField(captionFieldValue) : null);
		result.setKeyField(keyFieldValue != null? CommonFactory.createField(keyFieldValue) : null);
		return result;
	}
	
	/**
	 * Returns null for a null field, otherwise the value from getValue.
	 */
	public static String getFieldAsString(Field field) {
		return field == null? null : field.getValue();
	}

	/**
	 * Creates a FlatValue with the given caption field value and no key.
	 * The input values supplied in the parameters are used to create the Field objects inside the FlatValue. 
	 * The field type is determined by the parameter's <tt>Object</tt> type (see {@link FieldType} for details).
	 * @param captionFieldValue The caption value to use in the FlatValue.
	 * @return The created FlatValue instance.
	 * @see CommonFactory.createField
	 */
	public static FlatValue createFlatValue(Object captionFieldValue) {
		return createFlatValue(captionFieldValue, null);
	}

	/**
	 * Creates a new FlatValue instance with copies of the caption and key fields from the given member.
	 * @param member Member containing the data to populate the created FlatValue
	 * @return The created FlatValue instance.
	 * @throws IllegalArgumentException if the given member is null.
	 */
	public static FlatValue createFlatValue(Member member) {
		if (member == null)
			throw new IllegalArgumentException("member cannot be null");
		FlatValue value = ParameterFactory.eINSTANCE.createFlatValue();
		// Fields are copied, so the new value never shares Field objects with the member.
		value.setCaptionField(copyField(member.getCaptionField()));
		value.setKeyField(copyField(member.getKeyField()));
		return value;
	}

	/**
	 * Creates a new HierarchicalValue instance based on the provided member by copying caption and key fields from the member, and
	 * crafting a FlatValue to be added to the HierarchicalValue's path for each parent member.
	 * @param member Member containing the data to populate the created HierarchicalValue
	 * @return The created HierarchicalValue instance.
	 * @throws IllegalArgumentException if the given member is null.
	 */
	public static HierarchicalValue createHierarchicalValue(Member member) {
		if (member == null)
			throw new IllegalArgumentException("member cannot be null");
		HierarchicalValue value = ParameterFactory.eINSTANCE.createHierarchicalValue();
		value.setCaptionField(copyField(member.getCaptionField()));
		value.setKeyField(copyField(member.getKeyField()));
		// Walks up to the root. Inserting each parent at index 0 orders the path root first and
		// direct parent last. Example: for C with parent B and grandparent A, the path is [A, B]
		// and caption and key come from C.
		while (member.getParent() != null) {
			member = member.getParent();
			value.getValuePath().add(0, createFlatValue(member));
		}
		return value;		
	}

	/**
	 * Creates a new HierarchicalValue instance based on the provided list of members by copying the 
	 * caption and key fields from the last member.
	 * @param List of Members containing the data to populate the created HierarchicalValue
	 * @return The created HierarchicalValue instance.
	 * @throws IllegalArgumentException if the given member is null or empty.
	 */
	public static HierarchicalValue createHierarchicalValue(List<Member> members) {
		if (members == null || members.isEmpty())
			throw new IllegalArgumentException("member cannot be null or empty");
		HierarchicalValue value = ParameterFactory.eINSTANCE.createHierarchicalValue();
		
		// The last member is the selected one and the earlier ones form the path in list order, so
		// the list must run from root to selection. Example: [A, B, C] gives path [A, B] with
		// caption and key from C. A single member gives an empty path.
		Member selectedMember = members.get(members.size()-1);
		value.setCaptionField(copyField(selectedMember.getCaptionField()));
		value.setKeyField(copyField(selectedMember.getKeyField()));
		
		for(int i=0; i<members.size()-1; i++) {
			Member element = members.get(i);
			value.getValuePath().add(createFlatValue(element));
		}		
		return value;		
	}

	/**
	 * Creates a new HierarchicalValue instance based on the provided list of answervalues by copying the 
	 * caption and key fields from the last answervalue.
	 * @param List of AnswerValue containing the data to populate the created HierarchicalValue
	 * @return The created HierarchicalValue instance.
	 * @throws IllegalArgumentException if the given answerValues is null or empty.
	 */
	public static HierarchicalValue createHierarchicalValueFromAnswerValues(List<AnswerValue> answerValues) {
		if (answerValues == null || answerValues.isEmpty())
			throw new IllegalArgumentException("answerValues cannot be null or empty");
		HierarchicalValue value = ParameterFactory.eINSTANCE.createHierarchicalValue();
		
		// Same ordering rule as for members: the last answer value supplies caption and key, the
		// earlier ones the path.
		AnswerValue selectedMember = answerValues.get(answerValues.size()-1);
		value.setCaptionField(copyField(selectedMember.getCaptionField()));
		value.setKeyField(copyField(selectedMember.getKeyField()));
		
		for(int i=0; i<answerValues.size()-1; i++) {
			AnswerValue element = answerValues.get(i);
			FlatValue pathValue = ParameterFactory.eINSTANCE.createFlatValue();
			pathValue.setCaptionField(copyField(element.getCaptionField()));
			pathValue.setKeyField(copyField(element.getKeyField()));
			value.getValuePath().add(pathValue);
		}		
		return value;		
	}

	
	/**
	 * Creates a new AnswerValue instance with copies of the given AnswerValue's caption and key fields. 
	 * @param value the AnswerValue to copy
	 * @return a copy of the provided AnswerValue.
	 * @throws IllegalArgumentException if the given value is null.
	 */
	public static AnswerValue copyAnswerValue(AnswerValue value) {
		if (value == null)
			throw new IllegalArgumentException("answerValue cannot be null");
		// EcoreUtil.copy makes a deep copy of the object and its contained children, and the copy
		// has no container.
		return EcoreUtil.copy(value);
		
	}
	
	/**
	 * Creates a new FlatValue instance with copies of the given FlatValue caption and key fields. 
	 * @param value the FlatValue to copy
	 * @return a copy of the provided FlatValue.
	 * @throws IllegalArgumentException if the given value is null.
	 */
	public static FlatValue copyFlatValue(FlatValue value) {
		if (value == null)
			throw new IllegalArgumentException("flatValue cannot be null");
		return EcoreUtil.copy(value);
	}

	/**
	 * Creates a new HierarchicalValue instance with copies of the given HierarchicalValue caption, key nd path fields. 
	 * @param value the HierarchicalValue to copy
	 * @return a copy of the provided HierarchicalValue.
	 * @throws IllegalArgumentException if the given value is null.
	 */
	public static HierarchicalValue copyHierarchicalValue(HierarchicalValue value) {
		if (value == null)
			throw new IllegalArgumentException("hierarchicalValue cannot be null");
		return EcoreUtil.copy(value);
	}
	
	/**
	 * Creates a copy of the given Field. 
	 * @param field the Field to copy
	 * @return a copy of the provided Field, or null if the given field is null.
	 */
	public static Field copyField(Field field) {
		if (field != null) {
			// A null field is passed through as null instead of raising an error.
			return EcoreUtil.copy(field);
		} else
			return null;
	}
	
	/**
	 * Formats the given field based on its underlying type, returning either a String, a Date,
	 * or a numeric representation.
	 * @param field The field to format.
	 * @return The formatted field as a String.
	 * @throws IllegalArgumentException if the given field is null.
	 * @see formatField
	 */
	public static String formatField(Field field) {
		if (field == null)
			throw new IllegalArgumentException("field cannot be null");
		// A field without a value prints as [Null] before any type check.
		if (field.getValue() == null)
			return "[Null]";
		// Only string, date and double fields are formatted; every other type also yields [Null].
		if (FieldType.STRING.equals(field.getType()))
			return field.getString();
		else if (FieldType.DATE.equals(field.getType())) {
			// Uses the default locale's date-time format, so the text varies with the locale.
			DateFormat df = DateFormat.getDateTimeInstance();
			return df.format(field.getDate());
		}
		else if (FieldType.DOUBLE.equals(field.getType())) {
			Double number = field.getDouble();
			// Whole numbers print without decimals: 3.0 gives "3" and 1e20 gives
			// "100000000000000000000", while 3.25 goes through Double.toString.
			if (Math.floor(number) == number)  // eliminate decimals if they are not relevant
				return String.format("%.0f", number);
			else
				return number.toString();
		}
		else
			return "[Null]";
	}
	
	/**
	 * Obtains the list of dependencies for the specified parameter <tt>parameter</tt>.
	 * 
	 * @param parameter the input parameter
	 * @return list of all dependencies for the parameter
	 * @throws IllegalArgumentException if the given parameter is null.
	 */
	public static List<Parameter> getAllDependencies(Parameter parameter) {
		if (parameter == null)
			throw new IllegalArgumentException("parameter cannot be null");
		// The parameter itself is not included in the result.
		List<Parameter> list = new ArrayList<Parameter>();
		fillAllDependencies(list, parameter);
		return list;
	}

	/**
	 * Adds recursively all dependencies of the parameter <tt>parameter</tt> into <tt>list</tt>.
	 */
	static private void fillAllDependencies(List<Parameter> list, Parameter parameter) {
		// Depth-first pre-order: each dependency is followed by its own dependencies. A dependency
		// reached through several parents is added once per path, so the list can hold duplicates.
		for (Parameter p : parameter.getDependencies()) {
			list.add(p);
			fillAllDependencies(list, p);
		}
	}

	/**
	 * Returns the list of contexts that are incompatible with the specified contexts list.
	 * 
	 * @param parameter the parameter
	 * @param predSelectedContexts list of contexts the parameter is supposed to select
	 * @return the list of incompatible contexts
	 */
	public static List<ExecPlanContext> getIncompatibleContexts(ContextParameter parameter, List<ExecPlanContext> predSelectedContexts) {
		
		// Contexts are matched by identifier only, not by object identity.
		List<String> selectedContexts = new ArrayList<String>(predSelectedContexts.size());
		for (ExecPlanContext c : predSelectedContexts) {
			selectedContexts.add(c.getIdentifier());
		}
		return getIncompatibleMembers(parameter, selectedContexts);
	}
	
	/**
	 * Returns the list of contexts that are incompatible with the specified selected contexts list.
	 * 
	 * @param contextParameter the context parameter
	 * @param selectedContexts list of contexts selected by the user
	 * @return the list of incompatible contexts
	 */
	public static List<ExecPlanContext> getIncompatibleMembers(ContextParameter contextParameter, List<String> selectedContexts) {

		// A useful context counts as compatible only if, for every selected identifier other than
		// its own, a compatible pair links the two. One unmatched selected identifier makes it
		// incompatible. With no selected identifiers, every context counts as compatible. Example:
		// selected [X, Y] with only the pair (A, X) makes A incompatible.
		List<CompatibleContextPair> contextOverlaps = contextParameter.getCompatibleContexts();
		List<ExecPlanContext> incompatibleContexts = new ArrayList<ExecPlanContext>();
		List<ExecPlanContext> contextList = contextParameter.getUsefulContexts();
		for (ExecPlanContext simpleContext : contextList) {
			boolean found = true;
			String idC = simpleContext.getIdentifier();
			for(String idS : selectedContexts) {
				if(idC.equals(idS))
					continue;
				found = false;
				for(CompatibleContextPair pair : contextOverlaps) {
					String id1 = pair.getFirstContext().getIdentifier();
					String id2 = pair.getSecondContext().getIdentifier();
					// Pairs are unordered, so the context may appear on either side.
					if((id1.equals(idC) && id2.equals(idS)) || (id2.equals(idC) && id1.equals(idS))) {
						found = true;
						break;
					}
				}
				if(!found)
					break;
			}
			if(found == false)
				incompatibleContexts.add(simpleContext);
		}

		return incompatibleContexts;
	}


	/**
	 * Builds the list of SAP BW Variable parameters for the specified <tt>dataSource</tt> instance.
	 * 
	 * @param dataSource dataSouce to analyze
	 * @return list of parameters
	 */

	public static List<Parameter> getSapVariablesParameters(DataSource dataSource) {

		List<Parameter> params = new ArrayList<Parameter>();

		try {
			// Any exception here, including one from a null data source or header, is rethrown as
			// IllegalArgumentException with only its message. A null parameter list gives an empty
			// result.
			List<Parameter> list = dataSource.getHeader().getParameters();
			if (list != null) 
				for (Parameter param : list) {
					// Keeps the header's order and only SapBwVariable instances.
					if (param instanceof SapBwVariable) {
						params.add(param);
					}
				}
		} catch (Exception ex) {
			throw new IllegalArgumentException(ex.getMessage());
		}

		return params;
	}

}
