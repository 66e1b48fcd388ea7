/*
 * Represents an immutable one-child set-expression node that wraps a single MemberExpression. make
 * stores the child, caches a hash derived from it and returns what factory.build yields for that
 * prototype. setmember, setChildAt and setChildren all route back to make. The node prints as
 * Siblings(member), converts to and from an arity-1 ATerm application, and exposes the member as
 * its only Visitable child.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Siblings
extends SetExpression
implements Visitable
{
  private Siblings() {}
  private int hashCode;

  /**
   * Read only by fromTerm for its symbol name; its member field stays null.
   */
  private static Siblings proto = new Siblings();
  private MemberExpression _member;

  /**
   * The hash is computed from the member before build, so a null member throws
   * NullPointerException inside hashFunction.
   */
  public static  Siblings make( MemberExpression _member )
  {
    Siblings newProto = new Siblings();
    newProto.initHashCode( _member );
    return (Siblings) factory.build(newProto);
  }

  private void init(MemberExpression _member, int hashCode)
  {
    this._member = _member;
    this.hashCode = hashCode;
  }
  private void initHashCode(MemberExpression _member)
  {
    this._member = _member;
    this.hashCode = hashFunction();
  }
  public String symbolName()
  {
    return "Siblings";
  }

  private int getArity()
  {
    return 1;
  }

  /**
   * Hands back the same object, since its fields cannot change after make.
   */
  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("Siblings");
    buffer.append('(');
    _member.toStringBuilder(buffer);
    buffer.append(')');
  }

  /**
   * A name mismatch decides the order. Otherwise the member comparison decides, and if it returns
   * 0 the method throws.
   */
  public int compareToLPO(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Siblings tco = (Siblings) ao;

    int _memberCmp  = _member.compareToLPO(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }

    throw new RuntimeException("Unable to compare");
  }

  
  /**
   * Differing cached hashes settle the order first, for example 5 against 3 gives 1. The member is
   * compared only when the hashes collide.
   */
  public int compareTo(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) { return 0; }
	if(this.hashCode() != ao.hashCode()) {
	  return (this.hashCode()<ao.hashCode()?-1:1);
	}
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Siblings tco = (Siblings) ao;

    int _memberCmp  = _member.compareTo(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }
  
  /**
   * True only for another Siblings node holding the identical member object.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof Siblings) {
      Siblings peer = (Siblings) obj;
      return _member==peer._member && true;
    } else {
      return false;
    }
  }          

  public boolean isSiblings() { return true; }

  public MemberExpression getmember() { return _member; }
  public SetExpression setmember( MemberExpression set_arg) { return  make( set_arg ); }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
         new ATerm[] {
getmember().toATerm(),
      });
  }

  /**
   * Non-application terms and applications with a different name yield null instead of an
   * exception.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
return Siblings.make( MemberExpression.fromTerm(appl.getArgument(0)) );
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _member;
      default: throw new IndexOutOfBoundsException();
    }
  }
  /**
   * Index 0 is the only slot; any other index throws IndexOutOfBoundsException, matching
   * getChildAt.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make((MemberExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The array must have length 1 and hold a MemberExpression at position 0.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 1
       ) { return make((MemberExpression)childs[0]); } else {throw new IndexOutOfBoundsException();}
  }
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[1];
    children[0] = _member;
    return children;
  }

  /**
   * With a single child, the member hash is added to a without any shift, and an arity of 1 seeds
   * c.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -693415168;
    c = getArity();
    a += _member.hashCode();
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
