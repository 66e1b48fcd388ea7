/*
 * Represents the zero-argument NULL scalar expression as one shared instance. The static hash is
 * computed first, then a single object is built through the shared factory, and every make call
 * returns that object. The node prints as NULL(), converts to and from an ATerm application with
 * no arguments, compares with other nodes, and acts as a Visitable leaf with no children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class NULL extends ScalarExpression implements Visitable{

  	private NULL() {}
  	/**
  	 * Must stay above proto: static fields initialize in text order, so the factory.build call
  	 * below already sees this hash instead of 0.
  	 */
  	private static int hashCode = hashFunction();
  	/**
  	 * The factory may return an existing equivalent instance, so the cast result, not the freshly
  	 * created object, is the one kept.
  	 */
  	private static NULL proto = (NULL) factory.build(new NULL());
public static NULL make() {  
  return proto;
}
  
public String symbolName() {
	return "NULL";
}

private static int getArity() {
	return 0;
}


public SharedObject duplicate() {
    return this;
}

public void toStringBuilder(java.lang.StringBuilder buffer) {
      buffer.append("NULL");
            buffer.append("(");
            buffer.append(")");
        }   

  /**
   * Orders by constructor name alone, e.g. against a PLUS node "NULL".compareTo("PLUS") gives 'N'
   * - 'P' = -2; another NULL object with the same name falls through to the exception.
   */
  public int compareToLPO(Object o) {
	  queriesAbstractType ao = (queriesAbstractType)o;
		if(ao == this) 
		{
			return 0;
		}
		int symbCmp = symbolName().compareTo(ao.symbolName());
		if(symbCmp != 0) 
		{
			return symbCmp;
		}
		throw new RuntimeException("Unable to compare");
	}

/**
 * Hash order comes before name order, so NULL sorts against other nodes by hash value and names
 * only break hash ties.
 */
public int compareTo(Object o) {
		queriesAbstractType ao = (queriesAbstractType)o;
		if(ao == this) 
		{
			return 0;
		}
		if(hashCode() != ao.hashCode()) //different hash
		{
			return (hashCode() < ao.hashCode() ? -1 : 1);
		}
		int symbCmp = symbolName().compareTo(ao.symbolName());
		if(symbCmp != 0) //different symbols
		{
			return symbCmp;
		}
		throw new RuntimeException("Unable to compare");
	}

  
public final int hashCode() {
    return hashCode;
  }

  
public final boolean equivalent(SharedObject obj) {
    if (obj instanceof NULL ) {  
           	return true;
       	}
        return false;
    }

  
  public boolean isNULL()  {
  return true;
}

  
  public  ATerm toATerm() {
  return atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName() , getArity(), false),
         new ATerm[] {
   });
}

/**
 * Accepts only an ATerm application named NULL; a non-application or any other name yields null.
 */
public static ScalarExpression fromTerm(ATerm trm) {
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
 * Only an empty array is accepted, and it yields the shared instance.
 */
public Visitable setChildren(Visitable[] childs) {
  if (childs.length == 0)
			return make();
  		else throw new IndexOutOfBoundsException();
}

public Visitable[] getChildren() {
  Visitable[] stArray=new Visitable[ 0 ];
			return stArray;
}
/**
 * Mixes a fixed seed, this class's constant and the arity 0 into one int; no instance state is
 * used, so the value is computed once for the class.
 */
protected static int hashFunction() {
		int a, b, c;
		{
			a = 0x9e3779b9;
			b = -2099527936;
			c = ((0 << 8) + getArity());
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

}
