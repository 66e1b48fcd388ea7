/*
 * Represents a strictly-greater-than test between two scalar expressions as a node in a logical
 * expression tree. make stores both children, caches a hash mixed from them and returns the result
 * of factory.build. Every way to change a child, whether the setters, setChildAt or setChildren,
 * builds a new node through make, as does reading one back from an ATerm. The node prints as
 * GT(e1,e2) and round-trips through an ATerm application named GT. It supports two orderings and
 * reference-based equivalence.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class GT extends  LogicalExpression implements Visitable  { 
  /**
   * Filled in by initHashCode inside make and returned as is by hashCode(); it is not recomputed
   * later.
   */
  private int hashCode;
  private GT() {}
  /**
   * Used only by fromTerm, for its symbol name.
   */
  private static GT proto = new GT();

  public static GT make( ScalarExpression _e1,  ScalarExpression _e2) {
    
    
    
    // The candidate holds its children before hashFunction runs, because the hash is read from
    // them.
    GT newProto = new GT() ;
    newProto.initHashCode( _e1,  _e2);
    return (GT) factory.build(newProto);

  }

  private void init( ScalarExpression _e1,  ScalarExpression _e2, int hashCode) {
    this._e1 = _e1;this._e2 = _e2;
    this.hashCode = hashCode;
  }
  private void initHashCode( ScalarExpression _e1,  ScalarExpression _e2) {
    this._e1 = _e1;this._e2 = _e2;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "GT";
  }

  private int getArity() {
    return 2;
  }

  /**
   * Hands back this instance instead of a copy.
   */
  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("GT(");

    
    
    _e1.toStringBuilder(buffer);

    buffer.append(",");
    
    _e2.toStringBuilder(buffer);

    buffer.append(")");
  }

  /**
   * Symbol names are compared first, so a GE node sorts before a GT node. For two GT nodes the
   * first child decides, and the second only on a tie.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao  = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      
      return symbCmp;
    }

    GT tco = (GT) ao;
    
    int _e1Cmp = _e1.compareToLPO(tco._e1);
    if(_e1Cmp != 0) {
      return _e1Cmp;
    }
    
    int _e2Cmp = _e2.compareToLPO(tco._e2);
    if(_e2Cmp != 0) {
      return _e2Cmp;
    } else 
    
    {
      throw new RuntimeException("Unable to compare");
    }

  }


  /**
   * The cached hash is compared first, so two GT nodes with hashes 12 and 3 give 1 without their
   * children being looked at. Symbol and children only break equal hashes.
   */
  public int compareTo(Object o) {
    queriesAbstractType ao  = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode()<ao.hashCode())?-1:1;
    }
    
    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      
      return symbCmp;
    }

    GT tco = (GT) ao;
    
    int _e1Cmp = _e1.compareTo(tco._e1);
    if(_e1Cmp != 0) {
      return _e1Cmp;
    }
    
    int _e2Cmp = _e2.compareTo(tco._e2);
    if(_e2Cmp != 0) {
      return _e2Cmp;
    } else 
    
    {
      throw new RuntimeException("Unable to compare");
    }

  }


  public final int hashCode() {
    return hashCode;
  }

  /**
   * Equivalent only to another GT whose two children are the identical instances (==), not just
   * equal values.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof GT) {
      GT peer = (GT) obj;
      return (_e1==peer._e1) && (_e2==peer._e2);
    }
    return false;
  }  public boolean isGT() {
    return true;
  }

  
  public  ScalarExpression gete1() {
    return _e1;
  }
  

  
  /**
   * Returns a new node from make with only the first child changed; this one is not modified.
   */
  public  LogicalExpression sete1( ScalarExpression set_arg) {
    return make(set_arg,_e2) ;
  }
  

  
  public  ScalarExpression gete2() {
    return _e2;
  }
  

  
  public  LogicalExpression sete2( ScalarExpression set_arg) {
    return make(_e1,set_arg) ;
  }
  

  private  ScalarExpression _e1;
  private  ScalarExpression _e2;

  /**
   * Builds a GT application of arity two with arguments in e1, e2 order, matching what fromTerm
   * expects.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[] { gete1().toATerm(),gete2().toATerm() });
  }

  /**
   * Gives null for anything that is not an application named GT. Otherwise both arguments are
   * converted and passed to make.
   */
  public static LogicalExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return  make( ScalarExpression.fromTerm(appl.getArgument(0)), ScalarExpression.fromTerm(appl.getArgument(1))) ;
      }
    }
    return null;
  }

  

  /**
   * @return the number of arguments of this constructor
   */
  public int getChildCount() {
    return 2;
  }

  /**
   * @return the argument at the given position
   */
  public Visitable getChildAt(int i) {
    switch(i) {
      case 0: 
      
      return gete1()  ;
      case 1: 
      
      return gete2()  ;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Position 0 maps to sete1 and 1 to sete2; any other index throws IndexOutOfBoundsException, and
   * a non-ScalarExpression v throws ClassCastException.
   */
  public Visitable setChildAt(int i, Visitable v) {
    switch(i) {
      case 0:
      
      return sete1((  ScalarExpression ) v);
      case 1:
      
      return sete2((  ScalarExpression ) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Exactly two children are accepted, in e1, e2 order; other lengths throw
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 2) {
      return make( ((  ScalarExpression ) childs[0] ) , ((  ScalarExpression ) childs[1] )  );
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

    /**
     * Returns a new array each time, in the same order getChildAt uses.
     */
    public Visitable[] getChildren() {
    return new Visitable[]{
            gete1() ,
            gete2() ,
          };
      }

  // mixes the arity and the children's hash codes into a single hash
  protected int hashFunction() {
    // Like GE's hash, but b starts from another value, so GE and GT nodes with the same children
    // differ. The left shift by 8 on e1's hash keeps GT(x,y) and GT(y,x) apart in most cases.
    int a, b, c;
    a = 0x9e3779b9;
    b = 801799680;
    c = getArity();
    a += (  gete1().hashCode() ) << 8;
    a += (  gete2().hashCode() );
    a -= b;a -= c;a ^= (c >> 13);
    b -= c;b -= a;b ^= (a << 8);
    c -= a;c -= b;c ^= (b >> 13);
    a -= b;a -= c;a ^= (c >> 12);
    b -= c;b -= a;b ^= (a << 16);
    c -= a;c -= b;c ^= (b >> 5);
    a -= b;a -= c;a ^= (c >> 3);
    b -= c;b -= a;b ^= (a << 10);
    c -= a;c -= b;c ^= (b >> 15);
    return c;
  }

}
