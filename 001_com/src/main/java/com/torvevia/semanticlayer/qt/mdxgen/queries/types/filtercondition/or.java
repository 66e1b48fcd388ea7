/*
 * Combines two FilterCondition children into a term named or. make assigns both children and the
 * hash before handing the object to the shared factory, so equal pairs yield one shared instance
 * and equivalent compares the children by reference. Printing, ATerm conversion and both
 * comparisons visit t1 before t2, and the Visitable setters rebuild the term through make instead
 * of changing it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class or extends FilterCondition implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private or() {}
  /**
   * Only fromTerm reads it, for the symbol name; its children stay null.
   */
  private static or proto = new or();

  /** data fields */
  private FilterCondition _t1;
  private FilterCondition _t2;

  /**
   * A null child makes hashFunction throw NullPointerException before build is called; the
   * returned object may be an earlier equal instance, not the one allocated here.
   */
  public static or make(FilterCondition _t1, FilterCondition _t2)
  {
    or proto = new or();
    proto.initHashCode(_t1, _t2);
    return (or) factory.build(proto);
  }

  private void init(FilterCondition _t1, FilterCondition _t2, int hashCode)
  {
    this._t1 = _t1;
    this._t2 = _t2;
    this.hashCode = hashCode;
  }
  /**
   * Both children must be assigned before hashFunction, which reads their hash codes.
   */
  private void initHashCode(FilterCondition _t1, FilterCondition _t2)
  {
    this._t1 = _t1;
    this._t2 = _t2;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "or";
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
    buffer.append("or(");
    _t1.toStringBuilder(buffer);
    buffer.append(",");
    _t2.toStringBuilder(buffer);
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
    or tco = (or) ao;
    // t1 decides first: or(a,b) and or(a,c) share t1, so their order comes from comparing b with
    // c.
    int _t1Cmp = _t1.compareToLPO(tco._t1);
    if(_t1Cmp != 0) { return _t1Cmp; }
    int _t2Cmp = _t2.compareToLPO(tco._t2);
    if(_t2Cmp != 0) { return _t2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Ordering by hash first means this result need not match compareToLPO; names and children are
    // consulted only when the hashes are equal.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    or tco = (or) ao;
    int _t1Cmp = _t1.compareTo(tco._t1);
    if(_t1Cmp != 0) { return _t1Cmp; }
    int _t2Cmp = _t2.compareTo(tco._t2);
    if(_t2Cmp != 0) { return _t2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof or) {
      or peer = (or) obj;
      return
                     (this._t1 ==  peer._t1)&&
                     (this._t2 ==  peer._t2);
    } else return false;
  }

  public boolean isor()
  {
    return true;
  }

  public FilterCondition gett1()
  {
     return _t1;
  }

  public FilterCondition sett1(FilterCondition  set_arg)
  {
    // Builds a new term with the new t1 and the old t2; this term is left as it was.
    return make( set_arg,_t2);
  }

  public FilterCondition gett2()
  {
     return _t2;
  }

  public FilterCondition sett2(FilterCondition  set_arg)
  {
    return make(_t1, set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{gett1().toATerm(),gett2().toATerm()
      }
    );
  }

  public static FilterCondition fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Only the name is checked; both arguments go through FilterCondition.fromTerm, position 0
        // becoming t1 and position 1 t2.
        return or.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a or, letting callers try other constructors.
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
      case 0: return _t1;
      case 1: return _t2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // A value that is not a FilterCondition fails with ClassCastException; the other child is
      // kept.
      case 0: return make((FilterCondition)v,_t2);
      case 1: return make(_t1,(FilterCondition)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Only a two-element array is accepted; other lengths throw IndexOutOfBoundsException.
    if(childs.length == 2) {
      return make((FilterCondition)childs[0],(FilterCondition)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _t1;
    children[1] = _t2;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // This seed differs from those in filterSelection and not, so terms of these classes with
    // equal child hashes still hash apart.
    b = 0x7adb4e00;
    c = len;
    //----------------------------------- handle the key
    a += (_t1.hashCode() << 8);
    a += _t2.hashCode();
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
