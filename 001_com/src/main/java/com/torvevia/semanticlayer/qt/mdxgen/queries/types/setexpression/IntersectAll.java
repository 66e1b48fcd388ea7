/*
 * Holds an immutable pair of set expressions under the symbol IntersectAll. Nodes are built only
 * through make, which fills both fields, computes the hash and hands the candidate to the
 * shared-object factory. Every setter and setChildAt or setChildren calls make again and leaves
 * the old node unchanged. toATerm and fromTerm map the node to and from a two-argument ATerm
 * application named IntersectAll, and toStringBuilder writes the same shape as text. compareTo
 * orders nodes by cached hash first and then by name and children, while compareToLPO skips the
 * hash.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class IntersectAll extends SetExpression implements Visitable
{
  /**
   * Cached result of hashFunction, set in make before the factory sees the node, so hashCode never
   * recomputes it.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private IntersectAll() {}
  /**
   * Only fromTerm reads this instance, and only for its symbol name; make declares its own local
   * candidate under the same name.
   */
  private static IntersectAll proto = new IntersectAll();

  /** data fields */
  private SetExpression _s1;
  private SetExpression _s2;

  /**
   * Fields and hash must be set before factory.build, because the shared-object factory looks up
   * an existing equal node through hashCode and equivalent. The returned object may therefore be
   * an earlier instance rather than this candidate.
   */
  public static IntersectAll make(SetExpression _s1, SetExpression _s2)
  {
    IntersectAll proto = new IntersectAll();
    proto.initHashCode(_s1, _s2);
    return (IntersectAll) factory.build(proto);
  }

  private void init(SetExpression _s1, SetExpression _s2, int hashCode)
  {
    this._s1 = _s1;
    this._s2 = _s2;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _s1, SetExpression _s2)
  {
    this._s1 = _s1;
    this._s2 = _s2;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "IntersectAll";
  }

  private int getArity()
  {
    return 2;
  }

  /**
   * No shown method changes the fields after make, so the node itself serves as its copy.
   */
  public SharedObject duplicate()
  {
    return this;
  }

  /**
   * Recurses into both children; two Set leaves named a and b print as
   * IntersectAll(Set("a"),Set("b")).
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("IntersectAll(");
    _s1.toStringBuilder(buffer);
    buffer.append(",");
    _s2.toStringBuilder(buffer);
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
    // The cast holds because equal symbol names mean the other node is also an IntersectAll.
    IntersectAll tco = (IntersectAll) ao;
    int _s1Cmp = _s1.compareToLPO(tco._s1);
    if(_s1Cmp != 0) { return _s1Cmp; }
    int _s2Cmp = _s2.compareToLPO(tco._s2);
    if(_s2Cmp != 0) { return _s2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // A hash mismatch alone decides the result, by signed int comparison: hashes -5 and 3 give -1.
    // Content is compared only when the hashes tie.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    IntersectAll tco = (IntersectAll) ao;
    int _s1Cmp = _s1.compareTo(tco._s1);
    if(_s1Cmp != 0) { return _s1Cmp; }
    int _s2Cmp = _s2.compareTo(tco._s2);
    if(_s2Cmp != 0) { return _s2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof IntersectAll) {
      IntersectAll peer = (IntersectAll) obj;
      return
                     (this._s1 ==  peer._s1)&&
                     (this._s2 ==  peer._s2);
    } else return false;
  }

  public boolean isIntersectAll()
  {
    return true;
  }

  public SetExpression gets1()
  {
     return _s1;
  }

  /**
   * Builds a new node with the first child replaced and the second kept; this node is not
   * modified.
   */
  public SetExpression sets1(SetExpression  set_arg)
  {
    return make( set_arg,_s2);
  }

  public SetExpression gets2()
  {
     return _s2;
  }

  public SetExpression sets2(SetExpression  set_arg)
  {
    return make(_s1, set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{gets1().toATerm(),gets2().toATerm()
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Only the symbol name is checked before decoding, and each argument is passed to
        // SetExpression.fromTerm.
        return IntersectAll.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a IntersectAll, letting callers try other constructors.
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
      case 0: return _s1;
      case 1: return _s2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // The cast throws ClassCastException when v is not a SetExpression. The result is a new
      // node; this one stays as it was.
      case 0: return make((SetExpression)v,_s2);
      case 1: return make(_s1,(SetExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      return make((SetExpression)childs[0],(SetExpression)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _s1;
    children[1] = _s2;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // b starts from a constant that differs from the one used in Interval, LastPeriods, Leaves and
    // Set. Nodes of those classes with equal child hashes therefore start mixing from different
    // states.
    b = 0x0b611600;
    c = len;
    //----------------------------------- handle the key
    a += (_s1.hashCode() << 8);
    a += _s2.hashCode();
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
