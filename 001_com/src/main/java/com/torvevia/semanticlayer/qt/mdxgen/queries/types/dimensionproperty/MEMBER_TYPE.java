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
public final class MEMBER_TYPE extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable {
  private MEMBER_TYPE() {
    super();
  }

  /**
   * Must stay above proto: static fields initialise in textual order, so if the lines were
   * swapped, the factory would see a hash of 0.
   */
  private static int hashCode = hashFunction();

  /**
   * The private constructor is only called here, so all users share this single built instance.
   */
  private static MEMBER_TYPE proto = (MEMBER_TYPE) MEMBER_TYPE.factory.build(new MEMBER_TYPE());

  public static MEMBER_TYPE make() {
    return proto;

  }

  public String symbolName() {
    return "MEMBER_TYPE";
  }

  private static int getArity() {
    return 0;
  }

  /**
   * The term holds no state, so returning the same object serves as a copy.
   */
  public SharedObject duplicate() {
    return this;
  }

  @Override
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MEMBER_TYPE(");
    buffer.append(")");

  }

  /**
   * Compares by symbol name only; a distinct object with the same name has no further criterion
   * and throws.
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
   * The cached hash decides first and the name only breaks ties, so sorting by this method is not
   * alphabetical.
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
   * Any instance of this class is equivalent, since there are no children to compare.
   */
  public final boolean equivalent(SharedObject peer) {
    if (peer instanceof MEMBER_TYPE) {
      return true;
    }
    return false;
  }

  public boolean isMEMBER_TYPE() {
    return true;
  }

  public ATerm toATerm() {
    // Arity 0 with an empty argument array; fromTerm matches this output by name alone.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);

  }

  /**
   * Non-application terms and other names both yield null; the arity of the input is not checked.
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
    // Only an empty array is accepted and yields the shared instance; null gives
    // NullPointerException and any other length throws.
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
    // A fresh empty array each call, sized by getChildCount().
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
    // Per-class seed mixed with arity 0, so the hash is a constant fixed at class load.
    b = -1411835904;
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
