/*
 * Wraps one SetExpression as the tuple expression named Current. Nodes are built only through
 * make, which computes the hash on a fresh object and passes it to factory.build. Since nodes
 * never change, duplicate returns this and setset builds a new node. A node prints as
 * Current(set), converts to and from an arity-1 ATerm of that name, and exposes its single child
 * to tom.library.sl visitors at index 0.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Current extends TupleExpression implements Visitable   {
  private Current() {}
  private static Current proto = new Current();
  private int hashCode; 

  /**
   * The set and hash are filled in before factory.build sees the object; use the returned value
   * rather than newProto.
   */
  public static Current make(SetExpression _set) {
    Current newProto = new Current();
    newProto.initHashCode( _set);
    return (Current) factory.build(newProto);

  }

  private void init(SetExpression _set, int hashCode) { 
    this._set = _set;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set) { 
    this._set = _set;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Current";
  }
  private int getArity() {
    return 1;
  }

  public SharedObject duplicate() {
    return this;
  }
  public void toStringBuilder(java.lang.StringBuilder buffer) {
     buffer.append("Current");
    buffer.append("(");
     _set.toStringBuilder(buffer);
    buffer.append(")");
  }
  /**
   * Orders by symbol name, then by the set; the cast to Current runs only after the names match,
   * and it throws when both compare equal but the objects differ.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Current tco = (Current) ao;
    int _setCmp = _set.compareToLPO(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Cached hash codes are compared first, so two Current nodes can order differently here than
   * under compareToLPO.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    if(hashCode != ao.hashCode()) { return hashCode < ao.hashCode() ? -1 : 1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Current tco = (Current) ao;
    int _setCmp = _set.compareTo(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * True only for a Current holding the very same set object, since == is used.
   */
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof Current) {
      Current peer = (Current) obj;
      return _set==peer._set;
    }
    return false;
  }
  public boolean isCurrent() {
    return true;
  }

  public SetExpression getset() {
    return  _set;
  }

  public TupleExpression setset(SetExpression set_arg) {
     return make(set_arg);
  }


  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),new ATerm[] {(ATerm) getset().toATerm()});
  }

  /**
   * Gives null unless trm is an application named Current; its single argument is read by
   * SetExpression.fromTerm.
   */
  public static TupleExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make(SetExpression.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  ////////////////////////////////////
  // tom.library.sl.Visitable implementation
  ////////////////////////////////////

  public int getChildCount() {
    return 1;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return  _set;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make((SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }
  /**
   * Needs exactly one child; any other count throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 1) {
      return make((SetExpression) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[1];
    children[0] =  _set;
    return children;
  }

  // main computation of the hashCode: mixes the child's hash code
  protected int hashFunction() {
    // c starts at the arity 1 and the set's hash is added to a; the mixing rounds then combine a,
    // b and c, so the result depends only on the child's hash and these fixed seeds.
    int a, b, c;
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 291678464;
    c = getArity();
    a += _set.hashCode();
    a -= b; a -= c; a ^= (c>>13);
    b -= c; b -= a; b ^= (a<<8);
    c -= a; c -= b; c ^= (b>>13);
    a -= b; a -= c; a ^= (c>>12);
    b -= c; b -= a; b ^= (a<<16);
    c -= a; c -= b; c ^= (b>>5);
    a -= b; a -= c; a ^= (c>>3);
    b -= c; b -= a; b ^= (a<<10);
    c -= a; c -= b; c ^= (b>>15);
    return c;
  }

  private SetExpression _set;
}
