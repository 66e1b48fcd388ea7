/*
 * Represents one kind of member selection as an immutable shared node holding a name string, a
 * hierarchy and a selection policy. Instances come only from make, which computes the hash from
 * the fields and hands a fresh prototype to the shared factory, so equivalent can compare fields
 * by reference. Setters and Visitable updates never mutate; each rebuilds through make. The field
 * order name, hierarchy, policy is the same in toStringBuilder, both comparisons, toATerm,
 * fromTerm, the child indices and hashFunction, and a change must be made in all of them together.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class ServerNamedSet extends MemberSelection implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private ServerNamedSet() {}
  /**
   * Used only by fromTerm to read symbolName without building a real node; its data fields stay
   * null and its hash stays zero.
   */
  private static ServerNamedSet proto = new ServerNamedSet();

  /** data fields */
  private String _name;
  private Hierarchy _hierarchy;
  private MemberSelectionPolicy _policy;

  /**
   * The local prototype is throwaway: initHashCode fills it so the factory can hash it and test
   * equivalence, and the object returned may be an earlier shared instance rather than this one.
   */
  public static ServerNamedSet make(String _name, Hierarchy _hierarchy, MemberSelectionPolicy _policy)
  {
    ServerNamedSet proto = new ServerNamedSet();
    proto.initHashCode(_name, _hierarchy, _policy);
    return (ServerNamedSet) factory.build(proto);
  }

  private void init(String _name, Hierarchy _hierarchy, MemberSelectionPolicy _policy, int hashCode)
  {
    this._name = (_name == null) ? null : _name.intern();
    this._hierarchy = _hierarchy;
    this._policy = _policy;
    this.hashCode = hashCode;
  }
  /**
   * Interning the name is what lets equivalent and the comparisons test names with ==. The hash is
   * computed last because hashFunction reads every field set above it.
   */
  private void initHashCode(String _name, Hierarchy _hierarchy, MemberSelectionPolicy _policy)
  {
    this._name = (_name == null) ? null : _name.intern();
    this._hierarchy = _hierarchy;
    this._policy = _policy;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "ServerNamedSet";
  }

  private int getArity()
  {
    return 3;
  }

  /**
   * Returning this is enough because a node's fields are never changed after make.
   */
  public SharedObject duplicate()
  {
    return this;
  }

  /**
   * Writes the term syntax with the name quoted and escaped. For a name of a, tab, b the output
   * holds "a\tb", with a backslash and t in place of the tab. Hierarchy and policy must be
   * non-null, since each is asked to write itself.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("ServerNamedSet(");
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
    ServerNamedSet tco = (ServerNamedSet) ao;
    // Interned names make == a quick equality test. A null name sorts before any string, and two
    // nulls fall through to the hierarchy.
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    int _policyCmp = _policy.compareToLPO(tco._policy);
    if(_policyCmp != 0) { return _policyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Unlike compareToLPO this orders by cached hash first, which is cheap but unrelated to names.
   * For hashes 5 and 9 it returns -1 without reading a field. Fields are compared only when hashes
   * tie, using each child's own compareTo.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    ServerNamedSet tco = (ServerNamedSet) ao;
    if(_name != tco._name) {
      if(_name == null) { return -1; }
      if(tco._name == null) { return 1; }
      int _nameCmp = _name.compareTo(tco._name);
      if(_nameCmp != 0) { return _nameCmp; }
    }
    int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    int _policyCmp = _policy.compareTo(tco._policy);
    if(_policyCmp != 0) { return _policyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Returns the value fixed in initHashCode with no recomputation, which holds because the fields
   * never change.
   */
  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof ServerNamedSet) {
      ServerNamedSet peer = (ServerNamedSet) obj;
      return
                     (this._name ==  peer._name)&&
                     (this._hierarchy ==  peer._hierarchy)&&
                     (this._policy ==  peer._policy);
    } else return false;
  }

  public boolean isServerNamedSet()
  {
    return true;
  }

  public String getname()
  {
     return _name;
  }

  /**
   * Returns a node built by make and leaves this one untouched, so callers must use the returned
   * value.
   */
  public MemberSelection setname(String  set_arg)
  {
    return make( set_arg,_hierarchy,_policy);
  }

  public Hierarchy gethierarchy()
  {
     return _hierarchy;
  }

  public MemberSelection sethierarchy(Hierarchy  set_arg)
  {
    return make(_name, set_arg,_policy);
  }

  public MemberSelectionPolicy getpolicy()
  {
     return _policy;
  }

  public MemberSelection setpolicy(MemberSelectionPolicy  set_arg)
  {
    return make(_name,_hierarchy, set_arg);
  }


  /**
   * The name becomes a quoted function symbol of arity zero, which fromTerm reads back with
   * getName.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{atermFactory.makeAppl(atermFactory.makeAFun(getname(), 0, true)),gethierarchy().toATerm(),getpolicy().toATerm()
      }
    );
  }

  public static MemberSelection fromTerm(ATerm trm)
  {
    // Any term that is not an application, or whose name differs, yields null. A matching name
    // whose first argument is not an application throws ClassCastException from the cast below.
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return ServerNamedSet.make(((ATermAppl)appl.getArgument(0)).getName(),com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(1)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy.fromTerm(appl.getArgument(2))) ;
      }
    }
    // Null signals that the term is not a ServerNamedSet, letting callers try other constructors.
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
      // The string child is wrapped in a new VisitableBuiltin on every call, so unlike indices 1
      // and 2 it is not the same object twice.
      case 0: return new VisitableBuiltin(_name);
      case 1: return _hierarchy;
      case 2: return _policy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      case 0: return make(getname(),_hierarchy,_policy);
      case 1: return make(getname(),(Hierarchy)v,_policy);
      case 2: return make(getname(),_hierarchy,(MemberSelectionPolicy)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Expects the layout getChildren produces: a VisitableBuiltin holding a String at 0, then a
    // Hierarchy and a MemberSelectionPolicy. Any other element types throw ClassCastException.
    if(childs.length == 3) {
      return make((String)((VisitableBuiltin)childs[0]).getBuiltin(),(Hierarchy)childs[1],(MemberSelectionPolicy)childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[3];
    children[0] = new VisitableBuiltin(_name);
    children[1] = _hierarchy;
    children[2] = _policy;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    // The arity 3 seeds c, so two nodes whose field hashes match but whose arity differs still mix
    // to different values.
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0x1ecc6800;
    c = len;
    //----------------------------------- handle the key
    a += (((_name == null) ? 0 : _name.hashCode()) << 16);
    a += (_hierarchy.hashCode() << 8);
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
