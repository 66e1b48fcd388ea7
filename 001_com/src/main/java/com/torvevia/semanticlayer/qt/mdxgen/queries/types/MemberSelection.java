/*
 * Defines the common base for member-selection values, which come in four variants. Every is*
 * predicate answers false here and every field accessor throws UnsupportedOperationException, so a
 * variant must override whatever it supports. fromString and fromStream turn their input into a
 * term through the shared atermFactory. fromTerm then asks the variants' parsers in a fixed order
 * and returns the first non-null result. The list operations length and reverse are rejected on
 * this type.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

public abstract class MemberSelection extends queriesAbstractType {

  /**
   * All four predicates default to false, so on a plain MemberSelection reference a true answer
   * can only come from a subclass override.
   */
  public boolean isMemberSelectionSet() { return false; }
  public boolean isServerNamedSet() { return false; }
  public boolean isUserNamedSet() { return false; }
  public boolean isUserCalculatedMember() { return false; }

  /**
   * The field accessors below all throw on this base class, and each setter returns a
   * MemberSelection, so a caller must use the returned value.
   */
  public MemberSelectionList getreferencedCalculatedMembers()  {
    throw new UnsupportedOperationException("This MemberSelection has no referencedCalculatedMembers");
  }

  public MemberSelection setreferencedCalculatedMembers(MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no referencedCalculatedMembers");
  }

  public SetExpression getselection()  {
    throw new UnsupportedOperationException("This MemberSelection has no selection");
  }

  public MemberSelection setselection(SetExpression _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no selection");
  }

  public String getname()  {
    throw new UnsupportedOperationException("This MemberSelection has no name");
  }

  public MemberSelection setname(String _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no name");
  }

  public SetExpression getfullSelection()  {
    throw new UnsupportedOperationException("This MemberSelection has no fullSelection");
  }

  public MemberSelection setfullSelection(SetExpression _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no fullSelection");
  }

  public MemberSelectionPolicy getpolicy()  {
    throw new UnsupportedOperationException("This MemberSelection has no policy");
  }

  public MemberSelection setpolicy(MemberSelectionPolicy _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no policy");
  }

  public Hierarchy gethierarchy()  {
    throw new UnsupportedOperationException("This MemberSelection has no hierarchy");
  }

  public MemberSelection sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no hierarchy");
  }

  public ScalarExpression getexpr()  {
    throw new UnsupportedOperationException("This MemberSelection has no expr");
  }

  public MemberSelection setexpr(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no expr");
  }

  public CalculatedMemberPropertyList getproperties()  {
    throw new UnsupportedOperationException("This MemberSelection has no properties");
  }

  public MemberSelection setproperties(CalculatedMemberPropertyList _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no properties");
  }

  public MemberSelectionList getreferencedUserNamedSets()  {
    throw new UnsupportedOperationException("This MemberSelection has no referencedUserNamedSets");
  }

  public MemberSelection setreferencedUserNamedSets(MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no referencedUserNamedSets");
  }

  /**
   * referencedCalculatedMeasures uses the QueryObjects type, while the two other referenced-item
   * fields use MemberSelectionList, so these references cannot be handled with one list type.
   */
  public QueryObjects getreferencedCalculatedMeasures()  {
    throw new UnsupportedOperationException("This MemberSelection has no referencedCalculatedMeasures");
  }

  public MemberSelection setreferencedCalculatedMeasures(QueryObjects _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no referencedCalculatedMeasures");
  }

  /**
   * Asks MemberSelectionSet, ServerNamedSet, UserNamedSet and UserCalculatedMember in that order
   * and returns the first parser result that is not null. A term accepted by more than one of them
   * goes to the earliest.
   */
  public static MemberSelection fromTerm(ATerm trm) {
    MemberSelection tmp;

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

  // Reached only when all four parsers returned null; the rejected term is placed in the message.
  throw new IllegalArgumentException("This is not a MemberSelection " + trm);
  }

  /**
   * Parses the text with the shared atermFactory and passes the term to fromTerm, so unmatched
   * input ends in IllegalArgumentException.
   */
  public static MemberSelection fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MemberSelection fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * These throw IllegalArgumentException, naming the runtime class, for any instance that does not
   * override them.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public MemberSelection reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }


}
