package com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Immutable, maximally shared term for XOR(le1, le2): instances come only from make, so two
 * structurally equal terms are the same object.
 */
public  final class XOR extends LogicalExpression implements Visitable { 

  private int hashCode; /**hashcode*/

  /**
   * empty constructor
   */
  private XOR() {}
  
  /** A prototype instance used to call make functions. */
  private static XOR proto = new XOR(); 

  /**attributes */ 
  private LogicalExpression _le1;
  private LogicalExpression _le2;

  /**
   * constructor of com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.XOR
   * @param _le1   a LogicalExpression
   * @param _le2   a LogicalExpression
   * @return  an instance of com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.XOR
   */ 
  public static XOR make(LogicalExpression _le1, LogicalExpression _le2) {
    /* Unique instanciation */
    XOR newProto = new XOR();
    /* Initialisation du newProto avec les arguments */
    newProto.initHashCode( _le1,  _le2);
    /* Hashage : un appel a build suffit */
    return (XOR) factory.build(newProto);
  }
  
  /**
   * Initialisator of com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.XOR
   * @param _le1   a LogicalExpression
   * @param _le2   a LogicalExpression
   * @param hashCode   an int (has to be precomputed)
   */
  private void init(LogicalExpression _le1, LogicalExpression _le2,int hashCode) {
    this._le1 = _le1;
    this._le2 = _le2;
    this. hashCode = hashCode;
  }
  /**
   * Initializer of com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.XOR (that computes the hashcode)
   * @param _le1   a LogicalExpression
   * @param _le2   a LogicalExpression
   */
  private void initHashCode(LogicalExpression _le1, LogicalExpression _le2) {
    this._le1 = _le1;
    this._le2 = _le2;
    // The hash is computed after the fields are set because hashFunction reads them; swapping
    // these lines would hash nulls and throw.
    this. hashCode = hashFunction();
  } 
 /**
  * symbol name
  */
  public String symbolName() {
    return "XOR";
  }

  private int getArity() { return 2; }
 
    /**
    * duplicate
    */
    public SharedObject duplicate() {  
      // Shared terms are immutable, so the instance is its own duplicate.
      return this;
    }
 
    /**
    * toStringBuilder
    */
    public void toStringBuilder(StringBuilder buffer){
        buffer.append("XOR(");
        _le1.toStringBuilder(buffer); 
        buffer.append(",");
        _le2.toStringBuilder(buffer);
        buffer.append(")");
    }
  
 /**
  * Lexicographic path ordering comparison
  * @return  a negative, zero or positive int
  */
 public int compareToLPO(Object o) 
{ 
	queriesAbstractType ao = (queriesAbstractType) o;
	if(ao == this) 
	{
		return 0;
	}
	int symbCmp = this.symbolName().compareTo(ao.symbolName());
	if(symbCmp != 0) 
	{
		return symbCmp;
	}
	// The cast holds because equal symbol names mean ao is also an XOR.
	XOR tco = (XOR) ao;
	int _le1Cmp = _le1.compareToLPO( tco._le1);
	if(_le1Cmp!=0)
	{
		return _le1Cmp;
	}
	int _le2Cmp = _le2.compareToLPO( tco._le2);
	if(_le2Cmp!=0)
	{
		return _le2Cmp;
	}

	// Same as compareTo: equal symbol and children on distinct objects means the term bypassed the
	// factory.
	throw new RuntimeException("Unable to compare");
}
  
 public int compareTo(Object o) 
{ 
	queriesAbstractType ao = (queriesAbstractType) o;
	if(ao == this) 
	{
		return 0;
	}
	// Orders by hash first, so this order is not lexicographic; it is only consistent for terms
	// built through make.
	if(this.hashCode() != ao.hashCode()) 
	{
		return (this.hashCode() < ao.hashCode()) ? -1 : 1;
	}
	int symbCmp = this.symbolName().compareTo(ao.symbolName());
	if(symbCmp != 0) 
	{
		return symbCmp;
	}
	XOR tco = (XOR) ao;
	int _le1Cmp = _le1.compareTo( tco._le1);
	if(_le1Cmp!=0)
	{
		return _le1Cmp;
	}
	int _le2Cmp = _le2.compareTo( tco._le2);
	if(_le2Cmp!=0)
	{
		return _le2Cmp;
	}

	// Reached only when both children compare equal but the terms are different objects, which
	// sharing should rule out.
	throw new RuntimeException("Unable to compare");
}
  
  /**
   * Returns the stored hashcode without any additional computation
   * @return	an int
   */
  public final int hashCode() {
    return hashCode;
  }
  
 /**
  * Returns true if 'this' and 'obj' represents the same expression.
  * @param obj the object to compare with
  * @return true if 'this' and 'obj' represent the same expression.
  */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof XOR) {
      XOR peer = (XOR) obj;
      // Reference comparison of the children is enough because children are themselves shared
      // through the factory, so equal subterms are identical objects.
      return _le1==peer._le1 && _le2==peer._le2 ;
    } else {
      return false;
    } 
  } 

 /**
  * Tells whether this term is an XOR
  * @return  true
  */
 
  public boolean isXOR() { return true; }
  
  /**
   * Method to access to the slot le1
   * @return  the slot le1
   */        
  public  LogicalExpression getle1() {
    return _le1; 
  }
        
  /**
   * Method to set the slot le1
   * @param set_arg  the new value to assign to the slot
   * @return a new term with a new assigned slot
   */        
  public  LogicalExpression setle1(LogicalExpression set_arg) {
    // Never mutates; returns a new or already shared term with le1 replaced.
    return make( set_arg,  _le2);
  }
        
         
  /** 
   * Method to access to the slot le2
   * @return  the slot le2
   */ 
  public  LogicalExpression getle2() {
    return _le2; 
  }
        
  /**
   * Method to set the slot le2
   * @param set_arg  the new value to assign to the slot
   * @return a new term with a new assigned slot
   */        
  public  LogicalExpression setle2(LogicalExpression set_arg) {
    return make( _le1,  set_arg);
  }
        
      
  /* Visitable part */
  public int getChildCount() {
    return 2;
  }

  /* Visitable part */
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return getle1();
      case 1: return getle2();
      default: throw new IndexOutOfBoundsException();
    }
  }

  /* Visitable part */
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return setle1((LogicalExpression) v);
      case 1: return setle2((LogicalExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    // Accepts exactly two children; any other length throws, even if both casts would succeed.
    if (childs.length == getChildCount())
      {
      return make((LogicalExpression ) childs[0], (LogicalExpression ) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    } 
  }

  /* Visitable part */
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[getChildCount()];
    children[0] = (Visitable) getle1();
    children[1] = (Visitable) getle2();
    return children;
  }

  /**
   * Method fromTerm
   * @return  the XOR built from the given ATerm, or null if it does not match
   */   
  public static LogicalExpression fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
		ATermAppl appl = (ATermAppl) trm;
		// Only the head symbol is checked; the arity is assumed to be 2, and getArgument throws
		// for fewer arguments.
		if(proto.symbolName().equals(appl.getName())) {
			return make((LogicalExpression) LogicalExpression.fromTerm(appl.getArgument(0)) ,(LogicalExpression) LogicalExpression.fromTerm(appl.getArgument(1)));
		}
	}
	return null;
  }
  /**
  	* Method toATerm
    * @return  the ATerm representation of the object
    */       
  public ATerm toATerm() {
		return atermFactory.makeAppl(atermFactory.makeAFun(this.symbolName(),getArity(),false),
				new ATerm[] {
					getle1().toATerm(),getle2().toATerm()
                }
		);
  }
        
    /**
     * hashFunction
     * @return  a hash value
     */
    protected int hashFunction() {
        int a, b, c;
        a = 0x9e3779b9;
        b = -1041705472;
      
        c = getArity();
      
          // le1 is shifted left by 8 before adding, so XOR(x, y) and XOR(y, x) usually hash
          // differently; the order of children matters.
          a +=  (_le1.hashCode()<<8);
          a +=  (_le2.hashCode());
        // Bob Jenkins style mix of a, b and c; the arithmetic wraps silently on int overflow,
        // which the mix relies on.
        a -= b; a -= c; a ^= (c>>13);
        b -= c; b -= a; b ^= (a<<8);
        c -= a; c -= b; c ^= (b>>13);
        a -= b; a -= c; a ^= (c>>12);
        b -= c; b -= a; b ^= (a<<16);
        c -= a; c -= b; c ^= (b>>5);
        a -= b; a -= c; a ^= (c>>3);
        b -= c; b -= a; b ^= (a<<10);
        c -= a; c -= b; c ^= (b>>15);
        return c;
    }
}
