/*
 * Builds the node objects of an MDX query tree for callers that hold only the interface types.
 * Each public make method passes its arguments unchanged to a private tom_make_ helper, which
 * calls the static make of the matching node class. List-valued nodes are chains of Cons cells
 * ending in an Empty cell. The public varargs builders start from the empty list and append one
 * single-element list per argument, so the result keeps argument order. The private append and
 * slice helpers rebuild the cells in front of the join point and share the rest, and the private
 * equality helpers compare nodes by reference. The class has no fields, so no call order is
 * required between its methods.
 */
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
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.ConsAxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.EmptyAxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.ConsLevels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.EmptyLevels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.ConsDimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.EmptyDimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.ConsEvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.EmptyEvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.EmptyMemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.EmptyQueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.EmptyRankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.ConsScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.EmptyScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.ConsTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.EmptyTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.EmptyValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.EmptyAggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.ConsCellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.EmptyCellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.EmptyGroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.EmptyMetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.EmptySecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.ConsTupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.EmptyTupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;

/**
 * This class is a GOM objects factory. GOM objects are structures used for MDX
 * generation. Those structures are high-level structures particularly adapted
 * to the generation of MDX queries (as oposed to structures adapted to
 * the persistence of MDX queries).
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

  // def rep stuff
  private boolean tom_equal_term_char(char t1, char t2) {
    // Chars are compared by value. The matching sort check below accepts every char, because a
    // primitive parameter can hold neither null nor a value of another type.
    return (t1==t2);
  }

  /**
   * Returns true for any argument; a char parameter can only hold a char.
   */
  private boolean tom_is_sort_char(char $value) {
    return true; // any char will do
  }


  /**
   * Uses String.equals, so "ab" and a separately built "ab" count as equal, unlike the reference
   * checks used for node sorts below. A null t1 throws NullPointerException, while a null t2
   * simply yields false.
   */
  private boolean tom_equal_term_String(String t1, String t2) {
    return t1.equals(t2);
  }

  /**
   * instanceof is false for null, so in this primitive group only this check can reject its
   * argument.
   */
  private boolean tom_is_sort_String(String $value) {
    return $value instanceof String;
  }

  /**
   * Compares ints by value: 3 and 3 are equal whatever expression produced them.
   */
  private boolean tom_equal_term_int(int t1, int t2) {
    return (t1==t2);
  }

  /**
   * Always true, since every int belongs to the int sort.
   */
  private boolean tom_is_sort_int(int $value) {
    return true; // any int will do
  }


  /**
   * Uses Java's double ==, so NaN never equals itself and 0.0 equals -0.0. Values differ if their
   * bits differ: 0.1 + 0.2 is not == 0.3.
   */
  private boolean tom_equal_term_double(double t1, double t2) {
    return (t1==t2);
  }

  /**
   * Always true, for the same reason as the int and char checks.
   */
  private boolean tom_is_sort_double(double $value) {
    return true; // any double will do
  }


  // sort for each expression  : interface & and all the implementations
  private boolean tom_equal_term_DecoratedSet(Object t1, Object t2) {
    // Node equality here and in every later equal-term helper is reference identity. Two
    // separately built nodes with identical content are unequal unless their make returns the same
    // instance.
    return t1==t2;
  }

  /**
   * Tests the node against the DecoratedSet interface, so any implementing class passes and null
   * fails. The same pattern repeats for each node sort below.
   */
  private boolean tom_is_sort_DecoratedSet(Object $value) {
    return $value instanceof DecoratedSet;
  }

  private boolean tom_equal_term_SetExpression(Object t1, Object t2) {
    // Same identity rule as above, applied to set expressions.
    return t1==t2;
  }

  /**
   * The enumerated tuple lists and enumerated set lists are returned under this type, so their
   * Cons and Empty cells pass this check as well as ordinary set nodes.
   */
  private boolean tom_is_sort_SetExpression(Object $value) {
    return $value instanceof SetExpression;
  }

  private boolean tom_equal_term_AxisSpecification(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Accepts the nodes made by tom_make_AxisSpecification. The list of them has its own sort check
   * further down.
   */
  private boolean tom_is_sort_AxisSpecification(Object $value) {
    return $value instanceof AxisSpecification;
  }

  private boolean tom_equal_term_QueryObject(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * The dimension, calculated dimension, measure and calculated measure makers near the end of the
   * private section all return this type.
   */
  private boolean tom_is_sort_QueryObject(Object $value) {
    return $value instanceof QueryObject;
  }

  private boolean tom_equal_term_MDXQuery(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Accepts the top-level query node that makeMDXQuery returns.
   */
  private boolean tom_is_sort_MDXQuery(Object $value) {
    return $value instanceof MDXQuery;
  }

  private boolean tom_equal_term_MetaData(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * MetaData is also the list type built by makeMetaData, so the empty list value satisfies this
   * check too.
   */
  private boolean tom_is_sort_MetaData(Object $value) {
    return $value instanceof MetaData;
  }

  private boolean tom_equal_term_SecurityFilter(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Checks a single security filter. The list type SecurityFilters is checked separately.
   */
  private boolean tom_is_sort_SecurityFilter(Object $value) {
    return $value instanceof SecurityFilter;
  }

  private boolean tom_equal_term_EvaluationContext(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Both the list built by makeEvaluationContext and the value from makeDefaultContext are
   * returned under this type, so both pass here.
   */
  private boolean tom_is_sort_EvaluationContext(Object $value) {
    return $value instanceof EvaluationContext;
  }

  private boolean tom_equal_term_BOQuery(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * BOQuery is what makeBOQueryExtended returns and what makeQuerySpecification takes first.
   */
  private boolean tom_is_sort_BOQuery(Object $value) {
    return $value instanceof BOQuery;
  }

  private boolean tom_equal_term_Literal(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers the key literals and caption literals built by the Literal makers.
   */
  private boolean tom_is_sort_Literal(Object $value) {
    return $value instanceof Literal;
  }

  private boolean tom_equal_term_MemberExpression(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Every member maker in this class returns this type, VOID_MEMBER included.
   */
  private boolean tom_is_sort_MemberExpression(Object $value) {
    return $value instanceof MemberExpression;
  }

  private boolean tom_equal_term_LogicalExpression(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Passes for the comparison nodes such as EQ or GT and for the combining nodes such as AND or
   * XOR.
   */
  private boolean tom_is_sort_LogicalExpression(Object $value) {
    return $value instanceof LogicalExpression;
  }

  private boolean tom_equal_term_QuerySpecification(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * QuerySpecification is the outermost node, pairing a BOQuery with its MetaData.
   */
  private boolean tom_is_sort_QuerySpecification(Object $value) {
    return $value instanceof QuerySpecification;
  }

  private boolean tom_equal_term_CalculatedMemberProperty(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers the single-string properties such as SOLVE_ORDER or FONT_SIZE.
   */
  private boolean tom_is_sort_CalculatedMemberProperty(Object $value) {
    return $value instanceof CalculatedMemberProperty;
  }

  private boolean tom_equal_term_TupleDomain(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * TupleDomain is the list of Domain values that makeTupleDomain builds.
   */
  private boolean tom_is_sort_TupleDomain(Object $value) {
    return $value instanceof TupleDomain;
  }

  private boolean tom_equal_term_CellProperty(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Accepts VALUE, FORMATTED_VALUE, UNIT, CURRENCY and FORMAT_STRING_CELLPROPERTY, which are the
   * five cell property makers here.
   */
  private boolean tom_is_sort_CellProperty(Object $value) {
    return $value instanceof CellProperty;
  }

  private boolean tom_equal_term_RankObject(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers the top and bottom count, sum and percent objects taken by makeRankObjects.
   */
  private boolean tom_is_sort_RankObject(Object $value) {
    return $value instanceof RankObject;
  }

  private boolean tom_equal_term_MemberSelection(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers member selection sets, server and user named sets, and user calculated members.
   */
  private boolean tom_is_sort_MemberSelection(Object $value) {
    return $value instanceof MemberSelection;
  }

  private boolean tom_equal_term_ScalarExpression(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Includes arithmetic, aggregate and evaluation nodes, plus NULL and VOID_SCALAR.
   */
  private boolean tom_is_sort_ScalarExpression(Object $value) {
    return $value instanceof ScalarExpression;
  }

  private boolean tom_equal_term_GroupingSetObject(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers the four grouping-set object kinds that go into makeGroupingSet.
   */
  private boolean tom_is_sort_GroupingSetObject(Object $value) {
    return $value instanceof GroupingSetObject;
  }

  private boolean tom_equal_term_AggregationFunction(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers the aggregation functions such as SUM or DISTINCT_COUNT, which are wrapped by the
   * aggregation policies.
   */
  private boolean tom_is_sort_AggregationFunction(Object $value) {
    return $value instanceof AggregationFunction;
  }

  private boolean tom_equal_term_TupleExpression(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Current and Item are returned under this type, and so are the Cons and Empty cells of the
   * Tuple list.
   */
  private boolean tom_is_sort_TupleExpression(Object $value) {
    return $value instanceof TupleExpression;
  }

  private boolean tom_equal_term_Emptiness(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Emptiness holds NON_EMPTY or WITH_EMPTY and is the second argument of an axis specification.
   */
  private boolean tom_is_sort_Emptiness(Object $value) {
    return $value instanceof Emptiness;
  }

  private boolean tom_equal_term_GroupingSet(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * GroupingSet is the list built by makeGroupingSet.
   */
  private boolean tom_is_sort_GroupingSet(Object $value) {
    return $value instanceof GroupingSet;
  }

  private boolean tom_equal_term_AggregationPolicy(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers the specific and default aggregation policies.
   */
  private boolean tom_is_sort_AggregationPolicy(Object $value) {
    return $value instanceof AggregationPolicy;
  }

  private boolean tom_equal_term_CalculatedItem(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Accepts any CalculatedItem implementation and rejects null.
   */
  private boolean tom_is_sort_CalculatedItem(Object $value) {
    return $value instanceof CalculatedItem;
  }

  private boolean tom_equal_term_DimensionProperty(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers the fixed properties such as MEMBER_NAME, as well as the free-named DimensionProperty
   * and LevelProperty nodes.
   */
  private boolean tom_is_sort_DimensionProperty(Object $value) {
    return $value instanceof DimensionProperty;
  }

  private boolean tom_equal_term_MemberSelectionPolicy(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Holds INCLUDED_MEMBERSELECTION or EXCLUDED_MEMBERSELECTION.
   */
  private boolean tom_is_sort_MemberSelectionPolicy(Object $value) {
    return $value instanceof MemberSelectionPolicy;
  }

  private boolean tom_equal_term_MetaDataItem(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers cube, measure, hierarchy and end-MDX data entries.
   */
  private boolean tom_is_sort_MetaDataItem(Object $value) {
    return $value instanceof MetaDataItem;
  }

  private boolean tom_equal_term_FilterObject(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * A filter object is either flat over a query object or hierarchical over a hierarchy and level.
   */
  private boolean tom_is_sort_FilterObject(Object $value) {
    return $value instanceof FilterObject;
  }

  private boolean tom_equal_term_FilterCondition(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers true_condition, false_condition, filterSelection and the other nodes returned by the
   * FilterCondition makers.
   */
  private boolean tom_is_sort_FilterCondition(Object $value) {
    return $value instanceof FilterCondition;
  }

  private boolean tom_equal_term_HierarchyContext(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * HierarchyContext pairs a hierarchy with a level and is the element type of the
   * EvaluationContext list.
   */
  private boolean tom_is_sort_HierarchyContext(Object $value) {
    return $value instanceof HierarchyContext;
  }

  private boolean tom_equal_term_Domain(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Domain is the element type of TupleDomain. It is either a dimension domain with levels or a
   * measure domain.
   */
  private boolean tom_is_sort_Domain(Object $value) {
    return $value instanceof Domain;
  }

  private boolean tom_equal_term_CountFlag(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * CountFlag is INCLUDEEMPTY or EXCLUDEEMPTY and is passed to makeCount.
   */
  private boolean tom_is_sort_CountFlag(Object $value) {
    return $value instanceof CountFlag;
  }

  private boolean tom_equal_term_ValueSet(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * ValueSet is the literal list given to make_inlist and make_notinlist.
   */
  private boolean tom_is_sort_ValueSet(Object $value) {
    return $value instanceof ValueSet;
  }

  private boolean tom_equal_term_ScalarType(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * A ScalarType tags a caption literal; makeMDXLiteral(String) always uses NUMERIC_TYPE.
   */
  private boolean tom_is_sort_ScalarType(Object $value) {
    return $value instanceof ScalarType;
  }

  private boolean tom_equal_term_Level(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers named levels, member levels, hierarchy levels and VOID_LEVEL.
   */
  private boolean tom_is_sort_Level(Object $value) {
    return $value instanceof Level;
  }

  private boolean tom_equal_term_Dimension(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Dimension values come from callers; none of the makers here returns one.
   */
  private boolean tom_is_sort_Dimension(Object $value) {
    return $value instanceof Dimension;
  }

  private boolean tom_equal_term_OrderFlag(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * OrderFlag appears only as the last argument of makeOrder.
   */
  private boolean tom_is_sort_OrderFlag(Object $value) {
    return $value instanceof OrderFlag;
  }

  private boolean tom_equal_term_Hierarchy(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Hierarchy nodes are built from a name by makeHierarchy.
   */
  private boolean tom_is_sort_Hierarchy(Object $value) {
    return $value instanceof Hierarchy;
  }

  private boolean tom_equal_term_RecursiveFlag(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * RecursiveFlag is passed to makeDrillDownMember and has no maker here, so callers supply it.
   */
  private boolean tom_is_sort_RecursiveFlag(Object $value) {
    return $value instanceof RecursiveFlag;
  }

  private boolean tom_equal_term_DescFlag(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Covers the ten descendant flags made here, from SELF to SUBTREE.
   */
  private boolean tom_is_sort_DescFlag(Object $value) {
    return $value instanceof DescFlag;
  }

  private boolean tom_equal_term_Comparison(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * Every make_ comparison method returns this type, and a Comparison is the second part of a
   * filterSelection.
   */
  private boolean tom_is_sort_Comparison(Object $value) {
    return $value instanceof Comparison;
  }

  private boolean tom_equal_term_Cube(Object t1, Object t2) {
    return t1==t2;
  }

  /**
   * A cube is either named or a SubSelect wrapping another cube.
   */
  private boolean tom_is_sort_Cube(Object $value) {
    return $value instanceof Cube;
  }


  // sort for each list : interface & and all the implementations
  private boolean tom_equal_term_QueryObjects(Object t1, Object t2) {
    // List sorts are also compared by reference, so two lists with the same elements held in
    // different cells are unequal.
    return t1==t2;
  }

  private boolean tom_is_sort_QueryObjects(Object $value) {
    // QueryObjects is the Cons/Empty list built by makeQueryObjects.
    return $value instanceof QueryObjects;
  }

  private boolean tom_equal_term_CalculatedItemList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_CalculatedItemList(Object $value) {
    // CalculatedItemList has no builder here; its values come from callers of makeMDXQuery.
    return $value instanceof CalculatedItemList;
  }

  private boolean tom_equal_term_RankObjects(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_RankObjects(Object $value) {
    // RankObjects is the list passed second to makeBOQueryExtended.
    return $value instanceof RankObjects;
  }

  private boolean tom_equal_term_AxisSpecificationList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_AxisSpecificationList(Object $value) {
    // Holds the axes of an MDXQuery or a SubSelect.
    return $value instanceof AxisSpecificationList;
  }

  private boolean tom_equal_term_ScalarExpressionList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_ScalarExpressionList(Object $value) {
    // Taken by CoalesceEmpty and Covariance.
    return $value instanceof ScalarExpressionList;
  }

  private boolean tom_equal_term_MemberSelectionList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_MemberSelectionList(Object $value) {
    // Fills the member selection slot of a BOQuery and the in and ex member slots of the
    // calculated objects and named sets.
    return $value instanceof MemberSelectionList;
  }

  private boolean tom_equal_term_Levels(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_Levels(Object $value) {
    // Levels is the list taken by makeDimensionDomain.
    return $value instanceof Levels;
  }

  private boolean tom_equal_term_DimensionPropertyList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_DimensionPropertyList(Object $value) {
    // The property list carried by each axis specification.
    return $value instanceof DimensionPropertyList;
  }

  private boolean tom_equal_term_SecurityFilters(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_SecurityFilters(Object $value) {
    // SecurityFilters fills the fourth slot of makeBOQueryExtended.
    return $value instanceof SecurityFilters;
  }

  private boolean tom_equal_term_DimensionList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_DimensionList(Object $value) {
    // DimensionList has no builder here; it is taken by Extract and by SpecificAggregation.
    return $value instanceof DimensionList;
  }

  private boolean tom_equal_term_CellPropertyList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_CellPropertyList(Object $value) {
    // Built by makeCellPropertyList.
    return $value instanceof CellPropertyList;
  }

  private boolean tom_equal_term_CalculatedMemberPropertyList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_CalculatedMemberPropertyList(Object $value) {
    // Passed last to a user calculated member, and eighth of nine to a calculated measure object.
    return $value instanceof CalculatedMemberPropertyList;
  }

  private boolean tom_equal_term_AggregationPolicyList(Object t1, Object t2) {
    return t1==t2;
  }

  private boolean tom_is_sort_AggregationPolicyList(Object $value) {
    // Taken by makeMeasureData as the policies for one measure.
    return $value instanceof AggregationPolicyList;
  }


  // constructors for the set expression implementations

  private SetExpression tom_make_Set(String $argument0) {
    // Each set maker in this group passes its arguments to the node's static make in the order
    // received. The public make methods near the end name these parameters.
    return Set.make($argument0);
  }

  private SetExpression tom_make_SubSet(SetExpression $argument0, int $argument1, int $argument2) {
    // Keeps the order set, start, count, so (s, 2, 3) is stored exactly as given. No range or sign
    // check is made at this point.
    return SubSet.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_FreeHandMdx(String $argument0) {
    // The MDX text is stored as given. This class does not parse or validate it.
    return FreeHandMdx.make($argument0);
  }

  private SetExpression tom_make_Ancestors(MemberExpression $argument0, Level $argument1) {
    // Member first, then level. ParallelPeriod and PeriodsToDate below take the level first.
    return Ancestors.make($argument0, $argument1);
  }

  private SetExpression tom_make_Ascendants(MemberExpression $argument0) {
    // Takes a single member, whereas AscendantsSet starts from a set and a hierarchy.
    return Ascendants.make($argument0);
  }

  private SetExpression tom_make_AscendantsSet(SetExpression $argument0, Hierarchy $argument1) {
    return AscendantsSet.make($argument0, $argument1);
  }

  private SetExpression tom_make_BottomCount(SetExpression $argument0, int $argument1, ScalarExpression $argument2) {
    // The count is an int here, while BottomPercent and BottomSum take their threshold as a
    // String.
    return BottomCount.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_BottomPercent(SetExpression $argument0, String $argument1, ScalarExpression $argument2) {
    // The percentage travels as text and is not parsed, so any string, including one that is not a
    // number, reaches the node.
    return BottomPercent.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_BottomSum(SetExpression $argument0, String $argument1, ScalarExpression $argument2) {
    return BottomSum.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_Children(MemberExpression $argument0) {
    // Builds from a member expression, like Siblings and DescendantsAll.
    return Children.make($argument0);
  }

  private SetExpression tom_make_Crossjoin(SetExpression $argument0, SetExpression $argument1) {
    // Two sets, left then right. The same shape is used for Union, Intersect and Except.
    return Crossjoin.make($argument0, $argument1);
  }

  private SetExpression tom_make_Descendants(MemberExpression $argument0, Level $argument1, DescFlag $argument2) {
    // Descendants of one member down to a level. DescendantsSet starts from a set,
    // DescendantsByDistance uses an int distance in place of the level, and DescendantsAll takes
    // only the member.
    return Descendants.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_DescendantsSet(SetExpression $argument0, Level $argument1, DescFlag $argument2) {
    return DescendantsSet.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_DescendantsAll(MemberExpression $argument0) {
    return DescendantsAll.make($argument0);
  }

  private SetExpression tom_make_DescendantsByDistance(MemberExpression $argument0, int $argument1, DescFlag $argument2) {
    return DescendantsByDistance.make($argument0, $argument1, $argument2);
  }

  private SetExpression tom_make_Distinct(SetExpression $argument0) {
    // Wraps one set with no further arguments.
    return Distinct.make($argument0);
  }

  private SetExpression tom_make_DrillDownLevel(SetExpression $argument0, Level $argument1) {
    return DrillDownLevel.make($argument0, $argument1);
  }

  private SetExpression tom_make_DrillDownMember(SetExpression $argument0, SetExpression $argument1, RecursiveFlag $argument2) {
    // The recursive flag is passed through as given; this class has no maker for RecursiveFlag.
    return DrillDownMember.make($argument0, $argument1, $argument2);
  }

	// SetExpression

	private SetExpression tom_make_DrillUpLevel(SetExpression aLeftSetExpression, Level aDrilledLevel) {
		// The drill-up makers mirror the drill-down ones, except that DrillUpMember takes no
		// recursive flag.
		return DrillUpLevel.make(aLeftSetExpression, aDrilledLevel);
	}

	private SetExpression tom_make_DrillUpMember(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		return DrillUpMember.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_Except(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		return Except.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_ExceptAll(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		// The All variants take the same two sets as their plain counterparts.
		return ExceptAll.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_Extract(SetExpression aSetExpression, DimensionList aDimensionList) {
		// Extract takes a DimensionList, which callers must build because no list builder for it
		// exists here.
		return Extract.make(aSetExpression, aDimensionList);
	}

	private SetExpression tom_make_Filter(SetExpression aSetExpression, LogicalExpression aLogicalExpression) {
		// The predicate is a LogicalExpression node, for example one from makeGT or makeAND.
		return Filter.make(aSetExpression, aLogicalExpression);
	}

	private SetExpression tom_make_Generate(SetExpression aSetExpression, SetExpression aGeneratingSetExpression) {
		// Takes the source set first and the set built per element second, following the parameter
		// names.
		return Generate.make(aSetExpression, aGeneratingSetExpression);
	}

	private SetExpression tom_make_GenerateAll(SetExpression aSetExpression, SetExpression aGeneratingSetExpression) {
		return GenerateAll.make(aSetExpression, aGeneratingSetExpression);
	}

	private SetExpression tom_make_Head(SetExpression aSetExpression, int aCount) {
		// Head and Tail take the set first and the count second.
		return Head.make(aSetExpression, aCount);
	}

	private SetExpression tom_make_Hierarchize(SetExpression aSetExpression) {
		return Hierarchize.make(aSetExpression);
	}

	private SetExpression tom_make_Intersect(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		return Intersect.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_IntersectAll(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		return IntersectAll.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_Interval(MemberExpression aLeftMemberExpression, MemberExpression aRightMemberExpression) {
		// Joins two member expressions with the left bound first.
		return Interval.make(aLeftMemberExpression, aRightMemberExpression);
	}

	private SetExpression tom_make_LastPeriods(int aNbPeriods, MemberExpression aMemberExpression) {
		// The count comes before the member here, the reverse of the order used by Lag and Lead.
		return LastPeriods.make(aNbPeriods, aMemberExpression);
	}

	private SetExpression tom_make_Leaves(Dimension aDimension) {
		// Leaves and DimensionMembers take a Dimension, Members and AllMembers take a Level, and
		// HierarchyMembers takes a Hierarchy.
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
		// Arguments are forwarded by position, so the int named distance in
		// makeHierarchyMembersByDistance becomes analysisMemberPos and the flag becomes
		// membersDescPos.
		return HierarchyMembersByDistance.make(hierarchy, analysisMemberPos, membersDescPos);
	}

	private SetExpression tom_make_AllMembers(Level aLevel) {
		return AllMembers.make(aLevel);
	}

	private SetExpression tom_make_AddCalculatedMembers(SetExpression aSetExpression) {
		// AddCalculatedMembers and StripCalculatedMembers each wrap one set.
		return AddCalculatedMembers.make(aSetExpression);
	}

	private SetExpression tom_make_StripCalculatedMembers(SetExpression aSetExpression) {
		return StripCalculatedMembers.make(aSetExpression);

	}

	private SetExpression tom_make_NonEmpty(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		// Both arguments are sets, left then right.
		return NonEmpty.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_Order(SetExpression aSetExpression, ScalarExpression aScalarExpression, OrderFlag aOrderMode) {
		// Takes the set, the sort key expression and the OrderFlag, in that order.
		return Order.make(aSetExpression, aScalarExpression, aOrderMode);
	}

	private SetExpression tom_make_ParallelPeriod(Level aLevel, int aPeriodInc, MemberExpression aMemberExpression) {
		// Level first, then an int offset, then the member.
		return ParallelPeriod.make(aLevel, aPeriodInc, aMemberExpression);
	}

	private SetExpression tom_make_PeriodsToDate(Level aLevel, MemberExpression aMemberExpression) {
		// Level first, then the member, as in ParallelPeriod.
		return PeriodsToDate.make(aLevel, aMemberExpression);
	}

	private SetExpression tom_make_Siblings(MemberExpression aMemberExpression) {
		return Siblings.make(aMemberExpression);
	}

	private SetExpression tom_make_Tail(SetExpression aSetExpression, int aCount) {
		return Tail.make(aSetExpression, aCount);
	}

	private SetExpression tom_make_TopCount(SetExpression aSetExpression, int aCount, ScalarExpression aNumericalExpression) {
		// Same shape as BottomCount: set, int count, numeric expression.
		return TopCount.make(aSetExpression, aCount, aNumericalExpression);
	}

	private SetExpression tom_make_TopPercent(SetExpression aSetExpression, String aPercent, ScalarExpression aNumericExpression) {
		// TopPercent and TopSum take their threshold as a String, mirroring the Bottom variants.
		return TopPercent.make(aSetExpression, aPercent, aNumericExpression);
	}

	private SetExpression tom_make_TopSum(SetExpression aSetExpression, String aSum, ScalarExpression aNumericExpression) {

		return TopSum.make(aSetExpression, aSum, aNumericExpression);
	}

	private SetExpression tom_make_Union(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		return Union.make(aLeftSetExpression, aRightSetExpression);
	}

	private SetExpression tom_make_UnionAll(SetExpression aLeftSetExpression, SetExpression aRightSetExpression) {
		return UnionAll.make(aLeftSetExpression, aRightSetExpression);

	}

	private SetExpression tom_make_EmptySet() {
		// EmptySet and AllSet take no arguments.
		return EmptySet.make();
	}

	private SetExpression tom_make_AllSet() {
		return AllSet.make();
	}

	// Factory for CustomSet SetExpression
	private SetExpression tom_make_CustomSet(String aResult) {
		// The text is kept as given inside the custom set node.
		return CustomSet.make(aResult);
	}

	// Factory for Uda SetExpression
	private SetExpression tom_make_Uda(final Hierarchy aHierarchy, final String aResult) {
		// Takes a hierarchy and a String; both parameters are final but are only passed on.
		return Uda.make(aHierarchy, aResult);
	}

	private HierarchyContext tom_make_HierarchyContext(Hierarchy aHierarchy, Level aLevel) {
		// Written with the full class name because the simple name HierarchyContext refers to the
		// imported interface.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchycontext.HierarchyContext.make(aHierarchy, aLevel);
	}

	private EvaluationContext tom_make_DefaultContext() {
		// DefaultContext is returned as an EvaluationContext, the same type as the list built by
		// makeEvaluationContext, so both can fill the same slot.
		return DefaultContext.make();
	}

	private FilterCondition tom_make_true_condition() {
		// The two constant conditions take no arguments and can end a FilterCondition tree.
		return true_condition.make();
	}

	private FilterCondition tom_make_false_condition() {
		return false_condition.make();
	}

	private FilterCondition tom_make_and(FilterCondition aLeftFilterCondition, FilterCondition aRightFilterCondition) {
		// The two-condition makers take the left condition first and nest to any depth; three
		// terms need two nested calls.
		return and.make(aLeftFilterCondition, aRightFilterCondition);
	}

	private FilterCondition tom_make_or(FilterCondition aLeftFilterCondition, FilterCondition aRightFilterCondition) {
		return or.make(aLeftFilterCondition, aRightFilterCondition);
	}

	private FilterCondition tom_make_not(FilterCondition aFilterCondition) {
		// The single-condition maker wraps one existing condition.
		return not.make(aFilterCondition);
	}

	private FilterCondition tom_make_filterSelection(FilterObject aFilterObject, Comparison aComparison) {
		// The leaf of a FilterCondition tree: the object being filtered plus the comparison to
		// apply to it.
		return filterSelection.make(aFilterObject, aComparison);
	}

	private GroupingSetObject tom_make_GroupingSetMeasure(Hierarchy aHierarchy, String aResult) {
		// Grouping-set elements are a measure given by hierarchy and name, a measure with a cell
		// property, a whole dimension, or a dimension property.
		return GroupingSetMeasure.make(aHierarchy, aResult);
	}

	private GroupingSetObject tom_make_GroupingSetMeasureAttribute(Hierarchy aHierarchy, String aResult1, CellProperty aCellProperty) {
		return GroupingSetMeasureAttribute.make(aHierarchy, aResult1, aCellProperty);
	}

	private GroupingSetObject tom_make_GroupingSetDimension(Hierarchy aHierarchy) {
		return GroupingSetDimension.make(aHierarchy);
	}

	private GroupingSetObject tom_make_GroupingSetProperty(Hierarchy aHierarchy, DimensionProperty aDimensionProperty) {
		return GroupingSetProperty.make(aHierarchy, aDimensionProperty);
	}

	// LogicalExpression

	private LogicalExpression tom_make_EQ(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		// Comparison makers take two ScalarExpression operands, left then right.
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
		// NOT, AND, OR and XOR take LogicalExpression operands, so comparisons must be built first
		// and then combined.
		return NOT.make(aLogicalExpression);
	}

	private LogicalExpression tom_make_AND(LogicalExpression aLeftLogicalExpression, LogicalExpression aRightLogicalExpression) {
		return AND.make(aLeftLogicalExpression, aRightLogicalExpression);
	}

	private LogicalExpression tom_make_OR(LogicalExpression aLeftLogicalExpression, LogicalExpression aRightLogicalExpression) {
		return OR.make(aLeftLogicalExpression, aRightLogicalExpression);
	}

	private LogicalExpression tom_make_XOR(LogicalExpression aLeftLogicalExpression, LogicalExpression aRightLogicalExpression) {
		return XOR.make(aLeftLogicalExpression, aRightLogicalExpression);
	}

	private LogicalExpression tom_make_ISEMPTY(ScalarExpression aScalarExpression) {
		// ISEMPTY and ISTRUE take a single scalar operand.
		return ISEMPTY.make(aScalarExpression);
	}

	private LogicalExpression tom_make_LIKE(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		// LIKE and NOTLIKE take two scalars, the value first and the pattern second, following the
		// left and right naming.
		return LIKE.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private LogicalExpression tom_make_NOTLIKE(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		return NOTLIKE.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private LogicalExpression tom_make_ISTRUE(ScalarExpression aScalarExpression) {
		return ISTRUE.make(aScalarExpression);
	}

	private LogicalExpression tom_make_DELEGATEDSEARCH(ScalarExpression aLeftScalarExpression, ScalarExpression aRightScalarExpression) {
		// Two scalar operands, left then right, as with the comparisons.
		return DELEGATEDSEARCH.make(aLeftScalarExpression, aRightScalarExpression);
	}

	private QuerySpecification tom_make_QuerySpecification(BOQuery aBoQuery, MetaData aMetaData) {
		// Written with the full class name because QuerySpecification is imported as the
		// interface.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification.make(aBoQuery, aMetaData);
	}

	// DimensionProperty

	private DimensionProperty tom_make_MEMBER_UNIQUE_NAME() {
		// The fixed dimension properties take no arguments; only UNIQUE_NAME needs a Hierarchy.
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
		// The only fixed-name property that takes an argument.
		return UNIQUE_NAME.make(aHierarchy);
	}

	private DimensionProperty tom_make_DimensionProperty(String aName, Hierarchy aParentId) {
		// A property named by a free string under a hierarchy; LevelProperty adds a level between
		// the two.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty.make(aName, aParentId);
	}

	private DimensionProperty tom_make_LevelProperty(String aName, Level aLevel, Hierarchy aParentId) {
		return LevelProperty.make(aName, aLevel, aParentId);
	}
	
	
	// TupleExpression

	private TupleExpression tom_make_Current(SetExpression aSetExpression) {
		// Both tuple makers start from a set, and Item also needs an int index.
		return Current.make(aSetExpression);
	}

	private TupleExpression tom_make_Item(SetExpression aSetExpression, int aIndex) {
		return Item.make(aSetExpression, aIndex);
	}

	// RankObject

	private RankObject tom_make_TopCountObject(Hierarchy Hierarchy, Level level, QueryObject queryObject, int level_index_expected) {
		// The parameter named Hierarchy is a variable in this method, and its value goes first to
		// TopCountObject.make.
		return TopCountObject.make(Hierarchy, level, queryObject, level_index_expected);
	}

  private Cube tom_make_Cube(String nm) {
    // A cube node named by the string. SubSelect below wraps another cube.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.Cube.make(nm);}
  
  private Cube tom_make_SubSelect(AxisSpecificationList axes, Cube lc, TupleExpression slicer) {
    // Axes, inner cube and slicer, in the same order as the last three arguments of MDXQuery.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.SubSelect.make(axes, lc, slicer);}
  
  private ScalarExpression tom_make_EvalMember(MemberExpression m) {
    // EvalMember, EvalTuple and EvalProperty turn a member, a tuple or a property into a scalar
    // node.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalMember.make(m);}
  
  private ScalarExpression tom_make_EvalTuple(TupleExpression m) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalTuple.make(m);}
  
  private ScalarExpression tom_make_EvalProperty(Hierarchy h, DimensionProperty p) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalProperty.make(h, p);}
  
  private ScalarExpression tom_make_MDXLiteral(Literal l) {
    // Wraps an existing Literal; the String overload of makeMDXLiteral builds that Literal first.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MDXLiteral.make(l);}
  
  private ScalarExpression tom_make_PLUS(ScalarExpression lse, ScalarExpression rse) {
    // The arithmetic nodes take left then right scalars.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.PLUS.make(lse, rse);}
  
  private ScalarExpression tom_make_MINUS(ScalarExpression lse, ScalarExpression rse) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MINUS.make(lse, rse);}
  
  private ScalarExpression tom_make_DIVIDE(ScalarExpression lse, ScalarExpression rse) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.DIVIDE.make(lse, rse);}
  
  private ScalarExpression tom_make_MULT(ScalarExpression lse, ScalarExpression rse) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MULT.make(lse, rse);}
  
  private ScalarExpression tom_make_Aggregate(SetExpression s, ScalarExpression exp) {
    // Set-based scalar makers take the set first and the expression second; CoalesceEmpty and
    // Covariance take a ScalarExpressionList instead.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Aggregate.make(s, exp);}
  
  private ScalarExpression tom_make_Avg(SetExpression s, ScalarExpression exp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Avg.make(s, exp);}
  
  private ScalarExpression tom_make_CoalesceEmpty(ScalarExpressionList r) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.CoalesceEmpty.make(r);}
  
  private ScalarExpression tom_make_Count(SetExpression mem, CountFlag fl) {
    // Count takes a CountFlag rather than an expression.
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
  
  private ScalarExpression tom_make_Rank(TupleExpression tupl, SetExpression r) {
    // Rank takes the tuple first and the set second, the reverse of the aggregate makers.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Rank.make(tupl, r);}
  
  private ScalarExpression tom_make_NULL() {
    // NULL and VOID_SCALAR take no arguments.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.NULL.make();}
  
  private ScalarExpression tom_make_VOID_SCALAR() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.VOID_SCALAR.make();}
  
  private AxisSpecification tom_make_AxisSpecification(int num, Emptiness o, SetExpression mexpr, DimensionPropertyList propList) {
    // Axis number, emptiness, set and property list. The number is an int passed without a range
    // check.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecification.AxisSpecification.make(num, o, mexpr, propList);}
  
  private MDXQuery tom_make_MDXQuery(CalculatedItemList mems, AxisSpecificationList list, Cube lc, TupleExpression slicer) {
    // Calculated items, axes, cube and slicer, in that order.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery.MDXQuery.make(mems, list, lc, slicer);}
  
  private DecoratedSet tom_make_InclusionSet(Level l1, Level l2, SetExpression mems) {
    // Two levels, then the set.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.InclusionSet.make(l1, l2, mems);}
  
  private DecoratedSet tom_make_DelayedPredicate(LogicalExpression log) {
    // Wraps a LogicalExpression as a decorated set.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.DelayedPredicate.make(log);}
  
  private DecoratedSet tom_make_VoidSet() {
    // VoidSet needs no arguments.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.VoidSet.make();}
  
  private CellProperty tom_make_VALUE() {
    // Cell property nodes carry no data.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.VALUE.make();}
  
  private CellProperty tom_make_FORMATTED_VALUE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMATTED_VALUE.make();}
  
  private CellProperty tom_make_UNIT() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.UNIT.make();}
  
  private CellProperty tom_make_CURRENCY() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.CURRENCY.make();}
  
  private CellProperty tom_make_FORMAT_STRING_CELLPROPERTY() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMAT_STRING_CELLPROPERTY.make();}
  
  private MetaDataItem tom_make_CubeData(String mdxType) {
    // Metadata entries carry strings; MeasureData also takes an AggregationPolicyList.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData.make(mdxType);}
  
  private MetaDataItem tom_make_MeasureData(String name, AggregationPolicyList policyList) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData.make(name, policyList);}
  
  private MetaDataItem tom_make_HierarchyData(String hierachyName, String invokedName) {
    // Two strings forwarded by position; makeHierarchyData's i__dimensionName lands in the
    // invokedName slot.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.HierarchyData.make(hierachyName, invokedName);}
  
  private MetaDataItem tom_make_EndMdxData(String s) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData.make(s);}
  
  private CalculatedMemberProperty tom_make_SOLVE_ORDER(String name) {
    // Each calculated member property keeps its value as text, so a solve order of "10" is stored
    // as the string "10".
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
    // A member node built from its name string. The other member makers below build on an existing
    // MemberExpression, Level or Hierarchy.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member.make(name);}
  
  private MemberExpression tom_make_Ancestor(MemberExpression member, Level level) {
    // Member first, then level, whereas ClosingPeriod and OpeningPeriod take the level first.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Ancestor.make(member, level);}
  
  private MemberExpression tom_make_ClosingPeriod(Level level, MemberExpression member) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.ClosingPeriod.make(level, member);}
  
  private MemberExpression tom_make_Cousin(MemberExpression m1, MemberExpression m2) {
    // Takes the member first and the ancestor member second.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Cousin.make(m1, m2);}
  
  private MemberExpression tom_make_CurrentMember(Hierarchy h) {
    // CurrentMember and DefaultMember start from a Hierarchy, DimensionDefaultMember from a
    // Dimension.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.CurrentMember.make(h);}
  
  private MemberExpression tom_make_DefaultMember(Hierarchy h) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DefaultMember.make(h);}
  
  private MemberExpression tom_make_DimensionDefaultMember(Dimension d) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DimensionDefaultMember.make(d);}
  
  private MemberExpression tom_make_FirstChild(MemberExpression mexp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstChild.make(mexp);}
  
  private MemberExpression tom_make_FirstSibling(MemberExpression mexp) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstSibling.make(mexp);}
  
  private MemberExpression tom_make_SetItem(SetExpression exp, int number) {
    // Set and int index. This returns a MemberExpression, unlike tom_make_Item, which returns a
    // TupleExpression.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.SetItem.make(exp, number);}
  
  private MemberExpression tom_make_Lag(MemberExpression member, int delta) {
    // Lag and Lead take the member and an int delta, in that order.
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
    // VOID_MEMBER takes no arguments.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.VOID_MEMBER.make();}
  
  private ScalarType tom_make_STRING_TYPE() {
    // Scalar type nodes carry no data.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.STRING_TYPE.make();}
  
  private ScalarType tom_make_NUMERIC_TYPE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE.make();}
  
  private ScalarType tom_make_BOOLEAN_TYPE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE.make();}
  
  private ScalarType tom_make_DATE_TYPE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.DATE_TYPE.make();}
  
  private DescFlag tom_make_SELF() {
    // The descendant flags carry no data, and all ten are made the same way.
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
    // Hierarchy, selected set, then the include or exclude policy.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet.make(h, exp, policy);}
  
  private RankObject tom_make_TopSumObject(Hierarchy selectionHierarchy, Level tupleLevel, QueryObject queryObject, double num) {
    // The sum and percent rank objects take a double, while the count objects take an int.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopSumObject.make(selectionHierarchy, tupleLevel, queryObject, num);}
  
  private RankObject tom_make_TopPercentObject(Hierarchy selectionHierarchy, Level tupleLevel, QueryObject queryObject, double num) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopPercentObject.make(selectionHierarchy, tupleLevel, queryObject, num);}
  
  private RankObject tom_make_BottomCountObject(Hierarchy selectionHierarchy, Level tupleLevel, QueryObject queryObject, int num) {
    // Uses the same argument order as TopCountObject: hierarchy, level, measure object, number.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomCountObject.make(selectionHierarchy, tupleLevel, queryObject, num);}
  
  private RankObject tom_make_BottomSumObject(Hierarchy selectionHierarchy, Level tupleLevel, QueryObject queryObject, double num) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomSumObject.make(selectionHierarchy, tupleLevel, queryObject, num);}
  
  private RankObject tom_make_BottomPercentObject(Hierarchy selectionHierarchy, Level tupleLevel, QueryObject queryObject, double num) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomPercentObject.make(selectionHierarchy, tupleLevel, queryObject, num);}

	private MemberSelection tom_make_ServerNamedSet(
			String name, Hierarchy hierarchy, MemberSelectionPolicy memberSelectionPolicy) {
		// A server named set is given only by its name, its hierarchy and a policy.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet.make(name,
				hierarchy, memberSelectionPolicy);
	}

	private MemberSelection tom_make_UserNamedSet(
			String name, Hierarchy hierarchy, SetExpression inSetExpression, SetExpression exSetExpression,
			QueryObjects queryObjects, MemberSelectionList inMembers, MemberSelectionList exMembers,
			MemberSelectionPolicy memberSelectionPolicy) {
		// Eight values in a fixed order: name, hierarchy, in and ex sets, query objects, in and ex
		// member lists, then the policy.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet.make(name,
				hierarchy, inSetExpression, exSetExpression, queryObjects, inMembers, exMembers, memberSelectionPolicy);
	}

	private MemberSelection tom_make_UserCalculatedMember(
			Hierarchy hierarchy, String name, ScalarExpression expression, QueryObjects queryObjects,
			MemberSelectionList inMembers, MemberSelectionList exMembers, MemberSelectionPolicy memberSelectionPolicy,
			CalculatedMemberPropertyList properties) {
		// Hierarchy comes before the name here, the reverse of the named set makers.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember
				.make(hierarchy, name, expression, queryObjects, inMembers, exMembers, memberSelectionPolicy,
						properties);
	}

	private Comparison tom_make_inlist(
			ValueSet valueSet) {
		// inlist and notinlist take a whole ValueSet; the single-literal comparisons below take
		// one Literal each.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist.make(valueSet);
	}

	private Comparison tom_make_notinlist(
			ValueSet valueSet) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist.make(valueSet);
	}

	private Comparison tom_make_eq(Literal literal) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.eq.make(literal);
	}

	private Comparison tom_make_neq(Literal literal) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq.make(literal);
	}

	private Comparison tom_make_lt(Literal literal) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.lt.make(literal);
	}

	private Comparison tom_make_gt(Literal literal) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.gt.make(literal);
	}

	private Comparison tom_make_le(Literal literal) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le.make(literal);
	}

	private Comparison tom_make_ge(Literal literal) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.ge.make(literal);
	}

	private Comparison tom_make_like(Literal literal) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.like.make(literal);
	}

	private Comparison tom_make_notlike(Literal literal) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notlike.make(literal);
	}

	private Comparison tom_make_between(Literal lower,
			Literal upper) {
		// between and notbetween take the lower literal first.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between.make(lower, upper);
	}

	private Comparison tom_make_notbetween(Literal lower,
			Literal upper) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween.make(lower, upper);
	}

	private Comparison tom_make_isnull() {
		// The null and truth tests take no argument.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnull.make();
	}

	private Comparison tom_make_isnotnull() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnotnull.make();
	}

	private Comparison tom_make_istrue() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.istrue.make();
	}

	private Comparison tom_make_isfalse() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isfalse.make();
	}

	private Comparison tom_make_delegatedsearch(
			Literal literal) {
		// Takes one literal, like the single-value comparisons.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.delegatedsearch.make(literal);
	}

	private SecurityFilter tom_make_SecurityFilter(Hierarchy hierarchy, SetExpression memberSet) {
		// Pairs a hierarchy with a member set.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter
				.make(hierarchy, memberSet);
	}

	private BOQuery tom_make_BOQueryExtended(QueryObjects rank1, RankObjects rank2, MemberSelectionList memberSelection,
			SecurityFilters securityFilters, GroupingSet groupBy, FilterCondition filters) {
		// Six parts in a fixed order; makeBOQueryExtended forwards its arguments straight here.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended.make(rank1, rank2,
				memberSelection, securityFilters, groupBy, filters);
	}

	private QueryObject tom_make_DimensionObject(Hierarchy hierarchy, Level level,
			DimensionProperty dimensionProperty) {
		// Hierarchy, level and a DimensionProperty.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject.make(hierarchy,
				level, dimensionProperty);
	}

	private QueryObject tom_make_CalculatedDimensionObject(String name, Hierarchy hierarchy, SetExpression inSetExpression,
			SetExpression exSetExpression, QueryObjects queryObjects, MemberSelectionList inMembers,
			MemberSelectionList exMembers, DimensionProperty dimensionProperty) {
		// Takes a name, a hierarchy, two sets, query objects, two member lists and a property, in
		// that order.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject
				.make(name, hierarchy, inSetExpression, exSetExpression, queryObjects, inMembers, exMembers,
						dimensionProperty);
	}

	private QueryObject tom_make_MeasureObject(Hierarchy hierarchy, String name,
			CellProperty cellProperty) {
		// Hierarchy, measure name and cell property.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject.make(hierarchy,
				name, cellProperty);
	}

	private QueryObject tom_make_CalculatedMeasureObject(Hierarchy hierarchy, String name,
			ScalarExpression expression, ScalarExpression aggregation, QueryObjects queryObjects,
			MemberSelectionList inMembers, MemberSelectionList exMembers,
			CalculatedMemberPropertyList calculatedMemberProperties, CellProperty cellProperty) {
		// Nine arguments. The second ScalarExpression goes into the aggregation slot.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject.make(
				hierarchy, name, expression, aggregation, queryObjects, inMembers, exMembers,
				calculatedMemberProperties, cellProperty);
	}

	private Hierarchy tom_make_Hierarchy(String name) {
		// Written with the full class name because the simple name Hierarchy is the imported
		// interface.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy.make(name);
	}

	private MemberSelectionPolicy tom_make_INCLUDED_MEMBERSELECTION() {
		// The selection policies carry no data.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.INCLUDED_MEMBERSELECTION
				.make();
	}

	private MemberSelectionPolicy tom_make_EXCLUDED_MEMBERSELECTION() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.EXCLUDED_MEMBERSELECTION
				.make();
	}

	private Literal tom_make_KeyLiteral(String key) {
		// A key literal carries only its string; a caption literal also carries a ScalarType.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral.make(key);
	}

	private Literal tom_make_CaptionLiteral(ScalarType scalarType, String captionValue) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral.make(scalarType,
				captionValue);
	}

	private FilterObject tom_make_FlatFilterObject(QueryObject queryObject) {
		// Flat filter objects wrap a query object; hierarchical ones take a hierarchy and a level.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject
				.make(queryObject);
	}

	private FilterObject tom_make_HierarchicalFilterObject(Hierarchy hierarchy, Level level) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject
				.make(hierarchy, level);
	}

	private AggregationPolicy tom_make_SpecificAggregation(AggregationFunction aggregate,
			DimensionList measureProfiles) {
		// A specific aggregation adds the DimensionList it applies to; a default aggregation holds
		// only the function.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.SpecificAggregation.make(
				aggregate, measureProfiles);
	}

	private AggregationPolicy tom_make_DefaultAggregation(AggregationFunction aggregate) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation
				.make(aggregate);
	}

	private CountFlag tom_make_INCLUDEEMPTY() {
		// Count flags carry no data.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.INCLUDEEMPTY.make();
	}

	private CountFlag tom_make_EXCLUDEEMPTY() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.EXCLUDEEMPTY.make();
	}

	private Emptiness tom_make_NON_EMPTY() {
		// Emptiness values carry no data.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.NON_EMPTY.make();
	}

	private Emptiness tom_make_WITH_EMPTY() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.WITH_EMPTY.make();
	}

	private AggregationFunction tom_make_SUM() {
		// Aggregation functions carry no data, and each is made by a no-argument make.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.SUM.make();
	}

	private AggregationFunction tom_make_AVERAGE_OF_CHILDREN() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.AVERAGE_OF_CHILDREN
				.make();
	}

	private AggregationFunction tom_make_BY_ACCOUNT() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.BY_ACCOUNT.make();
	}

	private AggregationFunction tom_make_COUNT() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.COUNT.make();
	}

	private AggregationFunction tom_make_FIRST_CHILD() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.FIRST_CHILD.make();
	}

	private AggregationFunction tom_make_FIRST_NON_EMPTY() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.FIRST_NON_EMPTY
				.make();
	}

	private AggregationFunction tom_make_LAST_CHILD() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.LAST_CHILD.make();
	}

	private AggregationFunction tom_make_LAST_NON_EMPTY() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.LAST_NON_EMPTY
				.make();
	}

	private AggregationFunction tom_make_MAX() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.MAX.make();
	}

	private AggregationFunction tom_make_MIN() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.MIN.make();
	}

	private AggregationFunction tom_make_DISTINCT_COUNT() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.DISTINCT_COUNT
				.make();
	}

	private Domain tom_make_DimensionDomain(Hierarchy hierarchy, Levels levels) {
		// A dimension domain takes a hierarchy and its Levels; a measure domain takes only the
		// hierarchy.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.DimensionDomain.make(hierarchy,
				levels);
	}

	private Domain tom_make_MeasureDomain(Hierarchy hierarchy) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.MeasureDomain.make(hierarchy);
	}

	private Level tom_make_Level(String name, int ordinal) {
		// A name plus an int ordinal.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level.make(name, ordinal);
	}

	private Level tom_make_MemberLevel(MemberExpression memberExpression) {
		// A level derived from a member expression.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.MemberLevel
				.make(memberExpression);
	}

	private Level tom_make_HierarchyLevel(Hierarchy hierarchy, int level) {
		// A hierarchy and an int depth.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel.make(hierarchy,
				level);
	}

	private Level tom_make_VOID_LEVEL() {
		// VOID_LEVEL takes no arguments.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL.make();
	}

	private boolean tom_is_fun_sym_Levels(Levels element) {
		// True only for the two concrete list cell classes; any other Levels value, or null, gives
		// false.
		return (element instanceof ConsLevels || element instanceof EmptyLevels);
	}

	private Levels tom_empty_list_Levels() {
		// The starting value for every Levels list built in this class.
		return EmptyLevels.make();
	}

	private Levels tom_cons_list_Levels(Level levelList, Levels remainingLevels) {
		// Adds one level at the front. The remaining list is shared, not copied.
		return ConsLevels.make(levelList, remainingLevels);
	}

	private Level tom_get_head_Levels_Levels(Levels levels) {
		// Reads the head through the Levels interface; callers test isEmptyLevels first, as the
		// append below does.
		return levels.getHeadLevels();
	}

	private Levels tom_get_tail_Levels_Levels(Levels levels) {
		return levels.getTailLevels();
	}

	private boolean tom_is_empty_Levels_Levels(Levels levels) {
		return levels.isEmptyLevels();
	}

	private Levels tom_append_list_Levels(Levels levels1, Levels levels2) {
		// Returns the second list untouched when the first is empty, and the first untouched when
		// the second is empty, so no cells are made in either case.
		if (levels1.isEmptyLevels()) {
			return levels2;
		}
		if (levels2.isEmptyLevels()) {
			return levels1;
		}

		// A one-cell first list becomes one new cell pointing at levels2. For example, [a] + [b,
		// c] gives a new cell a in front of the existing [b, c].
		if (levels1.getTailLevels().isEmptyLevels()) {
			return ConsLevels.make(levels1.getHeadLevels(), levels2);
		}

		// Otherwise this copies the head and recurses on the tail, so every cell of levels1 is
		// rebuilt and levels2 is shared. Recursion depth equals the length of levels1: [a, b, c] +
		// [d] recurses twice before it reaches the one-cell case.
		return ConsLevels.make(levels1.getHeadLevels(), tom_append_list_Levels(levels1
				.getTailLevels(), levels2));
	}

	private Levels tom_get_slice_Levels(Levels arg1, Levels arg2, Levels newTail) {
		// Stops when the walk reaches arg2, compared by identity, and returns newTail in its
		// place. The cells from arg1 up to but excluding arg2 are therefore copied in front of
		// newTail.
		if (arg1 == arg2) {
			return newTail;
		}
		// When arg2 is the empty list and is also the new tail, the rest of arg1 already ends
		// there, so arg1 is returned without copying.
		if ((arg2 == newTail)
				&& ((arg2.isEmptyLevels()) || (arg2 == tom_empty_list_Levels()))) {
			return arg1;
		}
		// Otherwise this copies one head and continues. arg2 must be reachable by following tails
		// from arg1. Example: arg1 = [a, b, c], arg2 = its [c] suffix and newTail = [x] give [a,
		// b, x].
		return ConsLevels.make(arg1.getHeadLevels(), tom_get_slice_Levels(arg1
				.getTailLevels(), arg2, newTail));
	}

	private boolean tom_is_fun_sym_AxisSpecificationList(AxisSpecificationList axisSpecificationList) {
		// Same class test as for Levels, applied to the axis list cells.
		return (axisSpecificationList instanceof ConsAxisSpecificationList || axisSpecificationList instanceof EmptyAxisSpecificationList);
	}

	private AxisSpecificationList tom_empty_list_AxisSpecificationList() {
		// The starting value for makeAxisSpecificationList.
		return EmptyAxisSpecificationList.make();
	}

	private AxisSpecificationList tom_cons_list_AxisSpecificationList(AxisSpecification axisSpecification,
			AxisSpecificationList remainingAxisSpecificationList) {
		// Puts one axis in front of an existing axis list without copying that list.
		return ConsAxisSpecificationList.make(axisSpecification, remainingAxisSpecificationList);
	}

	private AxisSpecification tom_get_head_AxisSpecificationList_AxisSpecificationList(AxisSpecificationList axisSpecificationList) {
		// Reads the first axis through the list interface.
		return axisSpecificationList.getHeadAxisSpecificationList();
	}

	private AxisSpecificationList tom_get_tail_AxisSpecificationList_AxisSpecificationList(
			AxisSpecificationList axisSpecificationList) {
		return axisSpecificationList.getTailAxisSpecificationList();
	}

	private boolean tom_is_empty_AxisSpecificationList_AxisSpecificationList(AxisSpecificationList axisSpecificationList) {
		// The emptiness test that the append below relies on for each branch.
		return axisSpecificationList.isEmptyAxisSpecificationList();
	}

	private AxisSpecificationList tom_append_list_AxisSpecificationList(AxisSpecificationList axisSpecificationList1,
			AxisSpecificationList axisSpecificationList2) {
		// An empty first list returns the second as is, so appending to nothing shares the
		// caller's list.
		if (axisSpecificationList1.isEmptyAxisSpecificationList()) {
			return axisSpecificationList2;
		}
		if (axisSpecificationList2.isEmptyAxisSpecificationList()) {
			return axisSpecificationList1;
		}

		// Two axes followed by one: the first call reaches this one-cell case after a single
		// recursion.
		if (axisSpecificationList1.getTailAxisSpecificationList()
				.isEmptyAxisSpecificationList()) {
			return ConsAxisSpecificationList.make(axisSpecificationList1
					.getHeadAxisSpecificationList(), axisSpecificationList2);
		}

		// Rebuilds one cell per axis of the first list and keeps the second list's cells, so the
		// result and axisSpecificationList2 share a tail.
		return ConsAxisSpecificationList.make(axisSpecificationList1
				.getHeadAxisSpecificationList(),
				tom_append_list_AxisSpecificationList(axisSpecificationList1
						.getTailAxisSpecificationList(),
						axisSpecificationList2));
	}

	private AxisSpecificationList tom_get_slice_AxisSpecificationList(AxisSpecificationList arg1,
			AxisSpecificationList arg2, AxisSpecificationList newTail) {
		// Identity check on the current position; copying ends here and newTail is attached.
		if (arg1 == arg2) {
			return newTail;
		}
		// An empty end that is also the new tail lets the remaining list be returned unchanged.
		if ((arg2 == newTail)
				&& ((arg2.isEmptyAxisSpecificationList()) || (arg2 == tom_empty_list_AxisSpecificationList()))) {
			return arg1;
		}
		// Copies one axis and walks on. With arg1 = [x0, x1], arg2 = the empty list after x1 and a
		// different empty newTail, the result is x0 and x1 rebuilt in front of that newTail.
		return ConsAxisSpecificationList.make(arg1
				.getHeadAxisSpecificationList(), tom_get_slice_AxisSpecificationList(
				arg1.getTailAxisSpecificationList(), arg2, newTail));
	}

	private boolean tom_is_fun_sym_EnumeratedTupleExpression(SetExpression enumeratedTupleExpression) {
		// Lists of tuples are typed as SetExpression, so this test is what tells the list cells
		// apart from other set nodes.
		return (enumeratedTupleExpression instanceof ConsEnumeratedTupleExpression || enumeratedTupleExpression instanceof EmptyEnumeratedTupleExpression);
	}

	private SetExpression tom_empty_list_EnumeratedTupleExpression() {
		// Returns the empty tuple list under the SetExpression type.
		return EmptyEnumeratedTupleExpression.make();
	}

	private SetExpression tom_cons_list_EnumeratedTupleExpression(TupleExpression headEnumeratedTupleExpression,
			SetExpression tailEnumeratedTupleExpression) {
		// The head is a tuple while the tail stays a SetExpression.
		return ConsEnumeratedTupleExpression.make(headEnumeratedTupleExpression, tailEnumeratedTupleExpression);
	}

	private TupleExpression tom_get_head_EnumeratedTupleExpression_SetExpression(SetExpression setExpression) {
		// The head getter is declared on SetExpression itself, so it can be called on any set
		// node; only list cells are built with a head here.
		return setExpression.getHeadEnumeratedTupleExpression();
	}

	private SetExpression tom_get_tail_EnumeratedTupleExpression_SetExpression(SetExpression setExpression) {
		// The tail getter is also declared on SetExpression.
		return setExpression.getTailEnumeratedTupleExpression();
	}

	private boolean tom_is_empty_EnumeratedTupleExpression_SetExpression(SetExpression setExpression) {
		// The emptiness test is called on the SetExpression interface.
		return setExpression.isEmptyEnumeratedTupleExpression();
	}

	private SetExpression tom_append_list_EnumeratedTupleExpression(SetExpression enumeratedTupleExpression1,
			SetExpression enumeratedTupleExpression2) {
		// Empty on either side returns the other side unchanged, as in the other appends.
		if (enumeratedTupleExpression1.isEmptyEnumeratedTupleExpression()) {
			return enumeratedTupleExpression2;
		}
		if (enumeratedTupleExpression2.isEmptyEnumeratedTupleExpression()) {
			return enumeratedTupleExpression1;
		}

		// A one-tuple first list needs a single new cell in front of the second list.
		if (enumeratedTupleExpression1.getTailEnumeratedTupleExpression()
				.isEmptyEnumeratedTupleExpression()) {
			return ConsEnumeratedTupleExpression.make(
					enumeratedTupleExpression1.getHeadEnumeratedTupleExpression(),
					enumeratedTupleExpression2);
		}

		// Longer first lists are rebuilt cell by cell through recursion, while the second list is
		// shared.
		return ConsEnumeratedTupleExpression.make(
				enumeratedTupleExpression1.getHeadEnumeratedTupleExpression(),
				tom_append_list_EnumeratedTupleExpression(enumeratedTupleExpression1
						.getTailEnumeratedTupleExpression(),
						enumeratedTupleExpression2));
	}

  private SetExpression tom_get_slice_EnumeratedTupleExpression(SetExpression begin, SetExpression end, SetExpression tail) {
    // Reaching end by identity returns tail at once.
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyEnumeratedTupleExpression() || end==tom_empty_list_EnumeratedTupleExpression())) {
      // If end is empty and is the same object as tail, begin already ends with it and is returned
      // uncopied.
      return begin;
    } else {
      // Copies one tuple and recurses; end must lie on begin's tail chain.
      return ConsEnumeratedTupleExpression.make(begin.getHeadEnumeratedTupleExpression(),tom_get_slice_EnumeratedTupleExpression(begin.getTailEnumeratedTupleExpression(),end,tail));
    }
  } 
  private boolean tom_is_fun_sym_EnumeratedSetExpression(SetExpression t) {
     // Set lists are themselves SetExpressions and so are their elements, so a list can be an
     // element of another list.
     return  (t instanceof ConsEnumeratedSetExpression) || (t instanceof EmptyEnumeratedSetExpression) ;
  }
  private SetExpression  tom_empty_list_EnumeratedSetExpression() { 
    // The starting value for makeEnumeratedSetExpression.
    return  EmptyEnumeratedSetExpression.make();
  }
  private SetExpression  tom_cons_list_EnumeratedSetExpression(SetExpression e, SetExpression  l) { 
    // Both the element and the tail are SetExpressions. Passing a list as e nests it as one
    // element rather than joining the two lists.
    return  ConsEnumeratedSetExpression.make(e,l);
  }
  private SetExpression tom_get_head_EnumeratedSetExpression_SetExpression(SetExpression  l) {
     // Reads the head through the SetExpression interface.
     return  l.getHeadEnumeratedSetExpression() ;
  }
  private SetExpression  tom_get_tail_EnumeratedSetExpression_SetExpression(SetExpression  l) {
     // The tail getter's result is cast to SetExpression.
     return  (SetExpression)l.getTailEnumeratedSetExpression() ;
  }
  private boolean tom_is_empty_EnumeratedSetExpression_SetExpression(SetExpression  l) {
     // The emptiness test is declared on SetExpression, so it can be asked of any set node.
     return  l.isEmptyEnumeratedSetExpression() ;
  }

  private SetExpression  tom_append_list_EnumeratedSetExpression(SetExpression l1, SetExpression  l2) {
    // An empty l1 returns l2 as is.
    if( tom_is_empty_EnumeratedSetExpression_SetExpression(l1) ) {
      return  l2;
    } else if( tom_is_empty_EnumeratedSetExpression_SetExpression(l2) ) {
      return  l1;
    } else if( !(l1 instanceof ConsEnumeratedSetExpression || l1 instanceof EmptyEnumeratedSetExpression) ) {
      return  tom_cons_list_EnumeratedSetExpression(l1, l2);
    } else if( tom_is_empty_EnumeratedSetExpression_SetExpression(( (l1 instanceof ConsEnumeratedSetExpression || l1 instanceof EmptyEnumeratedSetExpression)?(SetExpression)l1.getTailEnumeratedSetExpression():(SetExpression)tom_empty_list_EnumeratedSetExpression() )) ) {
      return  tom_cons_list_EnumeratedSetExpression(( (l1 instanceof ConsEnumeratedSetExpression || l1 instanceof EmptyEnumeratedSetExpression)?(SetExpression)l1.getHeadEnumeratedSetExpression():(SetExpression)l1 ),l2);
    } else {
      // Otherwise this copies l1's head and recurses on its tail, sharing l2, the same shape as
      // the other appends.
      return  tom_cons_list_EnumeratedSetExpression(( (l1 instanceof ConsEnumeratedSetExpression || l1 instanceof EmptyEnumeratedSetExpression)?(SetExpression)l1.getHeadEnumeratedSetExpression():(SetExpression)l1 ),tom_append_list_EnumeratedSetExpression(( (l1 instanceof ConsEnumeratedSetExpression || l1 instanceof EmptyEnumeratedSetExpression)?(SetExpression)l1.getTailEnumeratedSetExpression():(SetExpression)tom_empty_list_EnumeratedSetExpression() ),l2));
    }
  }

  private  SetExpression  tom_get_slice_EnumeratedSetExpression(SetExpression  begin, SetExpression  end, SetExpression  tail) {
    // begin == end returns tail at once.
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_EnumeratedSetExpression_SetExpression(end) || end==tom_empty_list_EnumeratedSetExpression())) {
      return  begin;
    } else {
      // Copies one element and walks on. A non-list begin counts as a single element whose tail is
      // the empty list, so it is copied once and that empty list is then checked against end.
      return  tom_cons_list_EnumeratedSetExpression(( (begin instanceof ConsEnumeratedSetExpression || begin instanceof EmptyEnumeratedSetExpression)?(SetExpression)begin.getHeadEnumeratedSetExpression():(SetExpression)begin ),tom_get_slice_EnumeratedSetExpression(( (begin instanceof ConsEnumeratedSetExpression || begin instanceof EmptyEnumeratedSetExpression)?(SetExpression)begin.getTailEnumeratedSetExpression():(SetExpression)tom_empty_list_EnumeratedSetExpression() ),end,tail));
    }
  }


  private boolean tom_is_fun_sym_MemberSelectionList(MemberSelectionList t) {
     // True only for the two member selection list cell classes.
     return  (t instanceof ConsMemberSelectionList) || (t instanceof EmptyMemberSelectionList) ;
  }
  private MemberSelectionList  tom_empty_list_MemberSelectionList() { 
    // The starting value for makeMemberSelectionList.
    return  EmptyMemberSelectionList.make();
  }
  private MemberSelectionList  tom_cons_list_MemberSelectionList(MemberSelection e, MemberSelectionList  l) { 
    // Puts one selection in front of an existing list without copying it.
    return  ConsMemberSelectionList.make(e,l);
  }
  private MemberSelection tom_get_head_MemberSelectionList_MemberSelectionList(MemberSelectionList  l) {
     // The head is cast to MemberSelection after reading.
     return  (MemberSelection)l.getHeadMemberSelectionList() ;
  }
  private MemberSelectionList  tom_get_tail_MemberSelectionList_MemberSelectionList(MemberSelectionList  l) {
     // The tail is cast back to MemberSelectionList.
     return  (MemberSelectionList)l.getTailMemberSelectionList() ;
  }
  private boolean tom_is_empty_MemberSelectionList_MemberSelectionList(MemberSelectionList  l) {
     // The emptiness test used by each branch of the append below.
     return  l.isEmptyMemberSelectionList() ;
  }

  private MemberSelectionList  tom_append_list_MemberSelectionList(MemberSelectionList l1, MemberSelectionList  l2) {
    // Either side empty returns the other unchanged, so no cells are made.
    if( tom_is_empty_MemberSelectionList_MemberSelectionList(l1) ) {
      return  l2;
    } else if( tom_is_empty_MemberSelectionList_MemberSelectionList(l2) ) {
      return  l1;
    } else if( tom_is_empty_MemberSelectionList_MemberSelectionList(l1.getTailMemberSelectionList()) ) {
      // A one-cell l1 gets one new cell pointing at l2.
      return  tom_cons_list_MemberSelectionList(l1.getHeadMemberSelectionList(),l2);
    } else {
      // Longer l1 is rebuilt by recursion; l2 is shared. For example, [s1, s2] + [s3] makes two
      // new cells.
      return  tom_cons_list_MemberSelectionList(l1.getHeadMemberSelectionList(),tom_append_list_MemberSelectionList(l1.getTailMemberSelectionList(),l2));
    }
  }

  private  MemberSelectionList  tom_get_slice_MemberSelectionList(MemberSelectionList  begin, MemberSelectionList  end, MemberSelectionList  tail) {
    // Reaching end by identity returns tail.
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_MemberSelectionList_MemberSelectionList(end) || end==tom_empty_list_MemberSelectionList())) {
      // An empty end that is also tail means begin already ends there, so it is returned uncopied.
      return  begin;
    } else {
      // Copies one selection and walks on; end must lie on begin's tail chain.
      return  tom_cons_list_MemberSelectionList(begin.getHeadMemberSelectionList(),tom_get_slice_MemberSelectionList(begin.getTailMemberSelectionList(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_QueryObjects(QueryObjects t) {
     // True only for ConsQueryObjects and EmptyQueryObjects instances.
     return  (t instanceof ConsQueryObjects) || (t instanceof EmptyQueryObjects) ;
  }
  private QueryObjects  tom_empty_list_QueryObjects() { 
    // The starting value for makeQueryObjects.
    return  EmptyQueryObjects.make();
  }
  private QueryObjects  tom_cons_list_QueryObjects(QueryObject e, QueryObjects  l) { 
    // Puts one query object in front of a shared tail.
    return  ConsQueryObjects.make(e,l);
  }
  private QueryObject tom_get_head_QueryObjects_QueryObjects(QueryObjects  l) {
     // The head is cast to QueryObject.
     return  (QueryObject)l.getHeadQueryObjects() ;
  }
  private QueryObjects  tom_get_tail_QueryObjects_QueryObjects(QueryObjects  l) {
     // The tail is cast to QueryObjects.
     return  (QueryObjects)l.getTailQueryObjects() ;
  }
  private boolean tom_is_empty_QueryObjects_QueryObjects(QueryObjects  l) {
     // Emptiness test for query object lists.
     return  l.isEmptyQueryObjects() ;
  }

  private QueryObjects  tom_append_list_QueryObjects(QueryObjects l1, QueryObjects  l2) {
    // Empty first list: returns the second list itself.
    if( tom_is_empty_QueryObjects_QueryObjects(l1) ) {
      return  l2;
    } else if( tom_is_empty_QueryObjects_QueryObjects(l2) ) {
      // Empty second list: returns the first list itself, so appending nothing shares the input.
      return  l1;
    } else if( tom_is_empty_QueryObjects_QueryObjects(l1.getTailQueryObjects()) ) {
      // A one-element first list needs one new cell.
      return  tom_cons_list_QueryObjects(l1.getHeadQueryObjects(),l2);
    } else {
      // Otherwise recursion rebuilds every cell of l1, one call deep per element.
      return  tom_cons_list_QueryObjects(l1.getHeadQueryObjects(),tom_append_list_QueryObjects(l1.getTailQueryObjects(),l2));
    }
  }

  private  QueryObjects  tom_get_slice_QueryObjects(QueryObjects  begin, QueryObjects  end, QueryObjects  tail) {
    // Identity stop: the copied prefix ends and tail is attached.
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_QueryObjects_QueryObjects(end) || end==tom_empty_list_QueryObjects())) {
      // An empty end that is also tail returns begin unchanged.
      return  begin;
    } else {
      // Copies the current head and recurses on the tail.
      return  tom_cons_list_QueryObjects(begin.getHeadQueryObjects(),tom_get_slice_QueryObjects(begin.getTailQueryObjects(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_EvaluationContext(EvaluationContext t) {
     // True only for the list cells, so the value from DefaultContext passes only if its class is
     // one of them.
     return  (t instanceof ConsEvaluationContext) || (t instanceof EmptyEvaluationContext) ;
  }
  private EvaluationContext  tom_empty_list_EvaluationContext() { 
    // The starting value for makeEvaluationContext.
    return  EmptyEvaluationContext.make();
  }
  private EvaluationContext  tom_cons_list_EvaluationContext(HierarchyContext e, EvaluationContext  l) { 
    // Elements are HierarchyContext values and the tail is an EvaluationContext.
    return  ConsEvaluationContext.make(e,l);
  }
  private HierarchyContext tom_get_head_EvaluationContext_EvaluationContext(EvaluationContext  l) {
     // The head is cast to HierarchyContext.
     return  (HierarchyContext)l.getHeadEvaluationContext() ;
  }
  private EvaluationContext  tom_get_tail_EvaluationContext_EvaluationContext(EvaluationContext  l) {
     // The tail is cast back to EvaluationContext.
     return  (EvaluationContext)l.getTailEvaluationContext() ;
  }
  private boolean tom_is_empty_EvaluationContext_EvaluationContext(EvaluationContext  l) {
     // Emptiness test for context lists.
     return  l.isEmptyEvaluationContext() ;
  }

  private EvaluationContext  tom_append_list_EvaluationContext(EvaluationContext l1, EvaluationContext  l2) {
    // Either side empty returns the other as is.
    if( tom_is_empty_EvaluationContext_EvaluationContext(l1) ) {
      return  l2;
    } else if( tom_is_empty_EvaluationContext_EvaluationContext(l2) ) {
      return  l1;
    } else if( tom_is_empty_EvaluationContext_EvaluationContext(l1.getTailEvaluationContext()) ) {
      // A one-context l1 gives one new cell in front of l2.
      return  tom_cons_list_EvaluationContext(l1.getHeadEvaluationContext(),l2);
    } else {
      // Longer l1 is rebuilt by recursion while l2 is shared.
      return  tom_cons_list_EvaluationContext(l1.getHeadEvaluationContext(),tom_append_list_EvaluationContext(l1.getTailEvaluationContext(),l2));
    }
  }

  private  EvaluationContext  tom_get_slice_EvaluationContext(EvaluationContext  begin, EvaluationContext  end, EvaluationContext  tail) {
    // Identity stop on end.
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_EvaluationContext_EvaluationContext(end) || end==tom_empty_list_EvaluationContext())) {
      // An empty end equal to tail returns begin uncopied.
      return  begin;
    } else {
      // Copies one context and walks on toward end.
      return  tom_cons_list_EvaluationContext(begin.getHeadEvaluationContext(),tom_get_slice_EvaluationContext(begin.getTailEvaluationContext(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_RankObjects(RankObjects t) {
     // True only for ConsRankObjects and EmptyRankObjects.
     return  (t instanceof ConsRankObjects) || (t instanceof EmptyRankObjects) ;
  }
  private RankObjects  tom_empty_list_RankObjects() { 
    // The starting value for makeRankObjects.
    return  EmptyRankObjects.make();
  }
  private RankObjects  tom_cons_list_RankObjects(RankObject e, RankObjects  l) { 
    // Puts one rank object in front of a shared list.
    return  ConsRankObjects.make(e,l);
  }
  private RankObject tom_get_head_RankObjects_RankObjects(RankObjects  l) {
     // The head is cast to RankObject.
     return  (RankObject)l.getHeadRankObjects() ;
  }
  private RankObjects  tom_get_tail_RankObjects_RankObjects(RankObjects  l) {
     // The tail is cast to RankObjects.
     return  (RankObjects)l.getTailRankObjects() ;
  }
  private boolean tom_is_empty_RankObjects_RankObjects(RankObjects  l) {
     // Emptiness test for rank lists.
     return  l.isEmptyRankObjects() ;
  }

  private RankObjects  tom_append_list_RankObjects(RankObjects l1, RankObjects  l2) {
    // Empty l1 returns l2 unchanged.
    if( tom_is_empty_RankObjects_RankObjects(l1) ) {
      return  l2;
    } else if( tom_is_empty_RankObjects_RankObjects(l2) ) {
      return  l1;
    } else if( tom_is_empty_RankObjects_RankObjects(l1.getTailRankObjects()) ) {
      // A one-rank l1 gives a single new cell.
      return  tom_cons_list_RankObjects(l1.getHeadRankObjects(),l2);
    } else {
      // Otherwise every cell of l1 is rebuilt through recursion; l2 stays shared.
      return  tom_cons_list_RankObjects(l1.getHeadRankObjects(),tom_append_list_RankObjects(l1.getTailRankObjects(),l2));
    }
  }

  private  RankObjects  tom_get_slice_RankObjects(RankObjects  begin, RankObjects  end, RankObjects  tail) {
    // Identity stop on end.
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_RankObjects_RankObjects(end) || end==tom_empty_list_RankObjects())) {
      // The uncopied return when end is empty and is the same object as tail.
      return  begin;
    } else {
      // Copies the current rank object and continues.
      return  tom_cons_list_RankObjects(begin.getHeadRankObjects(),tom_get_slice_RankObjects(begin.getTailRankObjects(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_ScalarExpressionList(ScalarExpressionList t) {
     // True only for ConsScalarExpressionList and EmptyScalarExpressionList.
     return  (t instanceof ConsScalarExpressionList) || (t instanceof EmptyScalarExpressionList) ;
  }
  private ScalarExpressionList  tom_empty_list_ScalarExpressionList() { 
    // The starting value for makeScalarExpressionList.
    return  EmptyScalarExpressionList.make();
  }
  private ScalarExpressionList  tom_cons_list_ScalarExpressionList(ScalarExpression e, ScalarExpressionList  l) { 
    // Puts one scalar in front of an existing list.
    return  ConsScalarExpressionList.make(e,l);
  }
  private ScalarExpression tom_get_head_ScalarExpressionList_ScalarExpressionList(ScalarExpressionList  l) {
     // The head is cast to ScalarExpression.
     return  (ScalarExpression)l.getHeadScalarExpressionList() ;
  }
  private ScalarExpressionList  tom_get_tail_ScalarExpressionList_ScalarExpressionList(ScalarExpressionList  l) {
     // The tail is cast to ScalarExpressionList.
     return  (ScalarExpressionList)l.getTailScalarExpressionList() ;
  }
  private boolean tom_is_empty_ScalarExpressionList_ScalarExpressionList(ScalarExpressionList  l) {
     // Emptiness test for scalar lists.
     return  l.isEmptyScalarExpressionList() ;
  }

  private ScalarExpressionList  tom_append_list_ScalarExpressionList(ScalarExpressionList l1, ScalarExpressionList  l2) {
    // Either side empty returns the other unchanged.
    if( tom_is_empty_ScalarExpressionList_ScalarExpressionList(l1) ) {
      return  l2;
    } else if( tom_is_empty_ScalarExpressionList_ScalarExpressionList(l2) ) {
      return  l1;
    } else if( tom_is_empty_ScalarExpressionList_ScalarExpressionList(l1.getTailScalarExpressionList()) ) {
      // A one-scalar l1 gives one new cell pointing at l2.
      return  tom_cons_list_ScalarExpressionList(l1.getHeadScalarExpressionList(),l2);
    } else {
      // Recursion copies l1 cell by cell: [e1, e2, e3] + [e4] makes three new cells and reuses the
      // cell holding e4.
      return  tom_cons_list_ScalarExpressionList(l1.getHeadScalarExpressionList(),tom_append_list_ScalarExpressionList(l1.getTailScalarExpressionList(),l2));
    }
  }

  private  ScalarExpressionList  tom_get_slice_ScalarExpressionList(ScalarExpressionList  begin, ScalarExpressionList  end, ScalarExpressionList  tail) {
    // Identity stop on end.
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_ScalarExpressionList_ScalarExpressionList(end) || end==tom_empty_list_ScalarExpressionList())) {
      // An empty end that is also tail returns begin.
      return  begin;
    } else {
      // Copies one scalar and walks on.
      return  tom_cons_list_ScalarExpressionList(begin.getHeadScalarExpressionList(),tom_get_slice_ScalarExpressionList(begin.getTailScalarExpressionList(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_DimensionPropertyList(DimensionPropertyList t) {
     // True only for the dimension property list cell classes.
     return  (t instanceof ConsDimensionPropertyList) || (t instanceof EmptyDimensionPropertyList) ;
  }
  private DimensionPropertyList  tom_empty_list_DimensionPropertyList() { 
    // The starting value for makeDimensionPropertyList.
    return  EmptyDimensionPropertyList.make();
  }
  private DimensionPropertyList  tom_cons_list_DimensionPropertyList(DimensionProperty e, DimensionPropertyList  l) { 
    // Puts one property in front of a shared tail.
    return  ConsDimensionPropertyList.make(e,l);
  }
  private DimensionProperty tom_get_head_DimensionPropertyList_DimensionPropertyList(DimensionPropertyList  l) {
     // The head is cast to DimensionProperty.
     return  (DimensionProperty)l.getHeadDimensionPropertyList() ;
  }
  private DimensionPropertyList  tom_get_tail_DimensionPropertyList_DimensionPropertyList(DimensionPropertyList  l) {
     // The tail is cast to DimensionPropertyList.
     return  (DimensionPropertyList)l.getTailDimensionPropertyList() ;
  }
  private boolean tom_is_empty_DimensionPropertyList_DimensionPropertyList(DimensionPropertyList  l) {
     // Emptiness test for property lists.
     return  l.isEmptyDimensionPropertyList() ;
  }

  private DimensionPropertyList  tom_append_list_DimensionPropertyList(DimensionPropertyList l1, DimensionPropertyList  l2) {
    // Either side empty returns the other unchanged.
    if( tom_is_empty_DimensionPropertyList_DimensionPropertyList(l1) ) {
      return  l2;
    } else if( tom_is_empty_DimensionPropertyList_DimensionPropertyList(l2) ) {
      return  l1;
    } else if( tom_is_empty_DimensionPropertyList_DimensionPropertyList(l1.getTailDimensionPropertyList()) ) {
      // A one-property l1 gives one new cell in front of l2.
      return  tom_cons_list_DimensionPropertyList(l1.getHeadDimensionPropertyList(),l2);
    } else {
      // Longer l1 is rebuilt by recursion; l2 is shared.
      return  tom_cons_list_DimensionPropertyList(l1.getHeadDimensionPropertyList(),tom_append_list_DimensionPropertyList(l1.getTailDimensionPropertyList(),l2));
    }
  }

  private  DimensionPropertyList  tom_get_slice_DimensionPropertyList(DimensionPropertyList  begin, DimensionPropertyList  end, DimensionPropertyList  tail) {
    // Identity stop on end.
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_DimensionPropertyList_DimensionPropertyList(end) || end==tom_empty_list_DimensionPropertyList())) {
      // An empty end that is the same object as tail returns begin uncopied.
      return  begin;
    } else {
      // Copies one property and recurses.
      return  tom_cons_list_DimensionPropertyList(begin.getHeadDimensionPropertyList(),tom_get_slice_DimensionPropertyList(begin.getTailDimensionPropertyList(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_Tuple(TupleExpression t) {
     // Tuples are lists of members typed as TupleExpression, and this test tells their cells apart
     // from Current and Item.
     return  (t instanceof ConsTuple) || (t instanceof EmptyTuple) ;
  }
  private TupleExpression  tom_empty_list_Tuple() { 
    // The empty tuple is the result of makeTuple with no members.
    return  EmptyTuple.make();
  }
  private TupleExpression  tom_cons_list_Tuple(MemberExpression e, TupleExpression  l) { 
    // The elements are MemberExpressions while the list type is TupleExpression.
    return  ConsTuple.make(e,l);
  }
  private MemberExpression tom_get_head_Tuple_TupleExpression(TupleExpression  l) {
     // The head is cast to MemberExpression.
     return  (MemberExpression)l.getHeadTuple() ;
  }
  private TupleExpression  tom_get_tail_Tuple_TupleExpression(TupleExpression  l) {
     // The tail is cast to TupleExpression.
     return  (TupleExpression)l.getTailTuple() ;
  }
  private boolean tom_is_empty_Tuple_TupleExpression(TupleExpression  l) {
     // The emptiness test is declared on TupleExpression.
     return  l.isEmptyTuple() ;
  }

  private TupleExpression  tom_append_list_Tuple(TupleExpression l1, TupleExpression  l2) {
    // Either side empty returns the other unchanged.
    if( tom_is_empty_Tuple_TupleExpression(l1) ) {
      return  l2;
    } else if( tom_is_empty_Tuple_TupleExpression(l2) ) {
      return  l1;
    } else if( tom_is_empty_Tuple_TupleExpression(l1.getTailTuple()) ) {
      // A one-member l1 gives one new cell in front of l2.
      return  tom_cons_list_Tuple(l1.getHeadTuple(),l2);
    } else {
      // Longer l1 is rebuilt member by member; l2 is shared.
      return  tom_cons_list_Tuple(l1.getHeadTuple(),tom_append_list_Tuple(l1.getTailTuple(),l2));
    }
  }

  private  TupleExpression  tom_get_slice_Tuple(TupleExpression  begin, TupleExpression  end, TupleExpression  tail) {
    // Identity stop on end.
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_Tuple_TupleExpression(end) || end==tom_empty_list_Tuple())) {
      // An empty end that is also tail returns begin as is.
      return  begin;
    } else {
      // Copies one member and walks on.
      return  tom_cons_list_Tuple(begin.getHeadTuple(),tom_get_slice_Tuple(begin.getTailTuple(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_ValueSet(ValueSet t) {
     // True only for ConsValueSet and EmptyValueSet.
     return  (t instanceof ConsValueSet) || (t instanceof EmptyValueSet) ;
  }
  private ValueSet  tom_empty_list_ValueSet() { 
    // The starting value for makeValueSet.
    return  EmptyValueSet.make();
  }
  private ValueSet  tom_cons_list_ValueSet(Literal e, ValueSet  l) { 
    // Puts one literal in front of an existing value set.
    return  ConsValueSet.make(e,l);
  }
  private Literal tom_get_head_ValueSet_ValueSet(ValueSet  l) {
     // The head is cast to Literal.
     return  (Literal)l.getHeadValueSet() ;
  }
  private ValueSet  tom_get_tail_ValueSet_ValueSet(ValueSet  l) {
     // The tail is cast to ValueSet.
     return  (ValueSet)l.getTailValueSet() ;
  }
  private boolean tom_is_empty_ValueSet_ValueSet(ValueSet  l) {
     // Emptiness test used by the append and slice below.
     return  l.isEmptyValueSet() ;
  }

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	//////////////////////// ValueSet list methods /////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	/**
	 * Append two ValueSets.
	 * @param l1 the first ValueSet list.
	 * @param l2 the second ValueSet list.
	 * @return the appended ValueSet list.
	 */
	private ValueSet tom_append_list_ValueSet(ValueSet l1, ValueSet l2) {
		// An empty l1 returns l2 itself, so no cells are built.
		if( l1.isEmptyValueSet() ) {
			return l2;
		} else if( l2.isEmptyValueSet() ) {
			// An empty l2 returns l1 itself.
			return l1;
		} else {    
			// A one-literal l1 gives one new cell pointing at l2. For example, [k1] + [k2, k3]
			// shares the two cells of l2.
			if(l1.getTailValueSet().isEmptyValueSet() ) {
				return ConsValueSet.make(l1.getHeadValueSet(),l2);
			} else {
		 		// Otherwise the head is copied and the tail appended by recursion, one call per
		 		// remaining literal of l1.
		 		return ConsValueSet.make(l1.getHeadValueSet(),tom_append_list_ValueSet(l1.getTailValueSet(),l2));
			}
  	}
	}

	/**
	 * Recursive method to get a subset of a ValueSet.
	 * @param begin the first valueSet list.
	 * @param end the second valueSet list.
	 * @param tail the tail valueSet list.
	 * @return the extracted valueSet list.
	 */
	private ValueSet tom_get_slice_ValueSet(ValueSet begin, ValueSet end, ValueSet tail) {
		// Stops at end by identity and attaches tail there.
		if( begin == end ) {
			return tail;
		} else if( end  == tail && (end.isEmptyValueSet() || end==tom_empty_list_ValueSet())) {
			// An empty end that is also tail means begin already ends correctly, so it is returned
			// without copying.
			return begin;
		} else {
			// Copies one literal and recurses; with begin = [a, b], end = [b] and tail = [z] the
			// result is [a, z].
			return ConsValueSet.make(begin.getHeadValueSet(),tom_get_slice_ValueSet(begin.getTailValueSet(),end,tail));
		}
	}


	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
  ///////////////////////// GroupingSet list methods /////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_GroupingSet(GroupingSet t) {
  	// True only for the two grouping-set cell classes.
  	return t instanceof ConsGroupingSet || t instanceof EmptyGroupingSet;
  }
  /**
   * The starting value for makeGroupingSet.
   */
  private GroupingSet tom_empty_list_GroupingSet() {
  	return EmptyGroupingSet.make();
  }
  /**
   * Puts one grouping object in front of a shared tail.
   */
  private GroupingSet tom_cons_list_GroupingSet(GroupingSetObject e, GroupingSet l) {
  	return ConsGroupingSet.make(e, l);
  }
	/**
	 * Reads the first grouping object.
	 */
	private GroupingSetObject tom_get_head_GroupingSet_GroupingSet(GroupingSet l) {
  	return l.getHeadGroupingSet();
  }
  private GroupingSet tom_get_tail_GroupingSet_GroupingSet(GroupingSet l) {
  	return l.getTailGroupingSet();
  }
  /**
   * Emptiness test for grouping sets.
   */
  private boolean tom_is_empty_GroupingSet_GroupingSet(GroupingSet l) {
  	return l.isEmptyGroupingSet();
  }
	private GroupingSet  tom_append_list_GroupingSet(GroupingSet l1, GroupingSet l2) {
	  // Either side empty returns the other unchanged.
	  if( l1.isEmptyGroupingSet() ) {
	    return l2;
	  } else if( l2.isEmptyGroupingSet() ) {
	    return l1;
	  } else if(l1.getTailGroupingSet().isEmptyGroupingSet() ) {
	    // A one-element l1 gives one new cell.
	    return ConsGroupingSet.make(l1.getHeadGroupingSet(),l2);
	  } else {
	    // Longer l1 is rebuilt by recursion; l2 is shared.
	    return ConsGroupingSet.make(l1.getHeadGroupingSet(),tom_append_list_GroupingSet(l1.getTailGroupingSet(),l2));
	  }
	}

	private GroupingSet tom_get_slice_GroupingSet(GroupingSet begin, GroupingSet end, GroupingSet tail) {
	  // Identity stop on end.
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyGroupingSet() || end==tom_empty_list_GroupingSet())) {
	    // An empty end that is also tail returns begin uncopied.
	    return begin;
	  } else {
	    // Copies the current grouping object and walks on.
	    return ConsGroupingSet.make(begin.getHeadGroupingSet(),tom_get_slice_GroupingSet(begin.getTailGroupingSet(),end,tail));
	  }
	}


	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	///////////////////// AggregationPolicyList list methods ///////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_AggregationPolicyList(AggregationPolicyList t) {
  	// True only for the aggregation policy list cell classes.
  	return t instanceof ConsAggregationPolicyList || t instanceof EmptyAggregationPolicyList;
  }
  /**
   * The starting value for makeAggregationPolicyList.
   */
  private AggregationPolicyList tom_empty_list_AggregationPolicyList() {
  	return EmptyAggregationPolicyList.make();
  }
  /**
   * Puts one policy in front of an existing list.
   */
  private AggregationPolicyList tom_cons_list_AggregationPolicyList(AggregationPolicy e, AggregationPolicyList l) {
  	return ConsAggregationPolicyList.make(e, l);
  }
	private AggregationPolicy tom_get_head_AggregationPolicyList_AggregationPolicyList(AggregationPolicyList l) {
  	return l.getHeadAggregationPolicyList();
  }
  private AggregationPolicyList tom_get_tail_AggregationPolicyList_AggregationPolicyList(AggregationPolicyList l) {
  	return l.getTailAggregationPolicyList();
  }
  private boolean tom_is_empty_AggregationPolicyList_AggregationPolicyList(AggregationPolicyList l) {
  	// Emptiness test for policy lists.
  	return l.isEmptyAggregationPolicyList();
  }
	private AggregationPolicyList  tom_append_list_AggregationPolicyList(AggregationPolicyList l1, AggregationPolicyList l2) {
	  // Either side empty returns the other unchanged.
	  if( l1.isEmptyAggregationPolicyList() ) {
	    return l2;
	  } else if( l2.isEmptyAggregationPolicyList() ) {
	    return l1;
	  } else if(l1.getTailAggregationPolicyList().isEmptyAggregationPolicyList() ) {
	    // A one-policy l1 gives a single new cell.
	    return ConsAggregationPolicyList.make(l1.getHeadAggregationPolicyList(),l2);
	  } else {
	    // Otherwise l1 is copied cell by cell and l2 shared.
	    return ConsAggregationPolicyList.make(l1.getHeadAggregationPolicyList(),tom_append_list_AggregationPolicyList(l1.getTailAggregationPolicyList(),l2));
	  }
	}

	private AggregationPolicyList tom_get_slice_AggregationPolicyList(AggregationPolicyList begin, AggregationPolicyList end, AggregationPolicyList tail) {
	  // Identity stop on end.
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyAggregationPolicyList() || end==tom_empty_list_AggregationPolicyList())) {
	    // An empty end that is the same object as tail returns begin.
	    return begin;
	  } else {
	    // Copies one policy and recurses.
	    return ConsAggregationPolicyList.make(begin.getHeadAggregationPolicyList(),tom_get_slice_AggregationPolicyList(begin.getTailAggregationPolicyList(),end,tail));
	  }
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	//////////// CalculatedMemberPropertyList list methods /////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_CalculatedMemberPropertyList(CalculatedMemberPropertyList t) {
  	// True only for the calculated member property list cell classes.
  	return t instanceof ConsCalculatedMemberPropertyList || t instanceof EmptyCalculatedMemberPropertyList;
  }
  /**
   * The starting value for makeCalculatedMemberPropertyList.
   */
  private CalculatedMemberPropertyList tom_empty_list_CalculatedMemberPropertyList() {
  	return EmptyCalculatedMemberPropertyList.make();
  }
  /**
   * Puts one property in front of a shared tail.
   */
  private CalculatedMemberPropertyList tom_cons_list_CalculatedMemberPropertyList(CalculatedMemberProperty e, CalculatedMemberPropertyList l) {
  	return ConsCalculatedMemberPropertyList.make(e, l);
  }
	private CalculatedMemberProperty tom_get_head_CalculatedMemberPropertyList_CalculatedMemberPropertyList(CalculatedMemberPropertyList l) {
  	return l.getHeadCalculatedMemberPropertyList();
  }
  private CalculatedMemberPropertyList tom_get_tail_CalculatedMemberPropertyList_CalculatedMemberPropertyList(CalculatedMemberPropertyList l) {
  	return l.getTailCalculatedMemberPropertyList();
  }
  private boolean tom_is_empty_CalculatedMemberPropertyList_CalculatedMemberPropertyList(CalculatedMemberPropertyList l) {
  	// Emptiness test for property lists.
  	return l.isEmptyCalculatedMemberPropertyList();
  }
	private CalculatedMemberPropertyList  tom_append_list_CalculatedMemberPropertyList(CalculatedMemberPropertyList l1, CalculatedMemberPropertyList l2) {
	  // Either side empty returns the other as is.
	  if( l1.isEmptyCalculatedMemberPropertyList() ) {
	    return l2;
	  } else if( l2.isEmptyCalculatedMemberPropertyList() ) {
	    return l1;
	  } else if(l1.getTailCalculatedMemberPropertyList().isEmptyCalculatedMemberPropertyList() ) {
	    // A one-property l1 gives one new cell in front of l2.
	    return ConsCalculatedMemberPropertyList.make(l1.getHeadCalculatedMemberPropertyList(),l2);
	  } else {
	    // Longer l1 is rebuilt through recursion; l2 is shared.
	    return ConsCalculatedMemberPropertyList.make(l1.getHeadCalculatedMemberPropertyList(),tom_append_list_CalculatedMemberPropertyList(l1.getTailCalculatedMemberPropertyList(),l2));
	  }
	}

	private CalculatedMemberPropertyList tom_get_slice_CalculatedMemberPropertyList(CalculatedMemberPropertyList begin, CalculatedMemberPropertyList end, CalculatedMemberPropertyList tail) {
	  // Identity stop on end.
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyCalculatedMemberPropertyList() || end==tom_empty_list_CalculatedMemberPropertyList())) {
	    // An empty end that is also tail returns begin uncopied.
	    return begin;
	  } else {
	    // Copies one property and walks on.
	    return ConsCalculatedMemberPropertyList.make(begin.getHeadCalculatedMemberPropertyList(),tom_get_slice_CalculatedMemberPropertyList(begin.getTailCalculatedMemberPropertyList(),end,tail));
	  }
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////SecurityFilters/////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_SecurityFilters(SecurityFilters t) {
  	// True only for ConsSecurityFilters and EmptySecurityFilters.
  	return t instanceof ConsSecurityFilters || t instanceof EmptySecurityFilters;
  }
  /**
   * The starting value for makeSecurityFilters.
   */
  private SecurityFilters tom_empty_list_SecurityFilters() {
  	return EmptySecurityFilters.make();
  }
  /**
   * Puts one filter in front of an existing list without copying it.
   */
  private SecurityFilters tom_cons_list_SecurityFilters(SecurityFilter e, SecurityFilters l) {
  	return ConsSecurityFilters.make(e, l);
  }
	private SecurityFilter tom_get_head_SecurityFilters_SecurityFilters(SecurityFilters l) {
  	return l.getHeadSecurityFilters();
  }
  private SecurityFilters tom_get_tail_SecurityFilters_SecurityFilters(SecurityFilters l) {
  	return l.getTailSecurityFilters();
  }
  private boolean tom_is_empty_SecurityFilters_SecurityFilters(SecurityFilters l) {
  	// Emptiness test for filter lists.
  	return l.isEmptySecurityFilters();
  }
	private SecurityFilters  tom_append_list_SecurityFilters(SecurityFilters l1, SecurityFilters l2) {
	  // Either side empty returns the other unchanged.
	  if( l1.isEmptySecurityFilters() ) {
	    return l2;
	  } else if( l2.isEmptySecurityFilters() ) {
	    return l1;
	  } else if(l1.getTailSecurityFilters().isEmptySecurityFilters() ) {
	    // A one-filter l1 gives a single new cell.
	    return ConsSecurityFilters.make(l1.getHeadSecurityFilters(),l2);
	  } else {
	    // Longer l1 is copied by recursion; l2 is shared.
	    return ConsSecurityFilters.make(l1.getHeadSecurityFilters(),tom_append_list_SecurityFilters(l1.getTailSecurityFilters(),l2));
	  }
	}

	private SecurityFilters tom_get_slice_SecurityFilters(SecurityFilters begin, SecurityFilters end, SecurityFilters tail) {
	  // Identity stop on end.
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptySecurityFilters() || end==tom_empty_list_SecurityFilters())) {
	    // An empty end equal to tail returns begin unchanged.
	    return begin;
	  } else {
	    // Copies one filter and recurses toward end.
	    return ConsSecurityFilters.make(begin.getHeadSecurityFilters(),tom_get_slice_SecurityFilters(begin.getTailSecurityFilters(),end,tail));
	  }
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	//////////////////////// CellPropertyList list methods /////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_CellPropertyList(CellPropertyList t) {
  	// True only for the cell property list cell classes.
  	return t instanceof ConsCellPropertyList || t instanceof EmptyCellPropertyList;
  }
  /**
   * The starting value for makeCellPropertyList.
   */
  private CellPropertyList tom_empty_list_CellPropertyList() {
  	return EmptyCellPropertyList.make();
  }
  /**
   * Puts one cell property in front of a shared tail.
   */
  private CellPropertyList tom_cons_list_CellPropertyList(CellProperty e, CellPropertyList l) {
  	return ConsCellPropertyList.make(e, l);
  }
	private CellProperty tom_get_head_CellPropertyList_CellPropertyList(CellPropertyList l) {
  	return l.getHeadCellPropertyList();
  }
  private CellPropertyList tom_get_tail_CellPropertyList_CellPropertyList(CellPropertyList l) {
  	return l.getTailCellPropertyList();
  }
  private boolean tom_is_empty_CellPropertyList_CellPropertyList(CellPropertyList l) {
  	// Emptiness test for cell property lists.
  	return l.isEmptyCellPropertyList();
  }
	private CellPropertyList  tom_append_list_CellPropertyList(CellPropertyList l1, CellPropertyList l2) {
	  // Either side empty returns the other unchanged.
	  if( l1.isEmptyCellPropertyList() ) {
	    return l2;
	  } else if( l2.isEmptyCellPropertyList() ) {
	    return l1;
	  } else if(l1.getTailCellPropertyList().isEmptyCellPropertyList() ) {
	    // A one-property l1 gives one new cell.
	    return ConsCellPropertyList.make(l1.getHeadCellPropertyList(),l2);
	  } else {
	    // Longer l1 is rebuilt by recursion; l2 is shared.
	    return ConsCellPropertyList.make(l1.getHeadCellPropertyList(),tom_append_list_CellPropertyList(l1.getTailCellPropertyList(),l2));
	  }
	}

	private CellPropertyList tom_get_slice_CellPropertyList(CellPropertyList begin, CellPropertyList end, CellPropertyList tail) {
	  // Identity stop on end.
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyCellPropertyList() || end==tom_empty_list_CellPropertyList())) {
	    // An empty end that is also tail returns begin uncopied.
	    return begin;
	  } else {
	    // Copies one cell property and recurses.
	    return ConsCellPropertyList.make(begin.getHeadCellPropertyList(),tom_get_slice_CellPropertyList(begin.getTailCellPropertyList(),end,tail));
	  }
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	//////////////////////// TupleDomain list methods //////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_TupleDomain(TupleDomain t) {
  	// True only for ConsTupleDomain and EmptyTupleDomain.
  	return t instanceof ConsTupleDomain || t instanceof EmptyTupleDomain;
  }
  /**
   * The starting value for makeTupleDomain.
   */
  private TupleDomain tom_empty_list_TupleDomain() {
  	return EmptyTupleDomain.make();
  }
  /**
   * Elements are Domain values and the tail is a TupleDomain.
   */
  private TupleDomain tom_cons_list_TupleDomain(Domain e, TupleDomain l) {
  	return ConsTupleDomain.make(e, l);
  }
	private Domain tom_get_head_TupleDomain_TupleDomain(TupleDomain l) {
  	return l.getHeadTupleDomain();
  }
  private TupleDomain tom_get_tail_TupleDomain_TupleDomain(TupleDomain l) {
  	return l.getTailTupleDomain();
  }
  private boolean tom_is_empty_TupleDomain_TupleDomain(TupleDomain l) {
  	// Emptiness test for domain lists.
  	return l.isEmptyTupleDomain();
  }
	private TupleDomain  tom_append_list_TupleDomain(TupleDomain l1, TupleDomain l2) {
	  // Either side empty returns the other unchanged.
	  if( l1.isEmptyTupleDomain() ) {
	    return l2;
	  } else if( l2.isEmptyTupleDomain() ) {
	    return l1;
	  } else if(l1.getTailTupleDomain().isEmptyTupleDomain() ) {
	    // A one-domain l1 gives a single new cell.
	    return ConsTupleDomain.make(l1.getHeadTupleDomain(),l2);
	  } else {
	    // Longer l1 is copied by recursion; l2 stays shared.
	    return ConsTupleDomain.make(l1.getHeadTupleDomain(),tom_append_list_TupleDomain(l1.getTailTupleDomain(),l2));
	  }
	}

	private TupleDomain tom_get_slice_TupleDomain(TupleDomain begin, TupleDomain end, TupleDomain tail) {
	  // Identity stop on end.
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyTupleDomain() || end==tom_empty_list_TupleDomain())) {
	    // An empty end that is the same object as tail returns begin.
	    return begin;
	  } else {
	    // Copies one domain and walks on.
	    return ConsTupleDomain.make(begin.getHeadTupleDomain(),tom_get_slice_TupleDomain(begin.getTailTupleDomain(),end,tail));
	  }
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	//////////////////////// MetaData list methods //////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_MetaData(MetaData t) {
  	// True only for ConsMetaData and EmptyMetaData.
  	return t instanceof ConsMetaData || t instanceof EmptyMetaData;
  }
  /**
   * The starting value for makeMetaData.
   */
  private MetaData tom_empty_list_MetaData() {
  	return EmptyMetaData.make();
  }
  /**
   * Elements are MetaDataItem values and the tail is MetaData.
   */
  private MetaData tom_cons_list_MetaData(MetaDataItem e, MetaData l) {
  	return ConsMetaData.make(e, l);
  }
	private MetaDataItem tom_get_head_MetaData_MetaData(MetaData l) {
  	return l.getHeadMetaData();
  }
  private MetaData tom_get_tail_MetaData_MetaData(MetaData l) {
  	return l.getTailMetaData();
  }
  private boolean tom_is_empty_MetaData_MetaData(MetaData l) {
  	// Emptiness test for metadata lists.
  	return l.isEmptyMetaData();
  }
	private MetaData  tom_append_list_MetaData(MetaData l1, MetaData l2) {
	  // Either side empty returns the other unchanged.
	  if( l1.isEmptyMetaData() ) {
	    return l2;
	  } else if( l2.isEmptyMetaData() ) {
	    return l1;
	  } else if(l1.getTailMetaData().isEmptyMetaData() ) {
	    // A one-item l1 gives one new cell in front of l2.
	    return ConsMetaData.make(l1.getHeadMetaData(),l2);
	  } else {
	    // Longer l1 is rebuilt by recursion; l2 is shared.
	    return ConsMetaData.make(l1.getHeadMetaData(),tom_append_list_MetaData(l1.getTailMetaData(),l2));
	  }
	}

	private MetaData tom_get_slice_MetaData(MetaData begin, MetaData end, MetaData tail) {
	  // Identity stop on end.
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyMetaData() || end==tom_empty_list_MetaData())) {
	    // An empty end that is also tail returns begin uncopied.
	    return begin;
	  } else {
	    // Copies one metadata item and recurses.
	    return ConsMetaData.make(begin.getHeadMetaData(),tom_get_slice_MetaData(begin.getTailMetaData(),end,tail));
	  }
	}
	
  ////////////////////////////////////////////////////////////////////////////////////
  // Factory Methods /////////////////////////////////////////////////////////////////
  ////////////////////////////////////////////////////////////////////////////////////
  public QuerySpecification makeQuerySpecification(BOQuery boQuery,
          MetaData metaData) {
      // Pairs the business query with its metadata in the outermost node.
      return tom_make_QuerySpecification(boQuery, metaData);
  }

  public BOQuery makeBOQueryExtended(QueryObjects queryObjects, RankObjects rankObjects, MemberSelectionList memberSelectionList , SecurityFilters securityFilters, GroupingSet groupingSet,  FilterCondition filterCondition) {
    // Forwards the six parts unchanged and in the same order to BOQueryExtended.make.
    return tom_make_BOQueryExtended(queryObjects, rankObjects, memberSelectionList, securityFilters, groupingSet, filterCondition);
  }

	public QueryObjects makeQueryObjects(QueryObject... elements) {
		// Zero arguments leave this empty list as the result; a null array would throw
		// NullPointerException in the loop below.
		QueryObjects queryObjects = tom_empty_list_QueryObjects();
		for (QueryObject element : elements) {
			// Each element is wrapped in a one-cell list and appended, so argument order is kept.
			// Because each append rebuilds the list built so far, four elements create 0 + 1 + 2 +
			// 3 = 6 copied cells plus four one-cell lists.
			queryObjects = tom_append_list_QueryObjects(queryObjects, tom_cons_list_QueryObjects(element, tom_empty_list_QueryObjects()));
    }
    return queryObjects;
	}

	public QueryObject makeDimensionObject(Hierarchy queryHierarchy, Level queryLevel, DimensionProperty dimensionProp) {
		// Arguments keep their order: hierarchy, level, property.
		return tom_make_DimensionObject(queryHierarchy, queryLevel, dimensionProp);
	}


	public QueryObject makeCalculatedDimensionObject(String query, Hierarchy queryHierarchy, SetExpression setExpression,
	SetExpression setExpressionWithAllHier, QueryObjects listOfCalculatedMeasures, MemberSelectionList referencedCalculatedMembers,
	MemberSelectionList userNamedSets, DimensionProperty dimensionProp) {
		// Forwarded by position, so setExpressionWithAllHier fills the exSetExpression slot,
		// listOfCalculatedMeasures the query objects, referencedCalculatedMembers the in members
		// and userNamedSets the ex members.
		return tom_make_CalculatedDimensionObject(query, queryHierarchy, setExpression, setExpressionWithAllHier, listOfCalculatedMeasures, referencedCalculatedMembers,
		userNamedSets, dimensionProp);
	}

	public QueryObject makeMeasureObject(Hierarchy mdxHierarchy, String query, CellProperty props) {
		// The String parameter named query becomes the measure name of the node.
		return tom_make_MeasureObject(mdxHierarchy, query, props);
	}

	public QueryObject makeCalculatedMeasureObject(Hierarchy queryHierarchy, String query, ScalarExpression scalarExpression,
	ScalarExpression scalarExpressionWithAllHier, QueryObjects listOfCalculatedMeasures, MemberSelectionList referencedCalculatedMembers, MemberSelectionList userNamedSets,
	CalculatedMemberPropertyList calculatedMemberPropertiesList, CellProperty props) {
		// Forwarded by position: scalarExpressionWithAllHier fills the aggregation slot, and
		// userNamedSets becomes the ex member list.
		return tom_make_CalculatedMeasureObject(queryHierarchy, query, scalarExpression, scalarExpressionWithAllHier,
		listOfCalculatedMeasures, referencedCalculatedMembers, userNamedSets, calculatedMemberPropertiesList, props);
	}

	public SecurityFilters makeSecurityFilters(SecurityFilter... securityFilterList) {
		// Zero filters give the empty list.
		SecurityFilters securityFilters = tom_empty_list_SecurityFilters();
		for (SecurityFilter securityFilter : securityFilterList) {
			// Builds the list in argument order using the same wrap-then-append loop as
			// makeQueryObjects.
			securityFilters = tom_append_list_SecurityFilters(securityFilters, tom_cons_list_SecurityFilters(securityFilter, tom_empty_list_SecurityFilters()));
    }
    return securityFilters;

 
  }

  public SecurityFilter makeSecurityFilter(Hierarchy i__hierarchy, SetExpression i__setExpression) {
    // Hierarchy first, member set second.
    return tom_make_SecurityFilter(i__hierarchy, i__setExpression);
  }

  public RankObjects makeRankObjects(RankObject ... i__items) {
    // The empty result for a call with no rank objects.
    RankObjects l__list = tom_empty_list_RankObjects();
    for (RankObject l__item : i__items) {
      // Appends each rank object as a one-cell list; for three objects the last append copies two
      // cells.
      l__list = tom_append_list_RankObjects(l__list,
              tom_cons_list_RankObjects(l__item,
                                        tom_empty_list_RankObjects()));
    }
    return l__list;
  }

  public RankObject makeTopCountObject(Hierarchy hierarchy, Level level, QueryObject measure, int count) {
    // The int count is passed through as given, with no sign or range check here.
    return tom_make_TopCountObject(hierarchy, level, measure, count);
  }

  public RankObject makeTopSumObject(Hierarchy hierarchy, Level level, QueryObject measure, double sum) {
    // The sum is a double and goes into the last slot of the node.
    return tom_make_TopSumObject(hierarchy, level, measure, sum);
  }

  public RankObject makeTopPercentObject(Hierarchy hierarchy, Level level, QueryObject measure, double percent) {
    return tom_make_TopPercentObject(hierarchy, level, measure, percent);
  }

  public RankObject makeBottomCountObject(Hierarchy hierarchy, Level level, QueryObject measure, int count) {
    // Uses the same argument order as makeTopCountObject.
    return tom_make_BottomCountObject(hierarchy, level, measure, count);
  }

  public RankObject makeBottomSumObject(Hierarchy hierarchy, Level level, QueryObject measure, double sum) {
    return tom_make_BottomSumObject(hierarchy, level, measure, sum);
  }

  public RankObject makeBottomPercentObject(Hierarchy hierarchy, Level level, QueryObject measure, double percent) {
    return tom_make_BottomPercentObject(hierarchy, level, measure, percent);
  }

  public GroupingSet makeGroupingSet(GroupingSetObject ... i__items) {
    // No arguments give the empty grouping set.
    GroupingSet l__list = tom_empty_list_GroupingSet();
    for (GroupingSetObject l__item : i__items) {
      // Keeps argument order by appending one-cell lists one at a time.
      l__list = tom_append_list_GroupingSet(l__list,
              tom_cons_list_GroupingSet(l__item,
                                        tom_empty_list_GroupingSet()));
    }
    return l__list;
  }

  public GroupingSetObject makeGroupingSetMeasure(Hierarchy hierarchy, String measureName) {
    // The measure is named by a String alongside its hierarchy.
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

  public MemberSelectionList makeMemberSelectionList(MemberSelection ... i__items) {
    // The empty result for a call with no selections.
    MemberSelectionList l__list = tom_empty_list_MemberSelectionList();
    for (MemberSelection l__item : i__items) {
      // Appends each selection as a one-cell list, rebuilding the list built so far each time.
      l__list = tom_append_list_MemberSelectionList(l__list,
              tom_cons_list_MemberSelectionList(l__item,
                                                tom_empty_list_MemberSelectionList()));
    }
    return l__list;
  }

  public MemberSelection makeMemberSelectionSet(Hierarchy hierarchy, SetExpression selection, MemberSelectionPolicy policy) {
    // Argument order is hierarchy, set, policy.
    return tom_make_MemberSelectionSet(hierarchy, selection, policy);
  }

  public MemberSelection makeUserNamedSet(String name, Hierarchy hierarchy, SetExpression selection, SetExpression fullSelection, QueryObjects referencedCalculatedMeasures, MemberSelectionList referencedCalculatedMembers, MemberSelectionList referencedUserNamedSets, MemberSelectionPolicy policy) {
    // Forwarded by position: selection fills the in set, fullSelection the ex set,
    // referencedCalculatedMembers the in members and referencedUserNamedSets the ex members.
    return tom_make_UserNamedSet(name, hierarchy, selection, fullSelection, referencedCalculatedMeasures, referencedCalculatedMembers, referencedUserNamedSets, policy);
  }

  public MemberSelection makeServerNamedSet(String name, Hierarchy hierarchy, MemberSelectionPolicy policy) {
    // The name comes first, then the hierarchy and the policy.
    return tom_make_ServerNamedSet(name, hierarchy, policy);
  }

  public MemberSelection makeUserCalculatedMember(Hierarchy i__hierarchy, String i__name, ScalarExpression i__scalExpr, QueryObjects i__referencedCalculatedMeasures, MemberSelectionList i__referencedCalculatedMembers, MemberSelectionList i__referencedUserNamedSets, MemberSelectionPolicy policy, CalculatedMemberPropertyList properties) {
    // Hierarchy comes first here, then the name, the expression, three reference lists, the policy
    // and the property list.
    return tom_make_UserCalculatedMember(i__hierarchy, i__name, i__scalExpr, i__referencedCalculatedMeasures, i__referencedCalculatedMembers, i__referencedUserNamedSets, policy, properties);
  }

  public MemberSelectionPolicy makeINCLUDED_MEMBERSELECTION() {
    return tom_make_INCLUDED_MEMBERSELECTION();
  }

  public MemberSelectionPolicy makeEXCLUDED_MEMBERSELECTION() {
    return tom_make_EXCLUDED_MEMBERSELECTION();
  }

  public EvaluationContext makeEvaluationContext(HierarchyContext ... i__items) {
    // No contexts give the empty list, which is a different value from makeDefaultContext.
    EvaluationContext l__list = tom_empty_list_EvaluationContext();
    for (HierarchyContext l__item : i__items) {
      // Each HierarchyContext becomes one list cell, in argument order.
      l__list = tom_append_list_EvaluationContext(l__list,
              tom_cons_list_EvaluationContext(l__item,
                                              tom_empty_list_EvaluationContext()));
    }
    return l__list;
  }

  public EvaluationContext makeDefaultContext() {
    // Returns the DefaultContext node rather than a list.
    return tom_make_DefaultContext();
  }

  public HierarchyContext makeHierarchyContext(Hierarchy i__hierarchy, Level i__level) {
    // Pairs a hierarchy with a level; values from here are the elements of makeEvaluationContext.
    return tom_make_HierarchyContext(i__hierarchy, i__level);
  }

  public TupleDomain makeTupleDomain(Domain ... i__items) {
    // No domains give the empty TupleDomain.
    TupleDomain l__list = tom_empty_list_TupleDomain();
    for (Domain l__item : i__items) {
      // Appends each domain as a one-cell list, keeping argument order.
      l__list = tom_append_list_TupleDomain(l__list,
              tom_cons_list_TupleDomain(l__item,
                                        tom_empty_list_TupleDomain()));
    }
    return l__list;
  }

  public Domain makeDimensionDomain(Hierarchy i__hierarchy, Levels i__levels) {
    // The Levels argument is usually built with makeLevels.
    return tom_make_DimensionDomain(i__hierarchy, i__levels);
  }

  public Domain makeMeasureDomain(Hierarchy i__hierarchy) {
    return tom_make_MeasureDomain(i__hierarchy);
  }

  public FilterCondition maketrue_condition() {
    // The constant conditions need no arguments.
    return tom_make_true_condition();
  }

  public FilterCondition makefalse_condition() {
    return tom_make_false_condition();
  }

  public FilterCondition makeand(FilterCondition i__filter1, FilterCondition i__filter2) {
    // Left condition first, right second; calls nest to combine more than two.
    return tom_make_and(i__filter1, i__filter2);
  }

  public FilterCondition makeor(FilterCondition i__filter1, FilterCondition i__filter2) {
    return tom_make_or(i__filter1, i__filter2);
  }

  public FilterCondition makenot(FilterCondition i__cond) {
    // Wraps one condition.
    return tom_make_not(i__cond);
  }

  public FilterCondition makefilterSelection(FilterObject filterObject, Comparison comparison) {
    // Object first, comparison second.
    return tom_make_filterSelection(filterObject, comparison);
  }

  public FilterObject makeFlatFilterObject(QueryObject object) {
    return tom_make_FlatFilterObject(object);
  }

  public FilterObject makeHierarchicalFilterObject(Hierarchy hierarchy, Level deepestHierarchyLevel) {
    // The level parameter is named deepestHierarchyLevel here; it is passed on as given.
    return tom_make_HierarchicalFilterObject(hierarchy, deepestHierarchyLevel);
  }

  public Comparison make_inlist(ValueSet i__set) {
    // Takes the whole ValueSet, typically built with makeValueSet.
    return tom_make_inlist(i__set);
  }

  public Comparison make_notinlist(ValueSet i__set) {
    return tom_make_notinlist(i__set);
  }

  public Comparison make_equal(Literal i__rho) {
    // The public names spell the comparison out, while the private makers use the short forms;
    // each takes one Literal.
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

  public Comparison make_between(Literal i__left, Literal i__right) {
    // Left literal first; it is passed to the lower slot of the node.
    return tom_make_between(i__left, i__right);
  }

  public Comparison make_notbetween(Literal i__left, Literal i__right) {
    return tom_make_notbetween(i__left, i__right);
  }

  public Comparison make_isnull() {
    // The null and truth tests take no literal.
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
    // One literal, as with the single-value comparisons.
    return tom_make_delegatedsearch(i__rho);
  }

  public ValueSet makeValueSet(Literal ... i__items) {
    // No literals give the empty ValueSet.
    ValueSet l__list = tom_empty_list_ValueSet();
    for (Literal l__item : i__items) {
      // Appends each literal as a one-cell list, so [k1, k2, k3] comes out in argument order.
      l__list = tom_append_list_ValueSet(l__list,
              tom_cons_list_ValueSet(l__item,
                                     tom_empty_list_ValueSet()));
    }
    return l__list;
  }

  public Literal makeKeyLiteral(String i__value) {
    // Only the key string is kept.
    return tom_make_KeyLiteral(i__value);
  }

  public Literal makeCaptionLiteral(ScalarType i__type, String i__value) {
    // Type first, then the caption text.
    return tom_make_CaptionLiteral(i__type, i__value);
  }

  public ScalarType makeSTRING_TYPE() {
    // The type makers take no arguments.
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

  public DecoratedSet makeInclusionSet(Level i__upperLevel, Level i__lowerLevel, SetExpression i__set) {
    // Upper level, lower level, then the set.
    return tom_make_InclusionSet(i__upperLevel, i__lowerLevel, i__set);
  }

  public DecoratedSet makeDelayedPredicate(LogicalExpression i__predicate) {
    // Wraps a predicate.
    return tom_make_DelayedPredicate(i__predicate);
  }

  public DecoratedSet makeVoidSet() {
    // No arguments.
    return tom_make_VoidSet();
  }

  public MetaData makeMetaData(MetaDataItem ... i__items) {
    // No items give the empty MetaData.
    MetaData l__list = tom_empty_list_MetaData();
    for (MetaDataItem l__item : i__items) {
      // Keeps item order by appending one-cell lists one at a time.
      l__list = tom_append_list_MetaData(l__list,
              tom_cons_list_MetaData(l__item,
                                     tom_empty_list_MetaData()));
    }
    return l__list;
  }

  public MetaDataItem makeCubeData(String i__name) {
    // The i__name parameter goes into the slot the node's maker calls mdxType.
    return tom_make_CubeData(i__name);
  }

  public MetaDataItem makeMeasureData(String i__name, AggregationPolicyList i__policies) {
    // A measure name plus its aggregation policies.
    return tom_make_MeasureData(i__name, i__policies);
  }

  public MetaDataItem makeHierarchyData(String i__name, String i__dimensionName) {
    // i__dimensionName goes into the invokedName slot by position.
    return tom_make_HierarchyData(i__name, i__dimensionName);
  }

  public MetaDataItem makeEndMdxData(String content) {
    // Stores the content string as given.
    return tom_make_EndMdxData(content);
  }

  public AggregationPolicyList makeAggregationPolicyList(AggregationPolicy ... i__items) {
    // No policies give the empty list.
    AggregationPolicyList l__list = tom_empty_list_AggregationPolicyList();
    for (AggregationPolicy l__item : i__items) {
      // Appends each policy as a one-cell list.
      l__list = tom_append_list_AggregationPolicyList(l__list,
              tom_cons_list_AggregationPolicyList(l__item,
                                                  tom_empty_list_AggregationPolicyList()));
    }
    return l__list;
  }

  public AggregationPolicy makeSpecificAggregation(AggregationFunction i__function, DimensionList i__dimensions) {
    // The function plus the dimensions it applies to.
    return tom_make_SpecificAggregation(i__function, i__dimensions);
  }

  public AggregationPolicy makeDefaultAggregation(AggregationFunction i__function) {
    // Only the function.
    return tom_make_DefaultAggregation(i__function);
  }

  public AggregationFunction makeSUM() {
    // The aggregation function makers take no arguments.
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

  public MDXQuery makeMDXQuery(CalculatedItemList with, AxisSpecificationList axes, Cube from, TupleExpression slicer) {
    // with, axes, from and slicer map in order to the calculated items, axis list, cube and slicer
    // of the node.
    return tom_make_MDXQuery(with, axes, from, slicer);
  }

  public AxisSpecificationList makeAxisSpecificationList(final AxisSpecification ... items) {
    // No axes give the empty axis list.
    AxisSpecificationList result = tom_empty_list_AxisSpecificationList();

    for (final AxisSpecification item : items) {
      // Each axis is wrapped and appended, so axis order follows argument order, e.g. (a0, a1)
      // gives [a0, a1].
      result = tom_append_list_AxisSpecificationList(result,
        tom_cons_list_AxisSpecificationList(item,
          tom_empty_list_AxisSpecificationList()));
    }
    return result;
  }

  public AxisSpecification makeAxisSpecification(final  int axisNumber, final Emptiness emptiness, final SetExpression expr,  final DimensionPropertyList dimensionProperties) {
    // All four arguments pass through unchanged, the int axis number included.
    return tom_make_AxisSpecification(axisNumber, emptiness, expr, dimensionProperties);
  }

  /**
   * makeCube
   *  a cube identified by its name
   */
  public Cube makeCube(final String name) {
    // The name string is the only data.
    return tom_make_Cube(name);
  }

  /**
   * makeSubSelect
   *  subselect represents a nested subquery
   */
  public Cube makeSubSelect(final AxisSpecificationList axes, final Cube from, final TupleExpression slicer) {
    // Axes first, then the inner cube and the slicer. The inner cube can itself be a SubSelect, so
    // subqueries can nest.
    return tom_make_SubSelect(axes, from, slicer);
  }

  public Emptiness makeNON_EMPTY() {
    // The emptiness makers take no arguments.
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
    // No members give the empty tuple.
    TupleExpression result = tom_empty_list_Tuple();

    for (final MemberExpression item : items) {
      // Appends each member as a one-cell tuple; three members go through three appends, and the
      // last one rebuilds two cells.
      result = tom_append_list_Tuple(result, tom_cons_list_Tuple(item, tom_empty_list_Tuple()));
    }
    return result;
  }

  /**
   * makeCurrent
   *  Current(set) : the current tuple of a set
   */
  public TupleExpression makeCurrent(final SetExpression setExpression) {
    // Wraps one set.
    return tom_make_Current(setExpression);
  }

  /**
   * makeItem
   *  Item(index) of a set : selects the tuple at index in a set
   */
  public TupleExpression makeItem(final SetExpression setExpression, final int index) {
    // Set first, then the index.
    return tom_make_Item(setExpression, index);
  }

  public MemberExpression makeMember(final String memberName) {
    // A member named by its string.
    return tom_make_Member(memberName);
  }

  /**
   * makeAncestor
   *  the ancestor at the given level of a member
   */
  public MemberExpression makeAncestor(final MemberExpression member, final Level level) {
    // Member first, then level.
    return tom_make_Ancestor(member, level);
  }

  /**
   * makeClosingPeriod
   *  gives the last descendant of a member at level
   */
  public MemberExpression makeClosingPeriod(final Level level, final MemberExpression member) {
    // Level comes before the member here, unlike makeAncestor.
    return tom_make_ClosingPeriod(level, member);
  }

  /**
   * makeCousin
   *  gives the member at the same relative position under the ancestor member
   */
  public MemberExpression makeCousin(final MemberExpression member, final MemberExpression ancestor_member) {
    // The member first, then the ancestor member.
    return tom_make_Cousin(member, ancestor_member);
  }

  /**
   * makeCurrentMember
   *  get the current member in a hierarchy
   */
  public MemberExpression makeCurrentMember(final Hierarchy hierarchy) {
    // Starts from a hierarchy rather than a member.
    return tom_make_CurrentMember(hierarchy);
  }

  /**
   * makeDefaultMember
   *  get the default member of a hierarchy
   */
  public MemberExpression makeDefaultMember(final Hierarchy h) {
    // Starts from a hierarchy.
    return tom_make_DefaultMember(h);
  }

  /**
   * makeDimensionDefaultMember
   *  get the default member of a dimension
   */
  public MemberExpression makeDimensionDefaultMember(final Dimension d) {
    // Starts from a dimension.
    return tom_make_DimensionDefaultMember(d);
  }

  /**
   * makeFirstChild
   *  returns the first child of the specified member.
   *
   */
  public MemberExpression makeFirstChild(final MemberExpression member) {
    // Wraps one member expression.
    return tom_make_FirstChild(member);
  }

  /**
   * makeFirstSibling
   *  returns the parent's first child
   */
  public MemberExpression makeFirstSibling(final MemberExpression member) {
    // Wraps one member expression.
    return tom_make_FirstSibling(member);
  }

  /**
   * makeSetItem
   *  returns the Kth elt of a set
   */
  public MemberExpression makeSetItem(final SetExpression set, final int index) {
    // Returns a MemberExpression, unlike makeItem, which returns a TupleExpression from the same
    // kind of arguments.
    return tom_make_SetItem(set, index);
  }

  /**
   * makeLag
   *  gives the index-th previous member from a member
   */
  public MemberExpression makeLag(final MemberExpression member, final int index) {
    // The int is passed as the lag delta without a sign check.
    return tom_make_Lag(member, index);
  }

  /**
   * makeLastChild
   *  returns the last child of the specified member.
   */
  public MemberExpression makeLastChild(final MemberExpression member) {
    // Wraps one member expression.
    return tom_make_LastChild(member);
  }

  /**
   * makeLastSibling
   *  returns the parent's last child
   */
  public MemberExpression makeLastSibling(final MemberExpression member) {
    // Wraps one member expression.
    return tom_make_LastSibling(member);
  }

  /**
   * makeLead
   *  gives the delta-th next member
   */
  public MemberExpression makeLead(final MemberExpression member, final int delta) {
    // Member first, delta second, like makeLag.
    return tom_make_Lead(member, delta);
  }

  /**
   * makeNextMember
   *  gives the next member in its level
   */
  public MemberExpression makeNextMember(final MemberExpression member) {
    // Wraps one member expression.
    return tom_make_NextMember(member);
  }

  /**
   * makeOpeningPeriod
   *  gives the first descendant of a member at level
   */
  public MemberExpression makeOpeningPeriod(final Level level, final MemberExpression member) {
    // Level first, member second, like makeClosingPeriod.
    return tom_make_OpeningPeriod(level, member);
  }

  /**
   * makeParent
   *  get the parent of a member
   */
  public MemberExpression makeParent(final MemberExpression member) {
    // Wraps one member expression.
    return tom_make_Parent(member);
  }

  /**
   * makePrevMember
   *  gives the previous member in its level
   */
  public MemberExpression makePrevMember(final MemberExpression member) {
    // Wraps one member expression.
    return tom_make_PrevMember(member);
  }

  public MemberExpression makeVOID_MEMBER() {
    // No arguments.
    return tom_make_VOID_MEMBER();
  }

  public ScalarExpressionList makeScalarExpressionList(final ScalarExpression ... items) {
    // No expressions give the empty list.
    ScalarExpressionList result = tom_empty_list_ScalarExpressionList();
    for (final ScalarExpression item : items) {
      // Appends each expression as a one-cell list in argument order.
      result = tom_append_list_ScalarExpressionList(result,
        tom_cons_list_ScalarExpressionList(item,
          tom_empty_list_ScalarExpressionList()));
    }
    return result;
  }

  public ScalarExpression makeEvalMember(final MemberExpression member) {
    // Turns a member into a scalar.
    return tom_make_EvalMember(member);
  }

  public ScalarExpression makeEvalTuple(final TupleExpression tuple) {
    // Turns a tuple into a scalar.
    return tom_make_EvalTuple(tuple);
  }

  public ScalarExpression makeEvalProperty(final Hierarchy hierarchy, final DimensionProperty property) {
    // Hierarchy first, then property.
    return tom_make_EvalProperty(hierarchy, property);
  }

  public ScalarExpression makeMDXLiteral(final Literal literal) {
    // Wraps an already built Literal.
    return tom_make_MDXLiteral(literal);
  }

	/**
	 * Builds a CaptionLiteral before wrapping it, so "42" becomes
	 * MDXLiteral(CaptionLiteral(NUMERIC_TYPE, "42")). The text is not checked to be a number.
	 */
	public ScalarExpression makeMDXLiteral(final String mdxText) {
	        // the literal is always typed as NUMERIC
	        final Literal literalExp=tom_make_CaptionLiteral(tom_make_NUMERIC_TYPE(),mdxText);
	        // The same wrapping as the Literal overload, applied to the literal just built.
	        return tom_make_MDXLiteral(literalExp);
	}

	public ScalarExpression makePLUS(final ScalarExpression e1, final ScalarExpression e2) {
	        // Left then right operand for each arithmetic maker.
	        return tom_make_PLUS(e1, e2);
	}

	public ScalarExpression makeMINUS(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_MINUS(e1, e2);
	}

	public ScalarExpression makeDIVIDE(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_DIVIDE(e1, e2);
	}

	public ScalarExpression makeMULT(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_MULT(e1, e2);
	}

	public ScalarExpression makeAggregate(final SetExpression s, final ScalarExpression e) {
	        // Set first, expression second for each set-based scalar maker.
	        return tom_make_Aggregate(s, e);
	}

	public ScalarExpression makeAvg(final SetExpression s, final ScalarExpression e) {
	        return tom_make_Avg(s, e);
	}

	public ScalarExpression makeCoalesceEmpty(final ScalarExpressionList exprs) {
	        // Takes a list built with makeScalarExpressionList.
	        return tom_make_CoalesceEmpty(exprs);
	}

	public ScalarExpression makeCount(final SetExpression s, final CountFlag cf) {
	        // Set plus CountFlag.
	        return tom_make_Count(s, cf);
	}

	public ScalarExpression makeCovariance(final SetExpression s, final ScalarExpressionList exprs) {
	        // Set plus a list of expressions.
	        return tom_make_Covariance(s, exprs);
	}

	public ScalarExpression makeMax(final SetExpression s, final ScalarExpression e) {
	        return tom_make_Max(s, e);
	}

	public ScalarExpression makeMin(final SetExpression s, final ScalarExpression e) {
	        return tom_make_Min(s, e);
	}

	public ScalarExpression makeStdDev(final SetExpression set, final ScalarExpression e) {
	        return tom_make_StdDev(set, e);
	}

	public ScalarExpression makeSum(final SetExpression s, final ScalarExpression e) {
	        return tom_make_Sum(s, e);
	}

	public ScalarExpression makeRank(final TupleExpression tuple, final SetExpression set) {
	        // Tuple first, set second.
	        return tom_make_Rank(tuple, set);
	}

	public ScalarExpression makeNULL() {
	        // NULL and VOID_SCALAR take no arguments.
	        return tom_make_NULL();
	}

	public ScalarExpression makeVOID_SCALAR() {
	        return tom_make_VOID_SCALAR();
	}

	public LogicalExpression makeEQ(final ScalarExpression e1, final ScalarExpression e2) {
	        // Comparison makers take two scalars, left then right.
	        return tom_make_EQ(e1, e2);
	}

	public LogicalExpression makeNEQ(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_NEQ(e1, e2);
	}

	public LogicalExpression makeLE(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_LE(e1, e2);
	}

	public LogicalExpression makeLT(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_LT(e1, e2);
	}

	public LogicalExpression makeGE(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_GE(e1, e2);
	}

	public LogicalExpression makeGT(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_GT(e1, e2);
	}

	public LogicalExpression makeNOT(final LogicalExpression le) {
	        // Wraps one logical expression.
	        return tom_make_NOT(le);
	}

	public LogicalExpression makeAND(final LogicalExpression le1, final LogicalExpression le2) {
	        // Logical combinators take two logical expressions.
	        return tom_make_AND(le1, le2);
	}

	public LogicalExpression makeOR(final LogicalExpression le1, final LogicalExpression le2) {
	        return tom_make_OR(le1, le2);
	}

	public LogicalExpression makeXOR(final LogicalExpression le1, final LogicalExpression le2) {
	        return tom_make_XOR(le1, le2);
	}

	public LogicalExpression makeISEMPTY(final ScalarExpression expr) {
	        // Takes one scalar.
	        return tom_make_ISEMPTY(expr);
	}

	public LogicalExpression makeLIKE(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_LIKE(e1, e2);
	}

	public LogicalExpression makeNOTLIKE(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_NOTLIKE(e1, e2);
	}

	public LogicalExpression makeISTRUE(final ScalarExpression expr) {
		// Takes one scalar.
		return tom_make_ISTRUE(expr);
	}
	
	public LogicalExpression makeDELEGATEDSEARCH(final ScalarExpression e1, final ScalarExpression e2){
		// Two scalars, left then right.
		return tom_make_DELEGATEDSEARCH(e1, e2);
	}

	public SetExpression makeEnumeratedTupleExpression(final TupleExpression... items) {
	     // No tuples give the empty tuple list, typed as SetExpression.
	     SetExpression tom_result = tom_empty_list_EnumeratedTupleExpression();
	    //create list
	    for(TupleExpression item : items) {
		// Appends each tuple as a one-cell list, keeping argument order.
		tom_result = tom_append_list_EnumeratedTupleExpression(tom_result,
			tom_cons_list_EnumeratedTupleExpression(item,tom_empty_list_EnumeratedTupleExpression()));
	     }
	   // Returned as a SetExpression, so it can fill any set slot.
	   return tom_result; 
	}


	public SetExpression makeEnumeratedSetExpression(final SetExpression... items) {
	    // No sets give the empty set list.
	    SetExpression tom_result = tom_empty_list_EnumeratedSetExpression();
	    	//create list
	    for(SetExpression item : items){
		// Each item is first wrapped in its own one-cell list, so a list passed as an item is
		// nested as one element rather than flattened.
		tom_result = tom_append_list_EnumeratedSetExpression(tom_result,
			tom_cons_list_EnumeratedSetExpression(item,tom_empty_list_EnumeratedSetExpression()));
	    }
	    // The result is a SetExpression list of SetExpressions.
	    return tom_result;
	}


	public SetExpression makeSet(final String name) {
	        // A set named by its string.
	        return tom_make_Set(name);
	}

	public SetExpression makeSubSet(final SetExpression set, final int start, final int count) {
	        // Set, start and count pass through unchanged.
	        return tom_make_SubSet(set, start, count);
	}

	public SetExpression makeFreeHandMdx(final String mdxstatement) {
	        // The statement is stored unparsed.
	        return tom_make_FreeHandMdx(mdxstatement);
	}

	public SetExpression makeAncestors(final MemberExpression m, final Level level) {
	        return tom_make_Ancestors(m, level);
	}

	public SetExpression makeAscendants(final MemberExpression m) {
	        return tom_make_Ascendants(m);
	}

	public SetExpression makeAscendantsSet(final SetExpression set, final Hierarchy h) {
	        return tom_make_AscendantsSet(set, h);
	}

	public SetExpression makeBottomCount(final SetExpression set, final int index, final ScalarExpression expr) {
	        // The int named index is the count slot of BottomCount.
	        return tom_make_BottomCount(set, index, expr);
	}

	public SetExpression makeBottomPercent(final SetExpression set, final String percentage, final ScalarExpression expr) {
	        // The percentage stays a String.
	        return tom_make_BottomPercent(set, percentage, expr);
	}

	public SetExpression makeBottomSum(final SetExpression set, final String sum, final ScalarExpression expr) {
	        // The sum stays a String.
	        return tom_make_BottomSum(set, sum, expr);
	}

	public SetExpression makeChildren(final MemberExpression member) {
	        return tom_make_Children(member);
	}

	public SetExpression makeCrossjoin(final SetExpression s1, final SetExpression s2) {
	        return tom_make_Crossjoin(s1, s2);
	}

	public SetExpression makeDescendants(final MemberExpression m, final Level level, final DescFlag descFlag) {
	        // Member, level, flag.
	        return tom_make_Descendants(m, level, descFlag);
	}

	public SetExpression makeDescendantsSet(final SetExpression set, final Level level, final DescFlag descFlag) {
	        // Set, level, flag.
	        return tom_make_DescendantsSet(set, level, descFlag);
	}

	public SetExpression makeDescendantsAll(final MemberExpression m) {
	        return tom_make_DescendantsAll(m);
	}

	public SetExpression makeDescendantsByDistance(final MemberExpression m, final int distance, final DescFlag descFlag) {
	        // Member, int distance, flag.
	        return tom_make_DescendantsByDistance(m, distance, descFlag);
	}

	public SetExpression makeDistinct(final SetExpression set) {
	        return tom_make_Distinct(set);
	}

	public SetExpression makeDrillDownLevel(final SetExpression set, final Level level) {
	        return tom_make_DrillDownLevel(set, level);
	}

	public SetExpression makeDrillDownMember(final SetExpression s1, final SetExpression s2, final RecursiveFlag recursive_flag) {
	        // Two sets plus the recursive flag supplied by the caller.
	        return tom_make_DrillDownMember(s1, s2, recursive_flag);
	}

	public SetExpression makeDrillUpLevel(final SetExpression set, final Level level) {
	        return tom_make_DrillUpLevel(set, level);
	}

	public SetExpression makeDrillUpMember(final SetExpression s1, final SetExpression s2) {
	        return tom_make_DrillUpMember(s1, s2);
	}

	public SetExpression makeExcept(final SetExpression s1, final SetExpression s2) {
	        return tom_make_Except(s1, s2);
	}

	public SetExpression makeExceptAll(final SetExpression s1, final SetExpression s2) {
	        return tom_make_ExceptAll(s1, s2);
	}

	public SetExpression makeExtract(final SetExpression s, final DimensionList dim_list) {
	        // dim_list must come from the caller, since no DimensionList builder exists here.
	        return tom_make_Extract(s, dim_list);
	}

	public SetExpression makeFilter(final SetExpression set, final LogicalExpression predicate) {
	        // Set first, predicate second.
	        return tom_make_Filter(set, predicate);
	}

	public SetExpression makeGenerate(final SetExpression s1, final SetExpression s2) {
	        return tom_make_Generate(s1, s2);
	}

	public SetExpression makeGenerateAll(final SetExpression s1, final SetExpression s2) {
	        return tom_make_GenerateAll(s1, s2);
	}

	public SetExpression makeHead(final SetExpression set, final int count) {
	        // Set first, count second.
	        return tom_make_Head(set, count);
	}

	public SetExpression makeHierarchize(final SetExpression set) {
	        return tom_make_Hierarchize(set);
	}

	public SetExpression makeIntersect(final SetExpression s1, final SetExpression s2) {
	        return tom_make_Intersect(s1, s2);
	}

	public SetExpression makeIntersectAll(final SetExpression s1, final SetExpression s2) {
	        return tom_make_IntersectAll(s1, s2);
	}

	public SetExpression makeInterval(final MemberExpression m1, final MemberExpression m2) {
	        // Left bound first.
	        return tom_make_Interval(m1, m2);
	}

	public SetExpression makeLastPeriods(final int index, final MemberExpression member) {
	        // The count comes before the member.
	        return tom_make_LastPeriods(index, member);
	}

	public SetExpression makeLeaves(final Dimension dimension) {
	        return tom_make_Leaves(dimension);
	}

	public SetExpression makeMembers(final Level level) {
	        return tom_make_Members(level);
	}

	public SetExpression makeDimensionMembers(final Dimension dimension) {
	        return tom_make_DimensionMembers(dimension);
	}

	public SetExpression makeHierarchyMembers(final Hierarchy hierarchy) {
	        return tom_make_HierarchyMembers(hierarchy);
	}

	public SetExpression makeHierarchyMembersByDistance(final Hierarchy hierarchy, final int distance, final DescFlag descFlag) {
	        // distance becomes the node's analysisMemberPos by position.
	        return tom_make_HierarchyMembersByDistance(hierarchy, distance, descFlag);
	}

	public SetExpression makeAllMembers(final Level level) {
	        return tom_make_AllMembers(level);
	}

	public SetExpression makeAddCalculatedMembers(final SetExpression set) {
	        return tom_make_AddCalculatedMembers(set);
	}

	public SetExpression makeStripCalculatedMembers(final SetExpression set) {
	        return tom_make_StripCalculatedMembers(set);
	}

	public SetExpression makeNonEmpty(final SetExpression set1, final SetExpression set2) {
	        return tom_make_NonEmpty(set1, set2);
	}

	public SetExpression makeOrder(final SetExpression set, final ScalarExpression expr, final OrderFlag orderFlag) {
	        // Set, sort expression, flag.
	        return tom_make_Order(set, expr, orderFlag);
	}

	public SetExpression makeParallelPeriod(final Level level, final int index, final MemberExpression member) {
	        // Level, int offset, member.
	        return tom_make_ParallelPeriod(level, index, member);
	}

	public SetExpression makePeriodsToDate(final Level level, final MemberExpression member) {
	        return tom_make_PeriodsToDate(level, member);
	}

	public SetExpression makeSiblings(final MemberExpression member) {
	        return tom_make_Siblings(member);
	}

	public SetExpression makeTail(final SetExpression set, final int count) {
	        return tom_make_Tail(set, count);
	}

	public SetExpression makeTopCount(final SetExpression set, final int index, final ScalarExpression expr) {
	        // The int named index is the count slot of TopCount.
	        return tom_make_TopCount(set, index, expr);
	}

	public SetExpression makeTopPercent(final SetExpression set, final String percentage, final ScalarExpression expr) {
	        // The percentage stays a String.
	        return tom_make_TopPercent(set, percentage, expr);
	}

	public SetExpression makeTopSum(final SetExpression set, final String sum, final ScalarExpression expr) {
	        // The sum stays a String.
	        return tom_make_TopSum(set, sum, expr);
	}

	public SetExpression makeUnion(final SetExpression s1, final SetExpression s2) {
	        return tom_make_Union(s1, s2);
	}

	public SetExpression makeUnionAll(final SetExpression s1, final SetExpression s2) {
	        return tom_make_UnionAll(s1, s2);
	}

	public SetExpression makeEmptySet() {
	        // No arguments.
	        return tom_make_EmptySet();
	}

	public SetExpression makeAllSet() {
	        // No arguments.
	        return tom_make_AllSet();
	}

	public SetExpression makeCustomSet(final String text) {
	        // Keeps the text as given.
	        return tom_make_CustomSet(text);
	}

	public SetExpression makeUda(final Hierarchy hierarchy, final String name) {
	        // Hierarchy first, then the name string.
	        return tom_make_Uda(hierarchy, name);
	}

	public DescFlag makeSELF() {
	        // The descendant flags take no arguments.
	        return tom_make_SELF();
	}

	public DescFlag makeAFTER() {
	        return tom_make_AFTER();
	}

	public DescFlag makeBEFORE() {
	        return tom_make_BEFORE();
	}

	public DescFlag makeBEFORE_AND_AFTER() {
	        return tom_make_BEFORE_AND_AFTER();
	}

	public DescFlag makeSELF_AND_AFTER() {
	        return tom_make_SELF_AND_AFTER();
	}

	public DescFlag makeSELF_AND_BEFORE() {
	        return tom_make_SELF_AND_BEFORE();
	}

	public DescFlag makeSELF_BEFORE_AFTER() {
	        return tom_make_SELF_BEFORE_AFTER();
	}

	public DescFlag makeLEAVES() {
	        return tom_make_LEAVES();
	}

	public DescFlag makeDEEPEST() {
	        return tom_make_DEEPEST();
	}

	public DescFlag makeSUBTREE() {
	        return tom_make_SUBTREE();
	}

	public CountFlag makeINCLUDEEMPTY() {
	        // The count flags take no arguments.
	        return tom_make_INCLUDEEMPTY();
	}

	public CountFlag makeEXCLUDEEMPTY() {
	        return tom_make_EXCLUDEEMPTY();
	}

	public Hierarchy makeHierarchy(final String i__name) {
	    // A hierarchy named by its string.
	    return tom_make_Hierarchy(i__name);
	}

	public Levels makeLevels(final Level... items) {
	    // No levels give the empty Levels list.
	    Levels tom_result =  tom_empty_list_Levels();
  	    //create list
	    for(Level item : items){
		// Appends each level as a one-cell list; two levels rebuild one cell on the second append.
		tom_result = tom_append_list_Levels(tom_result, tom_cons_list_Levels(item,tom_empty_list_Levels()));
	    }
	   // Returned in argument order.
	   return tom_result;
	}


	public Level makeLevel(final String i__name, final int i__depth) {
	    // i__depth fills the ordinal slot of the node.
	    return tom_make_Level(i__name, i__depth);
	}

	public Level makeMemberLevel(final MemberExpression i__memberExpr) {
	    // A level derived from a member expression.
	    return tom_make_MemberLevel(i__memberExpr);
	}

	public Level makeHierarchyLevel(final Hierarchy i__hierarchy, final int i__depth) {
	    // Hierarchy plus an int depth.
	    return tom_make_HierarchyLevel(i__hierarchy, i__depth);
	}

	public Level makeVOID_LEVEL() {
	     // No arguments.
	     return tom_make_VOID_LEVEL();
	}


	public DimensionPropertyList makeDimensionPropertyList(final DimensionProperty... items) {
	    // No properties give the empty property list.
	    DimensionPropertyList tom_result = tom_empty_list_DimensionPropertyList();
  	    //create list
	   for(DimensionProperty item : items){
  		// Appends each property as a one-cell list in argument order.
  		tom_result = tom_append_list_DimensionPropertyList(tom_result, tom_cons_list_DimensionPropertyList(item,tom_empty_list_DimensionPropertyList()));
	   }
	  return tom_result;
	}


	public DimensionProperty makeDimensionProperty(final String i__name, final Hierarchy i__hierarchy) {
		  // Name first, hierarchy second.
		  return tom_make_DimensionProperty(i__name, i__hierarchy);
	}

	public DimensionProperty makeLevelProperty(final String i__name, final Level i__level, final Hierarchy i__hierarchy) {
		  // Name, level, hierarchy.
		  return tom_make_LevelProperty(i__name, i__level, i__hierarchy);
	}

	public DimensionProperty makeUNIQUE_NAME(final Hierarchy i__hierarchy) {
	        // The only fixed property maker that takes a hierarchy.
	        return tom_make_UNIQUE_NAME(i__hierarchy);
	}

	public DimensionProperty makeMEMBER_UNIQUE_NAME() {
	        // The fixed properties below take no arguments.
	        return tom_make_MEMBER_UNIQUE_NAME();
	}

	public DimensionProperty makeMEMBER_CAPTION() {
	        return tom_make_MEMBER_CAPTION();
	}

	public DimensionProperty makeMEMBER_NAME() {
	        return tom_make_MEMBER_NAME();
	}

	public DimensionProperty makePARENT_UNIQUE_NAME() {
	        return tom_make_PARENT_UNIQUE_NAME();
	}

	public DimensionProperty makeCATALOG_NAME() {
	        return tom_make_CATALOG_NAME();
	}

	public DimensionProperty makeCUBE_NAME() {
	        return tom_make_CUBE_NAME();
	}

	public DimensionProperty makeDIMENSION_UNIQUE_NAME() {
	        return tom_make_DIMENSION_UNIQUE_NAME();
	}

	public DimensionProperty makeHIERARCHY_UNIQUE_NAME() {
	        return tom_make_HIERARCHY_UNIQUE_NAME();
	}

	public DimensionProperty makeLEVEL_NUMBER() {
	        return tom_make_LEVEL_NUMBER();
	}

	public DimensionProperty makeLEVEL_UNIQUE_NAME() {
	        return tom_make_LEVEL_UNIQUE_NAME();
	}

	public DimensionProperty makeMEMBER_TYPE() {
	        return tom_make_MEMBER_TYPE();
	}

	public DimensionProperty makePARENT_COUNT() {
	        return tom_make_PARENT_COUNT();
	}

	public DimensionProperty makePARENT_LEVEL() {
	        return tom_make_PARENT_LEVEL();
	}

	public DimensionProperty makeMEMBER_ALIAS() {
	        return tom_make_MEMBER_ALIAS();
	}

	public DimensionProperty makeMEMBER_ORDINAL() {
	        return tom_make_MEMBER_ORDINAL();
	}

	public CellPropertyList makeCellPropertyList(final CellProperty... items) {
	     // No properties give the empty list.
	     CellPropertyList tom_result = tom_empty_list_CellPropertyList();
  	    //create list
	    for(CellProperty item : items){
	        // Appends each cell property as a one-cell list.
	        tom_result = tom_append_list_CellPropertyList(tom_result, tom_cons_list_CellPropertyList(item,tom_empty_list_CellPropertyList()));
	    }
	  return tom_result;
	}


	public CellProperty makeVALUE() {
		// The cell property makers take no arguments.
		return tom_make_VALUE();
	}

	public CellProperty makeFORMATTED_VALUE() {
		return tom_make_FORMATTED_VALUE();
	}

	public CellProperty makeUNIT() {
		return tom_make_UNIT();
	}

	public CellProperty makeCURRENCY() {
		return tom_make_CURRENCY();
	}

	public CellProperty makeFORMAT_STRING_CELLPROPERTY() {
		return tom_make_FORMAT_STRING_CELLPROPERTY();
	}

	public CalculatedMemberPropertyList makeCalculatedMemberPropertyList(final CalculatedMemberProperty... items) {
	     // No properties give the empty list.
	     CalculatedMemberPropertyList tom_result =  tom_empty_list_CalculatedMemberPropertyList();
  	    //create list
	   for(CalculatedMemberProperty item : items){
  		// Appends each property as a one-cell list, keeping order.
  		tom_result = tom_append_list_CalculatedMemberPropertyList(tom_result, tom_cons_list_CalculatedMemberPropertyList(item,tom_empty_list_CalculatedMemberPropertyList()));
	   }
	   return tom_result;
	}


	public CalculatedMemberProperty makeSOLVE_ORDER(final String value) {
	        // Each calculated member property keeps its value as the given string.
	        return tom_make_SOLVE_ORDER(value);
	}

	public CalculatedMemberProperty makeSCOPE_ISOLATION(final String value) {
	        return tom_make_SCOPE_ISOLATION(value);
	}

	public CalculatedMemberProperty makeLANGUAGE(final String value) {
	        return tom_make_LANGUAGE(value);
	}

	public CalculatedMemberProperty makeVISIBLE(final String value) {
	        return tom_make_VISIBLE(value);
	}


	public CalculatedMemberProperty makeFORMAT_STRING(final String value) {
		// Same single-string shape as the other calculated member properties.
		return tom_make_FORMAT_STRING(value);
	}

	public CalculatedMemberProperty makeFORE_COLOR(final String value) {
	        return tom_make_FORE_COLOR(value);
	}

	public CalculatedMemberProperty makeBACK_COLOR(final String value) {
	        return tom_make_BACK_COLOR(value);
	}

	public CalculatedMemberProperty makeFONT_NAME(final String value) {
	        return tom_make_FONT_NAME(value);
	}

	public CalculatedMemberProperty makeFONT_SIZE(final String value) {
	        return tom_make_FONT_SIZE(value);
	}

	public CalculatedMemberProperty makeFONT_FLAGS(final String value) {
	        return tom_make_FONT_FLAGS(value);
	}
}
