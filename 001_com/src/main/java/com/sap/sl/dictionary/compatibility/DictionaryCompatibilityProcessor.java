package com.sap.sl.dictionary.compatibility;

import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.impl.DictionaryImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Decides whether a set of dictionary expressions may be used together, based on shared
 * compatible-object sets and on the data provider each expression belongs to.
 */
public class DictionaryCompatibilityProcessor
{
  private DictionaryImpl dictionary;
  
  private enum EXPRESSION_TYPE
  {
    DPEXPR_ONLY,
    LNEXPR_ONLY,
    MIXED_EXPRS,
  }
  
  public DictionaryCompatibilityProcessor(DictionaryImpl dictionary)
  {
    this.dictionary = dictionary;
  }
  
  /**
   * Check compatibility of dictionary expressions.
   * Only Data Provider expressions and Link are checked.
   * @param expressions A list of expressions to be checked
   * @return <code>true</code> if it meets compatibility constraints, othewise <code>false</code> is returned.
   */
  public boolean checkCompatibility(List<DictionaryExpression> expressions)
  {
    // An empty selection is always compatible.
    if (expressions.isEmpty())
      return true;
    
    List<DictionaryExpression> toBeChecked = getNeedToBeCheckedExprs(expressions);
    
    // Any selection wholly contained in one compatible-object set is accepted before the
    // per-provider rules run.
    if (isInSameCompatibleList(toBeChecked))
      return true;
        
    List<Link> links = new ArrayList<Link>();
    List<DPExpression> dpExprs = new ArrayList<DPExpression>();
    for (DictionaryExpression expr : toBeChecked)
    {
      if (expr instanceof DPExpression)
        dpExprs.add((DPExpression)expr);
      else if (isLink(expr))
        links.add((Link)expr);
    }
    
    // Only expressions of other kinds remained after filtering, so no constraint applies.
    if (links.isEmpty() && dpExprs.isEmpty())
      return true;
    
    EXPRESSION_TYPE exprType = null;
    
    if (links.isEmpty() && !dpExprs.isEmpty())
      exprType = EXPRESSION_TYPE.DPEXPR_ONLY;
    if (!links.isEmpty() && dpExprs.isEmpty())
      exprType = EXPRESSION_TYPE.LNEXPR_ONLY;
    if (!links.isEmpty() && !dpExprs.isEmpty())
      exprType = EXPRESSION_TYPE.MIXED_EXPRS;
    
    // exprType is never null at this point, because the three tests above cover every case where
    // at least one list is non-empty.
    switch (exprType)
    {
    // All Data Provider expressions 
    case DPEXPR_ONLY:
      return areBelongToSameDataProvider(dpExprs);
    // All Links 
    case LNEXPR_ONLY:
      // Links alone are compatible when one data provider is reached by every link, as in the
      // mixed case; a lone link reaches the providers of its own expressions.
      for (DictionaryExpression linkedExpr : links.get(0).getLinkedExpressions())
      {
        boolean reachedByAll = true;
        for (Link link : links)
          reachedByAll &= containExpressionFromDP(linkedExpr.getDataProviderID(), link);
        if (reachedByAll)
          return true;
      }
      return false;
    // Mixed, both Data Provider expressions and Links
    case MIXED_EXPRS:
      if (areBelongToSameDataProvider(dpExprs))
      {
        // Safe to index 0 because this branch is only reached with a non-empty dpExprs, and the
        // same-provider check has rejected a null or empty ID.
        String dpID = dpExprs.get(0).getDataProviderID();
        // links should to be consistent with Data Provider expressions
        for (Link link : links)
        {
          // Every link must reach into the same data provider; a single link that does not makes
          // the whole selection incompatible.
          if (!containExpressionFromDP(dpID, link))
            return false;
        }
        return true;
      }
      else
        return false;
    default:
      return true;
    }
  }

  /**
   * Check if expressions from different Data Provider are mixed
   * @param dpExprs Data Provider Expressions in current list
   * @return <code>true</code> if expressions from same Data Provider or there is only one expression,
   *         othewise <code>false</code> is returned
   */
  private boolean areBelongToSameDataProvider(List<DPExpression> dpExprs)
  {
    String dpID = null;
    for (DPExpression dpExpr : dpExprs)
    {
      // The first expression fixes the reference ID; a missing or empty ID fails at once. For
      // example, IDs "A","A" pass and "A","B" fail.
      if (dpID == null)
      {
        dpID = dpExpr.getDataProviderID();
        if (dpID == null || dpID.length() == 0)
          return false;
      }
      else if (!dpID.equals(dpExpr.getDataProviderID()))
        return false;
    }
    return true;
  }
  
  /**
   * Test if a Link contains expression from Data Provider dpID
   * @param dpID
   * @param link
   * @return If contains, return <code>true</code>, otherwise, return <code>false</code>
   */
  private boolean containExpressionFromDP(String dpID, Link link)
  {
    if (dpID == null || dpID.length() == 0)
      return false;
    
    for (DictionaryExpression dpExpr : link.getLinkedExpressions())
    {
      if (dpID.equals(dpExpr.getDataProviderID()))
        return true;
    }
    return false;
  }
  
  /**
   * Check if a list of expressions belongs to the same compatible-object-set 
   * @param expressions A list of expressions
   * @return <code>true</code> if the list belongs to same compatible-object-set, 
   *         othewise <code>false</code> is returned
   */
  private boolean isInSameCompatibleList(List<DictionaryExpression> expressions)
  {
    // Looks for one set that holds every expression, with membership by List.contains. An empty
    // list counts as contained in the first set seen, but only if at least one set exists.
    int count = expressions.size();
    int checkedexprs = 0;
    for (String dpID : dictionary.getInternalCompatibleObjects().keySet())
    {
      List<CompatibleObjectSet> compatibleObjectSets = 
        dictionary.getInternalCompatibleObjects().get(dpID);
      for (CompatibleObjectSet compatibleObject : compatibleObjectSets)
      {
        List<DictionaryExpression> compatibleobjs = compatibleObject.getCompatibleObjects();
        for (checkedexprs = 0; checkedexprs <count; checkedexprs ++)
        {
          DictionaryExpression expr = expressions.get(checkedexprs);
          if (!compatibleobjs.contains(expr))
            break;
        }
        // The inner loop runs to count only when no expression was missing from this set.
        if (checkedexprs == count)
          return true;
      }
    }
    return false;
  }
  
  /**
   * Retrieve expressions need to be checked.
   * DP Expression and Link will be checked.
   * @param expressions Expressions to be retrieved
   * @return Expressions need to be checked
   */
  private List<DictionaryExpression> getNeedToBeCheckedExprs(List<DictionaryExpression> expressions)
  {
    List<DictionaryExpression> exprs = new ArrayList<DictionaryExpression>();
    for (DictionaryExpression expr : expressions)
    {
      if (shouldBeChecked(expr))
        exprs.add(expr);
    }
    return exprs;
  }
  
  /**
   * @param expression A dictionary expression to be check
   * @return if expression should be checked, return <code>true</code>, 
   *         otherwise, return <code>false</code>
   */
  private boolean shouldBeChecked(DictionaryExpression expression)
  {
    EClass eClass = expression.eClass();
    // classifier IDs of the expression kinds taking part in the check
    switch (eClass.getClassifierID())
    {
    case DictionaryPackage.LINK:
    case DictionaryPackage.DIMENSION_EXPRESSION:
    case DictionaryPackage.ATTRIBUTE_EXPRESSION:
      return true;
    default:
      return false;    
    }
  }
  
  /**
   * @param expression A dictionary expression
   * @return if expression is a Link, return <code>true</code>, otherwise, return <code>false</code>
   */
  private boolean isLink(DictionaryExpression expression)
  {
    EClass eClass = expression.eClass();
    // classifier ID of Link
    switch (eClass.getClassifierID())
    {
    case DictionaryPackage.LINK:
      return true;
    default:
      return false;    
    }
  }
}
