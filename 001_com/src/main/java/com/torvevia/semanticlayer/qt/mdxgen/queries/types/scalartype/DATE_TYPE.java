/*
 * Represents the date scalar type as a term with no children and a single shared instance, which
 * make returns. toATerm and fromTerm map between that instance and a zero-arity ATerm application
 * named by symbolName. Equality holds for any instance of the class, and ordering uses the fixed
 * hash first and then the symbol name.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class DATE_TYPE extends ScalarType 
                             implements Visitable {
  // ------------------------------------------------------------
  private DATE_TYPE() {}
  /**
   * Initialized before proto because of textual order, so a hashCode() call during the factory
   * build returns the mixed value instead of 0.
   */
  private static int hashCode = hashFunction();

  /**
   * Built once through the shared factory; all other code reaches the instance only through make.
   */
  private static DATE_TYPE proto = (DATE_TYPE) DATE_TYPE.factory.build(new DATE_TYPE());

  public static DATE_TYPE make() {
    // no hash-consing of 0-ary operators
    return proto;
  }

  // ------------------------------------------------------------

  /*
   * AFun interface
   */
  public String symbolName() {
    return "DATE_TYPE";
  }

  private static int getArity() {
    return 0;
  }

  // ------------------------------------------------------------

  /*
   * SharedObject interface
   */
  public SharedObject duplicate() {
    return this;
    /* no local variables to duplicate, no need to re-build */
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DATE_TYPE(");
    buffer.append(")");
  }

  /**
   * Only the symbol name takes part. An equal name on a different object leaves no way to decide,
   * so the method throws.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by hash first, using the static value, then by symbol name. A different object that
   * matches on both is rejected with an exception.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }

    if(hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode()?-1:1;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Holds for every DATE_TYPE object, since there are no fields to compare.
   */
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof DATE_TYPE) {
      return true;
    } else {
      return false;
    }
  }
  // ------------------------------------------------------------

  public boolean isDATE_TYPE()
   { return true; }

  // ------------------------------------------------------------

  public ATerm toATerm() {
    // Creates an unquoted function symbol of arity 0 and applies it to an empty argument array.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
  }

  /**
   * Returns the shared instance when the application's name equals the symbol name. A
   * non-application term or a different name gives null.
   */
  public static ScalarType fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) { 
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make();
      }
    }
    return null;
  }

  // ------------------------------------------------------------

  /*
   * Visitable interface
   */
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
   * Rebuilding from an empty array gives back the shared instance; any non-empty array throws.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 0) {
      return make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
  public Visitable[] getChildren() {
    Visitable[] result = new Visitable[0];
    return result;
  }

  // ------------------------------------------------------------

  /*
   * Class specific hash function
   */
  protected static int hashFunction() {
    // Feeds the arity, which is 0, and a constant specific to this class through a fixed sequence
    // of subtract, xor and shift steps, then returns c. It runs once, during static
    // initialization.
    int a, b, c;
    /* Set up the internal state */
    a = 0x9e3779b9; /* the golden ratio; an arbitrary value */
    b = 0xD8F62700;  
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
