/*
 * Represents a non-empty node of an immutable list of RankObject values, holding one head element
 * and a tail list. Nodes come from make, which fills a fresh object's fields and hash and hands it
 * to factory.build. The set methods return new nodes rather than changing this one. Ordering,
 * hashing and equivalence all look at head then tail, and the child-access methods expose them as
 * positions 0 and 1. toATerm and fromTerm convert a node to and from a two-argument term named by
 * symbolName.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;

public  final class ConsRankObjects extends RankObjects implements tom.library.sl.Visitable {

  
  private ConsRankObjects() {}
  /**
   * Cached hash computed once in initHashCode; hashCode() returns it directly, so the children
   * must not change after construction.
   */
  private  int hashCode;
  /**
   * Instance used only by fromTerm to read symbolName; its children are never set.
   */
  private static  ConsRankObjects proto = new ConsRankObjects();
  private  RankObject _HeadRankObjects;
  private  com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _TailRankObjects;
  /**
   * Takes the hash as given instead of deriving it, so the caller must pass the value hashFunction
   * would produce for these children.
   */
  private  void init(RankObject _HeadRankObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _TailRankObjects, int hashCode) {
    this._HeadRankObjects = _HeadRankObjects;
    this._TailRankObjects = _TailRankObjects;
    this.hashCode = hashCode;
  }
  /**
   * The hash is computed after both assignments because hashFunction reads the fields.
   */
  private  void initHashCode( RankObject _HeadRankObjects,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _TailRankObjects) {
    this._HeadRankObjects = _HeadRankObjects;
    this._TailRankObjects = _TailRankObjects;
    this.hashCode = hashFunction();
  }
  public  String symbolName() {
    return "ConsRankObjects";
  }
  
  private  int getArity() {
    return 2;
  }

  public  shared.SharedObject duplicate() {
    return this;
  }
  /**
   * Orders by constructor name first, so against an empty list
   * "ConsRankObjects".compareTo("EmptyRankObjects") gives 'C' - 'E' = -2 and the cons node sorts
   * first; equal names fall through to head, then tail.
   */
  public  int compareToLPO(Object o) {
    queriesAbstractType rhs = (queriesAbstractType) o;
    if(rhs == this) {
      return 0;
    }
    int c = this.symbolName().compareTo(rhs.symbolName()); 
    if(c != 0) { return c; }

      // The names matched, so rhs is treated as another cons node.
      ConsRankObjects tco = (ConsRankObjects) rhs;
    {
      int _HeadRankObjectsc = _HeadRankObjects.compareToLPO(tco._HeadRankObjects);
      if(_HeadRankObjectsc != 0) { return  _HeadRankObjectsc; }
    }
    {
      int _TailRankObjectsc = _TailRankObjects.compareToLPO(tco._TailRankObjects);
      if(_TailRankObjectsc != 0) { return  _TailRankObjectsc; }
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Compares cached hashes first as a cheap order (hashes -5 and 3 give -1 without visiting
   * children); only equal hashes reach the name, head and tail checks.
   */
  public  int compareTo(Object o) {
    queriesAbstractType rhs = (queriesAbstractType) o;
    if(rhs == this) {
      return 0;
    }
    if(hashCode() != rhs.hashCode()) {
      return (hashCode()<rhs.hashCode())?-1:1;
    }
    
    int c = this.symbolName().compareTo(rhs.symbolName()); 
    if(c != 0) { return c; }

      ConsRankObjects tco = (ConsRankObjects) rhs;
    {
      int _HeadRankObjectsc = _HeadRankObjects.compareTo(tco._HeadRankObjects);
      if(_HeadRankObjectsc != 0) { return  _HeadRankObjectsc; }
    }
    {
      int _TailRankObjectsc = _TailRankObjects.compareTo(tco._TailRankObjects);
      if(_TailRankObjectsc != 0) { return  _TailRankObjectsc; }
    }
    throw new RuntimeException("Unable to compare");
  }

  public final  int hashCode() {
    return hashCode;
  }
    
  /**
   * Children are compared by reference, not with equals, so two nodes are equivalent only when
   * they hold the very same head and tail objects.
   */
  public final  boolean equivalent(shared.SharedObject peer) {
    if (peer instanceof ConsRankObjects) {
      ConsRankObjects rhs = (ConsRankObjects) peer;
     return _HeadRankObjects==rhs._HeadRankObjects && _TailRankObjects==rhs._TailRankObjects;
    } else {
      return false;
    }
  }

  public  boolean isConsRankObjects() {
    return true;
  }

  public  RankObject getHeadRankObjects() {
    return this._HeadRankObjects;
  }

  /**
   * Returns a new node with the given head and this node's tail; this node is unchanged.
   */
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects setHeadRankObjects( RankObject set_arg) {
    return  make(set_arg, this._TailRankObjects) ;
  }

  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects getTailRankObjects() {
    return this._TailRankObjects;
  }

  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects setTailRankObjects( com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects set_arg) {
    return  make(this._HeadRankObjects, set_arg) ;
  }

  /**
   * Each node becomes a term whose second argument is the converted tail, so a list of n elements
   * gives n nested terms ending in the empty-list term.
   */
  public  aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), this.getArity(), false),new aterm.ATerm[] { this.getHeadRankObjects().toATerm(),this.getTailRankObjects().toATerm()});
  }

  /**
   * Returns null unless the term is an application named "ConsRankObjects"; otherwise decodes head
   * and tail recursively.
   */
  public static  com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
      return  make( (RankObject.fromTerm(appl.getArgument(0))),  (com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects.fromTerm(appl.getArgument(1))));
      }
    }
    return null;
  }
  
  public int getChildCount() {
    return this.getArity();
  }
  
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return  getHeadRankObjects();
      case 1: return  getTailRankObjects();
      default: throw new IndexOutOfBoundsException();
    }
  }
 
  /**
   * The child is cast to the type of the slot it replaces, so a wrong type fails with
   * ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch(index) {
      case 0: return  setHeadRankObjects((RankObject)child);
      case 1: return  setTailRankObjects((com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects)child);
      default: throw new IndexOutOfBoundsException();
    }
  }
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childList) {
    if(childList.length != 2) {
      throw new IndexOutOfBoundsException();
    }
    return  make( (RankObject)childList[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects)childList[1]);
  }
  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] children = new tom.library.sl.Visitable[this.getArity()]; 
    children[0] = getHeadRankObjects();
    children[1] = getTailRankObjects();
    return children;
  }   

  /**
   * Adds the head hash shifted left by 8 and the tail hash into a, then runs fixed subtract, xor
   * and shift rounds over a, b and c and returns c. Only the child hashes vary, so equal children
   * give equal hashes.
   */
  protected  int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 1457320704;
    c = this.getArity();
    a += (this._HeadRankObjects.hashCode() << 8);
    a += (this._TailRankObjects.hashCode());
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
      
  /**
   * The caller must use the object that factory.build returns, not the local one.
   */
  public static  ConsRankObjects make( RankObject _HeadRankObjects,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _TailRankObjects) {
    ConsRankObjects proto = new ConsRankObjects();
    proto.initHashCode( _HeadRankObjects,  _TailRankObjects);
    return 
    (ConsRankObjects) factory.build(proto);

  }
  
}
