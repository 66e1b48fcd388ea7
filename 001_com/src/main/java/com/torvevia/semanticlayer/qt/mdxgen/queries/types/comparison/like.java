package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * One-argument comparison node holding a Literal; instances are hash-consed, so structurally equal
 * terms are the same object.
 */
public final class like extends Comparison implements Visitable  {
  
  private like() {}
  private int hashCode;
  private static like proto = new like();

  private  Literal _rho;

  
  /**
   * The factory may return an existing equal instance in place of newProto, so identity comparison
   * stays valid.
   */
  public static like make(Literal _rho) {
    
    like newProto = new like();
    newProto.initHashCode( _rho);
    
    return (like) factory.build(newProto);
  }
  /**
   * Takes a precomputed hash without checking it; a value that differs from hashFunction would
   * break lookups in the shared table.
   */
  private void init(Literal _rho, int hashCode) {
    this._rho = _rho;
    this.hashCode = hashCode;
  }
  /**
   * The order matters: _rho is read by hashFunction, so it is assigned first.
   */
  private void initHashCode(Literal _rho) {
    this._rho = _rho;
    this.hashCode = hashFunction();
  }
  public String symbolName() {
    return "like";
  }


  private  int getArity() {
    return 1;
  }


  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("like(");
    _rho.toStringBuilder(buffer);
    buffer.append(")");
   }

  /**
   * Symbol name first, then the argument; two distinct objects with equal parts throw, which
   * sharing should prevent.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    { int symbCmp = symbolName().compareTo( ao.symbolName() ); if (symbCmp !=0) return symbCmp; }
    // The cast holds because an equal symbol name means the same class.
    like tco = (like) ao;
    { int _rhoCmp = _rho.compareToLPO( tco._rho); if (_rhoCmp != 0) { return _rhoCmp; } }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Cached hashes order terms first; the order is stable but unrelated to meaning.
    if (hashCode != ao.hashCode()) { 
	return (hashCode < ao.hashCode()) ? -1 : 1; 
      }
    { int symbCmp = symbolName().compareTo( ao.symbolName() ); if (symbCmp !=0) return symbCmp; }
    like tco = (like) ao;
    { int _rhoCmp = _rho.compareTo( tco._rho); if (_rhoCmp != 0) { return _rhoCmp; } }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Compares the child by reference, which is enough because children are shared terms too.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof like) {
      like peer = (like) obj;
      return true && _rho == peer._rho ;
    } else {
      return false;
    }
  }

  

/* Generator part */

  public boolean islike() { return true; }

  public  Literal getrho() {
    return _rho;
  }

  /**
   * Builds a new term with the given argument; this instance is left unchanged.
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
   * Matches on the name alone; a non-application or any other name yields null.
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
      // A child that is not a Literal fails with ClassCastException.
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
   * The seed differs per class, so like and le with the same literal usually hash apart; a null
   * _rho throws here.
   */
  protected int hashFunction() {
    int a, b, c;
        a = 0x9e3779b9;
    b = -428972288;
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
