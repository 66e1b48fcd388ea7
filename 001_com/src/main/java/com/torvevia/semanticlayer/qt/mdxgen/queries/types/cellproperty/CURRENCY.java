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
public final class CURRENCY extends CellProperty implements Visitable  { 
  

  private CURRENCY() {
  }
  /**
   * Must be initialised before proto so the factory sees the real hash when building the
   * prototype.
   */
  private static int hashCode = hashFunction();
  /**
   * The factory may return an already shared equal instance, so its result is kept.
   */
  private static CURRENCY proto = (CURRENCY) CURRENCY.factory.build(new CURRENCY());

  public static CURRENCY make() {
    return proto; 
  }

	/**
  * Returns the symbol name
  */
	@Override
  public String symbolName() {
    return "CURRENCY";
  }

	private static int getArity() { return 0; } 

	/**
	 * Immutable shared term, so duplicating returns the same instance.
	 */
	public SharedObject duplicate() {
    return this;
  }

  @Override
  public void toStringBuilder(StringBuilder buffer) {
    // Prints as "CURRENCY()" with empty parentheses, matching the zero-arity term form.
    buffer.append("CURRENCY(");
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
      // Ordering between different constructors follows their hash values first, not their names.
      return this.hashCode() < ao.hashCode() ? -1 : 1;
    }

    // Compare function symbols
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }


    // Only reached for distinct objects with equal hash and symbol name, which sharing should
    // prevent.
    throw new RuntimeException("Unable to compare");
  }

  @Override
  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof CURRENCY) {
      return true;
    } else {
      return false;
    }
  }
  @Override
  public boolean isCURRENCY() {  return true; }

  // Common functionalities from Term

  @Override
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {});
  }

  /**
   * Returns null for a non-application or a different name, letting callers try other
   * constructors.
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
   * Accepts only an empty array and returns the shared instance; anything else throws.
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
    b = 0x9ed8ca00; /* an arbitrary value */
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

} // CURRENCY
