/*
 * Represents a negated between comparison on two Literal operands as an immutable, shared term.
 * Instances come only from make, which fills a fresh prototype, hashes it and hands it to the
 * shared factory. Setters and child replacement therefore return new terms and leave this one
 * unchanged. The cached hash serves hashCode and the fast path of compareTo. toATerm and fromTerm
 * convert to and from the ATerm form named by symbolName, and the Visitable methods expose the
 * operands as children 0 and 1.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class notbetween extends Comparison implements Visitable {

  /* cache hashcode */

  private int hashCode;

  /**
   * Private, so outside code obtains instances through make and the factory.
   */
  private notbetween() {}

  /* applConstructor */
  private static notbetween proto = new notbetween();



  /**
    * Constructor that builds a term appl from its  children
    * @param _left the _left child node of this term
    * @param _right the _right child node of this term
    * @return the shared notbetween term built from its children
  */

  public static notbetween make(Literal _left, Literal _right) {
    // The prototype is filled and hashed before build because the factory looks up existing terms
    // through hashCode and equivalent; the caller gets whatever build returns, not necessarily
    // newProto.
    notbetween newProto = new notbetween();
    newProto.initHashCode(_left, _right);
    return (notbetween) factory.build(newProto);
  }

  private void init(Literal _left, Literal _right, int hashCode) {
    this._left = _left;
    this._right = _right;
    this.hashCode = hashCode;
  }
  private void initHashCode(Literal _left, Literal _right) {
    this._left = _left;
    this._right = _right;
    // The hash is computed after both fields are set, since hashFunction reads them; a null
    // operand throws here.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "notbetween";
  }


  /* accessor to test the arity of the function */
  private int getArity() {
    return 2;
  }

  private Literal _left;
  private Literal _right;

  public SharedObject duplicate() {
    // Fields are assigned only during make, so the term itself serves as its copy.
    return this; 
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("notbetween(");
    _left.toStringBuilder(buffer);
    buffer.append(",");
    _right.toStringBuilder(buffer);
    buffer.append(")");
  }


  /**
   * Orders by symbol name, then by left operand, then by right, ignoring hashes; the cast to
   * notbetween is reached only once the names match. Distinct objects whose parts all compare
   * equal throw instead of returning 0.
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

    notbetween tco = (notbetween) ao;
    int _leftCmp = _left.compareToLPO(tco._left);
    if (_leftCmp != 0) {
      return _leftCmp; 
    } 
    int _rightCmp = _right.compareToLPO(tco._right);
    if (_rightCmp != 0) {
      return _rightCmp; 
    } 



    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;

    if (ao == this) {
      return 0;
    }

    // The cached hashes decide first, for example own hash 5 against 9 gives -1, so this order
    // follows hash values rather than term text.
    if (hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode()?-1:1; 
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }

 /* Compare children */

    notbetween tco = (notbetween) ao;
    int _leftCmp = _left.compareTo(tco._left);
    if (_leftCmp != 0) {
      return _leftCmp; 
    } 
    int _rightCmp = _right.compareTo(tco._right);
    if (_rightCmp != 0) {
      return _rightCmp; 
    } 

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Operands are compared by reference, so two terms count as equivalent only when they hold the
   * very same Literal objects.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof notbetween) {
      notbetween peer = (notbetween) obj;
      return 
        (_left==peer._left) &&
        (_right==peer._right);
    }
    return false;
  }


  /** Checks ops are of the good type */

  public boolean isnotbetween() { return true; }


  /* Checks and accessors*/


  public Literal getleft() {
    return (Literal) _left;
  }

  /**
   * Builds a separate term through make; this term keeps its old left operand.
   */
  public Comparison setleft(Literal set_arg) {
    return make(set_arg, _right);
  }


  public Literal getright() {
    return (Literal) _right;
  }

  public Comparison setright(Literal set_arg) {
    return make(_left, set_arg);
  }


  /* ATerm support */
  public ATerm toATerm() {
    // Produces an arity-2 application under the symbol name, converting each operand recursively.
    return atermFactory.makeAppl(
      atermFactory.makeAFun(symbolName() , getArity(), false),
        new ATerm[]{
           (_left).toATerm(),
           (_right).toATerm()
        } 
    );
  }

  /** factory for applConstructor */
  public static Comparison fromTerm(ATerm trm) {
    // Returns null when the term is not an application or has another name; otherwise both
    // arguments are parsed as Literals and rebuilt through make.
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make(
            Literal.fromTerm(appl.getArgument(0)),
            Literal.fromTerm(appl.getArgument(1))
        );
      }
    }
    return null;
  }


  /* children */

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return (Visitable) _left;
      case 1: return (Visitable) _right;
      // Only indices 0 and 1 exist; anything else throws IndexOutOfBoundsException.
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Each index rebuilds the term through make, and a child that is not a Literal fails the
      // cast with ClassCastException.
      case 0: return make((Literal) v, _right);
      case 1: return make(_left, (Literal) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    // Exactly two children are accepted; any other length throws.
    if (childs.length == 2) {
      return
      make((Literal) childs[0], (Literal) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[getChildCount()];
    childs[0] = (Visitable) _left; 
    childs[1] = (Visitable) _right; 
    return childs;
  }

  /**
   * Adds left's hash shifted 8 bits plus right's hash into a, seeds c with the arity, then runs
   * rounds of subtract, xor and shift. The shift separates swapped operands: left 1, right 2 adds
   * 258, while swapped adds 513. The starting value of b differs from those of the sibling
   * classes.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 917720320;
    c = getArity();
    a += (_left.hashCode() << 8);
    a += (_right.hashCode() );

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
