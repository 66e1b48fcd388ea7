/*
 * Models an immutable set expression node named "Head" that holds one SetExpression and a plain
 * int count. make stores both and precomputes the hash before returning the result of
 * factory.build, and the setters create new nodes the same way. For the ATerm form and Visitable
 * traversal the count is not a node: it travels as an ATermInt or is wrapped in a
 * VisitableBuiltin. Equivalence needs the same set instance and an equal count.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class Head extends SetExpression implements Visitable
{

  private Head() {}

  /**
   * A placeholder instance whose only use is giving fromTerm access to symbolName.
   */
  private static Head proto = new Head();
  private SetExpression _set;
  private int _count;
  
  /**
   * The hash depends on both _set and _count, so it is computed here before factory.build receives
   * the candidate.
   */
  public static Head make(SetExpression _set, int _count) {
    Head newProto = new Head();
    newProto.initHashCode( _set, _count);
    return (Head) factory.build(newProto);
  }

  private void init(SetExpression _set, int _count, int hashCode) {
    this._set = _set;
    this._count = _count;
    this.hashCode = hashCode;
  }
  private void initHashCode( SetExpression _set, int _count) {
    this._set = _set;
    this._count = _count;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Head";
  }

  private int getArity() {
    return 2;
  }

  public SharedObject duplicate() {
    return this;
  }

  /**
   * The count is written as a decimal number, e.g. Head(x,3).
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Head(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_count);
    buffer.append(")");
  }

  /**
   * After the symbol name and the set child, counts are compared numerically; 2 sorts before 7.
   * Ties on everything for distinct instances throw.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Head tco = (Head) ao;
    int _setCmp = _set.compareToLPO(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    if(_count != tco._count) { return _count<tco._count?-1:1; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Begins with the cached hash, so order tracks hash values first. The name, the set and then the
   * count only decide when hashes match.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    if(hashCode != ao.hashCode()) { return hashCode<ao.hashCode()?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Head tco = (Head) ao;
    int _setCmp = _set.compareTo(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    if(_count != tco._count) { return _count<tco._count?-1:1; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }
  /**
   * The set is compared by identity and the count by value.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof Head) {
      Head peer = (Head) obj;
      return
      (
          _set == peer._set &&
          _count == peer._count 
          
      )
        ;
    } else {
      return false;
    }
  }

  public boolean isHead() {
    return true;
  }

      
  public SetExpression getset() {
    return _set;
  }

  public SetExpression setset(SetExpression set_arg) {
    return  make(set_arg,_count);
  }

      
  public int getcount() {
    return _count;
  }

  /**
   * Returns a new node from make with the new count; this one is unchanged.
   */
  public SetExpression setcount(int set_arg) {
    return  make(_set,set_arg);
  }

  /**
   * The count becomes an ATermInt argument, matching the cast that fromTerm applies to argument 1.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {getset().toATerm(),atermFactory.makeInt(getcount())});
  }

  /**
   * Returns null for non-application terms or other names. Argument 1 is cast to ATermInt, so a
   * term whose second argument is not an integer throws ClassCastException.
   */
  public static SetExpression fromTerm(final ATerm trm) {
    if(trm instanceof ATermAppl) {
      final ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(SetExpression.fromTerm(appl.getArgument(0)),((ATermInt)appl.getArgument(1)).getInt());
      }
    }
    return null;
  }

  private int hashCode;
   public int getChildCount() {
    return 2 ;
  }
  /**
   * Index 1 yields a new VisitableBuiltin wrapping the count on each call, not a stored child.
   */
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _set;
      case 1: return new VisitableBuiltin(_count);

      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return  make((SetExpression)v,getcount());
      case 1: return  make(_set,getcount());

      default: throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * The second entry must be a VisitableBuiltin holding an Integer. Unboxing a null builtin throws
   * NullPointerException, and any length other than two throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 2)
         return  make((SetExpression)childs[0],(Integer)((VisitableBuiltin)childs[1]).getBuiltin());
    else 
      throw new IndexOutOfBoundsException();
  }
    
  /**
   * A fresh array with the set and a newly wrapped count.
   */
  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[getChildCount()];
    childs[0] = _set;
    childs[1] = new VisitableBuiltin(_count);

    return childs;
  }

  /**
   * Runs nine subtract-xor-shift rounds over the arity, the set hash and the count, all with
   * wrapping int arithmetic. The set hash is shifted left by 8 while the count is added unshifted.
   * With a set hash of 1 and count 5, a gains 256+5=261.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    // A starting value specific to this class among those shown.
    b = 1808417792;
    c = getArity();
    a += (_set.hashCode() << 8);
    a += _count ;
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
