package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RecursiveFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;

/**
 * Every method delegates to a matching tom_make_ or tom_*_list_ helper. The factory adds no checks
 * of its own, so arguments reach the helpers exactly as given.
 */
@SuppressWarnings({ "all" })
public final class GomObjectsFactory implements IGomObjectsFactory {

	// The text is passed on unchanged; nothing here parses or checks it.
	public ScalarExpression makeMDXLiteral(final String mdxText) {
	        // the literal is always typed as NUMERIC
	        final ScalarExpression literalExp=tom_make_CaptionLiteral(tom_make_NUMERIC_TYPE(),mdxText);
	        return tom_make_MDXLiteral(literalExp);
	}

	public ScalarExpression makePLUS(final ScalarExpression e1, final ScalarExpression e2) {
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
	        return tom_make_Aggregate(s, e);
	}

	public ScalarExpression makeAvg(final SetExpression s, final ScalarExpression e) {
	        return tom_make_Avg(s, e);
	}

	public ScalarExpression makeCoalesceEmpty(final ScalarExpressionList exprs) {
	        return tom_make_CoalesceEmpty(exprs);
	}

	public ScalarExpression makeCount(final SetExpression s, final CountFlag cf) {
	        return tom_make_Count(s, cf);
	}

	public ScalarExpression makeCovariance(final SetExpression s, final ScalarExpressionList exprs) {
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
	        return tom_make_Rank(tuple, set);
	}

	public ScalarExpression makeNULL() {
	        return tom_make_NULL();
	}

	public ScalarExpression makeVOID_SCALAR() {
	        return tom_make_VOID_SCALAR();
	}

	public LogicalExpression makeEQ(final ScalarExpression e1, final ScalarExpression e2) {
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
	        return tom_make_NOT(le);
	}

	public LogicalExpression makeAND(final LogicalExpression le1, final LogicalExpression le2) {
	        return tom_make_AND(le1, le2);
	}

	public LogicalExpression makeOR(final LogicalExpression le1, final LogicalExpression le2) {
	        return tom_make_OR(le1, le2);
	}

	public LogicalExpression makeXOR(final LogicalExpression le1, final LogicalExpression le2) {
	        return tom_make_XOR(le1, le2);
	}

	public LogicalExpression makeISEMPTY(final ScalarExpression expr) {
	        return tom_make_ISEMPTY(expr);
	}

	public LogicalExpression makeLIKE(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_LIKE(e1, e2);
	}

	public LogicalExpression makeNOTLIKE(final ScalarExpression e1, final ScalarExpression e2) {
	        return tom_make_NOTLIKE(e1, e2);
	}

	public LogicalExpression makeISTRUE(final ScalarExpression expr) {
		return tom_make_ISTRUE(expr);
	}
	
	public LogicalExpression makeDELEGATEDSEARCH(final ScalarExpression e1, final ScalarExpression e2){
		return tom_make_DELEGATEDSEARCH(e1, e2);
	}

	// Items are appended one at a time in argument order, so the resulting list keeps the caller's
	// order. With no arguments the empty list is returned. A null array, as opposed to no
	// arguments, makes the for-each loop throw NullPointerException.
	public SetExpression makeEnumeratedTupleExpression(final TupleExpression... items) {
	     SetExpression tom_result = tom_empty_list_EnumeratedTupleExpression();
	    //create list
	    for(TupleExpression item : items) {
		// Each item is wrapped in a one-element list and then appended. For items a, b, c this
		// gives the order a, b, c, not the reverse order a plain cons would give.
		tom_result = tom_append_list_EnumeratedTupleExpression(tom_result,
			tom_cons_list_EnumeratedTupleExpression(item,tom_empty_list_EnumeratedTupleExpression()));
	     }
	   return tom_result; 
	}


	// This builds a list the same way as makeEnumeratedTupleExpression, but over set expressions.
	// Argument order is kept, and calling it with no arguments yields the empty list.
	public SetExpression makeEnumeratedSetExpression(final SetExpression... items) {
	    SetExpression tom_result = tom_empty_list_EnumeratedSetExpression();
	    	//create list
	    for(SetExpression item : items){
		// Appending the one-element list keeps the items in the order they were passed.
		tom_result = tom_append_list_EnumeratedSetExpression(tom_result,
			tom_cons_list_EnumeratedSetExpression(item,tom_empty_list_EnumeratedSetExpression()));
	    }
	    return tom_result;
	}


	public SetExpression makeSet(final String name) {
	        return tom_make_Set(name);
	}

	// The start and count values are passed through without range checks; negative or oversized
	// values are not rejected here.
	public SetExpression makeSubSet(final SetExpression set, final int start, final int count) {
	        return tom_make_SubSet(set, start, count);
	}

	public SetExpression makeFreeHandMdx(final String mdxstatement) {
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

	// The index is passed through as given, with no check that it is positive.
	public SetExpression makeBottomCount(final SetExpression set, final int index, final ScalarExpression expr) {
	        return tom_make_BottomCount(set, index, expr);
	}

	// The percentage stays a String and is not parsed as a number here.
	public SetExpression makeBottomPercent(final SetExpression set, final String percentage, final ScalarExpression expr) {
	        return tom_make_BottomPercent(set, percentage, expr);
	}

	// The sum is kept as text, the same as the percentage in makeBottomPercent.
	public SetExpression makeBottomSum(final SetExpression set, final String sum, final ScalarExpression expr) {
	        return tom_make_BottomSum(set, sum, expr);
	}

	public SetExpression makeChildren(final MemberExpression member) {
	        return tom_make_Children(member);
	}

	public SetExpression makeCrossjoin(final SetExpression s1, final SetExpression s2) {
	        return tom_make_Crossjoin(s1, s2);
	}

	public SetExpression makeDescendants(final MemberExpression m, final Level level, final DescFlag descFlag) {
	        return tom_make_Descendants(m, level, descFlag);
	}

	public SetExpression makeDescendantsSet(final SetExpression set, final Level level, final DescFlag descFlag) {
	        return tom_make_DescendantsSet(set, level, descFlag);
	}

	public SetExpression makeDescendantsAll(final MemberExpression m) {
	        return tom_make_DescendantsAll(m);
	}

	// The distance is passed through unchecked, together with the descendant flag.
	public SetExpression makeDescendantsByDistance(final MemberExpression m, final int distance, final DescFlag descFlag) {
	        return tom_make_DescendantsByDistance(m, distance, descFlag);
	}

	public SetExpression makeDistinct(final SetExpression set) {
	        return tom_make_Distinct(set);
	}

	public SetExpression makeDrillDownLevel(final SetExpression set, final Level level) {
	        return tom_make_DrillDownLevel(set, level);
	}

	public SetExpression makeDrillDownMember(final SetExpression s1, final SetExpression s2, final RecursiveFlag recursive_flag) {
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
	        return tom_make_Extract(s, dim_list);
	}

	public SetExpression makeFilter(final SetExpression set, final LogicalExpression predicate) {
	        return tom_make_Filter(set, predicate);
	}

	public SetExpression makeGenerate(final SetExpression s1, final SetExpression s2) {
	        return tom_make_Generate(s1, s2);
	}

	public SetExpression makeGenerateAll(final SetExpression s1, final SetExpression s2) {
	        return tom_make_GenerateAll(s1, s2);
	}

	// The count is not range-checked before it is handed on.
	public SetExpression makeHead(final SetExpression set, final int count) {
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
	        return tom_make_Interval(m1, m2);
	}

	// The index is forwarded as given to the helper.
	public SetExpression makeLastPeriods(final int index, final MemberExpression member) {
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
	        return tom_make_Order(set, expr, orderFlag);
	}

	// The level, index and member go to the helper in this same order.
	public SetExpression makeParallelPeriod(final Level level, final int index, final MemberExpression member) {
	        return tom_make_ParallelPeriod(level, index, member);
	}

	public SetExpression makePeriodsToDate(final Level level, final MemberExpression member) {
	        return tom_make_PeriodsToDate(level, member);
	}

	public SetExpression makeSiblings(final MemberExpression member) {
	        return tom_make_Siblings(member);
	}

	// The count is passed through without range checks.
	public SetExpression makeTail(final SetExpression set, final int count) {
	        return tom_make_Tail(set, count);
	}

	// The index is passed through as given, as in makeBottomCount.
	public SetExpression makeTopCount(final SetExpression set, final int index, final ScalarExpression expr) {
	        return tom_make_TopCount(set, index, expr);
	}

	// The percentage is kept as text, as in makeBottomPercent.
	public SetExpression makeTopPercent(final SetExpression set, final String percentage, final ScalarExpression expr) {
	        return tom_make_TopPercent(set, percentage, expr);
	}

	public SetExpression makeTopSum(final SetExpression set, final String sum, final ScalarExpression expr) {
	        return tom_make_TopSum(set, sum, expr);
	}

	public SetExpression makeUnion(final SetExpression s1, final SetExpression s2) {
	        return tom_make_Union(s1, s2);
	}

	public SetExpression makeUnionAll(final SetExpression s1, final SetExpression s2) {
	        return tom_make_UnionAll(s1, s2);
	}

	public SetExpression makeEmptySet() {
	        return tom_make_EmptySet();
	}

	public SetExpression makeAllSet() {
	        return tom_make_AllSet();
	}

	public SetExpression makeCustomSet(final String text) {
	        return tom_make_CustomSet(text);
	}

	public SetExpression makeUda(final Hierarchy hierarchy, final String name) {
	        return tom_make_Uda(hierarchy, name);
	}

	public DescFlag makeSELF() {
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
	        return tom_make_INCLUDEEMPTY();
	}

	public CountFlag makeEXCLUDEEMPTY() {
	        return tom_make_EXCLUDEEMPTY();
	}

	public Hierarchy makeHierarchy(final String i__name) {
	    return tom_make_Hierarchy(i__name);
	}

	// Levels are appended in argument order, so the first argument ends up first. No arguments
	// give the empty Levels list, and a null array throws NullPointerException in the loop.
	public Levels makeLevels(final Level... items) {
	    Levels tom_result =  tom_empty_list_Levels();
  	    //create list
	    for(Level item : items){
		tom_result = tom_append_list_Levels(tom_result, tom_cons_list_Levels(item,tom_empty_list_Levels()));
	    }
	   return tom_result;
	}


	// The name and depth are stored as given; the depth is not validated here.
	public Level makeLevel(final String i__name, final int i__depth) {
	    return tom_make_Level(i__name, i__depth);
	}

	public Level makeMemberLevel(final MemberExpression i__memberExpr) {
	    return tom_make_MemberLevel(i__memberExpr);
	}

	// The depth is passed through as given, together with the hierarchy.
	public Level makeHierarchyLevel(final Hierarchy i__hierarchy, final int i__depth) {
	    return tom_make_HierarchyLevel(i__hierarchy, i__depth);
	}

	public Level makeVOID_LEVEL() {
	     return tom_make_VOID_LEVEL();
	}


	// Properties are appended in argument order. Calling this with no arguments returns the empty
	// list.
	public DimensionPropertyList makeDimensionPropertyList(final DimensionProperty... items) {
	    DimensionPropertyList tom_result = tom_empty_list_DimensionPropertyList();
  	    //create list
	   for(DimensionProperty item : items){
  		tom_result = tom_append_list_DimensionPropertyList(tom_result, tom_cons_list_DimensionPropertyList(item,tom_empty_list_DimensionPropertyList()));
	   }
	  return tom_result;
	}


	public DimensionProperty makeDimensionProperty(final String i__name, final Hierarchy i__hierarchy) {
		  return tom_make_DimensionProperty(i__name, i__hierarchy);
	}

	public DimensionProperty makeLevelProperty(final String i__name, final Level i__level, final Hierarchy i__hierarchy) {
		  return tom_make_LevelProperty(i__name, i__level, i__hierarchy);
	}

	public DimensionProperty makeUNIQUE_NAME(final Hierarchy i__hierarchy) {
	        return tom_make_UNIQUE_NAME(i__hierarchy);
	}

	public DimensionProperty makeMEMBER_UNIQUE_NAME() {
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

	// Cell properties are appended in argument order. Calling this with no arguments returns the
	// empty list.
	public CellPropertyList makeCellPropertyList(final CellProperty... items) {
	     CellPropertyList tom_result = tom_empty_list_CellPropertyList();
  	    //create list
	    for(CellProperty item : items){
	        tom_result = tom_append_list_CellPropertyList(tom_result, tom_cons_list_CellPropertyList(item,tom_empty_list_CellPropertyList()));
	    }
	  return tom_result;
	}


	public CellProperty makeVALUE() {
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

	// Calculated member properties are appended in argument order. Calling this with no arguments
	// returns the empty list.
	public CalculatedMemberPropertyList makeCalculatedMemberPropertyList(final CalculatedMemberProperty... items) {
	     CalculatedMemberPropertyList tom_result =  tom_empty_list_CalculatedMemberPropertyList();
  	    //create list
	   for(CalculatedMemberProperty item : items){
  		tom_result = tom_append_list_CalculatedMemberPropertyList(tom_result, tom_cons_list_CalculatedMemberPropertyList(item,tom_empty_list_CalculatedMemberPropertyList()));
	   }
	   return tom_result;
	}


	// The property value is a String even for settings like solve order; it is not converted or
	// checked here.
	public CalculatedMemberProperty makeSOLVE_ORDER(final String value) {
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
