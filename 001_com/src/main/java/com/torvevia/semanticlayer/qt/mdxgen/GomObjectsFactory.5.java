package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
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
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.ConsTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.EmptyTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.EmptyValueSet;

/**
 * List helper methods for several list types: slicing, appending, construction
 * and inspection of their heads and tails.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

  /**
   * Rebuilds the cells from begin up to, but not including, end, and puts tail after them. Cells
   * are compared by reference, so end must be a suffix object reached by following tails from
   * begin. Example: for a list [a,b,c] with end at the [c] cell and tail empty, the result is a
   * new list [a,b].
   */
  private SetExpression tom_get_slice_EnumeratedTupleExpression(SetExpression begin, SetExpression end, SetExpression tail) {
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyEnumeratedTupleExpression() || end==tom_empty_list_EnumeratedTupleExpression())) {
      return begin;
    } else {
      // Recursion depth equals the number of cells between begin and end, so a long slice uses one
      // stack frame per element.
      return ConsEnumeratedTupleExpression.make(begin.getHeadEnumeratedTupleExpression(),tom_get_slice_EnumeratedTupleExpression(begin.getTailEnumeratedTupleExpression(),end,tail));
    }
  } 
  /**
   * True only for the two enumerated-set list forms. Any other SetExpression is treated by the
   * methods below as a single element.
   */
  private boolean tom_is_fun_sym_EnumeratedSetExpression(SetExpression t) {
     return  (t instanceof ConsEnumeratedSetExpression) || (t instanceof EmptyEnumeratedSetExpression) ;
  }
  private SetExpression  tom_empty_list_EnumeratedSetExpression() { 
    return  EmptyEnumeratedSetExpression.make();
  }
  private SetExpression  tom_cons_list_EnumeratedSetExpression(SetExpression e, SetExpression  l) { 
    return  ConsEnumeratedSetExpression.make(e,l);
  }
  private SetExpression tom_get_head_EnumeratedSetExpression_SetExpression(SetExpression  l) {
     return  l.getHeadEnumeratedSetExpression() ;
  }
  private SetExpression  tom_get_tail_EnumeratedSetExpression_SetExpression(SetExpression  l) {
     // The cast narrows what the tail accessor returns to SetExpression, so it can be passed back
     // into these helpers.
     return  (SetExpression)l.getTailEnumeratedSetExpression() ;
  }
  private boolean tom_is_empty_EnumeratedSetExpression_SetExpression(SetExpression  l) {
     return  l.isEmptyEnumeratedSetExpression() ;
  }

  /**
   * Joins l1 and l2, copying every cell of l1 and sharing l2 unchanged as the suffix. An empty
   * argument returns the other one itself, not a copy, so [] + [x] yields the very same [x]
   * object.
   */
  private SetExpression  tom_append_list_EnumeratedSetExpression(SetExpression l1, SetExpression  l2) {
    if( tom_is_empty_EnumeratedSetExpression_SetExpression(l1) ) {
      return  l2;
    } else if( tom_is_empty_EnumeratedSetExpression_SetExpression(l2) ) {
      return  l1;
    } else if( !(l1 instanceof ConsEnumeratedSetExpression || l1 instanceof EmptyEnumeratedSetExpression) ) {
      return  tom_cons_list_EnumeratedSetExpression(l1, l2);
    } else if( tom_is_empty_EnumeratedSetExpression_SetExpression(( (l1 instanceof ConsEnumeratedSetExpression || l1 instanceof EmptyEnumeratedSetExpression)?(SetExpression)l1.getTailEnumeratedSetExpression():(SetExpression)tom_empty_list_EnumeratedSetExpression() )) ) {
      return  tom_cons_list_EnumeratedSetExpression(( (l1 instanceof ConsEnumeratedSetExpression || l1 instanceof EmptyEnumeratedSetExpression)?(SetExpression)l1.getHeadEnumeratedSetExpression():(SetExpression)l1 ),l2);
    } else {
      // Each remaining cell of l1 is copied in order, so the recursion goes as deep as l1 is long.
      // For l1=[a,b] and l2=[c], the result is [a,b,c], with the [c] cell shared.
      return  tom_cons_list_EnumeratedSetExpression(( (l1 instanceof ConsEnumeratedSetExpression || l1 instanceof EmptyEnumeratedSetExpression)?(SetExpression)l1.getHeadEnumeratedSetExpression():(SetExpression)l1 ),tom_append_list_EnumeratedSetExpression(( (l1 instanceof ConsEnumeratedSetExpression || l1 instanceof EmptyEnumeratedSetExpression)?(SetExpression)l1.getTailEnumeratedSetExpression():(SetExpression)tom_empty_list_EnumeratedSetExpression() ),l2));
    }
  }

  /**
   * Same slice rule as for EnumeratedTupleExpression: the cells from begin up to end are copied,
   * compared by reference, and followed by tail. A begin that is not a list node counts as a
   * one-element list, so it becomes the head and the walk goes on from the empty list.
   */
  private  SetExpression  tom_get_slice_EnumeratedSetExpression(SetExpression  begin, SetExpression  end, SetExpression  tail) {
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_EnumeratedSetExpression_SetExpression(end) || end==tom_empty_list_EnumeratedSetExpression())) {
      return  begin;
    } else {
      return  tom_cons_list_EnumeratedSetExpression(( (begin instanceof ConsEnumeratedSetExpression || begin instanceof EmptyEnumeratedSetExpression)?(SetExpression)begin.getHeadEnumeratedSetExpression():(SetExpression)begin ),tom_get_slice_EnumeratedSetExpression(( (begin instanceof ConsEnumeratedSetExpression || begin instanceof EmptyEnumeratedSetExpression)?(SetExpression)begin.getTailEnumeratedSetExpression():(SetExpression)tom_empty_list_EnumeratedSetExpression() ),end,tail));
    }
  }


  /**
   * True only for the cons and empty forms, the two shapes that the list helpers below take apart.
   */
  private boolean tom_is_fun_sym_MemberSelectionList(MemberSelectionList t) {
     return  (t instanceof ConsMemberSelectionList) || (t instanceof EmptyMemberSelectionList) ;
  }
  private MemberSelectionList  tom_empty_list_MemberSelectionList() { 
    return  EmptyMemberSelectionList.make();
  }
  private MemberSelectionList  tom_cons_list_MemberSelectionList(MemberSelection e, MemberSelectionList  l) { 
    return  ConsMemberSelectionList.make(e,l);
  }
  private MemberSelection tom_get_head_MemberSelectionList_MemberSelectionList(MemberSelectionList  l) {
     return  (MemberSelection)l.getHeadMemberSelectionList() ;
  }
  private MemberSelectionList  tom_get_tail_MemberSelectionList_MemberSelectionList(MemberSelectionList  l) {
     return  (MemberSelectionList)l.getTailMemberSelectionList() ;
  }
  private boolean tom_is_empty_MemberSelectionList_MemberSelectionList(MemberSelectionList  l) {
     return  l.isEmptyMemberSelectionList() ;
  }

  /**
   * Copies the cells of l1 and shares l2 as the tail. An empty l1 returns l2 and an empty l2
   * returns l1, each the same object that was passed in.
   */
  private MemberSelectionList  tom_append_list_MemberSelectionList(MemberSelectionList l1, MemberSelectionList  l2) {
    if( tom_is_empty_MemberSelectionList_MemberSelectionList(l1) ) {
      return  l2;
    } else if( tom_is_empty_MemberSelectionList_MemberSelectionList(l2) ) {
      return  l1;
    } else if( tom_is_empty_MemberSelectionList_MemberSelectionList(l1.getTailMemberSelectionList()) ) {
      return  tom_cons_list_MemberSelectionList(l1.getHeadMemberSelectionList(),l2);
    } else {
      return  tom_cons_list_MemberSelectionList(l1.getHeadMemberSelectionList(),tom_append_list_MemberSelectionList(l1.getTailMemberSelectionList(),l2));
    }
  }

  /**
   * Copies the cells from begin up to the reference-equal end and follows them with tail. If end
   * is empty and is also tail, begin is shared as it stands.
   */
  private  MemberSelectionList  tom_get_slice_MemberSelectionList(MemberSelectionList  begin, MemberSelectionList  end, MemberSelectionList  tail) {
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_MemberSelectionList_MemberSelectionList(end) || end==tom_empty_list_MemberSelectionList())) {
      return  begin;
    } else {
      return  tom_cons_list_MemberSelectionList(begin.getHeadMemberSelectionList(),tom_get_slice_MemberSelectionList(begin.getTailMemberSelectionList(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_QueryObjects(QueryObjects t) {
     return  (t instanceof ConsQueryObjects) || (t instanceof EmptyQueryObjects) ;
  }
  private QueryObjects  tom_empty_list_QueryObjects() { 
    return  EmptyQueryObjects.make();
  }
  private QueryObjects  tom_cons_list_QueryObjects(QueryObject e, QueryObjects  l) { 
    return  ConsQueryObjects.make(e,l);
  }
  private QueryObject tom_get_head_QueryObjects_QueryObjects(QueryObjects  l) {
     return  (QueryObject)l.getHeadQueryObjects() ;
  }
  private QueryObjects  tom_get_tail_QueryObjects_QueryObjects(QueryObjects  l) {
     return  (QueryObjects)l.getTailQueryObjects() ;
  }
  private boolean tom_is_empty_QueryObjects_QueryObjects(QueryObjects  l) {
     return  l.isEmptyQueryObjects() ;
  }

  /**
   * Same append rule: l1 is copied cell by cell and l2 is shared. The stack depth grows with the
   * length of l1.
   */
  private QueryObjects  tom_append_list_QueryObjects(QueryObjects l1, QueryObjects  l2) {
    if( tom_is_empty_QueryObjects_QueryObjects(l1) ) {
      return  l2;
    } else if( tom_is_empty_QueryObjects_QueryObjects(l2) ) {
      return  l1;
    } else if( tom_is_empty_QueryObjects_QueryObjects(l1.getTailQueryObjects()) ) {
      return  tom_cons_list_QueryObjects(l1.getHeadQueryObjects(),l2);
    } else {
      return  tom_cons_list_QueryObjects(l1.getHeadQueryObjects(),tom_append_list_QueryObjects(l1.getTailQueryObjects(),l2));
    }
  }

  /**
   * Slice by reference: the cells from begin up to end are copied, then tail is attached. begin
   * equal to end yields tail alone.
   */
  private  QueryObjects  tom_get_slice_QueryObjects(QueryObjects  begin, QueryObjects  end, QueryObjects  tail) {
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_QueryObjects_QueryObjects(end) || end==tom_empty_list_QueryObjects())) {
      return  begin;
    } else {
      return  tom_cons_list_QueryObjects(begin.getHeadQueryObjects(),tom_get_slice_QueryObjects(begin.getTailQueryObjects(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_EvaluationContext(EvaluationContext t) {
     return  (t instanceof ConsEvaluationContext) || (t instanceof EmptyEvaluationContext) ;
  }
  private EvaluationContext  tom_empty_list_EvaluationContext() { 
    return  EmptyEvaluationContext.make();
  }
  private EvaluationContext  tom_cons_list_EvaluationContext(HierarchyContext e, EvaluationContext  l) { 
    return  ConsEvaluationContext.make(e,l);
  }
  private HierarchyContext tom_get_head_EvaluationContext_EvaluationContext(EvaluationContext  l) {
     return  (HierarchyContext)l.getHeadEvaluationContext() ;
  }
  private EvaluationContext  tom_get_tail_EvaluationContext_EvaluationContext(EvaluationContext  l) {
     return  (EvaluationContext)l.getTailEvaluationContext() ;
  }
  private boolean tom_is_empty_EvaluationContext_EvaluationContext(EvaluationContext  l) {
     return  l.isEmptyEvaluationContext() ;
  }

  /**
   * Appends by copying l1 and sharing l2. An empty argument returns the other one unchanged.
   */
  private EvaluationContext  tom_append_list_EvaluationContext(EvaluationContext l1, EvaluationContext  l2) {
    if( tom_is_empty_EvaluationContext_EvaluationContext(l1) ) {
      return  l2;
    } else if( tom_is_empty_EvaluationContext_EvaluationContext(l2) ) {
      return  l1;
    } else if( tom_is_empty_EvaluationContext_EvaluationContext(l1.getTailEvaluationContext()) ) {
      return  tom_cons_list_EvaluationContext(l1.getHeadEvaluationContext(),l2);
    } else {
      return  tom_cons_list_EvaluationContext(l1.getHeadEvaluationContext(),tom_append_list_EvaluationContext(l1.getTailEvaluationContext(),l2));
    }
  }

  /**
   * Copies the cells from begin up to the reference-equal end and ends them with tail. If end is
   * empty and equals tail, begin is returned without copying.
   */
  private  EvaluationContext  tom_get_slice_EvaluationContext(EvaluationContext  begin, EvaluationContext  end, EvaluationContext  tail) {
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_EvaluationContext_EvaluationContext(end) || end==tom_empty_list_EvaluationContext())) {
      return  begin;
    } else {
      return  tom_cons_list_EvaluationContext(begin.getHeadEvaluationContext(),tom_get_slice_EvaluationContext(begin.getTailEvaluationContext(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_RankObjects(RankObjects t) {
     return  (t instanceof ConsRankObjects) || (t instanceof EmptyRankObjects) ;
  }
  private RankObjects  tom_empty_list_RankObjects() { 
    return  EmptyRankObjects.make();
  }
  private RankObjects  tom_cons_list_RankObjects(RankObject e, RankObjects  l) { 
    return  ConsRankObjects.make(e,l);
  }
  private RankObject tom_get_head_RankObjects_RankObjects(RankObjects  l) {
     return  (RankObject)l.getHeadRankObjects() ;
  }
  private RankObjects  tom_get_tail_RankObjects_RankObjects(RankObjects  l) {
     return  (RankObjects)l.getTailRankObjects() ;
  }
  private boolean tom_is_empty_RankObjects_RankObjects(RankObjects  l) {
     return  l.isEmptyRankObjects() ;
  }

  /**
   * Appends by copying l1 and sharing l2. A one-element l1 takes a single cons.
   */
  private RankObjects  tom_append_list_RankObjects(RankObjects l1, RankObjects  l2) {
    if( tom_is_empty_RankObjects_RankObjects(l1) ) {
      return  l2;
    } else if( tom_is_empty_RankObjects_RankObjects(l2) ) {
      return  l1;
    } else if( tom_is_empty_RankObjects_RankObjects(l1.getTailRankObjects()) ) {
      return  tom_cons_list_RankObjects(l1.getHeadRankObjects(),l2);
    } else {
      return  tom_cons_list_RankObjects(l1.getHeadRankObjects(),tom_append_list_RankObjects(l1.getTailRankObjects(),l2));
    }
  }

  /**
   * Slice by reference: the cells from begin up to end are copied, then tail is attached. begin
   * equal to end yields tail alone.
   */
  private  RankObjects  tom_get_slice_RankObjects(RankObjects  begin, RankObjects  end, RankObjects  tail) {
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_RankObjects_RankObjects(end) || end==tom_empty_list_RankObjects())) {
      return  begin;
    } else {
      return  tom_cons_list_RankObjects(begin.getHeadRankObjects(),tom_get_slice_RankObjects(begin.getTailRankObjects(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_ScalarExpressionList(ScalarExpressionList t) {
     return  (t instanceof ConsScalarExpressionList) || (t instanceof EmptyScalarExpressionList) ;
  }
  private ScalarExpressionList  tom_empty_list_ScalarExpressionList() { 
    return  EmptyScalarExpressionList.make();
  }
  private ScalarExpressionList  tom_cons_list_ScalarExpressionList(ScalarExpression e, ScalarExpressionList  l) { 
    return  ConsScalarExpressionList.make(e,l);
  }
  private ScalarExpression tom_get_head_ScalarExpressionList_ScalarExpressionList(ScalarExpressionList  l) {
     return  (ScalarExpression)l.getHeadScalarExpressionList() ;
  }
  private ScalarExpressionList  tom_get_tail_ScalarExpressionList_ScalarExpressionList(ScalarExpressionList  l) {
     return  (ScalarExpressionList)l.getTailScalarExpressionList() ;
  }
  private boolean tom_is_empty_ScalarExpressionList_ScalarExpressionList(ScalarExpressionList  l) {
     return  l.isEmptyScalarExpressionList() ;
  }

  /**
   * Appends by copying l1 and sharing l2. The empty cases return the other argument itself.
   */
  private ScalarExpressionList  tom_append_list_ScalarExpressionList(ScalarExpressionList l1, ScalarExpressionList  l2) {
    if( tom_is_empty_ScalarExpressionList_ScalarExpressionList(l1) ) {
      return  l2;
    } else if( tom_is_empty_ScalarExpressionList_ScalarExpressionList(l2) ) {
      return  l1;
    } else if( tom_is_empty_ScalarExpressionList_ScalarExpressionList(l1.getTailScalarExpressionList()) ) {
      return  tom_cons_list_ScalarExpressionList(l1.getHeadScalarExpressionList(),l2);
    } else {
      return  tom_cons_list_ScalarExpressionList(l1.getHeadScalarExpressionList(),tom_append_list_ScalarExpressionList(l1.getTailScalarExpressionList(),l2));
    }
  }

  /**
   * Copies the cells from begin up to the reference-equal end and follows them with tail. If end
   * is empty and is also tail, begin is shared.
   */
  private  ScalarExpressionList  tom_get_slice_ScalarExpressionList(ScalarExpressionList  begin, ScalarExpressionList  end, ScalarExpressionList  tail) {
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_ScalarExpressionList_ScalarExpressionList(end) || end==tom_empty_list_ScalarExpressionList())) {
      return  begin;
    } else {
      return  tom_cons_list_ScalarExpressionList(begin.getHeadScalarExpressionList(),tom_get_slice_ScalarExpressionList(begin.getTailScalarExpressionList(),end,tail));
    }
  }


  private boolean tom_is_fun_sym_DimensionPropertyList(DimensionPropertyList t) {
     return  (t instanceof ConsDimensionPropertyList) || (t instanceof EmptyDimensionPropertyList) ;
  }
  private DimensionPropertyList  tom_empty_list_DimensionPropertyList() { 
    return  EmptyDimensionPropertyList.make();
  }
  private DimensionPropertyList  tom_cons_list_DimensionPropertyList(DimensionProperty e, DimensionPropertyList  l) { 
    return  ConsDimensionPropertyList.make(e,l);
  }
  private DimensionProperty tom_get_head_DimensionPropertyList_DimensionPropertyList(DimensionPropertyList  l) {
     return  (DimensionProperty)l.getHeadDimensionPropertyList() ;
  }
  private DimensionPropertyList  tom_get_tail_DimensionPropertyList_DimensionPropertyList(DimensionPropertyList  l) {
     return  (DimensionPropertyList)l.getTailDimensionPropertyList() ;
  }
  private boolean tom_is_empty_DimensionPropertyList_DimensionPropertyList(DimensionPropertyList  l) {
     return  l.isEmptyDimensionPropertyList() ;
  }

  /**
   * Appends by copying l1 and sharing l2. The recursion depth equals the length of l1.
   */
  private DimensionPropertyList  tom_append_list_DimensionPropertyList(DimensionPropertyList l1, DimensionPropertyList  l2) {
    if( tom_is_empty_DimensionPropertyList_DimensionPropertyList(l1) ) {
      return  l2;
    } else if( tom_is_empty_DimensionPropertyList_DimensionPropertyList(l2) ) {
      return  l1;
    } else if( tom_is_empty_DimensionPropertyList_DimensionPropertyList(l1.getTailDimensionPropertyList()) ) {
      return  tom_cons_list_DimensionPropertyList(l1.getHeadDimensionPropertyList(),l2);
    } else {
      return  tom_cons_list_DimensionPropertyList(l1.getHeadDimensionPropertyList(),tom_append_list_DimensionPropertyList(l1.getTailDimensionPropertyList(),l2));
    }
  }

  /**
   * Slice by reference: the cells from begin up to end are copied, then tail is attached. begin
   * equal to end yields tail alone.
   */
  private  DimensionPropertyList  tom_get_slice_DimensionPropertyList(DimensionPropertyList  begin, DimensionPropertyList  end, DimensionPropertyList  tail) {
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_DimensionPropertyList_DimensionPropertyList(end) || end==tom_empty_list_DimensionPropertyList())) {
      return  begin;
    } else {
      return  tom_cons_list_DimensionPropertyList(begin.getHeadDimensionPropertyList(),tom_get_slice_DimensionPropertyList(begin.getTailDimensionPropertyList(),end,tail));
    }
  }


  /**
   * True only for the ConsTuple and EmptyTuple forms.
   */
  private boolean tom_is_fun_sym_Tuple(TupleExpression t) {
     return  (t instanceof ConsTuple) || (t instanceof EmptyTuple) ;
  }
  private TupleExpression  tom_empty_list_Tuple() { 
    return  EmptyTuple.make();
  }
  private TupleExpression  tom_cons_list_Tuple(MemberExpression e, TupleExpression  l) { 
    return  ConsTuple.make(e,l);
  }
  private MemberExpression tom_get_head_Tuple_TupleExpression(TupleExpression  l) {
     return  (MemberExpression)l.getHeadTuple() ;
  }
  private TupleExpression  tom_get_tail_Tuple_TupleExpression(TupleExpression  l) {
     return  (TupleExpression)l.getTailTuple() ;
  }
  private boolean tom_is_empty_Tuple_TupleExpression(TupleExpression  l) {
     return  l.isEmptyTuple() ;
  }

  /**
   * Appends the members of l1 in front of l2, copying the cells of l1 and sharing l2. For l1=[m1]
   * and l2=[m2], one new cell gives [m1,m2].
   */
  private TupleExpression  tom_append_list_Tuple(TupleExpression l1, TupleExpression  l2) {
    if( tom_is_empty_Tuple_TupleExpression(l1) ) {
      return  l2;
    } else if( tom_is_empty_Tuple_TupleExpression(l2) ) {
      return  l1;
    } else if( tom_is_empty_Tuple_TupleExpression(l1.getTailTuple()) ) {
      return  tom_cons_list_Tuple(l1.getHeadTuple(),l2);
    } else {
      return  tom_cons_list_Tuple(l1.getHeadTuple(),tom_append_list_Tuple(l1.getTailTuple(),l2));
    }
  }

  /**
   * Copies the cells from begin up to the reference-equal end and ends them with tail. If end is
   * empty and is also tail, begin is returned as it stands.
   */
  private  TupleExpression  tom_get_slice_Tuple(TupleExpression  begin, TupleExpression  end, TupleExpression  tail) {
    if(begin==end) {
      return  tail;
    } else if(end==tail && (tom_is_empty_Tuple_TupleExpression(end) || end==tom_empty_list_Tuple())) {
      return  begin;
    } else {
      return  tom_cons_list_Tuple(begin.getHeadTuple(),tom_get_slice_Tuple(begin.getTailTuple(),end,tail));
    }
  }


  /**
   * True only for the ConsValueSet and EmptyValueSet forms. No append or slice helper is given for
   * this list type.
   */
  private boolean tom_is_fun_sym_ValueSet(ValueSet t) {
     return  (t instanceof ConsValueSet) || (t instanceof EmptyValueSet) ;
  }
  private ValueSet  tom_empty_list_ValueSet() { 
    return  EmptyValueSet.make();
  }
  private ValueSet  tom_cons_list_ValueSet(Literal e, ValueSet  l) { 
    return  ConsValueSet.make(e,l);
  }
  private Literal tom_get_head_ValueSet_ValueSet(ValueSet  l) {
     return  (Literal)l.getHeadValueSet() ;
  }
  private ValueSet  tom_get_tail_ValueSet_ValueSet(ValueSet  l) {
     return  (ValueSet)l.getTailValueSet() ;
  }
  private boolean tom_is_empty_ValueSet_ValueSet(ValueSet  l) {
     return  l.isEmptyValueSet() ;
  }

}
