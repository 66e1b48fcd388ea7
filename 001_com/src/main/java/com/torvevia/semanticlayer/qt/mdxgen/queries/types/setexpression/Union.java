/*
 * Represents an immutable set expression node named "Union" with two SetExpression children. Nodes
 * come only from make, which fills a fresh instance, caches its hash from the children and hands
 * it to factory.build. Nothing is changed in place: sets1, sets2, setChildAt and setChildren each
 * return a node built by make. toATerm and fromTerm convert to and from a two-argument ATerm
 * application. compareToLPO orders by name and then children, while compareTo puts the cached hash
 * ahead of both.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

public final class Union
 extends SetExpression
 implements tom.library.sl.Visitable {
  /**
   * Holds the result of hashFunction, set once in initHashCode; hashCode() returns it without
   * recomputing, which works because the children never change after construction.
   */
  private  int hashCode;
  private Union() {}
  /**
   * fromTerm uses this instance only to read the symbol name, so it can match a term without
   * building a real node.
   */
  private static   Union proto = new Union();

  private SetExpression _s1;
  private SetExpression _s2;

  
  public static  Union make( SetExpression _s1,  SetExpression _s2) {
    
    Union newProto = new Union();
    // The children must be stored before hashing, because hashFunction reads _s1 and _s2 from the
    // fields. The hash is therefore already set when the instance reaches factory.build.
    newProto.initHashCode( _s1,  _s2);
    // Callers receive what factory.build returns, cast back to Union, rather than newProto itself.
    return (Union) factory.build(newProto); 
  }

  private  void init( SetExpression _s1,  SetExpression _s2, int hashCode) {
    this._s1 = _s1;this._s2 = _s2;
    this.hashCode = hashCode;
  }
  private  void initHashCode( SetExpression _s1,  SetExpression _s2) {
    this._s1 = _s1;this._s2 = _s2;
    this.hashCode = hashFunction();
  }

  public  String symbolName() {
    return "Union";
  }

  private  int getArity() {
    return 2;
  }

  public  shared.SharedObject duplicate() {
    return this;
  }

  public  void toStringBuilder(StringBuilder buffer) {
    buffer.append("Union(");
    _s1.toStringBuilder(buffer);
    buffer.append(",");
    _s2.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Orders first by symbol name, so "Union" against "UnionAll" gives -3 from String.compareTo.
   * After that it compares _s1 and then _s2 recursively. If both children compare equal but peer
   * is a different object, it throws instead of returning 0.
   */
  public  int compareToLPO(Object o) {
    queriesAbstractType peer = (queriesAbstractType) o;
    if (peer == this) { return 0; }
    int res1 = this.symbolName().compareTo(peer.symbolName());
    if (res1 != 0) {return res1; }
    // This cast is reached only once the symbol names match.
    Union typed = (Union)peer;
    int res2 = this._s1.compareToLPO(typed._s1);
    if (res2 != 0) { return res2;} 
    int res3 = this._s2.compareToLPO(typed._s2);
    if (res3 != 0) { return res3;} 

    throw new RuntimeException("Unable to compare");
  }

  public  int compareTo(Object o) {
    queriesAbstractType peer = (queriesAbstractType) o;
    if (peer == this) { return 0; }
    // The hash decides first: a hash of -5 against 3 returns -1 before names or children are
    // looked at. Only equal hashes fall through to the name and child checks.
    if (this.hashCode() != peer.hashCode()) { 
      return (this.hashCode() < peer.hashCode()) ? -1 : 1; 
    }
    int res1 = this.symbolName().compareTo(peer.symbolName());
    if (res1 != 0) { return res1;} 
    Union typed = (Union)peer;
    int res2 = this._s1.compareTo(typed._s1);
    if (res2 != 0) { return res2;} 
    int res3 = this._s2.compareTo(typed._s2);
    if (res3 != 0) { return res3;} 

    throw new RuntimeException("Unable to compare");
  }

  public final  int hashCode() {
    return hashCode;
  }

  public final  boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof Union) {
      Union typed = (Union) peer;
      // Children are compared by reference with ==, not equals, so two Unions are equivalent only
      // when they hold the very same child objects.
      return  (this._s1 == typed._s1) &&  (this._s2 == typed._s2) ;
    } else { 
      return false;
    }
  } 

  public  boolean isUnion() {
    return true;
  }

  public  SetExpression gets1() {
    return _s1;
  }

  /**
   * Builds a new node through make; this instance keeps its old _s1.
   */
  public  SetExpression sets1( SetExpression set_arg) {
    return  make( set_arg,_s2) ;
  }   
  public  SetExpression gets2() {
    return _s2;
  }

  public  SetExpression sets2( SetExpression set_arg) {
    return  make( _s1,set_arg) ;
  }    
  public  ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { gets1().toATerm(), gets2().toATerm() });
  }

  /**
   * Returns null when trm is not an application or its name is not "Union". Otherwise both
   * arguments are decoded by SetExpression.fromTerm and combined with make.
   */
  public static SetExpression fromTerm(ATerm trm) {
       if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return  make( SetExpression.fromTerm(appl.getArgument(0)),SetExpression.fromTerm(appl.getArgument(1)));        
      }
    }

    return null;
  }

  
public int getChildCount() { return 2; }
public tom.library.sl.Visitable getChildAt(int index) {
  switch(index) {
    case 0: return _s1;
    case 1: return _s2;
    default: throw new IndexOutOfBoundsException();
  }
}
/**
 * Index 0 replaces _s1 and index 1 replaces _s2, and any other index throws. v is cast to
 * SetExpression, so a different Visitable type throws ClassCastException.
 */
public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
  switch(index) {
    case 0: return make(( SetExpression)v,_s2);
    case 1: return make(_s1,( SetExpression)v);
    default: throw new IndexOutOfBoundsException();
  }
}
public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
  // Only a two-element array is accepted, in the order _s1, _s2; any other length throws
  // IndexOutOfBoundsException.
  if (childs.length == 2) {
    return  make(( SetExpression)childs[0],( SetExpression)childs[1]) ;
  } else {
    throw new IndexOutOfBoundsException();
  }
}
public tom.library.sl.Visitable[] getChildren() {
  // A new array is built on every call, so writing into it does not change this node.
  tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[2];
childs[0] = _s1;
childs[1] = _s2;
  return childs;
}










  /**
   * Seeds a and b with fixed constants and c with the arity 2. It then folds the child hashes into
   * a, with _s1 shifted left 8 so a child hash of 1 adds 256. Nine subtract and xor-shift steps
   * follow and c is returned. All arithmetic wraps silently on int overflow.
   */
  protected  int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    // This b seed differs from the one in UnionAll, so the same two children start the mixing from
    // a different state there.
    b = -545333248;
    c = getArity();

    a += this._s1.hashCode() << 8;
    a += this._s2.hashCode();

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
