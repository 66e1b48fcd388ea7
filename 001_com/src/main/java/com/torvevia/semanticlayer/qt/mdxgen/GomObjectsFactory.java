package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItem;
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
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ancestors;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ascendants;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AscendantsSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Children;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Crossjoin;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Descendants;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Distinct;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillDownLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillDownMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Set;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.SubSet;

/**
 * This class is a GOM objects factory. GOM objects are structures used for MDX
 * generation. Those structures are high-level structures particularly adapted
 * to the generation of MDX queries (as oposed to structures adapted to
 * the persistence of MDX queries).
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

  // def rep stuff
  private boolean tom_equal_term_char(char t1, char t2) {
    // Primitive char comparison by code unit; no case folding or normalisation.
    return (t1==t2);
  }

  private boolean tom_is_sort_char(char $value) {
    // A primitive char cannot be null, so every value belongs to this sort.
    return true; // any char will do
  }


  private boolean tom_equal_term_String(String t1, String t2) {
    // Unlike the other equality checks here, this one compares content, not identity, so two
    // distinct String objects with the same characters match. t1 must not be null or the call
    // throws NullPointerException; a null t2 only yields false.
    return t1.equals(t2);
  }

  private boolean tom_is_sort_String(String $value) {
    // The parameter is already typed String, so this is true for every non-null value and false
    // only for null.
    return $value instanceof String;
  }

  private boolean tom_equal_term_int(int t1, int t2) {
    // Primitive int comparison; no tolerance or widening is involved.
    return (t1==t2);
  }

  private boolean tom_is_sort_int(int $value) {
    // A primitive int cannot be null, so every value belongs to this sort.
    return true; // any int will do
  }


  private boolean tom_equal_term_double(double t1, double t2) {
    // Primitive double comparison: NaN never equals itself, so a NaN term never matches, even
    // against NaN, while 0.0 and -0.0 count as equal.
    return (t1==t2);
  }

  private boolean tom_is_sort_double(double $value) {
    // A primitive double cannot be null, so every value belongs to this sort.
    return true; // any double will do
  }


  // sort for each expression  : interface & and all the implementations
  private boolean tom_equal_term_DecoratedSet(Object t1, Object t2) {
    // Object sorts are compared by reference identity, not equals(): two structurally identical
    // DecoratedSet instances do not match unless they are the same object. The same rule holds for
    // every Object-typed equality check below.
    return t1==t2;
  }

  private boolean tom_is_sort_DecoratedSet(Object $value) {
    // instanceof is false for null, so a null term never belongs to this sort. The same holds for
    // every instanceof-based sort check below, including subclasses being accepted as members.
    return $value instanceof DecoratedSet;
  }

  private boolean tom_equal_term_SetExpression(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_SetExpression(Object $value) {
    return $value instanceof SetExpression;
  }

  private boolean tom_equal_term_AxisSpecification(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_AxisSpecification(Object $value) {
    return $value instanceof AxisSpecification;
  }

  private boolean tom_equal_term_QueryObject(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_QueryObject(Object $value) {
    return $value instanceof QueryObject;
  }

  private boolean tom_equal_term_MDXQuery(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_MDXQuery(Object $value) {
    return $value instanceof MDXQuery;
  }

  private boolean tom_equal_term_MetaData(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_MetaData(Object $value) {
    return $value instanceof MetaData;
  }

  private boolean tom_equal_term_SecurityFilter(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_SecurityFilter(Object $value) {
    return $value instanceof SecurityFilter;
  }

  private boolean tom_equal_term_EvaluationContext(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_EvaluationContext(Object $value) {
    return $value instanceof EvaluationContext;
  }

  private boolean tom_equal_term_BOQuery(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_BOQuery(Object $value) {
    return $value instanceof BOQuery;
  }

  private boolean tom_equal_term_Literal(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_Literal(Object $value) {
    return $value instanceof Literal;
  }

  private boolean tom_equal_term_MemberExpression(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_MemberExpression(Object $value) {
    return $value instanceof MemberExpression;
  }

  private boolean tom_equal_term_LogicalExpression(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_LogicalExpression(Object $value) {
    return $value instanceof LogicalExpression;
  }

  private boolean tom_equal_term_QuerySpecification(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_QuerySpecification(Object $value) {
    return $value instanceof QuerySpecification;
  }

  private boolean tom_equal_term_CalculatedMemberProperty(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_CalculatedMemberProperty(Object $value) {
    return $value instanceof CalculatedMemberProperty;
  }

  private boolean tom_equal_term_TupleDomain(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_TupleDomain(Object $value) {
    return $value instanceof TupleDomain;
  }

  private boolean tom_equal_term_CellProperty(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_CellProperty(Object $value) {
    return $value instanceof CellProperty;
  }

  private boolean tom_equal_term_RankObject(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_RankObject(Object $value) {
    return $value instanceof RankObject;
  }

  private boolean tom_equal_term_MemberSelection(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_MemberSelection(Object $value) {
    return $value instanceof MemberSelection;
  }

  private boolean tom_equal_term_ScalarExpression(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_ScalarExpression(Object $value) {
    return $value instanceof ScalarExpression;
  }

  private boolean tom_equal_term_GroupingSetObject(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_GroupingSetObject(Object $value) {
    return $value instanceof GroupingSetObject;
  }

  private boolean tom_equal_term_AggregationFunction(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_AggregationFunction(Object $value) {
    return $value instanceof AggregationFunction;
  }

  private boolean tom_equal_term_TupleExpression(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_TupleExpression(Object $value) {
    return $value instanceof TupleExpression;
  }

  private boolean tom_equal_term_Emptiness(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_Emptiness(Object $value) {
    return $value instanceof Emptiness;
  }

  private boolean tom_equal_term_GroupingSet(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_GroupingSet(Object $value) {
    return $value instanceof GroupingSet;
  }

  private boolean tom_equal_term_AggregationPolicy(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_AggregationPolicy(Object $value) {
    return $value instanceof AggregationPolicy;
  }

  private boolean tom_equal_term_CalculatedItem(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_CalculatedItem(Object $value) {
    return $value instanceof CalculatedItem;
  }

  private boolean tom_equal_term_DimensionProperty(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_DimensionProperty(Object $value) {
    return $value instanceof DimensionProperty;
  }

  private boolean tom_equal_term_MemberSelectionPolicy(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_MemberSelectionPolicy(Object $value) {
    return $value instanceof MemberSelectionPolicy;
  }

  private boolean tom_equal_term_MetaDataItem(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_MetaDataItem(Object $value) {
    return $value instanceof MetaDataItem;
  }

  private boolean tom_equal_term_FilterObject(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_FilterObject(Object $value) {
    return $value instanceof FilterObject;
  }

  private boolean tom_equal_term_FilterCondition(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_FilterCondition(Object $value) {
    return $value instanceof FilterCondition;
  }

  private boolean tom_equal_term_HierarchyContext(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_HierarchyContext(Object $value) {
    return $value instanceof HierarchyContext;
  }

  private boolean tom_equal_term_Domain(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_Domain(Object $value) {
    return $value instanceof Domain;
  }

  private boolean tom_equal_term_CountFlag(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_CountFlag(Object $value) {
    return $value instanceof CountFlag;
  }

  private boolean tom_equal_term_ValueSet(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_ValueSet(Object $value) {
    return $value instanceof ValueSet;
  }

  private boolean tom_equal_term_ScalarType(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_ScalarType(Object $value) {
    return $value instanceof ScalarType;
  }

  private boolean tom_equal_term_Level(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_Level(Object $value) {
    return $value instanceof Level;
  }

  private boolean tom_equal_term_Dimension(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_Dimension(Object $value) {
    return $value instanceof Dimension;
  }

  private boolean tom_equal_term_OrderFlag(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_OrderFlag(Object $value) {
    return $value instanceof OrderFlag;
  }

  private boolean tom_equal_term_Hierarchy(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_Hierarchy(Object $value) {
    return $value instanceof Hierarchy;
  }

  private boolean tom_equal_term_RecursiveFlag(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_RecursiveFlag(Object $value) {
    return $value instanceof RecursiveFlag;
  }

  private boolean tom_equal_term_DescFlag(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_DescFlag(Object $value) {
    return $value instanceof DescFlag;
  }

  private boolean tom_equal_term_Comparison(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_Comparison(Object $value) {
    return $value instanceof Comparison;
  }

  private boolean tom_equal_term_Cube(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_Cube(Object $value) {
    return $value instanceof Cube;
  }


  // sort for each list : interface & and all the implementations
  private boolean tom_equal_term_QueryObjects(Object t1, Object t2) {
    // List sorts also compare by identity, so two lists holding the same elements in the same
    // order still differ unless they are one instance.
    return t1==t2;
  }

  private boolean tom_is_sort_QueryObjects(Object $value) {
    // Any subtype of QueryObjects is accepted here, as with the other list sorts.
    return $value instanceof QueryObjects;
  }

  private boolean tom_equal_term_CalculatedItemList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_CalculatedItemList(Object $value) {
    return $value instanceof CalculatedItemList;
  }

  private boolean tom_equal_term_RankObjects(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_RankObjects(Object $value) {
    return $value instanceof RankObjects;
  }

  private boolean tom_equal_term_AxisSpecificationList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_AxisSpecificationList(Object $value) {
    return $value instanceof AxisSpecificationList;
  }

  private boolean tom_equal_term_ScalarExpressionList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_ScalarExpressionList(Object $value) {
    return $value instanceof ScalarExpressionList;
  }

  private boolean tom_equal_term_MemberSelectionList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_MemberSelectionList(Object $value) {
    return $value instanceof MemberSelectionList;
  }

  private boolean tom_equal_term_Levels(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_Levels(Object $value) {
    return $value instanceof Levels;
  }

  private boolean tom_equal_term_DimensionPropertyList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_DimensionPropertyList(Object $value) {
    return $value instanceof DimensionPropertyList;
  }

  private boolean tom_equal_term_SecurityFilters(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_SecurityFilters(Object $value) {
    return $value instanceof SecurityFilters;
  }

  private boolean tom_equal_term_DimensionList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_DimensionList(Object $value) {
    return $value instanceof DimensionList;
  }

  private boolean tom_equal_term_CellPropertyList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_CellPropertyList(Object $value) {
    return $value instanceof CellPropertyList;
  }

  private boolean tom_equal_term_CalculatedMemberPropertyList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_CalculatedMemberPropertyList(Object $value) {
    return $value instanceof CalculatedMemberPropertyList;
  }

  private boolean tom_equal_term_AggregationPolicyList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_AggregationPolicyList(Object $value) {
    return $value instanceof AggregationPolicyList;
  }


  // constructors for the set expression implementations

  private SetExpression tom_make_Set(String $argument0) {
    // Each constructor below forwards its arguments unchanged and in the same order to the target
    // type's static make, so argument order must match that factory's signature.
    return Set.make($argument0);
  }

  private SetExpression tom_make_SubSet(SetExpression $argument0, int $argument1, int $argument2) {
    // Both int bounds go through as given; no range or ordering check between them happens here.
    return SubSet.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_FreeHandMdx(String $argument0) {
    return FreeHandMdx.make($argument0);
  }

  private SetExpression tom_make_Ancestors(MemberExpression $argument0, Level $argument1) {
    return Ancestors.make($argument0, $argument1);
  }

  private SetExpression tom_make_Ascendants(MemberExpression $argument0) {
    return Ascendants.make($argument0);
  }

  private SetExpression tom_make_AscendantsSet(SetExpression $argument0, Hierarchy $argument1) {
    return AscendantsSet.make($argument0, $argument1);
  }

  private SetExpression tom_make_BottomCount(SetExpression $argument0, int $argument1, ScalarExpression $argument2) {
    // The count is an int, while BottomPercent and BottomSum below take their threshold as a
    // String passed through as text.
    return BottomCount.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_BottomPercent(SetExpression $argument0, String $argument1, ScalarExpression $argument2) {
    // The percentage is passed as a String without parsing, so its format is left to
    // BottomPercent.make.
    return BottomPercent.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_BottomSum(SetExpression $argument0, String $argument1, ScalarExpression $argument2) {
    // The sum threshold is passed as a String without parsing, as for BottomPercent.
    return BottomSum.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_Children(MemberExpression $argument0) {
    return Children.make($argument0);
  }

  private SetExpression tom_make_Crossjoin(SetExpression $argument0, SetExpression $argument1) {
    // Argument order is kept: the first set stays the left operand of the cross join.
    return Crossjoin.make($argument0, $argument1);
  }

  private SetExpression tom_make_Descendants(MemberExpression $argument0, Level $argument1, DescFlag $argument2) {
    return Descendants.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_DescendantsSet(SetExpression $argument0, Level $argument1, DescFlag $argument2) {
    return DescendantsSet.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_DescendantsAll(MemberExpression $argument0) {
    return DescendantsAll.make($argument0);
  }

  private SetExpression tom_make_DescendantsByDistance(MemberExpression $argument0, int $argument1, DescFlag $argument2) {
    // The distance is an int forwarded without any sign or range check here.
    return DescendantsByDistance.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_Distinct(SetExpression $argument0) {
    return Distinct.make($argument0);
  }

  private SetExpression tom_make_DrillDownLevel(SetExpression $argument0, Level $argument1) {
    return DrillDownLevel.make($argument0, $argument1);
  }

  private SetExpression tom_make_DrillDownMember(SetExpression $argument0, SetExpression $argument1, RecursiveFlag $argument2) {
    // The first set is the one being drilled and the second the members to drill on; swapping them
    // changes the expression built.
    return DrillDownMember.make($argument0, $argument1, $argument2);
  }

}
