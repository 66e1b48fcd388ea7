/*
 * Represents the empty end of a DimensionPropertyList chain. A single instance, built once through
 * factory.build, is what make and fromTerm hand out. It has no children: the visitor methods
 * reject every index and accept only an empty child array. Its hash is a constant computed once
 * from its arity, and compareTo orders by that hash before falling back to symbol names.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EmptyDimensionPropertyList extends DimensionPropertyList implements Visitable {

  private EmptyDimensionPropertyList() {}
  /**
   * Static fields are initialized in textual order, so hashCode is computed before proto is built
   * by factory.build.
   */
  private static int hashCode = hashFunction();
  private static EmptyDimensionPropertyList proto = (EmptyDimensionPropertyList) factory.build(new EmptyDimensionPropertyList());
  public static EmptyDimensionPropertyList make() {
    return proto;
  }

  public String symbolName() {
    return "EmptyDimensionPropertyList";
  }

  private static int getArity() {
    return 0;
  }

  public SharedObject duplicate() {
    return this;
  }

  /**
   * An identical object compares equal, and otherwise symbol names decide. A distinct object with
   * the same name throws a RuntimeException.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType  other = (queriesAbstractType ) o;
    if(other == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(other.symbolName());
    if (symbCmp != 0) { return symbCmp; }
    
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by hash code first, then by symbol name. As in compareToLPO, a distinct object that
   * ties on both throws.
   */
  public int compareTo(Object o) {
    queriesAbstractType  other = (queriesAbstractType ) o;
    if (other == this) { return 0; }
    if (hashCode != other.hashCode()) {
        return (hashCode < other.hashCode()) ? -1 : 1;
    }
    int symbCmp = symbolName().compareTo(other.symbolName());
    if (symbCmp != 0) { return symbCmp; }
    
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }  

  /**
   * Any instance of this class counts as equivalent, since the class has no fields.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof EmptyDimensionPropertyList) {
      return true;
    }
    return false;
  }

  public boolean isEmptyDimensionPropertyList() {
    return true; 
  }

  /**
   * Encodes the list as a zero-arity application named after symbolName().
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false) , new ATerm[] {});
  }

  /**
   * Gives the shared instance for an application with the matching name, and null for anything
   * else.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make();
      }
    }
    return null;
  }


  public int getChildCount() { return 0; }

  public Visitable getChildAt(int index) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Only an empty array is accepted, and it gives the shared instance; any other length throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 0) { 
      return make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    Visitable[] stratChilds = new Visitable[getChildCount()];
    return stratChilds;
  }

  /**
   * Mixes fixed start values with the arity through rounds of subtraction, xor and shifts. The
   * arity here is 0, so every call gives the same result.
   */
  protected static int hashFunction() {
    int a, b, c;
    /* Set up the internal state */
    a = 0x9e3779b9;  /* the golden ratio; an arbitrary value */
    b = 1277271808;
    c = getArity();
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

}
