package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Zero-argument comparison node; exactly one shared instance exists, built once through the
 * factory when the class loads.
 */
public final class istrue extends Comparison implements Visitable  {
  
  private istrue() {}
  /**
   * Must be declared before proto: static initializers run in textual order, so the hash is ready
   * when the prototype is built.
   */
  private static int hashCode = hashFunction();
  /**
   * The factory returns the canonical instance, so every caller of make gets this same object.
   */
  private static istrue proto = (istrue) factory.build(new istrue());

  public static istrue make(
  ) { return proto; }

  public String symbolName() {
    return "istrue";
  }


  private static int getArity() {
    return 0;
  }


  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("istrue(");
    buffer.append(")");
   }

  /**
   * With no fields, two istrue objects can only differ by symbol; reaching the throw means the
   * other term has the same name but is not this instance.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    { int symbCmp = symbolName().compareTo( ao.symbolName() ); if (symbCmp !=0) return symbCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Orders by cached hash first as a cheap split; the resulting order is arbitrary but
    // consistent for the life of these shared terms.
    if (hashCode != ao.hashCode()) { 
	return (hashCode < ao.hashCode()) ? -1 : 1; 
      }
    { int symbCmp = symbolName().compareTo( ao.symbolName() ); if (symbCmp !=0) return symbCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Any istrue is equivalent to any other, since the node carries no fields.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof istrue) {
      return true;
    } else {
      return false;
    }
  }

  

/* Generator part */

  public boolean isistrue() { return true; }

  

  /**
  * Returns a SharedObject of type ATerm
  */
  public ATerm toATerm() {
    return atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[] { });
  }

  /**
   * Returns null, not an exception, when the term is not an application named "istrue", so callers
   * can try each constructor in turn.
   */
  public static Comparison fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl){
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(
        );
      }
    }
    return null;
  }

public int getChildCount() {
  return 0;
}
public Visitable[] getChildren() {
  Visitable[] array = new Visitable[ 0 ];
  return array;
}

  /**
  * Gets the ith child of this object
  * @param index the index of the child 
  * @return the i-st child of this object
  * @throws IndexOutOfBoundsException
  */
  public Visitable getChildAt(int index) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }


  /**
  * Modifies the ith child of this object, and returns the parent with the
  * corresponding child modified
  * @param index the index of the child of modify 
  * @param v the new child
  * @return a new instance of the parent term 
  * @throws IndexOutOfBoundsException
  */

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
  * Modifies the children of this object, and returns the parent with the
  * children modified
  * @param childs the new children
  * @return a new instance of the parent term 
  * @throws IndexOutOfBoundsException the number of children does not match
  */
  public Visitable setChildren(Visitable[] childs) {
    // Only an empty array is accepted; any children count other than zero throws.
    if (childs.length == 0) {
      return make(
      );
    }
    else {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Hash mix over the arity only, so the value is a per-class constant computed once.
   */
  protected static int hashFunction() {
    int a, b, c;
        a = 0x9e3779b9;
    b = 443543808;
    c = getArity();
    
    a -= b; a -= c; a = a^(c >>13);
    b -= c; b -= a; b = b^(a << 8);
    c -= a; c -= b; c = c^(b >>13);
    a -= b; a -= c; a = a^(c >>12);
    b -= c; b -= a; b = b^(a << 16);
    c -= a; c -= b; c = c^(b >>5);
    a -= b; a -= c; a = a^(c >>3);
    b -= c; b -= a; b = b^(a << 10);
    c -= a; c -= b; c = c^(b >>15);
    
    return c;
  }

}
