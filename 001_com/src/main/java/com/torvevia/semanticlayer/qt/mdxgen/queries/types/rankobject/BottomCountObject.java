/*
 * Represents an immutable rank node with four children: a Hierarchy, a Level, a QueryObject
 * measure and an int count. Instances come only from make, which stores the fields, caches a hash
 * and returns what the shared factory gives back. The setters, setChildAt and setChildren all
 * build new nodes through make. The int count is not a visitable term, so getChildAt and
 * getChildren wrap it in a VisitableBuiltin at index 3, and setChildren unwraps it. toATerm writes
 * it as an ATerm integer, and fromTerm reads it back. Printing, ordering and equivalence all walk
 * the fields in the order hierarchy, level, measure, count.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class BottomCountObject extends RankObject implements Visitable  {
  
  private BottomCountObject() {}
  private int hashCode;
  /**
   * Only fromTerm uses this instance, and only for its symbol name; its fields are never set.
   */
  private static BottomCountObject proto = new BottomCountObject();
  /**
   * The count is stored as given, with no range check, so zero and negative values are accepted.
   */
  public static BottomCountObject make(Hierarchy _hierarchy, Level _level, QueryObject _measure, int _count) {
    BottomCountObject newProto = new BottomCountObject();
    newProto.initHashCode( _hierarchy, _level, _measure, _count);
    return (BottomCountObject) factory.build(newProto);
  }

  private void init(Hierarchy _hierarchy, Level _level, QueryObject _measure, int _count, int hashCode) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._count = _count;
    this.hashCode = hashCode;
  }
  /**
   * Assigns all four fields before hashFunction runs, because hashFunction reads every one of
   * them.
   */
  private void initHashCode(Hierarchy _hierarchy, Level _level, QueryObject _measure, int _count) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._count = _count;
    this.hashCode = hashFunction();
  }  
  public  String symbolName() {
    return "BottomCountObject";
  }

  private int getArity() {
    return 4;
  }

  public SharedObject duplicate() {
    return this;
  }
  /**
   * For a count of 10, the output ends with ",10)" after the three children have printed
   * themselves.
   */
  public void  toStringBuilder(StringBuilder buffer) {
    buffer.append("BottomCountObject(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(",");
    _measure.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_count);
    buffer.append(")");
  }

  /**
   * Orders by symbol name, then by hierarchy, level and measure through their compareToLPO, and
   * last by count. With counts 3 and 7 and everything else equal, the result is -1.
   */
  public   int compareToLPO(Object o) {
    queriesAbstractType  peer;
    peer=(queriesAbstractType)o;
    if( peer == this )  {
      return 0;
    }
    int c1,c2;
    if((c1=symbolName().compareTo(peer.symbolName())) != 0)   {
      return c1;
    }

    // Reached only when both nodes have the same symbol name, so the cast matches.
    BottomCountObject tco = (BottomCountObject) peer;
    if((c2=_hierarchy.compareToLPO(tco._hierarchy)) != 0)  {
      return c2;
    }

    if((c2=_level.compareToLPO(tco._level)) != 0)  {
      return c2;
    }

    if((c2=_measure.compareToLPO(tco._measure)) != 0)  {
      return c2;
    }

    if(_count != tco._count)  {
      return  ((_count < tco._count) ? -1 : 1);
    }

    throw new RuntimeException("Unable to compare");
  }

  /**
   * Cached hash codes decide first, so whenever the hashes differ the order follows hash values,
   * not field contents. The field-by-field comparison runs only on a hash tie.
   */
  public   int compareTo(Object o)  {
    queriesAbstractType  peer;
    peer= (queriesAbstractType)  o;
    if( peer == this )   
      return 0;
    if(hashCode() != peer.hashCode()) {
      return ((hashCode() < peer.hashCode()) ? -1 : 1);
    }
    int c1, c2;
    if((c1=symbolName().compareTo(peer.symbolName())) != 0)   {
      return c1;
    }

    BottomCountObject tco = (BottomCountObject) peer;
    if((c2=_hierarchy.compareTo(tco._hierarchy)) != 0)  {
      return c2;
    }

    if((c2=_level.compareTo(tco._level)) != 0)  {
      return c2;
    }

    if((c2=_measure.compareTo(tco._measure)) != 0)  {
      return c2;
    }

    if(_count != tco._count)  {
      return  ((_count < tco._count) ? -1 : 1);
    }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode()  {
    return this.hashCode;
  }
  /**
   * Children are compared by reference and the count by value. Two nodes are equivalent only when
   * they share the same three child objects and hold equal counts.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof BottomCountObject)  {
      BottomCountObject peer =(BottomCountObject) obj;
      return (peer._hierarchy==_hierarchy) && (peer._level==_level) && (peer._measure==_measure) && (peer._count==_count);
    }
    return false;
  }
  public  boolean  isBottomCountObject() {
    return true;
  }
  private Hierarchy _hierarchy;
  public  Hierarchy gethierarchy() {
    return _hierarchy;
  }

  /**
   * Like every setter here, returns a new node built by make and leaves this one unchanged.
   */
  public  RankObject sethierarchy(Hierarchy set_arg) {
    return  make(set_arg, _level, _measure, _count) ;
  }

  private Level _level;
  public  Level getlevel() {
    return _level;
  }

  public  RankObject setlevel(Level set_arg) {
    return  make(_hierarchy, set_arg, _measure, _count) ;
  }

  private QueryObject _measure;
  public  QueryObject getmeasure() {
    return _measure;
  }

  public  RankObject setmeasure(QueryObject set_arg) {
    return  make(_hierarchy, _level, set_arg, _count) ;
  }

  private int _count;
  public  int getcount() {
    return _count;
  }

  public  RankObject setcount(int set_arg) {
    return  make(_hierarchy, _level, _measure, set_arg) ;
  }

  /**
   * The count becomes an ATerm integer as the fourth argument, which fromTerm reads back by
   * casting to ATermInt.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { (aterm.ATerm)gethierarchy().toATerm(),  (aterm.ATerm)getlevel().toATerm(),  (aterm.ATerm)getmeasure().toATerm(),  (aterm.ATerm)atermFactory.makeInt(getcount()) });
  }

  /**
   * Returns null if the term is not an application named after this node kind. If the fourth
   * argument is not an ATermInt, the cast throws ClassCastException.
   */
  public static RankObject fromTerm(aterm.ATerm trm) {
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make(Hierarchy.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)), QueryObject.fromTerm(appl.getArgument(2)), ((aterm.ATermInt) appl.getArgument(3)).getInt());
      }
    }
    return null;
  }

  public int getChildCount() {
    return 4;
  }

  /**
   * Index 3 creates a new VisitableBuiltin around the count on each call, so repeated calls return
   * different wrapper objects.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _level;
      case 2: return _measure;
      case 3: return new tom.library.sl.VisitableBuiltin(_count);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Indexes 0 to 2 cast v to the child's type and put it in that slot. Index 3 rebuilds the node
   * with the current count from getcount.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _level, _measure, (int) getcount());
      case 1: return make(_hierarchy, (Level) v, _measure, (int) getcount());
      case 2: return make(_hierarchy, _level, (QueryObject) v, (int) getcount());
      case 3: return make(_hierarchy, _level, _measure, (int) getcount());
      default: throw new IndexOutOfBoundsException();
    }

  }


  /**
   * Needs exactly four children, the last a VisitableBuiltin holding an Integer, which is unboxed
   * into the count. A wrong length throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if (childs.length == 4 ){ return make((Hierarchy) childs[0],(Level) childs[1],(QueryObject) childs[2],(Integer) ((VisitableBuiltin) childs[3]).getBuiltin());
    } else  { throw new IndexOutOfBoundsException(); }
  }

  /**
   * Fills a fresh array in the same index order as getChildAt, again wrapping the count.
   */
  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] children = new tom.library.sl.Visitable[getChildCount()];
    children[0] = (tom.library.sl.Visitable)_hierarchy;
    children[1] = (tom.library.sl.Visitable)_level;
    children[2] = (tom.library.sl.Visitable)_measure;
    children[3] = (tom.library.sl.Visitable)new tom.library.sl.VisitableBuiltin(_count);
    return children;
  }

  // mixes the children's hash codes into a single value
  protected int hashFunction() {
    // The three child hashes are added after shifts of 24, 16 and 8 bits and the count is added
    // unshifted, so each lands at a different byte offset of a. Bits shifted past the top are
    // lost, and a count of 5 simply adds 5 before mixing.
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x7897E300;
    c = this.getArity();
    a += _hierarchy.hashCode()<<24;
    a += _level.hashCode()<<16;
    a += _measure.hashCode()<<8;
    a += _count;
    // The subtract and xor-shift rounds mix a, b and c; c is returned and cached as the hash code.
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
