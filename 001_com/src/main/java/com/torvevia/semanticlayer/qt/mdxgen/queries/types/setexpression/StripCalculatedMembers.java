/*
 * Represents an immutable node that wraps another SetExpression, so set expressions can nest
 * through it. make caches a hash computed from the inner set and passes the instance to
 * factory.build. setset and the Visitable setters build a new node rather than changing _set. The
 * node prints as StripCalculatedMembers(inner), and toATerm and fromTerm convert through an
 * arity-1 application whose argument is handled recursively by the inner set.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class StripCalculatedMembers
extends SetExpression
implements Visitable
{
  private StripCalculatedMembers() {}
  private int hashCode;

  /**
   * Serves fromTerm as the source of the symbol name; _set stays null here.
   */
  private static StripCalculatedMembers proto = new StripCalculatedMembers();
  private SetExpression _set;

  /**
   * The inner set's hashCode is read during initHashCode, so a null set throws
   * NullPointerException before build is reached.
   */
  public static  StripCalculatedMembers make( SetExpression _set )
  {
    StripCalculatedMembers newProto = new StripCalculatedMembers();
    newProto.initHashCode( _set );
    return (StripCalculatedMembers) factory.build(newProto);
  }

  private void init(SetExpression _set, int hashCode)
  {
    this._set = _set;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set)
  {
    this._set = _set;
    this.hashCode = hashFunction();
  }
  public String symbolName()
  {
    return "StripCalculatedMembers";
  }

  private int getArity()
  {
    return 1;
  }

  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("StripCalculatedMembers");
    buffer.append('(');
    _set.toStringBuilder(buffer);
    buffer.append(')');
  }

  /**
   * Recurses into the inner set's compareToLPO once the names match. A 0 from that call leads to
   * the exception below.
   */
  public int compareToLPO(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    StripCalculatedMembers tco = (StripCalculatedMembers) ao;

    int _setCmp  = _set.compareToLPO(tco._set);
    if(_setCmp != 0) { return _setCmp; }

    throw new RuntimeException("Unable to compare");
  }

  
  /**
   * Cached hashes order the nodes first. Only on a hash tie does the method recurse into the inner
   * set's compareTo.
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
    StripCalculatedMembers tco = (StripCalculatedMembers) ao;

    int _setCmp  = _set.compareTo(tco._set);
    if(_setCmp != 0) { return _setCmp; }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }
  
  /**
   * The inner sets are compared by reference, not by structure.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof StripCalculatedMembers) {
      StripCalculatedMembers peer = (StripCalculatedMembers) obj;
      return _set==peer._set && true;
    } else {
      return false;
    }
  }          

  public boolean isStripCalculatedMembers() { return true; }

  public SetExpression getset() { return _set; }
  public SetExpression setset( SetExpression set_arg) { return  make( set_arg ); }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
         new ATerm[] {
getset().toATerm(),
      });
  }

  /**
   * The inner argument is decoded by SetExpression.fromTerm. If that call returns null, make
   * receives null and throws in hashFunction.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
return StripCalculatedMembers.make( SetExpression.fromTerm(appl.getArgument(0)) );
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make((SetExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires a one-element array whose element is a SetExpression.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 1
       ) { return make((SetExpression)childs[0]); } else {throw new IndexOutOfBoundsException();}
  }
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[1];
    children[0] = _set;
    return children;
  }

  /**
   * The inner set's hash is added to a unshifted before the nine mixing rounds. Only the seed of b
   * sets this kind apart from Siblings, which also has one child.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 1476843520;
    c = getArity();
    a += _set.hashCode();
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
