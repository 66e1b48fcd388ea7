/*
 * Represents the empty EnumeratedTupleExpression as a single node with no children, built once at
 * class load. Its hash is computed from constants into a static field before that instance is
 * passed to factory.build. make, fromTerm and setChildren with an empty array hand back this
 * instance, and getChildAt and setChildAt throw for every index. toATerm writes an application
 * with no arguments named by symbolName, which is the form fromTerm accepts.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The empty EnumeratedTupleExpression: there is one shared instance, returned by make.
 */
public final class EmptyEnumeratedTupleExpression extends EnumeratedTupleExpression implements Visitable  {
  
  private EmptyEnumeratedTupleExpression() {}
  /**
   * Static initialisers run in textual order, so the hash exists before proto is built; with the
   * two lines swapped, hashCode() would still be 0 during factory.build.
   */
  private static int hashCode = hashFunction();
  /**
   * Created once; whatever factory.build returns is the instance make hands out.
   */
  private static EmptyEnumeratedTupleExpression proto = (EmptyEnumeratedTupleExpression) factory.build( new EmptyEnumeratedTupleExpression());

   
  ///////////////////////////////////////
  // Basic functions
  ///////////////////////////////////////
  public static EmptyEnumeratedTupleExpression make() {
    // the single shared instance
    return proto ;
  }

  public String symbolName() {
    return "EmptyEnumeratedTupleExpression";
  }

  private static int getArity() {
    return 0;    
  }

  public SharedObject duplicate() {
    return this;
  }
  /**
   * Only the symbol name can order this against another object; a different object with the same
   * name ends in the exception.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }

    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }

    // The static hash decides first, so a smaller value here gives -1.
    if( hashCode != ao.hashCode() ) {
      return (hashCode<(ao.hashCode()) ? -1 : 1);
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    // No fields exist, so every instance of this class is equivalent.
    if (obj instanceof EmptyEnumeratedTupleExpression) {
        return true;
    }
    return false;
  }


  ////////////////////////////////////////////
  // Functions for EmptyEnumeratedTupleExpression
  ///////////////////////////////////////////

  
  
  public boolean isEmptyEnumeratedTupleExpression(){
    return true;
  }
  
  
  ///////////////////////////////////////////
  // Basic functions using ATerm library
  ///////////////////////////////////////////
  public ATerm toATerm() {
    // An unquoted application of arity 0 with an empty argument array.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(),false), new ATerm[] { } );
  }

  /**
   * A term with this name, whatever its arity, gives the shared instance; any other term gives
   * null rather than an exception.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make();
      }
    }
    return null;
  }
  
  ////////////////////////////////////////////
  // Access to subterms
  ////////////////////////////////////////////
  public int getChildCount() {
    return 0;
  }
  public Visitable getChildAt(int index) {
    // Only the default branch exists, so every index throws IndexOutOfBoundsException.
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
    // An empty array returns the shared instance, and any other length throws.
    if(childs.length == 0 ) {
      return make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    // A new empty array is made per call.
    Visitable[] childs = new Visitable[0];
    return childs;    
  }

  ////////////////////////////////////////////
  // Hashcode function
  ///////////////////////////////////////////
  
  protected static int hashFunction() {
		 int hashA = 0x9e3779b9;
		// Without fields there is nothing to add to a; c starts at 0, so this constant alone sets
		// the result.
		int hashB = 0x56992700;
		int hashC = getArity();

    // These wrapping rounds run once, when the static hash field is initialised.
    hashA -= hashB; hashA -= hashC; hashA ^= (hashC >> 13);
    hashB -= hashC; hashB -= hashA; hashB ^= (hashA << 8); 
    hashC -= hashA; hashC -= hashB; hashC ^= (hashB >> 13);
    hashA -= hashB; hashA -= hashC; hashA ^= (hashC >> 12);  
    hashB -= hashC; hashB -= hashA; hashB ^= (hashA << 16); 
    hashC -= hashA; hashC -= hashB; hashC ^= (hashB >> 5); 
    hashA -= hashB; hashA -= hashC; hashA ^= (hashC >> 3);  
    hashB -= hashC; hashB -= hashA; hashB ^= (hashA << 10); 
    hashC -= hashA; hashC -= hashB; hashC ^= (hashB >> 15); 

    return hashC;

  }
  
}
