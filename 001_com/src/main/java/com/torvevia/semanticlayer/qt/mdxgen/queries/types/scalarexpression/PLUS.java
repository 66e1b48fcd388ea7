/*
 * Represents a two-operand PLUS scalar expression as an immutable node shared through the factory.
 * make stores both operands, computes the hash from them, then passes the object to the factory,
 * which can return an existing equivalent node; sete1, sete2 and setChildAt therefore build new
 * nodes instead of changing this one. The node prints as PLUS(e1,e2), converts to and from a
 * two-argument ATerm application, and exposes e1 and e2 as Visitable children 0 and 1.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class PLUS extends ScalarExpression implements Visitable{

  	private PLUS() {}
  	private int hashCode;
  	/**
  	 * Built without the factory and with null operands; it only supplies the symbol name in
  	 * fromTerm.
  	 */
  	private static PLUS proto = new PLUS();
  	private  ScalarExpression _e1;private ScalarExpression _e2;private void init(ScalarExpression _e1,ScalarExpression _e2, int hashCode) {
  this._e1 = _e1;
  this._e2 = _e2;
  this.hashCode = hashCode;
}private void initHashCode( ScalarExpression _e1,ScalarExpression _e2) {
  this._e1 = _e1;
  this._e2 = _e2;
  this.hashCode = hashFunction();
}public static PLUS make(ScalarExpression _e1,ScalarExpression _e2) {  
  PLUS newProto  = new PLUS();
  //hashcode is computed by the make method to call the correct hashFunction()
  newProto.initHashCode(_e1,_e2);
  return  (PLUS) factory.build(newProto);
}
  
public String symbolName() {
	return "PLUS";
}

private int getArity() {
	return 2;
}


/**
 * Nodes never change after make, so returning this instance serves as the copy.
 */
public SharedObject duplicate() {
    return this;
}

public void toStringBuilder(java.lang.StringBuilder buffer) {
      buffer.append("PLUS");
            buffer.append("(");
        _e1.toStringBuilder(buffer);
      buffer.append(",");
      _e2.toStringBuilder(buffer);
            buffer.append(")");
        }   

  /**
   * Compares constructor names first, e.g. PLUS against Rank gives 'P' - 'R' = -2, then operand e1
   * and, only on a tie, e2; if both operands tie the exception is thrown.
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
		PLUS tco = (PLUS) ao;
		int _e1Cmp = _e1.compareToLPO(tco._e1);
		if(_e1Cmp != 0) 
		{
			return _e1Cmp;
		}
		int _e2Cmp = _e2.compareToLPO(tco._e2);
		if(_e2Cmp != 0) 
		{
			return _e2Cmp;
		}
		throw new RuntimeException("Unable to compare");
	}

/**
 * Hash order comes first, so two PLUS nodes are ordered by hash even when their operands would
 * order the other way; names and then operands only break hash ties.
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
		PLUS tco = (PLUS) ao;
		int _e1Cmp = _e1.compareTo(tco._e1);
		if(_e1Cmp != 0) 
		{
			return _e1Cmp;
		}
		int _e2Cmp = _e2.compareTo(tco._e2);
		if(_e2Cmp != 0) 
		{
			return _e2Cmp;
		}
		throw new RuntimeException("Unable to compare");
	}

  
public final int hashCode() {
    return hashCode;
  }

  
/**
 * Compares operands by reference, so two PLUS nodes count as equivalent only when they hold the
 * very same operand objects.
 */
public final boolean equivalent(SharedObject obj) {
    if (obj instanceof PLUS ) {  
               PLUS peer = (PLUS) obj;
         return (
    		 		_e1 == peer._e1) &&  		 		_e2 == peer._e2;
        }
        return false;
    }

  
  public boolean isPLUS()  {
  return true;
}

 public ScalarExpression gete1()  {
  return _e1;
}

 public  ScalarExpression sete1(ScalarExpression set_arg) {
   return make(set_arg,_e2);
 }  
 public ScalarExpression gete2()  {
  return _e2;
}

 public  ScalarExpression sete2(ScalarExpression set_arg) {
   return make(_e1,set_arg);
 }  
  
  public  ATerm toATerm() {
  return atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName() , getArity(), false),
         new ATerm[] {
          gete1().toATerm(),gete2().toATerm()         });
}

/**
 * Matches on the application name only, then rebuilds argument 0 and argument 1 through
 * ScalarExpression.fromTerm and passes them to make; a non-application or another name gives null.
 */
public static ScalarExpression fromTerm(ATerm trm) {
	if(trm instanceof ATermAppl) {
			ATermAppl appl = (ATermAppl) trm;
			if(proto.symbolName().equals(appl.getName())) {
			return make(
						ScalarExpression.fromTerm(appl.getArgument(0)),
						ScalarExpression.fromTerm(appl.getArgument(1))			);
		}
	}
	return null;
}



public int getChildCount() {
	return 2;
}

public Visitable getChildAt(int index) {
	switch(index) {
			case 0: return _e1;
			case 1: return _e2;
			default: throw new IndexOutOfBoundsException();
		}
}

/**
 * Returns a new node with the replaced operand; v must be a ScalarExpression or the cast throws
 * ClassCastException.
 */
public Visitable setChildAt(int index, Visitable v) {
  switch(index) {
			case 0: return make((ScalarExpression) v,_e2);
			case 1: return make( _e1,(ScalarExpression) v);
			default: throw new IndexOutOfBoundsException();
		}
}

/**
 * Needs exactly two children, e1 first; any other length throws IndexOutOfBoundsException.
 */
public Visitable setChildren(Visitable[] childs) {
  if (childs.length == 2)
			return make((ScalarExpression) childs[0], (ScalarExpression) childs[1]);
  		else throw new IndexOutOfBoundsException();
}

/**
 * A fresh array per call, so a caller writing into it does not alter this node.
 */
public Visitable[] getChildren() {
  Visitable[] stArray=new Visitable[ 2 ];
			stArray[0] = _e1;			stArray[1] = _e2;
			return stArray;
}
protected int hashFunction() {
		int a, b, c;
		{
			a = 0x9e3779b9;
			b = 1479458560;
			c = ((0 << 8) + getArity());
			// Shifting e1 by 8 bits before adding e2 makes swapped operands feed different input,
			// e.g. hashes 1 and 2 give 258 one way and 513 the other.
			a += (_e1.hashCode() << 8);
			a += _e2.hashCode();
			// The mixing rounds spread the seeded inputs across a, b and c, and c is returned as
			// the hash.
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
