/*
 * Represents an immutable tree node holding a single Dimension. Construction goes only through
 * make, which computes the hash from the dimension and submits a prototype to the shared factory,
 * so equal nodes are expected to be shared. setd, setChildAt and setChildren give back a node
 * rebuilt through make and leave the original intact. The node converts to and from an ATerm named
 * DimensionDefaultMember with arity 1. Like the other node types here, it can be ordered by cached
 * hash first (compareTo) or by symbol name and then child (compareToLPO).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class DimensionDefaultMember extends MemberExpression implements Visitable
{
  /**
   * Computed once in make; the dimension must stay fixed afterwards.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private DimensionDefaultMember() {}
  /**
   * Used only by fromTerm to obtain the symbol name.
   */
  private static DimensionDefaultMember proto = new DimensionDefaultMember();

  /** data fields */
  private Dimension _d;

  /**
   * Fields and hash are set before build because the factory matches nodes by hashCode and
   * equivalent; the caller may get an existing node back.
   */
  public static DimensionDefaultMember make(Dimension _d)
  {
    DimensionDefaultMember proto = new DimensionDefaultMember();
    proto.initHashCode(_d);
    return (DimensionDefaultMember) factory.build(proto);
  }

  private void init(Dimension _d, int hashCode)
  {
    this._d = _d;
    this.hashCode = hashCode;
  }
  private void initHashCode(Dimension _d)
  {
    this._d = _d;
    // hashFunction dereferences _d, so a null dimension throws NullPointerException at this point.
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "DimensionDefaultMember";
  }

  private int getArity()
  {
    return 1;
  }

  public SharedObject duplicate()
  {
    // Immutability makes the node its own copy.
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DimensionDefaultMember(");
    _d.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Total order by symbol name, then field by field; reaching the end means two distinct
   * instances with equal fields, which hash-consing rules out.
   */
  public int compareToLPO(Object o) {
    // A non-queriesAbstractType argument throws ClassCastException; the DimensionDefaultMember
    // cast is reached only when the symbol names agree.
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Example: DimensionDefaultMember against CurrentMember compares 'D' with 'C' and gives a
    // positive value, so it sorts after CurrentMember.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    DimensionDefaultMember tco = (DimensionDefaultMember) ao;
    int _dCmp = _d.compareToLPO(tco._d);
    if(_dCmp != 0) { return _dCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Differing hashes decide at once, so nodes order by hash, not by name.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    DimensionDefaultMember tco = (DimensionDefaultMember) ao;
    int _dCmp = _d.compareTo(tco._d);
    if(_dCmp != 0) { return _dCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof DimensionDefaultMember) {
      DimensionDefaultMember peer = (DimensionDefaultMember) obj;
      return
                     (this._d ==  peer._d);
    } else return false;
  }

  public boolean isDimensionDefaultMember()
  {
    return true;
  }

  public Dimension getd()
  {
     return _d;
  }

  /**
   * Yields a separate node; this node keeps its dimension.
   */
  public MemberExpression setd(Dimension  set_arg)
  {
    return make( set_arg);
  }


  /**
   * The AFun is unquoted with arity 1 and has the converted dimension as its only argument.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getd().toATerm()
      }
    );
  }

  public static MemberExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // A matching name selects this constructor; the argument is parsed as a Dimension.
      if (proto.symbolName().equals(appl.getName())) {
        return DimensionDefaultMember.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension.fromTerm(appl.getArgument(0))) ;
      }
    }
    // Null signals that the term is not a DimensionDefaultMember, letting callers try other constructors.
    return null;
  }

  ////////////////////////////////
  // Visitable implementation
  ////////////////////////////////

  public int getChildCount()
  {
    return 1;
  }

  public Visitable getChildAt(int index)
  {
    switch (index) {
      case 0: return _d;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // A value that is not a Dimension fails the cast.
      case 0: return make((Dimension)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Only a single-element array is accepted.
    if(childs.length == 1) {
      return make((Dimension)childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // A new array each time, so callers cannot alter the node through it.
    Visitable[] children = new Visitable[1];
    children[0] = _d;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // b gets a constant specific to this constructor and c the arity 1; the dimension's hash is
    // added to a without a shift since it is the only child.
    b = 0x6e911100;
    c = len;
    //----------------------------------- handle the key
    a += _d.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // Overflow wraps and >> keeps the sign, so no dimension hash value is rejected.
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    // The resulting c is the node's hash; a and b are left unused.
    c -= a; c -= b; c ^= (b >> 15);
    //-------------------------------------------- report the result
    return c;
  }
}
