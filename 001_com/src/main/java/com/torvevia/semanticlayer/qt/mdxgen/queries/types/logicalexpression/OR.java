/*
 * Models an immutable OR node whose two children are themselves logical expressions, so ORs and
 * other logical nodes can nest to any depth. make is the only way to obtain one: it sets both
 * children, computes the hash and returns the shared factory's result. Setters and Visitable
 * updates rebuild through make, while printing, ATerm conversion, hashing and both orderings all
 * recurse into the two children. The hash, equivalent and compare methods share the same field
 * list and have to change together.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class OR extends LogicalExpression implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private OR() {}
  private static OR proto = new OR();

  /** data fields */
  private LogicalExpression _le1;
  private LogicalExpression _le2;

  public static OR make(LogicalExpression _le1, LogicalExpression _le2)
  {
    // The hash must be in place before build, since hashCode() returns only the stored field and
    // is never recomputed later.
    OR proto = new OR();
    proto.initHashCode(_le1, _le2);
    return (OR) factory.build(proto);
  }

  private void init(LogicalExpression _le1, LogicalExpression _le2, int hashCode)
  {
    this._le1 = _le1;
    this._le2 = _le2;
    this.hashCode = hashCode;
  }
  private void initHashCode(LogicalExpression _le1, LogicalExpression _le2)
  {
    this._le1 = _le1;
    this._le2 = _le2;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "OR";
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
    buffer.append("OR(");
    _le1.toStringBuilder(buffer);
    buffer.append(",");
    _le2.toStringBuilder(buffer);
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
    OR tco = (OR) ao;
    // Recurses into the children's own compareToLPO, so two nested trees are ordered symbol by
    // symbol from the root down, left child before right.
    int _le1Cmp = _le1.compareToLPO(tco._le1);
    if(_le1Cmp != 0) { return _le1Cmp; }
    int _le2Cmp = _le2.compareToLPO(tco._le2);
    if(_le2Cmp != 0) { return _le2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // The hash test comes first and uses a ternary, which avoids the overflow that subtracting two
    // large hashes could cause; equal hashes fall through to the symbol and child comparisons.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    OR tco = (OR) ao;
    int _le1Cmp = _le1.compareTo(tco._le1);
    if(_le1Cmp != 0) { return _le1Cmp; }
    int _le2Cmp = _le2.compareTo(tco._le2);
    if(_le2Cmp != 0) { return _le2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof OR) {
      OR peer = (OR) obj;
      return
                     (this._le1 ==  peer._le1)&&
                     (this._le2 ==  peer._le2);
    } else return false;
  }

  public boolean isOR()
  {
    return true;
  }

  public LogicalExpression getle1()
  {
     return _le1;
  }

  public LogicalExpression setle1(LogicalExpression  set_arg)
  {
    return make( set_arg,_le2);
  }

  public LogicalExpression getle2()
  {
     return _le2;
  }

  public LogicalExpression setle2(LogicalExpression  set_arg)
  {
    // Returns a fresh node with the second child replaced and leaves this node untouched.
    return make(_le1, set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getle1().toATerm(),getle2().toATerm()
      }
    );
  }

  public static LogicalExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Both arguments go back through LogicalExpression.fromTerm, so a nested OR inside an
        // argument is decoded by the same dispatch.
        return OR.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a OR, letting callers try other constructors.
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
      case 0: return _le1;
      case 1: return _le2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // The cast throws ClassCastException unless v is a LogicalExpression; the original node is
      // unchanged.
      case 0: return make((LogicalExpression)v,_le2);
      case 1: return make(_le1,(LogicalExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Requires exactly two children, given as _le1 then _le2.
    if(childs.length == 2) {
      return make((LogicalExpression)childs[0],(LogicalExpression)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // A new array each call, so callers may modify it freely without affecting this node.
    Visitable[] children = new Visitable[2];
    children[0] = _le1;
    children[1] = _le2;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // Each node class starts from its own constant here, keeping OR hashes apart from other kinds
    // with identical children.
    b = 0xcf5b9000;
    c = len;
    //----------------------------------- handle the key
    a += (_le1.hashCode() << 8);
    // Shifting _le1's hash 8 bits left on the line above makes order matter: hashes 5 and 6 add
    // 1280 + 6 = 1286, but 6 and 5 add 1536 + 5 = 1541.
    a += _le2.hashCode();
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
