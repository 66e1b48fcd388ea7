/*
 * Models one fixed, argument-free property value as a single shared instance. It is built once
 * into proto when the class loads, and it is returned by make, by fromTerm when the name matches
 * and by setChildren for an empty array. The hash code is computed from constants at load and
 * cached. Sorting, string output, ATerm output and parsing all use the name from symbolName, so
 * that name must not drift between them. With zero children, traversals treat the object as a
 * leaf.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class CATALOG_NAME extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable
{
  /**
   * Initialized before proto because static initializers run top to bottom; if the order were
   * swapped, a hashCode() call during the build of proto would return 0.
   */
  private static int hashCode = /* cache hash code */ hashFunction();
  /**
   * The constructor is private, so the object factory.build returns here is the only instance the
   * class hands out.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME proto = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME) 
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME.factory.build(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME());

  private CATALOG_NAME() {}
     

   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME make( ) {
    return proto;
  }

  
  public String symbolName() {
    return "CATALOG_NAME";
  }
  
  private static int getArity() { return 0; }
  /**
   * With no instance fields there is nothing to copy, so the shared object itself is returned.
   */
  public SharedObject duplicate() {
    return this;
  }
  
  /**
   * Writes the name and empty parentheses, for example CATALOG_NAME(), reflecting the zero arity.
   */
  public void toStringBuilder(java.lang.StringBuilder buffer) {
     buffer.append("CATALOG_NAME(");
     buffer.append(")");
  }      

  /**
   * Compares by name only: the same object gives 0, another name gives the String ordering, and a
   * different object with this name throws. Null fails at ao.symbolName(), and a foreign type
   * fails the cast.
   */
  public int compareToLPO(java.lang.Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType
) o;
    if (ao == this) {
      return 0;
    } else {
      int symbCmp = symbolName().compareTo(ao.symbolName());
      if (symbCmp != 0) {
       return symbCmp;
      }
    } 
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(java.lang.Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType
) o;
    if (ao == this) {
      return 0;
    }
    // The hash comparison comes before the name comparison, so this order is not alphabetical; the
    // name breaks ties only when hashes collide.
    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode() ? -1 : 1);
    } else {
      int symbCmp = symbolName().compareTo(ao.symbolName());
      if (symbCmp != 0) {
       return symbCmp;
      }
    } 
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }
  
  /**
   * Because the class is final and has no fields, instanceof alone settles equivalence.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * Checks whether a tom term represents a CATALOG_NAME object
   *
   */
  public boolean isCATALOG_NAME() {
    return true;
  }

  public ATerm toATerm() {
    // Builds an application of an unquoted zero-arity symbol with no arguments, the form that
    // fromTerm reads back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false ),
                                 new ATerm[] {});
  }

   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty fromTerm(aterm.ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // A term with this name but a nonzero arity still matches, since only getName is examined;
      // anything else returns null.
      if (proto.symbolName().equals(appl.getName())) {
        return make();
      }
    }

    return null;
   }
  
  public int getChildCount() {
    return 0;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    // With no case labels, each index throws IndexOutOfBoundsException.
    switch (index) {

      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index) {

      default: throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * Any non-empty array throws, and a null array fails when its length is read.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if (childs.length == 0)
      return make();
    else
      throw new IndexOutOfBoundsException();
  }

  public tom.library.sl.Visitable[] getChildren() {
    // The count is 0, so a new empty array is returned and the loop does nothing.
    tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[getChildCount()];

    for (int i = 0; i<childs.length; i++) {
      childs[i] = getChildAt(i);
    }
    return childs;
  } 

  /**
   * All inputs are constants, so the value never changes between runs; it runs once when the
   * hashCode field is initialized.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 2052625920;
    c = getArity();

    // mix the golden-ratio seed, the per-symbol constant and the arity
    a -= b; a -= c; a ^= c >> 13;
    b -= c; b -= a; b ^= a << 8;
    c -= a; c -= b; c ^= b >> 13;
    a -= b; a -= c; a ^= c >> 12;
    b -= c; b -= a; b ^= a << 16;
    c -= a; c -= b; c ^= b >> 5;
    a -= b; a -= c; a ^= c >> 3;
    b -= c; b -= a; b ^= a << 10;
    c -= a; c -= b; c ^= b >> 15;
    // c alone is the result, while a and b are intermediate state; >> is a signed shift, so
    // negative values keep their sign bit.
    return c;
  }

}
