package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.ConsAxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.EmptyAxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.ConsLevels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.EmptyLevels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedTupleExpression;

/**
 * Factory behind IGomObjectsFactory. Each private tom_make_* method forwards its arguments
 * unchanged, in the same order, to the static make of the matching query type. For each list sort
 * (Levels, AxisSpecificationList, EnumeratedTupleExpression) it also supplies a set of list
 * operations: a sort test, empty, cons, head, tail, is-empty, append and slice.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

	private MemberSelection tom_make_ServerNamedSet(
			String name, Hierarchy hierarchy, MemberSelectionPolicy memberSelectionPolicy) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet.make(name,
				hierarchy, memberSelectionPolicy);
	}

	/**
	 * The pairs inSetExpression/exSetExpression and inMembers/exMembers share a type, so only
	 * their position tells them apart.
	 */
	private MemberSelection tom_make_UserNamedSet(
			String name, Hierarchy hierarchy, SetExpression inSetExpression, SetExpression exSetExpression,
			QueryObjects queryObjects, MemberSelectionList inMembers, MemberSelectionList exMembers,
			MemberSelectionPolicy memberSelectionPolicy) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet.make(name,
				hierarchy, inSetExpression, exSetExpression, queryObjects, inMembers, exMembers, memberSelectionPolicy);
	}

	/**
	 * inMembers and exMembers share a type, so only their position tells them apart.
	 */
	private MemberSelection tom_make_UserCalculatedMember(
			Hierarchy hierarchy, String name, ScalarExpression expression, QueryObjects queryObjects,
			MemberSelectionList inMembers, MemberSelectionList exMembers, MemberSelectionPolicy memberSelectionPolicy,
			CalculatedMemberPropertyList properties) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember
				.make(hierarchy, name, expression, queryObjects, inMembers, exMembers, memberSelectionPolicy,
						properties);
	}

	private Comparison tom_make_inlist(
			ValueSet valueSet) {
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

	/**
	 * lower and upper are passed in this order. Nothing here checks that lower is at most upper.
	 */
	private Comparison tom_make_between(Literal lower,
			Literal upper) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between.make(lower, upper);
	}

	/**
	 * lower and upper are passed in this order. Nothing here checks that lower is at most upper.
	 */
	private Comparison tom_make_notbetween(Literal lower,
			Literal upper) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween.make(lower, upper);
	}

	private Comparison tom_make_isnull() {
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
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.delegatedsearch.make(literal);
	}

	private SecurityFilter tom_make_SecurityFilter(Hierarchy hierarchy, SetExpression memberSet) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter
				.make(hierarchy, memberSet);
	}

	/**
	 * The arguments go to BOQueryExtended.make in this exact order. rank1 and rank2 have different
	 * types, so they cannot be swapped by accident.
	 */
	private BOQuery tom_make_BOQueryExtended(QueryObjects rank1, RankObjects rank2, MemberSelectionList memberSelection,
			SecurityFilters securityFilters, GroupingSet groupBy, FilterCondition filters) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended.make(rank1, rank2,
				memberSelection, securityFilters, groupBy, filters);
	}

	private QueryObject tom_make_DimensionObject(Hierarchy hierarchy, Level level,
			DimensionProperty dimensionProperty) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject.make(hierarchy,
				level, dimensionProperty);
	}

	/**
	 * The pairs inSetExpression/exSetExpression and inMembers/exMembers share a type, so only
	 * their position tells them apart.
	 */
	private QueryObject tom_make_CalculatedDimensionObject(String name, Hierarchy hierarchy, SetExpression inSetExpression,
			SetExpression exSetExpression, QueryObjects queryObjects, MemberSelectionList inMembers,
			MemberSelectionList exMembers, DimensionProperty dimensionProperty) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject
				.make(name, hierarchy, inSetExpression, exSetExpression, queryObjects, inMembers, exMembers,
						dimensionProperty);
	}

	private QueryObject tom_make_MeasureObject(Hierarchy hierarchy, String name,
			CellProperty cellProperty) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject.make(hierarchy,
				name, cellProperty);
	}

	/**
	 * This has nine arguments, and several of them share a type: the two ScalarExpression values
	 * (expression, aggregation) and the two MemberSelectionList values (inMembers, exMembers). The
	 * compiler will not catch those being swapped, so keep the order.
	 */
	private QueryObject tom_make_CalculatedMeasureObject(Hierarchy hierarchy, String name,
			ScalarExpression expression, ScalarExpression aggregation, QueryObjects queryObjects,
			MemberSelectionList inMembers, MemberSelectionList exMembers,
			CalculatedMemberPropertyList calculatedMemberProperties, CellProperty cellProperty) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject.make(
				hierarchy, name, expression, aggregation, queryObjects, inMembers, exMembers,
				calculatedMemberProperties, cellProperty);
	}

	private Hierarchy tom_make_Hierarchy(String name) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy.make(name);
	}

	private MemberSelectionPolicy tom_make_INCLUDED_MEMBERSELECTION() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.INCLUDED_MEMBERSELECTION
				.make();
	}

	private MemberSelectionPolicy tom_make_EXCLUDED_MEMBERSELECTION() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.EXCLUDED_MEMBERSELECTION
				.make();
	}

	private Literal tom_make_KeyLiteral(String key) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral.make(key);
	}

	/**
	 * The scalar type comes before the caption text, matching the order in CaptionLiteral.make.
	 */
	private Literal tom_make_CaptionLiteral(ScalarType scalarType, String captionValue) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral.make(scalarType,
				captionValue);
	}

	private FilterObject tom_make_FlatFilterObject(QueryObject queryObject) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject
				.make(queryObject);
	}

	private FilterObject tom_make_HierarchicalFilterObject(Hierarchy hierarchy, Level level) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject
				.make(hierarchy, level);
	}

	private AggregationPolicy tom_make_SpecificAggregation(AggregationFunction aggregate,
			DimensionList measureProfiles) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.SpecificAggregation.make(
				aggregate, measureProfiles);
	}

	private AggregationPolicy tom_make_DefaultAggregation(AggregationFunction aggregate) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation
				.make(aggregate);
	}

	private CountFlag tom_make_INCLUDEEMPTY() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.INCLUDEEMPTY.make();
	}

	private CountFlag tom_make_EXCLUDEEMPTY() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.EXCLUDEEMPTY.make();
	}

	private Emptiness tom_make_NON_EMPTY() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.NON_EMPTY.make();
	}

	private Emptiness tom_make_WITH_EMPTY() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.WITH_EMPTY.make();
	}

	private AggregationFunction tom_make_SUM() {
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
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.DimensionDomain.make(hierarchy,
				levels);
	}

	private Domain tom_make_MeasureDomain(Hierarchy hierarchy) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.MeasureDomain.make(hierarchy);
	}

	/**
	 * The ordinal is passed through unchecked. Any range rule is up to Level.make.
	 */
	private Level tom_make_Level(String name, int ordinal) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level.make(name, ordinal);
	}

	private Level tom_make_MemberLevel(MemberExpression memberExpression) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.MemberLevel
				.make(memberExpression);
	}

	/**
	 * The level number is passed through unchecked. Any range rule is up to HierarchyLevel.make.
	 */
	private Level tom_make_HierarchyLevel(Hierarchy hierarchy, int level) {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel.make(hierarchy,
				level);
	}

	private Level tom_make_VOID_LEVEL() {
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL.make();
	}

	/**
	 * True only for the two list shapes of Levels, a cons cell or the empty list.
	 */
	private boolean tom_is_fun_sym_Levels(Levels element) {
		return (element instanceof ConsLevels || element instanceof EmptyLevels);
	}

	private Levels tom_empty_list_Levels() {
		return EmptyLevels.make();
	}

	private Levels tom_cons_list_Levels(Level levelList, Levels remainingLevels) {
		return ConsLevels.make(levelList, remainingLevels);
	}

	/**
	 * Head and tail are read straight from the list object. What happens on an empty list is up to
	 * the Levels type.
	 */
	private Level tom_get_head_Levels_Levels(Levels levels) {
		return levels.getHeadLevels();
	}

	private Levels tom_get_tail_Levels_Levels(Levels levels) {
		return levels.getTailLevels();
	}

	private boolean tom_is_empty_Levels_Levels(Levels levels) {
		return levels.isEmptyLevels();
	}

	/**
	 * Joins levels1 and levels2 in order. The cells of levels2 are shared as they are, and only
	 * the cells of levels1 are rebuilt. The recursion goes one level deeper for each element of
	 * levels1, so the stack depth grows with the length of that list. Example: appending [a,b] and
	 * [c] gives cons(a, append([b],[c])), which is cons(a, cons(b,[c])), and the last cell is the
	 * levels2 object itself.
	 */
	private Levels tom_append_list_Levels(Levels levels1, Levels levels2) {
		// If either argument is empty, the other one is returned as the same instance, not a copy.
		// Callers must not rely on getting a fresh list back.
		if (levels1.isEmptyLevels()) {
			return levels2;
		}
		if (levels2.isEmptyLevels()) {
			return levels1;
		}

		// When levels1 has one element, this builds the result directly without one more recursive
		// call. The result is the same as the general case below.
		if (levels1.getTailLevels().isEmptyLevels()) {
			return ConsLevels.make(levels1.getHeadLevels(), levels2);
		}

		return ConsLevels.make(levels1.getHeadLevels(), tom_append_list_Levels(levels1
				.getTailLevels(), levels2));
	}

	/**
	 * Builds the elements of arg1 that come before the cell arg2, followed by newTail. Cells are
	 * matched by reference (==), not by equals, so arg2 must be a cell reached by walking the
	 * tails of arg1. Example: if arg1 is [a,b,c], arg2 is the tail [c] and newTail is [x], the
	 * result is [a,b,x].
	 */
	private Levels tom_get_slice_Levels(Levels arg1, Levels arg2, Levels newTail) {
		// When the walk reaches arg2, the prefix is finished and newTail takes the place of
		// everything from arg2 onward.
		if (arg1 == arg2) {
			return newTail;
		}
		// If the cut point is the empty end of the list and newTail is that same end, the slice
		// equals arg1. In that case arg1 itself is returned, with no cells copied.
		if ((arg2 == newTail)
				&& ((arg2.isEmptyLevels()) || (arg2 == tom_empty_list_Levels()))) {
			return arg1;
		}
		return ConsLevels.make(arg1.getHeadLevels(), tom_get_slice_Levels(arg1
				.getTailLevels(), arg2, newTail));
	}

	/**
	 * True only for the two list shapes of AxisSpecificationList, a cons cell or the empty list.
	 */
	private boolean tom_is_fun_sym_AxisSpecificationList(AxisSpecificationList axisSpecificationList) {
		return (axisSpecificationList instanceof ConsAxisSpecificationList || axisSpecificationList instanceof EmptyAxisSpecificationList);
	}

	private AxisSpecificationList tom_empty_list_AxisSpecificationList() {
		return EmptyAxisSpecificationList.make();
	}

	private AxisSpecificationList tom_cons_list_AxisSpecificationList(AxisSpecification axisSpecification,
			AxisSpecificationList remainingAxisSpecificationList) {
		return ConsAxisSpecificationList.make(axisSpecification, remainingAxisSpecificationList);
	}

	private AxisSpecification tom_get_head_AxisSpecificationList_AxisSpecificationList(AxisSpecificationList axisSpecificationList) {
		return axisSpecificationList.getHeadAxisSpecificationList();
	}

	private AxisSpecificationList tom_get_tail_AxisSpecificationList_AxisSpecificationList(
			AxisSpecificationList axisSpecificationList) {
		return axisSpecificationList.getTailAxisSpecificationList();
	}

	private boolean tom_is_empty_AxisSpecificationList_AxisSpecificationList(AxisSpecificationList axisSpecificationList) {
		return axisSpecificationList.isEmptyAxisSpecificationList();
	}

	/**
	 * Same contract as the Levels append. The second list is shared, the first is rebuilt cell by
	 * cell, and an empty argument makes the other list come back as the same instance. The
	 * recursion depth equals the length of the first list.
	 */
	private AxisSpecificationList tom_append_list_AxisSpecificationList(AxisSpecificationList axisSpecificationList1,
			AxisSpecificationList axisSpecificationList2) {
		if (axisSpecificationList1.isEmptyAxisSpecificationList()) {
			return axisSpecificationList2;
		}
		if (axisSpecificationList2.isEmptyAxisSpecificationList()) {
			return axisSpecificationList1;
		}

		// With a single element in the first list, the cons is made directly onto the second list.
		if (axisSpecificationList1.getTailAxisSpecificationList()
				.isEmptyAxisSpecificationList()) {
			return ConsAxisSpecificationList.make(axisSpecificationList1
					.getHeadAxisSpecificationList(), axisSpecificationList2);
		}

		return ConsAxisSpecificationList.make(axisSpecificationList1
				.getHeadAxisSpecificationList(),
				tom_append_list_AxisSpecificationList(axisSpecificationList1
						.getTailAxisSpecificationList(),
						axisSpecificationList2));
	}

	/**
	 * Same contract as the Levels slice. The elements of arg1 before the cell arg2 (matched with
	 * ==) are followed by newTail.
	 */
	private AxisSpecificationList tom_get_slice_AxisSpecificationList(AxisSpecificationList arg1,
			AxisSpecificationList arg2, AxisSpecificationList newTail) {
		if (arg1 == arg2) {
			return newTail;
		}
		// A cut at the shared empty end returns arg1 unchanged rather than a copy.
		if ((arg2 == newTail)
				&& ((arg2.isEmptyAxisSpecificationList()) || (arg2 == tom_empty_list_AxisSpecificationList()))) {
			return arg1;
		}
		return ConsAxisSpecificationList.make(arg1
				.getHeadAxisSpecificationList(), tom_get_slice_AxisSpecificationList(
				arg1.getTailAxisSpecificationList(), arg2, newTail));
	}

	/**
	 * Only the enumerated-tuple list shapes pass this test. Any other SetExpression gives false,
	 * so the list helpers below apply only to enumerated tuple sets.
	 */
	private boolean tom_is_fun_sym_EnumeratedTupleExpression(SetExpression enumeratedTupleExpression) {
		return (enumeratedTupleExpression instanceof ConsEnumeratedTupleExpression || enumeratedTupleExpression instanceof EmptyEnumeratedTupleExpression);
	}

	private SetExpression tom_empty_list_EnumeratedTupleExpression() {
		return EmptyEnumeratedTupleExpression.make();
	}

	private SetExpression tom_cons_list_EnumeratedTupleExpression(TupleExpression headEnumeratedTupleExpression,
			SetExpression tailEnumeratedTupleExpression) {
		return ConsEnumeratedTupleExpression.make(headEnumeratedTupleExpression, tailEnumeratedTupleExpression);
	}

	/**
	 * These accessors are declared on SetExpression, but they only make sense for the
	 * enumerated-tuple list forms.
	 */
	private TupleExpression tom_get_head_EnumeratedTupleExpression_SetExpression(SetExpression setExpression) {
		return setExpression.getHeadEnumeratedTupleExpression();
	}

	private SetExpression tom_get_tail_EnumeratedTupleExpression_SetExpression(SetExpression setExpression) {
		return setExpression.getTailEnumeratedTupleExpression();
	}

	private boolean tom_is_empty_EnumeratedTupleExpression_SetExpression(SetExpression setExpression) {
		return setExpression.isEmptyEnumeratedTupleExpression();
	}

	/**
	 * Joins two enumerated tuple lists in order, keeping the order of the tuples. The second list
	 * is shared and the first is rebuilt. An empty argument returns the other list itself.
	 */
	private SetExpression tom_append_list_EnumeratedTupleExpression(SetExpression enumeratedTupleExpression1,
			SetExpression enumeratedTupleExpression2) {
		if (enumeratedTupleExpression1.isEmptyEnumeratedTupleExpression()) {
			return enumeratedTupleExpression2;
		}
		if (enumeratedTupleExpression2.isEmptyEnumeratedTupleExpression()) {
			return enumeratedTupleExpression1;
		}

		// With a single tuple in the first list, the cons is made directly onto the second list.
		if (enumeratedTupleExpression1.getTailEnumeratedTupleExpression()
				.isEmptyEnumeratedTupleExpression()) {
			return ConsEnumeratedTupleExpression.make(
					enumeratedTupleExpression1.getHeadEnumeratedTupleExpression(),
					enumeratedTupleExpression2);
		}

		return ConsEnumeratedTupleExpression.make(
				enumeratedTupleExpression1.getHeadEnumeratedTupleExpression(),
				tom_append_list_EnumeratedTupleExpression(enumeratedTupleExpression1
						.getTailEnumeratedTupleExpression(),
						enumeratedTupleExpression2));
	}

}
