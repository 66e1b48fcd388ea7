package com.sap.sl.dictionary.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.workspace.Workspace;

import java.util.List;

/**
 * This is  the custom sort management service interface.
 *
 */
public interface CustomSortService extends ManagedService
{
    /**
     * Returns the custom sort for a dictionary expression in a dictionary context.
     * @param theSpace is the workspace containing the dictionary. It can't be null.
     * @param theExpression is the expression for which we want to retrieve the custom sort
     * @return the custom sort object that contains all information relative to custom sort values for the specified expression
     * @throws IllegalArgumentException when parameters are <code>null</code> or  
     *         if the workspace is invalid or if the passed expression cannot have values
     */
    CustomSort getCustomSort( Workspace theSpace, DictionaryExpression theExpression );
    
    /**
     * Returns existing custom sort values for a dictionary expression in a dictionary context.
     * @param theSpace is the workspace containing the dictionary. It can't be null.
     * @param theExpression is the expression for which we want to retrieve the custom sort
     * @return the list of custom sort values as a list of object that can contain both a label and a key value
     * @throws IllegalArgumentException when parameters are <code>null</code> or  
     *         if the workspace is invalid or if the passed expression cannot have values
     */
    List<CustomSortValue> getCustomSortValues( Workspace theSpace, DictionaryExpression theExpression );
    
    /**
     * Sets the custom sort values for a dictionary expression in a dictionary context.
     * This operation has the effect of generating an ordered list of object IDs allowing to express the custom order of
     * values for  a given expression.
     * All techniques used by the backend to generate those object IDs are totally hidden by SL SDK so that the caller
     * don't have to care about those aspects. One must only worry about custom values.
     * Whenever this method is called the association between values of the value space of an expression and object IDs is
     * set. If some previous association exists it will be overwritten.
     * A custom sort can only be associated to the following dictionary expressions: 
     * DimensionExpression, LevelExpression and AttributeExpression.
     * @param theSpace is the workspace containing the dictionary. It can't be null.
     * @param theExpression is the expression for which we want to retrieve the custom sort
     * @param theValues is the list of values being ordered to use as sort values
     * @throws IllegalArgumentException when parameters are <code>null</code> or  
     *         if the workspace is invalid, or the list of values is invalid (ill-formed or containing invalid values) or
     *         if the passed expression cannot have values
     */
    void setCustomSortValues( Workspace theSpace, DictionaryExpression theExpression, List<String> theValues );
    
    /**
     * Sets the custom sort values for a dictionary expression in a dictionary context.
     * This variation of the method performs the same job as the one with a list of values but works with a list of 
     * thruple values, each one composed of a key value and a label value.
     * Two use cases:
     * - creation/modification of value/key associations: in this case the object ID used as key is null or empty
     * - sort-only modification of an existing custom sort: in this case an existing custom sort is supposed to exist.
     *   Only external object IDs are passed as values, and SL SDK only reorders the set of object IDs in the custom sort
     *   to respect the external object IDs ordering.
     * A custom sort can only be associated to the following dictionary expressions: 
     * DimensionExpression,LevelExpression and AttributeExpression.
     * <b>You must not mix modes in a single custom sort operation.</b>
     * @param theSpace is the workspace containing the dictionary. It can't be null.
     * @param theExpression is the expression for which we want to retrieve the custom sort
     * @param theValues is the list of values being ordered to use as sort values in the provided order
     * @throws IllegalArgumentException when parameters are <code>null</code> or  
     *         if the workspace is invalid, or the list of values is invalid (ill-formed or containing invalid values) or
     *         if the passed expression cannot have values
     */
    void setCustomSortValuesAndKeys( Workspace theSpace, DictionaryExpression theExpression, List<CustomSortValue> theValues );
    
    /**
     * Delete the custom sort for a dictionary expression in a dictionary context.
     * This operation destroys completely the custom sort for the passed expression.
     * @param theSpace is the workspace containing the dictionary. It can't be null.
     * @param theExpression is the expression for which we want to retrieve the custom sort
     * @throws IllegalArgumentException when parameters are <code>null</code> or  
     *         if the workspace is invalid or if the passed expression cannot have values
     */
    void deleteCustomSort( Workspace theSpace, DictionaryExpression theExpression );
}
