/*
 * Supplies the EmptyEvaluationContext value, a childless variant that fromTerm returns as an
 * EvaluationContext, so it can fill the tail slot of ConsEvaluationContext. Its one instance is
 * built once during class initialization through the shared factory. make, fromTerm and
 * setChildren all return that instance. With no fields, equivalence is a type test, the hash is a
 * constant, and the ATerm form is a nullary application named EmptyEvaluationContext.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class EmptyEvaluationContext extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.EvaluationContext implements Visitable  {


  private EmptyEvaluationContext() {}
  /**
   * Kept above proto because static initializers run top to bottom, so the hash is ready before
   * factory.build receives the new instance.
   */
  private static int hashCode = hashFunction();

  private static EmptyEvaluationContext proto = (EmptyEvaluationContext) factory.build(new EmptyEvaluationContext());

  /**
   * Never allocates; each caller gets the one instance kept in proto.
   */
  public static EmptyEvaluationContext make() {
    return proto;
  }

  public String symbolName() {
    return "EmptyEvaluationContext";
  }

  private static int getArity() {
    return 0;
  }

  public SharedObject duplicate() {
    return this;
  }

	/**
	 * Only the symbol name can tell childless terms apart. Two different objects named
	 * EmptyEvaluationContext have nothing left to compare and reach the exception.
	 */
	public int compareToLPO(Object o) {
		queriesAbstractType ao = (queriesAbstractType)o;
		if(ao == this) { return 0; }
		int symbCmp = symbolName().compareTo(ao.symbolName());
		if(symbCmp != 0) { return symbCmp; }
		throw new RuntimeException("Unable to compare");
	}
	/**
	 * The constant hash decides first against any term with a different hash. The symbol name
	 * decides only when the hashes match.
	 */
	public int compareTo(Object o) {
		queriesAbstractType ao = (queriesAbstractType)o;
		if(ao == this) { return 0; }
    if(this.hashCode() != ao.hashCode()) {
      return this.hashCode() < ao.hashCode() ? -1 : 1;
    }
		int symbCmp = symbolName().compareTo(ao.symbolName());
		if(symbCmp != 0) { return symbCmp; }
		throw new RuntimeException("Unable to compare");
	}
  public final int hashCode() {
    return hashCode;
  }

  /**
   * Any EmptyEvaluationContext counts as equivalent, since there are no children to compare.
   */
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof EmptyEvaluationContext) {
      return true;
    } else {
      return false;
    }
  }

	public boolean isEmptyEvaluationContext() {
		return true;
	}

  /**
   * The empty argument array matches the arity 0 reported by getArity.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
  }

  /**
   * Returns null unless trm is an application named EmptyEvaluationContext. On a match it returns
   * the single instance from make.
   */
  public static EvaluationContext fromTerm(ATerm trm) {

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
   * Only an empty array is accepted, and it yields the single instance. A non-empty array throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 0) {
      return EmptyEvaluationContext.make();
     } else {
       throw new IndexOutOfBoundsException();

    }
  }

  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[0];
    return childs;
  }

  /**
   * The seed in b is the only input that differs from DefaultContext's hash code. It makes the two
   * constant hashes come out different, so compareTo can usually order the two by hash alone.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -1007515392;
    c = getArity();
    a -= b; a -= c; a ^= c >> 13; 
    b -= c; b -= a; b ^= a << 8; 
    c -= a; c -= b; c ^= b >> 13; 
    a -= b; a -= c; a ^= c >> 12; 
    b -= c; b -= a; b ^= a << 16; 
    c -= a; c -= b; c ^= b >> 5; 
    a -= b; a -= c; a ^= c >> 3; 
    b -= c; b -= a; b ^= a << 10; 
    c -= a; c -= b; c ^= b >> 15; 
    return c;
  }

}
