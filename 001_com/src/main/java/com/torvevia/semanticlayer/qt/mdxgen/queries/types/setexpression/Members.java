/*
 * Models a set-expression term that wraps a single Level, which toStringBuilder renders as
 * Members(level). Instances come only from make, which stores the child and its cached hash and
 * then passes the prototype to the shared factory, so every other member reads state that no
 * method changes afterwards. Getters and the Visitable child methods expose the one child, while
 * setlevel, setChildAt and setChildren build a fresh term instead of mutating this one. toATerm
 * and fromTerm convert to and from an ATerm application, and compareTo and compareToLPO give two
 * different orderings.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Members extends SetExpression implements Visitable
{
  /**
   * Cached result of hashFunction. hashCode, compareTo and the factory all read this value instead
   * of recomputing it.
   */
  private int hashCode; 

  private Members()
  {
  }

  /**
   * Empty instance used only by fromTerm, to read the symbol name without building a real term.
   */
  private static Members proto = new Members();

 private Level _level;
  

  /**
   * Constructor that builds a term conform to the Members signature.
   */
  public static Members make(Level _level) {
    Members newProto = new Members();
    // The hash is stored before factory.build, so hashCode() already returns its final value when
    // the factory receives the prototype.
    newProto.initHashCode(_level);
    return (Members) factory.build(newProto);
  }

  /** Initializer used during make */
  private void init(Level _level, int hashCode) {
    
    this._level = _level;
    
    this.hashCode = hashCode;
  }
  private void initHashCode(Level _level) {
    
    this._level = _level;
    
    
    this.hashCode = hashFunction();
  }
  
  public  String symbolName() {
    return "Members";
  } 

  private  int getArity() {
    return 1;
  }

  public SharedObject duplicate() {
    // No method changes a term after make, so the instance itself can serve as its copy.
    return this; 
  }
  
  public  void toStringBuilder(StringBuilder buffer) {
    buffer.append("Members(");
    _level.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) {
     
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType)o;
    if (ao == this) {
      return 0;
    }

    // Orders by constructor name first, so any Members sorts before any NonEmpty because 'M'
    // precedes 'N'.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    } else {
      Members tco = (Members) ao;
      int _levelCmp = _level.compareToLPO(tco._level);
      if (_levelCmp != 0) {
        return _levelCmp;
      } 
      // Reached only when a distinct object has the same name and an equal child; this throws
      // instead of returning 0.
      throw new RuntimeException("Unable to compare");
    }        
  }

  // Standard compareTo method
  public int compareTo(Object o) {
 
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType)o;
    if (ao == this) {
      return 0;
    }

    // Hash codes decide first, so this ordering is not alphabetical: hashes 5 and 9 give -1 before
    // names or children are examined.
    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode())?-1:1;
    }
    
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    } else {
      // A matching symbol name is taken to mean the peer is a Members; any other class with this
      // name would fail this cast.
      Members tco = (Members) ao;
      
      int _levelCmp = _level.compareTo(tco._level);
      if (_levelCmp != 0) {
        return _levelCmp;
      } 
        
      throw new RuntimeException("Unable to compare");
    }        
  }  

  // Standard hash code
  public final int hashCode() {
    return hashCode;
  }
 
public final boolean equivalent(SharedObject obj) {
    if(obj instanceof Members) {
      Members peer = (Members) obj;
      // Compares the child by identity, so two terms are equivalent only when they hold the very
      // same Level instance, not merely an equal one.
      return 
                            _level == peer._level;
                            
    }
    return false;
}
    

   // isSort method (for the sort SetExpression)
  public boolean isMembers() { 
    return true;
  }
  
  
  /**
   * Get the argument _level
   */
  public  Level getlevel()
  {
    return _level;
  }

  
  /**
   * Set the argument _level with _set_arg
   */
  public  SetExpression setlevel(Level _set_arg)
  {
    // Builds a new term through make; this term keeps its old level.
    return make(_set_arg);
  }
   
  
  // creation of ATerm corresponding to the current term 
  public aterm.ATerm toATerm() {
    // Builds an unquoted function symbol from the name and arity 1, then converts the child
    // recursively.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { _level.toATerm() });
  }

  // creation of a new function application.
  public static SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())
         
           ) {
        // The argument count is not checked. If Level.fromTerm returns null, that null reaches
        // make, and hashFunction throws NullPointerException when it calls hashCode on it.
        return  make((Level) Level.fromTerm(appl.getArgument(0)));
      }
        // Null signals that the application has a different name, so a caller can try another
        // constructor.
        return null;
    }

    return null;
  }
  
  public  int getChildCount() {
    return 1 ;
  }

  public  tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      
      case 0: return _level; 
      default: throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index) {
      
      case 0:
          // Any value that is not a Level throws ClassCastException here.
          return make((Level)v); 
      default: throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make((Level) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable[] getChildren() {
    // A new array is built on each call, so writing into it does not change the term.
    tom.library.sl.Visitable[] childs = new tom.library.sl.Visitable[1];
    
    childs[0] = _level;
    return childs;
  }
  
  
  // Hash function
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    // Second seed. Each constructor class shown uses a different value here, so equal child hashes
    // still mix to different results.
    b = 0x0dc4c700;
     
    c = getArity();
    

    // ----------------------- handle most of the key */
    
    a += _level.hashCode();
     
    // Nine subtract, shift and xor rounds spread the child's hash bits across all three registers;
    // only c is returned.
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
