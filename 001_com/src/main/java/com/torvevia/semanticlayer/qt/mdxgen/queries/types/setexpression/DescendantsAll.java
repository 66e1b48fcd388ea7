/*
 * Represents an immutable set-expression node wrapping a single member expression. make stores the
 * child, computes the hash from it, and returns the object that factory.build yields. setm,
 * setChildAt and setChildren all rebuild through make instead of mutating. The node maps to and
 * from a one-argument ATerm application named DescendantsAll, prints as DescendantsAll(m), and
 * exposes m as its only Visitable child at index 0.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import tom.library.sl.Visitable;

public final class DescendantsAll extends SetExpression implements Visitable
{
  /**
   * Set once in initHashCode from the child's hash; hashCode returns it directly.
   */
  private int hashCode;
  private DescendantsAll() {}
  /**
   * Used only by fromTerm to obtain the symbol name; its child stays null.
   */
  private static DescendantsAll proto = new DescendantsAll();

  private  MemberExpression  _m;

  @SuppressWarnings("unchecked")

  public static DescendantsAll make( MemberExpression  _m)  {

    // The candidate is hashed before being passed to factory.build, whose returned object, cast to
    // DescendantsAll, is what callers receive.
    DescendantsAll newProto = new DescendantsAll();

    newProto.initHashCode( _m);
    return (DescendantsAll) factory.build(newProto);
  }

  private void init( MemberExpression  _m,  int hashCode)  {

    this._m=_m;

    this.hashCode = hashCode;
  }

  private void initHashCode( MemberExpression  _m)  {

    this._m=_m;

    // The child must be stored first because hashFunction reads _m.
    this.hashCode = hashFunction();
  }

  public String symbolName()  {
    return "DescendantsAll";
  }

  private int getArity()  {
    return 1;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Prints the child recursively inside the wrapper, e.g. a child printing as M gives
   * DescendantsAll(M).
   */
  public void toStringBuilder(java.lang.StringBuilder buffer)  {
    buffer.append("DescendantsAll(");

    _m.toStringBuilder(buffer);

    buffer.append(")");
  }


  /**
   * Compares symbol names first; on equal names the order is decided by m alone.
   */
  public int compareToLPO(Object o)  {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    DescendantsAll tco = (DescendantsAll) ao;

    int _mCmp =  _m.compareToLPO(tco._m);

    if(_mCmp != 0)  {
      return _mCmp;
    }

    // Reached only when two distinct objects have children that compare as zero; the method throws
    // instead of returning 0.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by cached hash before anything else, so two nodes with different hashes are ordered by
   * those integers alone. Symbol and child are compared only on a tie.
   */
  public int compareTo(Object o)  {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    if(this.hashCode != ao.hashCode()) {
      return (this.hashCode < ao.hashCode()) ? -1 : 1;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    DescendantsAll tco = (DescendantsAll) ao;

    int _mCmp =  _m.compareTo(tco._m);

    if(_mCmp != 0)  {
      return _mCmp;
    }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  /**
   * Equivalence holds only when both nodes hold the very same child object, compared by reference.
   */
  public final boolean equivalent(shared.SharedObject obj) {
    if(obj instanceof DescendantsAll) {
      DescendantsAll peer = (DescendantsAll) obj;
      return  _m== peer._m ;
    } else {
      return false;
    }
  }


  public boolean isDescendantsAll() {
    return true;
  }

  public MemberExpression getm() {return _m;}

  /**
   * With a single child, setting it means building a fresh node from set_arg alone; this node is
   * unchanged.
   */
  public SetExpression setm(MemberExpression set_arg) { return  make(set_arg) ;}

  /**
   * Encodes the node as an unquoted function symbol DescendantsAll of arity 1 applied to the
   * child's ATerm form.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(
      atermFactory.makeAFun(symbolName(), getArity(), false),
      new ATerm[] {
        getm().toATerm()});

  }

  /**
   * Returns null for a non-application or a name other than DescendantsAll; otherwise argument 0
   * is decoded by MemberExpression.fromTerm.
   */
  public static SetExpression  fromTerm(aterm.ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return DescendantsAll.make(
          MemberExpression.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0:return  _m;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Only index 0 is valid; v must be a MemberExpression or the cast throws ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0:return make((MemberExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Expects an array of length exactly 1; any other length throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if (childs.length == 1) {
      return make((MemberExpression) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    // A new array each call, so the caller may modify it freely.
    tom.library.sl.Visitable[] container = new tom.library.sl.Visitable[getChildCount()];
    container[ 0 ] =  _m;
    return container;
  }

  /**
   * Adds the single child's hash to a without a shift, then mixes a, b and c through fixed
   * subtract, xor and shift rounds with wrapping int arithmetic and returns c. Here b is a fixed
   * constant and c starts at the arity, 1.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -917359872;
    c = getArity();

     a +=  _m.hashCode() ;

    a -= b; a -= c; a ^= (c >> 13);
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    c -= a; c -= b; c ^= (b >> 15);
    return c;
  }

}
