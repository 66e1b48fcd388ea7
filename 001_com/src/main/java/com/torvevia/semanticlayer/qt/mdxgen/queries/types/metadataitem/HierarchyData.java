/*
 * Represents an immutable term node that pairs a name with a dimension name, both strings, created
 * through make so that equal pairs share one instance. make interns both strings and caches the
 * hash before the prototype reaches factory.build. This lets equivalent compare fields by
 * reference and lets hashCode return a stored value. The setters build another node through make
 * instead of changing this one. ATerm conversion writes the two strings as quoted constants in
 * name-then-dimension order, and fromTerm reads them back in that order. Visitors see the same
 * strings as VisitableBuiltin children at indexes 0 and 1.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class HierarchyData extends MetaDataItem implements Visitable
{
  /**
   * Cached by initHashCode and returned unchanged by hashCode(); it is 0 on a node that was not
   * filled through initHashCode.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private HierarchyData() {}
  private static HierarchyData proto = new HierarchyData();

  /** data fields */
  private String _name;
  private String _dimensionName;

  public static HierarchyData make(String _name, String _dimensionName)
  {
    // Both fields and the hash must be set before factory.build, since hashCode() only reads the
    // cached field.
    HierarchyData proto = new HierarchyData();
    proto.initHashCode(_name, _dimensionName);
    return (HierarchyData) factory.build(proto);
  }

  private void init(String _name, String _dimensionName, int hashCode)
  {
    this._name = (_name == null) ? null : _name.intern();
    this._dimensionName = (_dimensionName == null) ? null : _dimensionName.intern();
    this.hashCode = hashCode;
  }
  private void initHashCode(String _name, String _dimensionName)
  {
    // Interning both strings is what makes the reference checks in equivalent and in the compare
    // methods valid; nulls are kept as null.
    this._name = (_name == null) ? null : _name.intern();
    this._dimensionName = (_dimensionName == null) ? null : _dimensionName.intern();
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "HierarchyData";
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
    buffer.append("HierarchyData(");
    // Each field is escaped the same way, and the two are separated by a bare comma, so name Sales
    // with a null dimension name prints as HierarchyData("Sales",null).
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
    if (_dimensionName == null) {
      buffer.append("null");
    } else {
      buffer.append('"');
      for (int i = 0; i < _dimensionName.length(); i++) {
        char c = _dimensionName.charAt(i);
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
    HierarchyData tco = (HierarchyData) ao;
    // Fields are compared in declaration order, name before dimension name. Within a field, null
    // sorts first, and identical interned references move straight on to the next field.
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    if(_dimensionName != tco._dimensionName) {
      if(_dimensionName == null) { return -1; }
      if(tco._dimensionName == null) { return 1; }
      int _dimensionNameCmp = _dimensionName.compareTo(tco._dimensionName);
      if(_dimensionNameCmp != 0) { return _dimensionNameCmp; }
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // The hash decides first, so this ordering follows hash values and falls back to symbol and
    // field comparison only when two hashes are equal.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    HierarchyData tco = (HierarchyData) ao;
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    if(_dimensionName != tco._dimensionName) {
      if(_dimensionName == null) { return -1; }
      if(tco._dimensionName == null) { return 1; }
      int _dimensionNameCmp = _dimensionName.compareTo(tco._dimensionName);
      if(_dimensionNameCmp != 0) { return _dimensionNameCmp; }
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof HierarchyData) {
      HierarchyData peer = (HierarchyData) obj;
      return
                     (this._name ==  peer._name)&&
                     (this._dimensionName ==  peer._dimensionName);
    } else return false;
  }

  public boolean isHierarchyData()
  {
    return true;
  }

  public String getname()
  {
     return _name;
  }

  /**
   * Returns the node that make gives for the new name and the current dimension name; this node is
   * left unchanged.
   */
  public MetaDataItem setname(String  set_arg)
  {
    return make( set_arg,_dimensionName);
  }

  public String getdimensionName()
  {
     return _dimensionName;
  }

  public MetaDataItem setdimensionName(String  set_arg)
  {
    return make(_name, set_arg);
  }


  /**
   * Arguments follow field order, name then dimension name, each as a quoted zero-arity symbol;
   * fromTerm relies on the same order.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{atermFactory.makeAppl(atermFactory.makeAFun(getname(), 0, true)),atermFactory.makeAppl(atermFactory.makeAFun(getdimensionName(), 0, true))
      }
    );
  }

  public static MetaDataItem fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Both arguments are cast to ATermAppl, so a matching name with other argument kinds
        // throws ClassCastException; any arguments beyond the first two are ignored.
        return HierarchyData.make(((ATermAppl)appl.getArgument(0)).getName(),((ATermAppl)appl.getArgument(1)).getName()) ;
      }
    }
    // Null signals that the term is not a HierarchyData, letting callers try other constructors.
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
      case 1: return new VisitableBuiltin(_dimensionName);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make(getname(),getdimensionName());
      case 1: return make(getname(),getdimensionName());
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      // Element 0 becomes the name and element 1 the dimension name, matching getChildren; a
      // non-VisitableBuiltin or non-String element throws ClassCastException.
      return make((String)((VisitableBuiltin)childs[0]).getBuiltin(),(String)((VisitableBuiltin)childs[1]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = new VisitableBuiltin(_name);
    children[1] = new VisitableBuiltin(_dimensionName);
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0xd40d9300;
    // The arity seeds c, so types with different arities start the mix from different states.
    c = len;
    //----------------------------------- handle the key
    a += (((_name == null) ? 0 : _name.hashCode()) << 8);
    a += ((_dimensionName == null) ? 0 : _dimensionName.hashCode());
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
