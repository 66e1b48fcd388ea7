/*
 * Defines a two-valued policy for member selections, read from a term as either the included or
 * the excluded form. Both predicates answer false here, and fromTerm returns the first of the two
 * parsers that accepts the term.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

public abstract class MemberSelectionPolicy extends queriesAbstractType {

  public boolean isINCLUDED_MEMBERSELECTION() { return false; }
  public boolean isEXCLUDED_MEMBERSELECTION() { return false; }

  /**
   * INCLUDED is tried before EXCLUDED. A term that neither accepts ends in
   * IllegalArgumentException, with the term in the message.
   */
  public static MemberSelectionPolicy fromTerm(ATerm trm) {
    MemberSelectionPolicy tmp;

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.INCLUDED_MEMBERSELECTION.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.EXCLUDED_MEMBERSELECTION.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

  throw new IllegalArgumentException("This is not a MemberSelectionPolicy " + trm);
  }

  public static MemberSelectionPolicy fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MemberSelectionPolicy fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * The policy is not a list, so length and reverse throw IllegalArgumentException unless a
   * subclass overrides them.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public MemberSelectionPolicy reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }


}
