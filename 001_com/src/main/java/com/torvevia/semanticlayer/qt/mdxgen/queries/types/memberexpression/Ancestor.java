/*
 * Models an immutable Ancestor node that pairs a member expression with a level, built only
 * through make, which stores both, computes the hash and returns the shared factory's result.
 * Since the member child is itself a MemberExpression, Ancestor nodes can wrap other member
 * expressions, including other Ancestor nodes, and every recursive operation (printing, ATerm
 * conversion, comparison) descends into it. Setters never mutate; they call make with one child
 * swapped. The hash, equivalent and both compare methods read the same two fields, so a new field
 * must be added to all of them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Ancestor extends MemberExpression implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private Ancestor() {}
  /**
   * Read only by fromTerm for the symbol name; make never returns it.
   */
  private static Ancestor proto = new Ancestor();

  /** data fields */
  private MemberExpression _member;
  private Level _level;

  public static Ancestor make(MemberExpression _member, Level _level)
  {
    Ancestor proto = new Ancestor();
    proto.initHashCode(_member, _level);
    // Computing the hash before build is required, as hashCode() returns the stored field and
    // nothing recomputes it afterwards.
    return (Ancestor) factory.build(proto);
  }

  private void init(MemberExpression _member, Level _level, int hashCode)
  {
    this._member = _member;
    this._level = _level;
    this.hashCode = hashCode;
  }
  private void initHashCode(MemberExpression _member, Level _level)
  {
    this._member = _member;
    this._level = _level;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "Ancestor";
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
    // Produces text of the form "Ancestor(" + member + "," + level + ")", with each child printing
    // itself in place.
    buffer.append("Ancestor(");
    _member.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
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
    Ancestor tco = (Ancestor) ao;
    int _memberCmp = _member.compareToLPO(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }
    int _levelCmp = _level.compareToLPO(tco._level);
    if(_levelCmp != 0) { return _levelCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Nodes are ordered by hash before symbol or children, using a ternary so large hashes do not
    // overflow; this differs from the symbol-first order of compareToLPO.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Ancestor tco = (Ancestor) ao;
    int _memberCmp = _member.compareTo(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }
    int _levelCmp = _level.compareTo(tco._level);
    if(_levelCmp != 0) { return _levelCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof Ancestor) {
      Ancestor peer = (Ancestor) obj;
      return
                     (this._member ==  peer._member)&&
                     (this._level ==  peer._level);
    } else return false;
  }

  public boolean isAncestor()
  {
    return true;
  }

  public MemberExpression getmember()
  {
     return _member;
  }

  public MemberExpression setmember(MemberExpression  set_arg)
  {
    // Creates a new node with the member replaced while keeping the same level; this node is not
    // changed.
    return make( set_arg,_level);
  }

  public Level getlevel()
  {
     return _level;
  }

  public MemberExpression setlevel(Level  set_arg)
  {
    return make(_member, set_arg);
  }


  public ATerm toATerm()
  {
    // An unquoted function symbol of arity 2 is built, and the member and level each convert
    // themselves recursively.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getmember().toATerm(),getlevel().toATerm()
      }
    );
  }

  public static MemberExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Checks only the name, then decodes argument 0 as a MemberExpression and argument 1 as a
        // Level; a nested Ancestor in argument 0 is decoded by the same dispatch.
        return Ancestor.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a Ancestor, letting callers try other constructors.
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
      case 1: return _level;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make((MemberExpression)v,_level);
      // Index 1 must receive a Level and index 0 a MemberExpression; the wrong type throws
      // ClassCastException.
      case 1: return make(_member,(Level)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      // The array needs exactly two entries, member first and level second.
      return make((MemberExpression)childs[0],(Level)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _member;
    children[1] = _level;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // A per-class starting value, so an Ancestor hashes differently from other node kinds built
    // from the same children.
    b = 0x310b6f00;
    c = len;
    //----------------------------------- handle the key
    a += (_member.hashCode() << 8);
    // The member's hash was shifted left 8 bits on the previous line, so exchanging hash values
    // between the two slots usually changes the key: 7 and 8 add 1792 + 8 = 1800, while 8 and 7
    // add 2048 + 7 = 2055.
    a += _level.hashCode();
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
