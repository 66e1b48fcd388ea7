/*
 * Models an immutable, shared node that pairs a set expression with a logical expression under the
 * symbol Filter. make derives the hash from the set and the predicate and hands the candidate to
 * the shared factory, so every distinct pair corresponds to one object. Replacing either part,
 * through setset, setpredicate or the Visitable methods, builds a new node with make. The node
 * converts to and from a two-argument ATerm application named Filter, decoding the set and the
 * predicate with their own fromTerm methods.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Filter extends SetExpression implements Visitable
{
  /**
   * Computed from the set and the predicate before sharing, and returned as-is by hashCode().
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private Filter() {}
  /**
   * Kept only so fromTerm can compare term names against the symbol name; its fields stay null.
   */
  private static Filter proto = new Filter();

  /** data fields */
  private SetExpression _set;
  private LogicalExpression _predicate;

  public static Filter make(SetExpression _set, LogicalExpression _predicate)
  {
    // When an equivalent Filter already exists, build returns that one. Identical set and
    // predicate objects therefore always yield one shared node.
    Filter proto = new Filter();
    proto.initHashCode(_set, _predicate);
    return (Filter) factory.build(proto);
  }

  private void init(SetExpression _set, LogicalExpression _predicate, int hashCode)
  {
    this._set = _set;
    this._predicate = _predicate;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set, LogicalExpression _predicate)
  {
    this._set = _set;
    this._predicate = _predicate;
    // hashFunction reads both fields' hash codes, so they are assigned first. A null set or
    // predicate throws NullPointerException here.
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "Filter";
  }

  private int getArity()
  {
    return 2;
  }

  public SharedObject duplicate()
  {
    // Filters are never modified after make, so the node can be returned instead of a copy.
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Filter(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    _predicate.toStringBuilder(buffer);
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
    // The symbol names are equal at this point, so the other operand is a Filter and the cast
    // succeeds.
    Filter tco = (Filter) ao;
    int _setCmp = _set.compareToLPO(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    // The predicate is compared only when the two sets compare equal.
    int _predicateCmp = _predicate.compareToLPO(tco._predicate);
    if(_predicateCmp != 0) { return _predicateCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Nodes are ordered first by cached hash, so two filters over the same set may sort apart,
    // depending only on their hash values.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Filter tco = (Filter) ao;
    int _setCmp = _set.compareTo(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    int _predicateCmp = _predicate.compareTo(tco._predicate);
    if(_predicateCmp != 0) { return _predicateCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof Filter) {
      Filter peer = (Filter) obj;
      return
                     (this._set ==  peer._set)&&
                     (this._predicate ==  peer._predicate);
    } else return false;
  }

  public boolean isFilter()
  {
    return true;
  }

  public SetExpression getset()
  {
     return _set;
  }

  public SetExpression setset(SetExpression  set_arg)
  {
    // set_arg replaces the filtered set and the predicate is kept. For example, f.setset(s) gives
    // Filter(s, f.getpredicate()) while f stays as it was.
    return make( set_arg,_predicate);
  }

  public LogicalExpression getpredicate()
  {
     return _predicate;
  }

  public SetExpression setpredicate(LogicalExpression  set_arg)
  {
    // The result is typed SetExpression because a Filter is a set expression, even though a
    // LogicalExpression is what changes.
    return make(_set, set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getset().toATerm(),getpredicate().toATerm()
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Argument 0 is decoded with SetExpression.fromTerm and argument 1 with
        // LogicalExpression.fromTerm.
        return Filter.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a Filter, letting callers try other constructors.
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
      case 0: return _set;
      case 1: return _predicate;
      // Index 0 is the set and index 1 the predicate; other indexes throw.
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make((SetExpression)v,_predicate);
      // At index 1 the replacement must be a LogicalExpression, otherwise the cast throws
      // ClassCastException.
      case 1: return make(_set,(LogicalExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      // The array must hold exactly a SetExpression followed by a LogicalExpression.
      return make((SetExpression)childs[0],(LogicalExpression)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // A new array each time, so callers cannot change this node through it.
    Visitable[] children = new Visitable[2];
    children[0] = _set;
    children[1] = _predicate;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0x4af78c00;
    c = len;
    //----------------------------------- handle the key
    a += (_set.hashCode() << 8);
    a += _predicate.hashCode();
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
