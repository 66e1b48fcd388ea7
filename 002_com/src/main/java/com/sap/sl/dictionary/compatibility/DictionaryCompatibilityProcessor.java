package com.sap.sl.dictionary.compatibility;

import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Decides whether a group of dictionary expressions may be used together, using the compatible
 * object sets held by the dictionary, grouped under string keys.
 */
public class DictionaryCompatibilityProcessor
{
    private DictionaryImpl dictionary;
    
    public DictionaryCompatibilityProcessor(DictionaryImpl dictionary)
    {
        this.dictionary = dictionary;
    }
    
    public boolean checkCompatibility(List<DictionaryExpression> expressions)
    {
        TraceLog.XS("Entering internalcheckCompatibility()");
        
        // check safe conditions
        if (expressions.size()<2 || dictionary.getInternalCompatibleObjects().keySet().size()==0)
            return true;

        // get expressions need to be checked
        List<DictionaryExpression> toBeChecked = getNeedToBeCheckedExprs(expressions);

        // check whether all the expressions are in the same compatible list
        return isInSameCompatibleList(toBeChecked);

    }
    
    /**
     * True when one single set contains every expression; matches spread over different sets do
     * not count. An empty list returns true only if at least one set exists.
     */
    private boolean isInSameCompatibleList(List<DictionaryExpression> expressions)
    {
        int count = expressions.size();
        int checkedexprs = 0;
        List<CompatibleObjectSet> compatibleObjectSets;
        List<DictionaryExpression> compatibleobjs;
        for (String dpID : dictionary.getInternalCompatibleObjects().keySet())
        {
            compatibleObjectSets = dictionary.getInternalCompatibleObjects().get(dpID);
            for (CompatibleObjectSet compatibleObject : compatibleObjectSets)
            {
                compatibleobjs = compatibleObject.getCompatibleObjects();
                // The loop index outlives the loop: it equals count only when no expression was
                // missing from this set.
                for (checkedexprs = 0; checkedexprs < count; ++checkedexprs)
                {
                    DictionaryExpression expr = expressions.get(checkedexprs);
                    if (compatibleobjs.contains(expr))
                    {
                        // expr is contained in the list, do nothing
                    }
                    else
                    {
                        break;
                    }
                }
                if (checkedexprs == count)
                {
                    // An appropriate compatible set has been found
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Maps each input to the top of its parent chain, keeping the rule given in the steps below.
     */
    private List<DictionaryExpression> getNeedToBeCheckedExprs(List<DictionaryExpression> expressions)
    {
        // get the represented expressions
        // 1. If the input expression is standalone, it works
        // 2. If the input expression is a column component, works when the column is standalone
        // 3. Else not appropriate
        List<DictionaryExpression> exprs = new ArrayList<>();
        for (DictionaryExpression expr : expressions)
        {
            if (shouldBeChecked(expr))
            {
                DictionaryExpression dexpr = getRepresentedExpressionInCompatibleList(expr);
                if (dexpr != null)
                {
                    exprs.add(dexpr);
                }
            }
        }
        return exprs;
    }
    
    /**
     * Classifier IDs 3, 6 and 8 are the kinds that take part; every other kind is skipped.
     */
    private boolean shouldBeChecked(DictionaryExpression expression)
    {
        // classifier IDs of the expression kinds taking part in the check
        EClass eClass = expression.eClass();
        switch (eClass.getClassifierID())
        {
        case 3:
        case 6:
        case 8:
            return true;
        default:
            return false;
        }
    }

    /**
     * Climbs parents until one has none; if any parent on the way is a kind that is not checked,
     * the whole chain is dropped and null is returned.
     */
    private DictionaryExpression getRepresentedExpressionInCompatibleList(DictionaryExpression expression)
    {
        DictionaryExpression dExpr = getParentExpression(expression);
        if (dExpr == null)
        {
            // reach the top, return the top expression
            return expression;
        }
        else
        {
            if (shouldBeChecked(dExpr))
            {
                dExpr = getRepresentedExpressionInCompatibleList(dExpr);
                return dExpr;
            }
            else
            {
                // doesn't need to be checked, return null
                return null;
            }
        }
    }
    
    private DictionaryExpression getParentExpression(DictionaryExpression expression)
    {
        EClass eClass = expression.eClass();
        // Kind 3 hangs off a link, kind 6 off an enclosing expression or else a link, and kind 8
        // is always a top.
        switch (eClass.getClassifierID())
        {
        case 3:
            return belongLink((DPExpression) expression);
        case 6:
            if (expression.eContainer() instanceof DictionaryExpression)
            {
                // the expression is contained in another expression
                return (DictionaryExpression) expression.eContainer();
            }
            else
            {
                // the expression exists in the link
                return belongLink((DPExpression) expression);
            }
        case 8:
            return null;
        default:
            return null;
        }
    }
    
    /**
     * Finds the first link listing an expression with the same ID; matching is by ID, not
     * identity, and null means no link holds it.
     */
    private Link belongLink(DPExpression dpExpr)
    {
        for (Link link : dictionary.getInternalLinks())
        {
            for (DictionaryExpression expr : link.getLinkedExpressions())
            {
                if (expr.getID().equals(dpExpr.getID()))
                    return link;
            }
        }
        return null;
    }
}
