/*
 * Represents an argument-free, childless term as one shared instance. The static proto is built
 * once at class load, and make, fromTerm on a matching name, and setChildren with an empty array
 * all hand back that same object. Its hash code is a fixed mix of constants cached in a static
 * field. Ordering, ATerm output and parsing all key on the string symbolName returns, so that
 * string must stay the same across them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist;

import aterm.ATerm;
import aterm.ATermAppl;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EmptyDimensionList extends DimensionList implements Visitable
{
  /**
   * Static fields initialize in textual order, so this value is already set when proto is built on
   * the next line; placed after proto, any hashCode() call made during that build would see the
   * default 0.
   */
  private static int hashCode = /* cache hash code */ hashFunction();
  /**
   * The private constructor stops other code from creating instances, so whatever factory.build
   * returns here is the one object the class gives out.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.EmptyDimensionList proto = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.EmptyDimensionList) 
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.EmptyDimensionList.factory.build(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.EmptyDimensionList());

  private EmptyDimensionList() {}
     

   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.EmptyDimensionList make( ) {
    return proto;
  }

  
  public String symbolName() {
    return "EmptyDimensionList";
  }
  
  /**
   * A zero arity feeds both the ATerm function symbol in toATerm and the initial c in
   * hashFunction.
   */
  private static int getArity() { return 0; }
  public SharedObject duplicate() {
    return this;
  }

  /**
   * Ordering rests on symbol names alone: identity gives 0 and a different name gives the String
   * order. A distinct object with the same name reaches the exception. An argument that is not a
   * queriesAbstractType fails the cast, and null fails at ao.symbolName().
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
    // Cached hash codes decide first; names are consulted only when two distinct objects hash
    // alike, and if the names also match the method throws.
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
  
  public final boolean equivalent(SharedObject obj) {
    // The class has no fields and is final, so any instance of it counts as equivalent.
    if (obj instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.EmptyDimensionList) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * Checks whether a tom term represents a EmptyDimensionList object
   *
   */
  public boolean isEmptyDimensionList() {
    return true;
  }

  public ATerm toATerm() {
    // The false argument marks the function symbol as unquoted, and the empty array matches the
    // zero arity.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false ),
                                 new ATerm[] {});
  }

   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList fromTerm(aterm.ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the function name is checked, not the arity or arguments; any other term, including a
      // non-application, yields null rather than an exception.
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
    switch (index) {

      // There are no case labels, so every index, 0 included, throws.
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index) {

      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // A null array throws NullPointerException when its length is read.
    if (childs.length == 0)
      return make();
    else
      throw new IndexOutOfBoundsException();
  }

  public tom.library.sl.Visitable[] getChildren() {
    // getChildCount is 0, so each call allocates a new empty array and the loop body never runs.
    tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[getChildCount()];

    for (int i = 0; i<childs.length; i++) {
      childs[i] = getChildAt(i);
    }
    return childs;
  } 

  /**
   * Every input is a constant and c starts at the arity 0, so the result is identical on every
   * run; the hashCode field initializer calls it once at class load.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -1755430400;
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
    // Only c is returned, with a and b serving as mixing state; the shifts use >>, so a negative
    // value carries its sign bit into the shifted result.
    return c;
  }

}
