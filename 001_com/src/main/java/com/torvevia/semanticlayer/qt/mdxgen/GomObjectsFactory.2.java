package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_NUMBER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LevelProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ALIAS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_CAPTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ORDINAL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.DefaultContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.and;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.false_condition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.not;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.or;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.true_condition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasure;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.AND;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.DELEGATEDSEARCH;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.EQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISTRUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NEQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOTLIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.OR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.XOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AddCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.CustomSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DimensionMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillUpLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillUpMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptySet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ExceptAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Extract;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Filter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Generate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.GenerateAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Head;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Hierarchize;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Intersect;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.IntersectAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.LastPeriods;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Leaves;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.NonEmpty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Order;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ParallelPeriod;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.PeriodsToDate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Siblings;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.StripCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Union;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.UnionAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Current;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Item;

/**
 * Factory of GOM objects.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

	// SetExpression

	private SetExpression tom_make_DrillUpLevel(SetExpression aLeftSetExpression, Level aDrilledLevel) {
		// Every factory in this class only forwards its arguments, in the same order, to the
		// static make of the matching type; no checks or defaults are added here.
		return DrillUpLevel.make(aLeftSetExpression, aDrilledLevel);
	}

	private SetExpression tom_make_DrillUpMember(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		// Left operand first, right second; the two sets are not interchangeable.
		return DrillUpMember.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_Except(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		// Order matters: the left set is the source and the right set is what is taken away from
		// it.
		return Except.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_ExceptAll(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		// Same argument order as the plain except factory.
		return ExceptAll.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_Extract(SetExpression aSetExpression, DimensionList aDimensionList) {
		// Takes the set and the dimension list, in that order.
		return Extract.make(aSetExpression, aDimensionList);
	}

	private SetExpression tom_make_Filter(SetExpression aSetExpression, LogicalExpression aLogicalExpression) {
		// The set is filtered by the logical expression, which is built with the upper-case
		// factories below.
		return Filter.make(aSetExpression, aLogicalExpression);
	}

	private SetExpression tom_make_Generate(SetExpression aSetExpression, SetExpression aGeneratingSetExpression) {
		// The set comes first and the generating set second.
		return Generate.make(aSetExpression, aGeneratingSetExpression);
	}

	private SetExpression tom_make_GenerateAll(SetExpression aSetExpression, SetExpression aGeneratingSetExpression) {
		// Same argument order as the plain generate factory.
		return GenerateAll.make(aSetExpression, aGeneratingSetExpression);
	}

	private SetExpression tom_make_Head(SetExpression aSetExpression, int aCount) {
		// The count is passed through unchecked; zero or negative values reach the created object
		// as given.
		return Head.make(aSetExpression, aCount);
	}

	private SetExpression tom_make_Hierarchize(SetExpression aSetExpression) {
		return Hierarchize.make(aSetExpression);
	}

	private SetExpression tom_make_Intersect(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		// Left then right, as in the other two-set factories.
		return Intersect.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_IntersectAll(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		// Same argument order as the plain intersect factory.
		return IntersectAll.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_Interval(MemberExpression aLeftMemberExpression, MemberExpression aRightMemberExpression) {
		// Takes two members, left bound first.
		return Interval.make(aLeftMemberExpression, aRightMemberExpression);
	}

	private SetExpression tom_make_LastPeriods(int aNbPeriods, MemberExpression aMemberExpression) {
		// The period count comes first, before the member, unlike most factories here where the
		// set or level leads.
		return LastPeriods.make(aNbPeriods, aMemberExpression);
	}

	private SetExpression tom_make_Leaves(Dimension aDimension) {
		return Leaves.make(aDimension);
	}

	private SetExpression tom_make_Members(Level aLevel) {
		return Members.make(aLevel);
	}

	private SetExpression tom_make_DimensionMembers(Dimension aDimension) {
		return DimensionMembers.make(aDimension);

	}

	private SetExpression tom_make_HierarchyMembers(Hierarchy aHierarchy) {
		return HierarchyMembers.make(aHierarchy);
	}

	private SetExpression tom_make_HierarchyMembersByDistance(Hierarchy hierarchy, int analysisMemberPos, DescFlag membersDescPos) {
		// Both the position and the descendant flag are passed through unchecked, in the order
		// hierarchy, position, flag.
		return HierarchyMembersByDistance.make(hierarchy, analysisMemberPos, membersDescPos);
	}

	private SetExpression tom_make_AllMembers(Level aLevel) {
		return AllMembers.make(aLevel);
	}

	private SetExpression tom_make_AddCalculatedMembers(SetExpression aSetExpression) {
		return AddCalculatedMembers.make(aSetExpression);
	}

	private SetExpression tom_make_StripCalculatedMembers(SetExpression aSetExpression) {
		return StripCalculatedMembers.make(aSetExpression);

	}

	private SetExpression tom_make_NonEmpty(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		// Two sets, left then right; neither may be left out.
		return NonEmpty.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_Order(SetExpression aSetExpression, ScalarExpression aScalarExpression, OrderFlag aOrderMode) {
		// The order flag is required as a separate argument; no default ordering is chosen here.
		return Order.make(aSetExpression, aScalarExpression, aOrderMode);
	}

	private SetExpression tom_make_ParallelPeriod(Level aLevel, int aPeriodInc, MemberExpression aMemberExpression) {
		// The argument order is level, period increment, then member; the increment is a plain int
		// and may be negative or zero as far as this factory is concerned.
		return ParallelPeriod.make(aLevel, aPeriodInc, aMemberExpression);
	}

	private SetExpression tom_make_PeriodsToDate(Level aLevel, MemberExpression aMemberExpression) {
		return PeriodsToDate.make(aLevel, aMemberExpression);
	}

	private SetExpression tom_make_Siblings(MemberExpression aMemberExpression) {
		return Siblings.make(aMemberExpression);
	}

	private SetExpression tom_make_Tail(SetExpression aSetExpression, int aCount) {
		// Same unchecked count as the head variant, with the same set, count order.
		return Tail.make(aSetExpression, aCount);
	}

	private SetExpression tom_make_TopCount(SetExpression aSetExpression, int aCount, ScalarExpression aNumericalExpression) {
		// The count comes before the numeric expression it ranks by; swapping the two arguments
		// will not compile, but callers must keep the count's meaning.
		return TopCount.make(aSetExpression, aCount, aNumericalExpression);
	}

	/**
	 * The percent is a String, not a number; it is passed through unchanged, so no parsing or
	 * range check happens here.
	 */
	private SetExpression tom_make_TopPercent(SetExpression aSetExpression, String aPercent, ScalarExpression aNumericExpression) {
		return TopPercent.make(aSetExpression, aPercent, aNumericExpression);
	}

	private SetExpression tom_make_TopSum(SetExpression aSetExpression, String aSum, ScalarExpression aNumericExpression) {

		// Like the percent variant, the sum arrives as a String and is not checked or converted
		// here.
		return TopSum.make(aSetExpression, aSum, aNumericExpression);
	}

	private SetExpression tom_make_Union(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		// Left then right, as in the other two-set factories.
		return Union.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_UnionAll(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		// Same argument order as the plain union factory.
		return UnionAll.make(aLeftSetExpression, aRightSetExpression);

	}

	private SetExpression tom_make_EmptySet() {
		// Takes no arguments; each call asks make for a value.
		return EmptySet.make();
	}

	private SetExpression tom_make_AllSet() {
		// Takes no arguments, like the empty set factory.
		return AllSet.make();
	}

	// Factory for CustomSet SetExpression
	private SetExpression tom_make_CustomSet(String aResult) {
		// The String becomes the whole custom set as given; this factory does not parse or
		// validate it.
		return CustomSet.make(aResult);
	}

	// Factory for Uda SetExpression
	private SetExpression tom_make_Uda(final Hierarchy aHierarchy, final String aResult) {
		// Like the custom set, the String is passed through unchanged, tied to the given
		// hierarchy.
		return Uda.make(aHierarchy, aResult);
	}

	private HierarchyContext tom_make_HierarchyContext(Hierarchy aHierarchy, Level aLevel) {
		// The implementation class has the same simple name as the imported HierarchyContext
		// return type, so it is named in full here; importing it would clash with that type.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchycontext.HierarchyContext.make(aHierarchy, aLevel);
	}

	private EvaluationContext tom_make_DefaultContext() {
		// The only evaluation context factory here; it takes no arguments.
		return DefaultContext.make();
	}

	private FilterCondition tom_make_true_condition() {
		// Constant conditions, usable as neutral operands when building and/or trees.
		return true_condition.make();
	}

	private FilterCondition tom_make_false_condition() {
		return false_condition.make();
	}

	private FilterCondition tom_make_and(FilterCondition aLeftFilterCondition, FilterCondition aRightFilterCondition) {
		// Lower-case and, or and not build FilterCondition trees; the upper-case AND, OR and NOT
		// further down build LogicalExpression trees. The two families are distinct types and
		// cannot be mixed.
		return and.make(aLeftFilterCondition, aRightFilterCondition);
	}

	private FilterCondition tom_make_or(FilterCondition aLeftFilterCondition, FilterCondition aRightFilterCondition) {
		return or.make(aLeftFilterCondition, aRightFilterCondition);
	}

	private FilterCondition tom_make_not(FilterCondition aFilterCondition) {
		return not.make(aFilterCondition);
	}

	private FilterCondition tom_make_filterSelection(FilterObject aFilterObject, Comparison aComparison) {
		// Pairs one filter object with one comparison; combining several selections goes through
		// the and, or and not factories.
		return filterSelection.make(aFilterObject, aComparison);
	}

	private GroupingSetObject tom_make_GroupingSetMeasure(Hierarchy aHierarchy, String aResult) {
		// The String is stored as given alongside the hierarchy; nothing here validates it.
		return GroupingSetMeasure.make(aHierarchy, aResult);
	}

	private GroupingSetObject tom_make_GroupingSetMeasureAttribute(Hierarchy aHierarchy, String aResult1, CellProperty aCellProperty) {
		// Takes the hierarchy, a String, and the cell property, in that order; the String is
		// passed through unchanged.
		return GroupingSetMeasureAttribute.make(aHierarchy, aResult1, aCellProperty);
	}

	private GroupingSetObject tom_make_GroupingSetDimension(Hierarchy aHierarchy) {
		return GroupingSetDimension.make(aHierarchy);
	}

	private GroupingSetObject tom_make_GroupingSetProperty(Hierarchy aHierarchy, DimensionProperty aDimensionProperty) {
		// Pairs a hierarchy with one dimension property; build the property with one of the
		// DimensionProperty factories below.
		return GroupingSetProperty.make(aHierarchy, aDimensionProperty);
	}

	// LogicalExpression

	private LogicalExpression tom_make_EQ(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		return EQ.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private LogicalExpression tom_make_NEQ(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		return NEQ.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private LogicalExpression tom_make_LE(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		return LE.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private LogicalExpression tom_make_LT(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		return LT.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private LogicalExpression tom_make_GE(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		return GE.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private LogicalExpression tom_make_GT(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		return GT.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private LogicalExpression tom_make_NOT(LogicalExpression aLogicalExpression) {
		// The LogicalExpression negation; the FilterCondition one is the lower-case not.
		return NOT.make(aLogicalExpression);
	}

	private LogicalExpression tom_make_AND(LogicalExpression aLeftLogicalExpression, LogicalExpression aRightLogicalExpression) {
		// Builds LogicalExpression trees only; for FilterCondition trees use the lower-case and.
		return AND.make(aLeftLogicalExpression, aRightLogicalExpression);
	}

	private LogicalExpression tom_make_OR(LogicalExpression aLeftLogicalExpression, LogicalExpression aRightLogicalExpression) {
		// The LogicalExpression disjunction; the FilterCondition one is the lower-case or.
		return OR.make(aLeftLogicalExpression, aRightLogicalExpression);
	}

	private LogicalExpression tom_make_XOR(LogicalExpression aLeftLogicalExpression, LogicalExpression aRightLogicalExpression) {
		return XOR.make(aLeftLogicalExpression, aRightLogicalExpression);
	}

	private LogicalExpression tom_make_ISEMPTY(ScalarExpression aScalarExpression) {
		return ISEMPTY.make(aScalarExpression);
	}

	private LogicalExpression tom_make_LIKE(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		return LIKE.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private LogicalExpression tom_make_NOTLIKE(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		return NOTLIKE.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private LogicalExpression tom_make_ISTRUE(ScalarExpression aScalarExpression) {
		return ISTRUE.make(aScalarExpression);
	}

	private LogicalExpression tom_make_DELEGATEDSEARCH(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		return DELEGATEDSEARCH.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private QuerySpecification tom_make_QuerySpecification(BOQuery aBoQuery, MetaData aMetaData) {
		// Fully qualified for the same reason as the hierarchy context: the implementation shares
		// its simple name with the imported QuerySpecification return type.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification.make(aBoQuery, aMetaData);
	}

	// DimensionProperty

	private DimensionProperty tom_make_MEMBER_UNIQUE_NAME() {
		return MEMBER_UNIQUE_NAME.make();
	}

	private DimensionProperty tom_make_MEMBER_CAPTION() {
		return MEMBER_CAPTION.make();
	}

	private DimensionProperty tom_make_MEMBER_NAME() {
		return MEMBER_NAME.make();
	}

	private DimensionProperty tom_make_PARENT_UNIQUE_NAME() {
		return PARENT_UNIQUE_NAME.make();
	}

	private DimensionProperty tom_make_CATALOG_NAME() {
		return CATALOG_NAME.make();
	}

	private DimensionProperty tom_make_CUBE_NAME() {
		return CUBE_NAME.make();
	}

	private DimensionProperty tom_make_DIMENSION_UNIQUE_NAME() {
		return DIMENSION_UNIQUE_NAME.make();
	}

	private DimensionProperty tom_make_HIERARCHY_UNIQUE_NAME() {
		return HIERARCHY_UNIQUE_NAME.make();
	}

	private DimensionProperty tom_make_LEVEL_NUMBER() {
		return LEVEL_NUMBER.make();
	}

	private DimensionProperty tom_make_LEVEL_UNIQUE_NAME() {
		return LEVEL_UNIQUE_NAME.make();
	}

	private DimensionProperty tom_make_MEMBER_TYPE() {
		return MEMBER_TYPE.make();
	}

	private DimensionProperty tom_make_PARENT_COUNT() {
		return PARENT_COUNT.make();
	}

	private DimensionProperty tom_make_PARENT_LEVEL() {
		return PARENT_LEVEL.make();
	}

	private DimensionProperty tom_make_MEMBER_ALIAS() {
		return MEMBER_ALIAS.make();
	}

	private DimensionProperty tom_make_MEMBER_ORDINAL() {
		return MEMBER_ORDINAL.make();
	}

	private DimensionProperty tom_make_UNIQUE_NAME(Hierarchy aHierarchy) {
		// The only predefined property factory that needs a hierarchy; the others take no
		// arguments.
		return UNIQUE_NAME.make(aHierarchy);
	}

	private DimensionProperty tom_make_DimensionProperty(String aName, Hierarchy aParentId) {
		// Fully qualified because the imported DimensionProperty is the return type; this is the
		// implementation class with the same simple name. The name is passed through unchanged,
		// with the hierarchy as its parent.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty.make(aName, aParentId);
	}

	private DimensionProperty tom_make_LevelProperty(String aName, Level aLevel, Hierarchy aParentId) {
		// Same as the dimension property factory, with the level placed between the name and the
		// parent hierarchy.
		return LevelProperty.make(aName, aLevel, aParentId);
	}
	
	
	// TupleExpression

	private TupleExpression tom_make_Current(SetExpression aSetExpression) {
		return Current.make(aSetExpression);
	}

	private TupleExpression tom_make_Item(SetExpression aSetExpression, int aIndex) {
		// The index is passed through as given, with no bounds check against the set.
		return Item.make(aSetExpression, aIndex);
	}

	// RankObject

	private RankObject tom_make_TopCountObject(Hierarchy Hierarchy, Level level, QueryObject queryObject, int level_index_expected) {
		// The parameter named Hierarchy hides the type name inside this method, so Hierarchy here
		// means the argument, not the class. The expected level index is an int passed through
		// unchecked.
		return TopCountObject.make(Hierarchy, level, queryObject, level_index_expected);
	}
}
