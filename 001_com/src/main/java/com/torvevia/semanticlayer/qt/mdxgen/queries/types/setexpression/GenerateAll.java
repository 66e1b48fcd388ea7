/*
 * Models an immutable two-child set expression node named "GenerateAll", built only through make.
 * make sets both children and precomputes the hash from them before handing the candidate to
 * factory.build and returning its result. The node supports printing, two orderings, equivalence
 * by child identity, ATerm round trips and Visitable traversal. It has the same shape as the
 * "Generate" node, differing only in name and hash seed.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class GenerateAll extends SetExpression implements Visitable
{

  private GenerateAll() {}

  /**
   * Used only by fromTerm to read symbolName from a static context.
   */
  private static GenerateAll proto = new GenerateAll();
  private SetExpression _s1;
  private SetExpression _s2;
  
  /**
   * Computes the hash up front, since hashCode returns the stored field and never recomputes it.
   */
  public static GenerateAll make(SetExpression _s1, SetExpression _s2) {
    GenerateAll newProto = new GenerateAll();
    newProto.initHashCode( _s1, _s2);
    return (GenerateAll) factory.build(newProto);
  }

  private void init(SetExpression _s1, SetExpression _s2, int hashCode) {
    this._s1 = _s1;
    this._s2 = _s2;
    this.hashCode = hashCode;
  }
  private void initHashCode( SetExpression _s1, SetExpression _s2) {
    this._s1 = _s1;
    this._s2 = _s2;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "GenerateAll";
  }

  private int getArity() {
    return 2;
  }

  /**
   * Nodes are never modified after make, so sharing this instance is what duplicate returns.
   */
  public SharedObject duplicate() {
    return this;
  }

  /**
   * Writes the same text form that fromTerm's name check expects, e.g. GenerateAll(x,y) with each
   * child rendering itself.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("GenerateAll(");
    _s1.toStringBuilder(buffer);
    buffer.append(",");
    _s2.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Compares symbol name, then _s1, then _s2, each recursively, without using hashes. If every
   * part ties for two distinct instances, it throws instead of returning 0.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    GenerateAll tco = (GenerateAll) ao;
    int _s1Cmp = _s1.compareToLPO(tco._s1);
    if(_s1Cmp != 0) { return _s1Cmp; }
    int _s2Cmp = _s2.compareToLPO(tco._s2);
    if(_s2Cmp != 0) { return _s2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Sorts by cached hash first, so the order follows hash values, not expression shape. Symbol
   * name and the children are consulted only when two hashes are equal.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    if(hashCode != ao.hashCode()) { return hashCode<ao.hashCode()?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    GenerateAll tco = (GenerateAll) ao;
    int _s1Cmp = _s1.compareTo(tco._s1);
    if(_s1Cmp != 0) { return _s1Cmp; }
    int _s2Cmp = _s2.compareTo(tco._s2);
    if(_s2Cmp != 0) { return _s2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }
  /**
   * True only for another GenerateAll whose two children are the identical objects held here.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof GenerateAll) {
      GenerateAll peer = (GenerateAll) obj;
      return
      (
          _s1 == peer._s1 &&
          _s2 == peer._s2 
          
      )
        ;
    } else {
      return false;
    }
  }

  public boolean isGenerateAll() {
    return true;
  }

      
  public SetExpression gets1() {
    return _s1;
  }

  /**
   * Builds a fresh node through make; the receiver keeps its current children.
   */
  public SetExpression sets1(SetExpression set_arg) {
    return  make(set_arg,_s2);
  }

      
  public SetExpression gets2() {
    return _s2;
  }

  public SetExpression sets2(SetExpression set_arg) {
    return  make(_s1,set_arg);
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {gets1().toATerm(),gets2().toATerm()});
  }

  /**
   * Yields null if the term is not an application or carries a different name. Otherwise it
   * decodes arguments 0 and 1 as SetExpression and rebuilds the node through make.
   */
  public static SetExpression fromTerm(final ATerm trm) {
    if(trm instanceof ATermAppl) {
      final ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(SetExpression.fromTerm(appl.getArgument(0)),SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  private int hashCode;
   public int getChildCount() {
    return 2 ;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _s1;
      case 1: return _s2;

      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces _s1 and index 1 replaces _s2 in a new node. The Visitable must be a
   * SetExpression, and other indexes throw.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return  make((SetExpression)v,_s2);
      case 1: return  make(_s1,(SetExpression)v);

      default: throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * Rejects any array whose length is not two by throwing IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 2)
         return  make((SetExpression)childs[0],(SetExpression)childs[1]);
    else 
      throw new IndexOutOfBoundsException();
  }
    
  /**
   * Always a new two-slot array, so callers may reuse it freely.
   */
  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[getChildCount()];
    childs[0] = _s1;
    childs[1] = _s2;

    return childs;
  }

  /**
   * Mixes the arity and both child hashes through nine subtract-xor-shift rounds with wrapping int
   * arithmetic. _s1 is shifted left by 8 first, so swapping children changes the hash. Child
   * hashes 3 and 1 put 769 into a, while 1 and 3 give 259.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    // This class's own starting value, distinct from the other node classes shown, so nodes with
    // identical children but different names hash apart.
    b = -684223744;
    c = getArity();
    a += (_s1.hashCode() << 8);
    a += _s2.hashCode() ;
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
