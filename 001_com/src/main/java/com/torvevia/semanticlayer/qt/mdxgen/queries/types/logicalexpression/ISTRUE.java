/*
 * Represents a one-argument truth test on a scalar expression as a node in a logical expression
 * tree. Nodes are made only through make, which stores the argument, computes the hash from it and
 * returns the instance factory.build provides. Changing the argument through setexpr, setChildAt
 * or setChildren yields a new node. The node prints as ISTRUE(expr), converts to and from an ATerm
 * application named ISTRUE, and offers two orderings plus identity-based equivalence.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class ISTRUE extends  LogicalExpression implements Visitable  { 
  /**
   * Cached when make calls initHashCode and never changed afterwards.
   */
  private int hashCode;
  private ISTRUE() {}
  /**
   * Serves only fromTerm, which compares its symbol name against the incoming term.
   */
  private static ISTRUE proto = new ISTRUE();

  public static ISTRUE make( ScalarExpression _expr) {
    
    
    // _expr must be assigned before hashFunction runs, because the hash is derived from it.
    ISTRUE newProto = new ISTRUE() ;
    newProto.initHashCode( _expr);
    return (ISTRUE) factory.build(newProto);

  }

  private void init( ScalarExpression _expr, int hashCode) {
    this._expr = _expr;
    this.hashCode = hashCode;
  }
  private void initHashCode( ScalarExpression _expr) {
    this._expr = _expr;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ISTRUE";
  }

  private int getArity() {
    return 1;
  }

  /**
   * Returns the node itself; no copy is ever made.
   */
  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("ISTRUE(");

    
    
    _expr.toStringBuilder(buffer);

    buffer.append(")");
  }

  /**
   * Symbol names decide first, so ISTRUE sorts after ISEMPTY. Between two ISTRUE nodes the
   * arguments' own compareToLPO decides.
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

    ISTRUE tco = (ISTRUE) ao;
    
    int _exprCmp = _expr.compareToLPO(tco._expr);
    if(_exprCmp != 0) {
      return _exprCmp;
    } else 
    
    {
      throw new RuntimeException("Unable to compare");
    }

  }


  /**
   * Orders by cached hash before anything else, e.g. hashes 0 and -1 give 1. Name and argument
   * only break equal hashes.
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

    ISTRUE tco = (ISTRUE) ao;
    
    int _exprCmp = _expr.compareTo(tco._expr);
    if(_exprCmp != 0) {
      return _exprCmp;
    } else 
    
    {
      throw new RuntimeException("Unable to compare");
    }

  }


  public final int hashCode() {
    return hashCode;
  }

  /**
   * Requires the other node to be an ISTRUE holding the very same argument instance (==).
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof ISTRUE) {
      ISTRUE peer = (ISTRUE) obj;
      return (_expr==peer._expr);
    }
    return false;
  }  public boolean isISTRUE() {
    return true;
  }

  
  public  ScalarExpression getexpr() {
    return _expr;
  }
  

  
  /**
   * Wraps set_arg in a new node via make; the current node keeps its argument.
   */
  public  LogicalExpression setexpr( ScalarExpression set_arg) {
    return make(set_arg) ;
  }
  

  private  ScalarExpression _expr;

  /**
   * Produces a one-argument ISTRUE application from the argument's ATerm, which fromTerm can read
   * back.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[] { getexpr().toATerm() });
  }

  /**
   * Returns null for any term that is not an application named ISTRUE. Otherwise argument 0 is
   * converted and passed to make.
   */
  public static LogicalExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return  make( ScalarExpression.fromTerm(appl.getArgument(0))) ;
      }
    }
    return null;
  }

  

  /**
   * @return the number of arguments of this constructor
   */
  public int getChildCount() {
    return 1;
  }

  /**
   * @return the argument at the given position
   */
  public Visitable getChildAt(int i) {
    switch(i) {
      case 0: 
      
      return getexpr()  ;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 is the only position; other indexes throw IndexOutOfBoundsException, and a v that is
   * not a ScalarExpression throws ClassCastException.
   */
  public Visitable setChildAt(int i, Visitable v) {
    switch(i) {
      case 0:
      
      return setexpr((  ScalarExpression ) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts exactly one child; arrays of any other length throw IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 1) {
      return make( ((  ScalarExpression ) childs[0] )  );
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

    /**
     * Builds a fresh one-element array on each call.
     */
    public Visitable[] getChildren() {
    return new Visitable[]{
            getexpr() ,
          };
      }

  // mixes the arity and the child's hash code into a single hash
  protected int hashFunction() {
    // Same mixing steps as ISEMPTY, but b starts from a different value, so the two node kinds
    // usually hash apart for one argument. Overflow wraps silently.
    int a, b, c;
    a = 0x9e3779b9;
    b = 1584434688;
    c = getArity();
    a += (  getexpr().hashCode() );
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
