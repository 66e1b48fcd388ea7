/*
 * Holds a list of RankObject values as a chain of a head rule and a tail list, ending in an empty
 * variant, told apart by isConsRankObjects and isEmptyRankObjects. Head and tail accessors throw
 * here and work only where a variant overrides them. Terms reach fromTerm through fromString or
 * fromStream, and fromTerm tries three candidates in turn.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.EmptyRankObjects;

public abstract class RankObjects extends queriesAbstractType {

  public boolean isConsRankObjects() { return false; }
  public boolean isEmptyRankObjects() { return false; }

  /**
   * Reading the head, then the tail, repeats until the empty variant is reached; either accessor
   * throws on a variant that does not override it.
   */
  public RankObject getHeadRankObjects() {
    throw new UnsupportedOperationException("This RankObjects has no HeadRankObjects");
  }
  public RankObjects setHeadRankObjects(RankObject _arg) {
    throw new UnsupportedOperationException("This RankObjects has no HeadRankObjects");
  }
  public RankObjects getTailRankObjects() {
    throw new UnsupportedOperationException("This RankObjects has no TailRankObjects");
  }
  public RankObjects setTailRankObjects(RankObjects _arg) {
    throw new UnsupportedOperationException("This RankObjects has no TailRankObjects");
  }
  
  /*{ Conversion functions }*/

  static public RankObjects fromTerm(aterm.ATerm trm) {
    RankObjects tmp;

    tmp = ConsRankObjects.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = EmptyRankObjects.fromTerm(trm);
    if(tmp != null) return tmp;
    // Written with its full package because this class's own simple name is RankObjects;
    // unqualified, the call would resolve to this method and recurse with the same term.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.RankObjects.fromTerm(trm);
    if(tmp != null) return tmp;
    throw new IllegalArgumentException("This is not a RankObjects " + trm);
  }

  static public RankObjects fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  static public RankObjects fromStream(java.io.InputStream stream) throws java.io.IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /*{ Common functions }*/

  public int length() {
    // Only an override can return a length; at this level the call always throws.
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  
  public RankObjects reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
