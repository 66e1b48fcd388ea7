/*
 * Copies, removes and merges variables between a reference dictionary and the working
 * DictionaryImpl, as the variable flavor of ExpressionMerger. add clones a reference variable and
 * replaces its groups, geo properties and attributes from the reference. It then inserts the clone
 * at the reference's position. update runs the inherited mergeExpression before mergeVariable, and
 * remove drops the variable from the internal list. Every entry point casts its arguments to
 * Variable and VariableImpl, so other expression kinds fail with ClassCastException.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.GeoProperties;
import com.sap.sl.dictionary.Group;
import com.sap.sl.dictionary.GroupingVariable;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.dictionary.impl.GroupingVariableImpl;
import com.sap.sl.dictionary.impl.VariableImpl;

import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class VariableMerger extends ExpressionMerger {

	public VariableMerger(DictionaryImpl dictionary,
			ReferenceDictionary referenceDictionary) {
		super(dictionary, referenceDictionary);
	}

	@Override
	public void add(DictionaryExpression expression) {
		Variable referenceVariable = (Variable) expression;
		// copyExpression comes from the superclass, and its result is cast to VariableImpl below,
		// so it must return the implementation type.
		Variable variable = (Variable) copyExpression(referenceVariable);

		VariableImpl variableImpl = (VariableImpl) variable;
		VariableImpl referenceVariableImpl = (VariableImpl) expression;

		// Groups are transferred only when both the copy and the reference are grouping variables.
		if (variable instanceof GroupingVariable && referenceVariable instanceof GroupingVariable) {
			updateGroupingVariableGroups((GroupingVariable) variable,
					(GroupingVariable) referenceVariable);
		}

		updateVariableGeoProperties(variableImpl, referenceVariableImpl);

		// Insert at the same position as in the reference dictionary
		int index = referenceDictionary.getVariables().indexOf(referenceVariable);

		// The index assumes the working list mirrors the reference order up to this point.
		// List.add throws IndexOutOfBoundsException when indexOf gives -1 (reference not found) or
		// a value beyond the current size.
		dictionary.getInternalVariables().add(index, variable);
	}

	/**
	 * Makes the target's geo properties and attributes follow the source. Geo properties are
	 * deep-copied with EcoreUtil.copy, or cleared when the source has none. The attribute list is
	 * emptied and refilled with the source's own attribute objects, not with copies.
	 */
	private void updateVariableGeoProperties(VariableImpl target, VariableImpl source) {
		if (source.getGeoProperties() != null) {
			target.setGeoProperties(EcoreUtil.copy(source.getGeoProperties()));
		} else {
			target.setGeoProperties(null);
		}

		List<AttributeExpression> referenceAttributes = source.getInternalAttributes();

		List<AttributeExpression> variableAttributes = target.getInternalAttributes();
		variableAttributes.clear();
		variableAttributes.addAll(referenceAttributes);
	}

	@Override
	public void remove(DictionaryExpression expression) {
		Variable variable = (Variable) expression; 
		// List.remove(Object) leaves the list unchanged when the variable is not in it.
		dictionary.getInternalVariables().remove(variable);
	}

	@Override
	public void update(DictionaryExpression expression, DictionaryExpression reference) {
		mergeExpression(expression, reference);

		Variable variable = (Variable) expression;
		Variable referenceVariable = (Variable) reference;

		mergeVariable(variable, referenceVariable);

	}

	/**
	 * Merges field by field, with different null rules per field. A null reference dimension ID
	 * clears the local one, but a null reference definition or qualification keeps the local
	 * value: a local definition "A" with a null reference definition stays "A". Grouping settings,
	 * decimal, fixed, geo properties, attributes and data provider ID are copied without
	 * comparison.
	 */
	private void mergeVariable(Variable variable, Variable referenceVariable) {
		VariableImpl referenceVariableImpl = (VariableImpl) referenceVariable;
		VariableImpl variableImpl = (VariableImpl) variable;

		// Merging AssociatedDimensionID if it is different
		String serverAssociatedDimensionID = referenceVariable.getAssociatedDimensionID();
		if (serverAssociatedDimensionID != null) {
			if (!serverAssociatedDimensionID.equals(variable.getAssociatedDimensionID())) {
				variableImpl.setAssociatedDimensionID(serverAssociatedDimensionID);
			}
		} else {
			variableImpl.setAssociatedDimensionID(null);
		}

		// Merging Definition if it is not equals
		String serverDefinition = referenceVariable.getDefinition();
		if (serverDefinition != null && !serverDefinition.equals(variable.getDefinition())) {
			variableImpl.setDefinition(serverDefinition);
		} 

		// Merging ExpressionQualification if it is different
		ExpressionQualification serverExpressionQualification = referenceVariable.getQualification();
		if (serverExpressionQualification != null && !serverExpressionQualification.equals(variable.getQualification())) {
			variableImpl.setQualification(serverExpressionQualification);
		}

		if (variable instanceof GroupingVariable && referenceVariable instanceof GroupingVariable) {

			GroupingVariableImpl grouping = (GroupingVariableImpl) variable;
			GroupingVariable referenceGrouping = (GroupingVariable) referenceVariable;

			updateGroupingVariableGroups(grouping, referenceGrouping);

			// Parent ID, unused-group label and strategy are overwritten even when the reference
			// values are null.
			grouping.setParentId(referenceGrouping.getParentId());
			grouping.setUnusedGroupLabel(referenceGrouping.getUnusedGroupLabel());
			grouping.setUnusedGroupStrategy(referenceGrouping.getUnusedGroupStrategy());
		}

		variableImpl.setDecimal(referenceVariable.isDecimal());
		variableImpl.setFixed(referenceVariable.isFixed());

		updateVariableGeoProperties(variableImpl, referenceVariableImpl);

		variableImpl.setDataProviderID(referenceVariable.getDataProviderID());
	}

	/**
	 * Clears the target's internal group list and appends the reference's Group objects in their
	 * order. An empty reference list leaves the target with no groups.
	 */
	private void updateGroupingVariableGroups(GroupingVariable grouping, GroupingVariable groupingReference) {
		List<Group> groups = ((GroupingVariableImpl) grouping).getInternalGroups();
		groups.clear();

		List<Group> groupsReference = groupingReference.getGroups();
		for (Group group : groupsReference) {
			groups.add(group);
		}
	}


}
