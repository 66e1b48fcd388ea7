/*
 * Represents one non-empty node of an immutable, hash-consed list of AggregationPolicy values: a
 * head element plus a tail list. Callers get nodes through make, which fills a fresh prototype,
 * computes its hash from the children and hands it to the shared factory. Setters and child
 * replacement therefore return new nodes instead of changing this one. A node converts to and from
 * an ATerm application named after symbolName, and Tom strategies walk it through the Visitable
 * accessors, where child 0 is the head and child 1 the tail.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsAggregationPolicyList extends AggregationPolicyList implements Visitable  {
  
  /**
   * The constructor is private, so outside code obtains nodes through make, fromTerm or the
   * setters, and all of these go through make.
   */
  private ConsAggregationPolicyList() {}
  private int hashCode;
  /**
   * Built directly with new rather than through the factory; fromTerm only reads its symbolName.
   */
  private static ConsAggregationPolicyList proto = new ConsAggregationPolicyList();
  private AggregationPolicy _HeadAggregationPolicyList;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _TailAggregationPolicyList;

   
  ///////////////////////////////////////
  // Basic functions
  ///////////////////////////////////////
  public static ConsAggregationPolicyList make(AggregationPolicy _HeadAggregationPolicyList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _TailAggregationPolicyList) {
    // use a proto as a model for hash consing
    ConsAggregationPolicyList newProto = new ConsAggregationPolicyList();
    // The hash is computed first so that the object handed to the factory already reports its
    // final hashCode.
    newProto.initHashCode( _HeadAggregationPolicyList, _TailAggregationPolicyList);
    return (ConsAggregationPolicyList) factory.build(newProto);
  }

  private void init(AggregationPolicy _HeadAggregationPolicyList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _TailAggregationPolicyList,int hashCode) {
    this._HeadAggregationPolicyList = _HeadAggregationPolicyList;
    this._TailAggregationPolicyList = _TailAggregationPolicyList;
    this.hashCode = hashCode;
  }

  /**
   * Both fields are assigned before hashFunction runs because it reads the children's hash codes;
   * a null head or tail makes it throw NullPointerException.
   */
  private void initHashCode(AggregationPolicy _HeadAggregationPolicyList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _TailAggregationPolicyList) {
    this._HeadAggregationPolicyList = _HeadAggregationPolicyList;
    this._TailAggregationPolicyList = _TailAggregationPolicyList;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsAggregationPolicyList";
  }

  private int getArity() {
    return 2;    
  }

  public SharedObject duplicate() {
    return this;
  }
  /**
   * Orders structurally: by constructor name first, then by head, then by tail, recursing with
   * compareToLPO, much as words are compared letter by letter.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }

    ConsAggregationPolicyList tco = (ConsAggregationPolicyList) ao;
    int _HeadAggregationPolicyListCmp = _HeadAggregationPolicyList.compareToLPO(tco._HeadAggregationPolicyList);
    if (_HeadAggregationPolicyListCmp != 0) {return _HeadAggregationPolicyListCmp;}
    int _TailAggregationPolicyListCmp = _TailAggregationPolicyList.compareToLPO(tco._TailAggregationPolicyList);
    if (_TailAggregationPolicyListCmp != 0) {return _TailAggregationPolicyListCmp;}
    
    // Reached only when head and tail both compare as 0 yet the two objects are different
    // references.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }

    // The cheap cached hash decides first, so this order need not follow list contents; for
    // example, hashes 5 and 9 give -1 without looking at any child.
    if( hashCode != ao.hashCode() ) {
      return (hashCode<(ao.hashCode()) ? -1 : 1);
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }

    ConsAggregationPolicyList tco = (ConsAggregationPolicyList) ao;
    int _HeadAggregationPolicyListCmp = _HeadAggregationPolicyList.compareTo(tco._HeadAggregationPolicyList);
    if (_HeadAggregationPolicyListCmp != 0) {return _HeadAggregationPolicyListCmp;}    
    int _TailAggregationPolicyListCmp = _TailAggregationPolicyList.compareTo(tco._TailAggregationPolicyList);
    if (_TailAggregationPolicyListCmp != 0) {return _TailAggregationPolicyListCmp;}    
    
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsAggregationPolicyList) {
      ConsAggregationPolicyList peer = (ConsAggregationPolicyList) obj;
        // Children are compared by reference, so structurally equal lists match only when their
        // children are the shared instances produced by make.
        return (_HeadAggregationPolicyList==peer._HeadAggregationPolicyList) && (_TailAggregationPolicyList==peer._TailAggregationPolicyList);
    }
    return false;
  }


  ////////////////////////////////////////////
  // Functions for ConsAggregationPolicyList
  ///////////////////////////////////////////

  
  
  public boolean isConsAggregationPolicyList(){
    return true;
  }
  
  
  public AggregationPolicy getHeadAggregationPolicyList(){
    return _HeadAggregationPolicyList;
  }
  
  /**
   * Builds a new node with the given head and the same tail; this node is left unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList setHeadAggregationPolicyList(AggregationPolicy set_arg) {
    return  make(set_arg, _TailAggregationPolicyList);
  }
  
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList getTailAggregationPolicyList(){
    return _TailAggregationPolicyList;
  }
  
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList setTailAggregationPolicyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList set_arg) {
    return  make(_HeadAggregationPolicyList, set_arg);
  }
  
  
  ///////////////////////////////////////////
  // Basic functions using ATerm library
  ///////////////////////////////////////////
  public ATerm toATerm() {
    // The head and tail are each converted recursively and become the two arguments of an arity-2
    // application named by symbolName, so a two-policy list yields two nested applications around
    // the tail's own term.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(),false), new ATerm[] {getHeadAggregationPolicyList().toATerm(),getTailAggregationPolicyList().toATerm()} );
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // The first argument is read as the head and the second as the tail, which recurses
        // through AggregationPolicyList.fromTerm.
        return make(AggregationPolicy.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList.fromTerm(appl.getArgument(1)));
      }
    }
    // Null means the term is not an application named ConsAggregationPolicyList.
    return null;
  }
  
  ////////////////////////////////////////////
  // Access to subterms
  ////////////////////////////////////////////
  public int getChildCount() {
    return 2;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return (Visitable) _HeadAggregationPolicyList;
      case 1: return (Visitable) _TailAggregationPolicyList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // A value of the wrong type fails the cast with ClassCastException.
      case 0: return make((AggregationPolicy) v, _TailAggregationPolicyList);
      case 1: return make(_HeadAggregationPolicyList, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable setChildren(Visitable[] childs) {
    // Only an array of exactly two entries, head then tail, is accepted.
    if(childs.length == 2 ) {
      return make((AggregationPolicy) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    // A fresh array is returned on each call, so writing into it does not affect this node.
    Visitable[] childs = new Visitable[2];
      childs[0] = (Visitable) _HeadAggregationPolicyList;
      childs[1] = (Visitable) _TailAggregationPolicyList;
    return childs;    
  }

  ////////////////////////////////////////////
  // Hashcode function
  ///////////////////////////////////////////
  
  protected int hashFunction() {
		 int hashA = 0x9e3779b9;
		int hashB = 0x4a294900;
		int hashC = getArity();
		// The head hash is shifted 8 bits left so that swapping head and tail usually changes the
		// sum: head 1 and tail 0 add 257, while the swapped pair adds 1. The int sums wrap on
		// overflow.
		hashA += (((Object)_HeadAggregationPolicyList).hashCode() << 8);
hashA += ((Object)_TailAggregationPolicyList).hashCode();

    // Nine fixed lines of subtraction, xor and shift mix the three words together; only hashC is
    // returned.
    hashA -= hashB; hashA -= hashC; hashA ^= (hashC >> 13);
    hashB -= hashC; hashB -= hashA; hashB ^= (hashA << 8); 
    hashC -= hashA; hashC -= hashB; hashC ^= (hashB >> 13);
    hashA -= hashB; hashA -= hashC; hashA ^= (hashC >> 12);  
    hashB -= hashC; hashB -= hashA; hashB ^= (hashA << 16); 
    hashC -= hashA; hashC -= hashB; hashC ^= (hashB >> 5); 
    hashA -= hashB; hashA -= hashC; hashA ^= (hashC >> 3);  
    hashB -= hashC; hashB -= hashA; hashB ^= (hashA << 10); 
    hashC -= hashA; hashC -= hashB; hashC ^= (hashB >> 15); 

    return hashC;

  }
  
}
