/*
 * Represents an immutable set-expression node with a Hierarchy, an int distance and a DescFlag.
 * Nodes are created only through make, which sets all three fields, caches their combined hash and
 * returns whatever instance the shared factory builds. Every setter, setChildAt and setChildren
 * goes back through make, so edits produce new nodes and this one never changes. The three fields,
 * always in the same order, drive printing, comparison, ATerm conversion and the visitor child
 * view, where the distance appears as a boxed VisitableBuiltin. compareTo orders by cached hash
 * before names and fields, while compareToLPO orders by symbol name and then by fields.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class HierarchyMembersByDistance extends SetExpression implements Visitable  {
  
  private int hashCode;

  private HierarchyMembersByDistance() {}
  private static HierarchyMembersByDistance proto = new HierarchyMembersByDistance();

  private Hierarchy _hierarchy;
  /**
   * Plain int with no range check here. It is compared numerically and stored in terms as an ATerm
   * integer.
   */
  private int _distance;
  private DescFlag _descFlag;

  /**
   * Callers must keep the returned reference, because factory.build may yield an existing
   * equivalent node rather than the new one.
   */
  public static HierarchyMembersByDistance make(Hierarchy _hierarchy,int _distance,DescFlag _descFlag) {
    HierarchyMembersByDistance newProto = new HierarchyMembersByDistance();
    newProto.initHashCode( _hierarchy,_distance,_descFlag );
    return (HierarchyMembersByDistance) factory.build(newProto);
  }

  private void init(Hierarchy _hierarchy,int _distance,DescFlag _descFlag, int hashCode) {
    this._hierarchy = _hierarchy;
    this._distance = _distance;
    this._descFlag = _descFlag;
    this.hashCode = hashCode;
  }
  /**
   * All three fields are set before hashFunction, which reads each of them.
   */
  private void initHashCode(Hierarchy _hierarchy,int _distance,DescFlag _descFlag) {
    this._hierarchy = _hierarchy;
    this._distance = _distance;
    this._descFlag = _descFlag;
    this.hashCode = hashFunction();
  }

  public  String symbolName() {
    return "HierarchyMembersByDistance";
  }

  private  int getArity() {
     return 3 ;
  }

  /**
   * No copy is needed, because no method reassigns the fields after make.
   */
  public  SharedObject duplicate() {
    return this;
  }
  public void  toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("HierarchyMembersByDistance(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    // The distance is printed as a decimal int, so a distance of 2 appears as ,2, between the
    // hierarchy text and the flag text.
    buffer.append(_distance);
    buffer.append(",");
    _descFlag.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Order is symbol name, then hierarchy, then distance numerically, then flag. If all of these
   * tie on two different objects, the method throws.
   */
  public  int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    } else {
      HierarchyMembersByDistance tco = (HierarchyMembersByDistance) ao;
      int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
      if(_hierarchyCmp != 0) {
        return _hierarchyCmp;
      }
      // Explicit comparison rather than subtraction keeps the sign right at the int extremes,
      // where Integer.MIN_VALUE minus 1 would wrap to a positive value.
      if(_distance != tco._distance) {
        return (_distance < tco._distance) ? -1 : 1;
      }
      int _descFlagCmp = _descFlag.compareToLPO(tco._descFlag);
      if(_descFlagCmp != 0) {
        return _descFlagCmp;
      }
      throw new RuntimeException("Unable to compare");
    }
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }
    // A hash difference alone settles the order, so the result follows the cached hashes rather
    // than the natural order of the fields.
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode()) ? -1 : 1;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    } else {
      HierarchyMembersByDistance tco = (HierarchyMembersByDistance) ao;
      int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
      if(_hierarchyCmp != 0) {
        return _hierarchyCmp;
      }
      if(_distance != tco._distance) {
        return (_distance < tco._distance) ? -1 : 1;
      }
      int _descFlagCmp = _descFlag.compareTo(tco._descFlag);
      if(_descFlagCmp != 0) {
        return _descFlagCmp;
      }
      throw new RuntimeException("Unable to compare");
    }
  }

  public final int hashCode() {
    return hashCode;
  }
  
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0xaa3b6700;
    c = this.getArity();
    // Each field is added at a different offset: a hierarchy hash of 1 adds 0x10000, a distance of
    // 3 adds 0x300, and the flag hash is added unshifted. Bits shifted past 32 are dropped.
    a += (_hierarchy.hashCode() << 16);
    a += (_distance << 8);
    a += _descFlag.hashCode();
    
    // avalanche mix of the seed values and the field hashes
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
  
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof HierarchyMembersByDistance) {
      HierarchyMembersByDistance peer = (HierarchyMembersByDistance) obj;
      // Hierarchy and flag are compared by reference and distance by value, so two nodes holding
      // equal but distinct hierarchy objects are not equivalent.
      return (    (this._hierarchy==peer._hierarchy)  && (this._distance==peer._distance)  && (this._descFlag==peer._descFlag)    );
    } else {
      return false;
    }
  }

  
  public  boolean isHierarchyMembersByDistance() {
    return true;
  }
  public  Hierarchy gethierarchy() {
    return this._hierarchy;
  }

  public  SetExpression sethierarchy( Hierarchy set_arg) {
     return make(set_arg,this._distance,this._descFlag);
   }

  public  int getdistance() {
    return this._distance;
  }

  public  SetExpression setdistance( int set_arg) {
     return make(this._hierarchy,set_arg,this._descFlag);
   }

  public  DescFlag getdescFlag() {
    return this._descFlag;
  }

  public  SetExpression setdescFlag( DescFlag set_arg) {
     return make(this._hierarchy,this._distance,set_arg);
   }

  public ATerm toATerm() {
    // Arguments follow field order, with the distance encoded as an ATerm integer.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[] { (ATerm) gethierarchy().toATerm(),(ATerm)atermFactory.makeInt(getdistance()),(ATerm) getdescFlag().toATerm()});
  }

  public static  SetExpression fromTerm(ATerm  trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        
        // Argument 1 is cast to ATermInt, so a non-integer second argument throws
        // ClassCastException. Null is returned for a non-application or for a different name.
        return make(Hierarchy.fromTerm(appl.getArgument(0)), ((ATermInt) appl.getArgument(1)).getInt(),DescFlag.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }
    
  public int getChildCount() {
    return 3;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      // A new wrapper is created on each call, so the returned child for index 1 is a different
      // object every time.
      case 1: return new VisitableBuiltin<Integer>(_distance);
      case 2: return _descFlag;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make((Hierarchy)v, this.getdistance(),this._descFlag);
      // Child 1 must be a VisitableBuiltin holding an Integer, which is unboxed back into the
      // distance.
      case 1: return make(this._hierarchy, ((VisitableBuiltin<Integer>) v).getBuiltin(),this._descFlag);
      case 2: return make(this._hierarchy, this.getdistance(),(DescFlag)v);
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildren(Visitable[] childs) {
    // Exactly three children are required, in field order.
    if(childs.length==2+1) {
      return make((Hierarchy) childs[0], ((VisitableBuiltin<Integer>) childs[1]).getBuiltin(),(DescFlag) childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[this.getChildCount()];
    childs[ 0 ] = this._hierarchy;
    // Uses the same boxing as getChildAt, so visitors see three uniform children.
    childs[ 1 ] = new VisitableBuiltin<Integer>(this._distance);
    childs[ 2 ] = this._descFlag;
    return childs;
  }

}
