/*
 * Represents an immutable, shared set-expression node holding a SetExpression, a percentage kept
 * as a String, and a ScalarExpression, with conversions to text, ATerm and visitor form. make
 * fills a fresh object, interns the string, computes the hash and lets the inherited factory
 * return the shared equal instance, so equivalent can compare all three fields by reference. The
 * percentage is the one field whose null value the hash, printing and both comparisons handle; the
 * two expression children are dereferenced directly. Setters and visitor updates build new nodes
 * through make.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class BottomPercent extends SetExpression implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private BottomPercent() {}
  private static BottomPercent proto = new BottomPercent();

  /** data fields */
  private SetExpression _set;
  /**
   * Interned wherever it is assigned, so that equal strings are one object. It may be null, unlike
   * the two expression children.
   */
  private String _percentage;
  private ScalarExpression _expr;

  public static BottomPercent make(SetExpression _set, String _percentage, ScalarExpression _expr)
  {
    // Filled, interned and hashed before build, since the factory matches existing nodes by hash
    // and equivalent and returns the match in place of this object.
    BottomPercent proto = new BottomPercent();
    proto.initHashCode(_set, _percentage, _expr);
    return (BottomPercent) factory.build(proto);
  }

  private void init(SetExpression _set, String _percentage, ScalarExpression _expr, int hashCode)
  {
    this._set = _set;
    // Interning lets equivalent and the comparisons test the percentage by reference; null stays
    // null rather than being interned.
    this._percentage = (_percentage == null) ? null : _percentage.intern();
    this._expr = _expr;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set, String _percentage, ScalarExpression _expr)
  {
    this._set = _set;
    this._percentage = (_percentage == null) ? null : _percentage.intern();
    this._expr = _expr;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "BottomPercent";
  }

  private int getArity()
  {
    return 3;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("BottomPercent(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    // A null percentage prints as a bare null, while any other value is quoted, so the text tells
    // the two apart.
    if (_percentage == null) {
      buffer.append("null");
    } else {
      buffer.append('"');
      for (int i = 0; i < _percentage.length(); i++) {
        char c = _percentage.charAt(i);
        // Escapes newline, tab, backspace, carriage return, form feed, backslash and double quote,
        // and copies other characters as they are; for example the value 5"x prints as "5\"x".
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
    buffer.append(",");
    _expr.toStringBuilder(buffer);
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
    BottomPercent tco = (BottomPercent) ao;
    int _setCmp = _set.compareToLPO(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    // The reference test skips the work when both values are the same interned string or both are
    // null. Otherwise null sorts first, and non-null values compare by String.compareTo, which is
    // character order, so "10" sorts before "9".
    if(_percentage != tco._percentage) {
      if(_percentage == null) { return -1; }
      if(tco._percentage == null) { return 1; }
      int _percentageCmp = _percentage.compareTo(tco._percentage);
      if(_percentageCmp != 0) { return _percentageCmp; }
    }
    int _exprCmp = _expr.compareToLPO(tco._expr);
    if(_exprCmp != 0) { return _exprCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Hash order comes first, so this ordering is not by field values; it falls through to the
    // fields only when the two hashes match.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    BottomPercent tco = (BottomPercent) ao;
    int _setCmp = _set.compareTo(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    if(_percentage != tco._percentage) {
      if(_percentage == null) { return -1; }
      if(tco._percentage == null) { return 1; }
      int _percentageCmp = _percentage.compareTo(tco._percentage);
      if(_percentageCmp != 0) { return _percentageCmp; }
    }
    int _exprCmp = _expr.compareTo(tco._expr);
    if(_exprCmp != 0) { return _exprCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof BottomPercent) {
      BottomPercent peer = (BottomPercent) obj;
      return
                     (this._set ==  peer._set)&&
                     (this._percentage ==  peer._percentage)&&
                     (this._expr ==  peer._expr);
    } else return false;
  }

  public boolean isBottomPercent()
  {
    return true;
  }

  public SetExpression getset()
  {
     return _set;
  }

  public SetExpression setset(SetExpression  set_arg)
  {
    return make( set_arg,_percentage,_expr);
  }

  public String getpercentage()
  {
     return _percentage;
  }

  public SetExpression setpercentage(String  set_arg)
  {
    // Returns a new shared node with the percentage replaced; make's initialisation interns the
    // new string.
    return make(_set, set_arg,_expr);
  }

  public ScalarExpression getexpr()
  {
     return _expr;
  }

  public SetExpression setexpr(ScalarExpression  set_arg)
  {
    return make(_set,_percentage, set_arg);
  }


  public ATerm toATerm()
  {
    // The percentage becomes a zero-arity application named by the string with the quoted flag
    // set, and fromTerm reads it back through getName.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getset().toATerm(),atermFactory.makeAppl(atermFactory.makeAFun(getpercentage(), 0, true)),getexpr().toATerm()
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Argument 1 is cast to ATermAppl and its name is taken as the percentage, so it must be
        // an application; the other two arguments go through their types' fromTerm.
        return BottomPercent.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0)),((ATermAppl)appl.getArgument(1)).getName(),com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression.fromTerm(appl.getArgument(2))) ;
      }
    }
    // Null signals that the term is not a BottomPercent, letting callers try other constructors.
    return null;
  }

  ////////////////////////////////
  // Visitable implementation
  ////////////////////////////////

  public int getChildCount()
  {
    return 3;
  }

  public Visitable getChildAt(int index)
  {
    switch (index) {
      case 0: return _set;
      // The string is wrapped in a new VisitableBuiltin on each call, so two calls return distinct
      // wrappers for the same value.
      case 1: return new VisitableBuiltin(_percentage);
      case 2: return _expr;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make((SetExpression)v,getpercentage(),_expr);
      case 1: return make(_set,getpercentage(),_expr);
      case 2: return make(_set,getpercentage(),(ScalarExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 3) {
      // The middle child must be a VisitableBuiltin holding a String, as getChildren produces;
      // anything else throws ClassCastException, and a builtin holding null gives a null
      // percentage.
      return make((SetExpression)childs[0],(String)((VisitableBuiltin)childs[1]).getBuiltin(),(ScalarExpression)childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[3];
    children[0] = _set;
    children[1] = new VisitableBuiltin(_percentage);
    children[2] = _expr;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // A class-specific constant, which keeps nodes of different kinds with similar fields apart.
    b = 0x30810600;
    c = len;
    //----------------------------------- handle the key
    a += (_set.hashCode() << 16);
    // Each key is shifted by a different amount, 16, 8 and 0 bits, so moving a value to another
    // position changes the sum; a null percentage counts as 0. The shifts drop high bits and the
    // additions wrap.
    a += (((_percentage == null) ? 0 : _percentage.hashCode()) << 8);
    a += _expr.hashCode();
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
