/*
 * Holds an immutable range between two member expressions under the symbol Interval. make sets
 * both endpoints, computes the hash and passes the node to the shared-object factory, which may
 * return an existing equal node. setm1, setm2 and the Visitable setters build replacements through
 * make instead of mutating. toATerm and fromTerm convert to and from a two-argument ATerm
 * application, and toStringBuilder prints the same shape. Ordering is by hash, then name, then
 * endpoints in compareTo, and by name and endpoints alone in compareToLPO.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Interval extends SetExpression implements Visitable
{
  /**
   * Computed once by hashFunction inside make; hashCode returns this value.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private Interval() {}
  /**
   * fromTerm uses this instance only to read the symbol name it matches against.
   */
  private static Interval proto = new Interval();

  /** data fields */
  private MemberExpression _m1;
  private MemberExpression _m2;

  /**
   * The hash must be computed before factory.build, since the factory's lookup uses hashCode and
   * equivalent; callers may get back a previously built equal node.
   */
  public static Interval make(MemberExpression _m1, MemberExpression _m2)
  {
    Interval proto = new Interval();
    proto.initHashCode(_m1, _m2);
    return (Interval) factory.build(proto);
  }

  private void init(MemberExpression _m1, MemberExpression _m2, int hashCode)
  {
    this._m1 = _m1;
    this._m2 = _m2;
    this.hashCode = hashCode;
  }
  private void initHashCode(MemberExpression _m1, MemberExpression _m2)
  {
    this._m1 = _m1;
    this._m2 = _m2;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "Interval";
  }

  private int getArity()
  {
    return 2;
  }

  /**
   * Fields never change after make in the shown code, so returning the same node acts as a copy.
   */
  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Interval(");
    // The first endpoint is printed before the comma and the second after it, matching argument
    // order in toATerm.
    _m1.toStringBuilder(buffer);
    buffer.append(",");
    _m2.toStringBuilder(buffer);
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
    // Equal symbol names guarantee the other node is an Interval, so this cast cannot fail here.
    Interval tco = (Interval) ao;
    int _m1Cmp = _m1.compareToLPO(tco._m1);
    if(_m1Cmp != 0) { return _m1Cmp; }
    int _m2Cmp = _m2.compareToLPO(tco._m2);
    if(_m2Cmp != 0) { return _m2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Nodes with different cached hashes are ordered by hash only; for example, hash 7 against
    // hash 2 returns 1.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Interval tco = (Interval) ao;
    int _m1Cmp = _m1.compareTo(tco._m1);
    if(_m1Cmp != 0) { return _m1Cmp; }
    int _m2Cmp = _m2.compareTo(tco._m2);
    if(_m2Cmp != 0) { return _m2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof Interval) {
      Interval peer = (Interval) obj;
      // Endpoints are compared by reference, which matches equal content only because the members
      // are themselves shared instances from the factory.
      return
                     (this._m1 ==  peer._m1)&&
                     (this._m2 ==  peer._m2);
    } else return false;
  }

  public boolean isInterval()
  {
    return true;
  }

  public MemberExpression getm1()
  {
     return _m1;
  }

  public SetExpression setm1(MemberExpression  set_arg)
  {
    // Returns a fresh Interval with a new first endpoint and the old second endpoint.
    return make( set_arg,_m2);
  }

  public MemberExpression getm2()
  {
     return _m2;
  }

  public SetExpression setm2(MemberExpression  set_arg)
  {
    return make(_m1, set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getm1().toATerm(),getm2().toATerm()
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Both arguments are decoded with MemberExpression.fromTerm; only the symbol name is
        // checked first.
        return Interval.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a Interval, letting callers try other constructors.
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
      case 0: return _m1;
      case 1: return _m2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // v must be a MemberExpression, or the cast throws ClassCastException.
      case 0: return make((MemberExpression)v,_m2);
      case 1: return make(_m1,(MemberExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      return make((MemberExpression)childs[0],(MemberExpression)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _m1;
    children[1] = _m2;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // This seed for b differs from those in the other node classes, so equal endpoint hashes in
    // different classes mix differently.
    b = 0x675bd900;
    c = len;
    //----------------------------------- handle the key
    a += (_m1.hashCode() << 8);
    a += _m2.hashCode();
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
