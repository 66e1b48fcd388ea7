/*
 * Represents a tuple expression as one cons cell with a MemberExpression head and a
 * TupleExpression tail. Cells are built only through make, which computes the hash on a fresh
 * object before passing it to factory.build. Since equivalent compares children by reference, the
 * setters return new cells through make and never change fields. A cell converts to and from an
 * ATerm application named ConsTuple and exposes its two children to tom.library.sl visitors by
 * index.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsTuple extends Tuple implements Visitable   {
  private ConsTuple() {}
  private static ConsTuple proto = new ConsTuple();
  private int hashCode; 

  /**
   * Children and hash are set before the prototype reaches factory.build; callers must use the
   * returned object, which need not be newProto.
   */
  public static ConsTuple make(MemberExpression _HeadTuple, TupleExpression _TailTuple) {
    ConsTuple newProto = new ConsTuple();
    newProto.initHashCode( _HeadTuple,  _TailTuple);
    return (ConsTuple) factory.build(newProto);

  }

  private void init(MemberExpression _HeadTuple, TupleExpression _TailTuple, int hashCode) { 
    this._HeadTuple = _HeadTuple;
    this._TailTuple = _TailTuple;
    this.hashCode = hashCode;
  }
  private void initHashCode(MemberExpression _HeadTuple, TupleExpression _TailTuple) { 
    this._HeadTuple = _HeadTuple;
    this._TailTuple = _TailTuple;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsTuple";
  }
  private int getArity() {
    return 2;
  }

  /**
   * Returns itself because a cell's fields are never changed after make.
   */
  public SharedObject duplicate() {
    return this;
  }
  /**
   * Orders by symbol name, then head, then tail; the cast to ConsTuple runs only after the names
   * match, and it throws when every part is equal but the objects differ.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    ConsTuple tco = (ConsTuple) ao;
    int _HeadTupleCmp = _HeadTuple.compareToLPO(tco._HeadTuple);
    if(_HeadTupleCmp != 0) { return _HeadTupleCmp; }
    int _TailTupleCmp = _TailTuple.compareToLPO(tco._TailTuple);
    if(_TailTupleCmp != 0) { return _TailTupleCmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Compares the cached hash codes first and falls back to symbol name and children only when they
   * are equal, so this order is not structural and can differ from compareToLPO.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    if(hashCode != ao.hashCode()) { return hashCode < ao.hashCode() ? -1 : 1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    ConsTuple tco = (ConsTuple) ao;
    int _HeadTupleCmp = _HeadTuple.compareTo(tco._HeadTuple);
    if(_HeadTupleCmp != 0) { return _HeadTupleCmp; }
    int _TailTupleCmp = _TailTuple.compareTo(tco._TailTuple);
    if(_TailTupleCmp != 0) { return _TailTupleCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Children are compared with ==, so two cells are equivalent only when they hold the very same
   * head and tail objects.
   */
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof ConsTuple) {
      ConsTuple peer = (ConsTuple) obj;
      return _HeadTuple==peer._HeadTuple && _TailTuple==peer._TailTuple;
    }
    return false;
  }
  public boolean isConsTuple() {
    return true;
  }

  public MemberExpression getHeadTuple() {
    return  _HeadTuple;
  }

  public TupleExpression setHeadTuple(MemberExpression set_arg) {
     return make(set_arg,  _TailTuple);
  }

  public TupleExpression getTailTuple() {
    return  _TailTuple;
  }

  public TupleExpression setTailTuple(TupleExpression set_arg) {
     return make( _HeadTuple,set_arg);
  }


  /**
   * Writes an arity-2 application whose arguments are the children's own ATerms; fromTerm reads it
   * back and gives null for any term with another name.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),new ATerm[] {(ATerm) getHeadTuple().toATerm(),(ATerm) getTailTuple().toATerm()});
  }

  public static TupleExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make(MemberExpression.fromTerm(appl.getArgument(0)),TupleExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  ////////////////////////////////////
  // tom.library.sl.Visitable implementation
  ////////////////////////////////////

  public int getChildCount() {
    return 2;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return  _HeadTuple;
      case 1: return  _TailTuple;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Like the setters, builds a new cell through make; a v that is not of the child's type fails
   * with ClassCastException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make((MemberExpression) v,  _TailTuple);
      case 1: return make( _HeadTuple, (TupleExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }
  /**
   * Needs exactly two children, head first; any other count throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 2) {
      return make((MemberExpression) childs[0], (TupleExpression) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[2];
    children[0] =  _HeadTuple;
    children[1] =  _TailTuple;
    return children;
  }

  // main computation of the hashCode: mixes the children's hash codes
  protected int hashFunction() {
    // c starts at the arity 2. The head hash is shifted left 8 bits before the tail hash is added,
    // so head and tail weigh differently; the subtract, xor and shift rounds then spread the bits
    // through a, b and c, and c is the hash.
    int a, b, c;
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 309089280;
    c = getArity();
    a += (_HeadTuple.hashCode()<<8);
    a += _TailTuple.hashCode();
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

  private MemberExpression _HeadTuple;
  private TupleExpression _TailTuple;
}
