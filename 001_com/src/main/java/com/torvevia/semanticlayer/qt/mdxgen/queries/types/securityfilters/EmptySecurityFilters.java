/*
 * Represents the empty security filter list as one shared term with no children. The private
 * constructor is called only by the proto initializer, which passes the new object through
 * factory.build, and make always returns that proto. The hash is a constant computed once when the
 * class loads. toATerm and fromTerm map this term to and from a zero-argument ATerm application
 * named "EmptySecurityFilters", and the Visitable methods report no children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EmptySecurityFilters extends SecurityFilters implements Visitable {
  /**
   * Static fields initialize in textual order, so hashCode is set by hashFunction before proto is
   * built; putting proto first would let factory.build run while the static hash is still 0.
   */
  private EmptySecurityFilters() {}
//{{{ private static int hashCode;

  private static int hashCode = hashFunction();

//}}}
//{{{ private static EmptySecurityFilters proto;

  private static EmptySecurityFilters proto = (EmptySecurityFilters) factory.build(new EmptySecurityFilters());

//}}}
//{{{ public static EmptySecurityFilters make()

  public static EmptySecurityFilters make() {
    // Returns the same instance on every call, so reference comparison is enough to test for the
    // empty list.
    return proto;
  }

//}}}

//{{{ public String symbolName()

  public String symbolName() {
    return "EmptySecurityFilters";
  }

//}}}
//{{{ private static int getArity()

  private static int getArity() {
    // Static because the static hashFunction calls it during class initialization.
    return 0;
  }

//}}}

//{{{ public SharedObject duplicate()

  public SharedObject duplicate() {
    // Returns itself, since there are no fields to copy.
    return this;
  }

//}}}

//{{{ public int compareToLPO(Object o)

  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

//}}}
//{{{ public int compareTo(Object o)

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    // Since only one instance of this class exists, any other object reaching here is of another
    // class, ordered by hash and then by name.
    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode())?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }
    // Reached only if o is a different object with the same hash and the same name.
    throw new RuntimeException("Unable to compare");
  }

//}}}

//{{{ public final int hashCode()

  public final int hashCode() {
    return hashCode;
  }

//}}}

//{{{ public final boolean equivalent(SharedObject obj)

  public final boolean equivalent(SharedObject obj) {
    // Any EmptySecurityFilters is equivalent, as there are no children to compare.
    if (obj instanceof EmptySecurityFilters) {
      return true;
    }
    return false;
  }

//}}}

//{{{ public boolean isEmptySecurityFilters()

  public boolean isEmptySecurityFilters() {
    return true;
  }

//}}}

//{{{ public ATerm toATerm()

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { });
  }

//}}}
//{{{ public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters fromTerm(ATerm trm)

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the name is matched, and the result is the shared proto; any other name returns null.
      if (proto.symbolName().equals(appl.getName())) {
        return make();
      }
    }
    return null;
  }

//}}}

//{{{ public int getChildCount()

  public int getChildCount() {
    
    return 0;
  }

//}}}
//{{{ public Visitable getChildAt(int index)

  public Visitable getChildAt(int index) {
    // No index is valid, so every call throws IndexOutOfBoundsException.
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

//}}}
//{{{ public Visitable setChildAt(int index, Visitable v)

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

//}}}
//{{{ public Visitable setChildren(Visitable[] childs)

  public Visitable setChildren(Visitable[] childs) {
    // Only an empty array is accepted, and it yields the shared instance.
    if(childs.length == 0) {
    return make();
      }
    throw new IndexOutOfBoundsException();
  }

//}}}
//{{{ public Visitable[] getChildren()

  public Visitable[] getChildren() {
  
    Visitable[] childs = { };
    return childs;
  }

//}}}

//{{{ protected static int hashFunction()

  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x09f2df00;
    // With no children, the only input besides the two constants is arity 0, so the hash is the
    // same on every run.
    c = getArity();
    a -= b; a -= c; a ^= (c >> 13);
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    c -= a; c -= b; c ^= (b >> 15);
    return c;
  }

//}}}

}
