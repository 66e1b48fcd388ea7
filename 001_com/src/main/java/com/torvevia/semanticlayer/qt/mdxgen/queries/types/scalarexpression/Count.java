package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
* Shared term for the Count(s, cf) scalar expression
*/

public final class Count extends ScalarExpression implements Visitable
{

/**
 * Set once by initHashCode() and never recomputed, so _s and _cf must stay fixed after make().
 */
private int hashCode;

/**
* Constructor used for the prototype and by make(...)
* This constructor should not be used by the client
* Instead make(...) should be used instead
*/
private Count()
	{
	}

private static Count proto = new Count();

/**
* Returns a term label which uniquely identifies this constructor
* @return a term label which uniquely identifies this constructor
*/

public String symbolName()
	{
	return "Count";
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
* Returns an instance of Count built with the given parameters
* @param _s the child of the term to build
* @param _cf the child of the term to build
* @return an instance of Count built with the given parameters
*/

public static Count make(SetExpression _s, CountFlag _cf)
	{
	/* Unique instanciation */
	Count newProto = new Count();
	/* Initialise fields */
	newProto.initHashCode(_s, _cf);
	// The factory may return an already existing equivalent instance. The result is shared and
	// must be treated as immutable.
	return (Count) factory.build(newProto);
	}

/**
* Initialises all the fields of this object
* This code must only be used within make(...)
* @param _s the child of the Count to construct
* @param _cf the child of the Count to construct
* @param hashCode the hashcode value
*/

private void init(SetExpression _s, CountFlag _cf, int hashCode)
	{
	this._s = _s;
	this._cf = _cf;
	this.hashCode = hashCode;
	}

private void initHashCode(SetExpression _s, CountFlag _cf)
	{
	this._s = _s;
	this._cf = _cf;
	// Both children must be assigned first, because hashFunction() reads them.
	this.hashCode = hashFunction();
	}

public SharedObject duplicate()
	{
	return this;
	}

public void toStringBuilder(StringBuilder buffer)
	{
	buffer.append("Count(");
	_s.toStringBuilder(buffer);
	buffer.append(",");
	_cf.toStringBuilder(buffer);
	buffer.append(")");
	}

/**
 * Compares the symbol first, then _s, then _cf; the first non-zero result decides.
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
	Count tco = (Count) ao;
	int _sCmp = _s.compareToLPO((SetExpression) tco._s);
	if(_sCmp != 0)
		{
		// lexicographic ponderation 0
		 return _sCmp ;
		}
		int _cfCmp = _cf.compareToLPO((CountFlag) tco._cf);
	if(_cfCmp != 0)
		{
		// lexicographic ponderation 1
		 return _cfCmp ;
		}

	// Equal children with distinct objects can only occur if sharing has been bypassed. In that
	// case the call throws instead of returning 0.
	throw new RuntimeException("Unable to compare");
	}

/**
 * The hash is compared before the symbol and children. The result is consistent but unrelated to
 * the structure of the term.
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
	Count tco = (Count) ao;
	int _sCmp = _s.compareTo((SetExpression) tco._s);
	if(_sCmp != 0)
		{
		// lexicographic ponderation 0
		 return _sCmp ;
		}
		int _cfCmp = _cf.compareTo((CountFlag) tco._cf);
	if(_cfCmp != 0)
		{
		// lexicographic ponderation 1
		 return _cfCmp ;
		}

	throw new RuntimeException("Unable to compare");
	}

/**
* Returns the cached hashcode of this Count.
*/

public final int hashCode()
	{
	return hashCode;
	}

public final boolean equivalent(SharedObject obj)
	{
	if(obj instanceof Count)
		{
		Count peer = (Count) obj;
		// Identity checks suffice because every child is a shared term.
		return (_s == peer._s && _cf == peer._cf);
		}
	return false;
	}

public boolean isCount()
	{
	return true;
	}

  public  SetExpression gets() {
    return _s;
  }


  /**
   * Keeps _cf and returns a different shared Count; this instance is unchanged.
   */
  public  ScalarExpression sets( SetExpression set_arg) {
     return Count.make( set_arg, _cf);
  }

  public  CountFlag getcf() {
    return _cf;
  }


  /**
   * Keeps _s and returns a different shared Count.
   */
  public  ScalarExpression setcf( CountFlag set_arg) {
     return Count.make( _s, set_arg);
  }

	private SetExpression _s;
	private CountFlag _cf;
/**
* Returns a ATerm representation of this Count
* @return a ATerm (AFun) representation of this Count
*/
public ATerm toATerm()
	{
	return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
		new ATerm[] { gets().toATerm(),getcf().toATerm() } );
	}

/**
* Returns a Count built from an ATerm
* @param trm the ATerm used to build the Count
* @return a Count built from an ATerm
*/
public static ScalarExpression fromTerm(ATerm trm)
	{
		if(trm instanceof ATermAppl)
		{
		ATermAppl appl = (ATermAppl) trm;
			// On a symbol mismatch or a non-application term, the method falls through and returns
			// null.
			if(proto.symbolName().equals(appl.getName())){
				// Argument 0 is the set and argument 1 the flag, matching the order written by
				// toATerm().
				SetExpression tmp__s =  SetExpression.fromTerm(appl.getArgument(0));
				CountFlag tmp__cf =  CountFlag.fromTerm(appl.getArgument(1));
				return Count.make(tmp__s,tmp__cf);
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
		case 1: return _cf;
		default: throw new IndexOutOfBoundsException();
		}
	}

/**
 * Index 0 replaces _s and index 1 replaces _cf; any other index throws.
 */
public Visitable setChildAt(int index, Visitable v)
	{
	switch(index)
		{
		case 0: return Count.make((SetExpression )v,_cf);
		case 1: return Count.make(_s,(CountFlag )v);
		default: throw new IndexOutOfBoundsException();
		}
	}

public Visitable setChildren(Visitable[] childs)
	{
		// Exactly two children are required, in the order _s then _cf.
		if(childs.length == 2)
	  return Count.make((SetExpression) childs[0],(CountFlag) childs[1]);
	 else 
		throw new IndexOutOfBoundsException();
	}

public Visitable[] getChildren()
	{
	Visitable[] context;
	context=new Visitable[2];
	context[0] = _s;
	context[1] = _cf;
	return context;
	}

/**
* Computes and returns a hashcode value for this Count
* @return a hashcode value for this Count
*/
protected int hashFunction()
	{
	int a, b, c;
	a = 0x9e3779b9; // the golden ratio; an arbitrary value
	// The seed is unique to Count within this set of constructors.
	b = -1512436224; // per-constructor seed
	c = getArity();
	// The shift by 8 makes the child order matter, so swapping hash values between positions
	// changes the result.
	a += _s.hashCode() << 8;
	a += _cf.hashCode();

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
