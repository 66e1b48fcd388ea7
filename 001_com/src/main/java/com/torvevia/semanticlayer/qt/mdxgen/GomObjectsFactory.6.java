package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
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
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet;

/**
 * Implements IGomObjectsFactory on top of immutable cons lists. Each list type has its own block
 * of helpers with the same shape: an empty-list maker, a cons maker, head, tail and emptiness
 * accessors, append and slice. The helpers never change a list; they build new cells and share the
 * parts that stay the same.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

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
		// An empty first list returns the second list itself, so the result is the same object as
		// l2, not a copy.
		if( l1.isEmptyValueSet() ) {
			return l2;
		} else if( l2.isEmptyValueSet() ) {
			// An empty second list returns l1 itself, so no cells are rebuilt.
			return l1;
		} else {    
			// The last cell of l1 is rebuilt with l2 as its tail, so l2 is shared rather than
			// copied. For [a,b] + [c] the result is cons(a, cons(b, [c])), where [c] is the
			// original l2 object.
			if(l1.getTailValueSet().isEmptyValueSet() ) {
				return ConsValueSet.make(l1.getHeadValueSet(),l2);
			} else {
		 		// Recursion goes one level deeper per cell of l1. The cost and the stack depth
		 		// grow with the length of the first list only.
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
		// Slice compares list cells by reference (==), not by equality. end must be the very cell
		// object reached by following tails from begin. For begin=[a,b,c], end=begin.tail.tail
		// (the [c] cell) and tail=T, the result is cons(a, cons(b, T)).
		if( begin == end ) {
			// Reaching end ends the copy, and the given tail is attached in place of the part from
			// end onwards.
			return tail;
		} else if( end  == tail && (end.isEmptyValueSet() || end==tom_empty_list_ValueSet())) {
			// When end and tail are the same empty list, the remaining part of begin is returned
			// as it stands, so no cells are copied.
			return begin;
		} else {
			// Cells from begin up to end are rebuilt in their original order, one recursion level
			// per cell.
			return ConsValueSet.make(begin.getHeadValueSet(),tom_get_slice_ValueSet(begin.getTailValueSet(),end,tail));
		}
	}


	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
  ///////////////////////// GroupingSet list methods /////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_GroupingSet(GroupingSet t) {
  	// True only for the two list variants, Cons and Empty. Any other GroupingSet subtype is
  	// rejected.
  	return t instanceof ConsGroupingSet || t instanceof EmptyGroupingSet;
  }
  private GroupingSet tom_empty_list_GroupingSet() {
  	return EmptyGroupingSet.make();
  }
  private GroupingSet tom_cons_list_GroupingSet(GroupingSetObject e, GroupingSet l) {
  	return ConsGroupingSet.make(e, l);
  }
	private GroupingSetObject tom_get_head_GroupingSet_GroupingSet(GroupingSet l) {
  	return l.getHeadGroupingSet();
  }
  private GroupingSet tom_get_tail_GroupingSet_GroupingSet(GroupingSet l) {
  	return l.getTailGroupingSet();
  }
  private boolean tom_is_empty_GroupingSet_GroupingSet(GroupingSet l) {
  	return l.isEmptyGroupingSet();
  }
	/**
	 * Same contract as the ValueSet append. l1's cells are copied, l2 is shared, and an empty
	 * operand returns the other list unchanged.
	 */
	private GroupingSet  tom_append_list_GroupingSet(GroupingSet l1, GroupingSet l2) {
	  if( l1.isEmptyGroupingSet() ) {
	    return l2;
	  } else if( l2.isEmptyGroupingSet() ) {
	    return l1;
	  } else if(l1.getTailGroupingSet().isEmptyGroupingSet() ) {
	    return ConsGroupingSet.make(l1.getHeadGroupingSet(),l2);
	  } else {
	    return ConsGroupingSet.make(l1.getHeadGroupingSet(),tom_append_list_GroupingSet(l1.getTailGroupingSet(),l2));
	  }
	}

	/**
	 * Same contract as the ValueSet slice. end is matched by reference while following tails from
	 * begin.
	 */
	private GroupingSet tom_get_slice_GroupingSet(GroupingSet begin, GroupingSet end, GroupingSet tail) {
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyGroupingSet() || end==tom_empty_list_GroupingSet())) {
	    return begin;
	  } else {
	    return ConsGroupingSet.make(begin.getHeadGroupingSet(),tom_get_slice_GroupingSet(begin.getTailGroupingSet(),end,tail));
	  }
	}


	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	///////////////////// AggregationPolicyList list methods ///////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_AggregationPolicyList(AggregationPolicyList t) {
  	// True only for the Cons and Empty variants of AggregationPolicyList.
  	return t instanceof ConsAggregationPolicyList || t instanceof EmptyAggregationPolicyList;
  }
  private AggregationPolicyList tom_empty_list_AggregationPolicyList() {
  	return EmptyAggregationPolicyList.make();
  }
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
  	return l.isEmptyAggregationPolicyList();
  }
	/**
	 * Copies l1's cells and shares l2. An empty operand returns the other list object unchanged.
	 */
	private AggregationPolicyList  tom_append_list_AggregationPolicyList(AggregationPolicyList l1, AggregationPolicyList l2) {
	  if( l1.isEmptyAggregationPolicyList() ) {
	    return l2;
	  } else if( l2.isEmptyAggregationPolicyList() ) {
	    return l1;
	  } else if(l1.getTailAggregationPolicyList().isEmptyAggregationPolicyList() ) {
	    return ConsAggregationPolicyList.make(l1.getHeadAggregationPolicyList(),l2);
	  } else {
	    return ConsAggregationPolicyList.make(l1.getHeadAggregationPolicyList(),tom_append_list_AggregationPolicyList(l1.getTailAggregationPolicyList(),l2));
	  }
	}

	/**
	 * end is matched by reference along begin's tails. When end and tail are the same empty list,
	 * the rest of begin is returned as it stands.
	 */
	private AggregationPolicyList tom_get_slice_AggregationPolicyList(AggregationPolicyList begin, AggregationPolicyList end, AggregationPolicyList tail) {
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyAggregationPolicyList() || end==tom_empty_list_AggregationPolicyList())) {
	    return begin;
	  } else {
	    return ConsAggregationPolicyList.make(begin.getHeadAggregationPolicyList(),tom_get_slice_AggregationPolicyList(begin.getTailAggregationPolicyList(),end,tail));
	  }
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	//////////// CalculatedMemberPropertyList list methods /////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_CalculatedMemberPropertyList(CalculatedMemberPropertyList t) {
  	// True only for the Cons and Empty variants of CalculatedMemberPropertyList.
  	return t instanceof ConsCalculatedMemberPropertyList || t instanceof EmptyCalculatedMemberPropertyList;
  }
  private CalculatedMemberPropertyList tom_empty_list_CalculatedMemberPropertyList() {
  	return EmptyCalculatedMemberPropertyList.make();
  }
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
  	return l.isEmptyCalculatedMemberPropertyList();
  }
	/**
	 * Copies l1's cells and shares l2. An empty operand returns the other list object unchanged.
	 */
	private CalculatedMemberPropertyList  tom_append_list_CalculatedMemberPropertyList(CalculatedMemberPropertyList l1, CalculatedMemberPropertyList l2) {
	  if( l1.isEmptyCalculatedMemberPropertyList() ) {
	    return l2;
	  } else if( l2.isEmptyCalculatedMemberPropertyList() ) {
	    return l1;
	  } else if(l1.getTailCalculatedMemberPropertyList().isEmptyCalculatedMemberPropertyList() ) {
	    return ConsCalculatedMemberPropertyList.make(l1.getHeadCalculatedMemberPropertyList(),l2);
	  } else {
	    return ConsCalculatedMemberPropertyList.make(l1.getHeadCalculatedMemberPropertyList(),tom_append_list_CalculatedMemberPropertyList(l1.getTailCalculatedMemberPropertyList(),l2));
	  }
	}

	/**
	 * end is matched by reference along begin's tails. The cells before it are rebuilt in front of
	 * tail.
	 */
	private CalculatedMemberPropertyList tom_get_slice_CalculatedMemberPropertyList(CalculatedMemberPropertyList begin, CalculatedMemberPropertyList end, CalculatedMemberPropertyList tail) {
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyCalculatedMemberPropertyList() || end==tom_empty_list_CalculatedMemberPropertyList())) {
	    return begin;
	  } else {
	    return ConsCalculatedMemberPropertyList.make(begin.getHeadCalculatedMemberPropertyList(),tom_get_slice_CalculatedMemberPropertyList(begin.getTailCalculatedMemberPropertyList(),end,tail));
	  }
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////SecurityFilters/////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_SecurityFilters(SecurityFilters t) {
  	// True only for the Cons and Empty variants of SecurityFilters.
  	return t instanceof ConsSecurityFilters || t instanceof EmptySecurityFilters;
  }
  private SecurityFilters tom_empty_list_SecurityFilters() {
  	return EmptySecurityFilters.make();
  }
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
  	return l.isEmptySecurityFilters();
  }
	/**
	 * Copies l1's cells and shares l2. An empty operand returns the other list object unchanged.
	 */
	private SecurityFilters  tom_append_list_SecurityFilters(SecurityFilters l1, SecurityFilters l2) {
	  if( l1.isEmptySecurityFilters() ) {
	    return l2;
	  } else if( l2.isEmptySecurityFilters() ) {
	    return l1;
	  } else if(l1.getTailSecurityFilters().isEmptySecurityFilters() ) {
	    return ConsSecurityFilters.make(l1.getHeadSecurityFilters(),l2);
	  } else {
	    return ConsSecurityFilters.make(l1.getHeadSecurityFilters(),tom_append_list_SecurityFilters(l1.getTailSecurityFilters(),l2));
	  }
	}

	/**
	 * end is matched by reference along begin's tails. The cells before it are rebuilt in front of
	 * tail.
	 */
	private SecurityFilters tom_get_slice_SecurityFilters(SecurityFilters begin, SecurityFilters end, SecurityFilters tail) {
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptySecurityFilters() || end==tom_empty_list_SecurityFilters())) {
	    return begin;
	  } else {
	    return ConsSecurityFilters.make(begin.getHeadSecurityFilters(),tom_get_slice_SecurityFilters(begin.getTailSecurityFilters(),end,tail));
	  }
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	//////////////////////// CellPropertyList list methods /////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_CellPropertyList(CellPropertyList t) {
  	// True only for the Cons and Empty variants of CellPropertyList.
  	return t instanceof ConsCellPropertyList || t instanceof EmptyCellPropertyList;
  }
  private CellPropertyList tom_empty_list_CellPropertyList() {
  	return EmptyCellPropertyList.make();
  }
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
  	return l.isEmptyCellPropertyList();
  }
	/**
	 * Copies l1's cells and shares l2. An empty operand returns the other list object unchanged.
	 */
	private CellPropertyList  tom_append_list_CellPropertyList(CellPropertyList l1, CellPropertyList l2) {
	  if( l1.isEmptyCellPropertyList() ) {
	    return l2;
	  } else if( l2.isEmptyCellPropertyList() ) {
	    return l1;
	  } else if(l1.getTailCellPropertyList().isEmptyCellPropertyList() ) {
	    return ConsCellPropertyList.make(l1.getHeadCellPropertyList(),l2);
	  } else {
	    return ConsCellPropertyList.make(l1.getHeadCellPropertyList(),tom_append_list_CellPropertyList(l1.getTailCellPropertyList(),l2));
	  }
	}

	/**
	 * end is matched by reference along begin's tails. The cells before it are rebuilt in front of
	 * tail.
	 */
	private CellPropertyList tom_get_slice_CellPropertyList(CellPropertyList begin, CellPropertyList end, CellPropertyList tail) {
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyCellPropertyList() || end==tom_empty_list_CellPropertyList())) {
	    return begin;
	  } else {
	    return ConsCellPropertyList.make(begin.getHeadCellPropertyList(),tom_get_slice_CellPropertyList(begin.getTailCellPropertyList(),end,tail));
	  }
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	//////////////////////// TupleDomain list methods //////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_TupleDomain(TupleDomain t) {
  	// True only for the Cons and Empty variants of TupleDomain.
  	return t instanceof ConsTupleDomain || t instanceof EmptyTupleDomain;
  }
  private TupleDomain tom_empty_list_TupleDomain() {
  	return EmptyTupleDomain.make();
  }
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
  	return l.isEmptyTupleDomain();
  }
	/**
	 * Copies l1's cells and shares l2. An empty operand returns the other list object unchanged.
	 */
	private TupleDomain  tom_append_list_TupleDomain(TupleDomain l1, TupleDomain l2) {
	  if( l1.isEmptyTupleDomain() ) {
	    return l2;
	  } else if( l2.isEmptyTupleDomain() ) {
	    return l1;
	  } else if(l1.getTailTupleDomain().isEmptyTupleDomain() ) {
	    return ConsTupleDomain.make(l1.getHeadTupleDomain(),l2);
	  } else {
	    return ConsTupleDomain.make(l1.getHeadTupleDomain(),tom_append_list_TupleDomain(l1.getTailTupleDomain(),l2));
	  }
	}

	/**
	 * end is matched by reference along begin's tails. The cells before it are rebuilt in front of
	 * tail.
	 */
	private TupleDomain tom_get_slice_TupleDomain(TupleDomain begin, TupleDomain end, TupleDomain tail) {
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyTupleDomain() || end==tom_empty_list_TupleDomain())) {
	    return begin;
	  } else {
	    return ConsTupleDomain.make(begin.getHeadTupleDomain(),tom_get_slice_TupleDomain(begin.getTailTupleDomain(),end,tail));
	  }
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	//////////////////////// MetaData list methods //////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private boolean tom_is_fun_sym_MetaData(MetaData t) {
  	// True only for the Cons and Empty variants of MetaData.
  	return t instanceof ConsMetaData || t instanceof EmptyMetaData;
  }
  private MetaData tom_empty_list_MetaData() {
  	return EmptyMetaData.make();
  }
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
  	return l.isEmptyMetaData();
  }
	/**
	 * Copies l1's cells and shares l2. An empty operand returns the other list object unchanged.
	 */
	private MetaData  tom_append_list_MetaData(MetaData l1, MetaData l2) {
	  if( l1.isEmptyMetaData() ) {
	    return l2;
	  } else if( l2.isEmptyMetaData() ) {
	    return l1;
	  } else if(l1.getTailMetaData().isEmptyMetaData() ) {
	    return ConsMetaData.make(l1.getHeadMetaData(),l2);
	  } else {
	    return ConsMetaData.make(l1.getHeadMetaData(),tom_append_list_MetaData(l1.getTailMetaData(),l2));
	  }
	}

	/**
	 * end is matched by reference along begin's tails. The cells before it are rebuilt in front of
	 * tail.
	 */
	private MetaData tom_get_slice_MetaData(MetaData begin, MetaData end, MetaData tail) {
	  if( begin == end ) {
	    return  tail;
	  } else if( end  == tail && (end.isEmptyMetaData() || end==tom_empty_list_MetaData())) {
	    return begin;
	  } else {
	    return ConsMetaData.make(begin.getHeadMetaData(),tom_get_slice_MetaData(begin.getTailMetaData(),end,tail));
	  }
	}
	
  ////////////////////////////////////////////////////////////////////////////////////
  // Factory Methods /////////////////////////////////////////////////////////////////
  ////////////////////////////////////////////////////////////////////////////////////
  public QuerySpecification makeQuerySpecification(BOQuery boQuery,
          MetaData metaData) {
      // Public entry point that hands both arguments straight to the internal maker, in the same
      // order.
      return tom_make_QuerySpecification(boQuery, metaData);
  }

  public BOQuery makeBOQueryExtended(QueryObjects queryObjects, RankObjects rankObjects, MemberSelectionList memberSelectionList , SecurityFilters securityFilters, GroupingSet groupingSet,  FilterCondition filterCondition) {
    // Arguments are passed through in the same order as declared, so the parameter order must
    // match the maker.
    return tom_make_BOQueryExtended(queryObjects, rankObjects, memberSelectionList, securityFilters, groupingSet, filterCondition);
  }

	/**
	 * Builds the list in argument order, so the first vararg becomes the head. No arguments give
	 * the empty list. A null array throws NullPointerException when the loop starts.
	 */
	public QueryObjects makeQueryObjects(QueryObject... elements) {
		QueryObjects queryObjects = tom_empty_list_QueryObjects();
		for (QueryObject element : elements) {
			// Appending at the end copies the accumulated list each time. For n elements that is
			// 0+1+...+(n-1) cell copies, so 4 elements cost 6 copies. Consing onto the front would
			// reverse the order.
			queryObjects = tom_append_list_QueryObjects(queryObjects, tom_cons_list_QueryObjects(element, tom_empty_list_QueryObjects()));
    }
    return queryObjects;
	}

	public QueryObject makeDimensionObject(Hierarchy queryHierarchy, Level queryLevel, DimensionProperty dimensionProp) {
		// Arguments are passed through unchanged to the internal maker.
		return tom_make_DimensionObject(queryHierarchy, queryLevel, dimensionProp);
	}


	public QueryObject makeCalculatedDimensionObject(String query, Hierarchy queryHierarchy, SetExpression setExpression,
	SetExpression setExpressionWithAllHier, QueryObjects listOfCalculatedMeasures, MemberSelectionList referencedCalculatedMembers,
	MemberSelectionList userNamedSets, DimensionProperty dimensionProp) {
		// The argument order here must match the maker's parameter order. Several neighbouring
		// parameters share a type, so a swap would still compile.
		return tom_make_CalculatedDimensionObject(query, queryHierarchy, setExpression, setExpressionWithAllHier, listOfCalculatedMeasures, referencedCalculatedMembers,
		userNamedSets, dimensionProp);
	}

	public QueryObject makeMeasureObject(Hierarchy mdxHierarchy, String query, CellProperty props) {
		// Arguments are passed through unchanged to the internal maker.
		return tom_make_MeasureObject(mdxHierarchy, query, props);
	}

	public QueryObject makeCalculatedMeasureObject(Hierarchy queryHierarchy, String query, ScalarExpression scalarExpression,
	ScalarExpression scalarExpressionWithAllHier, QueryObjects listOfCalculatedMeasures, MemberSelectionList referencedCalculatedMembers, MemberSelectionList userNamedSets,
	CalculatedMemberPropertyList calculatedMemberPropertiesList, CellProperty props) {
		// Several adjacent parameters share a type (two ScalarExpressions, two
		// MemberSelectionLists), so their order must be kept exactly; a swap would still compile.
		return tom_make_CalculatedMeasureObject(queryHierarchy, query, scalarExpression, scalarExpressionWithAllHier,
		listOfCalculatedMeasures, referencedCalculatedMembers, userNamedSets, calculatedMemberPropertiesList, props);
	}

	/**
	 * Keeps the argument order, so the first filter becomes the head. No arguments give the empty
	 * list.
	 */
	public SecurityFilters makeSecurityFilters(SecurityFilter... securityFilterList) {
		SecurityFilters securityFilters = tom_empty_list_SecurityFilters();
		for (SecurityFilter securityFilter : securityFilterList) {
			// Each append rebuilds the cells gathered so far. With n filters the total is
			// 0+1+...+(n-1) cell copies, so 3 filters cost 3 copies.
			securityFilters = tom_append_list_SecurityFilters(securityFilters, tom_cons_list_SecurityFilters(securityFilter, tom_empty_list_SecurityFilters()));
    }
    return securityFilters;

 
  }
  
  
}
