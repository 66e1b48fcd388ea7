/*
 * Immutable term node holding a hierarchy, a set expression selecting members of it, and a
 * selection policy, the MemberSelectionSet variant of MemberSelection. make fills a fresh private
 * prototype, computes its hash from the three children and hands it to the shared factory. Because
 * of this, equivalent can compare children by reference, and every setter returns a new term
 * instead of changing the receiver. The children keep a fixed order, hierarchy then selection then
 * policy, in printing, comparison, ATerm conversion, hashing and the visitor accessors. Any change
 * to that order has to be made in all of these places together.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class MemberSelectionSet extends MemberSelection implements Visitable { 

  private MemberSelectionSet(){}
  private int hashCode;
  /**
   * Read only for its symbol name in fromTerm; each call to make allocates its own prototype.
   */
  private static MemberSelectionSet proto = new MemberSelectionSet();
  private  Hierarchy _hierarchy;
  private  SetExpression _selection;
  private  MemberSelectionPolicy _policy;

  public  static MemberSelectionSet make( Hierarchy _hierarchy,  SetExpression _selection,  MemberSelectionPolicy _policy) {
    // use a proto (and private constructor) to force the use of make to build terms 
    MemberSelectionSet proto = new MemberSelectionSet();
    // All three fields and the hash must be set before build, since the factory matches on
    // hashCode and equivalent.
    proto.initHashCode( _hierarchy,  _selection,  _policy);
    return (MemberSelectionSet) factory.build(proto);

  }

  private  void init( Hierarchy _hierarchy,  SetExpression _selection,  MemberSelectionPolicy _policy,  int hashCode) {
    this._hierarchy = _hierarchy;
    this._selection = _selection;
    this._policy = _policy;
    this.hashCode = hashCode;
  }
  private  void initHashCode( Hierarchy _hierarchy,  SetExpression _selection,  MemberSelectionPolicy _policy) {
    this._hierarchy = _hierarchy;
    this._selection = _selection;
    this._policy = _policy;
    this.hashCode = hashFunction();
  }
  public  String symbolName() {
    return "MemberSelectionSet";
  }

  private  int getArity() {
    return 3;
  }

  /**
   * Returning this lets the factory store the prototype itself; nothing public changes the fields
   * afterwards.
   */
  public SharedObject duplicate() {
    return this;
  }
  /**
   * Each child prints itself in turn, separated by commas, giving
   * MemberSelectionSet(<hierarchy>,<selection>,<policy>).
   */
  public  void toStringBuilder(java.lang.StringBuilder buffer) {
     buffer.append("MemberSelectionSet(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _selection.toStringBuilder(buffer);
    buffer.append(",");
    _policy.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Compares symbol names, then hierarchy, selection and policy in that order, delegating to each
   * child's compareToLPO; hash codes play no part.
   */
  public  int compareToLPO(java.lang.Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if( symbCmp != 0 ) {
      return symbCmp;
    }
    MemberSelectionSet tco = (MemberSelectionSet) ao;
    int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
    if( _hierarchyCmp != 0 ) {
      return _hierarchyCmp;
    }
    int _selectionCmp = _selection.compareToLPO(tco._selection);
    if( _selectionCmp != 0 ) {
      return _selectionCmp;
    }
    int _policyCmp = _policy.compareToLPO(tco._policy);
    if( _policyCmp != 0 ) {
      return _policyCmp;
    }
    throw new RuntimeException("Unable to compare");
  }
  public  int compareTo(java.lang.Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    // Hashes come first: hash 12 against hash 40 returns -1 before any child is examined. Only
    // equal hashes fall through to the children, and an exception is thrown when none of them
    // differs.
    if (this.hashCode() != o.hashCode()) {
      return this.hashCode() < o.hashCode()?-1:1;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if( symbCmp != 0 ) {
      return symbCmp;
    }
    MemberSelectionSet tco = (MemberSelectionSet) ao;
    int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
    if( _hierarchyCmp != 0 ) {
      return _hierarchyCmp;
    }
    int _selectionCmp = _selection.compareTo(tco._selection);
    if( _selectionCmp != 0 ) {
      return _selectionCmp;
    }
    int _policyCmp = _policy.compareTo(tco._policy);
    if( _policyCmp != 0 ) {
      return _policyCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Children are compared by reference, so two terms count as the same only when they share the
   * exact child instances.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof MemberSelectionSet) {
      MemberSelectionSet peer = (MemberSelectionSet) obj;
      return (peer._hierarchy == this._hierarchy) && (peer._selection == this._selection) && (peer._policy == this._policy);
    }
    return false;
  }

  public  boolean isMemberSelectionSet() {
    return true;
  }

  public  Hierarchy gethierarchy() {
    return _hierarchy;
  }

  /**
   * The three setters each rebuild through make with one child replaced, leaving this term
   * unchanged.
   */
  public  MemberSelection sethierarchy( Hierarchy set_arg) {
    return MemberSelectionSet.make( set_arg, _selection, _policy );
  }

  public  SetExpression getselection() {
    return _selection;
  }

  public  MemberSelection setselection( SetExpression set_arg) {
    return MemberSelectionSet.make( _hierarchy, set_arg, _policy );
  }

  public  MemberSelectionPolicy getpolicy() {
    return _policy;
  }

  public  MemberSelection setpolicy( MemberSelectionPolicy set_arg) {
    return MemberSelectionSet.make( _hierarchy, _selection, set_arg );
  }

  /**
   * Arguments 0 to 2 are written in the same order that fromTerm reads them, so a round trip
   * through ATerm keeps each child in its slot.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(
      atermFactory.makeAFun(
        symbolName(),
        getArity(),false
        ),
      new ATerm[] { 
          /* 0 */this.gethierarchy().toATerm(),
          /* 1 */this.getselection().toATerm(),
          /* 2 */this.getpolicy().toATerm()});
  }

  public static MemberSelection fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {

        // Each argument is decoded by its own type's fromTerm; a term with a different symbol or
        // no application gives null here, letting the caller try another variant.
        return MemberSelectionSet.make(
          /* 0 */ Hierarchy.fromTerm(appl.getArgument(0)),
          /* 1 */ SetExpression.fromTerm(appl.getArgument(1)),
          /* 2 */ MemberSelectionPolicy.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public  int getChildCount() {
    return 3;
  }
  public  Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      case 1: return _selection;
      case 2: return _policy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The visitor's replacement is cast to the type of the slot it fills, so a mismatched type
   * throws ClassCastException.
   */
  public  Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return MemberSelectionSet.make(( Hierarchy) v,_selection,_policy);
      case 1: return MemberSelectionSet.make(_hierarchy,( SetExpression) v,_policy);
      case 2: return MemberSelectionSet.make(_hierarchy,_selection,( MemberSelectionPolicy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts exactly three children in hierarchy, selection, policy order; any other length throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 3) {
      return MemberSelectionSet.make(( Hierarchy) childs[0],( SetExpression) childs[1],( MemberSelectionPolicy) childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * A new array is returned on each call, so writing into it leaves the term unchanged.
   */
  public  Visitable[] getChildren() {
    Visitable[] children = new Visitable[3];
    children[0] = _hierarchy;
    children[1] = _selection;
    children[2] = _policy;
    return children;
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x1d020e00;
    c = getArity();
    // Different shifts keep positions apart: the hierarchy hash moves 16 bits, the selection 8,
    // and the policy none. Swapping two equal-hash children between slots therefore changes the
    // sum; for instance, hash 1 as hierarchy adds 65536, but as policy it adds 1.
    a += (_hierarchy.hashCode() << 16);
    a += (_selection.hashCode() << 8);
    a += _policy.hashCode();

    // Three rounds of subtract, xor and shift mix the three words, with int overflow wrapping
    // silently, and c is returned as the hash.
    a -=b;a -=c;a ^=(c>>13);
    b -=c;b -=a;b ^=(a<<8);
    c -=a;c -=b;c ^=(b>>13);
    a -=b;a -=c;a ^=(c>>12);
    b -=c;b -=a;b ^=(a<<16);
    c -=a;c -=b;c ^=(b>>5);
    a -=b;a -=c;a ^=(c>>3);
    b -=c;b -=a;b ^=(a<<10);
    c -=a;c -=b;c ^=(b>>15);
    return c;
  }

}
