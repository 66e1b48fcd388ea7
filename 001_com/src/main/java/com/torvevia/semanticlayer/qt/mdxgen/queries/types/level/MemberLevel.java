/*
 * Immutable Level variant wrapping a single MemberExpression, built through make, which computes
 * the hash from that one child and passes the instance to the shared factory. All Visitable access
 * has exactly one slot, index 0. setm, setChildAt and setChildren all rebuild through make rather
 * than changing the field. The node converts to a one-argument ATerm application and back through
 * fromTerm. It orders either by hash first or by symbol name and then its child.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.level;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class MemberLevel
extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level
implements Visitable
{

  /* implementation of the abstract type */

  private MemberLevel() {} 
  /**
   * Computed once from the member expression; compareTo uses it as the first sort key.
   */
  private int hashCode;
  /**
   * Used only by fromTerm, for its symbol name.
   */
  private static  MemberLevel proto = new MemberLevel();
  private  MemberExpression _m;
  public static  MemberLevel make( MemberExpression _m) {
    // set up a fresh instance and let the factory return the shared one
    MemberLevel newProto = new MemberLevel();
    newProto.initHashCode( _m);
    return ( MemberLevel) factory.build(newProto);
  }

  private void init( MemberExpression _m, int hashCode) {
    this._m = _m;
    this.hashCode = hashCode;
  }

  private void initHashCode( MemberExpression _m) {
    this._m = _m;
    this.hashCode = hashFunction();
  }

  /**
   * Return the symbol corresponding to the class
   *
   */
  public String symbolName() {
    return "MemberLevel";
  }

  private int getArity() {
    return 1;
  }

  /**
   * Duplicate the object
   *
   */
  public SharedObject duplicate() {
    return this;
  }

  // implementation of the abstract type toBuilder
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MemberLevel(");
    _m.toStringBuilder(buffer);
    buffer.append(")");
  }
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao==this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    // Compare the children
    else {
      MemberLevel tco = ( MemberLevel) ao;

      // With one child, the order after the symbol name rests wholly on the member expression's
      // own compareToLPO.
      int _mCmp = _m.compareToLPO(tco._m);
      if(_mCmp!=0) { return _mCmp; }

    }
    throw new RuntimeException("Unable to compare");
  }
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao==this) { return 0; }

    // Unequal hashes decide the order at once; for example, a hash of 5 against 9 returns -1.
    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode())?-1:1;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    // Compare the children
    else {
      MemberLevel tco = ( MemberLevel) ao;

      int _mCmp = _m.compareTo(tco._m);
      if(_mCmp!=0) { return _mCmp; }

    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof  MemberLevel) {
       MemberLevel peer = ( MemberLevel)obj;
      // Reference comparison: two nodes are equal only when both wrap the very same
      // MemberExpression object.
      return  _m ==  peer._m;
    }
    return false;
  }

  public boolean isMemberLevel() {
    return true;
  }

  public  MemberExpression getm() {
    	return _m;
  }

public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level setm( MemberExpression set_arg) {
    	 // Builds from the argument alone, since it replaces the only child.
    	 return make(set_arg);
  }

  // Collect elements under a aterm !

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),new ATerm[]{
getm().toATerm()
});
  }

  public static  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only an application named MemberLevel is accepted, and its first argument is decoded as a
      // MemberExpression. Anything else returns null.
      if (proto.symbolName().equals(appl.getName())) {
        return make(
MemberExpression.fromTerm(appl.getArgument(0))
);
      }
    }
    return null;
  }

/* Visitable interface */

public int getChildCount()
{
  return 1;
}
public Visitable getChildAt(int index)
{
  switch(index)
  {
    case 0: return _m;
    default: throw new IndexOutOfBoundsException();
  }
}
public Visitable setChildAt(int index, Visitable v)
{
  switch(index)
  {
    case 0: return make((MemberExpression)v);
    default: throw new IndexOutOfBoundsException();
  }
}
public Visitable setChildren(Visitable[] childs)
{
  // Exactly one child is required; an empty or longer array throws IndexOutOfBoundsException.
  if(childs.length == 1)
    {return make((MemberExpression)childs[0]);}
  else
    {throw new IndexOutOfBoundsException();}
}
public Visitable[] getChildren()
{
  Visitable[] childs = new Visitable[1];
  childs[0] = _m;
  return childs;
}

protected int hashFunction() {
  int a, b, c;
  a = 0x9e3779b9;
  b = 0x80df2400;
  c = getArity();
  // Unlike the two-child nodes, the single child hash is added without a shift before the mixing
  // rounds.
  a += _m.hashCode();
  a -= b; a -= c; a^=(c >> 13);
  b -= c; b -= a; b^=(a << 8);
  c -= a; c -= b; c^=(b >> 13);
  a -= b; a -= c; a^=(c >> 12);
  b -= c; b -= a; b^=(a << 16);
  c -= a; c -= b; c^=(b >> 5);
  a -= b; a -= c; a^=(c >> 3);
  b -= c; b -= a; b^=(a << 10);
  c -= a; c -= b; c^=(b >> 15);
  return c;
}
} //MemberLevel
