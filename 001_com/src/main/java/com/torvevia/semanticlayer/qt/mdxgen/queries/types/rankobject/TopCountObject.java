/*
 * Holds a ranking term pairing a hierarchy, a level and a measure with an int count, and builds,
 * compares, hashes, prints and converts it to and from ATerms. Construction runs only through
 * make, which fills a new candidate, caches its hash from all four fields, and returns what the
 * inherited factory's build gives back. Setters and setChildAt never change fields; each returns a
 * new term built through make. The count is the only non-term child, so it is carried as an
 * ATermInt in ATerm form and as a VisitableBuiltin holding an Integer in traversals.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class TopCountObject extends RankObject 
  implements Visitable  {
/**
 * Hash cached once during make; hashCode returns it directly, which holds only because no method
 * writes the fields after make.
 */
private int hashCode;

  private TopCountObject() {}
  /**
   * Field-less instance kept so fromTerm can compare a term's name against symbolName.
   */
  private static TopCountObject proto = new TopCountObject();

  private Hierarchy _hierarchy;
private Level _level;
private QueryObject _measure;
private int _count;

  /**
   * initHashCode must run before build, since build relies on hashCode and equivalent, both of
   * which read the fields set there.
   */
  public static TopCountObject make(final Hierarchy _hierarchy, final Level _level, final QueryObject _measure, final int _count) {
    TopCountObject newProto = new TopCountObject();
     {
      newProto.initHashCode( _hierarchy,  _level,  _measure,  _count);
    }
    return (TopCountObject) factory.build(newProto);
  }

  private void init(final Hierarchy _hierarchy, final Level _level, final QueryObject _measure, final int _count, int hashCode) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._count = _count;
    this.hashCode=hashCode;
  }

  /*
   * hashcode function
   */

  private void initHashCode(final Hierarchy _hierarchy, final Level _level, final QueryObject _measure, final int _count) {
    // Fields go in first because hashFunction reads this instance's fields, not the arguments.
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._count = _count;
    this.hashCode=hashFunction();
  }

  public String symbolName() {
    return "TopCountObject";
  }

  private int getArity() {
    return 4;
  }

  public SharedObject duplicate() {
    return this; // no need to duplicate this one
  }

  /**
   * Produces text such as TopCountObject(h,l,m,5), with each child printing itself between the
   * commas.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("TopCountObject");
    buffer.append('(');

      _hierarchy.toStringBuilder(buffer);
        buffer.append(',');
      _level.toStringBuilder(buffer);
        buffer.append(',');
      _measure.toStringBuilder(buffer);
        buffer.append(',');
        buffer.append(_count);

    buffer.append(')');
  }

  /**
   * Symbol name decides first, then hierarchy, level and measure by their own compareToLPO, then
   * the count; example: counts 3 and 5 with equal children give -1.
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

    TopCountObject tco = (TopCountObject) ao;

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

    if( _count != tco._count) return (_count < tco._count) ?-1:1;
    throw new RuntimeException("Unable to compare");
  }

  /**
   * The cached hashes decide before anything else, so two terms with different hashes order by
   * hash even when compareToLPO would order them the other way.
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

    // Reached only after the symbol names match, which is what lets the peer be cast to this
    // class.
    TopCountObject tco = (TopCountObject) ao;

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

    if( _count != tco._count) return (_count < tco._count) ?-1:1;
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  /**
   * Reference equality on children plus == on the count: terms built from distinct but
   * equal-looking child instances are not equivalent here.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof TopCountObject) {
      TopCountObject peer = (TopCountObject) obj;
      return
          this._hierarchy == peer._hierarchy
          &&  this._level == peer._level
          &&  this._measure == peer._measure
          &&  this._count == peer._count
          ;
    } else {
      return false;
    }
  }

  
    public   boolean isTopCountObject() {
    return true;
  }

  
    public   Hierarchy gethierarchy() {
    return this._hierarchy;
  }

  
    public   RankObject sethierarchy( Hierarchy set_arg) {
    return  make(set_arg,  _level,  _measure,  _count) ;
  }
  

  
    public   Level getlevel() {
    return this._level;
  }

  
    public   RankObject setlevel( Level set_arg) {
    return  make( _hierarchy,  set_arg,  _measure,  _count) ;
  }
  

  
    public   QueryObject getmeasure() {
    return this._measure;
  }

  
    public   RankObject setmeasure( QueryObject set_arg) {
    return  make( _hierarchy,  _level,  set_arg,  _count) ;
  }
  

  
    public   int getcount() {
    return this._count;
  }

  
    /**
     * Returns a new term carrying the given count; the receiver's count is unchanged.
     */
    public   RankObject setcount( int set_arg) {
    return  make( _hierarchy,  _level,  _measure,  set_arg) ;
  }
  




  public ATerm toATerm() {
    // The count is stored as an ATermInt, matching the getInt read in fromTerm.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {  gethierarchy().toATerm(),  getlevel().toATerm(),  getmeasure().toATerm(),  atermFactory.makeInt(getcount()) } );
  }

  /**
   * Returns null for non-applications or a different name; a fourth argument that is not an
   * ATermInt causes a ClassCastException.
   */
  public static  RankObject fromTerm(ATerm trm) {
    
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return  make( Hierarchy.fromTerm(appl.getArgument(0)),  Level.fromTerm(appl.getArgument(1)),  QueryObject.fromTerm(appl.getArgument(2)), ((ATermInt) appl.getArgument(3)).getInt()) ;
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
  public Visitable getChildAt(int index) {
    switch(index) {
    
      case 0: return _hierarchy;
      
      case 1: return _level;
      
      case 2: return _measure;
      
      // Boxes the count in a new VisitableBuiltin on every call, so two calls do not return the
      // same child object.
      case 3: return new VisitableBuiltin<Integer>(_count);
      
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
    
      case 0: return make((Hierarchy) v, _level, _measure,  getcount());
    
      case 1: return make(_hierarchy, (Level) v, _measure,  getcount());
    
      case 2: return make(_hierarchy, _level, (QueryObject) v,  getcount());
    
      case 3: return make(_hierarchy, _level, _measure,  getcount());
    
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 4) {
      // Needs exactly four children in make's order, the last a VisitableBuiltin holding an
      // Integer; any other length throws IndexOutOfBoundsException.
      return make((Hierarchy) childs[0], (Level) childs[1], (QueryObject) childs[2], ((VisitableBuiltin<Integer>) childs[3]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
  public Visitable[] getChildren() {
    Visitable[] array = new Visitable[4];
    
    array[0] = _hierarchy;
    
    array[1] = _level;
    
    array[2] = _measure;
    
    array[3] = new VisitableBuiltin<Integer>(_count);
    
    return array;
  }

  
    
  /**
   * Combines the shifted child hashes and the count in a, seeds b with a constant different from
   * BottomSumObject's, starts c at the arity, then mixes and returns c.
   */
  protected int hashFunction() {
    
      int a, b, c;
      a = ((0x9e3779b9));
      b = 1268546048;
      c = getArity();
  {
    a+=_hierarchy.hashCode()<<24;
    a+=_level.hashCode()<<16;
    a+=_measure.hashCode()<<8;
    // The count is added unchanged; a count of 10 adds 10 to a before mixing, whereas a double
    // needs its bits folded to fit an int.
    a+=_count;
      

      // Each round subtracts and XORs shifted values so a change in any input alters all three
      // words; only the final c becomes the stored hash.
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
