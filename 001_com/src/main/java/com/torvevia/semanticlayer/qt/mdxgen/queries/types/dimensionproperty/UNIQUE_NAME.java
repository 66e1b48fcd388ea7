/*
 * A DimensionProperty term with one Hierarchy child, built through make, which sets the child and
 * precomputes the hash before passing the object to the factory. sethierarchy, setChildAt and
 * setChildren return terms from make rather than assigning fields, so an existing term keeps its
 * child and cached hash. Ordering, printing and ATerm conversion each delegate to the child, so a
 * UNIQUE_NAME acts as a one-argument application of its symbol name.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class UNIQUE_NAME extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable  {

  // mixes the arity and the child's hash into a hash value
  protected int hashFunction() {
    // c starts at the arity 1 and the child's hashCode is folded into a before mixing, so the
    // result depends on the hierarchy; int overflow wraps and is part of the mixing.
    int a, b, c;
    a = -1640531527;
    b = -414203136;
    c = getArity();
    a += ((Object)this._hierarchy).hashCode();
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

  /**
   * Cached by initHashCode and returned by hashCode() without recomputation, so it stays valid
   * only while _hierarchy is not reassigned.
   */
  private int hashCode;

  private UNIQUE_NAME() {}

  /**
   * Used only for its symbolName in fromTerm; it is not passed to the factory and its child is
   * null.
   */
  private static  UNIQUE_NAME proto = new  UNIQUE_NAME();

  private  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  /**
  * Constructor that builds a term from its children
  */

  public static UNIQUE_NAME make(final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    // initHashCode assigns the child before calling hashFunction, which reads it, so the object is
    // complete before the factory sees it.
    UNIQUE_NAME newProto = new UNIQUE_NAME();
    newProto.initHashCode(_hierarchy);
    return (UNIQUE_NAME)factory.build(newProto);

  }

  private void init(final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy,int hashCode) {
    this._hierarchy = _hierarchy;
    this.hashCode = hashCode;
  }

  private void initHashCode(final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    this._hierarchy = _hierarchy;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "UNIQUE_NAME";
  }
  private int getArity() {
    return 1;
  }

  public SharedObject duplicate() {
    return this;
  }
  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("UNIQUE_NAME(");
    // The child writes itself into the same buffer, giving UNIQUE_NAME(...) with the child's text
    // between the parentheses.
    this._hierarchy.toStringBuilder(buffer);
    buffer.append(")");
  }

  /*
  * change the default ordering:
  * LPO : a(t1..tn) > b(u1..um) if a > b
  *                          or if a == b and (t1..tn) > (u1..un)
  *
  */
  public int compareToLPO(Object o) {

    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    // The cast assumes equal symbol names mean the same class; the hierarchies then break the tie,
    // and only a tie there throws.
    UNIQUE_NAME tco = (UNIQUE_NAME) ao;
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if (_hierarchyCmp  != 0) { return _hierarchyCmp;}

    // throw an exception rather than returning a random value
    // if no difference was found
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {

    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    // Hash order wins first; for equal hashes the symbol name, then the child's compareTo, decide.
    if (this.hashCode() == ao.hashCode()) {
    } else {
      return this.hashCode() < ao.hashCode() ? -1 : 1;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    UNIQUE_NAME tco = (UNIQUE_NAME) ao;
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if (_hierarchyCmp  != 0) { return _hierarchyCmp;}

    // throw an exception rather than returning a random value
    // if no difference was found
    throw new RuntimeException("Unable to compare");
  }



  public final int hashCode() {
    return hashCode;
  }


  public final boolean equivalent(SharedObject peer) {
    if(peer instanceof UNIQUE_NAME) {

      UNIQUE_NAME peerConcrete = (UNIQUE_NAME) peer;
      // Children are compared with ==, so two nodes match only when they hold the same Hierarchy
      // instance, not merely equal ones.
      return this._hierarchy==peerConcrete._hierarchy;

    } else {
      return false; }
  }
  public boolean isUNIQUE_NAME() {return true;}

  public Hierarchy gethierarchy() {
    return _hierarchy;
  }

    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty sethierarchy(Hierarchy _hierarchy) {
    return make(_hierarchy);
  }

  public ATerm toATerm() {
    ATermAppl res = atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(),false)
      	,new ATerm[] { gethierarchy().toATerm()			}
    );
    return res;
  }
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {

      ATermAppl appl = (ATermAppl)trm;
      if (proto.symbolName().equals(appl.getName())) {

      // Argument 0 is decoded by Hierarchy.fromTerm and the result rebuilt through make, the
      // inverse of toATerm.
      return make(Hierarchy.fromTerm(appl.getArgument(0)));

      }
    }
    return null;
  }

  public int getChildCount() {
    return 1;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0:
	  return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    {
      switch(index) {
        case 0:
	// The cast throws ClassCastException if v is not a Hierarchy; a new term is returned and this
	// one is unchanged.
	return make((Hierarchy)v);
        default: throw new IndexOutOfBoundsException();
      }
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    int len = childs.length;
    // Exactly one child is accepted; an empty or two-element array throws
    // IndexOutOfBoundsException.
    if(len == 1) { return make((Hierarchy)childs[0]); }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    // A fresh array on each call, so changing it does not affect this term.
    Visitable[] args = new Visitable[1];
    args[0] = _hierarchy;
    return args;
  }

} // class UNIQUE_NAME
