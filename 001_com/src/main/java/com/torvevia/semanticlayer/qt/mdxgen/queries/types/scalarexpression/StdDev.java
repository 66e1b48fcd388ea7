/*
 * Represents a StdDev scalar expression over a set expression and a scalar expression, kept as an
 * immutable node shared through the factory. make stores the set and the scalar, computes the hash
 * from both, then lets factory.build return either this node or an existing equivalent one; sets,
 * sete and setChildAt therefore return new nodes. The set is always first and the scalar second in
 * printing, ATerm conversion, comparison, hashing and child access, and printing gives
 * StdDev(set,e).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class StdDev extends ScalarExpression implements Visitable{

  	private StdDev() {}
  	private int hashCode;
  	/**
  	 * Built without the factory and with null fields; it only supplies the symbol name in
  	 * fromTerm.
  	 */
  	private static StdDev proto = new StdDev();
  	private  SetExpression _set;private ScalarExpression _e;private void init(SetExpression _set,ScalarExpression _e, int hashCode) {
  this._set = _set;
  this._e = _e;
  this.hashCode = hashCode;
}private void initHashCode( SetExpression _set,ScalarExpression _e) {
  this._set = _set;
  this._e = _e;
  this.hashCode = hashFunction();
}public static StdDev make(SetExpression _set,ScalarExpression _e) {  
  StdDev newProto  = new StdDev();
  //hashcode is computed by the make method to call the correct hashFunction()
  newProto.initHashCode(_set,_e);
  return  (StdDev) factory.build(newProto);
}
  
public String symbolName() {
	return "StdDev";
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
      buffer.append("StdDev");
            buffer.append("(");
        _set.toStringBuilder(buffer);
      buffer.append(",");
      _e.toStringBuilder(buffer);
            buffer.append(")");
        }   

  /**
   * Names decide first, e.g. StdDev against Rank gives 'S' - 'R' = 1 and against PLUS 'S' - 'P' =
   * 3; two StdDev nodes then compare sets, then scalars, and throw if both tie.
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
		StdDev tco = (StdDev) ao;
		int _setCmp = _set.compareToLPO(tco._set);
		if(_setCmp != 0) 
		{
			return _setCmp;
		}
		int _eCmp = _e.compareToLPO(tco._e);
		if(_eCmp != 0) 
		{
			return _eCmp;
		}
		throw new RuntimeException("Unable to compare");
	}

/**
 * Hash order comes first; names, then set, then scalar only break hash ties, and a full tie
 * throws.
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
		StdDev tco = (StdDev) ao;
		int _setCmp = _set.compareTo(tco._set);
		if(_setCmp != 0) 
		{
			return _setCmp;
		}
		int _eCmp = _e.compareTo(tco._e);
		if(_eCmp != 0) 
		{
			return _eCmp;
		}
		throw new RuntimeException("Unable to compare");
	}

  
public final int hashCode() {
    return hashCode;
  }

  
/**
 * Checks fields by reference, so two StdDev nodes count as equivalent only when they hold the very
 * same set and scalar objects.
 */
public final boolean equivalent(SharedObject obj) {
    if (obj instanceof StdDev ) {  
               StdDev peer = (StdDev) obj;
         return (
    		 		_set == peer._set) &&  		 		_e == peer._e;
        }
        return false;
    }

  
  public boolean isStdDev()  {
  return true;
}

 public SetExpression gets()  {
  return _set;
}

 /**
  * Leaves this node unchanged and returns a new StdDev with the given set and the current scalar.
  */
 public  ScalarExpression sets(SetExpression set_arg) {
   return make(set_arg,_e);
 }  
 public ScalarExpression gete()  {
  return _e;
}

 /**
  * Leaves this node unchanged and returns a new StdDev with the current set and the given scalar.
  */
 public  ScalarExpression sete(ScalarExpression set_arg) {
   return make(_set,set_arg);
 }  
  
  public  ATerm toATerm() {
  return atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName() , getArity(), false),
         new ATerm[] {
          gets().toATerm(),gete().toATerm()         });
}

/**
 * Matches on the name only, then parses argument 0 with SetExpression.fromTerm and argument 1 with
 * ScalarExpression.fromTerm, matching the order toATerm writes; a non-application or another name
 * gives null.
 */
public static ScalarExpression fromTerm(ATerm trm) {
	if(trm instanceof ATermAppl) {
			ATermAppl appl = (ATermAppl) trm;
			if(proto.symbolName().equals(appl.getName())) {
			return make(
						SetExpression.fromTerm(appl.getArgument(0)),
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
			case 0: return _set;
			case 1: return _e;
			default: throw new IndexOutOfBoundsException();
		}
}

/**
 * Index 0 takes a SetExpression and index 1 a ScalarExpression; a value of the wrong type makes
 * the cast throw ClassCastException.
 */
public Visitable setChildAt(int index, Visitable v) {
  switch(index) {
			case 0: return make((SetExpression) v,_e);
			case 1: return make( _set,(ScalarExpression) v);
			default: throw new IndexOutOfBoundsException();
		}
}

/**
 * Needs exactly two children, set first; any other length throws IndexOutOfBoundsException.
 */
public Visitable setChildren(Visitable[] childs) {
  if (childs.length == 2)
			return make((SetExpression) childs[0], (ScalarExpression) childs[1]);
  		else throw new IndexOutOfBoundsException();
}

/**
 * A fresh array per call, so writes into it do not alter this node.
 */
public Visitable[] getChildren() {
  Visitable[] stArray=new Visitable[ 2 ];
			stArray[0] = _set;			stArray[1] = _e;
			return stArray;
}
protected int hashFunction() {
		int a, b, c;
		{
			a = 0x9e3779b9;
			b = -1778359552;
			c = ((0 << 8) + getArity());
			// The set hash is shifted 8 bits before the scalar hash is added, so swapping their
			// values changes the input, e.g. hashes 1 and 2 give 258 while 2 and 1 give 513.
			a += (_set.hashCode() << 8);
			a += _e.hashCode();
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
