package com.sap.sl.dictionary.service;

import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.workspace.Workspace;

import java.util.List;

public interface CustomSortService {

	/**
	 * Returns the custom sort stored for the expression in the given workspace.
	 */
	public abstract CustomSort getCustomSort(Workspace workspace, DictionaryExpression expression);

	/**
	 * Get the custom sort values saved for the given expression.
	 * 
	 * @param workspace
	 *            the current workspace
	 * @param expression
	 *            the expression whose custom sort is read
	 * @return the list of 'key'/'value' pairs saved for this expression
	 */
	public abstract List<CustomSortValue> getCustomSortValues(Workspace workspace, DictionaryExpression expression);
	
	
	/**
	 * Saves only the values, with no keys; use setCustomSortValuesAndKeys when each value needs
	 * its key.
	 */
	public abstract void setCustomSortValues(Workspace workspace, DictionaryExpression expression, List<String> values);

	/**
	 * Set the custom sort values, together with their keys, for the given expression.
	 * 
	 * @param workspace
	 *            the current workspace
	 * @param dictionaryExpression
	 *            the expression whose custom sort is set
	 * @param values
	 *            the 'key'/'value' pairs to save
	 */
	public abstract void setCustomSortValuesAndKeys(Workspace workspace, DictionaryExpression dictionaryExpression, List<CustomSortValue> values);
	
	/**
	 * Removes the custom sort of the expression from the workspace.
	 */
	public abstract void deleteCustomSort(Workspace workspace, DictionaryExpression dictionaryExpression);
		
}
