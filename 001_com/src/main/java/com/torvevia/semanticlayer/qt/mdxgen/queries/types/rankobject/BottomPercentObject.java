/*
 * Represents an immutable rank node with four children: a Hierarchy, a Level, a QueryObject
 * measure and a double percent. Instances come only from make, which caches a hash and returns
 * what the shared factory gives back, and every setter builds a new node instead of changing this
 * one. The percent is not itself visitable, so getChildAt and getChildren wrap it in a
 * VisitableBuiltin, and setChildren unwraps it. toATerm stores it as an ATerm real, and fromTerm
 * reads it back. Printing, ordering and equivalence visit hierarchy, level, measure and percent in
 * that order.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class BottomPercentObject extends RankObject implements Visitable  {
  
  private BottomPercentObject() {}
  private int hashCode;
  /**
   * Only fromTerm uses this instance, and only to read its symbol name.
   */
  private static BottomPercentObject proto = new BottomPercentObject();
  /**
   * The percent is stored as given, with no range check. Negative values, values above 100 and NaN
   * are all kept.
   */
  public static BottomPercentObject make(Hierarchy _hierarchy, Level _level, QueryObject _measure, double _percent) {
    BottomPercentObject newProto = new BottomPercentObject();
    newProto.initHashCode( _hierarchy, _level, _measure, _percent);
    return (BottomPercentObject) factory.build(newProto);
  }

  private void init(Hierarchy _hierarchy, Level _level, QueryObject _measure, double _percent, int hashCode) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._percent = _percent;
    this.hashCode = hashCode;
  }
  /**
   * Fields come first because hashFunction reads all four, including the bits of the percent.
   */
  private void initHashCode(Hierarchy _hierarchy, Level _level, QueryObject _measure, double _percent) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._percent = _percent;
    this.hashCode = hashFunction();
  }  
  public  String symbolName() {
    return "BottomPercentObject";
  }

  private int getArity() {
    return 4;
  }

  public SharedObject duplicate() {
    return this;
  }
  /**
   * The double is appended in Java's default format, so a percent of 25 prints as 25.0.
   */
  public void  toStringBuilder(StringBuilder buffer) {
    buffer.append("BottomPercentObject(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(",");
    _measure.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_percent);
    buffer.append(")");
  }

  /**
   * Orders by symbol name, then by hierarchy, level and measure through compareToLPO, and last by
   * percent. Percents 12.5 and 40.0 with everything else equal give -1.
   */
  public   int compareToLPO(Object o) {
    queriesAbstractType  peer;
    peer=(queriesAbstractType)o;
    if( peer == this )  {
      return 0;
    }
    int c1,c2;
    if((c1=symbolName().compareTo(peer.symbolName())) != 0)   {
      return c1;
    }

    BottomPercentObject tco = (BottomPercentObject) peer;
    if((c2=_hierarchy.compareToLPO(tco._hierarchy)) != 0)  {
      return c2;
    }

    if((c2=_level.compareToLPO(tco._level)) != 0)  {
      return c2;
    }

    if((c2=_measure.compareToLPO(tco._measure)) != 0)  {
      return c2;
    }

    // When either percent is NaN, != is true and < is false, so this returns 1.
    if(_percent != tco._percent)  {
      return  ((_percent < tco._percent) ? -1 : 1);
    }

    throw new RuntimeException("Unable to compare");
  }

  /**
   * Cached hash codes decide first, so two nodes with different hashes are ordered by hash value
   * alone. Symbol name, children and percent are compared only when the hashes are equal.
   */
  public   int compareTo(Object o)  {
    queriesAbstractType  peer;
    peer= (queriesAbstractType)  o;
    if( peer == this )   
      return 0;
    if(hashCode() != peer.hashCode()) {
      return ((hashCode() < peer.hashCode()) ? -1 : 1);
    }
    int c1, c2;
    if((c1=symbolName().compareTo(peer.symbolName())) != 0)   {
      return c1;
    }

    BottomPercentObject tco = (BottomPercentObject) peer;
    if((c2=_hierarchy.compareTo(tco._hierarchy)) != 0)  {
      return c2;
    }

    if((c2=_level.compareTo(tco._level)) != 0)  {
      return c2;
    }

    if((c2=_measure.compareTo(tco._measure)) != 0)  {
      return c2;
    }

    if(_percent != tco._percent)  {
      return  ((_percent < tco._percent) ? -1 : 1);
    }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode()  {
    return this.hashCode;
  }
  /**
   * The three children are compared by reference and the percent with ==, so equivalence needs the
   * same child objects and numerically equal percents.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof BottomPercentObject)  {
      BottomPercentObject peer =(BottomPercentObject) obj;
      return (peer._hierarchy==_hierarchy) && (peer._level==_level) && (peer._measure==_measure) && (peer._percent==_percent);
    }
    return false;
  }
  public  boolean  isBottomPercentObject() {
    return true;
  }
  private Hierarchy _hierarchy;
  public  Hierarchy gethierarchy() {
    return _hierarchy;
  }

  public  RankObject sethierarchy(Hierarchy set_arg) {
    return  make(set_arg, _level, _measure, _percent) ;
  }

  private Level _level;
  public  Level getlevel() {
    return _level;
  }

  public  RankObject setlevel(Level set_arg) {
    return  make(_hierarchy, set_arg, _measure, _percent) ;
  }

  private QueryObject _measure;
  public  QueryObject getmeasure() {
    return _measure;
  }

  public  RankObject setmeasure(QueryObject set_arg) {
    return  make(_hierarchy, _level, set_arg, _percent) ;
  }

  private double _percent;
  public  double getpercent() {
    return _percent;
  }

  /**
   * Returns a new node with the given percent; this node keeps its old percent.
   */
  public  RankObject setpercent(double set_arg) {
    return  make(_hierarchy, _level, _measure, set_arg) ;
  }

  /**
   * The percent becomes an ATerm real as the fourth argument, which fromTerm reads back through
   * ATermReal.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { (aterm.ATerm)gethierarchy().toATerm(),  (aterm.ATerm)getlevel().toATerm(),  (aterm.ATerm)getmeasure().toATerm(),  (aterm.ATerm)atermFactory.makeReal(getpercent()) });
  }

  /**
   * Returns null unless the term is an application named after this node kind. If the fourth
   * argument is not an ATermReal, the cast throws ClassCastException.
   */
  public static RankObject fromTerm(aterm.ATerm trm) {
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make(Hierarchy.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)), QueryObject.fromTerm(appl.getArgument(2)), ((aterm.ATermReal) appl.getArgument(3)).getReal());
      }
    }
    return null;
  }

  public int getChildCount() {
    return 4;
  }

  /**
   * Index 3 wraps the percent in a new VisitableBuiltin on each call.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _level;
      case 2: return _measure;
      case 3: return new tom.library.sl.VisitableBuiltin(_percent);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Indexes 0 to 2 cast v to the child's type and put it in that slot. Index 3 rebuilds the node
   * with the current percent.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _level, _measure, (double) getpercent());
      case 1: return make(_hierarchy, (Level) v, _measure, (double) getpercent());
      case 2: return make(_hierarchy, _level, (QueryObject) v, (double) getpercent());
      case 3: return make(_hierarchy, _level, _measure, (double) getpercent());
      default: throw new IndexOutOfBoundsException();
    }

  }


  /**
   * Needs exactly four children, the last a VisitableBuiltin holding a Double, which is unboxed
   * into the percent. A wrong length throws IndexOutOfBoundsException, and another wrapped type
   * throws ClassCastException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if (childs.length == 4 ){ return make((Hierarchy) childs[0],(Level) childs[1],(QueryObject) childs[2],(Double) ((VisitableBuiltin) childs[3]).getBuiltin());
    } else  { throw new IndexOutOfBoundsException(); }
  }

  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] children = new tom.library.sl.Visitable[getChildCount()];
    children[0] = (tom.library.sl.Visitable)_hierarchy;
    children[1] = (tom.library.sl.Visitable)_level;
    children[2] = (tom.library.sl.Visitable)_measure;
    children[3] = (tom.library.sl.Visitable)new tom.library.sl.VisitableBuiltin(_percent);
    return children;
  }

  // mixes the children's hash codes into a single value
  protected int hashFunction() {
    // The child hashes enter a shifted by 24, 16 and 8 bits, and the percent's folded bits are
    // added unshifted, so each input sits at a different offset before mixing.
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x33959D00;
    c = this.getArity();
    a += _hierarchy.hashCode()<<24;
    a += _level.hashCode()<<16;
    a += _measure.hashCode()<<8;
    // Folds the 64 bits of the double into 32 by XOR-ing the high half onto the low half. For 0.5
    // the bits are 0x3FE0000000000000, and the folded value is 0x3FE00000.
    a += (int) ( Double.doubleToLongBits(( (double) _percent)) ^ (Double.doubleToLongBits(( (double) _percent)) >>> 32));
    // The subtract and xor-shift rounds mix a, b and c, and c becomes the cached hash code.
    a -= b; a -= c; a ^= (c >> 13);
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12); 
    b -= c; b -= a; b ^= (a << 16); 
    c -= a; c -= b; c ^= (b >> 5); 
    a -= b; a -= c; a ^= (c >> 3); 
    b -= c; b -= a; b ^= (a << 10); 
    c -= a; c -= b; c ^= (b >> 15); 
    return c;

  }
}
