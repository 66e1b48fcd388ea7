/*
 * Represents the empty member-selection list as a single shared instance. proto is built once
 * through the factory when the class loads, and make always returns it. Its hash is a static value
 * from hashFunction with arity 0, and it has no children. toATerm and fromTerm map it to and from
 * a zero-argument application named EmptyMemberSelectionList.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class EmptyMemberSelectionList extends  MemberSelectionList implements Visitable  {
  private EmptyMemberSelectionList() {super();}
  /**
   * Must be declared before proto. Static fields initialise in text order, so if the two were
   * swapped, hashCode would still be 0 when build runs on proto.
   */
  private static int hashCode = hashFunction();
  private static EmptyMemberSelectionList proto = (EmptyMemberSelectionList) EmptyMemberSelectionList.factory.build(new EmptyMemberSelectionList());
  public static  EmptyMemberSelectionList make() {
  
    return proto;
  }
  public String symbolName() {
    return "EmptyMemberSelectionList";
  }

  private static int getArity() {
    return 0;
  }

  public SharedObject duplicate() {
    return (SharedObject) this;
  }

  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if (ao == this) { return 0; }
    
    // compare the symbol
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    // Reached only when ao is a different object whose symbol name is also
    // EmptyMemberSelectionList.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if (ao == this) { return 0; }
    
    // compare the hash codes
    if(hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1 : 1;
    }
    
    // compare the symbol
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    throw new RuntimeException("Unable to compare");
  }
  public final  int hashCode() {
    return this.hashCode;
  }
  /**
   * Any EmptyMemberSelectionList matches, since it has no fields to compare.
   */
  public final  boolean equivalent(SharedObject obj) {
    if (obj instanceof  EmptyMemberSelectionList) {
      return true;
    }
    return false;
  }

  public  boolean isEmptyMemberSelectionList() {return true;}

  public ATerm toATerm() {
    return atermFactory.makeAppl(
      atermFactory.makeAFun(symbolName(), getArity(), false)
,
      new ATerm[]  {});
  }

  /**
   * Returns null unless trm is an application with this name; its arguments are not checked.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
return EmptyMemberSelectionList.make();
      }
    }
    return null;
  }

  public int getChildCount() {
    return 0;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts only an empty array and returns the shared instance; any other length throws.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 0) {
return EmptyMemberSelectionList.make();    } else {    throw new IndexOutOfBoundsException();
  }
}

  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[getChildCount()];
    return childs;
  }

/**
 * Static because the static hashCode field calls it during class initialisation. With no children,
 * only the fixed seeds and arity 0 go into the mixing rounds.
 */
protected static int hashFunction() {
int a, b, c;
      a = 0x9e3779b9;
      b = -1149589248;
      c = getArity();
      // ------------------------------------- handle most of the key
          a -= b; a -= c; a ^= (c>>13);
          b -= c; b -= a; b ^= (a<<8);
          c -= a; c -= b; c ^= (b>>13);
          a -= b; a -= c; a ^= (c>>12);
          b -= c; b -= a; b ^= (a<<16);
          c -= a; c -= b; c ^= (b>>5);
          a -= b; a -= c; a ^= (c>>3);
          b -= c; b -= a; b ^= (a<<10);
          c -= a; c -= b; c ^= (b>>15);
      return c;
}

}
