/*
 * Defines an immutable two-operand scalar-expression node tagged MINUS, whose operands e1 and e2
 * are themselves scalar expressions. make fills a fresh prototype with both operands, hashes them
 * in order, and returns whatever factory.build yields for it. sete1, sete2, setChildAt and
 * setChildren each build a new node through make rather than changing this one. toATerm and
 * fromTerm map the node to and from a two-argument ATerm application named "MINUS", recursing into
 * the operands.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class MINUS extends ScalarExpression implements Visitable
{
  /**
   * Set once in initHashCode from both operand hashes and never recomputed.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private MINUS() {}
  /**
   * Used only by fromTerm to read the symbol name.
   */
  private static MINUS proto = new MINUS();

  /** data fields */
  private ScalarExpression _e1;
  private ScalarExpression _e2;

  public static MINUS make(ScalarExpression _e1, ScalarExpression _e2)
  {
    // A fresh local that shadows the static proto, so the shared prototype is never filled.
    MINUS proto = new MINUS();
    proto.initHashCode(_e1, _e2);
    // Under hash-consing the result can be an existing equal node instead of the prototype just
    // built.
    return (MINUS) factory.build(proto);
  }

  private void init(ScalarExpression _e1, ScalarExpression _e2, int hashCode)
  {
    this._e1 = _e1;
    this._e2 = _e2;
    this.hashCode = hashCode;
  }
  private void initHashCode(ScalarExpression _e1, ScalarExpression _e2)
  {
    this._e1 = _e1;
    this._e2 = _e2;
    // Both operands have to be assigned before this call because hashFunction reads them.
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "MINUS";
  }

  private int getArity()
  {
    // Kept equal to getChildCount and to the argument count in toATerm and fromTerm.
    return 2;
  }

  public SharedObject duplicate()
  {
    // Fields are only written during construction, so no copy is needed.
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MINUS(");
    _e1.toStringBuilder(buffer);
    buffer.append(",");
    // Operands A and B print as MINUS(A,B).
    _e2.toStringBuilder(buffer);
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
    // Reached only after the symbol names match.
    MINUS tco = (MINUS) ao;
    int _e1Cmp = _e1.compareToLPO(tco._e1);
    if(_e1Cmp != 0) { return _e1Cmp; }
    // e2 is consulted only when e1 ties.
    int _e2Cmp = _e2.compareToLPO(tco._e2);
    if(_e2Cmp != 0) { return _e2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // With unequal hashes, the smaller hash sorts first and the operands are never looked at.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    MINUS tco = (MINUS) ao;
    int _e1Cmp = _e1.compareTo(tco._e1);
    if(_e1Cmp != 0) { return _e1Cmp; }
    int _e2Cmp = _e2.compareTo(tco._e2);
    if(_e2Cmp != 0) { return _e2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof MINUS) {
      MINUS peer = (MINUS) obj;
      return
                     (this._e1 ==  peer._e1)&&
                     (this._e2 ==  peer._e2);
    } else return false;
  }

  public boolean isMINUS()
  {
    return true;
  }

  public ScalarExpression gete1()
  {
     return _e1;
  }

  public ScalarExpression sete1(ScalarExpression  set_arg)
  {
    // Returns a new node with e1 replaced; this node is unchanged.
    return make( set_arg,_e2);
  }

  public ScalarExpression gete2()
  {
     return _e2;
  }

  public ScalarExpression sete2(ScalarExpression  set_arg)
  {
    // Returns a new node with e2 replaced; this node is unchanged.
    return make(_e1, set_arg);
  }


  public ATerm toATerm()
  {
    // Operands become arguments 0 and 1, in that order; the false flag makes the symbol unquoted.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{gete1().toATerm(),gete2().toATerm()
      }
    );
  }

  public static ScalarExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the name is checked, then arguments 0 and 1 are each parsed by
      // ScalarExpression.fromTerm.
      if (proto.symbolName().equals(appl.getName())) {
        return MINUS.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a MINUS, letting callers try other constructors.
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
      case 0: return _e1;
      case 1: return _e2;
      // Indices beyond 0 and 1 are rejected.
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // The untouched operand is reused; a value that is not a ScalarExpression fails the cast.
      case 0: return make((ScalarExpression)v,_e2);
      case 1: return make(_e1,(ScalarExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Exactly two elements are required, in e1, e2 order.
    if(childs.length == 2) {
      return make((ScalarExpression)childs[0],(ScalarExpression)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // A new array each call, so callers can modify it without affecting the node.
    Visitable[] children = new Visitable[2];
    children[0] = _e1;
    children[1] = _e2;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // Constructor-specific seed, keeping MINUS hashes apart from other two-child nodes over the
    // same operands.
    b = 0x7d55a600;
    c = len;
    //----------------------------------- handle the key
    a += (_e1.hashCode() << 8);
    // e1's hash is shifted left by 8 before e2's is added, so operand order counts: hashes 1 and 2
    // give 256+2=258, swapped they give 512+1=513.
    a += _e2.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // Mixing rounds spread each input bit across a, b and c; int arithmetic wraps on overflow and
    // >> keeps the sign.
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
