/*
 * Represents a list of QueryObject values as a cons-style chain, where one variant carries a head
 * object and a tail list and an empty variant ends the chain. Head and tail accessors throw here,
 * so they work only on a variant that overrides them. fromString and fromStream parse a term and
 * pass it to fromTerm, which tries three candidates in turn.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.EmptyQueryObjects;

public abstract class QueryObjects extends queriesAbstractType {

  public boolean isConsQueryObjects() { return false; }
  public boolean isEmptyQueryObjects() { return false; }

  /**
   * Walking the list means reading the head and then the tail until the empty variant is reached;
   * either accessor throws UnsupportedOperationException on any variant that does not override it.
   */
  public QueryObjects getTailQueryObjects() {
    throw new UnsupportedOperationException("This QueryObjects has no TailQueryObjects");
  }
  public QueryObjects setTailQueryObjects(QueryObjects _arg) {
    throw new UnsupportedOperationException("This QueryObjects has no TailQueryObjects");
  }
  public QueryObject getHeadQueryObjects() {
    throw new UnsupportedOperationException("This QueryObjects has no HeadQueryObjects");
  }
  public QueryObjects setHeadQueryObjects(QueryObject _arg) {
    throw new UnsupportedOperationException("This QueryObjects has no HeadQueryObjects");
  }
  
  /*{ Conversion functions }*/

  static public QueryObjects fromTerm(aterm.ATerm trm) {
    QueryObjects tmp;

    tmp = ConsQueryObjects.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = EmptyQueryObjects.fromTerm(trm);
    if(tmp != null) return tmp;
    // The third candidate shares this class's simple name, so it is written fully qualified; a
    // bare QueryObjects here would resolve to this abstract class and recurse into this same
    // method.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.QueryObjects.fromTerm(trm);
    if(tmp != null) return tmp;
    throw new IllegalArgumentException("This is not a QueryObjects " + trm);
  }

  static public QueryObjects fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  static public QueryObjects fromStream(java.io.InputStream stream) throws java.io.IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /*{ Common functions }*/

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  
  public QueryObjects reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
