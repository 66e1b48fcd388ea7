/*
 * Walks a QuerySpec tree and hands each descendant to a typed handler. traverse iterates every EMF
 * descendant and calls visit, which routes the node through a private QueryspecSwitch subclass;
 * each case method of that switch forwards to the matching abstract visit method, and anything
 * without its own case goes to visitDefault. One switch instance is created per visitor and reused
 * for every node. SparseVisitor supplies a CONTINUE result for all visit methods except
 * visitMemberSetExpression, so subclasses override only the node kinds they care about.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOQuery;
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
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.UniversePromptOperand;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Traverses a query spec decendant elements and invokes a method for each node
 * found, passing in the found node.
 */
public abstract class QuerySpecDataSourceElementVisitor<T> {

    /**
     * Each visit method receives the node already cast to its model type by InnerSwitch, and its
     * return value becomes the result of visit(EObject).
     */
    public abstract T visitQueryDataNode(QueryDataNode queryDataNode);

    public abstract T visitBOQuery(BOQuery boquery);

    public abstract T visitResultObject(ResultObject resultObject);

    public abstract T visitSortObject(SortObject sortObject);

    /**
     * Note the method name: InnerSwitch.caseDrillScopeObject calls this visitDrillsScopeObject, so
     * overrides must use this exact spelling.
     */
    public abstract T visitDrillsScopeObject(DrillScopeObject drillScopeObject);

    public abstract T visitCondition(Condition condition);

    public abstract T visitObjectOperand(ObjectOperand objectOperand);

    /**
     * Reached from casePredefinedCondition; the spelling visitPredifinedCondition is the name
     * subclasses must override.
     */
    public abstract T visitPredifinedCondition(
            PredefinedCondition predefinedCondition);

    public abstract T visitComparisonCondition(
            ComparisonCondition comparisonCondition);

    public abstract T visitAnalyticalFunction(AnalyticalFunction function);

    public abstract T visitCalculatedMemberSetExpression(
            CalculatedMemberSetExpression calculatedMemberSetExpression);

    public abstract T visitLevelSetExpression(
            LevelSetExpression levelSetExpression);

    public abstract T visitBOSubQuery(BOSubQuery boSubQuery);

    public abstract T visitNamedSetSetExpression(
            NamedSetSetExpression namedSetSetExpression);

    public abstract T visitMemberSelection(MemberSelection memberSelection);

    public abstract T visitMemberSetExpression(
            MemberSetExpression memberSetExpression);

    public abstract T visitGroupingSet(GroupingSet groupingSet);
    
    public abstract T visitUniversePromptOperand(UniversePromptOperand universePromptOperand);
    
    public abstract T visitQueryPromptOperand(QueryPromptOperand queryPromptOperand);
    
    /**
     * Called through InnerSwitch.defaultCase for objects that no specific case method claims, so
     * it may receive any EObject in the tree.
     */
    public abstract T visitDefault(/* @NonNull */EObject object);

    /**
     * Dispatches a single object and returns whatever the chosen visit method returns; callers
     * that need a per-node result use this instead of traverse.
     */
    public T visit(EObject eobject) {
        return innerSwitch.doSwitch(eobject);
    }

    /**
     * Visits descendants only: eAllContents iterates everything contained below qs but not qs
     * itself, so visitQueryDataNode or similar is never called for the root.
     */
    public void traverse(QuerySpec qs) {
        for (TreeIterator<EObject> it = qs.eAllContents(); it.hasNext(); ) {
            EObject eobject = it.next();
            // The value returned by visit is discarded, so returning STOP or CONTINUE from a visit
            // method does not end or change this loop.
            visit(eobject);
        }
    }

    /**
     * Created with the visitor and shared by every visit call; being an inner class it can call
     * this instance's abstract visit methods.
     */
    private final InnerSwitch innerSwitch = new InnerSwitch();

    /**
     * A thin adapter: each case method only forwards to the visit method of the same node type,
     * keeping the generated switch hidden from subclasses.
     */
    private class InnerSwitch extends QueryspecSwitch<T> {

        public T caseGroupingSet(GroupingSet groupingSet) {
            return visitGroupingSet(groupingSet);
        }

        public T caseQueryDataNode(QueryDataNode queryDataNode) {
            return visitQueryDataNode(queryDataNode);
        }

        public T caseBOQuery(BOQuery boquery) {
            return visitBOQuery(boquery);
        }

        public T caseResultObject(ResultObject resultObject) {
            return visitResultObject(resultObject);
        }

        public T caseCondition(Condition condition) {
            return visitCondition(condition);
        }

        public T caseDrillScopeObject(DrillScopeObject drillScopeObject) {
            return visitDrillsScopeObject(drillScopeObject);
        }

        public T caseObjectOperand(ObjectOperand objectOperand) {
            return visitObjectOperand(objectOperand);
        }

        public T casePredefinedCondition(PredefinedCondition predefinedCondition) {
            return visitPredifinedCondition(predefinedCondition);
        }

        public T caseComparisonCondition(ComparisonCondition comparisonCondition) {
            return visitComparisonCondition(comparisonCondition);
        }

        public T caseSortObject(SortObject sortObject) {
            return visitSortObject(sortObject);
        }

        public T caseAnalyticalFunction(AnalyticalFunction function) {
            return visitAnalyticalFunction(function);
        }

        public T caseCalculatedMemberSetExpression(
                CalculatedMemberSetExpression calculatedMemberSetExpression) {
            return visitCalculatedMemberSetExpression(calculatedMemberSetExpression);
        }

        public T caseLevelSetExpression(LevelSetExpression levelSetExpression) {
            return visitLevelSetExpression(levelSetExpression);
        }

        public T caseMemberSelection(MemberSelection memberSelection) {
            return visitMemberSelection(memberSelection);
        }

        public T caseMemberSetExpression(MemberSetExpression memberSetExpression) {
            return visitMemberSetExpression(memberSetExpression);
        }

        public T caseNamedSetSetExpression(NamedSetSetExpression namedSetSetExpression) {
            return visitNamedSetSetExpression(namedSetSetExpression);
        }

        public T caseBOSubQuery(BOSubQuery boSubQuery) {
            return visitBOSubQuery(boSubQuery);
        }

        /**
         * Forwards objects that reach the switch's fallback to visitDefault.
         */
        public T defaultCase(/* @NonNull */ EObject object) {
            return visitDefault(object);
        }

		public T caseUniversePromptOperand(
				UniversePromptOperand universePromptOperand) {
			return visitUniversePromptOperand(universePromptOperand);
		}

		public T caseQueryPromptOperand(QueryPromptOperand queryPromptOperand) {
			return visitQueryPromptOperand(queryPromptOperand);
		}
    }
    
    /**
     * A marker object distinct from every other value; CONTINUE below is null.
     */
    protected final static Object STOP = new Object();

    /**
     * null signals "keep going"; SparseVisitor.CONTINUE() returns this value cast to T.
     */
    protected final static Object CONTINUE = null;

    /**
     * Base for visitors that handle only a few node kinds: the visit methods here all return
     * CONTINUE(), but visitMemberSetExpression is left abstract, so concrete subclasses must still
     * implement it.
     */
    public static abstract class SparseVisitor<T> extends QuerySpecDataSourceElementVisitor<T> {

        /**
         * Returns result unchanged; it only marks at the call site that a non-null result is meant
         * to stop the search.
         */
        protected final T STOP(T result) {
            return result;
        }

        /**
         * The unchecked cast is harmless because CONTINUE is null, which fits any T.
         */
        @SuppressWarnings("unchecked")
        protected final T CONTINUE() {
            return (T) CONTINUE;
        }

        /**
         * Default for node kinds a sparse subclass does not override: returns null.
         */
        public T visitAnalyticalFunction(AnalyticalFunction function) {
            return CONTINUE();
        }

        public T visitBOSubQuery(BOSubQuery boSubQuery) {
            return CONTINUE();
        }

        public T visitCalculatedMemberSetExpression(
                CalculatedMemberSetExpression calculatedMemberSetExpression) {
            return CONTINUE();
        }

        public T visitComparisonCondition(ComparisonCondition comparisonCondition) {
            return CONTINUE();
        }

        public T visitCondition(Condition condition) {
            return CONTINUE();
        }

        /**
         * Objects with no specific case also yield null unless a subclass overrides this.
         */
        public T visitDefault(/* @NonNull */EObject object) {
            return CONTINUE();
        }

        public T visitDrillsScopeObject(DrillScopeObject drillScopeObject) {
            return CONTINUE();
        }

        public T visitGroupingSet(GroupingSet groupingSet) {
            return CONTINUE();
        }

        public T visitLevelSetExpression(LevelSetExpression levelSetExpression) {
            return CONTINUE();
        }

        public T visitMemberSelection(MemberSelection memberSelection) {
            return CONTINUE();
        }

        public T visitNamedSetSetExpression(NamedSetSetExpression namedSetSetExpression) {
            return CONTINUE();
        }

        public T visitObjectOperand(ObjectOperand objectOperand) {
            return CONTINUE();
        }

        public T visitPredifinedCondition(PredefinedCondition predefinedCondition) {
            return CONTINUE();
        }

        public T visitQueryDataNode(QueryDataNode queryDataNode) {
            return CONTINUE();
        }

        public T visitBOQuery(BOQuery boquery) {
            return CONTINUE();
        }

        public T visitResultObject(ResultObject resultObject) {
            return CONTINUE();
        }

        public T visitQueryPromptOperand(QueryPromptOperand queryPromptOperand) {
            return CONTINUE();
        }

        public T visitSortObject(SortObject sortObject) {
            return CONTINUE();
        }

        /**
         * Last default: prompt operands return CONTINUE() too, so they are ignored unless
         * overridden.
         */
        public T visitUniversePromptOperand(UniversePromptOperand universePromptOperand) {
            return CONTINUE();
        }

    }

}
