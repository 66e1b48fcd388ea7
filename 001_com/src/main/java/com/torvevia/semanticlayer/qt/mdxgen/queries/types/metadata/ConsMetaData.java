/*
 * Builds a two-argument term that pairs a MetaDataItem head with a MetaData tail, so nested cells
 * form a sequence of items. make() stores both children, computes a hash from their hash codes,
 * and returns whatever the shared-object factory gives back for the new object. No public method
 * alters a built term: the setters, setChildAt and setChildren all go back through make().
 * toATerm() and fromTerm() translate to and from an ATerm application of arity 2, recursing into
 * both children. Ordering and equivalence also work through the children: head first, then tail.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsMetaData extends MetaData implements Visitable
{
  // ------------------------------------------------------------
  private  int hashCode;
  private ConsMetaData()
  {
  }
  /**
   * A template with null children. It is only read for symbolName() in fromTerm and never goes
   * through the factory.
   */
  private static ConsMetaData proto = new ConsMetaData();

  private  MetaDataItem _HeadMetaData;
  private  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData  _TailMetaData;

  /**
   * Both children must be non-null, because hashFunction() calls hashCode() on each. The result is
   * the factory's object cast to this class.
   */
  public static  ConsMetaData make( MetaDataItem _HeadMetaData,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData  _TailMetaData)
  {
    ConsMetaData newProto = new ConsMetaData();
    // The fields must be set before hashing, since hashFunction() reads them.
    newProto.initHashCode(_HeadMetaData,_TailMetaData);
    return (ConsMetaData) factory.build(newProto);
  }
  private void init( MetaDataItem _HeadMetaData,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData  _TailMetaData, int hashCode)
  {
    this._HeadMetaData = _HeadMetaData;
    this._TailMetaData = _TailMetaData;
    this.hashCode = hashCode;
  }
  private void initHashCode( MetaDataItem _HeadMetaData,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData  _TailMetaData)
  {
    this._HeadMetaData = _HeadMetaData;
    this._TailMetaData = _TailMetaData;
    this.hashCode = hashFunction();
  }

  // ------------------------------------------------------------
  public String symbolName()
  {
    return "ConsMetaData";
  }

  // ------------------------------------------------------------
  private int getArity()
  {
    return 2;
  }

  // ------------------------------------------------------------
  public SharedObject duplicate() 
  {
    // Cells are never modified after construction, so the object serves as its own copy.
    return this;
  }

  // ------------------------------------------------------------
  public int compareToLPO(Object o) 
  {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    /* Compare the function symbols */
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    {
      // A matching symbol means the peer is also a ConsMetaData, so the cast holds. The head
      // decides first; the tail is consulted only when the heads compare equal.
      ConsMetaData tco = (ConsMetaData) ao;
      int _HeadMetaDataCmp = (_HeadMetaData).compareToLPO((Object) tco._HeadMetaData);
      if(_HeadMetaDataCmp != 0) {
        return _HeadMetaDataCmp;
      }
      int _TailMetaDataCmp = (_TailMetaData).compareToLPO((Object) tco._TailMetaData);
      if(_TailMetaDataCmp != 0) {
        return _TailMetaDataCmp;
      }

      // Reached when both children compare equal yet the two cells are distinct objects.
      throw new RuntimeException("Unable to compare");
    }

  }

  // ------------------------------------------------------------
  public int compareTo(Object o) 
  {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    /* Compare the hash codes */
    if(hashCode != ((Object) ao).hashCode()) {
      // Hash order decides first. For example, a hash of 5 against a peer hash of 9 returns -1
      // without looking at names or children.
      return hashCode < ((Object) ao).hashCode() ? -1 : 1;
    }

    /* Compare the function symbols */
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    {
      // Only reached when hashes and names coincide. The same head-then-tail comparison then runs
      // with compareTo instead of compareToLPO.
      ConsMetaData tco = (ConsMetaData) ao;
      int _HeadMetaDataCmp = (_HeadMetaData).compareTo((Object) tco._HeadMetaData);
      if(_HeadMetaDataCmp != 0) {
        return _HeadMetaDataCmp;
      }
      int _TailMetaDataCmp = (_TailMetaData).compareTo((Object) tco._TailMetaData);
      if(_TailMetaDataCmp != 0) {
        return _TailMetaDataCmp;
      }

      throw new RuntimeException("Unable to compare");
    }

  }

  // ------------------------------------------------------------
  public final int hashCode()
  {
    return hashCode;
  }

  // ------------------------------------------------------------
  public final boolean equivalent(SharedObject obj)
  {
    if(obj instanceof ConsMetaData) {
      ConsMetaData peer = (ConsMetaData) obj;
      // Children are compared by reference, not by structure. Two cells with equal but separately
      // built children count as different.
      return ((_HeadMetaData==peer._HeadMetaData) && (_TailMetaData==peer._TailMetaData));
    } 
    return false;
  }      

  // ------------------------------------------------------------
  // Checks the type of a subterm
  // ------------------------------------------------------------
  public boolean isConsMetaData()
  {
    return true;
  }

  // ------------------------------------------------------------
  // Apply a substitution to one of the subterms
  // ------------------------------------------------------------
  public  MetaDataItem getHeadMetaData()
  {
    return _HeadMetaData;
  }

  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData setHeadMetaData( MetaDataItem set_arg)
  {
    // Returns a new cell with the replaced head and the old tail. This cell is left unchanged.
    return make(set_arg, _TailMetaData);
  }

  // ------------------------------------------------------------
  // Apply a substitution to one of the subterms
  // ------------------------------------------------------------
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData  getTailMetaData()
  {
    return _TailMetaData;
  }

  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData setTailMetaData( com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData  set_arg)
  {
    // Returns a new cell that keeps the head and takes the given tail.
    return make(_HeadMetaData,set_arg);
  }

  // ------------------------------------------------------------
  // Returns the aterm representation (prototype)
  // ------------------------------------------------------------
  public ATerm toATerm()
  {
    // Each child is converted through its own toATerm(), so a chain of n cells becomes n nested
    // applications around the final tail's term.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[] {
          (ATerm) ((queriesAbstractType)getHeadMetaData()).toATerm(), 
          (ATerm) ((queriesAbstractType)getTailMetaData()).toATerm()});
  }

  // ------------------------------------------------------------
  public static  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData fromTerm(ATerm trm)
  {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Argument 0 is read as an item and argument 1 as a MetaData, then the cell is rebuilt
        // with make(). Only the name is matched before the arguments are read.
        return ConsMetaData.make(MetaDataItem.fromTerm( appl.getArgument(0) ),   com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData.fromTerm( appl.getArgument(1) ));
      }
    }

    return null;
  }

  // ------------------------------------------------------------
  public int getChildCount()
  {
    return 2;
  }
  public Visitable getChildAt(int index)
  {
    // Index 0 is the head and index 1 the tail. getChildren, setChildAt and setChildren use the
    // same order.
    switch(index) {
      case 0: return _HeadMetaData;
      case 1: return _TailMetaData;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child)
  {
    switch(index) {
      // A child of the wrong sort throws ClassCastException at the cast.
      case 0: return ConsMetaData.make( (MetaDataItem) child, _TailMetaData);
      case 1: return ConsMetaData.make(_HeadMetaData, ( com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData ) child);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // A fresh array is built on each call, so changing it does not touch this cell.
    Visitable[] array = new Visitable[2];
    array[0] = _HeadMetaData;
    array[1] = _TailMetaData;
    return array;
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Exactly two children are required, in head-then-tail order. Any other length throws.
    if (childs.length == 2)  {
      return ConsMetaData.make(( MetaDataItem ) childs[0],( com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData ) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  // ------------------------------------------------------------
  protected int hashFunction()
  {
    int a, b, c;
    a = 0x9e3779b9  ;/* the golden ratio; an arbitrary value */
    b = 0xd9f8a600 ;     /* the previous hash value */
    c = getArity();      /* the arity of the symbol */

    /*------------------------------------- handle most of the key */
    a += (_HeadMetaData.hashCode() << 8 );
    a += _TailMetaData.hashCode();
    /* ------------------------------------ handle the first 8 bytes */
    a -= b; a -= c; a ^= (c>>13);
    b -= c; b -= a; b ^= (a<<8); 
    c -= a; c -= b; c ^= (b>>13);
    a -= b; a -= c; a ^= (c>>12);
    b -= c; b -= a; b ^= (a<<16);
    c -= a; c -= b; c ^= (b>>5); 
    a -= b; a -= c; a ^= (c>>3); 
    b -= c; b -= a; b ^= (a<<10);
    c -= a; c -= b; c ^= (b>>15);

    /* ------------------------------------- report the result */
    return c;
  }

}
