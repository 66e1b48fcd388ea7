/*
 * A childless CountFlag term that exists as one shared instance, built once through factory.build
 * when the class loads and returned by every make() call. Its hash code is a constant for the
 * class, so ordering, equivalence, ATerm conversion and the Visitable accessors all treat it as a
 * leaf of arity 0, and fromTerm maps an ATerm application named EXCLUDEEMPTY back to the same
 * instance.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

public final class EXCLUDEEMPTY extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag implements tom.library.sl.Visitable {

  
  /**
   * Private, so the only instance comes from the proto initialiser below, and callers go through
   * make().
   */
  private EXCLUDEEMPTY() {}

  /**
   * Declared before proto, so the static initialiser sets it before factory.build receives the new
   * instance; with the two swapped, hashCode() would still return 0 at that moment.
   */
  private static int hashCode = hashFunction();

  /*
   * GOM
   * declaration:
   * make() -> { instance } 
   */
  private static EXCLUDEEMPTY proto = (EXCLUDEEMPTY) EXCLUDEEMPTY.factory.build(new EXCLUDEEMPTY());

  /** Constructor that builds a term rooted by EXCLUDEEMPTY */
   public static EXCLUDEEMPTY make() {
             // Every call hands back the same object held in proto, with no allocation.
             return proto;
     	}
				

  /** returns the symbol name*/
  public String symbolName() {
    return "EXCLUDEEMPTY";
  }

  private static int getArity() {
    return 0;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  // Binary methods

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("EXCLUDEEMPTY(");
    buffer.append(")");
  }

  /**
   * This ordering looks only at symbol names, so another object with the same name but a different
   * identity falls through to the exception.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    // Compare symbol names
    final int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    // Incompatible operators
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    // Compare hashcodes
    if (hashCode != ao.hashCode()) {
      // Orders by hash code first, which is a constant for this class, and reaches the symbol
      // names only when two hashes are equal; a different object with the same name then ends in
      // the exception.
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }

    // Compare symbol names
    final int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    // Incompatible operators
    throw new RuntimeException("Unable to compare");
  }

  // Methods for hashcons and life-cycle management
  // ------------------------------------------------------------

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject obj) {
    // With no fields to compare, any EXCLUDEEMPTY instance counts as equivalent to this one.
    if (obj instanceof EXCLUDEEMPTY) {
      return true;
    } else {
      return false;
    }
  }

  // Is-methods
  // ------------------------------------------------------------

  public boolean isEXCLUDEEMPTY() {
    return true;
  }

  // Traditional maker and ATerm import/export
  // ------------------------------------------------------------

  public aterm.ATerm toATerm() {
    // term for EXCLUDEEMPTY : appl(char*,aterm*)
    aterm.AFun fun = atermFactory.makeAFun(symbolName(),getArity(), false);
    aterm.ATerm args[] = new aterm.ATerm[]{};
    return atermFactory.makeAppl(fun,args);
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      // Only the function name is matched; on a match the shared instance is returned, and any
      // other ATerm, including one that is not an application, yields null.
      if(proto.symbolName().equals(appl.getName())) {
        return make();
      }

    }
    return null;
  }

  // Getters & Setters
// ------------------------------------------------------------
  public int getChildCount() { 
    return 0;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
      switch(index) {
        default: throw new IndexOutOfBoundsException();
      }
    }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
      switch(index) {
        default: throw new IndexOutOfBoundsException();
      }
    }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
      if(childs.length==0) {
        return make();
      }
      throw new IndexOutOfBoundsException();
    }

  public tom.library.sl.Visitable[] getChildren() {
      tom.library.sl.Visitable[] args = { };
      return args;				
    }

  // Auxiliary functions
  // ------------------------------------------------------------
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9; /* the golden ratio; an arbitrary value */       // The initial value of a,b is arbitrary
    b = 0x25c93500;
    // c starts at the arity, 0, and no child hashes are added, so the mixed result depends only on
    // the fixed a and b and is the same on every run.
    c = getArity();             
    /*------------------------------------- mix a, b and c */
    a -= b; a -= c; a ^= (c>>13);
    b -= c; b -= a; b ^= (a<< 8);
    c -= a; c -= b; c ^= (b>>13);
    a -= b; a -= c; a ^= (c>>12);
    b -= c; b -= a; b ^= (a<<16);
    c -= a; c -= b; c ^= (b>> 5);
    a -= b; a -= c; a ^= (c>> 3);
    b -= c; b -= a; b ^= (a<<10);
    c -= a; c -= b; c ^= (b>>15);
    /*------------------------------------------- report the result */
    return c;
  }
} // EXCLUDEEMPTY
