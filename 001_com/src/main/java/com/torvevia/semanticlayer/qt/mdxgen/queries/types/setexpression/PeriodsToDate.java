/*
 * Represents an immutable two-child set-expression node that pairs a Level with a
 * MemberExpression. make fills a fresh instance, caches a hash computed from both children and
 * hands the instance to factory.build. setlevel, setmember and the Visitable setters rebuild
 * through make instead of changing fields. toStringBuilder writes PeriodsToDate(level,member), and
 * toATerm writes the matching arity-2 application, which fromTerm decodes. The comparisons and
 * equivalent all check the level before the member.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class PeriodsToDate
extends SetExpression
implements Visitable
{
  private PeriodsToDate() {}
  private int hashCode;

  /**
   * Used only by fromTerm to obtain the symbol name; both child fields stay null.
   */
  private static PeriodsToDate proto = new PeriodsToDate();
  private Level _level;
  private MemberExpression _member;

  /**
   * Both children must be set before the hash is computed, because hashFunction calls hashCode on
   * each of them.
   */
  public static  PeriodsToDate make( Level _level, MemberExpression _member )
  {
    PeriodsToDate newProto = new PeriodsToDate();
    newProto.initHashCode( _level, _member );
    return (PeriodsToDate) factory.build(newProto);
  }

  private void init(Level _level, MemberExpression _member, int hashCode)
  {
    this._level = _level;
    this._member = _member;
    this.hashCode = hashCode;
  }
  private void initHashCode(Level _level, MemberExpression _member)
  {
    this._level = _level;
    this._member = _member;
    this.hashCode = hashFunction();
  }
  public String symbolName()
  {
    return "PeriodsToDate";
  }

  private int getArity()
  {
    return 2;
  }

  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("PeriodsToDate");
    buffer.append('(');
    _level.toStringBuilder(buffer);
    buffer.append(',');
    _member.toStringBuilder(buffer);
    buffer.append(')');
  }

  /**
   * Names decide first, and the cast to PeriodsToDate is reached only when the names are equal.
   * Then the level decides, then the member. Two distinct nodes whose children compare as 0 make
   * the method throw rather than return 0.
   */
  public int compareToLPO(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    PeriodsToDate tco = (PeriodsToDate) ao;

    int _levelCmp  = _level.compareToLPO(tco._level);
    if(_levelCmp != 0) { return _levelCmp; }

    int _memberCmp  = _member.compareToLPO(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }

    throw new RuntimeException("Unable to compare");
  }

  
  /**
   * The cached hashes are compared before anything else: hashes -7 and 12 give -1 without looking
   * at any child.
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
    PeriodsToDate tco = (PeriodsToDate) ao;

    int _levelCmp  = _level.compareTo(tco._level);
    if(_levelCmp != 0) { return _levelCmp; }

    int _memberCmp  = _member.compareTo(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }
  
  /**
   * Uses reference equality on both children, so equal-looking nodes built from different child
   * objects are not equivalent.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof PeriodsToDate) {
      PeriodsToDate peer = (PeriodsToDate) obj;
      return _level==peer._level && 
_member==peer._member && true;
    } else {
      return false;
    }
  }          

  public boolean isPeriodsToDate() { return true; }

  public Level getlevel() { return _level; }
  public SetExpression setlevel( Level set_arg) { return  make( set_arg, _member ); }
  public MemberExpression getmember() { return _member; }
  public SetExpression setmember( MemberExpression set_arg) { return  make( _level, set_arg ); }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
         new ATerm[] {
getlevel().toATerm(),getmember().toATerm(),
      });
  }

  /**
   * A null result means the term was not a PeriodsToDate application. Arguments 0 and 1 go to
   * Level.fromTerm and MemberExpression.fromTerm respectively.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
return PeriodsToDate.make( Level.fromTerm(appl.getArgument(0)),MemberExpression.fromTerm(appl.getArgument(1)) );
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _level;
      case 1: return _member;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make((Level)v,_member);
      case 1: return make(_level,(MemberExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts only a two-element array ordered level, then member. Elements of other types make the
   * casts throw.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 2
       ) { return make((Level)childs[0],(MemberExpression)childs[1]); } else {throw new IndexOutOfBoundsException();}
  }
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[2];
    children[0] = _level;
    children[1] = _member;
    return children;
  }

  /**
   * The level hash is shifted left by 8 and the member hash is added unshifted, so swapping the
   * two children changes the result. The mixing rounds that follow are the same as in the other
   * node kinds.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -298011648;
    c = getArity();
    a += (_level.hashCode() << 8);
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
