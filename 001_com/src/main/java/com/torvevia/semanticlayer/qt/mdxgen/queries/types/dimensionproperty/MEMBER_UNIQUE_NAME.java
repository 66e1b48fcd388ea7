package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Childless DimensionProperty term; make() always returns the one shared instance.
 */
public final class MEMBER_UNIQUE_NAME extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable {
  private MEMBER_UNIQUE_NAME() {
    super();
  }

  /**
   * Kept ahead of proto because static initialisers run top to bottom; built before this line, the
   * prototype would see hashCode() return 0.
   */
  private static int hashCode = hashFunction();

  /**
   * The only call to the private constructor, so no second instance comes from this class.
   */
  private static MEMBER_UNIQUE_NAME proto = (MEMBER_UNIQUE_NAME) MEMBER_UNIQUE_NAME.factory.build(new MEMBER_UNIQUE_NAME());

  public static MEMBER_UNIQUE_NAME make() {
    return proto;

  }

  public String symbolName() {
    return "MEMBER_UNIQUE_NAME";
  }

  private static int getArity() {
    return 0;
  }

  /**
   * No mutable state, so the shared instance is returned as its own copy.
   */
  public SharedObject duplicate() {
    return this;
  }

  @Override
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MEMBER_UNIQUE_NAME(");
    buffer.append(")");

  }

  /**
   * Identity gives 0 and differing names give their string order; a distinct object with the same
   * name throws RuntimeException.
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
   * Hash order comes before name order, so the sequence follows cached hash values, not names.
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
   * Equivalence is decided by class alone, because a leaf has nothing else to compare.
   */
  public final boolean equivalent(SharedObject peer) {
    if (peer instanceof MEMBER_UNIQUE_NAME) {
      return true;
    }
    return false;
  }

  public boolean isMEMBER_UNIQUE_NAME() {
    return true;
  }

  public ATerm toATerm() {
    // Encodes as a zero-arity application; fromTerm reads it back by name.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);

  }

  /**
   * Gives null for anything but an application with this exact name; the argument count is
   * ignored.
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
    // Empty input returns the shared instance; a non-empty array throws, and a null array throws
    // NullPointerException.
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
    // Allocates a new zero-length array every time.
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
    // Seed specific to this class; with arity 0 the mixed result is a constant computed once.
    b = -532247552;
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
