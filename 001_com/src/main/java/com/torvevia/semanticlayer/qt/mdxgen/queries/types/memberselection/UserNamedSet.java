/*
 * Represents a named set of members as an immutable shared node of eight fields: a name string, a
 * hierarchy, two set expressions, query objects, two member-selection lists and a policy. Nodes
 * are built only by make, which hashes the fields and passes a prototype to the shared factory.
 * Setters and Visitable updates return nodes built through make instead of changing this one. The
 * field order is the same in toStringBuilder, both comparisons, equivalent, toATerm, fromTerm, the
 * child indices and hashFunction. Here the name comes first, as in ServerNamedSet, so child 0 is
 * the wrapped name string.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class UserNamedSet extends MemberSelection implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private UserNamedSet() {}
  /**
   * Used only by fromTerm for its symbol name; its fields stay null and its hash stays zero.
   */
  private static UserNamedSet proto = new UserNamedSet();

  /** data fields */
  private String _name;
  private Hierarchy _hierarchy;
  /**
   * This field and the next share the type SetExpression, so swapping them at a call to make
   * compiles silently. Only position tells them apart.
   */
  private SetExpression _selection;
  private SetExpression _fullSelection;
  private QueryObjects _referencedCalculatedMeasures;
  /**
   * Same hazard as the two set expressions: both lists are MemberSelectionList and are told apart
   * by position alone.
   */
  private MemberSelectionList _referencedCalculatedMembers;
  private MemberSelectionList _referencedUserNamedSets;
  private MemberSelectionPolicy _policy;

  /**
   * Arguments follow the field order. The factory may return an earlier node equal to the
   * prototype instead of the prototype.
   */
  public static UserNamedSet make(String _name, Hierarchy _hierarchy, SetExpression _selection, SetExpression _fullSelection, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, MemberSelectionPolicy _policy)
  {
    UserNamedSet proto = new UserNamedSet();
    proto.initHashCode(_name, _hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy);
    return (UserNamedSet) factory.build(proto);
  }

  private void init(String _name, Hierarchy _hierarchy, SetExpression _selection, SetExpression _fullSelection, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, MemberSelectionPolicy _policy, int hashCode)
  {
    this._name = (_name == null) ? null : _name.intern();
    this._hierarchy = _hierarchy;
    this._selection = _selection;
    this._fullSelection = _fullSelection;
    this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
    this._referencedCalculatedMembers = _referencedCalculatedMembers;
    this._referencedUserNamedSets = _referencedUserNamedSets;
    this._policy = _policy;
    this.hashCode = hashCode;
  }
  private void initHashCode(String _name, Hierarchy _hierarchy, SetExpression _selection, SetExpression _fullSelection, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, MemberSelectionPolicy _policy)
  {
    // Interning lets == compare names in equivalent. The hash is taken after every field is set
    // because hashFunction reads them all.
    this._name = (_name == null) ? null : _name.intern();
    this._hierarchy = _hierarchy;
    this._selection = _selection;
    this._fullSelection = _fullSelection;
    this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
    this._referencedCalculatedMembers = _referencedCalculatedMembers;
    this._referencedUserNamedSets = _referencedUserNamedSets;
    this._policy = _policy;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "UserNamedSet";
  }

  private int getArity()
  {
    return 8;
  }

  /**
   * Returning this is enough because the fields never change after make.
   */
  public SharedObject duplicate()
  {
    return this;
  }

  /**
   * Writes the quoted, escaped name first, then the seven other fields in order, separated by
   * commas. A carriage return in the name is written as a backslash followed by r. The non-name
   * fields must be non-null.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("UserNamedSet(");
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
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    // Both set expressions are written in field order, selection before full selection, which the
    // comparisons also follow.
    _selection.toStringBuilder(buffer);
    buffer.append(",");
    _fullSelection.toStringBuilder(buffer);
    buffer.append(",");
    _referencedCalculatedMeasures.toStringBuilder(buffer);
    buffer.append(",");
    _referencedCalculatedMembers.toStringBuilder(buffer);
    buffer.append(",");
    _referencedUserNamedSets.toStringBuilder(buffer);
    buffer.append(",");
    _policy.toStringBuilder(buffer);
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
    UserNamedSet tco = (UserNamedSet) ao;
    // A null name sorts before any string, and equal interned names go straight on to the
    // hierarchy.
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    int _selectionCmp = _selection.compareToLPO(tco._selection);
    if(_selectionCmp != 0) { return _selectionCmp; }
    int _fullSelectionCmp = _fullSelection.compareToLPO(tco._fullSelection);
    if(_fullSelectionCmp != 0) { return _fullSelectionCmp; }
    int _referencedCalculatedMeasuresCmp = _referencedCalculatedMeasures.compareToLPO(tco._referencedCalculatedMeasures);
    if(_referencedCalculatedMeasuresCmp != 0) { return _referencedCalculatedMeasuresCmp; }
    int _referencedCalculatedMembersCmp = _referencedCalculatedMembers.compareToLPO(tco._referencedCalculatedMembers);
    if(_referencedCalculatedMembersCmp != 0) { return _referencedCalculatedMembersCmp; }
    int _referencedUserNamedSetsCmp = _referencedUserNamedSets.compareToLPO(tco._referencedUserNamedSets);
    if(_referencedUserNamedSetsCmp != 0) { return _referencedUserNamedSetsCmp; }
    int _policyCmp = _policy.compareToLPO(tco._policy);
    if(_policyCmp != 0) { return _policyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by cached hash first, so nodes with hashes 3 and 7 give -1 at once. Fields are walked
   * only when hashes tie, using each child's compareTo.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Equal hashes from different classes fall through to the symbol-name check, which returns
    // before the cast to UserNamedSet.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    UserNamedSet tco = (UserNamedSet) ao;
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    int _selectionCmp = _selection.compareTo(tco._selection);
    if(_selectionCmp != 0) { return _selectionCmp; }
    int _fullSelectionCmp = _fullSelection.compareTo(tco._fullSelection);
    if(_fullSelectionCmp != 0) { return _fullSelectionCmp; }
    int _referencedCalculatedMeasuresCmp = _referencedCalculatedMeasures.compareTo(tco._referencedCalculatedMeasures);
    if(_referencedCalculatedMeasuresCmp != 0) { return _referencedCalculatedMeasuresCmp; }
    int _referencedCalculatedMembersCmp = _referencedCalculatedMembers.compareTo(tco._referencedCalculatedMembers);
    if(_referencedCalculatedMembersCmp != 0) { return _referencedCalculatedMembersCmp; }
    int _referencedUserNamedSetsCmp = _referencedUserNamedSets.compareTo(tco._referencedUserNamedSets);
    if(_referencedUserNamedSetsCmp != 0) { return _referencedUserNamedSetsCmp; }
    int _policyCmp = _policy.compareTo(tco._policy);
    if(_policyCmp != 0) { return _policyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Returns the hash fixed in initHashCode, which stays valid because the fields never change.
   */
  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof UserNamedSet) {
      UserNamedSet peer = (UserNamedSet) obj;
      return
                     (this._name ==  peer._name)&&
                     (this._hierarchy ==  peer._hierarchy)&&
                     (this._selection ==  peer._selection)&&
                     (this._fullSelection ==  peer._fullSelection)&&
                     (this._referencedCalculatedMeasures ==  peer._referencedCalculatedMeasures)&&
                     (this._referencedCalculatedMembers ==  peer._referencedCalculatedMembers)&&
                     (this._referencedUserNamedSets ==  peer._referencedUserNamedSets)&&
                     (this._policy ==  peer._policy);
    } else return false;
  }

  public boolean isUserNamedSet()
  {
    return true;
  }

  public String getname()
  {
     return _name;
  }

  /**
   * Each setter rebuilds through make with its argument in that field's slot. The receiver is
   * unchanged, so callers must use the result.
   */
  public MemberSelection setname(String  set_arg)
  {
    return make( set_arg,_hierarchy,_selection,_fullSelection,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_policy);
  }

  public Hierarchy gethierarchy()
  {
     return _hierarchy;
  }

  public MemberSelection sethierarchy(Hierarchy  set_arg)
  {
    return make(_name, set_arg,_selection,_fullSelection,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_policy);
  }

  public SetExpression getselection()
  {
     return _selection;
  }

  /**
   * Both SetExpression setters take the same type, so calling the wrong one compiles and silently
   * changes the other field.
   */
  public MemberSelection setselection(SetExpression  set_arg)
  {
    return make(_name,_hierarchy, set_arg,_fullSelection,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_policy);
  }

  public SetExpression getfullSelection()
  {
     return _fullSelection;
  }

  public MemberSelection setfullSelection(SetExpression  set_arg)
  {
    return make(_name,_hierarchy,_selection, set_arg,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_policy);
  }

  public QueryObjects getreferencedCalculatedMeasures()
  {
     return _referencedCalculatedMeasures;
  }

  public MemberSelection setreferencedCalculatedMeasures(QueryObjects  set_arg)
  {
    return make(_name,_hierarchy,_selection,_fullSelection, set_arg,_referencedCalculatedMembers,_referencedUserNamedSets,_policy);
  }

  public MemberSelectionList getreferencedCalculatedMembers()
  {
     return _referencedCalculatedMembers;
  }

  public MemberSelection setreferencedCalculatedMembers(MemberSelectionList  set_arg)
  {
    return make(_name,_hierarchy,_selection,_fullSelection,_referencedCalculatedMeasures, set_arg,_referencedUserNamedSets,_policy);
  }

  public MemberSelectionList getreferencedUserNamedSets()
  {
     return _referencedUserNamedSets;
  }

  public MemberSelection setreferencedUserNamedSets(MemberSelectionList  set_arg)
  {
    return make(_name,_hierarchy,_selection,_fullSelection,_referencedCalculatedMeasures,_referencedCalculatedMembers, set_arg,_policy);
  }

  public MemberSelectionPolicy getpolicy()
  {
     return _policy;
  }

  public MemberSelection setpolicy(MemberSelectionPolicy  set_arg)
  {
    return make(_name,_hierarchy,_selection,_fullSelection,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets, set_arg);
  }


  /**
   * The array order must match the indices fromTerm reads: the name as a quoted arity-zero symbol
   * at 0, the hierarchy at 1, then the other six fields.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{atermFactory.makeAppl(atermFactory.makeAFun(getname(), 0, true)),gethierarchy().toATerm(),getselection().toATerm(),getfullSelection().toATerm(),getreferencedCalculatedMeasures().toATerm(),getreferencedCalculatedMembers().toATerm(),getreferencedUserNamedSets().toATerm(),getpolicy().toATerm()
      }
    );
  }

  public static MemberSelection fromTerm(ATerm trm)
  {
    // A non-application term, or one with another name, yields null. A matching term whose
    // argument 0 is not an application, or which has fewer than eight arguments, throws.
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Arguments 2 and 3 both use the SetExpression decoder, and 5 and 6 both use the
        // MemberSelectionList decoder, so those pairs are kept in order only by position.
        return UserNamedSet.make(((ATermAppl)appl.getArgument(0)).getName(),com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(1)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(2)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(3)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects.fromTerm(appl.getArgument(4)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList.fromTerm(appl.getArgument(5)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList.fromTerm(appl.getArgument(6)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy.fromTerm(appl.getArgument(7))) ;
      }
    }
    // Null signals that the term is not a UserNamedSet, letting callers try other constructors.
    return null;
  }

  ////////////////////////////////
  // Visitable implementation
  ////////////////////////////////

  public int getChildCount()
  {
    // Matches getArity, and every index from 0 to 7 is handled below.
    return 8;
  }

  public Visitable getChildAt(int index)
  {
    switch (index) {
      // A new VisitableBuiltin wraps the name on each call, so this child is not the same object
      // between calls.
      case 0: return new VisitableBuiltin(_name);
      case 1: return _hierarchy;
      case 2: return _selection;
      case 3: return _fullSelection;
      case 4: return _referencedCalculatedMeasures;
      case 5: return _referencedCalculatedMembers;
      case 6: return _referencedUserNamedSets;
      case 7: return _policy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Each case casts v to its slot's type, so a mismatched child throws ClassCastException. Any
   * index outside 0 to 7 throws IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make(getname(),_hierarchy,_selection,_fullSelection,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_policy);
      case 1: return make(getname(),(Hierarchy)v,_selection,_fullSelection,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_policy);
      case 2: return make(getname(),_hierarchy,(SetExpression)v,_fullSelection,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_policy);
      case 3: return make(getname(),_hierarchy,_selection,(SetExpression)v,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,_policy);
      case 4: return make(getname(),_hierarchy,_selection,_fullSelection,(QueryObjects)v,_referencedCalculatedMembers,_referencedUserNamedSets,_policy);
      case 5: return make(getname(),_hierarchy,_selection,_fullSelection,_referencedCalculatedMeasures,(MemberSelectionList)v,_referencedUserNamedSets,_policy);
      case 6: return make(getname(),_hierarchy,_selection,_fullSelection,_referencedCalculatedMeasures,_referencedCalculatedMembers,(MemberSelectionList)v,_policy);
      case 7: return make(getname(),_hierarchy,_selection,_fullSelection,_referencedCalculatedMeasures,_referencedCalculatedMembers,_referencedUserNamedSets,(MemberSelectionPolicy)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts only an array of length 8 in the layout getChildren produces, with a VisitableBuiltin
   * holding a String at 0.
   */
  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 8) {
      return make((String)((VisitableBuiltin)childs[0]).getBuiltin(),(Hierarchy)childs[1],(SetExpression)childs[2],(SetExpression)childs[3],(QueryObjects)childs[4],(MemberSelectionList)childs[5],(MemberSelectionList)childs[6],(MemberSelectionPolicy)childs[7]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // A fresh array on each call; writing into it leaves this node unchanged.
    Visitable[] children = new Visitable[8];
    children[0] = new VisitableBuiltin(_name);
    children[1] = _hierarchy;
    children[2] = _selection;
    children[3] = _fullSelection;
    children[4] = _referencedCalculatedMeasures;
    children[5] = _referencedCalculatedMembers;
    children[6] = _referencedUserNamedSets;
    children[7] = _policy;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    // The arity 8 seeds c so the mix depends on the node's shape as well as its fields.
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0xbb37f000;
    c = len;
    //----------------------------------- handle the key
    a += (((_name == null) ? 0 : _name.hashCode()) << 24);
    a += (_hierarchy.hashCode() << 16);
    a += (_selection.hashCode() << 8);
    a += _fullSelection.hashCode();
    a += (_referencedCalculatedMeasures.hashCode() << 24);
    a += (_referencedCalculatedMembers.hashCode() << 16);
    a += (_referencedUserNamedSets.hashCode() << 8);
    a += _policy.hashCode();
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
