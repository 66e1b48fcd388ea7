/*
 * Childless Level variant kept as one instance. The class builds it once through the shared
 * factory when it loads, and make always returns that same object. Its hash is a static value
 * derived only from a fixed seed and the arity 0, and every Visitable method reports no children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.level;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class VOID_LEVEL
extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level
implements Visitable
{

  /* implementation of the abstract type */

  private VOID_LEVEL() {}
  /**
   * Declared before proto, so static initialisation computes the hash before the instance is built
   * and handed to the factory.
   */
  private static int hashCode = hashFunction();
  private static  VOID_LEVEL proto = ( VOID_LEVEL) factory.build(new VOID_LEVEL());
  /**
   * Takes no arguments and returns the one prebuilt instance, so every VOID_LEVEL obtained through
   * make is the same object.
   */
  public static  VOID_LEVEL make() {
    return proto;
  }

  /**
   * Return the symbol corresponding to the class
   *
   */
  public String symbolName() {
    return "VOID_LEVEL";
  }

  private static int getArity() {
    return 0;
  }

  /**
   * Duplicate the object
   *
   */
  public SharedObject duplicate() {
    return this;
  }

  // implementation of the abstract type toBuilder
  public void toStringBuilder(StringBuilder buffer) {
    // Renders as VOID_LEVEL followed by empty parentheses.
    buffer.append("VOID_LEVEL(");
    buffer.append(")");
  }
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao==this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    throw new RuntimeException("Unable to compare");
  }
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao==this) { return 0; }

    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode())?-1:1;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Any VOID_LEVEL counts as equivalent, since there are no fields to compare.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof  VOID_LEVEL) {
      return true;
    }
    return false;
  }

  public boolean isVOID_LEVEL() {
    return true;
  }

  // Collect elements under a aterm !

  public ATerm toATerm() {
    // An application of arity 0 with an empty argument array.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),new ATerm[]{
});
  }

  /**
   * The argument count is not checked; the name alone must match for the single instance to be
   * returned, and any other term gives null.
   */
  public static  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make(
);
      }
    }
    return null;
  }

/* Visitable interface */

public int getChildCount()
{
  return 0;
}
public Visitable getChildAt(int index)
{
  switch(index)
  {
    // Every index throws, since there are no children.
    default: throw new IndexOutOfBoundsException();
  }
}
public Visitable setChildAt(int index, Visitable v)
{
  switch(index)
  {
    default: throw new IndexOutOfBoundsException();
  }
}
public Visitable setChildren(Visitable[] childs)
{
  // Only an empty array is accepted, and it yields the single instance.
  if(childs.length == 0)
    {return make();}
  else
    {throw new IndexOutOfBoundsException();}
}
public Visitable[] getChildren()
{
  Visitable[] childs = new Visitable[0];
  return childs;
}

/**
 * Static because it runs during class initialisation, before any instance exists. Only the seed in
 * b and the arity 0 enter the nine mixing rounds.
 */
protected static int hashFunction() {
  int a, b, c;
  a = 0x9e3779b9;
  b = 0xcb1ac100;
  c = getArity();
  a -= b; a -= c; a^=(c >> 13);
  b -= c; b -= a; b^=(a << 8);
  c -= a; c -= b; c^=(b >> 13);
  a -= b; a -= c; a^=(c >> 12);
  b -= c; b -= a; b^=(a << 16);
  c -= a; c -= b; c^=(b >> 5);
  a -= b; a -= c; a^=(c >> 3);
  b -= c; b -= a; b^=(a << 10);
  c -= a; c -= b; c^=(b >> 15);
  return c;
}
} //VOID_LEVEL
