/*
 * Represents the operand-free "is null" comparison as a single shared term. A static initializer
 * computes its hash, then the one instance is built through the inherited factory, and make
 * returns it each time. There are no children: the Visitable getters return nothing and indexed
 * access throws. fromTerm maps any application named isnull to the shared instance, and toATerm
 * emits one with no arguments.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class isnull extends Comparison implements Visitable
{
  private isnull() {}
  /**
   * Ordered before proto so hashCode() already returns the computed value while the factory builds
   * it.
   */
  private static int hashCode = hashFunction();
  private static isnull proto = (isnull) factory.build(new isnull());

  public static isnull make()
  {

    // Returns the class-load instance; callers never get a new object.
    return proto;
  }


  public String symbolName()
  {
    return "isnull";
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public boolean equivalent(SharedObject peer)
  {
    // Equivalence is type-only, since the term carries no operand.
    if(peer instanceof isnull) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isisnull() {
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
      // Non-applications and other names return null rather than throwing.
      if( proto.symbolName().equals(appl.getName())) {
            
            return isnull.make();
          }
      }
    return null;
  }

  public void toStringBuilder(StringBuilder buffer)
  {
    buffer.append("isnull(");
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

    // Only two distinct isnull objects reach here, since matching names leave nothing further to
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
      // e.g. hashes 2 and -4 give 1 before symbol names are looked at.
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
    b = 0x836d8200;
    // Arity 0 with no child hash leaves the seed in b as the only input that changes the result.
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
    // isnull has no children, so each index is out of range.
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildren(Visitable[] childs) {
    // Any non-empty array throws; an empty one yields the shared instance.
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
