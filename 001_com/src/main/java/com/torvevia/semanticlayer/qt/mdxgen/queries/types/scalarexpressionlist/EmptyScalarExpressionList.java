/*
 * Represents the empty scalar expression list that ends a chain of cons nodes. It is held as one
 * instance, built when the class loads and returned by every make call. Its hash is a fixed value
 * computed from the arity alone, any EmptyScalarExpressionList is equivalent to it, and it
 * converts to and from a zero-argument ATerm application named EmptyScalarExpressionList.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist;

import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final  class EmptyScalarExpressionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.ScalarExpressionList implements Visitable {
  private EmptyScalarExpressionList() {}
 /**
  * This static field is declared before proto, so its value is already computed when proto is
  * built.
  */
 static private int hashCode = hashFunction();

  private static EmptyScalarExpressionList proto = (EmptyScalarExpressionList) EmptyScalarExpressionList.factory.build( new EmptyScalarExpressionList());

public static EmptyScalarExpressionList make() {
  return proto;
}

public String symbolName() {
  return "EmptyScalarExpressionList";
}
private static int getArity() {
  return 0;
}
public SharedObject duplicate() { 
  return this;
}

/**
 * Against a cons node the names differ, and "E" after "C" makes the result positive; another
 * object with the same name reaches the throw.
 */
public int compareToLPO(Object o) {
  queriesAbstractType ao = (queriesAbstractType)o;
  if(ao == this) { return 0; }

  int symbCmp = symbolName().compareTo(ao.symbolName());
  if(symbCmp != 0) { return symbCmp; }

  throw new RuntimeException("Unable to compare");
}

/**
 * Hash codes are compared first, so against a cons node the hashes usually decide before the
 * names.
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
  if (obj instanceof EmptyScalarExpressionList) {
    return true;
  } else {
    return false;
  }
}

public boolean  isEmptyScalarExpressionList() {return true;}

public aterm.ATerm toATerm() {
  return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
    new aterm.ATerm [] {});
}

/**
 * Returns null for anything other than an application named EmptyScalarExpressionList; arguments
 * are not examined.
 */
public static ScalarExpressionList fromTerm(aterm.ATerm trm) {
  if (trm instanceof ATermAppl) {
    ATermAppl appl = (ATermAppl) trm;
    if (proto.symbolName().equals(appl.getName()) )  {
      return EmptyScalarExpressionList.make();
    }
  }
  return null;
}

public int getChildCount() {
  return 0;
}

/**
 * There are no children, so every index throws IndexOutOfBoundsException.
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
 * Accepts only an empty array and returns the single instance.
 */
public Visitable setChildren(Visitable[] childs) {
  if(childs.length == 0) {
    return EmptyScalarExpressionList.make();
  } else {
    throw new IndexOutOfBoundsException();
  }
}// setChildren

public Visitable[] getChildren() {

  Visitable[] children = new Visitable[0];
  return children;
}// getChildren


/**
 * Only the arity 0 and the two fixed seeds enter the mix, so the value is the same on every run.
 */
protected static int hashFunction() {
  int a, b, c;
  a =  0x9e3779b9;
  b =  0x7AE39800;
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
