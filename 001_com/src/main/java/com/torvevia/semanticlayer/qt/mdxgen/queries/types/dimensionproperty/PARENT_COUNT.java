package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * DimensionProperty leaf with no children, shared as a single instance returned by make().
 */
public final class PARENT_COUNT extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable {
  private PARENT_COUNT() {
    super();
  }

  /**
   * Must precede proto: static fields initialise in order, and a prototype built first would read
   * a hash of 0.
   */
  private static int hashCode = hashFunction();

  /**
   * The only construction site, so every reference points to this built object.
   */
  private static PARENT_COUNT proto = (PARENT_COUNT) PARENT_COUNT.factory.build(new PARENT_COUNT());

  public static PARENT_COUNT make() {
    return proto;

  }

  public String symbolName() {
    return "PARENT_COUNT";
  }

  private static int getArity() {
    return 0;
  }

  /**
   * Stateless, so no new object is needed for a copy.
   */
  public SharedObject duplicate() {
    return this;
  }

  @Override
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("PARENT_COUNT(");
    buffer.append(")");

  }

  /**
   * Only identity or a different name give a result; a separate object with the same name throws.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType peer = (queriesAbstractType) o;
    if (peer == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(peer.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    } else {
      throw new RuntimeException("Unable to compare");
    }

  }

  /**
   * Sorts by cached hash before name, so the order does not match name order.
   */
  public int compareTo(Object o) {
    queriesAbstractType peer = (queriesAbstractType) o;
    if (peer == this) {
      return 0;
    }
    if (hashCode != peer.hashCode()) {
      return (hashCode < peer.hashCode() ? -1 : 1);
    }
    int symbCmp = symbolName().compareTo(peer.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    } else {
      throw new RuntimeException("Unable to compare");
    }

  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Class membership alone decides equivalence for this childless term.
   */
  public final boolean equivalent(SharedObject peer) {
    if (peer instanceof PARENT_COUNT) {
      return true;
    }
    return false;
  }

  public boolean isPARENT_COUNT() {
    return true;
  }

  public ATerm toATerm() {
    // Zero arity with no arguments; fromTerm recognises the result by its name.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);

  }

  /**
   * Returns null when the term is not an application or carries another name; arity is not
   * checked.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty fromTerm(ATerm trm) {

    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;

      if (proto.symbolName().equals(appl.getName())) {

        return make();
      }

    }

    return null;
  }

  /**
   * Method getChildCount get the number of children
   * 
   * @return an int
   */
  public int getChildCount() {
    return 0;
  }

  /**
   * Method getChildAt get the nth child
   * 
   * @param index the asked child
   * @return a Visitable
   */
  public Visitable getChildAt(int index) {
    switch (index) {
      
      default:
        throw new IndexOutOfBoundsException();
      
    }
  }

  /**
   * Method setChildAt set the nth child
   * 
   * @param index the child setted
   * @param v     the "child-ed"
   * @return a Visitable
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      
      default:
        throw new IndexOutOfBoundsException();
      
    }
  }

  /**
   * Method setChildren set the children
   * 
   * @param childs the children setted
   * @return a Visitable
   */
  public Visitable setChildren(Visitable[] childs) {
    // Only a zero-length array is valid; null throws NullPointerException and longer arrays throw.
    if (childs.length == 0) {
      return make();
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Method getChildren get the children as an array of Visitable
   * 
   * @return an array of Visitable
   */
  public Visitable[] getChildren() {
    // A new empty array is returned on each call.
    Visitable[] children = new Visitable[getChildCount()];
    
    return children;
  }

  /**
   * Method hashFunction Apply the hash function on this term
   * 
   * @return an int
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    // Per-class seed; arity is 0, so the hash is fixed once at class initialisation.
    b = -289766144;
    c = getArity();
    a -= b;
    a -= c;
    a ^= (c >> 13);
    b -= c;
    b -= a;
    b ^= (a << 8);
    c -= a;
    c -= b;
    c ^= (b >> 13);
    a -= b;
    a -= c;
    a ^= (c >> 12);
    b -= c;
    b -= a;
    b ^= (a << 16);
    c -= a;
    c -= b;
    c ^= (b >> 5);
    a -= b;
    a -= c;
    a ^= (c >> 3);
    b -= c;
    b -= a;
    b ^= (a << 10);
    c -= a;
    c -= b;
    c ^= (b >> 15);
    return c;
  }

}
