package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
* Shared term for the CoalesceEmpty(exprs) scalar expression
*/

public final class CoalesceEmpty extends ScalarExpression implements Visitable
{

/**
 * Computed once by hashFunction() before the instance is shared, and returned unchanged by
 * hashCode(); the children must never be reassigned after that.
 */
private int hashCode;

/**
* Constructor used for the prototype and by make(...)
* This constructor should not be used by the client
* Instead make(...) should be used instead
*/
private CoalesceEmpty()
	{
	}

/**
 * Instance with no children, used only by fromTerm to read the symbol name.
 */
private static CoalesceEmpty proto = new CoalesceEmpty();

/**
* Returns a term label which uniquely identifies this constructor
* @return a term label which uniquely identifies this constructor
*/

public String symbolName()
	{
	return "CoalesceEmpty";
	}

/**
* Returns the arity of this constructor
* @return the arity of this constructor
*/

private int getArity()
	{
	return 1;
	}

/**
* Returns an instance of CoalesceEmpty built with the given parameters
* @param _exprs the child of the term to build
* @return an instance of CoalesceEmpty built with the given parameters
*/

public static CoalesceEmpty make(ScalarExpressionList _exprs)
	{
	/* Unique instanciation */
	CoalesceEmpty newProto = new CoalesceEmpty();
	/* Initialise fields */
	newProto.initHashCode(_exprs);
	// The factory returns the existing shared instance when an equivalent term was already built,
	// so the new object may be dropped. Callers can compare terms with == and must not mutate the
	// result.
	return (CoalesceEmpty) factory.build(newProto);
	}

/**
* Initialises all the fields of this object
* This code must only be used within make(...)
* @param _exprs the child of the CoalesceEmpty to construct
* @param hashCode the hashcode value
*/

private void init(ScalarExpressionList _exprs, int hashCode)
	{
	this._exprs = _exprs;
	this.hashCode = hashCode;
	}

private void initHashCode(ScalarExpressionList _exprs)
	{
	this._exprs = _exprs;
	// Runs after _exprs is set, because hashFunction() reads it.
	this.hashCode = hashFunction();
	}

public SharedObject duplicate()
	{
	// Terms are immutable and shared, so a duplicate is the same object.
	return this;
	}

public void toStringBuilder(StringBuilder buffer)
	{
	buffer.append("CoalesceEmpty(");
	_exprs.toStringBuilder(buffer);
	
	buffer.append(")");
	}

public int compareToLPO(Object o)
	{
	// Throws ClassCastException when o is not a queriesAbstractType.
	queriesAbstractType ao = (queriesAbstractType) o;
	if(ao == this)
		{
		return 0;
		}

	/* Compare the symbols */
	int symbCmp = symbolName().compareTo(ao.symbolName());
	// Different constructors are ordered by symbol name alone, for example "CoalesceEmpty" before
	// "Count".
	if(symbCmp != 0)
		{
		return symbCmp;
		}

	/* Compare the children */
	CoalesceEmpty tco = (CoalesceEmpty) ao;
	int _exprsCmp = _exprs.compareToLPO((ScalarExpressionList) tco._exprs);
	if(_exprsCmp != 0)
		{
		// lexicographic ponderation 0
		 return _exprsCmp ;
		}

	// Reached only when the child compares equal but the terms are different objects. Under
	// maximal sharing such terms would be one instance, so this path signals a broken sharing
	// invariant.
	throw new RuntimeException("Unable to compare");
	}

/**
 * Orders first by cached hash, then by symbol, then by children. The order is total but not
 * structural, and it is used where a consistent order is enough.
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
	CoalesceEmpty tco = (CoalesceEmpty) ao;
	int _exprsCmp = _exprs.compareTo((ScalarExpressionList) tco._exprs);
	if(_exprsCmp != 0)
		{
		// lexicographic ponderation 0
		 return _exprsCmp ;
		}

	throw new RuntimeException("Unable to compare");
	}

/**
* Returns the cached hashcode of this CoalesceEmpty.
*/

public final int hashCode()
	{
	return hashCode;
	}

/**
 * Reference comparison of the child is enough because children are themselves shared. Structurally
 * equal children are the same object.
 */
public final boolean equivalent(SharedObject obj)
	{
	if(obj instanceof CoalesceEmpty)
		{
		CoalesceEmpty peer = (CoalesceEmpty) obj;
		return (_exprs == peer._exprs);
		}
	return false;
	}

public boolean isCoalesceEmpty()
	{
	return true;
	}

  public  ScalarExpressionList getexprs() {
    return _exprs;
  }


  /**
   * Returns a new shared term and leaves this one unchanged.
   */
  public  ScalarExpression setexprs( ScalarExpressionList set_arg) {
     return CoalesceEmpty.make( set_arg);
  }

	private ScalarExpressionList _exprs;
/**
* Returns a ATerm representation of this CoalesceEmpty
* @return a ATerm (AFun) representation of this CoalesceEmpty
*/
public ATerm toATerm()
	{
	return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
		new ATerm[] { getexprs().toATerm() } );
	}

/**
* Returns a CoalesceEmpty built from an ATerm
* @param trm the ATerm used to build the CoalesceEmpty
* @return a CoalesceEmpty built from an ATerm
*/
public static ScalarExpression fromTerm(ATerm trm)
	{
		// Returns null when trm is not an application or carries a different symbol, so callers
		// can try each constructor in turn.
		if(trm instanceof ATermAppl)
		{
		ATermAppl appl = (ATermAppl) trm;
			if(proto.symbolName().equals(appl.getName())){
				// A malformed child term is passed to ScalarExpressionList.fromTerm unchecked.
				ScalarExpressionList tmp_exprs =  ScalarExpressionList.fromTerm(appl.getArgument(0));
				return CoalesceEmpty.make(tmp_exprs);
				}
		}
		return null;
	}


/**
* Returns the number of children to respect visitor interface
*/
public int getChildCount() {
return 1;
}

public Visitable getChildAt(int index)
	{
	switch(index)
		{
		case 0: return _exprs;
		default: throw new IndexOutOfBoundsException();
		}
	}

public Visitable setChildAt(int index, Visitable v)
	{
	switch(index)
		{
		// A v of the wrong type fails with ClassCastException. Like the setters, this builds a new
		// term.
		case 0: return CoalesceEmpty.make((ScalarExpressionList )v);
		default: throw new IndexOutOfBoundsException();
		}
	}

public Visitable setChildren(Visitable[] childs)
	{
		// Only an array of exactly one child is accepted. Any other length throws, including an
		// empty array.
		if(childs.length == 1)
	  return CoalesceEmpty.make((ScalarExpressionList) childs[0]);
	 else 
		throw new IndexOutOfBoundsException();
	}

public Visitable[] getChildren()
	{
	Visitable[] context;
	// A fresh array is returned on each call, so writing into it cannot alter this term.
	context=new Visitable[1];
	context[0] = _exprs;
	return context;
	}

/**
* Computes and returns a hashcode value for this CoalesceEmpty
* @return a hashcode value for this CoalesceEmpty
*/
protected int hashFunction()
	{
	int a, b, c;
	// Mixing in the style of Jenkins' lookup2. It uses int arithmetic that wraps on overflow by
	// design.
	a = 0x9e3779b9; // the golden ratio; an arbitrary value
	// The seed differs per constructor, so terms of different constructors over the same children
	// tend to hash apart.
	b = 668629504; // per-constructor seed
	c = getArity();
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
