/*
 * Immutable comparison node with two Literal children, left and right. Every instance comes from
 * make, which stores both children, computes a hash mixing their hashes and passes the prototype
 * to factory.build. Setters and Visitable child setters return new nodes through make. Printing,
 * ATerm conversion and both orderings recurse into left first, then right. compareTo orders by
 * cached hash before anything else, while compareToLPO orders by symbol name and then by the
 * children's own LPO order.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class between extends Comparison implements Visitable
{
  /**
   * Computed once in initHashCode from both children's hashes; valid because fields never change
   * after construction.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private between() {}
  /**
   * Used only by fromTerm to read the symbol name.
   */
  private static between proto = new between();

  /** data fields */
  private Literal _left;
  private Literal _right;

  public static between make(Literal _left, Literal _right)
  {
    // Both children must be non-null, since hashFunction calls hashCode on each before the node
    // reaches factory.build.
    between proto = new between();
    proto.initHashCode(_left, _right);
    return (between) factory.build(proto);
  }

  private void init(Literal _left, Literal _right, int hashCode)
  {
    this._left = _left;
    this._right = _right;
    this.hashCode = hashCode;
  }
  private void initHashCode(Literal _left, Literal _right)
  {
    this._left = _left;
    this._right = _right;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "between";
  }

  private int getArity()
  {
    return 2;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("between(");
    // Children print themselves recursively into the same buffer, giving between(left,right).
    _left.toStringBuilder(buffer);
    buffer.append(",");
    _right.toStringBuilder(buffer);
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
    between tco = (between) ao;
    // Recursion uses each child's own compareToLPO, left deciding before right.
    int _leftCmp = _left.compareToLPO(tco._left);
    if(_leftCmp != 0) { return _leftCmp; }
    int _rightCmp = _right.compareToLPO(tco._right);
    if(_rightCmp != 0) { return _rightCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Hash order comes first, so two between nodes are ordered structurally only when their hashes
    // collide.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    between tco = (between) ao;
    int _leftCmp = _left.compareTo(tco._left);
    if(_leftCmp != 0) { return _leftCmp; }
    int _rightCmp = _right.compareTo(tco._right);
    if(_rightCmp != 0) { return _rightCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof between) {
      between peer = (between) obj;
      // Reference equality of children suffices because equal children are shared instances.
      return
                     (this._left ==  peer._left)&&
                     (this._right ==  peer._right);
    } else return false;
  }

  public boolean isbetween()
  {
    return true;
  }

  public Literal getleft()
  {
     return _left;
  }

  public Comparison setleft(Literal  set_arg)
  {
    // Keeps the current right child and returns a new node; this one is unchanged.
    return make( set_arg,_right);
  }

  public Literal getright()
  {
     return _right;
  }

  public Comparison setright(Literal  set_arg)
  {
    return make(_left, set_arg);
  }


  public ATerm toATerm()
  {
    // Arguments are written left then right, the positions fromTerm reads back.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getleft().toATerm(),getright().toATerm()
      }
    );
  }

  public static Comparison fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Position 0 becomes left and position 1 becomes right, each decoded by Literal.fromTerm.
        return between.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a between, letting callers try other constructors.
    return null;
  }

  ////////////////////////////////
  // Visitable implementation
  ////////////////////////////////

  public int getChildCount()
  {
    return 2;
  }

  public Visitable getChildAt(int index)
  {
    switch (index) {
      case 0: return _left;
      case 1: return _right;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // v must be a Literal or the cast throws; the other child is kept as it is.
      case 0: return make((Literal)v,_right);
      case 1: return make(_left,(Literal)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      // Exactly two children, in left, right order; any other length throws
      // IndexOutOfBoundsException.
      return make((Literal)childs[0],(Literal)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // A fresh array on each call, so writing into it does not change this node's fields.
    Visitable[] children = new Visitable[2];
    children[0] = _left;
    children[1] = _right;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0xb70b4300;
    c = len;
    //----------------------------------- handle the key
    a += (_left.hashCode() << 8);
    // Left is shifted by 8 before adding, so swapping children changes the key: hashes left 1,
    // right 2 add 256 + 2 = 258, while left 2, right 1 add 512 + 1 = 513.
    a += _right.hashCode();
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
