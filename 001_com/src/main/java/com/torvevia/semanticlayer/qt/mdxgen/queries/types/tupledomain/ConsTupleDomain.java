/*
 * Forms one cell of a linked list of Domain values: _HeadTupleDomain holds an element and
 * _TailTupleDomain holds the rest, which can be an EmptyTupleDomain or another cell. Cells are
 * immutable and created only by make, which caches a hash of head and tail before factory.build.
 * setHeadTupleDomain, setTailTupleDomain and the Visitable setters rebuild a cell through make
 * instead of editing it. toATerm and fromTerm recurse along the tail. A two-element list therefore
 * becomes a ConsTupleDomain application whose second argument is another ConsTupleDomain, ending
 * in the zero-argument EmptyTupleDomain application.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;

public final class ConsTupleDomain
 extends TupleDomain
 implements tom.library.sl.Visitable {
  /**
   * Per-cell cached hash, computed from head and tail in initHashCode and never recomputed.
   */
  private  int hashCode;
  private ConsTupleDomain() {}
  /**
   * Serves only as the name source in fromTerm.
   */
  private static   ConsTupleDomain proto = new ConsTupleDomain();

  private Domain _HeadTupleDomain;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain _TailTupleDomain;

  
  public static  ConsTupleDomain make( Domain _HeadTupleDomain,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain _TailTupleDomain) {
    
    ConsTupleDomain newProto = new ConsTupleDomain();
    // Head and tail must be stored before hashFunction runs, since it reads both fields. The
    // cached hash is then in place when factory.build receives the cell.
    newProto.initHashCode( _HeadTupleDomain,  _TailTupleDomain);
    return (ConsTupleDomain) factory.build(newProto); 
  }

  private  void init( Domain _HeadTupleDomain,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain _TailTupleDomain, int hashCode) {
    this._HeadTupleDomain = _HeadTupleDomain;this._TailTupleDomain = _TailTupleDomain;
    this.hashCode = hashCode;
  }
  private  void initHashCode( Domain _HeadTupleDomain,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain _TailTupleDomain) {
    this._HeadTupleDomain = _HeadTupleDomain;this._TailTupleDomain = _TailTupleDomain;
    this.hashCode = hashFunction();
  }

  public  String symbolName() {
    return "ConsTupleDomain";
  }

  private  int getArity() {
    return 2;
  }

  public  shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Against an EmptyTupleDomain, "ConsTupleDomain".compareTo("EmptyTupleDomain") gives 'C' minus
   * 'E' = -2, so a cell sorts before the empty list. Between two cells it compares the heads and
   * then the tails, walking down the lists element by element.
   */
  public  int compareToLPO(Object o) {
    queriesAbstractType peer = (queriesAbstractType) o;
    if (peer == this) { return 0; }
    int res1 = this.symbolName().compareTo(peer.symbolName());
    if (res1 != 0) {return res1; }
    // The cast is safe here only because the symbol names already matched.
    ConsTupleDomain typed = (ConsTupleDomain)peer;
    int res2 = this._HeadTupleDomain.compareToLPO(typed._HeadTupleDomain);
    if (res2 != 0) { return res2;} 
    int res3 = this._TailTupleDomain.compareToLPO(typed._TailTupleDomain);
    if (res3 != 0) { return res3;} 

    // Reached when head and tail both compare equal but peer is another object, which is reported
    // as an exception rather than 0.
    throw new RuntimeException("Unable to compare");
  }

  public  int compareTo(Object o) {
    queriesAbstractType peer = (queriesAbstractType) o;
    if (peer == this) { return 0; }
    // A differing hash settles the order at once; for example a hash of 0 against 1 returns -1
    // without touching head or tail.
    if (this.hashCode() != peer.hashCode()) { 
      return (this.hashCode() < peer.hashCode()) ? -1 : 1; 
    }
    int res1 = this.symbolName().compareTo(peer.symbolName());
    if (res1 != 0) { return res1;} 
    ConsTupleDomain typed = (ConsTupleDomain)peer;
    int res2 = this._HeadTupleDomain.compareTo(typed._HeadTupleDomain);
    if (res2 != 0) { return res2;} 
    int res3 = this._TailTupleDomain.compareTo(typed._TailTupleDomain);
    if (res3 != 0) { return res3;} 

    throw new RuntimeException("Unable to compare");
  }

  public final  int hashCode() {
    return hashCode;
  }

  public final  boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsTupleDomain) {
      ConsTupleDomain typed = (ConsTupleDomain) peer;
      // Head and tail are compared by reference, so equivalence holds only for cells that point at
      // the same head object and the same tail object.
      return  (this._HeadTupleDomain == typed._HeadTupleDomain) &&  (this._TailTupleDomain == typed._TailTupleDomain) ;
    } else { 
      return false;
    }
  } 

  public  boolean isConsTupleDomain() {
    return true;
  }

  public  Domain getHeadTupleDomain() {
    return _HeadTupleDomain;
  }

  /**
   * Returns a new cell with the replaced head and the same tail object; the original cell is
   * unchanged.
   */
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain setHeadTupleDomain( Domain set_arg) {
    return  make( set_arg,_TailTupleDomain) ;
  }   
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain getTailTupleDomain() {
    return _TailTupleDomain;
  }

  /**
   * The new cell shares this cell's head object; only the tail reference differs.
   */
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain setTailTupleDomain( com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain set_arg) {
    return  make( _HeadTupleDomain,set_arg) ;
  }    
  public  ATerm toATerm() {
    // Converts the head and the tail recursively, so one call serialises every cell down to the
    // end of the list.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { getHeadTupleDomain().toATerm(), getTailTupleDomain().toATerm() });
  }

  /**
   * Returns null if trm is not an application named "ConsTupleDomain". Otherwise argument 0 is
   * decoded by Domain.fromTerm and argument 1 by TupleDomain.fromTerm, which continues down the
   * tail.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain fromTerm(ATerm trm) {
       if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return  make( Domain.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain.fromTerm(appl.getArgument(1)));        
      }
    }

    return null;
  }

  
public int getChildCount() { return 2; }
public tom.library.sl.Visitable getChildAt(int index) {
  switch(index) {
    case 0: return _HeadTupleDomain;
    case 1: return _TailTupleDomain;
    default: throw new IndexOutOfBoundsException();
  }
}
/**
 * Index 0 expects a Domain and index 1 a TupleDomain; a mismatched type fails on the cast and
 * other indices throw IndexOutOfBoundsException.
 */
public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
  switch(index) {
    case 0: return make(( Domain)v,_TailTupleDomain);
    case 1: return make(_HeadTupleDomain,( com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain)v);
    default: throw new IndexOutOfBoundsException();
  }
}
public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
  // Exactly two children are required, head first and tail second.
  if (childs.length == 2) {
    return  make(( Domain)childs[0],( com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain)childs[1]) ;
  } else {
    throw new IndexOutOfBoundsException();
  }
}
public tom.library.sl.Visitable[] getChildren() {
  // Each call returns a new array holding the current head and tail references.
  tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[2];
childs[0] = _HeadTupleDomain;
childs[1] = _TailTupleDomain;
  return childs;
}










  /**
   * Starts from fixed seeds with c set to the arity 2, then adds the head hash shifted left 8 and
   * the tail hash into a. Nine subtract and xor-shift steps then spread those bits into c. Because
   * the tail's hash already covers the rest of the list, a list's hash depends on every element
   * and on their order.
   */
  protected  int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 1662149376;
    c = getArity();

    // Shifting the head hash keeps head and tail from contributing in the same bit positions, so
    // swapping equal-hash values between them does not simply cancel.
    a += this._HeadTupleDomain.hashCode() << 8;
    a += this._TailTupleDomain.hashCode();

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
