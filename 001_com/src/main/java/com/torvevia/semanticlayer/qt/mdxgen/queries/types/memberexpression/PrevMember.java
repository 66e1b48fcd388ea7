/*
 * Represents the member that comes before a given MemberExpression, as a node with one child. It
 * is built only through make, which caches a hash derived from the child's hash and passes the
 * prototype to the shared-object factory. Every operation reaches the child directly:
 * toStringBuilder, toATerm, compareTo and compareToLPO recurse, while getChildAt and getChildren
 * return it as the only child. Setters and setChildren never change a node; they return the result
 * of make. fromTerm turns an ATerm back into a node when its application name is PrevMember.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class PrevMember extends MemberExpression implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private PrevMember() {}
  /**
   * A prototype with no child, read only by fromTerm for its symbol name.
   */
  private static PrevMember proto = new PrevMember();

  /** data fields */
  private MemberExpression _member;

  /**
   * A null child fails at once, since initHashCode calls hashFunction, which dereferences it.
   */
  public static PrevMember make(MemberExpression _member)
  {
    PrevMember proto = new PrevMember();
    proto.initHashCode(_member);
    return (PrevMember) factory.build(proto);
  }

  private void init(MemberExpression _member, int hashCode)
  {
    this._member = _member;
    this.hashCode = hashCode;
  }
  private void initHashCode(MemberExpression _member)
  {
    this._member = _member;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "PrevMember";
  }

  private int getArity()
  {
    return 1;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("PrevMember(");
    // A node over Member("y") prints as PrevMember(Member("y")).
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
    PrevMember tco = (PrevMember) ao;
    // Only the child decides once the symbols match; equal children end in the exception described
    // above.
    int _memberCmp = _member.compareToLPO(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // The hash order comes before the symbol and child checks, so this order does not follow the
    // structure of the nodes. For example, hash -1 against hash 2 gives -1.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    PrevMember tco = (PrevMember) ao;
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
    if (obj instanceof PrevMember) {
      PrevMember peer = (PrevMember) obj;
      return
                     (this._member ==  peer._member);
    } else return false;
  }

  public boolean isPrevMember()
  {
    return true;
  }

  public MemberExpression getmember()
  {
     return _member;
  }

  public MemberExpression setmember(MemberExpression  set_arg)
  {
    // Builds a new node around set_arg and leaves this one untouched.
    return make( set_arg);
  }


  public ATerm toATerm()
  {
    // The child's ATerm is the only argument of a PrevMember application of arity 1.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getmember().toATerm()
      }
    );
  }

  public static MemberExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // MemberExpression.fromTerm picks the child's constructor. If it gives null, make throws
        // while hashing.
        return PrevMember.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(0))) ;
      }
    }
    // Null signals that the term is not a PrevMember, letting callers try other constructors.
    return null;
  }

  ////////////////////////////////
  // Visitable implementation
  ////////////////////////////////

  public int getChildCount()
  {
    return 1;
  }

  public Visitable getChildAt(int index)
  {
    switch (index) {
      case 0: return _member;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // Casts v to MemberExpression and throws ClassCastException if it is not one.
      case 0: return make((MemberExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 1) {
      // Requires exactly one child.
      return make((MemberExpression)childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[1];
    children[0] = _member;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // The b constant is specific to PrevMember, separating its hash from other kinds that wrap the
    // same child.
    b = 0xdaf14900;
    c = len;
    //----------------------------------- handle the key
    a += _member.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // Each step wraps on overflow; the child's hash, already added to a, spreads into c.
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
