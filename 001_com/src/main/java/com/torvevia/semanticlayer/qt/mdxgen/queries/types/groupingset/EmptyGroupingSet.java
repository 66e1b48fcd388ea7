/*
 * Represents the empty grouping-set list as one shared instance. make always returns the same
 * proto, which passes through the factory once when the class loads. With no children, its child
 * accessors return an empty array or throw. Its hash depends only on the fixed seeds and an arity
 * of zero.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EmptyGroupingSet extends GroupingSet implements Visitable  {
  
  private EmptyGroupingSet() {}

  /**
   * This field is declared before proto so the hash is already computed when the new object
   * reaches factory.build. If the two lines were swapped, hashCode would still be 0 during that
   * build.
   */
  private static int hashCode = hashFunction();
  /**
   * The private constructor is called only here, so this is the only instance make hands out.
   */
  private static EmptyGroupingSet proto = (EmptyGroupingSet) EmptyGroupingSet.factory.build(new EmptyGroupingSet());

  public static EmptyGroupingSet make() {
    return proto;
  }

  public String symbolName() {
    return "EmptyGroupingSet";
  }

  private static int getArity() {
    return 0;
  }

  public SharedObject duplicate() {
    return this;
  }
  /**
   * All empty lists share one symbol name, so after the identity check this either orders by name
   * against other symbols or throws.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    throw new RuntimeException("Unable to compare");
  }
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode())?-1:1;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    throw new RuntimeException("Unable to compare");
  }
  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    // Any EmptyGroupingSet counts as equivalent, since it carries no data.
    if(obj instanceof EmptyGroupingSet) {
      return true;
    } else {
      return false;
    }
  }

  
      public boolean isEmptyGroupingSet() {
        return true;
      }


  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(this.symbolName(), getArity(), false),
      new ATerm[] {  });
} 

  /**
   * Returns null unless trm is an application named "EmptyGroupingSet"; its arguments are not
   * checked.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(EmptyGroupingSet.proto.symbolName().equals(appl.getName())) {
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
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    // Only an empty child array is accepted.
    if(childs.length == 0 ) {
      return make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[0];
    return children;
  }

  // Mixes the arity into one hash value
  protected static int hashFunction() {
    int a, b, c;
    a = -1640531527;
    b = -467474432;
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
    return c;
  }

}
