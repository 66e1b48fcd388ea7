/*
 * Immutable term pairing a Hierarchy with a DimensionProperty under the symbol EvalProperty. make
 * sets both fields, caches their mixed hash and returns the instance from factory.build;
 * sethierarchy, setproperty, setChildAt and setChildren each return a new term made the same way.
 * toATerm and fromTerm map it to and from a two-argument ATerm application with the hierarchy
 * first, toStringBuilder prints EvalProperty(h,p), and the Visitable methods expose the two
 * children at indexes 0 and 1. compareTo orders by cached hash first, compareToLPO by symbol and
 * then field by field.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EvalProperty extends ScalarExpression implements Visitable
{
  /**
   * Cached hash from initHashCode; the fields are not reassigned after make, so it stays accurate.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private EvalProperty() {}
  /**
   * fromTerm reads only symbolName from this fieldless instance.
   */
  private static EvalProperty proto = new EvalProperty();

  /** data fields */
  private Hierarchy _hierarchy;
  private DimensionProperty _property;

  public static EvalProperty make(Hierarchy _hierarchy, DimensionProperty _property)
  {
    EvalProperty proto = new EvalProperty();
    // The hash is computed after both fields are assigned, because hashFunction reads them; a null
    // hierarchy or property throws NullPointerException there.
    proto.initHashCode(_hierarchy, _property);
    return (EvalProperty) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, DimensionProperty _property, int hashCode)
  {
    this._hierarchy = _hierarchy;
    this._property = _property;
    this.hashCode = hashCode;
  }
  private void initHashCode(Hierarchy _hierarchy, DimensionProperty _property)
  {
    this._hierarchy = _hierarchy;
    this._property = _property;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "EvalProperty";
  }

  /**
   * Shared by the AFun in toATerm and the starting c in hashFunction; it must match getChildCount.
   */
  private int getArity()
  {
    return 2;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  /**
   * Child output is nested in place, so a hierarchy printed as H and a property printed as P give
   * EvalProperty(H,P).
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("EvalProperty(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _property.toStringBuilder(buffer);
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
    // Reached only when symbol names match, so the cast expects ao to be an EvalProperty; the
    // hierarchy decides before the property.
    EvalProperty tco = (EvalProperty) ao;
    int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    int _propertyCmp = _property.compareToLPO(tco._property);
    if(_propertyCmp != 0) { return _propertyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Differing cached hashes settle the order without reading fields, so this order is not the
    // one compareToLPO gives.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    EvalProperty tco = (EvalProperty) ao;
    int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    int _propertyCmp = _property.compareTo(tco._property);
    if(_propertyCmp != 0) { return _propertyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof EvalProperty) {
      EvalProperty peer = (EvalProperty) obj;
      return
                     (this._hierarchy ==  peer._hierarchy)&&
                     (this._property ==  peer._property);
    } else return false;
  }

  public boolean isEvalProperty()
  {
    return true;
  }

  public Hierarchy gethierarchy()
  {
     return _hierarchy;
  }

  public ScalarExpression sethierarchy(Hierarchy  set_arg)
  {
    // A new term is returned and this one keeps its hierarchy.
    return make( set_arg,_property);
  }

  public DimensionProperty getproperty()
  {
     return _property;
  }

  public ScalarExpression setproperty(DimensionProperty  set_arg)
  {
    return make(_hierarchy, set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{gethierarchy().toATerm(),getproperty().toATerm()
      }
    );
  }

  public static ScalarExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Only the name is checked; argument 0 becomes a Hierarchy and argument 1 a
        // DimensionProperty through their own fromTerm.
        return EvalProperty.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a EvalProperty, letting callers try other constructors.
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
      case 0: return _hierarchy;
      case 1: return _property;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make((Hierarchy)v,_property);
      // A new term replaces only the property; a value that is not a DimensionProperty fails the
      // cast.
      case 1: return make(_hierarchy,(DimensionProperty)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Any array not of length two throws IndexOutOfBoundsException.
    if(childs.length == 2) {
      return make((Hierarchy)childs[0],(DimensionProperty)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _hierarchy;
    children[1] = _property;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // Constant differing from those of the sibling classes shown, so this constructor's hashes
    // start from their own b.
    b = 0xb2789b00;
    c = len;
    //----------------------------------- handle the key
    a += (_hierarchy.hashCode() << 8);
    // The hierarchy hash was added shifted left by 8, so child hashes 1 and 2 add 258 to a while
    // the swapped pair adds 513.
    a += _property.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // These rounds, with the one above, mix a, b and c with wrapping int arithmetic and
    // sign-keeping >>; c is the result.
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
