package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * One-argument comparison node holding a Literal, with canonical instances produced by the
 * factory.
 */
public final class neq extends Comparison implements Visitable  {
  
  private neq() {}
  private int hashCode;
  private static neq proto = new neq();

  private  Literal _rho;

  
  /**
   * The returned object may be an earlier equal instance; do not rely on it being the freshly
   * built one.
   */
  public static neq make(Literal _rho) {
    
    neq newProto = new neq();
    newProto.initHashCode( _rho);
    
    return (neq) factory.build(newProto);
  }
  /**
   * Sets the hash without computing it; the value must agree with hashFunction for this _rho.
   */
  private void init(Literal _rho, int hashCode) {
    this._rho = _rho;
    this.hashCode = hashCode;
  }
  /**
   * Assigns _rho first, since hashFunction reads it.
   */
  private void initHashCode(Literal _rho) {
    this._rho = _rho;
    this.hashCode = hashFunction();
  }
  public String symbolName() {
    return "neq";
  }


  private  int getArity() {
    return 1;
  }


  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("neq(");
    _rho.toStringBuilder(buffer);
    buffer.append(")");
   }

  /**
   * Name, then child; distinct but structurally equal objects end in the exception.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    { int symbCmp = symbolName().compareTo( ao.symbolName() ); if (symbCmp !=0) return symbCmp; }
    // Same symbol name guarantees the other object is a neq.
    neq tco = (neq) ao;
    { int _rhoCmp = _rho.compareToLPO( tco._rho); if (_rhoCmp != 0) { return _rhoCmp; } }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Hash order comes first, so sorting does not follow literal values.
    if (hashCode != ao.hashCode()) { 
	return (hashCode < ao.hashCode()) ? -1 : 1; 
      }
    { int symbCmp = symbolName().compareTo( ao.symbolName() ); if (symbCmp !=0) return symbCmp; }
    neq tco = (neq) ao;
    { int _rhoCmp = _rho.compareTo( tco._rho); if (_rhoCmp != 0) { return _rhoCmp; } }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Child compared by identity, which relies on the hash-consing of Literals.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof neq) {
      neq peer = (neq) obj;
      return true && _rho == peer._rho ;
    } else {
      return false;
    }
  }

  

/* Generator part */

  public boolean isneq() { return true; }

  public  Literal getrho() {
    return _rho;
  }

  /**
   * Returns a new term built by make; the receiver is unchanged.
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
   * Null is returned for terms that are not applications named "neq".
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
   * Mix of class seed, arity and child hash; a null _rho raises NullPointerException when make
   * runs.
   */
  protected int hashFunction() {
    int a, b, c;
        a = 0x9e3779b9;
    b = -1371797504;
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
