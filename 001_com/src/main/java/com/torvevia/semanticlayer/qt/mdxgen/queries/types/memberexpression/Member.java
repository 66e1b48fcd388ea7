/*
 * Represents a member expression leaf that holds one name string. Instances come only from make,
 * which interns the name, computes the hash once and hands the prototype to the shared-object
 * factory. Because names are interned and fields never change after make, equivalent compares by
 * reference and hashCode returns the stored value. The node converts to and from an ATerm
 * application with one quoted constant argument, prints itself with escapes, and shows the name to
 * visitors as a single builtin child. Each setter returns the result of make instead of changing
 * this object.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class Member extends MemberExpression implements Visitable
{
  /**
   * Holds the result of hashFunction, set once in initHashCode; hashCode() returns it without
   * recomputing.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private Member() {}
  /**
   * A nameless instance used only by fromTerm to read the symbol name; make shadows it with a
   * fresh local prototype.
   */
  private static Member proto = new Member();

  /** data fields */
  private String _memberName;

  /**
   * A null name is accepted: it hashes as 0 and is returned as null by getmemberName. Callers must
   * use the object returned by factory.build, not the prototype.
   */
  public static Member make(String _memberName)
  {
    Member proto = new Member();
    proto.initHashCode(_memberName);
    return (Member) factory.build(proto);
  }

  private void init(String _memberName, int hashCode)
  {
    this._memberName = (_memberName == null) ? null : _memberName.intern();
    this.hashCode = hashCode;
  }
  private void initHashCode(String _memberName)
  {
    // Interning gives equal names the same String object, which equivalent relies on when it
    // compares with ==.
    this._memberName = (_memberName == null) ? null : _memberName.intern();
    // The name must be stored first because hashFunction reads _memberName.
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "Member";
  }

  /**
   * The arity of 1 feeds both the AFun built in toATerm and the starting value of c in
   * hashFunction.
   */
  private int getArity()
  {
    return 1;
  }

  /**
   * Returning this is enough because no field changes after make.
   */
  public SharedObject duplicate()
  {
    return this;
  }

  /**
   * For the name a"b followed by a tab, this appends Member("a\"b\t"), with each escape written as
   * a backslash and a letter; a null name prints as Member(null) without quotes.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Member(");
    if (_memberName == null) {
      buffer.append("null");
    } else {
      buffer.append('"');
      for (int i = 0; i < _memberName.length(); i++) {
        char c = _memberName.charAt(i);
        switch (c) {
          case '\n': buffer.append('\\'); buffer.append('n'); break;
          case '\t': buffer.append('\\'); buffer.append('t'); break;
          case '\b': buffer.append('\\'); buffer.append('b'); break;
          case '\r': buffer.append('\\'); buffer.append('r'); break;
          case '\f': buffer.append('\\'); buffer.append('f'); break;
          case '\\': buffer.append('\\'); buffer.append('\\'); break;
          case '\"': buffer.append('\\'); buffer.append('\"'); break;
          // Every other character, non-ASCII ones included, is copied as is.
          default: buffer.append(c);
        }
      }
      buffer.append('"');
    }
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
    Member tco = (Member) ao;
    // With interned names, != is false exactly when both names hold the same text, so the string
    // comparison is skipped then.
    if(_memberName != tco._memberName) {
      // A null name sorts before any non-null name.
      if(_memberName == null) { return -1; }
      if(tco._memberName == null) { return 1; }
      int _memberNameCmp = _memberName.compareTo(tco._memberName);
      if(_memberNameCmp != 0) { return _memberNameCmp; }
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Orders by the cached hash first, so the result is unrelated to name order: a hash of 5
    // against 9 returns -1 without reading either name. Names are compared only on a hash tie.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Member tco = (Member) ao;
    if(_memberName != tco._memberName) {
      if(_memberName == null) { return -1; }
      if(tco._memberName == null) { return 1; }
      int _memberNameCmp = _memberName.compareTo(tco._memberName);
      if(_memberNameCmp != 0) { return _memberNameCmp; }
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof Member) {
      Member peer = (Member) obj;
      return
                     (this._memberName ==  peer._memberName);
    } else return false;
  }

  public boolean isMember()
  {
    return true;
  }

  public String getmemberName()
  {
     return _memberName;
  }

  /**
   * Returns a node with the new name; this node keeps its old one.
   */
  public MemberExpression setmemberName(String  set_arg)
  {
    return make( set_arg);
  }


  public ATerm toATerm()
  {
    // The name becomes a quoted AFun of arity 0, wrapped as the only argument of a Member
    // application. That is the shape fromTerm reads back.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{atermFactory.makeAppl(atermFactory.makeAFun(getmemberName(), 0, true))
      }
    );
  }

  public static MemberExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the application name is checked. The argument is then cast to ATermAppl, so an
      // argument of any other kind throws ClassCastException.
      if (proto.symbolName().equals(appl.getName())) {
        return Member.make(((ATermAppl)appl.getArgument(0)).getName()) ;
      }
    }
    // Null signals that the term is not a Member, letting callers try other constructors.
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
      // Each call wraps the string in a new VisitableBuiltin, so two calls return distinct
      // wrappers around the same name.
      case 0: return new VisitableBuiltin(_memberName);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make(getmemberName());
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 1) {
      // The single child must be a VisitableBuiltin holding a String, or a ClassCastException is
      // thrown. An array of any other length throws IndexOutOfBoundsException.
      return make((String)((VisitableBuiltin)childs[0]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[1];
    children[0] = new VisitableBuiltin(_memberName);
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // c starts at the arity and b at a constant that differs for each node kind shown here, so
    // nodes of other kinds give other results even when their field hashes match. A null name adds
    // 0 to a.
    b = 0x2ac33600;
    c = len;
    //----------------------------------- handle the key
    a += ((_memberName == null) ? 0 : _memberName.hashCode());
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // Each step subtracts and xors shifted values so that every input bit reaches c. Overflow
    // wraps silently, and >> is the signed shift, so negative values shift in ones from the left.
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
