/*
 * Stands for a DimensionProperty value with no arguments, kept as a single instance that make
 * returns. toATerm and fromTerm carry it to and from the ATerm form by name, toStringBuilder
 * writes the name followed by empty parentheses, and the Visitable methods report no children, so
 * strategies treat it as a leaf.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class MEMBER_ALIAS extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable  {

  private MEMBER_ALIAS() {}

  /**
   * Computed once from hashFunction and placed before proto, because static initializers run top
   * to bottom and proto's construction comes later.
   */
  private static int hashCode = hashFunction();

  private static  MEMBER_ALIAS proto = (MEMBER_ALIAS) MEMBER_ALIAS.factory.build(new MEMBER_ALIAS());

  public static MEMBER_ALIAS make() {
    return proto;
  }

  public String symbolName() {
    return "MEMBER_ALIAS";
  }

  private static int getArity() {
    return 0;
  }

  public SharedObject duplicate() {    return this;
  }
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MEMBER_ALIAS(");
    buffer.append(")");
  }

  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return  0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return  symbCmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Identity returns 0 at once; otherwise the two cached hashes are compared as signed ints before
   * falling back to names.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return  0; }
    if(this.hashCode() !=  ao.hashCode()) { return this.hashCode() < ao.hashCode()?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return  symbCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int  hashCode() {    return hashCode; }

 /**
  * Returns true for any instance of this class, and false for null or for any other type.
  */
 public  final boolean  equivalent( SharedObject  obj) {
    if (obj instanceof MEMBER_ALIAS) {
      return true;
    }
    return false;
  }

  public boolean isMEMBER_ALIAS() {
    return true;
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { });
  }

  /**
   * For an ATermAppl named "MEMBER_ALIAS" it returns the shared instance and ignores any arguments
   * on that term; anything else gives null.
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

  public int getChildCount() {
    return 0;
  }
  public  Visitable  getChildAt( int  index) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt( int  index,  Visitable  v) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * An empty array yields the shared instance; any other length throws.
   */
  public Visitable setChildren( Visitable [] childs) {
    if (childs.length == 0) {
      return make();
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] args = new Visitable[0];
    return  args;
  }

  /**
   * The arity term c is 0, so only the seeds determine the result.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x3a352b00;
    c = getArity();    a -= b; a -= c;    a ^= (c >> 13);	    b -= c; b -= a;    b ^= (a << 8);	    c -= a; c -= b;    c ^= (b >> 13);	    a -= b; a -= c;    a ^= (c >> 12);	    b -= c; b -= a;    b ^= (a << 16);	    c -= a; c -= b;    c ^= (b >> 5);	    a -= b; a -= c;    a ^= (c >> 3);	    b -= c; b -= a;    b ^= (a << 10);	    c -= a; c -= b;    c ^= (b >> 15);
    return c;
  }

}
