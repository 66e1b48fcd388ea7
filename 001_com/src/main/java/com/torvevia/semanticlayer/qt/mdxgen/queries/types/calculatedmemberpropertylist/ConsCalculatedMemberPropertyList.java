/*
 * Defines the cons cell of the property list: one head CalculatedMemberProperty and a tail list,
 * both fixed once built. make is the only way to build a cell: it fills a fresh object, computes
 * its hash from head and tail, and returns what the shared-object factory gives back for it. The
 * cell also serves as a two-child node for tom.library.sl visitors, where each setter returns a
 * new cell through make. It converts to an ATerm of nested cons applications.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;

import shared.SharedObject;

public final class ConsCalculatedMemberPropertyList extends CalculatedMemberPropertyList implements tom.library.sl.Visitable {

  private ConsCalculatedMemberPropertyList() {}
  /**
   * Cached hash, set once by initHashCode from hashFunction; hashCode() returns it unchanged.
   */
  private int hashCode;
  /**
   * Used only to read symbolName in fromTerm without building a real cell.
   */
  private static ConsCalculatedMemberPropertyList proto = new ConsCalculatedMemberPropertyList();
  private CalculatedMemberProperty _HeadCalculatedMemberPropertyList;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _TailCalculatedMemberPropertyList;
  /**
   * The hash must be computed before factory.build because it is derived from head and tail. The
   * cast assumes build returns a cell of this class.
   */
  public static  ConsCalculatedMemberPropertyList make(CalculatedMemberProperty _HeadCalculatedMemberPropertyList,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _TailCalculatedMemberPropertyList ) {
    ConsCalculatedMemberPropertyList newProto = new ConsCalculatedMemberPropertyList();
    newProto.initHashCode(_HeadCalculatedMemberPropertyList,  _TailCalculatedMemberPropertyList);
    return (ConsCalculatedMemberPropertyList) factory.build(newProto);

  }
  private void init(CalculatedMemberProperty _HeadCalculatedMemberPropertyList,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _TailCalculatedMemberPropertyList, int hashCode) {
    this._HeadCalculatedMemberPropertyList=_HeadCalculatedMemberPropertyList;
    this._TailCalculatedMemberPropertyList=_TailCalculatedMemberPropertyList;
    this.hashCode = hashCode;
  }
  private void initHashCode(CalculatedMemberProperty _HeadCalculatedMemberPropertyList,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _TailCalculatedMemberPropertyList) {
    this._HeadCalculatedMemberPropertyList=_HeadCalculatedMemberPropertyList;
    this._TailCalculatedMemberPropertyList=_TailCalculatedMemberPropertyList;
    this.hashCode = hashFunction();
  }
  public String symbolName() {
    return "ConsCalculatedMemberPropertyList";
  }

  private int getArity() {
    return 2;
  }

  /**
   * Returns itself because a cell's fields are written only while make builds it.
   */
  public SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by symbol name, then head, then tail, each through compareToLPO, ignoring hashes.
   * Reaching the throw means two distinct objects matched on all three.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) {
      return 0;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if( symbCmp != 0) {
      return symbCmp;
    }
    // The cast relies on an equal symbol name meaning o is also a cons cell.
    ConsCalculatedMemberPropertyList tco = (ConsCalculatedMemberPropertyList)ao;
    int _HeadCalculatedMemberPropertyListCmp = this._HeadCalculatedMemberPropertyList.compareToLPO(tco._HeadCalculatedMemberPropertyList);
    if(_HeadCalculatedMemberPropertyListCmp != 0) {
      return _HeadCalculatedMemberPropertyListCmp;
    }
    int _TailCalculatedMemberPropertyListCmp = this._TailCalculatedMemberPropertyList.compareToLPO(tco._TailCalculatedMemberPropertyList);
    if(_TailCalculatedMemberPropertyListCmp != 0) {
      return _TailCalculatedMemberPropertyListCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders first by cached hash, so hash 5 against hash 9 gives -1, and only on equal hashes by
   * symbol name, head and tail. The order is therefore not by contents, and distinct objects equal
   * in every part end in the exception.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;

    if(ao == this) {
      return 0;
    }

    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode())?-1:1;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if( symbCmp != 0) {
      return symbCmp;
    }
    ConsCalculatedMemberPropertyList tco = (ConsCalculatedMemberPropertyList)ao;
    int _HeadCalculatedMemberPropertyListCmp = this._HeadCalculatedMemberPropertyList.compareTo(tco._HeadCalculatedMemberPropertyList);
    if(_HeadCalculatedMemberPropertyListCmp != 0) {
      return _HeadCalculatedMemberPropertyListCmp;
    }
    int _TailCalculatedMemberPropertyListCmp = this._TailCalculatedMemberPropertyList.compareTo(tco._TailCalculatedMemberPropertyList);
    if(_TailCalculatedMemberPropertyListCmp != 0) {
      return _TailCalculatedMemberPropertyListCmp;
    }

    throw new RuntimeException("Unable to compare");
  }
  public final int hashCode() {
    return hashCode;
  }
  /**
   * Compares head and tail by identity, not equals, so cells are equivalent only when they point
   * at the very same head and tail objects.
   */
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof ConsCalculatedMemberPropertyList) {
      ConsCalculatedMemberPropertyList peer = (ConsCalculatedMemberPropertyList) obj;
      return (this._HeadCalculatedMemberPropertyList == peer._HeadCalculatedMemberPropertyList)&&(this._TailCalculatedMemberPropertyList == peer._TailCalculatedMemberPropertyList);
    }
    return false;
  }


  public boolean isConsCalculatedMemberPropertyList() {
    return true;
  }
  public CalculatedMemberProperty getHeadCalculatedMemberPropertyList() {
    return _HeadCalculatedMemberPropertyList;
   }
  /**
   * Returns a new cell with the new head and the same tail; this cell stays unchanged.
   */
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList setHeadCalculatedMemberPropertyList(CalculatedMemberProperty set_arg) {
    return  make(set_arg, _TailCalculatedMemberPropertyList) ;
   }
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList getTailCalculatedMemberPropertyList() {
    return _TailCalculatedMemberPropertyList;
   }
  /**
   * Returns a new cell with the same head and the new tail.
   */
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList setTailCalculatedMemberPropertyList( com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList set_arg) {
    return  make(_HeadCalculatedMemberPropertyList, set_arg) ;
   }
  /**
   * Writes the nested term ConsCalculatedMemberPropertyList(head, tail), with each child converted
   * by its own toATerm.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(
      atermFactory.makeAFun(
        symbolName(),getArity(), false),
      new ATerm[] {
        getHeadCalculatedMemberPropertyList().toATerm(),
        getTailCalculatedMemberPropertyList().toATerm()});
  }

  /**
   * Accepts only an application named ConsCalculatedMemberPropertyList; its second argument goes
   * through the list type's own fromTerm. Anything else gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(CalculatedMemberProperty.fromTerm(appl.getArgument(0)) , (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList.fromTerm(appl.getArgument(1))) );
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  public int getChildCount() {
    return 2;
  }
  /**
   * Index 0 is the head and 1 the tail; any other index throws.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadCalculatedMemberPropertyList;
      case 1: return _TailCalculatedMemberPropertyList;
      default: throw new IndexOutOfBoundsException();
    }
  }
  /**
   * Builds a new cell; the casts throw ClassCastException when v has the wrong type for that slot.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
     switch(index) {
       case 0: return make((CalculatedMemberProperty) v, _TailCalculatedMemberPropertyList);
       case 1: return make(_HeadCalculatedMemberPropertyList, ( com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }
  /**
   * Needs exactly two children, head then tail, or it throws.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((CalculatedMemberProperty) childs[0], ( com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
  /**
   * Returns a new array on each call, so changing the array does not change the cell.
   */
  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] childArray = new tom.library.sl.Visitable[2];
    childArray[0] = _HeadCalculatedMemberPropertyList;
    childArray[1] = _TailCalculatedMemberPropertyList;
    return childArray;
  }

  /**
   * Seeds a and b with fixed constants and c with the arity 2, then adds the head hash shifted
   * left 8 and the tail hash into a. It then mixes the three values through nine subtract and
   * xor-shift rounds, with int overflow wrapping. Equal head and tail hashes always give the same
   * result.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -1450946816;
    c = getArity();

    a += (this._HeadCalculatedMemberPropertyList.hashCode()<<8);
    a += (this._TailCalculatedMemberPropertyList.hashCode());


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
