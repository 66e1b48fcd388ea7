/*
 * Holds a ranking term made of a hierarchy, a level, a measure and a double sum, and builds,
 * compares, hashes, prints and converts it to and from ATerms. Every instance comes from make,
 * which fills a fresh candidate, computes its hash once from the four fields, and passes it to the
 * inherited factory's build; the result is returned cast to this class. Fields are written only
 * while make prepares that candidate, so each setter calls make with one value replaced, and
 * callers must use the object it returns. The Visitable methods expose the four fields as
 * children, boxing the sum in a VisitableBuiltin, so generic traversals can rebuild the term
 * through make.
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

public final class BottomSumObject extends RankObject 
  implements Visitable  {
/**
 * Cached hash, set once by hashFunction while make prepares the instance; hashCode returns it
 * without recomputing, so the fields must not change afterwards.
 */
private int hashCode;

  private BottomSumObject() {}
  /**
   * Field-less instance that fromTerm uses only to read symbolName when matching a term's name.
   */
  private static BottomSumObject proto = new BottomSumObject();

  private Hierarchy _hierarchy;
private Level _level;
private QueryObject _measure;
private double _sum;

  /**
   * The candidate is complete, hash included, before build sees it, because hashCode and
   * equivalent read those fields; callers get whatever build returns.
   */
  public static BottomSumObject make(final Hierarchy _hierarchy, final Level _level, final QueryObject _measure, final double _sum) {
    BottomSumObject newProto = new BottomSumObject();
     {
      newProto.initHashCode( _hierarchy,  _level,  _measure,  _sum);
    }
    return (BottomSumObject) factory.build(newProto);
  }

  private void init(final Hierarchy _hierarchy, final Level _level, final QueryObject _measure, final double _sum, int hashCode) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._sum = _sum;
    this.hashCode=hashCode;
  }

  /*
   * hashcode function
   */

  private void initHashCode(final Hierarchy _hierarchy, final Level _level, final QueryObject _measure, final double _sum) {
    // Fields are assigned before hashFunction runs because it reads them through this, not through
    // the parameters.
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._sum = _sum;
    this.hashCode=hashFunction();
  }

  public String symbolName() {
    return "BottomSumObject";
  }

  /**
   * Arity 4 feeds both the ATerm function symbol in toATerm and the starting value of c in
   * hashFunction.
   */
  private int getArity() {
    return 4;
  }

  public SharedObject duplicate() {
    return this; // no need to duplicate this one
  }

  /**
   * Writes the term as BottomSumObject(h,l,m,sum), letting each child append its own form; the sum
   * uses StringBuilder's double formatting, so 2.0 prints as 2.0.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("BottomSumObject");
    buffer.append('(');

      _hierarchy.toStringBuilder(buffer);
        buffer.append(',');
      _level.toStringBuilder(buffer);
        buffer.append(',');
      _measure.toStringBuilder(buffer);
        buffer.append(',');
        buffer.append(_sum);

    buffer.append(')');
  }

  /**
   * Orders by symbol name first, so terms of different constructors sort by name alone, then child
   * by child with each child's own compareToLPO, and last by sum.
   */
  public int compareToLPO(final Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }

    // Equal symbol names are taken to mean the peer is of this class, so the cast comes only after
    // the name check.
    BottomSumObject tco = (BottomSumObject) ao;

      int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
      if (_hierarchyCmp != 0) {
        return _hierarchyCmp;
      }
      int _levelCmp = this._level.compareToLPO(tco._level);
      if (_levelCmp != 0) {
        return _levelCmp;
      }
      int _measureCmp = this._measure.compareToLPO(tco._measure);
      if (_measureCmp != 0) {
        return _measureCmp;
      }

    // Example: sums 1.5 and 2.0 give -1; equal children with an equal sum fall through to the
    // exception.
    if( _sum != tco._sum) return (_sum < tco._sum) ?-1:1;
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Ordering driven first by the cached hash, so its result need not agree with compareToLPO;
   * symbol name, children and sum are consulted only when the hashes tie.
   */
  public int compareTo(final Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }

    if(this.hashCode() != ao.hashCode()) {
      return this.hashCode()<ao.hashCode() ?-1:1;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }

    BottomSumObject tco = (BottomSumObject) ao;

      int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
      if (_hierarchyCmp != 0) {
        return _hierarchyCmp;
      }
      int _levelCmp = this._level.compareTo(tco._level);
      if (_levelCmp != 0) {
        return _levelCmp;
      }
      int _measureCmp = this._measure.compareTo(tco._measure);
      if (_measureCmp != 0) {
        return _measureCmp;
      }

    if( _sum != tco._sum) return (_sum < tco._sum) ?-1:1;
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  /**
   * Children are compared by reference and the sum by ==, so two terms are equivalent only when
   * they hold the very same child instances; the SharedObject interface pairs this test with
   * hashCode.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof BottomSumObject) {
      BottomSumObject peer = (BottomSumObject) obj;
      return
          this._hierarchy == peer._hierarchy
          &&  this._level == peer._level
          &&  this._measure == peer._measure
          &&  this._sum == peer._sum
          ;
    } else {
      return false;
    }
  }

  
    public   boolean isBottomSumObject() {
    return true;
  }

  
    public   Hierarchy gethierarchy() {
    return this._hierarchy;
  }

  
    /**
     * Returns a new term from make with only the hierarchy replaced; the receiver keeps its old
     * hierarchy.
     */
    public   RankObject sethierarchy( Hierarchy set_arg) {
    return  make(set_arg,  _level,  _measure,  _sum) ;
  }
  

  
    public   Level getlevel() {
    return this._level;
  }

  
    public   RankObject setlevel( Level set_arg) {
    return  make( _hierarchy,  set_arg,  _measure,  _sum) ;
  }
  

  
    public   QueryObject getmeasure() {
    return this._measure;
  }

  
    public   RankObject setmeasure( QueryObject set_arg) {
    return  make( _hierarchy,  _level,  set_arg,  _sum) ;
  }
  

  
    public   double getsum() {
    return this._sum;
  }

  
    /**
     * Example: setsum(10.0) on a term whose sum is 5.0 yields a term holding 10.0, while the
     * receiver still holds 5.0.
     */
    public   RankObject setsum( double set_arg) {
    return  make( _hierarchy,  _level,  _measure,  set_arg) ;
  }
  




  /**
   * Encodes an application named BottomSumObject with arity 4, the children converted recursively
   * and the sum stored as an ATermReal, which is the form fromTerm reads back.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {  gethierarchy().toATerm(),  getlevel().toATerm(),  getmeasure().toATerm(),  atermFactory.makeReal(getsum()) } );
  }

  /**
   * Returns null for anything that is not an application with this symbol name; a matching term
   * whose fourth argument is not an ATermReal fails with ClassCastException.
   */
  public static  RankObject fromTerm(ATerm trm) {
    
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return  make( Hierarchy.fromTerm(appl.getArgument(0)),  Level.fromTerm(appl.getArgument(1)),  QueryObject.fromTerm(appl.getArgument(2)), ((ATermReal) appl.getArgument(3)).getReal()) ;
      }
    }
    return null;
  }

  /*
   * Visitable interface code
   */
  public int getChildCount() {
    return 4;
  }
  /**
   * Child indexes 0 to 3 follow make's parameter order; index 3 wraps the sum in a new
   * VisitableBuiltin on each call.
   */
  public Visitable getChildAt(int index) {
    switch(index) {
    
      case 0: return _hierarchy;
      
      case 1: return _level;
      
      case 2: return _measure;
      
      case 3: return new VisitableBuiltin<Double>(_sum);
      
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
    
      // Each case builds a new term through make instead of changing this one.
      case 0: return make((Hierarchy) v, _level, _measure,  getsum());
    
      case 1: return make(_hierarchy, (Level) v, _measure,  getsum());
    
      case 2: return make(_hierarchy, _level, (QueryObject) v,  getsum());
    
      case 3: return make(_hierarchy, _level, _measure,  getsum());
    
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 4) {
      // Expects exactly four children in make's order, the last a VisitableBuiltin holding a
      // Double; any other length throws IndexOutOfBoundsException.
      return make((Hierarchy) childs[0], (Level) childs[1], (QueryObject) childs[2], ((VisitableBuiltin<Double>) childs[3]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
  public Visitable[] getChildren() {
    Visitable[] array = new Visitable[4];
    
    array[0] = _hierarchy;
    
    array[1] = _level;
    
    array[2] = _measure;
    
    array[3] = new VisitableBuiltin<Double>(_sum);
    
    return array;
  }

  
    
  /**
   * Adds the three children's hashes, shifted left by 24, 16 and 8 bits, and the sum's bits into
   * a, then scrambles a, b and c and returns c.
   */
  protected int hashFunction() {
    
      int a, b, c;
      a = ((0x9e3779b9));
      b = 1221116416;
      c = getArity();
  {
    a+=_hierarchy.hashCode()<<24;
    a+=_level.hashCode()<<16;
    a+=_measure.hashCode()<<8;
    // Folds the sum's 64-bit pattern to 32 bits by XORing the high half onto the low half; for 1.0
    // the bits are 0x3FF0000000000000, so 0x3FF00000 is added, and 0.0 adds 0.
    a+=(int)(Double.doubleToLongBits((_sum))^(Double.doubleToLongBits((_sum))>>>32));
      

      // These subtract and XOR-shift rounds spread each input bit across a, b and c; changing a
      // shift or the round order changes every hash and so the order compareTo produces.
      a=a-b;a=a-c;a=a^(c >> 13);

      b=b-c;b=b-a;b=b^(a << 8);

      c=c-a;c=c-b;c=c^(b >> 13);

      a=a-b;a=a-c;a=a^(c >> 12);

      b=b-c;b=b-a;b=b^(a << 16);

      c=c-a;c=c-b;c=c^(b >> 5);

      a=a-b;a=a-c;a=a^(c >> 3);

      b=b-c;b=b-a;b=b^(a << 10);

      c=c-a;c=c-b;c=c^(b >> 15);
  }
    
   return c;
  }
  
}
