package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Leaf DimensionProperty term with no children; only one instance is ever handed out, through
 * make().
 */
public final class MEMBER_ORDINAL extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable {
  private MEMBER_ORDINAL() {
    super();
  }

  /**
   * Declared before proto so that it is already set when the factory builds the prototype; if the
   * two lines were swapped, hashCode() would return 0 during build.
   */
  private static int hashCode = hashFunction();

  /**
   * The private constructor is only called here, so every holder of this term shares this one
   * built instance.
   */
  private static MEMBER_ORDINAL proto = (MEMBER_ORDINAL) MEMBER_ORDINAL.factory.build(new MEMBER_ORDINAL());

  public static MEMBER_ORDINAL make() {
    return proto;

  }

  public String symbolName() {
    return "MEMBER_ORDINAL";
  }

  private static int getArity() {
    return 0;
  }

  /**
   * The term has no fields, so sharing the single instance is enough for a copy.
   */
  public SharedObject duplicate() {
    return this;
  }

  @Override
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MEMBER_ORDINAL(");
    buffer.append(")");

  }

  /**
   * Two terms of the same class are equal only when they are the same object; otherwise the names
   * decide, and a different object with the same name throws.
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
   * Orders by cached hash first and by symbol name only when the hashes are equal, so the order is
   * not alphabetical.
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
   * With no children, any instance of this class is equivalent, whatever its identity.
   */
  public final boolean equivalent(SharedObject peer) {
    if (peer instanceof MEMBER_ORDINAL) {
      return true;
    }
    return false;
  }

  public boolean isMEMBER_ORDINAL() {
    return true;
  }

  public ATerm toATerm() {
    // Builds an application with arity 0 and an empty argument array; fromTerm reverses this by
    // name.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);

  }

  /**
   * Returns null, not an exception, when the term is not an application or has another name; the
   * argument count is not checked.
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
    // A null array throws NullPointerException; any non-empty array throws, because a leaf cannot
    // take children.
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
    // Returns a new zero-length array on each call.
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
    // Class-specific seed; arity is always 0, so the result is a fixed constant computed once in
    // the static initializer.
    b = -330913792;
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
