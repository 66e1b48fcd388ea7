/*
 * Models the operand-free "is false" comparison as a single shared instance. The hash is computed
 * once in a static initializer and the one instance is built through the inherited factory when
 * the class loads; make returns that instance. It has no children, so the Visitable accessors
 * either return an empty array or throw. fromTerm accepts any application named isfalse, and
 * toATerm emits a zero-argument one.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class isfalse extends Comparison implements Visitable
{
  private isfalse() {}
  /**
   * Declared before proto so the hash is already set when proto is built; with the order swapped,
   * hashCode() would return 0 during that build.
   */
  private static int hashCode = hashFunction();
  private static isfalse proto = (isfalse) factory.build(new isfalse());

  public static isfalse make()
  {

    // No allocation: every call returns the instance created at class load.
    return proto;
  }


  public String symbolName()
  {
    return "isfalse";
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public boolean equivalent(SharedObject peer)
  {
    if(peer instanceof isfalse) {
      // Every isfalse is equivalent to every other, as there is no operand to compare.
      return true;
    } else {
      return false;
    }
  }

  public boolean isisfalse() {
    return true;
  }


  public ATerm toATerm()
  {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
  }

  public static Comparison fromTerm(ATerm trm)
  {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if( proto.symbolName().equals(appl.getName())) {
            
            return isfalse.make();
          }
      }
    return null;
  }

  public void toStringBuilder(StringBuilder buffer)
  {
    buffer.append("isfalse(");
    buffer.append(")");
  }

  public int compareToLPO(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

      int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
      }

    // Only reached if two distinct isfalse objects meet, since equal names leave nothing else to
    // compare.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

    if(this.hashCode() != ao.hashCode()) {
      // A hash tie with another constructor falls through to the symbol-name check.
      return (this.hashCode() < ao.hashCode())?-1:1;
    }

      int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
      }

    throw new RuntimeException("Unable to compare");
  }

  private static int getArity()
  {
    return 0;
  }

  public final int hashCode()
  {
    return hashCode;
  }

  protected static int hashFunction()
  {
    int  a, b, c;
    /* Set up the internal state */
    a = 0x9e3779b9;     /* the golden ratio; an arbitrary value */
    b = 0xc5767e00;
    // Arity is 0 and no child hash is added, so the result depends only on the seed in b and is
    // the same on every run.
    c = getArity(); /* the length of the key */

    a -= b; a -= c; a ^= (c>>13);
    b -= c; b -= a; b ^= (a<<8);
    c -= a; c -= b; c ^= (b>>13);
    a -= b; a -= c; a ^= (c>>12);
    b -= c; b -= a; b ^= (a<<16);
    c -= a; c -= b; c ^= (b>>5);
    a -= b; a -= c; a ^= (c>>3);
    b -= c; b -= a; b ^= (a<<10);
    c -= a; c -= b; c ^= (b>>15);
    /*-------------------------------------------- report the result */
    return c;
  }

  public int getChildCount() {
    return 0;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildren(Visitable[] childs) {
    // Only an empty array is accepted; any child throws.
    if(childs.length == 0) {

      return make();
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] childs =  new Visitable[0];
    return childs;
  }

}
