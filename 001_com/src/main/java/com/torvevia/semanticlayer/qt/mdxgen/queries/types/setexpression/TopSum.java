/*
 * Immutable, hash-consed term node for a set expression built from a source set, a sum kept as
 * text and a scalar expression. Nodes are built by make, which computes the hash from the three
 * fields on a fresh prototype. The shared factory then returns a stored equivalent node or keeps
 * the new one. Setters and the Visitable setters build new nodes through make instead of mutating.
 * toATerm and fromTerm map the node to and from an ATerm application named TopSum, and the child
 * accessors give tom strategies the three slots, with the sum wrapped in a VisitableBuiltin.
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

public final class TopSum extends SetExpression implements Visitable
{
  /**
   * Fixed by initHashCode before the factory sees the node, since lookup starts from this hash;
   * the fields must not change once it is set.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private TopSum() {}
  /**
   * Read only by fromTerm, for the symbol name.
   */
  private static TopSum proto = new TopSum();

  /** data fields */
  private SetExpression _set;
  private String _sum;
  private ScalarExpression _expr;

  /**
   * Asking twice for the same set, sum text and expression yields the same instance, since the
   * factory matches nodes by hash and equivalent.
   */
  public static TopSum make(SetExpression _set, String _sum, ScalarExpression _expr)
  {
    TopSum proto = new TopSum();
    proto.initHashCode(_set, _sum, _expr);
    return (TopSum) factory.build(proto);
  }

  private void init(SetExpression _set, String _sum, ScalarExpression _expr, int hashCode)
  {
    this._set = _set;
    this._sum = (_sum == null) ? null : _sum.intern();
    this._expr = _expr;
    this.hashCode = hashCode;
  }
  /**
   * hashFunction reads the fields, so it must run after they are assigned. A null sum adds 0 to
   * the hash, but a null set or expression throws NullPointerException.
   */
  private void initHashCode(SetExpression _set, String _sum, ScalarExpression _expr)
  {
    this._set = _set;
    // Interned so that equal sum texts are one reference, which the identity checks in equivalent,
    // compareTo and compareToLPO depend on.
    this._sum = (_sum == null) ? null : _sum.intern();
    this._expr = _expr;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "TopSum";
  }

  private int getArity()
  {
    return 3;
  }

  /**
   * Returning this lets the factory keep the prototype from make as the shared node itself.
   */
  public SharedObject duplicate()
  {
    return this;
  }

  /**
   * A sum text with a tab between a and b comes out as TopSum(S,"a\tb",E), with the listed control
   * characters, quotes and backslashes escaped and a null sum printed as null.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("TopSum(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    if (_sum == null) {
      buffer.append("null");
    } else {
      buffer.append('"');
      for (int i = 0; i < _sum.length(); i++) {
        char c = _sum.charAt(i);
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
    TopSum tco = (TopSum) ao;
    int _setCmp = _set.compareToLPO(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    // Identical interned texts fail this test and go straight to the expression; a null sum orders
    // before any text.
    if(_sum != tco._sum) {
      if(_sum == null) { return -1; }
      if(tco._sum == null) { return 1; }
      int _sumCmp = _sum.compareTo(tco._sum);
      if(_sumCmp != 0) { return _sumCmp; }
    }
    int _exprCmp = _expr.compareToLPO(tco._expr);
    if(_exprCmp != 0) { return _exprCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Ordering uses the stored hash first, so sorted TopSum nodes follow hash values; structure
    // decides only between equal hashes.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    TopSum tco = (TopSum) ao;
    int _setCmp = _set.compareTo(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    if(_sum != tco._sum) {
      if(_sum == null) { return -1; }
      if(tco._sum == null) { return 1; }
      int _sumCmp = _sum.compareTo(tco._sum);
      if(_sumCmp != 0) { return _sumCmp; }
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
    if (obj instanceof TopSum) {
      TopSum peer = (TopSum) obj;
      return
                     (this._set ==  peer._set)&&
                     (this._sum ==  peer._sum)&&
                     (this._expr ==  peer._expr);
    } else return false;
  }

  public boolean isTopSum()
  {
    return true;
  }

  public SetExpression getset()
  {
     return _set;
  }

  /**
   * Like the other two setters, builds a new node through make and leaves this one unchanged.
   */
  public SetExpression setset(SetExpression  set_arg)
  {
    return make( set_arg,_sum,_expr);
  }

  public String getsum()
  {
     return _sum;
  }

  public SetExpression setsum(String  set_arg)
  {
    return make(_set, set_arg,_expr);
  }

  public ScalarExpression getexpr()
  {
     return _expr;
  }

  public SetExpression setexpr(ScalarExpression  set_arg)
  {
    return make(_set,_sum, set_arg);
  }


  /**
   * Encodes the sum as a quoted AFun of arity 0 whose name is the text; fromTerm recovers it from
   * argument 1 with getName.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getset().toATerm(),atermFactory.makeAppl(atermFactory.makeAFun(getsum(), 0, true)),getexpr().toATerm()
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Nested set and expression terms are decoded first by their own fromTerm methods. A
        // second argument that is not an ATermAppl throws ClassCastException.
        return TopSum.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0)),((ATermAppl)appl.getArgument(1)).getName(),com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression.fromTerm(appl.getArgument(2))) ;
      }
    }
    // Null signals that the term is not a TopSum, letting callers try other constructors.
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
      // Each call wraps the sum in a fresh VisitableBuiltin.
      case 1: return new VisitableBuiltin(_sum);
      case 2: return _expr;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make((SetExpression)v,getsum(),_expr);
      case 1: return make(_set,getsum(),_expr);
      case 2: return make(_set,getsum(),(ScalarExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 3) {
      // Needs exactly three children, the second a VisitableBuiltin holding a String. Otherwise it
      // throws IndexOutOfBoundsException or ClassCastException.
      return make((SetExpression)childs[0],(String)((VisitableBuiltin)childs[1]).getBuiltin(),(ScalarExpression)childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[3];
    children[0] = _set;
    children[1] = new VisitableBuiltin(_sum);
    children[2] = _expr;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0x84b4ca00;
    c = len;
    //----------------------------------- handle the key
    a += (_set.hashCode() << 16);
    // Each slot gets a different shift (16 for the set, 8 for the sum, none for the expression),
    // so equal child hashes in different slots do not add up to the same key.
    a += (((_sum == null) ? 0 : _sum.hashCode()) << 8);
    a += _expr.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // The mixing rounds spread the combined key through a, b and c; c is the result.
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
