/*
 * Holds one constant property term without arguments as a single shared instance. That instance,
 * proto, is built at class load and is what make, fromTerm with a matching name and setChildren
 * with an empty array return. The hash code is derived from fixed constants at load and cached.
 * Ordering, text output, ATerm output and parsing all read the name from symbolName, so the four
 * methods stay in step only if it stays constant. Zero children make the object a leaf for
 * traversal code.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class HIERARCHY_UNIQUE_NAME extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable
{
  /**
   * Computed before proto because static fields initialize top to bottom; if it came after, a
   * hashCode() call made while proto is built would return 0.
   */
  private static int hashCode = /* cache hash code */ hashFunction();
  /**
   * As the constructor is private, the object factory.build returns here is the only instance
   * callers get.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME proto = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME) 
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME.factory.build(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME());

  private HIERARCHY_UNIQUE_NAME() {}
     

   /**
    * Each call yields the same object, so the results can be compared by reference.
    */
   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME make( ) {
    return proto;
  }

  
  public String symbolName() {
    return "HIERARCHY_UNIQUE_NAME";
  }
  
  private static int getArity() { return 0; }
  public SharedObject duplicate() {
    return this;
  }
  
  /**
   * Produces the name with empty parentheses, for example HIERARCHY_UNIQUE_NAME().
   */
  public void toStringBuilder(java.lang.StringBuilder buffer) {
     buffer.append("HIERARCHY_UNIQUE_NAME(");
     buffer.append(")");
  }      

  /**
   * Compares by name only: identity gives 0, and any other name gives the String ordering. A
   * separate object carrying this name throws. Null fails at ao.symbolName(), and any
   * non-queriesAbstractType fails the cast.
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
   * Orders first by cached hash and only then by name, so the result is not alphabetical.
   */
  public int compareTo(java.lang.Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType
) o;
    if (ao == this) {
      return 0;
    }
    // When the hashes differ, the smaller hash sorts first; on a hash tie the names decide, and if
    // they also match the method throws.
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
   * Since the class is final and has no fields, instanceof alone decides.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * Checks whether a tom term represents a HIERARCHY_UNIQUE_NAME object
   *
   */
  public boolean isHIERARCHY_UNIQUE_NAME() {
    return true;
  }

  public ATerm toATerm() {
    // Creates an unquoted function symbol with arity 0 and applies it to no arguments, giving the
    // form fromTerm parses back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false ),
                                 new ATerm[] {});
  }

   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty fromTerm(aterm.ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Just the name is checked, so arity and arguments are not examined; anything that fails
      // returns null.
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
    // The switch has only a default branch, so every index throws.
    switch (index) {

      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    // No child slot exists, so every index is rejected.
    switch (index) {

      default: throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * Accepts only an empty array, returning the shared object; other lengths throw, and a null
   * array fails on length.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if (childs.length == 0)
      return make();
    else
      throw new IndexOutOfBoundsException();
  }

  public tom.library.sl.Visitable[] getChildren() {
    // The array length comes from getChildCount, which is 0, so the loop never runs and an empty
    // array is returned.
    tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[getChildCount()];

    for (int i = 0; i<childs.length; i++) {
      childs[i] = getChildAt(i);
    }
    return childs;
  } 

  /**
   * With constant inputs and arity 0 the result never varies; it runs once as the initializer of
   * the hashCode field.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 958939136;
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
    // c is the value returned, and a and b only carry mixing state; >> is the signed shift, so
    // negative values propagate their sign bit.
    return c;
  }

}
