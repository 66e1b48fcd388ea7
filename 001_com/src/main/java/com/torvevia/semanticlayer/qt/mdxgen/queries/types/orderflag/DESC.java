/*
 * Defines the DESC order flag, which takes no arguments and exists as one shared instance. make()
 * always returns the object that factory.build produced when the class loaded, so callers can
 * check for DESC by identity or with equivalent(). The class also writes itself as text, orders
 * itself against other query terms in two ways, converts to and from ATerm form, and acts as a
 * Visitable with no children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class DESC extends OrderFlag implements Visitable
{
    private DESC() {}
    /**
     * Static fields initialize in textual order, so the hash is computed before proto is built and
     * factory.build sees the final value; swapping these two lines would hand it an object whose
     * hashCode() still returns 0.
     */
    private static int hashCode = hashFunction();
    private static DESC proto = (DESC) factory.build(new DESC());
    /** Get the unique instance of DESC */
    public static DESC make() {
      return proto;
    }
    public String symbolName() {
      return "DESC";
    }

    private static int getArity() {
      return 0;
    }
  
    public SharedObject duplicate() {
      return this;
    }
    public void toStringBuilder(StringBuilder buffer) {
      buffer.append("DESC(");
					
      buffer.append(")");
    }
    public int compareToLPO(Object o) {
      queriesAbstractType ao = (queriesAbstractType) o;
      if (ao == this) { return 0; }
					
      // Only a distinct object gets here; against VOID_ORDER, "DESC".compareTo("VOID_ORDER") gives
      // 'D' - 'V' = -18, so DESC sorts first. A different object that also has the name DESC falls
      // through and throws.
      int symbCmp = (this.symbolName().compareTo(ao.symbolName()));
      if (symbCmp != 0) {
        return symbCmp;
      }
			
      throw new RuntimeException("Unable to compare");				
    }
  
    public int compareTo(Object o) {
      queriesAbstractType ao = (queriesAbstractType) o;
      if(ao == this) { return 0; }
					
      // Unlike compareToLPO, this ordering is decided first by the cached hash codes, and the
      // symbol name is only consulted when two hashes are equal.
      if(hashCode() != o.hashCode()) {
        return (hashCode() < o.hashCode() ? -1 : 1);
      }
					
      int symbCmp = (this.symbolName().compareTo(ao.symbolName()));
      if (symbCmp != 0) {
        return symbCmp;
      }
			
      throw new RuntimeException("Unable to compare");	
    }
  
    public final int hashCode() {
      return hashCode;
    }
    
    public final boolean equivalent(SharedObject obj) {
      if (obj instanceof DESC) {
        
        return true;
      }
      else {
        return false;
      }
      
    }
  
    public boolean isDESC() {
      return true;
    }
  
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), 
                                                       false), 
                                 new ATerm[0]);
  }
  
  /**
   * Returns null for a term that is not an application or whose name is not DESC; the term's arity
   * is never checked.
   */
  public static OrderFlag fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return (OrderFlag) make();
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
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable setChildren(Visitable[] childs) {
    // The only child list accepted is an empty array, which yields the shared instance; any other
    // length throws.
    if(childs.length == 0) {
      return make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[getChildCount()];
    
    return (Visitable[]) children;
  }
  
  /**
  * Hash function
  */
  protected static int hashFunction() {
    int  a = 0x9e3779b9, b = 0xAF72EC00, c = getArity();
    
    a -= b;  a -= c;  a ^= (c >> 13);
    b -= c;  b -= a;  b ^= (a << 8);
    c -= a;  c -= b;  c ^= (b >> 13);
    a -= b;  a -= c;  a ^= (c >> 12);
    b -= c;  b -= a;  b ^= (a << 16);
    c -= a;  c -= b;  c ^= (b >> 5);
    a -= b;  a -= c;  a ^= (c >> 3);
    b -= c;  b -= a;  b ^= (a << 10);
    c -= a;  c -= b;  c ^= (b >> 15);
    return c;
  }
  

}
