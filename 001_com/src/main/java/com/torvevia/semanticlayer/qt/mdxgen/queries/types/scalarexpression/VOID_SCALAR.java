/*
 * Represents the empty, childless scalar expression as a single instance: proto is built once when
 * the class loads and make always returns it. Its hash is one fixed value for the class,
 * equivalent holds for any VOID_SCALAR, and toATerm and fromTerm map it to and from a
 * zero-argument ATerm application named VOID_SCALAR.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final  class VOID_SCALAR extends ScalarExpression implements Visitable {
  private VOID_SCALAR() {}
 /**
  * Declared before proto, so static initialization computes it first; it depends only on the
  * arity, so it is the same for every run.
  */
 static private int hashCode = hashFunction();

  private static VOID_SCALAR proto = (VOID_SCALAR) VOID_SCALAR.factory.build( new VOID_SCALAR());

public static VOID_SCALAR make() {
  return proto;
}

public String symbolName() {
  return "VOID_SCALAR";
}
private static int getArity() {
  return 0;
}
public SharedObject duplicate() { 
  return this;
}

public void toStringBuilder(StringBuilder buffer) {
  buffer.append("VOID_SCALAR(");
  buffer.append(")");
}

/**
 * Another object with a different name is ordered by name; any other object also named VOID_SCALAR
 * reaches the throw.
 */
public int compareToLPO(Object o) {
  queriesAbstractType ao = (queriesAbstractType)o;
  if(ao == this) { return 0; }

  int symbCmp = symbolName().compareTo(ao.symbolName());
  if(symbCmp != 0) { return symbCmp; }

  throw new RuntimeException("Unable to compare");
}

/**
 * Same order as compareToLPO, except that hash codes are compared before names.
 */
public int compareTo(Object o) {
  queriesAbstractType ao = (queriesAbstractType)o;
  if(ao == this) { return 0; }

  if(hashCode != ao.hashCode()) {
    return hashCode<ao.hashCode()?-1:1;
  }

  int symbCmp = symbolName().compareTo(ao.symbolName());
  if(symbCmp != 0) { return symbCmp; }

  throw new RuntimeException("Unable to compare");
}

 public final int hashCode() {
  return hashCode;
}
public final boolean equivalent(SharedObject obj) {
  if (obj instanceof VOID_SCALAR) {
    return true;
  } else {
    return false;
  }
}

public boolean  isVOID_SCALAR() {return true;}

public aterm.ATerm toATerm() {
  return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
    new aterm.ATerm [] {});
}

/**
 * Returns null for anything other than an application named VOID_SCALAR; arguments are not
 * examined.
 */
public static ScalarExpression fromTerm(aterm.ATerm trm) {
  if (trm instanceof ATermAppl) {
    ATermAppl appl = (ATermAppl) trm;
    if (proto.symbolName().equals(appl.getName()) )  {
      return VOID_SCALAR.make();
    }
  }
  return null;
}

public int getChildCount() {
  return 0;
}

/**
 * There are no children, so every index, including 0, throws IndexOutOfBoundsException.
 */
public Visitable getChildAt(int index) {
  switch(index) {
    default: throw new IndexOutOfBoundsException();
  }
}// getChildAt

public Visitable setChildAt(int index, Visitable v) {
  switch(index) {
    default: throw new IndexOutOfBoundsException();
  }
}// setChildAt

/**
 * Accepts only an empty array and gives back the single instance.
 */
public Visitable setChildren(Visitable[] childs) {
  if(childs.length == 0) {
    return VOID_SCALAR.make();
  } else {
    throw new IndexOutOfBoundsException();
  }
}// setChildren

public Visitable[] getChildren() {

  Visitable[] children = new Visitable[0];
  return children;
}// getChildren


/**
 * Runs the same mixing steps as the two-child nodes but adds no child hashes and starts c at arity
 * 0, so the result is a constant.
 */
protected static int hashFunction() {
  int a, b, c;
  a =  0x9e3779b9;
  b =  0xFF1B7200;
  c = getArity();
  a -= b;
  a -= c;
  a ^= (c>>13);
  b -= c;
  b -= a;
  b ^= (a<< 8);
  c -= a;
  c -= b;
  c ^= (b>>13);
  a -= b;
  a -= c;
  a ^= (c>>12);
  b -= c;
  b -= a;
  b ^= (a<<16);
  c -= a;
  c -= b;
  c ^= (b>>5);
  a -= b;
  a -= c;
  a ^= (c>>3);
  b -= c;
  b -= a;
  b ^= (a<<10);
  c -= a;
  c -= b;
  c ^= (b>>15);
  return c;
}

}
