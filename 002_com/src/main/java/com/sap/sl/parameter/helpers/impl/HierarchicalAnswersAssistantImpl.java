package com.sap.sl.parameter.helpers.impl;

import com.sap.sl.common.Field;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.ValueSetFunction;
import com.sap.sl.parameter.helpers.HierarchicalAnswersAssistant;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class HierarchicalAnswersAssistantImpl implements
		HierarchicalAnswersAssistant {
	
	public static HierarchicalAnswersAssistant init(){
		return new HierarchicalAnswersAssistantImpl();
	}

	@Override
	public List<SetExpressionValue> getAdditionalAnswerValues(
			final List<HierarchicalValue> answersValues,
			final MemberSelectionMode memberSelectionMode) {
		final List<SetExpressionValue> additionalValues = new ArrayList<SetExpressionValue>();
		
		// Only drill mode yields extra values. Any other mode, or an empty answer list, returns an
		// empty list.
		if(memberSelectionMode == MemberSelectionMode.DRILL){
			for (final HierarchicalValue value : answersValues) {
				// A value whose direct parent is not among the answers adds nothing.
				final AnswerValue ancestor = getAncestor(value, answersValues);
				if(ancestor != null){
					addAncestorChildrenSelection(value, ancestor, additionalValues);
				}
			}
		}
		return additionalValues;
	}
	
	/**
	 * Will add a children selection for every level of the ancestor
	 * @param value
	 * @param topAncestor
	 * @param additionalValues
	 */
	private void addAncestorChildrenSelection(HierarchicalValue value, AnswerValue topAncestor,
			List<SetExpressionValue> additionalValues) {
		// Iterate over the value hierarchy in reverse order from the leaf to the top node.
		for (int i = (value.getValuePath().size() -1); i > -1; i--) {
			// Get the ancestorNode
			AnswerValue ancestor = value.getValuePath().get(i);
			// Verify if there is not already an additional children function for it.
			for (final AnswerValue additionalValue : additionalValues) {
				// Matching uses only the key's Value_2. Because additionalValues grows across
				// answers, the order of the answers decides which value adds a level first.
				if(additionalValue.getKeyField() != null && ancestor.getKeyField() != null &&
						additionalValue.getKeyField().getValue().equals(ancestor.getKeyField().getValue())){
					// there is already a children for this key. there is no need to go up further
					// since the children function will select all its sub-levels.
					return;
				}
			}
			
			// For each level of the ancestor we need to add a children selection.
			SetExpressionValue setExpressionValue = ParameterFactory.eINSTANCE.createSetExpressionValue();
			// These are copies, so the new set expression gets its own field objects rather than
			// the ancestor's.
			setExpressionValue.setCaptionField(EcoreUtil.copy(ancestor.getCaptionField()));
			setExpressionValue.setKeyField(EcoreUtil.copy(ancestor.getKeyField()));
			// This rebuilds the path above level i in top-down order by inserting at 0 while
			// walking up. For example, path [A,B,C] with i=2 gives [A,B].
			for (int j = i-1; j > -1; j--) {
				FlatValue flatValue = value.getValuePath().get(j);
				setExpressionValue.getValuePath().add(0, ParameterHelper.createFlatValue(flatValue.getCaptionField(), flatValue.getKeyField()));
				
			}
			setExpressionValue.setValueObjectType(ancestor.getValueObjectType());			
			setExpressionValue.setValueSetFunction(ValueSetFunction.CHILDREN);
			// Adding the set function to the additionalValues
			additionalValues.add(setExpressionValue);
			
			// no need to check the parents of the top ancestor
			if((ancestor.getKeyField() != null && topAncestor.getKeyField() != null &&
					ancestor.getKeyField().getValue().equals(topAncestor.getKeyField().getValue())) ||
			   (ancestor.getCaptionField() != null && topAncestor.getCaptionField() != null &&
					ancestor.getCaptionField().getValue().equals(topAncestor.getCaptionField().getValue()))){
				// The walk stops once the top ancestor is reached, matched by key or by caption.
				// Otherwise it continues to the root of the path.
				return;
			}
		}
	}

	/**
	 * Tries to find the direct parent of the given value among the answers.
	 * If none exists it will return null.
	 * @param value
	 * @param answersValues
	 */
	private AnswerValue getAncestor(HierarchicalValue value, List<HierarchicalValue> answersValues) {
		for (final AnswerValue element  : answersValues) {
			// Skip the value itself.
			if(element != value && element instanceof HierarchicalValue){
				if(isParentOf((HierarchicalValue)element,value)){
					return element;
				}
			}
		}
		return null;
	}

	/**
	 * True iff potentialParent is a direct parent of potentialChild.
	 * @param potentialParent
	 * @param potentialChild
	 */
	private boolean isParentOf(HierarchicalValue potentialParent, HierarchicalValue potentialChild) {
		// i is declared outside the loop so that, after a full match, it equals the parent's path
		// size. That is the index of the child's last path segment.
		int i = 0;
		// verify the number of levels between the two objects.
		if(potentialChild.getValuePath().size()-potentialParent.getValuePath().size() == 1){
			// compare all the segments from the parent to the same index on the children
			for (i = 0; i < potentialParent.getValuePath().size(); i++) {
				// Every path segment needs a key field with a Value_2, since neither is
				// null-checked here.
				String p = potentialParent.getValuePath().get(i).getKeyField().getValue();
				String c = potentialChild.getValuePath().get(i).getKeyField().getValue();
				if(p.compareTo(c)!= 0){
					// the shared prefix does not exists between the children and the parents.
					// this children is not a child of the parent.
					return false;
				}
			}
			// For example, a parent with path [A] and key B, and a child with path [A,B], pass
			// this check.
			String parentKeyField = potentialParent.getKeyField().getValue();
			String childKeyField = potentialChild.getValuePath().get(i).getKeyField().getValue();
			if(parentKeyField.compareTo(childKeyField) != 0){
				// the children is not a direct child of the parent.
				return false;
			}
			return true;
		}else{
			// the number of segments from the top does not fit in order
			// for one to be the direct child of the other
			return false;
		}
	}

}
