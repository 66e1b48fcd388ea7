/*
 * Defines an immutable, shared domain node that pairs a Hierarchy with a Levels child, one
 * concrete variant of Domain. Apart from the static proto, instances are built through make, which
 * hashes both children once and passes the prototype to factory.build. It holds no strings, so
 * every field is a shared node and equivalent compares both by reference. Setters and setChildAt
 * return nodes built through make; the node also round-trips through ATerm form, prints as
 * DimensionDomain(hierarchy,levels) and exposes both children to tom.library.sl visitors.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class DimensionDomain extends Domain implements Visitable
{
  /**
   * Cached result of hashFunction, fixed at construction; hashCode() returns it and compareTo
   * orders on it first.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private DimensionDomain() {}
  /**
   * Field-less instance that fromTerm uses only to read the symbol name.
   */
  private static DimensionDomain proto = new DimensionDomain();

  /** data fields */
  private Hierarchy _hierarchy;
  private Levels _levels;

  /**
   * Both fields are assigned and hashed before factory.build sees the prototype; the cast assumes
   * build returns a DimensionDomain.
   */
  public static DimensionDomain make(Hierarchy _hierarchy, Levels _levels)
  {
    DimensionDomain proto = new DimensionDomain();
    proto.initHashCode(_hierarchy, _levels);
    return (DimensionDomain) factory.build(proto);
  }

  /**
   * Sets the fields with a caller-supplied hash, which must match hashFunction's result for the
   * same fields or hashCode and equivalent disagree.
   */
  private void init(Hierarchy _hierarchy, Levels _levels, int hashCode)
  {
    this._hierarchy = _hierarchy;
    this._levels = _levels;
    this.hashCode = hashCode;
  }
  /**
   * Fields must be assigned before hashFunction runs because it reads both.
   */
  private void initHashCode(Hierarchy _hierarchy, Levels _levels)
  {
    this._hierarchy = _hierarchy;
    this._levels = _levels;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "DimensionDomain";
  }

  /**
   * Arity 2 counts hierarchy and levels; it sizes the ATerm function symbol and seeds c in
   * hashFunction.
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
    buffer.append("DimensionDomain(");
    // Neither child is null-checked; a null hierarchy or levels throws NullPointerException.
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _levels.toStringBuilder(buffer);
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
    DimensionDomain tco = (DimensionDomain) ao;
    // Hierarchy decides before levels, so a domain with a lower hierarchy sorts first whatever its
    // levels.
    int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    int _levelsCmp = _levels.compareToLPO(tco._levels);
    if(_levelsCmp != 0) { return _levelsCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Cached hashes decide first, compared with < so no subtraction can overflow; only a hash tie
    // reaches the symbol and children.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    DimensionDomain tco = (DimensionDomain) ao;
    int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    int _levelsCmp = _levels.compareTo(tco._levels);
    if(_levelsCmp != 0) { return _levelsCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof DimensionDomain) {
      DimensionDomain peer = (DimensionDomain) obj;
      return
                     (this._hierarchy ==  peer._hierarchy)&&
                     (this._levels ==  peer._levels);
    } else return false;
  }

  public boolean isDimensionDomain()
  {
    return true;
  }

  public Hierarchy gethierarchy()
  {
     return _hierarchy;
  }

  /**
   * Builds a new domain through make with only the hierarchy replaced; this node stays unchanged.
   */
  public Domain sethierarchy(Hierarchy  set_arg)
  {
    return make( set_arg,_levels);
  }

  public Levels getlevels()
  {
     return _levels;
  }

  public Domain setlevels(Levels  set_arg)
  {
    return make(_hierarchy, set_arg);
  }


  /**
   * Both children convert recursively, hierarchy as argument 0 and levels as argument 1, the order
   * fromTerm reads them back.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{gethierarchy().toATerm(),getlevels().toATerm()
      }
    );
  }

  public static Domain fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the head symbol is checked before both arguments are handed to Hierarchy.fromTerm and
      // Levels.fromTerm.
      if (proto.symbolName().equals(appl.getName())) {
        return DimensionDomain.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a DimensionDomain, letting callers try other constructors.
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
      case 1: return _levels;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // v must be a Hierarchy at index 0 or a Levels at index 1, or the cast throws
      // ClassCastException.
      case 0: return make((Hierarchy)v,_levels);
      case 1: return make(_hierarchy,(Levels)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Needs exactly two children, a Hierarchy then a Levels, matching getChildren's layout.
    if(childs.length == 2) {
      return make((Hierarchy)childs[0],(Levels)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _hierarchy;
    children[1] = _levels;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    // a starts at the fixed golden-ratio value, b at a constant that differs between the node
    // classes shown, and c at the arity 2.
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0xb518a000;
    c = len;
    //----------------------------------- handle the key
    a += (_hierarchy.hashCode() << 8);
    // Added unshifted, while the hierarchy hash above moves 8 bits left, so swapping the two child
    // hashes changes the result; overflow wraps silently.
    a += _levels.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // The mixing rounds spread each input bit across a, b and c; only c is returned.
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
