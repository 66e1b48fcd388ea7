package com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Constant cell property with no children; make() always returns the single shared instance.
 */
public final class UNIT extends CellProperty implements Visitable  { 
  

  private UNIT() {
  }
  /**
   * Initialised before proto so the factory sees the final hash when building the prototype.
   */
  private static int hashCode = hashFunction();
  /**
   * Keeps whatever instance the factory returns, which may be an existing shared one.
   */
  private static UNIT proto = (UNIT) UNIT.factory.build(new UNIT());

  public static UNIT make() {
    return proto; 
  }

	/**
  * Returns the symbol name
  */
	@Override
  public String symbolName() {
    return "UNIT";
  }

	private static int getArity() { return 0; } 

	/**
	 * No state to copy in an immutable shared term, so the instance is returned.
	 */
	public SharedObject duplicate() {
    return this;
  }

  @Override
  public void toStringBuilder(StringBuilder buffer) {
    // Output is "UNIT()", the zero-argument form of the term.
    buffer.append("UNIT(");
    buffer.append(")");
  }


  /* Comparable */
  // Implemented with respect to the toTerm ordering
  @Override
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }


    throw new RuntimeException("Unable to compare");
  }

  @Override
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    // shortcut if terms are equal
    if(ao  == this) { return 0; }

    // Compare hash codes
    if(this.hashCode() != ao.hashCode()) {
      // Cross-constructor order follows the hash values, so it is stable but not alphabetical.
      return this.hashCode() < ao.hashCode() ? -1 : 1;
    }

    // Compare function symbols
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }


    // Only reachable for distinct instances with the same hash and name.
    throw new RuntimeException("Unable to compare");
  }

  @Override
  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof UNIT) {
      return true;
    } else {
      return false;
    }
  }
  @Override
  public boolean isUNIT() {  return true; }

  // Common functionalities from Term

  @Override
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {});
  }

  /**
   * Returns null on a name mismatch or a non-application term, leaving other constructors to
   * match.
   */
  public static CellProperty fromTerm(ATerm trm) { 
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make( );
      }
    }
    return null;
  }

  /**
   * get the number of child of the term
   */
  public int getChildCount() {
    return 0 ;
  }

  /** 
   * get the ith child of the term
   */
  public Visitable getChildAt(int i) {
    switch (i) {

      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
    * set the ith child of the term
   */
  public Visitable setChildAt(int i, Visitable child) {
    switch (i) {

      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Empty input returns the shared instance; any child count above zero throws.
   */
  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 0) {
      return make();
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * get the children
   */
  public Visitable[] getChildren() {
    return new Visitable[ 0 ] ;
  }

  /* Function that computes the hash function */
  protected static int hashFunction() {
    int a, b, c;
    /* Set up the internal state */
    a = 0x9e3779b9; /* the golden ratio; an arbitrary value */
    b = 0x241f1c00; /* an arbitrary value */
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
    /* report the result */
    return c;
  }

} // UNIT
