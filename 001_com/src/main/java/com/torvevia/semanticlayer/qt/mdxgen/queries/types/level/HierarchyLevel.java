/*
 * Immutable Level variant that holds a Hierarchy child and a plain int depth, created only through
 * make, which computes the hash from both and hands the instance to the shared factory. Because
 * depth is a primitive, it is boxed into a VisitableBuiltin whenever the node is traversed as a
 * Visitable, unboxed from an Integer in setChildren, and written to ATerms as an integer term.
 * Setters return new or shared nodes instead of changing fields. Comparison and equivalence treat
 * the depth by value and the hierarchy through its own methods or by reference.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.level;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class HierarchyLevel
extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level
implements Visitable
{

  /* implementation of the abstract type */

  private HierarchyLevel() {} 
  /**
   * Set by initHashCode from the hierarchy hash and the depth; compareTo orders by it before
   * anything else.
   */
  private int hashCode;
  private static  HierarchyLevel proto = new HierarchyLevel();
  private  Hierarchy _hierarchy;
  private int _depth;
  public static  HierarchyLevel make( Hierarchy _hierarchy, int _depth) {
    // set up a fresh instance and let the factory return the shared one
    HierarchyLevel newProto = new HierarchyLevel();
    newProto.initHashCode( _hierarchy, _depth);
    return ( HierarchyLevel) factory.build(newProto);
  }

  private void init( Hierarchy _hierarchy, int _depth, int hashCode) {
    this._hierarchy = _hierarchy;
    this._depth = _depth;
    this.hashCode = hashCode;
  }

  private void initHashCode( Hierarchy _hierarchy, int _depth) {
    this._hierarchy = _hierarchy;
    this._depth = _depth;
    this.hashCode = hashFunction();
  }

  /**
   * Return the symbol corresponding to the class
   *
   */
  public String symbolName() {
    return "HierarchyLevel";
  }

  private int getArity() {
    return 2;
  }

  /**
   * Duplicate the object
   *
   */
  public SharedObject duplicate() {
    return this;
  }

  // implementation of the abstract type toBuilder
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("HierarchyLevel(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    // Depth is appended as a decimal number, so a depth of 3 ends the text as ",3)".
    buffer.append(_depth);
    buffer.append(")");
  }
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao==this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    // Compare the children
    else {
      HierarchyLevel tco = ( HierarchyLevel) ao;

      int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
      if(_hierarchyCmp!=0) { return _hierarchyCmp; }

      // Depth is compared numerically: depth 2 against 5 gives -1, and 5 against 2 gives 1.
      if (_depth!=tco._depth) {
        return (_depth < tco._depth)?-1:1;
      }
    }
    throw new RuntimeException("Unable to compare");
  }
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao==this) { return 0; }

    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode())?-1:1;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    // Compare the children
    else {
      HierarchyLevel tco = ( HierarchyLevel) ao;

      int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
      if(_hierarchyCmp!=0) { return _hierarchyCmp; }

      if (_depth!=tco._depth) {
        return (_depth < tco._depth)?-1:1;
      }
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof  HierarchyLevel) {
       HierarchyLevel peer = ( HierarchyLevel)obj;
      // The hierarchy must be the same object, while the depth only needs an equal value.
      return  _hierarchy ==  peer._hierarchy &&  _depth ==  peer._depth;
    }
    return false;
  }

  public boolean isHierarchyLevel() {
    return true;
  }

  public  Hierarchy gethierarchy() {
    	return _hierarchy;
  }

public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level sethierarchy( Hierarchy set_arg) {
    	 return make(set_arg,_depth);
  }

  public int getdepth() {
    	return _depth;
  }

public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level setdepth(int set_arg) {
    	 return make(_hierarchy,set_arg);
  }

  // Collect elements under a aterm !

  public ATerm toATerm() {
    // The depth becomes an ATerm integer, which fromTerm reads back with a cast to ATermInt.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),new ATerm[]{
gethierarchy().toATerm(),
atermFactory.makeInt(getdepth())
});
  }

  /**
   * Any non-application or differently named term yields null. A matching term whose second
   * argument is not an integer term fails on the ATermInt cast.
   */
  public static  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make(
Hierarchy.fromTerm(appl.getArgument(0)),
((ATermInt)appl.getArgument(1)).getInt()
);
      }
    }
    return null;
  }

/* Visitable interface */

public int getChildCount()
{
  return 2;
}
public Visitable getChildAt(int index)
{
  switch(index)
  {
    case 0: return _hierarchy;
    // Each call wraps the depth in a new VisitableBuiltin, so two calls return different wrapper
    // objects holding the same value.
    case 1: return new VisitableBuiltin(_depth);
    default: throw new IndexOutOfBoundsException();
  }
}
public Visitable setChildAt(int index, Visitable v)
{
  switch(index)
  {
    case 0: return make((Hierarchy)v,getdepth());
    case 1: return make(_hierarchy,getdepth());
    default: throw new IndexOutOfBoundsException();
  }
}
public Visitable setChildren(Visitable[] childs)
{
  // The second child must be a VisitableBuiltin holding an Integer, which is unboxed to the int
  // depth. A wrapper around any other type fails on the cast.
  if(childs.length == 2)
    {return make((Hierarchy)childs[0],(Integer)((VisitableBuiltin)childs[1]).getBuiltin());}
  else
    {throw new IndexOutOfBoundsException();}
}
public Visitable[] getChildren()
{
  Visitable[] childs = new Visitable[2];
  childs[0] = _hierarchy;
  childs[1] = new VisitableBuiltin(_depth);
  return childs;
}

protected int hashFunction() {
  int a, b, c;
  a = 0x9e3779b9;
  b = 0x471a1700;
  c = getArity();
  a += ((_hierarchy.hashCode()) << 8);
  // The raw depth is added unshifted while the hierarchy hash is shifted 8 bits. Depths 1 and 2
  // under one hierarchy therefore start the mixing rounds from different values of a.
  a += _depth;
  a -= b; a -= c; a^=(c >> 13);
  b -= c; b -= a; b^=(a << 8);
  c -= a; c -= b; c^=(b >> 13);
  a -= b; a -= c; a^=(c >> 12);
  b -= c; b -= a; b^=(a << 16);
  c -= a; c -= b; c^=(b >> 5);
  a -= b; a -= c; a^=(c >> 3);
  b -= c; b -= a; b^=(a << 10);
  c -= a; c -= b; c^=(b >> 15);
  return c;
}
} //HierarchyLevel
