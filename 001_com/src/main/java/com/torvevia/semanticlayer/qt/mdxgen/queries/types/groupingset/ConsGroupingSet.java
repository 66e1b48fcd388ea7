/*
 * Represents one non-empty cell of an immutable grouping-set list: a head GroupingSetObject and a
 * tail that is itself a grouping set. New cells are created only through make, which fills in the
 * children and the cached hash and then hands the cell to the shared factory. make returns the
 * object the factory builds. Every setter, setChildAt and setChildren call make again rather than
 * changing fields, so a built cell is not altered by these methods. The cell also converts to and
 * from ATerms, orders itself against other terms, and exposes its two children to visitors as
 * indexes 0 and 1.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsGroupingSet extends GroupingSet implements Visitable  {
  
  private ConsGroupingSet() {}

  private int hashCode;
  /**
   * Used only by fromTerm to read the symbol name; it is never passed to the factory.
   */
  private static ConsGroupingSet proto = new ConsGroupingSet();

  public static ConsGroupingSet make(GroupingSetObject _HeadGroupingSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _TailGroupingSet) {
    ConsGroupingSet newProto = new ConsGroupingSet();
    // The hash must be stored before build, because hashCode() only returns this field and
    // hashFunction reads both children set here.
    newProto.initHashCode( _HeadGroupingSet, _TailGroupingSet);
    return (ConsGroupingSet) factory.build(newProto);
  }

  private void init(GroupingSetObject _HeadGroupingSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _TailGroupingSet,int hashCode) {
    this._HeadGroupingSet = _HeadGroupingSet;
    this._TailGroupingSet = _TailGroupingSet;
    this.hashCode = hashCode;
  }
  private void initHashCode(GroupingSetObject _HeadGroupingSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _TailGroupingSet) {
    this._HeadGroupingSet = _HeadGroupingSet;
    this._TailGroupingSet = _TailGroupingSet;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsGroupingSet";
  }

  private int getArity() {
    return 2;
  }

  public SharedObject duplicate() {
    return this;
  }
  /**
   * Orders by symbol name first, then by head, then by tail, and ignores hash codes. The cast
   * after the name check relies on the name "ConsGroupingSet" belonging only to this class.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    ConsGroupingSet tco = (ConsGroupingSet) ao;
    int _HeadGroupingSetCmp = _HeadGroupingSet.compareToLPO(tco._HeadGroupingSet);
    if(_HeadGroupingSetCmp != 0) {
      return _HeadGroupingSetCmp;
    }
    int _TailGroupingSetCmp = _TailGroupingSet.compareToLPO(tco._TailGroupingSet);
    if(_TailGroupingSetCmp != 0) {
      return _TailGroupingSetCmp;
    }
    // Reached when both children compare equal yet the two cells are different objects.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    // The cached hash gives a cheap first ordering: hashes 5 and 9 return -1 without touching the
    // children. This order therefore has nothing to do with the list's element order.
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode())?-1:1;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    ConsGroupingSet tco = (ConsGroupingSet) ao;
    int _HeadGroupingSetCmp = _HeadGroupingSet.compareTo(tco._HeadGroupingSet);
    if(_HeadGroupingSetCmp != 0) {
      return _HeadGroupingSetCmp;
    }
    int _TailGroupingSetCmp = _TailGroupingSet.compareTo(tco._TailGroupingSet);
    if(_TailGroupingSetCmp != 0) {
      return _TailGroupingSetCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

public final int hashCode() {
    return hashCode;
  }

  /**
   * Children are compared with ==, so two cells are equivalent only when they hold the very same
   * head and tail objects, not merely equal ones.
   */
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof ConsGroupingSet) {
      ConsGroupingSet peer = (ConsGroupingSet) obj;
      return (_HeadGroupingSet==peer._HeadGroupingSet && _TailGroupingSet==peer._TailGroupingSet);
    } else {
      return false;
    }
  }

  
      public boolean isConsGroupingSet() {
        return true;
      }

      public GroupingSetObject getHeadGroupingSet() {
        return _HeadGroupingSet;
      }
  
      /**
       * Returns a new cell built by make; this cell keeps its old head.
       */
      public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet setHeadGroupingSet(GroupingSetObject set_arg) {
        return make(set_arg, _TailGroupingSet);
      }
      public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet getTailGroupingSet() {
        return _TailGroupingSet;
      }
  
      public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet setTailGroupingSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet set_arg) {
        return make(_HeadGroupingSet, set_arg);
      }

private GroupingSetObject _HeadGroupingSet;
private com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _TailGroupingSet;

  public ATerm toATerm() {
      return atermFactory.makeAppl(atermFactory.makeAFun(this.symbolName(), getArity(), false),
        new ATerm[] { getHeadGroupingSet().toATerm(), getTailGroupingSet().toATerm() });
  } 

  /**
   * Returns null unless trm is an application named "ConsGroupingSet". Both arguments are decoded
   * recursively, argument 0 as the head and argument 1 as the tail.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(ConsGroupingSet.proto.symbolName().equals(appl.getName())) {
        return make(GroupingSetObject.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadGroupingSet;
      case 1: return _TailGroupingSet;
      // Any index other than 0 (head) or 1 (tail).
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // The cast throws ClassCastException if v is not of that child's type.
      case 0: return make((GroupingSetObject) v, _TailGroupingSet);
      case 1: return make(_HeadGroupingSet, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    // Needs exactly two children, in head, tail order.
    if(childs.length == 2) {
      return make((GroupingSetObject) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[2];
    children[0] = _HeadGroupingSet;
    children[1] = _TailGroupingSet;
    return children;
  }

  // Mixes the arity and the children's hash codes into one value
  protected int hashFunction() {
    int a, b, c;
    a = -1640531527;
    b = -1420699392;
    c = getArity();
    // The head's hash is shifted left 8 bits before the tail's is added, so swapping head and tail
    // usually gives a different seed.
    a += (_HeadGroupingSet.hashCode() << 8);
    a += (_TailGroupingSet.hashCode());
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
