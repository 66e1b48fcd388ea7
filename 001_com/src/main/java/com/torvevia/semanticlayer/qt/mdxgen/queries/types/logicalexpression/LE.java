package com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Immutable binary node LE over two ScalarExpression operands. Instances are built only through
 * make, which passes them to the shared factory, so equal terms are meant to be one object and
 * reference comparison of children is enough.
 */
public final class LE extends LogicalExpression implements Visitable
{
  private int hashCode;
  
  /** Constructor that builds a term of type LogicalExpression */
  private LE()
  {
  }
  
  private static LE proto = new LE();
  private ScalarExpression _e1;
  private ScalarExpression _e2;
  
  /**
   * Builds a shared term of type LogicalExpression
   * @param _e1 argument <code>ScalarExpression</code> is of type ScalarExpression 
   * @param _e2 argument <code>ScalarExpression</code> is of type ScalarExpression
   * @return Returns a LE 
   */
  public static LE make(ScalarExpression _e1, ScalarExpression _e2)
  {
    // A fresh instance is filled and hashed first; factory.build may return an existing equal term
    // instead, so callers must use the returned object, not newProto.
    LE newProto = new LE();
    newProto.initHashCode( _e1,_e2);
    return (LE) factory.build(newProto);
    
  }
  
  /**
   * Initializer for a LE
   *
   * @param _e1 argument <code>ScalarExpression</code> is of type ScalarExpression 
   * @param _e2 argument <code>ScalarExpression</code> is of type ScalarExpression  
   */
  private void init(ScalarExpression _e1, ScalarExpression _e2, int hashCode)
  {
    this._e1 = _e1;
    this._e2 = _e2;
    this.hashCode = hashCode;
  }
  
  /**
   * Initializer for a LE which computes its hashcode
   *
   * @param _e1 argument <code>ScalarExpression</code> is of type ScalarExpression 
   * @param _e2 argument <code>ScalarExpression</code> is of type ScalarExpression 
   */
  private void initHashCode(ScalarExpression _e1, ScalarExpression _e2)
  {
    this._e1 = _e1;
    this._e2 = _e2;
    // The hash is computed once from the children's hash codes and cached; the fields must not
    // change afterwards or the cached value and sharing break.
    this.hashCode = hashFunction();
  }
  
  
  /* ---------- Start of part to keep of LE ---------- */
  
  /**
   * Returns the name of this symbol.
   * 
   * @return the name of the symbol
   */
  public String symbolName()
  {
    return "LE";
  }
  
  /**
   * Returns the number of arguments of this symbol.
   * This is the same as getChildCount but without any overhead.
   * 
   * @return the number of arguments 
   */
  private int getArity()
  {
    return 2;
  }
  
  /**
   * Returns this term itself, since terms are maximally shared.
   * 
   * @return this term
   */
  public SharedObject duplicate()
  {
    return this;    
  }
  
  /**
   * Prints a textual representation of the complete subterm to a
   * <code>StringBuilder</code>.
   *  
   * @param buffer the <code>StringBuilder</code> to print to 
   */
  public void toStringBuilder(StringBuilder buffer)
  {
    buffer.append("LE(");
    _e1.toStringBuilder(buffer);
    buffer.append(",");
    _e2.toStringBuilder(buffer);
    buffer.append(")");
  }
  
  /**
   * Compares this term to the specified object following a total lexicographic path ordering (LPO).
   * <br>
   * This function allows terms to be arranged in an ordered binary tree for quick retrieval.
   * Consistent with hashCode and equivalent.
   *
   * @param o the object to be compared
   * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object
   */
  public int compareToLPO(Object o) 
  {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this)
    {
      return 0;
    }
    // Different symbols order by name first, so an LE sorts against LIKE or LT by string
    // comparison of "LE" with their names.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) 
    {
      return symbCmp;
    }
    // Safe cast only because equal symbol names imply the same class here.
    LE tco = (LE) ao;
    
    int _e1Cmp = _e1.compareToLPO(tco._e1);
    if(_e1Cmp != 0)
    {
      return _e1Cmp;
    }
    
    int _e2Cmp = _e2.compareToLPO(tco._e2);
    if(_e2Cmp != 0)
    {
      return _e2Cmp;
    }
    // Reaching this point means both children compare equal yet the objects differ, which sharing
    // is expected to prevent.
    throw new RuntimeException("Unable to compare");
  }

  
  /**
   * Compares this term to the specified object following a total order.
   * <br>
   * This function allows terms to be arranged in an ordered binary tree for quick retrieval.
   * Consistent with hashCode and equivalent.
   *
   * @param o the object to be compared
   * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object
   */
  public int compareTo(Object o) 
  {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this)
    {
      return 0;
    }
    // Ordering by cached hash first avoids walking subterms in the common case; the result is
    // consistent only within one run, since hashes depend on children's hashes.
    if(this.hashCode() != ao.hashCode())
    {
      return (this.hashCode()  < ao.hashCode()) ? -1 : 1;
    }
    
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) 
    {
      return symbCmp;
    }
    // Same symbol and same hash still need a child-by-child tie-break, because different terms can
    // collide on hash.
    LE tco = (LE) ao;
    
    int _e1Cmp = _e1.compareTo(tco._e1);
    if(_e1Cmp != 0)
    {
      return _e1Cmp;
    }
    
    int _e2Cmp = _e2.compareTo(tco._e2);
    if(_e2Cmp != 0)
    {
      return _e2Cmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  
  /** returns a hashcode based on reference equality. */
  public final int hashCode()
  {
    return hashCode;
  }
  
  /** returns true is the object equals the current object (reference equality of subterms) */
  public final boolean equivalent(SharedObject obj)
  {
    if(obj instanceof LE)
    {
      LE peer = (LE) obj;
      return (this._e1==peer._e1) && (this._e2==peer._e2);
    }
    else
    {
      return false;
    }
  }

  public boolean isLE()
  {
    return true;
  }
  
  public ScalarExpression gete1()
  {
    return _e1;
  }
  
  /**
   * Terms are immutable, so setters return a new shared term rather than changing this one.
   */
  public LogicalExpression sete1(ScalarExpression set_arg)
  {
    return make(set_arg,_e2);
  }
  public ScalarExpression gete2()
  {
    return _e2;
  }
  
  public LogicalExpression sete2(ScalarExpression set_arg)
  {
    return make(_e1,set_arg);
  }
  
  /* ---------- End of part to keep of LE ---------- */
  
  
  /* ---------- Start of part to keep for visitable LE ---------- */
  /**
   * Returns the ATerm representation of this term.
   * 
   * @return the ATerm equivalent of this term
   */
  public ATerm toATerm()
  {
    return atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[] {
          gete1().toATerm(),          
          gete2().toATerm()        });
  }
  
  /**
   * Converts this term to a domain dependent term.
   *
   * @return The converted term, 
   *         or null if the conversion is not possible
   */
  public static LogicalExpression fromTerm(ATerm trm)
  {
    if(trm instanceof ATermAppl)
    {
      ATermAppl appl = (ATermAppl) trm;
      
      // The static proto exists only to supply the symbol name here; only the name is checked, not
      // the arity, so an application named LE with fewer than two arguments fails in getArgument.
      if(proto.symbolName().equals(appl.getName())) 
      {
        // If a child cannot be converted, ScalarExpression.fromTerm may yield null, which then
        // reaches make and fails when hashing the child.
        return make(
            ScalarExpression.fromTerm(appl.getArgument(0)),           
            ScalarExpression.fromTerm(appl.getArgument(1)));
        
      }
    }
    
    // Null signals that trm is not an LE application, letting callers try other constructors.
    return null;
  }
  
  /**
   * Returns the number of direct sub-terms (i.e. childs) this term owns.
   * 
   * @return the number of children of this term
   */
  public int getChildCount()
  {
    return 2;
  }
  
  /**
   * Returns the child at the specified index.
   * The possible values for index are defined by the signature of this term
   * (See tpd file).
   * 
   * @param index the index of the requested slot
   * @return the child at the given index
   * @throws IndexOutOfBoundsException if no child at position index exists
   */
  public Visitable getChildAt(int index)
  {
    switch(index)
    {
      case 0: return (Visitable) _e1; 
      
      case 1: return (Visitable) _e2; 
      
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * Replaces the term at the specified position in this term with the
   * specified term.
   * Returns the term that results from the replacement.
   * 
   * @param index the index of the slot to modify
   * @param v the new child
   * @return the new version of this term with the given child set
   * @throws IndexOutOfBoundsException if no child at position index exists
   */
  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index)
    {
      // The cast fails with ClassCastException if v is not a ScalarExpression.
      case 0: return LE.make((ScalarExpression) v,_e2);
      
      case 1: return LE.make(_e1,(ScalarExpression) v);
      
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  
  /**
   * Builds a term of this symbol with the given children.
   *  
   * @param childs the new children
   * @return the new term
   * @throws IndexOutOfBoundsException if the number of children is not 2
   */
  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) 
    {
      return LE.make(( ScalarExpression) childs[0],( ScalarExpression) childs[1]);
    } 
    else 
    {
      throw new IndexOutOfBoundsException();
    }
  }
  
  /**
   * Return the children of this term in a new array.
   * WARNING: The children's children are NOT copied
   *  (only the reference is put into the new array).
   *  
   * @return the children in an array
   */
  public Visitable[] getChildren()
  {
    // A new array each call, so callers may modify it without affecting this term.
    Visitable[] array = new Visitable[getChildCount()];
    array[0] = (Visitable) _e1;    
    array[1] = (Visitable) _e2;    
    return array;
  }
  
  /**
   * Computes a hash value
   * 
   * @return a hash value
   */
  protected int hashFunction()
  {
    int a, b, c;
    // Mixing constants for a Jenkins-style hash; b differs per symbol class so LE, LIKE and LT
    // with the same children get different hashes.
    a = -1640531527; /* the golden ratio; an arbitrary value */
    b = 1552672512;
    c=getArity();
    // The first child is shifted left by 8 so swapping the operands changes the hash, e.g. hashes
    // 1 and 2 give 258 while 2 and 1 give 513.
    a += (_e1.hashCode() << 8);
    a += _e2.hashCode();
    // Nine rounds of subtract, subtract, xor-shift spread every input bit over the result; int
    // overflow wraps and is intended.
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
  
  /* ---------- End of part to keep for visitable LE ---------- */
}
