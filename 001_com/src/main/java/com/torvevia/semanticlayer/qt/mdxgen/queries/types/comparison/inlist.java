/*
 * Models an immutable "in list" comparison whose one operand is a ValueSet. make is the only way
 * to build a term: it records the set, computes the hash, then passes the candidate to the
 * inherited factory. Every setter, including setChildAt and setChildren, returns a term from make
 * instead of modifying this one. Conversion runs both ways through toATerm and fromTerm, text form
 * is inlist(...), and compareTo and compareToLPO give a hash-first and a name-first ordering.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class inlist extends Comparison implements Visitable
{
  private inlist() {}
  /**
   * Set once in initHashCode; hashCode() returns it unchanged, so the operand must be in place
   * before hashFunction runs.
   */
  private int hashCode;
  /**
   * Exists only so fromTerm can call symbolName without a real operand.
   */
  private static inlist proto = new inlist();

  public static inlist make(ValueSet _set)
  {
    // build a fresh candidate and let the factory return the shared instance
    inlist newProto = new inlist();
    newProto.initHashCode( _set);
    return (inlist) factory.build(newProto);
  }

  private void init(ValueSet _set, int hashCode)
  {
    this._set = _set;
    this.hashCode = hashCode;
  }
  private void initHashCode(ValueSet _set)
  {
    this._set = _set;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "inlist";
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public boolean equivalent(SharedObject peer)
  {
    if(peer instanceof inlist) {
      inlist termgt = (inlist) peer;
      // Reference comparison: terms match only if they share the identical ValueSet object, not
      // merely an equal one.
      return (this._set == termgt._set);
    } else {
      return false;
    }
  }

  public boolean isinlist() {
    return true;
  }

  private ValueSet _set;

  public ValueSet getset()
  {
    return _set;
  }

  public Comparison setset(ValueSet set_arg)
  {
    return  make(set_arg);
  }

  public ATerm toATerm()
  {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[] { getset().toATerm() });
  }

  public static Comparison fromTerm(ATerm trm)
  {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // The argument count is not checked; argument 0 is decoded by ValueSet.fromTerm.
      // Non-applications and other names fall through to null.
      if( proto.symbolName().equals(appl.getName())) {
            
            return inlist.make(ValueSet.fromTerm( appl.getArgument(0)));
          }
      }
    return null;
  }

  public void toStringBuilder(StringBuilder buffer)
  {
    buffer.append("inlist(");
    getset().toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

      // Unlike compareTo, no hash is consulted, so different constructors always sort by name,
      // e.g. "gt" < "inlist".
      int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
      }

      // The cast assumes an equal symbol name means ao is an inlist.
      inlist tco = (inlist) ao;
      int _setCmp = getset().compareToLPO(tco.getset());
      if(_setCmp != 0) {
      return _setCmp;
      }

    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

    // With hashes -3 and 7 this returns -1 at once; symbols and operands are compared only on a
    // hash tie.
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode())?-1:1;
    }

      int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
      }

      inlist tco = (inlist) ao;
      int _setCmp = getset().compareTo(tco.getset());
      if(_setCmp != 0) {
      return _setCmp;
      }

    // Thrown for two distinct objects whose sets still compare equal.
    throw new RuntimeException("Unable to compare");
  }

  private int getArity()
  {
    return 1;
  }

  public final int hashCode()
  {
    return hashCode;
  }

  /**
   * The operand's hash goes into a and is mixed with the seed in b and arity 1 in c; the final c
   * is the hash.
   */
  protected int hashFunction()
  {
    int  a, b, c;
    /* Set up the internal state */
    a = 0x9e3779b9;     /* the golden ratio; an arbitrary value */
    b = 0x7df98e00;
    c = getArity(); /* the length of the key */

    /*------------------------------------- handle most of the key */  
    a += getset().hashCode();
    a -= b; a -= c; a ^= (c>>13);
    b -= c; b -= a; b ^= (a<<8);
    c -= a; c -= b; c ^= (b>>13);
    a -= b; a -= c; a ^= (c>>12);
    b -= c; b -= a; b ^= (a<<16);
    c -= a; c -= b; c ^= (b>>5);
    a -= b; a -= c; a ^= (c>>3);
    b -= c; b -= a; b ^= (a<<10);
    c -= a; c -= b; c ^= (b>>15);
    /*-------------------------------------------- report the result */
    return c;
  }

  public int getChildCount() {
    return 1;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return  getset();
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: {
      // Passing anything but a ValueSet throws ClassCastException.
      return  make(( ValueSet )v);
    }
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 1) {

      return  make(( ValueSet )childs[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] childs =  new Visitable[1];
    childs[0] =  getset();
    return childs;
  }

}
