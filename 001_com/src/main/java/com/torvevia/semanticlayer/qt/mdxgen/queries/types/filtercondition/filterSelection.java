/*
 * Builds and handles a two-child filter term whose left child is a FilterObject and whose right
 * child is a Comparison. make sets the children and computes the hash first, then hands the new
 * object to the shared factory, so equal terms come back as one shared instance and equivalent can
 * compare children by reference. The term prints itself, converts to and from ATerm form, offers
 * two orderings, and exposes its children through the Visitable methods, where every set call
 * builds a new term through make instead of changing this one.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class filterSelection extends FilterCondition implements Visitable
{
  /**
   * Computed once by hashFunction inside initHashCode; hashCode returns it without recomputing,
   * and the factory uses it to find equal terms.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private filterSelection() {}
  /**
   * Used only by fromTerm to read the symbol name; its children stay null and it never goes
   * through the factory.
   */
  private static filterSelection proto = new filterSelection();

  /** data fields */
  private FilterObject _lhs;
  private Comparison _rhs;

  /**
   * A null child fails here: hashFunction calls hashCode on both children, so a
   * NullPointerException is thrown before build is reached.
   */
  public static filterSelection make(FilterObject _lhs, Comparison _rhs)
  {
    filterSelection proto = new filterSelection();
    proto.initHashCode(_lhs, _rhs);
    // The factory looks terms up by hashCode and equivalent, so the returned object may be an
    // earlier equal instance rather than the one allocated above; callers must use the result.
    return (filterSelection) factory.build(proto);
  }

  private void init(FilterObject _lhs, Comparison _rhs, int hashCode)
  {
    this._lhs = _lhs;
    this._rhs = _rhs;
    this.hashCode = hashCode;
  }
  /**
   * The children must be assigned before hashFunction runs, because it reads both of their hash
   * codes.
   */
  private void initHashCode(FilterObject _lhs, Comparison _rhs)
  {
    this._lhs = _lhs;
    this._rhs = _rhs;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "filterSelection";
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
    buffer.append("filterSelection(");
    _lhs.toStringBuilder(buffer);
    buffer.append(",");
    _rhs.toStringBuilder(buffer);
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
    filterSelection tco = (filterSelection) ao;
    int _lhsCmp = _lhs.compareToLPO(tco._lhs);
    if(_lhsCmp != 0) { return _lhsCmp; }
    int _rhsCmp = _rhs.compareToLPO(tco._rhs);
    if(_rhsCmp != 0) { return _rhsCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Unlike compareToLPO, this orders by hash value first, so the result need not follow symbol
    // names; names and then children decide only when the hashes are equal.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    filterSelection tco = (filterSelection) ao;
    int _lhsCmp = _lhs.compareTo(tco._lhs);
    if(_lhsCmp != 0) { return _lhsCmp; }
    int _rhsCmp = _rhs.compareTo(tco._rhs);
    if(_rhsCmp != 0) { return _rhsCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof filterSelection) {
      filterSelection peer = (filterSelection) obj;
      return
                     (this._lhs ==  peer._lhs)&&
                     (this._rhs ==  peer._rhs);
    } else return false;
  }

  public boolean isfilterSelection()
  {
    return true;
  }

  public FilterObject getlhs()
  {
     return _lhs;
  }

  /**
   * Returns a new term and leaves this one unchanged; passing the current left child yields an
   * equal term, which the factory's sharing turns into the same object.
   */
  public FilterCondition setlhs(FilterObject  set_arg)
  {
    return make( set_arg,_rhs);
  }

  public Comparison getrhs()
  {
     return _rhs;
  }

  public FilterCondition setrhs(Comparison  set_arg)
  {
    return make(_lhs, set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getlhs().toATerm(),getrhs().toATerm()
      }
    );
  }

  /**
   * Only the application name is checked; arguments 0 and 1 are then converted by the FilterObject
   * and Comparison fromTerm methods, in that order.
   */
  public static FilterCondition fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return filterSelection.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a filterSelection, letting callers try other constructors.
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
      case 0: return _lhs;
      case 1: return _rhs;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // A child of the wrong type fails with ClassCastException; index 0 replaces the left child,
      // index 1 the right.
      case 0: return make((FilterObject)v,_rhs);
      case 1: return make(_lhs,(Comparison)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Any array length other than two is rejected before any element is read.
    if(childs.length == 2) {
      return make((FilterObject)childs[0],(Comparison)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _lhs;
    children[1] = _rhs;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // This class seeds b with its own constant, different from those in not and or, so terms of
    // these classes with equal child hashes still hash apart.
    b = 0x30c56900;
    c = len;
    //----------------------------------- handle the key
    a += (_lhs.hashCode() << 8);
    a += _rhs.hashCode();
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
