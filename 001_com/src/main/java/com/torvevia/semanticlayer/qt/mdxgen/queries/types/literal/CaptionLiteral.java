/*
 * Immutable term node that pairs a ScalarType with a string. Every instance comes from make, which
 * computes the hash once and passes the object through factory.build. Setters and the visitor's
 * set methods never change an instance; they call make again with one field replaced. The same two
 * slots feed every other operation: printing with escaped text, the two orderings, conversion to
 * and from ATerm, and the child view used by visitor traversal, where the string is wrapped in
 * VisitableBuiltin.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class CaptionLiteral extends Literal implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private CaptionLiteral() {}
  private static CaptionLiteral proto = new CaptionLiteral();

  /** data fields */
  private ScalarType _type;
  private String _value;

  /**
   * The hash is computed on the prototype before factory.build sees it, and the caller gets
   * whatever object build returns, cast back to this class. A null type throws
   * NullPointerException here, because hashFunction reads its hash.
   */
  public static CaptionLiteral make(ScalarType _type, String _value)
  {
    CaptionLiteral proto = new CaptionLiteral();
    proto.initHashCode(_type, _value);
    return (CaptionLiteral) factory.build(proto);
  }

  private void init(ScalarType _type, String _value, int hashCode)
  {
    this._type = _type;
    this._value = (_value == null) ? null : _value.intern();
    this.hashCode = hashCode;
  }
  private void initHashCode(ScalarType _type, String _value)
  {
    this._type = _type;
    // Interning turns equal strings into one reference, which equivalent and the compare methods
    // need when they test _value with == or !=.
    this._value = (_value == null) ? null : _value.intern();
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "CaptionLiteral";
  }

  private int getArity()
  {
    return 2;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  /**
   * Prints CaptionLiteral(type,"text"), with the type rendered by its own toStringBuilder. A null
   * value prints as bare null without quotes, so it differs from the text null.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("CaptionLiteral(");
    _type.toStringBuilder(buffer);
    buffer.append(",");
    if (_value == null) {
      buffer.append("null");
    } else {
      // Quote, backslash, newline, tab, backspace, carriage return and form feed each become two
      // characters, so a value a"b prints as "a\"b". Any other character is copied as is.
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
    CaptionLiteral tco = (CaptionLiteral) ao;
    int _typeCmp = _type.compareToLPO(tco._type);
    if(_typeCmp != 0) { return _typeCmp; }
    // With interned strings, equal values are the same reference and go straight to the throw.
    // Otherwise null sorts before any string, and two strings compare lexicographically.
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
    // Hash order comes first, so this ordering does not follow the printed form. The ternary
    // avoids subtracting, which would overflow for hashes such as 2000000000 and -2000000000.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    CaptionLiteral tco = (CaptionLiteral) ao;
    int _typeCmp = _type.compareTo(tco._type);
    if(_typeCmp != 0) { return _typeCmp; }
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
    if (obj instanceof CaptionLiteral) {
      CaptionLiteral peer = (CaptionLiteral) obj;
      // Both fields are tested by reference, so two instances whose types print the same but are
      // distinct objects count as different.
      return
                     (this._type ==  peer._type)&&
                     (this._value ==  peer._value);
    } else return false;
  }

  public boolean isCaptionLiteral()
  {
    return true;
  }

  public ScalarType gettype()
  {
     return _type;
  }

  public Literal settype(ScalarType  set_arg)
  {
    return make( set_arg,_value);
  }

  public String getvalue()
  {
     return _value;
  }

  public Literal setvalue(String  set_arg)
  {
    return make(_type, set_arg);
  }


  public ATerm toATerm()
  {
    // The string becomes a quoted zero-argument function symbol named by the text, placed after
    // the type's own ATerm. fromTerm reverses this by reading that symbol's name.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{gettype().toATerm(),atermFactory.makeAppl(atermFactory.makeAFun(getvalue(), 0, true))
      }
    );
  }

  public static Literal fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the name is checked, not the arity. Argument 1 must be an ATermAppl or the cast
      // throws, and argument 0 is decoded by ScalarType.fromTerm.
      if (proto.symbolName().equals(appl.getName())) {
        return CaptionLiteral.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType.fromTerm(appl.getArgument(0)),((ATermAppl)appl.getArgument(1)).getName()) ;
      }
    }
    // Null signals that the term is not a CaptionLiteral, letting callers try other constructors.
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
      case 0: return _type;
      case 1: return new VisitableBuiltin(_value);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make((ScalarType)v,getvalue());
      case 1: return make(_type,getvalue());
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      // The second child must be a VisitableBuiltin holding a String, or a ClassCastException is
      // thrown. Any length other than two throws IndexOutOfBoundsException.
      return make((ScalarType)childs[0],(String)((VisitableBuiltin)childs[1]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _type;
    children[1] = new VisitableBuiltin(_value);
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    // a starts at a fixed constant, b at a constant not used by KeyLiteral, AND, EQ or
    // DELEGATEDSEARCH, and c at the arity 2. Three rounds of subtract, shift and xor follow, and
    // int overflow wraps silently, so any field hashes give a result.
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0xf86b4800;
    c = len;
    //----------------------------------- handle the key
    a += (_type.hashCode() << 8);
    a += ((_value == null) ? 0 : _value.hashCode());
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
