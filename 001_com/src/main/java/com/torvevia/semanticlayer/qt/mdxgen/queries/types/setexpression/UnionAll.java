/*
 * Models a two-child set expression named "UnionAll" as an immutable node with a cached hash. It
 * has the same method shapes as Union but its own symbol name and hash seed. A node comes only
 * from make: initHashCode stores _s1 and _s2 and hashes them, and factory.build supplies the
 * object handed back. Every setter, including the Visitable setChildAt and setChildren, goes
 * through make again, so an edit yields a new node. ATerm conversion and both orderings recurse
 * into the two children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

public final class UnionAll
 extends SetExpression
 implements tom.library.sl.Visitable {
  /**
   * Cached hash, written once by initHashCode before the node is passed to factory.build and read
   * by hashCode() afterwards.
   */
  private  int hashCode;
  private UnionAll() {}
  /**
   * Used only by fromTerm to compare the incoming term's name against "UnionAll".
   */
  private static   UnionAll proto = new UnionAll();

  private SetExpression _s1;
  private SetExpression _s2;

  
  public static  UnionAll make( SetExpression _s1,  SetExpression _s2) {
    
    UnionAll newProto = new UnionAll();
    // Storing the children comes first because hashFunction reads them from the fields.
    newProto.initHashCode( _s1,  _s2);
    return (UnionAll) factory.build(newProto); 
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
    return "UnionAll";
  }

  private  int getArity() {
    return 2;
  }

  public  shared.SharedObject duplicate() {
    return this;
  }

  public  void toStringBuilder(StringBuilder buffer) {
    buffer.append("UnionAll(");
    _s1.toStringBuilder(buffer);
    buffer.append(",");
    _s2.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Compares symbol names first, so against a Union this returns 3, the length difference of
   * "UnionAll" and "Union". Equal names lead to a recursive comparison of _s1 and then _s2. Equal
   * children on a distinct peer end in the exception.
   */
  public  int compareToLPO(Object o) {
    queriesAbstractType peer = (queriesAbstractType) o;
    if (peer == this) { return 0; }
    int res1 = this.symbolName().compareTo(peer.symbolName());
    if (res1 != 0) {return res1; }
    UnionAll typed = (UnionAll)peer;
    int res2 = this._s1.compareToLPO(typed._s1);
    if (res2 != 0) { return res2;} 
    int res3 = this._s2.compareToLPO(typed._s2);
    if (res3 != 0) { return res3;} 

    throw new RuntimeException("Unable to compare");
  }

  public  int compareTo(Object o) {
    queriesAbstractType peer = (queriesAbstractType) o;
    if (peer == this) { return 0; }
    // Hash order takes priority over names: a node whose hash is 7 sorts after one whose hash is
    // 2, whatever their symbols.
    if (this.hashCode() != peer.hashCode()) { 
      return (this.hashCode() < peer.hashCode()) ? -1 : 1; 
    }
    int res1 = this.symbolName().compareTo(peer.symbolName());
    if (res1 != 0) { return res1;} 
    UnionAll typed = (UnionAll)peer;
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
    if(peer instanceof UnionAll) {
      UnionAll typed = (UnionAll) peer;
      // Reference identity on both children, not structural equality, decides equivalence.
      return  (this._s1 == typed._s1) &&  (this._s2 == typed._s2) ;
    } else { 
      return false;
    }
  } 

  public  boolean isUnionAll() {
    return true;
  }

  public  SetExpression gets1() {
    return _s1;
  }

  /**
   * Leaves this node untouched and returns make(set_arg, _s2).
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
    // Builds an application whose function symbol is "UnionAll" with arity 2, with the two
    // children converted recursively as its arguments; fromTerm reads this shape back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { gets1().toATerm(), gets2().toATerm() });
  }

  /**
   * Any term that is not an ATermAppl named "UnionAll" yields null. A match decodes argument 0 and
   * argument 1 with SetExpression.fromTerm.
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
 * The cast throws ClassCastException if v is not a SetExpression; indices other than 0 and 1 throw
 * IndexOutOfBoundsException.
 */
public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
  switch(index) {
    case 0: return make(( SetExpression)v,_s2);
    case 1: return make(_s1,( SetExpression)v);
    default: throw new IndexOutOfBoundsException();
  }
}
public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
  // Arrays of any length other than 2 are rejected with IndexOutOfBoundsException.
  if (childs.length == 2) {
    return  make(( SetExpression)childs[0],( SetExpression)childs[1]) ;
  } else {
    throw new IndexOutOfBoundsException();
  }
}
public tom.library.sl.Visitable[] getChildren() {
  // A fresh array is made for each call, so callers may modify it freely.
  tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[2];
childs[0] = _s1;
childs[1] = _s2;
  return childs;
}










  /**
   * Mixes the fixed seeds, the arity 2 and both child hashes, with _s1 shifted left by 8 first,
   * through nine rounds of subtraction and shifted xor. The final c is the hash, and int overflow
   * simply wraps.
   */
  protected  int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    // A seed distinct from Union's keeps a UnionAll and a Union over the same children from
    // starting with the same mixing state.
    b = 547970560;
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
