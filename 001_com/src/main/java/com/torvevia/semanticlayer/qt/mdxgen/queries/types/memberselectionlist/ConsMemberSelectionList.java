/*
 * Represents one non-empty node of an immutable member-selection list, holding a head
 * MemberSelection and a tail list. Nodes are built only through make, which computes the hash from
 * the two children and passes the candidate to the shared factory, so the node that comes back may
 * be an existing one rather than the new candidate. setHead, setTail, setChildAt and setChildren
 * never change a node; each builds a new one through make. toATerm and fromTerm map a node to and
 * from a two-argument ATerm application named by symbolName. The Visitable methods expose the head
 * as child 0 and the tail as child 1.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class ConsMemberSelectionList extends  MemberSelectionList implements Visitable  {
  private ConsMemberSelectionList() {super();}
  /**
   * Used by fromTerm only to read symbolName; it never goes through the factory, and its children
   * stay null.
   */
  private static ConsMemberSelectionList proto = new ConsMemberSelectionList();
  public static  ConsMemberSelectionList make( MemberSelection _HeadMemberSelectionList,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _TailMemberSelectionList) {
  

    // build a fresh instance and let the factory return the shared one
    ConsMemberSelectionList newProto = new ConsMemberSelectionList();
    // The hash has to be stored before build is called, because hashCode just returns that field.
    newProto.initHashCode( _HeadMemberSelectionList,_TailMemberSelectionList);
    return (ConsMemberSelectionList) factory.build(newProto);

  }
  /**
   * Assigns both children and a hash given by the caller, without calling hashFunction.
   */
  private void init( MemberSelection _HeadMemberSelectionList,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _TailMemberSelectionList,int hashCode) {
    this._HeadMemberSelectionList =  _HeadMemberSelectionList;
    this._TailMemberSelectionList =  _TailMemberSelectionList;
    this.hashCode = hashCode;
  }
  private void initHashCode( MemberSelection _HeadMemberSelectionList,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _TailMemberSelectionList) {
    this._HeadMemberSelectionList =  _HeadMemberSelectionList;
    this._TailMemberSelectionList =  _TailMemberSelectionList;
    // hashFunction reads the two fields assigned just above, so they must be set first.
    this.hashCode = hashFunction();
  }
  public String symbolName() {
    return "ConsMemberSelectionList";
  }

  private int getArity() {
    return 2;
  }

  /**
   * Returns this same instance rather than a copy; no method here changes a node after make has
   * returned it.
   */
  public SharedObject duplicate() {
    return (SharedObject) this;
  }

  /**
   * Orders by symbol name, then by head, then by tail, each through its own compareToLPO. Unlike
   * compareTo it has no hash step, so the order depends only on structure.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if (ao == this) { return 0; }
    
    // compare the symbol
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    // compare the children : _HeadMemberSelectionList
    ConsMemberSelectionList tco = (ConsMemberSelectionList) ao;
    int _HeadMemberSelectionListCmp = _HeadMemberSelectionList.compareToLPO(tco._HeadMemberSelectionList);
    if(_HeadMemberSelectionListCmp != 0) {
      return _HeadMemberSelectionListCmp;
    }
    
    // compare the children : _TailMemberSelectionList
    int _TailMemberSelectionListCmp = _TailMemberSelectionList.compareToLPO(tco._TailMemberSelectionList);
    if(_TailMemberSelectionListCmp != 0) {
      return _TailMemberSelectionListCmp;
    }
    
    // Reached when the symbol, head and tail all compare equal but ao is a different object.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by hash first, which gives a fixed but arbitrary order. For example, hashes 5 and 9
   * return -1 without looking at the children. Only equal hashes fall through to the symbol and
   * child comparisons.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if (ao == this) { return 0; }
    
    // compare the hash codes
    if(hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1 : 1;
    }
    
    // compare the symbol
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    // compare the children : _HeadMemberSelectionList
    ConsMemberSelectionList tco = (ConsMemberSelectionList) ao;
    int _HeadMemberSelectionListCmp = _HeadMemberSelectionList.compareTo(tco._HeadMemberSelectionList);
    if(_HeadMemberSelectionListCmp != 0) {
      return _HeadMemberSelectionListCmp;
    }
    
    // compare the children : _TailMemberSelectionList
    int _TailMemberSelectionListCmp = _TailMemberSelectionList.compareTo(tco._TailMemberSelectionList);
    if(_TailMemberSelectionListCmp != 0) {
      return _TailMemberSelectionListCmp;
    }
    
    throw new RuntimeException("Unable to compare");
  }
  public final  int hashCode() {
    return this.hashCode;
  }
  /**
   * Matches children by reference, not by equals, so two nodes count as equivalent only when they
   * hold the very same head and tail objects.
   */
  public final  boolean equivalent(SharedObject obj) {
    if (obj instanceof  ConsMemberSelectionList) {
      ConsMemberSelectionList peer = (ConsMemberSelectionList) obj;
      return       _HeadMemberSelectionList == peer._HeadMemberSelectionList
      &&       _TailMemberSelectionList == peer._TailMemberSelectionList;
    }
    return false;
  }

  private  int hashCode;

  public  boolean isConsMemberSelectionList() {return true;}
  public   MemberSelection getHeadMemberSelectionList() {  return _HeadMemberSelectionList; }
  /**
   * Returns a new node with the head replaced and the old tail kept; this node is left unchanged.
   */
  public   com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList setHeadMemberSelectionList( MemberSelection set_arg) {
     return make( set_arg, _TailMemberSelectionList);
   }
  public   com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getTailMemberSelectionList() {  return _TailMemberSelectionList; }
  public   com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList setTailMemberSelectionList( com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList set_arg) {
     return make( _HeadMemberSelectionList,set_arg);
   }
  private MemberSelection _HeadMemberSelectionList;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _TailMemberSelectionList;

  public ATerm toATerm() {
    return atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false), 
        new ATerm[] {getHeadMemberSelectionList().toATerm(), getTailMemberSelectionList().toATerm()});
  }

  /**
   * Returns null unless trm is an application with this symbol's name. Arguments 0 and 1 are
   * parsed recursively as the head and the tail.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return ConsMemberSelectionList.make(
          MemberSelection.fromTerm(appl.getArgument(0)), 
          com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadMemberSelectionList;
      case 1: return _TailMemberSelectionList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return ConsMemberSelectionList.make( (MemberSelection)v,_TailMemberSelectionList);
      case 1: return ConsMemberSelectionList.make(_HeadMemberSelectionList, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly two children, in head then tail order; any other length throws.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 2) {
      return ConsMemberSelectionList.make((MemberSelection) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) childs[1]);
    } else {    throw new IndexOutOfBoundsException();
  }
}

  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[getChildCount()];
    childs[0] = _HeadMemberSelectionList;
    childs[1] = _TailMemberSelectionList;
    return childs;
  }

/**
 * Adds the head hash shifted left 8 bits and the tail hash into a, then runs fixed rounds of
 * subtract, shift and xor over a, b and c, and returns c. Only the head is shifted, so swapping
 * head and tail generally gives a different hash.
 */
protected int hashFunction() {
int a, b, c;
      a = 0x9e3779b9;
      b = -1739824896;
      c = getArity();
      // ------------------------------------- handle most of the key
                    a += (_HeadMemberSelectionList.hashCode()<<8);
                                        a += (_TailMemberSelectionList.hashCode());
                                              a -= b; a -= c; a ^= (c>>13);
          b -= c; b -= a; b ^= (a<<8);
          c -= a; c -= b; c ^= (b>>13);
          a -= b; a -= c; a ^= (c>>12);
          b -= c; b -= a; b ^= (a<<16);
          c -= a; c -= b; c ^= (b>>5);
          a -= b; a -= c; a ^= (c>>3);
          b -= c; b -= a; b ^= (a<<10);
          c -= a; c -= b; c ^= (b>>15);
      return c;
}

}
