/*
 * Provides the one argument-free term of the MemberSelectionPolicy sort kept in this class. Its
 * hash is fixed at class load, before the single instance is built through the shared-object
 * factory and stored as proto. make(), fromTerm() and setChildren() all return that instance. It
 * maps to an ATerm application of arity 0 carrying its symbol name, and is recognised again by
 * that name alone. It has no children, so child access and replacement by index always throw.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class INCLUDED_MEMBERSELECTION extends MemberSelectionPolicy implements Visitable
{
  // ------------------------------------------------------------
  private INCLUDED_MEMBERSELECTION()
  {
  }
  /**
   * Has to be declared before proto. Static initialisers run top to bottom, and a later
   * declaration would leave hashCode() returning 0 while the factory handles the prototype.
   */
  private static int hashCode = hashFunction();  // special case 

  /**
   * The only instance this class makes itself. Callers receive what the factory returned for it.
   */
  private static INCLUDED_MEMBERSELECTION proto = (INCLUDED_MEMBERSELECTION) INCLUDED_MEMBERSELECTION.factory.build(new INCLUDED_MEMBERSELECTION());

  public static  INCLUDED_MEMBERSELECTION make()
  {
    return proto;
  }

  // ------------------------------------------------------------
  public String symbolName()
  {
    return "INCLUDED_MEMBERSELECTION";
  }

  // ------------------------------------------------------------
  private static int getArity()
  {
    return 0;
  }

  // ------------------------------------------------------------
  public SharedObject duplicate() 
  {
    // The object has no per-instance fields, so it can serve as its own copy.
    return this;
  }

  // ------------------------------------------------------------
  public void toStringBuilder(java.lang.StringBuilder buffer)
  {

    buffer.append("INCLUDED_MEMBERSELECTION(");
    buffer.append(")");
  }

  // ------------------------------------------------------------
  public int compareToLPO(Object o) 
  {
    // A peer of another type throws ClassCastException here.
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    /* Compare the function symbols */
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    {

      // Reached when names match but the objects are distinct instances. There are no arguments to
      // break the tie.
      throw new RuntimeException("Unable to compare");
    }

  }

  // ------------------------------------------------------------
  public int compareTo(Object o) 
  {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    /* Compare the hash codes */
    if(hashCode != ((Object) ao).hashCode()) {
      return hashCode < ((Object) ao).hashCode() ? -1 : 1;
    }

    /* Compare the function symbols */
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    {

      throw new RuntimeException("Unable to compare");
    }

  }

  // ------------------------------------------------------------
  public final int hashCode()
  {
    return hashCode;
  }

  // ------------------------------------------------------------
  public final boolean equivalent(SharedObject obj)
  {
    // Every instance of this class is equivalent, as it has no arguments to differ in.
    if(obj instanceof INCLUDED_MEMBERSELECTION) {
      return true;
    } 
    return false;
  }      

  // ------------------------------------------------------------
  // Checks the type of a subterm
  // ------------------------------------------------------------
  public boolean isINCLUDED_MEMBERSELECTION()
  {
    return true;
  }

  // ------------------------------------------------------------
  // Returns the aterm representation (prototype)
  // ------------------------------------------------------------
  public ATerm toATerm()
  {
    // Arity 0 and the false flag give an unquoted function symbol, applied to an empty argument
    // array.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
  }

  // ------------------------------------------------------------
  public static MemberSelectionPolicy fromTerm(ATerm trm)
  {
    // Anything other than an application with this exact name returns null. The application's
    // argument count is not examined.
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make();
      }
    }

    return null;
  }

  // ------------------------------------------------------------
  public int getChildCount()
  {
    return 0;
  }
  public Visitable getChildAt(int index)
  {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Only an empty child array is accepted, and the shared instance is returned. A null array
    // fails on the length check.
    if (childs.length == 0)  {
      return make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] args = new Visitable[0];
    return args;
  }

  // ------------------------------------------------------------
  protected static int hashFunction()
  {
    // With c fixed at the arity 0 and no child hashes mixed in, the three-word mixing rounds turn
    // only the per-class seed in b into the result. Int overflow wraps.
    int a, b, c;
    a = 0x9e3779b9  ;/* the golden ratio; an arbitrary value */
    b = 0xb8390500 ;     /* the previous hash value */
    c = getArity();      /* the arity of the symbol */

    /*------------------------------------- handle most of the key */
    /* ------------------------------------ handle the first 8 bytes */
    a -= b; a -= c; a ^= (c>>13);
    b -= c; b -= a; b ^= (a<<8); 
    c -= a; c -= b; c ^= (b>>13);
    a -= b; a -= c; a ^= (c>>12);
    b -= c; b -= a; b ^= (a<<16);
    c -= a; c -= b; c ^= (b>>5); 
    a -= b; a -= c; a ^= (c>>3); 
    b -= c; b -= a; b ^= (a<<10);
    c -= a; c -= b; c ^= (b>>15);

    /* ------------------------------------- report the result */
    return c;
  }
}
