/*
 * Declares the makers for a query object model that is turned into MDX. One family builds the
 * business-side query: query objects, rank objects, member selections, security filters, a
 * grouping set and a filter condition. These are wrapped with metadata into a QuerySpecification.
 * Another family builds the MDX statement tree of axes, cube or subselect, slicer tuple, and
 * member, set, scalar and logical expressions. Every maker takes already built nodes, strings or
 * numbers, so a tree is assembled from the leaves up and each child must exist before its parent's
 * maker is called. The list makers take varargs, so a call with zero items compiles.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RecursiveFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;

/**
 * Same-typed parameter pairs recur throughout: two SetExpressions, two MemberSelectionLists, two
 * Literals or two ScalarExpressions. A call with such a pair swapped still compiles, so arguments
 * must be matched to the parameter names by position rather than left to type checking.
 */
public interface IGomObjectsFactory {

	/**
	 * Top of the business-side tree: it pairs a BOQuery from makeBOQueryExtended with the MetaData
	 * assembled by makeMetaData from cube, measure and hierarchy items.
	 */
	public QuerySpecification makeQuerySpecification(BOQuery boQuery, MetaData metaData);

	/**
	 * The last parameter is typed FilterCondition despite its name filterSet. It is built with
	 * maketrue_condition, makefalse_condition, makeand, makeor, makenot and makefilterSelection,
	 * not with the LogicalExpression makers such as makeAND.
	 */
	public BOQuery makeBOQueryExtended(QueryObjects queryObjects, RankObjects rankObjects, MemberSelectionList memberSelectionList, SecurityFilters securityFilters, GroupingSet groupingSet, FilterCondition filterSet);

	public QueryObjects makeQueryObjects(QueryObject... queryObject);

	/**
	 * A dimension query object is addressed by hierarchy plus level, with a DimensionProperty
	 * selecting what is requested of it. The measure maker below replaces the level with a String
	 * expression and the property with a CellProperty.
	 */
	public QueryObject makeDimensionObject(Hierarchy hierarchy, Level level,
			DimensionProperty dimensionProperty);

	/**
	 * The two SetExpression slots and the two MemberSelectionList slots form positional pairs of
	 * one type. The same shape, two of each plus a QueryObjects, recurs in makeUserNamedSet, and
	 * with ScalarExpressions in makeCalculatedMeasureObject.
	 */
	public QueryObject makeCalculatedDimensionObject(String name,
			Hierarchy hierarchy, SetExpression setExpression1,
			SetExpression setExpression2, QueryObjects queryObjects,
			MemberSelectionList memberSelectionList1,
			MemberSelectionList memberSelectionList2,
			DimensionProperty calculatedDimensionProperty);

	public QueryObject makeMeasureObject(Hierarchy hierarchy, String sqlExpression, CellProperty cellProperty);

	/**
	 * Besides a String expression and two ScalarExpressions, this carries both a
	 * CalculatedMemberPropertyList and a CellProperty. Calculated-member settings and the
	 * requested cell property therefore travel as separate arguments.
	 */
	public QueryObject makeCalculatedMeasureObject(Hierarchy hierarchy,
			String sqlExpression, ScalarExpression scalarExpression,
			ScalarExpression scalarExpression2, QueryObjects queryObjects,
			MemberSelectionList memberSelectionList1,
			MemberSelectionList memberSelectionList2,
			CalculatedMemberPropertyList calculatedMeasureProperties, CellProperty calculatedMeasureCellProperty);

	public SecurityFilters makeSecurityFilters(SecurityFilter... securityFilter);

	/**
	 * Pairs one hierarchy with a SetExpression; the results are gathered by the varargs
	 * makeSecurityFilters above.
	 */
	public SecurityFilter makeSecurityFilter(Hierarchy hierarchy, SetExpression setExpression);

	public RankObjects makeRankObjects(RankObject... rankObject);

	/**
	 * The count variants take an int, while the sum and percent variants take a double. All six
	 * share the hierarchy, level and rankMeasureObject parameters, so only the maker's name
	 * decides top versus bottom and count, sum or percent.
	 */
	public RankObject makeTopCountObject(Hierarchy hierarchy, Level level,
			QueryObject rankMeasureObject, int rankCount);

	public RankObject makeTopSumObject(Hierarchy hierarchy, Level level,
			QueryObject rankMeasureObject, double rankSum);

	public RankObject makeTopPercentObject(Hierarchy hierarchy, Level level,
			QueryObject rankMeasureObject, double rankPercent);

	public RankObject makeBottomCountObject(Hierarchy hierarchy, Level level,
			QueryObject rankMeasureObject, int rankCount);

	public RankObject makeBottomSumObject(Hierarchy hierarchy, Level level,
			QueryObject rankMeasureObject, double rankSum);

	public RankObject makeBottomPercentObject(Hierarchy hierarchy,
			Level level, QueryObject rankMeasureObject, double rankPercent);

	/**
	 * Grouping-set entries come in four shapes. A measure is a hierarchy plus a String expression,
	 * optionally with a CellProperty. A dimension is a bare hierarchy, and a property is a
	 * hierarchy with a DimensionProperty.
	 */
	public GroupingSet makeGroupingSet(GroupingSetObject... groupingSetObjects);

	public GroupingSetObject makeGroupingSetMeasure(Hierarchy hierarchy,
			String sqlExpression);

	public GroupingSetObject makeGroupingSetMeasureAttribute(
			Hierarchy hierarchy, String sqlExpression, CellProperty cellProperty);

	public GroupingSetObject makeGroupingSetDimension(Hierarchy hierarchy);

	public GroupingSetObject makeGroupingSetProperty(Hierarchy hierarchy,
			DimensionProperty property);

	public MemberSelectionList makeMemberSelectionList(
			MemberSelection... memberSelection);

	/**
	 * Each of the four member-selection makers takes a MemberSelectionPolicy built with
	 * makeINCLUDED_MEMBERSELECTION or makeEXCLUDED_MEMBERSELECTION. In makeUserCalculatedMember
	 * the policy precedes the property list instead of coming last.
	 */
	public MemberSelection makeMemberSelectionSet(Hierarchy hierarchy,
			SetExpression setExpression, MemberSelectionPolicy policy);

	/**
	 * A server named set is given only by unique name, hierarchy and policy. makeUserNamedSet
	 * additionally supplies two SetExpressions, a QueryObjects and two MemberSelectionLists.
	 */
	public MemberSelection makeServerNamedSet(
			String uniqueName, Hierarchy hierarchy, MemberSelectionPolicy policy);

	public MemberSelection makeUserNamedSet(
			String uniqueName, Hierarchy hierarchy, SetExpression setExpressione1, SetExpression setExpressione2, QueryObjects calculatedSetQueryObjects, MemberSelectionList calculatedSetMemberSelectionList1, MemberSelectionList calculatedSetMemberSelectionList2, MemberSelectionPolicy policy);

	public MemberSelection makeUserCalculatedMember(
			Hierarchy hierarchy, String sqlExpression, ScalarExpression scalarExpression, QueryObjects calculatedMemberQueryObjects, MemberSelectionList calculatedMemberMemberSelectionList1, MemberSelectionList calculatedMemberMemberSelectionList2, MemberSelectionPolicy policy, CalculatedMemberPropertyList calculatedMemberProperties);

	public MemberSelectionPolicy makeINCLUDED_MEMBERSELECTION();

	public MemberSelectionPolicy makeEXCLUDED_MEMBERSELECTION();

	// Evaluation Context

	public EvaluationContext makeEvaluationContext(HierarchyContext... HierarchyContext);

	/**
	 * Takes no arguments. The varargs maker above instead combines HierarchyContext values, each a
	 * hierarchy fixed at a level by makeHierarchyContext. None of the makers declared here accepts
	 * an EvaluationContext as an argument.
	 */
	public EvaluationContext makeDefaultContext();

	public HierarchyContext makeHierarchyContext(Hierarchy hierarchy, Level level);

	// TupleDomain

	public TupleDomain makeTupleDomain(Domain... domain);

	/**
	 * A dimension domain spans a hierarchy over a Levels list from makeLevels, while a measure
	 * domain names only the hierarchy. Both are combined by the varargs makeTupleDomain above.
	 */
	public Domain makeDimensionDomain(Hierarchy hierarchy, Levels levels);

	public Domain makeMeasureDomain(Hierarchy hierarchy);

	// Filter Condition

	public FilterCondition maketrue_condition();

	/**
	 * The constant conditions, together with makeand, makeor and makenot, compose FilterCondition
	 * trees. Their leaves come from makefilterSelection, which pairs a FilterObject with a
	 * Comparison.
	 */
	public FilterCondition makefalse_condition();

	public FilterCondition makeand(FilterCondition filterCondition1,FilterCondition filterCondition2);

	public FilterCondition makeor(FilterCondition filterCondition1,FilterCondition filterCondition2);

	public FilterCondition makenot(FilterCondition filterCondition);

	public FilterCondition makefilterSelection(FilterObject filterObject, Comparison comparison);

	//FilterObject

	public FilterObject makeFlatFilterObject(QueryObject queryObject);

	/**
	 * A filter object either wraps a query object already built by the makers above (flat), or
	 * names a hierarchy and level directly (hierarchical).
	 */
	public FilterObject makeHierarchicalFilterObject(Hierarchy hierarchy, Level Level);

	//Expression

	public Comparison make_inlist(ValueSet valueSet);

	public Comparison make_notinlist(ValueSet valueSet);

	/**
	 * Comparison makers differ by operand count. The list tests take a ValueSet from makeValueSet,
	 * the ordering, like and delegated-search tests take one Literal, and the between pair takes
	 * two. The null and truth tests take none.
	 */
	public Comparison make_equal(Literal literal);

	public Comparison make_notequal(Literal literal);

	public Comparison make_lessthan(Literal literal);

	public Comparison make_greaterthan(Literal literal);

	public Comparison make_lessorequal(Literal literal);

	public Comparison make_greaterorequal(Literal literal);

	public Comparison make_like(Literal literal);

	public Comparison make_notlike(Literal literal);

	/**
	 * literal1 and literal2 are both Literal, so bounds passed in the wrong order still compile;
	 * the same holds for make_notbetween.
	 */
	public Comparison make_between(Literal literal1, Literal literal2);

	public Comparison make_notbetween(Literal literal1, Literal literal2);

	public Comparison make_isnull();

	public Comparison make_isnotnull();

	public Comparison make_istrue();

	public Comparison make_isfalse();

	public Comparison make_delegatedsearch(Literal literal);

	//ValueSet

	public ValueSet makeValueSet(Literal... literal);

	//Literal

	public Literal makeKeyLiteral(String key);

	/**
	 * Only the caption literal carries a ScalarType, from makeSTRING_TYPE, makeNUMERIC_TYPE,
	 * makeBOOLEAN_TYPE or makeDATE_TYPE. A key literal is just its key string.
	 */
	public Literal makeCaptionLiteral(ScalarType scalarType, String key);

	//ScalarType

	public ScalarType makeSTRING_TYPE();

	public ScalarType makeNUMERIC_TYPE();

	public ScalarType makeBOOLEAN_TYPE();

	public ScalarType makeDATE_TYPE();

	//DecoratedSet

	public DecoratedSet makeInclusionSet(Level keyLevel, Level captionLevel, SetExpression setExpression);

	/**
	 * makeDelayedPredicate takes a LogicalExpression from the MDX expression makers, not a
	 * FilterCondition, so the two condition families cannot be mixed. makeInclusionSet's keyLevel
	 * and captionLevel share one type and are told apart only by position.
	 */
	public DecoratedSet makeDelayedPredicate(LogicalExpression condition);

	public DecoratedSet makeVoidSet();

	//MetaData

	public MetaData makeMetaData(MetaDataItem... metaDataItem);

	public MetaDataItem makeCubeData(String cubeUniqueName);

	/**
	 * Measures carry an AggregationPolicyList. Its entries come from makeSpecificAggregation,
	 * which ties a function to a DimensionList, or makeDefaultAggregation, which has only the
	 * function. The functions come from the no-argument makers makeSUM through makeDISTINCT_COUNT.
	 */
	public MetaDataItem makeMeasureData(String measureUniqueName, AggregationPolicyList aggregationPolicyList);

	/**
	 * The first argument is a String expression and the second the hierarchy's unique name. Both
	 * are String, so a swapped call compiles without complaint.
	 */
	public MetaDataItem makeHierarchyData(String sqlExpression, String hierarchyUniqueName);
	
	public MetaDataItem makeEndMdxData(String cubeUniqueName);

	public AggregationPolicyList makeAggregationPolicyList(AggregationPolicy... aggregationPolicy);

	public AggregationPolicy makeSpecificAggregation(AggregationFunction aggregationFunction, DimensionList dimensionList);

	public AggregationPolicy makeDefaultAggregation(
			AggregationFunction gomAbstractAggregationFunction);

	public AggregationFunction makeSUM();
	
	public AggregationFunction makeAVERAGE_OF_CHILDREN();

	public AggregationFunction makeBY_ACCOUNT();

	public AggregationFunction makeCOUNT();

	public AggregationFunction makeFIRST_CHILD();

	public AggregationFunction makeFIRST_NON_EMPTY();

	public AggregationFunction makeLAST_CHILD();

	public AggregationFunction makeLAST_NON_EMPTY();

	public AggregationFunction makeMAX();

	public AggregationFunction makeMIN(); 

	public AggregationFunction makeDISTINCT_COUNT();

	/**
	 * cubeOrSubSelect accepts either makeCube or makeSubSelect, since a subselect is itself a Cube
	 * built around another Cube. For example, makeSubSelect(axes, makeCube(name), slicer) can be
	 * passed here directly, or nested again as the inner cube of another makeSubSelect.
	 */
	public MDXQuery makeMDXQuery(CalculatedItemList calculatedItemList,
			AxisSpecificationList axisSpecificationList, Cube cubeOrSubSelect,
			TupleExpression slicerTuple);

	public AxisSpecificationList makeAxisSpecificationList(
			AxisSpecification... axisSpecification);

	/**
	 * Besides the set placed on the axis, an axis takes an int dimensionCount and an Emptiness
	 * from makeNON_EMPTY or makeWITH_EMPTY. It also takes the DimensionPropertyList built by
	 * makeDimensionPropertyList.
	 */
	public AxisSpecification makeAxisSpecification(int dimensionCount,
			Emptiness membersEmptiness, SetExpression setExpression, DimensionPropertyList dimensionsProperties);

	public Cube makeCube(String cubeUniqueName);

	public Cube makeSubSelect(AxisSpecificationList axisSpecificationList,
			Cube cube, TupleExpression tupleExpression);

	public Emptiness makeNON_EMPTY();

	public Emptiness makeWITH_EMPTY();

	public TupleExpression makeTuple(MemberExpression... memberExpression);

	/**
	 * makeCurrent and makeItem yield a TupleExpression. makeSetItem below takes the same
	 * set-and-index arguments but yields a MemberExpression, so the required result type decides
	 * which to call.
	 */
	public TupleExpression makeCurrent(SetExpression setExpression);

	public TupleExpression makeItem(SetExpression setExpression, int index);

	public MemberExpression makeMember(String memberUniqueName);

	/**
	 * Argument order is not uniform here. makeAncestor puts the member before the level, while
	 * makeClosingPeriod and makeOpeningPeriod put the level first.
	 */
	public MemberExpression makeAncestor(MemberExpression memberExpression, Level level);

	public MemberExpression makeClosingPeriod(Level level, MemberExpression memberExpression);

	/**
	 * Both arguments are MemberExpressions, so the compiler cannot catch them swapped;
	 * makeInterval below has the same property.
	 */
	public MemberExpression makeCousin(MemberExpression memberExpression1, MemberExpression memberExpression2);

	public MemberExpression makeCurrentMember(Hierarchy hierarchy);

	public MemberExpression makeDefaultMember(Hierarchy hierarchy);

	public MemberExpression makeDimensionDefaultMember(Dimension dimension);

	public MemberExpression makeFirstChild(MemberExpression memberExpression);

	public MemberExpression makeFirstSibling(MemberExpression memberExpression);

	public MemberExpression makeSetItem(SetExpression setExpression, int index);

	public MemberExpression makeLag(MemberExpression memberExpression, int offset);

	public MemberExpression makeLastChild(MemberExpression memberExpression);

	public MemberExpression makeLastSibling(MemberExpression memberExpression);

	public MemberExpression makeLead(MemberExpression memberExpression, int offset);

	public MemberExpression makeNextMember(MemberExpression memberExpression);

	public MemberExpression makeOpeningPeriod(Level level, MemberExpression MemberExpression);

	public MemberExpression makeParent(MemberExpression memberExpression);

	public MemberExpression makePrevMember(MemberExpression memberExpression);

	/**
	 * makeVOID_MEMBER, like makeVOID_SCALAR, makeVOID_LEVEL and makeVoidSet, is a separate
	 * no-argument maker. None of them is declared to return the same value as makeNULL or
	 * makeEmptySet.
	 */
	public MemberExpression makeVOID_MEMBER();

	public ScalarExpressionList makeScalarExpressionList(ScalarExpression... scalarExpression);

	public ScalarExpression makeEvalMember(MemberExpression member);

	public ScalarExpression makeEvalTuple(TupleExpression tuple);

	public ScalarExpression makeEvalProperty(Hierarchy hierarchy,
			DimensionProperty dimensionProperty);

	/**
	 * Overloaded on Literal and String. A bare makeMDXLiteral(null) does not compile, because
	 * neither parameter type is more specific than the other, so a null must be cast to choose
	 * one.
	 */
	public ScalarExpression makeMDXLiteral(Literal literal);

	public ScalarExpression makeMDXLiteral(String sqlExpression);

	/**
	 * The arithmetic makers take two same-typed operands, and se1 and se2 mark position. That
	 * matters for makeMINUS and makeDIVIDE, where a minus b differs from b minus a.
	 */
	public ScalarExpression makePLUS(ScalarExpression se1, ScalarExpression se2);

	public ScalarExpression makeMINUS(ScalarExpression se1, ScalarExpression se2);

	public ScalarExpression makeDIVIDE(ScalarExpression se1, ScalarExpression se2);

	public ScalarExpression makeMULT(ScalarExpression se1, ScalarExpression se2);

	/**
	 * The set aggregations take a set plus one ScalarExpression. makeCovariance instead takes a
	 * ScalarExpressionList, and makeCount takes a CountFlag from makeINCLUDEEMPTY or
	 * makeEXCLUDEEMPTY in place of an expression.
	 */
	public ScalarExpression makeAggregate(SetExpression setExpression,
			ScalarExpression scalarExpression);

	public ScalarExpression makeAvg(SetExpression setExpression,
			ScalarExpression scalarExpression);

	public ScalarExpression makeCoalesceEmpty(ScalarExpressionList scalarExpressionList);

	public ScalarExpression makeCount(SetExpression setExpression, CountFlag countFlags);

	public ScalarExpression makeCovariance(SetExpression setExpression, ScalarExpressionList scalarExpressionList);

	public ScalarExpression makeMax(SetExpression setExpression, ScalarExpression scalarExpression);

	public ScalarExpression makeMin(SetExpression setExpression, ScalarExpression scalarExpression);

	public ScalarExpression makeStdDev(SetExpression setExpression, ScalarExpression scalarExpression);

	public ScalarExpression makeSum(SetExpression setExpression, ScalarExpression scalarExpression);

	public ScalarExpression makeRank(TupleExpression tupleExpression, SetExpression setExpression);

	public ScalarExpression makeNULL();

	public ScalarExpression makeVOID_SCALAR();

	/**
	 * These comparison makers turn two ScalarExpressions into a LogicalExpression, and makeNOT,
	 * makeAND, makeOR and makeXOR combine such results. This is the condition family taken by
	 * makeFilter and makeDelayedPredicate.
	 */
	public LogicalExpression makeEQ(ScalarExpression s1, ScalarExpression s2);

	public LogicalExpression makeNEQ(ScalarExpression s1, ScalarExpression s2);

	public LogicalExpression makeLE(ScalarExpression s1, ScalarExpression s2);

	public LogicalExpression makeLT(ScalarExpression s1, ScalarExpression s2);


	public LogicalExpression makeGE(ScalarExpression s1, ScalarExpression s2);

	public LogicalExpression makeGT(ScalarExpression s1, ScalarExpression s2);

	public LogicalExpression makeNOT(LogicalExpression l);

	public LogicalExpression makeAND(LogicalExpression l1, LogicalExpression l2);

	public LogicalExpression makeOR(LogicalExpression l1, LogicalExpression l2);

	public LogicalExpression makeXOR(LogicalExpression l1, LogicalExpression l2);

	public LogicalExpression makeISEMPTY(ScalarExpression s);

	public LogicalExpression makeLIKE(ScalarExpression s1, ScalarExpression s2);

	public LogicalExpression makeNOTLIKE(ScalarExpression s1, ScalarExpression s2);

	public LogicalExpression makeISTRUE(ScalarExpression scalarExpression);

	/**
	 * Counterpart of make_delegatedsearch in the FilterCondition family, but it takes two
	 * ScalarExpressions instead of one Literal.
	 */
	public LogicalExpression makeDELEGATEDSEARCH(ScalarExpression s1, ScalarExpression s2);

	/**
	 * makeEnumeratedTupleExpression lists tuples and makeEnumeratedSetExpression lists sets; both
	 * are varargs and both yield a SetExpression.
	 */
	public SetExpression makeEnumeratedTupleExpression(TupleExpression... tuple);

	public SetExpression makeEnumeratedSetExpression(SetExpression... set);

	/**
	 * makeSet, makeFreeHandMdx and makeCustomSet take plain text instead of a built tree. Nothing
	 * inside the string is checked by the types of this model.
	 */
	public SetExpression makeSet(String setUniqueName);

	/**
	 * startIndex and count are both int, so they are told apart only by position.
	 */
	public SetExpression makeSubSet(SetExpression setExpression, int startIndex, int count);

	public SetExpression makeFreeHandMdx(String mdxExpression);

	public SetExpression makeAncestors(MemberExpression memberExpression, Level level);

	public SetExpression makeAscendants(MemberExpression memberExpression);

	public SetExpression makeAscendantsSet(SetExpression set, Hierarchy hierarchy);

	/**
	 * makeBottomCount takes an int count, but makeBottomPercent and makeBottomSum take their
	 * threshold as a String. A value held as a double, such as 12.5 from makeBottomPercentObject,
	 * must be formatted as "12.5" before it is passed.
	 */
	public SetExpression makeBottomCount(SetExpression setExpression, int count,  ScalarExpression scalarExpression);

	public SetExpression makeBottomPercent(SetExpression setExpression, String sqlExpression,  ScalarExpression scalarExpression);

	public SetExpression makeBottomSum(SetExpression setExpression, String string,  ScalarExpression scalarExpression);

	public SetExpression makeChildren(MemberExpression memberExpression);

	public SetExpression makeCrossjoin(SetExpression set1, SetExpression set2);

	/**
	 * The four makers that take a DescFlag use one of the ten no-argument makers makeSELF through
	 * makeSUBTREE. makeDescendantsAll takes only the member.
	 */
	public SetExpression makeDescendants(MemberExpression memberExpression, Level level, DescFlag descFlag);

	public SetExpression makeDescendantsSet(SetExpression set, Level level,	DescFlag descFlag);

	public SetExpression makeDescendantsAll(MemberExpression memberExpression);

	public SetExpression makeDescendantsByDistance(MemberExpression memberExpression, int distance, DescFlag descFlag);

	public SetExpression makeHierarchyMembersByDistance(Hierarchy hierarchy, int distance, DescFlag descFlag);

	public SetExpression makeDistinct(SetExpression setExpression);

	public SetExpression makeDrillDownLevel(SetExpression setExpression, Level level);

	/**
	 * Unlike DescFlag and CountFlag, the RecursiveFlag taken here and the OrderFlag taken by
	 * makeOrder have no maker in this interface.
	 */
	public SetExpression makeDrillDownMember(SetExpression setExpression, SetExpression sampleSetExpression,	RecursiveFlag recursiveFlag);

	public SetExpression makeDrillUpLevel(SetExpression setExpression, Level level);

	public SetExpression makeDrillUpMember(SetExpression setExpressionRef, SetExpression setExpressionSample);

	public SetExpression makeExcept(SetExpression set1, SetExpression set2);

	public SetExpression makeExtract(SetExpression setExpressionRef, DimensionList dimensionList);

	public SetExpression makeFilter(SetExpression setExpression, LogicalExpression logicalExpression);

	public SetExpression makeGenerate(SetExpression set1, SetExpression calculatedSet);

	public SetExpression makeGenerateAll(SetExpression set1, SetExpression calculatedSet);

	public SetExpression makeHead(SetExpression setExpression, int count);

	public SetExpression makeHierarchize(SetExpression setExpression);

	public SetExpression makeIntersect(SetExpression set1, SetExpression set2);

	public SetExpression makeInterval(MemberExpression memberExpression1, MemberExpression memberExpression2);

	public SetExpression makeLastPeriods(int count, MemberExpression memberExpression);

	public SetExpression makeLeaves(Dimension dimension);

	public SetExpression makeMembers(Level level);

	public SetExpression makeDimensionMembers(Dimension dimension);

	public SetExpression makeHierarchyMembers(Hierarchy hierarchy);

	public SetExpression makeAllMembers(Level level);

	public SetExpression makeAddCalculatedMembers(SetExpression setExpression);

	public SetExpression makeStripCalculatedMembers(SetExpression setExpression);

	/**
	 * setExpressionRef and setExpressionContext share a type, so only their position tells them
	 * apart.
	 */
	public SetExpression makeNonEmpty(SetExpression setExpressionRef, SetExpression setExpressionContext);

	public SetExpression makeOrder(SetExpression setExpression, ScalarExpression sortScalarExpression, OrderFlag orderFlag);

	public SetExpression makeParallelPeriod(Level level, int periodsLag, MemberExpression memberExpression);

	public SetExpression makePeriodsToDate(Level level, MemberExpression memberExpression);

	public SetExpression makeSiblings(MemberExpression memberExpression);

	public SetExpression makeTail(SetExpression setExpression, int count);

	/**
	 * The same split applies as for the bottom makers: makeTopCount takes an int, while
	 * makeTopPercent and makeTopSum take a String. Moving a double from makeTopPercentObject or
	 * makeTopSumObject into these therefore needs a conversion to text.
	 */
	public SetExpression makeTopCount(SetExpression setExpression, int count, ScalarExpression scalarExpression);

	public SetExpression makeTopPercent(SetExpression setExpression, String string, ScalarExpression scalarExpression);

	public SetExpression makeTopSum(SetExpression setExpression, String string, ScalarExpression scalarExpression);

	public SetExpression makeUnion(SetExpression set1, SetExpression set2);

	public SetExpression makeEmptySet();

	public SetExpression makeAllSet();

	public SetExpression makeCustomSet(String setMdxExpression);

	/**
	 * Pairs a hierarchy with an attribute given as a plain String.
	 */
	public SetExpression makeUda(Hierarchy hierarchy, String attribute);

	public DescFlag makeSELF();

	public DescFlag makeAFTER();

	public DescFlag makeBEFORE();

	public DescFlag makeBEFORE_AND_AFTER();

	public DescFlag makeSELF_AND_AFTER();

	public DescFlag makeSELF_AND_BEFORE();

	public DescFlag makeSELF_BEFORE_AFTER();

	public DescFlag makeLEAVES();

	public DescFlag makeDEEPEST();

	public DescFlag makeSUBTREE();

	public CountFlag makeINCLUDEEMPTY();

	public CountFlag makeEXCLUDEEMPTY();

	/**
	 * Hierarchies and levels are addressed by MDX unique name, and a level also carries an int
	 * depth. makeHierarchyLevel builds a level from a hierarchy and a depth instead of a name, and
	 * makeMemberLevel from a member.
	 */
	public Hierarchy makeHierarchy(String hierarchyMdxUniqueName);

	public Levels makeLevels(Level... level);

	public Level makeLevel(String levelMdxUniqueName, int depth);

	public Level makeMemberLevel(MemberExpression member);

	public Level makeHierarchyLevel(Hierarchy hierarchy, int depth);

	public Level makeVOID_LEVEL();

	public DimensionPropertyList makeDimensionPropertyList(
			DimensionProperty... dimPropMdxName);
	/**
	 * makeDimensionProperty and makeLevelProperty build named properties. Among the built-in
	 * property makers below, makeUNIQUE_NAME is the only one taking an argument, a Hierarchy; the
	 * rest take none.
	 */
	public DimensionProperty makeDimensionProperty(String name, Hierarchy hierarchy);
	public DimensionProperty makeLevelProperty(String name, Level level, Hierarchy hierarchy);
	public DimensionProperty makeUNIQUE_NAME(Hierarchy hierarchy);
	public DimensionProperty makeMEMBER_UNIQUE_NAME();
	public DimensionProperty makeMEMBER_CAPTION();
	public DimensionProperty makeMEMBER_NAME();
	public DimensionProperty makePARENT_UNIQUE_NAME();
	public DimensionProperty makeCATALOG_NAME();
	public DimensionProperty makeCUBE_NAME();
	public DimensionProperty makeDIMENSION_UNIQUE_NAME();
	public DimensionProperty makeHIERARCHY_UNIQUE_NAME();
	public DimensionProperty makeLEVEL_NUMBER();
	public DimensionProperty makeLEVEL_UNIQUE_NAME();
	public DimensionProperty makeMEMBER_TYPE();
	public DimensionProperty makePARENT_COUNT();
	public DimensionProperty makePARENT_LEVEL();
	public DimensionProperty makeMEMBER_ALIAS();
	public DimensionProperty makeMEMBER_ORDINAL();

	public CellPropertyList makeCellPropertyList(
			CellProperty... cellPropMdxName);

	public CellProperty makeVALUE();

	public CellProperty makeFORMATTED_VALUE();

	public CellProperty makeUNIT();

	public CellProperty makeCURRENCY();

	/**
	 * Kept apart by its suffix from makeFORMAT_STRING below, which has the same base name but
	 * returns a CalculatedMemberProperty instead of a CellProperty.
	 */
	public CellProperty makeFORMAT_STRING_CELLPROPERTY();

	public CalculatedMemberPropertyList makeCalculatedMemberPropertyList(
			CalculatedMemberProperty... calculatedMemberProperty);

	/**
	 * Every calculated-member property value is passed as a String, including numeric settings
	 * such as solve order or font size. A solve order of 10, for example, is passed as "10".
	 */
	public CalculatedMemberProperty makeSOLVE_ORDER(String value);

	public CalculatedMemberProperty makeSCOPE_ISOLATION(String value);

	public CalculatedMemberProperty makeLANGUAGE(String value);

	public CalculatedMemberProperty makeVISIBLE(String value);

	public CalculatedMemberProperty makeFORMAT_STRING(String value);

	public CalculatedMemberProperty makeFORE_COLOR(String value);

	public CalculatedMemberProperty makeBACK_COLOR(String value);

	public CalculatedMemberProperty makeFONT_NAME(String value);

	public CalculatedMemberProperty makeFONT_SIZE(String value);

	public CalculatedMemberProperty makeFONT_FLAGS(String value);


}
