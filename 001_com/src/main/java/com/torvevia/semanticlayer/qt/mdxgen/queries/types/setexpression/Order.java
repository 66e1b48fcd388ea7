/*
 * Models a set-expression term that orders a set by a scalar expression under an order flag,
 * printed as Order(set,expr,flag). make stores the three children and their combined hash, then
 * hands the prototype to the shared factory, and no method changes the term after that. Child
 * access goes through named getters or the Visitable index methods, which use the positions 0 =
 * set, 1 = expr and 2 = flag. Each setter rebuilds the whole term through make. ATerm conversion,
 * printing, both orderings and the hash all visit the children in that same order.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Order extends SetExpression implements Visitable
{
  /**
   * Stored mix of the three child hashes, read by hashCode and used as the first key of compareTo.
   */
  private int hashCode; 

  private Order()
  {
  }

  /**
   * Used only so that fromTerm can compare symbol names.
   */
  private static Order proto = new Order();

 private SetExpression _set;
  private ScalarExpression _expr;
  private OrderFlag _orderFlag;
  

  /**
   * Constructor that builds a term conform to the Order signature.
   */
  public static Order make(SetExpression _set, ScalarExpression _expr, OrderFlag _orderFlag) {
    Order newProto = new Order();
    // All three children are set before hashFunction runs, because it reads every one of them.
    newProto.initHashCode(_set, _expr, _orderFlag);
    return (Order) factory.build(newProto);
  }

  /** Initializer used during make */
  private void init(SetExpression _set, ScalarExpression _expr, OrderFlag _orderFlag, int hashCode) {
    
    this._set = _set;
    
    this._expr = _expr;
    
    this._orderFlag = _orderFlag;
    
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set, ScalarExpression _expr, OrderFlag _orderFlag) {
    
    this._set = _set;
    
    this._expr = _expr;
    
    this._orderFlag = _orderFlag;
    
    
    this.hashCode = hashFunction();
  }
  
  public  String symbolName() {
    return "Order";
  } 

  private  int getArity() {
    return 3;
  }

  public SharedObject duplicate() {
    return this; 
  }
  
  public  void toStringBuilder(StringBuilder buffer) {
    buffer.append("Order(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    _expr.toStringBuilder(buffer);
    buffer.append(",");
    // The flag is printed through its own toStringBuilder, so its text comes from the OrderFlag
    // class.
    _orderFlag.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) {
     
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType)o;
    if (ao == this) {
      return 0;
    }

    // Names compare first: "Order" sorts after both "Members" and "NonEmpty".
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    } else {
      Order tco = (Order) ao;
      // Lexicographic over the children: set, then expr, then flag. Later children matter only
      // when all earlier ones tie.
      int _setCmp = _set.compareToLPO(tco._set);
      if (_setCmp != 0) {
        return _setCmp;
      } 
      int _exprCmp = _expr.compareToLPO(tco._expr);
      if (_exprCmp != 0) {
        return _exprCmp;
      } 
      int _orderFlagCmp = _orderFlag.compareToLPO(tco._orderFlag);
      if (_orderFlagCmp != 0) {
        return _orderFlagCmp;
      } 
      // Ties on the name and on every child make a distinct object throw here rather than compare
      // as equal.
      throw new RuntimeException("Unable to compare");
    }        
  }

  // Standard compareTo method
  public int compareTo(Object o) {
 
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType)o;
    if (ao == this) {
      return 0;
    }

    // Hash codes take priority, so two Order terms with different sets can still sort by hash
    // rather than by set.
    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode())?-1:1;
    }
    
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    } else {
      // The matching name is read as proof that the peer is an Order before the cast.
      Order tco = (Order) ao;
      
      int _setCmp = _set.compareTo(tco._set);
      if (_setCmp != 0) {
        return _setCmp;
      } 
        
      int _exprCmp = _expr.compareTo(tco._expr);
      if (_exprCmp != 0) {
        return _exprCmp;
      } 
        
      int _orderFlagCmp = _orderFlag.compareTo(tco._orderFlag);
      if (_orderFlagCmp != 0) {
        return _orderFlagCmp;
      } 
        
      throw new RuntimeException("Unable to compare");
    }        
  }  

  // Standard hash code
  public final int hashCode() {
    return hashCode;
  }
 
public final boolean equivalent(SharedObject obj) {
    if(obj instanceof Order) {
      Order peer = (Order) obj;
      // Each child is compared by reference, so this is true only when all three children are the
      // same instances as the peer's.
      return 
                            _set == peer._set &&   
                                                _expr == peer._expr &&   
                                                _orderFlag == peer._orderFlag &&   
                            true;
    }
    return false;
}
    

   // isSort method (for the sort SetExpression)
  public boolean isOrder() { 
    return true;
  }
  
  
  /**
   * Get the argument _set
   */
  public  SetExpression getset()
  {
    return _set;
  }

   
  /**
   * Get the argument _expr
   */
  public  ScalarExpression getexpr()
  {
    return _expr;
  }

   
  /**
   * Get the argument _orderFlag
   */
  public  OrderFlag getorderFlag()
  {
    return _orderFlag;
  }

  
  /**
   * Set the argument _set with _set_arg
   */
  public  SetExpression setset(SetExpression _set_arg)
  {
    // Replaces only the set and keeps the expression and flag in the new term built by make.
    return make(_set_arg, _expr, _orderFlag);
  }
   
  /**
   * Set the argument _expr with _set_arg
   */
  public  SetExpression setexpr(ScalarExpression _set_arg)
  {
    // Builds a new term with a new expression; the set and flag carry over unchanged.
    return make(_set, _set_arg, _orderFlag);
  }
   
  /**
   * Set the argument _orderFlag with _set_arg
   */
  public  SetExpression setorderFlag(OrderFlag _set_arg)
  {
    // Only the flag changes; the other two children are passed through to make.
    return make(_set, _expr, _set_arg);
  }
   
  
  // creation of ATerm corresponding to the current term 
  public aterm.ATerm toATerm() {
    // Converts each child in position order under an unquoted function symbol of arity 3.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { _set.toATerm(), _expr.toATerm(), _orderFlag.toATerm() });
  }

  // creation of a new function application.
  public static SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())
         
           ) {
        // Argument 0 is decoded as a SetExpression, 1 as a ScalarExpression and 2 as an OrderFlag.
        // A null from any of them makes hashFunction throw NullPointerException inside make.
        return  make((SetExpression) SetExpression.fromTerm(appl.getArgument(0)), (ScalarExpression) ScalarExpression.fromTerm(appl.getArgument(1)), (OrderFlag) OrderFlag.fromTerm(appl.getArgument(2)));
      }
        // Null when the name differs; the outer null below covers a term that is not an
        // application.
        return null;
    }

    return null;
  }
  
  public  int getChildCount() {
    return 3 ;
  }

  public  tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      
      case 0: return _set; 
      case 1: return _expr; 
      case 2: return _orderFlag; 
      default: throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index) {
      
      case 0:
          // Each case rebuilds the term with one child replaced; a value of the wrong type fails
          // its cast with ClassCastException.
          return make((SetExpression)v,_expr,_orderFlag); 
      case 1:
          return make(_set,(ScalarExpression)v,_orderFlag); 
      case 2:
          return make(_set,_expr,(OrderFlag)v); 
      default: throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Only a three-element array in the order set, expr, flag is accepted; any other length throws
    // IndexOutOfBoundsException.
    if(childs.length == 3) {
      return make((SetExpression) childs[0], (ScalarExpression) childs[1], (OrderFlag) childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable[] getChildren() {
    // A new array on each call, so the caller can alter it without affecting the term.
    tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[3];
    
    childs[0] = _set;
    
    childs[1] = _expr;
    
    childs[2] = _orderFlag;
    return childs;
  }
  
  
  // Hash function
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x1edef900;
     
    c = getArity();
    

    // ----------------------- handle most of the key */
    
    a += _set.hashCode() << 16;
     
    a += _expr.hashCode() << 8;
     
    a += _orderFlag.hashCode() ;
     
    // The same nine mixing rounds as in the other term classes, starting from this class's own
    // second seed; c is the result.
    a -= b; a -= c; a ^= (c >> 13);
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    c -= a; c -= b; c ^= (b >>15);
    

    /*-------------------------------------------- report the result */
    return c;
  }


}
