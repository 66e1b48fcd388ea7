package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

/**
 * Holds one private factory method per term constructor, each forwarding its arguments unchanged
 * to the static make of the concrete class in the types subpackages. None is called within this
 * class, so they are reachable only through code that names them directly.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

  /**
   * Each method's return type is the abstract sort, such as Cube or ScalarExpression, and never
   * the concrete class. Callers see only the sort and choose the variant by which method they
   * call.
   */
  private Cube tom_make_Cube(String nm) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.Cube.make(nm);}
  
  /**
   * A SubSelect is itself a Cube, so its lc argument can be another SubSelect. This lets
   * subselects nest to any depth, with a plain Cube built from a name at the innermost level.
   */
  private Cube tom_make_SubSelect(AxisSpecificationList axes, Cube lc, TupleExpression slicer) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.SubSelect.make(axes, lc, slicer);}
  
  private ScalarExpression tom_make_EvalMember(MemberExpression m) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalMember.make(m);}
  
  private ScalarExpression tom_make_EvalTuple(TupleExpression m) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalTuple.make(m);}
  
  private ScalarExpression tom_make_EvalProperty(Hierarchy h, DimensionProperty p) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalProperty.make(h, p);}
  
  private ScalarExpression tom_make_MDXLiteral(Literal l) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MDXLiteral.make(l);}
  
  /**
   * PLUS, MINUS, DIVIDE and MULT each take a left and a right ScalarExpression and keep the two in
   * separate slots. Swapping the arguments changes the result for MINUS and DIVIDE.
   */
  private ScalarExpression tom_make_PLUS(ScalarExpression lse, ScalarExpression rse) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.PLUS.make(lse, rse);}
  
  private ScalarExpression tom_make_MINUS(ScalarExpression lse, ScalarExpression rse) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MINUS.make(lse, rse);}
  
  private ScalarExpression tom_make_DIVIDE(ScalarExpression lse, ScalarExpression rse) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.DIVIDE.make(lse, rse);}
  
  private ScalarExpression tom_make_MULT(ScalarExpression lse, ScalarExpression rse) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MULT.make(lse, rse);}
  
  private ScalarExpression tom_make_Aggregate(SetExpression s, ScalarExpression exp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Aggregate.make(s, exp);}
  
  private ScalarExpression tom_make_Avg(SetExpression s, ScalarExpression exp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Avg.make(s, exp);}
  
  /**
   * CoalesceEmpty and Covariance take a ScalarExpressionList rather than a single
   * ScalarExpression. Aggregate, Avg, Max, Min, StdDev and Sum take exactly one.
   */
  private ScalarExpression tom_make_CoalesceEmpty(ScalarExpressionList r) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.CoalesceEmpty.make(r);}
  
  private ScalarExpression tom_make_Count(SetExpression mem, CountFlag fl) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count.make(mem, fl);}
  
  private ScalarExpression tom_make_Covariance(SetExpression s, ScalarExpressionList expr) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Covariance.make(s, expr);}
  
  private ScalarExpression tom_make_Max(SetExpression mem, ScalarExpression expr) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Max.make(mem, expr);}
  
  private ScalarExpression tom_make_Min(SetExpression mem, ScalarExpression expr) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Min.make(mem, expr);}
  
  private ScalarExpression tom_make_StdDev(SetExpression s, ScalarExpression exp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.StdDev.make(s, exp);}
  
  private ScalarExpression tom_make_Sum(SetExpression mem, ScalarExpression expr) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Sum.make(mem, expr);}
  
  /**
   * Rank takes the tuple first and the set second, while the set-based aggregates above take the
   * set first. Keep this order when adding new two-argument constructors of mixed kinds.
   */
  private ScalarExpression tom_make_Rank(TupleExpression tupl, SetExpression r) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Rank.make(tupl, r);}
  
  /**
   * NULL and VOID_SCALAR are separate variants that take no arguments. Code that matches on
   * ScalarExpression has to treat them as distinct cases.
   */
  private ScalarExpression tom_make_NULL() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.NULL.make();}
  
  private ScalarExpression tom_make_VOID_SCALAR() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.VOID_SCALAR.make();}
  
  /**
   * The axis number is passed through as a raw int. No range or duplicate check happens at this
   * point.
   */
  private AxisSpecification tom_make_AxisSpecification(int num, Emptiness o, SetExpression mexpr, DimensionPropertyList propList) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecification.AxisSpecification.make(num, o, mexpr, propList);}
  
  /**
   * The calculated items, axes, cube and slicer are all gathered into one MDXQuery. Because the
   * cube argument may be a SubSelect, a full query can wrap nested subselects.
   */
  private MDXQuery tom_make_MDXQuery(CalculatedItemList mems, AxisSpecificationList list, Cube lc, TupleExpression slicer) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery.MDXQuery.make(mems, list, lc, slicer);}
  
  /**
   * The two Level arguments are passed in the order given, l1 then l2. Neither their order nor
   * their relation to the member set is checked here.
   */
  private DecoratedSet tom_make_InclusionSet(Level l1, Level l2, SetExpression mems) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.InclusionSet.make(l1, l2, mems);}
  
  private DecoratedSet tom_make_DelayedPredicate(LogicalExpression log) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.DelayedPredicate.make(log);}
  
  /**
   * VoidSet, VOID_MEMBER and VOID_SCALAR each take no arguments. Each one is the empty case of its
   * own sort.
   */
  private DecoratedSet tom_make_VoidSet() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.VoidSet.make();}
  
  private CellProperty tom_make_VALUE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.VALUE.make();}
  
  private CellProperty tom_make_FORMATTED_VALUE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMATTED_VALUE.make();}
  
  private CellProperty tom_make_UNIT() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.UNIT.make();}
  
  private CellProperty tom_make_CURRENCY() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.CURRENCY.make();}
  
  private CellProperty tom_make_FORMAT_STRING_CELLPROPERTY() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMAT_STRING_CELLPROPERTY.make();}
  
  /**
   * Each MetaDataItem variant takes plain Strings and no structured terms, except MeasureData,
   * which also takes an AggregationPolicyList. The parameter name hierachyName is spelled as in
   * the signature.
   */
  private MetaDataItem tom_make_CubeData(String mdxType) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData.make(mdxType);}
  
  private MetaDataItem tom_make_MeasureData(String name, AggregationPolicyList policyList) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData.make(name, policyList);}
  
  private MetaDataItem tom_make_HierarchyData(String hierachyName, String invokedName) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.HierarchyData.make(hierachyName, invokedName);}
  
  private MetaDataItem tom_make_EndMdxData(String s) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData.make(s);}
  
  /**
   * Every CalculatedMemberProperty variant carries a single String value. This holds even for
   * properties such as SOLVE_ORDER and FONT_SIZE, whose values look numeric. The parameter is
   * called name in all of them, so any formatting or validation has to happen elsewhere.
   */
  private CalculatedMemberProperty tom_make_SOLVE_ORDER(String name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SOLVE_ORDER.make(name);}
  
  private CalculatedMemberProperty tom_make_SCOPE_ISOLATION(String name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION.make(name);}
  
  private CalculatedMemberProperty tom_make_LANGUAGE(String name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.LANGUAGE.make(name);}
  
  private CalculatedMemberProperty tom_make_VISIBLE(String name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.VISIBLE.make(name);}
  
  private CalculatedMemberProperty tom_make_FORMAT_STRING(String name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORMAT_STRING.make(name);}
  
  private CalculatedMemberProperty tom_make_FORE_COLOR(String name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORE_COLOR.make(name);}
  
  private CalculatedMemberProperty tom_make_BACK_COLOR(String name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.BACK_COLOR.make(name);}
  
  private CalculatedMemberProperty tom_make_FONT_NAME(String name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_NAME.make(name);}
  
  private CalculatedMemberProperty tom_make_FONT_SIZE(String name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_SIZE.make(name);}
  
  private CalculatedMemberProperty tom_make_FONT_FLAGS(String name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_FLAGS.make(name);}
  
  private MemberExpression tom_make_Member(String name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member.make(name);}
  
  private MemberExpression tom_make_Ancestor(MemberExpression member, Level level) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Ancestor.make(member, level);}
  
  /**
   * ClosingPeriod and OpeningPeriod take the level first and the member second, while Ancestor
   * takes the member first and the level second. The argument order differs between these
   * constructors, so check it at each call.
   */
  private MemberExpression tom_make_ClosingPeriod(Level level, MemberExpression member) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.ClosingPeriod.make(level, member);}
  
  private MemberExpression tom_make_Cousin(MemberExpression m1, MemberExpression m2) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Cousin.make(m1, m2);}
  
  private MemberExpression tom_make_CurrentMember(Hierarchy h) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.CurrentMember.make(h);}
  
  private MemberExpression tom_make_DefaultMember(Hierarchy h) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DefaultMember.make(h);}
  
  private MemberExpression tom_make_DimensionDefaultMember(Dimension d) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DimensionDefaultMember.make(d);}
  
  private MemberExpression tom_make_FirstChild(MemberExpression mexp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstChild.make(mexp);}
  
  private MemberExpression tom_make_FirstSibling(MemberExpression mexp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstSibling.make(mexp);}
  
  /**
   * The int index is stored as given, with no bounds check against the set.
   */
  private MemberExpression tom_make_SetItem(SetExpression exp, int number) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.SetItem.make(exp, number);}
  
  /**
   * Lag and Lead both take a member and an int delta, which is forwarded without any sign or range
   * check.
   */
  private MemberExpression tom_make_Lag(MemberExpression member, int delta) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Lag.make(member, delta);}
  
  private MemberExpression tom_make_LastChild(MemberExpression mexp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.LastChild.make(mexp);}
  
  private MemberExpression tom_make_LastSibling(MemberExpression mexp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.LastSibling.make(mexp);}
  
  private MemberExpression tom_make_Lead(MemberExpression member, int delta) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Lead.make(member, delta);}
  
  private MemberExpression tom_make_NextMember(MemberExpression mexp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.NextMember.make(mexp);}
  
  private MemberExpression tom_make_OpeningPeriod(Level lvl, MemberExpression mexp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.OpeningPeriod.make(lvl, mexp);}
  
  private MemberExpression tom_make_Parent(MemberExpression mexp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Parent.make(mexp);}
  
  private MemberExpression tom_make_PrevMember(MemberExpression mexp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.PrevMember.make(mexp);}
  
  private MemberExpression tom_make_VOID_MEMBER() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.VOID_MEMBER.make();}
  
  private ScalarType tom_make_STRING_TYPE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.STRING_TYPE.make();}
  
  private ScalarType tom_make_NUMERIC_TYPE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE.make();}
  
  private ScalarType tom_make_BOOLEAN_TYPE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE.make();}
  
  private ScalarType tom_make_DATE_TYPE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.DATE_TYPE.make();}
  
  /**
   * DescFlag variants take no arguments, so each call site selects a flag only by which method it
   * calls.
   */
  private DescFlag tom_make_SELF() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF.make();}
  
  private DescFlag tom_make_AFTER() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.AFTER.make();}
  
  private DescFlag tom_make_BEFORE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE.make();}
  
  private DescFlag tom_make_BEFORE_AND_AFTER() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE_AND_AFTER.make();}
  
  private DescFlag tom_make_SELF_AND_AFTER() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_AFTER.make();}
  
  private DescFlag tom_make_SELF_AND_BEFORE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_BEFORE.make();}
  
  private DescFlag tom_make_SELF_BEFORE_AFTER() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_BEFORE_AFTER.make();}
  
  private DescFlag tom_make_LEAVES() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.LEAVES.make();}
  
  private DescFlag tom_make_DEEPEST() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.DEEPEST.make();}
  
  private DescFlag tom_make_SUBTREE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SUBTREE.make();}
  
  private MemberSelection tom_make_MemberSelectionSet(Hierarchy h, SetExpression exp, MemberSelectionPolicy policy) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet.make(h, exp, policy);}
  
  /**
   * The Sum and Percent variants take a double, while BottomCountObject takes an int. Changing a
   * ranking variant from Count to Sum or Percent therefore changes the numeric type the caller
   * must supply.
   */
  private RankObject tom_make_TopSumObject(Hierarchy selectionHierarchy, Level tupleLevel, QueryObject queryObject, double num) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopSumObject.make(selectionHierarchy, tupleLevel, queryObject, num);}
  
  private RankObject tom_make_TopPercentObject(Hierarchy selectionHierarchy, Level tupleLevel, QueryObject queryObject, double num) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopPercentObject.make(selectionHierarchy, tupleLevel, queryObject, num);}
  
  private RankObject tom_make_BottomCountObject(Hierarchy selectionHierarchy, Level tupleLevel, QueryObject queryObject, int num) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomCountObject.make(selectionHierarchy, tupleLevel, queryObject, num);}
  
  private RankObject tom_make_BottomSumObject(Hierarchy selectionHierarchy, Level tupleLevel, QueryObject queryObject, double num) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomSumObject.make(selectionHierarchy, tupleLevel, queryObject, num);}
  
  private RankObject tom_make_BottomPercentObject(Hierarchy selectionHierarchy, Level tupleLevel, QueryObject queryObject, double num) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomPercentObject.make(selectionHierarchy, tupleLevel, queryObject, num);}
}
