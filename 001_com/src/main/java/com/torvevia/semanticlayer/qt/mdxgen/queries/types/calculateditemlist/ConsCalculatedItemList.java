/*
 * A non-empty list cell holding a CalculatedItem head and a list tail. Cells are created through
 * make, which sets the fields and the cached hash, then passes the cell to the shared factory so
 * that structurally equal cells can resolve to one stored instance. Since the children are built
 * the same way, equivalent compares them by reference. Setters and child updates return new cells
 * instead of changing this one. The cell also converts to and from ATerm form and exposes its two
 * children to Tom visitors.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItem;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsCalculatedItemList extends CalculatedItemList implements Visitable {

  private int hashCode;

  private ConsCalculatedItemList() {}


  /**
   * Used only to read the symbol name in fromTerm. It is created directly and never goes through
   * the factory.
   */
  private static ConsCalculatedItemList proto = new ConsCalculatedItemList();


  private CalculatedItem _HeadCalculatedItemList;

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList _TailCalculatedItemList;


  /**
   * The fields and hash must be set before factory.build, which matches cells by hashCode and
   * equivalent. The cell returned may therefore be an earlier equal one rather than newProto.
   */
  public static ConsCalculatedItemList make(CalculatedItem _HeadCalculatedItemList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList _TailCalculatedItemList) {
    ConsCalculatedItemList newProto = new ConsCalculatedItemList();
    {
      newProto.initHashCode( _HeadCalculatedItemList,  _TailCalculatedItemList);
    }
    return (ConsCalculatedItemList) factory.build(newProto);

  }

  private void init(CalculatedItem _HeadCalculatedItemList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList _TailCalculatedItemList, int hashCode) {

    this._HeadCalculatedItemList = _HeadCalculatedItemList;   
    this._TailCalculatedItemList = _TailCalculatedItemList;   

    this.hashCode = hashCode;
  }

  private void initHashCode(CalculatedItem _HeadCalculatedItemList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList _TailCalculatedItemList) {

    this._HeadCalculatedItemList = _HeadCalculatedItemList;   
    this._TailCalculatedItemList = _TailCalculatedItemList;   

    // hashFunction reads both fields, so they are assigned first. A null head or tail would throw
    // NullPointerException here.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsCalculatedItemList";
  }


  private int getArity() {
    return 2;
  }

  public SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by symbol name, then head, then tail, each with compareToLPO. If both children compare
   * equal but o is a different instance, it throws. A non-queriesAbstractType argument throws
   * ClassCastException.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    } else {

      ConsCalculatedItemList tco = (ConsCalculatedItemList)ao;

      int _HeadCalculatedItemListCmp = _HeadCalculatedItemList.compareToLPO(tco._HeadCalculatedItemList);
      if(_HeadCalculatedItemListCmp != 0) {
        return _HeadCalculatedItemListCmp;
      }
      int _TailCalculatedItemListCmp = _TailCalculatedItemList.compareToLPO(tco._TailCalculatedItemList);
      if(_TailCalculatedItemListCmp != 0) {
        return _TailCalculatedItemListCmp;
      }
    }

    throw new RuntimeException("Unable to compare");
  }

  /**
   * Unlike compareToLPO, it orders first by the cached hash codes and only then by symbol name,
   * head and tail. A distinct instance equal in all of these reaches the exception.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) {
      return 0;
    }
    if(hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1: 1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    } else {
      ConsCalculatedItemList tco = (ConsCalculatedItemList)ao;
      int _HeadCalculatedItemListCmp = _HeadCalculatedItemList.compareTo(tco._HeadCalculatedItemList);
      if(_HeadCalculatedItemListCmp != 0) {
        return _HeadCalculatedItemListCmp;
      }
      int _TailCalculatedItemListCmp = _TailCalculatedItemList.compareTo(tco._TailCalculatedItemList);
      if(_TailCalculatedItemListCmp != 0) {
        return _TailCalculatedItemListCmp;
      }
    }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }


  /**
   * Reference comparison is enough because each child is itself a shared instance. This is the
   * test used when the factory matches cells.
   */
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof ConsCalculatedItemList) {
      ConsCalculatedItemList peer =(ConsCalculatedItemList) obj;
      return _HeadCalculatedItemList==peer._HeadCalculatedItemList && _TailCalculatedItemList==peer._TailCalculatedItemList;
    } else {
      return false;
    }
  }




  public boolean isConsCalculatedItemList() {
    return true;
  }


  public CalculatedItem getHeadCalculatedItemList() {
    return _HeadCalculatedItemList;
  }


  /**
   * Both setters build a new cell through make, and this cell keeps its old values.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList setHeadCalculatedItemList(CalculatedItem set_arg) {
    return make(set_arg,_TailCalculatedItemList);
  }


  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList getTailCalculatedItemList() {
    return _TailCalculatedItemList;
  }


  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList setTailCalculatedItemList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList set_arg) {
    return make(_HeadCalculatedItemList,set_arg);
  }



  /**
   * Encodes the cell as ConsCalculatedItemList(head, tail) with arity 2, converting both children
   * recursively.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { getHeadCalculatedItemList().toATerm(), getTailCalculatedItemList().toATerm() });

  }


  /**
   * Decodes the form written by toATerm: argument 0 becomes the head and argument 1 the tail
   * through the base list's fromTerm. A non-application or another symbol gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())
      ) {
        return make( CalculatedItem.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }


  public int getChildCount() {
    return 2;
  }


  /**
   * Index 0 is the head and 1 is the tail, and any other index throws IndexOutOfBoundsException.
   * setChildAt and setChildren use the same order and build a new cell from cast values.
   */
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadCalculatedItemList;  
      case 1: return _TailCalculatedItemList;  
      default: throw new IndexOutOfBoundsException();
    }
  }


  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make((CalculatedItem)v, _TailCalculatedItemList);

      case 1: return make(_HeadCalculatedItemList, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList)v);

      default: throw new IndexOutOfBoundsException();
    }
  }


  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 2) {
      return make((CalculatedItem) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }


  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[getChildCount()];
    children[0] = _HeadCalculatedItemList;    children[1] = _TailCalculatedItemList;    
    return children;
  }

  /**
   * Adds the head's hash shifted left by 8 and the tail's hash into a, seeds c with the arity,
   * then runs three rounds of subtract, shift and xor mixing. The result depends on both
   * children's cached hashes, and all arithmetic wraps in int.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x40e94d00;
    c = getArity();
    a+=(_HeadCalculatedItemList.hashCode() << 8);
    a+=_TailCalculatedItemList.hashCode();

    a -=b;a-= c;a^= (c >>13);b -=c;b -= a;b ^= (a<< 8);c -=a;c -= b;c ^= (b>> 13);
    a -=b;a-= c;a^= (c >>12);b -=c;b -= a;b ^= (a<< 16);c -=a;c -= b;c ^= (b>> 5);
    a -=b;a-= c;a^= (c >>3);b -=c;b -= a;b ^= (a<< 10);c -=a;c -= b;c ^= (b>> 15);
    return c;
  }
}
