/*
 * Supplies the argument-free MetaData term: one instance, built through the shared-object factory
 * at class load and returned by make(), fromTerm() and setChildren(). Since it has no children, it
 * can sit as the tail of a ConsMetaData cell at the point where a chain stops. It converts to an
 * ATerm application of arity 0 under its symbol name and is read back by matching that name.
 * Hashing, ordering and equivalence all rest on a hash fixed when the class is initialised.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EmptyMetaData extends MetaData implements Visitable
{
  // ------------------------------------------------------------
  private EmptyMetaData()
  {
  }
  /**
   * Declared above proto so that the hash already holds its value when the factory receives the
   * prototype. Otherwise hashCode() would report the default 0 at that moment.
   */
  private static int hashCode = hashFunction();  // special case 

  /**
   * The only instance created here. Every cell chain that ends in this term shares it.
   */
  private static EmptyMetaData proto = (EmptyMetaData) EmptyMetaData.factory.build(new EmptyMetaData());

  public static  EmptyMetaData make()
  {
    return proto;
  }

  // ------------------------------------------------------------
  public String symbolName()
  {
    return "EmptyMetaData";
  }

  // ------------------------------------------------------------
  private static int getArity()
  {
    return 0;
  }

  // ------------------------------------------------------------
  public SharedObject duplicate() 
  {
    // With no per-instance state, the object is its own copy.
    return this;
  }

  // ------------------------------------------------------------
  public int compareToLPO(Object o) 
  {
    // A peer that is not a queriesAbstractType throws ClassCastException.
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

      // Reached only for a distinct object with the same symbol name, since there are no arguments
      // to compare.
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
    // Any instance of this class is equivalent to any other.
    if(obj instanceof EmptyMetaData) {
      return true;
    } 
    return false;
  }      

  // ------------------------------------------------------------
  // Checks the type of a subterm
  // ------------------------------------------------------------
  public boolean isEmptyMetaData()
  {
    return true;
  }

  // ------------------------------------------------------------
  // Returns the aterm representation (prototype)
  // ------------------------------------------------------------
  public ATerm toATerm()
  {
    // An unquoted function symbol of arity 0 is applied to no arguments.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
  }

  // ------------------------------------------------------------
  public static  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData fromTerm(ATerm trm)
  {
    // Returns null unless the term is an application with exactly this name. The arity is not
    // checked.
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
    // Only an empty array is accepted, and the shared instance comes back. A null array throws
    // NullPointerException.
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
    // With c equal to the arity 0 and no children to add, only the seed in b shapes the mixed
    // result. Int overflow wraps.
    int a, b, c;
    a = 0x9e3779b9  ;/* the golden ratio; an arbitrary value */
    b = 0xb10d9e00 ;     /* the previous hash value */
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
