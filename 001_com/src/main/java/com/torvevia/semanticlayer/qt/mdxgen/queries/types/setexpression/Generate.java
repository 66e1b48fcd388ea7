/*
 * Models an immutable set expression node named "Generate" with two SetExpression children. A node
 * can be printed, ordered, hashed, turned into an ATerm and back, and walked as a Visitable. Every
 * node, including those returned by the setters and setChildAt, comes from make. make stores the
 * children, computes the hash and returns whatever factory.build gives back for that candidate.
 * equivalent compares children by reference, so two nodes match only when they hold the very same
 * child instances.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Generate extends SetExpression implements Visitable
{

  private Generate() {}

  /**
   * A node with no children, kept only so the static fromTerm can ask for symbolName without an
   * instance.
   */
  private static Generate proto = new Generate();
  private SetExpression _s1;
  private SetExpression _s2;
  
  /**
   * The hash has to be stored before factory.build sees the candidate, because hashCode just
   * returns the stored field and equivalent relies on children being set.
   */
  public static Generate make(SetExpression _s1, SetExpression _s2) {
    Generate newProto = new Generate();
    newProto.initHashCode( _s1, _s2);
    return (Generate) factory.build(newProto);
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
    return "Generate";
  }

  private int getArity() {
    return 2;
  }

  /**
   * Returning this instead of a copy works because nothing public changes a node after make:
   * sets1, sets2 and setChildAt all build new nodes.
   */
  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Generate(");
    _s1.toStringBuilder(buffer);
    buffer.append(",");
    _s2.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Orders by symbol name first, then by each child recursively, and never looks at the cached
   * hash. Two distinct instances that tie on every part end in the exception, not a zero.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Generate tco = (Generate) ao;
    int _s1Cmp = _s1.compareToLPO(tco._s1);
    if(_s1Cmp != 0) { return _s1Cmp; }
    int _s2Cmp = _s2.compareToLPO(tco._s2);
    if(_s2Cmp != 0) { return _s2Cmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Ordering starts with the cached hash, not structure. A node hashing to -5 sorts before one
   * hashing to 3 whatever their children hold. Name and children only break hash ties.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    if(hashCode != ao.hashCode()) { return hashCode<ao.hashCode()?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Generate tco = (Generate) ao;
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
   * Children are compared with ==, not equals, and the cached hash is not consulted.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof Generate) {
      Generate peer = (Generate) obj;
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

  public boolean isGenerate() {
    return true;
  }

      
  public SetExpression gets1() {
    return _s1;
  }

  /**
   * Leaves this node untouched and returns a new node from make with the replaced first child.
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
   * Returns null when trm is not an application or its name is not "Generate". Both arguments are
   * decoded through SetExpression.fromTerm before make is called.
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
  /**
   * Index 0 maps to _s1 and 1 to _s2; any other index throws IndexOutOfBoundsException.
   */
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _s1;
      case 1: return _s2;

      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return  make((SetExpression)v,_s2);
      case 1: return  make(_s1,(SetExpression)v);

      default: throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * Needs exactly two entries, each castable to SetExpression, or it throws
   * IndexOutOfBoundsException or ClassCastException.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 2)
         return  make((SetExpression)childs[0],(SetExpression)childs[1]);
    else 
      throw new IndexOutOfBoundsException();
  }
    
  /**
   * A new array is built on each call, so writing into it does not alter the node.
   */
  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[getChildCount()];
    childs[0] = _s1;
    childs[1] = _s2;

    return childs;
  }

  /**
   * Seeds a, b and c, folds in the child hashes, then runs nine subtract-xor-shift rounds; int
   * overflow simply wraps. Shifting _s1's hash left by 8 makes child order matter. Child hashes 1
   * and 2 add 256+2=258 to a, while the swapped pair adds 512+1=513.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    // Each node class shown here uses a different b, so the same children under another
    // constructor start from a different state.
    b = -189053696;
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
