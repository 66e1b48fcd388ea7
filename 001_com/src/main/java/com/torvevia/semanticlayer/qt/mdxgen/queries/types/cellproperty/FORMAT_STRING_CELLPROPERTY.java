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
public final class FORMAT_STRING_CELLPROPERTY extends CellProperty implements Visitable  { 
  

  private FORMAT_STRING_CELLPROPERTY() {
  }
  /**
   * Must stay above proto: static fields initialise in order, and the factory needs the hash when
   * it builds the prototype.
   */
  private static int hashCode = hashFunction();
  /**
   * The factory may return a previously shared equal instance, so the cast result is kept.
   */
  private static FORMAT_STRING_CELLPROPERTY proto = (FORMAT_STRING_CELLPROPERTY) FORMAT_STRING_CELLPROPERTY.factory.build(new FORMAT_STRING_CELLPROPERTY());

  public static FORMAT_STRING_CELLPROPERTY make() {
    return proto; 
  }

	/**
  * Returns the symbol name
  */
	@Override
  public String symbolName() {
    return "FORMAT_STRING_CELLPROPERTY";
  }

	private static int getArity() { return 0; } 

	/**
	 * Immutable shared term, so duplicating just returns this instance.
	 */
	public SharedObject duplicate() {
    return this;
  }

  @Override
  public void toStringBuilder(StringBuilder buffer) {
    // Prints as "FORMAT_STRING_CELLPROPERTY()" with empty parentheses.
    buffer.append("FORMAT_STRING_CELLPROPERTY(");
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
      // Different constructors order by hash value first, so the result does not follow their
      // names.
      return this.hashCode() < ao.hashCode() ? -1 : 1;
    }

    // Compare function symbols
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }


    // Reached only if two distinct instances share hash and name, which sharing should prevent.
    throw new RuntimeException("Unable to compare");
  }

  @Override
  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof FORMAT_STRING_CELLPROPERTY) {
      return true;
    } else {
      return false;
    }
  }
  @Override
  public boolean isFORMAT_STRING_CELLPROPERTY() {  return true; }

  // Common functionalities from Term

  @Override
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {});
  }

  /**
   * A non-application or another name gives null rather than an exception, so callers can try
   * other constructors.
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
   * An empty array returns the shared instance; any children throw IndexOutOfBoundsException.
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
    b = 0xed7b3900; /* an arbitrary value */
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

} // FORMAT_STRING_CELLPROPERTY
