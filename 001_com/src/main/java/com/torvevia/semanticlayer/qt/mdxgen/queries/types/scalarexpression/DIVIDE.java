package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
* Shared term for the DIVIDE(e1, e2) scalar expression
*/

public final class DIVIDE extends ScalarExpression implements Visitable
{

/**
 * This is computed from _e1 and _e2 at construction. Changing a child later would leave the cached
 * value stale.
 */
private int hashCode;

/**
* Constructor used for the prototype and by make(...)
* This constructor should not be used by the client
* Instead make(...) should be used instead
*/
private DIVIDE()
	{
	}

private static DIVIDE proto = new DIVIDE();

/**
* Returns a term label which uniquely identifies this constructor
* @return a term label which uniquely identifies this constructor
*/

public String symbolName()
	{
	return "DIVIDE";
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
* Returns an instance of DIVIDE built with the given parameters
* @param _e1 the child of the term to build
* @param _e2 the child of the term to build
* @return an instance of DIVIDE built with the given parameters
*/

public static DIVIDE make(ScalarExpression _e1, ScalarExpression _e2)
	{
	/* Unique instanciation */
	DIVIDE newProto = new DIVIDE();
	/* Initialise fields */
	newProto.initHashCode(_e1, _e2);
	// Returns the shared canonical instance, which may be an earlier one. Structurally equal
	// DIVIDE terms are therefore ==.
	return (DIVIDE) factory.build(newProto);
	}

/**
* Initialises all the fields of this object
* This code must only be used within make(...)
* @param _e1 the child of the DIVIDE to construct
* @param _e2 the child of the DIVIDE to construct
* @param hashCode the hashcode value
*/

private void init(ScalarExpression _e1, ScalarExpression _e2, int hashCode)
	{
	this._e1 = _e1;
	this._e2 = _e2;
	this.hashCode = hashCode;
	}

private void initHashCode(ScalarExpression _e1, ScalarExpression _e2)
	{
	this._e1 = _e1;
	this._e2 = _e2;
	// The hash is computed only after both operands are assigned.
	this.hashCode = hashFunction();
	}

public SharedObject duplicate()
	{
	return this;
	}

public void toStringBuilder(StringBuilder buffer)
	{
	buffer.append("DIVIDE(");
	_e1.toStringBuilder(buffer);
	buffer.append(",");
	_e2.toStringBuilder(buffer);
	buffer.append(")");
	}

/**
 * The symbol is compared first, then the dividend _e1, then the divisor _e2.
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
	DIVIDE tco = (DIVIDE) ao;
	int _e1Cmp = _e1.compareToLPO((ScalarExpression) tco._e1);
	if(_e1Cmp != 0)
		{
		// lexicographic ponderation 0
		 return _e1Cmp ;
		}
		int _e2Cmp = _e2.compareToLPO((ScalarExpression) tco._e2);
	if(_e2Cmp != 0)
		{
		// lexicographic ponderation 1
		 return _e2Cmp ;
		}

	// Two distinct DIVIDE objects with the same operands reach this point only if sharing has been
	// bypassed.
	throw new RuntimeException("Unable to compare");
	}

/**
 * The hash ordering comes first, so the result does not follow operand order.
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
	DIVIDE tco = (DIVIDE) ao;
	int _e1Cmp = _e1.compareTo((ScalarExpression) tco._e1);
	if(_e1Cmp != 0)
		{
		// lexicographic ponderation 0
		 return _e1Cmp ;
		}
		int _e2Cmp = _e2.compareTo((ScalarExpression) tco._e2);
	if(_e2Cmp != 0)
		{
		// lexicographic ponderation 1
		 return _e2Cmp ;
		}

	throw new RuntimeException("Unable to compare");
	}

/**
* Returns the cached hashcode of this DIVIDE.
*/

public final int hashCode()
	{
	return hashCode;
	}

public final boolean equivalent(SharedObject obj)
	{
	if(obj instanceof DIVIDE)
		{
		DIVIDE peer = (DIVIDE) obj;
		// Reference equality of the operands is enough because they are shared terms.
		return (_e1 == peer._e1 && _e2 == peer._e2);
		}
	return false;
	}

public boolean isDIVIDE()
	{
	return true;
	}

  public  ScalarExpression gete1() {
    return _e1;
  }


  /**
   * Replaces the dividend and returns a new shared term, leaving this one unchanged.
   */
  public  ScalarExpression sete1( ScalarExpression set_arg) {
     return DIVIDE.make( set_arg, _e2);
  }

  public  ScalarExpression gete2() {
    return _e2;
  }


  /**
   * Replaces the divisor and returns a new shared term.
   */
  public  ScalarExpression sete2( ScalarExpression set_arg) {
     return DIVIDE.make( _e1, set_arg);
  }

	private ScalarExpression _e1;
	private ScalarExpression _e2;
/**
* Returns a ATerm representation of this DIVIDE
* @return a ATerm (AFun) representation of this DIVIDE
*/
public ATerm toATerm()
	{
	return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
		new ATerm[] { gete1().toATerm(),gete2().toATerm() } );
	}

/**
* Returns a DIVIDE built from an ATerm
* @param trm the ATerm used to build the DIVIDE
* @return a DIVIDE built from an ATerm
*/
public static ScalarExpression fromTerm(ATerm trm)
	{
		if(trm instanceof ATermAppl)
		{
		ATermAppl appl = (ATermAppl) trm;
			// Returns null if the term is not a DIVIDE application.
			if(proto.symbolName().equals(appl.getName())){
				// Argument 0 is the dividend and argument 1 the divisor, in the order written by
				// toATerm().
				ScalarExpression tmp__e1 =  ScalarExpression.fromTerm(appl.getArgument(0));
				ScalarExpression tmp__e2 =  ScalarExpression.fromTerm(appl.getArgument(1));
				return DIVIDE.make(tmp__e1,tmp__e2);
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
		case 0: return _e1;
		case 1: return _e2;
		default: throw new IndexOutOfBoundsException();
		}
	}

/**
 * Index 0 is the dividend and index 1 the divisor. Any other index throws.
 */
public Visitable setChildAt(int index, Visitable v)
	{
	switch(index)
		{
		case 0: return DIVIDE.make((ScalarExpression )v,_e2);
		case 1: return DIVIDE.make(_e1,(ScalarExpression )v);
		default: throw new IndexOutOfBoundsException();
		}
	}

public Visitable setChildren(Visitable[] childs)
	{
		// Exactly two operands are required, given as dividend then divisor.
		if(childs.length == 2)
	  return DIVIDE.make((ScalarExpression) childs[0],(ScalarExpression) childs[1]);
	 else 
		throw new IndexOutOfBoundsException();
	}

public Visitable[] getChildren()
	{
	Visitable[] context;
	context=new Visitable[2];
	context[0] = _e1;
	context[1] = _e2;
	return context;
	}

/**
* Computes and returns a hashcode value for this DIVIDE
* @return a hashcode value for this DIVIDE
*/
protected int hashFunction()
	{
	int a, b, c;
	a = 0x9e3779b9; // the golden ratio; an arbitrary value
	// The seed is specific to DIVIDE.
	b = -969064448; // per-constructor seed
	c = getArity();
	// The shift by 8 makes the operand order affect the hash, so DIVIDE(x,y) and DIVIDE(y,x)
	// usually hash differently.
	a += _e1.hashCode() << 8;
	a += _e2.hashCode();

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
