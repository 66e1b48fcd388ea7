/*
 * Applies server-side variable changes to a local dictionary using the dictionary and
 * referenceDictionary fields inherited from ExpressionMerger. add inserts a copy of a reference
 * variable at that variable's position in the reference list, and remove drops a variable from the
 * local list. update first merges the common expression data and then takes the associated
 * dimension, definition and qualification from the reference.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.dictionary.impl.VariableImpl;

public class VariableMerger extends ExpressionMerger {
	public VariableMerger(DictionaryImpl dictionary, ReferenceDictionary referenceDictionary) {
		super(dictionary, referenceDictionary);
	}
	@Override
	public void add(DictionaryExpression expression){
		Variable referenceVariable = (Variable)expression;
		Variable variable = (Variable) copyExpression(referenceVariable);
		int index;
		// indexOf finds the position by equals in the reference list, and List.add(index, ...)
		// needs 0 <= index <= local size. For example, with reference order [A, B, C], adding C
		// gives index 2, so the local list must already hold at least two variables. A variable
		// missing from the reference list gives -1, which add rejects.
		index = referenceDictionary.getVariables().indexOf(referenceVariable);
		/*
		 * Add the variable to a position mimicking the server order
		 */
		dictionary.getInternalVariables().add(index, variable);
	}
	
	@Override
	public void remove(DictionaryExpression expression){
		Variable variable = (Variable)expression;
		dictionary.getInternalVariables().remove(variable);
	}
	
	@Override
	public void update(DictionaryExpression expression, DictionaryExpression reference) {
		mergeExpression(expression, reference);
		Variable variable = (Variable)expression;
		Variable referenceVariable = (Variable)reference;
		/*
		 * update associated dimension id
		 */
		final String serverAssociatedDimensionID = referenceVariable.getAssociatedDimensionID();
		// A null server dimension clears the local one. For the definition and qualification
		// below, a null server value leaves the local value unchanged instead.
		if (null != serverAssociatedDimensionID) {
			if (!serverAssociatedDimensionID.equals(variable.getAssociatedDimensionID())) {
				((VariableImpl) variable).setAssociatedDimensionID(serverAssociatedDimensionID);
			}
		} else {
			((VariableImpl) variable).setAssociatedDimensionID(null);
		}
		/*
		 * update definition
		 */
		final String serverDefinition = referenceVariable.getDefinition();
		if (null != serverDefinition && !serverDefinition.equals(variable.getDefinition())) {
			((VariableImpl) variable).setDefinition(serverDefinition);
		}
		/*
		 * update qualification
		 */
		final ExpressionQualification serverExpressionQualification = referenceVariable.getQualification();

		if (null != serverExpressionQualification && !serverExpressionQualification.equals(variable.getQualification())) {
			((VariableImpl) variable).setQualification(serverExpressionQualification);
		}
		
		
	}
	
}
