/*
 * Models an immutable set expression node named "Hierarchize" with a single SetExpression child.
 * make stores the child and computes the hash before passing the candidate to factory.build and
 * returning its result. setset and setChildAt go through make, so the node itself never changes.
 * The node prints as Hierarchize(child), converts to and from a one-argument ATerm, and exposes
 * exactly one Visitable child. Equivalence holds only for another Hierarchize wrapping the
 * identical child.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Hierarchize extends SetExpression implements Visitable
{

  private Hierarchize() {}

  /**
   * Serves only so the static fromTerm can compare names through symbolName.
   */
  private static Hierarchize proto = new Hierarchize();
  private SetExpression _set;
  
  /**
   * Hashing happens before factory.build, since hashCode only reads the stored value.
   */
  public static Hierarchize make(SetExpression _set) {
    Hierarchize newProto = new Hierarchize();
    newProto.initHashCode( _set);
    return (Hierarchize) factory.build(newProto);
  }

  private void init(SetExpression _set, int hashCode) {
    this._set = _set;
    this.hashCode = hashCode;
  }
  private void initHashCode( SetExpression _set) {
    this._set = _set;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Hierarchize";
  }

  private int getArity() {
    return 1;
  }

  /**
   * Sharing this is enough because no public method changes the node after construction.
   */
  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Hierarchize(");
    _set.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Compares names, then the child recursively, ignoring hashes. Two distinct instances that tie
   * on both throw.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Hierarchize tco = (Hierarchize) ao;
    int _setCmp = _set.compareToLPO(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Cached hash decides first, so order reflects hash values rather than structure. The name and
   * the child are checked only on equal hashes.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    if(hashCode != ao.hashCode()) { return hashCode<ao.hashCode()?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Hierarchize tco = (Hierarchize) ao;
    int _setCmp = _set.compareTo(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }
  /**
   * The single child is compared by reference.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof Hierarchize) {
      Hierarchize peer = (Hierarchize) obj;
      return
      (
          _set == peer._set 
          
      )
        ;
    } else {
      return false;
    }
  }

  public boolean isHierarchize() {
    return true;
  }

      
  public SetExpression getset() {
    return _set;
  }

  public SetExpression setset(SetExpression set_arg) {
    return  make(set_arg);
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {getset().toATerm()});
  }

  /**
   * Returns null unless trm is an application named "Hierarchize". In that case argument 0 is
   * decoded and wrapped through make.
   */
  public static SetExpression fromTerm(final ATerm trm) {
    if(trm instanceof ATermAppl) {
      final ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(SetExpression.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  private int hashCode;
   public int getChildCount() {
    return 1 ;
  }
  /**
   * Only index 0 exists; anything else throws IndexOutOfBoundsException.
   */
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _set;

      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return  make((SetExpression)v);

      default: throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * Needs exactly one entry castable to SetExpression.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 1)
         return  make((SetExpression)childs[0]);
    else 
      throw new IndexOutOfBoundsException();
  }
    
  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[getChildCount()];
    childs[0] = _set;

    return childs;
  }

  /**
   * Folds the arity and the child hash into a, then mixes a, b and c through nine
   * subtract-xor-shift rounds with wrapping int arithmetic. With one child no shift is applied, so
   * a child hash of 7 adds exactly 7 to a.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    // A starting value unique to this class among those shown, keeping its hashes apart from the
    // other node types.
    b = -146492928;
    c = getArity();
    a += _set.hashCode() ;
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
