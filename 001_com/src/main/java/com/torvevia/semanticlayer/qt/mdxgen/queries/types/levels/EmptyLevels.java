/*
 * Represents the empty Level list as a single shared instance: make always returns the one proto
 * built when the class loads. Its hash is a constant computed from the arity alone. It has no
 * children for traversal, and it converts to and from a zero-argument EmptyLevels term.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EmptyLevels extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.Levels implements Visitable  {

      private EmptyLevels() {}
      /**
       * Declared before proto so the hash is already set when proto is built; static fields
       * initialize in declaration order, and hashCode() returns this field.
       */
      private static int hashCode = hashFunction();
      private static EmptyLevels proto = (EmptyLevels) factory.build(new EmptyLevels());

       public static EmptyLevels make() {    
    
    return proto;
  
    }
  

    public String symbolName() {
      return "EmptyLevels";
    }
  
    private static int getArity() {
      return 0;
    }
  
    public SharedObject duplicate() {
      return this;
    }
  
  /**
   * With no children to compare, two distinct objects with equal names fall through to the
   * exception.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    
    throw new RuntimeException("Unable to compare");
  }
  
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    if(this.hashCode != ao.hashCode()) {
      return this.hashCode < ao.hashCode() ? -1 : 1;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    
    throw new RuntimeException("Unable to compare");
  }
  

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof EmptyLevels) {
      // Any EmptyLevels matches any other, since the empty list carries no data.
      return true;}
    return false;
  }




  public boolean isEmptyLevels() {
    return true;
  }
  



  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), 
    new ATerm[] {
    });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;

      // Any application named EmptyLevels yields the shared instance, whatever arguments it has.
      if (proto.symbolName().equals(appl.getName())) {
        return make();
      }
    }
    return null;
  }

  public int getChildCount() {
    return 0;
  }

  /**
   * The switch has only a default branch, so every index is out of range.
   */
  public Visitable getChildAt(int index) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    // Only an empty child array is accepted, and it returns the shared instance.
    if (childs.length == 0) {  return make();
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] args = new Visitable[getArity()];
    return args;
  }




  /**
   * Static because the hash uses no instance data; the only input it mixes is the arity, which is
   * zero.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = (Integer.valueOf(-1640531527)).intValue();
    b = (Integer.valueOf(1442503680)).intValue();
    c = getArity();
    // ----------------------- handle most of the key

    // ----------------------- report the result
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
