/*
 * Represents the empty RankObjects list as one shared instance with no children. Its hash is fixed
 * when the class loads, the instance is passed through factory.build once, and make and fromTerm
 * both return that instance.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

public  final class EmptyRankObjects extends RankObjects implements tom.library.sl.Visitable {

  
  private EmptyRankObjects() {}
  /**
   * Declared before proto so the hash is already set when proto is built, since static
   * initialisers run in textual order.
   */
  private static  int hashCode = hashFunction();
  /**
   * The only instance that make hands out.
   */
  private static  EmptyRankObjects proto = (EmptyRankObjects) factory.build(new EmptyRankObjects());
  public  String symbolName() {
    return "EmptyRankObjects";
  }
  
  private static  int getArity() {
    return 0;
  }

  public  shared.SharedObject duplicate() {
    return this;
  }
  /**
   * With no children there is nothing to compare past the name; against a cons node the result is
   * positive, as "EmptyRankObjects" sorts after "ConsRankObjects".
   */
  public  int compareToLPO(Object o) {
    queriesAbstractType rhs = (queriesAbstractType) o;
    if(rhs == this) {
      return 0;
    }
    int c = this.symbolName().compareTo(rhs.symbolName()); 
    if(c != 0) { return c; }

    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by hash first, then by name, as the cons node does.
   */
  public  int compareTo(Object o) {
    queriesAbstractType rhs = (queriesAbstractType) o;
    if(rhs == this) {
      return 0;
    }
    if(hashCode() != rhs.hashCode()) {
      return (hashCode()<rhs.hashCode())?-1:1;
    }
    
    int c = this.symbolName().compareTo(rhs.symbolName()); 
    if(c != 0) { return c; }

    throw new RuntimeException("Unable to compare");
  }

  public final  int hashCode() {
    return hashCode;
  }
    
  /**
   * Every EmptyRankObjects is equivalent to every other because it carries no data.
   */
  public final  boolean equivalent(shared.SharedObject peer) {
    if (peer instanceof EmptyRankObjects) {
     return true;
    } else {
      return false;
    }
  }

  public  boolean isEmptyRankObjects() {
    return true;
  }

  /**
   * Produces an application named "EmptyRankObjects" with no arguments.
   */
  public  aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), this.getArity(), false),new aterm.ATerm[] { });
  }

  public static  com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
      return  make();
      }
    }
    return null;
  }
  
  public int getChildCount() {
    return this.getArity();
  }
  
  /**
   * There are no positions, so every index throws.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }
 
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }
  /**
   * Accepts only an empty array and returns the shared instance.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childList) {
    if(childList.length != 0) {
      throw new IndexOutOfBoundsException();
    }
    return  make();
  }
  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] children = new tom.library.sl.Visitable[this.getArity()]; 
    return children;
  }   

  /**
   * Static because the result depends only on the seed and arity 0, never on instance state.
   */
  protected static  int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 1910509568;
    c = EmptyRankObjects.getArity();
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
      
  public static  EmptyRankObjects make() {
    
    return proto;

  }
  
}
