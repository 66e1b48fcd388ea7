/*
 * Represents an immutable tree node holding one Hierarchy, with the same shape as CurrentMember
 * but a different symbol, hash constant and class. make hashes the child and asks the shared
 * factory for the node, so equal DefaultMember nodes are expected to be a single object. seth and
 * the Visitable setters rebuild through make instead of mutating. ATerm conversion uses the name
 * DefaultMember and arity 1. Ordering follows the pattern of the other node types: hash first in
 * compareTo, and name then child in compareToLPO.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class DefaultMember extends MemberExpression implements Visitable
{
  /**
   * Fixed at construction, so _h must not be reassigned afterwards.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private DefaultMember() {}
  /**
   * fromTerm reads its symbol name; nothing else here uses it.
   */
  private static DefaultMember proto = new DefaultMember();

  /** data fields */
  private Hierarchy _h;

  /**
   * The prototype carries fields and hash into factory.build, which may return an existing
   * equivalent node.
   */
  public static DefaultMember make(Hierarchy _h)
  {
    DefaultMember proto = new DefaultMember();
    proto.initHashCode(_h);
    return (DefaultMember) factory.build(proto);
  }

  private void init(Hierarchy _h, int hashCode)
  {
    this._h = _h;
    this.hashCode = hashCode;
  }
  private void initHashCode(Hierarchy _h)
  {
    this._h = _h;
    // A null _h makes hashFunction throw NullPointerException here.
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "DefaultMember";
  }

  private int getArity()
  {
    return 1;
  }

  public SharedObject duplicate()
  {
    // A shared immutable node needs no real copy.
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DefaultMember(");
    _h.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Total order by symbol name, then field by field; reaching the end means two distinct
   * instances with equal fields, which hash-consing rules out.
   */
  public int compareToLPO(Object o) {
    // Non-queriesAbstractType arguments fail this cast; the DefaultMember cast is reached only
    // when the symbols match.
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Example: DefaultMember against DimensionDefaultMember compares 'e' with 'i' at index 1 and
    // gives a negative value, so DefaultMember sorts first.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    DefaultMember tco = (DefaultMember) ao;
    int _hCmp = _h.compareToLPO(tco._h);
    if(_hCmp != 0) { return _hCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Hash values decide whenever they differ; name and child matter only on a hash tie.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    DefaultMember tco = (DefaultMember) ao;
    int _hCmp = _h.compareTo(tco._h);
    if(_hCmp != 0) { return _hCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof DefaultMember) {
      // The instanceof test keeps a CurrentMember over the same hierarchy from counting as
      // equivalent.
      DefaultMember peer = (DefaultMember) obj;
      return
                     (this._h ==  peer._h);
    } else return false;
  }

  public boolean isDefaultMember()
  {
    return true;
  }

  public Hierarchy geth()
  {
     return _h;
  }

  /**
   * A new node is returned; this one is unchanged.
   */
  public MemberExpression seth(Hierarchy  set_arg)
  {
    return make( set_arg);
  }


  /**
   * The AFun is unquoted with arity 1; the hierarchy is its only argument.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{geth().toATerm()
      }
    );
  }

  public static MemberExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // The single argument is converted as a Hierarchy.
        return DefaultMember.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0))) ;
      }
    }
    // Null signals that the term is not a DefaultMember, letting callers try other constructors.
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
      case 0: return _h;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // Passing anything other than a Hierarchy throws ClassCastException.
      case 0: return make((Hierarchy)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Arrays of any length other than 1 are refused.
    if(childs.length == 1) {
      return make((Hierarchy)childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // Fresh per call, so it is detached from the node.
    Visitable[] children = new Visitable[1];
    children[0] = _h;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // The constant here differs from CurrentMember's, so the same hierarchy hash yields different
    // node hashes for the two constructors.
    b = 0x97f81f00;
    c = len;
    //----------------------------------- handle the key
    a += _h.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // Wrapping int arithmetic and sign-keeping >> accept every possible child hash.
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    // The last value of c is returned as the hash.
    c -= a; c -= b; c ^= (b >> 15);
    //-------------------------------------------- report the result
    return c;
  }
}
