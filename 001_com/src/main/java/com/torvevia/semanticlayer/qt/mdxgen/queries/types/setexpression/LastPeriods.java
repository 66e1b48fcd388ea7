/*
 * Holds an immutable pair of a plain int index and a member expression under the symbol
 * LastPeriods. make fills both fields, hashes them and passes the node to the shared-object
 * factory, which may return an existing equal node. The int is not a Visitable node, so the
 * Visitable methods wrap it in a VisitableBuiltin and unwrap it again. toATerm stores the index as
 * an ATerm integer, and fromTerm reads it back as one. compareTo orders by hash, then name, index
 * and member; compareToLPO skips the hash.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class LastPeriods extends SetExpression implements Visitable
{
  /**
   * Set only in make, through hashFunction, before the factory sees the node.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private LastPeriods() {}
  /**
   * Read only by fromTerm to get the symbol name to match.
   */
  private static LastPeriods proto = new LastPeriods();

  /** data fields */
  private int _index;
  private MemberExpression _member;

  /**
   * The hash must be ready before factory.build, because lookup goes through hashCode and
   * equivalent; the caller may receive a previously shared node.
   */
  public static LastPeriods make(int _index, MemberExpression _member)
  {
    LastPeriods proto = new LastPeriods();
    proto.initHashCode(_index, _member);
    return (LastPeriods) factory.build(proto);
  }

  private void init(int _index, MemberExpression _member, int hashCode)
  {
    this._index = _index;
    this._member = _member;
    this.hashCode = hashCode;
  }
  private void initHashCode(int _index, MemberExpression _member)
  {
    this._index = _index;
    this._member = _member;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "LastPeriods";
  }

  private int getArity()
  {
    return 2;
  }

  /**
   * Fields are not changed after make in the shown code, so this node doubles as its own copy.
   */
  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("LastPeriods(");
    // The index is printed as a decimal number; index 3 prints as LastPeriods(3,...), followed by
    // the member's own text.
    buffer.append(_index);
    buffer.append(",");
    _member.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Total order by symbol name, then field by field; reaching the end means two distinct
   * instances with equal fields, which hash-consing rules out.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    LastPeriods tco = (LastPeriods) ao;
    // The index decides before the member: index 2 against index 5 returns -1, whatever the
    // members are.
    if(_index != tco._index) {
      return (_index < tco._index) ? -1 : 1;
    }
    int _memberCmp = _member.compareToLPO(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // A hash difference alone fixes the order, for example -1 when this hash is smaller.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    LastPeriods tco = (LastPeriods) ao;
    if(_index != tco._index) {
      return (_index < tco._index) ? -1 : 1;
    }
    int _memberCmp = _member.compareTo(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof LastPeriods) {
      LastPeriods peer = (LastPeriods) obj;
      return
                     (this._index ==  peer._index)&&
                     (this._member ==  peer._member);
    } else return false;
  }

  public boolean isLastPeriods()
  {
    return true;
  }

  public int getindex()
  {
     return _index;
  }

  public SetExpression setindex(int  set_arg)
  {
    // Returns a new node with the given index and the same member.
    return make( set_arg,_member);
  }

  public MemberExpression getmember()
  {
     return _member;
  }

  public SetExpression setmember(MemberExpression  set_arg)
  {
    return make(_index, set_arg);
  }


  public ATerm toATerm()
  {
    // The index becomes an ATerm integer through makeInt, which is the form fromTerm casts back to
    // ATermInt.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{atermFactory.makeInt(getindex()),getmember().toATerm()
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // The first argument is cast to ATermInt, so a term with a non-integer first argument
        // throws ClassCastException. The second argument is decoded by MemberExpression.fromTerm.
        return LastPeriods.make(((ATermInt)appl.getArgument(0)).getInt(),com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a LastPeriods, letting callers try other constructors.
    return null;
  }

  ////////////////////////////////
  // Visitable implementation
  ////////////////////////////////

  public int getChildCount()
  {
    return 2;
  }

  public Visitable getChildAt(int index)
  {
    switch (index) {
      // A new VisitableBuiltin wraps the int on each call, so repeated calls return different
      // wrapper objects.
      case 0: return new VisitableBuiltin(_index);
      case 1: return _member;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make(getindex(),_member);
      case 1: return make(getindex(),(MemberExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      // The first child must be a VisitableBuiltin holding an Integer; a null builtin fails when
      // unboxed into make's int parameter.
      return make((Integer)((VisitableBuiltin)childs[0]).getBuiltin(),(MemberExpression)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    // Like getChildAt, this wraps the index in a fresh VisitableBuiltin and returns the member as
    // is.
    children[0] = new VisitableBuiltin(_index);
    children[1] = _member;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // Each node class uses its own starting constant for b, so equal field hashes in two classes
    // still mix differently.
    b = 0x3393c800;
    c = len;
    //----------------------------------- handle the key
    a += (_index << 8);
    a += _member.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    c -= a; c -= b; c ^= (b >> 15);
    //-------------------------------------------- report the result
    return c;
  }
}
