/*
 * Models one non-empty cell of an immutable linked list of SetExpression values, holding a head
 * element and a tail that is either another cell or the empty list. Instances come only from make,
 * which drops empty heads, splices a list used as a head into the result, and wraps a bare tail
 * into a one-element list. Only then does realMake fill a fresh prototype and pass it to
 * factory.build. The hash is computed once from both children and feeds hashCode, compareTo and
 * equivalent. ATerm conversion, the tom.library.sl.Visitable child accessors and every setter
 * rebuild through make, so any change yields a new normalized cell instead of mutating this one.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

@SuppressWarnings("all")
public final  class ConsEnumeratedSetExpression extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression implements tom.library.sl.Visitable  {
  /**
   * Cached hash, written only by init or initHashCode and returned as is by hashCode(); the
   * children are not reassigned afterwards, so the value stays valid.
   */
  private  int hashCode;
  /**
   * Bare instance whose children stay null; fromTerm uses it only to read symbolName() before any
   * real cell exists.
   */
  private static  ConsEnumeratedSetExpression proto = new  ConsEnumeratedSetExpression();

  /**
   * First element; a cell built by make never has an Empty or Cons list here, because make
   * consumes those heads before reaching realMake.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _HeadEnumeratedSetExpression;
  /**
   * Rest of the list; make only reaches realMake when this is a Cons or Empty node, so a bare set
   * expression never sits in the tail.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _TailEnumeratedSetExpression;
  /**
   * Leaves both children null and the hash at zero; the fields are filled only by initHashCode or
   * init.
   */
  private  ConsEnumeratedSetExpression() {}
  /**
   * Equality and sort-test helpers, one pair per sort; for primitive sorts equality is == and the
   * sort test always returns true.
   */
  private static boolean tom_equal_term_char(char t1, char t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_char(char t) {
    return true ;
  }
  /**
   * Uses String.equals, so a null first argument throws NullPointerException while a null second
   * one just yields false.
   */
  private static boolean tom_equal_term_String(String t1, String t2) {
    return t1.equals(t2);
  }
  private static boolean tom_is_sort_String(String t) {
    return t instanceof String;
  }
  private static boolean tom_equal_term_int(int t1, int t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_int(int t) {
    return true ;
  }
  private static boolean tom_equal_term_double(double t1, double t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_double(double t) {
    return true ;
  }
  /**
   * For object sorts equality is reference identity, the same test equivalent applies to children;
   * the sort test is an instanceof check, so null fails it.
   */
  private static boolean tom_equal_term_Levels(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_Levels(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels ;
  }
  private static boolean tom_equal_term_CalculatedItemList(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_CalculatedItemList(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList ;
  }
  private static boolean tom_equal_term_AxisSpecificationList(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_AxisSpecificationList(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList ;
  }
  private static boolean tom_equal_term_SetExpression(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_SetExpression(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression ;
  }
  private static boolean tom_equal_term_Dimension(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_Dimension(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension ;
  }
  private static boolean tom_equal_term_HierarchyContext(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_HierarchyContext(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext ;
  }
  private static boolean tom_equal_term_MemberSelectionList(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_MemberSelectionList(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList ;
  }
  private static boolean tom_equal_term_QueryObjects(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_QueryObjects(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects ;
  }
  private static boolean tom_equal_term_EvaluationContext(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_EvaluationContext(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext ;
  }
  private static boolean tom_equal_term_RankObjects(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_RankObjects(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects ;
  }
  private static boolean tom_equal_term_ScalarExpressionList(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_ScalarExpressionList(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList ;
  }
  private static boolean tom_equal_term_FilterCondition(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_FilterCondition(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition ;
  }
  private static boolean tom_equal_term_GroupingSetObject(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_GroupingSetObject(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject ;
  }
  private static boolean tom_equal_term_DimensionPropertyList(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_DimensionPropertyList(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList ;
  }
  private static boolean tom_equal_term_LogicalExpression(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_LogicalExpression(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression ;
  }
  private static boolean tom_equal_term_QuerySpecification(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_QuerySpecification(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification ;
  }
  private static boolean tom_equal_term_DimensionProperty(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_DimensionProperty(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty ;
  }
  private static boolean tom_equal_term_TupleExpression(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_TupleExpression(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression ;
  }
  private static boolean tom_equal_term_ValueSet(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_ValueSet(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet ;
  }
  private static boolean tom_equal_term_GroupingSet(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_GroupingSet(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet ;
  }
  private static boolean tom_equal_term_RankObject(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_RankObject(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject ;
  }
  private static boolean tom_equal_term_Cube(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_Cube(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube ;
  }
  private static boolean tom_equal_term_CalculatedItem(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_CalculatedItem(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItem ;
  }
  private static boolean tom_equal_term_ScalarExpression(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_ScalarExpression(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression ;
  }
  private static boolean tom_equal_term_AxisSpecification(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_AxisSpecification(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification ;
  }
  private static boolean tom_equal_term_MDXQuery(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_MDXQuery(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery ;
  }
  private static boolean tom_equal_term_DecoratedSet(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_DecoratedSet(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet ;
  }
  private static boolean tom_equal_term_CellProperty(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_CellProperty(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty ;
  }
  private static boolean tom_equal_term_MetaDataItem(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_MetaDataItem(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem ;
  }
  private static boolean tom_equal_term_CalculatedMemberProperty(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_CalculatedMemberProperty(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty ;
  }
  private static boolean tom_equal_term_DimensionList(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_DimensionList(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList ;
  }
  private static boolean tom_equal_term_AggregationPolicyList(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_AggregationPolicyList(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList ;
  }
  private static boolean tom_equal_term_MemberExpression(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_MemberExpression(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression ;
  }
  private static boolean tom_equal_term_CalculatedMemberPropertyList(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_CalculatedMemberPropertyList(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList ;
  }
  private static boolean tom_equal_term_RecursiveFlag(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_RecursiveFlag(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.RecursiveFlag ;
  }
  private static boolean tom_equal_term_SecurityFilters(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_SecurityFilters(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters ;
  }
  private static boolean tom_equal_term_CellPropertyList(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_CellPropertyList(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList ;
  }
  private static boolean tom_equal_term_ScalarType(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_ScalarType(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType ;
  }
  private static boolean tom_equal_term_DescFlag(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_DescFlag(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag ;
  }
  private static boolean tom_equal_term_MemberSelection(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_MemberSelection(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection ;
  }
  private static boolean tom_equal_term_Comparison(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_Comparison(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison ;
  }
  private static boolean tom_equal_term_SecurityFilter(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_SecurityFilter(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter ;
  }
  private static boolean tom_equal_term_BOQuery(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_BOQuery(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery ;
  }
  private static boolean tom_equal_term_QueryObject(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_QueryObject(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject ;
  }
  private static boolean tom_equal_term_Hierarchy(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_Hierarchy(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy ;
  }
  private static boolean tom_equal_term_TupleDomain(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_TupleDomain(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain ;
  }
  private static boolean tom_equal_term_MemberSelectionPolicy(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_MemberSelectionPolicy(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy ;
  }
  private static boolean tom_equal_term_Literal(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_Literal(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal ;
  }
  private static boolean tom_equal_term_FilterObject(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_FilterObject(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject ;
  }
  private static boolean tom_equal_term_MetaData(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_MetaData(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData ;
  }
  private static boolean tom_equal_term_AggregationPolicy(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_AggregationPolicy(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy ;
  }
  private static boolean tom_equal_term_CountFlag(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_CountFlag(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag ;
  }
  private static boolean tom_equal_term_Emptiness(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_Emptiness(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness ;
  }
  private static boolean tom_equal_term_OrderFlag(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_OrderFlag(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag ;
  }
  private static boolean tom_equal_term_AggregationFunction(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_AggregationFunction(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction ;
  }
  private static boolean tom_equal_term_Domain(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_Domain(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain ;
  }
  private static boolean tom_equal_term_Level(Object t1, Object t2) {
    return (t1 == t2);
  }
  private static boolean tom_is_sort_Level(Object t) {
    return  t instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level ;
  }

  /**
   * Normalizing constructor, which may return a value that is not a ConsEnumeratedSetExpression.
   * Example with plain set expressions a and b: make(a, b) hits the bare-tail case and builds
   * make(b, Empty) = [b], then make(a, [b]) = [a, b]. Null arguments throw NullPointerException at
   * the first isEmpty call.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _HeadEnumeratedSetExpression, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _TailEnumeratedSetExpression) {
    {{if ( (_HeadEnumeratedSetExpression.isEmptyEnumeratedSetExpression()) ) {
      return _TailEnumeratedSetExpression;
    }}}{{if ( (_HeadEnumeratedSetExpression.isConsEnumeratedSetExpression()) ) {
      return make(_HeadEnumeratedSetExpression.getHeadEnumeratedSetExpression(),make(_HeadEnumeratedSetExpression.getTailEnumeratedSetExpression(),_TailEnumeratedSetExpression));
    }}}{{if ( !((_TailEnumeratedSetExpression.isConsEnumeratedSetExpression() || _TailEnumeratedSetExpression.isEmptyEnumeratedSetExpression())) ) {
      return make(_HeadEnumeratedSetExpression,make(_TailEnumeratedSetExpression,EmptyEnumeratedSetExpression.make()));
    }}}{
      return realMake(_HeadEnumeratedSetExpression, _TailEnumeratedSetExpression);
    }
  }
  /**
   * Builds a throwaway cell, sets its children and hash, and returns whatever factory.build gives
   * back cast to this class; the caller must use that returned object, not newProto.
   */
  private static  ConsEnumeratedSetExpression realMake(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _HeadEnumeratedSetExpression, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _TailEnumeratedSetExpression) {
    ConsEnumeratedSetExpression newProto = new  ConsEnumeratedSetExpression();
    // initialise the proto with the computed arguments
    newProto.initHashCode( _HeadEnumeratedSetExpression,_TailEnumeratedSetExpression);
    return ( ConsEnumeratedSetExpression) factory.build(newProto);
  }
  /**
   * Stores children together with a caller-supplied hash and skips hashFunction, so the hash
   * passed in must match what hashFunction would give for the same children.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _HeadEnumeratedSetExpression, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _TailEnumeratedSetExpression, int hashCode) {
    this._HeadEnumeratedSetExpression = _HeadEnumeratedSetExpression;
    this._TailEnumeratedSetExpression = _TailEnumeratedSetExpression;
    this.hashCode = hashCode;
  }
  /**
   * Both children are assigned first because hashFunction reads them; swapping the order would
   * hash null fields and throw.
   */
  private void initHashCode(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _HeadEnumeratedSetExpression, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _TailEnumeratedSetExpression) {
    this._HeadEnumeratedSetExpression = _HeadEnumeratedSetExpression;
    this._TailEnumeratedSetExpression = _TailEnumeratedSetExpression;
    this.hashCode = hashFunction();
  }

  @Override
  public String symbolName() {
    return "ConsEnumeratedSetExpression";
  }

  /**
   * Fixed at 2 children; it seeds c in hashFunction and gives the arity of the ATerm function
   * symbol.
   */
  private int getArity() {
    return 2;
  }

  /**
   * Returns the same object, since the fields are never reassigned after construction and a copy
   * would be indistinguishable.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  @Override
  public int compareToLPO(Object o) {
    // Throws ClassCastException if the argument is not one of the queries abstract types.
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType)o;
    if(ao == this) {
      return 0;
    }
    // A different constructor name decides the order alphabetically, so cells of other kinds never
    // reach the cast below.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }
    // Safe only because matching symbol names implies the same constructor class.
    ConsEnumeratedSetExpression tco = ( ConsEnumeratedSetExpression)ao;
    int _HeadEnumeratedSetExpressionCmp = _HeadEnumeratedSetExpression.compareToLPO(tco._HeadEnumeratedSetExpression);
    if (_HeadEnumeratedSetExpressionCmp != 0) {
      return _HeadEnumeratedSetExpressionCmp;
    }
    int _TailEnumeratedSetExpressionCmp = _TailEnumeratedSetExpression.compareToLPO(tco._TailEnumeratedSetExpression);
    if (_TailEnumeratedSetExpressionCmp != 0) {
      return _TailEnumeratedSetExpressionCmp;
    }
    // Reached only when both children compare equal yet the two objects are distinct.
    throw new RuntimeException("Unable to compare");
  }

  @Override
  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType)o;
    if(ao == this) {
      return 0;
    }
    // Differing hashes settle the order at once: hashes 5 and 9 give -1 for the first, without
    // looking at any children.
    if(this.hashCode() != ao.hashCode()) {
      return this.hashCode() < ao.hashCode()?-1:1;
    }
    // Equal hashes fall back to the symbol name, then head and tail, using compareTo on each
    // child.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }
    ConsEnumeratedSetExpression tco = ( ConsEnumeratedSetExpression)ao;
    int _HeadEnumeratedSetExpressionCmp = _HeadEnumeratedSetExpression.compareTo(tco._HeadEnumeratedSetExpression);
    if (_HeadEnumeratedSetExpressionCmp != 0) {
      return _HeadEnumeratedSetExpressionCmp;
    }
    int _TailEnumeratedSetExpressionCmp = _TailEnumeratedSetExpression.compareTo(tco._TailEnumeratedSetExpression);
    if (_TailEnumeratedSetExpressionCmp != 0) {
      return _TailEnumeratedSetExpressionCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  @Override
  public final int hashCode() {
    return hashCode;
  }

  /**
   * Compares children by reference, not by value, so two cells match only when they hold the very
   * same head and tail objects.
   */
  public final boolean equivalent(shared.SharedObject obj) {
    if(obj instanceof  ConsEnumeratedSetExpression) {
       ConsEnumeratedSetExpression peer = ( ConsEnumeratedSetExpression) obj;
      return  _HeadEnumeratedSetExpression ==  peer._HeadEnumeratedSetExpression &&  _TailEnumeratedSetExpression ==  peer._TailEnumeratedSetExpression;
    } else {
      return false;
    }
  }

  @Override
  public boolean isConsEnumeratedSetExpression() {
    return true;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getHeadEnumeratedSetExpression() {
    return _HeadEnumeratedSetExpression;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setHeadEnumeratedSetExpression(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression set_arg) {
    return make(set_arg, _TailEnumeratedSetExpression) ;
  }
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getTailEnumeratedSetExpression() {
    return _TailEnumeratedSetExpression;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setTailEnumeratedSetExpression(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression set_arg) {
    return make(_HeadEnumeratedSetExpression, set_arg) ;
  }

  @Override
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
        new aterm.ATerm[] {
          getHeadEnumeratedSetExpression().toATerm(),
          getTailEnumeratedSetExpression().toATerm()
        });
  }

  /**
   * Inverse of toATerm: decodes both arguments through SetExpression.fromTerm and rebuilds through
   * make, so the result is normalized even if the term was not.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {

  if (trm instanceof aterm.ATermAppl) {
    aterm.ATermAppl appl = (aterm.ATermAppl) trm;
    // proto is used here only for its constant symbol name; any other application name falls
    // through.
    if (proto.symbolName().equals(appl.getName())) {
        return make(
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0)),
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(1))
);
    }
  }
  // A term that is not an application or has another name gives null, not an exception.
  return null;
  }
  /**
   * Matches getArity and the two slots handled by getChildAt, setChildAt and getChildren.
   */
  public int getChildCount() {
    return 2;
  }

  /**
   * Index 0 is the head and 1 the tail; anything else throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadEnumeratedSetExpression;
      case 1: return _TailEnumeratedSetExpression;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Returns a new normalized value via make and leaves this cell unchanged; a child that is not a
   * SetExpression throws ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch (index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) child,_TailEnumeratedSetExpression);
      case 1: return make(_HeadEnumeratedSetExpression,(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) child);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two children, head first; any other length throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
    if (children.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) children[0],(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) children[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Builds a fresh array on each call, so writing into it does not touch this cell.
   */
  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] children = new tom.library.sl.Visitable[getChildCount()];
    children[0] = _HeadEnumeratedSetExpression;
    children[1] = _TailEnumeratedSetExpression;
    return children;
  }

  /**
   * Mixes the children's cached hashes into one int using three accumulators and fixed subtract,
   * shift and xor rounds; Java int arithmetic wraps silently on overflow, and the children must
   * already have their hashes set.
   */
  protected int hashFunction() {
    int a, b, c;
    a = -1640531527;
    b = -1610912256;
    c = getArity();
    // The head hash is shifted left by 8 before adding, so its top 8 bits are lost and head and
    // tail contribute asymmetrically; swapping head and tail usually changes the result.
    a += (this._HeadEnumeratedSetExpression.hashCode() << 8);
    a += (this._TailEnumeratedSetExpression.hashCode());
    a -= b;
    a -= c;
    // With c equal to the arity 2, c >> 13 is 0, so this first xor leaves a unchanged; the later
    // rounds do the real mixing.
    a ^= (c >> 13);
    b -= c;
    b -= a;
    b ^= (a << 8);
    c -= a;
    c -= b;
    c ^= (b >> 13);
    a -= b;
    a -= c;
    a ^= (c >> 12);
    b -= c;
    b -= a;
    b ^= (a << 16);
    c -= a;
    c -= b;
    c ^= (b >> 5);
    a -= b;
    a -= c;
    a ^= (c >> 3);
    b -= c;
    b -= a;
    b ^= (a << 10);
    c -= a;
    c -= b;
    c ^= (b >> 15);
    // Only c is returned, after the final round has folded a and b into it.
    return c;
  }

}
