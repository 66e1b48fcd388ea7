/*
 * Represents the empty list as one shared instance. The class builds that cell through the factory
 * when it loads, and make always returns it. Any two empty lists are equivalent, and with no
 * children its visitor methods accept only an empty child array.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EmptyCalculatedItemList extends CalculatedItemList implements Visitable {

  private EmptyCalculatedItemList() {}


  /**
   * Declared before proto so that static initialization computes the hash before the instance
   * reaches factory.build. In the reverse order the field would still be 0 at that point.
   */
  private static int hashCode = hashFunction();

  private static EmptyCalculatedItemList proto = (EmptyCalculatedItemList) factory.build(new EmptyCalculatedItemList());

  public static EmptyCalculatedItemList make() {
    return proto;
  }
public String symbolName() {
    return "EmptyCalculatedItemList";
  }


  private static  int getArity() {
    return 0;
  }

  public SharedObject duplicate() {
    return this;
  }

  /**
   * With no children to compare, a distinct instance that has the same symbol name cannot be
   * ordered and the method throws.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by cached hash first, then symbol name. Only a different instance with the same hash
   * and name reaches the exception.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) {
      return 0;
    }
    if(hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1: 1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }


  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof EmptyCalculatedItemList) {
      return true;
    } else {
      return false;
    }
  }




  public boolean isEmptyCalculatedItemList() {
    return true;
  }




  /**
   * Encodes as EmptyCalculatedItemList with arity 0 and no arguments. fromTerm below accepts
   * exactly that name and returns the singleton.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {});

  }


  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make();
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


  /**
   * Accepts only an empty array and returns the singleton.
   */
  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 0) {
      return make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }


  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[getChildCount()];
    
    return children;
  }

  /**
   * Static because the hash is needed during class initialization. It mixes the fixed seeds with
   * arity 0 through the same three rounds as the Cons cell.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x0275e600;
    c = getArity();
    a -=b;a-= c;a^= (c >>13);b -=c;b -= a;b ^= (a<< 8);c -=a;c -= b;c ^= (b>> 13);
    a -=b;a-= c;a^= (c >>12);b -=c;b -= a;b ^= (a<< 16);c -=a;c -= b;c ^= (b>> 5);
    a -=b;a-= c;a^= (c >>3);b -=c;b -= a;b ^= (a<< 10);c -=a;c -= b;c ^= (b>> 15);
    return c;
  }
}
