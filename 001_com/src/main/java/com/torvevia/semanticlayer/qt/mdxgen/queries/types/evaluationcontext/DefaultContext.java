/*
 * Supplies the DefaultContext value, a childless EvaluationContext variant. Its one instance is
 * created during class initialization, passed through the shared factory, and returned by make,
 * fromTerm and setChildren. With no fields, equivalence is a type test and the hash is a constant.
 * Its ATerm form is a nullary application named DefaultContext, which fromTerm maps back to that
 * same instance.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class DefaultContext extends EvaluationContext implements Visitable  {


  private DefaultContext() {}
  /**
   * Static fields initialize in textual order, so this hash already holds its value when proto is
   * built and handed to factory.build on the next line.
   */
  private static int hashCode = hashFunction();

  private static DefaultContext proto = (DefaultContext) factory.build(new DefaultContext());

  /**
   * Each call returns the one instance kept in proto.
   */
  public static DefaultContext make() {
    return proto;
  }

  public String symbolName() {
    return "DefaultContext";
  }

  private static int getArity() {
    return 0;
  }

  public SharedObject duplicate() {
    return this;
  }

	/**
	 * Prints DefaultContext() with empty parentheses because there are no children to write.
	 */
	public void toStringBuilder(StringBuilder buffer) {
		buffer.append("DefaultContext(");
		
		buffer.append(")");
	}

	/**
	 * Childless terms can differ only by symbol name. Two different objects with the same name
	 * have nothing further to compare and reach the exception.
	 */
	public int compareToLPO(Object o) {
		queriesAbstractType ao = (queriesAbstractType)o;
		if(ao == this) { return 0; }
		int symbCmp = symbolName().compareTo(ao.symbolName());
		if(symbCmp != 0) { return symbCmp; }
		throw new RuntimeException("Unable to compare");
	}
	/**
	 * Unequal hashes decide first. For example, this constant hash set against a larger one gives
	 * -1. If the hashes are equal, the symbol names decide.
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

  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof DefaultContext) {
      return true;
    } else {
      return false;
    }
  }

	public boolean isDefaultContext() {
		return true;
	}

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
  }

  /**
   * Returns null unless trm is an application named DefaultContext. The arguments are not read.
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
  /**
   * A node without children has no valid index, so every index throws.
   */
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

  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 0) {
      return DefaultContext.make();
     } else {
       throw new IndexOutOfBoundsException();

    }
  }

  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[0];
    return childs;
  }

  /**
   * Static because it runs during class initialization, before proto exists. Only arity 0 and the
   * seed in b feed the mixing rounds, so the same constant results each time.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -1850534656;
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
