package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * One-argument comparison node wrapping a Literal, shared through the factory so equal terms are
 * the same instance.
 */
public final class lt extends Comparison implements Visitable  {
  
  private lt() {}
  private int hashCode;
  private static lt proto = new lt();

  private  Literal _rho;

  
  /**
   * The hash is computed before build, because the factory looks up existing instances by hash and
   * equivalence.
   */
  public static lt make(Literal _rho) {
    
    lt newProto = new lt();
    newProto.initHashCode( _rho);
    
    return (lt) factory.build(newProto);
  }
  /**
   * Stores a given hash without computing it; it must match what hashFunction would return.
   */
  private void init(Literal _rho, int hashCode) {
    this._rho = _rho;
    this.hashCode = hashCode;
  }
  /**
   * _rho is set before hashFunction, which depends on it.
   */
  private void initHashCode(Literal _rho) {
    this._rho = _rho;
    this.hashCode = hashFunction();
  }
  public String symbolName() {
    return "lt";
  }


  private  int getArity() {
    return 1;
  }


  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("lt(");
    _rho.toStringBuilder(buffer);
    buffer.append(")");
   }

  /**
   * Compares by name, then by child; the final throw is reached only for distinct objects that are
   * equal in structure.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    { int symbCmp = symbolName().compareTo( ao.symbolName() ); if (symbCmp !=0) return symbCmp; }
    lt tco = (lt) ao;
    { int _rhoCmp = _rho.compareToLPO( tco._rho); if (_rhoCmp != 0) { return _rhoCmp; } }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Fast path on cached hashes; ties fall through to the name and then the child.
    if (hashCode != ao.hashCode()) { 
	return (hashCode < ao.hashCode()) ? -1 : 1; 
      }
    { int symbCmp = symbolName().compareTo( ao.symbolName() ); if (symbCmp !=0) return symbCmp; }
    lt tco = (lt) ao;
    { int _rhoCmp = _rho.compareTo( tco._rho); if (_rhoCmp != 0) { return _rhoCmp; } }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Reference check on _rho, valid while all Literals are shared instances.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof lt) {
      lt peer = (lt) obj;
      return true && _rho == peer._rho ;
    } else {
      return false;
    }
  }

  

/* Generator part */

  public boolean islt() { return true; }

  public  Literal getrho() {
    return _rho;
  }

  /**
   * Immutable update: the result is a possibly shared new term, never this one changed.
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
   * Non-matching terms give null; the single argument is read at index 0.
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
    // Exactly one child is required; any other array length throws.
    if (childs.length == 1) {
      return make((Literal) childs[0]);
    }
    else {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Seeded mix of arity and child hash; changing the seed or the steps changes every stored hash
   * for this class.
   */
  protected int hashFunction() {
    int a, b, c;
        a = 0x9e3779b9;
    b = -263672832;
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
