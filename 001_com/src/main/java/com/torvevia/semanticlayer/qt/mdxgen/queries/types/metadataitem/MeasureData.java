/*
 * Represents an immutable term node that pairs a name string with an AggregationPolicyList,
 * created through make so that equal pairs share one instance. make interns the name, stores the
 * list as given and caches the hash before factory.build. equivalent compares both fields by
 * reference, so for the list it matches only the very same object. Printing, ordering, hashing and
 * ATerm conversion handle the name directly and call the list's own methods for the second field.
 * Visitors see the name wrapped in a VisitableBuiltin and the list itself as the second child.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class MeasureData extends MetaDataItem implements Visitable
{
  /**
   * Cached by initHashCode and returned unchanged by hashCode(); it is 0 on a node that was not
   * filled through initHashCode.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private MeasureData() {}
  private static MeasureData proto = new MeasureData();

  /** data fields */
  private String _name;
  /**
   * Must be non-null: hashFunction, toStringBuilder and both compare methods call methods on it
   * with no null check, so make with a null list throws NullPointerException.
   */
  private AggregationPolicyList _policies;

  public static MeasureData make(String _name, AggregationPolicyList _policies)
  {
    MeasureData proto = new MeasureData();
    // The name and the list are stored and the hash computed before factory.build, since
    // hashCode() only reads the cached field.
    proto.initHashCode(_name, _policies);
    return (MeasureData) factory.build(proto);
  }

  private void init(String _name, AggregationPolicyList _policies, int hashCode)
  {
    this._name = (_name == null) ? null : _name.intern();
    this._policies = _policies;
    this.hashCode = hashCode;
  }
  private void initHashCode(String _name, AggregationPolicyList _policies)
  {
    // Only the name is interned; the list is kept as passed in, so the reference check in
    // equivalent matches only the same list object.
    this._name = (_name == null) ? null : _name.intern();
    this._policies = _policies;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "MeasureData";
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
    buffer.append("MeasureData(");
    if (_name == null) {
      buffer.append("null");
    } else {
      buffer.append('"');
      for (int i = 0; i < _name.length(); i++) {
        char c = _name.charAt(i);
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
    // The list writes its own text unquoted after the comma, so the output reads
    // MeasureData("Sum", then the list's text, then a closing parenthesis.
    _policies.toStringBuilder(buffer);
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
    MeasureData tco = (MeasureData) ao;
    // Equal interned names are the same reference and skip the comparison; a null name sorts
    // before any non-null name.
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    // When names are equal, the list breaks the tie with its own LPO ordering, keeping one
    // ordering kind throughout the comparison.
    int _policiesCmp = _policies.compareToLPO(tco._policies);
    if(_policiesCmp != 0) { return _policiesCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // The hash decides first, so two measures are ordered by hash and reach the name and list
    // comparisons only on equal hashes.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    MeasureData tco = (MeasureData) ao;
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    // Delegates to the list's hash-first compareTo, matching the ordering used at this level.
    int _policiesCmp = _policies.compareTo(tco._policies);
    if(_policiesCmp != 0) { return _policiesCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof MeasureData) {
      MeasureData peer = (MeasureData) obj;
      return
                     (this._name ==  peer._name)&&
                     (this._policies ==  peer._policies);
    } else return false;
  }

  public boolean isMeasureData()
  {
    return true;
  }

  public String getname()
  {
     return _name;
  }

  public MetaDataItem setname(String  set_arg)
  {
    // Returns the node that make gives for the new name and the current list; this node is left
    // unchanged.
    return make( set_arg,_policies);
  }

  public AggregationPolicyList getpolicies()
  {
     return _policies;
  }

  public MetaDataItem setpolicies(AggregationPolicyList  set_arg)
  {
    return make(_name, set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{atermFactory.makeAppl(atermFactory.makeAFun(getname(), 0, true)),getpolicies().toATerm()
      }
    );
  }

  public static MetaDataItem fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Argument 1 is parsed by AggregationPolicyList.fromTerm, while argument 0 must be an
        // application named after the measure, or the cast throws ClassCastException.
        return MeasureData.make(((ATermAppl)appl.getArgument(0)).getName(),com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a MeasureData, letting callers try other constructors.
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
      case 0: return new VisitableBuiltin(_name);
      // The list is returned as is, without a wrapper, because it is already Visitable; only the
      // string needs a VisitableBuiltin.
      case 1: return _policies;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // Index 0 expects a VisitableBuiltin holding a String, and index 1 expects an
      // AggregationPolicyList; any other type throws ClassCastException.
      case 0: return make((String)((VisitableBuiltin)v).getBuiltin(),_policies);
      case 1: return make(getname(),(AggregationPolicyList)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      // Element 0 supplies the name and element 1 the list, in the same order as getChildren; any
      // length other than two throws IndexOutOfBoundsException.
      return make((String)((VisitableBuiltin)childs[0]).getBuiltin(),(AggregationPolicyList)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = new VisitableBuiltin(_name);
    children[1] = _policies;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0x1ed93c00;
    c = len;
    //----------------------------------- handle the key
    a += (((_name == null) ? 0 : _name.hashCode()) << 8);
    a += _policies.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // Three rounds of subtract, subtract and shift-xor spread the key bits across a, b and c; int
    // overflow wraps silently, and >> carries the sign bit.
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
