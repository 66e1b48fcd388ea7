/*
 * Models an ordering flag as a closed family of five variants, told apart by isX() tests that a
 * variant overrides to answer true. fromString and fromStream both parse a term and funnel it into
 * fromTerm, which asks each variant in turn to recognise it. The list operations are inherited but
 * refuse to work, since a flag is not a list.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag.ASC;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag.BASC;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag.BDESC;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag.DESC;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag.VOID_ORDER;

public abstract class OrderFlag extends queriesAbstractType {

  /**
   * Each test is false at this level, so a test answers true only where a variant overrides it,
   * letting callers branch without instanceof.
   */
  public boolean isASC() { return false; }
  public boolean isDESC() { return false; }
  public boolean isBASC() { return false; }
  public boolean isBDESC() { return false; }
  public boolean isVOID_ORDER() { return false; }

  /*{ Conversion functions }*/

  static public OrderFlag fromTerm(aterm.ATerm trm) {
    OrderFlag tmp;

    // Variants are tried in this fixed order and the first non-null match wins; a term that none
    // recognise ends in IllegalArgumentException, never a null return.
    tmp = ASC.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = DESC.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = BASC.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = BDESC.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = VOID_ORDER.fromTerm(trm);
    if(tmp != null) return tmp;
    throw new IllegalArgumentException("This is not a OrderFlag " + trm);
  }

  static public OrderFlag fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  static public OrderFlag fromStream(java.io.InputStream stream) throws java.io.IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /*{ Common functions }*/

  public int length() {
    // Always throws, as does reverse below.
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  
  public OrderFlag reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
