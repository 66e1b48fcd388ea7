package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
* Shared term for the Covariance(s, exprs) scalar expression
*/

public final class Covariance extends ScalarExpression implements Visitable
{

/**
 * This is the cached value returned by hashCode(). It is valid only while _s and _exprs keep the
 * values they had in make().
 */
private int hashCode;

/**
* Constructor used for the prototype and by make(...)
* This constructor should not be used by the client
* Instead make(...) should be used instead
*/
private Covariance()
	{
	}

private static Covariance proto = new Covariance();

/**
* Returns a term label which uniquely identifies this constructor
* @return a term label which uniquely identifies this constructor
*/

public String symbolName()
	{
	return "Covariance";
	}

/**
* Returns the arity of this constructor
* @return the arity of this constructor
*/

private int getArity()
	{
	return 2;
	}

/**
* Returns an instance of Covariance built with the given parameters
* @param _s the child of the term to build
* @param _exprs the child of the term to build
* @return an instance of Covariance built with the given parameters
*/

public static Covariance make(SetExpression _s, ScalarExpressionList _exprs)
	{
	/* Unique instanciation */
	Covariance newProto = new Covariance();
	/* Initialise fields */
	newProto.initHashCode(_s, _exprs);
	// This goes through the sharing factory. The returned object may already be in use elsewhere,
	// so it must not be modified.
	return (Covariance) factory.build(newProto);
	}

/**
* Initialises all the fields of this object
* This code must only be used within make(...)
* @param _s the child of the Covariance to construct
* @param _exprs the child of the Covariance to construct
* @param hashCode the hashcode value
*/

private void init(SetExpression _s, ScalarExpressionList _exprs, int hashCode)
	{
	this._s = _s;
	this._exprs = _exprs;
	this.hashCode = hashCode;
	}

private void initHashCode(SetExpression _s, ScalarExpressionList _exprs)
	{
	this._s = _s;
	this._exprs = _exprs;
	// Runs after both fields are set, because hashFunction() depends on them.
	this.hashCode = hashFunction();
	}

public SharedObject duplicate()
	{
	return this;
	}

public void toStringBuilder(StringBuilder buffer)
	{
	buffer.append("Covariance(");
	_s.toStringBuilder(buffer);
	buffer.append(",");
	_exprs.toStringBuilder(buffer);
	
	buffer.append(")");
	}

/**
 * The order is lexicographic on symbol name, then _s, then _exprs.
 */
public int compareToLPO(Object o)
	{
	queriesAbstractType ao = (queriesAbstractType) o;
	if(ao == this)
		{
		return 0;
		}

	/* Compare the symbols */
	int symbCmp = symbolName().compareTo(ao.symbolName());
	if(symbCmp != 0)
		{
		return symbCmp;
		}

	/* Compare the children */
	Covariance tco = (Covariance) ao;
	int _sCmp = _s.compareToLPO((SetExpression) tco._s);
	if(_sCmp != 0)
		{
		// lexicographic ponderation 0
		 return _sCmp ;
		}
		int _exprsCmp = _exprs.compareToLPO((ScalarExpressionList) tco._exprs);
	if(_exprsCmp != 0)
		{
		// lexicographic ponderation 1
		 return _exprsCmp ;
		}

	// Reached only for distinct objects with identical children, which sharing is meant to
	// exclude.
	throw new RuntimeException("Unable to compare");
	}

/**
 * Terms with different hashes are ordered by hash alone, even when one is a subterm of the other.
 */
public int compareTo(Object o)
	{
	queriesAbstractType ao = (queriesAbstractType) o;
	if(ao == this)
		{
		return 0;
		}

	/* Compare the cached hashCode */
	if(hashCode != ao.hashCode())
		{
		/* Use the hashCode for comparison */
		return (hashCode < ao.hashCode()) ? -1 : 1;
		}

	/* Compare the symbols */
	int symbCmp = symbolName().compareTo(ao.symbolName());
	if(symbCmp != 0)
		{
		return symbCmp;
		}

	/* Compare the children */
	Covariance tco = (Covariance) ao;
	int _sCmp = _s.compareTo((SetExpression) tco._s);
	if(_sCmp != 0)
		{
		// lexicographic ponderation 0
		 return _sCmp ;
		}
		int _exprsCmp = _exprs.compareTo((ScalarExpressionList) tco._exprs);
	if(_exprsCmp != 0)
		{
		// lexicographic ponderation 1
		 return _exprsCmp ;
		}

	throw new RuntimeException("Unable to compare");
	}

/**
* Returns the cached hashcode of this Covariance.
*/

public final int hashCode()
	{
	return hashCode;
	}

public final boolean equivalent(SharedObject obj)
	{
	if(obj instanceof Covariance)
		{
		Covariance peer = (Covariance) obj;
		// Children are compared by reference. This is valid because make() shares every subterm.
		return (_s == peer._s && _exprs == peer._exprs);
		}
	return false;
	}

public boolean isCovariance()
	{
	return true;
	}

  public  SetExpression gets() {
    return _s;
  }


  /**
   * This returns a new term with the set replaced, while _exprs is kept.
   */
  public  ScalarExpression sets( SetExpression set_arg) {
     return Covariance.make( set_arg, _exprs);
  }

  public  ScalarExpressionList getexprs() {
    return _exprs;
  }


  /**
   * This returns a new term with the list replaced, while _s is kept.
   */
  public  ScalarExpression setexprs( ScalarExpressionList set_arg) {
     return Covariance.make( _s, set_arg);
  }

	private SetExpression _s;
	private ScalarExpressionList _exprs;
/**
* Returns a ATerm representation of this Covariance
* @return a ATerm (AFun) representation of this Covariance
*/
public ATerm toATerm()
	{
	return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
		new ATerm[] { gets().toATerm(),getexprs().toATerm() } );
	}

/**
* Returns a Covariance built from an ATerm
* @param trm the ATerm used to build the Covariance
* @return a Covariance built from an ATerm
*/
public static ScalarExpression fromTerm(ATerm trm)
	{
		if(trm instanceof ATermAppl)
		{
		ATermAppl appl = (ATermAppl) trm;
			// A term with a different symbol, or one that is not an application, yields null
			// rather than an exception.
			if(proto.symbolName().equals(appl.getName())){
				// Child decoding follows the toATerm() order: the set first, then the list.
				SetExpression tmp__s =  SetExpression.fromTerm(appl.getArgument(0));
				ScalarExpressionList tmp_exprs =  ScalarExpressionList.fromTerm(appl.getArgument(1));
				return Covariance.make(tmp__s,tmp_exprs);
				}
		}
		return null;
	}


/**
* Returns the number of children to respect visitor interface
*/
public int getChildCount() {
return 2;
}

public Visitable getChildAt(int index)
	{
	switch(index)
		{
		case 0: return _s;
		case 1: return _exprs;
		default: throw new IndexOutOfBoundsException();
		}
	}

/**
 * Rebuilds through make() so that the result stays shared. A wrongly typed v throws
 * ClassCastException.
 */
public Visitable setChildAt(int index, Visitable v)
	{
	switch(index)
		{
		case 0: return Covariance.make((SetExpression )v,_exprs);
		case 1: return Covariance.make(_s,(ScalarExpressionList )v);
		default: throw new IndexOutOfBoundsException();
		}
	}

/**
 * An array whose length is not 2 throws IndexOutOfBoundsException.
 */
public Visitable setChildren(Visitable[] childs)
	{
		if(childs.length == 2)
	  return Covariance.make((SetExpression) childs[0],(ScalarExpressionList) childs[1]);
	 else 
		throw new IndexOutOfBoundsException();
	}

public Visitable[] getChildren()
	{
	Visitable[] context;
	context=new Visitable[2];
	context[0] = _s;
	context[1] = _exprs;
	return context;
	}

/**
* Computes and returns a hashcode value for this Covariance
* @return a hashcode value for this Covariance
*/
protected int hashFunction()
	{
	int a, b, c;
	a = 0x9e3779b9; // the golden ratio; an arbitrary value
	// The seed is specific to Covariance and separates it from Count, which has the same arity and
	// hashes two children the same way.
	b = -1619654400; // per-constructor seed
	c = getArity();
	// The shift by 8 weights the set above the list, so the two child hashes are not
	// interchangeable.
	a += _s.hashCode() << 8;
	a += _exprs.hashCode();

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
