/*
 * Immutable two-child term node pairing a Hierarchy with a Level, built only through make, which
 * fills a fresh instance with both children and its hash and passes it to the shared factory.
 * Setters and the Visitable child-replacing methods never change fields. Each one routes back
 * through make with one child swapped. toATerm writes the node as an application named after
 * symbolName with both children converted, and fromTerm rebuilds a node from such an application.
 * There are two orderings: compareTo checks the hash first, and compareToLPO checks the symbol and
 * then the children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchycontext;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class HierarchyContext
extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext
implements Visitable
{

  /* implementation of the abstract type */

  private HierarchyContext() {} 
  /**
   * Computed once by initHashCode from both children. hashCode() returns it, and compareTo uses it
   * as the first sort key.
   */
  private int hashCode;
  /**
   * Prototype that fromTerm uses only to read symbolName, without building a real node.
   */
  private static  HierarchyContext proto = new HierarchyContext();
  private  Hierarchy _hierarchy;
  private  Level _level;
  public static  HierarchyContext make( Hierarchy _hierarchy,  Level _level) {
    // set up a fresh instance and let the factory return the shared one
    HierarchyContext newProto = new HierarchyContext();
    // Fields and hash are fixed here, before the instance reaches the factory, and no shown method
    // changes them afterwards.
    newProto.initHashCode( _hierarchy, _level);
    return ( HierarchyContext) factory.build(newProto);
  }

  private void init( Hierarchy _hierarchy,  Level _level, int hashCode) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this.hashCode = hashCode;
  }

  private void initHashCode( Hierarchy _hierarchy,  Level _level) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this.hashCode = hashFunction();
  }

  /**
   * Return the symbol corresponding to the class
   *
   */
  public String symbolName() {
    return "HierarchyContext";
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
    buffer.append("HierarchyContext(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(")");
  }
  /**
   * Orders by symbol name first, then hierarchy, then level, each child by its own compareToLPO.
   * For example, against a node of another class whose symbol sorts later, the string comparison
   * alone gives a negative result.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao==this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    // Compare the children
    else {
      HierarchyContext tco = ( HierarchyContext) ao;

      int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
      if(_hierarchyCmp!=0) { return _hierarchyCmp; }

      int _levelCmp = _level.compareToLPO(tco._level);
      if(_levelCmp!=0) { return _levelCmp; }

    }
    // Reached only when this and o are distinct objects whose two children both compare as 0.
    throw new RuntimeException("Unable to compare");
  }
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao==this) { return 0; }

    // Hash codes decide first: if this hash is 5 and the other's is 9, the result is -1 and no
    // child is inspected, so this order is consistent but not alphabetical.
    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode())?-1:1;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    // Compare the children
    else {
      HierarchyContext tco = ( HierarchyContext) ao;

      int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
      if(_hierarchyCmp!=0) { return _hierarchyCmp; }

      int _levelCmp = _level.compareTo(tco._level);
      if(_levelCmp!=0) { return _levelCmp; }

    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Children are compared by reference, not by equals, so two nodes match only when they hold the
   * very same Hierarchy and Level objects.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof  HierarchyContext) {
       HierarchyContext peer = ( HierarchyContext)obj;
      return  _hierarchy ==  peer._hierarchy &&  _level ==  peer._level;
    }
    return false;
  }

  public boolean isHierarchyContext() {
    return true;
  }

  public  Hierarchy gethierarchy() {
    	return _hierarchy;
  }

/**
 * Returns a new or shared node with the hierarchy replaced, leaving this instance unchanged.
 */
public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext sethierarchy( Hierarchy set_arg) {
    	 return make(set_arg,_level);
  }

  public  Level getlevel() {
    	return _level;
  }

public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext setlevel( Level set_arg) {
    	 return make(_hierarchy,set_arg);
  }

  // Collect elements under a aterm !

  public ATerm toATerm() {
    // Builds an arity-2 application named HierarchyContext whose arguments are the converted
    // hierarchy and level, in the same order that fromTerm reads them back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),new ATerm[]{
gethierarchy().toATerm(),
getlevel().toATerm()
});
  }

  /**
   * Returns null for any term that is not an application or whose name differs. Otherwise argument
   * 0 is decoded as a Hierarchy and argument 1 as a Level, and both go through make.
   */
  public static  com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make(
Hierarchy.fromTerm(appl.getArgument(0)),Level.fromTerm(appl.getArgument(1))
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
  // Index 0 is the hierarchy and 1 is the level, the same order used by setChildAt, getChildren
  // and toATerm.
  switch(index)
  {
    case 0: return _hierarchy;
    case 1: return _level;
    default: throw new IndexOutOfBoundsException();
  }
}
public Visitable setChildAt(int index, Visitable v)
{
  switch(index)
  {
    // The Visitable is cast to the child type for its slot, so passing the wrong type fails with
    // ClassCastException.
    case 0: return make((Hierarchy)v,_level);
    case 1: return make(_hierarchy,(Level)v);
    default: throw new IndexOutOfBoundsException();
  }
}
public Visitable setChildren(Visitable[] childs)
{
  // Only an array of exactly two children is accepted; any other length throws.
  if(childs.length == 2)
    {return make((Hierarchy)childs[0],(Level)childs[1]);}
  else
    {throw new IndexOutOfBoundsException();}
}
public Visitable[] getChildren()
{
  // A fresh array is built on each call, so writing into it does not alter this node.
  Visitable[] childs = new Visitable[2];
  childs[0] = _hierarchy;
  childs[1] = _level;
  return childs;
}

/**
 * Mixes a per-class seed in b and the arity in c with the children's hashes through nine
 * subtract-and-xor rounds, with the hierarchy hash shifted left 8 bits. Int arithmetic wraps
 * silently, so overflow is part of the mix.
 */
protected int hashFunction() {
  int a, b, c;
  a = 0x9e3779b9;
  b = 0x4ea81500;
  c = getArity();
  a += ((_hierarchy.hashCode()) << 8);
  a += _level.hashCode();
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
} //HierarchyContext
