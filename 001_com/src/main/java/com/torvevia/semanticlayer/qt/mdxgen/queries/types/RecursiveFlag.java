/*
 * Models a two-valued flag whose variants are RECURSIVE and VOID_RECURSIVE, each recognised by its
 * own fromTerm. fromString and fromStream parse a term and defer to fromTerm, which tries
 * RECURSIVE first.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.recursiveflag.RECURSIVE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.recursiveflag.VOID_RECURSIVE;

public abstract class RecursiveFlag extends queriesAbstractType {

  public boolean isRECURSIVE() { return false; }
  public boolean isVOID_RECURSIVE() { return false; }

  /*{ Conversion functions }*/

  static public RecursiveFlag fromTerm(aterm.ATerm trm) {
    RecursiveFlag tmp;

    // The first variant to return non-null wins; if neither accepts the term,
    // IllegalArgumentException is thrown, so callers never get null.
    tmp = RECURSIVE.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = VOID_RECURSIVE.fromTerm(trm);
    if(tmp != null) return tmp;
    throw new IllegalArgumentException("This is not a RecursiveFlag " + trm);
  }

  static public RecursiveFlag fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  static public RecursiveFlag fromStream(java.io.InputStream stream) throws java.io.IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /*{ Common functions }*/

  public int length() {
    // Always throws, as the flag is not a list.
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  
  public RecursiveFlag reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
