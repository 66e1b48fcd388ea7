/*
 * The abstract base for every set-expression node kind that can be read from an ATerm term. It
 * gives each kind predicate a default of false, and each field getter and setter a default that
 * throws, so a concrete kind only has to supply the predicates and fields that belong to it. The
 * static fromTerm tries the concrete kinds' own fromTerm in a fixed order and returns the first
 * non-null match. fromString and fromStream first turn text or bytes into a term with atermFactory
 * and then go through the same dispatch. length and reverse throw for any kind that is not a list.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AddCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ancestors;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ascendants;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AscendantsSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Children;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Crossjoin;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.CustomSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Descendants;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DimensionMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Distinct;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillDownLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillDownMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillUpLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillUpMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptySet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ExceptAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Extract;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Filter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx;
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
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Set;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Siblings;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.StripCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.SubSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Union;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.UnionAll;

import java.io.IOException;
import java.io.InputStream;

/**
 * Callers hold values through this type and branch with the is-predicates or call accessors
 * directly. Calling an accessor for a field the runtime kind lacks fails with
 * UnsupportedOperationException rather than returning a default. Code that walks a mixed tree
 * should therefore test the kind first.
 */
public abstract class SetExpression extends queriesAbstractType {

  /**
   * Every kind predicate below returns false at this level. A concrete kind must override the one
   * matching itself to return true, otherwise callers that dispatch on these flags will never pick
   * it. No predicate here is meant to answer true for more than one kind at once.
   */
  public boolean isConsEnumeratedTupleExpression() { return false; }
  public boolean isEmptyEnumeratedTupleExpression() { return false; }
  public boolean isConsEnumeratedSetExpression() { return false; }
  public boolean isEmptyEnumeratedSetExpression() { return false; }
  public boolean isSet() { return false; }
  public boolean isSubSet() { return false; }
  public boolean isFreeHandMdx() { return false; }
  public boolean isAncestors() { return false; }
  public boolean isAscendants() { return false; }
  public boolean isAscendantsSet() { return false; }
  public boolean isBottomCount() { return false; }
  public boolean isBottomPercent() { return false; }
  public boolean isBottomSum() { return false; }
  public boolean isChildren() { return false; }
  public boolean isCrossjoin() { return false; }
  public boolean isDescendants() { return false; }
  public boolean isDescendantsSet() { return false; }
  public boolean isDescendantsAll() { return false; }
  public boolean isDescendantsByDistance() { return false; }
  public boolean isDistinct() { return false; }
  public boolean isDrillDownLevel() { return false; }
  public boolean isDrillDownMember() { return false; }
  public boolean isDrillUpLevel() { return false; }
  public boolean isDrillUpMember() { return false; }
  public boolean isExcept() { return false; }
  public boolean isExceptAll() { return false; }
  public boolean isExtract() { return false; }
  public boolean isFilter() { return false; }
  public boolean isGenerate() { return false; }
  public boolean isGenerateAll() { return false; }
  public boolean isHead() { return false; }
  public boolean isHierarchize() { return false; }
  public boolean isIntersect() { return false; }
  public boolean isIntersectAll() { return false; }
  public boolean isInterval() { return false; }
  public boolean isLastPeriods() { return false; }
  public boolean isLeaves() { return false; }
  public boolean isMembers() { return false; }
  public boolean isDimensionMembers() { return false; }
  public boolean isHierarchyMembers() { return false; }
  public boolean isHierarchyMembersByDistance() { return false; }
  public boolean isAllMembers() { return false; }
  public boolean isAddCalculatedMembers() { return false; }
  public boolean isStripCalculatedMembers() { return false; }
  public boolean isNonEmpty() { return false; }
  public boolean isOrder() { return false; }
  public boolean isParallelPeriod() { return false; }
  public boolean isPeriodsToDate() { return false; }
  public boolean isSiblings() { return false; }
  public boolean isTail() { return false; }
  public boolean isTopCount() { return false; }
  public boolean isTopPercent() { return false; }
  public boolean isTopSum() { return false; }
  public boolean isUnion() { return false; }
  public boolean isUnionAll() { return false; }
  public boolean isEmptySet() { return false; }
  public boolean isAllSet() { return false; }
  public boolean isCustomSet() { return false; }
  public boolean isUda() { return false; }

  /**
   * Every field accessor below follows one pattern: a getter and a setter that both throw
   * UnsupportedOperationException naming the missing field. Only kinds that carry the field can
   * answer. The setters return SetExpression, so callers should keep the returned value; whether
   * that is the same object or a new one is decided by the overriding kind.
   */
  public SetExpression getTailEnumeratedTupleExpression() {
    throw new UnsupportedOperationException("This SetExpression has no TailEnumeratedTupleExpression");
  }

  public SetExpression setTailEnumeratedTupleExpression(SetExpression _TailEnumeratedTupleExpression) {
    throw new UnsupportedOperationException("This SetExpression has no TailEnumeratedTupleExpression");
  }

  /**
   * The sum value is carried as a String, not as a number. No numeric parsing or range check
   * happens at this level.
   */
  public String getsum() {
    throw new UnsupportedOperationException("This SetExpression has no sum");
  }

  public SetExpression setsum(String _sum) {
    throw new UnsupportedOperationException("This SetExpression has no sum");
  }

  /**
   * The getter throws rather than returning 0, so a kind without an index cannot be mistaken for
   * one whose index really is zero. The same holds for start, distance and count further down.
   */
  public int getindex() {
    throw new UnsupportedOperationException("This SetExpression has no index");
  }

  public SetExpression setindex(int _index) {
    throw new UnsupportedOperationException("This SetExpression has no index");
  }

  /**
   * The text field is a String. Its content and format are left to the kind that defines it.
   */
  public String gettext() {
    throw new UnsupportedOperationException("This SetExpression has no text");
  }

  public SetExpression settext(String _text) {
    throw new UnsupportedOperationException("This SetExpression has no text");
  }

  /**
   * Unlike most fields here, expr holds a ScalarExpression, not a set. It lets a set kind embed a
   * scalar sub-expression.
   */
  public ScalarExpression getexpr() {
    throw new UnsupportedOperationException("This SetExpression has no expr");
  }

  public SetExpression setexpr(ScalarExpression _expr) {
    throw new UnsupportedOperationException("This SetExpression has no expr");
  }

  /**
   * set1 and set2 are two separate fields with separate accessors. The same goes for s, s1 and s2,
   * and for set. A kind may define any subset of them, so using the wrong pair throws even when
   * the node has set-valued children.
   */
  public SetExpression getset1() {
    throw new UnsupportedOperationException("This SetExpression has no set1");
  }

  public SetExpression setset1(SetExpression _set1) {
    throw new UnsupportedOperationException("This SetExpression has no set1");
  }

  /**
   * m2 is one of three member-valued fields, the others being m1 and m. Each has its own
   * accessors, and each throws unless the runtime kind defines that exact field.
   */
  public MemberExpression getm2() {
    throw new UnsupportedOperationException("This SetExpression has no m2");
  }

  public SetExpression setm2(MemberExpression _m2) {
    throw new UnsupportedOperationException("This SetExpression has no m2");
  }

  /**
   * The tail of an enumerated set list is itself a SetExpression. A list can therefore be walked
   * by following tails until a kind without this field is reached.
   */
  public SetExpression getTailEnumeratedSetExpression() {
    throw new UnsupportedOperationException("This SetExpression has no TailEnumeratedSetExpression");
  }

  public SetExpression setTailEnumeratedSetExpression(SetExpression _TailEnumeratedSetExpression) {
    throw new UnsupportedOperationException("This SetExpression has no TailEnumeratedSetExpression");
  }

  /**
   * The orderFlag is typed as OrderFlag, separate from descFlag and recursive_flag further down.
   * Each flag type is accessible only on kinds that declare it.
   */
  public OrderFlag getorderFlag() {
    throw new UnsupportedOperationException("This SetExpression has no orderFlag");
  }

  public SetExpression setorderFlag(OrderFlag _orderFlag) {
    throw new UnsupportedOperationException("This SetExpression has no orderFlag");
  }

  /**
   * The tuple-list head is a TupleExpression while its tail at the top of this block is a
   * SetExpression. So a tuple list is one tuple followed by the rest of the list, much like a cons
   * cell.
   */
  public TupleExpression getHeadEnumeratedTupleExpression() {
    throw new UnsupportedOperationException("This SetExpression has no HeadEnumeratedTupleExpression");
  }

  public SetExpression setHeadEnumeratedTupleExpression(TupleExpression _HeadEnumeratedTupleExpression) {
    throw new UnsupportedOperationException("This SetExpression has no HeadEnumeratedTupleExpression");
  }

  /**
   * The percentage, like sum, is kept as a String. No numeric bounds are enforced here.
   */
  public String getpercentage() {
    throw new UnsupportedOperationException("This SetExpression has no percentage");
  }

  public SetExpression setpercentage(String _percentage) {
    throw new UnsupportedOperationException("This SetExpression has no percentage");
  }

  /**
   * The name is a plain String field. This base class does not interpret it.
   */
  public String getname() {
    throw new UnsupportedOperationException("This SetExpression has no name");
  }

  public SetExpression setname(String _name) {
    throw new UnsupportedOperationException("This SetExpression has no name");
  }

  /**
   * The member field holds a MemberExpression and is distinct from m, m1 and m2. Asking for the
   * wrong one on a kind throws even when the node does carry a member.
   */
  public MemberExpression getmember() {
    throw new UnsupportedOperationException("This SetExpression has no member");
  }

  public SetExpression setmember(MemberExpression _member) {
    throw new UnsupportedOperationException("This SetExpression has no member");
  }

  /**
   * dim_list is typed as a DimensionList, so kinds that take several dimensions keep them as one
   * value.
   */
  public DimensionList getdim_list() {
    throw new UnsupportedOperationException("This SetExpression has no dim_list");
  }

  public SetExpression setdim_list(DimensionList _dim_list) {
    throw new UnsupportedOperationException("This SetExpression has no dim_list");
  }

  /**
   * The recursive_flag is available only on kinds that declare it. Elsewhere both accessors throw.
   */
  public RecursiveFlag getrecursive_flag() {
    throw new UnsupportedOperationException("This SetExpression has no recursive_flag");
  }

  public SetExpression setrecursive_flag(RecursiveFlag _recursive_flag) {
    throw new UnsupportedOperationException("This SetExpression has no recursive_flag");
  }

  /**
   * start is an int. As with index, no default is ever returned from this level.
   */
  public int getstart() {
    throw new UnsupportedOperationException("This SetExpression has no start");
  }

  public SetExpression setstart(int _start) {
    throw new UnsupportedOperationException("This SetExpression has no start");
  }

  /**
   * predicate is a LogicalExpression, a distinct expression type from the ScalarExpression held in
   * expr.
   */
  public LogicalExpression getpredicate() {
    throw new UnsupportedOperationException("This SetExpression has no predicate");
  }

  public SetExpression setpredicate(LogicalExpression _predicate) {
    throw new UnsupportedOperationException("This SetExpression has no predicate");
  }

  /**
   * s1 pairs with s2 further down. They are separate from set1 and set2, so code must use the
   * accessor pair the concrete kind actually defines.
   */
  public SetExpression gets1() {
    throw new UnsupportedOperationException("This SetExpression has no s1");
  }

  public SetExpression sets1(SetExpression _s1) {
    throw new UnsupportedOperationException("This SetExpression has no s1");
  }

  /**
   * dimension holds a single Dimension, as opposed to the DimensionList in dim_list.
   */
  public Dimension getdimension() {
    throw new UnsupportedOperationException("This SetExpression has no dimension");
  }

  public SetExpression setdimension(Dimension _dimension) {
    throw new UnsupportedOperationException("This SetExpression has no dimension");
  }

  public MemberExpression getm1() {
    throw new UnsupportedOperationException("This SetExpression has no m1");
  }

  public SetExpression setm1(MemberExpression _m1) {
    throw new UnsupportedOperationException("This SetExpression has no m1");
  }

  /**
   * level holds a Level value for kinds that operate on one level.
   */
  public Level getlevel() {
    throw new UnsupportedOperationException("This SetExpression has no level");
  }

  public SetExpression setlevel(Level _level) {
    throw new UnsupportedOperationException("This SetExpression has no level");
  }

  /**
   * s is the single-operand set field. Kinds with two operands use s1/s2 or set1/set2 instead.
   */
  public SetExpression gets() {
    throw new UnsupportedOperationException("This SetExpression has no s");
  }

  public SetExpression sets(SetExpression _s) {
    throw new UnsupportedOperationException("This SetExpression has no s");
  }

  /**
   * m is the single-member field, separate from m1 and m2.
   */
  public MemberExpression getm() {
    throw new UnsupportedOperationException("This SetExpression has no m");
  }

  public SetExpression setm(MemberExpression _m) {
    throw new UnsupportedOperationException("This SetExpression has no m");
  }

  public SetExpression gets2() {
    throw new UnsupportedOperationException("This SetExpression has no s2");
  }

  public SetExpression sets2(SetExpression _s2) {
    throw new UnsupportedOperationException("This SetExpression has no s2");
  }

  /**
   * distance is an int and, like the other int fields, throws here instead of defaulting to zero.
   */
  public int getdistance() {
    throw new UnsupportedOperationException("This SetExpression has no distance");
  }

  public SetExpression setdistance(int _distance) {
    throw new UnsupportedOperationException("This SetExpression has no distance");
  }

  /**
   * hierarchy holds a Hierarchy value, separate from dimension and level.
   */
  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This SetExpression has no hierarchy");
  }

  public SetExpression sethierarchy(Hierarchy _hierarchy) {
    throw new UnsupportedOperationException("This SetExpression has no hierarchy");
  }

  public SetExpression getset2() {
    throw new UnsupportedOperationException("This SetExpression has no set2");
  }

  public SetExpression setset2(SetExpression _set2) {
    throw new UnsupportedOperationException("This SetExpression has no set2");
  }

  /**
   * descFlag is a DescFlag, a type distinct from OrderFlag and RecursiveFlag.
   */
  public DescFlag getdescFlag() {
    throw new UnsupportedOperationException("This SetExpression has no descFlag");
  }

  public SetExpression setdescFlag(DescFlag _descFlag) {
    throw new UnsupportedOperationException("This SetExpression has no descFlag");
  }

  /**
   * count is an int. No sign or range check is made at this level.
   */
  public int getcount() {
    throw new UnsupportedOperationException("This SetExpression has no count");
  }

  public SetExpression setcount(int _count) {
    throw new UnsupportedOperationException("This SetExpression has no count");
  }

  /**
   * The set-list head is a SetExpression, whereas the tuple-list head is a TupleExpression. The
   * two list families must not be mixed when building or walking lists.
   */
  public SetExpression getHeadEnumeratedSetExpression() {
    throw new UnsupportedOperationException("This SetExpression has no HeadEnumeratedSetExpression");
  }

  public SetExpression setHeadEnumeratedSetExpression(SetExpression _HeadEnumeratedSetExpression) {
    throw new UnsupportedOperationException("This SetExpression has no HeadEnumeratedSetExpression");
  }

  /**
   * mdxstatement is a String. No parsing or validation of its text happens here.
   */
  public String getmdxstatement() {
    throw new UnsupportedOperationException("This SetExpression has no mdxstatement");
  }

  public SetExpression setmdxstatement(String _mdxstatement) {
    throw new UnsupportedOperationException("This SetExpression has no mdxstatement");
  }

  /**
   * set is a further set-valued field, distinct from s, s1, s2, set1 and set2.
   */
  public SetExpression getset() {
    throw new UnsupportedOperationException("This SetExpression has no set");
  }

  public SetExpression setset(SetExpression _set) {
    throw new UnsupportedOperationException("This SetExpression has no set");
  }

	// Tries each concrete kind in turn; the first one that matches the term wins.
	public static SetExpression fromTerm(ATerm trm) {
		// tmp holds each candidate result. A null from a kind's fromTerm means "not this kind" and
		// moves on to the next.
		SetExpression tmp;

		// The cons and empty tuple-list kinds are tried before everything else, followed by the
		// cons and empty set-list kinds. The order matters whenever a term could satisfy more than
		// one kind, because reordering these blocks would change which class is built.
		tmp = ConsEnumeratedTupleExpression.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = EmptyEnumeratedTupleExpression.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = ConsEnumeratedSetExpression.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = EmptyEnumeratedSetExpression.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		// Set and SubSet come next, ahead of the many operator kinds. Any change to their term
		// shape has to be checked against the order below.
		tmp = Set.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = SubSet.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		// FreeHandMdx is tried early. A term it accepts is never offered to the operator kinds
		// after it.
		tmp = FreeHandMdx.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Ancestors.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Ascendants.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = AscendantsSet.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = BottomCount.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = BottomPercent.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = BottomSum.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Children.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Crossjoin.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		// Descendants, DescendantsSet, DescendantsAll and DescendantsByDistance are tried in this
		// order, so the first of them that accepts the term wins. The same applies to the other
		// variant groups such as Except/ExceptAll and Intersect/IntersectAll.
		tmp = Descendants.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = DescendantsSet.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = DescendantsAll.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = DescendantsByDistance.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Distinct.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = DrillDownLevel.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = DrillDownMember.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = DrillUpLevel.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = DrillUpMember.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Except.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = ExceptAll.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Extract.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Filter.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Generate.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = GenerateAll.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Head.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Hierarchize.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Intersect.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = IntersectAll.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Interval.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = LastPeriods.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Leaves.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		// Members, DimensionMembers, HierarchyMembers, HierarchyMembersByDistance and AllMembers
		// sit together. The earlier ones in the group take precedence when a term fits more than
		// one.
		tmp = Members.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = DimensionMembers.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = HierarchyMembers.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = HierarchyMembersByDistance.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = AllMembers.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = AddCalculatedMembers.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = StripCalculatedMembers.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = NonEmpty.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Order.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = ParallelPeriod.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = PeriodsToDate.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Siblings.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Tail.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = TopCount.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = TopPercent.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = TopSum.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Union.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = UnionAll.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		// EmptySet, AllSet, CustomSet and Uda are tried after all the operator kinds.
		tmp = EmptySet.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = AllSet.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = CustomSet.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = Uda.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		// EnumeratedTupleExpression and EnumeratedSetExpression are the last candidates. They are
		// reached only after every more specific kind, including the cons and empty list kinds at
		// the top, has returned null.
		tmp = EnumeratedTupleExpression.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }

		tmp = EnumeratedSetExpression.fromTerm(trm);
		if (tmp != null) {
      return tmp;
    }
		// Reached only when every kind returned null. The exception message appends the term's
		// string form, so the caller sees exactly what failed to match.
		throw new IllegalArgumentException(
		                                   "This is not a SetExpression " +
		                                   trm);
	}

  /**
   * Parses the text into a term with atermFactory and hands it to fromTerm. A syntactically valid
   * term that matches no kind still ends in IllegalArgumentException from the dispatch.
   */
  public static SetExpression fromString(String s) {
   return fromTerm(atermFactory.parse(s));
  }

  /**
   * Reads one term from the stream with atermFactory and dispatches it like fromString. I/O
   * failures surface as IOException, and this method does not close the stream.
   */
  public static SetExpression fromStream(InputStream stream) throws IOException {
   return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * List length is only meaningful for list kinds, which must override this. Every other kind
   * throws IllegalArgumentException naming its runtime class, unlike the field accessors, which
   * throw UnsupportedOperationException.
   */
  public int length() {
      throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /**
   * Reversal is likewise list-only. Non-list kinds throw IllegalArgumentException with their class
   * name instead of returning themselves unchanged.
   */
  public SetExpression reverse() {
      throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }
}
