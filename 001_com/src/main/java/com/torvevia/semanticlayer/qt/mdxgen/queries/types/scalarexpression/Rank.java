/*
 * Represents a Rank scalar expression built from a tuple expression and a set expression, kept as
 * an immutable node shared through the factory. make sets both fields and the hash before
 * factory.build, which may return an existing equivalent node, so settuple, setset and setChildAt
 * return new nodes rather than changing this one. The tuple always comes first and the set second
 * in printing, ATerm conversion, comparison, hashing and child access; printing gives
 * Rank(tuple,set).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Rank extends ScalarExpression implements Visitable{

  	private Rank() {}
  	private int hashCode;
  	/**
  	 * Built without the factory and with null fields; it only supplies the symbol name in
  	 * fromTerm.
  	 */
  	private static Rank proto = new Rank();
  	private  TupleExpression _tuple;private SetExpression _set;private void init(TupleExpression _tuple,SetExpression _set, int hashCode) {
  this._tuple = _tuple;
  this._set = _set;
  this.hashCode = hashCode;
}private void initHashCode( TupleExpression _tuple,SetExpression _set) {
  this._tuple = _tuple;
  this._set = _set;
  this.hashCode = hashFunction();
}public static Rank make(TupleExpression _tuple,SetExpression _set) {  
  Rank newProto  = new Rank();
  //hashcode is computed by the make method to call the correct hashFunction()
  newProto.initHashCode(_tuple,_set);
  return  (Rank) factory.build(newProto);
}
  
public String symbolName() {
	return "Rank";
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
      buffer.append("Rank");
            buffer.append("(");
        _tuple.toStringBuilder(buffer);
      buffer.append(",");
      _set.toStringBuilder(buffer);
            buffer.append(")");
        }   

  /**
   * Rank against StdDev gives 'R' - 'S' = -1 from the names alone; two Rank nodes go on to compare
   * tuples, then sets, and throw if both tie.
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
		Rank tco = (Rank) ao;
		int _tupleCmp = _tuple.compareToLPO(tco._tuple);
		if(_tupleCmp != 0) 
		{
			return _tupleCmp;
		}
		int _setCmp = _set.compareToLPO(tco._set);
		if(_setCmp != 0) 
		{
			return _setCmp;
		}
		throw new RuntimeException("Unable to compare");
	}

/**
 * Hash order comes first; names, then tuple, then set only break hash ties, and a full tie throws.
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
		Rank tco = (Rank) ao;
		int _tupleCmp = _tuple.compareTo(tco._tuple);
		if(_tupleCmp != 0) 
		{
			return _tupleCmp;
		}
		int _setCmp = _set.compareTo(tco._set);
		if(_setCmp != 0) 
		{
			return _setCmp;
		}
		throw new RuntimeException("Unable to compare");
	}

  
public final int hashCode() {
    return hashCode;
  }

  
/**
 * Checks fields by reference, so two Rank nodes count as equivalent only when they hold the very
 * same tuple and set objects.
 */
public final boolean equivalent(SharedObject obj) {
    if (obj instanceof Rank ) {  
               Rank peer = (Rank) obj;
         return (
    		 		_tuple == peer._tuple) &&  		 		_set == peer._set;
        }
        return false;
    }

  
  public boolean isRank()  {
  return true;
}

 public TupleExpression gettuple()  {
  return _tuple;
}

 /**
  * Leaves this node unchanged and returns a new Rank with the given tuple and the current set.
  */
 public  ScalarExpression settuple(TupleExpression set_arg) {
   return make(set_arg,_set);
 }  
 public SetExpression getset()  {
  return _set;
}

 /**
  * Leaves this node unchanged and returns a new Rank with the current tuple and the given set.
  */
 public  ScalarExpression setset(SetExpression set_arg) {
   return make(_tuple,set_arg);
 }  
  
  public  ATerm toATerm() {
  return atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName() , getArity(), false),
         new ATerm[] {
          gettuple().toATerm(),getset().toATerm()         });
}

/**
 * Matches on the name only, then parses argument 0 with TupleExpression.fromTerm and argument 1
 * with SetExpression.fromTerm, the same positions toATerm writes; a non-application or another
 * name gives null.
 */
public static ScalarExpression fromTerm(ATerm trm) {
	if(trm instanceof ATermAppl) {
			ATermAppl appl = (ATermAppl) trm;
			if(proto.symbolName().equals(appl.getName())) {
			return make(
						TupleExpression.fromTerm(appl.getArgument(0)),
						SetExpression.fromTerm(appl.getArgument(1))			);
		}
	}
	return null;
}



public int getChildCount() {
	return 2;
}

public Visitable getChildAt(int index) {
	switch(index) {
			case 0: return _tuple;
			case 1: return _set;
			default: throw new IndexOutOfBoundsException();
		}
}

/**
 * Index 0 takes a TupleExpression and index 1 a SetExpression; a value of the wrong type makes the
 * cast throw ClassCastException.
 */
public Visitable setChildAt(int index, Visitable v) {
  switch(index) {
			case 0: return make((TupleExpression) v,_set);
			case 1: return make( _tuple,(SetExpression) v);
			default: throw new IndexOutOfBoundsException();
		}
}

/**
 * Needs exactly two children, tuple first; any other length throws IndexOutOfBoundsException.
 */
public Visitable setChildren(Visitable[] childs) {
  if (childs.length == 2)
			return make((TupleExpression) childs[0], (SetExpression) childs[1]);
  		else throw new IndexOutOfBoundsException();
}

/**
 * A fresh array per call, so writes into it do not alter this node.
 */
public Visitable[] getChildren() {
  Visitable[] stArray=new Visitable[ 2 ];
			stArray[0] = _tuple;			stArray[1] = _set;
			return stArray;
}
protected int hashFunction() {
		int a, b, c;
		{
			a = 0x9e3779b9;
			b = -504468480;
			c = ((0 << 8) + getArity());
			// The tuple hash is shifted 8 bits before the set hash is added, so the two fields do
			// not contribute symmetrically, e.g. hashes 3 and 1 give 769.
			a += (_tuple.hashCode() << 8);
			a += _set.hashCode();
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
