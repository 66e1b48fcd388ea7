/*
 * A childless DimensionProperty term that exists as one shared instance. The static initialiser
 * builds that object through the factory, and make and fromTerm both hand it back. The
 * child-access methods report zero children. Its hash is fixed once from the arity, so every
 * comparison and lookup sees the same value, and it converts to and from an ATerm application
 * named by symbolName with no arguments.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class PARENT_UNIQUE_NAME extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable  {

  // mixes the arity into a hash value
  protected static int hashFunction() {
    // Both seeds are fixed and c is the arity 0, so the mixing rounds below always yield the same
    // value; int subtraction and shifts wrap on overflow as part of the mixing.
    int a, b, c;
    a = -1640531527;
    b = 456618240;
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
    return c;
  }

  /**
   * Declared before proto, so static initialisation order guarantees hashCode() already returns
   * the mixed value rather than 0 when proto is passed to the factory.
   */
  private static int hashCode = hashFunction();

  /**
   * The only instance handed out: make and fromTerm both return it, and duplicate returns this, so
   * no copies are made.
   */
  private static  PARENT_UNIQUE_NAME proto = (PARENT_UNIQUE_NAME)factory.build(new PARENT_UNIQUE_NAME());

  public static PARENT_UNIQUE_NAME make() {
    return proto;
  }
  public String symbolName() {
    return "PARENT_UNIQUE_NAME";
  }
  private static int getArity() {
    return 0;
  }

  private PARENT_UNIQUE_NAME() {}

  public SharedObject duplicate() {
    return this;
  }
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("PARENT_UNIQUE_NAME(");
    buffer.append(")");
  }


  /*
  * change the default ordering:
  * LPO : a(t1..tn) > b(u1..um) if a > b
  *                          or if a == b and (t1..tn) > (u1..un)
  *
  */
  public int compareToLPO(Object o) {
    // Only symbol names are compared; two distinct objects with the same name fall through to the
    // exception, since there are no children to break the tie.
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    // throw an exception rather than returning a random value
    // if no difference was found
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    // Hashes decide first: with hashes 5 and 9 this returns -1 without looking at names, and names
    // are compared only when the hashes are equal.
    if (this.hashCode() == ao.hashCode()) {
    } else {
      return this.hashCode() < ao.hashCode() ? -1 : 1;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    // throw an exception rather than returning a random value
    // if no difference was found
    throw new RuntimeException("Unable to compare");
  }



  public final int hashCode() {
    return hashCode;
  }


  public final boolean equivalent(SharedObject peer) {
    // Any PARENT_UNIQUE_NAME matches, since there are no fields to compare.
    if(peer instanceof PARENT_UNIQUE_NAME) {

      return true;
    } else {
      return false; }
  }
  public boolean isPARENT_UNIQUE_NAME() {return true;}

  public ATerm toATerm() {
    ATermAppl res = atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(),false)
        ,new ATerm[0]
    );
    return res;
  }
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty fromTerm(ATerm trm) {
    // A term that is not an application, or whose name differs, yields null rather than an
    // exception.
    if (trm instanceof ATermAppl) {

      ATermAppl appl = (ATermAppl)trm;
      if (proto.symbolName().equals(appl.getName())) {

      return make();
      }
    }
    return null;
  }

  public int getChildCount() {
    return 0;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    {
      switch(index) {
        default: throw new IndexOutOfBoundsException();
      }
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    int len = childs.length;
    // Only an empty array is accepted, and it gives back the shared instance; any other length,
    // e.g. 1, throws IndexOutOfBoundsException.
    if(len == 0) { return make(); }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    // A fresh empty array on each call.
    Visitable[] args = new Visitable[0];
    return args;
  }

} // class PARENT_UNIQUE_NAME
