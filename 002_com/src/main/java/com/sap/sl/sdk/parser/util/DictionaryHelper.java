/*
 * Flattens DP expression trees into one list, in which each input expression is followed by every
 * DPExpression nested anywhere beneath it.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.DPExpression;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class DictionaryHelper
{
    /**
     * @return the expressions together with all their nested child expressions
     */
    public static List<DPExpression> getExpressions(List<DPExpression> expressions)
    {
        List<DPExpression> allExpressions = new ArrayList<DPExpression>();
        for (DPExpression expression : expressions)
        {
            allExpressions.add(expression);
            allExpressions.addAll(getChildren(expression));
        }

        return allExpressions;
    }

    private static List<DPExpression> getChildren(DPExpression expression)
    {
        List<DPExpression> children = new ArrayList<DPExpression>();

        // eAllContents walks the whole containment subtree depth-first, so descendants under
        // non-DPExpression objects are still found. For A holding B and D, with B holding C, the
        // result is A, B, C, D.
        TreeIterator<EObject> iterator = expression.eAllContents();
        while (iterator.hasNext())
        {
            EObject element = iterator.next();
            if (element instanceof DPExpression)
                children.add((DPExpression) element);
        }
        return children;
    }
}
