/*
 * Encodes one argument-free property constant as a single object. That object is created into
 * proto at class load and returned by make, by fromTerm on a matching name and by setChildren
 * given an empty array. Its hash code is a constant mix computed at load and cached in a static
 * field. Ordering, printing, ATerm conversion and parsing all depend on the string symbolName
 * returns, so changing it affects all four at once. Zero children make it a leaf wherever
 * Visitable traversal reaches it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class DIMENSION_UNIQUE_NAME extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable
{
  /**
   * Static initializers run in textual order, so this value exists before proto is built on the
   * next line; reversing the two would make hashCode() return 0 during that build.
   */
  private static int hashCode = /* cache hash code */ hashFunction();
  /**
   * The constructor is private, so only the object factory.build returns here reaches callers.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME proto = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME) 
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME.factory.build(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME());

  private DIMENSION_UNIQUE_NAME() {}
     

   /**
    * Always returns the same instance, so results of separate calls are identical references.
    */
   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME make( ) {
    return proto;
  }

  
  public String symbolName() {
    return "DIMENSION_UNIQUE_NAME";
  }
  
  private static int getArity() { return 0; }
  public SharedObject duplicate() {
    return this;
  }
  
  /**
   * Writes the name followed by "()", for example DIMENSION_UNIQUE_NAME(), matching zero arity.
   */
  public void toStringBuilder(java.lang.StringBuilder buffer) {
     buffer.append("DIMENSION_UNIQUE_NAME(");
     buffer.append(")");
  }      

  /**
   * Names alone decide: the same object gives 0, and a different name gives the String ordering. A
   * different object with this name throws. Passing null fails at ao.symbolName(), and passing a
   * type outside queriesAbstractType fails the cast.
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

  /**
   * Unlike compareToLPO, this ordering does not follow names alphabetically, because hash codes
   * are compared first.
   */
  public int compareTo(java.lang.Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType
) o;
    if (ao == this) {
      return 0;
    }
    // A name comparison happens only on a hash tie between distinct objects, and a tie on both
    // throws.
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
   * With the class final and fieldless, instanceof is the whole test.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * Checks whether a tom term represents a DIMENSION_UNIQUE_NAME object
   *
   */
  public boolean isDIMENSION_UNIQUE_NAME() {
    return true;
  }

  public ATerm toATerm() {
    // Emits an unquoted zero-arity symbol applied to no arguments, which fromTerm recognizes by
    // name.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false ),
                                 new ATerm[] {});
  }

   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty fromTerm(aterm.ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Arity and arguments are not checked, only the name; any other term, including a
      // non-application, returns null.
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
    // There are no case labels, so indexes 0 and up all throw.
    switch (index) {

      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    // Every index throws, because the object has no children to set.
    switch (index) {

      default: throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * Only an empty array is accepted, and it returns the shared instance; a longer array throws,
   * and null fails when its length is read.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if (childs.length == 0)
      return make();
    else
      throw new IndexOutOfBoundsException();
  }

  public tom.library.sl.Visitable[] getChildren() {
    // getChildCount returns 0, so the array is empty and the loop body is skipped.
    tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[getChildCount()];

    for (int i = 0; i<childs.length; i++) {
      childs[i] = getChildAt(i);
    }
    return childs;
  } 

  /**
   * Built only from constants and an arity of 0, the value is fixed; the static hashCode field
   * calls it once at class load.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 287457024;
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
    // The result is c, with a and b as working state; >> keeps the sign bit when shifting negative
    // values.
    return c;
  }

}
