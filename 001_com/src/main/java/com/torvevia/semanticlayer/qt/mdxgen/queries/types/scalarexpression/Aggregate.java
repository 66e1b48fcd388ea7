/*
 * Immutable term pairing a SetExpression with a ScalarExpression under the symbol Aggregate. Terms
 * are built through make, which sets the fields, caches their hash and returns what factory.build
 * yields. The set methods, setChildAt and setChildren all go back through make, so a change yields
 * a new term and leaves this one untouched. The term round-trips through an ATerm application via
 * toATerm and fromTerm, prints as Aggregate(s,e), and exposes its two children by index to the
 * Visitable traversal interface. Ordering comes in two forms: hash-first compareTo and structural
 * compareToLPO.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Aggregate extends ScalarExpression implements Visitable
{
  /**
   * Computed once in initHashCode; no shown method changes the fields after make, so the cached
   * value does not go stale.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private Aggregate() {}
  /**
   * Fieldless instance read only by fromTerm, to get symbolName.
   */
  private static Aggregate proto = new Aggregate();

  /** data fields */
  private SetExpression _s;
  private ScalarExpression _e;

  public static Aggregate make(SetExpression _s, ScalarExpression _e)
  {
    Aggregate proto = new Aggregate();
    // The fields must be set before hashFunction runs, since it reads both children; a null child
    // fails there with NullPointerException. Callers keep the object factory.build returns, not
    // this prototype.
    proto.initHashCode(_s, _e);
    return (Aggregate) factory.build(proto);
  }

  private void init(SetExpression _s, ScalarExpression _e, int hashCode)
  {
    this._s = _s;
    this._e = _e;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _s, ScalarExpression _e)
  {
    this._s = _s;
    this._e = _e;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "Aggregate";
  }

  /**
   * Used for both the AFun arity in toATerm and the starting c in hashFunction, so it has to agree
   * with getChildCount.
   */
  private int getArity()
  {
    return 2;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Aggregate(");
    _s.toStringBuilder(buffer);
    buffer.append(",");
    _e.toStringBuilder(buffer);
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
    Aggregate tco = (Aggregate) ao;
    int _sCmp = _s.compareToLPO(tco._s);
    if(_sCmp != 0) { return _sCmp; }
    int _eCmp = _e.compareToLPO(tco._e);
    if(_eCmp != 0) { return _eCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // The hash decides first, so this order differs from compareToLPO: hashes 5 and 9 give -1
    // without reading any field.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Aggregate tco = (Aggregate) ao;
    int _sCmp = _s.compareTo(tco._s);
    if(_sCmp != 0) { return _sCmp; }
    int _eCmp = _e.compareTo(tco._e);
    if(_eCmp != 0) { return _eCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof Aggregate) {
      Aggregate peer = (Aggregate) obj;
      return
                     (this._s ==  peer._s)&&
                     (this._e ==  peer._e);
    } else return false;
  }

  public boolean isAggregate()
  {
    return true;
  }

  public SetExpression gets()
  {
     return _s;
  }

  public ScalarExpression sets(SetExpression  set_arg)
  {
    return make( set_arg,_e);
  }

  public ScalarExpression gete()
  {
     return _e;
  }

  public ScalarExpression sete(ScalarExpression  set_arg)
  {
    return make(_s, set_arg);
  }


  /**
   * Writes an unquoted function symbol named by symbolName with arity 2, children converted in
   * field order, the layout fromTerm reads back.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{gets().toATerm(),gete().toATerm()
      }
    );
  }

  public static ScalarExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return Aggregate.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a Aggregate, letting callers try other constructors.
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
      case 0: return _s;
      case 1: return _e;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // The cast throws ClassCastException for a child of the wrong type.
      case 0: return make((SetExpression)v,_e);
      case 1: return make(_s,(ScalarExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      return make((SetExpression)childs[0],(ScalarExpression)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // A fresh array per call, so writing into it leaves this term unchanged.
    Visitable[] children = new Visitable[2];
    children[0] = _s;
    children[1] = _e;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // Per-class constant that differs from those of the sibling classes shown, so Aggregate and
    // Avg over the same children start from different b.
    b = 0x4267f500;
    c = len;
    //----------------------------------- handle the key
    a += (_s.hashCode() << 8);
    // Shifting the first child's hash by 8 keeps swapped children apart: hashes 1 and 2 add
    // 256+2=258 to a, while 2 and 1 add 512+1=513.
    a += _e.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // With the round above, nine subtract and xor-shift rounds spread every input bit across a, b
    // and c; int overflow wraps silently and >> keeps the sign.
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
