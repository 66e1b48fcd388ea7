/*
 * Represents an immutable tree node holding two MemberExpression children, a member and an
 * ancestor member, in that fixed order. make computes the hash from both children and passes a
 * prototype to the shared factory, so structurally equal nodes are expected to be one object. The
 * setters, setChildAt and setChildren all return a node rebuilt through make and leave this one as
 * it was. The node converts to and from an ATerm named Cousin with arity 2. It orders either by
 * cached hash first (compareTo) or by symbol name and then children (compareToLPO).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Cousin extends MemberExpression implements Visitable
{
  /**
   * Fixed at construction from both children, so neither child may change afterwards without
   * making the cached value stale.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private Cousin() {}
  /**
   * Read only by fromTerm for its symbol name; make builds its own prototype instead.
   */
  private static Cousin proto = new Cousin();

  /** data fields */
  private MemberExpression _member;
  private MemberExpression _ancestor_member;

  /**
   * The prototype gets its fields and hash before factory.build, because the factory looks for an
   * equal node by hashCode and equivalent; callers may receive a previously built node.
   */
  public static Cousin make(MemberExpression _member, MemberExpression _ancestor_member)
  {
    Cousin proto = new Cousin();
    proto.initHashCode(_member, _ancestor_member);
    return (Cousin) factory.build(proto);
  }

  private void init(MemberExpression _member, MemberExpression _ancestor_member, int hashCode)
  {
    this._member = _member;
    this._ancestor_member = _ancestor_member;
    this.hashCode = hashCode;
  }
  private void initHashCode(MemberExpression _member, MemberExpression _ancestor_member)
  {
    this._member = _member;
    this._ancestor_member = _ancestor_member;
    // Both children must be set before hashFunction runs, since it calls hashCode on each; a null
    // child throws NullPointerException here.
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "Cousin";
  }

  private int getArity()
  {
    return 2;
  }

  /**
   * Returning itself is enough because a built node never changes.
   */
  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Cousin(");
    _member.toStringBuilder(buffer);
    buffer.append(",");
    _ancestor_member.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Total order by symbol name, then field by field; reaching the end means two distinct
   * instances with equal fields, which hash-consing rules out.
   */
  public int compareToLPO(Object o) {
    // A ClassCastException here means the argument is not a queriesAbstractType; the Cousin cast
    // below runs only after the symbol names are equal.
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Example: Cousin against CurrentMember compares 'o' with 'u' at index 1 and gives a negative
    // value, so Cousin sorts first.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Cousin tco = (Cousin) ao;
    int _memberCmp = _member.compareToLPO(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }
    int _ancestor_memberCmp = _ancestor_member.compareToLPO(tco._ancestor_member);
    if(_ancestor_memberCmp != 0) { return _ancestor_memberCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // When hashes differ they alone decide, giving an order that is cheap but unrelated to names;
    // symbol and children are consulted only on equal hashes.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Cousin tco = (Cousin) ao;
    int _memberCmp = _member.compareTo(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }
    int _ancestor_memberCmp = _ancestor_member.compareTo(tco._ancestor_member);
    if(_ancestor_memberCmp != 0) { return _ancestor_memberCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof Cousin) {
      Cousin peer = (Cousin) obj;
      // Both children share the type MemberExpression, so two nodes with the same pair in swapped
      // positions are not equivalent.
      return
                     (this._member ==  peer._member)&&
                     (this._ancestor_member ==  peer._ancestor_member);
    } else return false;
  }

  public boolean isCousin()
  {
    return true;
  }

  public MemberExpression getmember()
  {
     return _member;
  }

  /**
   * Rebuilds through make; the ancestor member is carried over unchanged.
   */
  public MemberExpression setmember(MemberExpression  set_arg)
  {
    return make( set_arg,_ancestor_member);
  }

  public MemberExpression getancestor_member()
  {
     return _ancestor_member;
  }

  public MemberExpression setancestor_member(MemberExpression  set_arg)
  {
    return make(_member, set_arg);
  }


  /**
   * The AFun is unquoted with arity 2, and member precedes ancestor member, matching the argument
   * order fromTerm expects.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getmember().toATerm(),getancestor_member().toATerm()
      }
    );
  }

  public static MemberExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Both arguments go through the general MemberExpression.fromTerm, so any member expression
      // form is accepted in either position.
      if (proto.symbolName().equals(appl.getName())) {
        return Cousin.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a Cousin, letting callers try other constructors.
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
      case 1: return _ancestor_member;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // Both positions accept any MemberExpression, so the index alone decides which child is
      // replaced.
      case 0: return make((MemberExpression)v,_ancestor_member);
      case 1: return make(_member,(MemberExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Only an array of exactly 2 elements is accepted; others throw before any cast.
    if(childs.length == 2) {
      return make((MemberExpression)childs[0],(MemberExpression)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // A new array per call, so changing it does not touch the node.
    Visitable[] children = new Visitable[2];
    children[0] = _member;
    children[1] = _ancestor_member;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    // b starts from a constant specific to this constructor, c from the arity, and a takes the
    // children's hashes.
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0xab1b4b00;
    c = len;
    //----------------------------------- handle the key
    a += (_member.hashCode() << 8);
    // The first child is shifted 8 bits first, so order counts: hashes 0x10 and 0x1 give a =
    // 0x9e3779b9 + 0x1000 + 1 = 0x9e3789ba, but 0x1 and 0x10 give 0x9e377ac9.
    a += _ancestor_member.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // Overflow wraps in int arithmetic and >> keeps the sign, so every possible pair of child
    // hashes is accepted.
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    // The final c is the node's hash; a and b are discarded.
    c -= a; c -= b; c ^= (b >> 15);
    //-------------------------------------------- report the result
    return c;
  }
}
