/*
 * Represents an immutable rank node that pairs a hierarchy, a level and a measure with a double
 * sum. Every instance passes through make, which sets and hashes the fields and then hands the
 * candidate to the inherited factory's build. Changes are expressed as new nodes from make, never
 * as mutation. The node converts to and from a four-argument ATerm application named TopSumObject,
 * and it exposes its fields to tom traversal with the sum wrapped in a VisitableBuiltin.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermReal;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final  class TopSumObject extends RankObject implements Visitable  {

  private TopSumObject() {}
  /**
   * Holds the value computed by hashFunction at construction, which hashCode() and compareTo
   * return without recomputing.
   */
  private int hashCode;
  /**
   * A bare instance with null fields, not built through make. fromTerm consults it only for the
   * symbol name.
   */
  private static TopSumObject proto = new TopSumObject();
  private Hierarchy _hierarchy;
  private Level _level;
  private QueryObject _measure;
  private double _sum;
  /**
   * initHashCode must run first, because the object given to build has to carry its final fields
   * and hash already. The cast relies on build returning a TopSumObject.
   */
  public static TopSumObject make(Hierarchy _hierarchy, Level _level, QueryObject _measure, double _sum) {
    TopSumObject newProto = new TopSumObject();
    newProto.initHashCode(_hierarchy, _level, _measure, _sum);
    return (TopSumObject ) factory.build(newProto);

  }

  private void init(Hierarchy _hierarchy, Level _level, QueryObject _measure, double _sum, int hashCode) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._sum = _sum;
    this.hashCode = hashCode;
  }
  private void initHashCode(Hierarchy _hierarchy, Level _level, QueryObject _measure, double _sum) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._sum = _sum;
    this.hashCode = hashFunction();
  }
  
  public String symbolName() {
    return "TopSumObject";
  }

  /**
   * Four children, matching the length checks in setChildren, the AFun arity in toATerm and the
   * initial c in hashFunction.
   */
  private int getArity() {
    return 4;
  }

  /**
   * Instances are never modified after make, so the object is returned in place of a copy.
   */
  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("TopSumObject(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(",");
    _measure.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_sum);
    buffer.append(")");
  }
  /**
   * Gives a structural order: symbol name first, then hierarchy, level and measure through their
   * own compareToLPO, then the sum. A cast error arises if o is not a queriesAbstractType.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType )o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    TopSumObject tco = (TopSumObject )ao;
    int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _levelCmp = _level.compareToLPO(tco._level);
    if(_levelCmp != 0) {
      return _levelCmp;
    }
    int _measureCmp = _measure.compareToLPO(tco._measure);
    if(_measureCmp != 0) {
      return _measureCmp;
    }
    if(_sum != tco._sum) {
      return (_sum<tco._sum)?-1:1;
    }
    { throw new RuntimeException("Unable to compare"); }
  }
  /**
   * Sorts first on the cached hashes, so that, for instance, a node with hash -5 precedes one with
   * hash 3 whatever their fields. Only on equal hashes does it fall back to the name and field
   * comparisons.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType )o;
    if(ao == this) {
      return 0;
    }
    if(hashCode != ao.hashCode()) {
      return (hashCode<ao.hashCode())?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    TopSumObject tco = (TopSumObject )ao;
    int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _levelCmp = _level.compareTo(tco._level);
    if(_levelCmp != 0) {
      return _levelCmp;
    }
    int _measureCmp = _measure.compareTo(tco._measure);
    if(_measureCmp != 0) {
      return _measureCmp;
    }
    if(_sum != tco._sum) {
      return (_sum<tco._sum)?-1:1;
    }
    { throw new RuntimeException("Unable to compare"); }
  }
  public final int hashCode() {
    return hashCode;
  }

  /**
   * Uses reference equality on the three children and == on the sum, so the result is structural
   * only when equal children are the same objects.
   */
  public final boolean equivalent(SharedObject obj) {

    if (obj instanceof TopSumObject) {
      TopSumObject peer = (TopSumObject) obj;
      return (   ((    ( _hierarchy==peer._hierarchy )
       &&  ( _level==peer._level )) 
       &&  ( _measure==peer._measure ) )
       &&  ( _sum==peer._sum ) );
    } else {
      return false;
    }
  }

 
  public boolean isTopSumObject() {
    return true;
  }

  
  public Hierarchy gethierarchy() {
    return _hierarchy;
  }

  public Level getlevel() {
    return _level;
  }

  public QueryObject getmeasure() {
    return _measure;
  }

  public double getsum() {
    return _sum;
  }

  /**
   * Each returns a new node through make with one field replaced.
   */
  public RankObject sethierarchy(Hierarchy set_arg) {
    return  make(set_arg, _level, _measure, _sum) ;
  }

  public RankObject setlevel(Level set_arg) {
    return  make(_hierarchy, set_arg, _measure, _sum) ;
  }

  public RankObject setmeasure(QueryObject set_arg) {
    return  make(_hierarchy, _level, set_arg, _sum) ;
  }

  public RankObject setsum(double set_arg) {
    return  make(_hierarchy, _level, _measure, set_arg) ;
  }

  /**
   * The term has the form TopSumObject(h, l, m, r): the children are converted recursively and the
   * sum becomes an ATerm real.
   */
  public ATerm toATerm()  {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { 
      (ATerm )  gethierarchy().toATerm() , 
      (ATerm )  getlevel().toATerm() , 
      (ATerm )  getmeasure().toATerm() , 
      (ATerm )  atermFactory.makeReal( getsum() ) });
  }

  /**
   * Only the application name is checked. A fourth argument that is not an ATermReal throws
   * ClassCastException, while other terms and names return null.
   */
  public static RankObject fromTerm(ATerm trm) {
    if ( trm instanceof ATermAppl ) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make( 
        Hierarchy.fromTerm(appl.getArgument(0)),
        Level.fromTerm(appl.getArgument(1)),
        QueryObject.fromTerm(appl.getArgument(2)),
        (double)((ATermReal)appl.getArgument(3)).getReal() );
      
      }
    }
    
    // the term is not a TopSumObject
    return null;
  }

  /* Generic traversal */
  public int getChildCount() { return 4; }
  /**
   * Index 3 boxes the sum in a new VisitableBuiltin each time, and any index beyond 3 throws.
   */
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      case 1: return _level;
      case 2: return _measure;
      case 3: return new VisitableBuiltin(_sum);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make((Hierarchy)v, _level, _measure, getsum());
      case 1: return make(_hierarchy, (Level)v, _measure, getsum());
      case 2: return make(_hierarchy, _level, (QueryObject)v, getsum());
      case 3: return make(_hierarchy, _level, _measure, getsum());
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 4) { return make((Hierarchy)childs[0], (Level)childs[1], (QueryObject)childs[2], (Double)((VisitableBuiltin)childs[3]).getBuiltin()); }
    else { throw new IndexOutOfBoundsException(); }
  }
  /**
   * The array is newly built on each call, so changing it does not affect this node.
   */
  public Visitable[] getChildren() {
    return new Visitable[] { _hierarchy, _level, _measure, new VisitableBuiltin(_sum) };
  }

  /**
   * Mixes the children's hashes, shifted by 24, 16 and 8, together with the sum's bit pattern
   * folded to 32 bits by XORing its halves. A sum of 2.0 has the bits 0x4000000000000000, which
   * contributes 0x40000000. After nine mixing rounds, c is the result, and the seed of b separates
   * this class from TopPercentObject.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x7f1e1c00;
    
    c = getArity();
    a += (_hierarchy.hashCode() << 24);
    a += (_level.hashCode() << 16);
    a += (_measure.hashCode() << 8);
    a += (int)(Double.doubleToLongBits(_sum) ^ (Double.doubleToLongBits(_sum)>>>32));
    
    { a -= b; a -= c; a ^= (c >> 13); }
    { b -= c; b -= a; b ^= (a << 8); }
    { c -= a; c -= b; c ^= (b >> 13); }
    { a -= b; a -= c; a ^= (c >> 12); }
    { b -= c; b -= a; b ^= (a << 16); }
    { c -= a; c -= b; c ^= (b >> 5); }
    { a -= b; a -= c; a ^= (c >> 3); }
    { b -= c; b -= a; b ^= (a << 10); }
    { c -= a; c -= b; c ^= (b >> 15); }
    
    return c;
  }

}
