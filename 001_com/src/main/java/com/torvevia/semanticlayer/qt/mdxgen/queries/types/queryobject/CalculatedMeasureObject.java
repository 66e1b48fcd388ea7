/*
 * Immutable shared node for a calculated measure, with nine slots: a Hierarchy, an interned name
 * string, two ScalarExpressions, a QueryObjects list, two MemberSelectionLists, a
 * CalculatedMemberPropertyList and a CellProperty. Apart from proto, every instance comes from
 * make, which fills a new object, computes its hash from the slots and returns the object that the
 * inherited factory's build hands back. All setters, setChildAt and setChildren go through make,
 * so an update produces a separate node and leaves the original intact. equivalent compares slots
 * by reference, relying on shared children and the interned name. toATerm and fromTerm share one
 * argument layout with the name in second position, getChildren and setChildren share the child
 * layout, and compareToLPO and compareTo define a content order and a hash-first order.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class CalculatedMeasureObject extends QueryObject implements Visitable
{
  /**
   * Holds the hash that initHashCode or init computes. hashCode() returns it unchanged, and
   * compareTo reads it first.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private CalculatedMeasureObject() {}
  /**
   * Built with new and never handed to the factory, so its slots stay null. It serves only as the
   * receiver of symbolName in fromTerm.
   */
  private static CalculatedMeasureObject proto = new CalculatedMeasureObject();

  /** data fields */
  private Hierarchy _hierarchy;
  /**
   * Slot 1. Unlike the other slots it may be null: hashFunction maps a null name to 0, and
   * toStringBuilder prints it unquoted. Slot 0 is _hierarchy, and the slots below follow in the
   * order make takes them.
   */
  private String _name;
  private ScalarExpression _expr;
  private ScalarExpression _fullExpr;
  private QueryObjects _referencedCalculatedMeasures;
  private MemberSelectionList _referencedCalculatedMembers;
  private MemberSelectionList _referencedUserNamedSets;
  private CalculatedMemberPropertyList _properties;
  private CellProperty _cellProperty;

  /**
   * Builds a candidate with its final slots and hash, then returns the object that factory.build
   * gives back, which may be an existing equivalent node rather than this candidate. Callers must
   * always use the returned value.
   */
  public static CalculatedMeasureObject make(Hierarchy _hierarchy, String _name, ScalarExpression _expr, ScalarExpression _fullExpr, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, CalculatedMemberPropertyList _properties, CellProperty _cellProperty)
  {
    CalculatedMeasureObject proto = new CalculatedMeasureObject();
    proto.initHashCode(_hierarchy, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty);
    return (CalculatedMeasureObject) factory.build(proto);
  }

  /**
   * Mirrors initHashCode but stores the supplied hash without calling hashFunction. The value
   * passed has to equal what hashFunction would produce for these slots, or compareTo and hashCode
   * no longer agree with the content.
   */
  private void init(Hierarchy _hierarchy, String _name, ScalarExpression _expr, ScalarExpression _fullExpr, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, CalculatedMemberPropertyList _properties, CellProperty _cellProperty, int hashCode)
  {
    this._hierarchy = _hierarchy;
    // Interning gives equal names the same String object, so the == checks in equivalent and the
    // name step of the comparisons hold for any two equal names.
    this._name = (_name == null) ? null : _name.intern();
    this._expr = _expr;
    this._fullExpr = _fullExpr;
    this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
    this._referencedCalculatedMembers = _referencedCalculatedMembers;
    this._referencedUserNamedSets = _referencedUserNamedSets;
    this._properties = _properties;
    this._cellProperty = _cellProperty;
    this.hashCode = hashCode;
  }
  private void initHashCode(Hierarchy _hierarchy, String _name, ScalarExpression _expr, ScalarExpression _fullExpr, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, CalculatedMemberPropertyList _properties, CellProperty _cellProperty)
  {
    this._hierarchy = _hierarchy;
    this._name = (_name == null) ? null : _name.intern();
    this._expr = _expr;
    this._fullExpr = _fullExpr;
    this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
    this._referencedCalculatedMembers = _referencedCalculatedMembers;
    this._referencedUserNamedSets = _referencedUserNamedSets;
    this._properties = _properties;
    this._cellProperty = _cellProperty;
    // hashFunction reads every slot, so this call has to follow all of the assignments above.
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "CalculatedMeasureObject";
  }

  private int getArity()
  {
    return 9;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  /**
   * The hierarchy comes first, then the quoted name, then the remaining children, separated by
   * commas. A null name appears as null with no quotes.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("CalculatedMeasureObject(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    if (_name == null) {
      buffer.append("null");
    } else {
      buffer.append('"');
      for (int i = 0; i < _name.length(); i++) {
        char c = _name.charAt(i);
        // Backslash escapes cover only newline, tab, backspace, carriage return, form feed,
        // backslash and double quote. For example, the name a"b prints as "a\"b", and every other
        // character passes through unchanged.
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
    _expr.toStringBuilder(buffer);
    buffer.append(",");
    _fullExpr.toStringBuilder(buffer);
    buffer.append(",");
    _referencedCalculatedMeasures.toStringBuilder(buffer);
    buffer.append(",");
    _referencedCalculatedMembers.toStringBuilder(buffer);
    buffer.append(",");
    _referencedUserNamedSets.toStringBuilder(buffer);
    buffer.append(",");
    _properties.toStringBuilder(buffer);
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
    // Equal symbol names lead here, so the other object is treated as a CalculatedMeasureObject.
    CalculatedMeasureObject tco = (CalculatedMeasureObject) ao;
    // The hierarchy is compared before the name, matching the slot order, so two measures in
    // different hierarchies are ordered by hierarchy whatever their names.
    int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    // The string comparison is skipped when the names are the same interned object, including when
    // both are null. Otherwise a null name ranks lower than any non-null one.
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    // The rest of the slots are checked in slot order, and the first nonzero compareToLPO result
    // is returned.
    int _exprCmp = _expr.compareToLPO(tco._expr);
    if(_exprCmp != 0) { return _exprCmp; }
    int _fullExprCmp = _fullExpr.compareToLPO(tco._fullExpr);
    if(_fullExprCmp != 0) { return _fullExprCmp; }
    int _referencedCalculatedMeasuresCmp = _referencedCalculatedMeasures.compareToLPO(tco._referencedCalculatedMeasures);
    if(_referencedCalculatedMeasuresCmp != 0) { return _referencedCalculatedMeasuresCmp; }
    int _referencedCalculatedMembersCmp = _referencedCalculatedMembers.compareToLPO(tco._referencedCalculatedMembers);
    if(_referencedCalculatedMembersCmp != 0) { return _referencedCalculatedMembersCmp; }
    int _referencedUserNamedSetsCmp = _referencedUserNamedSets.compareToLPO(tco._referencedUserNamedSets);
    if(_referencedUserNamedSetsCmp != 0) { return _referencedUserNamedSetsCmp; }
    int _propertiesCmp = _properties.compareToLPO(tco._properties);
    if(_propertiesCmp != 0) { return _propertiesCmp; }
    int _cellPropertyCmp = _cellProperty.compareToLPO(tco._cellProperty);
    if(_cellPropertyCmp != 0) { return _cellPropertyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // The cached hashes decide first, so this order does not follow content. For two measures that
    // differ only in name, the one with the smaller hash ranks first, and the slots are consulted
    // only when the hashes are equal.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    CalculatedMeasureObject tco = (CalculatedMeasureObject) ao;
    // Same slot sequence as compareToLPO, but each child uses compareTo, so the hash-first rule
    // applies at every depth.
    int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    int _exprCmp = _expr.compareTo(tco._expr);
    if(_exprCmp != 0) { return _exprCmp; }
    int _fullExprCmp = _fullExpr.compareTo(tco._fullExpr);
    if(_fullExprCmp != 0) { return _fullExprCmp; }
    int _referencedCalculatedMeasuresCmp = _referencedCalculatedMeasures.compareTo(tco._referencedCalculatedMeasures);
    if(_referencedCalculatedMeasuresCmp != 0) { return _referencedCalculatedMeasuresCmp; }
    int _referencedCalculatedMembersCmp = _referencedCalculatedMembers.compareTo(tco._referencedCalculatedMembers);
    if(_referencedCalculatedMembersCmp != 0) { return _referencedCalculatedMembersCmp; }
    int _referencedUserNamedSetsCmp = _referencedUserNamedSets.compareTo(tco._referencedUserNamedSets);
    if(_referencedUserNamedSetsCmp != 0) { return _referencedUserNamedSetsCmp; }
    int _propertiesCmp = _properties.compareTo(tco._properties);
    if(_propertiesCmp != 0) { return _propertiesCmp; }
    int _cellPropertyCmp = _cellProperty.compareTo(tco._cellProperty);
    if(_cellPropertyCmp != 0) { return _cellPropertyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Returns the hash cached during construction without recomputing it.
   */
  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof CalculatedMeasureObject) {
      // Returns true only when each slot holds the identical object in both nodes; content
      // equality is not checked.
      CalculatedMeasureObject peer = (CalculatedMeasureObject) obj;
      return
                     (this._hierarchy ==  peer._hierarchy)&&
                     (this._name ==  peer._name)&&
                     (this._expr ==  peer._expr)&&
                     (this._fullExpr ==  peer._fullExpr)&&
                     (this._referencedCalculatedMeasures ==  peer._referencedCalculatedMeasures)&&
                     (this._referencedCalculatedMembers ==  peer._referencedCalculatedMembers)&&
                     (this._referencedUserNamedSets ==  peer._referencedUserNamedSets)&&
                     (this._properties ==  peer._properties)&&
                     (this._cellProperty ==  peer._cellProperty);
    } else return false;
  }

  public boolean isCalculatedMeasureObject()
  {
    return true;
  }

  public Hierarchy gethierarchy()
  {
     return _hierarchy;
  }

  /**
   * As with every setter in this class, this builds a fresh node through make with one slot
   * changed, typed as QueryObject. The receiver keeps its old value.
   */
  public QueryObject sethierarchy(Hierarchy  set_arg)
  {
    return make( set_arg,_name,_expr,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_properties,_cellProperty);
  }

  public String getname()
  {
     return _name;
  }

  public QueryObject setname(String  set_arg)
  {
    return make(_hierarchy, set_arg,_expr,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_properties,_cellProperty);
  }

  public ScalarExpression getexpr()
  {
     return _expr;
  }

  public QueryObject setexpr(ScalarExpression  set_arg)
  {
    return make(_hierarchy,_name, set_arg,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_properties,_cellProperty);
  }

  public ScalarExpression getfullExpr()
  {
     return _fullExpr;
  }

  public QueryObject setfullExpr(ScalarExpression  set_arg)
  {
    return make(_hierarchy,_name,_expr, set_arg,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_properties,_cellProperty);
  }

  public QueryObjects getreferencedCalculatedMeasures()
  {
     return _referencedCalculatedMeasures;
  }

  public QueryObject setreferencedCalculatedMeasures(QueryObjects  set_arg)
  {
    return make(_hierarchy,_name,_expr,_fullExpr, set_arg,_referencedCalculatedMembers,_referencedUserNamedSets,_properties,_cellProperty);
  }

  public MemberSelectionList getreferencedCalculatedMembers()
  {
     return _referencedCalculatedMembers;
  }

  public QueryObject setreferencedCalculatedMembers(MemberSelectionList  set_arg)
  {
    return make(_hierarchy,_name,_expr,_fullExpr,_referencedCalculatedMeasures, set_arg,_referencedUserNamedSets,_properties,_cellProperty);
  }

  public MemberSelectionList getreferencedUserNamedSets()
  {
     return _referencedUserNamedSets;
  }

  public QueryObject setreferencedUserNamedSets(MemberSelectionList  set_arg)
  {
    return make(_hierarchy,_name,_expr,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers, set_arg,_properties,_cellProperty);
  }

  public CalculatedMemberPropertyList getproperties()
  {
     return _properties;
  }

  public QueryObject setproperties(CalculatedMemberPropertyList  set_arg)
  {
    return make(_hierarchy,_name,_expr,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets, set_arg,_cellProperty);
  }

  public CellProperty getcellProperty()
  {
     return _cellProperty;
  }

  public QueryObject setcellProperty(CellProperty  set_arg)
  {
    return make(_hierarchy,_name,_expr,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_properties, set_arg);
  }


  /**
   * Produces an application of arity 9: the hierarchy's ATerm, then the name as a quoted function
   * symbol with no arguments, then the other children's ATerms, in the order fromTerm expects.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{gethierarchy().toATerm(),atermFactory.makeAppl(atermFactory.makeAFun(getname(), 0, true)),getexpr().toATerm(),getfullExpr().toATerm(),getreferencedCalculatedMeasures().toATerm(),getreferencedCalculatedMembers().toATerm(),getreferencedUserNamedSets().toATerm(),getproperties().toATerm(),getcellProperty().toATerm()
      }
    );
  }

  /**
   * Accepts any application whose function name equals the symbol name, whatever its argument
   * count.
   */
  public static QueryObject fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Argument 1 must be an ATermAppl, and its function name becomes the node name. The other
        // arguments are decoded by the fromTerm of each slot's type and passed to make in slot
        // order.
        return CalculatedMeasureObject.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)),((ATermAppl)appl.getArgument(1)).getName(),com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression.fromTerm(appl.getArgument(2)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression.fromTerm(appl.getArgument(3)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects.fromTerm(appl.getArgument(4)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList.fromTerm(appl.getArgument(5)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList.fromTerm(appl.getArgument(6)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList.fromTerm(appl.getArgument(7)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty.fromTerm(appl.getArgument(8))) ;
      }
    }
    // Null signals that the term is not a CalculatedMeasureObject, letting callers try other constructors.
    return null;
  }

  ////////////////////////////////
  // Visitable implementation
  ////////////////////////////////

  public int getChildCount()
  {
    return 9;
  }

  public Visitable getChildAt(int index)
  {
    switch (index) {
      case 0: return _hierarchy;
      // The name is returned inside a newly created VisitableBuiltin, so the wrapper differs
      // between calls even though the name is the same.
      case 1: return new VisitableBuiltin(_name);
      case 2: return _expr;
      case 3: return _fullExpr;
      case 4: return _referencedCalculatedMeasures;
      case 5: return _referencedCalculatedMembers;
      case 6: return _referencedUserNamedSets;
      case 7: return _properties;
      case 8: return _cellProperty;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Every case returns a new node built by make and does not modify this one. An index outside 0
   * to 8 throws IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make((Hierarchy)v,getname(),_expr,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_properties,_cellProperty);
      // The name slot expects a VisitableBuiltin holding a String, as getChildAt returns. Any
      // other visitable throws ClassCastException.
      case 1: return make(_hierarchy,(String)((VisitableBuiltin)v).getBuiltin(),_expr,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_properties,_cellProperty);
      case 2: return make(_hierarchy,getname(),(ScalarExpression)v,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_properties,_cellProperty);
      case 3: return make(_hierarchy,getname(),_expr,(ScalarExpression)v,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_properties,_cellProperty);
      case 4: return make(_hierarchy,getname(),_expr,_fullExpr,(QueryObjects)v,_referencedCalculatedMembers,_referencedUserNamedSets,_properties,_cellProperty);
      case 5: return make(_hierarchy,getname(),_expr,_fullExpr,_referencedCalculatedMeasures,(MemberSelectionList)v,_referencedUserNamedSets,_properties,_cellProperty);
      case 6: return make(_hierarchy,getname(),_expr,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers,(MemberSelectionList)v,_properties,_cellProperty);
      case 7: return make(_hierarchy,getname(),_expr,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,(CalculatedMemberPropertyList)v,_cellProperty);
      case 8: return make(_hierarchy,getname(),_expr,_fullExpr,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_properties,(CellProperty)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Accepts exactly the 9-entry layout from getChildren, with entry 1 a VisitableBuiltin holding
    // a String. Other lengths throw IndexOutOfBoundsException, and entries of the wrong type throw
    // ClassCastException.
    if(childs.length == 9) {
      return make((Hierarchy)childs[0],(String)((VisitableBuiltin)childs[1]).getBuiltin(),(ScalarExpression)childs[2],(ScalarExpression)childs[3],(QueryObjects)childs[4],(MemberSelectionList)childs[5],(MemberSelectionList)childs[6],(CalculatedMemberPropertyList)childs[7],(CellProperty)childs[8]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // Fills a new array on every call, so changing the returned array does not affect this node.
    Visitable[] children = new Visitable[9];
    children[0] = _hierarchy;
    children[1] = new VisitableBuiltin(_name);
    children[2] = _expr;
    children[3] = _fullExpr;
    children[4] = _referencedCalculatedMeasures;
    children[5] = _referencedCalculatedMembers;
    children[6] = _referencedUserNamedSets;
    children[7] = _properties;
    children[8] = _cellProperty;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // This seed differs from the dimension object's seed, so a measure and a dimension object
    // whose child hashes happen to match still get different hashes.
    b = 0x1a7a1800;
    // c starts at the arity, 9.
    c = len;
    //----------------------------------- handle the key
    a += _hierarchy.hashCode();
    // Slot hashes are added with shifts cycling 0, 24, 16, 8, 0 and so on, with int overflow
    // wrapping. A null name adds 0, while any other null slot throws NullPointerException.
    // Shifting by 24 keeps only the low 8 bits, so a name hash of 0x141 contributes 0x41000000.
    a += (((_name == null) ? 0 : _name.hashCode()) << 24);
    a += (_expr.hashCode() << 16);
    a += (_fullExpr.hashCode() << 8);
    a += _referencedCalculatedMeasures.hashCode();
    a += (_referencedCalculatedMembers.hashCode() << 24);
    a += (_referencedUserNamedSets.hashCode() << 16);
    a += (_properties.hashCode() << 8);
    a += _cellProperty.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // Along with the line above, these rounds mix a, b and c by subtraction, shifts and xor so
    // that each slot hash affects the final c. The result is deterministic for equal inputs.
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
