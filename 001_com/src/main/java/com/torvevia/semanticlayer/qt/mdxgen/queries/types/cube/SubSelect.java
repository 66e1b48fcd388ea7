/*
 * A Cube term with three ordered children, an AxisSpecificationList, an inner Cube and a
 * TupleExpression, held in private fields that no public method writes. make() fills a fresh
 * object, computes its hash from the children and returns what factory.build gives back; the
 * setters and setChildAt build a new term through make() with one child swapped. Equivalence,
 * ordering, string output, ATerm conversion and the Visitable accessors all walk the children in
 * the same fixed order: axes, from, slicer. The static proto field is read only by fromTerm, as a
 * source for the symbol name.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

public final class SubSelect extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube implements tom.library.sl.Visitable {

  /**
   * Cached result of hashFunction(), set once in initHashCode before the object reaches
   * factory.build.
   */
  private int hashCode;

  /**
   * Private, so outside code obtains instances only through make(), the setters and the
   * child-replacing methods.
   */
  private SubSelect() {}

  /*
   * GOM
   * declaration: make(
   *           _axes:AxisSpecificationList
   *           _from:Cube
   *           _slicer:TupleExpression)
   */

 /** Constructor that builds a term rooted by SubSelect */

 public static SubSelect make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList _axes, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube _from, com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression _slicer) {
    // encapsulate proto as an unshared object
    SubSelect proto = new SubSelect();
    // The fields and hash must be in place before factory.build sees the object, since hashCode()
    // and equivalent read them.
    proto.initHashCode( _axes,  _from,  _slicer);
    return (SubSelect) factory.build(proto);
  }

  // Fills in the fields of an uninitialised object with a given hash code

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList _axes, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube _from, com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression _slicer, int hashCode) {
    this._axes = _axes;
    this._from = _from;
    this._slicer = _slicer;
    this.hashCode = hashCode;
  }

  private void initHashCode(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList _axes, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube _from, com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression _slicer) {
    this._axes = _axes;
    this._from = _from;
    this._slicer = _slicer;
    // hashFunction reads the three fields, so they are assigned before this call.
    this.hashCode = hashFunction();
  }

  /** returns the symbol name*/
  public String symbolName() {
    return "SubSelect";
  }

  private int getArity() {
    return 3;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  // Binary methods

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("SubSelect(");
    // Children are written in declaration order, separated by commas, e.g. SubSelect(x,y,z), each
    // part produced by that child's own toStringBuilder.
    _axes.toStringBuilder(buffer);
    buffer.append(",");
    _from.toStringBuilder(buffer);
    buffer.append(",");
    _slicer.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    // Compare symbol names
    final int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }
// Compare as children _axes, _from, and _slicer

SubSelect tco = (SubSelect) ao;
    // Children are compared in order: the first non-zero result decides, and only if all three
    // give 0 does the method reach the exception.
    int _axesCmp = _axes.compareToLPO(tco._axes);
    if (_axesCmp  != 0) { return _axesCmp; }
    int _fromCmp = _from.compareToLPO(tco._from);
    if (_fromCmp  != 0) { return _fromCmp; }
    int _slicerCmp = _slicer.compareToLPO(tco._slicer);
    if (_slicerCmp  != 0) { return _slicerCmp; }

    // Incompatible operators
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    // Compare hashcodes
    if (hashCode != ao.hashCode()) {
      // For example, hashes 5 and 9 give -1 for the term holding 5, whatever its content; names
      // and then children are consulted only when the hashes are equal.
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }

    // Compare symbol names
    final int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }
// Compare as children _axes, _from, and _slicer

SubSelect tco = (SubSelect) ao;
    // Each child is compared with its own compareTo, so it too is ordered by hash first.
    int _axesCmp = _axes.compareTo(tco._axes);
    if (_axesCmp  != 0) { return _axesCmp; }
    int _fromCmp = _from.compareTo(tco._from);
    if (_fromCmp  != 0) { return _fromCmp; }
    int _slicerCmp = _slicer.compareTo(tco._slicer);
    if (_slicerCmp  != 0) { return _slicerCmp; }

    // Incompatible operators
    throw new RuntimeException("Unable to compare");
  }

  // Methods for hashcons and life-cycle management
  // ------------------------------------------------------------

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject obj) {
    if (obj instanceof SubSelect) {
      SubSelect peer = (SubSelect) obj;
      // Children are compared by identity, not equals, so two SubSelects are equivalent only when
      // they hold the very same three child objects.
      return
(_axes == peer._axes) && (_from == peer._from) && (_slicer == peer._slicer) ;
    } else {
      return false;
    }
  }

  // Is-methods and field accessors
  // ------------------------------------------------------------

  public boolean isSubSelect() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList getaxes() {
    return _axes;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube setaxes(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList set_arg) {
    // Returns a new term from make() and leaves this one unchanged; setfrom and setslicer follow
    // the same pattern.
    return make(set_arg, _from, _slicer);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube getfrom() {
    return _from;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube setfrom(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube set_arg) {
    return make(_axes, set_arg, _slicer);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression getslicer() {
    return _slicer;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube setslicer(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression set_arg) {
    return make(_axes, _from, set_arg);
  }

  // Traditional maker and ATerm import/export
  // ------------------------------------------------------------

  public aterm.ATerm toATerm() {
    // term for SubSelect : appl(char*,aterm*)
    aterm.AFun fun = atermFactory.makeAFun(symbolName(),getArity(), false);
    // Argument positions 0, 1 and 2 match the positions fromTerm reads back, in the order axes,
    // from, slicer.
    aterm.ATerm args[] = new aterm.ATerm[]{getaxes().toATerm(),getfrom().toATerm(),getslicer().toATerm()};
    return atermFactory.makeAppl(fun,args);
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      // proto supplies only the symbol name; a matching application is decoded child by child
      // through each child type's own fromTerm, and any other term gives null.
      if(proto.symbolName().equals(appl.getName())) {
        return make(
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList.fromTerm(appl.getArgument(0))
,            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube.fromTerm(appl.getArgument(1))
,            com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression.fromTerm(appl.getArgument(2))
            );
      }

    }
    return null;
  }

  // Getters & Setters
// ------------------------------------------------------------
  public int getChildCount() { 
    return 3;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
      switch(index) {
        case 0: return _axes;
        case 1: return _from;
        case 2: return _slicer;
        default: throw new IndexOutOfBoundsException();
      }
    }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
      switch(index) {
        // v is cast to the type of its slot, so a Visitable of another type throws
        // ClassCastException here.
        case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList) v, _from, _slicer);
        case 1: return make(_axes, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube) v, _slicer);
        case 2: return make(_axes, _from, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression) v);
        default: throw new IndexOutOfBoundsException();
      }
    }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
      // Exactly three children are needed, in the order axes, from, slicer; any other length
      // throws.
      if(childs.length==3) {
        return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube) childs[1], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression) childs[2]);
      }
      throw new IndexOutOfBoundsException();
    }

  public tom.library.sl.Visitable[] getChildren() {
      // A fresh array is built on each call, so writing into it does not alter this term.
      tom.library.sl.Visitable[] args = { _axes, _from, _slicer };
      return args;				
    }

  // Auxiliary functions
  // ------------------------------------------------------------
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9; /* the golden ratio; an arbitrary value */       // The initial value of a,b is arbitrary
    b = 0x2d693000;
    // c starts at the arity 3, and the child hashes go into a with different shifts so that
    // swapping children usually changes the hash: a child hash of 1 adds 65536 as _axes, 256 as
    // _from and 1 as _slicer.
    c = getArity();             
    a += (_axes.hashCode() << 16);
    a += (_from.hashCode() << 8);
    a += _slicer.hashCode();
    /*------------------------------------- mix a, b and c */
    a -= b; a -= c; a ^= (c>>13);
    b -= c; b -= a; b ^= (a<< 8);
    c -= a; c -= b; c ^= (b>>13);
    a -= b; a -= c; a ^= (c>>12);
    b -= c; b -= a; b ^= (a<<16);
    c -= a; c -= b; c ^= (b>> 5);
    a -= b; a -= c; a ^= (c>> 3);
    b -= c; b -= a; b ^= (a<<10);
    c -= a; c -= b; c ^= (b>>15);
    /*------------------------------------------- report the result */
    return c;
  }

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList _axes;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube _from;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression _slicer;
  /**
   * Initialised when the class loads and never passed to factory.build; only fromTerm reads it,
   * and make() declares a local of the same name that hides it.
   */
  private static SubSelect proto = new SubSelect();

} // SubSelect
