/*
 * A non-empty list cell of DimensionProperty terms: a head property and a tail that is itself a
 * DimensionPropertyList. A list of n properties is therefore a chain of n cells ending in whatever
 * tail the caller supplies. make stores both children and precomputes the hash before passing the
 * cell to the factory, and the setters and child replacement return cells built by make.
 * Comparison, equivalence, printing and ATerm conversion work on the head first, then the tail, so
 * conversion and a full compare descend the whole chain.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsDimensionPropertyList extends DimensionPropertyList implements Visitable  {

  // mixes the arity and the children's hashes into a hash value
  protected int hashFunction() {
    // c starts at the arity 2. The head's hash is shifted left 8 before the tail's is added, so
    // swapped values give a different a: head 1 and tail 2 add 258, while head 2 and tail 1 add
    // 513.
    int a, b, c;
    a = -1640531527;
    b = 448270336;
    c = getArity();
    a += (((Object)this._HeadDimensionPropertyList).hashCode() << 8);
    a += ((Object)this._TailDimensionPropertyList).hashCode();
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
   * Cached by initHashCode; hashCode() returns it without recomputing, so the children must not be
   * reassigned after make.
   */
  private int hashCode;

  private ConsDimensionPropertyList() {}

  /**
   * Only its symbolName is used, by fromTerm; its children are null.
   */
  private static  ConsDimensionPropertyList proto = new  ConsDimensionPropertyList();

  private  DimensionProperty _HeadDimensionPropertyList;
  private  com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList _TailDimensionPropertyList;
  /**
  * Constructor that builds a term from its children
  */

  public static ConsDimensionPropertyList make(final DimensionProperty _HeadDimensionPropertyList,final com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList _TailDimensionPropertyList) {
    // Both children are assigned before hashFunction reads them, so the factory receives a fully
    // initialised cell.
    ConsDimensionPropertyList newProto = new ConsDimensionPropertyList();
    newProto.initHashCode(_HeadDimensionPropertyList,_TailDimensionPropertyList);
    return (ConsDimensionPropertyList)factory.build(newProto);

  }

  private void init(final DimensionProperty _HeadDimensionPropertyList,final com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList _TailDimensionPropertyList,int hashCode) {
    this._HeadDimensionPropertyList = _HeadDimensionPropertyList;
    this._TailDimensionPropertyList = _TailDimensionPropertyList;
    this.hashCode = hashCode;
  }

  private void initHashCode(final DimensionProperty _HeadDimensionPropertyList,final com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList _TailDimensionPropertyList) {
    this._HeadDimensionPropertyList = _HeadDimensionPropertyList;
    this._TailDimensionPropertyList = _TailDimensionPropertyList;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsDimensionPropertyList";
  }
  private int getArity() {
    return 2;
  }

  public SharedObject duplicate() {
    return this;
  }
  /*
  * change the default ordering:
  * LPO : a(t1..tn) > b(u1..um) if a > b
  *                          or if a == b and (t1..tn) > (u1..un)
  *
  */
  public int compareToLPO(Object o) {

    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    // Equal names are taken to mean the same class, so the cast holds. Heads are compared first
    // and tails only on a tied head, which gives element-by-element order along the list.
    ConsDimensionPropertyList tco = (ConsDimensionPropertyList) ao;
    int _HeadDimensionPropertyListCmp = this._HeadDimensionPropertyList.compareToLPO(tco._HeadDimensionPropertyList);
    if (_HeadDimensionPropertyListCmp  != 0) { return _HeadDimensionPropertyListCmp;}
    int _TailDimensionPropertyListCmp = this._TailDimensionPropertyList.compareToLPO(tco._TailDimensionPropertyList);
    if (_TailDimensionPropertyListCmp  != 0) { return _TailDimensionPropertyListCmp;}

    // throw an exception rather than returning a random value
    // if no difference was found
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {

    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    // Hash order comes first, so this ordering is not element-by-element: lists sort by their
    // cached hashes, and only when the hashes are equal do name, head and tail decide.
    if (this.hashCode() == ao.hashCode()) {
    } else {
      return this.hashCode() < ao.hashCode() ? -1 : 1;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    ConsDimensionPropertyList tco = (ConsDimensionPropertyList) ao;
    int _HeadDimensionPropertyListCmp = this._HeadDimensionPropertyList.compareTo(tco._HeadDimensionPropertyList);
    if (_HeadDimensionPropertyListCmp  != 0) { return _HeadDimensionPropertyListCmp;}
    int _TailDimensionPropertyListCmp = this._TailDimensionPropertyList.compareTo(tco._TailDimensionPropertyList);
    if (_TailDimensionPropertyListCmp  != 0) { return _TailDimensionPropertyListCmp;}

    // throw an exception rather than returning a random value
    // if no difference was found
    throw new RuntimeException("Unable to compare");
  }



  public final int hashCode() {
    return hashCode;
  }


  public final boolean equivalent(SharedObject peer) {
    if(peer instanceof ConsDimensionPropertyList) {

      ConsDimensionPropertyList peerConcrete = (ConsDimensionPropertyList) peer;
      // Both children are compared by reference, so cells match only when they share the same head
      // and tail instances; the check costs the same for any list length.
      return this._HeadDimensionPropertyList==peerConcrete._HeadDimensionPropertyList && this._TailDimensionPropertyList==peerConcrete._TailDimensionPropertyList;

    } else {
      return false; }
  }
  public boolean isConsDimensionPropertyList() {return true;}

  public DimensionProperty getHeadDimensionPropertyList() {
    return _HeadDimensionPropertyList;
  }

    /**
     * Returns a cell with the new head and this cell's tail; this cell is unchanged.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList setHeadDimensionPropertyList(
      		DimensionProperty _HeadDimensionPropertyList      		) {
    return make(_HeadDimensionPropertyList, _TailDimensionPropertyList);
  }
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList getTailDimensionPropertyList() {
    return _TailDimensionPropertyList;
  }

    /**
     * Returns a cell with this cell's head and the new tail; this cell is unchanged.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList setTailDimensionPropertyList(
      		com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList _TailDimensionPropertyList      		) {
    return make(_HeadDimensionPropertyList, _TailDimensionPropertyList);
  }

  public ATerm toATerm() {
    // Head and tail become the two arguments, so the tail's own toATerm nests the rest of the list
    // inside argument 1.
    ATermAppl res = atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(),false)
      	,new ATerm[] { getHeadDimensionPropertyList().toATerm(),getTailDimensionPropertyList().toATerm()			}
    );
    return res;
  }
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {

      ATermAppl appl = (ATermAppl)trm;
      if (proto.symbolName().equals(appl.getName())) {

      // Argument 0 is decoded as a DimensionProperty and argument 1 as a whole
      // DimensionPropertyList, mirroring the argument order of toATerm.
      return make(DimensionProperty.fromTerm(appl.getArgument(0)),
com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList.fromTerm(appl.getArgument(1)));

      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return getHeadDimensionPropertyList();
      case 1: return getTailDimensionPropertyList();
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    {
      switch(index) {
        // Index 0 replaces the head and index 1 the tail, reusing the other child as is.
        case 0: return make((DimensionProperty)v,this._TailDimensionPropertyList
      		);
        case 1: return make(this._HeadDimensionPropertyList
      		,(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList)v);
        default: throw new IndexOutOfBoundsException();
      }
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    int len = childs.length;
    // Exactly two children, in head-then-tail order; other lengths throw
    // IndexOutOfBoundsException, and wrong element types fail the casts.
    if(len == 2) { return make((DimensionProperty)childs[0],(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList)childs[1]); }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    // A fresh array on each call, so changing it does not affect the cell.
    Visitable[] args = new Visitable[2];
    args[0] = this.getHeadDimensionPropertyList();
    args[1] = this.getTailDimensionPropertyList();
    return args;
  }

} // class ConsDimensionPropertyList
