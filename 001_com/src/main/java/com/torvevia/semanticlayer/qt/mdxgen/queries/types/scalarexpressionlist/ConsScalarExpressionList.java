/*
 * Represents a non-empty list of scalar expressions as a head element and the rest of the list, so
 * a three-item list is Cons(e1, Cons(e2, Cons(e3, Empty))). Nodes are immutable: make computes the
 * hash from head and tail once, setters build new nodes, and no public method writes fields.
 * Comparison, toATerm and fromTerm all recurse through the tail, so their depth grows with the
 * list length. The child accessors expose the head as index 0 and the tail as index 1 for
 * Visitable traversals.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist;

import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Extends the ScalarExpressionList of this package, while the tail field, setters and fromTerm use
 * the imported types.ScalarExpressionList.
 */
public final  class ConsScalarExpressionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.ScalarExpressionList implements Visitable {
  private int hashCode;
  private ConsScalarExpressionList() {}

  private static ConsScalarExpressionList proto = new ConsScalarExpressionList();

  
  private ScalarExpression _HeadScalarExpressionList;
  private ScalarExpressionList _TailScalarExpressionList;

/**
 * The hash reads both children's hash codes here, so a null head or tail throws
 * NullPointerException.
 */
public static ConsScalarExpressionList make(ScalarExpression _HeadScalarExpressionList,ScalarExpressionList _TailScalarExpressionList) {
  ConsScalarExpressionList newProto = new ConsScalarExpressionList();
  newProto.initHashCode(_HeadScalarExpressionList,_TailScalarExpressionList);
  return (ConsScalarExpressionList) factory.build(newProto);
}

private void init(ScalarExpression _HeadScalarExpressionList,ScalarExpressionList _TailScalarExpressionList, int hashCode) {
  this._HeadScalarExpressionList = _HeadScalarExpressionList;
  this._TailScalarExpressionList = _TailScalarExpressionList;
  this.hashCode = hashCode;
}

private void initHashCode(ScalarExpression _HeadScalarExpressionList,ScalarExpressionList _TailScalarExpressionList) {
  this._HeadScalarExpressionList = _HeadScalarExpressionList;
  this._TailScalarExpressionList = _TailScalarExpressionList;
  this.hashCode = hashFunction();
}


public String symbolName() {
  return "ConsScalarExpressionList";
}
private int getArity() {
  return 2;
}
public SharedObject duplicate() { 
  return this;
}
/**
 * Lists are ordered by their first differing element; when one is a prefix, say [e1] against [e1,
 * e2], the tails meet as Empty against Cons and the names decide, "E" after "C", so [e1] sorts
 * after [e1, e2].
 */
public int compareToLPO(Object o) {
  queriesAbstractType ao = (queriesAbstractType)o;
  if(ao == this) { return 0; }

  int symbCmp = symbolName().compareTo(ao.symbolName());
  if(symbCmp != 0) { return symbCmp; }

  ConsScalarExpressionList tco = (ConsScalarExpressionList) ao;
  int _HeadScalarExpressionListCmp = this._HeadScalarExpressionList.compareToLPO(tco._HeadScalarExpressionList); 
  if(_HeadScalarExpressionListCmp != 0) {return _HeadScalarExpressionListCmp;}
  int _TailScalarExpressionListCmp = this._TailScalarExpressionList.compareToLPO(tco._TailScalarExpressionList); 
  if(_TailScalarExpressionListCmp != 0) {return _TailScalarExpressionListCmp;}
  throw new RuntimeException("Unable to compare");
}

/**
 * Cached hash codes decide first, so the order follows hash values, and only ties fall back to
 * names, then head, then tail.
 */
public int compareTo(Object o) {
  queriesAbstractType ao = (queriesAbstractType)o;
  if(ao == this) { return 0; }

  if(hashCode != ao.hashCode()) {
    return hashCode<ao.hashCode()?-1:1;
  }

  int symbCmp = symbolName().compareTo(ao.symbolName());
  if(symbCmp != 0) { return symbCmp; }

  ConsScalarExpressionList tco = (ConsScalarExpressionList) ao;
  int _HeadScalarExpressionListCmp = this._HeadScalarExpressionList.compareTo(tco._HeadScalarExpressionList); 
  if(_HeadScalarExpressionListCmp != 0) {return _HeadScalarExpressionListCmp;}
  int _TailScalarExpressionListCmp = this._TailScalarExpressionList.compareTo(tco._TailScalarExpressionList); 
  if(_TailScalarExpressionListCmp != 0) {return _TailScalarExpressionListCmp;}
  throw new RuntimeException("Unable to compare");
}

 public final int hashCode() {
  return hashCode;
}
/**
 * Head and tail are compared by identity, so the check never walks the list.
 */
public final boolean equivalent(SharedObject obj) {
  if (obj instanceof ConsScalarExpressionList) {
    final ConsScalarExpressionList peer = (ConsScalarExpressionList) obj;
    return _HeadScalarExpressionList == peer._HeadScalarExpressionList  &&  _TailScalarExpressionList == peer._TailScalarExpressionList;
  } else {
    return false;
  }
}

public boolean  isConsScalarExpressionList() {return true;}

public ScalarExpression  getHeadScalarExpressionList() {return _HeadScalarExpressionList;}
/**
 * The new node shares the existing tail; setting x on [a, b] gives [x, b] with the same tail
 * object.
 */
public ScalarExpressionList  setHeadScalarExpressionList(ScalarExpression set_arg) {return make( set_arg, _TailScalarExpressionList); }
public ScalarExpressionList  getTailScalarExpressionList() {return _TailScalarExpressionList;}
public ScalarExpressionList  setTailScalarExpressionList(ScalarExpressionList set_arg) {return make( _HeadScalarExpressionList, set_arg); }

public aterm.ATerm toATerm() {
  return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
    new aterm.ATerm [] { ((queriesAbstractType)getHeadScalarExpressionList()).toATerm(),((queriesAbstractType)getTailScalarExpressionList()).toATerm()});
}

/**
 * Decodes head and tail recursively and returns null if trm is not an application named
 * ConsScalarExpressionList; only the name is checked.
 */
public static ScalarExpressionList fromTerm(aterm.ATerm trm) {
  if (trm instanceof ATermAppl) {
    ATermAppl appl = (ATermAppl) trm;
    if (proto.symbolName().equals(appl.getName()) )  {
      return ConsScalarExpressionList.make(ScalarExpression.fromTerm(appl.getArgument(0)),ScalarExpressionList.fromTerm(appl.getArgument(1))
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
    case 0: return _HeadScalarExpressionList;
    case 1: return _TailScalarExpressionList;
    default: throw new IndexOutOfBoundsException();
  }
}// getChildAt

public Visitable setChildAt(int index, Visitable v) {
  switch(index) {
    case 0: return ConsScalarExpressionList.make((ScalarExpression)v,_TailScalarExpressionList);
    case 1: return ConsScalarExpressionList.make(_HeadScalarExpressionList,(ScalarExpressionList)v);
    default: throw new IndexOutOfBoundsException();
  }
}// setChildAt

/**
 * Needs exactly two entries, head then tail; other lengths throw IndexOutOfBoundsException and
 * wrong types throw ClassCastException.
 */
public Visitable setChildren(Visitable[] childs) {
  if(childs.length == 2) {
    return ConsScalarExpressionList.make((ScalarExpression) childs[0],(ScalarExpressionList) childs[1]);
  } else {
    throw new IndexOutOfBoundsException();
  }
}// setChildren

public Visitable[] getChildren() {
  Visitable[] children = new Visitable[2];
  children[0] = _HeadScalarExpressionList;
  children[1] = _TailScalarExpressionList;
  return children;
}// getChildren


/**
 * Folds the head hash shifted left 8 bits and the tail hash into a before mixing; the tail's hash
 * already covers its own elements, so the result depends on the whole list.
 */
protected int hashFunction() {
  int a, b, c;
  a =  0x9e3779b9;
  b =  0x24333200;
  c = getArity();
  a += ( ( (SharedObject) _HeadScalarExpressionList ).hashCode() <<  8) ;
  a += ( ( (SharedObject) _TailScalarExpressionList ).hashCode() ) ;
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
