/*
 * Models a set-expression term with two SetExpression children, rendered as
 * NonEmpty(first,second). make fills both children and a cached hash before handing the prototype
 * to the shared factory, and the result is never changed afterwards. Both children can be read
 * through named getters or through the Visitable index methods. Every setter builds a new term
 * through make. Conversion to and from ATerm, together with two orderings, walks the children in
 * the fixed order first, second.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class NonEmpty extends SetExpression implements Visitable
{
  /**
   * Hash computed from both children in initHashCode and stored for reuse by hashCode and
   * compareTo.
   */
  private int hashCode; 

  private NonEmpty()
  {
  }

  /**
   * Nameless prototype that fromTerm consults only for its symbol name.
   */
  private static NonEmpty proto = new NonEmpty();

 private SetExpression _set1;
  private SetExpression _set2;
  

  /**
   * Constructor that builds a term conform to the NonEmpty signature.
   */
  public static NonEmpty make(SetExpression _set1, SetExpression _set2) {
    NonEmpty newProto = new NonEmpty();
    // Both children must be in place before the hash runs, because hashFunction reads both of
    // them.
    newProto.initHashCode(_set1, _set2);
    return (NonEmpty) factory.build(newProto);
  }

  /** Initializer used during make */
  private void init(SetExpression _set1, SetExpression _set2, int hashCode) {
    
    this._set1 = _set1;
    
    this._set2 = _set2;
    
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set1, SetExpression _set2) {
    
    this._set1 = _set1;
    
    this._set2 = _set2;
    
    
    this.hashCode = hashFunction();
  }
  
  public  String symbolName() {
    return "NonEmpty";
  } 

  private  int getArity() {
    return 2;
  }

  public SharedObject duplicate() {
    return this; 
  }
  
  public  void toStringBuilder(StringBuilder buffer) {
    buffer.append("NonEmpty(");
    _set1.toStringBuilder(buffer);
    buffer.append(",");
    _set2.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) {
     
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType)o;
    if (ao == this) {
      return 0;
    }

    // Constructor names are compared first: "NonEmpty" sorts after "Members" and before "Order".
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    } else {
      NonEmpty tco = (NonEmpty) ao;
      // The first child decides, and the second is consulted only when the first children tie.
      int _set1Cmp = _set1.compareToLPO(tco._set1);
      if (_set1Cmp != 0) {
        return _set1Cmp;
      } 
      int _set2Cmp = _set2.compareToLPO(tco._set2);
      if (_set2Cmp != 0) {
        return _set2Cmp;
      } 
      // A distinct term whose name and both children tie ends here with an exception instead of 0.
      throw new RuntimeException("Unable to compare");
    }        
  }

  // Standard compareTo method
  public int compareTo(Object o) {
 
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType)o;
    if (ao == this) {
      return 0;
    }

    // A difference in hash code settles the order at once, so this ordering can disagree with
    // compareToLPO on the same pair.
    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode())?-1:1;
    }
    
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    } else {
      // An equal name is trusted to mean the same class, so the cast assumes no other class
      // returns "NonEmpty".
      NonEmpty tco = (NonEmpty) ao;
      
      int _set1Cmp = _set1.compareTo(tco._set1);
      if (_set1Cmp != 0) {
        return _set1Cmp;
      } 
        
      int _set2Cmp = _set2.compareTo(tco._set2);
      if (_set2Cmp != 0) {
        return _set2Cmp;
      } 
        
      throw new RuntimeException("Unable to compare");
    }        
  }  

  // Standard hash code
  public final int hashCode() {
    return hashCode;
  }
 
public final boolean equivalent(SharedObject obj) {
    if(obj instanceof NonEmpty) {
      NonEmpty peer = (NonEmpty) obj;
      // Identity checks on both children: a peer whose children are equal but are separate
      // instances is not equivalent.
      return 
                            _set1 == peer._set1 &&   
                                                _set2 == peer._set2 &&   
                            true;
    }
    return false;
}
    

   // isSort method (for the sort SetExpression)
  public boolean isNonEmpty() { 
    return true;
  }
  
  
  /**
   * Get the argument _set1
   */
  public  SetExpression getset1()
  {
    return _set1;
  }

   
  /**
   * Get the argument _set2
   */
  public  SetExpression getset2()
  {
    return _set2;
  }

  
  /**
   * Set the argument _set1 with _set_arg
   */
  public  SetExpression setset1(SetExpression _set_arg)
  {
    // Only the first child changes; the second is reused as is in the new term.
    return make(_set_arg, _set2);
  }
   
  /**
   * Set the argument _set2 with _set_arg
   */
  public  SetExpression setset2(SetExpression _set_arg)
  {
    return make(_set1, _set_arg);
  }
   
  
  // creation of ATerm corresponding to the current term 
  public aterm.ATerm toATerm() {
    // Emits an unquoted function of arity 2 whose arguments are the two children converted in
    // order.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { _set1.toATerm(), _set2.toATerm() });
  }

  // creation of a new function application.
  public static SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())
         
           ) {
        // Each argument is decoded as a SetExpression in turn. A null from either decode makes
        // hashFunction throw NullPointerException inside make.
        return  make((SetExpression) SetExpression.fromTerm(appl.getArgument(0)), (SetExpression) SetExpression.fromTerm(appl.getArgument(1)));
      }
        // Null for an application with another name, and again below for a term that is not an
        // application.
        return null;
    }

    return null;
  }
  
  public  int getChildCount() {
    return 2 ;
  }

  public  tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      
      case 0: return _set1; 
      case 1: return _set2; 
      default: throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index) {
      
      case 0:
          // Index 0 replaces the first child and keeps the second; a value that is not a
          // SetExpression fails the cast.
          return make((SetExpression)v,_set2); 
      case 1:
          return make(_set1,(SetExpression)v); 
      default: throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Exactly two children are accepted; any other array length throws IndexOutOfBoundsException.
    if(childs.length == 2) {
      return make((SetExpression) childs[0], (SetExpression) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable[] getChildren() {
    // A fresh array on each call, so the caller may change it without affecting this term.
    tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[2];
    
    childs[0] = _set1;
    
    childs[1] = _set2;
    return childs;
  }
  
  
  // Hash function
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x409b2400;
     
    c = getArity();
    

    // ----------------------- handle most of the key */
    
    a += _set1.hashCode() << 8;
     
    a += _set2.hashCode() ;
     
    // Mixing rounds identical in shape to the other constructors; only c is kept as the final
    // hash.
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
