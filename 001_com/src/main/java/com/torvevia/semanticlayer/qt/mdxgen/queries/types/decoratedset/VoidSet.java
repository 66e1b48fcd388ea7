/*
 * Represents the empty DecoratedSet, a node with no children that exists as one shared instance.
 * Static initialization computes the hash and then builds that instance through the factory. make
 * simply returns it, so every VoidSet obtained from make, fromTerm or setChildren is the same
 * object. Child access by index always throws, and the ATerm form is a nullary application named
 * VoidSet.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class VoidSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet implements Visitable  {
  
  private VoidSet() {}
  /**
   * The hash is static and fixed because there are no children to hash. It is declared before
   * proto so that it already holds its value when the instance reaches factory.build.
   */
  private static int hashCode = hashFunction();
  /**
   * Holds the factory's result rather than the new object, and is the value make returns.
   */
  private static VoidSet proto = (VoidSet) factory.build(new VoidSet());
  public static VoidSet make() {
    return proto;
  }
  
  public String symbolName() {
    return "VoidSet";
  }
  
  /**
   * Static so that the static hashFunction can call it during class initialization.
   */
  private static int getArity() {
    return 0;
  }
  
  public SharedObject duplicate() {
    return this;
  }
  
  
  
  
  
  public void toStringBuilder(java.lang.StringBuilder buffer) {
    
    
    buffer.append("VoidSet(");
    buffer.append(")");
    
  }
  
  public int compareToLPO(Object o) {
    
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    
    // Two VoidSet objects always share a symbol name, so any pair of distinct VoidSet instances
    // ends here.
    throw new RuntimeException("Unable to compare");
    
  }
  public int compareTo(Object o) {
    
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    // Two VoidSets never differ here, since the hash is a single static value.
    if(this.hashCode() != ao.hashCode()) { return (this.hashCode() < ao.hashCode()) ? -1 : 1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    
    throw new RuntimeException("Unable to compare");
    
  }
  public final int hashCode() { return hashCode; }
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof VoidSet) {
      // Any VoidSet is equivalent to any other, because there are no fields to compare.
      return true;
    } else {
      return false;
    }
  }
  
  public  boolean isVoidSet() {
    return true;
  }
  
  
  
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
      new ATerm[] {  });
  }
  
  public static DecoratedSet fromTerm(ATerm trm) {
    
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make();
      }
    }
    
    return null;
  }
  
  public int getChildCount() {
    return 0;
  }
  
  public Visitable getChildAt(int index) {
    switch(index) {
      
      // No index is valid for a childless node.
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable setChildren(Visitable[] childs) {
    // Only an empty array is accepted, and it returns the shared instance.
    if (childs.length == 0)
      return make();
    else
      throw new IndexOutOfBoundsException();
  }
  
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[0];
    
    return children;
  }
  
  
  
  
  // mixes a seed derived from the arity
  protected static int hashFunction() {
    int a, b, c;
    {
      // Set up the internal state
      a = 0x9e3779b9; /* the golden ratio; an arbitrary value */
      b = -658683904;
      // With arity 0, c starts at zero and the only inputs are the two seed constants, so the
      // result is the same on every run.
      c = getArity();
      
      a -= b; a -= c; a ^= (c >> 13);
      b -= c; b -= a; b ^= (a << 8);
      c -= a; c -= b; c ^= (b >> 13);
      a -= b; a -= c; a ^= (c >> 12);
      b -= c; b -= a; b ^= (a << 16);
      c -= a; c -= b; c ^= (b >> 5);
      a -= b; a -= c; a ^= (c >> 3);
      b -= c; b -= a; b ^= (a << 10);
      c -= a; c -= b; c ^= (b >> 15);
      
    }
    
    
    return c;
    
    
  }
  
}
