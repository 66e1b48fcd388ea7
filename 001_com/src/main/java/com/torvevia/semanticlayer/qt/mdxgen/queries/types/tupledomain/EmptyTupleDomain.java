/*
 * Represents the empty end of a TupleDomain list as one shared instance with no children. Its hash
 * is computed once at class initialisation and kept in a static field. make always returns the
 * same proto, built through factory.build. Every Visitable operation reflects zero children:
 * access by index throws, and setChildren accepts only an empty array.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

public final class EmptyTupleDomain
 extends TupleDomain
 implements tom.library.sl.Visitable {
  private  EmptyTupleDomain() {}
  /**
   * Declared before proto, so Java's textual static initialisation order sets the hash before the
   * instance is created and handed to factory.build.
   */
  private static   int hashCode = hashFunction();

  private static   EmptyTupleDomain proto = (EmptyTupleDomain) factory.build(new EmptyTupleDomain());

  
  /**
   * Returns the stored instance on every call; no new object is made.
   */
  public static   EmptyTupleDomain make() {return proto;}

  public  String symbolName() {
    return "EmptyTupleDomain";
  }

  private static   int getArity() {
    return 0;
  }

  public  shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Orders only by symbol name, since there are no children to compare. A distinct object with the
   * same name reaches the exception instead of 0.
   */
  public  int compareToLPO(Object o) {
    queriesAbstractType peer = (queriesAbstractType) o;
    if (peer == this) { return 0; }
    int res1 = this.symbolName().compareTo(peer.symbolName());
    if (res1 != 0) {return res1; }

    throw new RuntimeException("Unable to compare");
  }

  /**
   * Two distinct EmptyTupleDomain objects would have the same hash and name and so end in the
   * exception. Only comparing proto with itself returns 0.
   */
  public  int compareTo(Object o) {
    queriesAbstractType peer = (queriesAbstractType) o;
    if (peer == this) { return 0; }
    if (this.hashCode() != peer.hashCode()) { 
      return (this.hashCode() < peer.hashCode()) ? -1 : 1; 
    }
    int res1 = this.symbolName().compareTo(peer.symbolName());
    if (res1 != 0) { return res1;} 

    throw new RuntimeException("Unable to compare");
  }

  public final  int hashCode() {
    return hashCode;
  }

  /**
   * There are no fields to compare, so any EmptyTupleDomain counts as equivalent.
   */
  public final  boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof EmptyTupleDomain) {
      return true;
    } else { 
      return false;
    }
  } 

  public  boolean isEmptyTupleDomain() {
    return true;
  }

  public  ATerm toATerm() {
    // Produces a zero-argument application named "EmptyTupleDomain", the term that fromTerm and
    // ConsTupleDomain.fromTerm accept as the list end.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {  });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain fromTerm(ATerm trm) {
       if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return  make();        
      }
    }

    return null;
  }

  
public int getChildCount() { return 0; }
/**
 * With no children, every index throws, including 0.
 */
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
  // Only an empty array maps back to the shared instance; a non-empty one throws.
  if(childs.length==0) {
    return  make() ;
} else {
    throw new IndexOutOfBoundsException();
  }
}
public tom.library.sl.Visitable[] getChildren() {
  tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[0];
  return childs;
}






  /**
   * Applies the same nine mixing steps as the two-child nodes but folds in no child hashes. The
   * value depends only on the fixed seeds and arity 0, so it is identical on every run.
   */
  protected static  int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -435342080;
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

  
}
