/*
 * Represents an immutable Sum node in a scalar expression tree, with a set expression and a scalar
 * expression as its two children. New nodes come only from make, which fills a fresh object and
 * computes its hash, then returns whatever factory.build gives back. Setters and setChildAt never
 * change this node but build a new one through make. toATerm and fromTerm convert to and from
 * ATerm applications named Sum, and the child accessors let Visitable traversals walk and rebuild
 * the tree.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final  class Sum extends ScalarExpression implements Visitable {
  private int hashCode;
  private Sum() {}

  private static Sum proto = new Sum();

  
  private SetExpression _s;
  private ScalarExpression _e;

/**
 * The hash is computed here, once, from the two children, and hashCode only returns that cached
 * value; a null child makes hashFunction throw NullPointerException.
 */
public static Sum make(SetExpression _s,ScalarExpression _e) {
  Sum newProto = new Sum();
  newProto.initHashCode(_s,_e);
  return (Sum) factory.build(newProto);
}

private void init(SetExpression _s,ScalarExpression _e, int hashCode) {
  this._s = _s;
  this._e = _e;
  this.hashCode = hashCode;
}

private void initHashCode(SetExpression _s,ScalarExpression _e) {
  this._s = _s;
  this._e = _e;
  this.hashCode = hashFunction();
}


public String symbolName() {
  return "Sum";
}
private int getArity() {
  return 2;
}
public SharedObject duplicate() { 
  return this;
}

public void toStringBuilder(StringBuilder buffer) {
  buffer.append("Sum(");
  {  _s.toStringBuilder(buffer); }
  buffer.append(",");
  {  _e.toStringBuilder(buffer); }
  buffer.append(")");
}

/**
 * Orders by symbol name, then by _s, then by _e, each compared recursively; if nothing differs it
 * throws instead of returning 0.
 */
public int compareToLPO(Object o) {
  queriesAbstractType ao = (queriesAbstractType)o;
  if(ao == this) { return 0; }

  int symbCmp = symbolName().compareTo(ao.symbolName());
  if(symbCmp != 0) { return symbCmp; }

  // Reaching this cast means the other node's symbol name is also "Sum".
  Sum tco = (Sum) ao;
  int _sCmp = this._s.compareToLPO(tco._s); 
  if(_sCmp != 0) {return _sCmp;}
  int _eCmp = this._e.compareToLPO(tco._e); 
  if(_eCmp != 0) {return _eCmp;}
  throw new RuntimeException("Unable to compare");
}

/**
 * Unlike compareToLPO, cached hash codes decide first, so hashes 5 and 9 give -1 without looking
 * at names or children.
 */
public int compareTo(Object o) {
  queriesAbstractType ao = (queriesAbstractType)o;
  if(ao == this) { return 0; }

  if(hashCode != ao.hashCode()) {
    return hashCode<ao.hashCode()?-1:1;
  }

  int symbCmp = symbolName().compareTo(ao.symbolName());
  if(symbCmp != 0) { return symbCmp; }

  Sum tco = (Sum) ao;
  int _sCmp = this._s.compareTo(tco._s); 
  if(_sCmp != 0) {return _sCmp;}
  int _eCmp = this._e.compareTo(tco._e); 
  if(_eCmp != 0) {return _eCmp;}
  throw new RuntimeException("Unable to compare");
}

 public final int hashCode() {
  return hashCode;
}
/**
 * Children are compared with ==, so two Sums are equivalent only when they hold the very same
 * child objects, not merely equal ones.
 */
public final boolean equivalent(SharedObject obj) {
  if (obj instanceof Sum) {
    final Sum peer = (Sum) obj;
    return _s == peer._s  &&  _e == peer._e;
  } else {
    return false;
  }
}

public boolean  isSum() {return true;}

public SetExpression  gets() {return _s;}
public ScalarExpression  sets(SetExpression set_arg) {return make( set_arg, _e); }
public ScalarExpression  gete() {return _e;}
public ScalarExpression  sete(ScalarExpression set_arg) {return make( _s, set_arg); }

public aterm.ATerm toATerm() {
  return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
    new aterm.ATerm [] { ((queriesAbstractType)gets()).toATerm(),((queriesAbstractType)gete()).toATerm()});
}

/**
 * Returns null when trm is not an application or its name is not Sum; only the name is checked,
 * and arguments 0 and 1 are decoded recursively.
 */
public static ScalarExpression fromTerm(aterm.ATerm trm) {
  if (trm instanceof ATermAppl) {
    ATermAppl appl = (ATermAppl) trm;
    if (proto.symbolName().equals(appl.getName()) )  {
      return Sum.make(SetExpression.fromTerm(appl.getArgument(0)),ScalarExpression.fromTerm(appl.getArgument(1))
    );
    }
  }
  return null;
}

public int getChildCount() {
  return 2;
}

public Visitable getChildAt(int index) {
  switch(index) {
    case 0: return _s;
    case 1: return _e;
    default: throw new IndexOutOfBoundsException();
  }
}// getChildAt

/**
 * Returns a new node with one child replaced, so index 1 gives make(_s, v) and this node stays as
 * it was; a v of the wrong type throws ClassCastException.
 */
public Visitable setChildAt(int index, Visitable v) {
  switch(index) {
    case 0: return Sum.make((SetExpression)v,_e);
    case 1: return Sum.make(_s,(ScalarExpression)v);
    default: throw new IndexOutOfBoundsException();
  }
}// setChildAt

public Visitable setChildren(Visitable[] childs) {
  if(childs.length == 2) {
    return Sum.make((SetExpression) childs[0],(ScalarExpression) childs[1]);
  } else {
    throw new IndexOutOfBoundsException();
  }
}// setChildren

public Visitable[] getChildren() {
  Visitable[] children = new Visitable[2];
  children[0] = _s;
  children[1] = _e;
  return children;
}// getChildren


/**
 * Seeds a with a constant plus the child hashes, _s shifted left 8 bits (a hash of 1 adds 256) and
 * _e unshifted, then runs a fixed series of subtract, xor and shift steps over a, b and c; int
 * overflow wraps silently.
 */
protected int hashFunction() {
  int a, b, c;
  a =  0x9e3779b9;
  b =  0x505F0C00;
  c = getArity();
  a += ( ( (SharedObject) _s ).hashCode() <<  8) ;
  a += ( ( (SharedObject) _e ).hashCode() ) ;
  a -= b;
  a -= c;
  a ^= (c>>13);
  b -= c;
  b -= a;
  b ^= (a<< 8);
  c -= a;
  c -= b;
  c ^= (b>>13);
  a -= b;
  a -= c;
  a ^= (c>>12);
  b -= c;
  b -= a;
  b ^= (a<<16);
  c -= a;
  c -= b;
  c ^= (b>>5);
  a -= b;
  a -= c;
  a ^= (c>>3);
  b -= c;
  b -= a;
  b ^= (a<<10);
  c -= a;
  c -= b;
  c ^= (b>>15);
  return c;
}

}
