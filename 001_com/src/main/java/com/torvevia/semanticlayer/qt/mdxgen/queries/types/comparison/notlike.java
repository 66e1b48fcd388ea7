/*
 * Represents a negated pattern match whose single operand, rho, is a Literal, as an immutable,
 * shared term. make stores rho, computes the hash and passes the prototype to the shared factory,
 * whose result is what callers receive. setrho and the Visitable setters build new terms through
 * make. The cached hash backs hashCode and the early exit in compareTo. toATerm and fromTerm
 * convert to and from an ATerm application named by symbolName.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class notlike extends Comparison implements Visitable {

  /* cache hashcode */

  private int hashCode;

  /**
   * Private, so the only instances are built through make or the static prototype.
   */
  private notlike() {}

  /* applConstructor */
  private static notlike proto = new notlike();



  /**
    * Constructor that builds a term appl from its  children
    * @param _rho the _rho child node of this term
    * @return the shared notlike term built from its children
  */

  public static notlike make(Literal _rho) {
    // Hashing precedes build because the factory matches terms by hash and equivalent; the
    // instance returned may be an existing one rather than newProto.
    notlike newProto = new notlike();
    newProto.initHashCode(_rho);
    return (notlike) factory.build(newProto);
  }

  private void init(Literal _rho, int hashCode) {
    this._rho = _rho;
    this.hashCode = hashCode;
  }
  private void initHashCode(Literal _rho) {
    this._rho = _rho;
    // rho must be assigned first, since hashFunction reads it; a null rho throws here.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "notlike";
  }


  /* accessor to test the arity of the function */
  private int getArity() {
    return 1;
  }

  private Literal _rho;

  public SharedObject duplicate() {
    // Returning this is enough because rho is set only during make.
    return this; 
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("notlike(");
    _rho.toStringBuilder(buffer);
    buffer.append(")");
  }


  /**
   * Symbol name decides first, then rho, with hashes ignored; the cast is reached only when names
   * are equal. Distinct objects with equal rho throw.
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

    notlike tco = (notlike) ao;
    int _rhoCmp = _rho.compareToLPO(tco._rho);
    if (_rhoCmp != 0) {
      return _rhoCmp; 
    } 



    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;

    if (ao == this) {
      return 0;
    }

    // Hash values decide whenever they differ, e.g. 5 against 9 gives -1.
    if (hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode()?-1:1; 
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }

 /* Compare children */

    notlike tco = (notlike) ao;
    int _rhoCmp = _rho.compareTo(tco._rho);
    if (_rhoCmp != 0) {
      return _rhoCmp; 
    } 

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * rho is checked by identity, so equivalent terms must hold the same Literal object.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof notlike) {
      notlike peer = (notlike) obj;
      return 
        (_rho==peer._rho);
    }
    return false;
  }


  /** Checks ops are of the good type */

  public boolean isnotlike() { return true; }


  /* Checks and accessors*/


  public Literal getrho() {
    return (Literal) _rho;
  }

  /**
   * Returns a separate term built from the new operand; this one keeps its rho.
   */
  public Comparison setrho(Literal set_arg) {
    return make(set_arg);
  }


  /* ATerm support */
  public ATerm toATerm() {
    // Wraps rho's own ATerm in an arity-1 application under the symbol name.
    return atermFactory.makeAppl(
      atermFactory.makeAFun(symbolName() , getArity(), false),
        new ATerm[]{
           (_rho).toATerm()
        } 
    );
  }

  /** factory for applConstructor */
  public static Comparison fromTerm(ATerm trm) {
    // A non-application or a different name gives null; otherwise argument 0 is parsed as a
    // Literal and passed to make.
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make(
            Literal.fromTerm(appl.getArgument(0))
        );
      }
    }
    return null;
  }


  /* children */

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return (Visitable) _rho;
      // Only index 0 is valid.
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // A child that is not a Literal fails the cast with ClassCastException.
      case 0: return make((Literal) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    // Any array length other than 1 throws IndexOutOfBoundsException.
    if (childs.length == 1) {
      return
      make((Literal) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[getChildCount()];
    childs[0] = (Visitable) _rho; 
    return childs;
  }

  /**
   * a receives rho's hash and c starts at the arity 1. Three rounds of subtract, xor and shift
   * follow, with b starting from a value specific to this class, so a notinlist and a notlike over
   * children with equal hashes still start their mixing from different states.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -2136388864;
    c = getArity();
    a += (_rho.hashCode() );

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
