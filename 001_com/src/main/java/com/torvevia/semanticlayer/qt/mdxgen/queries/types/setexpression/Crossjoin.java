/*
 * Represents an immutable set-expression node with two child set expressions, s1 and s2. make
 * fills a fresh instance, computes its hash from both children, and returns whatever factory.build
 * yields. Every setter, setChildAt and setChildren goes back through make, so a node is never
 * changed once built. The node converts to and from an ATerm application named Crossjoin with two
 * arguments and prints as Crossjoin(s1,s2). It exposes its children through the Visitable index
 * interface, with index 0 as s1 and index 1 as s2.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import tom.library.sl.Visitable;

public final class Crossjoin extends SetExpression implements Visitable
{
  /**
   * Computed once in initHashCode from the children's hashCode values and returned unchanged by
   * hashCode, so it stays valid only while the children do not change.
   */
  private int hashCode;
  private Crossjoin() {}
  /**
   * Used only by fromTerm to read the symbol name; its children stay null.
   */
  private static Crossjoin proto = new Crossjoin();

  private  SetExpression  _s1;
  private  SetExpression  _s2;

  @SuppressWarnings("unchecked")

  public static Crossjoin make( SetExpression  _s1,  SetExpression  _s2)  {

    // A fresh candidate is filled and hashed first; the result is the object factory.build
    // returns, cast to Crossjoin, so callers should keep that reference rather than assume it is
    // newProto.
    Crossjoin newProto = new Crossjoin();

    newProto.initHashCode( _s1,  _s2);
    return (Crossjoin) factory.build(newProto);
  }

  private void init( SetExpression  _s1,  SetExpression  _s2,  int hashCode)  {

    this._s1=_s1;
    this._s2=_s2;

    this.hashCode = hashCode;
  }

  private void initHashCode( SetExpression  _s1,  SetExpression  _s2)  {

    this._s1=_s1;
    this._s2=_s2;

    // Children are assigned before hashFunction runs because it reads _s1 and _s2.
    this.hashCode = hashFunction();
  }

  public String symbolName()  {
    return "Crossjoin";
  }

  private int getArity()  {
    return 2;
  }

  /**
   * Returns itself because a node is not mutated after make, so a copy would hold the same
   * children and hash.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Appends recursively with no spaces, e.g. children printing as A and B give Crossjoin(A,B).
   */
  public void toStringBuilder(java.lang.StringBuilder buffer)  {
    buffer.append("Crossjoin(");

    _s1.toStringBuilder(buffer);

    buffer.append(",");

    _s2.toStringBuilder(buffer);

    buffer.append(")");
  }


  /**
   * Orders by symbol name first, so a Crossjoin against a Descendants gives
   * "Crossjoin".compareTo("Descendants"), which is negative; only on equal names are s1 and then
   * s2 compared, and the first nonzero result wins.
   */
  public int compareToLPO(Object o)  {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    // An equal symbol name is taken to mean the other object is a Crossjoin; any other type
    // reporting the same name would raise ClassCastException here.
    Crossjoin tco = (Crossjoin) ao;

    int _s1Cmp =  _s1.compareToLPO(tco._s1);

    if(_s1Cmp != 0)  {
      return _s1Cmp;
    }

    int _s2Cmp =  _s2.compareToLPO(tco._s2);

    if(_s2Cmp != 0)  {
      return _s2Cmp;
    }

    // Reached only when two distinct objects have both children comparing as zero; the method
    // throws instead of returning 0.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by cached hash before structure: hashes 5 and 9 give -1 without looking at the
   * children, which are consulted only on a hash tie.
   */
  public int compareTo(Object o)  {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    if(this.hashCode != ao.hashCode()) {
      return (this.hashCode < ao.hashCode()) ? -1 : 1;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    Crossjoin tco = (Crossjoin) ao;

    int _s1Cmp =  _s1.compareTo(tco._s1);

    if(_s1Cmp != 0)  {
      return _s1Cmp;
    }

    int _s2Cmp =  _s2.compareTo(tco._s2);

    if(_s2Cmp != 0)  {
      return _s2Cmp;
    }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  /**
   * Compares children by reference, so two nodes are equivalent only when they hold the very same
   * child objects.
   */
  public final boolean equivalent(shared.SharedObject obj) {
    if(obj instanceof Crossjoin) {
      Crossjoin peer = (Crossjoin) obj;
      return  _s1== peer._s1  && _s2== peer._s2 ;
    } else {
      return false;
    }
  }


  public boolean isCrossjoin() {
    return true;
  }

  public  SetExpression  gets1() {
    return _s1;
  }

  /**
   * Builds a new node through make with s1 replaced; this node is left as it was.
   */
  public  SetExpression  sets1( SetExpression  _arg) {
    return make(_arg, _s2);
  }

  public  SetExpression  gets2() {
    return _s2;
  }

  public  SetExpression  sets2( SetExpression  _arg) {
    return make(_s1, _arg);
  }

  /**
   * Builds an application of an unquoted function symbol Crossjoin of arity 2 whose arguments are
   * the children's ATerm forms, converted recursively.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(
      atermFactory.makeAFun(symbolName(), getArity(), false),
      new ATerm[] {
        gets1().toATerm(), 
        gets2().toATerm()});

  }

  /**
   * Reverses toATerm: returns null when trm is not an application or its name is not Crossjoin;
   * otherwise arguments 0 and 1 are decoded by SetExpression.fromTerm.
   */
  public static SetExpression  fromTerm(aterm.ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return Crossjoin.make(
          SetExpression.fromTerm(appl.getArgument(0)), 
          SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0:return  _s1;
      case 1:return  _s2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Returns a new node rather than mutating this one; v must be a SetExpression or the cast throws
   * ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0:return make((SetExpression) v, _s2);
      case 1:return make(_s1, (SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Expects exactly two children in s1, s2 order; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if (childs.length == 2) {
      return make((SetExpression) childs[0], (SetExpression) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    // A fresh array is built on each call, so writing into it does not alter the node.
    tom.library.sl.Visitable[] container = new tom.library.sl.Visitable[getChildCount()];
    container[ 0 ] =  _s1;
    container[ 1 ] =  _s2;
    return container;
  }

  /**
   * Folds the children's hashes into a, with s1 shifted left by 8 so that swapping the children
   * usually changes the sum: hashes 1 and 2 give 256+2=258, and swapped they give 512+1=513. It
   * then scrambles a, b and c through fixed subtract, xor and shift rounds, with int overflow
   * wrapping, and returns c. Here b is a fixed constant and c starts at the arity, 2.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -1136273664;
    c = getArity();

     a +=  _s1.hashCode() << 8 ;
     a +=  _s2.hashCode() ;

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
