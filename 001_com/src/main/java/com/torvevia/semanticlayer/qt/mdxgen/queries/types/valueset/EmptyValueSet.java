/*
 * Represents the empty value list as a single shared instance: make always returns proto, which is
 * built once through the factory when the class loads. Its hash is a constant computed from fixed
 * seeds and arity 0. It has no children, so every index-based child access throws. It converts to
 * and from a zero-argument ATerm application.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

public  final class EmptyValueSet extends ValueSet implements tom.library.sl.Visitable {
  
  private EmptyValueSet() {}
  /**
   * Declared before proto because static fields initialize in text order, so the hash already
   * holds its value, rather than the default 0, when proto is built.
   */
  private static int hashCode = hashFunction();
  private static EmptyValueSet proto = (EmptyValueSet) EmptyValueSet.factory.build(new EmptyValueSet());

  public static  EmptyValueSet make() {
      return proto;
  }

  public String symbolName() {
    return "EmptyValueSet";
  }

 private static int getArity() {
    return 0;
  }
  
  public SharedObject duplicate() {
    return this;
  }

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


  /**
   * Any other object with the same static hash and symbol name reaches the throw below instead of
   * yielding 0.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    if (hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1 : 1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }

    throw new RuntimeException("Unable to compare");
  }  
 
  public final int hashCode() {
    return hashCode;
  }
  
  /**
   * Any EmptyValueSet counts as equivalent, since this variant carries no data.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof  EmptyValueSet ) {
        return true;
      } else {
        return false;
      }
  }
  
  public boolean isEmptyValueSet() {
    return true;
  }

  
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
        new aterm.ATerm[]{});
  }

  /**
   * Returns the single instance when the name matches and null otherwise; any arguments on the
   * application are ignored.
   */
  public static  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet  fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName() ) ) {
        return  make( );
      }
    }
    return null;
  }
  
  
  public int getChildCount() { 
    return 0;
  }

  public  tom.library.sl.Visitable  getChildAt(int index) { 
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable  setChildAt(int index,  tom.library.sl.Visitable v) { 
    switch (index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable  setChildren( tom.library.sl.Visitable [] childs) { 
    if (childs.length == 0) {
      return  make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable [] getChildren() { 
      tom.library.sl.Visitable [] array = new tom.library.sl.Visitable [0];
      return array;
  }
  /**
   * Static so that it can run while the static hashCode field is initialized; with no children to
   * fold in, the result depends only on the two seeds and arity 0.
   */
  protected static int hashFunction() {
    int a, b, c;
  a = 0x9e3779b9;
  b = -1833191680;
  c = getArity();
    a-=b;a-=c;a^=(c>>13);
    b-=c;b-=a;b^=(a<<8);
    c-=a;c-=b;c^=(b>>13);
    a-=b;a-=c;a^=(c>>12);
    b-=c;b-=a;b^=(a<<16);
    c-=a;c-=b;c^=(b>>5);
    a-=b;a-=c;a^=(c>>3);
    b-=c;b-=a;b^=(a<<10);
    c-=a;c-=b;c^=(b>>15);
  return c;
}


	
}
