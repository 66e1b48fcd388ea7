package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;

import tom.library.sl.Visitable;

public final  class FIRST_NON_EMPTY extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction implements Visitable
{
  
  /**
   * The private constructor means only this class can create instances, and it does so once, in
   * the static initializer.
   */
  private FIRST_NON_EMPTY() {}
/**
 * The hash is computed before proto so that it is ready when factory.build may use it, given
 * textual static initialization order.
 */
private static int hashCode = hashFunction();
  /**
   * This is the only FIRST_NON_EMPTY instance. Every FIRST_NON_EMPTY obtained through make or fromTerm is this object.
   */
  private static  FIRST_NON_EMPTY  proto = (FIRST_NON_EMPTY) factory.build(new FIRST_NON_EMPTY());
  
  /** Returns an unique instance of FIRST_NON_EMPTY */
  public static FIRST_NON_EMPTY make() {
  

    // Every caller receives the same object, so identity comparison between FIRST_NON_EMPTY values
    // from make holds.
    return proto;
  }
  
  /** Returns the symbol corresponding to this term */
  public String symbolName() {
    return "FIRST_NON_EMPTY";
  }
  
  private static int getArity() {
    // Arity 0 feeds both hashFunction and the function symbol built in toATerm.
    return 0 ;
  }
  
  /** Duplicates this term */
  public shared.SharedObject duplicate() {
    // The term is immutable and nullary, so duplication returns the same shared object.
    return this;
  }
  
  /** Produce a string representation with a StringBuilder */
  public void toStringBuilder(StringBuilder buffer) {
    // The output is "FIRST_NON_EMPTY()", with empty parentheses, since there are no arguments.
    buffer.append("FIRST_NON_EMPTY(");
    
    buffer.append(")");
  }
  
  /**
  * Comparison function
  * @param o the Object to be compared
  * @return an int < 0  if "this" < "t"
  *         an int == 0 if "this" == "t"
  *         an int > 0  if "this" > "t"
  */
  public int compareToLPO(Object o) {
    // A non-term argument raises ClassCastException. The result depends only on symbol names.
    queriesAbstractType ao = ( queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

    // Different symbols order by String.compareTo. For example, FIRST_NON_EMPTY sorts before
    // LAST_CHILD because 'F' < 'L'.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
	return symbCmp;
    }

    // This is reached only if a different object carries the name FIRST_NON_EMPTY, which sharing rules out.
    throw new RuntimeException("Unable to compare");
  }

  
    /**
    * Comparison function
    * @param o the Object to be compared
    * @return an int < 0  if "this" < "t"
    *         an int == 0 if "this" == "t"
    *         an int > 0  if "this" > "t"
    */
  public int compareTo(Object o) {
    queriesAbstractType ao = ( queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

    // The primary key is the precomputed hash code. Symbol names are compared only when two hashes
    // collide.
    if(hashCode != ao.hashCode()) {
	// The hash comparison is signed, so a negative hash sorts first. This order therefore need not
	// match the name order used by compareToLPO.
	return hashCode<ao.hashCode()?-1:1;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
	return symbCmp;
    }

    // This is reached only when hashes and names are equal but the objects differ.
    throw new RuntimeException("Unable to compare");
  }

  /** Returns the precomputed hash code */
  public final int hashCode() {
    return hashCode;
  }
  
    public final boolean equivalent(shared.SharedObject obj) {
      // The term has no fields, so any FIRST_NON_EMPTY instance counts as equivalent.
      if(obj instanceof FIRST_NON_EMPTY) {
        return true;
      }
    return false;
  }
  
  
  public boolean isFIRST_NON_EMPTY() {
    return true;
  }
  public ATerm toATerm() {
    // Passing this term to fromTerm returns make(), so a round trip yields the shared instance.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
  }
  
  /**
   * Any application named FIRST_NON_EMPTY matches, regardless of arity. Any other term yields null, not an
   * exception.
   */
  public static AggregationFunction fromTerm(aterm.ATerm trm) {
    if (trm instanceof ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      // This reads proto's name, which the static initializer has set before any call can arrive.
      if (proto.symbolName().equals(appl.getName())) {
        return make();
      }
    }
    return null;
  }
    public int getChildCount() { return 0; }

    public Visitable getChildAt(int index) {
      switch(index) {
        // There are no children, so every index throws.
        default: throw new IndexOutOfBoundsException();
      }
    }
    
    public Visitable setChildAt(int index, Visitable v) {
      switch(index) {
        default: throw new IndexOutOfBoundsException();
      }
    }
    
    /**
     * Only zero children are valid for this constant. Anything else throws
     * IndexOutOfBoundsException.
     */
    public Visitable setChildren(Visitable[] childs) {
      if(childs.length == 0) {
        return make();
      }
      throw new IndexOutOfBoundsException();
    }
    
    public Visitable[] getChildren() {
      // A fresh empty array is returned on each call, so changes by a caller do not affect this
      // term.
      Visitable[] childs = new Visitable[0];
      return childs;
    }
  /** mapping to be used in order to avoid symbol collision between different types*/
  protected static int hashFunction() {
    int a,b,c;
    a = 0x9e3779b9;
    // Arity is 0 in every nullary class, so b is the only input that separates this hash from
    // LAST_CHILD's.
    b = 0xa6f8f800;
    c = getArity();

    // Java int arithmetic wraps on overflow, so this mixing never throws. The result is fixed when
    // the class loads.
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
