/*
 * Immutable, shared term node with a single string value, as one constructor of the
 * CalculatedMemberProperty sort. Construction goes through make, which interns the value, works
 * out the hash and submits the candidate to the shared factory, so equal values end up as the same
 * instance and equivalent can rely on reference equality. setvalue answers with a new node instead
 * of modifying this one. The node translates to and from ATerm form, prints as FONT_NAME with a
 * quoted, escaped value, and presents the value as its only child to Visitable traversals.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class FONT_NAME extends CalculatedMemberProperty implements Visitable
{
  /**
   * Stored by initHashCode before the factory receives the node and never reassigned; compareTo
   * uses it ahead of the value.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private FONT_NAME() {}
  /**
   * Read solely in fromTerm for its symbol name; make's proto is a distinct local.
   */
  private static FONT_NAME proto = new FONT_NAME();

  /** data fields */
  private String _value;

  /**
   * Accepts null, which hashes as 0 and prints as null. The instance returned may be one built
   * earlier for the same value.
   */
  public static FONT_NAME make(String _value)
  {
    FONT_NAME proto = new FONT_NAME();
    proto.initHashCode(_value);
    return (FONT_NAME) factory.build(proto);
  }

  private void init(String _value, int hashCode)
  {
    this._value = (_value == null) ? null : _value.intern();
    this.hashCode = hashCode;
  }
  private void initHashCode(String _value)
  {
    this._value = (_value == null) ? null : _value.intern();
    // Has to come after the field assignment, as hashFunction reads _value.
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "FONT_NAME";
  }

  private int getArity()
  {
    return 1;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  /**
   * Surrounds the value with quotes and escapes special characters; a value with a double quote in
   * the middle, such as a"b, prints as FONT_NAME("a\"b").
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("FONT_NAME(");
    if (_value == null) {
      buffer.append("null");
    } else {
      buffer.append('"');
      for (int i = 0; i < _value.length(); i++) {
        char c = _value.charAt(i);
        switch (c) {
          case '\n': buffer.append('\\'); buffer.append('n'); break;
          case '\t': buffer.append('\\'); buffer.append('t'); break;
          case '\b': buffer.append('\\'); buffer.append('b'); break;
          case '\r': buffer.append('\\'); buffer.append('r'); break;
          case '\f': buffer.append('\\'); buffer.append('f'); break;
          case '\\': buffer.append('\\'); buffer.append('\\'); break;
          case '\"': buffer.append('\\'); buffer.append('\"'); break;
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
    FONT_NAME tco = (FONT_NAME) ao;
    if(_value != tco._value) {
      if(_value == null) { return -1; }
      if(tco._value == null) { return 1; }
      int _valueCmp = _value.compareTo(tco._value);
      if(_valueCmp != 0) { return _valueCmp; }
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Ordering is by hash first, so it does not follow string order; values are only compared when
    // both hashes are equal.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    FONT_NAME tco = (FONT_NAME) ao;
    // The same interned reference means the values are equal and the string comparison is skipped;
    // a null value sorts first.
    if(_value != tco._value) {
      if(_value == null) { return -1; }
      if(tco._value == null) { return 1; }
      int _valueCmp = _value.compareTo(tco._value);
      if(_valueCmp != 0) { return _valueCmp; }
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
    if (obj instanceof FONT_NAME) {
      FONT_NAME peer = (FONT_NAME) obj;
      return
                     (this._value ==  peer._value);
    } else return false;
  }

  public boolean isFONT_NAME()
  {
    return true;
  }

  public String getvalue()
  {
     return _value;
  }

  /**
   * Yields a new shared node; this node's value stays as it was.
   */
  public CalculatedMemberProperty setvalue(String  set_arg)
  {
    return make( set_arg);
  }


  /**
   * The value goes in as a quoted symbol with no arguments, the shape fromTerm reads back with
   * getName.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{atermFactory.makeAppl(atermFactory.makeAFun(getvalue(), 0, true))
      }
    );
  }

  public static CalculatedMemberProperty fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Argument 0 must be an application named by the value; any other kind of term there
        // causes ClassCastException.
        return FONT_NAME.make(((ATermAppl)appl.getArgument(0)).getName()) ;
      }
    }
    // Null signals that the term is not a FONT_NAME, letting callers try other constructors.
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
      // Makes a new VisitableBuiltin each time, as a String is not Visitable.
      case 0: return new VisitableBuiltin(_value);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make(getvalue());
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 1) {
      // Accepts one child only, a VisitableBuiltin around a String; a wrong length gives
      // IndexOutOfBoundsException and a wrong type ClassCastException.
      return make((String)((VisitableBuiltin)childs[0]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[1];
    children[0] = new VisitableBuiltin(_value);
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    // The arity, 1 here, seeds c, and the value's hash, or 0 for null, goes into a.
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0x05efda00;
    c = len;
    //----------------------------------- handle the key
    a += ((_value == null) ? 0 : _value.hashCode());
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // int overflow wraps and >> sign-extends, so these rounds give a defined result for any value.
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
