package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * One-argument comparison node holding a Literal; instances are hash-consed through the factory,
 * so equal terms share one object.
 */
public final class le extends Comparison implements Visitable  {
  
  private le() {}
  private int hashCode;
  private static le proto = new le();

  private  Literal _rho;

  
  /**
   * Fills a fresh object and its hash first; factory.build then returns either it or an existing
   * equal instance, so the result may not be newProto.
   */
  public static le make(Literal _rho) {
    
    le newProto = new le();
    newProto.initHashCode( _rho);
    
    return (le) factory.build(newProto);
  }
  /**
   * Sets the hash directly, skipping hashFunction; the caller must pass the hash that hashFunction
   * would give for this _rho.
   */
  private void init(Literal _rho, int hashCode) {
    this._rho = _rho;
    this.hashCode = hashCode;
  }
  /**
   * _rho must be assigned before hashFunction runs, because the hash reads _rho.hashCode().
   */
  private void initHashCode(Literal _rho) {
    this._rho = _rho;
    this.hashCode = hashFunction();
  }
  public String symbolName() {
    return "le";
  }


  private  int getArity() {
    return 1;
  }


  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("le(");
    _rho.toStringBuilder(buffer);
    buffer.append(")");
   }

  /**
   * Orders by symbol name, then by the argument; equal names and arguments on distinct objects
   * throw rather than return 0.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    { int symbCmp = symbolName().compareTo( ao.symbolName() ); if (symbCmp !=0) return symbCmp; }
    // Safe only because equal symbol names imply the same class.
    le tco = (le) ao;
    { int _rhoCmp = _rho.compareToLPO( tco._rho); if (_rhoCmp != 0) { return _rhoCmp; } }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Hash decides first, so this order does not follow symbol names or literal values.
    if (hashCode != ao.hashCode()) { 
	return (hashCode < ao.hashCode()) ? -1 : 1; 
      }
    { int symbCmp = symbolName().compareTo( ao.symbolName() ); if (symbCmp !=0) return symbCmp; }
    le tco = (le) ao;
    { int _rhoCmp = _rho.compareTo( tco._rho); if (_rhoCmp != 0) { return _rhoCmp; } }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Compares _rho by reference, which relies on children also being shared unique instances.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof le) {
      le peer = (le) obj;
      return true && _rho == peer._rho ;
    } else {
      return false;
    }
  }

  

/* Generator part */

  public boolean isle() { return true; }

  public  Literal getrho() {
    return _rho;
  }

  /**
   * Returns a new shared term instead of changing this one; terms are immutable.
   */
  public  Comparison setrho( Literal set_arg) { 

    return  make( set_arg) ;
  }

  

  /**
  * Returns a SharedObject of type ATerm
  */
  public ATerm toATerm() {
    return atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[] { getrho().toATerm() });
  }

  /**
   * Returns null when the name does not match; the argument is decoded through Literal.fromTerm.
   */
  public static Comparison fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl){
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make( (Literal) Literal.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

public int getChildCount() {
  return 1;
}
public Visitable[] getChildren() {
  Visitable[] array = new Visitable[ 1 ];
  array[0] = _rho;
  return array;
}

  /**
  * Gets the ith child of this object
  * @param index the index of the child 
  * @return the i-st child of this object
  * @throws IndexOutOfBoundsException
  */
  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return (Visitable) _rho;
   default: throw new IndexOutOfBoundsException();
    }
  }


  /**
  * Modifies the ith child of this object, and returns the parent with the
  * corresponding child modified
  * @param index the index of the child of modify 
  * @param v the new child
  * @return a new instance of the parent term 
  * @throws IndexOutOfBoundsException
  */

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Literal) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
  * Modifies the children of this object, and returns the parent with the
  * children modified
  * @param childs the new children
  * @return a new instance of the parent term 
  * @throws IndexOutOfBoundsException the number of children does not match
  */
  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 1) {
      return make((Literal) childs[0]);
    }
    else {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Mixes the class seed, arity and child hash; a null _rho fails here with a NullPointerException
   * during make.
   */
  protected int hashFunction() {
    int a, b, c;
        a = 0x9e3779b9;
    b = -1464573696;
    c = getArity();
    
    a += _rho.hashCode();
    a -= b; a -= c; a ^= (c >>13);
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >>13);
    a -= b; a -= c; a ^= (c >>12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >>5);
    a -= b; a -= c; a ^= (c >>3);
    b -= c; b -= a; b ^= (a << 10);
    c -= a; c -= b; c ^= (b >>15);
    
    return c;
  }

}
