/*
 * Builds extra CHILDREN selections for hierarchical answers in drill mode, for answers that have
 * an ancestor in the same answer list. getAdditionalAnswerValues checks each answer with
 * getAncestor, which relies on isAncestorOf and compare to match key-field paths segment by
 * segment. For each answer that has an ancestor, addAncestorChildrenSelection walks the answer's
 * path upward and appends one entry per node. All answers append to one shared result list, and
 * that list is also used to skip nodes that were already added.
 */
package com.sap.sl.parameter.helpers.impl;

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
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This helper builds additional "children" selections for answer values whose
 * ancestor is also part of the same selection after a drill operation.
 */
public class HierarchicalAnswersAssistantImpl implements HierarchicalAnswersAssistant {

	/**
	 * 
	 * @return The {@link HierarchicalAnswersAssistant} instance
	 */
	public static HierarchicalAnswersAssistant init() {
		return new HierarchicalAnswersAssistantImpl();
	}

	@Override
	public List<SetExpressionValue> getAdditionalAnswerValues(List<HierarchicalValue> answersValues, MemberSelectionMode memberSelectionMode) {
		List<SetExpressionValue> additionalValues = new ArrayList<SetExpressionValue>();
		// Any mode other than DRILL returns the empty list.
		if(MemberSelectionMode.DRILL == memberSelectionMode) { 
			for(HierarchicalValue value: answersValues) {
				// The first matching ancestor in list order wins. An answer never matches itself,
				// because isAncestorOf needs a strictly shorter path.
				AnswerValue ancestor = getAncestor(value,answersValues);
				if(ancestor != null) {
					addAncestorChildrenSelection(value,ancestor,additionalValues);
				}
			}
		}
		return additionalValues;
	}
	
	private void addAncestorChildrenSelection(HierarchicalValue value, AnswerValue topAncestor, List<SetExpressionValue> additionalValues) {
		
		// Walks from the last path entry back to index 0, so entries are produced deepest first.
		for(int i=value.getValuePath().size()-1; -1 < i;i--) {
			AnswerValue ancestor = (AnswerValue)value.getValuePath().get(i);
			// If an earlier answer already added an entry with this node's key, the method returns
			// at once. This skips this node and every node above it.
			for(Iterator iterator = additionalValues.iterator();iterator.hasNext();) {
				AnswerValue additionalValue = (SetExpressionValue)iterator.next();
				if(additionalValue.getKeyField() != null
					&& ancestor.getKeyField() != null
					&& additionalValue.getKeyField().getValue().equals(ancestor.getKeyField().getValue())) { return; }
			}
			SetExpressionValue setExpressionValue = ParameterFactory.eINSTANCE.createSetExpressionValue();
			setExpressionValue.setCaptionField(EcoreUtil.copy(ancestor.getCaptionField()));
			setExpressionValue.setKeyField(EcoreUtil.copy(ancestor.getKeyField()));
			// Inserting at index 0 while j counts down keeps the original order. For example, with
			// i=2 the loop inserts p1 and then p0, which gives the path [p0, p1].
			for(int j=i-1;-1<j;j--) {
				FlatValue flatValue = value.getValuePath().get(j);
				setExpressionValue.getValuePath().add(0,ParameterHelper.createFlatValue(flatValue.getCaptionField(),flatValue.getKeyField()));
			}
			setExpressionValue.setValueObjectType(ancestor.getValueObjectType());
			setExpressionValue.setValueSetFunction(ValueSetFunction.CHILDREN);
			additionalValues.add(setExpressionValue);
			// Stops after emitting the node whose key or caption equals the ancestor found in the
			// answer list, so nodes above that ancestor are not added.
			if ((ancestor.getKeyField() != null && topAncestor.getKeyField() != null
			    && ancestor.getKeyField().getValue().equals(topAncestor.getKeyField().getValue())) ||
					(ancestor.getCaptionField() != null && topAncestor.getCaptionField() != null 
					&& ancestor.getCaptionField().getValue().equals(topAncestor.getCaptionField().getValue()))) {
				break;
			}
		}
		
	}
	
	
	private AnswerValue getAncestor(HierarchicalValue value, List<HierarchicalValue> answersValues) {
		for(Iterator iterator =answersValues.iterator();iterator.hasNext();) {
			AnswerValue element = (HierarchicalValue)iterator.next();
			if(element instanceof HierarchicalValue && isAncestorOf((HierarchicalValue)element,value)) {
				return element;
			} 
		}
		return null;
	}

	/**
	 * If the candidate has an empty path, it matches when its key equals the first key in the
	 * value's path. Otherwise, the first path segment equal to the candidate's key triggers a
	 * prefix comparison. For example, candidate B with path [A] and value path [A,B,C]: B is found
	 * at index 1, and comparing one segment (A with A) gives 0, so the result is true.
	 */
	private boolean isAncestorOf(HierarchicalValue ancestor, HierarchicalValue value) {
		int result=-1;
		if(ancestor.getValuePath().size()< value.getValuePath().size()) {
			if(ancestor.getValuePath().size()==0) {
				result = ancestor.getKeyField()
						.getValue().compareTo(value.getValuePath().get(0).getKeyField().getValue());
			} else {
				boolean verifyAncestorPath = false;
				for(int i=0; i < value.getValuePath().size();i++) {
					String segment = value.getValuePath().get(i).getKeyField().getValue();
				    verifyAncestorPath = (segment.compareTo(ancestor.getKeyField().getValue()) == 0);
				    if(verifyAncestorPath == true) {
				    	result = compare(ancestor.getValuePath(), value.getValuePath(),ancestor.getValuePath().size());
				    	return result == 0;
				    }
				}
			}
		}
		return result == 0;
	}

	
	/**
	 * Returns the compareTo result of the first differing segment, or 0 when the first
	 * segmentCount keys all match. A segmentCount of 0 returns -1, but the caller handles empty
	 * paths before calling.
	 */
	private int compare(List<FlatValue> memberPathOne, List<FlatValue> memberPathTwo, int segmentCount) {
		int result =-1;
		String segmentOne;
		String segmentTwo;
		for(int segmentIndex=0;segmentIndex<segmentCount;segmentIndex++) {
			segmentOne = memberPathOne.get(segmentIndex).getKeyField().getValue();
			segmentTwo = memberPathTwo.get(segmentIndex).getKeyField().getValue();
			result = segmentOne.compareTo(segmentTwo);
			if (result != 0) {
				break;
			}
		}
		return result;
    }

}
