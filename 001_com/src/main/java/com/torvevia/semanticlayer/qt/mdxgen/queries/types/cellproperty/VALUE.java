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
public final class VALUE extends CellProperty implements Visitable  { 
  

  private VALUE() {
  }
  /**
   * Must precede proto because static fields initialise top to bottom and building the prototype
   * uses the hash.
   */
  private static int hashCode = hashFunction();
  /**
   * The factory's result is kept because it may be an existing equal shared instance.
   */
  private static VALUE proto = (VALUE) VALUE.factory.build(new VALUE());

  public static VALUE make() {
    return proto; 
  }

	/**
  * Returns the symbol name
  */
	@Override
  public String symbolName() {
    return "VALUE";
  }

	private static int getArity() { return 0; } 

	/**
	 * Immutable and shared, so the instance is its own duplicate.
	 */
	public SharedObject duplicate() {
    return this;
  }

  @Override
  public void toStringBuilder(StringBuilder buffer) {
    // Prints as "VALUE()" with empty parentheses for the zero-arity term.
    buffer.append("VALUE(");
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
      // Ordering against other constructors uses hash values first, not names.
      return this.hashCode() < ao.hashCode() ? -1 : 1;
    }

    // Compare function symbols
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }


    // Only hit for distinct objects sharing both hash and symbol name.
    throw new RuntimeException("Unable to compare");
  }

  @Override
  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof VALUE) {
      return true;
    } else {
      return false;
    }
  }
  @Override
  public boolean isVALUE() {  return true; }

  // Common functionalities from Term

  @Override
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {});
  }

  /**
   * Returns null instead of throwing when the term is not this constructor, so callers can try
   * others.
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
   * Only an empty array is accepted, yielding the shared instance; other lengths throw.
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
    b = 0xbd718900; /* an arbitrary value */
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

} // VALUE
