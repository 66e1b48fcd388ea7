/*
 * Applies the add, remove and update callbacks that ExpressionMerger defines to the expressions of
 * one data provider. add copies the reference expression and places the copy where the reference
 * sits in the reference dictionary. remove deletes the local expression through EcoreUtil.delete.
 * update merges content, takes over a changed aggregation function for measures, then moves the
 * expression if its parent differs from the reference's parent. Placement goes through
 * updateParent, which resolves parents by ID inside this provider's expression tree, so a parent
 * must already be present before its children can be attached.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.dictionary.impl.MeasureExpressionImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DPExpressionMerger extends ExpressionMerger
{
    private String dataProviderIdentifier;

    public DPExpressionMerger(DictionaryImpl dictionary, ReferenceDictionary referenceDictionary,
            String dataProviderIdentifier)
    {
        super(dictionary, referenceDictionary);
        this.dataProviderIdentifier = dataProviderIdentifier;
    }

    @Override
    public void add(DictionaryExpression expression)
    {
        DPExpression referenceDPExpression = (DPExpression) expression;
        DPExpression dpExpression = (DPExpression) copyExpression(referenceDPExpression);
        updateParent(dpExpression, referenceDPExpression);
    }

    @Override
    public void remove(DictionaryExpression expression)
    {
        // EcoreUtil.delete detaches the expression from its container and removes references to
        // it, so links to a removed expression do not linger.
        EcoreUtil.delete(expression);
    }

    @Override
    public void update(DictionaryExpression expression, DictionaryExpression reference)
    {
        mergeExpression(expression, reference);
        // Only measures carry an aggregation function; other expression kinds skip this step and
        // rely on mergeExpression alone.
        if (expression instanceof MeasureExpression)
        {
            MeasureExpressionImpl measureExpression = (MeasureExpressionImpl) expression;
            MeasureExpression referenceMeasureExpression = (MeasureExpression) reference;
            AggregationFunction aggregationFunction = referenceMeasureExpression.getAggregationFunction();
            if (!measureExpression.getAggregationFunction().equals(aggregationFunction))
            {
                measureExpression.setAggregationFunction(aggregationFunction);
            }
        }
        checkParent(expression, reference);
    }

    private void checkParent(DictionaryExpression expression, DictionaryExpression reference)
    {
        DPExpression dpExpression = (DPExpression) expression;
        EObject parentContainer = dpExpression.eContainer();

        DPExpression referenceDPExpression = (DPExpression) reference;
        EObject referenceParentContainer = referenceDPExpression.eContainer();

        // Re-placement happens in three cases. The first is when the local expression has no
        // container. The second is when its parent is an expression but the reference is now
        // top-level or has a parent with another ID. The third is when its container is not an
        // expression while the reference has a parent. A top-level expression that stays top-level
        // is left where it is.
        if (parentContainer == null)
        {
            updateParent(dpExpression, referenceDPExpression);
        }
        else if (parentContainer instanceof DPExpression)
        {
            if (referenceParentContainer == null)
            {
                updateParent(dpExpression, referenceDPExpression);
            }
            else
            {
                DPExpression parentDPExpression = (DPExpression) parentContainer;
                DPExpression referenceParentDPExpression = (DPExpression) referenceParentContainer;

                if (!parentDPExpression.getID().equals(referenceParentDPExpression.getID()))
                {
                    updateParent(dpExpression, referenceDPExpression);
                }
            }
        }
        else if (referenceParentContainer != null)
        {
            updateParent(dpExpression, referenceDPExpression);
        }
    }

    private void updateParent(DPExpression dpExpression, DPExpression referenceDPExpression)
    {
        EObject referenceParentContainer = referenceDPExpression.eContainer();
        if (referenceParentContainer == null)
        {
            // Top-level placement mirrors the reference position. A reference at index 2 is
            // inserted at index 2, while an index larger than the local list, say 5 against a size
            // of 3, appends instead.
            int index = referenceDictionary.getExpressions(dataProviderIdentifier).indexOf(referenceDPExpression);
            if (!dictionary.getInternalExpressions().containsKey(dataProviderIdentifier))
            {
                dictionary.getInternalExpressions().put(dataProviderIdentifier, new ArrayList<DPExpression>());
            }
            List<DPExpression> updatedList = dictionary.getInternalExpressions().get(dataProviderIdentifier);
            if (index > updatedList.size())
            {
                updatedList.add(dpExpression);
            }
            else
            {
                updatedList.add(index, dpExpression);
            }
        }
        else
        {
            DPExpression referenceParentDPExpression = (DPExpression) referenceParentContainer;
            // The local parent is looked up by the reference parent's ID within this data
            // provider; if none is found, the expression is not attached anywhere.
            DPExpression parentDPExpression = find(referenceParentDPExpression.getID());
            if (parentDPExpression != null)
            {
                EStructuralFeature referenceParentStructure = referenceDPExpression.eContainingFeature();
                // A multi-valued feature follows the same index-or-append rule as top-level lists.
                // A single-valued one is overwritten with eSet, replacing any previous child in
                // that slot.
                if (referenceParentStructure.isMany())
                {
                    List<DPExpression> referenceList = (List<DPExpression>) referenceParentDPExpression
                        .eGet(referenceParentStructure);
                    int index = referenceList.indexOf(referenceDPExpression);
                    List<DPExpression> updatedList = (List<DPExpression>) parentDPExpression.eGet(referenceParentStructure);
                    if (index > updatedList.size())
                    {
                        updatedList.add(dpExpression);
                    }
                    else
                    {
                        updatedList.add(index, dpExpression);
                    }
                }
                else
                {
                    parentDPExpression.eSet(referenceParentStructure, dpExpression);
                }
            }
        }
    }

    private DPExpression find(String identifier)
    {
        // Searches the top-level expressions and all their nested descendants, returning the first
        // match by ID.
        List<DPExpression> dpExpressions = dictionary.getInternalExpressions().get(
                dataProviderIdentifier);
        List<DPExpression> expressions = DictionaryHelper.getExpressions(dpExpressions);

        for (DPExpression expression : expressions)
            if (expression.getID().equals(identifier))
                return expression;

        return null;
    }
}
