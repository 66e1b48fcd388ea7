/*
 * Walks query-specification model objects and routes each supported kind to a visit method that a
 * subclass must supply or may override. Result, sort and drill-scope objects fall back to the
 * query-object handler, and predefined and comparison conditions fall back to the condition
 * handler. Rank conditions go through the comparison-condition handler. Any other object goes to a
 * final default check. That check fails with an exception when the object's class has an attribute
 * annotated as a data-source object reference, so such a type cannot pass through unhandled.
 */
package com.sap.sl.queryspec.util;

import java.util.List;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.UniversePromptOperand;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public abstract class QuerySpecReferringToDataSourceElementsVisitor
    extends QuerySpecVisitor<Object>
{
    /**
     * Shared handler for query objects. The result, sort and drill-scope hooks below all delegate
     * here unless a subclass overrides them.
     */
    protected abstract Object visitQueryObject(
            QueryObject object);
    
    /**
     * Overridable hook. By default it reuses visitQueryObject, so a subclass that only handles
     * query objects also covers result objects.
     */
    protected Object visitResultObject(ResultObject object)
    {
        return visitQueryObject(object);
    }
    
    protected Object visitSortObject(SortObject object)
    {
        return visitQueryObject(object);
    }
    
    /**
     * Same fallback as for result and sort objects: drill-scope objects reach visitQueryObject
     * unless this is overridden.
     */
    protected Object visitDrillsScopeObject(DrillScopeObject drillsScopeObject)
    {
        return visitQueryObject(drillsScopeObject);
    }
    
	
    /**
     * Common handler for conditions. The predefined and comparison hooks delegate here by default.
     */
    protected abstract Object visitCondition(Condition q);
    
	protected Object visitPredifinedCondition(PredefinedCondition q)
	{
	    return visitCondition(q);
	}
	
	protected Object visitComparisonCondition(ComparisonCondition q)
	{
	    return visitCondition(q);
	}

	/**
	 * Rank conditions go through visitComparisonCondition rather than straight to visitCondition.
	 * Overriding comparison handling therefore also changes rank handling, unless this method is
	 * overridden too.
	 */
	protected Object visitRankCondition(RankCondition q)
	{
	    return visitComparisonCondition(q);
	}
	
	
	/**
	 * These hooks have no default, so every concrete subclass must decide how each of these types
	 * is handled.
	 */
	protected abstract Object visitObjectOperand(ObjectOperand operand);
    protected abstract Object visitAnalyticalFunction(AnalyticalFunction analyticalFunction);
    
    
    protected abstract Object visitCalculatedMemberSetExpression(CalculatedMemberSetExpression calculatedMemberSetExpression);
    protected abstract Object visitLevelSetExpression(LevelSetExpression levelSetExpression);
    protected abstract Object visitMemberSetExpression(MemberSetExpression memberSetExpression);
    protected abstract Object visitBOSubQuery(BOSubQuery boSubQuery);
    
    protected abstract Object visitNamedSetSetExpression(NamedSetSetExpression namedSetSetExpression);
    protected abstract Object visitMemberSelection(MemberSelection memberSelection);

    protected abstract Object visitGroupingSet(GroupingSet groupingSet);
    protected abstract Object visitUniversePromptOperand(UniversePromptOperand universePromptOperand);
    protected abstract Object visitQueryPromptOperand(QueryPromptOperand queryPromptOperand);
    
    
    /**
     * Scans getEAllAttributes, which includes inherited attributes, and returns true at the first
     * attribute carrying an annotation with source "DataSourceObjectReference". Only attributes
     * are checked, not references. A class with no attributes yields false.
     */
    protected static boolean hasDataSourceObjectReferences(EObject eObject)
    {
        List<EAttribute> eAllAttributes = eObject.eClass().getEAllAttributes();
        for (EAttribute attr : eAllAttributes)
        {
            EAnnotation an = attr.getEAnnotation("DataSourceObjectReference");
            if (an != null)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws UnsupportedOperationException naming the EClass when the check holds. For a class
     * named X the message reads "DataSourceObjectReference annotation on X".
     */
    protected static void failIfHasDataSourceObjectReferences(EObject eObject)
    {
        if (hasDataSourceObjectReferences(eObject))
        {
            throw new UnsupportedOperationException(String.format(
                    "DataSourceObjectReference annotation on %s", eObject.eClass().getName()));
        }
    }

    /**
     * Reached through the switch's defaultCase for objects with no dedicated case. An object whose
     * class has an annotated attribute makes this throw instead of being skipped; any other object
     * returns CONTINUE, which is null. It is final so subclasses cannot bypass the check.
     */
    @Override
    protected final Object visitDefault(EObject object)
    {
        failIfHasDataSourceObjectReferences(object);
        return CONTINUE();
    }
    
    @Override
    protected final InnerSwitch innerSwitch()
    {
    	return innerSwitch;
    }
    
	/**
	 * One switch per visitor instance. As a non-static inner class it calls this visitor's
	 * overridable visit methods.
	 */
	private final InnerSwitch innerSwitch = new InnerSwitch();
	
	/**
	 * Each case forwards to the matching visit method. The inherited defaultCase sends every other
	 * type to visitDefault.
	 */
	private final class InnerSwitch extends QuerySpecVisitor.AbstractInnerSwitch
	{
		@Override
		public Object caseQueryObject(QueryObject object)
		{
			return visitQueryObject(object);
		}
		
		@Override
		public Object caseResultObject(ResultObject object)
		{
			return visitResultObject(object);
		}
		
		@Override
		public Object caseSortObject(SortObject object)
		{
			return visitSortObject(object);
		}
		
		@Override
		public Object caseDrillScopeObject(DrillScopeObject object)
		{
			return visitDrillsScopeObject(object);
		}

		@Override
		public Object caseCondition(Condition condition)
		{
			return visitCondition(condition);
		}
		
		@Override
		public Object casePredefinedCondition(PredefinedCondition object)
		{
			return visitPredifinedCondition(object);
		}
		
		@Override
		public Object caseComparisonCondition(ComparisonCondition object)
		{
			return visitComparisonCondition(object);
		}
		
		/**
		 * Calls visitRankCondition, which in turn defaults to the comparison-condition handler.
		 */
		@Override
		public Object caseRankCondition(RankCondition object)
		{
			return visitRankCondition(object);
		}
		
		@Override
		public Object caseObjectOperand(ObjectOperand object)
		{
			return visitObjectOperand(object);
		}
		
		@Override
		public Object caseAnalyticalFunction(AnalyticalFunction object)
		{
			return visitAnalyticalFunction(object);
		}
		
		@Override
		public Object caseCalculatedMemberSetExpression(CalculatedMemberSetExpression object)
		{
			return visitCalculatedMemberSetExpression(object);
		}
		
		@Override
		public Object caseLevelSetExpression(LevelSetExpression object)
		{
			return visitLevelSetExpression(object);
		}
		
		@Override
		public Object caseMemberSetExpression(MemberSetExpression object)
		{
			return visitMemberSetExpression(object);
		}
		
		@Override
		public Object caseBOSubQuery(BOSubQuery object)
		{
			return visitBOSubQuery(object);
		}
		
		@Override
		public Object caseNamedSetSetExpression(NamedSetSetExpression object)
		{
			return visitNamedSetSetExpression(object);
		}
		
		@Override
		public Object caseMemberSelection(MemberSelection object)
		{
			return visitMemberSelection(object);
		}

		@Override
		public Object caseGroupingSet(GroupingSet object)
		{
			return visitGroupingSet(object);
		}
		
		/**
		 * Prompt operands have their own abstract hooks, so they never reach the annotation check
		 * through visitDefault.
		 */
		@Override
		public Object caseUniversePromptOperand(UniversePromptOperand object)
		{
			return visitUniversePromptOperand(object);
		}
		
		@Override
		public Object caseQueryPromptOperand(QueryPromptOperand object)
		{
			return visitQueryPromptOperand(object);
		}

	}
}
