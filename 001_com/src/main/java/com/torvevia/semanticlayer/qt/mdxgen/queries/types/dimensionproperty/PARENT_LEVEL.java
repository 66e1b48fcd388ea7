package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Childless DimensionProperty term exposed only as the single instance from make().
 */
public final class PARENT_LEVEL extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable {
  private PARENT_LEVEL() {
    super();
  }

  /**
   * Initialised before proto on purpose; in reverse order the factory would see hashCode() return
   * 0 while building.
   */
  private static int hashCode = hashFunction();

  /**
   * The private constructor runs only here, so this is the one instance.
   */
  private static PARENT_LEVEL proto = (PARENT_LEVEL) PARENT_LEVEL.factory.build(new PARENT_LEVEL());

  public static PARENT_LEVEL make() {
    return proto;

  }

  public String symbolName() {
    return "PARENT_LEVEL";
  }

  private static int getArity() {
    return 0;
  }

  /**
   * Holds no state, so the same object stands in for a copy.
   */
  public SharedObject duplicate() {
    return this;
  }

  @Override
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("PARENT_LEVEL(");
    buffer.append(")");

  }

  /**
   * Equal only by identity; a different object with the same name cannot be ordered and throws.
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
   * Hash order first and names second, so results follow hash values rather than the alphabet.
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
   * Any object of this class is equivalent, since there are no children to compare.
   */
  public final boolean equivalent(SharedObject peer) {
    if (peer instanceof PARENT_LEVEL) {
      return true;
    }
    return false;
  }

  public boolean isPARENT_LEVEL() {
    return true;
  }

  public ATerm toATerm() {
    // Zero-arity application with an empty argument list, matched by name in fromTerm.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);

  }

  /**
   * Null for non-applications and for other names; the number of arguments is not checked.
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
    // An empty array gives the shared instance; null throws NullPointerException and non-empty
    // arrays throw.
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
    // Returns a freshly allocated zero-length array.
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
    // Class-specific seed; with arity 0 the result is a single constant computed at class load.
    b = 126841600;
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
