/*
 * Models a tuple picked from a set expression by an integer index, as an immutable node with two
 * children. make fills the fields of a fresh object, computes its hash from them and returns
 * whatever factory.build gives back. setset, setindex and the Visitable child setters all go back
 * through make, so an existing Item is never changed. toATerm writes the node as Item(setTerm,
 * int) and fromTerm reads that shape back, while the child accessors expose the index wrapped in a
 * VisitableBuiltin.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class Item extends TupleExpression implements Visitable
{
  // ------------------------------------------------------------
  private int hashCode;
  private Item() {}

  /**
   * Used only to read the symbol name in fromTerm; its fields are never set.
   */
  private static Item proto = new Item();

  public static  Item make(SetExpression _set,int _index)
  {
    Item newProto = new Item();
    // Fields must be set before the hash, because hashFunction reads _set and _index; a null set
    // therefore throws NullPointerException here.
    newProto.initHashCode( _set, _index);
    // return the shared instance
    return  (Item) factory.build(newProto);
  }

  private void init(SetExpression _set,int _index,int hashCode)
  {
    this._set = _set;
    this._index = _index;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set,int _index)
  {
    this._set = _set;
    this._index = _index;
    // The order matters: hashFunction reads the two fields assigned just above.
    this.hashCode = hashFunction();
  }
    // ------------------------------------------------------------

  private SetExpression _set;
  private int _index;
  // ------------------------------------------------------------

  public String symbolName()
  {
    return  "Item";
  }

  private int getArity()
  {
    return 2;
  }

  // ------------------------------------------------------------


  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer)
  {
    buffer.append( "Item(" );
    // For a set that prints as S and index 3, the buffer receives "Item(S,3)".
    _set.toStringBuilder(buffer);

    buffer.append( "," );
    buffer.append( _index );

    buffer.append( ")" );
  }

  public int compareToLPO(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if (ao == this) {
      return 0;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }

    Item tco = (Item) ao;
    // Orders by symbol name first, then recursively by the set, then numerically by index; a
    // distinct object with an equal set and index reaches the throw below.
    int _setCmp = this._set.compareToLPO(tco._set);
    if (_setCmp != 0) {
      return _setCmp;
    }

    if (this._index != tco._index) {
      return this._index < tco._index ? -1 : 1;
    }

    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if (ao == this) {
      return 0;
    }

    // The hash code decides first, so this order differs from compareToLPO; the name, the set and
    // the index only break ties between equal hashes.
    if (hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1 : 1;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }

    Item tco = (Item) ao;
    int _setCmp = this._set.compareTo(tco._set);
    if (_setCmp != 0) {
      return _setCmp;
    }

    if (this._index != tco._index) {
      return this._index < tco._index ? -1 : 1;
    }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode()
  {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj)
  {
    if (obj instanceof Item) {
      Item peer = (Item) obj;
      // The set is compared by reference and the index by value, so two Items holding equal but
      // distinct set objects are not equivalent.
      return  (this._set==peer._set) &&  (this._index==peer._index);
    } else {
      return false;
    }
  }
  // ------------------------------------------------------------

  public boolean isItem()
  { return true; }
  /**
   * Get functions
   */
  // ------------------------------------------------------------

  public SetExpression getset()
  { return this._set; }
  /**
   * Like setindex below, builds a new Item through make and keeps the other field; this Item is
   * left unchanged.
   */
  public TupleExpression setset( SetExpression set_arg)
  { return  Item.make( set_arg, _index); }

  public int getindex()
  { return this._index; }
  public TupleExpression setindex( int set_arg)
  { return  Item.make( _set, set_arg); }

  public ATerm toATerm()
  {
    ATerm[] args = new ATerm[getArity()];
    /* Recursive call on the fields */
    args[0] = (ATerm)getset().toATerm();
    // The index is stored as an ATerm integer, which fromTerm reads back with a cast to ATermInt.
    args[1] = (ATerm)atermFactory.makeInt(getindex());
    /* Build the aterm */
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), args);
  }

  public static TupleExpression fromTerm(ATerm trm)
  {
    /* Check the top level symbol */
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the name is checked; the second argument must be an ATermInt or the cast throws
      // ClassCastException, and the first is decoded by SetExpression.fromTerm.
      if(proto.symbolName().equals(appl.getName()))
      {
        /* Recursive call on the fields */
        /* Build the data structure */
        return Item.make( (SetExpression.fromTerm(appl.getArgument(0))),
   ((ATermInt)appl.getArgument(1)).getInt());
      }
    }
    return null;
  }

  // ------------------------------------------------------------

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index)
    {
      case 0: return this._set;
      // A new wrapper is made on each call, so writing through it does not change this Item's
      // index.
      case 1: return new VisitableBuiltin(this._index);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index)
    {
      // v must be a SetExpression or the cast throws ClassCastException; the current index is
      // kept.
      case 0: return Item.make((SetExpression) v, this.getindex());
      // Setting child 1 rebuilds with the current set and the index held by v, which must be a
      // VisitableBuiltin holding an Integer.
      case 1: return Item.make((SetExpression) _set, ((Integer)((VisitableBuiltin) v).getBuiltin()).intValue());
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Both children are required, in getChildren order: the set first, then a VisitableBuiltin
    // holding an Integer.
    if (childs.length == 2) {
      return Item.make((SetExpression) childs[0],((Integer)((VisitableBuiltin) childs[1]).getBuiltin()).intValue());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] res = new tom.library.sl.Visitable[2];
    res[0] = _set;
    res[1] = new VisitableBuiltin(this._index);
    return res;
  }

  protected int hashFunction()
  {
    int a, b, c;
    a = 0x9e3779b9;
    b = 997824512;
    c = getArity();
    // The field values enter through a, as the set hash shifted left by 8 bits plus the index. A
    // set hash h and index 3 give a = 0x9e3779b9 + (h << 8) + 3 before the mixing rounds, and int
    // overflow wraps silently.
    a += (this._set.hashCode() << 8);
    a += this._index;
    a -= b;
    a -= c;
    a ^= (c >> 13);
    b -= c;
    b -= a;
    b ^= (a << 8);
    c -= a;
    c -= b;
    c ^= (b >> 13);
    a -= b;
    a -= c;
    a ^= (c >> 12);
    b -= c;
    b -= a;
    b ^= (a << 16);
    c -= a;
    c -= b;
    c ^= (b >> 5);
    a -= b;
    a -= c;
    a ^= (c >> 3);
    b -= c;
    b -= a;
    b ^= (a << 10);
    c -= a;
    c -= b;
    c ^= (b >> 15);
    return c;
  }

}
