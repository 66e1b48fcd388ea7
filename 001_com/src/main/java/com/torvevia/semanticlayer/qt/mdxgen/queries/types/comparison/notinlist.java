/*
 * Represents a negated list-membership comparison whose single operand is a ValueSet, stored as an
 * immutable, shared term. make fills and hashes a prototype and returns the factory's result.
 * Every setter and child replacement therefore yields a new term. The cached hash drives hashCode
 * and the first step of compareTo. toATerm and fromTerm translate to and from the ATerm
 * application named by symbolName, and child index 0 is the set.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class notinlist extends Comparison implements Visitable {

  /* cache hashcode */

  private int hashCode;

  /**
   * Private, so instances arise only inside make and for the static prototype.
   */
  private notinlist() {}

  /* applConstructor */
  private static notinlist proto = new notinlist();



  /**
    * Constructor that builds a term appl from its  children
    * @param _set the _set child node of this term
    * @return the shared notinlist term built from its children
  */

  public static notinlist make(ValueSet _set) {
    // The factory needs the hash and the child before it can match an existing term, so both are
    // set first; the result may be an earlier equivalent instance.
    notinlist newProto = new notinlist();
    newProto.initHashCode(_set);
    return (notinlist) factory.build(newProto);
  }

  private void init(ValueSet _set, int hashCode) {
    this._set = _set;
    this.hashCode = hashCode;
  }
  private void initHashCode(ValueSet _set) {
    this._set = _set;
    // hashFunction reads _set, which must already be assigned; a null set throws here.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "notinlist";
  }


  /* accessor to test the arity of the function */
  private int getArity() {
    return 1;
  }

  private ValueSet _set;

  public SharedObject duplicate() {
    // No field changes after make, so no copy is made.
    return this; 
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("notinlist(");
    _set.toStringBuilder(buffer);
    buffer.append(")");
  }


  /**
   * Compares symbol names, then the sets, without consulting hashes. Equal names guarantee the
   * cast below succeeds. Distinct terms whose sets compare equal throw.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;

    if (ao == this) {
      return 0;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }

 /* Compare children */

    notinlist tco = (notinlist) ao;
    int _setCmp = _set.compareToLPO(tco._set);
    if (_setCmp != 0) {
      return _setCmp; 
    } 



    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;

    if (ao == this) {
      return 0;
    }

    // Different cached hashes settle the order at once, e.g. 9 against 5 gives 1.
    if (hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode()?-1:1; 
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }

 /* Compare children */

    notinlist tco = (notinlist) ao;
    int _setCmp = _set.compareTo(tco._set);
    if (_setCmp != 0) {
      return _setCmp; 
    } 

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * The set is compared by identity, so equivalence requires both terms to share one ValueSet
   * object.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof notinlist) {
      notinlist peer = (notinlist) obj;
      return 
        (_set==peer._set);
    }
    return false;
  }


  /** Checks ops are of the good type */

  public boolean isnotinlist() { return true; }


  /* Checks and accessors*/


  public ValueSet getset() {
    return (ValueSet) _set;
  }

  /**
   * Builds a separate term; the receiver's set is unchanged.
   */
  public Comparison setset(ValueSet set_arg) {
    return make(set_arg);
  }


  /* ATerm support */
  public ATerm toATerm() {
    // Yields an arity-1 application wrapping the converted set.
    return atermFactory.makeAppl(
      atermFactory.makeAFun(symbolName() , getArity(), false),
        new ATerm[]{
           (_set).toATerm()
        } 
    );
  }

  /** factory for applConstructor */
  public static Comparison fromTerm(ATerm trm) {
    // Anything other than an application named notinlist yields null; a match parses argument 0 as
    // a ValueSet.
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make(
            ValueSet.fromTerm(appl.getArgument(0))
        );
      }
    }
    return null;
  }


  /* children */

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return (Visitable) _set;
      // Any index other than 0 throws IndexOutOfBoundsException.
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // A replacement that is not a ValueSet fails the cast with ClassCastException.
      case 0: return make((ValueSet) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    // Only a one-element array is accepted.
    if (childs.length == 1) {
      return
      make((ValueSet) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[getChildCount()];
    childs[0] = (Visitable) _set; 
    return childs;
  }

  /**
   * With one child, a receives the set's hash unshifted and c starts at 1. Three rounds of
   * subtract, xor and shift then mix a, b and c, with b starting from a value distinct from the
   * other comparison classes.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -756598272;
    c = getArity();
    a += (_set.hashCode() );

    a -= b; a -= c; a ^= (c >> 13);
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    c -= a; c -= b; c ^= (b >> 15);


    return c;
  }


}
