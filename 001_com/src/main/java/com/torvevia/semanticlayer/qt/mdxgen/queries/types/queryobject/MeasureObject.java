/*
 * Represents one measure in the query model as an immutable, hash-consed term with three children:
 * a hierarchy, a name string and a cell property. Callers build it through make, which fills a
 * fresh object, computes its hash and passes it to the shared factory, so equal contents map to
 * one shared instance. Every setter and setChildAt calls make again rather than mutating. Because
 * children are shared and names interned, equality can use reference checks. The class also
 * converts to and from ATerm form and exposes its children through Visitable for strategy
 * traversal.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class MeasureObject extends QueryObject implements Visitable
{
  /**
   * Cached hash, computed once in initHashCode before the factory sees the object; the factory
   * relies on it together with equivalent.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private MeasureObject() {}
  /**
   * Static instance used by fromTerm only to read the symbol name; make works on its own local
   * instance instead.
   */
  private static MeasureObject proto = new MeasureObject();

  /** data fields */
  private Hierarchy _hierarchy;
  private String _name;
  private CellProperty _cellProperty;

  /**
   * Hierarchy and cell property must be non-null, because hashFunction calls hashCode on both
   * before sharing happens.
   */
  public static MeasureObject make(Hierarchy _hierarchy, String _name, CellProperty _cellProperty)
  {
    MeasureObject proto = new MeasureObject();
    proto.initHashCode(_hierarchy, _name, _cellProperty);
    return (MeasureObject) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, String _name, CellProperty _cellProperty, int hashCode)
  {
    this._hierarchy = _hierarchy;
    // Interning gives equal names the same reference, which equivalent and the comparisons depend
    // on when they test _name with ==.
    this._name = (_name == null) ? null : _name.intern();
    this._cellProperty = _cellProperty;
    this.hashCode = hashCode;
  }
  private void initHashCode(Hierarchy _hierarchy, String _name, CellProperty _cellProperty)
  {
    this._hierarchy = _hierarchy;
    this._name = (_name == null) ? null : _name.intern();
    this._cellProperty = _cellProperty;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "MeasureObject";
  }

  /**
   * Three matches the three fields; it seeds c in hashFunction and sets the AFun arity in toATerm.
   */
  private int getArity()
  {
    return 3;
  }

  /**
   * Instances are never changed after build, so returning the same object acts as a copy.
   */
  public SharedObject duplicate()
  {
    return this;
  }

  /**
   * A null name prints as bare null; otherwise it is quoted with escapes, so a"b prints as "a\"b".
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MeasureObject(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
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
    _cellProperty.toStringBuilder(buffer);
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
    MeasureObject tco = (MeasureObject) ao;
    int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    // Equal interned strings or two nulls skip the string compare; a null name sorts before any
    // non-null name.
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    int _cellPropertyCmp = _cellProperty.compareToLPO(tco._cellProperty);
    if(_cellPropertyCmp != 0) { return _cellPropertyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Orders by hash first, so the result does not follow content: hashes 5 and 9 give -1 whatever
    // the fields hold.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    MeasureObject tco = (MeasureObject) ao;
    int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    int _cellPropertyCmp = _cellProperty.compareTo(tco._cellProperty);
    if(_cellPropertyCmp != 0) { return _cellPropertyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof MeasureObject) {
      MeasureObject peer = (MeasureObject) obj;
      return
                     (this._hierarchy ==  peer._hierarchy)&&
                     (this._name ==  peer._name)&&
                     (this._cellProperty ==  peer._cellProperty);
    } else return false;
  }

  public boolean isMeasureObject()
  {
    return true;
  }

  public Hierarchy gethierarchy()
  {
     return _hierarchy;
  }

  /**
   * Returns a new shared term with one field replaced; this instance is left unchanged.
   */
  public QueryObject sethierarchy(Hierarchy  set_arg)
  {
    return make( set_arg,_name,_cellProperty);
  }

  public String getname()
  {
     return _name;
  }

  public QueryObject setname(String  set_arg)
  {
    return make(_hierarchy, set_arg,_cellProperty);
  }

  public CellProperty getcellProperty()
  {
     return _cellProperty;
  }

  public QueryObject setcellProperty(CellProperty  set_arg)
  {
    return make(_hierarchy,_name, set_arg);
  }


  /**
   * The name becomes a quoted zero-arity function symbol as argument 1, which fromTerm reads back
   * through getName.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{gethierarchy().toATerm(),atermFactory.makeAppl(atermFactory.makeAFun(getname(), 0, true)),getcellProperty().toATerm()
      }
    );
  }

  /**
   * Matches on the symbol name alone, then reads arguments 0 to 2; argument 1 must be an ATermAppl
   * whose name is the measure name.
   */
  public static QueryObject fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return MeasureObject.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)),((ATermAppl)appl.getArgument(1)).getName(),com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty.fromTerm(appl.getArgument(2))) ;
      }
    }
    // Null signals that the term is not a MeasureObject, letting callers try other constructors.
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
      case 0: return _hierarchy;
      // The name is not Visitable, so each call wraps it in a new VisitableBuiltin.
      case 1: return new VisitableBuiltin(_name);
      case 2: return _cellProperty;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make((Hierarchy)v,getname(),_cellProperty);
      // Index 1 expects a VisitableBuiltin holding a String; anything else fails with
      // ClassCastException.
      case 1: return make(_hierarchy,(String)((VisitableBuiltin)v).getBuiltin(),_cellProperty);
      case 2: return make(_hierarchy,getname(),(CellProperty)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Exactly three children are accepted, in the same order getChildren returns them.
    if(childs.length == 3) {
      return make((Hierarchy)childs[0],(String)((VisitableBuiltin)childs[1]).getBuiltin(),(CellProperty)childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[3];
    children[0] = _hierarchy;
    children[1] = new VisitableBuiltin(_name);
    children[2] = _cellProperty;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0x9ba27600;
    // c starts at the arity, 3, so terms of different arity get different seeds.
    c = len;
    //----------------------------------- handle the key
    a += (_hierarchy.hashCode() << 16);
    a += (((_name == null) ? 0 : _name.hashCode()) << 8);
    a += _cellProperty.hashCode();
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
