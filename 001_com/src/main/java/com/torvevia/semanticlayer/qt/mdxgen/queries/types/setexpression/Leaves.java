/*
 * Holds an immutable node wrapping a single dimension under the symbol Leaves. make stores the
 * dimension, hashes it and passes the node to the shared-object factory, which may hand back an
 * existing equal node. setdimension and the Visitable setters always build a new node through
 * make. toATerm and fromTerm convert to and from a one-argument ATerm application named Leaves.
 * compareTo checks the hash before the name and dimension; compareToLPO uses only the name and
 * dimension.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Leaves extends SetExpression implements Visitable
{
  /**
   * Holds hashFunction's result, fixed in make before factory.build.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private Leaves() {}
  /**
   * Used only by fromTerm, which reads its symbol name for matching.
   */
  private static Leaves proto = new Leaves();

  /** data fields */
  private Dimension _dimension;

  /**
   * The hash has to be computed before factory.build, whose lookup relies on hashCode and
   * equivalent.
   */
  public static Leaves make(Dimension _dimension)
  {
    Leaves proto = new Leaves();
    proto.initHashCode(_dimension);
    return (Leaves) factory.build(proto);
  }

  private void init(Dimension _dimension, int hashCode)
  {
    this._dimension = _dimension;
    this.hashCode = hashCode;
  }
  private void initHashCode(Dimension _dimension)
  {
    this._dimension = _dimension;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "Leaves";
  }

  private int getArity()
  {
    return 1;
  }

  /**
   * No shown method alters the dimension after make, so the node is returned instead of a copy.
   */
  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Leaves(");
    // The dimension prints its own text inside the parentheses, for example Leaves(...) around the
    // dimension's form.
    _dimension.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Total order by symbol name, then field by field; reaching the end means two distinct
   * instances with equal fields, which hash-consing rules out.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    // The cast is valid because a matching symbol name means the other node is a Leaves.
    Leaves tco = (Leaves) ao;
    int _dimensionCmp = _dimension.compareToLPO(tco._dimension);
    if(_dimensionCmp != 0) { return _dimensionCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Unequal hashes end the comparison: hash 4 against hash 9 returns -1.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Leaves tco = (Leaves) ao;
    int _dimensionCmp = _dimension.compareTo(tco._dimension);
    if(_dimensionCmp != 0) { return _dimensionCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof Leaves) {
      Leaves peer = (Leaves) obj;
      return
                     (this._dimension ==  peer._dimension);
    } else return false;
  }

  public boolean isLeaves()
  {
    return true;
  }

  public Dimension getdimension()
  {
     return _dimension;
  }

  public SetExpression setdimension(Dimension  set_arg)
  {
    // Produces a separate Leaves node for the new dimension; this node keeps its own.
    return make( set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getdimension().toATerm()
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Only the name is matched; the single argument is decoded by Dimension.fromTerm.
        return Leaves.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension.fromTerm(appl.getArgument(0))) ;
      }
    }
    // Null signals that the term is not a Leaves, letting callers try other constructors.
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
      case 0: return _dimension;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // The cast throws ClassCastException unless v is a Dimension.
      case 0: return make((Dimension)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // The array must have exactly one entry; any other length throws IndexOutOfBoundsException.
    if(childs.length == 1) {
      return make((Dimension)childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[1];
    children[0] = _dimension;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // This b seed differs from the seeds in the other node classes, so a Leaves and another node
    // with the same child hash mix from different states.
    b = 0x4ab4b000;
    c = len;
    //----------------------------------- handle the key
    a += _dimension.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    c -= a; c -= b; c ^= (b >> 15);
    //-------------------------------------------- report the result
    return c;
  }
}
