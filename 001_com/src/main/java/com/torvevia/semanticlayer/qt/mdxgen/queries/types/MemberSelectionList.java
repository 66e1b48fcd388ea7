/*
 * Defines the base of a head/tail list of MemberSelection values with cons and empty forms. The
 * is* predicates default to false, and the head and tail accessors throw
 * UnsupportedOperationException unless a variant overrides them. Parsing goes through atermFactory
 * into fromTerm, which returns the first variant parser result that is not null.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

public abstract class MemberSelectionList extends queriesAbstractType {

  public boolean isConsMemberSelectionList() { return false; }
  public boolean isEmptyMemberSelectionList() { return false; }

  /**
   * Head holds one MemberSelection and tail holds the rest of the list as another
   * MemberSelectionList. On this base class both throw UnsupportedOperationException.
   */
  public MemberSelection getHeadMemberSelectionList()  {
    throw new UnsupportedOperationException("This MemberSelectionList has no HeadMemberSelectionList");
  }

  public MemberSelectionList setHeadMemberSelectionList(MemberSelection _arg) {
    throw new UnsupportedOperationException("This MemberSelectionList has no HeadMemberSelectionList");
  }

  public MemberSelectionList getTailMemberSelectionList()  {
    throw new UnsupportedOperationException("This MemberSelectionList has no TailMemberSelectionList");
  }

  public MemberSelectionList setTailMemberSelectionList(MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This MemberSelectionList has no TailMemberSelectionList");
  }

  /**
   * The cons form is tried before the empty form, so any term the cons parser accepts never
   * reaches the empty parser.
   */
  public static MemberSelectionList fromTerm(ATerm trm) {
    MemberSelectionList tmp;

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.EmptyMemberSelectionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // This third candidate shares its simple name with the enclosing class. The fully qualified
    // name is what makes this call reach the subpackage class instead of recursing into this
    // fromTerm.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.MemberSelectionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

  throw new IllegalArgumentException("This is not a MemberSelectionList " + trm);
  }

  public static MemberSelectionList fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MemberSelectionList fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * length and reverse are not given list behaviour here. Called on an instance that does not
   * override them, they throw IllegalArgumentException.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public MemberSelectionList reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }


}
