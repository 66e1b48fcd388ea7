/*
 * Represents an immutable binary set-expression node whose two operands are themselves
 * SetExpressions. Nodes therefore nest into trees, which printing, comparison and ATerm conversion
 * walk recursively. make sets both operands, caches their combined hash and returns the instance
 * the shared factory yields, and setters and child replacement all rebuild through make. Operand
 * order is kept everywhere: s1 is child 0 and the first term argument, and s2 is child 1 and the
 * second.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Intersect extends SetExpression implements Visitable  {
  
  private int hashCode;

  private Intersect() {}
  private static Intersect proto = new Intersect();

  /**
   * Position matters for hashing, comparison and equivalence, so swapping the operands gives a
   * different node.
   */
  private SetExpression _s1;
  private SetExpression _s2;

  /**
   * Use the returned reference, because factory.build may hand back an existing equivalent node.
   */
  public static Intersect make(SetExpression _s1,SetExpression _s2) {
    Intersect newProto = new Intersect();
    newProto.initHashCode( _s1,_s2 );
    return (Intersect) factory.build(newProto);
  }

  private void init(SetExpression _s1,SetExpression _s2, int hashCode) {
    this._s1 = _s1;
    this._s2 = _s2;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _s1,SetExpression _s2) {
    this._s1 = _s1;
    this._s2 = _s2;
    this.hashCode = hashFunction();
  }

  public  String symbolName() {
    return "Intersect";
  }

  private  int getArity() {
     return 2 ;
  }

  /**
   * Returns the same object, because no method reassigns the operands after make.
   */
  public  SharedObject duplicate() {
    return this;
  }
  public void  toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("Intersect(");
    // Operands print recursively, so nested nodes give nested text such as
    // Intersect(Intersect(x,y),z) when the leaves print as x, y and z.
    _s1.toStringBuilder(buffer);
    buffer.append(",");
    _s2.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Compares symbol name, then s1, then s2, each recursively by LPO. Operands that tie on distinct
   * objects end in an exception rather than 0.
   */
  public  int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    } else {
      Intersect tco = (Intersect) ao;
      int _s1Cmp = _s1.compareToLPO(tco._s1);
      if(_s1Cmp != 0) {
        return _s1Cmp;
      }
      int _s2Cmp = _s2.compareToLPO(tco._s2);
      if(_s2Cmp != 0) {
        return _s2Cmp;
      }
      throw new RuntimeException("Unable to compare");
    }
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }
    // Cached hashes settle the order whenever they differ. Only on equal hashes are names and then
    // operands compared recursively.
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode()) ? -1 : 1;
    }
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    } else {
      Intersect tco = (Intersect) ao;
      int _s1Cmp = _s1.compareTo(tco._s1);
      if(_s1Cmp != 0) {
        return _s1Cmp;
      }
      int _s2Cmp = _s2.compareTo(tco._s2);
      if(_s2Cmp != 0) {
        return _s2Cmp;
      }
      throw new RuntimeException("Unable to compare");
    }
  }

  public final int hashCode() {
    return hashCode;
  }
  
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x3aa09b00;
    c = this.getArity();
    // s1 is shifted by 8 before adding, so an s1 hash of 1 contributes 0x100 while an s2 hash of 1
    // contributes 1. Because 255 is odd, the sums for Intersect(p,q) and Intersect(q,p) differ
    // whenever p and q hash differently.
    a += (_s1.hashCode() << 8);
    a += _s2.hashCode();
    
    // avalanche mix of the seed values and the field hashes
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
  
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof Intersect) {
      Intersect peer = (Intersect) obj;
      // Both operands are compared by reference, so they must be the identical objects.
      return (    (this._s1==peer._s1)  && (this._s2==peer._s2)    );
    } else {
      return false;
    }
  }

  
  public  boolean isIntersect() {
    return true;
  }
  public  SetExpression gets1() {
    return this._s1;
  }

  public  SetExpression sets1( SetExpression set_arg) {
     return make(set_arg,this._s2);
   }

  public  SetExpression gets2() {
    return this._s2;
  }

  public  SetExpression sets2( SetExpression set_arg) {
     return make(this._s1,set_arg);
   }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[] { (ATerm) gets1().toATerm(),(ATerm) gets2().toATerm()});
  }

  public static  SetExpression fromTerm(ATerm  trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        
        // Each argument is decoded by SetExpression.fromTerm. Null comes from this level only when
        // the term itself is not an Intersect application.
        return make(SetExpression.fromTerm(appl.getArgument(0)), SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }
    
  public int getChildCount() {
    return 2;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _s1;
      case 1: return _s2;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // Replaces one operand and keeps the other. v must be a SetExpression or the cast throws.
      case 0: return make((SetExpression)v, this._s2);
      case 1: return make(this._s1, (SetExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildren(Visitable[] childs) {
    // Exactly two children are required, in operand order.
    if(childs.length==1+1) {
      return make((SetExpression) childs[0],(SetExpression) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[this.getChildCount()];
    childs[ 0 ] = this._s1;
    childs[ 1 ] = this._s2;
    return childs;
  }

}
