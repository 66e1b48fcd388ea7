/*
 * Wraps a single FilterCondition child in a term named not. make assigns the child and computes
 * the hash, then gives the object to the shared factory, so equal terms are one instance and
 * equivalent compares the child by reference. Printing and conversion to and from ATerm recurse
 * into the child, and the Visitable setters build a new term through make rather than changing
 * this one.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class not extends FilterCondition implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private not() {}
  /**
   * Only fromTerm uses it, to read the symbol name; its child stays null and it never passes
   * through the factory.
   */
  private static not proto = new not();

  /** data fields */
  private FilterCondition _cond;

  /**
   * A null child makes hashFunction throw NullPointerException; otherwise the result may be an
   * existing shared instance instead of the object created here.
   */
  public static not make(FilterCondition _cond)
  {
    not proto = new not();
    proto.initHashCode(_cond);
    return (not) factory.build(proto);
  }

  private void init(FilterCondition _cond, int hashCode)
  {
    this._cond = _cond;
    this.hashCode = hashCode;
  }
  /**
   * The child must be set before hashFunction, which reads its hash code.
   */
  private void initHashCode(FilterCondition _cond)
  {
    this._cond = _cond;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "not";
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
    buffer.append("not(");
    _cond.toStringBuilder(buffer);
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
    // Reached only when the symbol names match, so ao is expected to be a not here.
    not tco = (not) ao;
    int _condCmp = _cond.compareToLPO(tco._cond);
    if(_condCmp != 0) { return _condCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Terms are ordered by hash value first, so this order need not match the name order of
    // compareToLPO; names and then the child decide only on equal hashes.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    not tco = (not) ao;
    int _condCmp = _cond.compareTo(tco._cond);
    if(_condCmp != 0) { return _condCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof not) {
      not peer = (not) obj;
      return
                     (this._cond ==  peer._cond);
    } else return false;
  }

  public boolean isnot()
  {
    return true;
  }

  public FilterCondition getcond()
  {
     return _cond;
  }

  /**
   * Returns a fresh term around set_arg; this term keeps its old child.
   */
  public FilterCondition setcond(FilterCondition  set_arg)
  {
    return make( set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getcond().toATerm()
      }
    );
  }

  public static FilterCondition fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // The single argument is converted by FilterCondition.fromTerm, the same entry point the
        // or term uses for its children.
        return not.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition.fromTerm(appl.getArgument(0))) ;
      }
    }
    // Null signals that the term is not a not, letting callers try other constructors.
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
      case 0: return _cond;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // A value that is not a FilterCondition fails with ClassCastException; no index but 0
      // exists.
      case 0: return make((FilterCondition)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Only a one-element array is accepted; other lengths throw IndexOutOfBoundsException.
    if(childs.length == 1) {
      return make((FilterCondition)childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[1];
    children[0] = _cond;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // This seed differs from those in filterSelection and or, so a not and another term with the
    // same child hashes still get different values.
    b = 0xe08ac800;
    // With arity 1, c starts at 1 and only the child's hash is added to a; the mix then spreads it
    // over all three words, and int arithmetic wraps silently on overflow.
    c = len;
    //----------------------------------- handle the key
    a += _cond.hashCode();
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
