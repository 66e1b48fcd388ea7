/*
 * Immutable term node that pairs a set expression with an integer index, the SetItem variant of
 * MemberExpression. Instances come only from make, which fills a fresh private prototype, computes
 * its hash from both fields and passes it to the shared factory. The factory matches prototypes
 * using hashCode and equivalent, so the hash must be ready before build. Every setter therefore
 * returns a new term rather than changing this one. The node converts to and from ATerm form under
 * the symbol SetItem, and exposes the set and the index, wrapped as a builtin, as its two
 * visitable children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public  final class SetItem extends MemberExpression implements Visitable { 

  private SetItem(){}
  private int hashCode;
  /**
   * Used only for its symbol name in fromTerm; make builds a new local prototype on each call and
   * never reuses this one.
   */
  private static SetItem proto = new SetItem();
  private  SetExpression _set;
  private  int _index;

  public  static SetItem make( SetExpression _set,  int _index) {
    // use a proto (and private constructor) to force the use of make to build terms 
    SetItem proto = new SetItem();
    // The hash has to be computed before build, because the factory looks for an existing term by
    // hashCode and equivalent.
    proto.initHashCode( _set,  _index);
    return (SetItem) factory.build(proto);

  }

  private  void init( SetExpression _set,  int _index,  int hashCode) {
    this._set = _set;
    this._index = _index;
    this.hashCode = hashCode;
  }
  private  void initHashCode( SetExpression _set,  int _index) {
    this._set = _set;
    this._index = _index;
    this.hashCode = hashFunction();
  }
  public  String symbolName() {
    return "SetItem";
  }

  private  int getArity() {
    return 2;
  }

  /**
   * Returning this lets the factory keep the prototype itself, which holds because no public
   * method changes the fields after make.
   */
  public SharedObject duplicate() {
    return this;
  }
  /**
   * Writes the set's own text followed by the index, so an index of 3 gives SetItem(<set text>,3).
   */
  public  void toStringBuilder(java.lang.StringBuilder buffer) {
     buffer.append("SetItem(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_index);
    buffer.append(")");
  }

  /**
   * Orders by symbol name first, then the set, then the index, and never consults hash codes.
   */
  public  int compareToLPO(java.lang.Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if( symbCmp != 0 ) {
      return symbCmp;
    }
    SetItem tco = (SetItem) ao;
    int _setCmp = _set.compareToLPO(tco._set);
    if( _setCmp != 0 ) {
      return _setCmp;
    }
    // Index 2 against 7 returns -1, and 7 against 2 returns 1; when no field differs, an exception
    // is thrown.
    if (_index != tco._index) { 
      return _index < tco._index?-1:1;
    }
    throw new RuntimeException("Unable to compare");
  }
  public  int compareTo(java.lang.Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    // Cheap first key: hashes 5 and 9 return -1 without looking at the fields, so this order
    // depends on the hash values, not on the content.
    if (this.hashCode() != o.hashCode()) {
      return this.hashCode() < o.hashCode()?-1:1;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if( symbCmp != 0 ) {
      return symbCmp;
    }
    SetItem tco = (SetItem) ao;
    int _setCmp = _set.compareTo(tco._set);
    if( _setCmp != 0 ) {
      return _setCmp;
    }
    if (_index != tco._index) { 
      return _index < tco._index?-1:1;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * The set is compared by reference rather than by content, which matches only when both sides
   * hold the same set instance.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof SetItem) {
      SetItem peer = (SetItem) obj;
      return (peer._set == this._set) && (peer._index == this._index);
    }
    return false;
  }

  public  boolean isSetItem() {
    return true;
  }

  public  SetExpression getset() {
    return _set;
  }

  /**
   * Both setters rebuild through make, so the receiver stays unchanged and the result is shared
   * like any other term.
   */
  public  MemberExpression setset( SetExpression set_arg) {
    return SetItem.make( set_arg, _index );
  }

  public  int getindex() {
    return _index;
  }

  public  MemberExpression setindex( int set_arg) {
    return SetItem.make( _set, set_arg );
  }

  /**
   * Argument order (set, then index as an ATermInt) must match the positions that fromTerm reads
   * back.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(
      atermFactory.makeAFun(
        symbolName(),
        getArity(),false
        ),
      new ATerm[] { 
          /* 0 */this.getset().toATerm(),
          /* 1 */atermFactory.makeInt(this.getindex())});
  }

  public static MemberExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Returns null for any other symbol or non-application term; a second argument that is not
      // an ATermInt throws ClassCastException.
      if (proto.symbolName().equals(appl.getName())) {

        return SetItem.make(
          /* 0 */ SetExpression.fromTerm(appl.getArgument(0)),
          /* 1 */ (int )(((ATermInt) appl.getArgument(1)).getInt()));
      }
    }
    return null;
  }

  public  int getChildCount() {
    return 2;
  }
  public  Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _set;
      case 1: return new VisitableBuiltin<Integer>(_index);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public  Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return SetItem.make(( SetExpression) v,this.getindex());
      case 1: return SetItem.make(_set,this.getindex());
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 2) {
      // The second child must be a VisitableBuiltin holding an Integer, which is unboxed to the
      // index; any other length throws.
      return SetItem.make(( SetExpression) childs[0],( int) ((VisitableBuiltin) childs[1]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public  Visitable[] getChildren() {
    Visitable[] children = new Visitable[2];
    children[0] = _set;
    children[1] = new VisitableBuiltin<Integer>(_index);
    return children;
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0xcc402500;
    c = getArity();
    // Shifting the set hash left by 8 drops its top 8 bits, and the index is then added; for
    // example, index 3 adds 3 before mixing.
    a += (_set.hashCode() << 8);
    a += _index;

    // Three rounds of subtract, xor and shift spread every input bit over the result; overflow
    // wraps silently in int arithmetic.
    a -=b;a -=c;a ^=(c>>13);
    b -=c;b -=a;b ^=(a<<8);
    c -=a;c -=b;c ^=(b>>13);
    a -=b;a -=c;a ^=(c>>12);
    b -=c;b -=a;b ^=(a<<16);
    c -=a;c -=b;c ^=(b>>5);
    a -=b;a -=c;a ^=(c>>3);
    b -=c;b -=a;b ^=(a<<10);
    c -=a;c -=b;c ^=(b>>15);
    return c;
  }

}
