/*
 * Immutable comparison node wrapping a single Literal operand, rho. Every instance comes from
 * make, which stores the operand, computes a hash from it and passes the prototype to
 * factory.build. setrho and the Visitable child setters return new nodes through make. Printing
 * and ATerm conversion delegate to the operand, and fromTerm decodes it with Literal.fromTerm.
 * compareTo orders by cached hash before symbol name and operand, while compareToLPO orders by
 * symbol name, then by the operand's LPO order.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class delegatedsearch extends Comparison implements Visitable
{
  /**
   * Computed once in initHashCode from the operand's hash; valid because the operand never changes
   * after construction.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private delegatedsearch() {}
  /**
   * Used only by fromTerm to read the symbol name.
   */
  private static delegatedsearch proto = new delegatedsearch();

  /** data fields */
  private Literal _rho;

  public static delegatedsearch make(Literal _rho)
  {
    // The operand must be non-null, since hashFunction calls its hashCode before factory.build
    // sees the prototype.
    delegatedsearch proto = new delegatedsearch();
    proto.initHashCode(_rho);
    return (delegatedsearch) factory.build(proto);
  }

  private void init(Literal _rho, int hashCode)
  {
    this._rho = _rho;
    this.hashCode = hashCode;
  }
  private void initHashCode(Literal _rho)
  {
    this._rho = _rho;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "delegatedsearch";
  }

  private int getArity()
  {
    return 1;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("delegatedsearch(");
    // The operand prints itself into the same buffer, giving delegatedsearch(rho).
    _rho.toStringBuilder(buffer);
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
    delegatedsearch tco = (delegatedsearch) ao;
    // Same symbol means the cast below holds; the operand's own compareToLPO then decides.
    int _rhoCmp = _rho.compareToLPO(tco._rho);
    if(_rhoCmp != 0) { return _rhoCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Hash order comes first, so structure only matters when hashes collide.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    delegatedsearch tco = (delegatedsearch) ao;
    int _rhoCmp = _rho.compareTo(tco._rho);
    if(_rhoCmp != 0) { return _rhoCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof delegatedsearch) {
      delegatedsearch peer = (delegatedsearch) obj;
      // Reference equality is enough because equal operands are shared instances.
      return
                     (this._rho ==  peer._rho);
    } else return false;
  }

  public boolean isdelegatedsearch()
  {
    return true;
  }

  public Literal getrho()
  {
     return _rho;
  }

  public Comparison setrho(Literal  set_arg)
  {
    // Returns a new node via make; this one is unchanged.
    return make( set_arg);
  }


  public ATerm toATerm()
  {
    // The single argument is the operand's own ATerm, which fromTerm reads back from position 0.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getrho().toATerm()
      }
    );
  }

  public static Comparison fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Only the name is checked here; argument 0 is handed to Literal.fromTerm as it is.
        return delegatedsearch.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal.fromTerm(appl.getArgument(0))) ;
      }
    }
    // Null signals that the term is not a delegatedsearch, letting callers try other constructors.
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
      case 0: return _rho;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // v must be a Literal or the cast throws; only index 0 exists.
      case 0: return make((Literal)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 1) {
      // Exactly one child is accepted; any other length throws IndexOutOfBoundsException.
      return make((Literal)childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // A fresh array on each call, so writing into it does not change this node.
    Visitable[] children = new Visitable[1];
    children[0] = _rho;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // This per-type constant differs from those in eq and ge, which share the same one-operand
    // shape, so equal operands under different symbols tend to hash apart.
    b = 0x84922200;
    c = len;
    //----------------------------------- handle the key
    a += _rho.hashCode();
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
