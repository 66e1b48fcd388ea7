/*
 * Zero-argument MemberExpression variant that exists as one shared instance, created once in
 * static initialisation and returned by every call to make. Because it has no fields, its hash is
 * a per-class constant, equivalent accepts any instance of the class, and it has no visitable
 * children. It converts to and from an ATerm application with the symbol VOID_MEMBER and no
 * arguments.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class VOID_MEMBER extends MemberExpression implements Visitable { 

  private VOID_MEMBER(){}
  /**
   * Must stay declared before proto: static fields initialise in order, and building proto calls
   * hashCode(), which would read 0 if this field were not yet set.
   */
  private static int hashCode = hashFunction();
  private static VOID_MEMBER proto = (VOID_MEMBER) factory.build(new VOID_MEMBER());

  /**
   * No allocation happens here; callers always get the instance built during class initialisation.
   */
  public  static VOID_MEMBER make() {
    return proto;
  }

  public  String symbolName() {
    return "VOID_MEMBER";
  }

  private static int getArity() {
    return 0;
  }

  public SharedObject duplicate() {
    return this;
  }
  public  void toStringBuilder(java.lang.StringBuilder buffer) {
     buffer.append("VOID_MEMBER(");
    buffer.append(")");
  }

  public  int compareToLPO(java.lang.Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if( symbCmp != 0 ) {
      return symbCmp;
    }
    throw new RuntimeException("Unable to compare");
  }
  public  int compareTo(java.lang.Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    if (this.hashCode() != o.hashCode()) {
      return this.hashCode() < o.hashCode()?-1:1;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if( symbCmp != 0 ) {
      return symbCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * With no fields, any VOID_MEMBER counts as equivalent, so the factory keeps a single instance.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof VOID_MEMBER) {
      return true;
    }
    return false;
  }

  public  boolean isVOID_MEMBER() {
    return true;
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(
      atermFactory.makeAFun(
        symbolName(),
        getArity(),false
        ),
      new ATerm[] { 
          });
  }

  /**
   * Only the symbol name is checked, so an application with that name yields the shared instance
   * whatever arguments it carries; anything else gives null.
   */
  public static MemberExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {

        return VOID_MEMBER.make();
      }
    }
    return null;
  }

  public  int getChildCount() {
    return 0;
  }
  /**
   * Both child accessors throw for every index, since the term has no children.
   */
  public  Visitable getChildAt(int index) {
    switch(index) {

      default: throw new IndexOutOfBoundsException();
    }
  }

  public  Visitable setChildAt(int index, Visitable v) {
    switch(index) {

      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Only an empty array is accepted, and it returns the shared instance.
   */
  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 0) {
      return VOID_MEMBER.make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public  Visitable[] getChildren() {
    Visitable[] children = new Visitable[0];
    return children;
  }

  /**
   * Static because there are no fields; the result depends only on the two seed words and an arity
   * of 0.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x669c2000;
    c = getArity();

    a -=b;a -=c;a ^=(c>>13);
    b -=c;b -=a;b ^=(a<<8);
    c -=a;c -=b;c ^=(b>>13);
    a -=b;a -=c;a ^=(c>>12);
    b -=c;b -=a;b ^=(a<<16);
    c -=a;c -=b;c ^=(b>>5);
    a -=b;a -=c;a ^=(c>>3);
    b -=c;b -=a;b ^=(a<<10);
    c -=a;c -=b;c ^=(b>>15);
    return c;
  }

}
