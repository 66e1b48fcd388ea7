/*
 * Stands for one constant property with no arguments, held in a single shared instance. The
 * instance is built into proto at class load and returned by make, by fromTerm when the name
 * matches and by setChildren for an empty array. A hash code computed from fixed constants is
 * cached statically. The comparison, string, ATerm and parsing methods all rely on the symbolName
 * string, so these methods stay consistent only while that string is unchanged. Having no
 * children, it is a leaf for any traversal through the Visitable methods.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class CUBE_NAME extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable
{
  /**
   * Java runs static initializers in source order, so this field holds its final value before
   * proto is built; after proto, a hashCode() call during that build would yield 0.
   */
  private static int hashCode = /* cache hash code */ hashFunction();
  /**
   * No outside code can call the private constructor, so the object factory.build returns here is
   * the only one callers obtain.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME proto = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME) 
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME.factory.build(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME());

  private CUBE_NAME() {}
     

   /**
    * Repeated calls return the same object, so reference comparison between results holds.
    */
   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME make( ) {
    return proto;
  }

  
  public String symbolName() {
    return "CUBE_NAME";
  }
  
  private static int getArity() { return 0; }
  public SharedObject duplicate() {
    return this;
  }
  
  /**
   * Appends the name plus empty parentheses, for example CUBE_NAME().
   */
  public void toStringBuilder(java.lang.StringBuilder buffer) {
     buffer.append("CUBE_NAME(");
     buffer.append(")");
  }      

  /**
   * Only names are compared: identity yields 0, a different name yields the String ordering, and
   * an equal name on a different object throws. Null fails at ao.symbolName(), and a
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

  public int compareTo(java.lang.Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType
) o;
    if (ao == this) {
      return 0;
    }
    // Hash codes are compared first, and the name is used only when two distinct objects hash to
    // the same value; if the names also tie, an exception is thrown.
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
   * The class is final and has no fields, so being an instance of it is enough.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * Checks whether a tom term represents a CUBE_NAME object
   *
   */
  public boolean isCUBE_NAME() {
    return true;
  }

  public ATerm toATerm() {
    // The unquoted zero-arity function symbol and the empty argument array give the shape that
    // fromTerm accepts back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false ),
                                 new ATerm[] {});
  }

   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty fromTerm(aterm.ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the name is tested, so the arity and arguments of the term are ignored; a mismatch or
      // a non-application returns null.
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
    // No case labels are present, so every index throws.
    switch (index) {

      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    // Like getChildAt, this rejects every index because there are no children to replace.
    switch (index) {

      default: throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * An empty array returns the shared instance, any other length throws, and a null array fails on
   * length.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if (childs.length == 0)
      return make();
    else
      throw new IndexOutOfBoundsException();
  }

  public tom.library.sl.Visitable[] getChildren() {
    // A new zero-length array is returned on each call, and the loop never executes.
    tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[getChildCount()];

    for (int i = 0; i<childs.length; i++) {
      childs[i] = getChildAt(i);
    }
    return childs;
  } 

  /**
   * The constants and the arity 0 fix the result, so it is the same each run; it is evaluated once
   * when the hashCode field initializes.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -583257856;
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
    // Only c leaves the method; because >> is a signed shift, a negative operand spreads its sign
    // bit.
    return c;
  }

}
