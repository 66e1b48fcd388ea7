/*
 * Defines the common base for member-expression values, which are read from ATerm terms into one
 * of eighteen variant classes. Each is* predicate answers false here, and every get/set pair
 * throws UnsupportedOperationException, so a variant that overrides a predicate or accessor is the
 * only place such a call can succeed. fromString and fromStream turn text or a stream into a term
 * through the shared atermFactory and then pass it to fromTerm. fromTerm asks each variant's own
 * fromTerm in a fixed order and returns the first non-null answer. length and reverse reject the
 * value as a non-list.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

public abstract class MemberExpression extends queriesAbstractType {

  /**
   * Each predicate answers false at this level, so a caller can ask which variant it holds without
   * a cast; only a subclass that overrides one can make it answer true.
   */
  public boolean isMember() { return false; }
  public boolean isAncestor() { return false; }
  public boolean isClosingPeriod() { return false; }
  public boolean isCousin() { return false; }
  public boolean isCurrentMember() { return false; }
  public boolean isDefaultMember() { return false; }
  public boolean isDimensionDefaultMember() { return false; }
  public boolean isFirstChild() { return false; }
  public boolean isFirstSibling() { return false; }
  public boolean isSetItem() { return false; }
  public boolean isLag() { return false; }
  public boolean isLastChild() { return false; }
  public boolean isLastSibling() { return false; }
  public boolean isLead() { return false; }
  public boolean isNextMember() { return false; }
  public boolean isOpeningPeriod() { return false; }
  public boolean isParent() { return false; }
  public boolean isPrevMember() { return false; }
  public boolean isVOID_MEMBER() { return false; }

  /**
   * On this base class both the getter and the setter of every field throw
   * UnsupportedOperationException, with the field name in the message, so a caller must know the
   * variant before touching a field.
   */
  public Hierarchy geth()  {
    throw new UnsupportedOperationException("This MemberExpression has no h");
  }

  /**
   * The setter returns a MemberExpression instead of void, so a caller has to keep the returned
   * value rather than assume the receiver changed.
   */
  public MemberExpression seth(Hierarchy _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no h");
  }

  public Dimension getd()  {
    throw new UnsupportedOperationException("This MemberExpression has no d");
  }

  public MemberExpression setd(Dimension _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no d");
  }

  public MemberExpression getmember()  {
    throw new UnsupportedOperationException("This MemberExpression has no member");
  }

  public MemberExpression setmember(MemberExpression _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no member");
  }

  public Hierarchy gethierarchy()  {
    throw new UnsupportedOperationException("This MemberExpression has no hierarchy");
  }

  public MemberExpression sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no hierarchy");
  }

  /**
   * index is a primitive int, so a variant that supports it can never return null here, unlike the
   * object-typed fields.
   */
  public int getindex()  {
    throw new UnsupportedOperationException("This MemberExpression has no index");
  }

  public MemberExpression setindex(int _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no index");
  }

  public String getmemberName()  {
    throw new UnsupportedOperationException("This MemberExpression has no memberName");
  }

  public MemberExpression setmemberName(String _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no memberName");
  }

  public MemberExpression getancestor_member()  {
    throw new UnsupportedOperationException("This MemberExpression has no ancestor_member");
  }

  public MemberExpression setancestor_member(MemberExpression _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no ancestor_member");
  }

  public SetExpression getset()  {
    throw new UnsupportedOperationException("This MemberExpression has no set");
  }

  public MemberExpression setset(SetExpression _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no set");
  }

  public Level getlevel()  {
    throw new UnsupportedOperationException("This MemberExpression has no level");
  }

  public MemberExpression setlevel(Level _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no level");
  }

  /**
   * delta is also a primitive int, so a variant that supports it never yields null for it.
   */
  public int getdelta()  {
    throw new UnsupportedOperationException("This MemberExpression has no delta");
  }

  public MemberExpression setdelta(int _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no delta");
  }

  /**
   * Tries each variant parser in turn, from Member through VOID_MEMBER, and returns the first
   * non-null result. The order decides ties: if a term were accepted by both Member and Ancestor,
   * Member would win because it is asked first.
   */
  public static MemberExpression fromTerm(ATerm trm) {
    MemberExpression tmp;

    // The names are fully qualified because the variant classes live in the memberexpression
    // subpackage, and spelling them out avoids any clash with a simple name in this package.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Ancestor.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.ClosingPeriod.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Cousin.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.CurrentMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DefaultMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DimensionDefaultMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstChild.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstSibling.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.SetItem.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Lag.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.LastChild.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.LastSibling.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Lead.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.NextMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.OpeningPeriod.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Parent.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.PrevMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // VOID_MEMBER is the last variant tried, so a term reaches it only after all seventeen earlier
    // parsers have returned null.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.VOID_MEMBER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

  // Reached only when every variant returned null. The term's string form goes into the message,
  // so the rejected input can be seen in the failure.
  throw new IllegalArgumentException("This is not a MemberExpression " + trm);
  }

  /**
   * The string is parsed into a term by the shared atermFactory, and fromTerm then picks the
   * variant. Text that parses but matches no variant ends in IllegalArgumentException.
   */
  public static MemberExpression fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  /**
   * Any IOException raised while the factory reads the stream reaches the caller unchanged, before
   * fromTerm runs.
   */
  public static MemberExpression fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * length and reverse throw IllegalArgumentException, not the UnsupportedOperationException used
   * by the accessors, so code catching one kind will not catch the other.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public MemberExpression reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }


}
