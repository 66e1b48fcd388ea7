package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Constant term with no children; make() always returns the single shared instance built at class
 * load.
 */
public final class EmptyCalculatedMemberPropertyList extends CalculatedMemberPropertyList implements Visitable  { 
  

  private EmptyCalculatedMemberPropertyList() {
  }
  /**
   * Declared before proto so the hash is already computed when the factory builds the prototype;
   * moving it below would leave it 0 during that build.
   */
  private static int hashCode = hashFunction();
  /**
   * The factory may hand back an existing equal instance, so the built result, not the new object,
   * is kept as the prototype.
   */
  private static EmptyCalculatedMemberPropertyList proto = (EmptyCalculatedMemberPropertyList) EmptyCalculatedMemberPropertyList.factory.build(new EmptyCalculatedMemberPropertyList());

  public static EmptyCalculatedMemberPropertyList make() {
    return proto; 
  }

	/**
  * Returns the symbol name
  */
	@Override
  public String symbolName() {
    return "EmptyCalculatedMemberPropertyList";
  }

	private static int getArity() { return 0; } 

	/**
	 * Shared terms are immutable and maximally shared, so duplicating returns the same instance.
	 */
	public SharedObject duplicate() {
    return this;
  }

  /* Comparable */
  // Implemented with respect to the toTerm ordering
  @Override
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }


    // Only reached for two distinct objects with the same symbol name, which sharing should
    // prevent.
    throw new RuntimeException("Unable to compare");
  }

  @Override
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    // shortcut if terms are equal
    if(ao  == this) { return 0; }

    // Compare hash codes
    if(this.hashCode() != ao.hashCode()) {
      // Hash order comes first; the order between different constructors therefore depends on
      // their hash values, not on their names.
      return this.hashCode() < ao.hashCode() ? -1 : 1;
    }

    // Compare function symbols
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }


    throw new RuntimeException("Unable to compare");
  }

  @Override
  public final int hashCode() {
    return hashCode;
  }

  /**
   * Any instance of this class is equivalent, since it carries no fields.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof EmptyCalculatedMemberPropertyList) {
      return true;
    } else {
      return false;
    }
  }
  @Override
  public boolean isEmptyCalculatedMemberPropertyList() {  return true; }

  // Common functionalities from Term

  @Override
  public ATerm toATerm() {
    // Builds a zero-arity, unquoted function symbol with an empty argument array.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {});
  }

  /**
   * Returns null when the term is not an application or its name differs, so callers can try other
   * constructors in turn.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList fromTerm(ATerm trm) { 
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
   * Only an empty array is accepted; any children throw, and the shared instance is returned.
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
    b = 0x2e371f00; /* an arbitrary value */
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

} // EmptyCalculatedMemberPropertyList
