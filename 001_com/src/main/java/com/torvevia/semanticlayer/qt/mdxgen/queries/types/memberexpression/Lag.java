/*
 * Defines the Lag member-expression node as an immutable, hash-consed term pairing a
 * MemberExpression child with an int offset. make stores both fields, caches a hash over them, and
 * returns whatever instance the shared factory holds for that value. setmember, setdelta and the
 * Visitable setters rebuild through make, so no node changes after creation. In traversal the
 * offset appears as a second child boxed in VisitableBuiltin. ATerm conversion encodes the offset
 * as an ATerm integer and decodes it the same way.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class Lag extends MemberExpression implements Visitable
{
  /**
   * Cached by initHashCode. The factory relies on it being set before build.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private Lag() {}
  private static Lag proto = new Lag();

  /** data fields */
  private MemberExpression _member;
  /**
   * Part of the node's identity: it enters the hash, equivalent, both comparisons, the text form
   * and the ATerm form.
   */
  private int _delta;

  public static Lag make(MemberExpression _member, int _delta)
  {
    Lag proto = new Lag();
    // The hash covers both fields, so Lag(m, 2) and Lag(m, 3) are separate shared nodes.
    proto.initHashCode(_member, _delta);
    // May return a node built earlier with the same child object and offset, not the candidate.
    return (Lag) factory.build(proto);
  }

  private void init(MemberExpression _member, int _delta, int hashCode)
  {
    this._member = _member;
    this._delta = _delta;
    this.hashCode = hashCode;
  }
  private void initHashCode(MemberExpression _member, int _delta)
  {
    this._member = _member;
    this._delta = _delta;
    // Both fields must be assigned before this call, because hashFunction reads them both.
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "Lag";
  }

  private int getArity()
  {
    return 2;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Lag(");
    _member.toStringBuilder(buffer);
    buffer.append(",");
    // The offset is written in decimal. A child printed as m with offset 3 gives "Lag(m,3)".
    buffer.append(_delta);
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
    Lag tco = (Lag) ao;
    int _memberCmp = _member.compareToLPO(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }
    // The offset is compared only when the children tie. Offsets 2 and 5 give -1 and no
    // subtraction is used, so extreme values cannot overflow.
    if(_delta != tco._delta) {
      return (_delta < tco._delta) ? -1 : 1;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Hash order comes first, so this order does not follow the children or the offset.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Lag tco = (Lag) ao;
    int _memberCmp = _member.compareTo(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }
    if(_delta != tco._delta) {
      return (_delta < tco._delta) ? -1 : 1;
    }
    // Reached only by two distinct objects equal in symbol, child and offset.
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof Lag) {
      Lag peer = (Lag) obj;
      // The child is compared by reference and the offset by value. Both must match for the
      // factory to reuse a node.
      return
                     (this._member ==  peer._member)&&
                     (this._delta ==  peer._delta);
    } else return false;
  }

  public boolean isLag()
  {
    return true;
  }

  public MemberExpression getmember()
  {
     return _member;
  }

  public MemberExpression setmember(MemberExpression  set_arg)
  {
    // Keeps the current offset and returns a different shared node.
    return make( set_arg,_delta);
  }

  public int getdelta()
  {
     return _delta;
  }

  public MemberExpression setdelta(int  set_arg)
  {
    // Keeps the current child. setdelta(4) on Lag(m, 3) yields the shared Lag(m, 4).
    return make(_member, set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getmember().toATerm(),atermFactory.makeInt(getdelta())
      }
    );
  }

  public static MemberExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // The second argument must be an ATermInt, or the cast throws ClassCastException. The
        // child is decoded recursively.
        return Lag.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(0)),((ATermInt)appl.getArgument(1)).getInt()) ;
      }
    }
    // Null signals that the term is not a Lag, letting callers try other constructors.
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
      case 0: return _member;
      // A new wrapper on each call, so the offset child is not identity-stable across calls.
      case 1: return new VisitableBuiltin(_delta);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make((MemberExpression)v,getdelta());
      // Unboxes the Integer inside the VisitableBuiltin. Any other kind of Visitable throws
      // ClassCastException.
      case 1: return make(_member,(Integer)((VisitableBuiltin)v).getBuiltin());
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      // Requires exactly two entries, the child and then a boxed Integer offset.
      return make((MemberExpression)childs[0],(Integer)((VisitableBuiltin)childs[1]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _member;
    // The offset is boxed so that traversal can treat it like any other child.
    children[1] = new VisitableBuiltin(_delta);
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // A seed that differs from the other constructors in this package.
    b = 0xe98e7600;
    c = len;
    //----------------------------------- handle the key
    a += (_member.hashCode() << 8);
    // The child's hash was shifted left 8 bits, so small offsets mostly change the low byte. A
    // child hash of 1 with offset 3 adds 0x103, with int wraparound.
    a += _delta;
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // Sign-extending shifts and wrapping arithmetic. The returned c depends on the seed, the arity
    // 2, the child hash and the offset.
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
