/*
 * Describes a ranking rule with six variants, a top and a bottom form each of count, sum and
 * percent, told apart by isX() tests that a variant overrides to answer true. Accessors for
 * percent, count, sum, hierarchy, measure and level are declared here and all throw, so a variant
 * carries only the fields it overrides. Terms are converted through fromString or fromStream into
 * fromTerm, which asks each variant in turn.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomSumObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopSumObject;

public abstract class RankObject extends queriesAbstractType {

  public boolean isTopCountObject() { return false; }
  public boolean isTopSumObject() { return false; }
  public boolean isTopPercentObject() { return false; }
  public boolean isBottomCountObject() { return false; }
  public boolean isBottomSumObject() { return false; }
  public boolean isBottomPercentObject() { return false; }

  /**
   * percent and sum are double while count is int, so a caller must know which variant it holds
   * before picking an accessor; reading a field the variant lacks throws
   * UnsupportedOperationException rather than returning zero.
   */
  public double getpercent() {
    throw new UnsupportedOperationException("This RankObject has no percent");
  }
  public RankObject setpercent(double _arg) {
    throw new UnsupportedOperationException("This RankObject has no percent");
  }
  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This RankObject has no hierarchy");
  }
  public RankObject sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This RankObject has no hierarchy");
  }
  public int getcount() {
    throw new UnsupportedOperationException("This RankObject has no count");
  }
  public RankObject setcount(int _arg) {
    throw new UnsupportedOperationException("This RankObject has no count");
  }
  public double getsum() {
    throw new UnsupportedOperationException("This RankObject has no sum");
  }
  public RankObject setsum(double _arg) {
    throw new UnsupportedOperationException("This RankObject has no sum");
  }
  /**
   * The measure is typed as any QueryObject, so the signature does not limit it to the measure
   * variants.
   */
  public QueryObject getmeasure() {
    throw new UnsupportedOperationException("This RankObject has no measure");
  }
  public RankObject setmeasure(QueryObject _arg) {
    throw new UnsupportedOperationException("This RankObject has no measure");
  }
  public Level getlevel() {
    throw new UnsupportedOperationException("This RankObject has no level");
  }
  public RankObject setlevel(Level _arg) {
    throw new UnsupportedOperationException("This RankObject has no level");
  }
  
  /*{ Conversion functions }*/

  static public RankObject fromTerm(aterm.ATerm trm) {
    RankObject tmp;

    // Top variants are tried before bottom ones, count before sum before percent; the first
    // non-null result wins and a term none accept raises IllegalArgumentException.
    tmp = TopCountObject.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = TopSumObject.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = TopPercentObject.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = BottomCountObject.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = BottomSumObject.fromTerm(trm);
    if(tmp != null) return tmp;
    tmp = BottomPercentObject.fromTerm(trm);
    if(tmp != null) return tmp;
    throw new IllegalArgumentException("This is not a RankObject " + trm);
  }

  static public RankObject fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  static public RankObject fromStream(java.io.InputStream stream) throws java.io.IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /*{ Common functions }*/

  public int length() {
    // Not a list type, so this and reverse always throw.
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  
  public RankObject reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
