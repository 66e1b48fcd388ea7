/*
 * Represents an immutable set-expression node that holds one Hierarchy. The node is built only
 * through make, which fills the field, caches a hash and passes the candidate to the shared
 * factory, which decides the instance actually returned. It converts to and from ATerm
 * applications named by symbolName and prints itself as HierarchyMembers(...). Tom visitors see
 * its single child through the child-access methods, and every setter returns a new node rather
 * than changing this one. compareTo orders by cached hash first, while compareToLPO orders by
 * symbol name and then by the child.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class HierarchyMembers extends SetExpression implements Visitable  {
  
  /**
   * Result of hashFunction, set once in initHashCode, so hashCode() never recomputes it.
   */
  private int hashCode;

  private HierarchyMembers() {}
  /**
   * Lets the static fromTerm read symbolName without needing an existing node.
   */
  private static HierarchyMembers proto = new HierarchyMembers();

  private Hierarchy _hierarchy;

  /**
   * The new object is only a candidate: factory.build may return an earlier equivalent instance
   * instead, so callers must use the returned reference and not newProto.
   */
  public static HierarchyMembers make(Hierarchy _hierarchy) {
    HierarchyMembers newProto = new HierarchyMembers();
    newProto.initHashCode( _hierarchy );
    return (HierarchyMembers) factory.build(newProto);
  }

  private void init(Hierarchy _hierarchy, int hashCode) {
    this._hierarchy = _hierarchy;
    this.hashCode = hashCode;
  }
  /**
   * The field must be assigned before hashFunction runs, because the hash reads _hierarchy.
   */
  private void initHashCode(Hierarchy _hierarchy) {
    this._hierarchy = _hierarchy;
    this.hashCode = hashFunction();
  }

  public  String symbolName() {
    return "HierarchyMembers";
  }

  private  int getArity() {
     return 1 ;
  }

  /**
   * No copy is needed, because no method reassigns the fields after make.
   */
  public  SharedObject duplicate() {
    return this;
  }
  public void  toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("HierarchyMembers(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Orders by symbol name, then by the hierarchy. If both tie on two distinct objects, the method
   * throws instead of returning 0.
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
      HierarchyMembers tco = (HierarchyMembers) ao;
      int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
      if(_hierarchyCmp != 0) {
        return _hierarchyCmp;
      }
      throw new RuntimeException("Unable to compare");
    }
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }
    // The hash decides first, so nodes with hashes 5 and 9 compare as -1 whatever their
    // hierarchies hold. Names and fields only break hash ties.
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode()) ? -1 : 1;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    } else {
      HierarchyMembers tco = (HierarchyMembers) ao;
      int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
      if(_hierarchyCmp != 0) {
        return _hierarchyCmp;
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
    b = 0xbe1ec700;
    c = this.getArity();
    // The child's hash is folded into a before mixing, and arity 1 seeds c.
    a += _hierarchy.hashCode();
    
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
    if(obj instanceof HierarchyMembers) {
      HierarchyMembers peer = (HierarchyMembers) obj;
      // Reference comparison: the nodes are equivalent only when both hold the very same Hierarchy
      // object.
      return (    (this._hierarchy==peer._hierarchy)    );
    } else {
      return false;
    }
  }

  
  public  boolean isHierarchyMembers() {
    return true;
  }
  public  Hierarchy gethierarchy() {
    return this._hierarchy;
  }

  /**
   * Returns a fresh node through make, and this node keeps its old hierarchy.
   */
  public  SetExpression sethierarchy( Hierarchy set_arg) {
     return make(set_arg);
   }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[] { (ATerm) gethierarchy().toATerm()});
  }

  /**
   * Returns null when the term is not an application or its name differs, so callers can try other
   * constructors. The first argument is decoded recursively by Hierarchy.fromTerm.
   */
  public static  SetExpression fromTerm(ATerm  trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        
        return make(Hierarchy.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }
    
  public int getChildCount() {
    return 1;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make((Hierarchy)v);

      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildren(Visitable[] childs) {
    // Requires exactly one child; any other array length throws.
    if(childs.length==0+1) {
      return make((Hierarchy) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[this.getChildCount()];
    childs[ 0 ] = this._hierarchy;
    return childs;
  }

}
