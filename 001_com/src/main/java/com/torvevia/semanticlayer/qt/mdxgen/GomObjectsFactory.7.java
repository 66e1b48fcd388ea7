package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet;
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
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;

/**
 * Builds query-tree nodes for MDX generation. Each make method hands its arguments straight to the
 * matching tom_make constructor, so this class adds no checks of its own: null, negative or
 * duplicate arguments reach the node unchanged.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

  public SecurityFilter makeSecurityFilter(Hierarchy i__hierarchy, SetExpression i__setExpression) {
    return tom_make_SecurityFilter(i__hierarchy, i__setExpression);
  }

  /**
   * Variadic list builder. An empty call returns the empty RankObjects list, not null. Items keep
   * the caller's order, and duplicates are kept.
   */
  public RankObjects makeRankObjects(RankObject ... i__items) {
    RankObjects l__list = tom_empty_list_RankObjects();
    for (RankObject l__item : i__items) {
      // Each item is wrapped as a one-element list and appended to the end, so the result reads in
      // argument order. Prepending with cons alone would reverse it. Appending walks the list
      // built so far, so building n items costs about n*n/2 steps, which is fine for short
      // argument lists.
      l__list = tom_append_list_RankObjects(l__list,
              tom_cons_list_RankObjects(l__item,
                                        tom_empty_list_RankObjects()));
    }
    return l__list;
  }

  /**
   * The count is stored as given, with no check that it is positive.
   */
  public RankObject makeTopCountObject(Hierarchy hierarchy, Level level, QueryObject measure, int count) {
    return tom_make_TopCountObject(hierarchy, level, measure, count);
  }

  /**
   * The sum threshold is a double and is stored without validation.
   */
  public RankObject makeTopSumObject(Hierarchy hierarchy, Level level, QueryObject measure, double sum) {
    return tom_make_TopSumObject(hierarchy, level, measure, sum);
  }

  /**
   * The percent is stored as given. The range it is read in, for example 0 to 100 or 0 to 1, is
   * set where the node is rendered, not here.
   */
  public RankObject makeTopPercentObject(Hierarchy hierarchy, Level level, QueryObject measure, double percent) {
    return tom_make_TopPercentObject(hierarchy, level, measure, percent);
  }

  public RankObject makeBottomCountObject(Hierarchy hierarchy, Level level, QueryObject measure, int count) {
    return tom_make_BottomCountObject(hierarchy, level, measure, count);
  }

  public RankObject makeBottomSumObject(Hierarchy hierarchy, Level level, QueryObject measure, double sum) {
    return tom_make_BottomSumObject(hierarchy, level, measure, sum);
  }

  public RankObject makeBottomPercentObject(Hierarchy hierarchy, Level level, QueryObject measure, double percent) {
    return tom_make_BottomPercentObject(hierarchy, level, measure, percent);
  }

  /**
   * Same append pattern as makeRankObjects. With no arguments the result is the empty GroupingSet.
   */
  public GroupingSet makeGroupingSet(GroupingSetObject ... i__items) {
    GroupingSet l__list = tom_empty_list_GroupingSet();
    for (GroupingSetObject l__item : i__items) {
      l__list = tom_append_list_GroupingSet(l__list,
              tom_cons_list_GroupingSet(l__item,
                                        tom_empty_list_GroupingSet()));
    }
    return l__list;
  }

  public GroupingSetObject makeGroupingSetMeasure(Hierarchy hierarchy, String measureName) {
    return tom_make_GroupingSetMeasure(hierarchy, measureName);
  }

  public GroupingSetObject makeGroupingSetMeasureAttribute(Hierarchy hierarchy, String measureName, CellProperty cellProperty) {
    return tom_make_GroupingSetMeasureAttribute(hierarchy, measureName, cellProperty);
  }

  public GroupingSetObject makeGroupingSetDimension(Hierarchy hierarchy) {
    return tom_make_GroupingSetDimension(hierarchy);
  }

  public GroupingSetObject makeGroupingSetProperty(Hierarchy hierarchy, DimensionProperty property) {
    return tom_make_GroupingSetProperty(hierarchy, property);
  }

  /**
   * Same append pattern. An empty argument list gives the empty MemberSelectionList, and order and
   * duplicates are kept.
   */
  public MemberSelectionList makeMemberSelectionList(MemberSelection ... i__items) {
    MemberSelectionList l__list = tom_empty_list_MemberSelectionList();
    for (MemberSelection l__item : i__items) {
      l__list = tom_append_list_MemberSelectionList(l__list,
              tom_cons_list_MemberSelectionList(l__item,
                                                tom_empty_list_MemberSelectionList()));
    }
    return l__list;
  }

  public MemberSelection makeMemberSelectionSet(Hierarchy hierarchy, SetExpression selection, MemberSelectionPolicy policy) {
    return tom_make_MemberSelectionSet(hierarchy, selection, policy);
  }

  /**
   * The plain selection and the full selection are stored side by side. The three referenced lists
   * carry the calculated measures, calculated members and named sets this set uses, so that
   * readers of the node can see what it depends on.
   */
  public MemberSelection makeUserNamedSet(String name, Hierarchy hierarchy, SetExpression selection, SetExpression fullSelection, QueryObjects referencedCalculatedMeasures, MemberSelectionList referencedCalculatedMembers, MemberSelectionList referencedUserNamedSets, MemberSelectionPolicy policy) {
    return tom_make_UserNamedSet(name, hierarchy, selection, fullSelection, referencedCalculatedMeasures, referencedCalculatedMembers, referencedUserNamedSets, policy);
  }

  public MemberSelection makeServerNamedSet(String name, Hierarchy hierarchy, MemberSelectionPolicy policy) {
    return tom_make_ServerNamedSet(name, hierarchy, policy);
  }

  /**
   * The referenced lists record the calculated measures, members and named sets that the scalar
   * expression uses. Callers must fill them in, because this method does not derive them from the
   * expression.
   */
  public MemberSelection makeUserCalculatedMember(Hierarchy i__hierarchy, String i__name, ScalarExpression i__scalExpr, QueryObjects i__referencedCalculatedMeasures, MemberSelectionList i__referencedCalculatedMembers, MemberSelectionList i__referencedUserNamedSets, MemberSelectionPolicy policy, CalculatedMemberPropertyList properties) {
    return tom_make_UserCalculatedMember(i__hierarchy, i__name, i__scalExpr, i__referencedCalculatedMeasures, i__referencedCalculatedMembers, i__referencedUserNamedSets, policy, properties);
  }

  public MemberSelectionPolicy makeINCLUDED_MEMBERSELECTION() {
    return tom_make_INCLUDED_MEMBERSELECTION();
  }

  public MemberSelectionPolicy makeEXCLUDED_MEMBERSELECTION() {
    return tom_make_EXCLUDED_MEMBERSELECTION();
  }

  /**
   * Order of the hierarchy contexts follows the argument order. Zero arguments give the empty
   * EvaluationContext, which is a different node from makeDefaultContext.
   */
  public EvaluationContext makeEvaluationContext(HierarchyContext ... i__items) {
    EvaluationContext l__list = tom_empty_list_EvaluationContext();
    for (HierarchyContext l__item : i__items) {
      l__list = tom_append_list_EvaluationContext(l__list,
              tom_cons_list_EvaluationContext(l__item,
                                              tom_empty_list_EvaluationContext()));
    }
    return l__list;
  }

  public EvaluationContext makeDefaultContext() {
    return tom_make_DefaultContext();
  }

  public HierarchyContext makeHierarchyContext(Hierarchy i__hierarchy, Level i__level) {
    return tom_make_HierarchyContext(i__hierarchy, i__level);
  }

  /**
   * Domains are appended in argument order. An empty call yields the empty TupleDomain.
   */
  public TupleDomain makeTupleDomain(Domain ... i__items) {
    TupleDomain l__list = tom_empty_list_TupleDomain();
    for (Domain l__item : i__items) {
      l__list = tom_append_list_TupleDomain(l__list,
              tom_cons_list_TupleDomain(l__item,
                                        tom_empty_list_TupleDomain()));
    }
    return l__list;
  }

  public Domain makeDimensionDomain(Hierarchy i__hierarchy, Levels i__levels) {
    return tom_make_DimensionDomain(i__hierarchy, i__levels);
  }

  public Domain makeMeasureDomain(Hierarchy i__hierarchy) {
    return tom_make_MeasureDomain(i__hierarchy);
  }

  /**
   * The lowercase factory names here mirror the constructor names they wrap.
   */
  public FilterCondition maketrue_condition() {
    return tom_make_true_condition();
  }

  public FilterCondition makefalse_condition() {
    return tom_make_false_condition();
  }

  /**
   * No simplification is done. Combining with true_condition or false_condition still builds an
   * and or an or node.
   */
  public FilterCondition makeand(FilterCondition i__filter1, FilterCondition i__filter2) {
    return tom_make_and(i__filter1, i__filter2);
  }

  public FilterCondition makeor(FilterCondition i__filter1, FilterCondition i__filter2) {
    return tom_make_or(i__filter1, i__filter2);
  }

  public FilterCondition makenot(FilterCondition i__cond) {
    return tom_make_not(i__cond);
  }

  public FilterCondition makefilterSelection(FilterObject filterObject, Comparison comparison) {
    return tom_make_filterSelection(filterObject, comparison);
  }

  public FilterObject makeFlatFilterObject(QueryObject object) {
    return tom_make_FlatFilterObject(object);
  }

  public FilterObject makeHierarchicalFilterObject(Hierarchy hierarchy, Level deepestHierarchyLevel) {
    return tom_make_HierarchicalFilterObject(hierarchy, deepestHierarchyLevel);
  }

  public Comparison make_inlist(ValueSet i__set) {
    return tom_make_inlist(i__set);
  }

  public Comparison make_notinlist(ValueSet i__set) {
    return tom_make_notinlist(i__set);
  }

  /**
   * The make_ names map to short constructor names: equal to eq, notequal to neq, lessthan to lt,
   * greaterthan to gt, lessorequal to le and greaterorequal to ge.
   */
  public Comparison make_equal(Literal i__rho) {
    return tom_make_eq(i__rho);
  }

  public Comparison make_notequal(Literal i__rho) {
    return tom_make_neq(i__rho);
  }

  public Comparison make_lessthan(Literal i__rho) {
    return tom_make_lt(i__rho);
  }

  public Comparison make_greaterthan(Literal i__rho) {
    return tom_make_gt(i__rho);
  }

  public Comparison make_lessorequal(Literal i__rho) {
    return tom_make_le(i__rho);
  }

  public Comparison make_greaterorequal(Literal i__rho) {
    return tom_make_ge(i__rho);
  }

  public Comparison make_like(Literal i__rho) {
    return tom_make_like(i__rho);
  }

  public Comparison make_notlike(Literal i__rho) {
    return tom_make_notlike(i__rho);
  }

  /**
   * The bounds are stored in the order given. No check is made that left is not greater than
   * right.
   */
  public Comparison make_between(Literal i__left, Literal i__right) {
    return tom_make_between(i__left, i__right);
  }

  public Comparison make_notbetween(Literal i__left, Literal i__right) {
    return tom_make_notbetween(i__left, i__right);
  }

  public Comparison make_isnull() {
    return tom_make_isnull();
  }

  public Comparison make_isnotnull() {
    return tom_make_isnotnull();
  }

  public Comparison make_istrue() {
    return tom_make_istrue();
  }

  public Comparison make_isfalse() {
    return tom_make_isfalse();
  }

  public Comparison make_delegatedsearch(Literal i__rho) {
    return tom_make_delegatedsearch(i__rho);
  }

  /**
   * Literals are kept in argument order, with duplicates. Zero arguments give the empty ValueSet,
   * so an inlist built on it has no values.
   */
  public ValueSet makeValueSet(Literal ... i__items) {
    ValueSet l__list = tom_empty_list_ValueSet();
    for (Literal l__item : i__items) {
      l__list = tom_append_list_ValueSet(l__list,
              tom_cons_list_ValueSet(l__item,
                                     tom_empty_list_ValueSet()));
    }
    return l__list;
  }

  public Literal makeKeyLiteral(String i__value) {
    return tom_make_KeyLiteral(i__value);
  }

  /**
   * A caption literal carries an explicit scalar type, while a key literal carries only its
   * string.
   */
  public Literal makeCaptionLiteral(ScalarType i__type, String i__value) {
    return tom_make_CaptionLiteral(i__type, i__value);
  }

  public ScalarType makeSTRING_TYPE() {
    return tom_make_STRING_TYPE();
  }

  public ScalarType makeNUMERIC_TYPE() {
    return tom_make_NUMERIC_TYPE();
  }

  public ScalarType makeBOOLEAN_TYPE() {
    return tom_make_BOOLEAN_TYPE();
  }

  public ScalarType makeDATE_TYPE() {
    return tom_make_DATE_TYPE();
  }

  /**
   * The upper and lower levels are stored as passed. No check is made that the upper level sits
   * above the lower one.
   */
  public DecoratedSet makeInclusionSet(Level i__upperLevel, Level i__lowerLevel, SetExpression i__set) {
    return tom_make_InclusionSet(i__upperLevel, i__lowerLevel, i__set);
  }

  public DecoratedSet makeDelayedPredicate(LogicalExpression i__predicate) {
    return tom_make_DelayedPredicate(i__predicate);
  }

  public DecoratedSet makeVoidSet() {
    return tom_make_VoidSet();
  }

  /**
   * Metadata items are appended in argument order. An empty call returns the empty MetaData list.
   */
  public MetaData makeMetaData(MetaDataItem ... i__items) {
    MetaData l__list = tom_empty_list_MetaData();
    for (MetaDataItem l__item : i__items) {
      l__list = tom_append_list_MetaData(l__list,
              tom_cons_list_MetaData(l__item,
                                     tom_empty_list_MetaData()));
    }
    return l__list;
  }

  public MetaDataItem makeCubeData(String i__name) {
    return tom_make_CubeData(i__name);
  }

  /**
   * The policies list may hold both a default aggregation and specific ones. This method does not
   * check how they relate to each other.
   */
  public MetaDataItem makeMeasureData(String i__name, AggregationPolicyList i__policies) {
    return tom_make_MeasureData(i__name, i__policies);
  }

  public MetaDataItem makeHierarchyData(String i__name, String i__dimensionName) {
    return tom_make_HierarchyData(i__name, i__dimensionName);
  }

  public MetaDataItem makeEndMdxData(String content) {
    return tom_make_EndMdxData(content);
  }

  /**
   * Same append pattern as the other list builders. An empty call gives the empty
   * AggregationPolicyList.
   */
  public AggregationPolicyList makeAggregationPolicyList(AggregationPolicy ... i__items) {
    AggregationPolicyList l__list = tom_empty_list_AggregationPolicyList();
    for (AggregationPolicy l__item : i__items) {
      l__list = tom_append_list_AggregationPolicyList(l__list,
              tom_cons_list_AggregationPolicyList(l__item,
                                                  tom_empty_list_AggregationPolicyList()));
    }
    return l__list;
  }

  public AggregationPolicy makeSpecificAggregation(AggregationFunction i__function, DimensionList i__dimensions) {
    return tom_make_SpecificAggregation(i__function, i__dimensions);
  }

  public AggregationPolicy makeDefaultAggregation(AggregationFunction i__function) {
    return tom_make_DefaultAggregation(i__function);
  }

  public AggregationFunction makeSUM() {
    return tom_make_SUM();
  }

  public AggregationFunction makeAVERAGE_OF_CHILDREN() {
    return tom_make_AVERAGE_OF_CHILDREN();
  }

  public AggregationFunction makeBY_ACCOUNT() {
    return tom_make_BY_ACCOUNT();
  }

  public AggregationFunction makeCOUNT() {
    return tom_make_COUNT();
  }

  public AggregationFunction makeFIRST_CHILD() {
    return tom_make_FIRST_CHILD();
  }

  public AggregationFunction makeFIRST_NON_EMPTY() {
    return tom_make_FIRST_NON_EMPTY();
  }

  public AggregationFunction makeLAST_CHILD() {
    return tom_make_LAST_CHILD();
  }

  public AggregationFunction makeLAST_NON_EMPTY() {
    return tom_make_LAST_NON_EMPTY();
  }

  public AggregationFunction makeMAX() {
    return tom_make_MAX();
  }

  public AggregationFunction makeMIN() {
    return tom_make_MIN();
  }

  public AggregationFunction makeDISTINCT_COUNT() {
    return tom_make_DISTINCT_COUNT();
  }

  /**
   * Every part is passed through as given, including a with list or slicer that a caller may leave
   * empty.
   */
  public MDXQuery makeMDXQuery(CalculatedItemList with, AxisSpecificationList axes, Cube from, TupleExpression slicer) {
    return tom_make_MDXQuery(with, axes, from, slicer);
  }

  /**
   * Axes keep the argument order. The axis number stored in each AxisSpecification is what
   * identifies the axis, not its position in this list.
   */
  public AxisSpecificationList makeAxisSpecificationList(final AxisSpecification ... items) {
    AxisSpecificationList result = tom_empty_list_AxisSpecificationList();

    for (final AxisSpecification item : items) {
      result = tom_append_list_AxisSpecificationList(result,
        tom_cons_list_AxisSpecificationList(item,
          tom_empty_list_AxisSpecificationList()));
    }
    return result;
  }

  /**
   * The axis number is stored as given, with no range check.
   */
  public AxisSpecification makeAxisSpecification(final  int axisNumber, final Emptiness emptiness, final SetExpression expr,  final DimensionPropertyList dimensionProperties) {
    return tom_make_AxisSpecification(axisNumber, emptiness, expr, dimensionProperties);
  }

  /**
   * makeCube
   *  a cube identified by its name
   */
  public Cube makeCube(final String name) {
    return tom_make_Cube(name);
  }

  /**
   * makeSubSelect
   *  subselect represents a nested subquery
   */
  public Cube makeSubSelect(final AxisSpecificationList axes, final Cube from, final TupleExpression slicer) {
    // The from argument can itself be a SubSelect, which lets subqueries nest to any depth.
    return tom_make_SubSelect(axes, from, slicer);
  }

  public Emptiness makeNON_EMPTY() {
    return tom_make_NON_EMPTY();
  }

  public Emptiness makeWITH_EMPTY() {
    return tom_make_WITH_EMPTY();
  }


  /**
   * makeTuple
   *  a tuple built from the given members
   */
  public TupleExpression makeTuple(final MemberExpression ... items) {
    // Members are appended in argument order, so the tuple's member order matches the call. With
    // no arguments the result is an empty tuple.
    TupleExpression result = tom_empty_list_Tuple();

    for (final MemberExpression item : items) {
      result = tom_append_list_Tuple(result, tom_cons_list_Tuple(item, tom_empty_list_Tuple()));
    }
    return result;
  }

  /**
   * makeCurrent
   *  Current(set) : the current tuple of a set
   */
  public TupleExpression makeCurrent(final SetExpression setExpression) {
    return tom_make_Current(setExpression);
  }

  /**
   * makeItem
   *  Item(index) of a set : selects the tuple at index in a set
   */
  public TupleExpression makeItem(final SetExpression setExpression, final int index) {
    // The index is passed through unchecked. Whether it is counted from zero is decided where the
    // node is rendered.
    return tom_make_Item(setExpression, index);
  }

  public MemberExpression makeMember(final String memberName) {
    return tom_make_Member(memberName);
  }

  /**
   * makeAncestor
   *  the ancestor at the given level of a member
   */
  public MemberExpression makeAncestor(final MemberExpression member, final Level level) {
    return tom_make_Ancestor(member, level);
  }

  /**
   * makeClosingPeriod
   *  gives the last descendant of a member at level
   */
  public MemberExpression makeClosingPeriod(final Level level, final MemberExpression member) {
    return tom_make_ClosingPeriod(level, member);
  }

  /**
   * makeCousin
   *  gives the member at the same relative position under the ancestor member
   */
  public MemberExpression makeCousin(final MemberExpression member, final MemberExpression ancestor_member) {
    return tom_make_Cousin(member, ancestor_member);
  }

  /**
   * makeCurrentMember
   *  get the current member in a hierarchy
   */
  public MemberExpression makeCurrentMember(final Hierarchy hierarchy) {
    return tom_make_CurrentMember(hierarchy);
  }

  /**
   * makeDefaultMember
   *  get the default member of a hierarchy
   */
  public MemberExpression makeDefaultMember(final Hierarchy h) {
    return tom_make_DefaultMember(h);
  }

  /**
   * makeDimensionDefaultMember
   *  get the default member of a dimension
   */
  public MemberExpression makeDimensionDefaultMember(final Dimension d) {
    return tom_make_DimensionDefaultMember(d);
  }

  /**
   * makeFirstChild
   *  returns the first child of the specified member.
   *
   */
  public MemberExpression makeFirstChild(final MemberExpression member) {
    return tom_make_FirstChild(member);
  }

  /**
   * makeFirstSibling
   *  returns the parent's first child
   */
  public MemberExpression makeFirstSibling(final MemberExpression member) {
    return tom_make_FirstSibling(member);
  }

  /**
   * makeSetItem
   *  returns the Kth elt of a set
   */
  public MemberExpression makeSetItem(final SetExpression set, final int index) {
    // The index is stored as given, with no bounds check against the set.
    return tom_make_SetItem(set, index);
  }

  /**
   * makeLag
   *  gives the index-th previous member from a member
   */
  public MemberExpression makeLag(final MemberExpression member, final int index) {
    // The index is not checked for sign. A negative value is stored unchanged.
    return tom_make_Lag(member, index);
  }

  /**
   * makeLastChild
   *  returns the last child of the specified member.
   */
  public MemberExpression makeLastChild(final MemberExpression member) {
    return tom_make_LastChild(member);
  }

  /**
   * makeLastSibling
   *  returns the parent's last child
   */
  public MemberExpression makeLastSibling(final MemberExpression member) {
    return tom_make_LastSibling(member);
  }

  /**
   * makeLead
   *  gives the delta-th next member
   */
  public MemberExpression makeLead(final MemberExpression member, final int delta) {
    // The delta is stored unchanged, whatever its sign.
    return tom_make_Lead(member, delta);
  }

  /**
   * makeNextMember
   *  gives the next member in its level
   */
  public MemberExpression makeNextMember(final MemberExpression member) {
    return tom_make_NextMember(member);
  }

  /**
   * makeOpeningPeriod
   *  gives the first descendant of a member at level
   */
  public MemberExpression makeOpeningPeriod(final Level level, final MemberExpression member) {
    return tom_make_OpeningPeriod(level, member);
  }

  /**
   * makeParent
   *  get the parent of a member
   */
  public MemberExpression makeParent(final MemberExpression member) {
    return tom_make_Parent(member);
  }

  /**
   * makePrevMember
   *  gives the previous member in its level
   */
  public MemberExpression makePrevMember(final MemberExpression member) {
    return tom_make_PrevMember(member);
  }

  public MemberExpression makeVOID_MEMBER() {
    return tom_make_VOID_MEMBER();
  }

  /**
   * Expressions keep the argument order. An empty call gives the empty ScalarExpressionList.
   */
  public ScalarExpressionList makeScalarExpressionList(final ScalarExpression ... items) {
    ScalarExpressionList result = tom_empty_list_ScalarExpressionList();
    for (final ScalarExpression item : items) {
      result = tom_append_list_ScalarExpressionList(result,
        tom_cons_list_ScalarExpressionList(item,
          tom_empty_list_ScalarExpressionList()));
    }
    return result;
  }

  public ScalarExpression makeEvalMember(final MemberExpression member) {
    return tom_make_EvalMember(member);
  }

  public ScalarExpression makeEvalTuple(final TupleExpression tuple) {
    return tom_make_EvalTuple(tuple);
  }

  public ScalarExpression makeEvalProperty(final Hierarchy hierarchy, final DimensionProperty property) {
    return tom_make_EvalProperty(hierarchy, property);
  }

  public ScalarExpression makeMDXLiteral(final Literal literal) {
    return tom_make_MDXLiteral(literal);
  }
}
